// Stand-in for the app's server behind http://appserver.example/ (not to be had): a small HTTP
// server on 127.0.0.1. The app reaches it as an HTTP proxy, set through the JVM properties
// http.proxyHost=127.0.0.1 and http.proxyPort=<port>; the code's URLs stay.
// tomarbun.php (registration) records each form and answers success when name, username and
// phone_number are all given; activbun.php is the licence server and always refuses.
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AppServer {

    private static final List<Map<String, String>> registrations = new ArrayList<>();
    private static HttpServer server;

    private AppServer() {
    }

    /** Starts the server on 127.0.0.1 (port 0 = any free port) and returns the port it listens on. */
    public static synchronized int start(int port) throws IOException {
        stop();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/tomarbun.php", AppServer::register);
        server.createContext("/activbun.php", AppServer::activate);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The registration forms received, oldest first. */
    public static List<Map<String, String>> registrations() {
        synchronized (registrations) {
            return new ArrayList<>(registrations);
        }
    }

    private static void register(HttpExchange exchange) throws IOException {
        Map<String, String> form = readForm(exchange);
        synchronized (registrations) {
            registrations.add(form);
        }
        boolean success = given(form, "name") && given(form, "username") && given(form, "phone_number");
        answer(exchange, success);
    }

    private static void activate(HttpExchange exchange) throws IOException {
        readForm(exchange);
        answer(exchange, false);
    }

    private static boolean given(Map<String, String> form, String key) {
        String value = form.get(key);
        return value != null && !value.isEmpty();
    }

    /** Parses an application/x-www-form-urlencoded body; empty pairs (e.g. a trailing '&') are skipped. */
    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : body.toString("UTF-8").split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(decode(key), decode(value));
        }
        return form;
    }

    private static String decode(String s) throws UnsupportedEncodingException {
        return URLDecoder.decode(s, "UTF-8");
    }

    private static void answer(HttpExchange exchange, boolean success) throws IOException {
        byte[] json = ("{\"success\":" + success + "}").getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, json.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(json);
        }
    }
}
