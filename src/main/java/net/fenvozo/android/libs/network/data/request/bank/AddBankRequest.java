/*
 * Card-binding request built from the holder's name, phone, SMS code, bank name and card number.
 */
package net.fenvozo.android.libs.network.data.request.bank;

public class AddBankRequest {

    public String name;
    public String mobile;
    public String idNo;
    public String smsCode;
    public String bankName;
    /**
     * Fixed default that is sent unless changed after construction.
     */
    public String bankCardType = "2";
    public String bankBranchName;
    public String cardNo;

    public AddBankRequest(String name, String mobile, String sms, String bankName,
                          String cardNo){
        this.name = name;
        this.mobile = mobile;
        this.smsCode = sms;
        this.bankName = bankName;
        // The branch name is set to the bank name, so both fields carry the same value; idNo is
        // left null by the constructor.
        this.bankBranchName = bankName;
        this.cardNo = cardNo;
    }

}
