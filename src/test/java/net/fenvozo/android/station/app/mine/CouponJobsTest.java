/*
 * Exercises the coupon screens against the test backend. A coupon drawn in the coupon center shows
 * as drawn and reappears in My Coupons after a resume. Twelve seeded coupons load as a page of ten
 * plus a page of two. Used and expired coupons split across the two history fragments. A second
 * draw of the same coupon is refused. Rows are located by their text through MineHost.row, and the
 * screens' asynchronous loads are awaited with MineHost.waitFor.
 */
package net.fenvozo.android.station.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.request.coupon.DrawCouponRequest;
import net.fenvozo.android.module.base.S;
import net.fenvozo.android.station.Host;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.activity.coupon.CouponCenterActivity;
import net.fenvozo.android.station.app.activity.coupon.CouponDetailActivity;
import net.fenvozo.android.station.app.activity.coupon.HistoryCouponActivity;
import net.fenvozo.android.station.app.activity.coupon.MyCouponActivity;
import net.fenvozo.android.station.app.fragments.coupon.OverdueCouponFragment;
import net.fenvozo.android.station.app.fragments.coupon.UsedCouponFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import backend.Backend;

/** J30: coupons drawn in the coupon center, listed as mine (a second page too), shown in detail, and the used and expired history. */
@RunWith(RobolectricTestRunner.class)
public class CouponJobsTest {
    @Before
    public void backend() {
        // Each test starts on the backend from Host.backend(); most tests then sign in themselves.
        Host.backend();
    }

    @Test
    public void aCouponDrawnInTheCenterIsListedAsMine() {
        Host.signIn();
        ActivityController<MyCouponActivity> mine = Robolectric.buildActivity(MyCouponActivity.class).setup();
        RecyclerView mineList = mine.get().findViewById(R.id.ry_coupon);
        // A freshly signed-in user starts with an empty My Coupons list, shown by the empty view.
        MineHost.waitFor("my coupons", () -> mine.get().findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        mine.get().findViewById(R.id.coupon_center).performClick();
        // The coupon center is built from the intent that the coupon_center click started.
        CouponCenterActivity center = Robolectric.buildActivity(CouponCenterActivity.class, Host.next(mine.get())).setup().get();
        RecyclerView coupons = center.findViewById(R.id.ry_coupon);
        MineHost.waitFor("the coupons", () -> Host.texts(coupons).containsAll(Arrays.asList("全场通用券", "新人专享券")));
        SmartRefreshLayout refresh = center.findViewById(R.id.refresh_layout);
        // Clicks only after the refresh layout is back to RefreshState.None.
        MineHost.waitFor("the list shown", () -> refresh.getState() == RefreshState.None);
        MineHost.row(coupons, "全场通用券").findViewById(R.id.btn_draw).performClick();
        // The draw is done once the row's button is disabled; the row is looked up again by text
        // each time.
        MineHost.waitFor("the coupon drawn", () -> !MineHost.row(coupons, "全场通用券").findViewById(R.id.btn_draw).isEnabled());
        assertTrue(Host.texts(MineHost.row(coupons, "全场通用券")).contains("已领取"));
        assertTrue(Host.texts(MineHost.row(coupons, "新人专享券")).contains("点击领取"));
        MineHost.row(coupons, "全场通用券").performClick();
        CouponDetailActivity detail = Robolectric.buildActivity(CouponDetailActivity.class, Host.next(center)).setup().get();
        assertEquals("¥10", MineHost.text(detail, R.id.face_amount));
        // Validity is shown as start date, a dash, then end date.
        assertEquals("2026-01-01-2030-12-31", MineHost.text(detail, R.id.coupon_validity));
        // Pausing and resuming My Coupons is what brings the drawn coupon into its list, now one
        // item.
        mine.pause().resume();
        MineHost.waitFor("my coupon", () -> mineList.getAdapter().getItemCount() == 1);
        assertTrue(Host.texts(MineHost.row(mineList, "全场通用券")).contains("满99元可用"));
    }

    @Test
    public void aSecondPageOfMyCouponsIsListedOnce() {
        long user = Host.signIn().user.userId;
        Backend b = Host.backend();
        // Seeds 12 user coupons directly in the userCoupons table, all for coupon 1 with status
        // "0".
        for (int i = 0; i < 12; i++) {
            JsonObject mine = new JsonObject();
            mine.addProperty("id", b.nextId());
            mine.addProperty("couponId", 1);
            mine.addProperty("userId", user);
            mine.addProperty("status", "0");
            b.table("userCoupons").add(mine);
        }
        MyCouponActivity screen = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.ry_coupon);
        SmartRefreshLayout refresh = screen.findViewById(R.id.refresh_layout);
        // The first load stops at 10 items.
        MineHost.waitFor("the first page", () -> list.getAdapter().getItemCount() == 10 && refresh.getState() == RefreshState.None);
        refresh.autoLoadMore();
        MineHost.waitFor("the second page", () -> list.getAdapter().getItemCount() > 10 && refresh.getState() == RefreshState.None);
        // Loading more adds exactly the 2 remaining rows, so 10 + 2 = 12; a repeated page would
        // give more.
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void historyListsTheUsedAndTheExpiredCoupons() {
        MineHost.seedUser();
        HistoryCouponActivity history = Robolectric.buildActivity(HistoryCouponActivity.class).setup().get();
        // Waits until both coupons appear somewhere in the window before looking at each page.
        MineHost.waitFor("the history", () -> Host.texts(history.getWindow().getDecorView()).containsAll(Arrays.asList("全场通用券", "国庆特惠券")));
        for (Fragment page : history.getSupportFragmentManager().getFragments()) {
            List<String> texts = Host.texts(page.requireView());
            // The comparison of booleans makes each coupon appear only in its own fragment, and in
            // no other page.
            assertEquals(page instanceof UsedCouponFragment, texts.contains("全场通用券"));
            assertEquals(page instanceof OverdueCouponFragment, texts.contains("国庆特惠券"));
        }
    }

    @Test
    public void aCouponDrawnTwiceIsRefused() {
        Host.signIn();
        CouponCenterActivity center = Robolectric.buildActivity(CouponCenterActivity.class).setup().get();
        RecyclerView coupons = center.findViewById(R.id.ry_coupon);
        MineHost.waitFor("the coupons", () -> Host.texts(coupons).containsAll(Arrays.asList("全场通用券", "新人专享券")));
        // Coupon id 2 is drawn through the API first, so the later click on 新人专享券 is a second
        // draw.
        Host.reply(WanApi.get().drawCoupon(new DrawCouponRequest(2, S.getUser().user.userId)));
        MineHost.row(coupons, "新人专享券").findViewById(R.id.btn_draw).performClick();
        // The refusal is seen only as the toast 您已领取过该优惠券.
        MineHost.waitFor("the refusal", () -> "您已领取过该优惠券".equals(ShadowToast.getTextOfLatestToast()));
    }
}
