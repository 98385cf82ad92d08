/*
 * Paged message query; messageType starts at 1 and is a long, not an int.
 */
package net.fenvozo.android.libs.network.data.request.message;

import net.fenvozo.android.libs.network.data.request.PageRequest;

public class MessageBoxListRequest extends PageRequest{

    /**
     * 1	long	消息类型（1,普通消息 2,评论消息 3,通知消息）
     */
    public long messageType = 1;
}
