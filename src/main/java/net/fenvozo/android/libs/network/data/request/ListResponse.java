/*
 * Wraps one page of list data with its totals and gives static helpers that tell whether a page is
 * the first and whether a result ends paging.
 */
package net.fenvozo.android.libs.network.data.request;

import java.util.List;

import net.fenvozo.android.libs.network.data.WanResponse;

// 列表数据请求， 下拉刷新置为第一页，上拉加载为page+1, 当page为最后一页时，判断是否已经到头 isLastPage

public class ListResponse<T> {

    public static int PAGE_SIZE = 20;
    public static int PAGE_FIRST = 1;

    public static boolean isFirstPage(int page) {
        return PAGE_FIRST == page;
    }
    // 是否是最后一页；如果data为null 或者 size < PAGE_SIZE 表示最后一页
    public static boolean isLastPage(List<?> data) {
        return data == null || data.size() < PAGE_SIZE;
    }

    /**
     * True only for a successful response whose rows are missing or fewer than PAGE_SIZE, so a
     * failed response is never the last page. With PAGE_SIZE 20, 19 rows is last and 20 is not.
     */
    public static <T> boolean isLastPage(WanResponse<ListResponse<T>> response) {
        return WanResponse.isSuccess(response) && (response.data == null || response.data.rows == null ||  response.data.rows.size() < PAGE_SIZE);
    }



    public int total; // 总数
    public int totalPage; //  总页数
    public List<T> rows; //  当页数据
}
