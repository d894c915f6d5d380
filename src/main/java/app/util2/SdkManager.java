package app.util2;

import android.content.Context;

public class SdkManager {

  public SdkManager() {
  }

  public static volatile SdkManager instance;
  /**
   * The whole method is synchronized, so every call takes the lock.
   */
  public static synchronized SdkManager getInstance() {
    if (instance == null) {
      instance = new SdkManager();
    }
    return instance;
  }


  public g.e.a.b.a.c.a_2 client;

  /** sdk初始化 */
  public void initSdk() {
    g.e.a.b.a.f.d_2.a(new g.e.a.a.a.c.c_2("YOUR_APP_KEY"));
  }

  /** 获取客户端并写入配置 */
  public void configureUserStore(Context context) {
    // Each call replaces client and reapplies the configuration.
    client = g.e.a.b.a.f.d_2.a(context);
    g.e.a.b.a.d.a_2.a_3 configure = new g.e.a.b.a.d.a_2.a_3();
    configure.i = "user_info";
    configure.e = "ww";
    configure.l = 1;
    client.a(configure);
  }


}
