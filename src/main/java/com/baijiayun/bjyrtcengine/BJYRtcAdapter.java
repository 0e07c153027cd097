/*
 * Adapts the engine's public API onto a LivePlayer, which handles local capture, preview and
 * encoding, and a set of SFUSession objects, one per token name, that JRPCRouter builds when a
 * room is joined. initEngine must run first. It creates one event handler per token name, the
 * LivePlayer, the screenshot writer thread, and starts the ApiTaskQueue. joinRoom turns the
 * caller's parameter map into SFUSessionOptions and has the router create the sessions. Publish,
 * unpublish and preview requests are queued as tasks, and the tasks call back into the matching
 * do* methods. Remote streams are keyed by "uid_sessionType" in one map, each canvas is mapped to
 * the uid it shows, and dispose tears all of this down.
 */
package com.baijiayun.bjyrtcengine;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.baijiayun.RendererCommon;
import com.baijiayun.bjyrtcengine.Defines.BJYRtcCommon;
import com.baijiayun.bjyrtcengine.Defines.BJYRtcErrors;
import com.baijiayun.bjyrtcengine.EventHandler.BJYRtcSDKEventHandler;
import com.baijiayun.bjyrtcengine.Task.ApiTaskQueue;
import com.baijiayun.bjyrtcengine.Task.TaskEvents;
import com.baijiayun.bjyrtcengine.Task.TaskPublish;
import com.baijiayun.bjyrtcengine.Task.TaskStartPreview;
import com.baijiayun.bjyrtcengine.Task.TaskStopPreview;
import com.baijiayun.bjyrtcengine.Task.TaskUnpublish;
import com.baijiayun.bjyrtcengine.Tools.DeviceInfoHelper;
import com.baijiayun.bjyrtcengine.Tools.Utility;
import com.baijiayun.bjyrtcsdk.AppRTCAudio.AppRTCAudioManager;
import com.baijiayun.bjyrtcsdk.AsyncTaskEvents;
import com.baijiayun.bjyrtcsdk.BJYVideoEncConfig;
import com.baijiayun.bjyrtcsdk.Common.Enums;
import com.baijiayun.bjyrtcsdk.Common.Errors;
import com.baijiayun.bjyrtcsdk.Common.PeerStatsReportParams;
import com.baijiayun.bjyrtcsdk.JRPCRouter;
import com.baijiayun.bjyrtcsdk.LivePlayer;
import com.baijiayun.bjyrtcsdk.LivePlayerObserver;
import com.baijiayun.bjyrtcsdk.SFUSession;
import com.baijiayun.bjyrtcsdk.SFUSessionOptions;
import com.baijiayun.bjyrtcsdk.Stream.AbstractStream;
import com.baijiayun.bjyrtcsdk.Stream.RemoteStream;
import com.baijiayun.bjyrtcsdk.Util.LogUtil;
import com.baijiayun.bjyrtcsdk.VideoBaseProps;
import com.baijiayun.bjyrtcsdk.VideoPlayer;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class BJYRtcAdapter extends BaseAdapter {
    /**
     * Passed to JRPCRouter.initSessionGroup as the connection timeout when a room is joined.
     */
    private static final int mConnTimeout = 3000;
    private static final String TAG = "bjyrtc-BJYRtcAdapter";
    // sdk
    private LivePlayer mLivePlayer = null;
    /**
     * Sessions keyed by token name; the "token" entry is the session used for publishing. joinRoom
     * replaces the whole map with the router's map and refuses to run (-1) while it is non-empty.
     */
    private HashMap<String, SFUSession> mSFUSessionGroup = new HashMap<>();
    /**
     * Filled once in initEngine with a handler for each name in Enums.BJYTokenNameGroup. joinRoom
     * registers each handler with the router, and setRtcEngineObserver passes the observer to each
     * one.
     */
    private HashMap<String, BJYRtcSDKEventHandler> mEventHandlerGroup = new HashMap<>();
    /**
     * Remote streams keyed by getStreamKey, so a user with the same uid in two session types has
     * two entries, e.g. "1001_0" and "1001_1".
     */
    private HashMap<String, RemoteStream> mRemoteStream = new HashMap<>();
    /**
     * Canvas to uid. createVideoCanvas stores the local user id and play rebinds the canvas to the
     * remote uid. The render callbacks read it to learn which user a frame belongs to.
     */
    private ConcurrentHashMap<BJYRtcEngine.BJYVideoCanvas, String> mCanvasMap = new ConcurrentHashMap<>();
    /**
     * Starts as VP8 and is replaced in joinRoom from the "video_codec" parameter.
     */
    protected LivePlayer.CodecSupported mVideoCodec = LivePlayer.CodecSupported.VP8;

    /**
     * Created fresh by each successful joinRoom and disposed and nulled by closeSessions.
     */
    private JRPCRouter mJrpcRouter;

    /**
     * Name of the most recent screenshot file; saveScreenshot copies it into a final local before
     * the asynchronous write.
     */
    private String mScreenshotFileName = "";
    /**
     * Set by dispose after the quit messages are sent; read through isDisposing.
     */
    private boolean mIsDisposing = false;
    private boolean mirror;
    /**
     * Defaults to on, can be overridden by "enable_enc_rotate", and is handed to LivePlayer during
     * joinRoom.
     */
    private boolean mEncRotate = true;

    // media server information
    private String mMediaServers = "";

    /**
     * Only used to build the PeerStatsReportParams for peer log reporting.
     */
    private String mUsername;

    // Current target room id;
    private String mRoomId;

    /**
     * Parameter map from the last joinRoom call that had one, cached before validation.
     * switchMediaServer edits it and passes it back to joinRoom.
     */
    private Map<String, Object> mRoomInfo;

    // thread for writing screenshot files to disk
    private HandlerThread mScreenshotThread;
    /**
     * Posts PNG writes onto mScreenshotThread so disk I/O stays off the capture callback's thread.
     */
    private Handler mScreenshotThreadHandler;
    // Signal server address
    private String mSSignalServer;

    /**
     * Cleared at the start of each joinRoom and handed to PeerStatsReportParams when log reporting
     * is on.
     */
    private ArrayList<String> mLogServerList = new ArrayList<>();

    /**
     * Passed as the last argument of SFUSessionOptions.setConfigurations in joinRoom.
     */
    private int mDelay;

    /**
     * Runs the publish, unpublish and preview tasks, each of which calls back into a do* method.
     * It is started in initEngine. dispose stops it and sets it to null, so later queued requests
     * are dropped by the null checks.
     */
    private ApiTaskQueue mTaskQueue = new ApiTaskQueue();

    /**
     * Default report period; "webrtc_log_report_interval" in webrtc_info overrides it before it
     * reaches setReportPeriod.
     */
    private int mReportPeriod = 2;
    /**
     * Layer that remoteStreamAvailable asks for on each newly available remote stream; changed by
     * setRemoteDefaultVideoStreamType.
     */
    private BJYRtcCommon.DualStreamType mDefaultRemoteStreamType = BJYRtcCommon.DualStreamType.VIDEO_STREAM_HIGH;

    // 网络策略相关参数
    private int mWebrtcType = 1;
    /**
     * In the per-stream-type arrays below, index 0 holds the settings for streamType 1 and index 1
     * those for streamType 2. joinRoom only passes the index 0 values to the session options.
     */
    private int mStreamType = 1;
    private int[] mVideoLossRate = {20, 20};
    private int[] mAudioLossRate = {30, 30};
    private int[] mPubFps = {5, 5};
    private int[] mSubFps = {5, 5};
    private int[] mWin = {6, 6};

    public BJYRtcAdapter(Context context) {
        super(context);
    }

    /**
     * Builds the remote stream key as id, underscore, session type number, e.g. "1001" and 0 give
     * "1001_0".
     */
    public String getStreamKey(String id, int sessionType) {
        return id + "_" + Integer.toString(sessionType);
    }

    /**
     * Converts the enum with Enums.SessionTypeToInteger so it yields the same key as the int
     * overload for the same session.
     */
    public String getStreamKey(String id, Enums.BJYSessionType type) {
        return id + "_" + Integer.toString(Enums.SessionTypeToInteger(type));
    }

    public boolean isDisposing() {
        return mIsDisposing;
    }

    @Override
    public boolean isPublished() {
        // Once the publishing session exists, its own state is the answer; before that the locally
        // tracked mSelfPublished flag is used.
        SFUSession session = mSFUSessionGroup.get("token");
        if (session != null) {
            return session.isPublished();
        }
        return mSelfPublished;
    }

    /**
     * Records the stream, then asks its session for the default dual-stream layer. If that session
     * is missing, setRemoteVideoStreamType reports NULL_OBJECTS instead.
     */
    public void remoteStreamAvailable(String uid, RemoteStream remoteStream, Enums.BJYSessionType type) {
        updateBJYRemoteStream(uid, remoteStream, type);
        setRemoteVideoStreamType(uid, Enums.SessionTypeToInteger(type), mDefaultRemoteStreamType);
    }

    public void updateBJYRemoteStream(String uid, RemoteStream remoteStream, Enums.BJYSessionType type) {
        String key = getStreamKey(uid, type);
        // A null stream means the stream went away, so its key is removed rather than mapped to
        // null.
        if (remoteStream == null) {
            mRemoteStream.remove(key);
            return;
        }
        mRemoteStream.put(key, remoteStream);
    }

    public RemoteStream findBJYRemoteStream(String uid, int sessionType) {
        // Returns null early only when both the uid and the map are empty. An empty uid with
        // streams present is looked up under a key such as "_0", which normally has no entry.
        if (uid.isEmpty() && mRemoteStream.isEmpty()) {
            return null;
        }
        String key = getStreamKey(uid, sessionType);
        return mRemoteStream.get(key);
    }

    private BJYRtcSDKEventHandler getEventHandler(String tokenName) {
        return mEventHandlerGroup.get(tokenName);
    }

    @Override
    public boolean setBlockConfig(List<Map<String, Object>> config) {
        // Each entry sets the types first. Only entries with webrtcType 1 and streamType 1 or 2
        // write thresholds, and a later entry for the same stream type overwrites an earlier one.
        // Values go through Double.parseDouble and are truncated, so 20, 20.0 and "20.5" all give
        // 20.
        for (int i = 0; i < config.size(); i++) {
            Map<String, Object> sparam = config.get(i);
            try {
                mStreamType = (int) Double.parseDouble(String.valueOf(sparam.get("streamType")));
                mWebrtcType = (int) Double.parseDouble(String.valueOf(sparam.get("webrtcType")));
                if (mWebrtcType == 1) {
                    if (mStreamType == 1) {
                        mVideoLossRate[0] = (int) Double.parseDouble(String.valueOf(sparam.get("videoLossRate")));
                        mAudioLossRate[0] = (int) Double.parseDouble(String.valueOf(sparam.get("audioLossRate")));
                        mPubFps[0] = (int) Double.parseDouble(String.valueOf(sparam.get("pubFps")));
                        mSubFps[0] = (int) Double.parseDouble(String.valueOf(sparam.get("subFps")));
                        mWin[0] = (int) Double.parseDouble(String.valueOf(sparam.get("win")));
                    } else if (mStreamType == 2) {
                        mVideoLossRate[1] = (int) Double.parseDouble(String.valueOf(sparam.get("videoLossRate")));
                        mAudioLossRate[1] = (int) Double.parseDouble(String.valueOf(sparam.get("audioLossRate")));
                        mPubFps[1] = (int) Double.parseDouble(String.valueOf(sparam.get("pubFps")));
                        mSubFps[1] = (int) Double.parseDouble(String.valueOf(sparam.get("subFps")));
                        mWin[1] = (int) Double.parseDouble(String.valueOf(sparam.get("win")));
                    }
                }
            } catch (NumberFormatException e) {
                // A missing key becomes the text "null", which fails to parse. The catch resets
                // mStreamType, but any fields already written from this entry keep their new
                // values, and the loop goes on with the next entry.
                mStreamType = 0;
                e.printStackTrace();
            }
        }
        // Returns true whatever the entries contained.
        return true;
    }

    @Override
    public boolean initEngine(Map<String, Object> params) {
        boolean enableLog;
        Object pr = params.get("enable_log_file");
        // Log files are on unless "enable_log_file" is present and false. A non-Boolean value
        // fails the cast.
        enableLog = pr == null || (boolean) pr;
        LogUtil.intializeLogUtil(mContext, 2, true, enableLog);

        // Handlers must exist before joinRoom registers them with the router and before
        // setRtcEngineObserver hands them the observer.
        for (String tokenName : Enums.BJYTokenNameGroup) {
            mEventHandlerGroup.put(tokenName, new BJYRtcSDKEventHandler(this, Enums.StringToSessionType(tokenName)));
        }
        mVideoEncConfig = new BJYVideoEncConfig();
        mLivePlayer = new LivePlayer(mContext);
        mLivePlayer.setVideoEncConfig(mVideoEncConfig);
        mLivePlayer.addObserver(mLivePlayerObserver);
        // Writer thread for screenshots; its Handler can only be made once the thread has started
        // and has a Looper.
        mScreenshotThread = new HandlerThread("VideoScreenshotThread");
        mScreenshotThread.start();
        mScreenshotThreadHandler = new Handler(mScreenshotThread.getLooper());

        // The optional flags below are applied only when present and must be Booleans. They are
        // set before mLivePlayer.init so that init starts with them.
        pr = params.get("hw_acceleration");
        if ( pr != null) {
            boolean hw_acceleration = (boolean) pr;
            mLivePlayer.setEnableHWAcceleration(hw_acceleration);
        }

        pr = params.get("enable_native_debug_log");
        if (pr != null) {
            boolean enable_native_debug_log = (boolean) pr;
            mLivePlayer.enableNativeDebugLog(enable_native_debug_log);
        }

        pr = params.get("use_front_camera");
        if (pr != null) {
            boolean use_front_camera = (boolean) pr;
            mLivePlayer.setDefaultCameraFacing(use_front_camera ? Enums.CameraFacing.FRONT : Enums.CameraFacing.BACK);
        }

        pr = params.get("disable_frame_dropper");
        if (pr != null) {
            boolean disable_frame_dropper = (boolean) pr;
            mLivePlayer.setDisableFrameDropper(disable_frame_dropper);
        }

        mLivePlayer.init();

        LogUtil.cleanLogFile();

        // Starting the queue last means tasks only run once LivePlayer is initialised.
        if (mTaskQueue != null) {
            mTaskQueue.start();
        }
        return true;
    }

    @Override
    public void phoneStateChanged(boolean isBusy) {
        // turn off all audio tracks to avoid voices from phone muxing in
        if (isBusy) {
            // During a call, each stream saves its current audio state before audio is forced off,
            // so the matching revert below restores what the user had set rather than turning
            // everything back on.
            if (mLivePlayer != null && mLivePlayer.getLocalStream() != null) {
                mLivePlayer.getLocalStream().updateAudioEnabledState();
                mLivePlayer.setAudioEnabled(false);
            }
            for (String uid : mRemoteStream.keySet()) {
                if (mRemoteStream.get(uid) != null) {
                    mRemoteStream.get(uid).updateAudioEnabledState();
                    mRemoteStream.get(uid).setAudioEnabled(false);
                }
            }
        } else {
            // When the call ends, the local and remote streams return to the audio state saved
            // when it began.
            if (mLivePlayer != null && mLivePlayer.getLocalStream() != null) {
                mLivePlayer.getLocalStream().revertAudioEnableState();
            }
            for (String uid : mRemoteStream.keySet()) {
                if (mRemoteStream.get(uid) != null) {
                    mRemoteStream.get(uid).revertAudioEnableState();
                }
            }
        }
        // The RTMP engine is told about the same busy state so it can stop or restart its own
        // streams.
        BJYRtmpEngine.getInstance(mContext).stopOrRestartAvStream(isBusy, null);
    }

    @Override
    public String getSdkVersion() {
        return LivePlayer.getVersion();
    }

    @Override
    public void dispose() {
        // Quit messages go to each session before anything else is torn down, while sessions and
        // LivePlayer are still alive.
        for (Map.Entry<String, SFUSession> session : mSFUSessionGroup.entrySet()) {
            if (session.getValue() != null) {
                session.getValue().sendQuitMessage();
            }
        }
        mIsDisposing = true;
        // After this the queue is null, so publish, unpublish and preview requests made during or
        // after disposal are ignored.
        if (mTaskQueue != null) {
            mTaskQueue.stop();
            mTaskQueue = null;
        }
        // stop screenshot writing thread
        if (mScreenshotThreadHandler != null) {
            // Pending screenshot writes are dropped. join then waits only for a write already in
            // progress to finish.
            mScreenshotThreadHandler.removeCallbacksAndMessages(null);
        }
        mScreenshotThread.quit();
        try {
            mScreenshotThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            LogUtil.e(TAG, "Interrupted while waiting for the write to disk(video screenshot) to complete.");
        }

        // Each canvas created or played through this adapter is disposed before LivePlayer, whose
        // EGL context the renderers were set up with.
        for (Map.Entry<BJYRtcEngine.BJYVideoCanvas, String> videoCanvas : mCanvasMap.entrySet()) {
            videoCanvas.getKey().dispose();
        }
        mCanvasMap.clear();
        mSelfPublished = false;
        isVideoAttached = false;
        isAudioAttached = false;
        if (mLivePlayer != null) {
            // 先停止发送和订阅的流，在关闭session
            mLivePlayer.dispose();
            mLivePlayer = null;
        }
        mRtcEventObserver = null;
        LogUtil.v(TAG, "---=== BJYRtcEngine dispose done");
    }

    @Override
    public boolean isH264VideoCodecSupported() {
        // Reports support when the engine is not initialised; otherwise it asks LivePlayer's
        // static hardware H.264 encoder check.
        if (mLivePlayer == null) {
            return true;
        }
        return LivePlayer.isH264HwEncodeSupported();
    }

    @Override
    public boolean doTest() {
        // Flips the encoder mirror mode between AUTO_MIRROR and HORIZONTAL_MIRROR on each call.
        BJYRtcCommon.VideoMirrorMode mirrorTest = getEncVideoMirrorMode();
        if (mirrorTest == BJYRtcCommon.VideoMirrorMode.AUTO_MIRROR) {
            setEncVideoMirrorMode(BJYRtcCommon.VideoMirrorMode.HORIZONTAL_MIRROR);
        } else {
            setEncVideoMirrorMode(BJYRtcCommon.VideoMirrorMode.AUTO_MIRROR);
        }
        return true;
    }

    private LivePlayer.CodecSupported getVideoCodec(String codec) {
        LivePlayer.CodecSupported videoCodec = LivePlayer.CodecSupported.VP8;
        // Null or empty falls back to VP8. joinRoom passes "null" for a missing key, which matches
        // no codec and also ends as VP8.
        if (codec == null || codec.isEmpty()) {
            LogUtil.w(TAG, "Not set video codec, use VP8 by default");
            return videoCodec;
        }

        // Names are compared case-insensitively with the enum names, so "h264" selects H264; any
        // unknown name stays VP8.
        if (codec.equalsIgnoreCase(LivePlayer.CodecSupported.H264.toString())) {
            videoCodec = LivePlayer.CodecSupported.H264;
        } else if (codec.equalsIgnoreCase(LivePlayer.CodecSupported.VP8.toString())) {
            videoCodec = LivePlayer.CodecSupported.VP8;
        } else if (codec.equalsIgnoreCase(LivePlayer.CodecSupported.VP9.toString())) {
            videoCodec = LivePlayer.CodecSupported.VP9;
        }
        return videoCodec;
    }

    // 获取当前session的media server
    @Override
    public String getMediaServers() {
        // Caches the publishing session's media server description in mMediaServers, which
        // getMediaServerArea parses later; a room must already be joined.
        SFUSession session = mSFUSessionGroup.get("token");
        mMediaServers = session.getmMediaServersAddress();
        return mMediaServers;
    }

    // 传入media server的线路名，查找返回该线路的区域
    private String getMediaServerArea(String serverName) {
        try {
            // mMediaServers is only filled by getMediaServers, so the lookup returns null until
            // that has been called.
            if (mMediaServers.isEmpty()
                    || mMediaServers.equals("null")
                    || serverName.isEmpty()
                    || serverName.equals("null")) {
                return null;
            }
            // Treats the description as a JSON object of area name to an array of servers. It
            // returns the first area whose array text contains serverName, e.g.
            // {"east":["sfu-1","sfu-2"]} and "sfu-2" give "east". The match is on substrings, and
            // any parse error also gives null.
            JSONObject jsonObject = new JSONObject(mMediaServers);
            Iterator<String> it = jsonObject.keys();
            while (it.hasNext()) {
                String area = it.next();
                if (jsonObject.has(area)) {
                    JSONArray mediaServers = jsonObject.getJSONArray(area);
                    if (mediaServers.toString().indexOf(serverName) > 0) {
                        return area;
                    }
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean switchMediaServer(String name) {
        // The unpublish is only queued here; the actual leave and rejoin happen later on the main
        // thread.
        unpublish();

        // 实际切换
        String area = getMediaServerArea(name);
        // These keys are what joinRoom reads for the area and the single server. A null area is
        // stored as null, and joinRoom then skips setArea.
        mRoomInfo.put("sfu_area", area);
        mRoomInfo.put("single_sfu_name", name);
        LogUtil.i(TAG, "switch to media server area:" + area + ", name:" + name);
        // After 500 ms on the main looper, the sessions are closed and joinRoom is called again
        // with the same cached map, now holding the new server. The method returns true before any
        // of this has happened.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                leaveRoom();
                joinRoom(mRoomInfo);
            }
        }, 500);
        return true;
    }

    // -1: invalid params
    // -2: do not support current device
    @Override
    public int joinRoom(Map<String, Object> params) {
        // Returns -1 when already joined, when initEngine has not run, when params is null, or
        // when token or uid are missing. It returns -2 when the device check fails and 0
        // otherwise, including when an exception is caught and reported as a disconnect.
        try {
            if (params != null) {
                // Cached before any validation so that switchMediaServer can replay exactly what
                // the caller passed.
                mRoomInfo = params; // 缓存房间信息
            }
            if (!mSFUSessionGroup.isEmpty() || mLivePlayer == null || params == null) {
                return -1;
            }
            if (!isDevicesSupported(params)) {
                return -2;
            }

            mLogServerList.clear();
            SFUSessionOptions sessionOpts = new SFUSessionOptions();
            // String.valueOf turns a missing key into the text "null", which is why the checks
            // below compare against "null" as well as empty.
            mToken = String.valueOf(params.get("token"));
            mRoomId = String.valueOf(params.get("roomid"));
            mUsername = String.valueOf(params.get("username"));

            Object obj = params.get("enable_enc_rotate");
            if (obj != null) {
                // Parsed from its string form, so both Boolean true and the text "true" enable
                // rotation.
                mEncRotate = Boolean.valueOf(String.valueOf(obj));
            }

            obj = params.get("video_keyframe_interval");
            if (obj != null) {
                // May be overridden below by the keyframe interval from webrtc_ext.
                sessionOpts.setKeyframeInterval(Integer.parseInt(params.get("video_keyframe_interval").toString()));
            }

            obj = params.get("small_stream_level");
            if (obj != null) {
                // The level is turned into a width and height, and the small stream props are only
                // set when the encoder config has a prop for that exact size.
                mSmallStreamLevel = Integer.parseInt(String.valueOf(obj));
                VideoBaseProps.VideoResolution r = Utility.getVideoResolutionByLevel(mSmallStreamLevel);
                VideoBaseProps prop = mVideoEncConfig.getVideoProp(r.width, r.height);
                if (prop != null) {
                    sessionOpts.setSmallStreamProps(prop);
                }
            }

            Map<String, Object> webrtcInfo = (Map<String, Object>) params.get("webrtc_info");
            // webrtc_info supplies the log report interval and the extension settings. When it is
            // absent, a map holding only the token is used, so the fallbacks below and
            // initSessionGroup still get a map.
            if (webrtcInfo != null) {
                parseWebRtcLogReportConfig(webrtcInfo);
                Map<String, Object> webrtcExt = (Map<String, Object>) webrtcInfo.get("webrtc_ext");
                if (webrtcExt != null) {
                    parseWebrtcExt(webrtcExt);
                    sessionOpts.setKeyframeInterval(mWebRTCExtParams.videoKeyframeInterval);
                    sessionOpts.setAutoSwitchEnabled(mWebRTCExtParams.enableAutoSwitch);
                    sessionOpts.setAutoSwitchThresholds(mWebRTCExtParams.autoSwitchThreshold);
                }
            } else {
                webrtcInfo = new HashMap<>();
                webrtcInfo.put("token", mToken);
            }
            // Must follow parseWebRtcLogReportConfig so that an interval from webrtc_info is the
            // one applied.
            sessionOpts.setReportPeriod(mReportPeriod);

            // add for lag config
            sessionOpts.setConfigurations(mSubFps[0], mPubFps[0], mVideoLossRate[0], mAudioLossRate[0], mWin[0], mDelay);

            // A missing top-level token falls back to the token inside webrtc_info.
            if (mToken.isEmpty() || (mToken.equals("null") && webrtcInfo != null)) {
                mToken = String.valueOf(webrtcInfo.get("token"));
            }

            mLocalUserId = String.valueOf(params.get("uid"));
            // Both values must be real strings, not empty and not the "null" text from a missing
            // key. Otherwise the observer gets NOT_FOUND_TOKEN and joining stops.
            if (mToken == null || mToken.isEmpty() || mToken.equals("null")
                    || mLocalUserId == null || mLocalUserId.isEmpty() || mLocalUserId.equals("null")) {
                mRtcEventObserver.onOccurError(BJYRtcErrors.NOT_FOUND_TOKEN);
                return -1;
            }

            // Log output is placed by join time, room and user from here on.
            LogUtil.setAbsPath(System.currentTimeMillis(), mRoomId, mLocalUserId);
            LogUtil.i(TAG, "Current sdk version: " + getSdkVersion() + ", joinRoom, local user id:" + mLocalUserId);

            mVideoCodec = getVideoCodec(String.valueOf(params.get("video_codec")));
            mLivePlayer.setVideoCodec(mVideoCodec);
            mLivePlayer.setEncRotateEnable(mEncRotate);

            mUserNumber = String.valueOf(params.get("usernumber"));
            sessionOpts.setLocalUserNumber(mUserNumber);

            mSSignalServer = String.valueOf(params.get("bjy_signal_server"));
            // A missing "bjy_signal_server" falls back to "webrtc_signal_uri" from webrtc_info.
            if (mSSignalServer.isEmpty() || (mSSignalServer.equals("null") && webrtcInfo != null)) {
                mSSignalServer = String.valueOf(webrtcInfo.get("webrtc_signal_uri"));
            }
            sessionOpts.setSignalServerUrl(mSSignalServer);

            // These are the two keys switchMediaServer writes to pin the area and one media
            // server.
            if (params.get("sfu_area") != null) {
                String sfuArea = String.valueOf(params.get("sfu_area"));
                sessionOpts.setArea(sfuArea);
            }
            if (params.get("single_sfu_name") != null) {
                String sfuName = String.valueOf(params.get("single_sfu_name"));
                sessionOpts.setMediaServer(sfuName);
            }

            // Each handler gets the local uid and is registered with the router under its token
            // name before the router builds the sessions that will report through it.
            mJrpcRouter = new JRPCRouter(mToken, mLocalUserId);
            for (Map.Entry<String, BJYRtcSDKEventHandler> handlerEntry : mEventHandlerGroup.entrySet()) {
                BJYRtcSDKEventHandler handler = handlerEntry.getValue();
                handler.setLocalUserId(mLocalUserId);
                mJrpcRouter.setEventHandler(handler, handlerEntry.getKey());
            }

            mJrpcRouter.initSessionGroup(webrtcInfo, sessionOpts, mConnTimeout, mLivePlayer, mRoomId);

            // Log reporting defaults to on. When it is on, peer stats reporting starts with the
            // server list, room, user, token and name gathered above.
            boolean isShowLog = true;
            Object logReport = params.get("enable_log_report");
            if (logReport != null) {
                isShowLog = Boolean.valueOf(String.valueOf(logReport));
            }
            enableLogReport(isShowLog);
            if (isShowLog) {
                PeerStatsReportParams r = new PeerStatsReportParams(mLogServerList, mRoomId, mLocalUserId, mToken, mUsername, getSdkVersion());
                mLivePlayer.startPeerLogReport(r);
            }
            // The router's sessions become this adapter's map, and its non-empty state makes later
            // joinRoom calls return -1.
            mSFUSessionGroup = mJrpcRouter.getSFUSessionGroup();
        } catch (Exception e) {
            // Any exception, including a bad cast of webrtc_info or webrtc_ext, is logged and
            // reported as a disconnect, and the method still returns 0.
            LogUtil.d(TAG, "join room error", true, e);
            mRtcEventObserver.onDisconnected(0, null);
        }

        return 0;
    }

    private void parseWebRtcLogReportConfig(Map<String, Object> params) {
        if (params.containsKey("webrtc_log_report_interval")) {
            // The value is cast directly to int, so it must be an Integer. Anything else throws,
            // and joinRoom's catch handles it.
            mReportPeriod = (int) params.get("webrtc_log_report_interval");
        }
    }

    private boolean isMTKHardWare() {
        int count = MediaCodecList.getCodecCount();
        for (int i = 0; i < count; i++) {
            MediaCodecInfo info = MediaCodecList.getCodecInfoAt(i);
            if (info.getName().startsWith("OMX.MTK.")) {
                return true;
            }
        }
        return false;
    }

    private void leaveRoom() {
        // Queues an unpublish only when the publishing session is currently published, then closes
        // the router right away.
        SFUSession session = mSFUSessionGroup.get("token");
        if (session != null) {
            if (session.isPublished()) {
                unpublish();
                mSelfPublished = false;
            }
        }
        closeSessions();
    }

    private void closeSessions() {
        // Safe to call twice: the router is nulled after disposal, so a second call does nothing.
        if (mJrpcRouter != null) {
            mJrpcRouter.dispose();
            mJrpcRouter = null;
        }
    }

    @Override
    public void publish(boolean audio, boolean video) {
        // Requires a joined room. The published flag and attach flags are set before the queued
        // task runs, and doPublishTask later reads the attach flags to mute whatever was not
        // requested.
        SFUSession session = mSFUSessionGroup.get("token");
        if (session == null) {
            if (mRtcEventObserver != null) {
                mRtcEventObserver.onOccurError(BJYRtcErrors.NULL_OBJECTS);
            }
            return;
        }
        mSelfPublished = true;
        if (mTaskQueue != null) {
            boolean compose = false;
            // This overload always publishes without compose.
            mTaskQueue.addTask(new TaskPublish(audio, video, compose, this));
        }
        mSelfPublished = true;
        isVideoAttached = video;
        isAudioAttached = audio;
    }

    @Override
    public void publish(boolean audio, boolean video, boolean compose) {
        // Same as the two-flag publish but passes compose through; it reports NULL_OBJECTS without
        // checking that an observer is set.
        SFUSession session = mSFUSessionGroup.get("token");
        if (session == null) {
            mRtcEventObserver.onOccurError(BJYRtcErrors.NULL_OBJECTS);
            return;
        }
        mSelfPublished = true;
        if (mTaskQueue != null) {
            mTaskQueue.addTask(new TaskPublish(audio, video, compose, this));
        }
        mSelfPublished = true;
        isVideoAttached = video;
        isAudioAttached = audio;
    }

    /**
     * Run by TaskPublish. It publishes on the "token" session and forwards LivePlayer's completion
     * or error to the task's events so the queue can move on.
     */
    public void doPublishTask(boolean audio, boolean video, boolean compose, TaskEvents events) {
        SFUSession session = mSFUSessionGroup.get("token");
        if (mLivePlayer != null) {
            mLivePlayer.publish(audio, video, compose, mLocalUserId, session, new AsyncTaskEvents() {
                @Override
                public void onFinished() {
                    if (events != null) {
                        events.onFinished();
                    }
                }

                @Override
                public void onError() {
                    if (events != null) {
                        events.onError();
                    }
                }
            });
        }
        // Applied right after publish is started, not in onFinished, from the flags publish
        // recorded. For example publish(true, false) mutes the camera and unmutes the mic.
        muteLocalCamera(!isVideoAttached);
        muteLocalMic(!isAudioAttached);
    }

    @Override
    public void unpublish() {
        // Requires a joined room. The flags are cleared at once even though the actual unpublish
        // runs later from the queue.
        SFUSession session = mSFUSessionGroup.get("token");
        if (session == null) {
            if (mRtcEventObserver != null) {
                mRtcEventObserver.onOccurError(BJYRtcErrors.NULL_OBJECTS);
            }
            return;
        }
        if (mTaskQueue != null) {
            mTaskQueue.addTask(new TaskUnpublish(this));
        }
        mSelfPublished = false;
        isVideoAttached = false;
        isAudioAttached = false;
    }


    /**
     * Run by TaskUnpublish; looks up the publishing session when the task runs and forwards the
     * async result to the task's events.
     */
    public void doUnpublishTask(TaskEvents events) {
        SFUSession session = mSFUSessionGroup.get("token");
        session.unpublish(new AsyncTaskEvents() {
            @Override
            public void onFinished() {
                if (events != null) {
                    events.onFinished();
                }
            }

            @Override
            public void onError() {
                if (events != null) {
                    events.onError();
                }
            }
        });
    }

    @Override
    public boolean getRemoteStreamStatus(String uid, int sessionType) {
        // True only while a stream for this uid and session type is stored, whether or not it is
        // playing.
        String key = getStreamKey(uid, sessionType);
        return mRemoteStream.containsKey(key);
    }

    /**
     * Adds up the subscribers of all sessions and asks DeviceInfoHelper whether the device can
     * decode that many streams with the current codec. It returns false when LivePlayer is gone,
     * and that also blocks subscribing.
     */
    private boolean checkDecoderMaxInstances() {
        int instances = 0;
        for (Map.Entry<String, SFUSession> sessionEntry : mSFUSessionGroup.entrySet()) {
            SFUSession session = sessionEntry.getValue();
            instances += session.getSubscribersSize();
        }
        if (mLivePlayer != null) {
            return DeviceInfoHelper.checkDecoderMaxInstances(instances, mLivePlayer.getVideoCodec().toString());
        }
        return false;
    }

    @Override
    public void subscribe(String uid, boolean hasAudio, boolean hasVideo, int sessionType) {
        // The session is chosen by the session type turned into its token name.
        SFUSession session = mSFUSessionGroup.get(Enums.SessionIntegerTypeToString(sessionType));
        if (session == null) {
            mRtcEventObserver.onOccurError(BJYRtcErrors.NULL_OBJECTS);
            return;
        }

        if (!checkDecoderMaxInstances()) {
            LogUtil.e(TAG, "##### User [" + uid + "] can't be subscribed, this device can only support  streams.");
            // DYNAMIC_ERROR is one shared enum constant whose code, text and server code are
            // filled with E20006 each time before it is reported.
            BJYRtcErrors error = BJYRtcErrors.DYNAMIC_ERROR;
            error.setErrCode(Errors.E20006.num);
            error.setErrDescription(Errors.E20006.message);
            error.setServerErrCode(Errors.E20006.remoteNum);
            mRtcEventObserver.onOccurError(error);
            return;
        }

        session.subscribe(uid, hasAudio, hasVideo);
    }

    @Override
    public void unsubscribe(String uid, int sessionType) {
        SFUSession session = mSFUSessionGroup.get(Enums.SessionIntegerTypeToString(sessionType));
        if (session == null) {
            mRtcEventObserver.onOccurError(BJYRtcErrors.NULL_OBJECTS);
            return;
        }

        session.unsubscribe(uid);
    }

    @Override
    public void play(String uid, BJYRtcEngine.BJYVideoCanvas bjyCanvas, int sessionType) {
        // check input params
        if (bjyCanvas == null) {
            // A null canvas is rejected before anything is stored.
            mRtcEventObserver.onOccurError(BJYRtcErrors.INVALID_PARAMS);
            return;
        }

        if (mCanvasMap.contains(bjyCanvas)) {
            mCanvasMap.remove(bjyCanvas);
        }
        // The session type and uid are stored on the canvas before the stream lookup, so render
        // callbacks name the right user even when the stream is not there yet.
        bjyCanvas.setSessionType(sessionType);
        mCanvasMap.put(bjyCanvas, uid);
        VideoPlayer videoPlayer = bjyCanvas.mVideoPlayer;
        String key = getStreamKey(uid, sessionType);
        RemoteStream remoteStream = mRemoteStream.get(key);
        if (remoteStream == null) {
            LogUtil.e(TAG, "Not found this remote stream[" + key + "], cannot play it.");
            mRtcEventObserver.onOccurError(BJYRtcErrors.NULL_OBJECTS);
            return;
        }
        LogUtil.v(TAG, "play remote stream: " + key);
        // Moves this stream's video output onto the canvas's player; the session is then told
        // which player to use for this user.
        remoteStream.updateVideoRenderer(videoPlayer, false);
        SFUSession session = mSFUSessionGroup.get(Enums.SessionIntegerTypeToString(sessionType));
        if (session != null) {
            session.setAutoPlayConfig(uid, videoPlayer);
        }
    }

    public String getSignalServer() {
        return mSSignalServer;
    }

    @Override
    public int muteLocalMic(boolean mute) {
        if (mLivePlayer == null) {
            return -1;
        }
        LogUtil.i(TAG, "muteLocalMic: " + mute);
        mLivePlayer.muteLocalAudio(mute);
        isAudioAttached = !mute;
        return 0;
    }

    @Override
    public int muteLocalCamera(boolean mute) {
        LogUtil.i(TAG, "muteLocalCamera: " + mute );
        if (mLivePlayer != null) {
            mLivePlayer.muteLocalVideo(mute);
        }
        isVideoAttached = !mute;
        return 0;
    }

    @Override
    public int enableSpeakerphone(boolean enable) {
        if (mLivePlayer == null) {
            return -1;
        }
        LogUtil.v(TAG, "enableSpeakerphone:" + enable + ", current selected audio device:" + mLivePlayer.getSelectedAudioDevice());
        AppRTCAudioManager.AudioDevice device = enable ? AppRTCAudioManager.AudioDevice.SPEAKER_PHONE : AppRTCAudioManager.AudioDevice.EARPIECE;
        mLivePlayer.setAudioDevice(device);
        return 0;
    }

    @Override
    public int switchCamera() {
        if (mLivePlayer != null) {
            return mLivePlayer.switchCamera();
        }
        return -1;
    }

    @Override
    public void setRtcEngineObserver(BJYRtcEventObserver observer) {
        mRtcEventObserver = observer;
        for (Map.Entry<String, BJYRtcSDKEventHandler> handlerEntry : mEventHandlerGroup.entrySet()) {
            BJYRtcSDKEventHandler handler = handlerEntry.getValue();
            handler.setRtcEngineObserver(observer);
        }
    }

    @Override
    public void startPreview(BJYRtcEngine.BJYVideoCanvas canvas) {
        if (canvas == null) {
            mRtcEventObserver.onOccurError(BJYRtcErrors.INVALID_PARAMS);
            return;
        }
        if (mTaskQueue != null) {
            mTaskQueue.addTask(new TaskStartPreview(canvas, this));
        }
    }

    /**
     * Run by TaskStartPreview; forwards LivePlayer's async result to the task's events so the
     * queue can continue.
     */
    public void doStartPreview(BJYRtcEngine.BJYVideoCanvas canvas, TaskEvents events) {
        if (mLivePlayer != null) {
            mLivePlayer.startPreview(canvas.mVideoPlayer, new AsyncTaskEvents() {
                @Override
                public void onFinished() {
                    if (events != null) {
                        events.onFinished();
                    }
                }

                @Override
                public void onError() {
                    if (events != null) {
                        events.onError();
                    }
                }
            });
        }
    }

    @Override
    public void stopPreview() {
        if (mTaskQueue != null) {
            mTaskQueue.addTask(new TaskStopPreview(this));
        }
    }

    /**
     * Run by TaskStopPreview; like doStartPreview it passes the async result back to the task.
     */
    public void doStopPreview(TaskEvents events) {
        if (mLivePlayer != null) {
            mLivePlayer.stopPreview(new AsyncTaskEvents() {
                @Override
                public void onFinished() {
                    if (events != null) {
                        events.onFinished();
                    }
                }

                @Override
                public void onError() {
                    if (events != null) {
                        events.onError();
                    }
                }
            });
        }
    }

    @Override
    public BJYRtcEngine.BJYVideoCanvas createVideoCanvas(boolean useTextureView) {
        // check null object here;
        if (mLivePlayer == null) {
            return null;
        }
        BJYRtcEngine.BJYVideoCanvas canvas =  new BJYRtcEngine.BJYVideoCanvas(mContext, useTextureView, BJYRtcCommon.BJYEngineType.BJY_ENGINE_TYPE_BJY);

        canvas.mVideoPlayer.init(mLivePlayer.getEglBaseCtx(), new RendererCommon.RendererEvents() {
            @Override
            public void onFirstFrameRendered() {
                if (canvas == null) {
                    LogUtil.e(TAG, "canvas is released.");
                    return;
                }
                // The uid comes from the canvas map and the session type from the canvas.
                // First-frame events go out only when that session still lists the user; frames
                // for the local canvas usually fail this check and are only logged.
                String uid = mCanvasMap.get(canvas);
                int sessionType = canvas.getSessionType();
                SFUSession session = mSFUSessionGroup.get(Enums.SessionIntegerTypeToString(sessionType));
                if (session == null) {
                    LogUtil.w(TAG, "Session is null.");
                    return;
                }

                if (uid != null && session.isContainsUser(uid)) {
                    if (mRtcEventObserver != null) {
                        LogUtil.i(TAG, "onFirstFrameRendered, uid = " + uid + "session type =" + sessionType);
                        mRtcEventObserver.onFirstFrameAvailable(uid, sessionType);
                    }
                } else {
                    LogUtil.e(TAG, "Session do not contain the uid:[" + uid + "]");
                }
            }

            @Override
            public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {
                if (mRtcEventObserver != null) {
                    String uid = mCanvasMap.get(canvas);
                    LogUtil.d(TAG, "onFrameResolutionChanged, [" + videoWidth + "x" + videoHeight + ", rotation=" + rotation + ", uid=" + uid + "]");
                    mRtcEventObserver.onVideoResolution(getVideoLevel(videoWidth, videoHeight), uid);
                    mRtcEventObserver.onFrameResolutionChanged(videoWidth, videoHeight ,rotation, canvas.getSessionType(), uid);
                }
            }
        });

        // The render view sits centered in a full-size LinearLayout. Aspect-fit players get
        // wrap-content so the view keeps its own size, and other scaling types fill the layout.
        canvas.mCanvas = new LinearLayout(mContext);
        canvas.mCanvas.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        ));
        ((LinearLayout) (canvas.mCanvas)).setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams params;
        if (canvas.mVideoPlayer.getScalingType() == RendererCommon.ScalingType.SCALE_ASPECT_FIT) {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        } else {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        }
        ((LinearLayout) (canvas.mCanvas)).addView(canvas.getRenderView(), params);
        // A new canvas is mapped to the local user until play rebinds it to a remote uid.
        if (mCanvasMap != null) {
            mCanvasMap.put(canvas, mLocalUserId);
        }
        return canvas;
    }

    @Override
    public void muteRemoteAudio(String uid, boolean mute, int sessionType) {
        RemoteStream ss = findBJYRemoteStream(uid, sessionType);
        if (ss != null) {
            ss.setAudioEnabled(!mute);
        }
    }

    @Override
    public void muteRemoteVideo(String uid, boolean mute, int sessionType) {
        RemoteStream ss = findBJYRemoteStream(uid, sessionType);
        if (ss != null) {
            ss.setVideoEnabled(!mute);
        }
    }

    @Deprecated
    @Override
    public void unmuteRemoteVideo(String uid, BJYRtcEngine.BJYVideoCanvas bjyCanvas, int sessionType) {
        RemoteStream ss = findBJYRemoteStream(uid, sessionType);
        if (ss != null) {
            ss.setVideoEnabled(true);
        }
    }

    @Override
    public void muteAllRemoteAudio(boolean mute) {
        if (mLivePlayer != null) {
            mLivePlayer.setAudioMuteRemoteStreamAudio(mute);
        }
        if (!mRemoteStream.isEmpty()) {
            for (String uid : mRemoteStream.keySet()) {
                mRemoteStream.get(uid).setAudioEnabled(!mute);
            }
        }
    }

    @Override
    public void muteAllRemoteVideo(boolean mute) {
        if (!mRemoteStream.isEmpty()) {
            for (String uid : mRemoteStream.keySet()) {
                mRemoteStream.get(uid).setVideoEnabled(!mute);
            }
        }
    }

    private void updateVideoResolution(int width, int height) {
        // Without an encoder config the change is always applied. With one,
        // selectVideoByResolution decides whether the new size needs a change. The publishing
        // session is passed even when it is null.
        SFUSession session = mSFUSessionGroup.get("token");
        boolean changeRes = true;
        if (mVideoEncConfig != null) {
            changeRes = mVideoEncConfig.selectVideoByResolution(width, height);
        }

        if (changeRes) {
            if (mLivePlayer != null) {
                mLivePlayer.changeVideoResolutionByLevel(width, height, session);
            }
        }
    }

    @Override
    public void changeVideoResolutionByLevel(int level) {
        VideoBaseProps.VideoResolution resolution = Utility.getVideoResolutionByLevel(level);
        updateVideoResolution(resolution.width, resolution.height);
    }

    @Override
    public void changeVideoResolutionByLevel(int width, int height) {
        updateVideoResolution(width, height);
    }

    @Override
    public void saveScreenshot(String uid, int sessionType) {
        AbstractStream stream = null;
        if (uid == null || uid.isEmpty() || uid.compareTo("0") == 0) {
            if (mLivePlayer != null) {
                stream = mLivePlayer.getLocalStream();
                mScreenshotFileName = "bjy_local_video_screenshot.png";
            }
        } else {
            String key = getStreamKey(uid, sessionType);
            stream = mRemoteStream.get(key);
            mScreenshotFileName = "bjy_video_screenshot_" + key + ".png";
        }
        // The name is captured now so that a later saveScreenshot call changing the field cannot
        // rename this capture's file.
        final String screenshotFileName = mScreenshotFileName;
        if (stream != null) {
            stream.saveScreenshot(new AbstractStream.CaptureCallback() {
                @Override
                public void onCapture(Bitmap bitmap) {
                    // The bitmap is written as PNG into the app's files directory on the
                    // screenshot thread. The observer gets the full path only after a successful
                    // flush and close.
                    mScreenshotThreadHandler.post(() -> {
                        try {
                            if (mContext != null) {
                                String fileName = mContext.getFilesDir() + "/" + screenshotFileName;
                                FileOutputStream stream = new FileOutputStream(fileName);

                                try {
                                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                                    stream.flush();
                                    stream.close();
                                    if (mRtcEventObserver != null) {
                                        mRtcEventObserver.onScreenshotReady(uid, fileName);
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                } finally {
                                    try {
                                        stream.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    });
                }
            });
        }
    }

    @Override
    public boolean isVideoAttached() {
        if (mLivePlayer == null) {
            return false;
        }
        if (mLivePlayer.getLocalStream() == null) {
            return false;
        }
        return isVideoAttached && mLivePlayer.getLocalStream().hasVideo();
    }

    @Override
    public boolean isAudioAttached() {
        if (mLivePlayer == null) {
            return false;
        }
        if (mLivePlayer.getLocalStream() == null) {
            return false;
        }
        return isAudioAttached && mLivePlayer.getLocalStream().hasAudio();
    }

    @Override
    public void enableLogReport(boolean enable) {
        if (mLivePlayer != null) {
            mLivePlayer.enableLogReport(enable);
        }
    }


    @Override
    public void setLocalVideoMirror(BJYRtcCommon.VideoMirrorMode mode) {
        if (mLivePlayer != null) {
            boolean mirrorHorizontal = false;
            boolean mirrorVertical = false;
            if (mode == BJYRtcCommon.VideoMirrorMode.HORIZONTAL_MIRROR) {
                mirrorHorizontal = true;
            } else if (mode == BJYRtcCommon.VideoMirrorMode.VERTICAL_MIRROR) {
                mirrorVertical = true;
            } else if (mode == BJYRtcCommon.VideoMirrorMode.HORIZONTAL_VERTICAL_MIRROR) {
                mirrorHorizontal = true;
                mirrorVertical = true;
            }
            mLivePlayer.setLocalVideoMirror(mirrorHorizontal, mirrorVertical);
        }
    }

    /**
     * 0 for AUTO_MIRROR or any unlisted mode, then 1, 2 and 3 for horizontal, vertical and both;
     * this is the number LivePlayer's encoder mirror call takes.
     */
    private int VideoEncMirrorModeToInt(BJYRtcCommon.VideoMirrorMode mode) {
        if (mode == BJYRtcCommon.VideoMirrorMode.HORIZONTAL_MIRROR) {
            return 1;
        } else if (mode == BJYRtcCommon.VideoMirrorMode.VERTICAL_MIRROR) {
            return 2;
        } else if (mode == BJYRtcCommon.VideoMirrorMode.HORIZONTAL_VERTICAL_MIRROR) {
            return 3;
        }
        return 0;
    }

    @Override
    public void setEncVideoMirrorMode(BJYRtcCommon.VideoMirrorMode mode) {
        // The mode is cached only when LivePlayer accepts it, so a rejected mode is tried again on
        // the next call.
        if (mVideoEncMirrorMode == mode) {
            return;
        } else {
            if (mLivePlayer != null && mLivePlayer.setEncVideoMirrorMode(VideoEncMirrorModeToInt(mode))) {
                LogUtil.v(TAG, "Success set encode video mirror mode to " + mode);
                mVideoEncMirrorMode = mode;
            }
        }
    }

    @Override
    public int enableDualStreamMode(boolean enabled) {
        if (mLivePlayer != null) {
            mLivePlayer.setSimulcastEnabled(enabled);
            return 0;
        }
        return -1;
    }

    @Override
    public int setRemoteVideoStreamType(String uid, int sessionType, BJYRtcCommon.DualStreamType streamType) {
        SFUSession session = mSFUSessionGroup.get(Enums.SessionIntegerTypeToString(sessionType));
        if (session == null) {
            mRtcEventObserver.onOccurError(BJYRtcErrors.NULL_OBJECTS);
            return -1;
        }
        // The low stream maps to layer 1 and any other type to layer 0.
        session.switchDualStreamLayer(uid, streamType == BJYRtcCommon.DualStreamType.VIDEO_STREAM_LOW ? 1 : 0);
        return 0;
    }

    @Override
    public int setRemoteDefaultVideoStreamType(BJYRtcCommon.DualStreamType streamType) {
        mDefaultRemoteStreamType = streamType;
        return 0;
    }

    public void setVideoMirror(BJYRtcEngine.BJYVideoCanvas bjyCanvas, boolean mirrorHorizontal, boolean mirrorVertical) {
        // Ignores canvases without a player, then sets horizontal and vertical mirroring on that
        // canvas's renderer.
        if (bjyCanvas == null || bjyCanvas.mVideoPlayer == null) {
            return;
        }
        if (mLivePlayer != null) {
            mLivePlayer.setVideoMirror(bjyCanvas.mVideoPlayer, mirrorHorizontal, mirrorVertical);
        }
    }

    @Override
    public boolean isFrontCamera() {
        // Reports the front camera when LivePlayer is gone.
        if (mLivePlayer != null) {
            return mLivePlayer.isFrontCamera();
        }
        return true;
    }

    private boolean isDevicesSupported(Map<String, Object> params) {
        // every device is treated as supported
        return true;
    }

    @Override
    public void setRtcLagConfigs(int secondsPerFrame, int subVideoFps, int subAudioFps, int delay) {}

    /**
     * Turns LivePlayer events into observer callbacks. The dispose notification closes the
     * router's sessions.
     */
    private LivePlayerObserver mLivePlayerObserver = new LivePlayerObserver() {
        @Override
        public void ready() {
            if (mRtcEventObserver != null) {
                mRtcEventObserver.onEngineReady();
            }
        }

        @Override
        public void dispose() {
            LogUtil.v(TAG, "--== receive LivePlayer dispose notify, close all sessions.");
            closeSessions();
        }

        @Override
        public void error(Errors error) {
            if (mRtcEventObserver != null) {
                // Fills the shared DYNAMIC_ERROR constant with the SDK error's codes before
                // passing it on.
                BJYRtcErrors errors = BJYRtcErrors.DYNAMIC_ERROR;
                errors.setErrCode(error.num);
                errors.setErrDescription(error.message);
                errors.setServerErrCode(error.remoteNum);
                LogUtil.e(TAG, "RtcEventObserver error :" + errors.getErrDescription());
                mRtcEventObserver.onOccurError(errors);
            }
        }

        @Override
        public void cameraSwitchDone(boolean swtichToFrontCamera) {
            if (mRtcEventObserver != null) {
                // Reports the camera facing read back from LivePlayer rather than the callback's
                // argument.
                mRtcEventObserver.onVideoPreviewStateChanged_BJY(BJYRtcCommon.BJYStateCode.BJY_PREVIEW_AFTER_SWITCH, mLivePlayer.isFrontCamera());
            }
        }
        @Override
        public void played() {
            if (mRtcEventObserver != null) {
                mRtcEventObserver.onVideoPreviewStateChanged_BJY(BJYRtcCommon.BJYStateCode.BJY_PREVIEW_ACCEPTED, 0);
            }
        }

        @Override
        public void republish(boolean audio, boolean video, String newToken) {
            // A pending TaskUnpublish means the user is leaving the stage, so republishing is
            // dropped.
            if (mTaskQueue != null && mTaskQueue.containsTask("TaskUnpublish")) {
                LogUtil.w(TAG, "Try to republish but found a Unpublish task in the TaskQueue, discard republish");
                return;
            }

            // Only send 20004 error to observer for republishing
            BJYRtcSDKEventHandler sessionHandler = getEventHandler("token");
            if (sessionHandler != null) {
                LogUtil.w(TAG, "Send 20004 error to observer for republishing");
                sessionHandler.error(Errors.E20004);
            }
        }
    };

    /**
     * Exact-size table from 320x180 as 1 up to 1920x1080 as 5; any other size, even 1280x721,
     * gives 0.
     */
    int getVideoLevel(int width, int height) {
        int level = 0;

        if (width == 320 && height == 180) {
            level = 1;
        }
        if (width == 640 && height == 360) {
            level = 2;
        }
        if (width == 960 && height == 540) {
            level = 3;
        }
        if (width == 1280 && height == 720) {
            level = 4;
        }
        if (width == 1920 && height == 1080) {
            level = 5;
        }
        return level;
    }
}
