/*
 * A screen for picking style labels from a three-column grid. initData sets up the title bar and
 * the adapter, then asks the presenter for the label list with action "1". The grid ends with a "+
 * 自定义" entry whose id is "-1". The presenter answers through dealResult: action "1" refills the
 * list; any other action reloads it. On confirm, the screen checks the adapter's selected labels,
 * needing at least one label and at least one system label (user_id "0"). It then returns them
 * under "select_label" with RESULT_CODE.
 */
package com.talmevia.maijiaxiu.modules.personal.label;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ActivityStyleBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.data.entity.LabelEntity;
import com.talmevia.maijiaxiu.rxbus.BusEvent;
import com.talmevia.maijiaxiu.rxbus.RxBus;
import com.talmevia.maijiaxiu.utils.ToastUtils;
import com.talmevia.maijiaxiu.utils.LogUtils;
import com.talmevia.maijiaxiu.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 风格标签页
 */
public class StyleActivity extends BaseMvpActivity implements StyleContract.IModeView{
    /**
     * Result code passed to setResult when a selection is returned.
     */
    public static final int RESULT_CODE = 1002;
    private ActivityStyleBinding mBinding;
    /**
     * Built when the field is initialised, with this activity as both view and lifecycle owner.
     */
    private StylePresenter mPresenter = new StylePresenter(this,this);
    /**
     * The same list instance is given to the adapter. dealResult clears and refills it in place.
     */
    private List<LabelEntity> labels = new ArrayList<>();
    private StyleAdapter styleAdapter;
    private RecyclerView rv_style_label;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        // initData later reaches titleBar and recyclerView through mBinding.
        mBinding = (ActivityStyleBinding) binding;
        mBinding.setActivity(this);

    }

    @Override
    public int createLayoutId() {
        return R.layout.activity_style;
    }

    @Override
    public void initData() {
        mBinding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String extra) {
                // Action 2 closes the screen without setting a result. Action 3 checks the
                // selection and returns it.
                if (action == 2){
                  finish();
                }else if (action == 3){
                    // This is the adapter's own selection list, not a copy, so the intent carries
                    // those same entities.
                    ArrayList<LabelEntity> selectLabels = styleAdapter.getSelectLabels();
                    if (selectLabels.size()==0){
                        ToastUtils.show("您还未选择风格");
                        return;
                    }
                    // 判断 是否有系统标签
                    boolean isHaveSys = false;
                    // Stops at the first label whose user_id is "0". For example, choosing one
                    // custom label and one system label passes the check.
                    for (int i = 0; i < selectLabels.size(); i++) {
                        if ("0".equals(selectLabels.get(i).getUser_id())){
                            isHaveSys=true;
                            break;
                        }
                    }
                    if (!isHaveSys){
                        ToastUtils.show("请选择至少一个系统标签");
                        return;
                    }
                    LogUtils.i("标签："+selectLabels.size());
                    // 返回 选中的标签列表
                    Intent intent = new Intent();
                    intent.putParcelableArrayListExtra("select_label",selectLabels);
                    setResult(RESULT_CODE,intent);
                    finish();
                }
            }
        });
        // Three labels per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
        mBinding.recyclerView.setLayoutManager(gridLayoutManager);
        // Adds the custom entry so the grid shows it before the first response arrives.
        labels.add(new LabelEntity("-1", "+ 自定义",0));
        styleAdapter = new StyleAdapter(this, labels,mPresenter);
        mBinding.recyclerView.setAdapter(styleAdapter);
        // Action "1" fetches the list. The presenter shows no loading dialog for this action.
        mPresenter.getOrSetLabelList("1","","");

    }

    @Override
    public void showFailure(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void dealResult(final String action, List<LabelEntity> labels) {
        // Rebuilds the list so the custom entry is always last. The adapter's initData then
        // reapplies the earlier selection by label id.
        if ("1".equals(action)) {
            this.labels.clear();
            this.labels.addAll(labels);
            this.labels.add(new LabelEntity("-1", "+ 自定义",0));
            styleAdapter.initData(this.labels);
            styleAdapter.notifyDataSetChanged();
        }else{
            // 新增或者删除成功后 刷新列表
            mPresenter.getOrSetLabelList("1","","");
        }
    }

    @Override
    public void delLabel(String id) {
        // Tells any RxBus subscribers which label id was deleted.
        RxBus.getDefault().post(new BusEvent("ACTION_DEL_LABEL",id));
    }

    @Override
    public int getContainerViewId() {
        return 0;
    }

}
