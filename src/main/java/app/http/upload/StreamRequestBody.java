/*
 * Uploads an InputStream as a progress-reporting request body, closing the stream once writeTo
 * returns or throws.
 */
package app.http.upload;

import app.util.StreamUtils;

import app.sdk.storage.http.ProgressListener;

import okhttp3.MediaType;

import okio.BufferedSink;
import okio.Okio;

import java.io.IOException;
import java.io.InputStream;

public class StreamRequestBody extends ProgressRequestBody<InputStream> {

    public StreamRequestBody() {
        super();
    }

    public StreamRequestBody(InputStream content,
                             MediaType contentType,
                             long contentLength,
                             ProgressListener listener) {
        super(content, contentType, listener);
        // The length comes from the caller, not from the stream.
        this.contentLength = contentLength;
    }

    @Override
    public ProgressRequestBody setContent(InputStream content) {
        this.content = content;
        try {
            // available() counts only bytes readable without blocking, and that count becomes the
            // length; if it throws, the earlier contentLength stays.
            this.contentLength = content.available();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return this;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        try {
            transfer(sink, Okio.source(content));
        } finally {
            StreamUtils.closeQuietly(content);
        }
    }

}
