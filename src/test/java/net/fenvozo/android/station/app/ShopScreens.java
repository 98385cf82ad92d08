package net.fenvozo.android.station.app;

import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.fenvozo.android.libs.network.data.bean.PortInfo;
import net.fenvozo.android.station.Host;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the shopping tests share: the main looper run with its clock moving (for refresh animations), rows and ports. */
final class ShopScreens {
    /** Like Host.waitFor, but the looper's clock moves on, so delayed tasks and animations run. */
    static void until(String what, BooleanSupplier done) {
        // The wait is capped at 10 s of real time, not looper time. Each round moves the looper
        // clock 50 ms, then sleeps 10 ms so replies from other threads can reach the main looper.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            // idleFor runs every task due within the next 50 ms of looper time, so delayed posts
            // and refresh animations finish while the test waits.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Rethrown unchecked, so callers need not declare InterruptedException.
                throw new IllegalStateException(e);
            }
        }
    }

    /** The text of the view with this id in each shown row. */
    static List<String> column(RecyclerView ry, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < ry.getChildCount(); i++) {
            View v = ry.getChildAt(i).findViewById(id);
            // Rows without this id are skipped, so the list can be shorter than the child count. A
            // view with the id that is not a TextView throws ClassCastException.
            if (v != null) texts.add(((TextView) v).getText().toString());
        }
        return texts;
    }

    /** The shown row that holds this text. */
    static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Host.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        // Unlike withText, a miss fails the test at once, listing every text in the list.
        throw new AssertionError("no row with " + text + " in " + Host.texts(list));
    }

    /** The shown text view with this text under root. */
    static View withText(View root, String text) {
        // Depth-first, in child order: the first match wins, and a miss returns null rather than
        // failing.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps a view and checks that the tick it is or holds shows another picture (its image, or else its background). */
    static void tick(View tapped, int tick) {
        Drawable before = picture(tapped.findViewById(tick));
        tapped.performClick();
        // assertNotSame compares identity, so the same drawable object after the tap fails even if
        // the view was redrawn.
        assertNotSame("the tick's picture", before, picture(tapped.findViewById(tick)));
    }

    private static Drawable picture(View tick) {
        // getCurrent gives the drawable the view's state selects, so a state-list picture counts
        // as changed when its state changes. A tick with no image or background throws
        // NullPointerException.
        return (tick instanceof ImageView ? ((ImageView) tick).getDrawable() : tick.getBackground()).getCurrent();
    }

    static Dialog dialog() {
        // The latest dialog shown in this test, which may already be dismissed.
        return ShadowDialog.getLatestDialog();
    }

    static PortInfo port(long id, String name) {
        // Only id and portName are set; every other field keeps its default.
        PortInfo port = new PortInfo();
        port.id = id;
        port.portName = name;
        return port;
    }
}
