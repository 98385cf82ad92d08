/*
 * One page of show items, with total and totalPage as longs and rows holding the page.
 */
package net.fenvozo.android.libs.network.data.request.custom;

import java.util.List;

import net.fenvozo.android.libs.network.data.bean.ShowItemsBean;

public class ShowItemsListResponse {

    public long total;

    public long totalPage;

    public List<ShowItemsBean> rows;
}
