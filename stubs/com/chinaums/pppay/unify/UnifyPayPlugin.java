// Stand-in for ChinaUMS's UnifyPayPlugin: no payment app here, so a request pays nothing (the
// order stays unpaid on the server); the last request is kept for tests to read.
package com.chinaums.pppay.unify;

import android.content.Context;

public class UnifyPayPlugin {
    public static UnifyPayRequest lastRequest;

    public static UnifyPayPlugin getInstance(Context context) {
        return new UnifyPayPlugin();
    }

    public void sendPayRequest(UnifyPayRequest request) {
        lastRequest = request;
    }
}
