/*
 * Drives the invoice-title screens under Robolectric against the backend reached through Host,
 * then checks toasts, visible views and the backend's "invoices" table. Each test signs in, builds
 * an activity, clicks its views, and follows navigation by building the next activity from the
 * intent that Host.next returns. The list is paused while another screen is in front and resumed
 * afterwards. FIELDS and VALUES are index-paired, and addInvoice sends the same values straight
 * through WanApi. So whether an invoice came from the add screen or from the API, the list checks
 * can look for VALUES[0]. login, set before each test, is the user that invoicesHeld counts rows
 * for.
 */
package net.fenvozo.android.station.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.google.gson.JsonObject;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.request.LoginResponse;
import net.fenvozo.android.libs.network.data.request.receipt.InvoiceAddRequest;
import net.fenvozo.android.module.base.S;
import net.fenvozo.android.station.Host;
import net.fenvozo.android.station.app.personal.Ticket.AddInvoiceActivity;
import net.fenvozo.android.station.app.personal.Ticket.InvoiceListActivity;
import net.fenvozo.android.station.app.personal.order.OrderDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** J27: invoice titles added, listed, deleted and applied to an order; the add screen's checks and failures. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceJobsTest {
    /**
     * The order matters: saveNeedsEveryField expects the add screen's prompts in exactly this
     * order, one prompt per entry.
     */
    private static final int[] FIELDS = {R.id.invoice_company_name, R.id.invoice_tax_number, R.id.invoice_mobile, R.id.invoice_address,
            R.id.invoice_bank_name, R.id.invoice_account_no, R.id.contact_name, R.id.contact_phone, R.id.contact_address};
    /**
     * VALUES[i] goes into FIELDS[i]. VALUES[0] is the text that listed() waits for, VALUES[1] is
     * checked on the order's receipt, and VALUES[8] is checked in the editor.
     */
    private static final String[] VALUES = {"海上贸易有限公司", "91310000MA1K000001", "021-50000001", "上海市浦东新区外高桥",
            "工商银行上海分行", "6222000000000001", "张三", "13912345678", "上海市浦东新区外高桥一号"};
    /**
     * This is replaced in the apply test after it signs in again, so invoicesHeld always filters
     * on the user who is currently signed in.
     */
    private LoginResponse login;

    @Before
    public void signIn() {
        Host.backend();
        login = Host.signIn();
    }

    /** Host.waitFor with the clock running, so the refresh layout's animation ends and it loads. */
    private static void waitFor(String what, BooleanSupplier done) {
        Host.waitFor(what, () -> {
            // Each poll moves the paused main-looper clock on by 50 ms and runs any work that
            // falls due, and only then tests the condition.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return done.getAsBoolean();
        });
    }

    /**
     * The toast is read straight after the click. This catches only messages the screen shows at
     * once, so callers wait separately for server replies.
     */
    private static String save(Activity add) {
        add.findViewById(R.id.add_receipt).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    private int invoicesHeld() {
        int n = 0;
        // Reads the backend table directly rather than going through the API, keeping only rows
        // whose userId matches the signed-in user.
        for (JsonElement e : Host.backend().table("invoices")) if (e.getAsJsonObject().get("userId").getAsLong() == login.user.userId) n++;
        return n;
    }

    private static void addInvoice() {
        Host.reply(WanApi.get().addInvoice(new InvoiceAddRequest(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[4], VALUES[5], VALUES[6], VALUES[7], VALUES[8], "0")));
    }

    private static ViewGroup listed(Activity list) {
        ViewGroup rows = list.findViewById(R.id.ryBankCard);
        SmartRefreshLayout refresh = list.findViewById(R.id.refresh_layout);
        // Waiting for RefreshState.None as well as the text means the refresh has finished before
        // the caller touches a row.
        waitFor("the invoice listed", () -> Host.texts(rows).contains(VALUES[0]) && refresh.getState() == RefreshState.None);
        return rows;
    }

    @Test
    public void addsListsAndDeletesAnInvoice() {
        ActivityController<InvoiceListActivity> list = Robolectric.buildActivity(InvoiceListActivity.class).setup();
        list.get().findViewById(R.id.right_txt).performClick();
        // Builds the add screen from the intent the list just started, the way the system would
        // launch it.
        AddInvoiceActivity add = Robolectric.buildActivity(AddInvoiceActivity.class, Host.next(list.get())).setup().get();
        list.pause();
        for (int i = 0; i < FIELDS.length; i++) ((TextView) add.findViewById(FIELDS[i])).setText(VALUES[i]);
        ((Switch) add.findViewById(R.id.default_flag)).setChecked(true);
        save(add);
        // The screen finishes only after the save reply is handled, so the success toast can be
        // checked right after.
        waitFor("the invoice saved", add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        list.resume();
        ViewGroup rows = listed(list.get());
        assertTrue(Host.texts(rows).contains("默认"));
        // Child 0 is the invoice that was just saved.
        rows.getChildAt(0).findViewById(R.id.edit).performClick();
        Intent edit = Host.next(list.get());
        list.pause();
        AddInvoiceActivity editor = Robolectric.buildActivity(AddInvoiceActivity.class, edit).setup().get();
        assertEquals(VALUES[8], ((TextView) editor.findViewById(R.id.contact_address)).getText().toString());
        assertTrue(((Switch) editor.findViewById(R.id.default_flag)).isChecked());
        // On the editor, right_txt deletes the invoice, while on the list the same id opened the
        // add screen.
        editor.findViewById(R.id.right_txt).performClick();
        waitFor("the invoice deleted", editor::isFinishing);
        list.resume();
        // Once the reload returns no rows, the empty view is shown. The backend count below
        // confirms the row is really gone.
        waitFor("the list emptied", () -> list.get().findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        assertEquals(0, invoicesHeld());
    }

    /**
     * The w360dp-h3000dp qualifier runs this test on a very tall screen, so the long order detail
     * is laid out in one window.
     */
    @Test
    @Config(qualifiers = "w360dp-h3000dp")
    public void appliesAChosenInvoiceToAPurchaseOrderFromItsDetail() {
        // Signs in the way StationJobsTest does, replacing the @Before sign-in, and then reads
        // that user from S so that login matches it.
        new StationJobsTest().signIn();
        login = S.getUser();
        addInvoice();
        // Places an order for one unit of sku 1004 through the other test's helper and keeps its
        // number.
        String orderNo = StationJobsTest.supplied("[{\"skuId\":1004,\"skuQuantities\":1}]");
        OrderDetailActivity detail = OrderJobsTest.detail(orderNo);
        ((View) OrderJobsTest.withText(detail.getWindow().getDecorView(), "去开票").getParent()).performClick();
        // Opened from an order, the list selects a title instead of editing, and confirm stays
        // hidden until a row is picked.
        InvoiceListActivity list = Robolectric.buildActivity(InvoiceListActivity.class, Host.next(detail)).setup().get();
        View confirm = list.findViewById(R.id.confirm);
        assertEquals(View.GONE, confirm.getVisibility());
        listed(list).getChildAt(0).performClick();
        assertEquals(View.VISIBLE, confirm.getVisibility());
        confirm.performClick();
        waitFor("the receipt applied", list::isFinishing);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        // The tax number in the stored receipt proves the picked row's values reached the order.
        assertEquals(VALUES[1], OrderJobsTest.stored(orderNo).getAsJsonObject("orderReceipt").get("invoiceTaxNumber").getAsString());
    }

    @Test
    public void anEditedInvoiceIsSavedInPlace() {
        // Created through the API, so the test starts directly at the edit step.
        addInvoice();
        InvoiceListActivity list = Robolectric.buildActivity(InvoiceListActivity.class).setup().get();
        listed(list).getChildAt(0).findViewById(R.id.edit).performClick();
        AddInvoiceActivity editor = Robolectric.buildActivity(AddInvoiceActivity.class, Host.next(list)).setup().get();
        ((TextView) editor.findViewById(R.id.contact_name)).setText("李四");
        save(editor);
        waitFor("the invoice saved", editor::isFinishing);
        // Still one row for this user, so the edit replaced the title instead of adding a second
        // one.
        assertEquals(1, invoicesHeld());
        JsonArray invoices = Host.backend().table("invoices");
        // The last row of the table is the one just edited.
        assertEquals("李四", invoices.get(invoices.size() - 1).getAsJsonObject().get("consigneeName").getAsString());
    }

    @Test
    public void saveNeedsEveryField() {
        String[] asks = {"请输入公司名称", "请输入纳税人识别号", "请输入联系电话", "请输入联系地址", "请输入开户行", "请输入开户账号",
                "请输入收件人姓名", "请输入收件人手机号", "请输入收件人地址"};
        AddInvoiceActivity add = Robolectric.buildActivity(AddInvoiceActivity.class).setup().get();
        for (int i = 0; i < FIELDS.length; i++) {
            // Trace: at i=0 nothing is filled, so the first prompt appears. Two spaces still give
            // that prompt, because blank text counts as empty. After the real value is typed, the
            // i=1 click reaches the second prompt, and so on. Each click shows the prompt for the
            // first field that is still empty.
            assertEquals(asks[i], save(add));
            ((TextView) add.findViewById(FIELDS[i])).setText(i == 0 ? "  " : VALUES[i]);
            if (i == 0) {
                assertEquals(asks[0], save(add));
                ((TextView) add.findViewById(FIELDS[0])).setText(VALUES[0]);
            }
        }
        assertFalse(add.isFinishing());
        assertEquals(0, invoicesHeld());
    }

    @Test
    public void failedCallsShowTheServersMessageAndKeepTheScreen() {
        addInvoice();
        // "SO-none" names no order, so confirm gets the server's refusal and the list must stay
        // open.
        InvoiceListActivity list = Robolectric.buildActivity(InvoiceListActivity.class, new Intent().putExtra("order_no", "SO-none")).setup().get();
        View row = listed(list).getChildAt(0);
        row.performClick();
        list.findViewById(R.id.confirm).performClick();
        waitFor("the refusal", () -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(list.isFinishing());
        row.findViewById(R.id.edit).performClick();
        Intent edit = Host.next(list);
        // Two editors are built from one intent, so the second one still shows the title after the
        // first has deleted it.
        AddInvoiceActivity first = Robolectric.buildActivity(AddInvoiceActivity.class, edit).setup().get();
        AddInvoiceActivity second = Robolectric.buildActivity(AddInvoiceActivity.class, edit).setup().get();
        first.findViewById(R.id.right_txt).performClick();
        waitFor("the first delete", first::isFinishing);
        second.findViewById(R.id.right_txt).performClick();
        waitFor("the second refused", () -> "开票信息不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(second.isFinishing());
        // Points the API at loopback port 1, where the connection is expected to be refused. The
        // list then shows the network-failure toast and the empty view.
        WanApi.setBaseUrl("http://127.0.0.1:1/seas/");
        InvoiceListActivity offline = Robolectric.buildActivity(InvoiceListActivity.class).setup().get();
        waitFor("the list failure", () -> "网络异常，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, offline.findViewById(R.id.empty).getVisibility());
    }
}
