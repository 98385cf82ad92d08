/*
 * Supplies the fixed grid of shortcut tiles on the home page, each tile showing a name and an icon
 * from a TabBean. setData swaps in the list and redraws, onCreateViewHolder inflates each tile,
 * and onBindViewHolder fills it and wires its click to the listener set through
 * setOnItemClickListener. setData must run before the RecyclerView asks for the item count,
 * because getItemCount reads tabBeans directly.
 */
package net.fenvozo.android.station.app.home.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;
import cc.valrabex.android.libs.util.DisplayUtils;

import java.util.List;

import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.bean.TabBean;

public class FirstTabAdapter  extends RecyclerView.Adapter<FirstTabAdapter.FirstItemHolder>{

    private List<TabBean> tabBeans;
    private BaseRcAdapter.OnItemClickListener onItemClickListener;


    /**
     * Replaces the shown list with the given one and redraws every tile.
     */
    public void setData(List<TabBean> tabBeans) {
        if( this.tabBeans != null && this.tabBeans.size() > 0){
            this.tabBeans.clear();
        }
        this.tabBeans = tabBeans;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(BaseRcAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public FirstItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tab_content, parent, false);
        return new FirstItemHolder(v);
    }

    /**
     * Sets the tile's text and icon from the bean at this position, then attaches a click handler
     * that passes the listener the tile's root view and its current adapter position.
     */
    @Override
    public void onBindViewHolder(FirstItemHolder holder, int position) {
        TabBean tabBean = tabBeans.get(position);
        holder.textView.setText(tabBean.getName());
        holder.imageView.setImageResource(tabBean.getIcon());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( onItemClickListener != null ) {
                    onItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
                // After the listener returns, every tile is rebound.
                notifyDataSetChanged();
            }

        });
    }

    @Override
    public int getItemCount() {
        return tabBeans.size();
    }

    /**
     * Caches the tile's views once per inflated item so binding needs no further lookups.
     */
    static class FirstItemHolder extends RecyclerView.ViewHolder {

        TextView textView;
        ImageView imageView;
        FrameLayout imageLayout;

        public FirstItemHolder(View itemView) {
            super(itemView);
            imageLayout = itemView.findViewById(R.id.image);
            textView = itemView.findViewById(R.id.tab_content_text);
            imageView = itemView.findViewById(R.id.tab_content_image);

            // The cast requires the R.id.image view to sit inside a LinearLayout; its box is
            // forced to a 48dp by 48dp square, converted to pixels for the current screen.
            LinearLayout.LayoutParams opar = (LinearLayout.LayoutParams) imageLayout.getLayoutParams();
            opar.height = DisplayUtils.dp2px(48);
            opar.width = DisplayUtils.dp2px(48);
            imageLayout.setLayoutParams(opar);
        }
    }
}
