/*
 * Integral-log query that does not extend PageRequest, so it declares its own paging fields.
 */
package net.fenvozo.android.libs.network.data.request.account;

import java.util.ArrayList;

public class AccountIntegralLogRequest {

    public ArrayList balanceTypes;
    public ArrayList types;
    public int pageNum;
    /**
     * Ten entries per page by default; pageNum starts at 0 unless set.
     */
    public int pageSize = 10;


    public AccountIntegralLogRequest(int types){
        this.balanceTypes = new ArrayList();
        this.balanceTypes.add("Integral");

        this.types = new ArrayList();
        this.types.add(types);
    }

}
