package net.fenvozo.android.libs.network.data.bean;

import java.io.Serializable;

/**
 * A message-box entry; read "0" is unread, createTime is epoch milliseconds as a string.
 * Serializable for the detail screen.
 */
public class MessageBean implements Serializable {
    public String id;
    public String title;
    public String content;
    public String img;
    /**
     * Only "0" means unread.
     */
    public String read;
    public String createTime;
    /**
     * May be null when the message has no order.
     */
    public MsgParamDTO msgParam;

    public static class MsgParamDTO implements Serializable {
        public String orderNo;
    }
}
