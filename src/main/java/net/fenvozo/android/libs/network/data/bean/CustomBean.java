package net.fenvozo.android.libs.network.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A custom order; customStatus "0" 待接单, "1" 已接单, "2" 已取消; isShow "1" once shared.
 * Serializable, as it is passed to the share screen.
 */
public class CustomBean implements Serializable {
    public String id;
    public String itemName;
    public String itemDes;
    public String phone;
    public String wechat;
    /**
     * Status and isShow are string codes, compared as text.
     */
    public String customStatus;
    public String isShow;
    public List<CustomFileBean> itemImageList;
}
