// Stand-in for the gensee live SDK (a live host not rebuilt here): the camera and microphone state.
package com.gensee.glivesdk.app;

public class GLiveApplication {
    public static void clearCameraAndMicStatus() {
    }
}
