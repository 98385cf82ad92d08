/*
 * Binds one appraisal row: handleView looks up the child views once per holder, and handleData
 * fills them from an AppraiseBean. handleData removes any star views left by an earlier bind
 * before adding new ones, and tells them apart from the layout's own views by a shared tag. It
 * also sets the visibility of the score row and the reply area on each bind, so values from an
 * earlier bean do not carry over.
 */
package net.fenvozo.android.module.goods.appraise;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import com.bumptech.glide.Glide;

import net.fenvozo.android.libs.network.data.request.comment.AppraiseBean;
import net.fenvozo.android.module.goods.R;

/**
 * 评价详情 item
 */
public class GoodsAppraiseViewHolder implements IBaseViewHolder<AppraiseBean> {

    private ImageView ivUserHead;
    private TextView tvUserName;
    private ImageView ivScore;
    private TextView tvUserContent;
    private TextView tvTime;
    private TextView tvScore;
    private LinearLayout scoreLinearLayout;
    private LinearLayout replyCommentLinearLayout;
    private TextView replyTextView;
    /**
     * Identity marker set on each star added at bind time; it is compared with ==, so children
     * from the layout, which lack this tag, are kept.
     */
    private static final Object STAR_TAG = new Object();

    @Override
    public Object getContentView() {
        // Returns a layout resource id rather than a View; handleView looks up its children.
        return R.layout.inclue_goods_detail_user_score;
    }

    @Override
    public void handleView(View itemView) {

        ivUserHead = itemView.findViewById(R.id.iv_user_head);
        tvUserName = itemView.findViewById(R.id.tv_user_name);
        ivScore = itemView.findViewById(R.id.iv_score);
        tvUserContent = itemView.findViewById(R.id.tv_user_content);
        tvTime = itemView.findViewById(R.id.tv_time);
        tvScore = itemView.findViewById(R.id.tv_score);
        scoreLinearLayout = itemView.findViewById(R.id.ll_score);
        replyCommentLinearLayout = itemView.findViewById(R.id.reply_comment);
        replyTextView = itemView.findViewById(R.id.reply);
    }

    @Override
    public void handleData(AppraiseBean bean, int position) {

        //头像
        Glide.with(ivUserHead)
                .load(bean.avatar)
                .into(ivUserHead);
        //发表时间
        tvTime.setText(bean.createTime);
        //用户名称
        tvUserName.setText(bean.createByNickName);
        //评论内容
        tvUserContent.setText(bean.commentContent);
        //星级评分
        tvScore.setVisibility(View.GONE);
        // One LayoutParams object is shared by all stars added in this bind; the start margin of
        // 10 is in pixels, since setMarginStart takes pixels.
        LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lParams.setMarginStart(10);
        // Made visible first because an earlier bind with a starNumber below 1 may have hidden the
        // row.
        scoreLinearLayout.setVisibility(View.VISIBLE);
        // Stars are added as new views on every bind; those added by earlier binds are removed
        // first. One fewer star than starNumber is added, e.g.
        // starNumber 4 adds 3 image views, presumably beside a star already in the layout.
        for (int i = scoreLinearLayout.getChildCount() - 1; i >= 0; i--) {
            if (scoreLinearLayout.getChildAt(i).getTag() == STAR_TAG) {
                scoreLinearLayout.removeViewAt(i);
            }
        }
        // starNumber 1 adds no views but keeps the row visible; 0 or a negative value hides it.
        if (bean.starNumber > 1) {
            int count = bean.starNumber - 1;
            for (int i = 0; i < count; i++) {
                final ImageView btn = new ImageView(scoreLinearLayout.getContext());
                btn.setBackgroundResource(R.drawable.ic_star);
                btn.setTag(STAR_TAG);
                btn.setLayoutParams(lParams);
                scoreLinearLayout.addView(btn);
            }
        } else if (bean.starNumber < 1) {
            scoreLinearLayout.setVisibility(View.GONE);
        }

        //回复
        if (bean.commentReplyList != null && bean.commentReplyList.size() > 0) {

            replyCommentLinearLayout.setVisibility(View.VISIBLE);
            // Only the first reply's text is shown, even when the list has several.
            replyTextView.setText(bean.commentReplyList.get(0).commentContent);

        } else {
            // A null or empty reply list hides the reply area.
            replyCommentLinearLayout.setVisibility(View.GONE);
        }

    }
}
