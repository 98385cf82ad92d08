/*
 * Provides the order message input row: it binds the NoEmojiEditText from its layout and copies
 * what the user types into the bound OrderBean. The bean, not the view, then holds the message in
 * levelMessage for later readers.
 */
package net.fenvozo.android.station.app.personal.order.vh;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.component.NoEmojiEditText;
import net.fenvozo.android.station.app.personal.order.OrderBean;

/**
 * 订单留言-输入提交留言模块视图
 */
public class OrderLeaveMessageInputViewHolder implements IBaseViewHolder<OrderBean> {

    private NoEmojiEditText tvMore;

    @Override
    public Object getContentView() {
        return R.layout.order_vh_leave_message_input;
    }

    @Override
    public void handleView(View view) {
        tvMore = view.findViewById(R.id.tv_more);
    }

    @Override
    public void handleData(OrderBean orderBean, int i) {
        // Every handleData call adds one more TextWatcher, and each watcher writes to the
        // OrderBean it was created with.
        tvMore.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The text is trimmed before it is stored, so input made only of spaces is stored
                // as an empty string.
                orderBean.levelMessage = editable.toString().trim();
            }
        });
    }
}
