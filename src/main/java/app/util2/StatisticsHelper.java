/*
 * Configures the StatService statistics SDK through a lazily created singleton: init turns SDK
 * logging on only when AppConfig.debug is set, and enables automatic event tracking.
 */
package app.util2;

import android.content.Context;

import app.config.AppConfig;

import com.baidu.mobstat.StatService;

/**
 * 统计方案管理器
 */
public class StatisticsHelper {

  // 统计sdk初始化
  public void init(Context context) {
    // 指定是否开发模式,在开发模式下才能看到logcat打印的日志
    StatService.setDebugOn(AppConfig.debug);
    // true表示启动自动化埋点,false表示关闭
    StatService.autoTrace(context, true, false);
  }




  public volatile static StatisticsHelper instance = null;
  public static StatisticsHelper getInstance() {
    // Double-checked locking guarded by the volatile field.
    if (instance == null) {
      synchronized (StatisticsHelper.class) {
        if (instance == null) {
          instance = new StatisticsHelper();
        }
      }
    }
    return instance;
  }
}
