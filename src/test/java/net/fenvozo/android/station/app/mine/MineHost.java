package net.fenvozo.android.station.app.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.bean.BankCardBean;
import net.fenvozo.android.libs.network.data.request.LoginRequest;
import net.fenvozo.android.libs.network.data.request.LoginResponse;
import net.fenvozo.android.libs.network.data.request.SmsRequest;
import net.fenvozo.android.libs.network.data.request.bank.AddBankRequest;
import net.fenvozo.android.module.base.S;
import net.fenvozo.android.station.Host;

import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/** What the mine-page tests share: the seeded user with a balance, picking an image, finding a tile. */
final class MineHost {
    /** Logs in as the seeded user 13800000002, who has a balance, points, coupon history and custom orders. */
    static LoginResponse seedUser() {
        // Clears any earlier session first, so the seeded login is the only user stored.
        S.clearDataWithUser();
        LoginResponse login = Host.reply(WanApi.get().login(new LoginRequest("13800000002", "abc12345")));
        // Saving the login makes S.getUser() return the seeded user.
        S.saveUser(login);
        return login;
    }

    /** Adds (or replaces) the signed-in user's bank card with a code sent to the user's phone. */
    static BankCardBean addCard() {
        String phone = S.getUser().user.phonenumber;
        // The backend returns the code in its reply, so the test can read it without an SMS.
        String code = Host.reply(WanApi.get().vCode(new SmsRequest(phone))).vcode;
        Host.reply(WanApi.get().addBankCard(new AddBankRequest("王船长", phone, code, "招商银行", "6225880000000002")));
        // Returns the first card listed.
        return Host.reply(WanApi.get().bankCardList()).get(0);
    }

    /** Host.waitFor with the main looper's clock running, so that the refresh layouts' animations play. */
    static void waitFor(String what, BooleanSupplier done) {
        Host.waitFor(what, () -> {
            // Every poll moves the main looper clock 100 ms ahead.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    /**
     * Taps tile, which opens the picture picker (again while it takes the tap for a double one), and answers it with a new PNG file.
     * Robolectric records plain starts as started for a result too, so starts other than the picker's are passed over.
     */
    static void pickImage(Activity activity, View tile) {
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        waitFor("the picker", () -> {
            // The tile is clicked again on every poll until the picker's request shows up.
            tile.performClick();
            // Starts with other request codes are consumed and skipped; only CHOOSE_REQUEST is
            // answered.
            return (asked[0] = shadowOf(activity).getNextStartedActivityForResult()) != null && asked[0].requestCode == PictureConfig.CHOOSE_REQUEST;
        });
        try {
            File file = File.createTempFile("pick", ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // A 4x4 PNG, so the picked path points at a real, decodable image.
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            // The cut path names the same file, so a screen that reads either path finds it.
            media.setCutPath(file.getPath());
            // The result goes back to the picker's own request intent, as the picker itself would
            // return it.
            shadowOf(activity).receiveResult(asked[0].intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The laid-out child of a list that shows text (null: the first). */
    static View row(RecyclerView list, String text) {
        // Measuring and laying out at 1080x4000 creates the child views. Rows that fall outside
        // that height are not found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text == null || Host.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        // The error lists every text in the list, to show what was there.
        throw new AssertionError("no row " + text + " in " + Host.texts(list));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
