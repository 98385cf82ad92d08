package net.fenvozo.android.station.app;

import android.app.Application;

import cc.valrabex.android.libs.util.AppUtils;

import com.tencent.mmkv.MMKV;

/**
 * Sets up what every screen expects before it runs: the app context that AppUtils hands out and
 * the MMKV store behind S.
 */
public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppUtils.init(this);
        MMKV.initialize(this);
    }
}
