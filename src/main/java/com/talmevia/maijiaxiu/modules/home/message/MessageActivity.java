/*
 * Shows the list of message categories and opens the detail screen for the one tapped. initView
 * sets up the toolbar and the RecyclerView with its adapter. initData then builds the presenter
 * and asks it for the category list, and the presenter answers through refreshMsgTypeList or
 * getMsgTypeListFailure. A tap passes the item's type to MessageDetailsActivity under the key
 * "message_type".
 */
package com.talmevia.maijiaxiu.modules.home.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerHolder;
import com.talmevia.maijiaxiu.base.adapter.LinearDivider;
import com.talmevia.maijiaxiu.base.adapter.OnItemClick;
import com.talmevia.maijiaxiu.model.entity.MessageEntity;
import com.talmevia.maijiaxiu.modules.home.message.adapter.MessageAdapter;
import com.talmevia.maijiaxiu.modules.home.message.details.MessageDetailsActivity;

import java.util.List;

public class MessageActivity extends BaseRxActivity implements MessageContract.IMessageView {

    @BindView(R.id.toolbar_title)
    public TextView tv_Title;
    @BindView(R.id.titlebar)
    public Toolbar titlebar;
    @BindView(R.id.message_list_rv)
    public RecyclerView rv_messageList;

    /**
     * Created in initView and filled by refreshMsgTypeList, so the view must be set up before any
     * result is delivered.
     */
    public MessageAdapter adapter;
    public MessageContract.IMessagePresenter presenter;

    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_message;
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void initView() {
        // Clearing the toolbar's own title leaves only the custom title TextView visible once the
        // toolbar becomes the action bar.
        titlebar.setTitle("");
        titlebar.setBackgroundResource(R.color.actionbar_bg2);
        tv_Title.setText("消息");
        setSupportActionBar(titlebar);
        // 返回键
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        titlebar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rv_messageList.setLayoutManager(new LinearLayoutManager(this));
        rv_messageList.setItemAnimator(new DefaultItemAnimator());

        rv_messageList.addItemDecoration(new LinearDivider(this, 10, 12, 10));


        adapter = new MessageAdapter(this, R.layout.item_message_list);
        adapter.setOnItemClickListener(new OnItemClick<MessageEntity>() {
            @Override
            public void onItemClick(BaseRecyclerHolder holder, View view, MessageEntity data, int position) {
                Intent intent = new Intent(MessageActivity.this, MessageDetailsActivity.class);
                Bundle bundle = new Bundle();
                // The key must match the one MessageDetailsActivity.initParams reads, and the
                // category's type decides which messages that screen loads.
                bundle.putInt("message_type", data.getType());
                intent.putExtras(bundle);
                androidx.core.content.ContextCompat.startActivity(MessageActivity.this, intent, null);
            }
        });
        rv_messageList.setAdapter(adapter);

    }

    @Override
    public void initData() {
        presenter = new MessagePresenter(this, new MessageModel());
        presenter.getMsgTypeList();
    }

    @Override
    public void refreshMsgTypeList(List<MessageEntity> list) {
        // Replaces the adapter's data with the whole list; the presenter only calls this for a
        // non-empty list.
        adapter.setData(list);
    }

    @Override
    public void getMsgTypeListFailure(String errorMsg) {
        toast(errorMsg);
    }

    /**
     * Nothing is done here, since this screen binds no refresh widget to stop.
     */
    @Override
    public void finishRefreshLoad(boolean isRefresh, boolean moreData) {

    }

}
