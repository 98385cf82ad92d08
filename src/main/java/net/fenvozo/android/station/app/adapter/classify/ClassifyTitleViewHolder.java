/*
 * Binds a category title row. getContentView names the layout, handleView caches its TextView, and
 * handleData writes the menu name into it, so handleView must run before handleData.
 */
package net.fenvozo.android.station.app.adapter.classify;

import android.view.View;
import android.widget.TextView;

import cc.valrabex.android.libs.adapter.check.ICheckedViewHolder;

import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.bean.MenuBean;

/**
 * 分类列表。标题
 */
public class ClassifyTitleViewHolder implements ICheckedViewHolder<MenuBean> {
    private TextView tvClassifyTitle;

    @Override
    public Object getContentView() {
        return R.layout.item_classify_title;
    }

    @Override
    public void handleView(View rootView) {
        tvClassifyTitle = rootView.findViewById(R.id.tv_classify_title);
    }

    @Override
    public void handleData(MenuBean menuBean, int position) {
        tvClassifyTitle.setText(menuBean.name);
    }

    /**
     * Title rows show no checked state, so this callback is left empty.
     */
    @Override
    public void onCheckedChanged(MenuBean menuBean, int position, boolean isCheck) {
    }
}
