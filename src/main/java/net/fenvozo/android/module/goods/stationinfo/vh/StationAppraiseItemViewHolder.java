/*
 * Renders one appraisal row of the station info list. getContentView supplies the layout resource,
 * and handleView caches the child views once. handleData then fills those views from the
 * appraiseBean carried inside each GoodsBean, so handleView must run before handleData.
 */
package net.fenvozo.android.module.goods.stationinfo.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import com.bumptech.glide.Glide;

import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.module.goods.list.GoodsBean;

public class StationAppraiseItemViewHolder implements IBaseViewHolder<GoodsBean> {

    private ImageView ivUserHead;
    private TextView tvUserName;
    private LinearLayout lyScore;
    private TextView tvUserContent;
    private ImageView ivScore;
    private TextView tvScore;

    @Override
    public Object getContentView() {
        return R.layout.station_info_vh_appraise_item;
    }

    @Override
    public void handleView(View view) {
        ivUserHead = view.findViewById(R.id.iv_user_head);
        tvUserName = view.findViewById(R.id.tv_user_name);
        lyScore = view.findViewById(R.id.ly_score);
        tvUserContent = view.findViewById(R.id.tv_user_content);
        ivScore = view.findViewById(R.id.iv_score);
        tvScore = view.findViewById(R.id.tv_score);
    }

    @Override
    public void handleData(GoodsBean data, int position) {
        tvUserName.setText(data.appraiseBean.createByNickName);
        // Glide loads the avatar asynchronously into the head image, and the request is tied to
        // that view's lifecycle.
        Glide.with(ivUserHead).load(data.appraiseBean.avatar).into(ivUserHead);
        tvUserContent.setText(data.appraiseBean.commentContent);
        // starNumber is converted with String.valueOf before display, so a value of 4 shows as
        // "4".
        tvScore.setText(String.valueOf(data.appraiseBean.starNumber));
    }
}
