/*
 * Supplies the help-topic request as an Observable from NetManager's shared request interface;
 * subscribing to it, and so running it, is left to the caller.
 */
package com.talmevia.maijiaxiu.modules.me.other.problem;

import com.talmevia.maijiaxiu.model.entity.ProblemEntity;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

/**
 * Function:常见问题 ProblemModel
 */
public class ProblemModel implements ProblemContract.IProblemModel {
	
	@Override
	public Observable<HttpResponse<ProblemEntity>> getProblemList() {
		return NetManager.getRequest().getProblemList();
	}
}
