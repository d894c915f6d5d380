/*
 * Shows a help screen of grouped articles. A two-column grid of group titles sits as a header
 * above one flat list that holds each group's title row followed by its article rows. initData
 * builds both lists and asks ArticlesPresenter for the data, and dealResult refills showBean and
 * showTitleBean, the lists the two adapters hold, then refreshes both adapters. Tapping a grid
 * title scrolls the flat list to that group's title row, and tapping an article row opens it in
 * BaseWebViewActivity.
 */
package com.talmevia.maijiaxiu.modules.personal.articles;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ActivityArticlesBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.base.activity.BaseWebViewActivity;
import com.talmevia.maijiaxiu.data.entity.ArticlesEntity;
import com.talmevia.maijiaxiu.modules.personal.articles.adapter.ArticlesAdapter;
import com.talmevia.maijiaxiu.modules.personal.articles.adapter.ArticlesTitleAdapter;
import com.talmevia.maijiaxiu.modules.personal.articles.adapter.ArticlesTitleItemDecoration;
import com.talmevia.maijiaxiu.utils.ToastUtils;
import com.talmevia.maijiaxiu.widget.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ArticlesActivity extends BaseMvpActivity implements ArticlesContract.IModeView {

    /**
     * Built during field initialisation with this activity as both view and activity, so it
     * already exists when initData calls getArticle.
     */
    private ArticlesPresenter mPresenter = new ArticlesPresenter(this, this);
    private ArticlesTitleAdapter titleAdapter;
    private ArticlesAdapter articlesAdapter;
    /**
     * Both lists are given to the adapters once and refilled in place by dealList, so later
     * updates only need notify calls.
     */
    private List<ArticlesEntity.ArticleListBean> showTitleBean = new ArrayList<>();
    private List<ArticlesEntity.SubBean> showBean = new ArrayList<>();

    private ActivityArticlesBinding mBinding;

    /**
     * Icons are assigned to groups by index, and the last entry is also the fallback for any group
     * after the seventh.
     */
    private int icons[] = {R.mipmap.xinshouwenti, R.mipmap.zijinwenti, R.mipmap.paishewenti,
            R.mipmap.jiedanwenti, R.mipmap.moteguize, R.mipmap.icon_djswti, R.mipmap.qitawenti};

    private LinearLayoutManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {
        this.mBinding = (ActivityArticlesBinding) viewDataBinding;
    }

    @Override
    public int createLayoutId() {
        return R.layout.activity_articles;
    }

    @Override
    public int getContainerViewId() {
        return 0;
    }

    @Override
    public void initData() {
        TextView tv = mBinding.titleBar.getLeftCustomView().findViewById(R.id.tv_titleBar_back);
        tv.setText("常见问题");
        mBinding.titleBar.getLeftCustomView().setOnClickListener(v -> finish());
        // manager and articlesAdapter are assigned before getHeadView runs because the header's
        // click listener reads both of them.
        manager = new LinearLayoutManager(this);
        articlesAdapter = new ArticlesAdapter(showBean);
        mBinding.rvArticles.setLayoutManager(manager);
        mBinding.rvArticles.setAdapter(articlesAdapter);
        mBinding.rvArticles.setNestedScrollingEnabled(true);
        articlesAdapter.addHeaderView(getHeadView());
        articlesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is used directly as an index into showBean. Type 1 rows are group
                // titles and open nothing. Any other row opens the web view screen with its title,
                // using its content as the page URL.
                ArticlesEntity.SubBean entity = showBean.get(position);
                if (1 != entity.getType()) {
                    Intent intent = new Intent(view.getContext(),BaseWebViewActivity.class);
                    intent.putExtra("title", entity.getTitle());
                    intent.putExtra("url", entity.getContent());
                    startActivity(intent);
                }
            }
        });
        mPresenter.getArticle();
    }

    public View getHeadView() {
        View view = getLayoutInflater().inflate(R.layout.head_common_problems_titles, null);
        RecyclerView rvCommonProblemsTitle = view.findViewById(R.id.rv_common_problems_title);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        titleAdapter = new ArticlesTitleAdapter(R.layout.item_common_problems_title, showTitleBean);
        rvCommonProblemsTitle.setLayoutManager(layoutManager);
        rvCommonProblemsTitle.setNestedScrollingEnabled(true);
        rvCommonProblemsTitle.setAdapter(titleAdapter);
        int top = DensityUtil.dp2px(6f);
        int bottom = DensityUtil.dp2px(11f);
        int leftRight = DensityUtil.dp2px(10f);
        rvCommonProblemsTitle.addItemDecoration(new ArticlesTitleItemDecoration(top, bottom, leftRight));
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The grid position becomes the index of the matching title row in showBean, and
                // the header count is added because the header takes the first adapter positions.
                // For example, a title row at index 5 with one header scrolls to position 6 at the
                // top. setShowTopNameColor gets the unshifted index.
                int postion = getShowBeanPostition(position);
                manager.scrollToPositionWithOffset(postion + articlesAdapter.getHeaderLayoutCount(), 0);
                manager.setStackFromEnd(true);
                articlesAdapter.setShowTopNameColor(postion);
            }
        });
        return view;
    }

    @Override
    public void showFailure(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void dealResult(ArticlesEntity entity) {
        List<ArticlesEntity.ArticleListBean> list = entity.getArticle_list();
        // A null or empty list leaves the previous rows in place, but both adapters are still
        // notified.
        if (list != null && list.size() > 0) {
            dealList(list);
        }
        titleAdapter.notifyDataSetChanged();
        articlesAdapter.notifyDataSetChanged();
    }

    // Flattens the groups into title rows (type 1), content rows (type 2) and each group's last row (type 3)
    private void dealList(List<ArticlesEntity.ArticleListBean> list) {
        // Clearing first stops a repeated result from appending a second copy of every row.
        showBean.clear();
        showTitleBean.clear();
        for (int i = 0; i < list.size(); i++) {
            ArticlesEntity.ArticleListBean bean = list.get(i);
            if (icons.length > i) {
                bean.setResId(icons[i]);
            } else {
                bean.setResId(R.mipmap.qitawenti);
            }
            showBean.add(new ArticlesEntity.SubBean(bean.getTitle(), 1));
            showTitleBean.add(bean);
            List<ArticlesEntity.SubBean> beans = bean.getList();
            if (beans != null && beans.size() > 0) {
                for (int j = 0; j < beans.size(); j++) {
                    ArticlesEntity.SubBean subBean = beans.get(j);
                    // Types are written onto the entity's own SubBean objects. For example, group
                    // A with a1 and a2 plus group B with b1 gives [A(1), a1(2), a2(3), B(1),
                    // b1(3)]. A group with no items adds only its title row.
                    if (j == beans.size() - 1) {
                        subBean.setType(3);
                    } else {
                        subBean.setType(2);
                    }
                    showBean.add(subBean);
                }
            }
        }
    }

    /**
     * Searches showBean in order for the first type-1 row whose title equals the chosen group's
     * title. With duplicate titles the first one wins, and when nothing matches it returns 0, the
     * top of the list.
     */
    private int getShowBeanPostition(int pos) {
        ArticlesEntity.ArticleListBean bean = showTitleBean.get(pos);
        for (int i = 0; i < showBean.size(); i++) {
            ArticlesEntity.SubBean subBean = showBean.get(i);
            if (1 == subBean.getType()) {
                if (bean.getTitle().equals(subBean.getTitle())) {
                    return i;
                }
            }
        }
        return 0;
    }
}
