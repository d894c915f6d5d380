// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2.SimpleExoPlayer): plays an ExtractorMediaSource with the platform MediaPlayer on the bound surface.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

public class SimpleExoPlayer implements Player {

    private static final String TAG = "SimpleExoPlayer";

    private final Context context;
    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    private boolean prepared;
    private boolean playWhenReady;
    private long positionMs;

    protected SimpleExoPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        releaseMediaPlayer();
        if (resetPosition) {
            positionMs = 0;
        }
        // Any other MediaSource type throws ClassCastException here, where ExoPlayer accepts any
        // source.
        ExtractorMediaSource source = (ExtractorMediaSource) mediaSource;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                mp.seekTo((int) positionMs);
                if (playWhenReady) {
                    mp.start();
                }
            }
        });
        if (surfaceHolder != null) {
            mediaPlayer.setDisplay(surfaceHolder);
        }
        try {
            mediaPlayer.setDataSource(context, source.uri, source.dataSourceFactory.getRequestHeaders());
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // As in ExoPlayer, a source that cannot be read is a playback error, not an exception of prepare.
            Log.e(TAG, "Source error", e);
        }
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (prepared) {
            if (playWhenReady) {
                mediaPlayer.start();
            } else {
                mediaPlayer.pause();
            }
        }
    }

    @Override
    public void seekTo(int windowIndex, long positionMs) {
        // windowIndex is ignored; ExoPlayer seeks within the given window of its timeline.
        this.positionMs = positionMs;
        if (prepared) {
            mediaPlayer.seekTo((int) positionMs);
        }
    }

    @Override
    public void release() {
        releaseMediaPlayer();
        surfaceHolder = null;
    }

    /** Called by PlayerView with the holder of its surface. */
    public void setVideoSurfaceHolder(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(surfaceHolder);
        }
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }
}
