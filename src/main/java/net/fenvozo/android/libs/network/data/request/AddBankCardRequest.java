/*
 * Request body for adding a bank card, filled through its six-argument constructor.
 */
package net.fenvozo.android.libs.network.data.request;

public class AddBankCardRequest {


    /**
     * 银行卡类型
     */
    public String bankCardType;

    /**
     * 银行名称
     */
    public String bankName;
    /**
     * 银行卡号
     */
    public String cardNo;
    /**
     * 银行预留手机号
     */
    public String mobile;
    /**
     * 持卡人姓名
     */
    public String name;
    /**
     * 短信验证码
     */

    public String smsCode;



    /**
     * Arguments are stored as given, in field order and without checks, so null or empty values
     * pass through unchanged.
     */
    public AddBankCardRequest(String bankCardType,String bankName,String cardNo, String mobile, String name,String smsCode) {
        this.bankCardType = bankCardType;
        this.bankName = bankName;
        this.cardNo = cardNo;
        this.mobile = mobile;
        this.name = name;
        this.smsCode = smsCode;
    }


}
