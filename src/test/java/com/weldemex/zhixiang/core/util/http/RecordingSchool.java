/*
 * Runs a JDK HttpServer on a loopback port, points the app's host at it and saves a school record,
 * so app requests made during the test reach it. The server thread writes requests while the test
 * thread reads requests and fills answers, which is why both collections are concurrent. await
 * polls a condition while idling the main looper, so results posted back to the main thread get
 * delivered between checks.
 */
package com.weldemex.zhixiang.core.util.http;

import com.sun.net.httpserver.HttpServer;
import com.weldemex.zhixiang.core.module.school.dao.file.SchoolSharedPrefImpl;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * A loopback school for tests of requests the stand-in server does not serve: it records each
 * request as "METHOD /path?query token" and answers the JSON given for its path ("{}" otherwise).
 * start() makes it the current school at the given compatibility level.
 */
public class RecordingSchool {

    /**
     * Each entry ends with the token header value, or "null" when the request carried none.
     */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    public final Map<String, String> answers = new ConcurrentHashMap<>();
    private HttpServer mServer;

    public RecordingSchool start(int compatibleVersion) throws IOException {
        // Port 0 lets the system pick a free port; the actual port is read back from getAddress()
        // when the host is set.
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery();
            requests.add(exchange.getRequestMethod() + " " + path + (query == null ? "" : "?" + query)
                    + " " + exchange.getRequestHeaders().getFirst(HttpUtils.TOKEN_HEADER));
            byte[] body = answers.getOrDefault(path, "{}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The exact body length is sent, so the client reads a fixed-length body.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        mServer.start();
        WeldemexApp.app.setHost("http://" + mServer.getAddress().getHostString() + ":" + mServer.getAddress().getPort());
        new SchoolSharedPrefImpl().saveSchool("{\"compatibleVersion\":" + compatibleVersion + "}", "{}");
        return this;
    }

    public void stop() {
        // A delay of 0 closes the server at once, without waiting for open exchanges to finish.
        mServer.stop(0);
    }

    public static void await(BooleanSupplier done) {
        // Gives up after 15 seconds with an AssertionError, so a condition that never holds fails
        // the test instead of hanging it.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Idling runs the main-thread callbacks queued so far before the condition is checked
            // again.
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
