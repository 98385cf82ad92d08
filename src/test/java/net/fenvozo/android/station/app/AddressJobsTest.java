/*
 * Exercises the address screens for a signed-in user: adding an address through the area picker
 * and seeing it listed and chosen, the add screen's field checks in order, prefilling from the
 * latest saved address, and what shows when calls fail. Each test signs in afresh, then checks
 * both the screens and the backend's contacts table. The pick helper must run before a save can
 * get past the area check. The fill helper only sets text, so validation happens when save clicks
 * the save button and reads the latest toast.
 */
package net.fenvozo.android.station.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.google.gson.JsonElement;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.request.contact.AddContactRequest;
import net.fenvozo.android.libs.network.data.request.LoginResponse;
import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.module.goods.address.AddAddressActivity;
import net.fenvozo.android.module.goods.address.AddressListActivity;
import net.fenvozo.android.station.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** J19: an address added with the area picker and listed; the add screen's checks and failures. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {
    private LoginResponse login;

    @Before
    public void signIn() {
        Host.backend();
        // The sign-in reply is kept so that saved contact rows can be matched to this user's id.
        login = Host.signIn();
    }

    /** Opens the picker once the area tree is in (a user reopens it till then) and confirms its choice. */
    private static void pick(Activity add) {
        // The area tree arrives asynchronously, so the picker is opened, its first wheel is
        // checked for a province, and it is dismissed and reopened until one is there.
        Host.waitFor("the area tree in the picker", () -> {
            add.findViewById(R.id.et_city).performClick();
            AddressPicker picker = (AddressPicker) ShadowDialog.getLatestDialog();
            if (Arrays.asList(picker.getFirstWheelView().getDisplayedValues()).contains("浙江省")) return true;
            picker.dismiss();
            return false;
        });
        AddressPicker picker = (AddressPicker) ShadowDialog.getLatestDialog();
        // Nothing is scrolled, so the confirmed area is the picker's starting one; the add screen
        // then shows it as "上海市 上海市 黄浦区" and the backend stores regionCode 310101.
        assertEquals("上海市上海市黄浦区", picker.getTitleView().getText().toString());
        click(picker.getWindow().getDecorView(), "确定");
    }

    /**
     * Searches depth-first for a TextView whose whole text matches, clicks the first one found and
     * returns that click's result, or false when no view matches.
     */
    private static boolean click(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view.performClick();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static void fill(Activity add, String name, String phone, String address) {
        ((TextView) add.findViewById(R.id.et_receiver)).setText(name);
        ((TextView) add.findViewById(R.id.et_phone)).setText(phone);
        ((TextView) add.findViewById(R.id.et_address)).setText(address);
    }

    /**
     * Returns the latest toast after the click, which is how each validation message is read; if
     * the click shows no toast, this is the toast shown before it.
     */
    private static String save(Activity add) {
        add.findViewById(R.id.tv_save).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void addsAnAddressWithThePickerAndListsIt() {
        ActivityController<AddressListActivity> list = Robolectric.buildActivity(AddressListActivity.class).setup();
        list.get().findViewById(R.id.tv_add).performClick();
        // The add screen is built from the intent the list screen just started, so it gets the
        // same extras the app would pass.
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class, Host.next(list.get())).setup().get();
        // The list is paused while the add screen is in front and resumed only after the save, as
        // the platform does when a screen returns.
        list.pause();
        pick(add);
        assertEquals("上海市 上海市 黄浦区", ((TextView) add.findViewById(R.id.et_city)).getText().toString());
        fill(add, "张三", "13912345678", "外滩一号");
        save(add);
        // The save is answered asynchronously; the add screen finishing is the sign that the
        // answer came.
        Host.waitFor("the address saved", add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        list.resume();
        View rows = list.get().findViewById(R.id.ry);
        Host.waitFor("the address listed", () -> Host.texts(rows).contains("上海市上海市黄浦区"));
        assertTrue(Host.texts(rows).containsAll(Arrays.asList("外滩一号", "张三13912345678")));
        // The newest contact row is the last one in the table; it must carry the signed-in user's
        // id and the picked area's region code.
        JsonElement saved = Host.backend().table("contacts").get(Host.backend().table("contacts").size() - 1);
        assertEquals(login.user.userId, saved.getAsJsonObject().get("userId").getAsLong());
        assertEquals("310101", saved.getAsJsonObject().get("regionCode").getAsString());
        ((ViewGroup) rows).getChildAt(0).performClick();
        // With a row clicked, the title's right action returns RESULT_OK and an "address" extra
        // holding that row's detail, so the list also works as a chooser.
        list.get().findViewById(R.id.right_txt).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(list.get()).getResultCode());
        assertTrue(shadowOf(list.get()).getResultIntent().getStringExtra("address").contains("外滩一号"));
    }

    @Test
    public void saveNeedsAreaReceiverRightPhoneAndDetail() {
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        // The checks run in a fixed order (area, receiver, phone, detail), so each save below
        // fails on the next unmet one.
        assertEquals("请选择所在城市", save(add));
        pick(add);
        assertEquals("收货人", save(add));
        // The ten-digit phone fails. With eleven digits the padded number passes and the blank
        // detail fails, so the surrounding spaces are not what the phone check rejects.
        fill(add, "张三", " 1391234567 ", "");
        assertEquals("请输入正确的手机号", save(add));
        fill(add, "张三", " 13912345678 ", " ");
        assertEquals("请输入详细地址", save(add));
        assertFalse(add.isFinishing());
        // No contact row has this user's id, so none of the refused saves reached the backend.
        for (JsonElement e : Host.backend().table("contacts")) assertFalse(e.getAsJsonObject().get("userId").getAsLong() == login.user.userId);
    }

    @Test
    public void addScreenStartsFromTheLatestSavedAddress() {
        // Two addresses are saved straight through the API, with 王五's last, so the form should
        // take that address's receiver, area and detail.
        for (String name : new String[]{"李四", "王五"}) {
            AddContactRequest request = new AddContactRequest();
            request.contactName = name;
            request.contactPhone = "13912345678";
            request.provinceCode = 330000L;
            request.provinceName = "浙江省";
            request.cityCode = 330200L;
            request.cityName = "宁波市";
            request.regionCode = 330206L;
            request.regionName = "北仑区";
            request.detailAddress = name + "的家";
            Host.reply(WanApi.get().contactAdd(request));
        }
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        Host.waitFor("the form filled", () -> "王五".equals(((TextView) add.findViewById(R.id.et_receiver)).getText().toString()));
        assertEquals("浙江省 宁波市 北仑区", ((TextView) add.findViewById(R.id.et_city)).getText().toString());
        assertEquals("王五的家", ((TextView) add.findViewById(R.id.et_address)).getText().toString());
    }

    @Test
    public void failedCallsShowAnErrorAndKeepTheForm() {
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        pick(add);
        // Every later call goes to a loopback address on port 1, where nothing answers, so both
        // the save and the new list screen's load fail.
        WanApi.setBaseUrl("http://127.0.0.1:1/seas/");
        fill(add, "张三", "13912345678", "外滩一号");
        save(add);
        Host.waitFor("the failure shown", () -> "网络异常，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        // The list screen opened after the failure shows its retry page instead of rows.
        Host.waitFor("the error page", () -> Host.texts(list.findViewById(R.id.container)).contains("加载失败，点击重试"));
    }
}
