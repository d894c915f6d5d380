/*
 * Renders an HTML string from its arguments in a WebView that it creates in code and adds to
 * webContainer. It then reports the measured content height to the host activity, but only if that
 * activity implements ContentHeightListener. The height is measured after a 1.5-second delay and
 * retried while it reads zero, for at most three attempts. onDestroy detaches the WebView and
 * destroys it.
 */
package com.talmevia.maijiaxiu.modules.main.taskhall.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.FragmentTradeRulesBinding;
import com.talmevia.maijiaxiu.base.fragment.BaseMvpFragment;
import com.talmevia.maijiaxiu.base.view.FDBaseWebView;
import com.talmevia.maijiaxiu.listener.ContentHeightListener;
import com.talmevia.maijiaxiu.data.Common;

public class TradeRulesFragment extends BaseMvpFragment {

    private static final String Tag = "TradeRulesFragment";
    private static final String CONTENT_TX = "CONTENT_TX";
    private String content_tx;
    /**
     * Set in onAttach only when the host implements the interface and cleared in onDetach, so a
     * height found after detaching is dropped.
     */
    ContentHeightListener listener;

    FragmentTradeRulesBinding mBinding;
    FDBaseWebView mWebView;
    /**
     * Counts measuring attempts over the fragment's whole life and is never reset.
     */
    int measuredCount = 0;

    public TradeRulesFragment() {
        // Required empty public constructor
    }

    public static TradeRulesFragment newInstance(String content_tx) {
        TradeRulesFragment fragment = new TradeRulesFragment();
        Bundle args = new Bundle();
        args.putString(CONTENT_TX, content_tx);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            content_tx = getArguments().getString(CONTENT_TX);
        }
    }

    @Override
    public int createLayoutId() {
        return R.layout.fragment_trade_rules;
    }

    @Override
    public void initData() {
        mBinding = (FragmentTradeRulesBinding) dataBinding;
        mWebView = new FDBaseWebView(Common.mContext);
        mBinding.webContainer.addView(mWebView);
        Log.i(Tag, content_tx);
        // A null base URL is used, and the argument string is loaded directly as UTF-8 HTML.
        mWebView.loadDataWithBaseURL(null, content_tx, "text/html", "UTF-8", null);
        measureHeight();
    }

    // 延时测量WebView高度，最多尝试3次
    private void measureHeight() {
        // Calls 1 to 3 each post one delayed measurement and the fourth call returns, so a zero
        // height is given up after about 4.5 seconds.
        measuredCount += 1;
        if (measuredCount > 3) return;

        try {
            mWebView.postDelayed(() -> {

                try {
                    // A measure spec of 0 means UNSPECIFIED with size 0, so the WebView reports
                    // its natural content height. A value of 0 means the content has not been laid
                    // out yet.
                    mWebView.measure(0, 0);
                    int measuredHeight = mWebView.getMeasuredHeight();
                    if (measuredHeight != 0) {
                        if (listener != null) {
                            // The first argument is always 0 and the second is the measured height
                            // in pixels.
                            listener.changeData(0, measuredHeight);
                        }
                    } else {

                        measureHeight();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }, 1500);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ContentHeightListener) {
            listener = (ContentHeightListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void showFailure(String msg) {

    }

    @Override
    public void onDestroy() {
        // The WebView is removed from its parent before destroy(), as the platform requires.
        // Loading, JavaScript and history are stopped and cleared first.
        if (mWebView != null) {
            final ViewParent parent = mWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }
            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.clearView();
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
