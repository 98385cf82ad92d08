/*
 * Holds the pay amount as text, so it needs parsing before arithmetic.
 */
package net.fenvozo.android.libs.network.data.request;

public class SplitConfirmInfoResponse {
    public String payAmount; //实付金额
}
