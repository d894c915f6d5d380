/*
 * Splash screen that closes itself after a countdown. initData starts a timer that emits a number
 * each second, maps each number to the time left by subtracting it from count, and finishes the
 * activity on the main thread once that reaches zero.
 */
package com.talmevia.maijiaxiu.modules.guide;

import android.os.Bundle;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * 引导页/闪屏页
 */
public class SplashActivity extends BaseRxActivity {

    /**
     * Base of the countdown; the map step subtracts each emitted value from it, so zero is reached
     * only if it equals one of the emitted values 1 to 4.
     */
    public final int count = 4;

    @Override
    public void initParams(Bundle extras) {

    }

    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        /**
         * 1.intervalRange(long start, long count, long initialDelay, long period, TimeUnit unit)
         * start	Long型参数，起始数字
         * count	Long型参数，需要发送的总个数
         * initialDelay	Long型参数，第一次发送数据的延时时间
         * period	Long型参数，每一次数据发送的间隔时间
         * unit	TimeUnit型参数，时间刻度（天、时、分、秒、纳米）
         */
        Observable.intervalRange(1, 4, 0, 1, TimeUnit.SECONDS)
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(@NonNull Long aLong) throws Exception {
                        // The timer emits 1, 2, 3 and 4 at 0, 1, 2 and 3 seconds. Subtracted from
                        // count 4, these become 3, 2, 1 and 0, so the activity closes about three
                        // seconds after initData runs.
                        return (int) (count - aLong);
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(@NonNull Integer integer) throws Exception {
                // 倒计时到0，关闭闪屏页
                if (integer == 0) {
                    // Reached on the Android main thread because of observeOn above, where calling
                    // finish on the activity belongs.
                    finish();
                }
            }
        });
    }


}
