/*
 * One page of FavoriteBean rows with long total and totalPage counters.
 */
package net.fenvozo.android.libs.network.data.request.fav;

import java.util.List;

import net.fenvozo.android.libs.network.data.bean.FavoriteBean;

public class FavoriteResponse {

    public long total;

    public long totalPage;

    public List<FavoriteBean> rows;
}
