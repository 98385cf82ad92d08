/*
 * Request body for resetting a password with a phone number and code; the constructor stores all
 * four values as given, and nothing here compares the two passwords.
 */
package net.fenvozo.android.libs.network.data.request;

public class FindPwdRequest {

    public String phoneNumber; //用户手机号

    public String vcode; //验证码

    public String newPassword; //新密码

    public String confirmPassword; //确认密码

    public FindPwdRequest(String phoneNumber, String vcode, String newPassword, String confirmPassword) {
        this.phoneNumber = phoneNumber;
        this.vcode = vcode;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
    }
}
