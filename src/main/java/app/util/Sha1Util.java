/*
 * Computes 20-byte SHA1 digests and HMAC-SHA1 codes with the JDK's MessageDigest and Mac; null or
 * empty byte arrays and strings give null. String inputs are encoded as UTF-8 before hashing, and
 * file input goes through the stream overload, which reads to the end and closes the stream.
 */
package app.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Sha1Util {

    public static final String HMAC_SHA1_ALGORITHM = "HmacSHA1";
    public static final String SHA1_ALGORITHM = "SHA1";


    public static byte[] hmacSha1(byte[] key, byte[] data) throws NoSuchAlgorithmException, InvalidKeyException, IllegalStateException {
        if (null == key || key.length == 0 ||
                null == data || data.length == 0) return null;
        SecretKeySpec signingKey = new SecretKeySpec(key, HMAC_SHA1_ALGORITHM);
        Mac mac = Mac.getInstance(HMAC_SHA1_ALGORITHM);
        // A new Mac is created and keyed on each call, so calls share no state.
        mac.init(signingKey);
        return mac.doFinal(data);
    }

    /**
     * @param key  hmac-sha1 密钥
     * @param data 需要进行hmac-sha1运算的数据
     * @return byte[] 返回计算的hmacsha1数据
     * @throws UnsupportedEncodingException
     * @throws InvalidKeyException
     * @throws NoSuchAlgorithmException
     * @throws IllegalStateException
     */
    public static byte[] hmacSha1(String key, String data)
            throws UnsupportedEncodingException, InvalidKeyException,
            NoSuchAlgorithmException, IllegalStateException {
        if (null == key || key.length() == 0 ||
                null == data || data.length() == 0) return null;

        // Empty strings are refused before encoding, so both overloads return null for the same
        // empty inputs.
        return hmacSha1(key.getBytes("UTF-8"), data.getBytes("UTF-8"));
    }


    /**
     * @param data 需要进行sha1运算的数据
     * @return byte[] 返回计算的sha1数据
     * @throws NoSuchAlgorithmException
     */
    public static byte[] sha1(byte[] data) throws NoSuchAlgorithmException {
        // An empty array gives null, not the digest of no bytes.
        if (null == data || data.length == 0) return null;

        MessageDigest sha1Digest = MessageDigest.getInstance(SHA1_ALGORITHM);
        return sha1Digest.digest(data);
    }


    /**
     * @param file
     * @return byte[] 返回计算的文件sha1数据
     * @throws NoSuchAlgorithmException
     * @throws IOException
     */
    public static byte[] sha1(File file) throws NoSuchAlgorithmException, IOException {
        // A missing path or one that is not a regular file gives null.
        if (!file.exists() || !file.isFile()) return null;
        return sha1(new FileInputStream(file));
    }

    public static byte[] sha1(InputStream is) throws NoSuchAlgorithmException, IOException {
        if (null == is) return null;

        byte[] buffer = new byte[1024 * 64];
        MessageDigest messageDigest = MessageDigest.getInstance(SHA1_ALGORITHM);
        int len;
        try {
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
