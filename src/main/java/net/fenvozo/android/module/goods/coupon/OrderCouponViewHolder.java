/*
 * Binds one QueryConfirmOrderResponse.CouponListDTO to the shared coupon_item layout, which
 * CouponDialogFragment uses for its rows. handleView looks up the views once, handleData fills
 * them and sets the selection mark from isChecked, and onCheckedChanged updates only the mark.
 */
package net.fenvozo.android.module.goods.coupon;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.valrabex.android.libs.adapter.check.ICheckedViewHolder;

import net.fenvozo.android.libs.network.data.request.order.QueryConfirmOrderResponse;
import net.fenvozo.android.module.goods.R;

public class OrderCouponViewHolder implements ICheckedViewHolder<QueryConfirmOrderResponse.CouponListDTO> {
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
    public void handleData(QueryConfirmOrderResponse.CouponListDTO couponListDTO, int position) {
        // On each bind the mark follows isChecked, so a reused row reflects its current entry.
        vSelect.setVisibility(couponListDTO.isChecked ? View.VISIBLE : View.GONE);

        lblMoney.setText("¥" + couponListDTO.faceAmount);
        lblDesc.setText(couponListDTO.couponDesc);
        // The title comes from couponName here, not from ruleDesc as in CouponViewHolder.
        tvTitle.setText(couponListDTO.couponName);
        // Shows the part before the first space of each expire string, separated by ' - '; a
        // string with no space makes indexOf return -1 and substring throw.
        tvTime.setText(couponListDTO.expireBegin.substring(0, couponListDTO.expireBegin.indexOf(" ")) + " - " + couponListDTO.expireEnd.substring(0, couponListDTO.expireEnd.indexOf(" ")));
    }

    @Override
    public void onCheckedChanged(QueryConfirmOrderResponse.CouponListDTO couponListDTO, int position, boolean isChecked) {
        // A check change updates only the mark, and the texts keep their last binding.
        vSelect.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
