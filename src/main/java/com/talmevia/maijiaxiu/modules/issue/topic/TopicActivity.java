/*
 * Lets the user pick a topic from a horizontal row of topic types above a list of topics, both
 * filled by TopicPresenter through the ITopicView callbacks. The first request asks for the types,
 * and the presenter then selects and loads the first type by itself. Tapping a type reloads topics
 * for it, while a search replaces the topic list. Tapping a topic hands it back to the caller as a
 * result and closes the screen.
 */
package com.talmevia.maijiaxiu.modules.issue.topic;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerHolder;
import com.talmevia.maijiaxiu.base.adapter.OnItemClick;
import com.talmevia.maijiaxiu.model.entity.TopicEntity;
import com.talmevia.maijiaxiu.modules.issue.topic.adapter.TopicAdapter;
import com.talmevia.maijiaxiu.modules.issue.topic.adapter.TopicTypeAdapter;

import java.util.List;

public class TopicActivity extends BaseRxActivity implements TopicContract.ITopicView {

    /**
     * Passed to setResult when a topic is chosen; the caller reads the chosen topic from the
     * "topic_name" extra.
     */
    public static final int ISSUE_RESULTSTCODE = 0x8001;

    @BindView(R.id.topic_search_et)
    public AppCompatEditText et_search;

    @BindView(R.id.topic_search_confirm_canncel)
    public AppCompatButton btn_search;

    @BindView(R.id.topic_type_list_rv)
    public RecyclerView rv_type_list;

    @BindView(R.id.topic_list_rv)
    public RecyclerView recyclerView;

    public TopicAdapter adapter;
    public TopicTypeAdapter typeAdapter;

    public boolean isSearch = false;

    public TopicContract.ITopicPresenter presenter;


    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_topic;
    }


    @Override
    public void initData() {
        presenter = new TopicPresenter(this, new TopicModel());
        // The presenter treats pid 0 with isRecommend 0 as the type-list request, and its reply
        // fills typeAdapter and starts the first type's topic load.
        presenter.topicList(0, 0);

    }


    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public void initView() {
        //话题分类
        rv_type_list.setLayoutManager(new LinearLayoutManager(TopicActivity.this, LinearLayoutManager.HORIZONTAL, false));
        rv_type_list.setItemAnimator(new DefaultItemAnimator());
        typeAdapter = new TopicTypeAdapter(TopicActivity.this, R.layout.item_topic_type);
        rv_type_list.setAdapter(typeAdapter);

        typeAdapter.setOnItemClickListener(new OnItemClick<TopicEntity>() {
            @Override
            public void onItemClick(BaseRecyclerHolder holder, View view, TopicEntity data, int position) {
                if (data != null) {
                    // The search text is cleared so the box does not keep an earlier keyword while
                    // the list shows this type's topics.
                    selectType(position);

                    et_search.setText("");

                    // A type whose theme id is 0 is requested as the recommended list. For
                    // example, id 0 sends (0, 1) and id 5 sends (5, 0). With isRecommend 1 the
                    // presenter never takes the type-list path, even when pid is 0.
                    presenter.topicList(data.getTheme_id(), data.getTheme_id() == 0 ? 1 : 0);
                }
            }
        });

        //话题列表
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new TopicAdapter(TopicActivity.this, R.layout.item_topic_list);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClick<TopicEntity>() {
            @Override
            public void onItemClick(BaseRecyclerHolder holder, View view, TopicEntity data, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The whole TopicEntity is passed back as a Parcelable, not only its name.
                bundle.putParcelable("topic_name", data);
                intent.putExtras(bundle);
                setResult(ISSUE_RESULTSTCODE, intent);
                finish();
            }
        });

    }


    @Override
    public void finishRefreshLoad(boolean isRefresh, boolean isNoMoreData) {

    }

    @Override
    public void refreshTopicList(List<TopicEntity> dataList) {
        adapter.setData(dataList);
    }

    @Override
    public void refreshTopicTypeList(List<TopicEntity> dataList) {
        typeAdapter.setData(dataList);
    }

    @Override
    public void getListFailure(String msg) {
        toast(msg);
    }


    @OnClick(R.id.topic_back_ib)
    public void back(View view) {
        finish();
    }

    @OnClick(R.id.topic_search_confirm_canncel)
    public void search(View view) {
        String keyword = et_search.getText().toString().trim();
        // The keyword is trimmed first, so input made only of spaces is rejected with a toast and
        // no request is sent.
        if (TextUtils.isEmpty(keyword)) {
            toast("请输入搜索话题");
            return;
        }

        presenter.searchTopic(keyword);

    }

    @Override
    public void searchFailure(String msg) {
        toast(msg);
    }

    @Override
    public void selectType(int position) {
        // notifyDataSetChanged redraws every row, so both the old and the new selected type are
        // refreshed.
        typeAdapter.setSelectPositin(position);
        typeAdapter.notifyDataSetChanged();
    }

    @OnTextChanged(R.id.topic_search_et)
    public void afterTextChanged(Editable s) {
        // Any non-empty text enables the button, including spaces only; search rejects such input
        // after trimming.
        btn_search.setEnabled(!TextUtils.isEmpty(s.toString()));

    }
}
