/*
 * Robolectric tests for the checks that the password-login, code-login and register screens make,
 * and for the messages they show when the backend refuses. Each step clicks a button and waits for
 * one exact toast text. Each following step fixes the field the last toast named, so the order of
 * steps matters. Every test ends by asserting that no other activity was started.
 */
package net.fenvozo.android.module.login;

import static net.fenvozo.android.module.login.AccountJobsTest.click;
import static net.fenvozo.android.module.login.AccountJobsTest.loginScreen;
import static net.fenvozo.android.module.login.AccountJobsTest.smsCode;
import static net.fenvozo.android.module.login.AccountJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import net.fenvozo.android.module.base.S;
import net.fenvozo.android.station.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** What the login screens check before a call, and what they show when the backend refuses. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {
    private Backend backend;

    @Before
    public void start() {
        backend = Host.backend();
    }

    private static void toasts(Activity a, int button, String toast) {
        click(a, button);
        // Only the latest toast is compared. If the expected text never shows, this fails after
        // Host.waitFor's 10 s.
        Host.waitFor("the toast " + toast, () -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void passwordLoginChecksPhoneAndPasswordAndShowsWrongPassword() {
        String phone = Host.signIn().user.phonenumber;
        LoginModuleActivity a = loginScreen();
        // Seven digits are too few, so the phone check fails before the password is looked at.
        type(a, R.id.tv_phone, "1380000");
        toasts(a, R.id.login, "请输入正确的手机号");
        type(a, R.id.tv_phone, phone);
        toasts(a, R.id.login, "请输入密码");
        // This differs from the abc12345 that signIn registered, so the refusal comes from the
        // backend.
        type(a, R.id.tv_psw, "abc99999");
        toasts(a, R.id.login, "用户名或密码错误");
        assertNull(shadowOf(a).peekNextStartedActivity());
        assertNull(S.getUser());
    }

    @Test
    public void codeLoginChecksPhoneAndCodeAndShowsWrongCode() {
        String phone = Host.signIn().user.phonenumber;
        LoginModuleActivity a = loginScreen();
        click(a, R.id.right_txt);
        Host.waitFor("the code login screen", () -> a.findViewById(R.id.btn_login) != null);
        // Replacing the leading 1 with 2 makes the number fail the phone check. The button keeps
        // its label, and no code is recorded for that number.
        type(a, R.id.tv_phone, "2" + phone.substring(1));
        toasts(a, R.id.get_auth_code, "请输入正确的手机号");
        assertEquals("获取验证码", ((TextView) a.findViewById(R.id.get_auth_code)).getText().toString());
        assertFalse(backend.sms.containsKey("2" + phone.substring(1)));
        String code = smsCode(backend, a, phone);
        toasts(a, R.id.btn_login, "请输入验证码");
        // Only the sixth character changes: 123450 becomes 123451, and 123451 becomes 123450. The
        // code is therefore wrong whatever was sent.
        type(a, R.id.tv_v_code, code.substring(0, 5) + (code.charAt(5) == '0' ? '1' : '0'));
        toasts(a, R.id.btn_login, "验证码错误");
        assertNull(shadowOf(a).peekNextStartedActivity());
    }

    @Test
    public void registerChecksAgreementAndPasswordsAndShowsATakenPhone() {
        String phone = Host.signIn().user.phonenumber;
        LoginModuleActivity a = loginScreen();
        click(a, R.id.register);
        Host.waitFor("the register screen", () -> a.findViewById(R.id.nickName) != null);
        type(a, R.id.tv_phone, phone);
        // A code is typed but never requested. Each earlier toast comes from a check on the
        // screen, which fires before any code matters.
        type(a, R.id.tv_v_code, "123456");
        type(a, R.id.tv_psw, "abc12345");
        type(a, R.id.tv_psw_again, "abc12346");
        type(a, R.id.nickName, "小海");
        type(a, R.id.userName, "张三");
        toasts(a, R.id.register, "您未勾选用户协议");
        click(a, R.id.radio);
        toasts(a, R.id.register, "请确认两次输入密码一致");
        // Eight letters that match each other fail only the rule that the password must have both
        // letters and digits.
        type(a, R.id.tv_psw, "abcdefgh");
        type(a, R.id.tv_psw_again, "abcdefgh");
        toasts(a, R.id.register, "请输入8到20位密码,必须包含字母和数字");
        type(a, R.id.tv_psw, "abc12345");
        type(a, R.id.tv_psw_again, "abc12345");
        // Every field now passes, so the toast left to show is the backend's refusal of a phone
        // that signIn already registered.
        toasts(a, R.id.register, "该手机号已注册");
        assertNull(shadowOf(a).peekNextStartedActivity());
    }
}
