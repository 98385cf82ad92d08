/*
 * Pages ten rows at a time; new BonusRequest(3) asks for page 3 under key "user".
 */
package net.fenvozo.android.libs.network.data.request.friends;

public class BonusRequest {

    /**
     * 业务类型 user=用户，share=分享'
     */
    public String businessDomainKey = "user";

    public int pageSize = 10;

    public int pageNum = 1;

    public BonusRequest(int pageNum) {
        this.pageNum = pageNum;
    }
}
