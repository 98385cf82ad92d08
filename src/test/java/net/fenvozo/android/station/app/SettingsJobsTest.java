/*
 * Checks the settings-side screens against the in-process backend. Agreement and info pages must
 * show stored or given HTML under the right title, logout must clear the saved user, the cache
 * entry must size and empty the cache directory, and a request refused after the user's sessions
 * end must bring back the login screen. The backend from Host.backend is kept in a field before
 * each test, so agreement() can read the stored texts. The helpers agreementOf and page chain a
 * click, the started intent and a WebView read.
 */
package net.fenvozo.android.station.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import net.fenvozo.android.module.base.S;
import net.fenvozo.android.module.goods.GoodsJump;
import net.fenvozo.android.module.goods.RichH5Activity;
import net.fenvozo.android.module.goods.agreement.AboutUsActivity;
import net.fenvozo.android.module.goods.order.CarriageNoteActivity;
import net.fenvozo.android.module.login.AgreementActivity;
import net.fenvozo.android.module.login.CancelAccountActivity;
import net.fenvozo.android.module.login.LoginModuleActivity;
import net.fenvozo.android.station.Host;
import net.fenvozo.android.station.app.activity.setting.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import backend.Backend;

/** J8-J10: agreements and pages, logout, settings; and the 401 reply bringing back the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    private Backend backend;

    @Before
    public void start() {
        backend = Host.backend();
    }

    private static SettingActivity settings() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /** The agreement screen that a press on view opens, started. */
    private static Activity agreementOf(Activity from, int view) {
        from.findViewById(view).performClick();
        Intent next = Host.next(from);
        assertEquals(AgreementActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(AgreementActivity.class, next).setup().get();
    }

    /** The title and the HTML that the page shows, once loaded. */
    private static String page(Activity a) {
        WebView web = a.findViewById(R.id.content);
        // The page may be loaded after setup returns, so the shadow is polled until a load is
        // recorded. The result joins the title and the HTML with one space.
        Host.waitFor("the page", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return ((TextView) a.findViewById(R.id.center_txt)).getText() + " " + shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    private String agreement(String type) {
        // Agreement texts sit in the backend db under agreements, keyed by a type string. These
        // tests read types 1, 2, 4 and 8.
        return backend.db.getAsJsonObject("agreements").get(type).getAsString();
    }

    @Test
    public void j8AgreementsAndPagesShowTheirTexts() {
        SettingActivity settings = settings();
        assertEquals("用户协议 " + agreement("1"), page(agreementOf(settings, R.id.rl_agreement)));
        assertEquals("隐私协议 " + agreement("2"), page(agreementOf(settings, R.id.rl_policy)));
        assertEquals("关于我们 " + agreement("4"), page(Robolectric.buildActivity(AboutUsActivity.class).setup().get()));
        assertEquals("运费说明 " + agreement("8"), page(Robolectric.buildActivity(CarriageNoteActivity.class).setup().get()));
        // The rich page gets its title and HTML from this call, not from the backend, so the
        // expected text is exactly what is passed here.
        GoodsJump.toRichWebView(settings, "新人活动", "<p>首单立减</p>");
        assertEquals("新人活动 <p>首单立减</p>", page(Robolectric.buildActivity(RichH5Activity.class, Host.next(settings)).setup().get()));
    }

    @Test
    public void j9LogoutOpensLoginWithoutUser() {
        Host.signIn();
        SettingActivity settings = settings();
        settings.findViewById(R.id.tv_logout).performClick();
        assertEquals(LoginModuleActivity.class.getName(), Host.next(settings).getComponent().getClassName());
        assertNull(S.getUser());
    }

    @Test
    public void j10SettingsShowAndClearTheCache() throws IOException {
        // Writes 2048 bytes into the cache directory before the screen opens. The shown size
        // should then be 2048 / 1024 = 2.00KB, and the confirm dialog names the same figure.
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.cache").toPath(), new byte[2048]);
        SettingActivity settings = settings();
        TextView cache = settings.findViewById(R.id.tv_cache);
        assertEquals("2.00KB", cache.getText().toString());
        settings.findViewById(R.id.rl_clear_cache).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Host.texts(dialog.getWindow().getDecorView()).contains("是否确定清理2.00KB缓存？"));
        dialog.findViewById(R.id.dialog_positive_btn).performClick();
        // After confirming, the label switches unit and reads 0MB, the directory holds no files,
        // and the dialog is closed.
        assertEquals("0MB", cache.getText().toString());
        assertEquals(0, settings.getCacheDir().list().length);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void replyWith401BringsBackLogin() {
        String phone = Host.signIn().user.phonenumber;
        // Ending all of this user's sessions on the backend makes the cancel request, sent with
        // the saved sign-in, get refused.
        backend.logoutAll(Backend.find(backend.table("users"), "phonenumber", phone));
        Activity a = Robolectric.buildActivity(CancelAccountActivity.class).setup().get();
        a.findViewById(R.id.confirm_button).performClick();
        assertEquals(LoginModuleActivity.class.getName(), Host.next(a).getComponent().getClassName());
        Host.waitFor("the toast", () -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(S.getUser());
        // The user's status field still reads "0" after the refused request.
        assertEquals("0", Backend.find(backend.table("users"), "phonenumber", phone).get("status").getAsString());
    }
}
