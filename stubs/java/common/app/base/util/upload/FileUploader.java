// Stand-in for a cloud-storage upload helper (common.app.base.util.upload.FileUploader): sends the file as HTTP PUT to <api.base.url>upload/<name>; code 0 when the server answers 200.
package common.app.base.util.upload;

import cloud.storage.client.api.result.PutFileResult;

import java.io.File;
import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FileUploader {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static PutFileResult putFile(File file, String mimeType, String name) {
        HttpUrl url = HttpUrl.get(System.getProperty("api.base.url", "https://api.service.example/")).newBuilder()
                .addPathSegment("upload").addPathSegment(name).build();
        Request request = new Request.Builder().url(url)
                .put(RequestBody.create(mimeType == null ? null : MediaType.parse(mimeType), file)).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            return new PutFileResult(response.code() == 200 ? 0 : response.code());
        } catch (IOException e) {
            return new PutFileResult(-1);
        }
    }
}
