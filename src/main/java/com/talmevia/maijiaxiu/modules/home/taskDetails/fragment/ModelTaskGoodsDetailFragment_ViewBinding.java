/*
 * Finds the fragment's grid and its container in the inflated view by id and assigns them to the
 * fragment's fields. unbind clears both fields again.
 */
package com.talmevia.maijiaxiu.modules.home.taskDetails.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.talmevia.maijiaxiu.R;

import butterknife.internal.Utils;

public class ModelTaskGoodsDetailFragment_ViewBinding implements Unbinder {
  public ModelTaskGoodsDetailFragment target;

  @UiThread
  public ModelTaskGoodsDetailFragment_ViewBinding(ModelTaskGoodsDetailFragment target,
      View source) {
    this.target = target;

    // Fails if the view with this id is missing or has the wrong type. The quoted field name is
    // used in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_good_detail, "field 'recyclerView'", RecyclerView.class);
    target.ll_frame = Utils.findRequiredViewAsType(source, R.id.fl_good_detail, "field 'll_frame'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModelTaskGoodsDetailFragment target = this.target;
    // unbind works only once; a second call throws because the target has already been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ll_frame = null;
  }
}
