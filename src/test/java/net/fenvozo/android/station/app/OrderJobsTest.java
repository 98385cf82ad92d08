/*
 * Covers ordering and what follows it for a signed-in user with a saved port. That includes
 * confirming with stars and a coupon, two confirm screens at once, the cashier's online and
 * offline-transfer paths, the order list, order detail, pickup code and appraisal. The cart lines
 * and address are set through the API, while coupons and accounts are written straight into the
 * backend's tables. The order helper confirms through the confirm screen and returns the order
 * number. Orders.pay and Orders.deliver act on the backend, after which screens are resumed or
 * opened so they read the new state; each test checks both the screens and the stored order row.
 */
package net.fenvozo.android.station.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.bean.PortInfo;
import net.fenvozo.android.libs.network.data.request.contact.AddContactRequest;
import net.fenvozo.android.libs.network.data.request.order.CancelOrderRequest;
import net.fenvozo.android.libs.network.data.request.shoppingcart.ShoppingCartAddRequest;
import net.fenvozo.android.module.base.S;
import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.module.goods.order.ConfirmOrderActivity;
import net.fenvozo.android.module.goods.pay.OfflineTransferActivity;
import net.fenvozo.android.module.goods.pay.OperatingTipActivity;
import net.fenvozo.android.module.goods.pay.PayCashierActivity;
import net.fenvozo.android.module.goods.pay.PayResultTipActivity;
import net.fenvozo.android.station.Host;
import net.fenvozo.android.station.app.personal.appraise.AppraiseActivity;
import net.fenvozo.android.station.app.personal.order.MyOrderActivity;
import net.fenvozo.android.station.app.personal.order.OrderDetailActivity;
import net.fenvozo.android.station.app.personal.order.OrderQrCodeActivity;
import net.fenvozo.android.station.app.personal.order.TransferLogActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import backend.Backend;
import backend.Orders;

/** J20-J21: an order confirmed from the cart with a coupon (the stars' worth shown), each confirm screen keeping its goods, and taken to the cashier, where online pay stays unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class OrderJobsTest {
    /**
     * The signed-in user's id, set before each test, which coupon writes into the drawn-coupon
     * row.
     */
    static long user;

    @Before
    public void signIn() {
        Host.backend();
        user = Host.signIn().user.userId;
        // A port is saved before every test, as the goods screens need one to load.
        PortInfo port = new PortInfo();
        port.id = 1;
        port.portName = "上海港";
        S.savePortInfo(port);
    }

    /** Runs the looper with its clock moving (dialogs and animations) until done. */
    static void until(String what, BooleanSupplier done) {
        // Delegates to ShopScreens.until, so these tests wait the same way as the cart and goods
        // tests.
        ShopScreens.until(what, done);
    }

    static boolean shows(Activity screen, String text) {
        return Host.texts(screen.getWindow().getDecorView()).contains(text);
    }

    /** The shown view with this text under root, or null. */
    static View withText(View root, String text) {
        // Searches depth-first with children in order, so the first match in layout order wins;
        // the whole text must match.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Same as CartJobsTest.add: puts goods in the cart through the API.
     */
    static void cart(long skuId, int num) {
        ShoppingCartAddRequest request = new ShoppingCartAddRequest();
        request.skuId = skuId;
        request.skuNum = num;
        Host.reply(WanApi.get().shoppingCartAdd(request));
    }

    /**
     * Saves one address with names but no area codes; order calls this every time, so a test that
     * orders twice ends up with two addresses.
     */
    static void address() {
        AddContactRequest request = new AddContactRequest();
        request.contactName = "张三";
        request.contactPhone = "13900001111";
        request.provinceName = "上海市";
        request.cityName = "上海市";
        request.regionName = "浦东新区";
        request.detailAddress = "外高桥港区二号泊位";
        Host.reply(WanApi.get().contactAdd(request));
    }

    /** A coupon the user has drawn (the coupon centre's part), of the given face amount. */
    static long coupon(String face) {
        // The coupon and the user's drawn record are two rows linked by couponId. The record
        // starts at status "0", and its id is returned so a test can check it after use.
        Backend b = Host.backend();
        JsonObject coupon = new JsonObject(), mine = new JsonObject();
        long id = b.nextId();
        coupon.addProperty("id", id);
        coupon.addProperty("title", "满减" + face + "元券");
        coupon.addProperty("faceAmount", face);
        coupon.addProperty("couponDesc", "满减券");
        coupon.addProperty("ruleDesc", "全场可用");
        coupon.addProperty("expireBegin", "2026-01-01 00:00:00");
        coupon.addProperty("expireEnd", "2099-12-31 23:59:59");
        coupon.addProperty("status", 10);
        b.table("coupons").add(coupon);
        mine.addProperty("id", b.nextId());
        mine.addProperty("couponId", id);
        mine.addProperty("userId", user);
        mine.addProperty("status", "0");
        mine.addProperty("drawTime", "2026-02-01 10:00:00");
        b.table("userCoupons").add(mine);
        return mine.get("id").getAsLong();
    }

    /** The confirm screen as the cart opens it for these lines. */
    static ConfirmOrderActivity confirm(String products) {
        Intent intent = new Intent().putExtra(ConfirmOrderActivity.EXTRA_PRODUCTS, products);
        ConfirmOrderActivity screen = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup().get();
        // "商品小计" appears once the confirm screen has loaded its goods, so callers always get a
        // filled screen.
        until("the order to confirm", () -> shows(screen, "商品小计"));
        return screen;
    }

    /** Confirms an order of these lines with nothing off and gives its number. */
    static String order(String products) {
        // Saves an address, then buys without touching stars or coupons.
        address();
        ConfirmOrderActivity screen = confirm(products);
        screen.findViewById(R.id.tv_buy).performClick();
        // The order number is read from the intent that starts the cashier.
        return Host.next(screen).getStringExtra(PayCashierActivity.EXTRA_ORDER_NO);
    }

    static JsonObject stored(String orderNo) {
        // Finds the stored order row by number, so tests read its state straight from the backend.
        return Backend.find(Host.backend().table("orders"), "orderNo", orderNo);
    }

    @Test
    public void j20ConfirmsTheCartsChoiceWithACouponAndGoesToTheCashier() {
        cart(1001, 3);
        cart(1004, 1);
        address();
        long record = coupon("10");
        // Adds an account row with 176 stars and no balance; Gson's lenient parsing accepts the
        // unquoted keys.
        Host.backend().table("accounts").add(new Gson().fromJson("{userId:" + user + ",accountId:" + Host.backend().nextId() + ",balance:0,frozenBalance:0,integral:176,frozenIntegral:0}", JsonObject.class));
        ConfirmOrderActivity screen = confirm("[{\"skuId\":1001,\"skuQuantities\":3}]");
        View root = screen.getWindow().getDecorView();
        // The saved address and the chosen biscuits show, and 3 × 9.90 gives the 29.70 total.
        assertTrue(shows(screen, "外高桥港区二号泊位"));
        assertTrue(shows(screen, "奥利奥夹心饼干 原味 116g"));
        assertEquals("￥29.70", ((TextView) screen.findViewById(R.id.tv_price)).getText().toString());

        ((View) withText(root, "海星抵用").getParent()).findViewById(R.id.tv_more).performClick();
        // The stars dialog is taken as the latest dialog once it shows the user's 176 stars, which
        // it values at 17.60.
        until("the stars", () -> ShadowDialog.getLatestDialog() != null && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "176") != null);
        assertEquals("17.60", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_money)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();

        ((View) withText(root, "优惠券").getParent()).findViewById(R.id.tv_more).performClick();
        until("the coupons", () -> ShadowDialog.getLatestDialog() != null && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "满减10元券") != null);
        RecyclerView coupons = ShadowDialog.getLatestDialog().findViewById(R.id.ry);
        coupons.getChildAt(0).performClick();
        until("the coupon taken", () -> shows(screen, "-￥10"));
        // After the coupon the total is 29.70 − 10 = 19.70, with nothing taken off for stars.
        assertEquals("￥19.70", ((TextView) screen.findViewById(R.id.tv_price)).getText().toString());

        screen.findViewById(R.id.tv_buy).performClick();
        Intent cashier = Host.next(screen);
        assertEquals(PayCashierActivity.class.getName(), cashier.getComponent().getClassName());
        // The cashier is given 19.70 to pay, and the stored order records the coupon amount and
        // stays unpaid.
        assertEquals("19.70", cashier.getStringExtra(PayCashierActivity.EXTRA_ORDER_MONEY));
        JsonObject order = stored(cashier.getStringExtra(PayCashierActivity.EXTRA_ORDER_NO));
        assertEquals("待付款", order.get("orderStatusName").getAsString());
        assertEquals("10.00", order.getAsJsonObject("paymentVo").get("couponAmount").getAsString());
        // The drawn coupon record has moved from "0" to "1" now that the order used it.
        assertEquals("1", Backend.find(Host.backend().table("userCoupons"), "id", record).get("status").getAsString());
        // The ordered biscuits left the cart, and the count of 1 is the water that was not chosen.
        assertEquals(Integer.valueOf(1), Host.reply(WanApi.get().shoppingCartCount()));
    }

    @Test
    public void j20AConfirmScreenKeepsItsGoodsWhenAnotherIsOpened() {
        // Only an address is set; each screen's goods come from its own extras, not from the cart.
        address();
        ActivityController<ConfirmOrderActivity> first = Robolectric.buildActivity(ConfirmOrderActivity.class, new Intent().putExtra(ConfirmOrderActivity.EXTRA_PRODUCTS, "[{\"skuId\":1001,\"skuQuantities\":3}]")).setup();
        until("the first order", () -> shows(first.get(), "商品小计"));
        // The first screen is paused while a second one, for other goods, loads; it is then
        // resumed, as when the user goes back.
        first.pause();
        confirm("[{\"skuId\":1004,\"skuQuantities\":1}]");
        first.resume();
        // Once the first screen is no longer loading, it must still hold its own biscuits at 29.70
        // and pass that amount to the cashier.
        until("the first order again", () -> !shows(first.get(), "加载中…"));
        assertEquals("￥29.70", ((TextView) first.get().findViewById(R.id.tv_price)).getText().toString());
        first.get().findViewById(R.id.tv_buy).performClick();
        assertEquals("29.70", Host.next(first.get()).getStringExtra(PayCashierActivity.EXTRA_ORDER_MONEY));
    }

    @Test
    public void j21OnlinePayStaysUnpaidAtTheCashierTillThePayServiceSaysPaid() {
        // Two waters at 36.00 each make the 72.00 given to the cashier.
        String orderNo = order("[{\"skuId\":1004,\"skuQuantities\":2}]");
        Intent intent = new Intent().putExtra(PayCashierActivity.EXTRA_ORDER_NO, orderNo).putExtra(PayCashierActivity.EXTRA_ORDER_MONEY, "72.00");
        ActivityController<PayCashierActivity> controller = Robolectric.buildActivity(PayCashierActivity.class, intent).setup();
        PayCashierActivity cashier = controller.get();
        until("the pay channels", () -> shows(cashier, "微信支付"));
        assertEquals("￥72.00", ((TextView) cashier.findViewById(R.id.tv_need_pay)).getText().toString());
        // Cleared so that the wait below sees only the request this click sends.
        UnifyPayPlugin.lastRequest = null;
        // The parents of the "微信支付" label are climbed to its list row, which takes the click that
        // picks the channel.
        View wechat = withText(cashier.getWindow().getDecorView(), "微信支付");
        while (!(wechat.getParent() instanceof RecyclerView)) wechat = (View) wechat.getParent();
        wechat.performClick();
        cashier.findViewById(R.id.tv_pay).performClick();
        until("the WeChat request", () -> UnifyPayPlugin.lastRequest != null);
        // The pay request for that row carries payChannel "01".
        assertEquals("01", UnifyPayPlugin.lastRequest.payChannel);

        // Pausing and resuming the cashier makes it check whether the order is paid.
        controller.pause().resume();
        // Gives the check 1.5 seconds of wall-clock time; the backend still holds the order
        // unpaid, so nothing is started.
        long settle = System.currentTimeMillis() + 1500;
        until("the paid check answered", () -> System.currentTimeMillis() > settle);
        assertNull(shadowOf(cashier).getNextStartedActivity());
        assertEquals("待付款", stored(orderNo).get("orderStatusName").getAsString());

        // Once the backend marks the order paid, the next resume moves on to the result screen
        // with a success toast.
        Orders.pay(Host.backend(), orderNo);
        controller.pause().resume();
        Intent result = Host.next(cashier);
        assertEquals(PayResultTipActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    /** The list row (a child of the list) that shows this text. */
    static View row(Activity screen, String text) {
        // Throws NullPointerException when no view has the text, since withText then returns null.
        View v = withText(screen.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    @Test
    public void j23MyOrdersListsByStateAndConfirmsReceipt() {
        String unpaid = order("[{\"skuId\":1001,\"skuQuantities\":1}]");
        String sent = order("[{\"skuId\":1008,\"skuQuantities\":1}]");
        Orders.pay(Host.backend(), sent);
        Orders.deliver(Host.backend(), sent);
        // The list opens at position 2, and both the sent and the unpaid order are waited for
        // there.
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("position", 2)).setup().get();
        until("the orders to receive", () -> shows(orders, "订单号:" + sent) && shows(orders, "订单号:" + unpaid));
        View row = row(orders, "订单号:" + sent);
        // The row's texts in layout order: number, state, goods, price, count, total and the
        // action button.
        assertEquals(Arrays.asList("订单号:" + sent, "待收货", "云南白药牙膏 留兰香 120g", "¥26.80", "x1", "¥26.80", "确认收货"), Host.texts(row));
        // The row's action confirms receipt, which moves the sent order to 待评价 and leaves the
        // unpaid one as it was.
        row.findViewById(R.id.order_act).performClick();
        until("the receipt confirmed", () -> "确认收货成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("待评价", stored(sent).get("orderStatusName").getAsString());
        assertEquals("待付款", stored(unpaid).get("orderStatusName").getAsString());
    }

    /**
     * Opens an order's detail screen and waits until the order number shows on it.
     */
    static OrderDetailActivity detail(String orderNo) {
        OrderDetailActivity screen = Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtra(OrderDetailActivity.EXTRA_ORDER_NO, orderNo)).setup().get();
        until("the order", () -> shows(screen, orderNo));
        return screen;
    }

    @Test
    public void j24OrderDetailCancelsAnUnpaidOrderAndShowsAPaidOnesQrCode() {
        String orderNo = order("[{\"skuId\":1001,\"skuQuantities\":2}]");
        OrderDetailActivity unpaid = detail(orderNo);
        // On an unpaid order the tv_price and tv_logisticsNum views serve as its two actions,
        // cancel and pay.
        assertEquals("取消订单", ((TextView) unpaid.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("去付款", ((TextView) unpaid.findViewById(R.id.tv_logisticsNum)).getText().toString());
        // Cancelling finishes the screen and leaves the stored order 已取消.
        unpaid.findViewById(R.id.tv_price).performClick();
        until("the order cancelled", unpaid::isFinishing);
        assertEquals("已取消", stored(orderNo).get("orderStatusName").getAsString());

        String paid = order("[{\"skuId\":1004,\"skuQuantities\":1}]");
        Orders.pay(Host.backend(), paid);
        OrderDetailActivity screen = detail(paid);
        // On a paid order the same button opens the pickup-code screen, which is passed the
        // order's first stored code.
        screen.findViewById(R.id.tv_logisticsNum).performClick();
        Intent qr = Host.next(screen);
        assertEquals(OrderQrCodeActivity.class.getName(), qr.getComponent().getClassName());
        assertEquals(stored(paid).getAsJsonArray("qrCodes").get(0).getAsString(), qr.getStringExtra("qrCodes"));
        ImageView code = Robolectric.buildActivity(OrderQrCodeActivity.class, qr).setup().get().findViewById(R.id.qr_code);
        // The code image is set asynchronously, so the wait ends once the image has a drawable.
        Host.waitFor("the pickup code image", () -> code.getDrawable() != null);
    }

    @Test
    public void j22OfflineTransferKeepsTheReceiptAndShowsItsLog() throws Exception {
        String orderNo = order("[{\"skuId\":1004,\"skuQuantities\":1}]");
        PayCashierActivity cashier = Robolectric.buildActivity(PayCashierActivity.class, new Intent().putExtra(PayCashierActivity.EXTRA_ORDER_NO, orderNo).putExtra(PayCashierActivity.EXTRA_ORDER_MONEY, "36.00")).setup().get();
        until("the pay channels", () -> shows(cashier, "线下转账"));
        // The offline transfer row is picked the same way as any list row.
        row(cashier, "线下转账").performClick();
        cashier.findViewById(R.id.tv_pay).performClick();
        Intent intent = Host.next(cashier);
        OfflineTransferActivity transfer = Robolectric.buildActivity(OfflineTransferActivity.class, intent).setup().get();
        until("the bank account", () -> shows(transfer, "中国银行上海外高桥支行"));
        // Read storage permission is granted before the first submit, so that submit reaches the
        // image check.
        shadowOf(transfer.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        transfer.findViewById(R.id.btn_submit).performClick();
        until("the missing receipt", () -> "请选择图片".equals(ShadowToast.getTextOfLatestToast()));

        File image = File.createTempFile("receipt", ".png");
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(image.getPath());
        // A small temporary .png file is returned as the picker's result through onActivityResult
        // with CHOOSE_REQUEST.
        shadowOf(transfer).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        transfer.findViewById(R.id.btn_submit).performClick();
        // With the receipt attached, submit opens the tip screen; the order stays 待付款 and keeps
        // the transfer with its one attachment.
        Intent tip = Host.next(transfer);
        assertEquals(OperatingTipActivity.class.getName(), tip.getComponent().getClassName());
        assertEquals("待付款", stored(orderNo).get("orderStatusName").getAsString());

        OrderDetailActivity detail = detail(orderNo);
        // Once a transfer is on file, the detail's button reads 转账记录 and opens the log.
        assertEquals("转账记录", ((TextView) detail.findViewById(R.id.tv_logisticsNum)).getText().toString());
        detail.findViewById(R.id.tv_logisticsNum).performClick();
        TransferLogActivity log = Robolectric.buildActivity(TransferLogActivity.class, Host.next(detail)).setup().get();
        until("the transfer log", () -> shows(log, "上海海上驿站电子商务有限公司"));
        assertEquals("\u00a536.00", ((TextView) log.findViewById(R.id.receiptAmount)).getText().toString());
        assertEquals(1, stored(orderNo).getAsJsonObject("transfer").getAsJsonArray("attachmentList").size());
    }

    /** An order of these lines taken to received, as the pay service, the station and the user do. */
    static String received(String products) {
        // Takes an order through paid and delivered on the backend, then confirms receipt through
        // the API, which leaves it waiting for an appraisal.
        String orderNo = order(products);
        Orders.pay(Host.backend(), orderNo);
        Orders.deliver(Host.backend(), orderNo);
        Host.reply(WanApi.get().confirmReceive(cancel(orderNo)));
        return orderNo;
    }

    /**
     * Builds a request carrying only the order number; confirmReceive takes the same type.
     */
    static CancelOrderRequest cancel(String orderNo) {
        CancelOrderRequest request = new CancelOrderRequest();
        request.orderNo = orderNo;
        return request;
    }

    @Test
    public void j25AppraisesAReceivedOrdersGoodsWithStars() {
        String orderNo = received("[{\"skuId\":1008,\"skuQuantities\":1}]");
        OrderDetailActivity detail = detail(orderNo);
        assertEquals("去评价", ((TextView) detail.findViewById(R.id.tv_logisticsNum)).getText().toString());
        detail.findViewById(R.id.tv_logisticsNum).performClick();
        AppraiseActivity appraise = Robolectric.buildActivity(AppraiseActivity.class, Host.next(detail)).setup().get();
        until("the goods to appraise", () -> shows(appraise, "云南白药牙膏 留兰香 120g"));
        View goods = row(appraise, "云南白药牙膏 留兰香 120g");
        ((ViewGroup) goods.findViewById(R.id.rating)).getChildAt(3).performClick();
        // Clicking the rating's fourth child (index 3) gives 4 stars.
        assertEquals("4", ((TextView) goods.findViewById(R.id.starNumber)).getText().toString());
        ((TextView) goods.findViewById(R.id.productComment)).setText("清新好用");
        appraise.findViewById(R.id.tv_commit_appraise).performClick();
        until("the appraisal saved", () -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));
        // Saving the appraisal completes the order and stores a 4-star comment for sku 1008.
        assertEquals("已完成", stored(orderNo).get("orderStatusName").getAsString());
        JsonObject comment = Backend.find(Host.backend().table("comments"), "commentContent", "清新好用");
        assertEquals(4, comment.get("starNumber").getAsInt());
        assertEquals(1008, comment.get("entityId").getAsInt());
        com.google.gson.JsonArray comments = Host.backend().table("comments");
        // Comments tied to orders are removed from the table afterwards, walking back from the end
        // so each removal does not shift rows still to be checked.
        for (int i = comments.size() - 1; i >= 0; i--) if (comments.get(i).getAsJsonObject().has("orderNo")) comments.remove(i);
    }
}
