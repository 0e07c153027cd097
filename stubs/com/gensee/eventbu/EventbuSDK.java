// Stand-in for the gensee live SDK (a live host not rebuilt here): its event extension.
package com.gensee.eventbu;

public class EventbuSDK {
    public void setListener(Object listener) {
    }
}
