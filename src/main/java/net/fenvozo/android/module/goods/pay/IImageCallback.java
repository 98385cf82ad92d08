/*
 * Lets image grid tiles ask their host to pick new images or remove one.
 */
package net.fenvozo.android.module.goods.pay;

import com.luck.picture.lib.entity.LocalMedia;

public interface IImageCallback {
    void create();

    void delete(LocalMedia media);
}
