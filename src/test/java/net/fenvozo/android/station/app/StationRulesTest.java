/*
 * Checks that the agency, split and sign screens refuse bad input before or instead of changing
 * orders, using the sign-in and helpers of StationJobsTest and OrderJobsTest. Each refusal is read
 * from the latest toast, and the test then checks that nothing was started, stored or listed.
 */
package net.fenvozo.android.station.app;

import static net.fenvozo.android.station.app.OrderJobsTest.address;
import static net.fenvozo.android.station.app.OrderJobsTest.shows;
import static net.fenvozo.android.station.app.OrderJobsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import net.fenvozo.android.station.R;
import net.fenvozo.android.station.app.personal.order.SignOrderActivity;
import net.fenvozo.android.station.app.personal.order.SplitOrderActivity;
import net.fenvozo.android.station.app.purchase.PurchaseAgencyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The checks the agency, split and sign screens make before they call, and what they show when refused. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class StationRulesTest {
    @Before
    public void signIn() {
        // Reuses StationJobsTest's setup (backend, sign-in, port 1) through a throwaway instance.
        new StationJobsTest().signIn();
    }

    @Test
    public void anAgencyOrderNeedsTheAgreementTicked() {
        address();
        PurchaseAgencyActivity screen = Robolectric.buildActivity(PurchaseAgencyActivity.class, new Intent().putExtra(PurchaseAgencyActivity.EXTRA_PRODUCTS, "[{\"skuId\":1001,\"skuQuantities\":1}]")).setup().get();
        until("the lines to buy", () -> shows(screen, "外高桥港区二号泊位"));
        // Submits without ticking the agreement: the screen must toast and start no activity.
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("请先阅读驿站代购协议", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The agreement is ticked through ly_agree, and its state is checked on iV_agree.
        ShopScreens.tick(screen.findViewById(R.id.ly_agree), R.id.iV_agree);
    }

    @Test
    public void aSplitOfNothingChosenHasNoPriceAndIsNotSent() {
        String orderNo = StationJobsTest.agency("[{\"skuId\":1004,\"skuQuantities\":1}]");
        SplitOrderActivity split = StationJobsTest.byButton(orderNo, "下单", SplitOrderActivity.class);
        // With nothing selected, the split screen toasts 请选择商品 on its own, before any click.
        until("the refused price", () -> "请选择商品".equals(ShadowToast.getTextOfLatestToast()));
        split.findViewById(R.id.btn_submit).performClick();
        // A submit with no price toasts 金额计算异常, and the agency order stays 等待接单, so nothing was
        // split.
        assertEquals("金额计算异常", ShadowToast.getTextOfLatestToast());
        assertEquals("等待接单", OrderJobsTest.stored(orderNo).get("orderStatusName").getAsString());
    }

    @Test
    public void aScannedCodeOfNoDeliveryShowsNothingToSign() {
        String orderNo = StationJobsTest.supplied("[{\"skuId\":1004,\"skuQuantities\":1}]");
        // DO1 is a delivery number that the test never creates, so the screen is expected to find
        // no goods for it.
        SignOrderActivity sign = Robolectric.buildActivity(SignOrderActivity.class, new Intent().putExtra("orderNo", orderNo).putExtra("deliveryOrderNo", "DO1")).setup().get();
        until("the refusal", () -> "未找到该派送单的商品".equals(ShadowToast.getTextOfLatestToast()));
        // No rows are shown after the refusal.
        assertEquals(0, ((androidx.recyclerview.widget.RecyclerView) sign.findViewById(R.id.ry)).getChildCount());
    }
}
