/*
 * Route name constants; interface fields are implicitly public static final.
 */
package net.fenvozo.android.module.base;

public interface C {
    /*路由地址*/
    public String guideActivity = "GuideActivity";
    public String privacyDialog = "PrivacyPolicy";


}
