/*
 * Hosts an AgentWeb page inside a fragment built on BaseAgentWebFragment. onCreateView inflates
 * fragment_web and keeps the root in mViewGroup, and getAgentWebParent later searches that root
 * for the linearLayout container, so the parent lookup depends on onCreateView having run first.
 * The page address is a fixed string and is not read from the arguments.
 */
package com.talmevia.maijiaxiu.modules.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.fragment.BaseAgentWebFragment;

import androidx.appcompat.widget.PopupMenu;

public class WebFragment extends BaseAgentWebFragment {
    public ImageView mBackImageView;
    public View mLineView;//返回 分割线
    public ImageView mFinishImageView;
    public TextView mTitleTextView;
    public ImageView mMoreImageView;
    public PopupMenu mPopupMenu;
    public ViewGroup mViewGroup;

    /**
     * A null bundle leaves the fragment with no arguments set.
     */
    public static WebFragment newInstance(Bundle bundle){
        WebFragment fragment = new WebFragment();
        if (bundle!=null){
            fragment.setArguments(bundle);
        }
        return fragment;
    }
    @NonNull
    @Override
    public ViewGroup getAgentWebParent() {
        return (ViewGroup) mViewGroup.findViewById(R.id.linearLayout);
    }

    @Nullable
    @Override
    public String getUrl() {

        return "www.baidu.com";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewGroup = (ViewGroup) inflater.inflate(R.layout.fragment_web,container,false);
        return mViewGroup;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs after the base class's onViewCreated and has an empty body.
        initView(view);
    }

    public void initView(View view) {

    }

    /**
     * 页面返回 或 退出
     */
    private void pageNavigator(int vis) {
        mBackImageView.setVisibility(vis);
        mLineView.setVisibility(vis);
    }


}
