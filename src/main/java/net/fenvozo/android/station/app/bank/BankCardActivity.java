/*
 * Shows the user's bank cards from WanApi.bankCardList and opens AddBankCardActivity for adding or
 * editing a card. The list is requested again in every onResume, so returning from
 * AddBankCardActivity refreshes it. A successful response with no cards shows only the add button;
 * otherwise it shows the list and the modify button, which opens AddBankCardActivity with the
 * first card as its "bankCardBean" extra.
 */
package net.fenvozo.android.station.app.bank;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;
import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;
import cc.valrabex.android.libs.util.ToastUtils;
import cc.valrabex.android.widget.title.LayoutTitle;

import java.io.Serializable;
import java.util.List;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.bean.BankCardBean;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.adapter.BankCardListViewHolder;

public class BankCardActivity extends BaseActivity {
    private BaseRcAdapter<BankCardBean> adapter;

    private RecyclerView ry;
    private Button addBankCardButton;
    private AppCompatButton modifyCardBtn;

    @Override
    public Object getContentView() {
        return R.layout.activity_bank_card;
    }

    @Override
    public void handleView() {
        initViews();
    }

    private void initViews() {
        new LayoutTitle(this)
                .setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(v -> finish())
                .setCenterTxt(R.string.bank_card)
        ;

        addBankCardButton = findViewById(R.id.btn_add_card);
        addBankCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BankCardActivity.this, AddBankCardActivity.class));
            }
        });

        ry = findViewById(R.id.ryBankCard);
        // Each call to createViewHolder makes a new BankCardListViewHolder and also stores it in
        // the bankCardListViewHolder field, which ends up holding the last one created.
        ry.setAdapter(adapter = new BaseRcAdapter<BankCardBean>() {
            @Override
            public IBaseViewHolder<BankCardBean> createViewHolder(int viewType) {
                bankCardListViewHolder = new BankCardListViewHolder();
                return bankCardListViewHolder;
            }
        });

        modifyCardBtn = findViewById(R.id.modify_card);

        modifyCardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first card is ever edited; while the adapter is still empty, for
                // example before the first response arrives, a toast is shown instead.
                if (adapter.getItemCount() > 0) {
                    Intent intent = new Intent(BankCardActivity.this, AddBankCardActivity.class);
                    // The cast requires BankCardBean to be Serializable; AddBankCardActivity reads
                    // this same key back with getSerializableExtra.
                    intent.putExtra("bankCardBean", (Serializable) adapter.getItem(0));
                    startActivity(intent);
                } else {
                    ToastUtils.show("暂无内容");
                }
            }
        });
    }

    private BankCardListViewHolder bankCardListViewHolder;

    @Override
    protected void onResume() {
        super.onResume();
        requestData();
    }

    private void requestData() {
        WanApi.get().bankCardList().observe(this, new Observer<WanResponse<List<BankCardBean>>>() {
            @Override
            public void onChanged(WanResponse<List<BankCardBean>> listWanResponse) {
                if (WanResponse.isSuccess(listWanResponse)) {
                    // A null list is treated the same as an empty one, and in that case the
                    // adapter is not updated, so it keeps whatever it held before.
                    if (listWanResponse.data == null || listWanResponse.data.size() <= 0) {
                        ry.setVisibility(View.GONE);
                        addBankCardButton.setVisibility(View.VISIBLE);
                        modifyCardBtn.setVisibility(View.GONE);
                    } else {
                        ry.setVisibility(View.VISIBLE);
                        addBankCardButton.setVisibility(View.GONE);
                        modifyCardBtn.setVisibility(View.VISIBLE);
                        // The data is replaced first and then the whole list is redrawn with
                        // notifyDataSetChanged.
                        adapter.set(listWanResponse.data);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // On failure the three views keep whatever visibility they had before.
                    WanResponse.toastErrorWithMsg(listWanResponse, "获取银行卡失败");
                }
            }
        });
    }
}
