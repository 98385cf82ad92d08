/*
 * Lists balance records in a RecyclerView. Each row shows a type name, an avatar loaded with Glide
 * and the balance, plus the invited phone and the time only when present. setData swaps the list
 * while addData appends to the current one, and both refresh every row.
 */
package net.fenvozo.android.station.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import net.fenvozo.android.libs.network.data.bean.BalanceBean;
import net.fenvozo.android.libs.utils.StringUtils;
import net.fenvozo.android.station.app.R;

public class ItemInviteGotAdapter extends RecyclerView.Adapter<ItemInviteGotAdapter.InviteGotHolder> {
    /**
     * Starts empty so addData works before any setData; setData may later replace it with a
     * caller's list, which addData then appends into.
     */
    private List<BalanceBean> balanceBeans = new ArrayList<>();
    private BaseRcAdapter.OnItemClickListener onItemClickListener;


    public void setData(List<BalanceBean> balanceBeans) {
        // A non-empty previous list is cleared only when a different list is passed in, so handing
        // in the same list again keeps its items.
        if (this.balanceBeans != null && this.balanceBeans != balanceBeans && this.balanceBeans.size() > 0) {
            this.balanceBeans.clear();
        }
        // A null list shows no rows; addData needs a non-null list to be set first.
        this.balanceBeans = balanceBeans;
        notifyDataSetChanged();
    }

    public void addData(List<BalanceBean> balanceBeans) {
        this.balanceBeans.addAll(balanceBeans);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(BaseRcAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public InviteGotHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_invite_got, parent, false);
        return new InviteGotHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InviteGotHolder holder, final int position) {
        // balanceBeans is non-null here since getItemCount reports zero rows while it is null.
        BalanceBean balanceBean = balanceBeans.get(position);
        holder.nameView.setText(balanceBean.ipTypeName);
        Glide.with(holder.headerView).load(balanceBean.avatar).into(holder.headerView);

        // Each optional field sets its visibility both ways, because a recycled holder may still
        // hide or show it from its previous item.
        if (StringUtils.isNotEmpty(balanceBean.invitedPhone)) {
            holder.phoneView.setText(balanceBean.invitedPhone);
            holder.phoneView.setVisibility(View.VISIBLE);
        } else {
            holder.phoneView.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(balanceBean.happenTime)) {
            holder.happenTimeView.setText(balanceBean.happenTime);
            holder.happenTimeView.setVisibility(View.VISIBLE);
        } else {
            holder.happenTimeView.setVisibility(View.GONE);
        }


        holder.balance.setText(balanceBean.balance);

    }

    @Override
    public int getItemCount() {
        return balanceBeans == null ? 0 : balanceBeans.size();
    }

    /**
     * Holds the row views, found once for each inflated item_invite_got layout.
     */
    static class InviteGotHolder extends RecyclerView.ViewHolder {
        AppCompatTextView nameView;
        AppCompatTextView happenTimeView;
        AppCompatTextView balance;
        AppCompatTextView phoneView;
        ImageView headerView;

        public InviteGotHolder(@NonNull View itemView) {
            super(itemView);
            balance = itemView.findViewById(R.id.balance);
            phoneView = itemView.findViewById(R.id.phone);
            happenTimeView = itemView.findViewById(R.id.happen_time);
            nameView = itemView.findViewById(R.id.tv_name);
            headerView = itemView.findViewById(R.id.invite_header);
        }
    }
}
