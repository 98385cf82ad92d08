package net.fenvozo.android.station;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.request.LoginResponse;
import net.fenvozo.android.libs.network.data.request.RegisterRequest;
import net.fenvozo.android.libs.network.data.request.SmsRequest;
import net.fenvozo.android.module.base.S;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;

/** What the tests share: the backend stand-in on a free port, and a way to wait for its replies. */
public final class Host {
    private static Backend backend;

    /** Starts the stand-in once and points WanApi at it. */
    public static Backend backend() {
        try {
            // Port 0 lets the system pick a free port.
            if (backend == null) backend = Backend.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // Set on every call, because a test may have pointed WanApi somewhere else.
        WanApi.setBaseUrl(backend.url());
        return backend;
    }

    /**
     * Counter seeded from nanoTime below 90,000,000, so "139%08d" always gives eleven digits; for
     * example, 12345 then ++ gives "13900012346".
     */
    private static int phones = (int) (System.nanoTime() % 90000000);

    /** Registers a new user with its own phone number through WanApi and keeps the session, as a login does. */
    public static LoginResponse signIn() {
        S.clearDataWithUser();
        RegisterRequest request = new RegisterRequest();
        request.phoneNumber = String.format("139%08d", ++phones);
        request.password = "abc12345";
        request.vcode = reply(WanApi.get().vCode(new SmsRequest(request.phoneNumber))).vcode;
        LoginResponse login = reply(WanApi.get().vCodeRegister(request));
        S.saveUser(login);
        return login;
    }

    /** The data of a successful reply, waited for. */
    public static <T> T reply(LiveData<WanResponse<T>> call) {
        List<WanResponse<T>> got = new ArrayList<>();
        call.observeForever(got::add);
        waitFor("a reply", () -> !got.isEmpty());
        // A failed reply fails the test with its code and message, instead of returning null data.
        if (!WanResponse.isSuccess(got.get(0))) throw new AssertionError("call failed: " + got.get(0).code + " " + got.get(0).msg);
        return got.get(0).data;
    }

    /** Runs the main looper until done holds (replies come on OkHttp's threads), or fails. */
    public static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Idling the main looper before each check delivers LiveData values posted from
            // OkHttp's threads.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** The activity that this one started next, waited for. */
    public static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        // The array lets the lambda hand back the intent. getNextStartedActivity consumes it, so
        // it is read once.
        waitFor("a screen to open", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Every shown text under view, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Hidden views and all their children are skipped, and so are empty texts.
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
