/*
 * Shows the activity_order_ask_more layout; initParams, initView and initData are all empty, so it
 * reads no parameters and loads no data.
 */
package com.talmevia.maijiaxiu.modules.me.order;

import android.os.Bundle;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;

public class OrderAskMoreActivity extends BaseRxActivity {

    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_order_ask_more;
    }

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
