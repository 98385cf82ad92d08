/*
 * Shows the pickup point block as a title, an address row and a station row, each row built on
 * TextArrowViewHolder. handleView wires the click handlers once, and handleData stores the bound
 * OrderBean in data so that the station row's handler reads the current order when clicked. The
 * address row's "重新选择" text and its arrow open PickCityActivity, and the station arrow opens
 * StationInfoActivity with the order's stationId. Every read of orderResponse in handleData is
 * guarded, so a bean without a response shows empty names.
 */
package net.fenvozo.android.station.app.personal.order.vh;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.module.goods.stationinfo.StationInfoActivity;
import net.fenvozo.android.module.goods.stationinfo.address.PickCityActivity;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.personal.order.OrderBean;

/**
 * 门店信息
 */
public class OrderStationViewHolder implements IBaseViewHolder<OrderBean> {

    private View ly_pickup_point_address;
    private View ly_pickup_point_info;
    private TextArrowViewHolder textViewHolder1;
    private TextArrowViewHolder textViewHolder2;
    private TextView title;
    /**
     * The last bound bean, read by the station arrow's click handler; it is null until the first
     * handleData call.
     */
    private OrderBean data;

    @Override
    public Object getContentView() {
        return R.layout.order_vh_pickup_point;
    }

    @Override
    public void handleView(View view) {
        title = view.findViewById(R.id.tv_title_1);
        ly_pickup_point_address = view.findViewById(R.id.ly_pickup_point_address);
        ly_pickup_point_info = view.findViewById(R.id.ly_pickup_point_info);
        textViewHolder1 = new TextArrowViewHolder(ly_pickup_point_address);
        textViewHolder2 = new TextArrowViewHolder(ly_pickup_point_info);

        textViewHolder1.tvMore.setText("重新选择");
        // The reselect text and its arrow start hidden, so their click handlers fire only after
        // these views are shown; nothing in this class shows them.
        textViewHolder1.tvMore.setVisibility(View.GONE);
        textViewHolder1.ivMoreArrow.setVisibility(View.GONE);
        textViewHolder1.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), PickCityActivity.class);
                v.getContext().startActivity(intent);
            }
        });

        textViewHolder1.ivMoreArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), PickCityActivity.class);
                v.getContext().startActivity(intent);
            }
        });


        textViewHolder2.tvMore.setText("");
        // The handler returns early when there is no response or no stationName, so
        // StationInfoActivity is only started for an order with a station.
        textViewHolder2.ivMoreArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.orderResponse == null || data.orderResponse.stationName == null) {
                    return;
                }
                Intent intent = new Intent(v.getContext(), StationInfoActivity.class);
                // The id is read from the bean saved in handleData when the click happens, not
                // when the row was bound.
                intent.putExtra("station_id", data.orderResponse.stationId);
                v.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public void handleData(OrderBean orderBean, int pos) {
        // orderResponse may be null here; the title is only styled when it is present.
        if (orderBean.orderResponse != null) {
            orderTypeStyle(orderBean.orderResponse.orderType);
        }
        if (orderBean.orderResponse != null && orderBean.orderResponse.deliveryType == 1) {
            ly_pickup_point_address.setVisibility(View.VISIBLE);
        } else {
            ly_pickup_point_address.setVisibility(View.VISIBLE);
        }
        // The bean is saved on every bind, so the click handler always sees the order the row
        // currently shows.
        data = orderBean;
        // 字段赋值
        if (data.orderResponse != null) {
            // The address row's label shows portName and the station row's label shows
            // stationName.
            textViewHolder1.tvName.setText(data.orderResponse.portName); // 门店地址
            textViewHolder2.tvName.setText(data.orderResponse.stationName);  // 门店信息
        } else {
            textViewHolder1.tvName.setText(""); // 门店地址
            textViewHolder2.tvName.setText("");  // 门店信息
        }
    }

    /**
     * Sets the title text; orderType 10, 20 and any other value all give "取货网点".
     */
    private void orderTypeStyle(int orderType) {
        if(orderType == 10 || orderType == 20) {
            title.setText("取货网点");
        } else {
            title.setText("取货网点");
        }
    }
}
