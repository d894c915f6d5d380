/*
 * Receives opensdk callbacks: handleIntent, run on the launching intent or a new one, calls onReq
 * or onResp. Both log the object and finish the activity, and onResp also posts the response to
 * the default RxBus for subscribers elsewhere.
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

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The third argument asks the SDK to check the signature of the app it talks to.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        api.handleIntent(this.getIntent(), this);

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent rather than the one that
        // created the activity.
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
        RxBus.getDefault().post(baseResp);
        finish();
    }
}
