// Stand-in for the gensee live SDK (a live host not rebuilt here): the listener of medal, praise and small-class events.
package com.gensee.glivesdk.core;

public class RTRelated {
    public static final RTRelated rtRelated = new RTRelated();
}
