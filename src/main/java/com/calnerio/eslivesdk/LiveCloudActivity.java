/*
 * Shows a live or replay room page in a WebView. onCreate loads whatever roomUrl picks. roomUrl
 * returns the remote url unless the room is a replay, the permission flag is set and the
 * downloaded index.html exists. In that case it starts an HttpServer on the loopback address and
 * returns a local url to that file. The server is kept in mServer and stopped in onDestroy before
 * the WebView is destroyed.
 */
package com.calnerio.eslivesdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.calnerio.eslivesdk.server.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;

/**
 * The cloud live room: a web page at the given url. A replay that was downloaded to the device
 * (live_cloud_replay/{last segment of the url}/index.html under the app's external files) is
 * served by HttpServer on loopback and played from there; reading it needs the storage permission.
 */
public class LiveCloudActivity extends AppCompatActivity {

    private static final String TAG = "LiveCloudActivity";

    private WebView mWebView;
    private HttpServer mServer;

    /**
     * The extra keys written here are the ones roomUrl reads back from the intent.
     */
    public static void launch(Activity activity, String url, boolean isLive, boolean isGrantedPermission, String liveCloudSdk) {
        Intent intent = new Intent(activity, LiveCloudActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("isLive", isLive);
        intent.putExtra("isGrantedPermission", isGrantedPermission);
        intent.putExtra("liveCloudSdk", liveCloudSdk);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView = new WebView(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        setContentView(mWebView);
        mWebView.loadUrl(roomUrl());
    }

    private String roomUrl() {
        String url = getIntent().getStringExtra("url");
        // A missing isLive extra counts as live and a missing permission extra counts as not
        // granted, so either gap loads the remote url.
        if (getIntent().getBooleanExtra("isLive", true) || !getIntent().getBooleanExtra("isGrantedPermission", false)) {
            return url;
        }
        // For a url whose path ends in /replay/abc, the last segment is abc and the path becomes
        // /live_cloud_replay/abc/index.html; the server url below reuses the same path.
        String path = "/live_cloud_replay/" + Uri.parse(url).getLastPathSegment() + "/index.html";
        // If the downloaded replay page is not on disk, the remote url is used.
        if (!new File(PathUtils.getExternalAppFilesPath() + path).isFile()) {
            return url;
        }
        try {
            String host = InetAddress.getLoopbackAddress().getHostAddress();
            // Port 0 is passed, so the url is built from getListeningPort after start rather than
            // from a fixed port.
            mServer = new HttpServer(host, 0);
            mServer.start();
            return "http://" + host + ":" + mServer.getListeningPort() + path;
        } catch (IOException e) {
            LogUtils.d(TAG, "local replay server: " + e.getMessage());
            return url;
        }
    }

    @Override
    protected void onDestroy() {
        // mServer is set only when a local replay was found, so it can be null here.
        if (mServer != null) {
            mServer.stop();
        }
        mWebView.destroy();
        super.onDestroy();
    }
}
