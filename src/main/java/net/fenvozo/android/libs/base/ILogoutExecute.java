/*
 * A one-method callback that lets library code ask for a logout without knowing how it is carried
 * out.
 */
package net.fenvozo.android.libs.base;

/**
 * 由Application实现，执行退出登录
 */
public interface ILogoutExecute {
    void logout();
}
