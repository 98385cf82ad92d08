/*
 * Shows the order-message row and copies what the user types into the order's remark field.
 * handleView sets the label color and finds the emoji-free edit text. handleData sets the label
 * and attaches a watcher that writes each edit into bean.orderResponse.remark.
 */
package net.fenvozo.android.module.goods.order.vh;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.module.goods.list.GoodsBean;
import net.fenvozo.android.station.app.component.NoEmojiEditText;

public class GoodsOrderLeaveMessageViewHolder implements IBaseViewHolder<GoodsBean> {

    private TextView tvName;

    private NoEmojiEditText emojiEditText;

    @Override
    public Object getContentView() {
        return R.layout.goods_order_vh_leave_message;
    }

    @Override
    public void handleView(View rootView) {
        tvName = rootView.findViewById(R.id.tv_name);
        int color = tvName.getResources().getColor(R.color.order_title_color);
        tvName.setTextColor(color);

        emojiEditText = rootView.findViewById(R.id.remark);

    }

    @Override
    public void handleData(GoodsBean bean, int position) {
        tvName.setText("订单留言");

        // A new watcher is added on every handleData call, and each one writes into the bean it
        // was given.
        emojiEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The remark is updated after every edit, so the order object always holds the
                // current text without a separate save step.
                bean.orderResponse.remark = s.toString();
            }
        });

    }
}
