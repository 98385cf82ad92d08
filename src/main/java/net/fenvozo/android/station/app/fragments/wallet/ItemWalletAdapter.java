/*
 * Adapter that shows balance records in a RecyclerView, one item_balance row per record. setData
 * swaps in a new list and addAll appends to the held one, and both redraw the whole list. Each row
 * binds a name, a time and an amount signed by the record's type.
 */
package net.fenvozo.android.station.app.fragments.wallet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;

import java.util.ArrayList;
import java.util.List;

import net.fenvozo.android.libs.network.data.bean.BalanceBean;
import net.fenvozo.android.station.app.R;

public class ItemWalletAdapter extends RecyclerView.Adapter<ItemWalletAdapter.BalanceHolder> {
    private List<BalanceBean> balanceBeans;
    private BaseRcAdapter.OnItemClickListener onItemClickListener;

    public void setData(List<BalanceBean> balanceBeans)
    {
        // Emptying the old list before dropping it also empties that list for any caller that
        // still holds it.
        if(this.balanceBeans != null && this.balanceBeans.size() > 0){
            this.balanceBeans.clear();
        }
        // A null list is allowed: getItemCount then reports 0, and addAll then starts a new list.
        this.balanceBeans = balanceBeans;
        notifyDataSetChanged();
    }
    public void addAll(List<BalanceBean> balanceBeans)
    {
        // Appends into the list that was last passed to setData, changing the caller's list too;
        // if no list is held yet, a new one is started.
        if (this.balanceBeans == null) {
            this.balanceBeans = new ArrayList<>();
        }
        this.balanceBeans.addAll(balanceBeans);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(BaseRcAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public BalanceHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_balance, viewGroup, false);
        return new BalanceHolder(view);
    }

    @Override
    public void onBindViewHolder(BalanceHolder balanceHolder, int i) {
        // Assumes setData or addAll has supplied a list; getItemCount reports 0 while none is
        // held, so binding is not reached then.
        BalanceBean balanceBean = balanceBeans.get(i);
        balanceHolder.nameView.setText(balanceBean.ipTypeName);
        balanceHolder.happenTimeView.setText(balanceBean.happenTime);
        // Type "10" gets a plus sign and every other type a minus: type "10" with balance "5.00"
        // shows "+5.00", type "20" shows "-5.00".
        balanceHolder.balanceView.setText(
                balanceBean.type.equals("10") ? "+"+balanceBean.balance : "-"+balanceBean.balance
        );
    }

    @Override
    public int getItemCount() {
        return balanceBeans == null ? 0 : balanceBeans.size();
    }

    /**
     * Looks up the three text views once per inflated row so that binding does not search the view
     * tree again.
     */
    static class BalanceHolder extends RecyclerView.ViewHolder{

        AppCompatTextView nameView;
        AppCompatTextView happenTimeView;
        AppCompatTextView balanceView;

        public BalanceHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            happenTimeView = itemView.findViewById(R.id.happen_time);
            balanceView = itemView.findViewById(R.id.balance);
        }
    }
}
