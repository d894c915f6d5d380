/*
 * Extends WebView with an optional progress bar, a title callback, extra request headers and a
 * JavaScript bridge. Each constructor makes an empty header map and installs a WebChromeClient
 * that drives the bar and forwards titles. Callers call setProgressbarVisible and initWebView
 * before loading; every loadUrl then runs synCookies and sends the headers map with the request.
 */
package com.talmevia.maijiaxiu.views.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import java.util.HashMap;

import org.json.JSONObject;

public class FDBaseWebView extends WebView {

    public static final String DEFAULT_JSINTERFACE_NAME = "urlproxy";

    public Context mContext;
    /**
     * Sent with every loadUrl; it starts empty, and entries that callers add stay for all later
     * loads.
     */
    public HashMap<String, String> headers;
    /**
     * Turned on in setProgressbarVisible only after progressbar exists, which lets the chrome
     * client use the bar without a null check.
     */
    public boolean isShowProgress;
    public TitleCallback titleCallback;
    public String mMethod;
    public String mParams;
    public ProgressBar progressbar;

    public FDBaseWebView(Context context) {
        super(context);
        this.mContext = context;
        headers = new HashMap<String, String>();
        setWebChromeClient();
    }

    public FDBaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        headers = new HashMap<String, String>();
        setWebChromeClient();
    }

    public FDBaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        headers = new HashMap<String, String>();
        setWebChromeClient();
    }

    private void setWebChromeClient() {
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (isShowProgress) {
                    // With the bar on and no URL yet, this return also skips
                    // super.onProgressChanged.
                    if (view == null || view.getUrl() == null) {
                        return;
                    }
                    // Example: 40 shows a hidden bar and sets it to 40; 100 hides it until the
                    // next load reports less than 100.
                    if (newProgress == 100) {
                        progressbar.setVisibility(View.GONE);
                    } else {
                        if (progressbar.getVisibility() == View.GONE) {
                            progressbar.setVisibility(View.VISIBLE);
                        }
                        progressbar.setProgress(newProgress);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (titleCallback != null && title != null)
                    titleCallback.setTitle(title);
            }

        });
    }

    public interface TitleCallback {
        public void setTitle(String title);
    }

    /**
     * Clears session cookies and pushes the cookie store to storage; createInstance must come
     * before CookieSyncManager.getInstance, which otherwise throws. The sleep blocks the calling
     * thread for 101 ms, and an interrupt is only printed, so sync still runs.
     */
    public static void synCookies(Context context, String url) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        try {
            Thread.sleep(101);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        CookieSyncManager.getInstance().sync();
    }

    @SuppressLint("JavascriptInterface")
    public void addJSInterface(Object obj, String injectName) {
        // TextUtils.isEmpty treats null and "" alike, so both fall back to
        // DEFAULT_JSINTERFACE_NAME.
        if (TextUtils.isEmpty(injectName)) {
            addJavascriptInterface(obj, DEFAULT_JSINTERFACE_NAME);
        } else {
            addJavascriptInterface(obj, injectName);
        }
    }

    public String getMethod() {
        return mMethod;
    }

    public String getParams() {
        return mParams;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView() {
        // Exceptions are swallowed, so a setting that throws leaves every later one in this block
        // unapplied.
        try {

            this.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

            this.getSettings().setLoadWithOverviewMode(true);
            // 设置适应屏幕大小
            this.getSettings().setJavaScriptEnabled(true);
            // 是否可以执行js,设置为true
            this.getSettings().setAllowFileAccess(true);
            // 设置可以访问文件
            this.getSettings().setAppCacheEnabled(true);
            // 设置应用缓存
            this.getSettings().setAppCacheMaxSize(10 * 1024 * 1024);
            this.getSettings().setDomStorageEnabled(true);

            this.getSettings().setDatabaseEnabled(true);

            // Page loads skip the HTTP cache, while the app cache enabled above is capped at 10 *
            // 1024 * 1024 = 10,485,760 bytes.
            this.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            this.getSettings().setUseWideViewPort(true);
            // 也设置自适应屏幕，两者配合使用
            String databasePath = mContext.getApplicationContext()
                    .getDir("database", Context.MODE_PRIVATE).getPath();
            this.getSettings().setDatabasePath(databasePath);
        } catch (Exception e) {
        }
    }

    @Override
    public void loadUrl(String s) {

        // Every load pays the cookie sync and its 101 ms sleep first, including loads that
        // FDBaseWebViewClient starts through view.loadUrl on this class.
        synCookies(mContext, s);
        super.loadUrl(s, headers);
    }

    public void setMethod(String method) {
        mMethod = method;
    }

    public void setParams(JSONObject params) {
        mParams = params.toString();
    }

    public void setProgressbarVisible() {
        // In the layout editor no bar is made and isShowProgress stays false, so progress updates
        // are ignored.
        if (isInEditMode()) {
            return;
        }
        progressbar = new ProgressBar(mContext, null,
                android.R.attr.progressBarStyleHorizontal);
        // The bar is full width, 5 pixels high and placed at x 0, y 0; AbsoluteLayout params fit
        // because WebView extends AbsoluteLayout.
        progressbar.setLayoutParams(new AbsoluteLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, 5, 0, 0));
        this.addView(progressbar);
        isShowProgress = true;
    }

    public void setTitleCallback(TitleCallback titleCallback) {
        this.titleCallback = titleCallback;
    }
}
