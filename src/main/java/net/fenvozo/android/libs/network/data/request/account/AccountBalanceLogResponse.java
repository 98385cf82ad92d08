/*
 * Response holding the rows of balance log entries for one page.
 */
package net.fenvozo.android.libs.network.data.request.account;

import java.util.List;

import net.fenvozo.android.libs.network.data.bean.BalanceBean;

public class AccountBalanceLogResponse {


    public List<BalanceBean> rows;
}
