/*
 * Packs an int into four bytes in the chosen order; 1 in ByteOrder.BIG_ENDIAN gives 00 00 00 01.
 */
package app.util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ByteUtils {

    /**
     * 把int转成4个字节，字节序由 order 决定
     */
    public static byte[] toBytes(int value, ByteOrder order) {
        return ByteBuffer.allocate(4).order(order).putInt(value).array();
    }
}
