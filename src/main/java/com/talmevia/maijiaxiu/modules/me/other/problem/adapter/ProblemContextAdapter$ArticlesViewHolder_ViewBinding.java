/*
 * Finds the single title TextView of a ProblemContextAdapter row holder by id and stores it in the
 * holder, clearing it in unbind. Unlike the activity binding, it takes the source view directly;
 * the holder constructor passes its item view through ButterKnife.bind.
 */
package com.talmevia.maijiaxiu.modules.me.other.problem.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.talmevia.maijiaxiu.R;

import butterknife.internal.Utils;

public class ProblemContextAdapter$ArticlesViewHolder_ViewBinding implements Unbinder {
  public ProblemContextAdapter.ArticlesViewHolder target;

  @UiThread
  public ProblemContextAdapter$ArticlesViewHolder_ViewBinding(ProblemContextAdapter.ArticlesViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout has no such id or the view is not a TextView.
    target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.item_problem_sub_content_tv, "field 'tv_sub_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProblemContextAdapter.ArticlesViewHolder target = this.target;
    // target is nulled on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sub_title = null;
  }
}
