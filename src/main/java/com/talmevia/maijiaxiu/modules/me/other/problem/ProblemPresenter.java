/*
 * Loads the help topics by handing the model's Observable, a lifecycle value from the view and an
 * HttpObserver to NetManager.request. The observer routes the outcome back to the view: a failure
 * message to getProblemListFailure, a non-null entity to refreshProblemList.
 */
package com.talmevia.maijiaxiu.modules.me.other.problem;

import com.talmevia.maijiaxiu.model.entity.ProblemEntity;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;

/**
 * Function:常见问题 ProblemPresenter
 */
public class ProblemPresenter implements ProblemContract.IProblemPresenter {
	
	public ProblemContract.IProblemView view;
	public ProblemContract.IProblemModel model;
	
	public ProblemPresenter(ProblemContract.IProblemView view, ProblemContract.IProblemModel model) {
		this.view = view;
		this.model = model;
	}
	
	@Override
	public void getProblemList() {
		NetManager.getInstance().request(model.getProblemList(),
				view.getLifeCycle(0), new HttpObserver<ProblemEntity>(view, true) {
			@Override
			public void onFailure(Throwable throwable) {
				// msg is inherited from HttpObserver rather than taken from throwable here.
				ProblemPresenter.this.view.getProblemListFailure(msg);
			}
			
			@Override
			public void onSuccess(ProblemEntity response) {
				// A null entity is dropped, so the view then gets neither a refresh nor a failure.
				if(null!=response)ProblemPresenter.this.view.refreshProblemList(response);
			}
		});
	}
}
