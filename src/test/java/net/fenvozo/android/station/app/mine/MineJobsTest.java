/*
 * Exercises the mine tab and its profile, message, feedback and invitation screens in Robolectric,
 * each test signing in against the backend that Host.backend() prepares and then checking the
 * screens against what the backend records. Some tests first change backend data directly, either
 * through WanApi calls answered by Host.reply or by adding rows to a backend table, so the screens
 * have counts to show. Screens opened by a click are built from the intent Host.next returns for
 * the activity that started them. Waits poll with Host.waitFor, or with MineHost.waitFor where the
 * main looper's clock must run.
 */
package net.fenvozo.android.station.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.request.LoginResponse;
import net.fenvozo.android.libs.network.data.request.MessageBoxRo;
import net.fenvozo.android.libs.network.data.request.RegisterRequest;
import net.fenvozo.android.libs.network.data.request.SmsRequest;
import net.fenvozo.android.libs.network.data.request.coupon.DrawCouponRequest;
import net.fenvozo.android.module.base.S;
import net.fenvozo.android.module.goods.stationinfo.address.PickCityActivity;
import net.fenvozo.android.station.Host;
import net.fenvozo.android.station.app.MainActivity;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.activity.message.MessageCenterActivity;
import net.fenvozo.android.station.app.activity.message.MessageDetailActivity;
import net.fenvozo.android.station.app.activity.setting.InviteActivity;
import net.fenvozo.android.station.app.activity.setting.InviteDetailActivity;
import net.fenvozo.android.station.app.bank.BankCardActivity;
import net.fenvozo.android.station.app.personal.ProfileEditActivity;
import net.fenvozo.android.station.app.personal.feedback.FeedbackActivity;
import net.fenvozo.android.station.app.personal.feedback.FeedbackListActivity;
import net.fenvozo.android.station.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** J28-J29, J31, J35-J36: the mine page, profile, messages, feedback and invitations. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    @Before
    public void backend() {
        // Runs before every test, and later steps reach the same backend through Host.backend() to
        // add rows and read its URL.
        Host.backend();
    }

    @Test
    public void minePageShowsTheUsersCountsAndOpensItsServices() {
        // The signed-in user's id is needed below to give them a coupon and an order.
        LoginResponse me = Host.signIn();
        // Drawing coupon 1 for this user is what makes the mine page's coupon count read 1.
        Host.reply(WanApi.get().drawCoupon(new DrawCouponRequest(1, me.user.userId)));
        JsonObject order = new JsonObject();
        order.addProperty("userId", me.user.userId);
        order.addProperty("orderStatusName", "待收货");
        // An order with this status written straight into the orders table, so that status's badge
        // should show 1.
        Host.backend().table("orders").add(order);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Building MainActivity starts the city picker first, which is checked before the tab
        // switch.
        assertEquals(PickCityActivity.class.getName(), Host.next(main).getComponent().getClassName());
        ((TabLayout) main.findViewById(R.id.bottom_tab_layout)).getTabAt(3).select();
        // Tab 3 opens the mine page, whose views may not exist until it loads, hence the null
        // check before the message count is read.
        Host.waitFor("the counts", () -> main.findViewById(R.id.tv_msg_count) != null && "1".equals(MineHost.text(main, R.id.coupon_num))
                && main.findViewById(R.id.tv_msg_count).getVisibility() == View.VISIBLE);
        // Two unread messages; points stay at 0 because nothing in this test earns any.
        assertEquals("2", MineHost.text(main, R.id.tv_msg_count));
        assertEquals("0", MineHost.text(main, R.id.integral_num));
        assertEquals(me.user.nickName, MineHost.text(main, R.id.user_name));
        RecyclerView orders = main.findViewById(R.id.ry_order);
        // Badges load after the counts, so the row is polled until its texts include 1.
        Host.waitFor("the order badges", () -> Host.texts(MineHost.row(orders, "待收货")).contains("1"));
        // The unpaid row shows only its label, one text, because no order has that status.
        assertEquals(1, Host.texts(MineHost.row(orders, "待付款")).size());
        RecyclerView services = main.findViewById(R.id.ry_service);
        // Service rows are found by their label; the contact row starts a dial intent and the bank
        // card row starts BankCardActivity.
        MineHost.row(services, "联系我们").performClick();
        Intent dial = Host.next(main);
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // involved.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
        MineHost.row(services, "银行卡").performClick();
        assertEquals(BankCardActivity.class.getName(), Host.next(main).getComponent().getClassName());
    }

    @Test
    public void profileEditKeepsNicknameShipAndAvatar() {
        Host.signIn();
        ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        // The phone field fills once the profile loads, and the form is edited only after that.
        Host.waitFor("the profile", () -> !MineHost.text(edit, R.id.phone).isEmpty());
        ((EditText) edit.findViewById(R.id.nickname)).setText("老李");
        ((EditText) edit.findViewById(R.id.company)).setText("远洋航运");
        ((EditText) edit.findViewById(R.id.ship_no)).setText("YY-01");
        // The avatar image is itself the tile that opens the picker.
        MineHost.pickImage(edit, edit.findViewById(R.id.iv_avatar));
        edit.findViewById(R.id.confirm_btn).performClick();
        // The page finishes once the save succeeds.
        Host.waitFor("the profile saved", edit::isFinishing);
        assertEquals("老李", S.getUser().user.nickName);
        // The picked avatar is uploaded and kept as a backend file URL under file/.
        assertTrue(S.getUser().user.avatar.startsWith(Host.backend().url() + "file/"));
        // A second page reloads from the backend, showing the edits were saved there and not only
        // in the form.
        ProfileEditActivity again = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        Host.waitFor("the profile", () -> "老李".equals(MineHost.text(again, R.id.nickname)));
        assertEquals("远洋航运", MineHost.text(again, R.id.company));
        assertEquals("YY-01", MineHost.text(again, R.id.ship_no));
        // The avatar kept locally matches the one the backend's profile returns.
        assertEquals(S.getUser().user.avatar, Host.reply(WanApi.get().queryProfile()).user.avatar);
    }

    @Test
    public void messagesAreReadInTheListAndDeletedFromTheirDetail() {
        Host.signIn();
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        RecyclerView list = center.findViewById(R.id.ry_msg);
        // Two messages for the signed-in user before any is deleted.
        MineHost.waitFor("the messages", () -> list.getAdapter().getItemCount() == 2);
        View row = MineHost.row(list, "运费调整通知");
        // A visible is_read mark flags the message as unread.
        assertEquals(View.VISIBLE, row.findViewById(R.id.is_read).getVisibility());
        row.performClick();
        // Opening the row starts the detail, which is built from that intent.
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, Host.next(center)).setup().get();
        assertEquals("运费调整通知", MineHost.text(detail, R.id.message_title));
        // Deleting from the detail finishes it.
        detail.findViewById(R.id.delete_message).performClick();
        Host.waitFor("the message deleted", detail::isFinishing);
        MessageCenterActivity again = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        RecyclerView left = again.findViewById(R.id.ry_msg);
        // A new center reloads the list; its adapter may be set only after loading, hence the null
        // check.
        MineHost.waitFor("the messages", () -> left.getAdapter() != null && left.getAdapter().getItemCount() == 1);
        // The remaining message no longer shows the unread mark.
        assertEquals(View.GONE, MineHost.row(left, "欢迎光临").findViewById(R.id.is_read).getVisibility());
        MessageBoxRo me = new MessageBoxRo();
        me.userId = S.getUser().user.userId;
        // The backend also counts no unread messages left for this user.
        assertEquals(0, (int) Host.reply(WanApi.get().queryUserUnReadCount(me)));
    }

    @Test
    public void feedbackWithAnImageIsSentAndListed() {
        Host.signIn();
        // The feedback form's image picking happens with storage read permission granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.item_desc)).setText("希望增加夜间配送");
        // The first voucher tile opens the picker.
        MineHost.pickImage(feedback, MineHost.row(feedback.findViewById(R.id.ly_voucher), null));
        feedback.findViewById(R.id.submit).performClick();
        Host.waitFor("the feedback sent", feedback::isFinishing);
        assertEquals("提交完成", ShadowToast.getTextOfLatestToast());
        FeedbackListActivity list = Robolectric.buildActivity(FeedbackListActivity.class).setup().get();
        // The feedback list is searched through every text in its window until the new feedback
        // appears, and it must then carry the unreplied label.
        Host.waitFor("the feedback list", () -> Host.texts(list.getWindow().getDecorView()).contains("希望增加夜间配送"));
        assertTrue(Host.texts(list.getWindow().getDecorView()).contains("未回复"));
    }

    @Test
    public void inviteShowsTheFriendsInvitedAndTheirBonus() {
        LoginResponse inviter = Host.signIn();
        RegisterRequest friend = new RegisterRequest();
        // Keeps everything after the inviter's first three characters behind a new prefix, so the
        // friend's number has the same length.
        friend.phoneNumber = "137" + inviter.user.phonenumber.substring(3);
        friend.password = "abc12345";
        friend.inviteCode = inviter.user.inviteCode;
        // The friend registers with a fresh code and the inviter's invite code, which links the
        // two.
        friend.vcode = Host.reply(WanApi.get().vCode(new SmsRequest(friend.phoneNumber))).vcode;
        Host.reply(WanApi.get().vCodeRegister(friend));
        // The inviter is saved as the signed-in user again before the invite screen loads.
        S.saveUser(inviter);
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        // One friend invited, and the bonus shown for it is 100.
        Host.waitFor("the figures", () -> "1".equals(MineHost.text(invite, R.id.user_count)));
        assertEquals("100", MineHost.text(invite, R.id.bonus_amount));
        invite.findViewById(R.id.invite).performClick();
        // With no WeChat app installed, the invite button only shows a toast.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        // WXEntryActivity finishes at once when it is built on its own.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());
        invite.findViewById(R.id.view_invite_detail).performClick();
        InviteDetailActivity detail = Robolectric.buildActivity(InviteDetailActivity.class, Host.next(invite)).setup().get();
        // Masks characters 3 to 6, so an eleven-digit number keeps its first three and last four
        // digits around four stars.
        String masked = friend.phoneNumber.substring(0, 3) + "****" + friend.phoneNumber.substring(7);
        // The masked number must appear exactly twice: once for the bonus record and once for the
        // friend.
        Host.waitFor("the bonus and the friend", () -> Host.texts(detail.getWindow().getDecorView()).stream().filter(masked::equals).count() == 2);
        assertTrue(Host.texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList("邀请好友奖励", "100")));
    }

    @Test
    public void theProfileNeedsAWellFormedPhone() {
        Host.signIn();
        ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        // The form is edited only after the profile has loaded.
        Host.waitFor("the profile", () -> !MineHost.text(edit, R.id.phone).isEmpty());
        ((EditText) edit.findViewById(R.id.phone)).setText("1391234");
        edit.findViewById(R.id.confirm_btn).performClick();
        // A seven-digit phone gets the format toast on confirm, and the page stays open.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void feedbackNeedsAnImageAndText() {
        Host.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // With nothing entered, the image is asked for first; the text is checked only once an
        // image is picked.
        feedback.findViewById(R.id.submit).performClick();
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        MineHost.pickImage(feedback, MineHost.row(feedback.findViewById(R.id.ly_voucher), null));
        feedback.findViewById(R.id.submit).performClick();
        // The text refusal is polled with the main looper running, not read at once.
        MineHost.waitFor("the refusal", () -> "请输入反馈内容".equals(ShadowToast.getTextOfLatestToast()));
        // A refused submit leaves the form open.
        assertFalse(feedback.isFinishing());
    }
}
