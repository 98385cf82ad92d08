/*
 * Shows a fixed placeholder row for an order that has no address yet, and opens the add-address
 * page when tapped. The row carries no data: handleView wires the views and the click, and
 * handleData leaves everything as the layout defines it.
 */
package net.fenvozo.android.module.goods.order.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.module.goods.GoodsJump;
import net.fenvozo.android.module.goods.R;

public class GoodsOrderAddressNoneViewHolder implements IBaseViewHolder {

    private AppCompatActivity activity;
    public TextView tvTitle;
    public TextView tvDesc;
    public ConstraintLayout lyAddressNone;
    public ImageView tvStationInfoMoreArrow;

    @Override
    public Object getContentView() {
        return R.layout.goods_order_vh_address_none;
    }

    @Override
    public void handleView(View rootView) {
        // This cast needs the root view's context to be an AppCompatActivity; any other context
        // throws ClassCastException here.
        activity = (AppCompatActivity) rootView.getContext();
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvStationInfoMoreArrow = rootView.findViewById(R.id.tv_station_info_more_arrow);
        tvDesc = rootView.findViewById(R.id.tv_desc);
        lyAddressNone = rootView.findViewById(R.id.ly_address_none);
        // The whole row is the tap target, and each tap opens the add-address page from the view's
        // own context.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到添加地址
                GoodsJump.jumpAddAddress(view.getContext());
            }
        });
    }

    /**
     * Nothing is bound, so the row looks the same at every position.
     */
    @Override
    public void handleData(Object data, int position) {

    }
}
