/*
 * Declares the three roles of the help-topic screen: the model returns an Observable of the
 * wrapped topic response, the presenter starts loading, and the view receives either the entity or
 * a failure message.
 */
package com.talmevia.maijiaxiu.modules.me.other.problem;

import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.model.entity.ProblemEntity;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

/**
 * Function:常见问题 ProblemContract
 */
public class ProblemContract {
	
	public interface IProblemModel{
		
		Observable<HttpResponse<ProblemEntity>> getProblemList();
	
	}
	
	public interface IProblemView extends IBaseView{

		void getProblemListFailure(String msg);
	
		void refreshProblemList(ProblemEntity response);
		
	}
	
	public interface IProblemPresenter{
		
		void getProblemList();
		
	}
}
