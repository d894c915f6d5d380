// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory): HTTP media requests with the given user agent.
package com.google.android.exoplayer2.upstream;

import java.util.Collections;
import java.util.Map;

public class DefaultHttpDataSourceFactory implements DataSource.Factory {

    private final String userAgent;

    public DefaultHttpDataSourceFactory(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public Map<String, String> getRequestHeaders() {
        return Collections.singletonMap("User-Agent", userAgent);
    }
}
