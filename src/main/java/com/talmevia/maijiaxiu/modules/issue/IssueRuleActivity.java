/*
 * Shows the publishing rules. The agree button returns RESULT_CODE and closes, and IssueActivity
 * then ticks its rule checkbox. Leaving through the toolbar's back icon finishes with no result
 * set, so the checkbox stays as it was.
 */
package com.talmevia.maijiaxiu.modules.issue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;

public class IssueRuleActivity extends BaseRxActivity {
    /**
     * IssueActivity.onActivityResult compares against this value.
     */
    public static final int RESULT_CODE=0x6202;
    @BindView(R.id.toolbar_title)
    public TextView tv_title;
    @BindView(R.id.titlebar)
    public Toolbar titlebar;

    @Override
    public void initParams(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tv_title.setText("笔记发布规则");
        titlebar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_issue_rule;
    }

    @OnClick(R.id.issue_rule_btn)
    public void agress(View view){
        // The result must be set before finish so the calling screen receives it.
        setResult(RESULT_CODE);
        finish();
    }
}
