/*
 * Shows a help-topic screen: a two-column grid of topic titles sits as a header above one vertical
 * list that flattens each topic into a section row followed by its entries. initData creates the
 * presenter and requests the data, and the answer arrives later in refreshProblemList or
 * getProblemListFailure. refreshProblemList clears and refills showTitleBean and showBean in
 * place, then notifies both adapters, because each adapter was built over those same list objects.
 * It uses header_adapter and content_adapter, which initView creates. Tapping a grid title scrolls
 * the list to that topic's section row, and tapping an entry row opens a web page with that
 * entry's title and content.
 */
package com.talmevia.maijiaxiu.modules.me.other.problem;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerHolder;
import com.talmevia.maijiaxiu.base.adapter.GridDivider;
import com.talmevia.maijiaxiu.base.adapter.OnItemClick;
import com.talmevia.maijiaxiu.model.entity.ProblemEntity;
import com.talmevia.maijiaxiu.modules.me.other.problem.adapter.ProblemContextAdapter;
import com.talmevia.maijiaxiu.modules.me.other.problem.adapter.ProblemTitleAdapter;
import com.talmevia.maijiaxiu.modules.web.X5WebActvity;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:常见问题 ProblemActivity
 */
public class ProblemActivity extends BaseRxActivity implements ProblemContract.IProblemView {
	
	@BindView(R.id.toolbar_title)
	public TextView tv_title;
	@BindView(R.id.titlebar)
	public Toolbar titlebar;
	@BindView(R.id.problem_list_rv)
	public RecyclerView recyclerView;
	
	public ProblemContract.IProblemPresenter presenter;
	public ProblemTitleAdapter header_adapter;
	public ProblemContextAdapter content_adapter;
	public LinearLayoutManager manager;
	
	/**
	 * Icon chosen by topic index; topics past the seventh reuse the last icon, as set in
	 * refreshProblemList.
	 */
	public final int icons[] = new int[]{
			R.mipmap.problem_icon1,
			R.mipmap.problem_icon2,
			R.mipmap.problem_icon3,
			R.mipmap.problem_icon4,
			R.mipmap.problem_icon5,
			R.mipmap.problem_icon6,
			R.mipmap.problem_icon7
	};
	
	/**
	 * Topic titles for the header grid; this exact list is passed to ProblemTitleAdapter, so it is
	 * only cleared and refilled, never reassigned.
	 */
	public List<ProblemEntity.ArticleListBean> showTitleBean = new ArrayList<>();
	/**
	 * Flattened rows shared with ProblemContextAdapter, typed by refreshProblemList: 1 is a topic
	 * heading followed by entries, 2 a middle entry, 3 the last entry, 4 a topic with no entries.
	 */
	public List<ProblemEntity.SubBean> showBean = new ArrayList<>();
	
	/**
	 * Finds the position of the section header in showBean that matches the clicked title.
	 */
	private int getShowBeanPostition(int position){
		// Only rows of type 1 or 4 are compared, so an entry whose title equals a topic's title is
		// not picked; with duplicate topic titles the first wins, and with no match the result is
		// 0, the top of the list.
		ProblemEntity.ArticleListBean articleListBean = showTitleBean.get(position);
		for (int index = 0; index < showBean.size(); index++) {
			ProblemEntity.SubBean subBean = showBean.get(index);
			if (1 == subBean.getType() || 4 == subBean.getType()) {
				if (articleListBean.getTitle().equals(subBean.getTitle())) {
					return index;
				}
			}
		}
		return 0;
	}
	
	public View getHeadView(){
		View headView = getLayoutInflater().inflate(R.layout.head_problem, null);
		RecyclerView head_recyclerView = headView.findViewById(R.id.head_problems_rv);
		header_adapter = new ProblemTitleAdapter(this,R.layout.item_problem_title,showTitleBean);
		head_recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
		head_recyclerView.setItemAnimator(new DefaultItemAnimator());
		head_recyclerView.addItemDecoration(new GridDivider(this, 6, 10));
		head_recyclerView.setNestedScrollingEnabled(true);
		head_recyclerView.setAdapter(header_adapter);
		header_adapter.setOnItemClickListener(new OnItemClick<ProblemEntity.ArticleListBean>() {
			@Override
			public void onItemClick(BaseRecyclerHolder holder, View view, ProblemEntity.ArticleListBean data, int position) {
				final int showBeanPostition = getShowBeanPostition(position);
				// Adds the adapter's header count to turn a showBean index into an adapter
				// position; e.g. with the grid as the single header, a section at showBean index 5
				// becomes position 6, scrolled to offset 0 (top edge).
				manager.scrollToPositionWithOffset(showBeanPostition + content_adapter.getHeaderLayoutCount(), 0);
				manager.setStackFromEnd(true);
				// Stores the section index in the adapter, which then redraws every row.
				content_adapter.setShowTopNameColor(showBeanPostition);
			}
		});
		return headView;
	}
	
	@Override
	public int getLayoutResourcesId() {
		return R.layout.activity_problem;
	}
	
	@Override
	public void initParams(Bundle bundle) {
	
	}
	
	@Override
	public void initData() {
		// The request is asynchronous; its result comes back through refreshProblemList or
		// getProblemListFailure.
		presenter = new ProblemPresenter(this,new ProblemModel());
		presenter.getProblemList();
	}
	
	@Override
	public void initView() {
		tv_title.setText("常见问题");
		titlebar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		manager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(manager);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.setNestedScrollingEnabled(true);
		content_adapter = new ProblemContextAdapter(this,showBean);
		// Building the header here also creates header_adapter; the grid scrolls with the list
		// because it is the adapter's header view.
		content_adapter.addHeaderView(getHeadView());
		recyclerView.setAdapter(content_adapter);
	
		content_adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				final ProblemEntity.SubBean subBean = showBean.get(position);
				// Only entry rows (types 2 and 3) open a page; topic rows ignore taps.
				if (! (1 == subBean.getType() || 4 == subBean.getType())) {
					Intent intent = new Intent(view.getContext(), X5WebActvity.class);
					intent.putExtra("web_title",subBean.getTitle());
					intent.putExtra("web_data",subBean.getContent());
					startActivity(intent);
				}
			}
		});
	}
	
	@Override
	public void getProblemListFailure(String msg) {
		toast(msg);
	}
	
	@Override
	public void refreshProblemList(ProblemEntity response) {
		final List<ProblemEntity.ArticleListBean> article_list = response.getArticle_list();
		// When article_list is null or empty the old rows are kept, yet both adapters are still
		// notified below.
		if (null != article_list && article_list.size() > 0) {
			showBean.clear();
			showTitleBean.clear();
			for (int i = 0; i < article_list.size(); i++) {
				final ProblemEntity.ArticleListBean articleListBean = article_list.get(i);
				// E.g. with 9 topics, topics 0 to 6 get icons 1 to 7, and topics 7 and 8 both get
				// icon 7.
				if (icons.length > i) {
					articleListBean.setResId(icons[i]);
				} else {
					articleListBean.setResId(R.mipmap.problem_icon7);
				}
				showTitleBean.add(articleListBean);
				final List<ProblemEntity.SubBean> subBeans = articleListBean.getList();
				if (null != subBeans && subBeans.size() > 0) {
					// A new row holding only the topic title goes before that topic's entries.
					showBean.add(new ProblemEntity.SubBean(articleListBean.getTitle(),1));
					for (int j = 0; j < subBeans.size(); j++) {
						ProblemEntity.SubBean subBean = subBeans.get(j);
						// The server's entry objects get their type overwritten in place; a topic
						// with a single entry yields one type-3 row.
						if(j ==subBeans.size()-1){
							subBean.setType(3);
						}else{
							subBean.setType(2);
						}
						showBean.add(subBean);
					}
				} else {
					// A topic whose entry list is null or empty gets one type-4 row instead of a
					// heading plus entries.
					ProblemEntity.SubBean subBean = new ProblemEntity.SubBean(articleListBean.getTitle(),4);
					showBean.add(subBean);
				}
			}
		}
		
		header_adapter.notifyDataSetChanged();
		content_adapter.notifyDataSetChanged();
	}
	
	@Override
	public void finishRefreshLoad(boolean isRefresh, boolean isSuccess) {
	
	}
}
