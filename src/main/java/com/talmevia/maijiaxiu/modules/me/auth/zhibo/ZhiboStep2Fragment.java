/*
 * Shows the web part of the verification in an X5 WebView and links it to the app in two ways. A
 * JavaScript object named zhibo_auth lets the page read the verified phone and report completion,
 * which closes the flow through the host activity. File inputs on the page start a picker for
 * result. The callback stored when the picker opened is then answered in onActivityResult and
 * cleared afterwards.
 */
package com.talmevia.maijiaxiu.modules.me.auth.zhibo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import butterknife.BindView;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.fragment.BaseRxFragment;
import com.talmevia.maijiaxiu.views.webview.X5WebView;

import app.util2.LogUtils;

public class ZhiboStep2Fragment extends BaseRxFragment {

    /**
     * Request codes telling onActivityResult which callback to answer: REQUEST_SELECT_FILE for the
     * Uri[] callback, FILECHOOSER_RESULTCODE for the single-Uri one.
     */
    public static final int FILECHOOSER_RESULTCODE = 2;
    public static final int REQUEST_SELECT_FILE = 100;
    public String phone;

    @BindView(R.id.zhibo_auth_webview)
    public X5WebView webView;

    @Override
    public int getLayoutResourcesId() {
        return R.layout.fragment_zhibo_step2;
    }

    /**
     * phone is stored both in the field and in the arguments bundle; initView falls back to the
     * bundle when the field is null, as after the system re-creates the fragment, which restores
     * arguments but not plain fields.
     */
    public static ZhiboStep2Fragment newInstance(String phone) {
        ZhiboStep2Fragment fragment = new ZhiboStep2Fragment();
        fragment.phone = phone;
        Bundle args = new Bundle();
        args.putString("phone", phone);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        Bundle args = getArguments();
        if (phone == null && args != null) {
            phone = args.getString("phone");
        }
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be enabled for the page and its bridge calls to run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDisplayZoomControls(false);

        // The page reaches JSInterface's @JavascriptInterface methods under the name zhibo_auth.
        webView.addJavascriptInterface(new JSInterface(), "zhibo_auth");

        //上传图片
        webView.setWebChromeClient(new WebChromeClient() {
            // For Lollipop 5.0+ Devices
            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Only one pending callback is kept, so an unanswered earlier one is completed
                // with null before it is replaced.
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }

                uploadMessage = filePathCallback;

                Intent intent = fileChooserParams.createIntent();
                try {
                    ZhiboStep2Fragment.this.startActivityForResult(intent, REQUEST_SELECT_FILE);
                } catch (ActivityNotFoundException e) {
                    // With no picker app, the callback is dropped and false is returned, telling
                    // the WebView that no chooser was shown.
                    uploadMessage = null;
                    Toast.makeText(getContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                    return false;
                }
                return true;
            }

            // Single-file path: its result comes back under FILECHOOSER_RESULTCODE and is answered
            // through mUploadMessage.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                super.openFileChooser(uploadMsg, acceptType, capture);
                mUploadMessage = uploadMsg;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
                startActivityForResult(Intent.createChooser(intent, "File Browser"), FILECHOOSER_RESULTCODE);
            }
        });
    }

    @Override
    public void initData() {
        webView.loadUrl("https://h5.example/");
    }

    /**
     * Pending callbacks, non-null only between opening a picker and receiving its result.
     */
    public android.webkit.ValueCallback<Uri[]> uploadMessage;
    public ValueCallback<Uri> mUploadMessage;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // On Lollipop and later only the REQUEST_SELECT_FILE result is handled, and parseResult
        // turns the result code and intent into the array passed to the page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode != REQUEST_SELECT_FILE || uploadMessage == null) {
                return;
            }
            uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
            uploadMessage = null;
        } else if (requestCode == FILECHOOSER_RESULTCODE) {
            if (mUploadMessage == null) {
                return;
            }
            // A cancelled pick or a missing intent yields null, so the pending callback is
            // answered either way.
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        } else {
            Toast.makeText(getContext(), "Failed to Upload Image", Toast.LENGTH_LONG).show();
        }
    }

    public final class JSInterface {
        /**
         * The private constructor means only this fragment creates the bridge object.
         */
        private JSInterface() {
        }

        /**
         * Returns the verified phone to the page, or null if neither the field nor the arguments
         * held one.
         */
        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public String getPhone() {
            LogUtils.error("是否调用1");
            return phone;
        }

        /**
         * Called by the page when submission is done; hands off to the host activity, which opens
         * the success screen and finishes.
         */
        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void submitSuccess() {
            LogUtils.error("是否调用2");
            ((ZhiboAuthActivity) getActivity()).submitSuccess();
        }
    }
}
