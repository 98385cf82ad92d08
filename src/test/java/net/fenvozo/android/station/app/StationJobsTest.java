/*
 * Drives the station's agency-order flow end to end against the test backend. A cart line list is
 * submitted as an agency order, split into a child order that goes to the pay cashier, and
 * supplied by the station. The supplied order is marked arrived, handed to a chosen staff member
 * and signed for after a scanned code. Results are checked both on screen and in the backend's
 * stored orders. The static helpers agency, goods, byButton and supplied chain the screens
 * together and are reused by StationRulesTest. The tall w360dp-h3000dp screen lets long lists lay
 * out more of their rows as RecyclerView children, which goods reads.
 */
package net.fenvozo.android.station.app;

import static net.fenvozo.android.station.app.OrderJobsTest.address;
import static net.fenvozo.android.station.app.OrderJobsTest.detail;
import static net.fenvozo.android.station.app.OrderJobsTest.shows;
import static net.fenvozo.android.station.app.OrderJobsTest.stored;
import static net.fenvozo.android.station.app.OrderJobsTest.until;
import static net.fenvozo.android.station.app.OrderJobsTest.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.bean.PortInfo;
import net.fenvozo.android.libs.network.data.request.SplitRequest;
import net.fenvozo.android.module.base.S;
import net.fenvozo.android.module.goods.pay.PayCashierActivity;
import net.fenvozo.android.station.Host;
import net.fenvozo.android.station.R;
import net.fenvozo.android.station.app.personal.AgencyActivity;
import net.fenvozo.android.station.app.personal.order.OrderDetailActivity;
import net.fenvozo.android.station.app.personal.order.PostSplitOrderActivity;
import net.fenvozo.android.station.app.personal.order.SendOrderActivity;
import net.fenvozo.android.station.app.personal.order.SignOrderActivity;
import net.fenvozo.android.station.app.personal.order.SplitOrderActivity;
import net.fenvozo.android.station.app.personal.order.StationSupplyActivity;
import net.fenvozo.android.station.app.purchase.PurchaseAgencyActivity;
import net.fenvozo.android.station.app.purchase.PurchaseResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import backend.Backend;
import backend.Orders;
import me.devilsen.czxing.Scanner;

/** J38-J40: agency orders, split into orders to pay, supplied to the station, delivered by its staff and signed for. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class StationJobsTest {
    /**
     * StationRulesTest calls this directly, so any setup added here applies there too.
     */
    @Before
    public void signIn() {
        Host.backend();
        // Stores the signed-in user id in OrderJobsTest's static user field before any helper
        // imported from that class runs.
        OrderJobsTest.user = Host.signIn().user.userId;
        // Saves port 1, 上海港, so each test starts with a port chosen; StartTest shows that
        // MainActivity goes to PickCityActivity when none is saved.
        PortInfo port = new PortInfo();
        port.id = 1;
        port.portName = "上海港";
        S.savePortInfo(port);
    }

    /** Asks the station to buy these lines, as the cart's "去结算" does, and gives the agency order's number. */
    static String agency(String products) {
        // address() from OrderJobsTest runs before the agency screen is built.
        address();
        PurchaseAgencyActivity screen = Robolectric.buildActivity(PurchaseAgencyActivity.class, new Intent().putExtra(PurchaseAgencyActivity.EXTRA_PRODUCTS, products)).setup().get();
        until("the lines to buy", () -> shows(screen, "外高桥港区二号泊位"));
        // The agreement must be ticked first; StationRulesTest shows that a submit without it only
        // toasts and starts nothing.
        screen.findViewById(R.id.ly_agree).performClick();
        screen.findViewById(R.id.btn_submit).performClick();
        // The order number comes back only as EXTRA_ORDER_NO on the PurchaseResultActivity intent,
        // so the target is checked before the extra is read.
        Intent result = Host.next(screen);
        assertEquals(PurchaseResultActivity.class.getName(), result.getComponent().getClassName());
        return result.getStringExtra(PurchaseResultActivity.EXTRA_ORDER_NO);
    }

    /** The goods rows of a split screen. */
    static View goods(Activity screen, int i) {
        // Only children that are laid out are seen, so a row beyond the laid-out area is not
        // found.
        RecyclerView ry = screen.findViewById(R.id.ry);
        int n = -1;
        // Children without iv_select are skipped, so index i counts goods rows only. For example,
        // with children [header, goods, goods], goods(screen, 1) returns the third child, because
        // n goes from -1 to 0 to 1.
        for (int k = 0; k < ry.getChildCount(); k++) if (ry.getChildAt(k).findViewById(R.id.iv_select) != null && ++n == i) return ry.getChildAt(k);
        // Fails the test when fewer than i+1 goods rows are laid out.
        throw new AssertionError("no goods row " + i);
    }

    /** The screen that the order detail's button (the right one) of this label opens. */
    static <T extends Activity> T byButton(String orderNo, String label, Class<T> type) {
        // The action button is tv_logisticsNum on the detail screen, and its label depends on the
        // order's state.
        OrderDetailActivity detail = detail(orderNo);
        TextView button = detail.findViewById(R.id.tv_logisticsNum);
        // The label is asserted before the click, so a wrong order state fails here and not on the
        // next screen.
        assertEquals(label, button.getText().toString());
        button.performClick();
        // The target screen is built from the intent the click started, with its extras.
        return Robolectric.buildActivity(type, Host.next(detail)).setup().get();
    }

    @Test
    public void j38AsksTheStationToBuyAndListsTheAgencyOrder() {
        // One line: sku 1001, quantity 2.
        String orderNo = agency("[{\"skuId\":1001,\"skuQuantities\":2}]");
        assertEquals("等待接单", stored(orderNo).get("orderStatusName").getAsString());
        // A new agency order is stored with status 等待接单 and orderType 30.
        assertEquals(30, stored(orderNo).get("orderType").getAsInt());
        // The result screen is set up before the agency list is opened.
        Robolectric.buildActivity(PurchaseResultActivity.class, new Intent().putExtra(PurchaseResultActivity.EXTRA_ORDER_NO, orderNo)).setup();
        AgencyActivity list = Robolectric.buildActivity(AgencyActivity.class).setup().get();
        until("the agency order", () -> shows(list, "订单号:" + orderNo));
    }

    @Test
    public void j39SplitsAnAgencyOrderIntoOrdersToPay() {
        // Two lines: sku 1001×3 and sku 1004×1.
        String orderNo = agency("[{\"skuId\":1001,\"skuQuantities\":3},{\"skuId\":1004,\"skuQuantities\":1}]");
        SplitOrderActivity split = byButton(orderNo, "下单", SplitOrderActivity.class);
        until("the goods", () -> shows(split, "外高桥港区二号泊位") && shows(split, "¥36.00"));
        // The prices that follow are a worked check. Both rows selected give 65.70, and one fewer
        // of the first row gives 55.80, so one unit of the first row costs 9.90. Three units give
        // 29.70, and the second row is 65.70 − 29.70 = 36.00.
        ShopScreens.tick(goods(split, 0).findViewById(R.id.iv_select), R.id.iv_select);
        until("the price of one", () -> shows(split, "应付：\u00a529.70"));
        goods(split, 1).findViewById(R.id.iv_select).performClick();
        until("the price of all", () -> shows(split, "应付：\u00a565.70"));
        // btn_reduce lowers the first row from 3 to 2, which the child order's quantity later
        // confirms.
        goods(split, 0).findViewById(R.id.btn_reduce).performClick();
        until("the price", () -> shows(split, "应付：\u00a555.80"));
        split.findViewById(R.id.btn_submit).performClick();
        Intent cashier = Host.next(split);
        assertEquals(PayCashierActivity.class.getName(), cashier.getComponent().getClassName());
        // The money extra is a two-decimal string, not a number.
        assertEquals("55.80", cashier.getStringExtra(PayCashierActivity.EXTRA_ORDER_MONEY));
        String child = cashier.getStringExtra(PayCashierActivity.EXTRA_ORDER_NO);
        // The child order holds sku 1001 at the reduced quantity of 2.
        assertEquals(2, Backend.find(stored(child).getAsJsonArray("products"), "skuId", "1001").get("skuQuantities").getAsInt());
        // After one split the parent agency order moves from 等待接单 to 代购中.
        assertEquals("代购中", stored(orderNo).get("orderStatusName").getAsString());
        OrderDetailActivity agency = detail(orderNo);
        // The agency detail lists the child as 采购单 with its own status 待付款.
        until("the purchase order", () -> shows(agency, "采购单：" + child) && shows(agency, "待付款"));

        // The same agency order now offers 驿站供货, and the second goods row (sku 1004) is the one
        // supplied.
        PostSplitOrderActivity supply = byButton(orderNo, "驿站供货", PostSplitOrderActivity.class);
        goods(supply, 1).findViewById(R.id.iv_select).performClick();
        supply.findViewById(R.id.btn_submit).performClick();
        until("the split", supply::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonArray orders = Host.backend().table("orders");
        // Takes the last stored order as the one just supplied, which holds only if the supply
        // submit appends it at the end of the orders table.
        JsonObject supplied = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals(orderNo, supplied.get("parentOrderNo").getAsString());
        assertEquals("1004", supplied.getAsJsonArray("products").get(0).getAsJsonObject().get("skuId").getAsString());
    }

    /** A paid order the station supplies for an agency order of these lines. */
    static String supplied(String products) {
        // Builds the order by calling the split API directly, skipping the split screen. It copies
        // only the agency order's first product line, so callers pass a single line.
        SplitRequest request = new SplitRequest();
        request.orderNo = agency(products);
        request.splitAction = "DEFRAY";
        JsonObject p = stored(request.orderNo).getAsJsonArray("products").get(0).getAsJsonObject();
        SplitRequest.ProductsDTO line = new SplitRequest.ProductsDTO();
        line.skuId = p.get("skuId").getAsString();
        line.skuQuantities = p.get("skuQuantities").getAsInt();
        request.products = Collections.singletonList(line);
        // Takes the first order number the split reply returns, then marks that order paid in the
        // backend.
        String orderNo = Host.reply(WanApi.get().split(request)).get(0);
        Orders.pay(Host.backend(), orderNo);
        return orderNo;
    }

    @Test
    public void j40SuppliesSendsAndSignsForAScannedDelivery() {
        // One line: sku 1004×2.
        String orderNo = supplied("[{\"skuId\":1004,\"skuQuantities\":2}]");
        StationSupplyActivity supply = byButton(orderNo, "确认到达驿站", StationSupplyActivity.class);
        until("the goods", () -> shows(supply, "¥36.00"));
        supply.findViewById(R.id.btn_submit).performClick();
        until("the arrival", supply::isFinishing);
        // Arrival is recorded per product line, as statusName 已到站.
        assertEquals("已到站", stored(orderNo).getAsJsonArray("products").get(0).getAsJsonObject().get("statusName").getAsString());

        SendOrderActivity send = byButton(orderNo, "开始派送", SendOrderActivity.class);
        until("the staff", () -> shows(send, "李四(13800005001)"));
        // Submitting before any staff member is chosen is refused with 请选择派送员.
        send.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择派送员", ShadowToast.getTextOfLatestToast());
        // The click must reach the row view that is a direct child of the RecyclerView, so the
        // walk climbs from the text view up to it.
        View staff = withText(send.getWindow().getDecorView(), "李四(13800005001)");
        while (!(staff.getParent() instanceof RecyclerView)) staff = (View) staff.getParent();
        staff.performClick();
        send.findViewById(R.id.btn_submit).performClick();
        until("the delivery", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // The delivery order is found in the orders table by its parentOrderNo, the supplied
        // order.
        String delivery = Backend.find(Host.backend().table("orders"), "parentOrderNo", orderNo).get("orderNo").getAsString();

        OrderDetailActivity detail = detail(delivery);
        // Camera permission is granted before 扫码确认 is clicked.
        shadowOf(detail.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        assertEquals("扫码确认", ((TextView) detail.findViewById(R.id.tv_logisticsNum)).getText().toString());
        detail.findViewById(R.id.tv_logisticsNum).performClick();
        // Scanner.scan is given a bare Activity and the text "delivery:" plus the delivery number,
        // after which the detail screen is expected to have started SignOrderActivity.
        Scanner.scan(Robolectric.buildActivity(Activity.class).setup().get(), "delivery:" + delivery);
        Intent intent = Host.next(detail);
        assertEquals(SignOrderActivity.class.getName(), intent.getComponent().getClassName());
        SignOrderActivity sign = Robolectric.buildActivity(SignOrderActivity.class, intent).setup().get();
        until("the goods to sign", () -> ((RecyclerView) sign.findViewById(R.id.ry)).getChildCount() > 0);
        sign.findViewById(R.id.btn_submit).performClick();
        until("the signature", sign::isFinishing);
        // Signing completes the delivery order itself and sets the supplied order's product line
        // to 交易完成.
        assertEquals("已完成", stored(delivery).get("orderStatusName").getAsString());
        assertEquals("交易完成", stored(orderNo).getAsJsonArray("products").get(0).getAsJsonObject().get("statusName").getAsString());
    }
}
