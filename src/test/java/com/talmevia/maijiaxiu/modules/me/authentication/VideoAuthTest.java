/*
 * Robolectric test of video certification for a role with no video yet. ShadowMediaPlayer is set
 * up so that every player reports a 15000 ms duration and every created player's shadow is
 * collected. The sample screen's player can then be found as the latest one. The test checks that
 * a submit with nothing recorded does nothing. It then picks a video, submits it, and reads the
 * role's is_video_confirm state from the server.
 */
package com.talmevia.maijiaxiu.modules.me.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talmevia.maijiaxiu.AppTest;
import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.modules.me.auth.AuthSteps;
import com.talmevia.maijiaxiu.modules.me.auth.RoleDataActivity;
import com.talmevia.maijiaxiu.modules.me.authentication.videoauthen.IVideoAuthenticationActivity;
import com.talmevia.maijiaxiu.modules.me.authentication.videoauthen.VideoCaseActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

public class VideoAuthTest extends AppTest {

    @Test
    public void theSampleIsPlayedAndAVideoRecordedForReview() throws Exception {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // MediaInfo takes the duration in milliseconds and a preparation delay, here 15000 and 0.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(15000, 0));
        // The sample screen creates its player after this point, so it is the last shadow in the
        // list.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));

        RoleDataActivity role = AuthSteps.openRole("13800000001", "童模:  小豆");
        waitFor(() -> "未认证".equals(role.tvStateSPRZ.getText().toString()));
        role.vShiPinRenZheng.performClick();
        IVideoAuthenticationActivity video = AuthSteps.start(role, IVideoAuthenticationActivity.class);
        waitFor(() -> "上传认证".equals(video.tvSub.getText().toString()));

        video.tvZS.performClick();
        VideoCaseActivity sample = AuthSteps.start(video, VideoCaseActivity.class);
        // The sample URL comes from the server, which serves it under upload/start/.
        waitFor(() -> sample.videoUrl.endsWith("upload/start/case_video.mp4"));
        // The latest player must have been given exactly that URL as its data source.
        assertEquals(DataSource.toDataSource(sample.videoUrl), players.get(players.size() - 1).getDataSource());

        // nothing recorded yet: submitting sends nothing
        waitFor(() -> true);
        video.tvSub.performClick();
        // With no video chosen, the submit leaves the screen open.
        assertFalse(video.isFinishing());

        AuthSteps.pick(video, video.ivVideo, "rec.mp4", "video/mp4");
        // The screen keeps a path of its own naming, containing "mjx_video_", rather than the
        // picked file's name.
        assertTrue(video.selectPath.contains("mjx_video_"));
        video.tvSub.performClick();
        waitFor(video::isFinishing);
        // After the upload, role "2002" reports is_video_confirm "2".
        assertEquals("2", new RoleDetailsModel().postRoleDetailsData(LoginManager.getInstance().getToken(), "2002").blockingFirst().data.getIs_video_confirm());
    }
}
