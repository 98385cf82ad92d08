/*
 * Profile result holding the user, a role group string and an extension record; userExt sits
 * beside the sysUserExt inside user, and nothing here keeps the two in step.
 */
package net.fenvozo.android.libs.network.data.request;

import net.fenvozo.android.libs.network.data.bean.user.UserBean;
import net.fenvozo.android.libs.network.data.bean.user.UserExtBean;

public class ProfileResponse {
    public UserBean user;
    public String roleGroup;
    public UserExtBean userExt;
}
