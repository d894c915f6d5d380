// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2.trackselection.DefaultTrackSelector); track choice is left to the platform MediaPlayer.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector extends TrackSelector {
}
