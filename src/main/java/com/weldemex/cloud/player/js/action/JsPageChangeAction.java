/*
 * Handles the page-change action. handleAction wraps the raw data in a HandleResult and posts it
 * on RxBus, and callback parses a result into page and total counts for the player listener.
 */
package com.weldemex.cloud.player.js.action;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import com.weldemex.cloud.player.js.HandleResult;
import com.weldemex.cloud.player.js.JsAction;
import com.weldemex.cloud.player.js.RxBus;
import com.weldemex.cloud.player.listener.PlayerEventListener;

import org.json.JSONException;
import org.json.JSONObject;

public class JsPageChangeAction implements JsAction {
    public static final String ACTION = "pagechanged";

    @Override
    public void handleAction(Context context, String data) {
        HandleResult result = new HandleResult();
        result.setData(data);
        RxBus.getInstance().post(result);
    }

    @Override
    public void callback(WebView webView, String callback, Object result, PlayerEventListener listener) {
        int page = 0;
        int total = 0;
        try {
            JSONObject jsonObj = new JSONObject(result.toString());
            JSONObject data = new JSONObject(jsonObj.get("data").toString());
            // Accepts either page or pageNum; pageNum wins when both are present because it is
            // read second. Example: data {page:2, pageNum:3, total:10} gives onPageChanged(3, 10).
            if (data.has("page")) {
                page = data.getInt("page");
            }
            if (data.has("pageNum")) {
                page = data.getInt("pageNum");
            }
            // total is required: if it is missing, getInt throws, the listener is not called, and
            // only a debug log is written.
            total = data.getInt("total");
            listener.onPageChanged(page, total);
        } catch (JSONException e) {
            Log.d("QiqiuyunSDK", e.getMessage());
        }
    }
}
