/*
 * Converts the server's category tree into MenuBean items and reshapes it into two levels for
 * display. _parse walks the tree recursively, tagging each item with its depth starting at
 * TYPE_ONE and dropping any category whose status is not 1, together with its whole subtree. parse
 * then copies each top-level item and fills its child list with the second-level items, each one
 * followed directly by its own third-level items.
 */
package net.fenvozo.android.station.app.bean;

import java.util.ArrayList;
import java.util.List;

import net.fenvozo.android.libs.network.data.request.CategoryTreeResponse;
import net.fenvozo.android.libs.utils.ArrayUtils;

public class MenuBean {

    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;

    public String imageUrl;
    public long id;
    public String name;
    public int level;
    public List<MenuBean> child;

    @Override
    protected MenuBean clone() {
        MenuBean bean = new MenuBean();
        bean.imageUrl = this.imageUrl;
        bean.id = this.id;
        bean.name = this.name;
        bean.level = this.level;
        return bean;
    }

    /**
     * Flattens the second and third levels into each top-level item's child list.
     */
    public static List<MenuBean> parse(List<CategoryTreeResponse> list) {
        List<MenuBean> data = _parse(list, TYPE_ONE);
        List<MenuBean> newData = new ArrayList<>();
        for (MenuBean obj : data) {
            MenuBean bean = obj.clone();
            bean.child = new ArrayList<>();
            newData.add(bean);

            // _parse always sets child to a list, possibly empty, so these loops need no null
            // checks. For a top item A with children B (which has children C and D) and E, A.child
            // becomes [B, C, D, E]; each item keeps its level (2 or 3), which tells them apart.
            // Anything below the third level is dropped.
            for (MenuBean tzBean : obj.child) {
                MenuBean t = tzBean.clone();
                bean.child.add(t);
                for (MenuBean m : tzBean.child){
                    bean.child.add(m.clone());
                }
            }
        }

        return newData;
    }

    private static List<MenuBean> _parse(List<CategoryTreeResponse> list, int level) {
        List<MenuBean> data = new ArrayList<>();
        // When ArrayUtils.getSize reports a size of 0, the result is an empty list rather than
        // null.
        if (ArrayUtils.getSize(list) > 0) {
            for (CategoryTreeResponse ele : list) {
                MenuBean bean = _parse(ele, level);
                if (bean != null) {
                    data.add(bean);
                }
            }
        }
        return data;
    }

    private static MenuBean _parse(CategoryTreeResponse categoryTreeResponse, int level) {
        if (categoryTreeResponse.status == 1) {
            MenuBean bean = new MenuBean();
            bean.imageUrl = categoryTreeResponse.categoryImageUrl;
            bean.id = categoryTreeResponse.id;
            bean.name = categoryTreeResponse.name;
            bean.level = level;

            bean.child = _parse(categoryTreeResponse.childCategoryList, level + 1);
            return bean;
        }
        return null;
    }
}
