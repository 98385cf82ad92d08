/*
 * Shows the user's coupons with face amount, two text lines and a validity range, using the same
 * setData and addAll pattern as the other adapters. Row taps go to an optional listener with the
 * row's current position.
 */
package net.fenvozo.android.station.app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;

import java.util.List;

import net.fenvozo.android.libs.network.data.bean.CouponBean;
import net.fenvozo.android.station.app.R;

public class MyCouponAdapter extends RecyclerView.Adapter<MyCouponAdapter.CouponItemHolder> {

    // 定义一个全局变量，用来存储Item数据
    private List<CouponBean> couponBeanList;
    private BaseRcAdapter.OnItemClickListener onItemClickListener;

    /**
     * 一个初始化数据的方法，这样外部就可以不用直接通过new实例化的方式给构造方法参数赋值了，可以直接通过这个方法，让adapter简单粗暴！
     *
     * @param couponBeanList1 需要显示的数据集合
     */
    public void setData(List<CouponBean> couponBeanList1) {
        // The old list is cleared only when it is a different, non-empty list, which also empties
        // it for any caller still holding it; passing the same list keeps its contents.
        if (couponBeanList != null && couponBeanList != couponBeanList1 && couponBeanList.size() > 0) {
            couponBeanList.clear();
        }
        couponBeanList = couponBeanList1;
        // 需要注意的是，由于数据不是传递进Adapter的时候就设置的，有可能外界处理了一些复杂的逻辑，所以会在后面设置，
        // 因此我们在设置数据后需要刷新Adapter，
        notifyDataSetChanged();
    }

    /**
     * 在已有数据后追加数据
     *
     * @param couponBeanList1 需要追加显示的数据集合
     */
    public void addAll(List<CouponBean> couponBeanList1) {
        // When nothing is held the given list is adopted as is, so later appends also grow the
        // caller's list.
        if (couponBeanList == null) {
            couponBeanList = couponBeanList1;
        } else {
            couponBeanList.addAll(couponBeanList1);
        }
        // 设置数据后需要刷新Adapter
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(BaseRcAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public CouponItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View layout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_coupon, viewGroup, false);
        return new MyCouponAdapter.CouponItemHolder(layout);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull MyCouponAdapter.CouponItemHolder myCouponHolder, int position) {
        final CouponBean couponBean = couponBeanList.get(position);

        myCouponHolder.moneyTextView.setText("¥" + couponBean.faceAmount);
        myCouponHolder.couponDescView.setText(couponBean.ruleDesc);
        // ruleDescView shows the title while couponDescView above shows ruleDesc.
        myCouponHolder.ruleDescView.setText(couponBean.title);
        // Keeps the text before the first space in expireBegin and in expireEnd and joins them
        // with a hyphen, e.g. "a b" and "c d" give "a-c". Each value must be non-null and contain
        // a space; otherwise indexOf returns -1 and substring throws
        // StringIndexOutOfBoundsException.
        myCouponHolder.couponDateView.setText(couponBean.expireBegin.substring(0, couponBean.expireBegin.indexOf(" "))
                + "-" + couponBean.expireEnd.substring(0, couponBean.expireEnd.indexOf(" ")));

        //设置点击整个item的事件
        myCouponHolder.itemView.setOnClickListener(v -> {
            if (null != onItemClickListener) {
                onItemClickListener.onItemClick(myCouponHolder.itemView, myCouponHolder.getAdapterPosition());
            }
        });
    }


    @Override
    public int getItemCount() {
        return null == couponBeanList ? 0 : couponBeanList.size();
    }

    static class CouponItemHolder extends RecyclerView.ViewHolder {
        /**
         * Shadows ViewHolder.itemView and is assigned the same view in the constructor, so both
         * names refer to the one row view.
         */
        View itemView;
        //面值
        TextView moneyTextView;

        //类型
        TextView couponDescView;

        //使用条件
        TextView ruleDescView;

        // 使用时间
        TextView couponDateView;


        public CouponItemHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            // 找出对应的控件
            moneyTextView = itemView.findViewById(R.id.coupon_money);
            couponDescView = itemView.findViewById(R.id.coupon_desc);
            ruleDescView = itemView.findViewById(R.id.rule_desc);
            couponDateView = itemView.findViewById(R.id.coupon_date);
        }
    }

}
