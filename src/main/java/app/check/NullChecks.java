/*
 * Static null-check helper; the constructor throws AssertionError, so any attempt to instantiate
 * fails.
 */
package app.check;

/**
 * 非空检查工具类
 */
public final class NullChecks {
  public NullChecks() {throw new AssertionError("No instances.");}

  /** 空引用检查 */
  public static <T> T requireNonNull(T t, String message) {
    if(null == t)
      throw new NullPointerException(message);
    else
      return t;
  }
}
