/*
 * Request body for logging in with a phone number and SMS code, both stored by the constructor as
 * given.
 */
package net.fenvozo.android.libs.network.data.request;

public class LoginSmsRequest {


    /**
     * 手机号
     */
    public String userName;
    /**
     * 短信验证码
     */

    public String vcode;

    public LoginSmsRequest(String userName, String vcode) {
        this.userName = userName;
        this.vcode = vcode;
    }


}
