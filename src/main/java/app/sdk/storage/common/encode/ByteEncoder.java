package app.sdk.storage.common.encode;

/**
 * 把字节数组编码成字符串（EtagCalculator 用它编码分片和整体的 etag）
 */
public interface ByteEncoder {
    String encode(byte[] data);
}
