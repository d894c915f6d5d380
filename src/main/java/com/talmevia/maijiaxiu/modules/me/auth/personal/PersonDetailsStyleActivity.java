/*
 * Lets the user pick up to three style labels from a grid, add or delete custom labels, and return
 * the picks to the caller. The type field tracks which request is pending: "1" loads the list, "3"
 * adds a label and "4" deletes one. Every successful add or delete is followed by a fresh load,
 * which rebuilds the grid and drops the current picks. The last grid item is always the "+ 自定义"
 * entry, which opens the input dialog instead of toggling a selection.
 */
package com.talmevia.maijiaxiu.modules.me.auth.personal;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.tools.ScreenUtils;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;
import com.talmevia.maijiaxiu.model.entity.PersonStyleTabEntity;
import com.talmevia.maijiaxiu.modules.home.taskDetails.adapter.GridSpacingItemDecoration;
import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.modules.me.auth.adapter.PersonStyleAdapter;
import com.talmevia.maijiaxiu.views.dialog.CustomLabelDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人风格标签选择activity
 */

public class PersonDetailsStyleActivity extends BaseRxActivity implements PersonStyleTabContract.IPersonStyleTabView {

    @BindView(R.id.tab_recycler)
    public RecyclerView styleRv;

    @BindView(R.id.person_style_back)
    public AppCompatImageView ivBack;

    @BindView(R.id.person_style_save)
    public AppCompatTextView tvSave;

    public PersonStyleTabContract.PersonStyleTabPresenter presenter;
    public PersonStyleAdapter adapter;
    /**
     * Starts at "1" so that the first request, sent from initData, is a list load.
     */
    public String type = "1";
    public String what = "";
    /**
     * Holds the entries on screen, including the trailing "+ 自定义" entry; showDialog and the delete
     * long-press edit it directly.
     */
    public List<PersonStyleTabEntity> list = new ArrayList<>();
    /**
     * The selected labels in the order picked, capped at three by the click handler and returned
     * by save.
     */
    public ArrayList<PersonStyleTabEntity> listSelect = new ArrayList<>();
    public CustomLabelDialog dialog;
    public String tabName;
    /**
     * The result code that save passes to setResult, used in place of RESULT_OK.
     */
    public static final int  RESULT_CODE = 1002;


    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_person_details_style;
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The presenter is created here, so no request can go out before initData runs.
        presenter = new PersonStyleTabPresenter(new PersonStyleTabModel(), this);
        presenter.postStyleTabData(LoginManager.getInstance().getToken(), type, what);
    }

    @Override
    public void finishRefreshLoad(boolean canLoadMore, boolean isLoadMore) {
        Log.e("TAG","数据");
    }

    @Override
    public void postPersonStyleTabFail(String message) {
        Log.e("TAG","数据");
        toast(message);
        // A failed add or delete reloads the list once so the screen matches the server again.
        if (!"1".equals(this.type)) {
            // type is reset before the reload, so if the reload fails too it is not retried and
            // failures cannot loop.
            this.type = "1";
            presenter.postStyleTabData(LoginManager.getInstance().getToken(), "1", "");
        }
    }

    @Override
    public void postPersonStyleTabSuccess(List<PersonStyleTabEntity> list, String type) {
        /*
       type 3添加自定义标签  4删除标签
        */
        this.type = "1";
        // Add and delete replies are never drawn; they only trigger a list load, so after adding a
        // label the grid is refilled from the server's list rather than the local one.
        if(type.equals("3")){
            presenter.postStyleTabData(LoginManager.getInstance().getToken(), "1", "");
            return;
        }
        if(type.equals("4")){
            presenter.postStyleTabData(LoginManager.getInstance().getToken(), "1", "");
            return;
        }


        // Clears the select flag on every received entry, so a reload starts with nothing marked.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setIsSelect(false);
        }

        // Empties the previous list object before the field is pointed at the new one.
        this.list.clear();
        this.list = list;

        // Appends the "+ 自定义" entry last; both click listeners treat the last position as this
        // entry.
        PersonStyleTabEntity entity = new PersonStyleTabEntity();
        entity.setUser_id("1");
        entity.setLabel_id("1");
        entity.setLabel_name("+ 自定义");
        list.add(entity);
        // The layout manager, adapter, 8dp spacing decoration and listeners are set up only on the
        // first successful load; later loads take the else branch.
        if (adapter == null) {
            GridLayoutManager manager = new GridLayoutManager(this, 3);
            styleRv.setLayoutManager(manager);
            adapter = new PersonStyleAdapter(R.layout.person_tab_lay, list);
            styleRv.setAdapter(adapter);
            styleRv.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 8.0F), false));
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (position == adapter.getData().size() - 1) {
                        //自定义标签
                        showDialog();
                    }else {
                        PersonStyleTabEntity entity = (PersonStyleTabEntity)adapter.getData().get(position);
                        if (entity != null){
                            if (entity.getIsSelect()){
                                entity.setIsSelect(false);
                                if (listSelect.contains(entity)){
                                    listSelect.remove(entity);
                                }
                            }else {
                                // With three labels already in listSelect the size check fails, so
                                // a fourth pick is refused with a toast. Deselecting a label
                                // removes it from listSelect, which makes room for another pick.
                                if (listSelect != null && listSelect.size() < 3){
                                    entity.setIsSelect(true);
                                    if(!listSelect.contains(entity)){
                                        listSelect.add(entity);
                                    }
                                }else {
                                    toast("最多添加三个哦 ");
                                }
                            }
                        }
                        // Redraws the whole grid whichever branch ran, including when a pick is
                        // refused.
                        adapter.notifyDataSetChanged();
                    }
                }
            });
            adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                    // A long press on the "+ 自定义" entry is consumed and does nothing.
                    if (position == adapter.getData().size() - 1) {
                        return true;
                    }
                    PersonStyleTabEntity entity = (PersonStyleTabEntity)adapter.getData().get(position);
                    if (entity.getUser_id().equals("0")){//系统标签不可删除
                        toast("系统标签不可删除");
                    }else {
                        String label_id = entity.getLabel_id();
                        // The entry is dropped locally at once. On success a list load replaces
                        // the grid, and on failure postPersonStyleTabFail reloads it, so either
                        // way the server's list comes back.
                        PersonDetailsStyleActivity.this.type = "4";
                        presenter.postStyleTabData(LoginManager.getInstance().getToken(),"4",label_id);
                        PersonDetailsStyleActivity.this.list.remove(entity);
                        adapter.notifyDataSetChanged();
                    }
                    return true;
                }
            });
        } else {
            // Only a list-load reply replaces the adapter data and clears listSelect, which
            // matches the select flags already cleared above.
            if (type.equals("1")) {
                listSelect.clear();
                adapter.setNewData(list);
                adapter.notifyDataSetChanged();
            }

        }

    }

    @OnClick({R.id.person_style_back,R.id.person_style_save})
    public void onClick(View view){
        switch (view.getId()){
            case  R.id.person_style_back://返回
                finish();
                break;
            case  R.id.person_style_save://保存
                save();
                break;
            default:
                break;

        }
    }

    private void save(){
        // Saving needs at least one pick; otherwise a toast is shown and the screen stays open.
        if (listSelect != null && listSelect.size() > 0){
            Intent i = new Intent();
            Bundle bundle = new Bundle();
            // The picks travel to the caller as a parcelable list under "select_label" in the
            // result extras.
            bundle.putParcelableArrayList("select_label",listSelect);
            i.putExtras(bundle);
            setResult(RESULT_CODE,i);
            finish();
        }else {
            toast("您还没有选标签哦");
        }
    }

    private void showDialog(){
        // The dialog and its listener are created once and reused each time it opens.
        if (dialog == null){
            dialog = new CustomLabelDialog(this);
            dialog.setOnInputCompletet(new CustomLabelDialog.IOnInputComplete() {
                @Override
                public void onSuccess(String tabName) {
                    PersonDetailsStyleActivity.this.tabName = tabName;
                    // Swaps out the trailing "+ 自定义" entry and re-adds it after the new label, so
                    // the add entry stays last. For example, labels A, B plus the add entry become
                    // A, B, the new label, then the add entry.
                    list.remove(list.size() - 1);
                    PersonStyleTabEntity entity = new PersonStyleTabEntity();
                    entity.setUser_id("1");
                    entity.setLabel_id("1");
                    entity.setLabel_name(PersonDetailsStyleActivity.this.tabName);
                    list.add(entity);
                    PersonStyleTabEntity entity1 = new PersonStyleTabEntity();
                    entity1.setUser_id("1");
                    entity1.setLabel_id("1");
                    entity1.setLabel_name("+ 自定义");
                    list.add(entity1);
                    adapter.notifyDataSetChanged();
                    // type "3" marks an add as pending, so a failure reloads the list; a success
                    // reloads it through the reply's own type.
                    PersonDetailsStyleActivity.this.type = "3";
                    presenter.postStyleTabData(LoginManager.getInstance().getToken(), "3", PersonDetailsStyleActivity.this.tabName);
                }
            });
        }
        if (!dialog.isShowing()){
            dialog.show();
        }

    }
}
