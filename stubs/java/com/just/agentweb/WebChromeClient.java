// Stand-in for AgentWeb 4.1 (com.just.agentweb.WebChromeClient): the WebChromeClient an AgentWeb page uses; it also drives the progress indicator.
package com.just.agentweb;

import android.view.View;
import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {

    View indicator;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (indicator != null) {
            indicator.setScaleX(newProgress / 100f);
            indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }
    }
}
