/*
 * Serializable list row holding a view type, with only TYPE_RETURN_WAY defined here, and a
 * return-way response set through a chaining setter.
 */
package net.fenvozo.android.station.app.personal.order;

import java.io.Serializable;

import net.fenvozo.android.libs.network.data.request.order.ReturnWayResponse;

public class ReturnBean implements Serializable {
    public static final int TYPE_RETURN_WAY = 0;
    public int type;
    public ReturnWayResponse response;

    public ReturnBean(int type) {
        this.type = type;
    }

    public ReturnBean setResponse(ReturnWayResponse response) {
        this.response = response;
        return this;
    }
}
