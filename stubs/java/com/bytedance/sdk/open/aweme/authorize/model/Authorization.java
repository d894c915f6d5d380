// Stand-in for the Douyin open platform SDK (com.bytedance.sdk.open.aweme.authorize.model.Authorization): the authorization request fields the app sets.
package com.bytedance.sdk.open.aweme.authorize.model;

public class Authorization {

    public static class Request {

        public String scope;
        public String state;
        public int wapRequestedOrientation;
    }
}
