/*
 * Computes 16-byte MD5 digests of a byte array, a file or a stream. The file overload opens a
 * stream and hands it to the stream overload, which closes it.
 */
package app.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
    public static final String MD5_ALGORITHM = "MD5";

    /**
     * @param data 需要进行md5计算的byte数组
     * @return byte[] 返回计算的md5
     * @throws NoSuchAlgorithmException
     */
    public static byte[] md5(byte[] data) throws NoSuchAlgorithmException {
        // An empty array gives null, not the digest of no bytes.
        if (null == data || data.length == 0) return null;

        MessageDigest md5 = MessageDigest.getInstance(MD5_ALGORITHM);
        return md5.digest(data);
    }


    /**
     * @param file 需要进行md5计算的文件
     * @return byte[] 返回计算的md5
     * @throws NoSuchAlgorithmException
     * @throws IOException
     */
    public static byte[] md5(File file) throws NoSuchAlgorithmException, IOException {
        // A missing path or one that is not a regular file gives null.
        if (!file.exists() || !file.isFile()) return null;
        return md5(new FileInputStream(file));
    }


    /**
     * @param is 需要进行md5计算的流数据
     * @return byte[] 返回计算的md5
     * @throws NoSuchAlgorithmException
     * @throws IOException
     */
    public static byte[] md5(InputStream is) throws NoSuchAlgorithmException, IOException {
        if (null == is) return null;

        byte[] buffer = new byte[1024 * 64];
        MessageDigest messageDigest = MessageDigest.getInstance(MD5_ALGORITHM);
        try {
            int len;
            // 把文件中的数据输入到缓冲区中
            while ((len = is.read(buffer)) > 0) {
                messageDigest.update(buffer, 0, len);
            }
        } finally {
            StreamUtils.closeQuietly(is);
        }

        // 返回计算的摘要
        return messageDigest.digest();
    }


}
