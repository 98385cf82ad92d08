/*
 * Drives the custom-order screens end to end in Robolectric, against the backend that
 * Host.backend() prepares before each test. An order is made from the special custom page, found
 * under its tab in PrivateCustomActivity, and then cancelled or shared from CustomDetailActivity.
 * Each screen after the first is built from the intent its caller started, so clicks and builds
 * must keep their order. The mine field is state the tests share: myCustoms replaces it on every
 * call, and detail pages are built from what it started, so myCustoms must run before
 * Host.next(mine).
 */
package net.fenvozo.android.station.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import net.fenvozo.android.module.goods.custom.CustomActivity;
import net.fenvozo.android.module.goods.custom.SpecialCustomActivity;
import net.fenvozo.android.module.goods.custom.SpecialCustomDetailActivity;
import net.fenvozo.android.station.Host;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.personal.custom.CustomDetailActivity;
import net.fenvozo.android.station.app.personal.custom.CustomShareActivity;
import net.fenvozo.android.station.app.personal.custom.PrivateCustomActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** J37: custom orders made from the special custom page, listed, cancelled, and shared once taken. */
@RunWith(RobolectricTestRunner.class)
public class CustomJobsTest {
    @Before
    public void backend() {
        Host.backend();
        // Image picking in two of these tests happens with storage read permission already granted
        // to the application, before any activity is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Only meaningful after a myCustoms call, which replaces it with a fresh activity each time.
     */
    private PrivateCustomActivity mine;

    /** My custom orders on the page of this tab (0 all, 1 waiting, 2 taken), once loaded. */
    private RecyclerView myCustoms(int tab, int count) {
        // A new activity on every call, so the list shows the backend's orders as they are now,
        // for example after a cancel or a share.
        mine = Robolectric.buildActivity(PrivateCustomActivity.class).setup().get();
        // One-slot array so the polling lambda can hand the found list out, since a lambda may
        // only capture effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        MineHost.waitFor("my custom orders", () -> {
            // The tab page is taken by its index in the fragment manager's list, so this relies on
            // that list holding the pages in tab order.
            Fragment page = mine.getSupportFragmentManager().getFragments().get(tab);
            // A page whose view is not created yet gives null, and the wait polls again.
            list[0] = page.getView() == null ? null : page.getView().findViewById(R.id.ry);
            // Waits for the exact count: myCustoms(2, 2) returns only once the taken tab shows two
            // orders. A count that never matches leaves the wait to fail.
            return list[0] != null && list[0].getAdapter().getItemCount() == count;
        });
        return list[0];
    }

    @Test
    public void aCustomOrderMadeFromTheSpecialPageIsListedAndCancelled() {
        // A freshly signed-in user, unlike the share test, which needs the seeded user's taken
        // orders.
        Host.signIn();
        SpecialCustomActivity special = Robolectric.buildActivity(SpecialCustomActivity.class).setup().get();
        RecyclerView shows = special.findViewById(R.id.ry);
        Banner<?, ?> banner = special.findViewById(R.id.banner);
        // The show list and the banner load separately, so both are polled in one wait.
        MineHost.waitFor("the show items and banner", () -> shows.getAdapter().getItemCount() > 0 && banner.getAdapter() != null);
        assertEquals(1, banner.getRealCount());
        // Clicking a show row starts its detail, which is then built from that started intent.
        MineHost.row(shows, "工作服做工很好，全船都换上了").performClick();
        SpecialCustomDetailActivity show = Robolectric.buildActivity(SpecialCustomDetailActivity.class, Host.next(special)).setup().get();
        assertEquals("王船长", MineHost.text(show, R.id.name));
        // The order form is built from what the special page starts after the show detail.
        special.findViewById(R.id.custom).performClick();
        CustomActivity custom = Robolectric.buildActivity(CustomActivity.class, Host.next(special)).setup().get();
        ((EditText) custom.findViewById(R.id.item_name)).setText("定制船旗");
        ((EditText) custom.findViewById(R.id.phone)).setText("13900000000");
        ((EditText) custom.findViewById(R.id.item_desc)).setText("红底白字");
        // row with null text gives the first child of the voucher list, the tile that opens the
        // picker.
        MineHost.pickImage(custom, MineHost.row(custom.findViewById(R.id.ly_voucher), null));
        custom.findViewById(R.id.submit).performClick();
        // The form finishes itself once the order is accepted, and only then is the toast read.
        MineHost.waitFor("the order sent", custom::isFinishing);
        assertEquals("提交完成", ShadowToast.getTextOfLatestToast());
        // Exactly one waiting order, the one just submitted.
        RecyclerView waiting = myCustoms(1, 1);
        assertTrue(Host.texts(MineHost.row(waiting, "定制船旗")).contains("待接单"));
        MineHost.row(waiting, "定制船旗").performClick();
        CustomDetailActivity detail = Robolectric.buildActivity(CustomDetailActivity.class, Host.next(mine)).setup().get();
        // The detail is ready when its custom_share button shows the cancel label, which it
        // carries while the order waits.
        MineHost.waitFor("the detail", () -> "取消".equals(MineHost.text(detail, R.id.custom_share)));
        assertEquals(Arrays.asList("待接单", "等待平台接单"), Arrays.asList(MineHost.text(detail, R.id.customStatus), MineHost.text(detail, R.id.order_desc)));
        // One photo, the image picked when the order was made.
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.grid_photo)).getAdapter().getItemCount());
        // On a waiting order this button cancels, and the detail then finishes.
        detail.findViewById(R.id.custom_share).performClick();
        MineHost.waitFor("the order cancelled", detail::isFinishing);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        // The cancelled order has left the waiting tab, so it is looked for under tab 0, where it
        // is still the only order.
        assertTrue(Host.texts(MineHost.row(myCustoms(0, 1), "定制船旗")).contains("已取消"));
    }

    @Test
    public void aTakenCustomOrderIsSharedOnceOnTheSpecialPage() {
        MineHost.seedUser();
        // The seeded user starts with two taken orders.
        RecyclerView taken = myCustoms(2, 2);
        View row = MineHost.row(taken, "定制救生圈");
        // A taken order that is not yet shared shows the share button in its row.
        assertEquals(View.VISIBLE, row.findViewById(R.id.custom_share).getVisibility());
        // The row button opens the detail page, not the share form.
        row.findViewById(R.id.custom_share).performClick();
        CustomDetailActivity detail = Robolectric.buildActivity(CustomDetailActivity.class, Host.next(mine)).setup().get();
        MineHost.waitFor("the detail", () -> "已接单".equals(MineHost.text(detail, R.id.customStatus)));
        // For a taken order the same custom_share button carries the share label, where a waiting
        // order shows cancel.
        assertEquals("晒物", MineHost.text(detail, R.id.custom_share));
        detail.findViewById(R.id.custom_share).performClick();
        CustomShareActivity share = Robolectric.buildActivity(CustomShareActivity.class, Host.next(detail)).setup().get();
        ((EditText) share.findViewById(R.id.item_desc)).setText("救生圈很醒目");
        MineHost.pickImage(share, MineHost.row(share.findViewById(R.id.ly_voucher), null));
        share.findViewById(R.id.submit).performClick();
        MineHost.waitFor("the share sent", share::isFinishing);
        // Still two taken orders after sharing, but the share button is now hidden, so each order
        // is shared only once.
        assertEquals(View.GONE, MineHost.row(myCustoms(2, 2), "定制救生圈").findViewById(R.id.custom_share).getVisibility());
        SpecialCustomActivity special = Robolectric.buildActivity(SpecialCustomActivity.class).setup().get();
        RecyclerView shows = special.findViewById(R.id.ry);
        MineHost.waitFor("the show items", () -> shows.getAdapter().getItemCount() > 0);
        // The shared text now appears among the special page's show items.
        assertTrue(Host.texts(MineHost.row(shows, "救生圈很醒目")).contains("王船长"));
    }

    @Test
    public void aCustomOrderNeedsANameAPhoneAndAnImage() {
        Host.signIn();
        CustomActivity custom = Robolectric.buildActivity(CustomActivity.class).setup().get();
        // Each submit shows the toast for the first missing field, so fields are filled one at a
        // time: name, then phone, then image.
        custom.findViewById(R.id.submit).performClick();
        assertEquals("请输入产品名称", ShadowToast.getTextOfLatestToast());
        ((EditText) custom.findViewById(R.id.item_name)).setText("定制船旗");
        custom.findViewById(R.id.submit).performClick();
        assertEquals("请输入联系电话", ShadowToast.getTextOfLatestToast());
        ((EditText) custom.findViewById(R.id.phone)).setText("13900000000");
        custom.findViewById(R.id.submit).performClick();
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        // Failed checks leave the form open.
        assertFalse(custom.isFinishing());
    }
}
