/*
 * Hosts a web page in a fragment. Once the view exists, an AgentWeb is built into the subclass's
 * container and loads the subclass's URL. The fragment's resume, pause and view-destroy callbacks
 * are then passed on to the web view's own lifecycle.
 */
package com.talmevia.maijiaxiu.base.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.just.agentweb.AgentWeb;

/**
 * Fragment that builds an AgentWeb in getAgentWebParent() once its view exists and loads
 * getUrl().
 */
public abstract class BaseAgentWebFragment extends Fragment {

    public AgentWeb mAgentWeb;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the layout is inflated, so getAgentWebParent() can return a view from it.
        // LayoutParams(-1, -1) is MATCH_PARENT in both directions.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(getAgentWebParent(), new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(getUrl());
    }

    @Override
    public void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
            // Cleared so that onResume or onPause calls before the next onViewCreated skip the
            // destroyed web view.
            mAgentWeb = null;
        }
        super.onDestroyView();
    }

    /** 承载网页的布局 */
    public abstract ViewGroup getAgentWebParent();

    public abstract String getUrl();
}
