/*
 * Binds one delivery-order row, reusing the station row layout. It shows the courier's name and
 * phone, and copies the chosen star count and the typed comment onto that order's entry in the
 * shared response, where the submit step reads them.
 */
package net.fenvozo.android.station.app.personal.appraise.vh;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.libs.network.data.request.OrderResponse;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.component.RatingBarView;
import net.fenvozo.android.station.app.databinding.AppraiseVhStationBinding;
import net.fenvozo.android.station.app.personal.appraise.AppraiseDetailBean;

public class AppraiseDeliveryViewHolder implements IBaseViewHolder<AppraiseDetailBean> {
    private AppraiseVhStationBinding binding;
    private TextWatcher commentWatcher;

    @Override
    public Object getContentView() {
        return R.layout.appraise_vh_station;
    }

    @Override
    public void handleView(View view) {
        binding = AppraiseVhStationBinding.bind(view);
    }

    @Override
    public void handleData(AppraiseDetailBean bean, int pos) {
        // Looks the order up by the index the activity stored. This yields the same entry held in
        // the response's list, so edits land where the submit step reads them.
        OrderResponse.DeliveryOrder deliveryOrder = bean.requestResponse.data.deliveryOrders.get(bean.deliveryOrder.position);
        binding.stationName.setText("派送员：" + bean.deliveryOrder.nickName + "(" + bean.deliveryOrder.phonenumber + ")");

        binding.rating.setOnRatingListener(new RatingBarView.OnRatingListener() {
            @Override
            public void onRating(Object o, int sNumber) {
                deliveryOrder.starNumber = sNumber;
                binding.starNumber.setText(String.valueOf(sNumber));
            }
        });

        // A recycled holder may be bound to another order; dropping the earlier watcher keeps
        // later typing from being written to the previous order's comment.
        if (commentWatcher != null) {
            binding.stationEt.removeTextChangedListener(commentWatcher);
        }
        commentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                deliveryOrder.comment = s.toString();
            }
        };
        binding.stationEt.addTextChangedListener(commentWatcher);

    }
}
