/*
 * Pairs the articles presenter's single request method with the view callback that receives the
 * fetched ArticlesEntity.
 */
package com.talmevia.maijiaxiu.modules.personal.articles;

import com.talmevia.maijiaxiu.base.view.IBaseMvpView;
import com.talmevia.maijiaxiu.data.entity.ArticlesEntity;

public class ArticlesContract {

    public interface IModeViewPresenter {

        void getArticle();

    }

    public interface IModeView extends IBaseMvpView {

        void dealResult(ArticlesEntity result);
    }
}
