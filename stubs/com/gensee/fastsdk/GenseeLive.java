// Stand-in for the gensee live SDK's entry (a live host not rebuilt here): it keeps no
// configuration, the rooms read their settings from the app.
package com.gensee.fastsdk;

import android.app.Application;

public class GenseeLive {
    public static void initConfiguration(Application application) {
    }
}
