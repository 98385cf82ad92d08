/*
 * Paged request for balance log entries, with an optional month filter and two filter lists.
 */
package net.fenvozo.android.libs.network.data.request.account;

import java.util.ArrayList;

import net.fenvozo.android.libs.network.data.request.PageRequest;

public class AccountBalanceLogRequest extends PageRequest {

    public String searchMonth;
    public ArrayList balanceTypes;
    public ArrayList types;

    /**
     * Each list starts with exactly one entry, the string "Amount" and the boxed int argument,
     * while searchMonth stays null.
     */
    public AccountBalanceLogRequest(int types){
        this.balanceTypes = new ArrayList();
        this.balanceTypes.add("Amount");

        this.types = new ArrayList();
        this.types.add(types);
    }

}
