/*
 * A dialog that lists the coupons the caller passes in through setCouponList, lets the user check
 * one, and ends the choice on the first tap. The caller sets the list and the IChooseListener
 * before the view is built, because handleView reads couponList only then. A tap checks the row,
 * confirmSelect hands the first checked coupon, or null, to selectCoupon, and the dialog closes.
 * Refresh and load-more are switched off because no request is made here.
 */
package net.fenvozo.android.module.goods.coupon;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.valrabex.android.libs.activity.BaseDialogFragment;
import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;
import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;
import cc.valrabex.android.libs.adapter.check.CheckedRcAdapter;
import cc.valrabex.android.libs.adapter.check.ICheckedListener;
import cc.valrabex.android.libs.util.DisplayUtils;
import cc.valrabex.android.widget.title.LayoutTitle;

import com.youth.banner.itemdecoration.MarginDecoration;
import com.zy.multistatepage.state.ErrorState;

import java.util.List;

import net.fenvozo.android.libs.network.data.request.order.QueryConfirmOrderResponse.CouponListDTO;
import net.fenvozo.android.libs.utils.ArrayUtils;
import net.fenvozo.android.module.goods.IChooseListener;
import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.module.goods.databinding.ActivityTitleRyBinding;

public class CouponDialogFragment extends BaseDialogFragment {
    private ActivityTitleRyBinding binding;
    private IChooseListener couponListener;
    private final ErrorState errorState = new ErrorState();

    private CheckedRcAdapter<CouponListDTO> adapter;

    private List<CouponListDTO> couponList;

    @Override
    public Object getContentView() {
        return (binding = ActivityTitleRyBinding.inflate(getLayoutInflater())).getRoot();
    }

    @Override
    public void handleCreate() {
        // Gives the fragment a dialog theme with no title area.
        setStyle(STYLE_NO_TITLE, R.style.Theme_AppCompat_Dialog);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void handleView() {
        // 标题栏
        new LayoutTitle(rootView)
                .setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(view -> dismiss())
                .setCenterTxt("选择优惠券")
                .setRightTxtColor(getResources().getColor(R.color.purple_5c));
        // 列表配置
        binding.refresh.ry.setLayoutManager(new LinearLayoutManager(context));
        // 间距
        binding.refresh.ry.addItemDecoration(new MarginDecoration(DisplayUtils.dp2px(10)));
        binding.refresh.ry.setAdapter(adapter = new CheckedRcAdapter<CouponListDTO>() {
            @Override
            public IBaseViewHolder<CouponListDTO> createViewHolder(int viewType) {
                return new OrderCouponViewHolder();
            }
        });
        // 单选模式
        adapter.setCheckedMode(0);
        // Answers true for every position and checked value.
        adapter.setCheckedListener(new ICheckedListener<CouponListDTO>() {
            @Override
            public boolean isExecute(int position, boolean checked) {
                return true;
            }
        });
        adapter.setOnItemClickListener(new BaseRcAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The row is checked before confirmSelect runs, so getChecked already contains it.
                adapter.setCheckedItem(position);
                confirmSelect();
            }
        });

        // 刷新配置
        binding.refresh.refreshLayout.setEnableRefresh(false);
        binding.refresh.refreshLayout.setEnableLoadMore(false);

        // The list is read only here, so a later setCouponList call does not change the adapter by
        // itself.
        if (ArrayUtils.isEmpty(couponList)) {
            binding.container.show(errorState);
            errorState.setErrorMsg("没有数据");
        } else {
            // Unlike the paged screens, no loading or success state is shown; only the empty case
            // switches binding.container.
            adapter.addAll(couponList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns this so the setters can be chained while the dialog is being built.
     */
    public CouponDialogFragment setCouponListener(IChooseListener listener) {
        this.couponListener = listener;
        return this;
    }

    public CouponDialogFragment setCouponList(List<CouponListDTO> list) {
        this.couponList = list;
        return this;
    }

    /**
     * With no listener the dialog just closes; otherwise the first entry of getChecked goes to
     * selectCoupon, and null goes when nothing is checked.
     */
    private void confirmSelect() {
        if (couponListener != null) {
            List<CouponListDTO> couponListDTOS = adapter.getChecked();
            if (!ArrayUtils.isEmpty(couponListDTOS)) {
                couponListener.selectCoupon(couponListDTOS.get(0));
            } else {
                couponListener.selectCoupon(null);
            }
        }
        dismiss();
    }
}
