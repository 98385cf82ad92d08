/*
 * Shows tab entries, each with a name, an icon and a count badge shown only for positive counts. A
 * tap notifies the optional listener, opens MyOrderActivity when the adapter was built with a
 * Context, and then rebinds all tabs.
 */
package net.fenvozo.android.station.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;

import java.util.List;

import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.bean.TabBean;
import net.fenvozo.android.station.app.personal.order.MyOrderActivity;

public class ItemTabAdapter extends RecyclerView.Adapter<ItemTabAdapter.OrderItemHolder> {
    private List<TabBean> tabBeans;
    /**
     * Only set by the one-argument constructor; when it stays null, taps do not start
     * MyOrderActivity.
     */
    private Context context;

    private BaseRcAdapter.OnItemClickListener onItemClickListener;
    public ItemTabAdapter(){}
    public ItemTabAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<TabBean> tabBeanList) {
        // There is no check that the new list differs, so passing the list already held clears it
        // first and the adapter keeps an empty list.
        if (tabBeans != null && tabBeans.size() > 0) {
            tabBeans.clear();
        }
        tabBeans = tabBeanList;
        // 需要注意的是，由于数据不是传递进Adapter的时候就设置的，有可能外界处理了一些复杂的逻辑，所以会在后面设置，
        // 因此我们在设置数据后需要刷新Adapter，
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(BaseRcAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public OrderItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, final int i) {

        View layout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tab_content, viewGroup, false);
        return new ItemTabAdapter.OrderItemHolder(layout);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull OrderItemHolder myOrderHolder, final int position) {
        TabBean tabBean = tabBeans.get(position);
        myOrderHolder.textView.setText(tabBean.getName());
        myOrderHolder.imageView.setImageResource(tabBean.getIcon());
        // getOrderNumber may be null; the badge shows only for counts above zero, e.g. 3 shows
        // "3", while 0 or null hide it.
        if (null != tabBean.getOrderNumber() && tabBean.getOrderNumber() > 0 ){
            myOrderHolder.numTextView.setVisibility(View.VISIBLE);
            myOrderHolder.numTextView.setText(String.valueOf(tabBean.getOrderNumber()));
        }else {
            // GONE also removes the badge's space from the layout.
            myOrderHolder.numTextView.setVisibility(View.GONE);
        }
        //设置点击整个item的事件
        myOrderHolder.itemView.setOnClickListener(v -> {
            if (null != onItemClickListener) {
                onItemClickListener.onItemClick(myOrderHolder.itemView, myOrderHolder.getAdapterPosition());
            }
            // Every tab opens the same MyOrderActivity with no extras, whichever tab was tapped.
            if (context != null){
                Intent intent = new Intent(context, MyOrderActivity.class);
                context.startActivity(intent);
            }

            // Rebinds every tab after each tap.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return null == tabBeans ? 0 : tabBeans.size();
    }

    static class OrderItemHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView imageView;
        TextView  numTextView;

        public OrderItemHolder(@NonNull View itemView) {
            super(itemView);
            // 找出对应的控件
            numTextView = itemView.findViewById(R.id.number);
            textView = itemView.findViewById(R.id.tab_content_text);
            imageView = itemView.findViewById(R.id.tab_content_image);
        }
    }
}
