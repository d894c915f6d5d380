/*
 * Static helpers converting between bytes and two-digit-per-byte hex text, plus random hex strings
 * and BCD decoding.
 */
package app.util;

import java.util.List;
import java.util.Random;

public class HexUtils {

    /**
     * 产生随机的多字节字符（hex字符）
     *
     * @param length 设置产生多少个字节数
     */
    public static String randomHex(int length) {
        if (length < 1) return "";
        Random random = new Random(System.currentTimeMillis());
        StringBuffer retStr = new StringBuffer();
        // Each random int yields 4 bytes, low byte first, as uppercase hex; length 5 needs 2 ints,
        // 16 chars, cut to 10.
        int byteLength = (int) Math.ceil(length / 4.0f);
        for (int i = 0; i < byteLength; i++) {
            int ran = random.nextInt();
            for (int j = 0; j < 4; j++) {
                String apd = String.format("%02X", (ran >> (j * 8)) & 0xFF);
                retStr.append(apd);
            }
        }

        return retStr.toString().substring(0, length * 2);
    }

    /**
     * 把hex转成byte
     *
     * @param hex 以十进制数字书写的hex值
     * @return byte
     */
    public static byte intToByte(int hex) {
        // The decimal digits of hex are read as hex: 12 becomes 0x12 (18), and 255 becomes 0x255,
        // cut to 0x55.
        Integer int1 = Integer.parseInt(Integer.toString(hex), 16);
        return (byte) (int1 & 0xFF);
    }

    /**
     * 把hex转成byte[]
     *
     * @param hexString hex字符串
     * @return byte[]
     */
    public static byte[] hexToBytes(String hexString) {
        if (null == hexString || hexString.length() == 0) return null;
        // Byte count rounds up, e.g. "abc" gives 2; it counts spaces that the other overload then
        // removes.
        return hexToBytes(hexString, (int) Math.ceil(hexString.length() / 2.0f));
    }

    /**
     * 把hex转成byte[]
     *
     * @param hexString hex字符串
     * @param length    需要转成的数组长度
     * @return byte[]
     */
    public static byte[] hexToBytes(String hexString, int length) {
        if (null == hexString || hexString.length() == 0) return null;

        String rStr = hexString.trim().replace(" ", "");
        // Extra digits are dropped from the left, e.g. "a1b2c3" with length 2 keeps "b2c3"; too
        // few are padded with leading zeros, e.g. "abc" becomes "0abc", giving {0x0a, 0xbc}.
        int diff = rStr.length() - length * 2;

        if (diff > 0) {
            rStr = rStr.substring(diff, rStr.length());
        } else if (diff < 0) {
            int count = Math.abs(diff);
            while (count > 0) {
                rStr = "0" + rStr;
                count--;
            }
        }

        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            try {
                Integer int1 = Integer.parseInt(rStr.substring(2 * i, 2 * i + 2), 16);
                byte b = (byte) (int1 & 0xFF);
                result[i] = b;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return result;
    }

    /**
     * 把byte[]转成hex字符串
     *
     * @param b      byte[]数组
     * @param upcase 是否要转成大写
     * @return hex字符串
     */
    public static String bytesToHex(byte[] b, boolean upcase) {
        if (null == b || b.length == 0) return "";

        StringBuffer sb = new StringBuffer();
        for (byte rByte : b) {
            // %02x on a Byte prints its unsigned value, so -1 gives "ff", always two digits.
            sb.append(String.format("%02x", rByte));
        }
        return upcase ? sb.toString().toUpperCase() : sb.toString();
    }

    /**
     * 把bytes转成hex字符串
     *
     * @param list   数组
     * @param upcase 是否要转成大写
     * @return hex字符串
     */
    public static String bytesToHex(List<Byte> list, boolean upcase) {
        if (null == list || list.isEmpty()) return "";

        StringBuffer sb = new StringBuffer();
        for (byte rByte : list) {
            sb.append(String.format("%02x", rByte));
        }
        return upcase ? sb.toString().toUpperCase() : sb.toString();
    }

    /**
     * 把BCD码字节转成int
     */
    public static int bcdToInt(byte bcd) {
        bcd &= 0xFF;
        // High nibble is tens, low nibble units: 0x42 gives 42; masking after the shift stops sign
        // extension, so 0x99 gives 99. Nibbles above 9 are not rejected: 0x1A gives 20.
        return (((bcd >> 4) & 0xF) * 10) + (bcd & 0xF);
    }

}
