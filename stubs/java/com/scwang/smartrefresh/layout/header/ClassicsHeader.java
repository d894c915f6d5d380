// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout.header.ClassicsHeader): a progress spinner and a state text above the content.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class ClassicsHeader extends LinearLayout implements RefreshHeader {

    private static final String REFRESH_HEADER_PULLING = "下拉可以刷新";
    private static final String REFRESH_HEADER_REFRESHING = "正在刷新...";
    private static final String REFRESH_HEADER_FINISH = "刷新完成";

    protected final ProgressBar mProgressView;
    protected final TextView mTitleText;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setMinimumHeight(DensityUtil.dp2px(60));
        int size = DensityUtil.dp2px(20);
        mProgressView = new ProgressBar(context);
        mProgressView.setVisibility(GONE);
        addView(mProgressView, new LayoutParams(size, size));
        mTitleText = new TextView(context);
        mTitleText.setText(REFRESH_HEADER_PULLING);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = DensityUtil.dp2px(10);
        addView(mTitleText, lp);
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Only the text color follows colors[1] in this stub; the library's ClassicsHeader also tints
     * its arrow and progress drawables with that accent color.
     */
    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) setBackgroundColor(colors[0]);
        if (colors.length > 1) mTitleText.setTextColor(colors[1]);
    }

    /**
     * Only three states change the text here; on ReleaseToRefresh the library shows a release
     * prompt, while this stub keeps the pulling text.
     */
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        mProgressView.setVisibility(newState == RefreshState.Refreshing ? VISIBLE : GONE);
        if (newState == RefreshState.Refreshing) {
            mTitleText.setText(REFRESH_HEADER_REFRESHING);
        } else if (newState == RefreshState.RefreshFinish) {
            mTitleText.setText(REFRESH_HEADER_FINISH);
        } else if (newState == RefreshState.PullDownToRefresh) {
            mTitleText.setText(REFRESH_HEADER_PULLING);
        }
    }
}
