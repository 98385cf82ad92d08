/*
 * Shows coupons in a RecyclerView, marks every row with the has_used_coupon image, and opens
 * CouponDetailActivity when a row is tapped. The adapter owns its list: setData replaces it,
 * addAll appends to it, and both redraw all rows. Binding and clicks then read the list by
 * position.
 */
package net.fenvozo.android.station.app.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.fenvozo.android.libs.network.data.bean.CouponBean;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.activity.coupon.CouponDetailActivity;

public class UsedCouponAdapter extends RecyclerView.Adapter<UsedCouponAdapter.InviteGotHolder> {
    /**
     * Null before any data arrives and after setData(null); getItemCount treats that as an empty
     * list.
     */
    private List<CouponBean> couponBeanList;

    /**
     * Clears the adapter's own copy of the old list before dropping it; the caller's lists are
     * copied, so they are left untouched.
     */
    public void setData(List<CouponBean> data) {
        if (couponBeanList != null && couponBeanList.size() > 0) {
            couponBeanList.clear();
        }
        couponBeanList = data == null ? null : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    /**
     * The first batch is copied, so later batches are appended into the adapter's own list.
     */
    public void addAll(List<CouponBean> couponBeans) {
        if (couponBeanList == null) {
            // Passing null as the first batch throws NullPointerException from the ArrayList copy
            // constructor.
            couponBeanList = new ArrayList<>(couponBeans);
        } else {
            couponBeanList.addAll(couponBeans);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public InviteGotHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is not attached here, because RecyclerView adds it later; parent still supplies
        // its layout parameters.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_coupon, parent, false);
        return new InviteGotHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull InviteGotHolder holder, int position) {
        CouponBean couponBean = couponBeanList.get(position);
        holder.moneyTextView.setText("¥" + couponBean.faceAmount);
        holder.couponDescView.setText(couponBean.ruleDesc);
        holder.ruleDescView.setText(couponBean.title);
        holder.imageView.setBackgroundResource(R.drawable.has_used_coupon);
        // Cuts each value at its first space and puts "-" between the parts, so "A B" and "C D"
        // become "A-C". Both values need a space, or indexOf gives -1 and substring throws.
        holder.couponDateView.setText(couponBean.expireBegin.substring(0, couponBean.expireBegin.indexOf(" ")) + "-" + couponBean.expireEnd.substring(0, couponBean.expireEnd.indexOf(" ")));
        // Set on every bind, so a recycled row never keeps the listener for its old position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), CouponDetailActivity.class);
                // Reads the list at tap time with the bound position and passes the bean to the
                // detail screen as the "data" extra.
                intent.putExtra("data", (Serializable) couponBeanList.get(position));
                v.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return couponBeanList == null ? 0 : couponBeanList.size();
    }

    static class InviteGotHolder extends RecyclerView.ViewHolder {
        View itemView;
        ImageView imageView;
        TextView moneyTextView;
        TextView couponDescView;
        TextView ruleDescView;
        TextView couponDateView;

        public InviteGotHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            imageView = itemView.findViewById(R.id.image);
            moneyTextView = itemView.findViewById(R.id.coupon_money);
            couponDescView = itemView.findViewById(R.id.coupon_desc);
            ruleDescView = itemView.findViewById(R.id.rule_desc);
            couponDateView = itemView.findViewById(R.id.coupon_date);

        }
    }
}
