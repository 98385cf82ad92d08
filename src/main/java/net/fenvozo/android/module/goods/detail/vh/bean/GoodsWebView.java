/*
 * Marker bean for the WebView row; its SkuDetail supplies the HTML detail.
 */
package net.fenvozo.android.module.goods.detail.vh.bean;

public class GoodsWebView extends GoodsDetailBaseBean {

}
