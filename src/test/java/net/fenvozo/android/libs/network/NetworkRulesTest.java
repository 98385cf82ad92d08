/*
 * Robolectric tests for how WanApi wraps replies in WanResponse and for the port history that S
 * keeps. Each call goes to the server that Host.backend() starts. The @After step points WanApi
 * back at that server and clears user data, so a changed base URL or saved ports do not carry into
 * the next test. agreement() observes one LiveData call and returns the first envelope it gets.
 */
package net.fenvozo.android.libs.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.bean.PortInfo;
import net.fenvozo.android.libs.network.data.request.AgreementResponse;
import net.fenvozo.android.module.base.S;
import net.fenvozo.android.station.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

/** The reply envelope and call adapter every screen rests on, and the port history S keeps (across restarts too). */
@RunWith(RobolectricTestRunner.class)
public class NetworkRulesTest {
    @After
    public void backAtTheStandIn() {
        Host.backend();
        S.clearDataWithUser();
    }

    private static WanResponse<AgreementResponse> agreement() {
        LiveData<WanResponse<AgreementResponse>> call = WanApi.get().agreement("9");
        List<WanResponse<AgreementResponse>> got = new ArrayList<>();
        call.observeForever(got::add);
        // Host.waitFor idles the main looper every 10 ms, for up to 10 s, so the value posted from
        // a network thread reaches the observer.
        Host.waitFor("a reply", () -> !got.isEmpty());
        return got.get(0);
    }

    @Test
    public void aReplyAnHttpErrorAndAFailureEachArriveAsAnEnvelope() throws Exception {
        Host.backend();
        WanResponse<AgreementResponse> ok = agreement();
        assertTrue(WanResponse.isSuccess(ok));
        assertTrue(ok.data.content.contains("用户协议"));

        // The host is the same but the path is unknown, so the server answers 404. The reply still
        // arrives as an envelope with code 404 and is not thrown.
        WanApi.setBaseUrl(Host.backend().url().replace("/seas/", "/elsewhere/"));
        WanResponse<AgreementResponse> httpError = agreement();
        assertEquals(404, httpError.code);
        assertFalse(WanResponse.isSuccess(httpError));

        int closed;
        // Binding port 0 takes a free port, and closing the socket leaves it with no listener. The
        // call then cannot connect, and its envelope carries code -1.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        WanApi.setBaseUrl("http://127.0.0.1:" + closed + "/seas/");
        WanResponse<AgreementResponse> failure = agreement();
        assertEquals(-1, failure.code);
        assertFalse(WanResponse.isSuccess(failure));
        assertFalse(WanResponse.isSuccess(null));
    }

    @Test
    public void portHistoryKeepsTenPortsOnceEachNewestLast() {
        // This saves ids 1 to 12. With ten ports kept, ids 1 and 2 drop out, which leaves 3
        // through 12 in order.
        for (int id = 1; id <= 12; id++) {
            PortInfo port = new PortInfo();
            port.id = id;
            S.savePortInfo(port);
        }
        PortInfo again = new PortInfo();
        again.id = 12;
        // Saving id 12 again must not add it twice: the size stays 10 and 12 is still the last
        // entry.
        S.saveHistoryPortInfo(again);
        List<PortInfo> history = S.getHistoryPortInfo();
        assertEquals(10, history.size());
        assertEquals(3, history.get(0).id);
        assertEquals(12, history.get(9).id);
    }

    @Test
    public void portHistoryOutlivesARestart() throws Exception {
        S.clearDataWithUser();
        PortInfo first = new PortInfo(), second = new PortInfo();
        first.id = 1;
        second.id = 2;
        S.savePortInfo(first);
        // A restart loses what S holds in memory; only the stored copy is left.
        Field history = S.class.getDeclaredField("portHistory");
        history.setAccessible(true);
        // Clearing the static field by reflection makes S read its history from storage on the
        // next call.
        history.set(null, null);
        S.savePortInfo(second);
        history.set(null, null);
        List<PortInfo> ports = S.getHistoryPortInfo();
        assertEquals(2, ports.size());
        assertEquals(1, ports.get(0).id);
        assertEquals(2, ports.get(1).id);
    }
}
