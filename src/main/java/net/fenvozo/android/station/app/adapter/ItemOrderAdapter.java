/*
 * Shows a list of orders, each row holding a nested product list, the order number, status, total
 * and one action button whose tag carries a button code. Callers fill it with setData or addAll,
 * and onBindViewHolder builds a fresh product adapter for every row and wires all its click
 * handlers. A button tap first stores the tapped view's Context in the shared context field, then
 * switches on the tag either to one of the private business methods below or to an inline jump.
 * Those methods start an activity or call the API through that stored context.
 */
package net.fenvozo.android.station.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;
import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;
import cc.valrabex.android.libs.util.ToastUtils;

import java.util.List;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.bean.ButtonBean;
import net.fenvozo.android.libs.network.data.request.order.CancelOrderRequest;
import net.fenvozo.android.module.goods.GoodsJump;
import net.fenvozo.android.module.goods.list.GoodsBean;
import net.fenvozo.android.module.goods.list.OrderBean;
import net.fenvozo.android.module.goods.pay.PayCashierActivity;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.personal.appraise.AppraiseActivity;
import net.fenvozo.android.station.app.personal.order.OrderDetailActivity;
import net.fenvozo.android.station.app.personal.order.OrderGoodsListViewHolder;
import net.fenvozo.android.station.app.personal.order.OrderQrCodeActivity;
import net.fenvozo.android.station.app.personal.order.ReturnOrderActivity;
import net.fenvozo.android.station.app.personal.order.TransferLogActivity;

public class ItemOrderAdapter extends RecyclerView.Adapter<ItemOrderAdapter.MyOrderHolder> {
    // 定义一个全局变量，用来存储Item数据
    private List<OrderBean> orderBeans;
    /**
     * Set from the tapped view in the action button's handler and read by the business methods, so
     * those methods may only run after that assignment.
     */
    private Context context;
    private BaseRcAdapter.OnItemClickListener onItemClickListener;
    /**
     * Holds the product adapter of the row bound most recently; every bind replaces it, so
     * afterwards it does not belong to any particular row.
     */
    private BaseRcAdapter<GoodsBean> adapter;
    /**
     * 一个初始化数据的方法，这样外部就可以不用直接通过new实例化的方式给构造方法参数赋值了，可以直接通过这个方法，让adapter简单粗暴！
     *
     * @param orderBeans 需要显示的数据集合
     */
    public void setData(List<OrderBean> orderBeans) {
        // Clears a previous, different list before dropping it, which also empties it for any
        // caller still holding it.
        if (this.orderBeans != null && this.orderBeans != orderBeans && this.orderBeans.size() > 0) {
            this.orderBeans.clear();
        }
        this.orderBeans = orderBeans;
        // 需要注意的是，由于数据不是传递进Adapter的时候就设置的，有可能外界处理了一些复杂的逻辑，所以会在后面设置，
        // 因此我们在设置数据后需要刷新Adapter，
        notifyDataSetChanged();
    }

    /**
     * Appends a page of orders. When nothing is held yet, the given list itself is kept, so later
     * appends also grow the caller's list.
     */
    public void addAll(List<OrderBean> orderBeans1) {
        if (orderBeans == null) {
            orderBeans = orderBeans1;
        } else {
            orderBeans.addAll(orderBeans1);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(BaseRcAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyOrderHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, final int i) {

        View layout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order, viewGroup, false);
        return new MyOrderHolder(layout);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ItemOrderAdapter.MyOrderHolder myOrderHolder, final int position) {
        final OrderBean orderBean = orderBeans.get(position);
        myOrderHolder.setOrderBean(orderBean);

        //共通控件
        myOrderHolder.orderGoodsRy.setAdapter(adapter = new BaseRcAdapter<GoodsBean>() {
            @Override
            public IBaseViewHolder<GoodsBean> createViewHolder(int i) {
                return new OrderGoodsListViewHolder();
            }
        });

        // Tapping any product opens the detail page of the whole order; the product position
        // passed in is not used.
        adapter.setOnItemClickListener(new BaseRcAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(view.getContext(), OrderDetailActivity.class);
                intent.putExtra("order_no", orderBean.orderNo);
                view.getContext().startActivity(intent);
            }
        });
        myOrderHolder.orderNo.setText("订单号:" + orderBean.orderNo);
        myOrderHolder.orderStatus.setText(orderBean.orderStatusName);
        // The total is prefixed with the ¥ sign, e.g. a totalPrice of 12.5 shows as ¥12.5.
        myOrderHolder.totalPrice.setText("\u00a5" + orderBean.totalPrice);

        if (null != orderBean.buttons && orderBean.buttons.size() > 0) {
            //显示按钮
            myOrderHolder.button.setVisibility(View.VISIBLE);
            // Each entry overwrites text and tag, so with several ButtonBeans only the last one is
            // shown; its buttonCode becomes the string tag read by the click handler.
            for (ButtonBean bean : orderBean.buttons) {
                myOrderHolder.button.setText(bean.buttonDesc);
                myOrderHolder.button.setTag(String.valueOf(bean.buttonCode));
            }
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the row layout.
            myOrderHolder.button.setVisibility(View.INVISIBLE);

        }
        myOrderHolder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Must come before the switch: doPay, viewQrCodes, confirmOrder, comment,
                // returnOrder and the transfer-log case all use this field.
                context = v.getContext();
                // The tag holds String.valueOf(buttonCode), so a code of 10 matches case "10"; a
                // code with no case does nothing.
                String tag = (String) myOrderHolder.button.getTag();
                switch (tag) {
                    case "10": //支付尾款

                        doPay(orderBean);
                        break;
                    case "11": //查看二维码(自提码)
                        viewQrCodes(orderBean);
                        break;
                    case "12": //确认收货
                        confirmOrder(orderBean);
                        break;
                    case "13": //点击评论
                        comment(orderBean);
                        break;
                    case "14":
                    case "21": //打开商品详情

                        // Uses only the first product, so the order needs at least one product;
                        // its skuId is converted with Long.valueOf.
                        GoodsJump.toGoodsDetail(v.getContext(), Long.valueOf(orderBean.products.get(0).skuId));
                        break;
                    case "20": //申请退货
                        returnOrder(orderBean);
                        break;
                    case "19": //转让记录
                        Intent intent1 = new Intent(context, TransferLogActivity.class);
                        intent1.putExtra("orderNo", orderBean.orderNo);
                        context.startActivity(intent1);
                        break;

                }
            }
        });

        // The products are handed to the adapter created above, after its listener is in place.
        adapter.addAll(orderBean.products);

        //设置点击整个item的事件
        myOrderHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onItemClickListener) {
                    // getAdapterPosition gives the row's current position, which can differ from
                    // the position captured when it was bound.
                    onItemClickListener.onItemClick(myOrderHolder.itemView, myOrderHolder.getAdapterPosition());
                }
                // Rebinds every row after each tap, which also rebuilds all their product
                // adapters.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        if (null != orderBeans) {
            return orderBeans.size();
        } else {
            return 0;
        }

    }

    /**
     * Caches the row's views once per inflated layout; the order is kept on the holder through
     * setOrderBean.
     */
    static class MyOrderHolder extends RecyclerView.ViewHolder {
        RecyclerView orderGoodsRy;
        TextView orderNo;
        TextView orderStatus;
        TextView totalPrice;
        AppCompatButton button;
        OrderBean orderBean;

        public MyOrderHolder(@NonNull View itemView) {
            super(itemView);
            // 找出对应的控件
            orderGoodsRy = itemView.findViewById(R.id.order_goods_ry);
            orderNo = itemView.findViewById(R.id.orderNo);
            orderStatus = itemView.findViewById(R.id.order_status);
            totalPrice = itemView.findViewById(R.id.total_price);
            button = itemView.findViewById(R.id.order_act);
            // Placeholder listener; onBindViewHolder replaces it on every bind.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

        public MyOrderHolder setOrderBean(OrderBean orderBean) {
            this.orderBean = orderBean;
            return this;
        }

    }

    //==========================业务相关方法============================//

    /**
     * 执行支付操作
     */
    private void doPay(OrderBean orderBean) {
        Intent intent = new Intent(context, PayCashierActivity.class);
        intent.putExtra(PayCashierActivity.EXTRA_ORDER_NO, orderBean.orderNo);
        // Reads the cash amount from paymentVo, so that object must be present on the order.
        intent.putExtra(PayCashierActivity.EXTRA_ORDER_MONEY, orderBean.paymentVo.cashPayAmount);
        context.startActivity(intent);
    }

    /**
     * 查看自提码
     */
    private void viewQrCodes(OrderBean orderBean) {

        Intent intent = new Intent(context, OrderQrCodeActivity.class);
        // Only the first code is passed on, so qrCodes needs at least one entry.
        intent.putExtra("qrCodes", orderBean.qrCodes.get(0));
        context.startActivity(intent);
    }

    /**
     * 确认收货
     */
    private void confirmOrder(OrderBean orderBean) {
        CancelOrderRequest cancelOrderRequest = new CancelOrderRequest();
        cancelOrderRequest.orderNo = orderBean.orderNo;
        // The response is observed with context cast to BaseActivity, so the button must sit in a
        // BaseActivity; a toast reports the result and the list is not reloaded here.
        WanApi.get().confirmReceive(cancelOrderRequest)
                .observe(((BaseActivity) context), new Observer<WanResponse<Integer>>() {
                    @Override
                    public void onChanged(WanResponse<Integer> response) {
                        if (WanResponse.isSuccess(response)) {
                            ToastUtils.show("确认收货成功");
                        } else {
                            WanResponse.toastErrorWithMsg(response, "确认收货异常");
                        }

                    }
                });
    }

    /**
     * 点击评论
     */
    private void comment(OrderBean orderBean) {
        Intent intent = new Intent(context, AppraiseActivity.class);
        intent.putExtra("orderNo", orderBean.orderNo);
        context.startActivity(intent);
    }

    /**
     * 申请退货
     */
    private void returnOrder(OrderBean orderBean) {

        Intent intent = new Intent(context, ReturnOrderActivity.class);
        intent.putExtra("orderNo", orderBean.orderNo);
        context.startActivity(intent);
    }

}
