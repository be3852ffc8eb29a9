/*
 * Robolectric tests that send login requests through HttpServer and HttpUtils to a backend started
 * before each test and stopped after it, and check what reaches the callbacks. Each request goes
 * through reply, which turns the asynchronous callback into a return value by idling the main
 * looper until onSuccess or onFailure stores a result. The backend's request log shows the method
 * and path that arrived.
 */
package com.cx.commonlib.network;

import android.os.Looper;

import com.cx.commonlib.network.request.LoginReq;
import com.cx.commonlib.network.respons.LoginResp;
import com.example.danger.xbx.AppTestBase;
import com.okhttplib.HttpInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendStandIn;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** HttpUtils, through HttpServer.login, against the backend stand-in that the JVM's proxy settings point at. */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {

    private BackendStandIn backend;

    @Before
    public void start() {
        backend = BackendStandIn.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Same phone each time; the backend accepts 123456 as its password and answers 654321 with an
     * error reply.
     */
    private static LoginReq user(String password) {
        LoginReq req = new LoginReq();
        req.setPhone("13800000000");
        req.setPassword(password);
        return req;
    }

    /** Logs in and runs the main looper until a callback came: the reply, or its HttpInfo on failure. */
    private static Object login(String password) {
        return reply(callBack -> new HttpServer(RuntimeEnvironment.getApplication())
                .login(user(password), callBack));
    }

    /** Makes a request and runs the main looper until its callback came. */
    private static Object reply(Consumer<GsonCallBack<LoginResp>> request) {
        // A one-element array because the anonymous callback can only assign through a final
        // reference.
        final Object[] result = new Object[1];
        request.accept(new GsonCallBack<LoginResp>() {
            @Override
            public void onSuccess(LoginResp resp) {
                result[0] = resp;
            }

            @Override
            public void onFailure(HttpInfo info) {
                result[0] = info;
            }
        });
        // At most 400 rounds of idling plus a 15 ms sleep, about six seconds or more, before
        // failing.
        for (int i = 0; i < 400 && result[0] == null; i++) {
            // idle runs whatever was posted to the main looper, so a callback delivered there runs
            // on this thread.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (result[0] == null) {
            fail("no callback");
        }
        return result[0];
    }

    @Test
    public void aReplyIsParsedIntoItsResponseClass() {
        LoginResp resp = (LoginResp) login("123456");
        assertEquals("POST /api/user/login", backend.requests().get(0));
        assertEquals(0, resp.getCode());
        assertEquals("登录成功", resp.getMessage());
        assertEquals("1", resp.getData().getUserid());
        assertEquals(1, resp.getData().getUser_type());
    }

    /** Slip: the overload that takes a path posted to the base URL alone. */
    @Test
    public void thePostWithAPathGoesToTheBaseUrlAndThatPath() {
        reply(callBack -> new HttpUtils(RuntimeEnvironment.getApplication())
                .HttpPost(Urls.url, "/api/user/login", user("123456"), LoginResp.class, callBack));
        assertEquals("POST /api/user/login", backend.requests().get(0));
    }

    @Test
    public void anErrorReplyReachesOnSuccessWithItsCodeAndMessage() {
        LoginResp resp = (LoginResp) login("654321");
        // An error code still arrives through onSuccess: the body parses into LoginResp, and
        // onFailure is left to transport or parse failures.
        assertTrue(resp.getCode() != 0);
        assertEquals("密码错误", resp.getMessage());
    }

    @Test
    public void aBodyThatIsNotJsonAndARefusedConnectionReachOnFailure() throws IOException {
        assertTrue(reply(callBack -> new HttpUtils(RuntimeEnvironment.getApplication())
                .HttpPost(Urls.url, "/index/index/about", user("123456"), LoginResp.class, callBack)) instanceof HttpInfo);
        int closed;
        // Port 0 takes a free port, and closing the socket leaves nothing listening there, so a
        // connection to it is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // Points the HTTPS proxy, through which the client reaches the backend, at the closed
        // port.
        System.setProperty("https.proxyPort", String.valueOf(closed));
        // Drops pooled connections so the next login must open a new one through the changed
        // proxy.
        AppTestBase.client().connectionPool().evictAll();
        assertTrue(login("123456") instanceof HttpInfo);
    }
}
