// Part of the stand-in for the school's backend server: the learning QR codes (qr.json), the app's
// login code and the H5 page whose scripts call the app's JS bridge.
package com.weldemex.stubserver;

import com.google.gson.JsonObject;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.Method;
import fi.iki.elonen.NanoHTTPD.Response.Status;

/**
 * <ul>
 * <li>GET qrcode/parse/{code} — the page that a code points to, as text (the school's root and
 * the path of the course, task, classroom or item bank), or qrcode_exipred once it has expired</li>
 * <li>GET qrcode/login — the app's login code that the school's site shows its logged-in user
 * (X-Auth-Token): the school's loginWithToken address with a new token of that user</li>
 * <li>GET h5_bridge — a page whose links post each bridge action to window.kuozhi</li>
 * </ul>
 */
public class QrRoutes extends Routes {

    private final JsonObject mCodes = StubServer.load("qr.json").getAsJsonObject("codes");

    public QrRoutes(StubServer server) {
        super(server);
    }

    @Override
    public Object route(StubServer.Request r) {
        if (r.method == Method.GET && r.uri.startsWith("/qrcode/parse/")) {
            JsonObject code = mCodes.getAsJsonObject(r.uri.substring("/qrcode/parse/".length()));
            if (code == null) {
                throw StubServer.fail(Status.NOT_FOUND, 404, "二维码不存在");
            }
            String text = code.get("expires").getAsLong() < StubServer.nowSeconds()
                    ? "qrcode_exipred" : r.root + code.get("target").getAsString();
            return NanoHTTPD.newFixedLengthResponse(Status.OK, "text/plain; charset=utf-8", text);
        }
        if (r.is(Method.GET, "/qrcode/login")) {
            JsonObject session = server.issueToken(r.school.get("code").getAsString(), r.userId(), r.root);
            return NanoHTTPD.newFixedLengthResponse(Status.OK, "text/plain; charset=utf-8",
                    r.root + "/mapi_v2/User/loginWithToken?token=" + session.get("token").getAsString());
        }
        if (r.is(Method.GET, "/h5_bridge")) {
            StringBuilder html = new StringBuilder("<html><body>");
            String[][] actions = {{"kuozhi_course", "{\"courseId\":311}"}, {"kuozhi_classroom", "{\"classroomId\":51}"},
                    {"kuozhi_itembank", "{\"exerciseId\":202}"}, {"kuozhi_learn_task", "{\"courseId\":311,\"taskId\":3111}"},
                    {"kuozhi_take_photo", "{\"width\":200,\"height\":200}"}, {"kuozhi_close", "{}"}};
            for (String[] action : actions) {
                html.append("<p><a href=\"#\" onclick='window.kuozhi.postMessage(JSON.stringify({action:\"")
                        .append(action[0]).append("\",data:").append(action[1]).append(",callback:\"show\"}))'>")
                        .append(action[0]).append("</a></p>");
            }
            html.append("<script>function show(r){document.title=JSON.stringify(r)}</script></body></html>");
            return NanoHTTPD.newFixedLengthResponse(Status.OK, "text/html; charset=utf-8", html.toString());
        }
        return null;
    }
}
