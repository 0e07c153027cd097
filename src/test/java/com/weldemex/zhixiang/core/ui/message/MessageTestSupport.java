/*
 * Shared setup for the message screen tests. startAsStudent brings up the stub school, clears the
 * cached IM conversations, signs in the student and waits until the app's IM client is connected.
 * Peer acts as a second IM user with its own socket. It gets a token over HTTP, fetches the IM
 * server's address and ticket, logs in, and then sends and reads one JSON command per line.
 */
package com.weldemex.zhixiang.core.ui.message;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weldemex.kuozhi.imserver.IMClient;
import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.module.message.im.service.IMServiceImpl;
import com.weldemex.zhixiang.core.ui.app.MainPageSupport;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.util.database.SqliteUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The message area's tests: the school, the student signed in with the IM client connected, and a second IM user. */
public final class MessageTestSupport {

    /**
     * Only static members and the nested Peer class, so the class is never instantiated.
     */
    private MessageTestSupport() {
    }

    public static StubServer startAsStudent() throws Exception {
        StubServer server = MainPageSupport.school(null);
        // the app's cache database outlives a test: no conversations of an earlier one
        SqliteUtil.getUtil(WeldemexApp.app).getWritableDatabase().delete("data_cache", "type=?", new String[]{"im_conv"});
        // Sign-in comes before the IM setting request, because that request is made with the token
        // that sign-in stores.
        MainPageSupport.login("student", "student123");
        // The subscription starts the fetch, and the connection follows later, so the next line
        // waits for isConnected.
        new IMServiceImpl().getIMSetting(WeldemexApp.app.token).subscribe();
        MainPageSupport.await(() -> IMClient.getClient().isConnected());
        return server;
    }

    /** Another user on the IM server, with a socket of its own. */
    public static final class Peer {
        /**
         * Each command is one line of JSON text, written as UTF-8.
         */
        private final Writer mWriter;
        private final BufferedReader mReader;

        /**
         * Works in three steps, in order: a token from /api/tokens, then the IM object from
         * /api/v1/im/servers sent with that token, then a socket to im.host and im.port that logs
         * in with im.ticket. The constructor returns only once the server has answered the login.
         */
        public Peer(String username, String password) throws Exception {
            OkHttpClient http = new OkHttpClient();
            String token;
            try (Response r = http.newCall(new Request.Builder().url(WeldemexApp.app.host + "/api/tokens")
                    .post(new FormBody.Builder().add("username", username).add("password", password).build()).build()).execute()) {
                token = JsonParser.parseString(r.body().string()).getAsJsonObject().get("token").getAsString();
            }
            JsonObject im;
            try (Response r = http.newCall(new Request.Builder().url(WeldemexApp.app.host + "/api/v1/im/servers")
                    .header("X-Auth-Token", token).build()).execute()) {
                im = JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonObject("im");
            }
            Socket socket = new Socket(im.get("host").getAsString(), im.get("port").getAsInt());
            mWriter = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
            mReader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            write("{\"cmd\":\"login\",\"ticket\":\"" + im.get("ticket").getAsString() + "\"}");
            next("login");
        }

        /** The next line of the command that the server sends this user. */
        public JsonObject next(String cmd) throws Exception {
            while (true) {
                JsonObject line = JsonParser.parseString(mReader.readLine()).getAsJsonObject();
                if (cmd.equals(line.get("cmd").getAsString())) {
                    return line;
                }
            }
        }

        public void sendText(String convNo, int fromId, int toId, String toType, String text) throws Exception {
            // The text is not in this string. It is added with addProperty, so quotes or other
            // special characters in it are escaped.
            JsonObject msg = new Gson().fromJson("{\"type\":\"text\",\"source\":{\"id\":" + fromId + ",\"type\":\"user\"},"
                    + "\"destination\":{\"id\":" + toId + ",\"type\":\"" + toType + "\"}}", JsonObject.class);
            msg.addProperty("body", text);
            JsonObject send = new JsonObject();
            send.addProperty("cmd", "send");
            send.addProperty("reqId", "r1");
            send.addProperty("convNo", convNo);
            // The message goes in as a JSON string inside the send command, not as a nested
            // object. reqId is always "r1".
            send.addProperty("msg", msg.toString());
            write(send.toString());
        }

        private void write(String line) throws Exception {
            // The newline ends the command, and the flush puts it on the socket right away.
            mWriter.write(line + "\n");
            mWriter.flush();
        }
    }
}
