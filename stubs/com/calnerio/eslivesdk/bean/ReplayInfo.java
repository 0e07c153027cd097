// Stand-in for com.calnerio.eslivesdk.bean.ReplayInfo of the live SDK (a host not rebuilt here):
// only the download states that the app stores as ordinals.
package com.calnerio.eslivesdk.bean;

public class ReplayInfo {

    public enum Status {
        PENDING,
        DOWNLOADING
    }
}
