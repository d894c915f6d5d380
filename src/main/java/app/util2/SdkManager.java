/*
 * Holds the Douyin open-platform client. initSdk registers the app key with DouYinOpenApiFactory.
 * configureUserStore then creates a client from that factory, stores it in the shared field and
 * immediately sends an authorization request for the user_info scope.
 */
package app.util2;

import android.content.Context;

public class SdkManager {

  public SdkManager() {
  }

  public static volatile SdkManager instance;
  /**
   * The whole method is synchronized, so every call takes the class lock.
   */
  public static synchronized SdkManager getInstance() {
    if (instance == null) {
      instance = new SdkManager();
    }
    return instance;
  }


  public com.bytedance.sdk.open.douyin.api.DouYinOpenApi client;

  /** sdk初始化 */
  public void initSdk() {
    com.bytedance.sdk.open.douyin.DouYinOpenApiFactory.init(new com.bytedance.sdk.open.douyin.DouYinOpenConfig("YOUR_APP_KEY"));
  }

  /** 获取客户端并写入配置 */
  public void configureUserStore(Context context) {
    client = com.bytedance.sdk.open.douyin.DouYinOpenApiFactory.create(context);
    com.bytedance.sdk.open.aweme.authorize.model.Authorization.Request configure = new com.bytedance.sdk.open.aweme.authorize.model.Authorization.Request();
    configure.scope = "user_info";
    configure.state = "ww";
    configure.wapRequestedOrientation = 1;
    client.authorize(configure);
  }


}
