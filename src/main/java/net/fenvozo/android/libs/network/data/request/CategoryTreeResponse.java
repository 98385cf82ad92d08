/*
 * Category tree node whose childCategoryList holds further nodes of the same type, so readers walk
 * it recursively; the list is null until it is filled.
 */
package net.fenvozo.android.libs.network.data.request;

import java.util.List;

public class CategoryTreeResponse {

    public long id;
    public String name;
    public String categoryImageUrl;
    public int status;
    public int sort;
    public String createTime;
    public String statusStr;
    public List<CategoryTreeResponse> childCategoryList;


}
