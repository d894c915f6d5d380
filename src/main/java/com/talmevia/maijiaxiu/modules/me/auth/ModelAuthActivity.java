/*
 * Shows a role-management screen. The toolbar gets a fixed title, and a vertical list with
 * one-pixel dividers is wired to a ModelAuthAdapter that uses the selector item layout. The
 * adapter is then filled with a hardcoded list of RoleEntity rows, and the toolbar back button
 * closes the screen.
 */
package com.talmevia.maijiaxiu.modules.me.auth;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;
import com.talmevia.maijiaxiu.base.adapter.LinearDivider;
import com.talmevia.maijiaxiu.model.entity.RoleEntity;
import com.talmevia.maijiaxiu.modules.me.auth.adapter.ModelAuthAdapter;

import java.util.ArrayList;
import java.util.List;

public class ModelAuthActivity extends BaseRxActivity{

    @BindView(R.id.toolbar_title)
    public TextView tv_title;
    @BindView(R.id.toolbar_back)
    public AppCompatImageView back;
    @BindView(R.id.model_auth_manager_rv)
    public RecyclerView recyclerView;
    /**
     * Created in initView, and initData needs it to exist already when it calls setData.
     */
    public ModelAuthAdapter adapter;

    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_model_auth;
    }

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public void initView() {
        tv_title.setText("角色管理");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new LinearDivider(this, LinearLayoutManager.VERTICAL, 1, 1));

        adapter = new ModelAuthAdapter(this,R.layout.item_model_auth_manager_selector);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Rows built with 1 carry heading-like text and rows built with 0 carry item-like text.
        // This gives two groups: one heading with two entries, then a heading with four.
        List<RoleEntity> roleEntities = new ArrayList<>();
        roleEntities.add(new RoleEntity(1,"标题1"));
        roleEntities.add(new RoleEntity(0,"完成内容1"));
        roleEntities.add(new RoleEntity(0,"完成内容1"));
        roleEntities.add(new RoleEntity(1,"标题2"));
        roleEntities.add(new RoleEntity(0,"内容1"));
        roleEntities.add(new RoleEntity(0,"内容1"));
        roleEntities.add(new RoleEntity(0,"内容1"));
        roleEntities.add(new RoleEntity(0,"内容1"));
        adapter.setData(roleEntities);
    }

    @OnClick({R.id.toolbar_back})
    public void onClick(View view) {
        finish();
    }

}
