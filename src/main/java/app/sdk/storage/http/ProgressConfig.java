package app.sdk.storage.http;

/**
 * 上传进度的回调间隔配置；intervalValue 按 intervalType 解释为毫秒、百分比或字节数。
 */
public class ProgressConfig {

    public enum IntervalType {
        PROGRESS_INTERVAL_TIME,
        PROGRESS_INTERVAL_PERCENT,
        PROGRESS_INTERVAL_BUFFER
    }

    public IntervalType intervalType;

    public long intervalValue;

    /**
     * A new object on each call: ProgressRequestBody.transfer overwrites intervalValue in place.
     */
    public static ProgressConfig defaults() {
        ProgressConfig config = new ProgressConfig();
        config.intervalType = IntervalType.PROGRESS_INTERVAL_PERCENT;
        config.intervalValue = 1L;
        return config;
    }
}
