/*
 * Lists the user's roles in one RecyclerView. dealResult rebuilds the shared data list as a
 * header, the existing roles, and, if any exist, a second header with the roles that can still be
 * created. Taps on item type 2 are gated by the main role's image auth and by freeze state before
 * RoleInfoActivity opens. Child clicks toggle edit mode or confirm a deletion. Deletion, user info
 * bus events and any non-list result passed to dealResult all end in a new getRoleList call, which
 * rebuilds the list.
 */
package com.talmevia.maijiaxiu.modules.personal.rolemanagement.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import com.luck.picture.lib.tools.DoubleUtils;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ActivityRolemanagementBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.data.entity.RoleManagementListEntity;
import com.talmevia.maijiaxiu.data.entity.RoleModelEntity;
import com.talmevia.maijiaxiu.event.BusEvent;
import com.talmevia.maijiaxiu.event.RxBus;
import com.talmevia.maijiaxiu.modules.authentication.ImgAuthenticationActivity;
import com.talmevia.maijiaxiu.modules.personal.rolemanagement.RoleContract;
import com.talmevia.maijiaxiu.modules.personal.rolemanagement.RolePresenter;
import com.talmevia.maijiaxiu.modules.personal.rolemanagement.adapter.RoleManagementItemAdapter;
import com.talmevia.maijiaxiu.utils.ToastUtils;
import com.talmevia.maijiaxiu.utils.UserManager;
import com.talmevia.maijiaxiu.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class RoleManagementActivity extends BaseMvpActivity implements RoleContract.IModeViewRoleList {
    private ActivityRolemanagementBinding mBinding;
    private RolePresenter mPresenter = new RolePresenter(this, this);
    /**
     * Shared with the adapter by reference, so dealResult and delRole change it in place and then
     * notify the adapter. Once a list has loaded, index 0 holds the header.
     */
    List<RoleModelEntity>  data = new ArrayList<>();
    RoleManagementItemAdapter itemAdapter;
    LinearLayoutManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityRolemanagementBinding) binding;
    }
    @Override
    @SuppressLint("CheckResult")
    public void initData() {
        ((TextView) mBinding.titleBar.getLeftCustomView().findViewById(R.id.tv_titleBar_back)).setText("角色管理");
        mBinding.titleBar.getLeftCustomView().setOnClickListener(v -> finish());

        itemAdapter = new RoleManagementItemAdapter(data);
        manager = new LinearLayoutManager(this);
        mBinding.rvRoleList.setLayoutManager(manager);
        mBinding.rvRoleList.setAdapter(itemAdapter);
        itemAdapter.isFirstOnly(true);
        itemAdapter.openLoadAnimation(1);
        itemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_item_role_management_head_management) {
                // Flips the adapter's public isEdit flag through setEdit.
                itemAdapter.setEdit(!itemAdapter.isEdit);
            } else if (view.getId() == R.id.iv_item_role_management_role_del) {
                // Deletion runs only on the confirm button. The row position is sent to the
                // presenter together with the user id.
                DialogUtils.showDialog(view.getContext(), "提示", "您确定要删除" + data.get(position).getRole_name() + " " + data.get(position).getNickname() + "吗？", "确定", "取消", (id) -> {
                    if (id == R.id.tv_center_commit) {
                        mPresenter.delRole(data.get(position).getUser_id(), position);
                    }
                });
            }
        });
        itemAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Drops a second tap that comes too soon, so the same dialog or page is not opened
            // twice.
            if(DoubleUtils.isFastDoubleClick()){
                return;
            }
            // Only entries of item type 2 react to a tap; other item types do nothing.
            if (data.get(position).getItemType() == 2) {
                // 非本人角色需主角色图片认证通过
                if (data.get(position).getIsMyRole() == 0 && isNeedImgAuthForMainRole()) {
                    return;
                }
                // 已冻结，询问是否解冻
                if (data.get(position).getIs_freezen() == 1) {
                    RoleModelEntity _entity = data.get(position);
                    // The entity is captured before the dialog opens, so the callback uses it even
                    // if the list changes in the meantime. The warning names 孕妇模特 when role_id is
                    // "2" and 女模特 otherwise.
                    DialogUtils.showDialog(view.getContext(), "提示", "解冻后可能会冻结" + ("2".equals(_entity.getRole_id()) ? "孕妇模特" : "女模特") + "，您确定要解冻" + data.get(position).getRole_name() + " " + data.get(position).getNickname() + "吗？", "是", "否", (id) -> {
                        if (id == R.id.tv_center_commit) {
                            mPresenter.freezeRole(_entity.getUser_id());
                        }
                    });
                } else if (data.get(position).getIs_freezen() == 2) {
                    // 解冻审核中
                    ToastUtils.show("解冻审核中。。。");
                } else {
                    RoleInfoActivity.gotoSelf(view.getContext(), data.get(position));
                }
            }
        });
        mPresenter.getRoleList();
        RxBus.getInstance().toObservable(BusEvent.class).compose(bindToLifecycle()).subscribe(busEvent -> {
            if ("ACTION_USERINFO".equals(busEvent.getAction())) {
                // Only events carrying a String payload reload the list; the payload itself is not
                // used.
                if(busEvent.getData() == null || !(busEvent.getData() instanceof String) ){
                    return;
                }
                mPresenter.getRoleList();
            }
        });
    }

    @Override
    public int createLayoutId() {
        return R.layout.activity_rolemanagement;
    }

    @Override
    public int getContainerViewId() {
        return 0;
    }

    @Override
    public void showFailure(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void dealResult(BaseEntity baseEntity) {
        // Example: two existing roles and one creatable role give five entries. The header is at
        // 0, the existing roles at 1 and 2 are marked setRole(1), the second header is at 3, and
        // the creatable role at 4 is marked setRole(0). With no creatable roles the second header
        // is left out.
        if(baseEntity instanceof RoleManagementListEntity){
            data.clear();
            RoleManagementListEntity roleManagementListEntity = (RoleManagementListEntity) baseEntity;
            data.add(new RoleModelEntity("已创建角色", 1));
            for (int i = 0; i < roleManagementListEntity.getExist_role_list().size(); i++) {
                RoleModelEntity _RoleModelEntity = roleManagementListEntity.getExist_role_list().get(i);
                _RoleModelEntity.setRole(1);
                data.add(_RoleModelEntity);
            }

            if (roleManagementListEntity.getNo_exist_role_list() != null
                    && roleManagementListEntity.getNo_exist_role_list().size() > 0) {
                data.add(new RoleModelEntity("可创建角色", 0));
            }

            for (int i = 0; roleManagementListEntity.getNo_exist_role_list() != null
                    && i < roleManagementListEntity.getNo_exist_role_list().size(); i++) {
                RoleModelEntity _RoleModelEntity = roleManagementListEntity.getNo_exist_role_list().get(i);
                _RoleModelEntity.setRole(0);
                data.add(_RoleModelEntity);
            }
            itemAdapter.notifyDataSetChanged();
        } else {
            // Any other result type reloads the list.
            mPresenter.getRoleList();
        }
    }

    @Override
    public void delRole(int pos) {
        // An out-of-range position or a missing adapter leaves the list untouched. Otherwise the
        // row disappears at once, and the reload then rebuilds the headers from the server's
        // answer.
        if (data.size() > pos) {
            if(itemAdapter != null){
                data.remove(pos);
                itemAdapter.notifyItemRemoved(pos);
                mPresenter.getRoleList();
            }
        }
    }

    /**
     * Returns true when the tap must be blocked. An empty list blocks silently. The user's
     * is_confirm string "-1" blocks with a toast, "1" allows the tap, and any other value blocks
     * and shows a dialog naming data.get(1), which is the first existing role right after the
     * header at index 0. That dialog's confirm button opens image authentication with KEY_SHOW_TIP
     * set.
     */
    boolean isNeedImgAuthForMainRole() {
       if(data.size() == 0) return true;
       if("-1".equals(UserManager.getUserInfo().getIs_confirm())){
           ToastUtils.show("认证在审核中,认证通过才能新建其他角色");
           return true;
       }
       if ("1".equals(UserManager.getUserInfo().getIs_confirm())) {
           return false;
       }else {
           DialogUtils.showDialog(this, "提示", data.get(1).getRole_name() + " " + data.get(1).getNickname() + "还未认证通过，此角色认证通过后，您才能新建其他角色", "去认证", "取消", new DialogUtils.DialogClickListener() {
               @Override
               public void onItemClick(int id) {
                   if(id == R.id.tv_center_commit){
                       Intent intent = new Intent(mBinding.getRoot().getContext(), ImgAuthenticationActivity.class);
                       intent.putExtra("KEY_SHOW_TIP", true);
                       startActivity(intent);
                   }
               }
           } );
           return true;
       }

    }
}
