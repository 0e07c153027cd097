// Part of the stand-in for the school's backend server: one group of its endpoints. StubServer
// makes each group (a subclass named in its list, beside it) and asks them in turn.
package com.weldemex.stubserver;

public abstract class Routes {

    protected final StubServer server;

    protected Routes(StubServer server) {
        this.server = server;
    }

    /**
     * The answer to the request: a JsonElement (sent as JSON), a NanoHTTPD Response (files, pages),
     * or null when the request is not one of this group's.
     */
    public abstract Object route(StubServer.Request request);
}
