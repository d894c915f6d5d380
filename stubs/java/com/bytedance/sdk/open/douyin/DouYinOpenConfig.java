// Stand-in for the Douyin open platform SDK (com.bytedance.sdk.open.douyin.DouYinOpenConfig): holds the app's client key.
package com.bytedance.sdk.open.douyin;

public class DouYinOpenConfig {

    public String clientKey;

    public DouYinOpenConfig(String clientKey) {
        this.clientKey = clientKey;
    }
}
