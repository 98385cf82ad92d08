/*
 * Binds PayType items into cashier list rows. handleView caches the child views once, handleData
 * fills them for each item, and onCheckedChanged reflects the check state.
 */
package net.fenvozo.android.module.goods.pay;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cc.valrabex.android.libs.adapter.check.ICheckedViewHolder;

import com.bumptech.glide.Glide;

import net.fenvozo.android.module.goods.R;

public class PayTypeViewHolder implements ICheckedViewHolder<PayType> {
    private ImageView ivPayType;
    private TextView tvPayType;
    private TextView tvPayDesc;
    private ImageView ivSelect;
    private FrameLayout lySelect;
    private View rootView;

    @Override
    public Object getContentView() {
        return R.layout.pay_cashier_vh_item;
    }

    @Override
    public void handleView(View rootView) {
        this.rootView = rootView;
        ivPayType = rootView.findViewById(R.id.iv_pay_type);
        tvPayType = rootView.findViewById(R.id.tv_pay_type);
        tvPayDesc = rootView.findViewById(R.id.tv_pay_desc);
        ivSelect = rootView.findViewById(R.id.iv_select);
        lySelect = rootView.findViewById(R.id.ly_select);
    }

    @Override
    public void handleData(PayType item, int position) {
        // A colour of 0 is fully transparent ARGB. Disabled channels get an opaque dark
        // background, so they stand out from enabled ones.
        if (item.enable) {
            rootView.setBackgroundColor(0);
        } else {
            rootView.setBackgroundColor(0xFF222222);
        }
        // The icon resource is set as the view background and is also loaded by Glide as the image
        // content.
        ivPayType.setBackgroundResource(item.icon);
        tvPayType.setText(item.name);
        tvPayDesc.setText(item.tips);
        Glide.with(ivPayType).load(item.icon).into(ivPayType);
    }

    @Override
    public void onCheckedChanged(PayType item, int position, boolean isChecked) {
        // The check state is shown only through ivSelect's selected state.
        ivSelect.setSelected(isChecked);
    }
}
