/*
 * Drives the account-settings network requests (verification codes, password and phone changes,
 * account status and complaints) and reports each outcome to a SettingContract.IModeView. Every
 * method builds an Observable from ApiHelper.getCommonApi(), hands it to
 * RequestHelper.getObservable with the activity and ActivityEvent.DESTROY, and subscribes an
 * HttpRxObserver. Success is reported through a single callback, dealResult(code, entity), and the
 * integer code tells the view which request finished: 100 code sent, 101 code validated, 102 phone
 * changed, 103 complaint filed, 0 status checked, and for password changes the parsed type. Most
 * requests show a loading indicator in onStart and hide it in both onError and onSuccess, so the
 * view must not be left waiting after a failure.
 */
package com.talmevia.maijiaxiu.modules.personal.setting;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.base.presenter.BaseMvpPresenter;
import com.talmevia.maijiaxiu.data.entity.CheckStatusEntity;
import com.talmevia.maijiaxiu.network.Observer.HttpRxObserver;
import com.talmevia.maijiaxiu.network.RequestHelper;
import com.talmevia.maijiaxiu.network.api.ApiHelper;
import com.talmevia.maijiaxiu.network.exception.ApiException;
import com.talmevia.maijiaxiu.utils.ToastUtils;
import com.talmevia.maijiaxiu.utils.UserDataUtils;
import com.talmevia.maijiaxiu.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Holds no state of its own beyond what BaseMvpPresenter keeps; the view and activity passed in
 * are the only targets of every callback.
 */
public class SettingPresenter extends BaseMvpPresenter<SettingContract.IModeView, BaseMvpActivity> implements SettingContract.IModeViewPresenter {
    public SettingPresenter(SettingContract.IModeView view, BaseMvpActivity activity) {
        super(view, activity);
    }

    @Override
    public void getCode(String phone) {
        // Sends an SMS verification code to the given number; VerifyPhoneActivity starts its
        // resend countdown only after this reports code 100.
        Observable<BaseEntity> exe = ApiHelper.getCommonApi().getCode(phone, "");
        RequestHelper.getObservable(exe, getActivity(), ActivityEvent.DESTROY)
                .subscribe(new HttpRxObserver<BaseEntity>() {
                    // No loading indicator is shown for code requests, so neither onError nor
                    // onSuccess has one to hide.
                    @Override
                    protected void onStart(Disposable d) {
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Toasted without the getView() null check the other callbacks use.
                        ToastUtils.show(e.getMsg());
                    }

                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        // The null check skips the callback when the view is gone; the server
                        // message is toasted before the view learns of success.
                        if (getView() != null) {
                            ToastUtils.show(entity.getMsg());
                            getView().dealResult(100, entity);
                        }
                    }
                });
    }

    @Override
    public void changePwd(String oldpassword, String password, String type, String password_confirmation, String phone) {
        // The type string doubles as the result code on success, so it must be a decimal integer
        // string.
        Observable<BaseEntity> exe = ApiHelper.getCommonApi().changePassword(oldpassword, password, type, password_confirmation, phone);
        RequestHelper.getObservable(exe, getActivity(), ActivityEvent.DESTROY)
                .subscribe(new HttpRxObserver<BaseEntity>() {
                    @Override
                    protected void onStart(Disposable d) {
                        // Guarded by getView() because the subscription can start after the view
                        // has detached.
                        if (getView() != null) {
                            getView().showLoading("", false);
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        LogUtils.d("onError code:" + e.getCode() + " msg:" + e.getMsg());
                        if (getView() != null) {
                            // The indicator is hidden before the failure is shown so it is never
                            // left on screen after an error.
                            getView().hideLoading();
                            getView().showFailure(e.getMsg());
                        }
                    }

                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // For example type "3" gives dealResult(3, entity); a non-numeric type
                            // makes parseInt throw NumberFormatException inside onSuccess.
                            getView().dealResult(Integer.parseInt(type), entity);
                        }
                    }
                });
    }

    /**
     * 检测账户状态
     */
    public void checkStatus() {
        // The user id comes from UserDataUtils rather than a parameter, so this checks the
        // signed-in user's account.
        Observable<CheckStatusEntity> exe = ApiHelper.getCommonApi().checkStatus(UserDataUtils.getUserId());
        RequestHelper.getObservable(exe, getActivity(), ActivityEvent.DESTROY)
                .subscribe(new HttpRxObserver<CheckStatusEntity>() {
                    @Override
                    protected void onStart(Disposable d) {
                        if (getView() != null) {
                            getView().showLoading("", false);
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        LogUtils.d("onError code:" + e.getCode() + " msg:" + e.getMsg());
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().showFailure(e.getMsg());
                        }
                    }

                    @Override
                    protected void onSuccess(CheckStatusEntity entity) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // Code 0 marks a status result; the CheckStatusEntity goes to the view
                            // through its BaseEntity type.
                            getView().dealResult(0, entity);
                        }
                    }
                });
    }


    /**
     * 校验验证码
     *
     * @param code  验证码
     * @param phone 手机号
     */
    public void validateCode(String code, String phone) {
        // Checks an SMS code against a phone number; VerifyPhoneActivity's handling of code 101
        // decides whether to move on to binding, a phone change or a complaint.
        Observable<BaseEntity> exe = ApiHelper.getCommonApi().validateCode(code, phone);
        RequestHelper.getObservable(exe, getActivity(), ActivityEvent.DESTROY)
                .subscribe(new HttpRxObserver<BaseEntity>() {
                    @Override
                    protected void onStart(Disposable d) {
                        if (getView() != null) {
                            getView().showLoading("", false);
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        LogUtils.d("onError code:" + e.getCode() + " msg:" + e.getMsg());
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().showFailure(e.getMsg());
                        }
                    }

                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // 101 is the only signal that the code was accepted; any rejection
                            // arrives through onError and showFailure instead.
                            getView().dealResult(101, entity);
                        }
                    }
                });
    }

    /**
     * 新手机号提交
     *
     * @param phone 新手机号
     */
    public void changePhone(String phone) {
        // Submits the new phone number; it is called only after validateCode has reported 101 for
        // that same number.
        Observable<BaseEntity> exe = ApiHelper.getCommonApi().changePhone(phone);
        RequestHelper.getObservable(exe, getActivity(), ActivityEvent.DESTROY)
                .subscribe(new HttpRxObserver<BaseEntity>() {
                    @Override
                    protected void onStart(Disposable d) {
                        if (getView() != null) {
                            getView().showLoading("", false);
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        LogUtils.d("onError code:" + e.getCode() + " msg:" + e.getMsg());
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().showFailure(e.getMsg());
                        }
                    }

                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // Code 102 makes VerifyPhoneActivity post ACTION_USERINFO and close.
                            getView().dealResult(102, entity);
                        }
                    }
                });
    }

    /**
     * 投诉与申诉
     *
     * @param type    类型，申诉传 2
     * @param voucher 图片URL
     * @param phone   手机号码
     */
    public void complaint(String type, String voucher, String phone) {
        // VerifyPhoneActivity calls this with type "2", the screenshot URL it received and the
        // newly verified phone number.
        Observable<BaseEntity> exe = ApiHelper.getCommonApi().complaint(type, voucher, phone);
        RequestHelper.getObservable(exe, getActivity(), ActivityEvent.DESTROY)
                .subscribe(new HttpRxObserver<BaseEntity>() {
                    @Override
                    protected void onStart(Disposable d) {
                        if (getView() != null) {
                            getView().showLoading("", false);
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        LogUtils.d("onError code:" + e.getCode() + " msg:" + e.getMsg());
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().showFailure(e.getMsg());
                        }
                    }

                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // Code 103 makes VerifyPhoneActivity post ACTION_CHANGE_PHONE_STATE,
                            // which also closes UploadTransferScreenshotActivity.
                            getView().dealResult(103, entity);
                        }
                    }
                });
    }
}
