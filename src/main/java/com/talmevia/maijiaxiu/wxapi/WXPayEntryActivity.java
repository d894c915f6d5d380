/*
 * Handles opensdk intents exactly as WXEntryActivity does: handleIntent routes to onReq, which
 * only logs and finishes, or to onResp, which logs, posts the BaseResp to the default RxBus and
 * finishes.
 */
package com.talmevia.maijiaxiu.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util2.LogUtils;
import app.util2.RxBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        api.handleIntent(this.getIntent(), this);

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtils.error(baseReq + "");
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.error(baseResp+"");
        // Both entry activities post plain BaseResp objects to the same bus, so subscribers must
        // tell them apart from the response object itself.
        RxBus.getDefault().post(baseResp);
        finish();
    }
}
