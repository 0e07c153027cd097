// Stands in for the payment hosts (Alipay and WeChat H5 pay), a billing service that is not
// rebuilt: the school hands an unpaid order to it, and its page always answers that the order
// was not paid: the Alipay page sends the app to the pay-failed callback, the WeChat H5 page hands
// over to the WeChat app's weixin:// address as WeChat's does. No order is ever paid here.
package com.weldemex.stubserver;

import com.google.gson.JsonObject;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.Method;

public class PayGateway {

    /**
     * Adds to a school's pay answer where the app goes to pay: an Alipay form (paymentHtml) or a
     * WeChat H5 page (paymentUrl).
     */
    void start(JsonObject answer, String gateway, JsonObject order, String root) {
        String sn = order.get("sn").getAsString();
        if (gateway.toLowerCase().contains("alipay")) {
            answer.addProperty("paymentHtml", "<form id=\"pay\" action=\"" + root + "/pay/alipay\" method=\"post\">"
                    + "<input type=\"hidden\" name=\"sn\" value=\"" + sn + "\"/></form>"
                    + "<script>document.getElementById('pay').submit();</script>");
        } else if (gateway.toLowerCase().contains("wechat")) {
            answer.addProperty("paymentUrl", root + "/pay/wechat?sn=" + sn);
        }
    }

    /**
     * The pay host's page: not paid; Alipay's goes back to the app's pay-failed callback, WeChat's
     * to the WeChat app, where no payment is made.
     */
    Object route(StubServer.Request r) {
        if (r.method != Method.GET || !(r.uri.equals("/pay/alipay") || r.uri.equals("/pay/wechat"))) {
            return null;
        }
        String back = r.uri.equals("/pay/wechat") ? "weixin://wap/pay?prepayid=" + r.params.getOrDefault("sn", "")
                : r.root + "/pay/alipayCallback?0";
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta http-equiv=\"refresh\" content=\"0;url=" + back
                + "\"></head><body><p>订单 " + r.params.getOrDefault("sn", "") + " 未支付</p></body></html>";
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, "text/html; charset=utf-8", html);
    }
}
