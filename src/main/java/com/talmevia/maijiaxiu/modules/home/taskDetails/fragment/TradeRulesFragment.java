/*
 * Renders the trade rules HTML in a web view and reports its rendered height to the host under
 * code 0. The HTML is passed through newInstance arguments and read in onCreate. initView loads it
 * and, when the page finishes, triggers measureHeight. That method retries until the height is
 * nonzero, with a limited number of attempts. onDestroy detaches and tears down the web view
 * before the fragment goes away.
 */
package com.talmevia.maijiaxiu.modules.home.taskDetails.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.fragment.BaseRxFragment;
import com.talmevia.maijiaxiu.modules.web.IHeightListener;
import com.talmevia.maijiaxiu.views.webview.X5WebView;

import app.util2.LogUtils;

public class TradeRulesFragment extends BaseRxFragment {
    public static final String CONTENT_TX = "CONTENT_TX";
    public static final String Tag = "TradeRulesFragment";
    @BindView(R.id.fl_trade_rules)
    public FrameLayout fl_tradeRules;
    @BindView(R.id.trade_rules_wv)
    public X5WebView webView;
    public String content_tx;
    public IHeightListener listener;
    /**
     * This counter is never reset, so the cap of three attempts covers every onPageFinished
     * callback over the fragment's lifetime.
     */
    public int measuredCount = 0;

    @Override
    public void initData() {

    }

    private void measureHeight() {
        measuredCount++;
        // Tracing the cap: attempts 1 to 3 each post a measurement. The fourth call returns at
        // once, so a page that keeps measuring 0 gets three tries about 1.5s apart.
        if (measuredCount > 3) {
            return;
        }
        try {
            // The delay gives the page time to lay out. Measuring at page-finish alone can still
            // give 0.
            webView.postDelayed(() -> {
                try {
                    // A measure spec of 0 is UNSPECIFIED with size 0, so the view reports its full
                    // content height instead of a clipped one.
                    webView.measure(0, 0);
                    int measuredHeight = webView.getMeasuredHeight();
                    LogUtils.error("measuredHeight=" + measuredHeight);
                    LogUtils.error("measuredCount=" + measuredCount);
                    if (measuredHeight != 0) {
                        if (listener != null) {
                            listener.changeData(0, measuredHeight);
                        }
                    } else {
                        // A zero height counts as not yet laid out and schedules the next delayed
                        // attempt through the shared counter.
                        measureHeight();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 1500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static TradeRulesFragment newInstance(String content_tx) {
        TradeRulesFragment fragment = new TradeRulesFragment();
        Bundle args = new Bundle();
        args.putString(CONTENT_TX, content_tx);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        // With a null base URL, relative links in the HTML have nothing to resolve against. The
        // content is given as UTF-8 HTML.
        webView.loadDataWithBaseURL(null, content_tx, "text/html", "UTF-8", null);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Each finished page load starts measuring again, but only within the remaining
                // attempts.
                measureHeight();
            }
        });
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // As in the goods fragment, the listener is set only for an IHeightListener host. The
        // measuring callback checks it for null because a delayed run may fire after onDetach.
        if (context instanceof IHeightListener) {
            listener = (IHeightListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            content_tx = getArguments().getString(CONTENT_TX);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public int getLayoutResourcesId() {
        return R.layout.fragment_trade_rules;
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            ViewParent parent = webView.getParent();
            // The view is taken out of its parent first so that destroy is not called while it is
            // still attached to the hierarchy.
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            // Loading is stopped and scripts are turned off before the view is cleared and
            // destroyed. super.onDestroy runs last, after the teardown.
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }
}
