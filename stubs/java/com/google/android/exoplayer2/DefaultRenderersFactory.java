// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2.DefaultRenderersFactory); renderers are not rebuilt, the platform MediaPlayer decodes.
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory implements RenderersFactory {

    public DefaultRenderersFactory(Context context) {
    }
}
