/*
 * Copies a source into an OkHttp sink in chunks of at most bufferSize bytes and tells the listener
 * how many bytes have gone out of contentLength. Subclasses fill content and contentLength, and
 * their writeTo calls transfer with a source over the content. Each transfer starts bytesWritten
 * and intervalBytes from zero. In timer mode a ProgressTask reads bytesWritten on the timer thread
 * while transfer adds to it, and both report while holding the lock on bytesWritten.
 */
package app.http.upload;

import app.util.StreamUtils;

import app.sdk.storage.http.ProgressConfig;
import app.sdk.storage.http.ProgressListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Source;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Request body that reports upload progress to the listener. config.intervalType picks when to
 * report: on a timer, every given percent of contentLength, or every given number of bytes.
 * transfer converts config.intervalValue into a local value on each call.
 */
public abstract class ProgressRequestBody<T> extends RequestBody {

    public T content;// 上传的实体内容

    public MediaType contentType;// 文件类型，（例如：视频：video/* ）

    /**
     * Sent as the body length and used as the total in every report and percent calculation; stays
     * zero until a constructor, setContent or setContentLength sets it.
     */
    public long contentLength = 0; // 上传文件的字节大小

    public ProgressListener listener;// 回调监听上传的进度

    public ProgressConfig config = ProgressConfig.defaults();

    public AtomicLong bytesWritten;

    /**
     * Bytes written since the last report in percent and buffer modes; set back to zero after each
     * report.
     */
    public AtomicLong intervalBytes;

    public static final int MIN_BUFFER_SIZE = 4096;

    public static final int MAX_BUFFER_SIZE = 4 * 1024 * 1024;

    public long bufferSize = 256 * 1024;

    public Timer timer;

    public ProgressTask timerTask;

    public ProgressRequestBody() {
    }

    public ProgressRequestBody<T> setContentLength(long contentLength) {
        this.contentLength = contentLength;
        return this;
    }

    @Override
    public long contentLength() {
        return contentLength;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    public ProgressRequestBody setContentType(MediaType contentType) {
        this.contentType = contentType;
        return this;
    }

    public ProgressRequestBody setListener(ProgressListener listener) {
        this.listener = listener;
        return this;
    }

    public ProgressRequestBody<T> setConfig(ProgressConfig config) {
        this.config = config == null ? this.config : config;
        return this;
    }

    public abstract ProgressRequestBody setContent(T content);

    public ProgressRequestBody(T content, MediaType contentType, ProgressListener listener) {
        this.content = content;
        this.contentType = contentType;
        this.listener = listener;
        //初始化进度配置
        config = ProgressConfig.defaults();
    }

    public ProgressRequestBody setBufferSize(long size) {
        // Clamps to 4096..4 MiB: 1024 becomes 4096 and 8 MiB becomes 4 MiB.
        this.bufferSize = Math.max(MIN_BUFFER_SIZE, Math.min(size, MAX_BUFFER_SIZE));
        return this;
    }


    public void transfer(BufferedSink out, Source source) throws IOException {

        bytesWritten = new AtomicLong(0L);
        intervalBytes = new AtomicLong(0L);
        long interval = config.intervalValue;

        if (null != listener) {
            switch (config.intervalType) {
                case PROGRESS_INTERVAL_TIME:
                    // Timer rejects a period of zero or less, so the period is raised to 1 ms;
                    // this also writes the new value back into config.
                    config.intervalValue = Math.max(1L, config.intervalValue);
                    timer = new Timer();
                    timerTask = new ProgressTask(contentLength);
                    timer.scheduleAtFixedRate(timerTask, config.intervalValue, config.intervalValue);
                    break;
                case PROGRESS_INTERVAL_PERCENT:
                    if (config.intervalValue < 0 || config.intervalValue > 100) {
                        // An out-of-range percent gives interval 0, which reports after every
                        // chunk.
                        interval = 0L;
                    } else {
                        float rateValue = (float) config.intervalValue / 100;
                        // E.g. 10 percent of 1,000,000 bytes gives a report every 100,000 bytes.
                        interval = (long) (rateValue * contentLength);
                    }
                    break;
                case PROGRESS_INTERVAL_BUFFER:
                    // Clamped to 0..contentLength-1; when contentLength is 0 the upper bound is -1
                    // and the result is 0.
                    interval = Math.max(0L, Math.min(contentLength - 1, config.intervalValue));
                    break;
            }
        }
        try {
            long l;

            while ((l = source.read(out.buffer(), bufferSize)) > 0) {
                out.flush();
                if (listener != null) {
                    long totalBytesWritten = bytesWritten.addAndGet(l);
                    long totalIntervalBytesWritten = intervalBytes.addAndGet(l);
                    // Timer mode never reports from the loop. Other modes skip until the interval
                    // has filled or the total reaches contentLength, so the chunk that brings the
                    // total to contentLength is reported; with 256 KiB chunks and a 100,000-byte
                    // interval, every chunk is reported.
                    if (config.intervalType == ProgressConfig.IntervalType.PROGRESS_INTERVAL_TIME ||
                            totalBytesWritten < contentLength &&
                                    totalIntervalBytesWritten < interval) continue;

                    intervalBytes.set(0L);
                    listener.onProgress(totalBytesWritten, contentLength);
                }
            }
        } finally {
            //关闭计时器,并立即更新一次进度
            if (config.intervalType == ProgressConfig.IntervalType.PROGRESS_INTERVAL_TIME) {
                // Cancels the timer and then reports once more, so the listener sees the final
                // count even when the transfer ends between ticks; this also runs when the copy
                // throws.
                if (timerTask != null) {
                    timerTask.cancel();
                }
                if (timer != null) {
                    timer.cancel();
                }
                if (null != listener) {
                    synchronized (bytesWritten) {
                        listener.onProgress(bytesWritten.get(), contentLength);
                    }
                }
            }
            StreamUtils.closeQuietly(source);
        }
    }

    public class ProgressTask extends TimerTask {
        public long totalLength = 0;

        public ProgressTask(long totalLength) {
            this.totalLength = totalLength;
        }

        @Override
        public void run() {
            if (null != listener) {
                synchronized (bytesWritten) {
                    listener.onProgress(bytesWritten.get(), totalLength);
                }
            }
        }
    }

}
