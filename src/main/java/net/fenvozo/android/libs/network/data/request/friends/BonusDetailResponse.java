/*
 * One page of BalanceBean rows with long total and totalPage counters.
 */
package net.fenvozo.android.libs.network.data.request.friends;

import java.util.List;

import net.fenvozo.android.libs.network.data.bean.BalanceBean;

public class BonusDetailResponse {

    public long total;

    public long totalPage;

    public List<BalanceBean> rows;
}
