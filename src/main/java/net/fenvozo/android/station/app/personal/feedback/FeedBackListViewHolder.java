/*
 * Binds one feedback record in a list: its time, its content, a three-column grid of its image
 * URLs and its reply state. handleView runs once per holder, binding the views and building the
 * nested image adapter. handleData runs once per record and refills that same adapter, so a
 * recycled holder must clear any images left from the previous record. The status text, its colour
 * and the reply block depend only on whether replyContent is empty.
 */
package net.fenvozo.android.station.app.personal.feedback;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;
import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.libs.network.data.bean.FeedBackBean;
import net.fenvozo.android.libs.utils.ArrayUtils;
import net.fenvozo.android.libs.utils.StringUtils;
import net.fenvozo.android.module.base.component.GridDecoration;
import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.module.goods.databinding.FeedBackItemBinding;

public class FeedBackListViewHolder implements IBaseViewHolder<FeedBackBean> {

    private FeedBackItemBinding binding;

    @Override
    public Object getContentView() {
        return R.layout.feed_back_item;
    }

    /**
     * Nested adapter for the record's image URLs. handleView creates it and every handleData call
     * on this holder reuses it.
     */
    private BaseRcAdapter<String> adapter;

    @Override
    public void handleView(View view) {

        binding = FeedBackItemBinding.bind(view);
        binding.ry.setLayoutManager(new GridLayoutManager(view.getContext(), 3));
        binding.ry.addItemDecoration(new GridDecoration(10, 3));
        binding.ry.setAdapter(adapter = new BaseRcAdapter<String>() {
            @Override
            public IBaseViewHolder<String> createViewHolder(int viewType) {

                // Each URL cell is drawn by its own ImageViewHolder.
                return new ImageViewHolder();

            }
        });
    }

    @Override
    public void handleData(FeedBackBean feedBackBean, int position) {

        binding.tvAddTime.setText(feedBackBean.createTime);
        binding.tvContent.setText(feedBackBean.content);

        if (ArrayUtils.isNotEmpty(feedBackBean.imageUrlList)) {
            adapter.clear();
            adapter.addAll(feedBackBean.imageUrlList);
            adapter.notifyDataSetChanged();
        } else {
            // With no images, the grid is cleared only when it still holds images from an earlier
            // record, which avoids a redraw when it is already empty.
            if (adapter.getCount() > 0) {
                adapter.clear();
                adapter.notifyDataSetChanged();
            }
        }

        // An empty reply gives the unreplied status and hides the reply block; otherwise the
        // replied status shows along with the reply text.
        if (StringUtils.isEmpty(feedBackBean.replyContent)) {

            binding.status.setText("未回复");
            binding.status.setTextColor(0xff5a63f0);
            binding.lyReply.setVisibility(View.GONE);

        } else {

            binding.status.setText("已回复");
            binding.status.setTextColor(0xfffb7b1a);
            binding.lyReply.setVisibility(View.VISIBLE);
            binding.tvReply.setText(feedBackBean.replyContent);
            binding.tvReply.setText(feedBackBean.replyContent);

        }

    }
}
