/*
 * Binds the video case screen's player view and title text from the layout into the activity's
 * fields, and clears them again on unbind. ButterKnife's findRequiredViewAsType throws when an id
 * is missing or the view has another type.
 */
package com.talmevia.maijiaxiu.modules.me.authentication.videoauthen;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.talmevia.maijiaxiu.R;

public class VideoCaseActivity_ViewBinding implements Unbinder {
  public VideoCaseActivity target;

  @UiThread
  public VideoCaseActivity_ViewBinding(VideoCaseActivity target) {
    // Uses the window's decor view as the search root, so both ids must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoCaseActivity_ViewBinding(VideoCaseActivity target, View source) {
    this.target = target;

    target.exoPlayerView = Utils.findRequiredViewAsType(source, R.id.video_play_view, "field 'exoPlayerView'", PlayerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.case_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exoPlayerView = null;
    target.tvTitle = null;
  }
}
