/*
 * Computes a SHA1-based ETag for a stream or file and holds it, with per-block tags, as a
 * Gson-serializable result. Every overload ends in calculate(InputStream, int, ByteEncoder), which
 * splits the content into blockSize blocks (4 MiB by default), hashes them and closes the stream.
 * toString renders the result as JSON with keys ETag and PartEtags.
 */
package app.util;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import app.sdk.storage.common.encode.ByteEncoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * Etag算法
 */
public class EtagCalculator {

    public static final String ETAG_HEADER = "Etag";

    @SerializedName("ETag")
    public String etag;  // 资源的Etag

    @SerializedName("PartEtags")
    public List<String> partEtags; // 存入分片的etag值

    public EtagCalculator() {
        partEtags = new ArrayList<>();
    }

    public List<String> getPartEtags() {
        return partEtags;
    }

    public String getEtag() {
        return etag;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    /**
     * 计算资源的Etag
     *
     * @param file
     * @param encoder
     * @return EtagCalculator 返回Etag计算对象
     * @throws IOException
     */
    public static EtagCalculator calculate(File file, ByteEncoder encoder) throws IOException {
        return calculate(file, 4 * 1024 * 1024, encoder);
    }

    /**
     * 计算资源的Etag
     *
     * @param is
     * @param encoder
     * @return EtagCalculator 返回Etag计算对象
     * @throws IOException
     */
    public static EtagCalculator calculate(InputStream is, ByteEncoder encoder) throws IOException {
        return calculate(is, 4 * 1024 * 1024, encoder);
    }

    /**
     * 分片计算资源的Etag
     *
     * @param file
     * @param blockSize
     * @param encoder
     * @return EtagCalculator 返回Etag计算对象
     * @throws IOException
     */
    public static EtagCalculator calculate(File file, int blockSize, ByteEncoder encoder) throws IOException {
        // A null, missing or non-regular file gives null before any stream is opened.
        if (null == file || !file.exists() || !file.isFile()) return null;
        return calculate(new FileInputStream(file), blockSize, encoder);
    }

    /**
     * 分片计算资源的Etag
     *
     * @param is
     * @param blockSize
     * @param encoder
     * @return EtagCalculator 返回Etag计算对象
     * @throws IOException
     */
    public static EtagCalculator calculate(InputStream is, int blockSize, ByteEncoder encoder) throws IOException {

        EtagCalculator calculator = new EtagCalculator();
        // A null stream or a non-positive blockSize gives null without closing the stream.
        if (null == is || blockSize <= 0) return null;
        try {
            int fileLength = is.available();
            // Block count comes from available(): 10 MiB with 4 MiB blocks gives ceil(2.5) = 3; an
            // empty stream gives 0.
            int parts = (int) Math.ceil(fileLength * 1.0 / blockSize);
            byte[] tagByte = ByteUtils.toBytes(parts, ByteOrder.LITTLE_ENDIAN);

            // 在20个字节前存入parts个数的字节
            int pLen = tagByte.length;
            byte[] partBlock = new byte[blockSize];
            // tag holds the block-count bytes at the front and, from offset 4, the 20-byte SHA1
            // digest.
            byte[] tag = new byte[pLen + 20];
            System.arraycopy(tagByte, 0, tag, 0, pLen);

            int len;

            // 创建总的sha1运算对象
            MessageDigest webSha1 = MessageDigest.getInstance("SHA1");

            // With more than one block, the ETag digest is SHA1 over the concatenated block
            // digests; otherwise it is SHA1 of the content itself, or of no bytes when empty.
            if (parts > 1) {
                MessageDigest partSha1 = MessageDigest.getInstance("SHA1");
                for (int i = 0; i < parts; i++) {
                    // 每个分片读取一次
                    if ((len = readFully(is, partBlock)) <= 0) break;
                    partSha1.update(partBlock, 0, len);
                    // digest() also resets partSha1, so each block is hashed on its own.
                    byte[] part = partSha1.digest();
                    // 对分片的sha1进行编码
                    String etag = encoder.encode(part);
                    calculator.partEtags.add(etag); //汇总各分片etag的计算结果
                    // 共计20个字节
                    webSha1.update(part);
                }
            } else {
                // 文件读取操作
                if ((len = readFully(is, partBlock)) > 0) {
                    webSha1.update(partBlock, 0, len);
                }
            }

            byte[] webTag = webSha1.digest();
            // 将计算出的20字节值拷贝到字节数组的第4个字节之后
            System.arraycopy(webTag, 0, tag, 4, webTag.length);
            calculator.etag = encoder.encode(tag);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // Without a SHA1 provider the result is null; the finally still closes the stream.
            return null;
        } finally {
            StreamUtils.closeQuietly(is);
        }

        return calculator;
    }

    /**
     * Repeats read until buf is full or the stream ends, since one read may return fewer bytes;
     * returns the count, 0 at end of stream.
     */
    private static int readFully(InputStream is, byte[] buf) throws IOException {
        int total = 0;
        while (total < buf.length) {
            int n = is.read(buf, total, buf.length - total);
            if (n < 0) break;
            total += n;
        }
        return total;
    }

}
