/*
 * Detail query by item id; customStatus stays null unless set afterwards.
 */
package net.fenvozo.android.libs.network.data.request.custom;

public class CustomDetailRequest {

    public String customItemId;
    public String customStatus;

    public CustomDetailRequest(String id){
        this.customItemId = id;
    }
}
