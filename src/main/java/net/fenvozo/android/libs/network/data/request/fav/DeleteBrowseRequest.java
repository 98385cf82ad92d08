/*
 * businessType is a String here, unlike the int in FavAddRequest.
 */
package net.fenvozo.android.libs.network.data.request.fav;

public class DeleteBrowseRequest {

    /**
     * 删除全部浏览记录  传'2'
     */
    public String businessType = "2";

}
