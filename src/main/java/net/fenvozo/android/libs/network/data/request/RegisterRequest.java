/*
 * Registration request body with no constructor, so each field is set one by one; tenantId is an
 * int and holds 0 when unset.
 */
package net.fenvozo.android.libs.network.data.request;

public class RegisterRequest {


    /**
     * 账号
     */
    public String userName;
    /**
     * 昵称
     */
    public String nickName;
    /**
     * 手机号
     */
    public String phoneNumber;
    /**
     * 邀请码
     */
    public String inviteCode;

    public String inviteDomainKey;
    /**
     * 验证码
     */
    public String vcode;
    /**
     * 密码
     */
    public String password;

    public int tenantId;

    /**
     * 物流公司
     */
    public String shipCompany;
    /**
     * 物流单号
     */
    public String shipNumber;



}
