/*
 * Binds one image URL string to the single ImageView of the feedback_item_show layout and loads it
 * with Glide.
 */
package net.fenvozo.android.station.app.personal.feedback;

import android.view.View;
import android.widget.ImageView;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import com.bumptech.glide.Glide;

import net.fenvozo.android.station.app.R;

public class ImageViewHolder implements IBaseViewHolder<String> {

    private ImageView ivShow;

    @Override
    public Object getContentView() {
        return R.layout.feedback_item_show;
    }

    @Override
    public void handleView(View view) {
        this.ivShow = view.findViewById(R.id.iv_show);
    }

    @Override
    public void handleData(String data, int position) {
        // ivShow is only set in handleView, so handleView must run before any handleData call.
        Glide.with(ivShow).load(data).into(ivShow);
    }
}
