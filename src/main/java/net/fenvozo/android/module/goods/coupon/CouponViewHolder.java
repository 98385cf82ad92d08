/*
 * Binds one CouponBean to a coupon_item row and shows a selection mark on checked rows. handleView
 * looks up the row's views once, handleData fills them from the bean, and onCheckedChanged toggles
 * only the mark when the check changes, leaving the text as it is.
 */
package net.fenvozo.android.module.goods.coupon;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.valrabex.android.libs.adapter.check.ICheckedViewHolder;

import net.fenvozo.android.libs.network.data.bean.CouponBean;
import net.fenvozo.android.module.goods.R;

public class CouponViewHolder implements ICheckedViewHolder<CouponBean> {
    private TextView lblMoney;
    private TextView lblDesc;
    private ConstraintLayout lyLeft;
    private TextView tvTitle;
    private TextView tvTime;
    private TextView tvDetail;
    private ConstraintLayout lyRight;
    private View vSelect;

    @Override
    public Object getContentView() {
        return R.layout.coupon_item;
    }

    @Override
    public void handleView(View itemView) {
        lblMoney = itemView.findViewById(R.id.lbl_money);
        lblDesc = itemView.findViewById(R.id.lbl_desc);
        lyLeft = itemView.findViewById(R.id.ly_left);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvTime = itemView.findViewById(R.id.tv_time);
        tvDetail = itemView.findViewById(R.id.tv_detail);
        lyRight = itemView.findViewById(R.id.ly_right);
        vSelect = itemView.findViewById(R.id.v_select);
    }

    @Override
    public void handleData(CouponBean data, int position) {
        // On each bind the mark follows the bean's isChecked flag, so a reused row shows the state
        // of the bean it now holds.
        vSelect.setVisibility(data.isChecked ? View.VISIBLE : View.GONE);

        lblMoney.setText("¥" + data.faceAmount);
        lblDesc.setText(data.couponDesc);
        tvTitle.setText(data.ruleDesc);
        // Keeps the text before the first space of each expire string and joins the two with '-';
        // both strings must contain a space, otherwise indexOf returns -1 and substring throws.
        tvTime.setText(data.expireBegin.substring(0, data.expireBegin.indexOf(" ")) + "-" + data.expireEnd.substring(0, data.expireEnd.indexOf(" ")));
    }

    @Override
    public void onCheckedChanged(CouponBean data, int position, boolean isChecked) {
        // Only the mark changes here; the texts keep their last binding.
        vSelect.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
