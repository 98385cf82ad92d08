/*
 * Lists balance records in a RecyclerView, and each row shows a name, a time and a signed amount.
 * setData and addAll keep the caller's list itself rather than a copy. The adapter and the caller
 * therefore share that list, and later calls empty or extend it.
 */
package net.fenvozo.android.station.app.adapter.balance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;

import java.util.List;

import net.fenvozo.android.libs.network.data.bean.BalanceBean;
import net.fenvozo.android.station.app.R;

public class ItemBalanceAdapter extends RecyclerView.Adapter<ItemBalanceAdapter.BalanceHolder> {
    private List<BalanceBean> balanceBeans;
    private BaseRcAdapter.OnItemClickListener onItemClickListener;

    /**
     * Clears the old list before dropping it, so a list the caller passed in earlier is emptied
     * too; the same list passed again is kept as it is.
     */
    public void setData(List<BalanceBean> list) {
        if (balanceBeans != null && balanceBeans != list && balanceBeans.size() > 0) {
            balanceBeans.clear();
        }
        balanceBeans = list;
        notifyDataSetChanged();
    }

    public void addAll(List<BalanceBean> balanceBeans1) {
        if (balanceBeans == null) {
            // The list is taken by reference, so the next addAll appends straight into the
            // caller's list. A null batch here leaves the list null.
            balanceBeans = balanceBeans1;
        } else {
            balanceBeans.addAll(balanceBeans1);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(BaseRcAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public BalanceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_balance, parent, false);
        return new BalanceHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull BalanceHolder holder, int position) {
        BalanceBean billBean = balanceBeans.get(position);
        holder.nameView.setText(billBean.ipTypeName);
        holder.happenTimeView.setText(billBean.happenTime);
        // Type "10" gets "+" and any other value gets "-", so type "10" with balance 5 reads
        // "+5积分". type must not be null, or the equals call throws.
        holder.balanceView.setText((billBean.type.equals("10") ? "+" : "-") + billBean.balance + "积分");
    }

    @Override
    public int getItemCount() {
        // A null list, before data arrives or after setData(null), counts as zero rows.
        return balanceBeans == null ? 0 : balanceBeans.size();
    }

    /**
     * Caches the three text views once per inflated row, so binding only assigns text.
     */
    static class BalanceHolder extends RecyclerView.ViewHolder {
        AppCompatTextView nameView;
        AppCompatTextView happenTimeView;
        AppCompatTextView balanceView;

        public BalanceHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            happenTimeView = itemView.findViewById(R.id.happen_time);
            balanceView = itemView.findViewById(R.id.balance);
        }
    }
}
