/*
 * Shows the appraisal tab header for a station: the total comment count and the station score.
 * Tapping the score opens that station's appraisal list. handleView attaches one shared listener
 * to both score views. handleData stores the bound GoodsBean in a field that the listener reads at
 * click time, so a click targets the most recently bound station.
 */
package net.fenvozo.android.module.goods.stationinfo.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.libs.network.data.request.comment.CommentListRequest;
import net.fenvozo.android.module.goods.GoodsJump;
import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.module.goods.list.GoodsBean;

public class StationAppraiseTabViewHolder implements IBaseViewHolder<GoodsBean> {

    private TextView tvNum;

    private TextView tvScore;
    private ImageView ivScore;
    private GoodsBean data;

    @Override
    public Object getContentView() {
        return R.layout.station_info_vh_appraise_tab;
    }

    @Override
    public void handleView(View view) {
        tvNum = view.findViewById(R.id.tv_num);
        tvScore = view.findViewById(R.id.tv_score);
        ivScore = view.findViewById(R.id.iv_score);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the data field only when clicked, so it relies on handleData having
                // already run for this holder.
                GoodsJump.toAppraise(v.getContext(), CommentListRequest.ENTITY_STATION, data.stationInfo.stationId);
            }
        };

        tvScore.setOnClickListener(clickListener);
        ivScore.setOnClickListener(clickListener);
    }

    @Override
    public void handleData(GoodsBean data, int position) {
        this.data = data;
        // Without a comment response the count is set to empty text, so a recycled view does not
        // keep showing an earlier row's number.
        if (data.commentResponse == null) {
            tvNum.setText("");
        } else {
            tvNum.setText(String.valueOf(data.commentResponse.total));
        }

        tvScore.setText(data.stationInfo.score);
    }
}
