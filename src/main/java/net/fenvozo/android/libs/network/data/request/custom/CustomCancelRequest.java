/*
 * The constructor sets only id; customStatus stays null until assigned.
 */
package net.fenvozo.android.libs.network.data.request.custom;

public class CustomCancelRequest {

    public String id;//*必填（ 改定制单状态）
    public String customStatus;//2取消定制

    public CustomCancelRequest(String id){
        this.id = id;
    }

}
