/*
 * Binds one bank card row in a list. handleView looks up the row's views once, then handleData
 * fills in the branch name and card number and makes the whole row open AddBankCardActivity for
 * that card.
 */
package net.fenvozo.android.station.app.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.libs.network.data.bean.BankCardBean;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.bank.AddBankCardActivity;

public class BankCardListViewHolder implements IBaseViewHolder<BankCardBean> {
    private RelativeLayout itemLayout;
    private TextView cardNameTextView;
    private TextView CardNumberTextView;

    @Override
    public Object getContentView() {
        return R.layout.bank_card_item;
    }

    @Override
    public void handleView(View itemView) {
        itemLayout =itemView.findViewById(R.id.item);
        cardNameTextView = itemView.findViewById(R.id.card_name);
        CardNumberTextView = itemView.findViewById(R.id.card_number);
    }

    @Override
    public void handleData(@NonNull BankCardBean bankCardBean, int position) {
        cardNameTextView.setText(bankCardBean.bankBranchName);
        CardNumberTextView.setText(bankCardBean.cardNo);
        // The listener is replaced on each bind, so a recycled row always opens the card it
        // currently shows.
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(),AddBankCardActivity.class);
                // The bean travels as an extra under "bankCardBean", so BankCardBean must be
                // Serializable or Parcelable for putExtra to accept it.
                intent.putExtra("bankCardBean",bankCardBean);
                v.getContext().startActivity(intent);
            }
        });
    }

}
