/*
 * Carries a user id and a status; userId is a boxed Long, so it may be null.
 */
package net.fenvozo.android.libs.network.data.request;

public class SysUserRequest {

    public Long userId;

    public String status;

    public SysUserRequest(Long userId, String status) {
        this.userId = userId;
        this.status = status;
    }
}
