/*
 * Target of an advert as user, activity and SKU ids with names plus openContent;
 * AdvertResponse.openParams has this type.
 */
package net.fenvozo.android.libs.network.data.request.first;

public class AdvertOpenParam {
    public  long userId;//": 0,
    public  String nickName;//": "string",
    public  long activityId;//": 0,
    public  String activityName;//": "string",
    public  long skuId;//": 0,
    public  String skuName;//": "string",
    public  String openContent;//": "string"
}
