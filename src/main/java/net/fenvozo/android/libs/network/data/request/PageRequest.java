/*
 * Paging parameters; both are ints, so an unset request holds 0 for each, below the first page.
 */
package net.fenvozo.android.libs.network.data.request;

public class PageRequest {

    public int pageNum; // 第几页，从1开始
    public int pageSize; // 每页数据量

}
