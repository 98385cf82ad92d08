/*
 * A dialog that shows the balance from an AccountBalanceVoDTO along with its money value and lets
 * the user choose whether to use it. The caller passes the balance through setCouponList and the
 * IChooseListener through setCouponListener before the view is built. handleView computes result
 * from integral and integralRate, shows both, and starts on the not-use option. The confirm button
 * sends either the balance or null to selectBalance and then dismisses.
 */
package net.fenvozo.android.module.goods.coupon;

import android.view.View;

import cc.valrabex.android.libs.activity.BaseDialogFragment;
import cc.valrabex.android.widget.title.LayoutTitle;

import net.fenvozo.android.libs.network.data.request.order.QueryConfirmOrderResponse;
import net.fenvozo.android.libs.utils.CalUtils;
import net.fenvozo.android.module.goods.IChooseListener;
import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.module.goods.databinding.ActivityDeductionStarBinding;

public class DeductionStarActivity extends BaseDialogFragment {
    private ActivityDeductionStarBinding binding;

    private IChooseListener couponListener;
    private QueryConfirmOrderResponse.AccountBalanceVoDTO balanceVoDTO;


    @Override
    public Object getContentView() {
        return (binding = ActivityDeductionStarBinding.inflate(getLayoutInflater())).getRoot();
    }

    @Override
    public void handleView() {
        // 标题栏
        new LayoutTitle(rootView)
                .setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(view -> dismiss())
                .setCenterTxt("海星抵扣");

        // setCouponList must be called before the view is built, because handleView reads
        // balanceVoDTO directly.
        binding.tvStarNum.setText(balanceVoDTO.integral);
        // 计算金额
        balanceVoDTO.result = CalUtils.format(CalUtils.div(balanceVoDTO.integral, balanceVoDTO.integralRate));
        // result is CalUtils.div of integral by integralRate, formatted, and is written back into
        // the same object that selectBalance later receives.
        binding.tvMoney.setText(balanceVoDTO.result);
        // 默认不使用
        binding.rbNo.setChecked(true);
        // 确认选择
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (couponListener != null) {
                    // Only the yes button passes the balance on; the default no sends null.
                    if (binding.rbYes.isChecked()) {
                        couponListener.selectBalance(balanceVoDTO);
                    } else {
                        couponListener.selectBalance(null);
                    }
                }
                dismiss();
            }
        });
    }

    /**
     * Returns this so the setters can be chained.
     */
    public DeductionStarActivity setCouponListener(IChooseListener listener) {
        this.couponListener = listener;
        return this;
    }


    /**
     * Stores the balance object that handleView reads and later hands to selectBalance; returns
     * this for chaining.
     */
    public DeductionStarActivity setCouponList(QueryConfirmOrderResponse.AccountBalanceVoDTO list) {
        this.balanceVoDTO = list;
        return this;
    }
}
