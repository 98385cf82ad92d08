/*
 * Requests an SMS code for a phone number; the constructor leaves mail null.
 */
package net.fenvozo.android.libs.network.data.request;

public class SmsRequest {
    public String phoneNumber; //用户手机号
    public String mail; //用户邮箱

    public SmsRequest(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
