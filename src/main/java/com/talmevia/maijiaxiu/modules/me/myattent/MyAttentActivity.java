/*
 * Shows the user's followed accounts by adding a SearchUserFragment into my_attent_control_fl. The
 * activity itself only sets up the white toolbar, its title and back navigation. No extras are
 * read and no data is loaded here.
 */
package com.talmevia.maijiaxiu.modules.me.myattent;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;
import com.talmevia.maijiaxiu.modules.note.search.SearchUserFragment;

import app.util2.FragmentUtils;

/**
 * 我的关注
 */
public class MyAttentActivity extends BaseRxActivity {

    @BindView(R.id.toolbar_title)
    public TextView tv_title;
    @BindView(R.id.titlebar)
    public Toolbar titlebar;

    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_my_attent;
    }

    @Override
    public void initParams(Bundle extra) {

    }

    @Override
    public void initView() {
        // The default toolbar title is cleared so only tv_title shows the heading.
        titlebar.setTitle("");
        titlebar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        tv_title.setText("我的关注");
        setSupportActionBar(titlebar);

        titlebar.setNavigationOnClickListener(v -> finish());

        SearchUserFragment searchUserFragment = SearchUserFragment.newInstance(2, true, true);
        FragmentUtils.addFragment(getSupportFragmentManager(), searchUserFragment, R.id.my_attent_control_fl);
    }

    @Override
    public void initData() {


    }
}
