/*
 * One page of MessageBean rows with long total and totalPage counters.
 */
package net.fenvozo.android.libs.network.data.request.message;

import java.util.List;

import net.fenvozo.android.libs.network.data.bean.MessageBean;

public class MessageBoxListResponse {

    public long total;

    public long totalPage;

    public List<MessageBean> rows;
}
