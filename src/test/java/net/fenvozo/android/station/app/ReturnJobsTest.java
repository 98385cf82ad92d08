/*
 * Drives the return flow through Robolectric screens against the in-process backend. An order is
 * placed in its received state, the return screen is filled in through the way/reason picker and a
 * simulated image-picker result, and the stored return row is then checked, listed, opened,
 * approved in the backend and given its logistics. The static helpers returnScreen, pick and
 * voucher each work on one ReturnOrderActivity and come before commit. The second test uses them
 * to check that commit refuses to file while the reason, way or voucher is missing.
 */
package net.fenvozo.android.station.app;

import static net.fenvozo.android.station.app.OrderJobsTest.received;
import static net.fenvozo.android.station.app.OrderJobsTest.row;
import static net.fenvozo.android.station.app.OrderJobsTest.shows;
import static net.fenvozo.android.station.app.OrderJobsTest.until;
import static net.fenvozo.android.station.app.OrderJobsTest.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import net.fenvozo.android.station.Host;
import net.fenvozo.android.station.app.personal.order.ReturnGoodsActivity;
import net.fenvozo.android.station.app.personal.order.ReturnOrderActivity;
import net.fenvozo.android.station.app.personal.order.ReturnOrderWayActivity;
import net.fenvozo.android.station.app.personal.returnorder.CompanyActivity;
import net.fenvozo.android.station.app.personal.returnorder.ReturnOrderDetailActivity;
import net.fenvozo.android.station.app.personal.returnorder.WriteLogisticsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import backend.Backend;
import backend.Orders;

/** J26: a return asked for on a received order (once, however quickly submit is tapped twice), listed, approved and sent back with its logistics. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class ReturnJobsTest {
    @Before
    public void signIn() {
        // Reuses the sign-in of OrderJobsTest, whose static helpers this class also imports, so
        // both classes start each test from the same signed-in state.
        new OrderJobsTest().signIn();
    }

    /**
     * Waits for the goods line and its price, 26.80, because the first test later expects exactly
     * that refund. The read-storage permission is granted to the application after setup and
     * before any voucher is attached.
     */
    static ReturnOrderActivity returnScreen(String orderNo) {
        ReturnOrderActivity screen = Robolectric.buildActivity(ReturnOrderActivity.class, new Intent().putExtra("orderNo", orderNo)).setup().get();
        until("the goods to return", () -> shows(screen, "云南白药牙膏 留兰香 120g") && shows(screen, "26.80"));
        shadowOf(screen.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        return screen;
    }

    /** Picks this entry in the way/reason screen the return screen opens with view. */
    static void pick(ReturnOrderActivity screen, int view, String entry) {
        screen.findViewById(view).performClick();
        // The click starts the picker for a result. This read gives the request together with its
        // code.
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        // A start for a result is also queued as a plain started activity, so it is taken off that
        // queue too. Later next-intent reads on this screen then do not return the picker.
        shadowOf(screen).getNextStartedActivity();
        // The picker is built from the very intent the screen sent, so the same activity class
        // serves both the way list and the reason list.
        ReturnOrderWayActivity way = Robolectric.buildActivity(ReturnOrderWayActivity.class, asked.intent).setup().get();
        until(entry, () -> shows(way, entry));
        row(way, entry).performClick();
        way.findViewById(R.id.commit).performClick();
        ShadowActivity result = shadowOf(way);
        // Commit only sets the picker's result. It is fed back by hand with the original request
        // code, because the two activities are built separately and nothing routes the result
        // between them.
        shadowOf(screen).callOnActivityResult(asked.requestCode, result.getResultCode(), result.getResultIntent());
    }

    /**
     * Gives the screen the result that the picture selector returns: one LocalMedia whose path
     * points at a four-byte temporary file, delivered under PictureConfig.CHOOSE_REQUEST with
     * RESULT_OK.
     */
    static void voucher(ReturnOrderActivity screen) throws Exception {
        File image = File.createTempFile("voucher", ".png");
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(image.getPath());
        shadowOf(screen).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    @Test
    public void j26AsksAReturnSeesItListedAndSendsTheGoodsBack() throws Exception {
        // received gives the number of an order for one unit of sku 1008, whose goods and price
        // the return screen shows.
        String orderNo = received("[{\"skuId\":1008,\"skuQuantities\":1}]");
        ReturnOrderActivity screen = returnScreen(orderNo);
        pick(screen, R.id.return_way, "退货退款");
        pick(screen, R.id.return_why, "商品破损");
        // The way is picked before the reason, and the way label still reads the first choice
        // after the second pick, so each picker fills only its own field.
        assertEquals("退货退款", ((TextView) screen.findViewById(R.id.tv_return_way)).getText().toString());
        voucher(screen);
        ((TextView) screen.findViewById(R.id.item_desc)).setText("外盒压坏");
        screen.findViewById(R.id.commit).performClick();
        screen.findViewById(R.id.commit).performClick(); // a quick second tap while the voucher uploads files nothing more
        // Finishing the screen marks the filing as done. The toast and the stored row are read
        // only after that.
        until("the return filed", screen::isFinishing);
        assertEquals("提交完成", ShadowToast.getTextOfLatestToast());
        // The row is looked up by orderNo. Its refund equals the price the screen showed, and its
        // reason is the picked entry, not the typed description.
        JsonObject stored = Backend.find(Host.backend().table("returns"), "orderNo", orderNo);
        assertEquals("26.80", stored.get("refundAmount").getAsString());
        assertEquals("商品破损", stored.get("reason").getAsString());

        ReturnGoodsActivity list = Robolectric.buildActivity(ReturnGoodsActivity.class).setup().get();
        until("the return listed", () -> shows(list, orderNo));
        // Counts this order's rows directly in the backend table. A second filing from the double
        // tap would make this 2 even if the list showed one row.
        int filed = 0;
        for (JsonElement e : Host.backend().table("returns")) if (orderNo.equals(e.getAsJsonObject().get("orderNo").getAsString())) filed++;
        assertEquals(1, filed);
        row(list, orderNo).performClick();
        // The intent the row click started is kept, because the detail is opened from it twice:
        // once before approval and once after.
        Intent open = Host.next(list);
        ReturnOrderDetailActivity detail = Robolectric.buildActivity(ReturnOrderDetailActivity.class, open).setup().get();
        until("the return's detail", () -> shows(detail, "待审核"));
        // Before approval the logistics-number view carries the cancel label, so one view serves
        // both states.
        assertEquals("取消申请", ((TextView) detail.findViewById(R.id.tv_logisticsNum)).getText().toString());
        detail.findViewById(R.id.right_res).performClick();
        Intent dial = Host.next(detail);
        // The right-hand button dials the service phone held in the backend db, as a tel: URI.
        assertEquals("tel:" + Host.backend().db.get("servicePhone").getAsString(), dial.getDataString());

        // Approval is made in the backend, not through a screen. A new detail screen built from
        // the saved intent then loads the approved state.
        Orders.approveReturn(Host.backend(), stored.get("id").getAsString());
        ReturnOrderDetailActivity approved = Robolectric.buildActivity(ReturnOrderDetailActivity.class, open).setup().get();
        until("the approval", () -> shows(approved, "填写物流"));
        // The consignee row is found as the parent of its label, and its texts must be exactly the
        // label followed by the name.
        assertEquals(Arrays.asList("收货人", "陈志远"), Host.texts((View) withText(approved.getWindow().getDecorView(), "收货人").getParent()));
        approved.findViewById(R.id.tv_logisticsNum).performClick();
        // Each screen is built from the intent its predecessor started, chaining the detail to the
        // logistics form and the form to the company list.
        WriteLogisticsActivity write = Robolectric.buildActivity(WriteLogisticsActivity.class, Host.next(approved)).setup().get();
        write.findViewById(R.id.selectCompany).performClick();
        CompanyActivity company = Robolectric.buildActivity(CompanyActivity.class, Host.next(write)).setup().get();
        until("the companies", () -> shows(company, "中通快递"));
        row(company, "中通快递").performClick();
        // The company screen is built apart from the form, so this checks that the choice still
        // reached the form's company field.
        assertEquals("中通快递", ((TextView) write.findViewById(R.id.logisticsCompany)).getText().toString());
        ((TextView) write.findViewById(R.id.logisticsNum)).setText("ZT123456789");
        write.findViewById(R.id.commit).performClick();
        until("the logistics sent", write::isFinishing);
        // stored is the object fetched before approval, so these checks pass only if the backend
        // changes that same row object in place.
        assertEquals("待退款", stored.get("statusName").getAsString());
        assertEquals("中通快递", stored.get("logisticsCompany").getAsString());
        assertEquals("ZT123456789", stored.get("logisticsNum").getAsString());
    }

    @Test
    public void returnScreenAsksForReasonWayAndVoucherBeforeFiling() throws Exception {
        String orderNo = received("[{\"skuId\":1008,\"skuQuantities\":1}]");
        ReturnOrderActivity screen = returnScreen(orderNo);
        // Commit is tapped with each item missing in turn. The toasts show the order of the
        // screen's checks: reason first, then way, then voucher.
        screen.findViewById(R.id.commit).performClick();
        until("the reason asked", () -> "请选择退货原因".equals(ShadowToast.getTextOfLatestToast()));
        pick(screen, R.id.return_why, "不想要了");
        screen.findViewById(R.id.commit).performClick();
        until("the way asked", () -> "请选择退货方式".equals(ShadowToast.getTextOfLatestToast()));
        pick(screen, R.id.return_way, "仅退款");
        screen.findViewById(R.id.commit).performClick();
        until("the voucher asked", () -> "请上传凭证".equals(ShadowToast.getTextOfLatestToast()));
        // After three refused taps, no return row exists for this order.
        assertEquals(null, Backend.find(Host.backend().table("returns"), "orderNo", orderNo));
    }
}
