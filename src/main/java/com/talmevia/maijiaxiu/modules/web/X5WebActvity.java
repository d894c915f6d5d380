/*
 * Shows either a remote page or an HTML string in an X5WebView, with the toolbar title taken from
 * the extras or from the page. initParams reads web_title, web_url and web_data. initData loads
 * url when it is non-empty, otherwise it loads web_data with wide-viewport, single-column
 * settings, and it loads nothing when both are empty. The toolbar back button moves back through
 * the history before closing.
 */
package com.talmevia.maijiaxiu.modules.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;
import com.talmevia.maijiaxiu.views.webview.X5WebView;

public class X5WebActvity extends BaseRxActivity {
    @BindView(R.id.toolbar_title)
    public TextView tv_title;
    @BindView(R.id.titlebar)
    public Toolbar titlebar;
    @BindView(R.id.webView)
    public X5WebView webView;
    public String url;
    public String web_data;
    public String title;

    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_x5_web;
    }

    @Override
    public void initParams(Bundle bundle) {
        title = bundle.getString("web_title");
        url = bundle.getString("web_url");
        web_data = bundle.getString("web_data");
    }

    @Override
    public void initData() {
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else if (!TextUtils.isEmpty(web_data)) {
            webView.getSettings().setUseWideViewPort(true);//设置此属性，可任意比例缩放。大视图模式
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webView.getSettings().setLoadWithOverviewMode(true);
            // Uses a null base URL and UTF-8 text/html; the settings above apply only in this
            // branch.
            webView.loadDataWithBaseURL(null, web_data, "text/html", "UTF-8", null);
        }
        // The chrome client is set after the load call, and a non-empty title extra always wins
        // over the page's own title.
        WebChromeClient chromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title1) {
                super.onReceivedTitle(view, title1);
                tv_title.setText(!TextUtils.isEmpty(title) ? title : title1);
            }
        };
        webView.setWebChromeClient(chromeClient);
    }

    @Override
    public void initView() {
        titlebar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
    }
}
