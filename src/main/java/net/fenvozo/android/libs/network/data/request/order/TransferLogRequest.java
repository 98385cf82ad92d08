/*
 * Names an order; fundType stays "10" unless reassigned.
 */
package net.fenvozo.android.libs.network.data.request.order;

public class TransferLogRequest {

    /**
     * 父订单号列表
     */
    public String orderNo;

    /**
     * 资金类型：10订货款，11分红款，12配货款，13积分金',
     */
    public String fundType = "10";
}
