/*
 * Binds the single station row. It shows the station name and writes the chosen star count and the
 * comment text onto the response's portStationName object, which the submit step turns into the
 * station comment.
 */
package net.fenvozo.android.station.app.personal.appraise.vh;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.component.RatingBarView;
import net.fenvozo.android.station.app.databinding.AppraiseVhStationBinding;
import net.fenvozo.android.station.app.personal.appraise.AppraiseDetailBean;

public class AppraiseStationViewHolder implements IBaseViewHolder<AppraiseDetailBean> {
    private AppraiseVhStationBinding binding;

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
        binding.stationName.setText("归属驿站：" + bean.portStationNameDTO.stationName);

        binding.rating.setOnRatingListener(new RatingBarView.OnRatingListener() {
            @Override
            public void onRating(Object o, int sNumber) {
                // Writes go to the response's portStationName rather than to
                // bean.portStationNameDTO; the activity set both from
                // response.data.portStationName.
                bean.requestResponse.data.portStationName.starNumber = sNumber;
                binding.starNumber.setText(String.valueOf(sNumber));
            }
        });

        // After each change the field's full text replaces the stored comment, so the stored value
        // follows the whole field rather than individual edits.
        binding.stationEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                bean.requestResponse.data.portStationName.comment = s.toString();

            }
        });
    }
}
