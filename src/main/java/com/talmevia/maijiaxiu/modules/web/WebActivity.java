/*
 * Shows a web page in an AgentWeb container set up by BaseAgentWebActivity, taking the address
 * from the web_url extra. It supplies the parent layout, the progress indicator color and height,
 * and a chrome client that copies each page title into the toolbar. Back navigation, from the
 * toolbar or from the key handler, moves back in the web history before the activity closes.
 */
package com.talmevia.maijiaxiu.modules.web;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseAgentWebActivity;

import com.just.agentweb.WebChromeClient;

public class WebActivity extends BaseAgentWebActivity {

    @BindView(R.id.toolbar_title)
    public TextView tv_title;
    @BindView(R.id.titlebar)
    public Toolbar titlebar;
    @BindView(R.id.web_frame_ll)
    public LinearLayout ll_web_frame;
    public String url;

    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_web;
    }

    @Override
    public void initParams(Bundle bundle) {
        // A missing extra gives an empty string, not null.
        url = bundle.getString("web_url", "");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        titlebar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves back through the page history first and calls finish only when there is no
                // history left.
                if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
                    mAgentWeb.back();
                } else {
                    finish();
                }
            }
        });
    }

    @Nullable
    @Override
    public String getUrl() {
        return url;
    }

    @NonNull
    @Override
    public ViewGroup getAgentWebParent() {
        // The same view as ll_web_frame, looked up again by its id.
        return (ViewGroup) findViewById(R.id.web_frame_ll);
    }

    @Override
    public int getIndicatorColor() {
        return Color.parseColor("#ff0000");
    }

    @Override
    public int getIndicatorHeight() {
        return 3;
    }

    @Nullable
    @Override
    public WebChromeClient getWebChromeClient() {
        return new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Goes through setTitle so the toolbar text follows each title the page reports.
                setTitle(view, title);
            }
        };
    }

    @Override
    public void setTitle(WebView view, String title) {
        tv_title.setText(title);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb sees the key first; when it consumes the key, the activity's default handling
        // is skipped.
        if (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
