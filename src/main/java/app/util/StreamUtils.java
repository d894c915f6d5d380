/*
 * Closes a Closeable without throwing: null is skipped, and an IOException from close is swallowed
 * and never reported.
 */
package app.util;

import java.io.Closeable;
import java.io.IOException;

public class StreamUtils {

    /**
     * 关闭流，忽略 null 和关闭时的异常
     */
    public static void closeQuietly(Closeable closeable) {
        if (null == closeable) return;
        try {
            closeable.close();
        } catch (IOException e) {
            // ignored
        }
    }
}
