/*
 * Hosts a web page in an activity. After the base onCreate, it builds an AgentWeb from the parent
 * view, progress bar, chrome client and URL that subclasses supply, then loads the URL. It
 * forwards resume, pause and destroy to the web view's lifecycle, ahead of the base class's own
 * handling.
 */
package com.talmevia.maijiaxiu.base.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;

/**
 * BaseRxActivity that, once the view is set up, builds an AgentWeb in getAgentWebParent() and
 * loads getUrl().
 */
public abstract class BaseAgentWebActivity extends BaseRxActivity {

    public AgentWeb mAgentWeb;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All of the abstract getters are called here during onCreate, so getAgentWebParent must
        // return a view that exists by the time super.onCreate returns. The -1, -1 layout params
        // make the web view match its parent in both directions.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(getAgentWebParent(), new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(getIndicatorColor(), getIndicatorHeight())
                .setWebChromeClient(getWebChromeClient())
                .createAgentWeb()
                .ready()
                .go(getUrl());
    }

    @Override
    protected void onResume() {
        // The null check skips the forwarding when mAgentWeb was never assigned. The web view
        // resumes before the base onResume runs and pauses before the base onPause runs.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mAgentWeb != null) {
            // AgentWeb's lifecycle is torn down before the base onDestroy runs.
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    /** 承载网页的布局 */
    public abstract ViewGroup getAgentWebParent();

    /** 进度条颜色 */
    public abstract int getIndicatorColor();

    /** 进度条高度 */
    public abstract int getIndicatorHeight();

    public abstract WebChromeClient getWebChromeClient();

    /** 网页标题 */
    public abstract void setTitle(WebView view, String title);

    public abstract String getUrl();
}
