// Stand-in for dalsano's Vloud SDK (a live host not rebuilt here): the type of an event's data;
// this client reports none.
package org.dalsano.webrtc.sdk.bean;

public class VloudStatsReport {
}
