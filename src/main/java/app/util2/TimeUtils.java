/*
 * Formats millisecond or second timestamps as Chinese countdown, absolute date and relative "ago"
 * strings. Months and years in the relative format are fixed 30-day and 360-day spans built from
 * the constants.
 */
package app.util2;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
  public static final long MILLIS_PER_SECOND = 1000;
  public static final long MILLIS_PER_MINUTE = MILLIS_PER_SECOND * 60;
  public static final long MILLIS_PER_HOUR = MILLIS_PER_MINUTE * 60;
  public static final long MILLIS_PER_DAY = MILLIS_PER_HOUR * 24;
  public static final long MILLIS_PER_30_DAYS = MILLIS_PER_DAY * 30;
  public static final long MILLIS_PER_360_DAYS = MILLIS_PER_30_DAYS * 12;

  // 格式化剩余超时时间
  public static String formatCountdown(String prefix, long timeLeft) {
    String result;
    if (0L >= timeLeft) {
      result = String.format(prefix + "已到期");
    } else {
      // Hours are not capped at a day: 90,000,000ms gives 25时0分 and 5,400,000ms gives 1时30分, while
      // anything under one minute prints 0分.
      int hours = (int) Math.floor(timeLeft / MILLIS_PER_HOUR);
      // Seconds are dropped, not rounded, so 1,799,999ms gives 29分.
      int minutes = (int) ((timeLeft % MILLIS_PER_HOUR) / MILLIS_PER_MINUTE);
      if (hours == 0) {
        result = String.format(prefix + "%d分", minutes);
      } else {
        result = String.format(prefix + "%d时%d分", hours, minutes);
      }
    }
    return result;
  }

  /**
   * 格式化日期时间
   * @return yyyy-MM-dd HH:mm:ss
   */
  public static String formatDateTime(long millis) {
    // A new formatter is built on each call, using the default time zone and locale.
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    return format.format( new Date(millis));
  }

  public static String formatDateTimeFromSeconds(long secondTime) {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    // The input is in seconds and is converted to milliseconds for Date.
    return format.format(new Date(secondTime*1000));
  }

  /** 格式化为距今多久以前 */
  public static String formatTimeAgo(long millis) {
    String result;
    long deltaTime = (new Date()).getTime() - millis;
    // The thresholds are strict, so exactly one day (86,400,000ms) falls to the hour branch and
    // prints 24小时前. A future timestamp gives a negative delta and reaches the seconds branch, so
    // -5000ms prints -5秒前.
    if (deltaTime > MILLIS_PER_360_DAYS) {
      result = String.format("%d年前", deltaTime / MILLIS_PER_360_DAYS);
    } else if (deltaTime > MILLIS_PER_30_DAYS) {
      result = String.format("%d月前", deltaTime / MILLIS_PER_30_DAYS);
    } else if (deltaTime > MILLIS_PER_DAY) {
      result = String.format("%d天前", deltaTime / MILLIS_PER_DAY);
    } else if (deltaTime > MILLIS_PER_HOUR) {
      result = String.format("%d小时前", deltaTime / MILLIS_PER_HOUR);
    } else if (deltaTime > MILLIS_PER_MINUTE) {
      result = String.format("%d分钟前", deltaTime / MILLIS_PER_MINUTE);
    } else {
      result = String.format("%d秒前", deltaTime / MILLIS_PER_SECOND);
    }
    return result;
  }


  /**
   * 格式化日期
   * @return yyyy-MM-dd
   */
  public static String formatDate(long millis) {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    return format.format(new Date(millis));
  }

}
