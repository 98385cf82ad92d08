/*
 * Exercises the bank-card, wallet, withdrawal and points screens under Robolectric against Host's
 * backend, with MineHost helpers for waiting, reading texts and seeding data. Some tests reach a
 * screen by clicking through MainActivity's fourth tab and building each next activity from the
 * intent it started. Others build the screen directly. Expected texts are derived from balances
 * read back through WanApi by account(), not from fixed numbers. Log pages are fragments told
 * apart by their "type" argument, which page() looks up.
 */
package net.fenvozo.android.station.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.bean.BankCardBean;
import net.fenvozo.android.libs.network.data.request.account.AccountBalanceRequest;
import net.fenvozo.android.libs.network.data.request.account.AccountBalanceResponse;
import net.fenvozo.android.libs.network.data.request.bank.CashOutRequest;
import net.fenvozo.android.module.base.S;
import net.fenvozo.android.station.Host;
import net.fenvozo.android.station.app.MainActivity;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.bank.AddBankCardActivity;
import net.fenvozo.android.station.app.bank.BankCardActivity;
import net.fenvozo.android.station.app.component.indicator.ScrollIndicatorView;
import net.fenvozo.android.station.app.personal.BalanceActivity;
import net.fenvozo.android.station.app.personal.wallet.WalletActivity;
import net.fenvozo.android.station.app.personal.wallet.WithdrawalActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** J32-J34: bank cards, the wallet with its withdrawals and logs, and the points. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    /**
     * Only the backend is started here, because each test signs in or seeds its own user.
     */
    @Before
    public void backend() {
        Host.backend();
    }

    private static void type(FragmentActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The texts of the log page whose fragment was made with this type (10 in, 30 out). */
    private static List<String> page(FragmentActivity a, int type) {
        // Takes the first fragment whose "type" argument matches. requireArguments throws
        // IllegalStateException for a fragment with no arguments, and requireView throws before
        // the view exists.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.requireArguments().getInt("type") == type) return Host.texts(f.requireView());
        }
        // When no fragment has that type, the test fails here instead of returning an empty list.
        throw new AssertionError("no page " + type);
    }

    private static AccountBalanceResponse account() {
        // Reads the account through the API, so assertions follow whatever balance was seeded.
        return Host.reply(WanApi.get().queryBalance(new AccountBalanceRequest()));
    }

    /**
     * The month is 1-based as the picker shows it. The caller turns Calendar's 0-based month into
     * it, so December (11) is passed as 12.
     */
    private static void pickMonth(WalletActivity wallet, int year, int month) {
        wallet.findViewById(R.id.select_date).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.dpv_year)).setValue(year);
        ((NumberPicker) picker.findViewById(R.id.dpv_month)).setValue(month);
        picker.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void aBankCardIsAddedWithAnSmsCode() {
        // The signed-in user's phone is the key under which the backend records the SMS code read
        // below.
        String phone = Host.signIn().user.phonenumber;
        ActivityController<BankCardActivity> cards = Robolectric.buildActivity(BankCardActivity.class).setup();
        cards.get().findViewById(R.id.btn_add_card).performClick();
        AddBankCardActivity add = Robolectric.buildActivity(AddBankCardActivity.class, Host.next(cards.get())).setup().get();
        type(add, R.id.name, "张三");
        type(add, R.id.mobile_number, phone);
        type(add, R.id.bank_name, "招商银行");
        type(add, R.id.card_number, "6225880000000001");
        add.findViewById(R.id.get_auth_code).performClick();
        // The button switching to its countdown text shows that the code request was accepted.
        MineHost.waitFor("the code sent", () -> MineHost.text(add, R.id.get_auth_code).endsWith("s后重试"));
        type(add, R.id.sms_code, Host.backend().sms.get(phone));
        add.findViewById(R.id.addBankCard).performClick();
        MineHost.waitFor("the card added", add::isFinishing);
        // Pausing and resuming the card list makes it fetch again with the new card.
        cards.pause().resume();
        RecyclerView list = cards.get().findViewById(R.id.ryBankCard);
        MineHost.waitFor("the card listed", () -> list.getAdapter().getItemCount() == 1);
        // The only row must show the bank name and then the card number.
        assertEquals(Arrays.asList("招商银行", "6225880000000001"), Host.texts(MineHost.row(list, null)));
        assertEquals(View.VISIBLE, cards.get().findViewById(R.id.modify_card).getVisibility());
    }

    @Test
    public void aWithdrawalLowersTheBalanceAndShowsInTheMonthsLog() {
        // A seeded user with a card lets the withdrawal screen load both the card and a balance.
        MineHost.seedUser();
        MineHost.addCard();
        AccountBalanceResponse before = account();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.bottom_tab_layout)).getTabAt(3).select();
        // findViewById returns null until the mine page's fragment is inflated, so the wait checks
        // that first.
        MineHost.waitFor("the mine page", () -> main.findViewById(R.id.ry_service) != null);
        MineHost.row(main.findViewById(R.id.ry_service), "我的钱包").performClick();
        ActivityController<WalletActivity> wallet = Robolectric.buildActivity(WalletActivity.class, Host.next(main)).setup();
        // The whole balance is shown with ".00" appended, so a balance of 500 must read "500.00".
        MineHost.waitFor("the balance", () -> (before.balance + ".00").equals(MineHost.text(wallet.get(), R.id.account)));
        wallet.get().findViewById(R.id.withdrawal).performClick();
        WithdrawalActivity withdraw = Robolectric.buildActivity(WithdrawalActivity.class, Host.next(wallet.get())).setup().get();
        MineHost.waitFor("the card and balance", () -> "招商银行".equals(MineHost.text(withdraw, R.id.bankName)) && !MineHost.text(withdraw, R.id.balance).isEmpty());
        type(withdraw, R.id.draw_money, "100");
        withdraw.findViewById(R.id.withdrawal).performClick();
        MineHost.waitFor("the withdrawal", withdraw::isFinishing);
        assertEquals("已发起提现，平台将尽快为您处理", ShadowToast.getTextOfLatestToast());
        wallet.pause().resume();
        MineHost.waitFor("the new balance", () -> ((before.balance - 100) + ".00").equals(MineHost.text(wallet.get(), R.id.account)));
        // The withdrawn 100 moves into the frozen balance, so that text grows by exactly 100.
        assertEquals("冻结余额：" + (before.frozenBalance + 100) + ".00", MineHost.text(wallet.get(), R.id.frozenBalance));
        Calendar now = Calendar.getInstance();
        pickMonth(wallet.get(), now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
        MineHost.waitFor("the month's withdrawal", () -> page(wallet.get(), 30).contains("-100"));
        // The other page's reply for this month may still be on its way, and a page shows whichever reply comes last.
        long settle = System.currentTimeMillis() + 1000;
        // The condition reads only the wall clock, so this is a plain one-second pause.
        MineHost.waitFor("the other page's reply", () -> System.currentTimeMillis() > settle);
        // A fixed month whose logs hold a "+10000" refund. The outgoing page must then no longer
        // show this run's -100.
        pickMonth(wallet.get(), 2026, 11);
        MineHost.waitFor("November's logs, without December's withdrawal", () -> page(wallet.get(), 10).containsAll(Arrays.asList("退款", "+10000"))
                && !page(wallet.get(), 30).contains("-100"));
    }

    @Test
    public void pointsShowTheirTotalAndWhatWasGainedAndUsed() {
        MineHost.seedUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.bottom_tab_layout)).getTabAt(3).select();
        // The view may not exist yet, so it is checked for null before its text is read.
        MineHost.waitFor("the points", () -> main.findViewById(R.id.integral_num) != null && "300".equals(MineHost.text(main, R.id.integral_num)));
        main.findViewById(R.id.integral).performClick();
        BalanceActivity points = Robolectric.buildActivity(BalanceActivity.class, Host.next(main)).setup().get();
        // The two logs asserted here, +400 gained and -100 used, net to the 300 shown on the mine
        // page.
        MineHost.waitFor("the points logs", () -> page(points, 30).contains("-100积分")
                && page(points, 10).containsAll(Arrays.asList("购物赠送", "+400积分")));
        // This screen shows the total with two decimals, unlike the mine page's "300".
        assertEquals("300.00", MineHost.text(points, R.id.account));
        // A given label must be absent from the income page.
        assertFalse(page(points, 10).contains("海星抵用"));
        ScrollIndicatorView tabs = points.findViewById(R.id.sv_tab);
        tabs.getItemView(1).performClick();
        // Idling runs the work the tab click posted, so the colors below reflect the new
        // selection.
        shadowOf(Looper.getMainLooper()).idle();
        // The selected tab uses black_22, and the one left behind uses color_66.
        assertEquals(points.getColor(R.color.black_22), ((TextView) tabs.getItemView(1)).getCurrentTextColor());
        assertEquals(points.getColor(R.color.color_66), ((TextView) tabs.getItemView(0)).getCurrentTextColor());
    }

    @Test
    public void addingACardChecksEachFieldInTurnBeforeSending() {
        Host.signIn();
        AddBankCardActivity add = Robolectric.buildActivity(AddBankCardActivity.class).setup().get();
        // Each pair is the expected toast and the text typed before the click. The seven-digit
        // "1391234" passes as merely present in the phone field. Its format is only refused on the
        // last click, once every other field is filled.
        String[][] steps = {{"请输入持卡人姓名", null}, {"请输入手机号", "张三"}, {"请输入验证码", "1391234"}, {"请输入开户行", "123456"},
                {"请输入银行卡号", "招商银行"}, {"请输入正确的手机号", "6225880000000001"}};
        // Entry 0 is never used, because the first click happens with nothing typed.
        int[] fields = {0, R.id.name, R.id.mobile_number, R.id.sms_code, R.id.bank_name, R.id.card_number};
        for (int i = 0; i < steps.length; i++) {
            if (i > 0) type(add, fields[i], steps[i][1]);
            add.findViewById(R.id.addBankCard).performClick();
            assertEquals(steps[i][0], ShadowToast.getTextOfLatestToast());
        }
        // Asking for a code with that short number is refused on the screen, and the backend holds
        // no code for it.
        add.findViewById(R.id.get_auth_code).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(Host.backend().sms.containsKey("1391234"));
    }

    @Test
    public void aWrongSmsCodeIsRefused() {
        String phone = Host.signIn().user.phonenumber;
        AddBankCardActivity add = Robolectric.buildActivity(AddBankCardActivity.class).setup().get();
        type(add, R.id.name, "张三");
        type(add, R.id.mobile_number, phone);
        // "000000" is not the code the backend sent, so the backend refuses it and the screen
        // stays open.
        type(add, R.id.sms_code, "000000");
        type(add, R.id.bank_name, "招商银行");
        type(add, R.id.card_number, "6225880000000001");
        add.findViewById(R.id.addBankCard).performClick();
        MineHost.waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
    }

    @Test
    public void withdrawingNeedsACard() {
        Host.signIn();
        // No card is added in this test, so the withdrawal click must be refused.
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        wallet.findViewById(R.id.withdrawal).performClick();
        MineHost.waitFor("the refusal", () -> "请先去我的添加银行卡".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing was started, so the refusal happened before any navigation.
        assertNull(shadowOf(wallet).getNextStartedActivity());
    }

    @Test
    public void theWithdrawalAmountMustBeAWholeNumberWithinTheBalance() {
        MineHost.seedUser();
        MineHost.addCard();
        WithdrawalActivity withdraw = Robolectric.buildActivity(WithdrawalActivity.class).setup().get();
        // Both the balance and the card must be loaded before amounts are tried, so each check
        // runs against real data.
        MineHost.waitFor("the balance", () -> !MineHost.text(withdraw, R.id.balance).isEmpty() && !MineHost.text(withdraw, R.id.cardNo).isEmpty());
        for (String amount : new String[]{"10.5", String.valueOf(account().balance + 1), "0"}) {
            type(withdraw, R.id.draw_money, amount);
            withdraw.findViewById(R.id.withdrawal).performClick();
            // Zero and "10.5" give the same must-be-above-zero prompt, while balance + 1 gives the
            // over-balance prompt.
            assertEquals(amount.equals("0") || amount.contains(".") ? "提现金额必须大于0" : "提现金额不能大于账户余额", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void aWithdrawalPastABalanceThatChangedMeanwhileIsRefused() {
        MineHost.seedUser();
        BankCardBean card = MineHost.addCard();
        WithdrawalActivity withdraw = Robolectric.buildActivity(WithdrawalActivity.class).setup().get();
        MineHost.waitFor("the balance", () -> !MineHost.text(withdraw, R.id.balance).isEmpty() && !MineHost.text(withdraw, R.id.cardNo).isEmpty());
        // The withdraw-all button fills in the whole balance as a whole number.
        withdraw.findViewById(R.id.withdrawal_all).performClick();
        long all = account().balance;
        assertEquals(String.valueOf(all), MineHost.text(withdraw, R.id.draw_money));
        CashOutRequest elsewhere = new CashOutRequest();
        elsewhere.amount = "1";
        elsewhere.bankCardId = card.id;
        // A withdrawal of 1 made through the API leaves the screen holding a full amount that is
        // now 1 too high.
        Host.reply(WanApi.get().cashOut(elsewhere));
        // The screen sends the stale full amount. The backend refuses it with its
        // insufficient-balance message.
        withdraw.findViewById(R.id.withdrawal).performClick();
        MineHost.waitFor("the refusal", () -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(withdraw.isFinishing());
        // The balance is down only by the 1, so the refused request took nothing.
        assertEquals(all - 1, account().balance);
    }
}
