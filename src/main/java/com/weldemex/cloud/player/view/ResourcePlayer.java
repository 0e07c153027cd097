/*
 * Each load picks a source (local uri, files already downloaded under the resource's folder, or a
 * fetch of the resource's JSON on a background thread) and always finishes by posting onResource
 * to the main thread, tagged with a load id. onResource drops stale results, then either sets up
 * paging for doc or ppt resources or prepares the renderer's length and picks a definition for
 * timed media. play, pause, seekTo and setSpeed drive the renderer and re-arm a single end check
 * on the handler. load must come before play, and release invalidates any load still running.
 */
package com.weldemex.cloud.player.view;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weldemex.cloud.core.entity.ResourceDefinition;
import com.weldemex.cloud.core.entity.ResourceError;
import com.weldemex.cloud.player.entity.PlayerParam;
import com.weldemex.cloud.player.listener.PlayerEventListener;
import com.weldemex.cloud.player.render.TimelineRenderer;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.cloud.helper.CloudSupportHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The cloud resource player: loads a resource (video, audio or document) by its number and token
 * from the school's cloud endpoint (one downloaded to the device from its files), then plays it on
 * the renderer (position, seek, speed, definition) or pages through it, and reports to the
 * listeners of its PlayerParam.
 * States given to onPlayerStateChanged: 2 buffering, 3 ready, 4 ended.
 */
public class ResourcePlayer extends FrameLayout {
    /**
     * One client is shared by every player in the process.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Fetch results and end checks run on the main thread, where the views and listeners are
     * touched.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final TimelineRenderer mRenderer = new TimelineRenderer();
    private final TextView mInfoView;
    /**
     * A single Runnable instance, so removeCallbacks can cancel the pending end check before a new
     * one is posted.
     */
    private final Runnable mEndRunnable = this::checkEnd;
    private PlayerParam mParam;
    private JsonObject mResource;
    private ResourceDefinition mDefinition;
    private int mPage;
    private int mTotalPages;
    /**
     * Raised by every load and release; a result carrying an older id is dropped. Example: load A
     * takes id 1, load B takes id 2 before A's fetch returns, so A's result (1 ≠ 2) is ignored.
     */
    private int mLoadId;

    public ResourcePlayer(Context context) {
        this(context, null);
    }

    public ResourcePlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInfoView = new TextView(context);
        mInfoView.setGravity(Gravity.CENTER);
        addView(mInfoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // A document pages back with a tap on its left half and on with a tap on its right half.
        setOnTouchListener((v, event) -> {
            // Only the finger lift counts, and only while a document is shown.
            if (event.getAction() == android.view.MotionEvent.ACTION_UP && mTotalPages > 0) {
                // Example: with a width of 1080 a tap at x 300 falls left of 540 and goes back a
                // page.
                if (event.getX() < getWidth() / 2f) {
                    prevPage();
                } else {
                    nextPage();
                }
            }
            // Touches are consumed only for documents, so media players let them pass.
            return mTotalPages > 0;
        });
    }

    public void load(PlayerParam param) {
        mParam = param;
        mDefinition = param.definition;
        // Paging is cleared first, so taps stop turning a document that was loaded before.
        mTotalPages = 0;
        int loadId = ++mLoadId;
        // Every load starts by reporting buffering, not playing.
        notifyState(false, 2);
        if (param.resNo == null) {
            // A local file: the renderer plays it without the cloud's resource information.
            JsonObject local = new JsonObject();
            local.addProperty("type", "video");
            // With no local uri the renderer is left unprepared, and onResource still reports a
            // video with no definitions.
            if (param.localUri != null) {
                mRenderer.prepare(new File(Uri.parse(param.localUri).getPath()));
            }
            // Posted rather than called, so listeners hear the result after load returns, as they
            // do on the network path.
            mHandler.post(() -> onResource(loadId, local));
            return;
        }
        // prepare's boolean decides whether an index.m3u8 already under the base resource path for
        // this number is used in place of a fetch.
        if (mRenderer.prepare(new File(CloudSupportHelper.getBaseResourceFilePath(), param.resNo + "/index.m3u8"))) {
            // Downloaded whole to the resource's folder: the renderer plays its files, the cloud is
            // not asked.
            JsonObject downloaded = new JsonObject();
            downloaded.addProperty("type", "video");
            mHandler.post(() -> onResource(loadId, downloaded));
            return;
        }
        new Thread(() -> {
            JsonObject resource = null;
            try {
                HttpUrl url = HttpUrl.get(WeldemexApp.app.host).newBuilder()
                        .addPathSegments("cloud/resources").addPathSegment(param.resNo)
                        .addQueryParameter("token", param.token == null ? "" : param.token).build();
                try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                    // A failed status or an empty body leaves resource null, which onResource
                    // reports as an error.
                    if (response.isSuccessful() && response.body() != null) {
                        resource = JsonParser.parseString(response.body().string()).getAsJsonObject();
                    }
                }
            } catch (Exception ignored) {
                // reported below as an error
            }
            // A final copy for the lambda; it is null after any thrown failure too, such as a bad
            // host, an IO error or a body that is not a JSON object.
            JsonObject result = resource;
            mHandler.post(() -> onResource(loadId, result));
        }).start();
    }

    private void onResource(int loadId, JsonObject resource) {
        // Drops a superseded load, and anything that arrives when no param has been loaded.
        if (loadId != mLoadId || mParam == null) {
            return;
        }
        // Each listener gets its own new ResourceError, and nothing else is reported for this
        // load.
        if (resource == null) {
            for (PlayerEventListener listener : mParam.listeners) {
                listener.onError(new ResourceError());
            }
            return;
        }
        mResource = resource;
        // A missing type counts as video, as it does for the local and downloaded cases.
        String type = resource.has("type") ? resource.get("type").getAsString() : "video";
        if ("doc".equals(type) || "ppt".equals(type)) {
            // The page count defaults to 1, and paging always starts at page 1.
            mTotalPages = resource.has("pages") ? resource.get("pages").getAsInt() : 1;
            mPage = 1;
            showPage();
            for (PlayerEventListener listener : mParam.listeners) {
                listener.onPrepared(mParam.resNo);
                listener.onPageChanged(mPage, mTotalPages);
            }
            return;
        }
        if (resource.has("length")) {
            // The length comes in seconds and goes to the renderer in milliseconds, e.g. 90
            // becomes 90000.
            mRenderer.prepare(resource.get("length").getAsLong() * 1000L);
        }
        List<ResourceDefinition> definitions = new ArrayList<>();
        if (resource.has("definitions")) {
            JsonArray array = resource.getAsJsonArray("definitions");
            for (int i = 0; i < array.size(); i++) {
                // valueOf throws for any name other than SD, HD or SHD.
                definitions.add(ResourceDefinition.valueOf(array.get(i).getAsString()));
            }
        }
        // The requested definition is kept if it is offered, otherwise the first offered one is
        // taken, or null if there are none. Example: SHD requested with [SD, HD] offered gives SD.
        if (mDefinition == null || !definitions.contains(mDefinition)) {
            mDefinition = definitions.isEmpty() ? null : definitions.get(0);
        }
        mInfoView.setText(resource.has("title") ? resource.get("title").getAsString() : "");
        Map<String, String> device = new HashMap<>();
        device.put("definition", mDefinition == null ? "" : mDefinition.name());
        for (PlayerEventListener listener : mParam.listeners) {
            // Each listener hears onVideoPrepared before onPrepared, and all of them hear the
            // ready state only after that.
            listener.onVideoPrepared(definitions, device);
            listener.onPrepared(mParam.resNo);
        }
        notifyState(false, 3);
    }

    private void showPage() {
        mInfoView.setText(mPage + "/" + mTotalPages);
    }

    private void notifyState(boolean playWhenReady, int state) {
        if (mParam == null) {
            return;
        }
        for (PlayerEventListener listener : mParam.listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    private void checkEnd() {
        // The end is reached only once the length is known and the position has got to it; until
        // then the check re-arms while playing.
        if (mRenderer.getLength() > 0 && mRenderer.getPosition() >= mRenderer.getLength()) {
            mRenderer.pause();
            notifyState(false, 4);
        } else if (mRenderer.isPlaying()) {
            scheduleEnd();
        }
    }

    private void scheduleEnd() {
        mHandler.removeCallbacks(mEndRunnable);
        // Removing the old check first keeps a single one pending, and the delay is at least 1 ms
        // even when no clock time remains.
        mHandler.postDelayed(mEndRunnable, Math.max(1, mRenderer.getRemainingClockTime()));
    }

    public void play() {
        // Does nothing before a resource has loaded or while the length is zero, as it is for
        // documents and for a local file with nothing prepared.
        if (mResource == null || mRenderer.getLength() == 0) {
            return;
        }
        // Playing from the end starts again at 0.
        if (mRenderer.getPosition() >= mRenderer.getLength()) {
            mRenderer.seekTo(0);
        }
        mRenderer.play();
        scheduleEnd();
        notifyState(true, 3);
    }

    public void pause() {
        // The end check is cancelled even when the renderer was already paused.
        mHandler.removeCallbacks(mEndRunnable);
        if (mRenderer.isPlaying()) {
            mRenderer.pause();
            notifyState(false, 3);
        }
    }

    public boolean isPlaying() {
        return mRenderer.isPlaying();
    }

    public void seekTo(long positionMs) {
        // The remaining time changes with the position, so a pending check is re-armed.
        mRenderer.seekTo(positionMs);
        if (mRenderer.isPlaying()) {
            scheduleEnd();
        }
    }

    public void setSpeed(float speed) {
        // The speed changes how long the remaining part takes on the clock, so the check is
        // re-armed.
        mRenderer.setSpeed(speed);
        if (mRenderer.isPlaying()) {
            scheduleEnd();
        }
    }

    public long getCurrentPosition() {
        return mRenderer.getPosition();
    }

    public long getDuration() {
        return mRenderer.getLength();
    }

    public ResourceDefinition getDefinition() {
        return mDefinition;
    }

    /**
     * The same resource at another definition goes on from the same position.
     */
    public void switchDefinition(ResourceDefinition definition) {
        mDefinition = definition;
        // Nothing is reloaded here; listeners only hear buffering and then ready, with the current
        // playing flag.
        notifyState(mRenderer.isPlaying(), 2);
        notifyState(mRenderer.isPlaying(), 3);
    }

    public void prevPage() {
        turnPage(mPage - 1);
    }

    public void nextPage() {
        turnPage(mPage + 1);
    }

    private void turnPage(int page) {
        // Ignored when no document is shown or the page is out of range, e.g. prevPage on page 1
        // asks for page 0 and changes nothing.
        if (mTotalPages == 0 || page < 1 || page > mTotalPages) {
            return;
        }
        mPage = page;
        showPage();
        for (PlayerEventListener listener : mParam.listeners) {
            listener.onPageChanged(mPage, mTotalPages);
        }
    }

    public void release() {
        // The raised id drops any fetch still running; mParam is kept.
        mLoadId++;
        mHandler.removeCallbacks(mEndRunnable);
        mRenderer.release();
        mResource = null;
        // Zero pages also turns off tap paging.
        mTotalPages = 0;
    }
}
