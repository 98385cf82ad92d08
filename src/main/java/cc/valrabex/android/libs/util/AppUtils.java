/*
 * Keeps the Application in a static field so code without a Context can reach it; getApp returns
 * null until init runs.
 */
package cc.valrabex.android.libs.util;

import android.app.Application;

/**
 * 持有Application，需在Application.onCreate中调用init
 */
public class AppUtils {
    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }
}
