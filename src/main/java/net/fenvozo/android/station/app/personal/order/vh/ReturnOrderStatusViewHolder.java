/*
 * Collects five fixed rows of icon, name and time views into parallel arrays once in handleView.
 * handleData then shows as many leading rows as refundFlow has entries and hides the rest.
 */
package net.fenvozo.android.station.app.personal.order.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.libs.network.data.request.order.ReturnOrderResponse;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.databinding.ReturnOrderVhStatusDescBinding;
import net.fenvozo.android.station.app.personal.returnorder.ReturnOrderBean;

/*
 * 售后进度：最多五步，按 refundFlow 的顺序显示，没有的步骤隐藏
 * */
public class ReturnOrderStatusViewHolder implements IBaseViewHolder<ReturnOrderBean> {

    /**
     * Parallel arrays: index n holds the icon, name and time views of step n+1.
     */
    private ImageView[] images;
    private TextView[] names;
    private TextView[] times;

    @Override
    public Object getContentView() {
        return R.layout.return_order_vh_status_desc;
    }

    @Override
    public void handleView(View view) {
        ReturnOrderVhStatusDescBinding binding = ReturnOrderVhStatusDescBinding.bind(view);
        images = new ImageView[]{binding.image1, binding.image2, binding.image3, binding.image4, binding.image5};
        names = new TextView[]{binding.statusName, binding.statusName2, binding.statusName3, binding.statusName4, binding.statusName5};
        times = new TextView[]{binding.statusTime, binding.statusTime2, binding.statusTime3, binding.statusTime4, binding.statusTime5};
    }

    @Override
    public void handleData(ReturnOrderBean returnOrderBean, int i) {
        // A null refundFlow counts as empty and hides every row; three entries show rows 0-2 and
        // hide rows 3 and 4.
        int size = returnOrderBean.refundFlow == null ? 0 : returnOrderBean.refundFlow.size();
        // Loops over the five rows, not the list, so entries past the fifth are never shown and
        // every row's visibility is reset on each bind.
        for (int step = 0; step < images.length; step++) {
            int visibility = step < size ? View.VISIBLE : View.GONE;
            images[step].setVisibility(visibility);
            names[step].setVisibility(visibility);
            times[step].setVisibility(visibility);
            if (step < size) {
                ReturnOrderResponse.RefundFlow flow = returnOrderBean.refundFlow.get(step);
                names[step].setText(flow.statusName);
                times[step].setText(flow.statusTime);
            }
        }
    }
}
