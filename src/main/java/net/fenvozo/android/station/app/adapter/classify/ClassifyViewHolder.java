/*
 * Binds a category entry row with an icon loaded through Glide and the menu name. handleData uses
 * the views cached by handleView, so handleView must be called first.
 */
package net.fenvozo.android.station.app.adapter.classify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.valrabex.android.libs.adapter.check.ICheckedViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.bean.MenuBean;

/**
 * 分类列表
 */
public class ClassifyViewHolder implements ICheckedViewHolder<MenuBean> {
    private ImageView ivMenuIcon;
    private TextView tvMenuText;

    @Override
    public Object getContentView() {
        return R.layout.item_classify;
    }

    @Override
    public void handleView(View rootView) {
        ivMenuIcon = rootView.findViewById(R.id.iv_menu_icon);
        tvMenuText = rootView.findViewById(R.id.tv_menu_text);
    }

    @Override
    public void handleData(MenuBean menuBean, int position) {
        // RoundedCorners takes its radius in pixels, so the corners are 20 px at every screen
        // density.
        RequestOptions options = new RequestOptions().transform(new RoundedCorners(20));
        // Loading into the same ImageView cancels its earlier request, so a reused row does not
        // end up showing a previous item's icon.
        Glide.with(ivMenuIcon).load(menuBean.imageUrl).apply(options).into(ivMenuIcon);
        tvMenuText.setText(menuBean.name);
    }

    @Override
    public void onCheckedChanged(MenuBean menuBean, int position, boolean checked) {
    }
}
