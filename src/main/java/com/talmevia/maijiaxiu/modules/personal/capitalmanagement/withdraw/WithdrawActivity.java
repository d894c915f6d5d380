/*
 * Runs the withdrawal screen for one of four sources, chosen by the "type" intent extra (1
 * balance, 2 frozen money, 3 commission, 4 invite commission). initData reads the type and loads
 * the available sum and fee rate into observable fields for the layout. A text watcher then checks
 * each amount typed against that sum and works out the fee. enter validates the amount, asks for
 * confirmation through a dialog and calls WithdrawPresenter.withDraw. On success the presenter
 * calls dealResult, which posts a user-info refresh event and closes the screen.
 */
package com.talmevia.maijiaxiu.modules.personal.capitalmanagement.withdraw;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ActivityWithdrawBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.rxbus.BusEvent;
import com.talmevia.maijiaxiu.rxbus.RxBus;
import com.talmevia.maijiaxiu.data.entity.ConfigInfoEntity;
import com.talmevia.maijiaxiu.data.entity.UserInfoEntity;
import com.talmevia.maijiaxiu.utils.DialogUtils;
import com.talmevia.maijiaxiu.utils.ImageUrlUtils;
import com.talmevia.maijiaxiu.utils.ToastUtils;
import com.talmevia.maijiaxiu.utils.UserDataUtils;
import com.talmevia.maijiaxiu.utils.UserManager;

public class WithdrawActivity extends BaseMvpActivity implements WithdrawContract.IWithdrawView {

    WithdrawPresenter mPresenter = new WithdrawPresenter(this, this);

    /**
     * Mirrors type for the layout and starts at 1 until initWithDrawalData sets it.
     */
    public ObservableInt mObservableType = new ObservableInt(1);
    /**
     * Amount state: 0 while the field is empty, 1 while the amount is within the sum, 2 when it
     * exceeds the sum. enter refuses to go on at 2.
     */
    public ObservableInt mObservableSumTip = new ObservableInt(0);
    /**
     * Line shown under the field: the available sum while the field is empty, and the fee or the
     * over-limit message once an amount is typed.
     */
    public ObservableField<String> mObservableSumTipStr = new ObservableField<>();
    /**
     * Available amount as text, picked by type from the user info, or "0.00" when no user info
     * exists. The watcher parses it and allIn copies it.
     */
    public ObservableField<String> mObservableSum = new ObservableField<>();
    public ObservableField<String> mObservableWithdrawTip = new ObservableField<>();

    int type;

    /**
     * Kept as text and parsed with Float.parseFloat wherever it is used. It stays "0.00" unless
     * the config info supplies a rate.
     */
    String mWithdrawalRate = "0.00";//提现费率

    ActivityWithdrawBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int createLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {
        mBinding = (ActivityWithdrawBinding) viewDataBinding;
        mBinding.setPresenter(this);
    }

    @Override
    public int getContainerViewId() {
        return 0;
    }

    @Override
    public void initData() {
        // Read before initWithDrawalData, which switches on it; a missing extra counts as balance.
        type = getIntent().getIntExtra("type",1);
        initWithDrawalData();

        mBinding.titleBar.getLeftCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView mTextView = (TextView) mBinding.titleBar.getLeftCustomView().findViewById(R.id.tv_titleBar_back);
        mTextView.setText("提现");

        // The watcher is attached after initWithDrawalData so that mObservableSum is already
        // filled when it first parses the sum.
        mBinding.etAmount.addTextChangedListener(textWatcher);
        // limit input to two decimal places; a leading "." becomes "0."
        mBinding.etAmount.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            if (source.equals(".") && dest.toString().length() == 0) {
                return "0.";
            }
            if (dest.toString().contains(".")) {
                int index = dest.toString().indexOf(".");
                // The substring from the dot has length 3 once two decimals exist, as in "12.34"
                // giving ".34". After that an insertion after the dot that replaces nothing
                // returns "", and null accepts the input unchanged.
                if (dest.toString().substring(index).length() == 3 && dstart > index && dstart == dend) {
                    return "";
                }
            }
            return null;
        }});
    }

    private void initWithDrawalData() {
        UserInfoEntity userInfoEntity = UserManager.getUserInfo();
        ConfigInfoEntity configInfo = UserDataUtils.getConfigInfo();
        if(configInfo != null){
            // The rate is loaded before the switch because the labels for types 3 and 4 print it
            // as a percentage, e.g. "0.5" gives 0.5f*100 = 50.0.
            mWithdrawalRate = configInfo.getWithdrawal_rate();
        }

        if(userInfoEntity != null){
            switch (type) {
                case 1://余额
                    mObservableSum.set(userInfoEntity.getBalance());
                    mObservableWithdrawTip.set("提现金额");
                    break;
                // Type 2 sets no withdraw tip, so mObservableWithdrawTip keeps whatever it held.
                case 2:
                    mObservableSum.set(userInfoEntity.getFreeze_money());
                    break;
                case 3:
                    mObservableSum.set(userInfoEntity.getCommission());
                    mObservableWithdrawTip.set("提现金币(收取" + (Float.parseFloat(mWithdrawalRate)*100) + "%服务费)");
                    break;
                case 4://推广
                    mObservableSum.set(userInfoEntity.getInvite_commission());
                    mObservableWithdrawTip.set("提现金币(收取" + (Float.parseFloat(mWithdrawalRate)*100) + "%服务费)");
                    break;
            }
        }else {
            mObservableSum.set("0.00");
        }
        mObservableType.set(type);
        // Every type except 1 is shown in coins rather than yuan, here and in the confirmation
        // text.
        if(type != 1){
            mObservableSumTipStr.set("可用金币" + mObservableSum.get() + "币");
        }else {
            mObservableSumTipStr.set("可用余额" + mObservableSum.get() + "元");
        }
    }

    @Override
    public void showFailure(String msg) {
        ToastUtils.show(msg);
    }

    public void enter(View view) {
        if(TextUtils.isEmpty(mBinding.etAmount.getText())){
            ToastUtils.show(mBinding.etAmount.getHint().toString());
            return;
        }
        double aDouble;
        try {
            aDouble = Double.parseDouble(mBinding.etAmount.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtils.show(mBinding.etAmount.getHint().toString());
            return;
        }
        if(aDouble == 0){
            ToastUtils.show(mBinding.etAmount.getHint().toString());
            return;
        }

        // The watcher sets 2 when the typed amount is larger than the available sum.
        if(mObservableSumTip.get() == 2){
            ToastUtils.show("金额已超过可提现余额");
            return;
        }

        // The typed amount is joined with the current tip line, which by now holds the fee text
        // from the watcher.
        String tipStr = "";
        if(type != 1){
            tipStr = "提现金币" + mBinding.etAmount.getText().toString() + "币," + mObservableSumTipStr.get();
        }else {
            tipStr = "提现金额" + mBinding.etAmount.getText().toString() + "元," + mObservableSumTipStr.get();
        }

        DialogUtils.showConfirm(this, tipStr, (input, ignored) -> {
            // Maps the screen type to the server's operation code: 1→"3", 2→"0", 3→"1", 4→"2". Any
            // other type keeps "0".
            String operationType = "0";
            switch (type) {
                case 1://余额
                    operationType = "3";
                    break;
                case 2:
                    operationType = "0";
                    break;
                case 3:
                    operationType = "1";
                    break;
                case 4://推广
                    operationType = "2";
                    break;
            }
            // The dialog's first callback argument goes through ImageUrlUtils.encrypt and becomes
            // the password argument of withDraw.
            mPresenter.withDraw(operationType,mBinding.etAmount.getText().toString().trim(),ImageUrlUtils.encrypt(input.toString()));
        });
    }

    /**
     * Copies the full available sum into the field. The watcher then finds input equal to the sum,
     * not greater, so the state becomes 1.
     */
    public void allIn(View view) {
        mBinding.etAmount.setText(mObservableSum.get());
    }

    TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // A non-empty field is checked against the sum. Clearing it restores the
            // available-amount line and sets state 0.
            if(!TextUtils.isEmpty(mBinding.etAmount.getText())){
                float sum = Float.parseFloat(mObservableSum.get());
                float inputMoney;
                try {
                    inputMoney = Float.parseFloat(mBinding.etAmount.getText().toString());
                } catch (NumberFormatException e) {
                    // Text that does not parse, such as ".", returns early and leaves the previous
                    // state and tip line unchanged.
                    return;
                }
                if(inputMoney > sum){
                    mObservableSumTip.set(2);
                    if (type == 1) {
                        mObservableSumTipStr.set("金额已超过可提现余额");
                    } else {
                        mObservableSumTipStr.set("金额已超过可提现余额");
                    }
                }else {
                    mObservableSumTip.set(1);
                    // No fee is charged for the balance (type 1). Other types multiply rate by
                    // amount before ImageUrlUtils.formatFee: a rate of 0.5 and an input of 20 give
                    // 10.
                    float withDrawal = type == 1 ? 0 : Float.parseFloat(mWithdrawalRate) * inputMoney;
                    if (type == 1) {
                        mObservableSumTipStr.set("服务费" + ImageUrlUtils.formatFee(withDrawal) + "元");
                    } else {
                        mObservableSumTipStr.set("服务费" + ImageUrlUtils.formatFee(withDrawal) + "元");
                    }
                }
            }else {
                if (type == 1) {
                    mObservableSumTipStr.set("可用余额" + mObservableSum.get() + "元");
                } else {
                    mObservableSumTipStr.set("可用金币" + mObservableSum.get() + "币");
                }
                mObservableSumTip.set(0);
            }
        }
    };

    @Override
    public void dealResult(BaseEntity entity) {
        // Clearing the field runs the watcher once more before finish.
        mBinding.etAmount.setText("");
        // Posts an "ACTION_USERINFO" event through RxBus so that subscribers can reload the
        // changed user info.
        RxBus.getInstance().post(new BusEvent("ACTION_USERINFO"));
        finish();
    }
}
