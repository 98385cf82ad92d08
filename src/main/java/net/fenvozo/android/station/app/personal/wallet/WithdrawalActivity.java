/*
 * Lets the user move money from the account balance to a bank card. handleData starts two
 * independent requests, one for the card list and one for the balance; each stores its result in a
 * field, and if either fails the screen shows a toast and closes. The withdraw-all button copies
 * the stored balance into the amount field. cashOut submits only after both fields are filled and
 * the typed amount is a whole number from 1 up to the balance, sending the typed text with the
 * first card's id and user id.
 */
package net.fenvozo.android.station.app.personal.wallet;

import android.view.View;

import androidx.lifecycle.Observer;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.libs.util.ToastUtils;
import cc.valrabex.android.widget.title.LayoutTitle;

import java.util.List;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.bean.BankCardBean;
import net.fenvozo.android.libs.network.data.request.account.AccountBalanceRequest;
import net.fenvozo.android.libs.network.data.request.account.AccountBalanceResponse;
import net.fenvozo.android.libs.network.data.request.bank.CashOutRequest;
import net.fenvozo.android.libs.utils.PriceUtils;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.databinding.ActivityWithDrawalBinding;

public class WithdrawalActivity extends BaseActivity {

    private ActivityWithDrawalBinding binding;
    /**
     * Holds the first card from the list; it stays null until bankCardList succeeds, which cashOut
     * checks.
     */
    private BankCardBean bankCardBean;
    /**
     * Holds the last balance response; it stays null until queryBalance succeeds, and both
     * withdrawal buttons check it.
     */
    private AccountBalanceResponse accountBalanceResponse;

    @Override
    public Object getContentView() {
        binding = ActivityWithDrawalBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void handleView() {
        super.handleView();
        new LayoutTitle(this).setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(v -> finish())
                .setCenterTxt("余额提现");
        binding.withdrawalAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the balance arrives the tap does nothing; afterwards the raw balance
                // value goes into the field, not the formatted text shown in the label.
                if (accountBalanceResponse == null) {
                    return;
                }
                binding.drawMoney.setText(String.valueOf(accountBalanceResponse.balance));
            }
        });
        binding.withdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cashOut();
            }
        });
    }

    @Override
    public void handleData() {
        super.handleData();
        // The two calls don't depend on each other, so their responses may arrive in either order;
        // the field each one sets is checked before use.
        bankCardList();
        queryBalance();
    }

    private void queryBalance() {
        WanApi.get().queryBalance(new AccountBalanceRequest())
                .observe(this, new Observer<WanResponse<AccountBalanceResponse>>() {
                    @Override
                    public void onChanged(WanResponse<AccountBalanceResponse> response) {
                        if (WanResponse.isSuccess(response)) {
                            accountBalanceResponse = response.data;
                            binding.balance.setText("可提现余额：" + PriceUtils.formatPrice((double) response.data.balance));
                        } else {
                            WanResponse.toastErrorWithMsg(response, "获取银行卡失败");
                            finish();
                        }
                    }
                });
    }


    private void bankCardList() {
        WanApi.get().bankCardList()
                .observe(this, new Observer<WanResponse<List<BankCardBean>>>() {
                    @Override
                    public void onChanged(WanResponse<List<BankCardBean>> response) {
                        if (WanResponse.isSuccess(response)) {
                            // Only the first card is used; WalletActivity opens this screen only
                            // after its own fetch has found at least one card.
                            bankCardBean = response.data.get(0);
                            binding.bankName.setText(bankCardBean.bankName);
                            binding.cardNo.setText(bankCardBean.cardNo);
                        } else {
                            WanResponse.toastErrorWithMsg(response, "获取银行卡失败");
                            finish();
                        }
                    }
                });
    }

    private void cashOut() {
        // Either field is still null if its request is pending or has failed.
        if (bankCardBean == null || accountBalanceResponse == null) {
            ToastUtils.show("接口异常，请检查网络退出重进该页面");
            return;
        }
        int amount;
        try {
            // Integer.valueOf rejects empty text, decimals such as "10.5" and values beyond int
            // range, and all of them get the must-be-positive message.
            amount = Integer.valueOf(binding.drawMoney.getText().toString());
        } catch (NumberFormatException e) {
            // 空或非整数的金额
            ToastUtils.show("提现金额必须大于0");
            return;
        }
        // Example: with a balance of 100, "150" is refused here, "0" or "-5" is refused by the
        // next check, and "100" passes both.
        if (amount > accountBalanceResponse.balance) {
            ToastUtils.show("提现金额不能大于账户余额");
            return;
        }
        if (amount <= 0) {
            ToastUtils.show("提现金额必须大于0");
            return;
        }
        CashOutRequest request = new CashOutRequest();
        // The request carries the text as typed, not the parsed int, so an entry such as "007" is
        // sent unchanged.
        request.amount = binding.drawMoney.getText().toString();
        request.bankCardId = bankCardBean.id;
        request.userId = bankCardBean.userId;
        WanApi.get()
                .cashOut(request)
                .observe(this, new Observer<WanResponse<String>>() {
                    @Override
                    public void onChanged(WanResponse<String> response) {
                        // Success closes the screen; on failure the screen stays open with the
                        // server message or "提现失败", so the user can retry.
                        if (WanResponse.isSuccess(response)) {
                            ToastUtils.show("已发起提现，平台将尽快为您处理");
                            finish();
                        } else {
                            WanResponse.toastErrorWithMsg(response, "提现失败");

                        }
                    }
                });
    }
}
