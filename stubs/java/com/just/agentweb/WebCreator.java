// Stand-in for AgentWeb 4.1 (com.just.agentweb.WebCreator): gives the WebView AgentWeb created.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {

    WebView getWebView();
}
