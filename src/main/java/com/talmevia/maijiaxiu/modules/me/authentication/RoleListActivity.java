/*
 * Shows the current user's roles in two lists, roles already held and roles not yet held, and lets
 * the user open, add or delete them. initData builds a RoleListPresenter and requests the list
 * with the login token, and reloads it whenever a RoleStatusEvent arrives on RxBus. Results come
 * back through postRoleListSuccess, which refills the two backing lists and refreshes their
 * adapters. A manage mode, toggled by tapping tvManger, shows delete buttons on held roles.
 * Confirming a delete sends it through a RoleListDeletePresenter, and its success callback reloads
 * the list.
 */
package com.talmevia.maijiaxiu.modules.me.authentication;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;
import com.talmevia.maijiaxiu.model.entity.RoleListEntity;
import com.talmevia.maijiaxiu.model.entity.UserEntity;
import com.talmevia.maijiaxiu.model.event.RoleStatusEvent;
import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.modules.login.UserManager;
import com.talmevia.maijiaxiu.modules.me.auth.RoleDataActivity;
import com.talmevia.maijiaxiu.modules.me.auth.personal.PersonDetailsActivity;
import com.talmevia.maijiaxiu.modules.me.authentication.adpter.RoleListHaveAdapter;
import com.talmevia.maijiaxiu.modules.me.authentication.adpter.RoleListNoAdapter;
import com.talmevia.maijiaxiu.views.dialog.DialogUtil;

import app.util2.RxBus;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for both the list contract and the delete contract, so each presenter calls
 * back into this activity.
 */
public class RoleListActivity extends BaseRxActivity implements RoleListContract.RoleListView , RoleListDeleteContract.RoleListDeleteView{

    @BindView(R.id.role_list_back)
    public AppCompatImageView back;

    @BindView(R.id.have_role_fl)
    public FrameLayout flEdit;
    @BindView(R.id.have_role_rv)
    public RecyclerView rvHaveRole;
    @BindView(R.id.have_no_role_rv)
    public RecyclerView rvNoRole;

    /**
     * Backing list of roles not yet held; noAdapter is built over this same instance, so it is
     * refilled in place with clear and addAll rather than replaced.
     */
    public List<RoleListEntity.NoExistRoleListBean> no_exist_role_list = new ArrayList<>();
    /**
     * Backing list of held roles, shared in the same way with haveAdapter; its size also decides
     * whether manage mode is offered.
     */
    public List<RoleListEntity.ExistRoleListBean> exist_role_list = new ArrayList<>();
    public RoleListHaveAdapter haveAdapter;
    public RoleListNoAdapter noAdapter;
    public RoleListContract.RoleListPresenter presenter;
    /**
     * True while manage mode is on, and taps on held roles are ignored while it is set; it is
     * cleared by the 完成 tap and by both delete callbacks.
     */
    public boolean isDelete;
    /**
     * The delete confirmation dialog currently built, kept so the previous one can be dismissed
     * before a new one replaces it.
     */
    public Dialog centerDeleteDialog;

    @BindView(R.id.role_manger_tv)
    public TextView tvManger;
    /**
     * Created anew on every confirmed delete, so it stays null until the first one.
     */
    public RoleListDeleteContract.RoleListDeletePresenter deletePresenter;


    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_role_list;
    }

    @Override
    public void initParams(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {

        // presenter must exist before the RxBus subscription below can fire, since its handler
        // calls it directly.
        presenter = new RoleListPresenter(new RoleListModel(),this);
        presenter.postRoleListData(LoginManager.getInstance().getToken());

        //监听事件
        RxBus.getDefault().toObservableWith(getLifeCycle(0), RoleStatusEvent.class)
                .subscribe(new Consumer<RoleStatusEvent>() {
                    @Override
                    public void accept(RoleStatusEvent roleStatusEvent) throws Exception {
                        // Each RoleStatusEvent triggers a full reload with the current token; the
                        // event's contents are not read.
                        presenter.postRoleListData(LoginManager.getInstance().getToken());
                    }

                });

    }

    @Override
    public void initView() {
        tvManger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Manage mode is only offered with two or more held roles; with fewer, taps do
                // nothing, matching postRoleListSuccess blanking the label in that case.
                if(exist_role_list.size()<2) {
                    return;
                }

                String text = tvManger.getText().toString();

                // The label text itself holds the mode: 管理 enters manage mode and 完成 leaves it, so
                // these strings must stay identical to the ones set here, in postRoleListSuccess
                // and in postRoleListDeleteFail; any other text, such as the empty label, matches
                // no case.
                switch (text) {
                    //点击删除 开始管理角色
                    case "管理":
                        isDelete = true;
                        tvManger.setText("完成");
                        tvManger.setTextColor(Color.parseColor("#666666"));
                        for (RoleListEntity.ExistRoleListBean bean : exist_role_list) {
                            bean.setShowDelete(true);
                        }
                        // The flags live on the shared beans, so one full refresh redraws every
                        // row's delete button.
                        haveAdapter.notifyDataSetChanged();
                        break;
                    //完成点击 结束管理角色
                    case "完成":
                        isDelete = false;
                        tvManger.setText("管理");
                        tvManger.setTextColor(Color.parseColor("#3DADFB"));
                        for (RoleListEntity.ExistRoleListBean bean : exist_role_list) {
                            bean.setShowDelete(false);
                        }
                        haveAdapter.notifyDataSetChanged();
                        break;
                }



            }
        });
        rvHaveRole.setLayoutManager(new LinearLayoutManager(this));
        haveAdapter = new RoleListHaveAdapter(exist_role_list);
        rvHaveRole.setAdapter(haveAdapter);
        haveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // While manage mode is on, a row tap must not open the detail screen.
                if(isDelete) {
                    return;
                }

                List<RoleListEntity.ExistRoleListBean> data = adapter.getData();
                RoleListEntity.ExistRoleListBean bean = data.get(position);
                String role_name = bean.getRole_name();
                String user_id = bean.getUser_id();
                String nickname = bean.getNickname();
                String role_id = bean.getRole_id();
                // Rows lacking a role_id or a nickname open nothing; role_name and user_id are
                // passed on even when empty.
                if(!TextUtils.isEmpty(role_id) && !TextUtils.isEmpty(nickname)) {
                    Intent intent = new Intent(RoleListActivity.this, RoleDataActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("nick_name",nickname);
                    bundle.putString("role_name",role_name);
                    bundle.putString("role_id",role_id);
                    bundle.putString("user_id",user_id);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        // The adapter calls this with the row's user_id, nickname and role name when that row's
        // delete control is used.
        haveAdapter.setDeleteInterface(new RoleListHaveAdapter.RoleDeleteInterface() {
            @Override
            public void deleteSuccess(String user_id,String nickname,String roleName) {
                // 每次重新创建对话框，以使用当前角色的信息
                if(centerDeleteDialog != null) {
                    centerDeleteDialog.dismiss();
                }
                // Example: nickname Amy and role name Model give the message 您确定要删除（Amy Model）吗?.
                centerDeleteDialog = DialogUtil.centerTwoBtnRedDialog(RoleListActivity.this, "提示",
                        "您确定要删除（" + nickname+" "+roleName + "）吗?" , "确定", "取消", new DialogUtil.addDialogClickListener() {
                            @Override
                            public void onItemClick(int id) {
                                if(id == R.id.tv_center_commit) {
                                    // The delete request is keyed by the row's user_id, not its
                                    // role_id; its result comes back through
                                    // postRoleListDeleteSuccess or postRoleListDeleteFail.
                                    deletePresenter = new RoleListDeletePresenter(new RoleListDeleteModel(),RoleListActivity.this);
                                    deletePresenter.postRoleDeleteData(LoginManager.getInstance().getToken(),user_id);
                                    // The dialog closes right after the request is sent, without
                                    // waiting for the result.
                                    centerDeleteDialog.dismiss();
                                }else if(id == R.id.tv_center_cancel) {
                                    centerDeleteDialog.dismiss();
                                }
                            }
                        }, true, true);

            }
        });

        rvNoRole.setLayoutManager(new LinearLayoutManager(this));
        noAdapter = new RoleListNoAdapter(R.layout.role_list_item_no,no_exist_role_list);
        rvNoRole.setAdapter(noAdapter);
        noAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Adding a role depends on the stored user's is_confirm: 1 opens the form; -1, 0
                // and 2 each show their own toast; any other value, or no stored user, does
                // nothing.
                UserEntity userEntity = UserManager.getInstance().getUserEntity();
                if (userEntity != null) {
                    String is_confirm = userEntity.getIs_confirm();
                    if ("1".equals(is_confirm)) {
                        List<RoleListEntity.NoExistRoleListBean> data = adapter.getData();
                        RoleListEntity.NoExistRoleListBean bean = data.get(position);
                        String role_name = bean.getRole_name();
                        // Role names containing either of these two strings are stopped with a
                        // toast before any screen opens.
                        if(role_name.contains("情侣模特") || role_name.contains("亲子模特")){
                            toast("暂未开放");
                            return;
                        }
                        String role_id = bean.getRole_id();

                        Intent intent = new Intent(RoleListActivity.this, PersonDetailsActivity.class);
                        Bundle bundle = new Bundle();
                        // type 1 with a role_id sets this launch apart from the type -1 launch in
                        // postRoleListSuccess, which passes a user_id instead.
                        bundle.putInt("type",1);
                        bundle.putString("role_id",role_id);
                        intent.putExtras(bundle);
                        startActivity(intent);

                    }else if( "-1".equals(is_confirm)){
                        toast("先去认证");
                    }else if("0".equals(is_confirm)) {
                        toast("主角色还未认证");
                    }else if("2".equals(is_confirm)) {
                        toast("主角色审核未通过，请重新认证");
                    }
                }
            }
        });
    }

    @Override
    public void finishRefreshLoad(boolean isRefresh, boolean isLoad) {

    }

    @OnClick({R.id.role_list_back})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.role_list_back:
                finish();
                break;
        }
    }

    @Override
    public void postRoleListFail(String msg) {
        
    }

    @Override
    public void postRoleListSuccess(List<RoleListEntity.NoExistRoleListBean> noBean, List<RoleListEntity.ExistRoleListBean> existBeen) {
        // The not-held list is refreshed on every result; noAdapter and haveAdapter are used here,
        // so initView must have run before the first result arrives.
        no_exist_role_list.clear();
        no_exist_role_list.addAll(noBean);
        noAdapter.notifyDataSetChanged();

        // With no held roles, the held list and the label keep their old state, and
        // PersonDetailsActivity opens with type -1 and the user's id; if no user is stored,
        // nothing opens.
        if(existBeen == null || existBeen.size() == 0) {
            UserEntity userEntity = UserManager.getInstance().getUserEntity();
            if (userEntity != null) {
                Intent intent = new Intent(RoleListActivity.this, PersonDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("type", -1);
                bundle.putString("user_id", userEntity.getUser_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        } else {

            // Example: 3 held roles show 管理 and allow manage mode; 1 held role blanks the label,
            // and the click handler ignores it anyway because the list holds fewer than 2.
            if (existBeen.size() >= 2) {
                tvManger.setText("管理");
                tvManger.setTextColor(Color.parseColor("#3DADFB"));
            } else {
                tvManger.setText("");
            }

            exist_role_list.clear();
            exist_role_list.addAll(existBeen);

            haveAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void postRoleListDeleteFail(String msg) {
        // Ends manage mode: the flag, the label and the per-row delete flags are all reset.
        isDelete = false;
        // With fewer than 2 rows the label keeps its current text, since manage mode is not
        // offered then.
        if (exist_role_list.size() >= 2) {
            tvManger.setText("管理");
            tvManger.setTextColor(Color.parseColor("#3DADFB"));
        }
        for (RoleListEntity.ExistRoleListBean bean : exist_role_list) {
            bean.setShowDelete(false);
        }
        haveAdapter.notifyDataSetChanged();
        Log.e("TAG","postRoleListDeleteFail");
    }

    @Override
    public void postRoleListDeleteSuccess(Object bean) {
        Log.e("TAG", "删除");
        // Only the flag is cleared here; the reload resets the rest, because postRoleListSuccess
        // sets the label and the presenter clears each row's showDelete.
        isDelete = false;
        // A presenter is built if none exists yet, and the list is reloaded either way.
        if(presenter == null) {
            presenter = new RoleListPresenter(new RoleListModel(),RoleListActivity.this);
            presenter.postRoleListData(LoginManager.getInstance().getToken());
        } else {
            presenter.postRoleListData(LoginManager.getInstance().getToken());
        }
    }
}
