// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2.RenderersFactory); renderers are not rebuilt, the platform MediaPlayer decodes.
package com.google.android.exoplayer2;

public interface RenderersFactory {
}
