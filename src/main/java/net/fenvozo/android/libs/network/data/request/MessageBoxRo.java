/*
 * Request body carrying only a user id, which holds 0 when unset.
 */
package net.fenvozo.android.libs.network.data.request;

public class MessageBoxRo {
    /**
     * 用户id
     */
    public long userId;
}
