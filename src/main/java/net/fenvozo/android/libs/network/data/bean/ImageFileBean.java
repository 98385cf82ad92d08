package net.fenvozo.android.libs.network.data.bean;

/**
 * An uploaded image, by its url.
 */
public class ImageFileBean {
    /**
     * Only the url comes back.
     */
    public String fileUrl;
}
