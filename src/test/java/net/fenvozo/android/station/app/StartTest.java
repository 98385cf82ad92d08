/*
 * Boots MainActivity under Robolectric against the test backend that Host.backend() sets up, and
 * checks three things. A user with cleared data is sent on to PickCityActivity. The bottom
 * TabLayout holds four labelled tabs, FirstFragment fills the home container, and selecting the
 * third tab swaps in CartFragment. Once a port is saved, a fresh MainActivity starts nothing
 * further.
 */
package net.fenvozo.android.station.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import net.fenvozo.android.module.base.S;
import net.fenvozo.android.module.goods.stationinfo.address.PickCityActivity;
import net.fenvozo.android.station.Host;
import net.fenvozo.android.station.app.cart.CartFragment;
import net.fenvozo.android.station.app.home.FirstFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J1: the app starts on MainActivity with the four bottom tabs, each showing its fragment; a new user is sent to choose a port. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Runs before the test so it starts on the backend from Host.backend().
     */
    @Before
    public void backend() {
        Host.backend();
    }

    @Test
    public void startsOnHomeWithFourTabsThatSwitchFragments() {
        // Starts from cleared data with no port saved, the case in which MainActivity is expected
        // to hand off to PickCityActivity at once.
        S.clearDataWithUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Host.next gives the intent the activity started; only its target class name is compared.
        assertEquals(PickCityActivity.class.getName(), Host.next(main).getComponent().getClassName());
        TabLayout tabs = main.findViewById(R.id.bottom_tab_layout);
        assertEquals(4, tabs.getTabCount());
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.home_container);
        assertTrue(shown instanceof FirstFragment);
        // Tab indexes start at zero, so index 2 is the third tab, 购物车.
        tabs.getTabAt(2).select();
        // The swap to CartFragment is waited for rather than asserted straight after select().
        Host.waitFor("the cart tab", () -> main.getSupportFragmentManager().findFragmentById(R.id.home_container) instanceof CartFragment);
        assertTrue(Host.texts(tabs).containsAll(java.util.Arrays.asList("首页", "分类", "购物车", "我的")));
        S.savePortInfo(ShopScreens.port(1, "上海港"));
        // This is the counterpart of the check above: with port 1 saved, a second MainActivity
        // starts no activity at all.
        assertNull(shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get()).getNextStartedActivity());
    }
}
