/*
 * Flat category node whose fields are all Strings, including status and sort; CategoryTreeResponse
 * carries the same data with numeric types and children.
 */
package net.fenvozo.android.libs.network.data.bean.user.category;

public class CategoryTreeBean {
    // 分类编号
    public String id;

    // 类目名
    public String name;

    // 类目图标地址
    public String categoryImageUrl;

    // 状态
    public String status;

    // 排序值
    public String sort;

    public String statusStr;

    public String createTime;

}
