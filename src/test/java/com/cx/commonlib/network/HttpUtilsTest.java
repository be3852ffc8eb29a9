package com.cx.commonlib.network;

import android.os.Looper;

import com.cx.commonlib.network.request.LoginReq;
import com.cx.commonlib.network.respons.LoginResp;
import com.okhttplib.HttpInfo;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** HttpUtils, through HttpServer.login, against a loopback server that the JVM's proxy setting points at. */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {

    private HttpServer server;
    private String path;

    private void serve(final String body) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            path = exchange.getRequestURI().getPath();
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        proxy(server.getAddress().getPort());
    }

    private static void proxy(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Logs in and runs the main looper until a callback came: the reply, or its HttpInfo on failure. */
    private static Object login() {
        return reply(callBack -> new com.cx.commonlib.network.HttpServer(RuntimeEnvironment.getApplication())
                .login(new LoginReq(), callBack));
    }

    /** Makes a request and runs the main looper until its callback came. */
    private static Object reply(Consumer<GsonCallBack<LoginResp>> request) {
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
        for (int i = 0; i < 400 && result[0] == null; i++) {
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
    public void aReplyIsParsedIntoItsResponseClass() throws IOException {
        serve("{\"code\":0,\"message\":\"登录成功\",\"data\":{\"userid\":\"7\",\"nickname\":\"小王\",\"user_type\":2}}");
        LoginResp resp = (LoginResp) login();
        assertEquals("/api/user/login", path);
        assertEquals(0, resp.getCode());
        assertEquals("登录成功", resp.getMessage());
        assertEquals("7", resp.getData().getUserid());
        assertEquals(2, resp.getData().getUser_type());
    }

    /** Slip: the overload that takes a path posted to the base URL alone. */
    @Test
    public void thePostWithAPathGoesToTheBaseUrlAndThatPath() throws IOException {
        serve("{\"code\":0,\"message\":\"登录成功\"}");
        reply(callBack -> new HttpUtils(RuntimeEnvironment.getApplication())
                .HttpPost(Urls.url, "/api/user/login", new LoginReq(), LoginResp.class, callBack));
        assertEquals("/api/user/login", path);
    }

    @Test
    public void anErrorReplyReachesOnSuccessWithItsCodeAndMessage() throws IOException {
        serve("{\"code\":1,\"message\":\"密码错误\"}");
        LoginResp resp = (LoginResp) login();
        assertEquals(1, resp.getCode());
        assertEquals("密码错误", resp.getMessage());
    }

    @Test
    public void aBodyThatIsNotJsonAndARefusedConnectionReachOnFailure() throws IOException {
        serve("<html>busy</html>");
        assertTrue(login() instanceof HttpInfo);
        server.stop(0);
        server = null;
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        proxy(closed);
        assertTrue(login() instanceof HttpInfo);
    }
}
