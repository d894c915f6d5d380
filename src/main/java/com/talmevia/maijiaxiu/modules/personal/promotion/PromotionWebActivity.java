/*
 * Hosts a WebView for a promotion page and lets the page start a social share. gotoPromotionWeb
 * passes an address or an HTML body in the "url" extra. initData builds the WebView and registers
 * a JavaScript bridge named "model". It also routes tel: links and downloads to other apps, then
 * loads the content. The bridge's share call parses the page's JSON, builds a share card and opens
 * the share panel, and shareListener shows the outcome as a toast. onActivityResult forwards
 * results to the share SDK, back steps through page history before closing, and onDestroy detaches
 * and tears down the WebView.
 */
package com.talmevia.maijiaxiu.modules.personal.promotion;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ActivityPromotionWebBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.views.webview.FDBaseWebView;
import com.talmevia.maijiaxiu.data.Common;
import com.talmevia.maijiaxiu.data.ShareEntity;

public class PromotionWebActivity extends BaseMvpActivity {

    ActivityPromotionWebBinding mBinding;

    @Override
    public int getContainerViewId() {
        return 0;
    }

    @Override
    public void showFailure(String msg) {

    }

    @Override
    protected void initBinding(ViewDataBinding dataBinding) {
        mBinding = (ActivityPromotionWebBinding) dataBinding;
    }

    FDBaseWebView mWebView;

    @Override
    public void initData() {
        TextView tv = mBinding.titleBar.getLeftCustomView().findViewById(R.id.tv_titleBar_back);
        tv.setText("我的推广");
        mBinding.titleBar.getLeftCustomView().setOnClickListener(v -> onBackPressed());

        // The WebView is created in code rather than taken from the layout, then added to
        // webContainer with -1 by -1 params, which is MATCH_PARENT in both directions.
        mWebView = new FDBaseWebView(Common.mContext);
        mBinding.webContainer.addView(mWebView, new ViewGroup.LayoutParams(-1, -1));
        mWebView.initWebView();
        // Registered under the name "model", which page scripts use to call the share method of
        // the JS class below.
        mWebView.addJSInterface(new JS(), "model");
        mWebView.setProgressbarVisible();
        mWebView.setDownloadListener(new MyWebViewDownLoadListener());
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: links are handed to the system with ACTION_VIEW and reported as handled;
                // every other URL returns false so the WebView loads it itself.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                    startActivity(intent);

                    return true;
                }

                return false;
            }
        });
        // The value comes from the "url" extra that gotoPromotionWeb sets.
        mWebUrl = getIntent().getStringExtra("url");
        // Values starting with "http", https included, load as addresses. Anything else is treated
        // as an HTML body and rendered with loadDataWithBaseURL.
        if(mWebUrl.startsWith("http")) {
            mWebView.loadUrl(mWebUrl);
        } else {
            // With a null base URL the HTML body resolves against about:blank, so relative links
            // in it have no page to resolve against.
            mWebView.loadDataWithBaseURL(null, mWebUrl, "text/html", "UTF-8", null);
        }
    }

    public static void gotoPromotionWeb(Context context, String url) {
        Intent intent = new Intent(context, PromotionWebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    private String mWebUrl;


    @Override
    public void onBackPressed() {
        try {
            // If the page has history, back steps through it instead of closing; any exception
            // here, such as mWebView not yet created, closes the activity.
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                this.finish();
            }
        } catch (Exception ex) {
            this.finish();
        }
    }

    class JS {
        /**
         * data is JSON mapped to ShareEntity. An empty title falls back to "买家秀", and a missing
         * image falls back to the bundled logo. Any exception before the panel is posted is caught
         * here so it never reaches the page.
         */
        @JavascriptInterface
        public void share(String data) {
            Log.e(TAG, data);
            try {
                ShareEntity entity = JSON.parseObject(data, ShareEntity.class);
                UMWeb web = new UMWeb(entity.getUrl());
                web.setTitle(TextUtils.isEmpty(entity.getTitle()) ? "买家秀" : entity.getTitle());
                if(!TextUtils.isEmpty(entity.getImg())) {
                    web.setThumb(new UMImage(PromotionWebActivity.this, entity.getImg()));
                } else {
                    web.setThumb(new UMImage(PromotionWebActivity.this, R.drawable.icon_share_def_logo));
                }
                web.setDescription(entity.getDes());

                // The bridge runs on the WebView's own thread, so the panel opens on the UI thread.
                runOnUiThread(() -> new ShareAction(PromotionWebActivity.this).withMedia(web)
                        .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(shareListener)
                        .open());
            } catch (Exception e) {
                com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
            }
        }
    }

    @Override
    public void onDestroy() {
        // 关闭 Activity 时先从父布局移除 WebView，再停止加载并销毁。
        if (mWebView != null) {
            ViewParent parent = mWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }

            mWebView.stopLoading();
            // Loading is stopped and JavaScript turned off first, so the page is halted before
            // destroy releases the view.
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.clearView();
            mWebView.removeAllViews();

            mWebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK needs the activity results from the platform apps it launched, so each
        // result is also forwarded to UMShareAPI.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reports the share panel's outcome to the user; onStart does nothing, and the error toast
     * appends the throwable's message.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(PromotionWebActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(PromotionWebActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(PromotionWebActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    private class MyWebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype,
                                    long contentLength) {
            // Downloads are not saved by the WebView; only the url is used, opened with
            // ACTION_VIEW so another app such as a browser handles it.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    @Override
    public int createLayoutId() {
        return R.layout.activity_promotion_web;
    }
}
