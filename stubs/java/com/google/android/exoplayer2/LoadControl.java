// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2.LoadControl); buffering is left to the platform MediaPlayer.
package com.google.android.exoplayer2;

public interface LoadControl {
}
