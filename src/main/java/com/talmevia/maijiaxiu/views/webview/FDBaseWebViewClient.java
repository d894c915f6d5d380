/*
 * Keeps web-type links inside the WebView and hands every other scheme to the system as an
 * ACTION_VIEW intent.
 */
package com.talmevia.maijiaxiu.views.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class FDBaseWebViewClient extends WebViewClient{

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        super.shouldOverrideUrlLoading(view, url);
        String scheme = Uri.parse(url).getScheme();
        if (scheme != null && !scheme.equalsIgnoreCase("http") && !scheme.equalsIgnoreCase("https")
                && !scheme.equalsIgnoreCase("about") && !scheme.equalsIgnoreCase("file")) {
            try {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                // 没有可处理该链接的应用
            }
            // True is returned even when no app took the link, so the WebView never tries to load
            // that scheme itself.
            return true;
        }
        // Loading by hand and returning true keeps navigation in this view; the result of the
        // super call is ignored.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // 证书无效时中止加载
        handler.cancel();
    }
}
