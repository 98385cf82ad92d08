/*
 * Shows the pickup-point section of an order as two TextArrowViewHolder rows: a port name row and
 * a station row. handleView wires the rows' clicks, and handleData stores the bean and fills the
 * names from data.orderResponse.portStation. Its self-pickup flag decides whether the port row's
 * title and name are shown. The station row's arrow later reads the stored bean to open the
 * station details.
 */
package net.fenvozo.android.module.goods.order.vh;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.module.goods.list.GoodsBean;
import net.fenvozo.android.module.goods.stationinfo.StationInfoActivity;
import net.fenvozo.android.module.goods.stationinfo.address.PickCityActivity;

/**
 * 自取点信息
 */
public class GoodsOrderPickUpPointViewHolder implements IBaseViewHolder<GoodsBean> {


    private TextArrowViewHolder textViewHolder1;
    private TextArrowViewHolder textViewHolder2;
    private TextView tv_title_1;
    /**
     * Set in handleData and read when the station arrow is tapped.
     */
    private GoodsBean data;

    @Override
    public Object getContentView() {
        return R.layout.goods_order_vh_pickup_point;
    }

    @Override
    public void handleView(View rootView) {
        tv_title_1 = rootView.findViewById(R.id.tv_title_1);
        View ly1 = rootView.findViewById(R.id.ly_pickup_point_address);
        View ly2 = rootView.findViewById(R.id.ly_pickup_point_info);

        textViewHolder1 = new TextArrowViewHolder(ly1);
        textViewHolder2 = new TextArrowViewHolder(ly2);

        // The first row's value and arrow start hidden. If they are shown, both open
        // PickCityActivity.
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
        // Only the arrow of the station row is clickable, not its text.
        textViewHolder2.ivMoreArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no station on the order the tap does nothing, so StationInfoActivity is
                // never opened without an id.
                if(data.orderResponse.portStation == null){
                    return;
                }
                Intent intent = new Intent(v.getContext(), StationInfoActivity.class);
                // The station is passed under the extra key "station_id".
                intent.putExtra("station_id",data.orderResponse.portStation.stationId);
                v.getContext().startActivity(intent);
            }
        });


    }

    @Override
    public void handleData(GoodsBean data, int position) {
        this.data = data;
        if (data.orderResponse.portStation != null) {
            // For self-pickup the port name and its title are hidden; otherwise both are shown and
            // the name is filled in.
            if (data.orderResponse.isSelf) {
                //如果是自提，就不显示PortName
                textViewHolder1.tvName.setVisibility(View.GONE);
                tv_title_1.setVisibility(View.GONE);

            } else {
                tv_title_1.setVisibility(View.VISIBLE);
                textViewHolder1.tvName.setVisibility(View.VISIBLE);
                textViewHolder1.tvName.setText(data.orderResponse.portStation.portName);
            }
            // The station name is set in both cases, as long as a station exists.
            textViewHolder2.tvName.setText(data.orderResponse.portStation.stationName);
        } else {
            // Without a station both names are cleared, and the visibility set by an earlier bind
            // stays as it was.
            textViewHolder1.tvName.setText("");
            textViewHolder2.tvName.setText("");

        }


    }
}
