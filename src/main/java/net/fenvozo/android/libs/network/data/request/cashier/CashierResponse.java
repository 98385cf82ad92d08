/*
 * Cashier screen data: payable amounts, any pending order, and the list of payment channels with
 * their enabled state.
 */
package net.fenvozo.android.libs.network.data.request.cashier;

import java.util.List;

public class CashierResponse {


    public String actualPayAmount;

    public String payAmount;

    public boolean hasPendingOrder;

    public PendingOrderDTO pendingOrder;

    public List<PayChannelsDTO> payChannels;

    public static class PendingOrderDTO {
    }

    /**
     * Int constants for the channel codes, of the same type as channelType in PayChannelsDTO, so
     * the two can be compared directly.
     */
    public interface PayType {
        int local = 8;//(本地支付)
        int ali = 11;//(支付宝支付)
        int wx = 12;//(微信支付)
        int upay = 13;//(云闪付支付)
    }

    public static class PayChannelsDTO {


        public int channelType;

        public String channelname;

        public String tips;

        public boolean enable;

        public String iconUrl;

        public String disableReson;
    }
}
