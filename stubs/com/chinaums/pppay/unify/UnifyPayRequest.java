// Stand-in for ChinaUMS's UnifyPayRequest: the channel and the server's pay data for one payment.
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}
