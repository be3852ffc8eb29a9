// Stand-in for WeChat's sign-in service (https://api.weixin.qq.com), which is not rebuilt, for tests and
// the start command. BackendStandIn.start() starts it: the JVM's https proxy points at a small CONNECT
// tunnel that leads api.weixin.qq.com:443 to an HTTPS server of the JDK that answers
// /sns/oauth2/access_token, the openid request of LoginAct, and the app's own hosts (*.example:443) to a
// second HTTPS server that hands each request to the backend stand-in; all else is refused. The
// certificate, for those hosts, is made once per run with the JDK's keytool under target/, and the JVM
// trusts it through javax.net.ssl.trustStore. A code gets an access token and an openid worked out from
// it (the same code, the same openid); an empty code gets WeChat's error shape.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

final class WeChatSignIn {
    static final String HOST = "api.weixin.qq.com";
    private static final String PASSWORD = "stand-in";

    private final ExecutorService threads = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "wechat-stand-in");
        t.setDaemon(true);
        return t;
    });
    private HttpsServer https;
    private HttpsServer backend;
    private ServerSocket tunnel;

    /**
     * Starts the HTTPS servers (WeChat's, and the backend's that hands requests to backendHandler) and the
     * tunnel; the https proxy is to point at tunnelPort().
     */
    static WeChatSignIn start(HttpHandler backendHandler) {
        WeChatSignIn w = new WeChatSignIn();
        try {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keyStore())) {
                keys.load(in, PASSWORD.toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, PASSWORD.toCharArray());
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            w.https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            w.https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            w.https.setExecutor(w.threads);
            w.https.createContext("/sns/oauth2/access_token", w::accessToken);
            w.https.start();
            w.backend = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            w.backend.setHttpsConfigurator(new HttpsConfigurator(ssl));
            w.backend.setExecutor(w.threads);
            w.backend.createContext("/", backendHandler);
            w.backend.start();
            w.tunnel = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        w.threads.execute(w::accept);
        return w;
    }

    int tunnelPort() {
        return tunnel.getLocalPort();
    }

    void stop() {
        try {
            tunnel.close();
        } catch (IOException e) {
            // already closed
        }
        https.stop(0);
        backend.stop(0);
        threads.shutdownNow();
    }

    /**
     * The server's key store, made on the first start of this run; the trust store beside it holds its
     * certificate, and the javax.net.ssl.trustStore properties name it before any https request.
     */
    private static synchronized File keyStore() throws IOException {
        File dir = new File("target", "wechat-stand-in").getAbsoluteFile();
        File keys = new File(dir, "server.p12");
        File trust = new File(dir, "trust.p12");
        if (!trust.getPath().equals(System.getProperty("javax.net.ssl.trustStore"))) {
            File cert = new File(dir, "server.cer");
            for (File f : new File[]{keys, trust, cert}) {
                f.delete();
            }
            dir.mkdirs();
            keytool("-genkeypair", "-alias", "wechat", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=" + HOST, "-ext", "SAN=dns:" + HOST + ",dns:*.example,dns:*.homedecor.example,dns:*.home-decor.example", "-storetype", "PKCS12",
                    "-keystore", keys.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD);
            keytool("-exportcert", "-alias", "wechat", "-keystore", keys.getPath(), "-storepass", PASSWORD,
                    "-file", cert.getPath());
            keytool("-importcert", "-noprompt", "-alias", "wechat", "-file", cert.getPath(), "-storetype", "PKCS12",
                    "-keystore", trust.getPath(), "-storepass", PASSWORD);
            System.setProperty("javax.net.ssl.trustStore", trust.getPath());
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        }
        return keys;
    }

    private static void keytool(String... args) throws IOException {
        String[] command = new String[args.length + 1];
        command[0] = new File(System.getProperty("java.home"), "bin/keytool").getPath();
        System.arraycopy(args, 0, command, 1, args.length);
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        byte[] out = BackendStandIn.readAll(p.getInputStream());
        try {
            if (p.waitFor() != 0) {
                throw new IOException("keytool " + args[0] + ": " + new String(out, StandardCharsets.UTF_8));
            }
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }

    /**
     * appid, secret and grant_type are never read, so any non-empty code gets a token, and the
     * same code works again. WeChat checks the app's credentials and accepts each code only once.
     */
    private void accessToken(HttpExchange ex) throws IOException {
        String code = "";
        String query = ex.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("code=")) {
                code = URLDecoder.decode(pair.substring(5), "UTF-8");
            }
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        if (code.isEmpty()) {
            reply.put("errcode", 40029);
            reply.put("errmsg", "invalid code");
        } else {
            // This reply has no refresh_token or scope, both of which WeChat also returns.
            reply.put("access_token", UUID.randomUUID().toString().replace("-", ""));
            reply.put("expires_in", 7200);
            // Here the openid comes from the code alone, so the same code always gives the same
            // openid. WeChat's openid depends on the user and the app instead.
            reply.put("openid", "o" + UUID.nameUUIDFromBytes(code.getBytes(StandardCharsets.UTF_8)).toString().replace("-", ""));
        }
        BackendStandIn.send(ex, 200, "application/json; charset=utf-8",
                BackendStandIn.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    // ---- the CONNECT tunnel ----

    private void accept() {
        while (!tunnel.isClosed()) {
            try {
                Socket client = tunnel.accept();
                threads.execute(() -> connect(client));
            } catch (IOException e) {
                // closed by stop()
            }
        }
    }

    /**
     * Reads the proxy request; CONNECT to the sign-in host is joined to its HTTPS server, to an app host
     * (*.example) to the backend's, all else refused.
     */
    private void connect(Socket client) {
        try (Socket c = client) {
            String[] request = readHead(c.getInputStream()).split(" ");
            OutputStream out = c.getOutputStream();
            boolean app = request.length > 1 && request[1].endsWith(".example:443");
            if (request.length < 2 || !request[0].equals("CONNECT") || !(app || request[1].equals(HOST + ":443"))) {
                out.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            try (Socket server = new Socket("127.0.0.1", (app ? backend : https).getAddress().getPort())) {
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                threads.execute(() -> pipe(server, c));
                pipe(c, server);
            }
        } catch (IOException e) {
            // the connection ended
        }
    }

    /** The request line and headers, up to the blank line. */
    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1) {
            head.write(b);
            String s = head.toString("ISO-8859-1");
            if (s.endsWith("\r\n\r\n")) {
                return s;
            }
        }
        return head.toString("ISO-8859-1");
    }

    private static void pipe(Socket from, Socket to) {
        try {
            copy(from.getInputStream(), to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException e) {
            // one side closed
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
            out.flush();
        }
    }
}
