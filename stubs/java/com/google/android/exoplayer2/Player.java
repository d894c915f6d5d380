// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2.Player): the player API a view is bound to.
package com.google.android.exoplayer2;

public interface Player {

    void setPlayWhenReady(boolean playWhenReady);

    void seekTo(int windowIndex, long positionMs);

    void release();
}
