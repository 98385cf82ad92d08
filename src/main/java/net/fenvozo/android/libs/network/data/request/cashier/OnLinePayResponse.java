/*
 * Payment result: trade number, status, and payInfo as an untyped Gson string-keyed map.
 */
package net.fenvozo.android.libs.network.data.request.cashier;

import com.google.gson.internal.LinkedTreeMap;

public class OnLinePayResponse {


    public String outTradeNo;

    public String payStatus;

    public LinkedTreeMap<String, Object> payInfo;
}
