package net.fenvozo.android.station.app;

import android.app.Application;

import cc.valrabex.android.libs.util.AppUtils;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

/**
 * Sets up what every screen expects before it runs: the app context that AppUtils hands out, the
 * MMKV store behind S, and the header and footer that every SmartRefreshLayout pulls.
 */
public class MyApplication extends Application {
    static {
        // Set in a static block, so the creators are in place before any SmartRefreshLayout is
        // inflated.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppUtils.init(this);
        // Must run before S reads or writes anything.
        MMKV.initialize(this);
    }
}
