/*
 * Uploads a file as a progress-reporting request body; both constructor and setContent take
 * contentLength from the file's length.
 */
package app.http.upload;

import app.sdk.storage.http.ProgressListener;

import okhttp3.MediaType;

import okio.BufferedSink;
import okio.Okio;

import java.io.File;
import java.io.IOException;

public class FileRequestBody extends ProgressRequestBody<File> {

    public FileRequestBody() {
        super();
    }

    public FileRequestBody(File content, MediaType contentType, ProgressListener listener) {
        super(content, contentType, listener);
        this.contentLength = content.length();
    }

    @Override
    public ProgressRequestBody setContent(File content) {
        this.content = content;
        this.contentLength = content.length();
        return this;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A new source is opened on each call, so every write starts at the file's first byte;
        // transfer closes that source.
        transfer(sink, Okio.source(content));
    }

}
