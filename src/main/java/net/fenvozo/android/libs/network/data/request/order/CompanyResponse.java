/*
 * A dictLabel string with an isCheck flag; Serializable as a whole.
 */
package net.fenvozo.android.libs.network.data.request.order;

import java.io.Serializable;

public class CompanyResponse implements Serializable {
    public boolean isCheck;
    public String dictLabel;
}
