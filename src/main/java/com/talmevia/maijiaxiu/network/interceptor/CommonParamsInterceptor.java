/*
 * Adds the current token to outgoing requests, adds fixed Accept headers, and logs the request,
 * the POST text, the HTTP code, the response and the timing with the token masked. POST form
 * bodies are rebuilt as one url-encoded string with the token appended. Multipart bodies get an
 * extra "token" part. Other POST bodies pass through unchanged, and non-POST requests get a token
 * query parameter. The response body is read fully for the log, then replaced by a new body built
 * from the same text.
 */
package com.talmevia.maijiaxiu.network.interceptor;

import android.text.TextUtils;
import android.util.Log;

import com.talmevia.maijiaxiu.utils.UserDataUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

/**
 * 统一添加头部，公共参数等
 */
public class CommonParamsInterceptor implements Interceptor {

    public static String TAG = "CommonParamsInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder;
        String postBodyString = "";
        String requestMethod = request.method();
        // The check is case-sensitive, so only "POST" is rebuilt; requests with any other method
        // string take the query-parameter branch.
        if (requestMethod.equals("POST")) {
            RequestBody requestBody = request.body();
            if (requestBody instanceof FormBody) {
                FormBody.Builder formBodyBuilder = new FormBody.Builder();
                formBodyBuilder.add("token", UserDataUtils.getToken());
                builder = request.newBuilder();
                FormBody formBody = formBodyBuilder.build();
                postBodyString = bodyToString(request.body());
                // Example: an original form "a=1" plus the token form "token=abc" gives
                // "a=1&token=abc". An empty original gives just "token=abc", with no leading
                // ampersand.
                postBodyString += ((postBodyString.length() > 0) ? "&" : "") + bodyToString(formBody);
                // The combined string replaces the original body, with the form content type set
                // explicitly.
                builder.post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), postBodyString));
            } else if (requestBody instanceof MultipartBody) {
                List<MultipartBody.Part> parts = ((MultipartBody) requestBody).parts();
                MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
                multipartBodyBuilder.setType(MultipartBody.FORM);
                RequestBody requestBodyToken = RequestBody.create(MediaType.parse("text/plain"), UserDataUtils.getToken());
                // Original parts are kept in their order. postBodyString collects each part's text
                // for the log only, so file parts are also read into memory as text.
                for (MultipartBody.Part part : parts) {
                    multipartBodyBuilder.addPart(part);
                    postBodyString += bodyToString(part.body()) + "\n";
                }
                postBodyString += bodyToString(requestBodyToken) + "\n";
                // The token part is added last, after all original parts.
                multipartBodyBuilder.addFormDataPart("token", null, requestBodyToken);
                builder = request.newBuilder();
                builder.post(multipartBodyBuilder.build());
                Log.e(TAG, "MultipartBody," + request.url());
            } else {
                // POST bodies that are neither form nor multipart, such as JSON, are sent as they
                // are, with no token added.
                builder = request.newBuilder();
            }
        } else {
            // Scheme and host are set to their existing values, so only the token query parameter
            // changes the URL.
            HttpUrl.Builder urlBuilder = request.url().newBuilder()
                    .scheme(request.url().scheme()).host(request.url().host())
                    .addQueryParameter("token", UserDataUtils.getToken());//公用token
            //将增加参数后的url提交服务器
            builder = request.newBuilder()
                    .method(request.method(), request.body())
                    .url(urlBuilder.build());
        }
        //固定请求头
        request = builder.addHeader("Accept", "application/json")
                .addHeader("Accept-Language", "zh")
                .build();

        // The measured time covers only chain.proceed, not the body read or the logging.
        long begain = System.currentTimeMillis();
        Response response = chain.proceed(request);
        long end = System.currentTimeMillis();
        long tookMs = end - begain;
        // The content type is captured before reading, so the replacement body keeps the same
        // media type.
        MediaType mediaType = response.body().contentType();

        // fullResult is used both for the log and for rebuilding the response returned to the
        // caller.
        String fullResult = response.body().string(); // 不能2次 response.body().string(); 只能放一个变量里
        int httpCode = response.code();

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("-------start:" + requestMethod + "|")
                .append(request.toString() + "\n|")
                .append(requestMethod.equalsIgnoreCase("POST") ? ("post参数{" + postBodyString + "}\n|") : "")
                .append("httpCode=" + httpCode + ";Response:" + fullResult + "\n|")
                .append("----------End:" + tookMs + "毫秒----------");

        // 日志中隐藏token
        String logText = stringBuilder.toString();
        // The whole log text is masked, including the token in the URL query and in the POST text.
        // An empty token is skipped because replacing "" would insert "***" between every
        // character.
        String token = UserDataUtils.getToken();
        if (!TextUtils.isEmpty(token)) {
            logText = logText.replace(token, "***");
        }
        Log.e(TAG, logText);

        // Returning a new body is required, because the original body was consumed by string()
        // above.
        return response.newBuilder()
                .body(ResponseBody.create(mediaType, fullResult))
                .build();
    }

    /**
     * 将请求体转为字符串，失败时返回 "did not work"
     */
    private static String bodyToString(final RequestBody request) {
        // Writes the body into an okio buffer and reads it back as UTF-8. A null body yields an
        // empty string.
        try {
            final Buffer buffer = new Buffer();
            if (request != null)
                request.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }
}
