/*
 * Tracks live activities and forces a logout when the server answers 401. Activities are added to
 * a lock-guarded list when created and removed when destroyed, while currentActivity follows the
 * last resumed one. onCreate also records app type 1, sets the API channel to "user" and installs
 * a callback that checks the response bodies passed to it. logout finishes the tracked activities,
 * clears user data and opens the login screen from currentActivity.
 */
package net.fenvozo.android.station;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedList;

import net.fenvozo.android.libs.base.ILogoutExecute;
import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.module.base.S;
import net.fenvozo.android.module.login.LoginJump;
import net.fenvozo.android.station.app.MyApplication;

public class SeaApp extends MyApplication implements ILogoutExecute {
    private static final String TAG = "SeaApp";
    private Activity currentActivity;
    private final LinkedList<Activity> list = new LinkedList<>();
    /**
     * Guards list for the lifecycle callbacks and logout; currentActivity is written outside it.
     */
    private final Object lock = new Object();

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "onCreate: ");
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
                synchronized (lock) {
                    list.add(activity);
                }
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                synchronized (lock) {
                    list.remove(activity);
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }
        });
        S.saveAppType(1);
        WanApi.setChannel("user");
        WanApi.setApiCallback(new WanApi.ApiCallback() {
            @Override
            public Object response(Object body) {
                // 401 means the session is no longer valid
                if (body instanceof WanResponse) {
                    WanResponse p = (WanResponse) body;
                    if (p.code == 401) {
                        logout();
                    }
                }
                // The body is returned unchanged, so the 401 response still reaches its caller
                // after logout starts.
                return body;
            }
        });
    }

    @Override
    public void logout() {
        synchronized (lock) {
            // With no tracked activities nothing is cleared and no login screen is opened.
            if (list.size() == 0) {
                return;
            }
             int size = list.size() - 1;
            // The loop stops at index 1, so the first created activity is not finished; with [A,
            // B, C] it finishes C, then B, and A stays.
            for (int i = size; i > 0; i--) {
                Activity remove = list.remove(i);
                remove.finish();
            }
            S.clearDataWithUser();
            LoginJump.jumpToLogin(currentActivity);
        }
    }
}
