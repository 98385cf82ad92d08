/*
 * Request that creates a custom item with contact details, descriptions and two image lists;
 * customStatus starts at 0.
 */
package net.fenvozo.android.libs.network.data.request.custom;

import java.util.List;

import net.fenvozo.android.libs.network.data.bean.ImageFileBean;

public class AddCustomRequest {
    public String businessId;
    public String itemName;
    public String itemDes;
    public String phone;
    public String wechat;
    public String showDes;
    public int customStatus = 0;
    public List<ImageFileBean> itemImageList;
    public List<ImageFileBean> showItemImageList;//域展商品参展照片

}
