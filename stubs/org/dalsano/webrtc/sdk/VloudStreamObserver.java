// Stand-in for dalsano's Vloud SDK (a live host not rebuilt here): the events of a stream; each does nothing until overridden.
package org.dalsano.webrtc.sdk;

import org.dalsano.webrtc.sdk.bean.VloudStatsReport;

public abstract class VloudStreamObserver {
    public void onVideoTrackAdded(VloudStream trackStream) {
    }

    public void onVideoTrackRemoved(VloudStream trackStream) {
    }

    public void onAudioTrackAdded(VloudStream trackStream) {
    }

    public void onAudioTrackRemoved(VloudStream trackStream) {
    }

    public void onStreamAVStateChange(VloudStream trackStream, boolean isA, boolean isV) {
    }

    public void onStreamConnectionChange(VloudStream trackStream, VloudStreamImp.ConnectionState state) {
    }

    public void onStreamReport(VloudStream trackStream, VloudStatsReport report) {
    }

    public void onStreamStateChange(VloudStream trackStream, VloudStreamImp.StreamState state) {
    }

    public void OnAnalyzeData(VloudStream stream, String data) {
    }

    public void OnStartAnalyze(VloudStream stream, String error) {
    }

    public void OnStopAnalyze(VloudStream stream, String error) {
    }

    public void OnAnalyzeError(VloudStream stream, String error) {
    }

    public void onStreamBridgeStateChange(VloudStream stream, boolean isBridgeStream) {
    }

    public void OnStreamFailed(VloudStream stream, int code, String msg) {
    }
}
