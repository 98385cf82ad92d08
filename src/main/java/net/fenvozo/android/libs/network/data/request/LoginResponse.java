/*
 * Login result: the issued token and the logged-in user's UserBean.
 */
package net.fenvozo.android.libs.network.data.request;

import net.fenvozo.android.libs.network.data.bean.user.UserBean;

public class LoginResponse {

    public String token;
    public UserBean user;




}
