/*
 * Shows the return certificate photos in a three-column grid. handleView sets the
 * GridLayoutManager once, and each handleData call builds a new GridReturnPhotoAdapter from
 * response.fileList and sets it on the grid.
 */
package net.fenvozo.android.station.app.personal.order.vh;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.databinding.ReturnOrderCertificateVhBinding;
import net.fenvozo.android.station.app.personal.returnorder.ReturnOrderBean;

/*
* 退货凭证
* */
public class ReturnOrderCertificateViewHolder implements IBaseViewHolder<ReturnOrderBean> {

    private ReturnOrderCertificateVhBinding binding;

    @Override
    public Object getContentView() {
        return R.layout.return_order_certificate_vh;
    }

    @Override
    public void handleView(View view) {
        binding = ReturnOrderCertificateVhBinding.bind(view);
        binding.gridPhoto.setLayoutManager(new GridLayoutManager(view.getContext(), 3));
    }

    @Override
    public void handleData(ReturnOrderBean returnOrderBean, int i) {

        // Each bind creates a new adapter that replaces the earlier one, so photos from a
        // previously bound item are not carried over.
        GridReturnPhotoAdapter adapter = new GridReturnPhotoAdapter();
        adapter.setData(returnOrderBean.response.fileList);
        binding.gridPhoto.setAdapter(adapter);
    }
}
