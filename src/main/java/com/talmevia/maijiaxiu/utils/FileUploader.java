/*
 * upload checks the path list on the caller's thread, then sends each local file in turn on a new
 * thread and posts every result to the main thread through one Handler. The callback hears each
 * file's index, URL and a running percentage, then the full index and URL lists at the end, or
 * onFail once on the first error. Static helpers rebuild a copy of the path list with those URLs
 * in place, and join or search it.
 */
package com.talmevia.maijiaxiu.utils;

import android.os.Handler;
import android.os.Looper;

import com.talmevia.maijiaxiu.data.Common;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 文件上传：以 HTTP PUT 把本地文件传到 <接口地址>upload/<模块名>/<时间>_<文件名>，交回的网址为文件地址
 * （upload.base.url 设置）加同一名字；回调在主线程。路径列表里已是网址（http 开头）的项视为已经上传。
 */
public class FileUploader {

    public interface UploadCallback {
        /**
         * ids 为这次上传的文件在路径列表中的下标，urls 为对应的网址
         */
        void onSuccess(List<Integer> ids, List<String> urls);

        void onSuccessOne(Integer index, String url);

        void onFail();

        void onProcess(int process);
    }

    /**
     * Lazily made singleton; its one OkHttpClient and main-thread Handler are shared by every
     * upload.
     */
    private static FileUploader instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized FileUploader getInstance() {
        if (instance == null) {
            instance = new FileUploader();
        }
        return instance;
    }

    /**
     * 返回 0 已开始上传，2 没有要上传的本地文件，-2 有本地文件不存在
     */
    public int upload(List<String> paths, String modelName, UploadCallback callback) {
        List<Integer> indexes = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            // Anything starting with http, https included, is skipped as already uploaded.
            if (!paths.get(i).startsWith("http")) {
                if (!new File(paths.get(i)).exists()) {
                    // One missing file stops the check before any upload starts.
                    return -2;
                }
                indexes.add(i);
            }
        }
        if (indexes.isEmpty()) {
            return 2;
        }
        // paths is read again on this thread, so the caller must not change it until a callback
        // arrives.
        new Thread(() -> {
            List<String> urls = new ArrayList<>();
            for (int i = 0; i < indexes.size(); i++) {
                File file = new File(paths.get(indexes.get(i)));
                String key = modelName + "/" + System.currentTimeMillis() + "_" + file.getName();
                Request request = new Request.Builder().url(Common.BASE_URL + "upload/" + key).put(RequestBody.create(MediaType.parse("application/octet-stream"), file)).build();
                try (Response response = client.newCall(request).execute()) {
                    // Any status but 200 ends the whole batch; files sent earlier have already
                    // been reported through onSuccessOne.
                    if (response.code() != 200) {
                        handler.post(callback::onFail);
                        return;
                    }
                } catch (IOException e) {
                    handler.post(callback::onFail);
                    return;
                }
                String url = System.getProperty("upload.base.url", "http://files.example/") + key;
                urls.add(url);
                // For two local files the percentage is 50 after the first and 100 after the
                // second.
                int index = indexes.get(i), process = (i + 1) * 100 / indexes.size();
                handler.post(() -> {
                    callback.onSuccessOne(index, url);
                    callback.onProcess(process);
                });
            }
            // Reached only when every file succeeded; ids and urls line up position by position.
            handler.post(() -> callback.onSuccess(indexes, urls));
        }).start();
        return 0;
    }

    /**
     * 按路径列表的顺序给出网址：这次上传的用新网址，其余保持原样
     */
    public static List<String> getOrderedUrls(List<String> paths, List<Integer> ids, List<String> urls) {
        return mergeUploadedPaths(paths, ids, urls);
    }

    public static List<String> mergeUploadedPaths(List<String> paths, List<Integer> ids, List<String> urls) {
        // Works on a copy; the passed list is left unchanged.
        List<String> list = new ArrayList<>(paths);
        // ids drives the loop, so urls needs at least as many entries; paths [a, /x, /y], ids [1,
        // 2], urls [u1, u2] gives [a, u1, u2].
        for (int i = 0; i < ids.size(); i++) {
            list.set(ids.get(i), urls.get(i));
        }
        return list;
    }

    public static List<String> updateUploadedPath(List<String> paths, Integer index, String url) {
        List<String> list = new ArrayList<>(paths);
        // An index outside the list throws IndexOutOfBoundsException.
        list.set(index, url);
        return list;
    }

    /**
     * 每项前加逗号连接，如 [a, b] 为 ",a,b"
     */
    public static String joinPaths(List<String> paths) {
        StringBuilder sb = new StringBuilder();
        for (String path : paths) {
            sb.append(",").append(path);
        }
        return sb.toString();
    }

    public static boolean isPathExist(List<String> paths, String path) {
        return paths.contains(path);
    }
}
