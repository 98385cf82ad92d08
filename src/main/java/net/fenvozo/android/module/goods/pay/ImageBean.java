/*
 * Item of the voucher image grid: type picks the tile kind, and media holds the image an image
 * tile shows.
 */
package net.fenvozo.android.module.goods.pay;

import com.luck.picture.lib.entity.LocalMedia;

public class ImageBean {
    public int type;
    public LocalMedia media;

    public static final int TYPE_CREATE = 1;
    public static final int TYPE_SHOW = 2;

    public ImageBean(int type) {
        this.type = type;
    }

    public ImageBean setMedia(LocalMedia media) {
        this.media = media;
        return this;
    }
}
