package app.util2.upload;

import com.talmevia.maijiaxiu.utils.network.NetManager;

import java.io.File;
import java.io.IOException;

import cloud.file.sdk.upload.result.UploadResult;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 文件上传：以 HTTP PUT 把文件内容传到 <接口地址>upload/<name>
 */
public class FileUploader {

    public static OkHttpClient client;

    /**
     * Runs synchronously, so call it off the main thread. The result code is 0 when the server
     * answers 200, otherwise the HTTP status, or -1 when the request fails.
     */
    public static UploadResult upload(File file, String mimeType, String name) {
        if (client == null) {
            client = new OkHttpClient();
        }
        Request request = new Request.Builder()
                .url(NetManager.retrofit.baseUrl() + "upload/" + name)
                .put(RequestBody.create(MediaType.parse(mimeType), file))
                .build();
        try (Response response = client.newCall(request).execute()) {
            return new UploadResult(response.code() == 200 ? 0 : response.code());
        } catch (IOException e) {
            return new UploadResult(-1);
        }
    }
}
