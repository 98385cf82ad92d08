/*
 * Drives two screens under Robolectric. The first is a demo list whose refresh layout is dragged
 * down to refresh and up to load more, with the list's item count checked after each gesture. The
 * second is an about screen whose title view is checked for the background colour and centre text
 * its layout gives it. The drag helper feeds the layout a synthetic touch gesture and then
 * advances the main looper until the layout reports it is idle, so every count is read from a
 * settled list.
 */
package net.fenvozo.android.station;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import net.fenvozo.android.module.base.R;
import net.fenvozo.android.module.base.TestActivity;
import net.fenvozo.android.module.goods.agreement.AboutUsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import cc.valrabex.android.libs.widget.AutoTitle;

/** J42: the demo list refreshes and loads more; the library's title view takes what its layout sets. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    @Before
    public void backend() {
        Host.backend();
    }

    @Test
    public void demoListRefreshesThenLoadsMore() {
        TestActivity demo = Robolectric.buildActivity(TestActivity.class).setup().get();
        SmartRefreshLayout refresh = demo.findViewById(R.id.refreshLayout);
        RecyclerView list = demo.findViewById(R.id.ry);
        // Before any gesture the adapter holds nothing, so the 20 rows seen after the pull come
        // only from the refresh.
        assertEquals(0, list.getAdapter().getItemCount());
        drag(refresh, 40, 440);
        assertEquals(20, list.getAdapter().getItemCount());
        // Brings the last of the 20 rows (position 19) on screen, so the upward drag reaches the
        // list's end and loads 20 more, giving 40.
        list.scrollToPosition(19);
        drag(refresh, 440, 40);
        assertEquals(40, list.getAdapter().getItemCount());
    }

    /** A finger's drag down or up the screen, then the layout's spinner runs until it is back at rest. */
    private static void drag(View view, float from, float to) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 160, from, 0));
        // Ten moves, each 16 ms of looper time apart; for a drag from 40 to 440 the first move
        // lands at y 80 and the tenth at 440.
        for (int i = 1; i <= 10; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            view.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 160, from + (to - from) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 160, to, 0));
        // Allows up to 100 steps of 100 ms, ten seconds of looper time, for the layout to return
        // to None; the cast assumes the view is a SmartRefreshLayout.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (((SmartRefreshLayout) view).getState() == RefreshState.None) return;
        }
        throw new AssertionError("the list did not come to rest");
    }

    @Test
    public void titleBarTakesItsLayoutsBackgroundAndText() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        AutoTitle title = about.findViewById(R.id.autotitle);
        // The background must be a ColorDrawable or the cast fails; 0xFFFFFFFF is opaque white.
        assertEquals(0xFFFFFFFF, ((ColorDrawable) title.getBackground()).getColor());
        assertEquals("关于我们", ((TextView) title.findViewById(R.id.center_txt)).getText().toString());
    }
}
