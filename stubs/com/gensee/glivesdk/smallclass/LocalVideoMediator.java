// Stand-in for the gensee live SDK (a live host not rebuilt here): the local camera and microphone panel; no media is sent or drawn.
package com.gensee.glivesdk.smallclass;

public class LocalVideoMediator {
    public LocalVideoMediator(Object topFloatHolder) {
    }

    public void activedSelf(boolean active) {
    }

    public void onCameraClose() {
    }

    public void onCameraOpen() {
    }

    public void onDestroy() {
    }

    public void onMicClose() {
    }

    public void onMicOpen() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void setLiveVideoHolder(Object holder) {
    }

    public void setLocalVideoHolder(Object holder) {
    }

    public void setLocalVideoSceneHolder(Object holder) {
    }

    public void setOnLocalVideoSceneListener(Object listener) {
    }

    public void setSmallClassVideosHolder(Object holder) {
    }

    public void showFullScreen() {
    }

    public void showNorScreen() {
    }
}
