/*
 * Plays a video full-screen with ExoPlayer in one of two modes, chosen by the isCase extra, which
 * defaults to true. In case mode it requests a sample video for the given user and plays the
 * returned URL when it arrives. Otherwise it plays the video_url the caller passed in. The player
 * is created once, re-prepared whenever a new URL is known, and released in onDestroy.
 */
package com.talmevia.maijiaxiu.modules.me.authentication.videoauthen;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;
import com.talmevia.maijiaxiu.model.entity.VideoCaseEntity;
import com.talmevia.maijiaxiu.modules.login.LoginManager;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

public class VideoCaseActivity extends BaseRxActivity implements VideoCaseContract.IVideoCaseView {

    public String videoUrl = "";
    public String userId;
    /**
     * True unless the caller passed isCase=false, which the verification screen does when playing
     * the user's own upload.
     */
    public boolean isCase;

    @BindView(R.id.case_title)
    public TextView tvTitle;

    public VideoCaseContract.IVideoCasePresenter presenter;
    public SimpleExoPlayer mPlayer;

    @BindView(R.id.video_play_view)
    public PlayerView exoPlayerView;

    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_video_case;
    }

    @Override
    public void initParams(Bundle bundle) {
        // Only one of userId or videoUrl is read, depending on the mode.
        isCase = getIntent().getBooleanExtra("isCase", true);
        if (isCase) {
            userId = getIntent().getStringExtra("user_id");
        } else {
            videoUrl = getIntent().getStringExtra("video_url");
        }
    }

    @Override
    public void initData() {
        if (isCase) {
            presenter = new VideoCasePresenter(new VideoCaseModel(), this);
            // Sample request, sent with an empty url and type "1".
            presenter.postVideoCaseData(LoginManager
                    .getInstance()
                    .getToken(), "", "1", userId);
            tvTitle.setText("案例展示");

        } else {
            tvTitle.setText("我的视频");
        }
    }

    @Override
    public void initView() {

        initPlayer();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing and dropping the player frees its decoders and network loading once the screen
        // closes.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    private void initPlayer() {

        // The first call builds the player and attaches it to the view. Later calls only swap the
        // media source, which is how postVideoCaseSuccess plays the fetched URL.
        if (mPlayer == null) {
            //创建播放器
            mPlayer = ExoPlayerFactory.newSimpleInstance(getContext(),
                    new DefaultRenderersFactory(getContext()),
                    new DefaultTrackSelector(),
                    new DefaultLoadControl()
            );
            //关联播放视图
            exoPlayerView.setPlayer(mPlayer);
            // Playback starts on its own once enough is buffered.
            mPlayer.setPlayWhenReady(true);
            mPlayer.seekTo(0, 0L);
            MediaSource mSource = buildMediaSource(Uri.parse(videoUrl));
            // resetPosition true and resetState false make playback start from the beginning of
            // the new source.
            mPlayer.prepare(mSource, true, false);

        } else {
            MediaSource mSource = buildMediaSource(Uri.parse(videoUrl));
            mPlayer.prepare(mSource, true, false);
        }

    }

    private MediaSource buildMediaSource(Uri uri) {
        // Progressive HTTP source with the user agent "mjx_video", so the URL is expected to be a
        // remote one.
        return new ExtractorMediaSource
                .Factory(
                new DefaultHttpDataSourceFactory("mjx_video")
        ).createMediaSource(uri);
    }

    public void onClickVideoBack(View view) {
        finish();
    }

    @Override
    public void finishRefreshLoad(boolean success, boolean hasNext) {
    }

    @Override
    public void postVideoCaseSuccess(VideoCaseEntity map) {
        String cover_url = map.getCover_url();
        // The fetched URL replaces the current one, and the existing player is re-prepared with
        // it.
        videoUrl = map.getUrl();

        initPlayer();

    }

    @Override
    public void postVideoCaseFail(String message) {
        // A failure is only logged; the screen stays open without a video.
        Log.e("TAG", message);
    }
}
