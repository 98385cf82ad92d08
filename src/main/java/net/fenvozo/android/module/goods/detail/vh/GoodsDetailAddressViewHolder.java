/*
 * Shows the SKU's pickup point, station, stock type and chosen specs, and routes taps on them. The
 * pickup "more" link opens the city picker, the station "more" link opens station info for the
 * SKU's station, and the specs text or its arrow asks the owner to show a dialog through
 * ShowDialogInterface. handleView caches the views once. handleData stores the current item and
 * registers this holder as the click listener, so onClick always acts on the item bound last.
 */
package net.fenvozo.android.module.goods.detail.vh;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.module.goods.detail.vh.bean.GoodsAddress;
import net.fenvozo.android.module.goods.stationinfo.StationInfoActivity;
import net.fenvozo.android.module.goods.stationinfo.address.PickCityActivity;

public class GoodsDetailAddressViewHolder implements IBaseViewHolder<GoodsAddress>, View.OnClickListener {
    /**
     * Assigned before any listener is attached in handleData, so onClick never sees it unset. It
     * is replaced on every rebind.
     */
    private GoodsAddress data;

    private TextView tvPickupPointText;
    private TextView tvStationInfoText;
    private TextView tvStockText;
    private TextView tvPickupPointMore;
    private TextView tvStationInfoMore;
    private TextView tvSpecificationsText;
    private ImageView ivSpecificationsMoreArrow;
    private ShowDialogInterface showDialogInterface;

    /**
     * The callback is kept for this holder's lifetime and invoked on each specs tap.
     */
    public GoodsDetailAddressViewHolder(ShowDialogInterface showDialogInterface) {
        this.showDialogInterface = showDialogInterface;
    }

    @Override
    public Object getContentView() {
        return R.layout.goods_detail_vh_address;
    }

    @Override
    public void handleView(View convertView) {
        tvPickupPointText = convertView.findViewById(R.id.tv_pickup_point_text);
        tvStationInfoText = convertView.findViewById(R.id.tv_station_info_text);
        tvStockText = convertView.findViewById(R.id.tv_stock_text);
        tvPickupPointMore = convertView.findViewById(R.id.tv_pickup_point_more);
        tvStationInfoMore = convertView.findViewById(R.id.tv_station_info_more);
        tvSpecificationsText = convertView.findViewById(R.id.tv_specifications_text);
        ivSpecificationsMoreArrow = convertView.findViewById(R.id.tv_specifications_info_more_arrow);
    }

    @Override
    public void handleData(GoodsAddress goodsAddress, int position) {
        this.data = goodsAddress;
        tvPickupPointText.setText(goodsAddress.skuDetail.portName);
        tvStationInfoText.setText(goodsAddress.skuDetail.stationName);
        tvStockText.setText(goodsAddress.skuDetail.stockTypeStr);
        // A fixed label is prefixed to the specs string. A null specs value appears as the text
        // "null".
        tvSpecificationsText.setText("已选：" + goodsAddress.skuDetail.specs);
        tvPickupPointMore.setOnClickListener(this);
        tvStationInfoMore.setOnClickListener(this);
        ivSpecificationsMoreArrow.setOnClickListener(this);
        tvSpecificationsText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Branches compare view identity against the cached fields, so only the four views
        // registered in handleData can trigger an action.
        if (v == tvPickupPointMore) {
            Intent intent = new Intent(v.getContext(), PickCityActivity.class);
            v.getContext().startActivity(intent);
        } else if (v == tvStationInfoMore) {
            Intent intent = new Intent(v.getContext(), StationInfoActivity.class);
            // The station id is passed under the extra key "station_id", the key the started
            // screen must read.
            intent.putExtra("station_id", data.skuDetail.stationId);
            v.getContext().startActivity(intent);
        } else if (v == ivSpecificationsMoreArrow || v == tvSpecificationsText) {
            showDialogInterface.showDialog();
        }
    }

    /**
     * Implemented by the screen that owns the spec-selection dialog.
     */
    public interface ShowDialogInterface {
        void showDialog();
    }
}
