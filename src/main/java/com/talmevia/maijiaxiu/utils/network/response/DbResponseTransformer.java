/*
 * Converts a stream of wrapped database responses into a stream of their payloads, and fails on
 * any response whose message is not exactly "success". handleResult builds a transformer that
 * first maps upstream errors through CustomException.handleException and then unwraps each
 * response with ResponseFunction. Both function classes have private constructors, so only this
 * class creates them.
 */
package com.talmevia.maijiaxiu.utils.network.response;

import com.talmevia.maijiaxiu.model.entity.db.BaseEntity;
import com.talmevia.maijiaxiu.model.entity.db.DbHttpResponse;
import com.talmevia.maijiaxiu.utils.network.exception.ApiException;
import com.talmevia.maijiaxiu.utils.network.exception.CustomException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

/**
 * 对返回错误进行统一处理类
 */
public class DbResponseTransformer {

    /**
     * 预处理 onErrorResumeNext
     *
     * @param <T> 泛型
     * @return ObservableTransformer
     */
    public static <T extends BaseEntity> ObservableTransformer<DbHttpResponse<T>, T> handleResult() {


        return new ObservableTransformer<DbHttpResponse<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<DbHttpResponse<T>> upstream) {

                // Order matters here: onErrorResumeNext sees only errors from upstream, such as a
                // failed request. An ApiException raised by the flatMap below reaches the
                // subscriber as is, without going through handleException.
                return upstream.onErrorResumeNext(new ErrorResumeFunction<T>())
                        .flatMap(new ResponseFunction<T>());
            }
        };

    }


    public static class ResponseFunction<T extends BaseEntity> implements Function<DbHttpResponse<T>, ObservableSource<T>> {
        private ResponseFunction() {
        }

        /**
         * 这里对返回结果再处理一次
         * 当 message 为 "success" 时为请求成功
         * @param response
         * @return
         * @throws Exception
         */
        @Override
        public ObservableSource<T> apply(DbHttpResponse<T> response) throws Exception {
            // The literal comes first, so a null message counts as a failure instead of throwing.
            // The match is case-sensitive.
            if ("success".equals(response.getMessage())) {
                return Observable.just(response.getData());
            }
            // These defaults apply when the payload is null, which turns the failure into
            // ApiException(-2, "").
            int error_code = -2;
            String message = "";
            T data = response.getData();
            if (data != null) {
                // When a payload is present, its own error code and description are what the
                // subscriber receives.
                error_code = data.getError_code();
                message = data.getDescription();
            }

            return Observable.error(new ApiException(error_code, message));
        }
    }


    /**
     * 预处理 onErrorResumeNext
     */
    public static class ErrorResumeFunction<T extends BaseEntity> implements Function<Throwable, ObservableSource<? extends DbHttpResponse<T>>> {
        private ErrorResumeFunction() {
        }

        @Override
        public ObservableSource<? extends DbHttpResponse<T>> apply(Throwable throwable) throws Exception {

            // Replaces the throwable with whatever CustomException.handleException returns, so the
            // stream still ends in an error and never recovers.
            return Observable.error(CustomException.handleException(throwable));
        }
    }

}
