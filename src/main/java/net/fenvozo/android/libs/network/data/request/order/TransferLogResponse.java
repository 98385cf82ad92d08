/*
 * One transfer receipt for an order: amounts, receipt status and times, fund type, trade number,
 * user details, the platform bank account and attachments, all as strings. Because it extends
 * PageRequest it also carries every field that class declares.
 */
package net.fenvozo.android.libs.network.data.request.order;

import java.util.List;

import net.fenvozo.android.libs.network.data.request.PageRequest;

public class TransferLogResponse extends PageRequest {

    public String orderNo;
    public String orderType;
    public String orderTypeStr;
    public String receiptType;
    public String receiptTypeStr;
    public String orderAmount;
    public String receiptAmount;
    public String receiptStatus;
    public String receiptNo;
    public String receiptFinishTime;
    public String receiptConfirmTime;
    public String fundType;
    public String fundTypeStr;
    public PlatformBankAccount platformBankAccount;
    public String tradeNo;
    public String userMobile;
    public String userId;
    public String userName;
    public String id;
    public String userDomainName;
    public List<String> attachmentList;


    /**
     * Inner class, not static, so each instance holds a reference to its enclosing response.
     */
    public class PlatformBankAccount {

        public String bankName;
        public String accountName;
        public String accountNo;
        public String cnapsCode;
    }
}
