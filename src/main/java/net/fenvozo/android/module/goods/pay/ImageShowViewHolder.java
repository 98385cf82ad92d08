/*
 * Tile that shows one picked image and lets the user remove it. handleView finds the image and
 * delete views once; handleData then loads the bound media's path with Glide and keeps the bean,
 * so a delete click reports the media of whichever bean was bound last.
 */
package net.fenvozo.android.module.goods.pay;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import com.bumptech.glide.Glide;

import net.fenvozo.android.module.goods.R;

public class ImageShowViewHolder implements IBaseViewHolder<ImageBean> {

    private ImageBean data;
    private ImageView ivShow;
    private FrameLayout lyDelete;
    private IImageCallback callback;

    @Override
    public Object getContentView() {
        return R.layout.nine_item_show;
    }

    @Override
    public void handleView(View itemView) {
        ivShow = itemView.findViewById(R.id.iv_show);
        lyDelete = itemView.findViewById(R.id.ly_delete);
        lyDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.delete(data.media);
                }
            }
        });
    }

    @Override
    public void handleData(ImageBean data, int position) {
        this.data = data;
        Glide.with(ivShow).load(data.media.getPath()).into(ivShow);
    }

    public IBaseViewHolder<ImageBean> setCallback(IImageCallback callback) {
        this.callback = callback;
        return this;
    }
}
