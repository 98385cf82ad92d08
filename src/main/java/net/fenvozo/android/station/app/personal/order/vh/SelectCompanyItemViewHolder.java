/*
 * Shows one CompanyResponse as a checkable row. handleData draws its label, and it draws the check
 * icon from isCheck. onCheckedChanged writes the new state back into the item and redraws the
 * icon. A later rebind of a reused row therefore shows the state the user chose.
 */
package net.fenvozo.android.station.app.personal.order.vh;

import android.view.View;

import cc.valrabex.android.libs.adapter.check.ICheckedViewHolder;

import net.fenvozo.android.libs.network.data.request.order.CompanyResponse;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.databinding.OrderVhSelectDeliveryItemBinding;

/*
 * 物流公司选择项
 * */
public class SelectCompanyItemViewHolder implements ICheckedViewHolder<CompanyResponse> {

    private OrderVhSelectDeliveryItemBinding binding;

    @Override
    public Object getContentView() {
        return R.layout.order_vh_select_delivery_item;
    }

    @Override
    public void handleView(View view) {
        binding = OrderVhSelectDeliveryItemBinding.bind(view);
    }

    @Override
    public void handleData(CompanyResponse companyResponse, int i) {
        binding.tvGoodsNum.setText(companyResponse.dictLabel);
        binding.check.setBackgroundResource(companyResponse.isCheck ? R.drawable.check : R.drawable.ic_unselected);
    }

    @Override
    public void onCheckedChanged(CompanyResponse companyResponse, int i, boolean b) {
        // The state is kept on the item and not in the holder, because handleData reads it again
        // each time the row is bound.
        companyResponse.isCheck = b;
        binding.check.setBackgroundResource(b ? R.drawable.check : R.drawable.ic_unselected);
    }
}
