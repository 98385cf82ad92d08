/*
 * Renders one selectable spec label in a checked list. The list calls onCheckedChanged so the
 * SpecBean and the row's look mirror the check state.
 */
package net.fenvozo.android.module.goods.detail;

import android.graphics.Color;
import android.view.View;

import cc.valrabex.android.libs.adapter.check.ICheckedViewHolder;

import net.fenvozo.android.libs.network.data.bean.user.SpecBean;
import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.module.goods.databinding.SpecVhSelectItemBinding;

public class SpecSelectViewHolder implements ICheckedViewHolder<SpecBean> {
    private SpecVhSelectItemBinding binding;
    private View rootView;

    @Override
    public Object getContentView() {
        return R.layout.spec_vh_select_item;
    }

    @Override
    public void handleView(View rootView) {
        this.rootView = rootView;
        binding = SpecVhSelectItemBinding.bind(rootView);
    }

    @Override
    public void handleData(SpecBean data, int position) {
        binding.tvSpec.setText(data.specs);
    }

    @Override
    public void onCheckedChanged(SpecBean item, int position, boolean isChecked) {
        // Writes the state back into the bean so callers can read the choice. setSelected lets
        // selector drawables on the row react, and the text turns red when checked and dark grey
        // when not.
        item.isCheck = isChecked;
        rootView.setSelected(isChecked);
        if (isChecked) {
            binding.tvSpec.setTextColor(Color.parseColor("#E6413D"));
        } else {
            binding.tvSpec.setTextColor(Color.parseColor("#333333"));
        }
    }
}
