/*
 * Shows coupons in a RecyclerView. Each row lists the face amount, description, title and validity
 * range, plus a claim button that is disabled once hasDraw is set. The list is fed by setData or
 * addAll, and both refresh every row. Taps on the button or on the row go to one
 * BaseRcAdapter.OnItemClickListener with the view and the current adapter position, and a row tap
 * also redraws all rows afterwards.
 */
package net.fenvozo.android.station.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;

import java.util.List;

import net.fenvozo.android.libs.network.data.bean.CouponBean;
import net.fenvozo.android.station.app.R;

public class CouponCenterAdapter extends RecyclerView.Adapter<CouponCenterAdapter.CouponItemHolder> {
    private List<CouponBean> couponBeanList;
    private BaseRcAdapter.OnItemClickListener onItemClickListener;

    /**
     * Keeps the given list by reference; a non-empty previous list is emptied in place first.
     */
    public void setData(List<CouponBean> couponBeanList){
        if (this.couponBeanList!=null&&this.couponBeanList.size()>0){
            this.couponBeanList.clear();
        }
        this.couponBeanList = couponBeanList;
        notifyDataSetChanged();
    }

    /**
     * The first call stores the caller's list itself, and later calls append into that same list.
     */
    public void addAll(List<CouponBean> couponBeanList){
        if (this.couponBeanList == null){
            this.couponBeanList = couponBeanList;
        }else {
            this.couponBeanList.addAll(couponBeanList);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(BaseRcAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public CouponItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_coupon,parent,false);
        return new CouponItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CouponItemHolder holder, final int position) {
        // couponBeanList is non-null here, since getItemCount reports zero rows while it is null.
        CouponBean couponBean = couponBeanList.get(position);
        holder.textView.setText("¥"+couponBean.faceAmount);
        holder.couponDescView.setText(couponBean.ruleDesc);
        holder.ruleDescView.setText(couponBean.title);
        // Only the text before the first space of each bound is shown, joined by a hyphen, so "A
        // B" and "C D" display as "A-C". Each bound must contain a space, or indexOf returns -1
        // and substring throws.
        holder.couponDateView.setText(couponBean.expireBegin.substring(0,couponBean.expireBegin.indexOf(" "))+"-"+couponBean.expireEnd.substring(0,couponBean.expireEnd.indexOf(" ")));
        holder.drawButton.setText(couponBean.hasDraw?"已领取":"点击领取");
        // A claimed coupon gets a disabled button with color_9d text; an unclaimed one gets an
        // enabled button with purple_5c text.
        holder.drawButton.setEnabled(!couponBean.hasDraw);
        holder.drawButton.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                couponBean.hasDraw?R.color.color_9d:R.color.purple_5c));
        holder.drawButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CouponCenterAdapter.this.onItemClickListener!=null){
                    // getAdapterPosition is read at click time, so the position stays correct
                    // after items shift; it can be RecyclerView.NO_POSITION while the row is being
                    // removed.
                    CouponCenterAdapter.this.onItemClickListener.onItemClick(holder.drawButton,holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnClickListener(view -> {
            if(CouponCenterAdapter.this.onItemClickListener != null){
                CouponCenterAdapter.this.onItemClickListener.onItemClick(holder.itemView,holder.getAdapterPosition());
            }
            // Runs after the listener, so any change the listener makes to the beans, such as
            // hasDraw, shows on every row.
            CouponCenterAdapter.this.notifyDataSetChanged();
        });

    }

    @Override
    public int getItemCount() {
        return couponBeanList==null?0:couponBeanList.size();
    }



    /**
     * Holds the row views, found once for each inflated item_coupon layout.
     */
    static class CouponItemHolder extends RecyclerView.ViewHolder{

        View itemView;
        TextView textView;
        TextView couponDescView;
        TextView ruleDescView;
        TextView couponDateView;
        AppCompatButton drawButton;

        public CouponItemHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            textView = itemView.findViewById(R.id.coupon_money);
            couponDescView = itemView.findViewById(R.id.coupon_desc);
            ruleDescView = itemView.findViewById(R.id.rule_desc);
            couponDateView = itemView.findViewById(R.id.coupon_date);
            drawButton = itemView.findViewById(R.id.btn_draw);
        }
    }


}
