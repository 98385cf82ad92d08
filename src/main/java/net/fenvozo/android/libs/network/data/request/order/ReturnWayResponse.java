/*
 * An int key and a display value plus a boolean isCheck flag; Serializable.
 */
package net.fenvozo.android.libs.network.data.request.order;

import java.io.Serializable;

public class ReturnWayResponse implements Serializable {

    public int key;
    public String value;
    public boolean isCheck;
}
