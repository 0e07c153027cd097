// Stand-in for dalsano's Vloud SDK (a live host not rebuilt here): the types of the client's
// user list, message and rejoin events; this client reports none of them.
package org.dalsano.webrtc.sdk;

public class VloudClientImp {
    public static class UsersPageInfo {
    }

    public static class MessageInfo {
    }

    public static class MessageListInfo {
    }

    public static class UserRejoinedInfo {
    }
}
