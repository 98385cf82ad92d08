/*
 * Inflates the agent_address_none card, which shows nothing from the bean; a tap anywhere on the
 * card opens the add-address screen through GoodsJump.
 */
package net.fenvozo.android.station.app.purchase.vh;

import android.app.Activity;
import android.view.View;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.module.goods.GoodsJump;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.purchase.AgentBean;

/**
 * @Description 地址为空
 */
public class AgentAddressNoneViewHolder implements IBaseViewHolder<AgentBean> {

    @Override
    public Object getContentView() {
        return R.layout.agent_address_none;
    }

    @Override
    public void handleView(View holderView) {
        holderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is cast to Activity, which throws ClassCastException if the view's
                // context is not an Activity.
                GoodsJump.jumpAddAddress((Activity) v.getContext());
            }
        });
    }

    /**
     * The card shows nothing from data, so rebinding changes nothing.
     */
    @Override
    public void handleData(AgentBean data, int position) {

    }
}
