// Stand-in for dalsano's Vloud SDK (a live host not rebuilt here): the states a stream reports.
package org.dalsano.webrtc.sdk;

public class VloudStreamImp {
    public enum ConnectionState { CONNECTED, DISCONNECTED }

    public enum StreamState { PUBLISHED, UNPUBLISHED }
}
