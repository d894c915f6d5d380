/*
 * Shows a role's product categories in one list that switches between two sets: the sub-categories
 * of the selected category type, and only the sub-categories the role has opened. The presenter
 * loads the full category tree for the role's user id, and dealResult flattens it into three
 * shared lists that the adapters display: category types with a synthetic all-categories entry
 * first, the current type's sub-categories, and the opened ones. Taps from the layout arrive in
 * doClickAction, which swaps the adapter on the single RecyclerView and slides a category-type
 * menu in or out. Deleting an opened category goes through the presenter, and a non-empty result
 * posts a bus event that this screen also listens for, so it reloads the tree.
 */
package com.talmevia.maijiaxiu.modules.personal.rolemanagement.activity;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.luck.picture.lib.tools.DoubleUtils;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ActivityCategoryShowBinding;
import com.talmevia.maijiaxiu.databinding.EmptyOrderBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.event.BusEvent;
import com.talmevia.maijiaxiu.event.RxBus;
import com.talmevia.maijiaxiu.data.entity.CategoryAllEntity;
import com.talmevia.maijiaxiu.data.entity.RoleModelEntity;
import com.talmevia.maijiaxiu.data.entity.SubCategoryEntity;
import com.talmevia.maijiaxiu.modules.personal.rolemanagement.CategoryShowContract;
import com.talmevia.maijiaxiu.modules.personal.rolemanagement.CategoryShowPresenter;
import com.talmevia.maijiaxiu.modules.personal.rolemanagement.adapter.CategoryAllItemAdapter;
import com.talmevia.maijiaxiu.modules.personal.rolemanagement.adapter.CategoryShowItemAdapter;
import com.talmevia.maijiaxiu.modules.personal.uploadimgmanagement.UploadImgHelper;
import com.talmevia.maijiaxiu.utils.DialogUtils;
import com.talmevia.maijiaxiu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CategoryShowActivity extends BaseMvpActivity implements CategoryShowContract.IModeView{
    private ActivityCategoryShowBinding mBinding;
    /**
     * True while the category-type menu counts as shown; set true when the menu opens, and set
     * false only when the dismiss animation ends or when the opened-categories list is chosen.
     */
    public ObservableBoolean isShowAllCategory = new ObservableBoolean(false);
    /**
     * True while the main list shows itemAdapter (all sub-categories of a type), false while it
     * shows itemMeAdapter (opened ones); dealResult also uses it to pick which adapter to refresh.
     */
    public ObservableBoolean isSelectAll = new ObservableBoolean(true);
    /**
     * Edit mode of the opened-categories list, toggled by the title bar's right text and forwarded
     * to itemMeAdapter.
     */
    public ObservableBoolean isEdit = new ObservableBoolean(false);

    Animation enterAnimation;
    Animation dismissAnimation;
    Animation enterPAnimation;
    Animation dismissPAnimation;
    private CategoryShowPresenter mPresenter = new CategoryShowPresenter(this,this);
    CategoryAllItemAdapter categoryAllItemAdapter;
    private RoleModelEntity roleModelEntity;
    /**
     * categoryTypeList holds the types with the all-categories entry at index 0, categoryList
     * holds the selected type's sub-categories, and meCategoryList holds those whose is_open is 1;
     * the adapters wrap these same list objects, so they are changed in place and then notified,
     * never replaced.
     */
    List<CategoryAllEntity.CategoryListEntity> categoryTypeList = new ArrayList<>();
    List<SubCategoryEntity> categoryList = new ArrayList<>();
    List<SubCategoryEntity> meCategoryList = new ArrayList<>();
    CategoryShowItemAdapter itemMeAdapter;
    CategoryShowItemAdapter itemAdapter;
    /**
     * Index into categoryTypeList; it starts at 0, the all-categories entry, and is reused after
     * every reload so the chosen type stays selected.
     */
    int selectCategoryTypePosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityCategoryShowBinding) binding;
        mBinding.setActivity(this);
    }

    @Override
    public int createLayoutId() {
        return R.layout.activity_category_show;
    }

    @Override
    public int getContainerViewId() {
        return 0;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {

        // The role's user id keys both the category load and the upload check below, so this extra
        // has to be present.
        roleModelEntity = (RoleModelEntity) getIntent().getSerializableExtra("ROLE_OBJECT");


        TextView leftTitle = mBinding.titleBar.getLeftCustomView().findViewById(R.id.tv_titleBar_back);
        leftTitle.setText("类目展示");
        mBinding.titleBar.getLeftCustomView().setOnClickListener(v->{
            finish();
        });

        // isSelectAll starts true, so the manage button stays hidden until the opened list is
        // shown.
        mBinding.titleBar.getRightTextView().setVisibility(!isSelectAll.get()?View.VISIBLE:View.GONE);
        mBinding.titleBar.getRightTextView().setOnClickListener(v->{
            isEdit.set(!isEdit.get());
            mBinding.titleBar.getRightTextView().setText(isEdit.get()?"完成":"管理");
            itemMeAdapter.setEdit(isEdit.get());
        });

        itemAdapter = new CategoryShowItemAdapter(categoryList);

        itemMeAdapter = new CategoryShowItemAdapter(meCategoryList);

        itemMeAdapter.setEmptyView(getEmptyView());

        itemMeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (DoubleUtils.isFastDoubleClick()){
                return;
            }
            if (view.getId() == R.id.iv_item_category_show_del){
                // The delete is confirmed first; on the confirm button the presenter gets the row
                // position and that row's user_sub_category_id.
                DialogUtils.showTipDialog(CategoryShowActivity.this, "提示", "您确定要删除"+meCategoryList.get(position).getSub_category_name()+"类目吗？", "确定", "取消", which -> {
                    if (which == R.id.tv_center_commit){
                        mPresenter.optMyCategory(position,meCategoryList.get(position).getUser_sub_category_id());
                    }
                });
            }
        });

        itemAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (DoubleUtils.isFastDoubleClick()){
                return;
            }
            SubCategoryEntity entity = categoryList.get(position);

            // Uploads are tracked under the sub-category id joined with the user id, the same key
            // CategoryShowPictureActivity clears on open; while an upload under that key is
            // running the picture screen is not opened.
            if (UploadImgHelper.isUploadingDataByID(entity.getId() + roleModelEntity.getUser_id())) {
                ToastUtils.show("图片正在上传中");
                return;
            }

            CategoryShowPictureActivity.openSelf(view.getContext(),roleModelEntity.getUser_id(),entity);
        });

        itemMeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (DoubleUtils.isFastDoubleClick()){
                return;
            }
            SubCategoryEntity entity = meCategoryList.get(position);

            if (UploadImgHelper.isUploadingDataByID(entity.getId() + roleModelEntity.getUser_id())) {
                ToastUtils.show("图片正在上传中");
                return;
            }

            CategoryShowPictureActivity.openSelf(view.getContext(),roleModelEntity.getUser_id(),entity);
        });

        categoryAllItemAdapter = new CategoryAllItemAdapter(categoryTypeList);

        categoryAllItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (DoubleUtils.isFastDoubleClick()){
                return;
            }
            // Remembered so dealResult can refill categoryList from the same type after a reload.
            selectCategoryTypePosition = position;
            categoryAllItemAdapter.setSelectPosition(position);
            showOrDisCategoryAllMenu(false);

            // Refilled in place because itemAdapter holds this list object.
            categoryList.clear();
            categoryList.addAll(categoryTypeList.get(selectCategoryTypePosition).getSub_category_list());
            itemAdapter.notifyDataSetChanged();
        });


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mBinding.rvCategoryShow.setLayoutManager(linearLayoutManager);
        mBinding.rvCategoryShow.setAdapter(itemAdapter);

        itemAdapter.isFirstOnly(true);
        itemAdapter.openLoadAnimation(1);

        // Translation values are relative to the view's own height: -1 to 0 slides the menu down
        // from one full height above into place, and 0 to -1 slides it back up.
        enterAnimation = createVerticalAnimation(-1, 0);
        dismissAnimation = createVerticalAnimation(0, -1);

        // The backdrop fades in and out alongside the slide, both over 500 ms.
        enterPAnimation = createAlphaAnimation(0, 1);
        dismissPAnimation = createAlphaAnimation(1, 0);

        // Only the dismiss animation clears isShowAllCategory, and only when it ends, so the menu
        // stays bound as visible until it has finished sliding away.
        dismissAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isShowAllCategory.set(false);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mPresenter.getCategoryList(roleModelEntity.getUser_id());


        // Reloads on every ACTION_CHANGE_CATEGORY event, including the one this screen posts from
        // dealResult; bindToLifecycle ties the subscription to the activity's lifecycle.
        RxBus.getInstance().toObservable(BusEvent.class).compose(bindToLifecycle()).subscribe(busEvent -> {
            if ("ACTION_CHANGE_CATEGORY".equals(busEvent.getAction())) {
               mPresenter.getCategoryList(roleModelEntity.getUser_id());
            }
        });
    }

    /**
     * Style 0 is the all-categories tab, 1 the opened-categories tab, 2 closes the menu. Tapping 0
     * while the all list is already showing toggles the menu; tapping it from the opened list only
     * switches back and leaves the menu closed.
     */
    public void doClickAction(int style){
        switch (style){
            case 0:
                mBinding.titleBar.getRightTextView().setVisibility(View.GONE);
                if (isSelectAll.get()){
                    if (isShowAllCategory.get()){
                        showOrDisCategoryAllMenu(false);
                    }else {
                        // The menu's RecyclerView gets a new layout manager and its adapter each
                        // time it opens.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                        mBinding.rvCategoryAll.setLayoutManager(linearLayoutManager);
                        mBinding.rvCategoryAll.setAdapter(categoryAllItemAdapter);
                        showOrDisCategoryAllMenu(true);
                        isShowAllCategory.set(true);
                    }
                }else {
                    isSelectAll.set(true);
                    mBinding.rvCategoryShow.setAdapter(itemAdapter);
                }
                break;
            case 1:
                mBinding.titleBar.getRightTextView().setVisibility(View.VISIBLE);
                    // Switching to the opened list drops the menu flag at once, without playing
                    // the dismiss animation.
                    isShowAllCategory.set(false);
                if (isSelectAll.get()){
                     isSelectAll.set(false);

                }
                mBinding.rvCategoryShow.setAdapter(itemMeAdapter);
                break;
            case 2:
                showOrDisCategoryAllMenu(false);
                break;
        }
    }

    /**
     * Any running animation on the menu and its backdrop is cleared first, so a new open or close
     * replaces one still in progress; closing hides nothing itself and relies on the dismiss
     * listener to clear the flag.
     */
    private void showOrDisCategoryAllMenu(boolean isShow) {
        mBinding.rvCategoryAll.clearAnimation();
        mBinding.viewCategoryAllBg.clearAnimation();

        if (isShow) {
            mBinding.rvCategoryAll.setAnimation(enterAnimation);

            mBinding.viewCategoryAllBg.setAnimation(enterPAnimation);

            enterAnimation.start();
            enterPAnimation.start();
        } else {
            mBinding.rvCategoryAll.setAnimation(dismissAnimation);

            mBinding.viewCategoryAllBg.setAnimation(dismissPAnimation);

            dismissAnimation.start();
            dismissPAnimation.start();

        }
    }


    private Animation createVerticalAnimation(float f, float f2) {
        Animation translateAnimation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, f, 1, f2);
        translateAnimation.setDuration(500);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        return translateAnimation;
    }

    private Animation createAlphaAnimation(float f, float f2) {
        Animation alphaAnimation = new AlphaAnimation(f, f2);
        alphaAnimation.setDuration(500);
        alphaAnimation.setInterpolator(new DecelerateInterpolator());
        return alphaAnimation;
    }

    View getEmptyView(){
        // Empty view for the opened-categories list only; it tells the user to pick categories
        // from the all-categories tab.
        View view = LayoutInflater.from(mBinding.getRoot().getContext()).inflate(R.layout.layout_order_empty,null);
        EmptyOrderBinding orderBinding = DataBindingUtil.bind(view);
        orderBinding.tvEmptyTitle.setText("您还没有开通相关类目");
        orderBinding.tvEmptyHint.setText("点击“全部类目”选择类目开通");
        return view;
    }

    @Override
    public void showFailure(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void dealResult(int type, BaseEntity entity) {
        // Type 0 carries a CategoryAllEntity with the whole tree; type 1 carries an entity whose
        // ex string, when non-empty, broadcasts a category change that makes this screen reload.
        if (type == 0){
            if (entity instanceof CategoryAllEntity){
                CategoryAllEntity categoryAllEntity = (CategoryAllEntity) entity;
                // All three lists are rebuilt from scratch on every load.
                categoryTypeList.clear();
                meCategoryList.clear();
                categoryList.clear();

                // Synthetic entry with id -1 at index 0: its sub-categories are every sub-category
                // of every type, and its count is the server's total_num. For example, types A
                // with 2 subs and B with 3 give [all (5 subs), A, B].
                CategoryAllEntity.CategoryListEntity allCategory = new CategoryAllEntity.CategoryListEntity();
                allCategory.setId("-1");
                allCategory.setCategory_name("全部类目");
                allCategory.setNum(categoryAllEntity.getTotal_num());

                List<SubCategoryEntity> subCategoryEntities = new ArrayList<>();

                for (int i = 0; i < categoryAllEntity.getCategory_list().size();i++){
                    categoryTypeList.add(categoryAllEntity.getCategory_list().get(i));
                    subCategoryEntities.addAll(categoryAllEntity.getCategory_list().get(i).getSub_category_list());

                    for (int j = 0;j < categoryAllEntity.getCategory_list().get(i).getSub_category_list().size();j++){
                        SubCategoryEntity subCategoryEntity = categoryAllEntity.getCategory_list().get(i).getSub_category_list().get(j);
                        // Only sub-categories with is_open equal to 1 go to the opened list; they
                        // also stay in the all list.
                        if (subCategoryEntity.getIs_open() == 1){
                            meCategoryList.add(subCategoryEntity);
                        }
                    }
                }
                allCategory.setSub_category_list(subCategoryEntities);
                categoryTypeList.add(0,allCategory);


                categoryAllItemAdapter.notifyDataSetChanged();

                // Refills the visible list from the type chosen before the reload.
                categoryList.addAll(categoryTypeList.get(selectCategoryTypePosition).getSub_category_list());

                // Only the adapter currently attached to the list is refreshed.
                if (isSelectAll.get()){
                    itemAdapter.notifyDataSetChanged();
                }else {
                    itemMeAdapter.notifyDataSetChanged();
                }
            }
        }else if (type == 1){
            String content = entity.getEx();

            if (!TextUtils.isEmpty(content)){
                RxBus.getInstance().post(new BusEvent("ACTION_CHANGE_CATEGORY"));
            }

        }
    }
}
