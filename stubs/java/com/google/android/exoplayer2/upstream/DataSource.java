// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2.upstream.DataSource): where media bytes come from.
package com.google.android.exoplayer2.upstream;

import java.util.Map;

public interface DataSource {

    interface Factory {

        /** Request headers the source sends with each request. */
        Map<String, String> getRequestHeaders();
    }
}
