/*
 * Robolectric tests that drive the login module's screens end to end against the backend from
 * Host.backend(). Each job types into views by id and clicks buttons. It then checks which
 * activity was started next, and it checks the user row in the backend or the profile that the
 * stored session returns. Most jobs first create a fresh user with Host.signIn; loginScreen then
 * clears that session, so the screen opens logged out. AccountRulesTest reuses the static helpers
 * here.
 */
package net.fenvozo.android.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonObject;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.module.base.S;
import net.fenvozo.android.station.Host;
import net.fenvozo.android.station.app.MainActivity;
import net.fenvozo.android.station.app.activity.setting.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** J2-J7: log in by password and by SMS code, register, reset and change the password, cancel the account. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private Backend backend;

    @Before
    public void start() {
        backend = Host.backend();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        // This waits for the view to exist before clicking it, because a view of a newly switched
        // screen may appear only after the looper runs. It fails after 10 s.
        Host.waitFor("view " + a.getResources().getResourceEntryName(id), () -> a.findViewById(id) != null);
        a.findViewById(id).performClick();
    }

    /** The login screen, logged out. */
    static LoginModuleActivity loginScreen() {
        S.clearDataWithUser();
        // Clearing the token as well as S's user data keeps an earlier session from reaching the
        // screen under test.
        WanApi.setToken(null);
        return Robolectric.buildActivity(LoginModuleActivity.class).setup().get();
    }

    /** Presses the screen's get-code button and reads the code that the phone got. */
    static String smsCode(Backend backend, Activity a, String phone) {
        Host.waitFor("the screen", () -> a.findViewById(R.id.get_auth_code) != null);
        type(a, R.id.tv_phone, phone);
        click(a, R.id.get_auth_code);
        // backend.sms maps each phone number to the last code sent to it, so the test reads the
        // code from there.
        Host.waitFor("the SMS code", () -> backend.sms.containsKey(phone));
        return backend.sms.get(phone);
    }

    static String opened(Activity a) {
        // Host.next waits until this activity has started another one, then returns that intent's
        // class name.
        return Host.next(a).getComponent().getClassName();
    }

    private JsonObject user(String phone) {
        return Backend.find(backend.table("users"), "phonenumber", phone);
    }

    /** The session kept by the app is one the backend knows: its profile is this user's. */
    private static void signedInAs(String phone) {
        // queryProfile is sent with the session the app stored. Getting back this phone's profile
        // shows that the server accepts that session.
        assertEquals(phone, Host.reply(WanApi.get().queryProfile()).user.phonenumber);
    }

    @Test
    public void j2PasswordLoginOpensMainWithSession() {
        String phone = Host.signIn().user.phonenumber;
        LoginModuleActivity a = loginScreen();
        type(a, R.id.tv_phone, phone);
        type(a, R.id.tv_psw, "abc12345");
        click(a, R.id.login);
        assertEquals(MainActivity.class.getName(), opened(a));
        signedInAs(phone);
    }

    @Test
    public void j3CodeLoginOpensMainWithSession() {
        String phone = Host.signIn().user.phonenumber;
        LoginModuleActivity a = loginScreen();
        click(a, R.id.right_txt);
        type(a, R.id.tv_v_code, smsCode(backend, a, phone));
        // Right after a code is sent, the get-code button shows a countdown that starts at 60s.
        assertEquals("60s", ((TextView) a.findViewById(R.id.get_auth_code)).getText().toString());
        click(a, R.id.btn_login);
        assertEquals(MainActivity.class.getName(), opened(a));
        signedInAs(phone);
        // After a successful login the code must be gone from backend.sms, so the same code cannot
        // log in a second time.
        assertFalse(backend.sms.containsKey(phone));
    }

    @Test
    public void j4RegisterWithCodeKeepsTheUser() {
        // The phone number is built from the clock, for example ...12345678 gives 13712345678.
        // Host.signIn numbers start with 139, so the two never clash.
        String phone = String.format("137%08d", System.nanoTime() % 100000000);
        LoginModuleActivity a = loginScreen();
        click(a, R.id.register);
        type(a, R.id.tv_v_code, smsCode(backend, a, phone));
        type(a, R.id.tv_psw, "abc12345");
        type(a, R.id.tv_psw_again, "abc12345");
        type(a, R.id.nickName, "小海");
        type(a, R.id.userName, "张三");
        type(a, R.id.shipCompany, "远洋航运");
        // This ticks the agreement box, which registering needs before it goes ahead.
        click(a, R.id.radio);
        click(a, R.id.register);
        assertEquals(MainActivity.class.getName(), opened(a));
        assertEquals("注册完成", ShadowToast.getTextOfLatestToast());
        assertEquals("小海", user(phone).get("nickName").getAsString());
        assertEquals("远洋航运", Host.reply(WanApi.get().queryProfile()).userExt.shipCompany);
    }

    @Test
    public void j5ForgotPasswordSetsTheNewOne() {
        String phone = Host.signIn().user.phonenumber;
        LoginModuleActivity a = loginScreen();
        click(a, R.id.forget_psw);
        type(a, R.id.tv_v_code, smsCode(backend, a, phone));
        type(a, R.id.tv_psw, "new12345");
        type(a, R.id.tv_psw_again, "new12345");
        click(a, R.id.btn_confirm);
        assertEquals(MainActivity.class.getName(), opened(a));
        assertEquals("new12345", user(phone).get("password").getAsString());
        signedInAs(phone);
    }

    @Test
    public void j6ChangePasswordFromSettings() {
        String phone = Host.signIn().user.phonenumber;
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings, R.id.rl_modify_psw);
        // Robolectric records the intent that Settings sent but does not launch it, so the test
        // builds the screen from that intent.
        Activity a = Robolectric.buildActivity(ModifyPswActivity.class, Host.next(settings)).setup().get();
        type(a, R.id.tv_v_code, smsCode(backend, a, phone));
        type(a, R.id.tv_psw, "chg12345");
        type(a, R.id.tv_psw_again, "chg12345");
        click(a, R.id.confirm_button);
        // On success this screen closes and does not open another one, so the test waits for
        // isFinishing instead of Host.next.
        Host.waitFor("the screen to close", a::isFinishing);
        assertEquals("chg12345", user(phone).get("password").getAsString());
        signedInAs(phone);
    }

    @Test
    public void j7CancelAccountLogsOut() {
        String phone = Host.signIn().user.phonenumber;
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings, R.id.rl_cancel_account);
        Activity a = Robolectric.buildActivity(CancelAccountActivity.class, Host.next(settings)).setup().get();
        click(a, R.id.confirm_button);
        assertEquals(LoginModuleActivity.class.getName(), opened(a));
        // After cancelling, the user row is kept with status 1, and the app no longer holds a
        // stored user.
        assertEquals("1", user(phone).get("status").getAsString());
        assertNull(S.getUser());
    }
}
