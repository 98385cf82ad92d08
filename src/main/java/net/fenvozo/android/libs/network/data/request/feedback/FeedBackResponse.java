/*
 * One page of FeedBackBean rows with long total and totalPage counters.
 */
package net.fenvozo.android.libs.network.data.request.feedback;

import java.util.List;

import net.fenvozo.android.libs.network.data.bean.FeedBackBean;

public class FeedBackResponse {
    public long total;

    public long totalPage;

    public List<FeedBackBean> rows;
}
