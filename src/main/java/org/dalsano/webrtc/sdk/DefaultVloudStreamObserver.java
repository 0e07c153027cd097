/*
 * Relays stream events from the SDK, covering track additions and removals, audio/video,
 * connection, stream and bridge state changes, stats reports, analyze results and failures, to one
 * replaceable VloudStreamObserver. Each callback except OnStreamFailed writes a LogUtil line
 * outside observerLock and then forwards under the lock, so setObserver waits for an in-flight
 * delegate call and every later callback sees the new delegate. OnStreamFailed instead filters by
 * failure code before it logs or forwards anything.
 */
package org.dalsano.webrtc.sdk;

import com.baijiayun.utils.LogUtil;

import org.dalsano.webrtc.sdk.bean.VloudStatsReport;

/**
 * Unlike the client observer, this starts with no delegate. Every callback checks for null and
 * drops the event until setObserver is called.
 */
public class DefaultVloudStreamObserver extends VloudStreamObserver {

    /**
     * Tag used by every log line in this class; it differs from the class name.
     */
    private static final String TAG = "DefaultStreamObserver";

    /**
     * Checked under the lock on every forwarding path, so events that arrive before setObserver,
     * or after setObserver(null), are lost rather than queued.
     */
    private VloudStreamObserver observer = null;
    /**
     * Created at field initialization, so it exists before any callback can run; setObserver and
     * every callback share it.
     */
    private final Object observerLock = new Object();

    /**
     * Accepts null, which returns the wrapper to logging only, with no forwarding.
     */
    void setObserver(VloudStreamObserver observer) {
        synchronized (observerLock) {
            this.observer = observer;
        }
    }

    @Override
    public void onVideoTrackAdded(VloudStream trackStream) {
        LogUtil.d(TAG, "onVideoTrackAdded(): [trackStream] ");
        synchronized (observerLock) {
            if (null != observer) {
                observer.onVideoTrackAdded(trackStream);
            }
        }
    }

    @Override
    public void onVideoTrackRemoved(VloudStream trackStream) {
        LogUtil.d(TAG, "onVideoTrackRemoved(): [trackStream] ");
        synchronized (observerLock) {
            if (null != observer) {
                observer.onVideoTrackRemoved(trackStream);
            }
        }
    }

    @Override
    public void onAudioTrackAdded(VloudStream trackStream) {
        LogUtil.d(TAG, "onAudioTrackAdded(): [trackStream] ");
        synchronized (observerLock) {
            if (null != observer) {
                observer.onAudioTrackAdded(trackStream);
            }
        }
    }

    @Override
    public void onAudioTrackRemoved(VloudStream trackStream) {
        LogUtil.d(TAG, "onAudioTrackRemoved(): [trackStream] ");
        synchronized (observerLock) {
            if (null != observer) {
                observer.onAudioTrackRemoved(trackStream);
            }
        }
    }

    @Override
    public void onStreamAVStateChange(VloudStream trackStream, boolean isA, boolean isV) {
        // The log line reads trackStream's user id before the lock, so a null trackStream throws
        // NullPointerException here and the delegate is never called; the connection, stream-state
        // and bridge callbacks behave the same way.
        LogUtil.i(TAG, "VldStream(" + trackStream.getUserId() + ") av state changed. a:" + isA + ", v:" + isV);
        synchronized (observerLock) {
            if (null != observer) {
                observer.onStreamAVStateChange(trackStream, isA, isV);
            }
        }
    }

    @Override
    public void onStreamConnectionChange(VloudStream trackStream, VloudStreamImp.ConnectionState state) {
        LogUtil.i(TAG, "VldStream(" + trackStream.getUserId() + ") connection state changed to: " + state);
        synchronized (observerLock) {
            if (null != observer) {
                observer.onStreamConnectionChange(trackStream, state);
            }
        }
    }

    /**
     * Reports are logged at debug level without their contents, so inspect the VloudStatsReport in
     * the delegate.
     */
    @Override
    public void onStreamReport(VloudStream trackStream, VloudStatsReport report) {
        LogUtil.d(TAG, "onStreamReport(): [trackStream, report] ");
        synchronized (observerLock) {
            if (null != observer) {
                observer.onStreamReport(trackStream, report);
            }
        }
    }

    @Override
    public void onStreamStateChange(VloudStream trackStream, VloudStreamImp.StreamState state) {
        LogUtil.i(TAG, "VldStream(" + trackStream.getUserId() + ") stream state changed to: " + state);
        synchronized (observerLock) {
            if (null != observer) {
                observer.onStreamStateChange(trackStream, state);
            }
        }
    }

    @Override
    public void OnAnalyzeData(VloudStream stream, String data) {
        LogUtil.d(TAG, "OnAnalyzeData(): [stream,data] ");
        synchronized (observerLock) {
            // The four analyze callbacks drop the event while no observer is set.
            if (null != observer) {
                observer.OnAnalyzeData(stream, data);
            }
        }
    }

    @Override
    public void OnStartAnalyze(VloudStream stream, String error) {
        LogUtil.d(TAG, "OnStartAnalyze(): [stream,analyze] ");
        synchronized (observerLock) {
            if (null != observer) {
                observer.OnStartAnalyze(stream, error);
            }
        }
    }

    @Override
    public void OnStopAnalyze(VloudStream stream, String error) {
        LogUtil.d(TAG, "OnStopAnalyze(): [stream,analyze] ");
        synchronized (observerLock) {
            if (null != observer) {
                observer.OnStopAnalyze(stream, error);
            }
        }
    }

    @Override
    public void OnAnalyzeError(VloudStream stream, String error) {
        LogUtil.d(TAG, "OnAnalyzeError(): [stream,analyze] ");
        synchronized (observerLock) {
            if (null != observer) {
                observer.OnAnalyzeError(stream, error);
            }
        }
    }

    @Override
    public void onStreamBridgeStateChange(VloudStream stream, boolean isBridgeStream) {
        LogUtil.i(TAG, "VldStream(" + stream.getUserId() + ") bridge state changed to: " + isBridgeStream);
        synchronized (observerLock) {
            if (null != observer) {
                observer.onStreamBridgeStateChange(stream, isBridgeStream);
            }
        }
    }

    @Override
    public void OnStreamFailed(VloudStream stream, int code, String msg) {
        // A null stream is dropped without logging or forwarding, even when the code is 2817.
        if (stream != null) {
            // Code 2817 is forwarded to the observer; code 64769 is only logged as a warning.
            if (code == 2817) {
                LogUtil.e(TAG, "VldStream(" + stream.getUserId() + ") failed, code: " + code + ", message: " + msg);
                synchronized (observerLock) {
                    if (null != observer) {
                        observer.OnStreamFailed(stream, code, msg);
                    }
                }
            } else if (code == 64769) {
                // Any code other than these two is neither logged nor forwarded.
                LogUtil.w(TAG, "VldStream(" + stream.getUserId() + ") warning! code: " + code + ", message: " + msg);
            }
        }
    }

}
