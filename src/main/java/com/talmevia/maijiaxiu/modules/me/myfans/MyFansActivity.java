/*
 * Shows a screen with a white toolbar whose navigation button closes it, and puts a
 * SearchUserFragment into the my_fans_control_fl container. The layout id and the three init hooks
 * override BaseRxActivity. Only initView does any work, and it uses the bound toolbar views, so it
 * must run after binding.
 */
package com.talmevia.maijiaxiu.modules.me.myfans;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;
import com.talmevia.maijiaxiu.modules.note.search.SearchUserFragment;

import app.util2.FragmentUtils;

public class MyFansActivity extends BaseRxActivity {

    @BindView(R.id.toolbar_title)
    public TextView tv_title;

    @BindView(R.id.titlebar)
    public Toolbar titlebar;

    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_my_fans;
    }

    @Override
    public void initParams(Bundle b) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The toolbar's own title is emptied so the visible heading comes only from tv_title.
        titlebar.setTitle("");
        titlebar.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.white));
        tv_title.setText("我的粉丝");
        setSupportActionBar(titlebar);
        titlebar.setNavigationOnClickListener((view) -> finish());
        // The fragment is added, not replaced, into my_fans_control_fl with the arguments 1, true,
        // true.
        FragmentUtils.addFragment(getSupportFragmentManager(), SearchUserFragment.newInstance(1, true,true), R.id.my_fans_control_fl);
    }
}
