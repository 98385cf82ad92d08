package net.fenvozo.android.libs.network.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A shared custom item with its author; createTime is epoch milliseconds as a string.
 * Serializable for the detail screen.
 */
public class ShowItemsBean implements Serializable {
    public String showDes;
    public String createTime;
    public List<CustomFileBean> showItemImageList;
    /**
     * May be null when the author is unknown.
     */
    public CustomItemsVoDTO customItemsVo;

    public static class CustomItemsVoDTO implements Serializable {
        public String userName;
        public String userAvatar;
    }
}
