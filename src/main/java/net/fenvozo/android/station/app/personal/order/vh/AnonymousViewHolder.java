/*
 * Lets the user toggle anonymity for an appraisal by tapping a check view, and writes the choice
 * straight into the appraisal request data.
 */
package net.fenvozo.android.station.app.personal.order.vh;

import android.view.View;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.databinding.AnonymousVhBinding;
import net.fenvozo.android.station.app.personal.appraise.AppraiseDetailBean;

public class AnonymousViewHolder implements IBaseViewHolder<AppraiseDetailBean> {
    private AnonymousVhBinding binding;

    @Override
    public Object getContentView() {
        return R.layout.anonymous_vh;
    }

    @Override
    public void handleView(View view) {
        binding = AnonymousVhBinding.bind(view);
    }

    @Override
    public void handleData(AppraiseDetailBean bean, int position) {
        // The view's own selected state drives the toggle: each tap flips it and stores the new
        // value in anonymousFlag. handleData does not set the selected state from the bean.
        binding.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean selected = view.isSelected();
                view.setSelected(!selected);
                bean.requestResponse.data.anonymousFlag = !selected;
            }
        });
    }
}
