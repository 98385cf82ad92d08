package net.fenvozo.android.libs.network.data.bean;

import java.io.Serializable;

/**
 * An image of a custom order or show item.
 */
public class CustomFileBean implements Serializable {
    /**
     * Serializable so it can be nested in CustomBean and ShowItemsBean.
     */
    public String fileUrl;
}
