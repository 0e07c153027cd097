package com.weldemex.videoplayer.media;

import android.net.Uri;

/**
 * A media item given to a player service by its uri.
 */
public class MediaWrapper {
    private final Uri mUri;

    public MediaWrapper(Uri uri) {
        mUri = uri;
    }

    public Uri getUri() {
        return mUri;
    }
}
