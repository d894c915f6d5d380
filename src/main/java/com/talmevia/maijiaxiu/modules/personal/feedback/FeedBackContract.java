/*
 * Pairs the feedback presenter and view interfaces: the presenter takes type, content and
 * pictures, and the view is told through dealResult once the feedback is published.
 */
package com.talmevia.maijiaxiu.modules.personal.feedback;

import com.talmevia.maijiaxiu.base.view.IBaseMvpView;
import com.talmevia.maijiaxiu.data.FeedBackPicEntity;

import java.util.List;

public class FeedBackContract {
    public interface IFeedBackPresenter{
        void uploadPic(String type,String content,List<FeedBackPicEntity> pics);
    }

    public interface IFeedBackView extends IBaseMvpView{
        void dealResult();
    }
}
