package net.fenvozo.android.libs.network.data.request;

/**
 * Verification code record returned after sending.
 */
public class SmsResponse {
    public int id; //验证码id
    public String vcode; //验证码
    public String receiver; //手机号
    public int channel; //发送渠道
    public String expiredTime; //过期时间
    public int status; //状态
    public int createBy; //创建者
    public int updateBy; //更新者

    public String createTime;
    public String updateTime;
    public int delFlag;
}
