/*
 * Binds a left-side first-level category row. handleData shows the menu name, and onCheckedChanged
 * turns the checked state into the row's selected state.
 */
package net.fenvozo.android.station.app.adapter.classify;

import android.view.View;
import android.widget.TextView;

import cc.valrabex.android.libs.adapter.check.ICheckedViewHolder;

import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.bean.MenuBean;

/**
 * 分类列表。左侧一级菜单分类
 */
public class LeftMenuViewHolder implements ICheckedViewHolder<MenuBean> {
    /**
     * Kept by handleView for use in onCheckedChanged, and null until then.
     */
    private View rootView;
    private TextView tvMenuText;

    @Override
    public Object getContentView() {
        return R.layout.item_classify_left_menu;
    }

    @Override
    public void handleView(View rootView) {
        this.rootView = rootView;
        tvMenuText = rootView.findViewById(R.id.tv_menu_text);
    }

    @Override
    public void handleData(MenuBean menuBean, int position) {
        tvMenuText.setText(menuBean.name);
    }

    @Override
    public void onCheckedChanged(MenuBean menuBean, int position, boolean checked) {
        // If the root is a ViewGroup, setSelected also passes the state to its children, including
        // the text view.
        rootView.setSelected(checked);
    }
}
