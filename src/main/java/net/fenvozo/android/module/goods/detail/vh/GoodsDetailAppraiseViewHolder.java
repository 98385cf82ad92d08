/*
 * Renders the reviews block: total comment count, the SKU's overall score, and previews of up to
 * two reviews. handleView binds the layout once, creates two nested ScoreViewHolder instances on
 * included layouts, and sets a click on the score row that opens the full appraise list for the
 * current SKU. Each handleData call stores the item, then sets text and visibility from the
 * comment response and score. It binds the first one or two rows into the previews.
 */
package net.fenvozo.android.module.goods.detail.vh;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import com.bumptech.glide.Glide;

import net.fenvozo.android.libs.network.data.request.comment.AppraiseBean;
import net.fenvozo.android.libs.network.data.request.comment.CommentListRequest;
import net.fenvozo.android.libs.utils.ArrayUtils;
import net.fenvozo.android.libs.utils.StringUtils;
import net.fenvozo.android.module.goods.GoodsJump;
import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.module.goods.databinding.GoodsDetailVhAppraiseBinding;
import net.fenvozo.android.module.goods.detail.vh.bean.GoodsAppraise;

public class GoodsDetailAppraiseViewHolder implements IBaseViewHolder<GoodsAppraise> {
    /**
     * Read by the click listener created in handleView, so a tap uses the SKU of the most recent
     * bind. It is null until the first handleData call.
     */
    private GoodsAppraise data;
    private GoodsDetailVhAppraiseBinding binding;

    private ScoreViewHolder scoreViewHolder1;
    private ScoreViewHolder scoreViewHolder2;

    @Override
    public Object getContentView() {
        return R.layout.goods_detail_vh_appraise;
    }

    @Override
    public void handleView(View convertView) {
        // The view binding gives typed access to the layout's children, including the two included
        // preview layouts.
        binding = GoodsDetailVhAppraiseBinding.bind(convertView);
        scoreViewHolder1 = new ScoreViewHolder();
        scoreViewHolder1.handleView(binding.lyUserScore1.getRoot());

        scoreViewHolder2 = new ScoreViewHolder();
        scoreViewHolder2.handleView(binding.lyUserScore2.getRoot());

        binding.lyScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The SKU id is taken at tap time, not when the listener is created, so rebinding
                // with another item needs no new listener.
                GoodsJump.toAppraise(v.getContext(), CommentListRequest.ENTITY_GOODS, data.skuDetail.skuId);
            }
        });
    }

    @Override
    public void handleData(GoodsAppraise goodsAppraise, int position) {
        this.data = goodsAppraise;
        // With no response, the count is blanked rather than left showing a previous item's total.
        if (data.commentResponse == null) {
            binding.tvNum.setText("");
        } else {
            binding.tvNum.setText(String.valueOf(goodsAppraise.commentResponse.total));
        }

        // An empty score hides the icon and the text together, so neither shows without the other.
        if (StringUtils.isEmpty(goodsAppraise.skuDetail.score)) {
            binding.ivScore.setVisibility(View.GONE);
            binding.tvScore.setVisibility(View.GONE);
        } else {
            binding.ivScore.setVisibility(View.VISIBLE);
            binding.tvScore.setVisibility(View.VISIBLE);
            binding.tvScore.setText(goodsAppraise.skuDetail.score);
        }

        // A null response or no rows hides the separator line and both preview slots.
        if (goodsAppraise.commentResponse == null
                || ArrayUtils.isEmpty(goodsAppraise.commentResponse.rows)) {
            binding.vTitleLine.setVisibility(View.GONE);
            binding.lyUserScore1.getRoot().setVisibility(View.GONE);
            binding.lyUserScore2.getRoot().setVisibility(View.GONE);
        } else {
            binding.vTitleLine.setVisibility(View.VISIBLE);
            binding.lyUserScore1.getRoot().setVisibility(View.VISIBLE);
            if (goodsAppraise.commentResponse.rows.size() > 0) {
                scoreViewHolder1.handleData(goodsAppraise.commentResponse.rows.get(0), 0);
            }
            // The second preview is shown and bound only when at least two rows exist. Both
            // previews pass position 0, which ScoreViewHolder does not read.
            if (goodsAppraise.commentResponse.rows.size() > 1) {
                binding.lyUserScore2.getRoot().setVisibility(View.VISIBLE);
                scoreViewHolder2.handleData(goodsAppraise.commentResponse.rows.get(1), 0);
            }
        }

    }

    /**
     * Binds one review preview: avatar, name, text, time and a row of star images. The outer
     * holder calls handleView directly on an included layout's root, so this class never inflates
     * its own layout here.
     */
    private static class ScoreViewHolder implements IBaseViewHolder<AppraiseBean> {
        private ImageView ivUserHead;
        private TextView tvUserName;
        private ImageView ivScore;
        private TextView tvUserContent;
        private TextView tvTime;
        private TextView tvScore;
        private LinearLayout scoreLinearLayout;
        /**
         * Counts the star ImageViews this holder appended to scoreLinearLayout. The next bind can
         * then remove exactly those from the end and keep the layout's own children.
         */
        private int addedStars;

        @Override
        public Object getContentView() {
            return R.layout.inclue_goods_detail_user_score;
        }

        @Override
        public void handleView(View convertView) {
            ivUserHead = convertView.findViewById(R.id.iv_user_head);
            tvUserName = convertView.findViewById(R.id.tv_user_name);
            ivScore = convertView.findViewById(R.id.iv_score);
            tvUserContent = convertView.findViewById(R.id.tv_user_content);
            tvTime = convertView.findViewById(R.id.tv_time);
            tvScore = convertView.findViewById(R.id.tv_score);
            // The numeric star text is hidden once at setup. handleData still sets it, but it
            // stays invisible.
            tvScore.setVisibility(View.GONE);
            scoreLinearLayout = convertView.findViewById(R.id.ll_score);
        }

        @Override
        public void handleData(AppraiseBean appraiseBean, int position) {
            Glide.with(ivUserHead)
                    .load(appraiseBean.avatar)
                    .into(ivUserHead);
            tvTime.setText(appraiseBean.createTime);
            tvUserName.setText(appraiseBean.createByNickName);
            tvUserContent.setText(appraiseBean.commentContent);
            tvScore.setText(String.valueOf(appraiseBean.starNumber));
            // One params instance, with a start margin of 10 px, is shared by every star added in
            // this bind.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(10);
            if (addedStars > 0) {
                // Removes the last addedStars children. Example: with 4 children of which 3 were
                // added, the views at indexes 1 to 3 are removed.
                scoreLinearLayout.removeViews(scoreLinearLayout.getChildCount() - addedStars, addedStars);
                addedStars = 0;
            }
            scoreLinearLayout.setVisibility(View.VISIBLE);
            // The loop appends starNumber minus 1 images. For example, 5 stars append 4 and 1 star
            // appends none, while 0 or fewer hides the whole row.
            if (appraiseBean.starNumber > 1) {
                // Stars added by an earlier bind are removed above before these are appended.
                for (int i = 0; i < appraiseBean.starNumber - 1; i++) {
                    ImageView imageView = new ImageView(scoreLinearLayout.getContext());
                    imageView.setBackgroundResource(R.drawable.ic_star);
                    imageView.setLayoutParams(layoutParams);
                    scoreLinearLayout.addView(imageView);
                    addedStars++;
                }
            } else if (appraiseBean.starNumber < 1) {
                scoreLinearLayout.setVisibility(View.GONE);
            }
        }
    }
}
