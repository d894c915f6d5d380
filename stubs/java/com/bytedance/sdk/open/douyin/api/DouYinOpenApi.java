// Stand-in for the Douyin open platform SDK (com.bytedance.sdk.open.douyin.api.DouYinOpenApi): the client that sends an authorization request.
package com.bytedance.sdk.open.douyin.api;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;

public interface DouYinOpenApi {

    boolean authorize(Authorization.Request request);
}
