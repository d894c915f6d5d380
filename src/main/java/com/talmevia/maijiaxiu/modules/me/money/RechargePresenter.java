/*
 * Requests pay info through the model and reports the result to the view. The int amount widens to
 * the model's double parameter, and pay_name is echoed into getPayInfoSuccess so the view knows
 * which channel the data belongs to.
 */
package com.talmevia.maijiaxiu.modules.me.money;

import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;

public class RechargePresenter implements RechargeContract.IRechargePresenter {
  public RechargeContract.IRechargeView view;
  public RechargeContract.IRechargeModel model;

  public RechargePresenter(RechargeContract.IRechargeView view, RechargeContract.IRechargeModel model) {
    this.view = view;
    this.model = model;
  }

  @Override
  public void getPayInfo(int type, String pay_name, int money) {
    NetManager.getInstance().request(model.getPayInfo(type, pay_name, money), view.getLifeCycle(0), new HttpObserver<String>(view, true) {
      @Override
      public void onSuccess(String data) {
        RechargePresenter.this.view.getPayInfoSuccess(pay_name, data);
      }

      @Override
      public void onFailure(Throwable e) {
        // msg is inherited from HttpObserver; the Throwable itself is not read.
        RechargePresenter.this.view.getPayInfoFailure(msg);
      }
    });
  }
}
