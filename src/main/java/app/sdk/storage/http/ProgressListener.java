/*
 * Upload progress callback, given the bytes written so far and the total length.
 */
package app.sdk.storage.http;

/**
 * 上传进度回调
 */
public interface ProgressListener {
    void onProgress(long bytesWritten, long contentLength);
}
