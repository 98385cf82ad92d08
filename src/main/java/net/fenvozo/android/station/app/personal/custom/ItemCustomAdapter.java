/*
 * Lists CustomBean orders, showing each item's name, its id as the order number, a colored status
 * label, its first image and a conditional share button. setData replaces the list and addAll
 * appends to it, both refreshing every row. The share button shows only for accepted orders that
 * are not yet shown. It opens CustomDetailActivity with the order's id and status, and that screen
 * performs the share or cancel. Row clicks forward the current position to an optional listener.
 */
package net.fenvozo.android.station.app.personal.custom;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;

import com.bumptech.glide.Glide;
import com.youth.banner.util.LogUtils;

import java.util.List;

import net.fenvozo.android.libs.network.data.bean.CustomBean;
import net.fenvozo.android.libs.network.data.bean.CustomFileBean;
import net.fenvozo.android.station.app.R;

public class ItemCustomAdapter extends RecyclerView.Adapter<ItemCustomAdapter.InviteGotHolder> {


    private List<CustomBean> customBeans;

    /**
     * Empties the previous list if it has items, then keeps a reference to the given list.
     */
    public void setData(List<CustomBean> customBeans) {
        if (this.customBeans != null && this.customBeans.size() > 0) {
            this.customBeans.clear();
        }
        this.customBeans = customBeans;
        notifyDataSetChanged();
    }

    /**
     * With no list yet, the given list is adopted as is. Otherwise its items are appended; for
     * example, 10 rows plus 10 gives 20.
     */
    public void addAll(List<CustomBean> customBeans) {
        if (this.customBeans == null) {
            this.customBeans = customBeans;
        } else {
            this.customBeans.addAll(customBeans);
        }
        notifyDataSetChanged();
    }

    private BaseRcAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(
        BaseRcAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public InviteGotHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_private_custom, parent, false);
        return new InviteGotHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemCustomAdapter.InviteGotHolder holder, int position) {
        final CustomBean customBean = customBeans.get(position);
        holder.descView.setText(customBean.itemName);
        holder.order.setText("订单号：" + customBean.id);
        // Status "0" gets the accent color and "1" or "2" the grey one. Any other code sets
        // neither text nor color.
        if ("0".equals(customBean.customStatus)) {
            holder.orderStatus.setText("待接单");
            holder.orderStatus.setTextColor(Color.parseColor("#5C64F5"));
        } else if ("1".equals(customBean.customStatus)) {
            holder.orderStatus.setText("已接单");
            holder.orderStatus.setTextColor(Color.parseColor("#666666"));
        } else if ("2".equals(customBean.customStatus)) {
            holder.orderStatus.setText("已取消");
            holder.orderStatus.setTextColor(Color.parseColor("#666666"));
        }
        // Only the first image is loaded. With no images the view is cleared.
        if (customBean.itemImageList != null && customBean.itemImageList.size() > 0) {
            Glide.with(holder.goodsImageView)
                    .load(customBean.itemImageList.get(0).fileUrl)
                    .into(holder.goodsImageView);
        } else {
            // Clearing cancels any pending Glide load for this recycled view, so an image
            // requested for an earlier row cannot land after the view is emptied.
            Glide.with(holder.goodsImageView).clear(holder.goodsImageView);
            holder.goodsImageView.setImageDrawable(null);
            LogUtils.w("itemImageList is null");
        }
        // Shown only for status "1" with isShow other than "1". For example, "1" with isShow "0"
        // shows it, "1" with isShow "1" hides it, and "0" always hides it.
        if ("1".equals(customBean.customStatus) && !"1".equals(customBean.isShow)) {
            holder.customShareBtn.setVisibility(View.VISIBLE);
        } else {
            holder.customShareBtn.setVisibility(View.GONE);
        }
        holder.customShareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), CustomDetailActivity.class);
                // These keys must match the ones CustomDetailActivity reads in handleView.
                intent.putExtra("customItemId", customBean.id);
                intent.putExtra("customStatus", customBean.customStatus);
                v.getContext().startActivity(intent);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return customBeans == null ? 0 : customBeans.size();
    }

    /**
     * Returns null when there is no list or when position is at or past its end.
     */
    public CustomBean getCustomBean(int position) {
        if (customBeans != null && customBeans.size() > position) {
            return customBeans.get(position);
        }
        return null;
    }

    /**
     * Looks up the row's views once at creation, so binding does not repeat findViewById.
     */
    static class InviteGotHolder extends RecyclerView.ViewHolder {
        ImageView goodsImageView;
        AppCompatButton customShareBtn;
        AppCompatTextView descView;
        AppCompatTextView order;
        AppCompatTextView orderStatus;

        public InviteGotHolder(View itemView) {
            super(itemView);
            goodsImageView = itemView.findViewById(R.id.iv_goods_pic);
            customShareBtn = itemView.findViewById(R.id.custom_share);
            descView = itemView.findViewById(R.id.itemDes);
            order = itemView.findViewById(R.id.order);
            orderStatus = itemView.findViewById(R.id.order_status);
        }
    }
}
