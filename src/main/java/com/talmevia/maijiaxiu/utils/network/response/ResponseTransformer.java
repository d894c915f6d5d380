/*
 * Unwraps generic HTTP responses into their data and turns non-success replies into ApiException
 * errors. The transformer from handleResult maps upstream failures through
 * CustomException.handleException, then flatMaps each response through ResponseFunction, which
 * accepts either a zero result or a zero code. Errors created in ResponseFunction come after the
 * error mapping, so they are not passed to handleException.
 */
package com.talmevia.maijiaxiu.utils.network.response;

import android.text.TextUtils;

import com.talmevia.maijiaxiu.utils.network.exception.ApiException;
import com.talmevia.maijiaxiu.utils.network.exception.CustomException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

/**
 * 对返回错误进行统一处理类
 */
public class ResponseTransformer {

    /**
     * 预处理 onErrorResumeNext
     *
     * @param <T> 泛型
     * @return ObservableTransformer
     */
    public static <T> ObservableTransformer<HttpResponse<T>, T> handleResult() {


        return new ObservableTransformer<HttpResponse<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<HttpResponse<T>> upstream) {

                return upstream.onErrorResumeNext(new ErrorResumeFunction<T>())
                        .flatMap(new ResponseFunction<T>());
            }
        };

    }


    public static class ResponseFunction<T> implements Function<HttpResponse<T>, ObservableSource<T>> {
        private ResponseFunction() {
        }

        /**
         * 这里对返回结果再处理一次
         * 当以 result 形式返回时，判断 result 为 0 为为请求成功
         * 当以 code 形式返回时，判断 code 为 0 为请求成功
         *
         * @param response
         * @return
         * @throws Exception
         */
        @Override
        public ObservableSource<T> apply(HttpResponse<T> response) throws Exception {
            int result = response.getResult();
            int code = response.getCode();
            // Either field being 0 is enough, so a reply that sets only one of them still
            // succeeds.
            if (result == 0 || code == 0) {
                // When data is null, a new Object cast to T is emitted in its place, so the stream
                // emits an item either way.
                return Observable.just(response.getData() == null ? (T) new Object() : response.getData());
            } else {
                String message = response.getMessage();
                // message takes priority, and msg is used only when message is null or empty.
                if (TextUtils.isEmpty(message)) {
                    message = response.getMsg();
                }
                // When code is -2, the result value is reported instead. For example, code -2 with
                // result 5 gives ApiException(5, message), while code 3 gives ApiException(3,
                // message) whatever the result.
                return Observable.error(new ApiException(-2 == code ? result : code, message));
            }
        }
    }


    /**
     * 预处理 onErrorResumeNext
     */
    public static class ErrorResumeFunction<T> implements Function<Throwable, ObservableSource<? extends HttpResponse<T>>> {
        private ErrorResumeFunction() {
        }

        @Override
        public ObservableSource<? extends HttpResponse<T>> apply(Throwable throwable) throws Exception {

            return Observable.error(CustomException.handleException(throwable));
        }
    }

}
