/*
 * Shows return orders, each row with order number, status, two amount fields and a nested product
 * list filled from that entry's products. It uses the same setData and addAll pattern as the order
 * list. Every tap, on the row or on one of its products, goes to the single outer listener with
 * the row's view and current position.
 */
package net.fenvozo.android.station.app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;
import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import java.util.List;

import net.fenvozo.android.libs.network.data.request.order.OrderReturnListResponse;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.personal.order.ReturnOrderGoodsListViewHolder;

public class ItemReturnAdapter extends RecyclerView.Adapter<ItemReturnAdapter.MyOrderHolder> {

    // 定义一个全局变量，用来存储Item数据
    private List<OrderReturnListResponse> orderReturnListResponses;
    private BaseRcAdapter.OnItemClickListener onItemClickListener;
    /**
     * Holds the product adapter of the row bound most recently; each bind replaces it.
     */
    private BaseRcAdapter<OrderReturnListResponse.ProductsDTO> adapter;
    /**
     * 一个初始化数据的方法，这样外部就可以不用直接通过new实例化的方式给构造方法参数赋值了，可以直接通过这个方法，让adapter简单粗暴！
     *
     * @param orderReturnListResponses1 需要显示的数据集合
     */
    public void setData(List<OrderReturnListResponse> orderReturnListResponses1) {
        // The old list is cleared only when it is a different, non-empty list, which also empties
        // it for any caller still holding it; passing the same list keeps its contents.
        if (orderReturnListResponses != null && orderReturnListResponses != orderReturnListResponses1
                && orderReturnListResponses.size() > 0) {
            orderReturnListResponses.clear();
        }
        orderReturnListResponses = orderReturnListResponses1;
        // 需要注意的是，由于数据不是传递进Adapter的时候就设置的，有可能外界处理了一些复杂的逻辑，所以会在后面设置，
        // 因此我们在设置数据后需要刷新Adapter，
        notifyDataSetChanged();
    }

    /**
     * When nothing is held the given list is adopted as is; otherwise its items are appended to
     * the held list.
     */
    public void addAll(List<OrderReturnListResponse> orderBeans1) {
        if (orderReturnListResponses == null) {
            orderReturnListResponses = orderBeans1;
        } else {
            orderReturnListResponses.addAll(orderBeans1);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(BaseRcAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyOrderHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View layout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_return, viewGroup, false);
        return new MyOrderHolder(layout);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ItemReturnAdapter.MyOrderHolder myOrderHolder, final int position) {
        final OrderReturnListResponse orderReturnListResponse = orderReturnListResponses.get(position);

        myOrderHolder.orderNoView.setText(orderReturnListResponse.orderNo);
        myOrderHolder.orderStatusView.setText(orderReturnListResponse.statusName);
        // Both amount views show refundAmount.
        myOrderHolder.realPayMoneyView.setText(orderReturnListResponse.refundAmount);
        myOrderHolder.returnMoneyView.setText(orderReturnListResponse.refundAmount);

        //共通控件
        myOrderHolder.orderGoodsRy.setAdapter(adapter = new BaseRcAdapter<OrderReturnListResponse.ProductsDTO>() {
            @Override
            public IBaseViewHolder<OrderReturnListResponse.ProductsDTO> createViewHolder(int i) {
                return new ReturnOrderGoodsListViewHolder();
            }
        });

        // Reads the entry again by position; it is the same object as orderReturnListResponse.
        adapter.addAll(orderReturnListResponses.get(position).products);

        // A product tap reports the row, not the product: the outer listener gets the row's view
        // and current position, the same as a tap on the row itself.
        adapter.setOnItemClickListener(new BaseRcAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (null != onItemClickListener) {
                    onItemClickListener.onItemClick(myOrderHolder.itemView, myOrderHolder.getAdapterPosition());
                }

            }
        });

        //设置点击整个item的事件
        myOrderHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onItemClickListener) {
                    onItemClickListener.onItemClick(myOrderHolder.itemView, myOrderHolder.getAdapterPosition());
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // A list never set counts as empty, so no row is ever bound for it.
        return null == orderReturnListResponses ? 0 : orderReturnListResponses.size();
    }

    /**
     * Caches the row's views once per inflated layout; the two amount views map to pay_rel and
     * return_rel.
     */
    static class MyOrderHolder extends RecyclerView.ViewHolder {
        RecyclerView orderGoodsRy;
        //订单编号
        AppCompatTextView orderNoView;
        //订单状态
        AppCompatTextView orderStatusView;
        //实退款金额
        AppCompatTextView realPayMoneyView;
        //退款金额
        AppCompatTextView returnMoneyView;



        public MyOrderHolder(@NonNull View itemView) {
            super(itemView);
            // 找出对应的控件
            orderGoodsRy = itemView.findViewById(R.id.order_goods_ry);
            orderNoView = itemView.findViewById(R.id.orderNo);
            orderStatusView = itemView.findViewById(R.id.order_status);
            realPayMoneyView = itemView.findViewById(R.id.pay_rel);
            returnMoneyView = itemView.findViewById(R.id.return_rel);

        }


    }
}
