/*
 * One page of custom items, with total and totalPage as longs.
 */
package net.fenvozo.android.libs.network.data.request.custom;

import java.util.List;

import net.fenvozo.android.libs.network.data.bean.CustomBean;

public class ListCustomForUserResponse {

    public long total;

    public long totalPage;

    public List<CustomBean> rows;

}
