/*
 * Drives the main screen by connecting network results and app-wide events to the view. The
 * constructor subscribes to five status events on RxBus; each one refetches user info while logged
 * in. A successful fetch stores the user in UserManager and posts UserEvent. getMsgNum runs a
 * ten-second poll controlled by the shared isStop flag. getConfigInfo saves the returned config
 * into AppConfigManager.
 */
package com.talmevia.maijiaxiu.modules;

import com.talmevia.maijiaxiu.model.entity.AppConfigEntity;
import com.talmevia.maijiaxiu.model.entity.UserEntity;
import com.talmevia.maijiaxiu.model.event.LoginStatusEvent;
import com.talmevia.maijiaxiu.model.event.MoneyStatusEvent;
import com.talmevia.maijiaxiu.model.event.NoteStatusEvent;
import com.talmevia.maijiaxiu.model.event.OrderStatusEvent;
import com.talmevia.maijiaxiu.model.event.RoleStatusEvent;
import com.talmevia.maijiaxiu.model.event.UserEvent;
import com.talmevia.maijiaxiu.modules.login.UserManager;
import com.talmevia.maijiaxiu.modules.me.AppConfigManager;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;

import app.util2.LogUtils;
import app.util2.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.concurrent.TimeUnit;

public class MainPresenter implements MainContract.IMainPresenter {

    public MainContract.IMainModel model;
    public MainContract.IMainView view;
    /**
     * The shared stop flag is read by the running poll on every tick. It is set by getMsgNum and
     * also by a failed poll request.
     */
    public boolean isStop = false;

    public MainPresenter(MainContract.IMainModel model, MainContract.IMainView view) {
        this.model = model;
        // view.getLifeCycle is called while the constructor runs, so the view must already be
        // usable when the presenter is built.
        this.view = view;
        /*
          添加用户信息修改通知
         */
        RxBus.getDefault().toObservableWith(view.getLifeCycle(3),
                LoginStatusEvent.class).subscribe(new Consumer<LoginStatusEvent>() {
            @Override
            public void accept(LoginStatusEvent loginStatusEvent) throws Exception {
                // Events that arrive while logged out are dropped without refetching.
                if (UserManager.isLogin()) {
                    MainPresenter.this.getUserInfo();
                }
            }
        });
        RxBus.getDefault().toObservableWith(view.getLifeCycle(3),
                MoneyStatusEvent.class).subscribe(new Consumer<MoneyStatusEvent>() {
            @Override
            public void accept(MoneyStatusEvent loginStatusEvent) throws Exception {
                if (UserManager.isLogin()) {
                    MainPresenter.this.getUserInfo();
                }
            }
        });
        RxBus.getDefault().toObservableWith(view.getLifeCycle(3),
                NoteStatusEvent.class).subscribe(new Consumer<NoteStatusEvent>() {
            @Override
            public void accept(NoteStatusEvent loginStatusEvent) throws Exception {
                if (UserManager.isLogin()) {
                    MainPresenter.this.getUserInfo();
                }
            }
        });
        RxBus.getDefault().toObservableWith(view.getLifeCycle(3),
                RoleStatusEvent.class).subscribe(new Consumer<RoleStatusEvent>() {
            @Override
            public void accept(RoleStatusEvent loginStatusEvent) throws Exception {
                if (UserManager.isLogin()) {
                    MainPresenter.this.getUserInfo();
                }
            }
        });
        // This subscription uses getLifeCycle(0), while the four above use getLifeCycle(3).
        RxBus.getDefault().toObservableWith(view.getLifeCycle(0),
                OrderStatusEvent.class).subscribe(new Consumer<OrderStatusEvent>() {
            @Override
            public void accept(OrderStatusEvent userEvent) throws Exception {
                //需要在登录后更新用户信息
                if (UserManager.isLogin()) {
                    MainPresenter.this.getUserInfo();
                }
            }
        });
    }

    @Override
    public void getConfigInfo() {
        // A failure is ignored and the previous config stays in place; a success replaces it.
        NetManager.getInstance().request(model.getConfigInfo(), view.getLifeCycle(0),
                new HttpObserver<AppConfigEntity>(view, false) {

                    @Override
                    public void onFailure(Throwable e) {
                    }

                    @Override
                    public void onSuccess(AppConfigEntity o) {
                        AppConfigManager.getInstance().setConfigEntity(o);
                    }
                });

    }

    @Override
    public void getMsgNum(boolean stop) {
        // The flag is stored before the check, so stop=true starts nothing and only lets an
        // existing poll end. Two calls with false start two polls, and both share this one flag.
        isStop = stop;
        if (!isStop) {
            // Ticks 0, 1 and 2 fire at 0s, 10s and 20s, delivered on the main thread. takeUntil
            // still passes on the tick that finds isStop true, so one more request goes out before
            // the stream completes.
            Observable.interval(0, 10, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).takeUntil(new Predicate<Long>() {
                @Override
                public boolean test(Long tick) throws Exception {
                    return isStop;
                }
            }).doOnNext(new Consumer<Long>() {
                @Override
                public void accept(Long tick) throws Exception {
                    LogUtils.error("第 " + tick + " 次轮询");
                    // Each tick sends its own request. A failure sets isStop, so polling ends at
                    // the next tick and a new getMsgNum(false) is needed to restart it.
                    NetManager.getInstance().request(model.getMsgNum(), view.getLifeCycle(3), new HttpObserver<Integer>(view, false) {
                        @Override
                        public void onFailure(Throwable e) {
                            MainPresenter.this.isStop = true;
                            MainPresenter.this.view.hasMsg(false);
                        }

                        @Override
                        public void onSuccess(Integer o) {
                            // Only a count of exactly 1 counts as a new message, so 0 or 2 both
                            // give false. The value is unboxed, so a null count would throw.
                            MainPresenter.this.view.hasMsg(1 == o);
                        }
                    });
                }
            }).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long tick) throws Exception {
                }
            });
        }
    }

    @Override
    public void getUserInfo() {
        // This passes true to HttpObserver, while the config and poll requests pass false.
        NetManager.getInstance().request(model.getUserInfo(),
                view.getLifeCycle(0),
                new HttpObserver<UserEntity>(view, true) {
                    @Override
                    public void onFailure(Throwable e) {
                        // msg is the HttpObserver field, not derived from e here.
                        MainPresenter.this.view.getUserInfoFailure(msg);
                    }

                    @Override
                    public void onSuccess(UserEntity o) {
                        // A null body is neither stored nor announced. Otherwise the entity is
                        // stored before UserEvent is posted, so subscribers that read UserManager
                        // see the new user.
                        if (o != null) {
                            UserManager.getInstance().setUserEntity(o);
                            RxBus.getDefault().post(new UserEvent());
                        }

                    }
                });
    }
}
