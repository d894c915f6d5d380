/*
 * Compile-time constants describing the build (application id, build type, channel, minimum SDK,
 * version name), plus a debug switch and base addresses for the backend and two third-party
 * services.
 */
package app.config;

public final class AppConfig {
  public static final boolean debug = false;

  public static final String applicationId = "com.example.shopapp";
  public static final String buildType = "release";
  public static final String channel = "";
  public static final int minSdkVersion = 24;
  public static final String versionName = "4.0.4";

  /**
   * 远程接口地址
   */
  public static final String apiBaseUrl = "https://api.shopapp.example/";
  /**
   * 抖音授权地址
   */
  public static final String douyinOauthUrl = "https://open.douyin.com/oauth/";
  /**
   * 微信地址
   */
  public static final String weixinApiUrl = "https://api.weixin.qq.com/sns/";

}
