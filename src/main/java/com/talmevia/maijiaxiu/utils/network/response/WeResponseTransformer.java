/*
 * Checks responses whose status lives on the response object itself and passes them through
 * unchanged on success. handleResult maps upstream failures through
 * CustomException.handleException, then checks each item in ResponseFunction. There, errcode 0
 * means success, and any other value becomes an ApiException carrying errcode and errmsg. Errors
 * raised in that check come after the error mapping and reach the subscriber unconverted.
 */
package com.talmevia.maijiaxiu.utils.network.response;

import com.talmevia.maijiaxiu.model.entity.we.BaseHttpResponse;
import com.talmevia.maijiaxiu.utils.network.exception.ApiException;
import com.talmevia.maijiaxiu.utils.network.exception.CustomException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

/**
 * 对返回错误进行统一处理类
 */
public class WeResponseTransformer {

    /**
     * 预处理 onErrorResumeNext
     *
     * @param <T> 泛型
     * @return ObservableTransformer
     */
    public static <T extends BaseHttpResponse> ObservableTransformer<T, T> handleResult() {


        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {

                return upstream.onErrorResumeNext(new ErrorResumeFunction<T>())
                        .flatMap(new ResponseFunction<T>());
            }
        };

    }


    public static class ResponseFunction<T extends BaseHttpResponse> implements Function<T, ObservableSource<T>> {
        private ResponseFunction() {
        }

        /**
         * 这里对返回结果再处理一次
         *
         * @param response
         * @return
         * @throws Exception
         */
        @Override
        public ObservableSource<T> apply(T response) throws Exception {
            // A null response becomes an ApiException with code 0 and a fixed message.
            if (response == null) {
                return Observable.error(new ApiException(0, "返回为空"));
            }
            int result = response.getErrcode();
            if (response.getErrcode() == 0) {
                // Emits the same response object, not an extracted payload, so T is both the input
                // and the output type.
                return Observable.just(response);
            } else {
                String message = response.getErrmsg();
                // The subscriber receives the server's errcode unchanged together with its errmsg,
                // which may be null.
                return Observable.error(new ApiException(result, message));
            }
        }
    }


    /**
     * 预处理 onErrorResumeNext
     */
    public static class ErrorResumeFunction<T extends BaseHttpResponse> implements Function<Throwable, ObservableSource<T>> {
        private ErrorResumeFunction() {
        }

        @Override
        public ObservableSource<T> apply(Throwable throwable) throws Exception {

            // Upstream failures are converted but still end the stream as errors.
            return Observable.error(CustomException.handleException(throwable));
        }
    }

}
