// Stand-in for the Douyin open platform SDK (com.bytedance.sdk.open.douyin.DouYinOpenApiFactory): keeps the config given at init and creates the API object.
package com.bytedance.sdk.open.douyin;

import android.content.Context;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public class DouYinOpenApiFactory {

    private static DouYinOpenConfig sConfig;

    public static boolean init(DouYinOpenConfig config) {
        sConfig = config;
        return true;
    }

    public static DouYinOpenApi create(Context context) {
        return new DouYinOpenApi() {
            /** No sign-in service and no Douyin result entry in the app: the request is accepted and nothing is sent. */
            @Override
            public boolean authorize(Authorization.Request request) {
                return true;
            }
        };
    }
}
