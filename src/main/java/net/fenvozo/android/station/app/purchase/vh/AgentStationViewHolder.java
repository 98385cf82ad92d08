/*
 * Shows the port and station names from orderResponse.portStation and lets the user open details
 * for that station. handleData keeps the bound bean in a field, and the more-icon listener,
 * created earlier in handleView, reads whichever bean was bound last. The port-select row gets a
 * listener that opens the city picker, but handleView hides that row right away.
 */
package net.fenvozo.android.station.app.purchase.vh;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.module.goods.stationinfo.StationInfoActivity;
import net.fenvozo.android.module.goods.stationinfo.address.PickCityActivity;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.purchase.AgentBean;

public class AgentStationViewHolder implements IBaseViewHolder<AgentBean> {

    private AppCompatTextView tvPortName;
    private LinearLayoutCompat lyPortSelect;
    private AppCompatTextView tvStationName;
    private AppCompatImageView ivStationMore;

    /**
     * Set by handleData; the more-icon listener reads it, so handleData must run before that icon
     * is tapped.
     */
    private AgentBean data;

    @Override
    public Object getContentView() {
        return R.layout.agent_station;
    }

    @Override
    public void handleView(View holderView) {
        tvPortName = holderView.findViewById(R.id.tv_port_name);
        lyPortSelect = holderView.findViewById(R.id.ly_port_select);
        tvStationName = holderView.findViewById(R.id.tv_station_name);
        ivStationMore = holderView.findViewById(R.id.iv_station_more);

        // This is the same view as lyPortSelect; hiding it means its listener below fires only if
        // something later makes the row visible again.
        holderView.findViewById(R.id.ly_port_select).setVisibility(View.GONE);

        lyPortSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), PickCityActivity.class);
                v.getContext().startActivity(intent);
            }
        });

        ivStationMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like handleData, nothing is done when portStation is null.
                if (AgentStationViewHolder.this.data.orderResponse.portStation == null) {
                    return;
                }
                Intent intent = new Intent(v.getContext(), StationInfoActivity.class);
                // The station id is passed to StationInfoActivity under the extra key
                // "station_id".
                intent.putExtra("station_id", AgentStationViewHolder.this.data.orderResponse.portStation.stationId);
                v.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public void handleData(AgentBean data, int position) {
        // Stored before the null check so the click handler sees the current bean even when it has
        // no portStation.
        AgentStationViewHolder.this.data = data;
        // Without a portStation neither text view is touched.
        if (data.orderResponse.portStation == null) {
            return;
        }
        // A null or empty name leaves the text view unchanged, so a reused holder keeps the text
        // from its previous bind.
        if (!TextUtils.isEmpty(data.orderResponse.portStation.portName)) {
            tvPortName.setText(data.orderResponse.portStation.portName);
        }
        if (!TextUtils.isEmpty(data.orderResponse.portStation.stationName)) {
            tvStationName.setText(data.orderResponse.portStation.stationName);
        }
    }
}
