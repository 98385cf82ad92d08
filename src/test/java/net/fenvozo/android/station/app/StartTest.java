package net.fenvozo.android.station.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import net.fenvozo.android.station.Host;
import net.fenvozo.android.station.app.cart.CartFragment;
import net.fenvozo.android.station.app.home.FirstFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J1: the app starts on MainActivity with the four bottom tabs, each showing its fragment. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void backend() {
        Host.backend();
    }

    @Test
    public void startsOnHomeWithFourTabsThatSwitchFragments() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.bottom_tab_layout);
        assertEquals(4, tabs.getTabCount());
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.home_container);
        assertTrue(shown instanceof FirstFragment);
        tabs.getTabAt(2).select();
        Host.waitFor("the cart tab", () -> main.getSupportFragmentManager().findFragmentById(R.id.home_container) instanceof CartFragment);
        assertTrue(Host.texts(tabs).containsAll(java.util.Arrays.asList("首页", "分类", "购物车", "我的")));
    }
}
