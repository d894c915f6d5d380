/*
 * Lets the user edit profile data (gender, age, region, body measurements, sizes, labels,
 * nickname) for one or more members tied to a role, and saves them all together. Every entry lives
 * in userInfoEntities; selectPosition picks the one shown through mBinding, and each picker
 * callback writes into that entry through getSelectUserInfo. initData picks a starting path: it
 * either builds a blank entry or asks PersonalPresenter to load one, and the results come back
 * through the two dealResult overloads. getContentView must run before anything touches mBinding.
 * A JSON snapshot in userInfoEntitiesOldStr is compared on back press to decide whether to offer
 * saving, and saveUserInfo sends the whole list as JSON.
 */
package com.talmevia.maijiaxiu.modules.personal.personalnfo;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.luck.picture.lib.tools.DoubleUtils;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.application.BaseApp;
import com.talmevia.maijiaxiu.databinding.ActivityPersonalBinding;
import com.talmevia.maijiaxiu.databinding.ActivityPersonalInfoForRoleBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.data.Common;
import com.talmevia.maijiaxiu.data.RegionEntity;
import com.talmevia.maijiaxiu.data.entity.LabelEntity;
import com.talmevia.maijiaxiu.data.entity.RoleManagementListEntity;
import com.talmevia.maijiaxiu.data.entity.RoleModelEntity;
import com.talmevia.maijiaxiu.data.entity.RoleUserInfoEntity;
import com.talmevia.maijiaxiu.data.entity.UserInfoEntity;
import com.talmevia.maijiaxiu.event.BusEvent;
import com.talmevia.maijiaxiu.event.RxBus;
import com.talmevia.maijiaxiu.modules.personal.label.StyleActivity;
import com.talmevia.maijiaxiu.modules.personal.orders.adapter.CommonAdapter;
import com.talmevia.maijiaxiu.modules.personal.rolemanagement.RoleHelper;
import com.talmevia.maijiaxiu.modules.personal.rolemanagement.adapter.SelectMemberItemAdapter;
import com.talmevia.maijiaxiu.service.LocationService;
import com.talmevia.maijiaxiu.utils.AssetReader;
import com.talmevia.maijiaxiu.utils.DialogUtils;
import com.talmevia.maijiaxiu.utils.LogUtils;
import com.talmevia.maijiaxiu.utils.ToastUtils;
import com.talmevia.maijiaxiu.utils.UserManager;
import com.talmevia.maijiaxiu.widget.dialog.DateWheelPickerDialog;
import com.talmevia.maijiaxiu.widget.dialog.InputDialog;
import com.talmevia.maijiaxiu.widget.dialog.RegionWheelPickerDialog;
import com.talmevia.maijiaxiu.widget.dialog.WheelPickerDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 用户信息修改
 */
public class PersonalActivity extends BaseMvpActivity implements PersonalContract.IPersonalView {

    /**
     * Intent extra key; when true, initData shows the "complete your profile" toast once.
     */
    public static final String KEY_SHOW_TIP = "KEY_SHOW_TIP";
    /**
     * Picker index plus one is stored as sex, so index 0 gives 1 and index 1 gives 2; updateGender
     * reverses this when placing the wheel.
     */
    private static final String[] genders = {"男", "女"};
    /**
     * The picked label is stored with "个月" stripped, so "3个月" becomes "3"; updatePregnancy turns
     * "3" back into wheel index 2.
     */
    private static final String[] pregnancy = {"1个月", "2个月", "3个月", "4个月", "5个月", "6个月", "7个月", "8个月", "9个月", "10个月"};
    /**
     * The picked label text itself is stored as cloth size.
     */
    private static final String[] dress_sizes = {"XS", "S", "M", "L", "XL", "XXL", "XXXL"};
    /**
     * Bottom sheet used only for entries whose role_id is "3"; it is created on first use and
     * reused after that.
     */
    BottomSheetDialog bottomChildSizeDialog;
    private ActivityPersonalInfoForRoleBinding roleBinding;
    private DateWheelPickerDialog dateWheelPickerDialog;
    private RegionWheelPickerDialog regionWheelPickerDialog;
    private InputDialog input_shoeSize;
    private InputDialog input_height;
    private InputDialog input_weight;
    private InputDialog input_butt;
    private InputDialog input_waist;
    private InputDialog input_chest;
    /**
     * These dialogs are built lazily on first tap and reused, so their callbacks always act on
     * whichever entry is selected when the user confirms.
     */
    private WheelPickerDialog dialog_gender, dialog_pregnancy, dialog_dressSize;
    /**
     * Province list read from assets the first time the region dialog is built; the location
     * callback and setRegionPC search it by name.
     */
    private List<RegionEntity> cities;
    /**
     * Working copy of the selected entry's labels; updateLabel draws from it, so it must be
     * assigned before each updateLabel call.
     */
    private ArrayList<LabelEntity> selectLabels;
    /**
     * Role being edited: it comes from the "ROLE_OBJECT" extra, the role dialog or a "-2" load.
     * Whether it is null and whether its user_id is empty decide which initData, addMember and
     * isCanChangeInfo branches run.
     */
    private RoleModelEntity roleModelEntity;
    /**
     * Cache of choices for the add-member dialog, filled in dealResult; addMember fetches from the
     * server only while it is empty.
     */
    private List<RoleModelEntity> exist_role_list = new ArrayList<>();
    private ActivityPersonalBinding mBinding;
    private PersonalPresenter mPresenter = new PersonalPresenter(this, this);
    /**
     * Every member being edited; the member grid adapter is built over this same list, so adding
     * or removing entries changes what the grid shows.
     */
    private List<UserInfoEntity> userInfoEntities = new ArrayList<>();
    /**
     * Index into userInfoEntities of the entry bound to the form; it may exceed the list size, in
     * which case getSelectUserInfo returns a detached entry.
     */
    private int selectPosition = 0;
    private SelectMemberItemAdapter selectMemberItemAdapter;
    private Dialog centerSaveDialog;
    private boolean isTip;
    /**
     * JSON of userInfoEntities taken after loading, used by isUpdateUserData to detect unsaved
     * edits.
     */
    private String userInfoEntitiesOldStr = "";
    private LocationService locationService;
    /**
     * Nickname shared by all members; changeNickname copies it into each entry and setMemberUI
     * applies it to entries added later.
     */
    public String nickName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before the base onCreate runs, so the window does not resize or pan when the soft
        // keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int createLayoutId() {
        return R.layout.activity_personal_info_for_role;
    }

    @Override
    public int getContainerViewId() {
        return 0;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        // The binding belongs to the layout returned by createLayoutId, which is why this cast
        // holds.
        roleBinding = (ActivityPersonalInfoForRoleBinding) binding;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        // Both extras are optional: a missing role object gives null, and a missing tip flag gives
        // false.
        roleModelEntity = (RoleModelEntity) getIntent().getSerializableExtra("ROLE_OBJECT");
        isTip = getIntent().getBooleanExtra(KEY_SHOW_TIP, false);
        // The location service belongs to the application; the listener registered here is removed
        // in onDestroy.
        locationService = ((BaseApp) Common.mContext).appService;
        locationService.registerListener(mListener);
        // Title bar action 2 runs the same unsaved-changes check as the back key, and action 3
        // saves.
        roleBinding.titleBar.setListener((v, action, text) -> {
            if (action == 2) {
                onBackDoAction();
            } else if (action == 3) {
                saveUserInfo();
            }
        });

        // The whole form is a header view of an adapter with no items, so it scrolls inside
        // recyclerView. getContentView creates mBinding here, and every later step in this method
        // relies on it.
        CommonAdapter adapter = new CommonAdapter(null);
        adapter.addHeaderView(getContentView());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        roleBinding.recyclerView.setAdapter(adapter);
        roleBinding.recyclerView.setLayoutManager(linearLayoutManager);

        // The subscription ends with the activity lifecycle. A label-delete event removes the
        // first label with a matching id from the selected entry, posts "ACTION_USERINFO" once for
        // that removal, stores the list back and redraws the label views even when no id matched.
        RxBus.getDefault().toObservable(BusEvent.class)
                .compose(bindToLifecycle())
                .subscribe(busEvent -> {
                    Log.e("RxBusBaseEvent---------" + TAG, busEvent.getAction());
                    if ("ACTION_DEL_LABEL".equals(busEvent.getAction()) && busEvent.getData() != null) {
                        String id = busEvent.getData();
                        selectLabels = (ArrayList<LabelEntity>) getSelectUserInfo().getLabel_list();
                        for (int i = 0; i < selectLabels.size(); i++) {
                            LabelEntity labelEntity = selectLabels.get(i);
                            if (labelEntity.getLabel_id().equals(id)) {
                                selectLabels.remove(i);
                                RxBus.getDefault().post(new BusEvent("ACTION_USERINFO"));
                                break;
                            }
                        }
                        getSelectUserInfo().setLabel_list(selectLabels);
                        updateLabel();
                    }
                });

        // The flag is cleared so the toast appears only once.
        if (isTip) {
            isTip = false;
            ToastUtils.show("完善个人资料,才能接单哟");
        }
        // Four start paths: no role and a complete profile ("1") loads the user with marker "-2";
        // no role and an incomplete profile asks for a role and builds a blank entry; a role with
        // a user_id loads that user with marker "-1"; a role without a user_id and of type 1
        // builds a blank entry from the role. Any other role type with an empty user_id adds
        // nothing here.
        if (roleModelEntity == null) {
            /*登录后修改资料*/
            if ("1".equals(UserManager.getUser().getIs_complete())) {
                mPresenter.getUserInfo(UserManager.getUser().getUser_id(), "-2");
            } else {
                // The form stays hidden until a role is chosen; closing the dialog with no choice
                // finishes the activity.
                roleBinding.recyclerView.setVisibility(View.INVISIBLE);
                DialogUtils.showRoleDialog(this, (data, extra) -> {
                    if (data != null) {
                        roleModelEntity = (RoleModelEntity) data;
                        UserInfoEntity userInfoEntity = new UserInfoEntity();
                        userInfoEntity.setRole_info(roleModelEntity);
                        userInfoEntity.setSex(roleModelEntity.getSex());
                        roleBinding.recyclerView.setVisibility(View.VISIBLE);
                        userInfoEntities.add(userInfoEntity);
                        // The snapshot is taken after the blank entry is added, so this entry
                        // alone does not count as an unsaved change.
                        userInfoEntitiesOldStr = JSON.toJSONString(userInfoEntities);
                        mBinding.setUserInfo(userInfoEntity);
                        mBinding.executePendingBindings();
                        setRoleTypeUI();
                    } else {
                        finish();
                    }
                });
            }
        } else {
            if (!TextUtils.isEmpty(roleModelEntity.getUser_id())) {
                /*在成员管理里点击修改*/
                mPresenter.getUserInfo(roleModelEntity.getUser_id(), "-1");
            } else {
                /*首次完善资料,通过传递上来的对象填充UI*/
                if (roleModelEntity.getType() == 1) {
                    UserInfoEntity userInfoEntity = new UserInfoEntity();
                    userInfoEntity.setRole_info(roleModelEntity);
                    userInfoEntity.setSex(roleModelEntity.getSex());
                    roleBinding.recyclerView.setVisibility(View.VISIBLE);
                    userInfoEntities.add(userInfoEntity);
                    mBinding.setUserInfo(userInfoEntity);
                    mBinding.executePendingBindings();
                    userInfoEntitiesOldStr = JSON.toJSONString(userInfoEntities);
                    setRoleTypeUI();
                }
            }
        }
    }

    /**
     * Request code for the label screen; onActivityResult accepts its result only with result code
     * 1002.
     */
    private final int REQUEST_CODE = 1001;
    /**
     * 定位结果回调
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            Log.e(TAG, "location.getLocType()" + location.getLocType());
            Log.e(TAG, "data" + JSONObject.toJSONString(location));
            // Only a null location or a server-error type counts as failure; every other type, 62
            // included, goes on to the province and city checks.
            boolean isOK = true;
            if (location == null ||
                    location.getLocType() == BDLocation.TypeServerError) {
                isOK = false;
            }
            if (isOK) {
                if (location.getLocType() == 62) {
                    ToastUtils.show("请开启获取定位权限重试");
                }
                // Both names must be non-empty. A province matches when the located province text
                // contains the asset's province name; a city must match exactly. If nothing
                // matches, the names are still stored but the ids stay as they were.
                if (!TextUtils.isEmpty(location.getProvince()) && !TextUtils.isEmpty(location.getCity())) {
                    getSelectUserInfo().setProvince_name(location.getProvince());
                    getSelectUserInfo().setCity_name(location.getCity());
                    for (int i = 0; i < cities.size(); i++) {
                        if (location.getProvince().contains(cities.get(i).getName())) {
                            getSelectUserInfo().setProvince(cities.get(i).getId());
                            for (int i1 = 0; i1 < cities.get(i).getSubs().size(); i1++) {
                                if (((RegionEntity) cities.get(i).getSubs().get(i1)).getName().equals(location.getCity())) {
                                    getSelectUserInfo().setCity(((RegionEntity) cities.get(i).getSubs().get(i1)).getId());
                                    break;
                                }
                            }
                            break;
                        }
                    }
                    mBinding.regionText.setText(String.format("%s  %s", location.getProvince(), location.getCity()));
                    // Location stops after the first usable fix, and setRegionPC then moves the
                    // open wheels to the located place.
                    locationService.stop();
                    setRegionPC();
                }
            }
            hideLoading();
        }
    };

    /**
     * Returns the selected entry, or a new detached UserInfoEntity when the list is too short. For
     * example, with an empty list and selectPosition 0, 0 > 0 is false, so edits made before any
     * entry exists are lost.
     */
    UserInfoEntity getSelectUserInfo() {
        if (userInfoEntities.size() > selectPosition) {
            return userInfoEntities.get(selectPosition);
        }
        return new UserInfoEntity();
    }

    /**
     * Called once from initData. It inflates and binds the form, gives the layout this activity as
     * its handler, and binds the current (possibly detached) entry. setRoleTypeUI here sees only
     * the intent's role; initData calls it again after a role is chosen.
     */
    public View getContentView() {
        View ContentView = LayoutInflater.from(roleBinding.recyclerView.getContext()).inflate(R.layout.activity_personal, null);
        mBinding = DataBindingUtil.bind(ContentView);
        mBinding.setActivity(this);
        mBinding.setUserInfo(getSelectUserInfo());
        setRoleTypeUI();
        return ContentView;
    }

    /**
     * Does nothing while editing an existing user (a role with a user_id). Otherwise it stops at
     * the role's account_num: with account_num 3 and 3 entries, the toast shows. The first use
     * goes through the presenter, whose role-list result lands in dealResult and then calls
     * showSelectMember.
     */
    public void addMember(View view) {
        if ((roleModelEntity != null && !TextUtils.isEmpty(roleModelEntity.getUser_id()))) {
            return;
        }
        if (roleModelEntity != null && roleModelEntity.getAccount_num() == userInfoEntities.size()) {
            ToastUtils.show("超过最大添加成员数量");
            return;
        }
        if (exist_role_list.size() > 0) {
            showSelectMember();
        } else {
            mPresenter.getRoleList();
        }
    }

    /**
     * Works on a copy of the cache and drops roles whose user_id already belongs to an entry; i--
     * after each removal keeps the next item from being skipped. The two placeholder ids make a
     * blank member. Any other pick loads that user, passing its own user_id as the marker so
     * dealResult takes its single-member branch.
     */
    void showSelectMember() {
        List<RoleModelEntity> list = new ArrayList<>();
        list.addAll(exist_role_list);
        for (int i = 0; i < list.size(); i++) {
            RoleModelEntity roleModelEntity = list.get(i);
            for (int i1 = 0; i1 < userInfoEntities.size(); i1++) {
                UserInfoEntity userInfoEntity = userInfoEntities.get(i1);
                if (!TextUtils.isEmpty(roleModelEntity.getUser_id()) && roleModelEntity.getUser_id().equals(userInfoEntity.getUser_id())) {
                    list.remove(i);
                    i--;
                    break;
                }
            }
        }
        Log.e(TAG, JSON.toJSONString(list));
        DialogUtils.showMemberDialog(this, list, (data, extra) -> {
            if (data instanceof Integer) {
                int index = (int) data;
                Log.e(TAG, "选择位置：" + index);
                // Cloned so that rewriting "-2" to role_id "3" does not change the cached
                // placeholder.
                RoleModelEntity roleModelEntity = list.get(index).clone();
                if ("-1".equals(roleModelEntity.getRole_id()) || "-2".equals(roleModelEntity.getRole_id())) {
                    UserInfoEntity userInfoEntity = new UserInfoEntity();
                    if ("-2".equals(roleModelEntity.getRole_id())) {
                        roleModelEntity.setRole_id("3");
                    }
                    userInfoEntity.setRole_info(roleModelEntity);
                    setMemberUI(userInfoEntity);
                } else {
                    mBinding.memberLayout.setVisibility(View.VISIBLE);
                    mPresenter.getUserInfo(roleModelEntity.getUser_id(), roleModelEntity.getUser_id());
                }
            }
        });
    }

    /**
     * The member grid appears only for type 2 roles; a null role and type 1 hide it. For type 2, a
     * new adapter is built over userInfoEntities itself, with four columns.
     */
    private void setRoleTypeUI() {
        if (roleModelEntity == null) {
            mBinding.memberRecycler.setVisibility(View.GONE);
            mBinding.memberTitle.setVisibility(View.GONE);
            mBinding.memberTip.setVisibility(View.GONE);
        } else if (roleModelEntity.getType() == 1) {
            mBinding.memberRecycler.setVisibility(View.GONE);
            mBinding.memberTitle.setVisibility(View.GONE);
            mBinding.memberTip.setVisibility(View.GONE);
        } else if (roleModelEntity.getType() == 2) {
            mBinding.memberRecycler.setVisibility(View.VISIBLE);
            mBinding.memberTitle.setVisibility(View.VISIBLE);
            mBinding.memberTip.setVisibility(View.VISIBLE);
            selectMemberItemAdapter = new SelectMemberItemAdapter(userInfoEntities);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
            mBinding.memberRecycler.setAdapter(selectMemberItemAdapter);
            mBinding.memberRecycler.setLayoutManager(gridLayoutManager);
            selectMemberItemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (view.getId() == R.id.iv_item_select_member_del) {
                    DialogUtils.showConfirmDialog(PersonalActivity.this, "提示", "您确定要删除" + selectMemberItemAdapter.getNamePosition(position) + "吗？", "确定", "取消", new DialogUtils.DialogClickListener() {
                        @Override
                        public void onItemClick(int id) {
                            if (id == R.id.tv_center_commit) {
                                // When the deleted position is at or before the selected one, the
                                // selection resets to 0. For example, with 3 entries, selection 2
                                // and entry 1 deleted, the selection becomes 0; with selection 0
                                // and entry 2 deleted, it stays 0.
                                if (selectPosition >= position) {
                                    selectPosition = 0;
                                }
                                userInfoEntities.remove(position);
                                if (userInfoEntities.size() > 0) {
                                    mBinding.setUserInfo(userInfoEntities.get(selectPosition));
                                    mBinding.executePendingBindings();
                                } else {
                                    mBinding.memberLayout.setVisibility(View.GONE);
                                }
                                selectMemberItemAdapter.setSelectPosition(selectPosition);
                            }
                        }
                    });
                }
            });
            selectMemberItemAdapter.setOnItemClickListener((adapter, view, position) -> {
                selectPosition = position;
                mBinding.setUserInfo(userInfoEntities.get(selectPosition));
                mBinding.executePendingBindings();
                selectMemberItemAdapter.setSelectPosition(selectPosition);
            });
            // For a new account (no user_id), the member area stays hidden until a member is
            // added, and a long press puts the grid into edit mode. For an existing user, the
            // title is hidden and the tip is greyed out and not clickable.
            if (TextUtils.isEmpty(roleModelEntity.getUser_id())) {
                mBinding.memberLayout.setVisibility(View.GONE);
                selectMemberItemAdapter.setOnItemLongClickListener((adapter, view, position) -> {
                    selectMemberItemAdapter.setEdit();
                    return false;
                });
            } else {
                mBinding.memberTitle.setVisibility(View.GONE);
                mBinding.memberTip.setClickable(false);
                mBinding.memberTip.setTextColor(ContextCompat.getColor(this, R.color.color_font_hint));
            }
        }
    }

    @Override
    public void showFailure(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * Saving needs roleModelEntity to be set by one of the initData paths or by a "-2" load, since
     * its user_id and role_id go with the full list as JSON. RoleHelper.isConfirmUserInfoList
     * decides whether the list is complete enough to send.
     */
    private void saveUserInfo() {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        if (!isCanChangeInfo()) return;
        if (RoleHelper.isConfirmUserInfoList(userInfoEntities)) {
            ToastUtils.show("你填写的信息已经完整，请求接口");
            mPresenter.saveUserInfo(roleModelEntity.getUser_id(), JSON.toJSONString(userInfoEntities), roleModelEntity.getRole_id());
        }
    }

    public void changeNickname(Editable s) {
        // The same nickname is written to every entry, so members never have different nicknames.
        nickName = nickName = s.toString();
        for (int i = 0; i < userInfoEntities.size(); i++) {
            userInfoEntities.get(i).setNickname(nickName);
        }
    }


    /**
     * Gender is locked when the entry's role fixes a non-zero sex. The wheel opens at sex minus
     * one: sex 2 opens at index 1, and sex 0 (unset) opens at index 0.
     */
    public void updateGender(View view) {
        if (!isCanChangeInfo()) return;
        if (getSelectUserInfo().getRole_info() != null && getSelectUserInfo().getRole_info().getSex() != 0) {
            return;
        }
        if (dialog_gender == null) {
            dialog_gender = new WheelPickerDialog(this, Arrays.asList(genders));
            dialog_gender.setOnWheelPickerSeleted((wheelPicker, data, selectedGender) -> {
                LogUtils.d("selectedGender: " + selectedGender + ", item: " + data);
                mBinding.genderText.setText(String.valueOf(data));
                getSelectUserInfo().setSex(selectedGender + 1);
            });
        }
        if (!dialog_gender.isShowing()) {
            dialog_gender.show();
            int position = getSelectUserInfo().getSex() == 0 ? 0 : getSelectUserInfo().getSex() - 1;
            if (position < 0) {
                position = 0;
            }
            dialog_gender.wv_gender.setSelectedItemPosition(position, false);
        }
    }

    public void updateAge(View view) {
        if (!isCanChangeInfo()) return;
        if (dateWheelPickerDialog == null) {
            dateWheelPickerDialog = new DateWheelPickerDialog(this);
            dateWheelPickerDialog.setCancelable(false);
            dateWheelPickerDialog.setCanceledOnTouchOutside(false);
            // A pick of 0 becomes 1, then it is clamped into the role's range, where a bound of 0
            // means no bound. For example, with age_min 18 a pick of 10 shows a toast and stores
            // 18.
            dateWheelPickerDialog.setOnWheelPickerSeleted(selectedAge -> {
                LogUtils.d("selectedAge: " + selectedAge);
                if (selectedAge == 0) {
                    selectedAge = selectedAge + 1;
                }
                if (getSelectUserInfo().getRole_info() != null && getSelectUserInfo().getRole_info().getAge_min() != 0 && selectedAge < getSelectUserInfo().getRole_info().getAge_min()) {
                    ToastUtils.show("最小年龄要求：" + getSelectUserInfo().getRole_info().getAge_min());
                    selectedAge = getSelectUserInfo().getRole_info().getAge_min();
                }
                if (getSelectUserInfo().getRole_info() != null && getSelectUserInfo().getRole_info().getAge_max() != 0 && selectedAge > getSelectUserInfo().getRole_info().getAge_max()) {
                    ToastUtils.show("最大年龄要求：" + getSelectUserInfo().getRole_info().getAge_max());
                    selectedAge = getSelectUserInfo().getRole_info().getAge_max();
                }
                mBinding.ageText.setText(String.valueOf(selectedAge));
                getSelectUserInfo().setAge(selectedAge);
            });
        }
        if (!dateWheelPickerDialog.isShowing()) {
            dateWheelPickerDialog.show();
        }
    }

    public void updatePregnancy(View view) {
        if (!isCanChangeInfo()) return;
        if (dialog_pregnancy == null) {
            dialog_pregnancy = new WheelPickerDialog(this, Arrays.asList(pregnancy));
            dialog_pregnancy.setOnWheelPickerSeleted((wheelPicker, data, selectedGender) -> {
                LogUtils.d("selectedGender: " + selectedGender + ", item: " + data);
                mBinding.pregnancyText.setText(String.valueOf(data));
                getSelectUserInfo().setPregnancy(String.valueOf(data).replace("个月", ""));
            });
        }
        if (!dialog_pregnancy.isShowing()) {
            dialog_pregnancy.show();
            // A null pregnancy opens at index 0; a stored "3" opens at index 2. Results below zero
            // are raised to 0.
            int position = getSelectUserInfo().getPregnancy() == null ? 0 : (Integer.parseInt(getSelectUserInfo().getPregnancy()) - 1);
            if (position < 0) {
                position = 0;
            }
            dialog_pregnancy.wv_gender.setSelectedItemPosition(position, false);
        }
    }

    /**
     * The region list is read on first use only. onItemSelectedRegion stores both names and ids of
     * the chosen province and city; onLocation shows a loading dialog and asks the location
     * service for a fix, which mLocationListener handles.
     */
    public void updateRegion(View view) {
        if (!isCanChangeInfo()) return;
        if (regionWheelPickerDialog == null) {
            if (cities == null) {
                cities = AssetReader.readRegions(getAssets());
            }
            regionWheelPickerDialog = new RegionWheelPickerDialog(this, cities);
            regionWheelPickerDialog.setCancelable(false);
            regionWheelPickerDialog.setCanceledOnTouchOutside(false);
            regionWheelPickerDialog.setOnWheelPickerSeleted(new RegionWheelPickerDialog.OnWheelPickerSeleted() {
                @Override
                public void onItemSelectedRegion(RegionEntity selectedRegion1, RegionEntity selectedRegion2) {
                    LogUtils.d("selectedRegions: " + selectedRegion1.getName() + ":" + selectedRegion2.getName());
                    mBinding.regionText.setText(String.format("%s  %s", selectedRegion1.getName(), selectedRegion2.getName()));
                    getSelectUserInfo().setProvince_name(selectedRegion1.getName());
                    getSelectUserInfo().setProvince(selectedRegion1.getId());
                    getSelectUserInfo().setCity_name(selectedRegion2.getName());
                    getSelectUserInfo().setCity(selectedRegion2.getId());
                }

                @Override
                public void onLocation(View view) {
                    //定位
                    showLoading("定位中", false);
                    if (locationService != null) {
                        locationService.requestLocation();
                    }
                }
            });
        }
        if (!regionWheelPickerDialog.isShowing()) {
            regionWheelPickerDialog.show();
            // After the dialog shows, the wheels move to the selected entry's stored province and
            // city, if any.
            setRegionPC();
        }
    }

    public void updateHeight(View view) {
        if (!isCanChangeInfo()) return;
        if (input_height == null) {
            // The prefill comes from whichever entry is selected when the dialog is first built;
            // later openings reuse that dialog.
            input_height = new InputDialog(this, "请输入身高", getSelectUserInfo().getHeight(), 2, true, "cm");
            input_height.setOnInputCompletet(inputHeight -> {
                LogUtils.d("inputHeight: " + inputHeight);
                mBinding.heightText.setText(String.format("%scm", inputHeight));
                getSelectUserInfo().setHeight(inputHeight);
            });
        }
        if (!input_height.isShowing()) {
            input_height.show();
        }
    }

    public void updateChest(View view) {
        if (!isCanChangeInfo()) return;
        if (input_chest == null) {
            input_chest = new InputDialog(this, "请输入胸围", getSelectUserInfo().getChest(), 2, true, "cm");
            input_chest.setOnInputCompletet(inputHeight -> {
                LogUtils.d("inputHeight: " + inputHeight);
                mBinding.chestText.setText(String.format("%scm", inputHeight));
                getSelectUserInfo().setChest(inputHeight);
            });
        }
        if (!input_chest.isShowing()) {
            input_chest.show();
        }
    }

    public void updateWaist(View view) {
        if (!isCanChangeInfo()) return;
        if (input_waist == null) {
            input_waist = new InputDialog(this, "请输入腰围", getSelectUserInfo().getWaist(), 2, true, "cm");
            input_waist.setOnInputCompletet(inputWaist -> {
                LogUtils.d("inputWaist: " + inputWaist);
                mBinding.waistText.setText(String.format("%scm", inputWaist));
                getSelectUserInfo().setWaist(inputWaist);
            });
        }
        if (!input_waist.isShowing()) {
            input_waist.show();
        }
    }

    public void updateButt(View view) {
        if (!isCanChangeInfo()) return;
        if (input_butt == null) {
            input_butt = new InputDialog(this, "请输入臀围", getSelectUserInfo().getButt(), 2, true, "cm");
            input_butt.setOnInputCompletet(inputButt -> {
                LogUtils.d("inputButt: " + inputButt);
                mBinding.buttText.setText(String.format("%scm", inputButt));
                getSelectUserInfo().setButt(inputButt);
            });
        }
        if (!input_butt.isShowing()) {
            input_butt.show();
        }
    }

    public void updateWeight(View view) {
        if (!isCanChangeInfo()) return;
        if (input_weight == null) {
            input_weight = new InputDialog(this, "请输入体重", getSelectUserInfo().getWeight(), 2, true, "kg");
            input_weight.setOnInputCompletet(inputHeight -> {
                LogUtils.d("inputHeight: " + inputHeight);
                mBinding.weightText.setText(String.format("%skg", inputHeight));
                getSelectUserInfo().setWeight(inputHeight);
            });
        }
        if (!input_weight.isShowing()) {
            input_weight.show();
        }
    }

    public void updateShoeSize(View view) {
        if (!isCanChangeInfo()) return;
        // Entries with role_id "3" pick from a size sheet. Its result is split on "码", and the
        // size is stored only when a piece follows "码", as the integer before it. Other roles type
        // a number, parsed with Integer.parseInt.
        if ("3".equals(getSelectUserInfo().getRole_info().getRole_id())) {
            if (bottomChildSizeDialog == null) {
                bottomChildSizeDialog = DialogUtils.showSizeDialog(this, getSelectUserInfo().getSize(), (data, extra) -> {
                    String result = (String) data;
                    mBinding.shoeSizeText.setText(result);
                    if (result.contains("码")) {
                        String[] array = result.split("码");
                        if (array.length > 1) {
                            getSelectUserInfo().setSize(Integer.parseInt(array[0]));
                        }
                    }
                });
            } else {
                bottomChildSizeDialog.show();
            }
        } else {
            if (input_shoeSize == null) {
                input_shoeSize = new InputDialog(this, "请输入鞋码", getSelectUserInfo().getSize() + "", 2, true, "码");
                input_shoeSize.setOnInputCompletet(inputShoeSize -> {
                    LogUtils.d("inputHeight: " + inputShoeSize);
                    mBinding.shoeSizeText.setText(String.format("%s码", inputShoeSize));
                    getSelectUserInfo().setSize(Integer.parseInt(inputShoeSize));
                });
            }
            if (!input_shoeSize.isShowing()) {
                input_shoeSize.show();
            }
        }

    }

    public void updateDressSize(View view) {
        if (!isCanChangeInfo()) return;
        if (dialog_dressSize == null) {
            dialog_dressSize = new WheelPickerDialog(this, Arrays.asList(dress_sizes));
            dialog_dressSize.setOnWheelPickerSeleted((wheelPicker, data, selectedGender) -> {
                LogUtils.d("selectedDressSize: " + selectedGender + ", item: " + data);
                mBinding.dressSizeText.setText(String.valueOf(data));
                getSelectUserInfo().setCloth_size(String.valueOf(data));
            });
        }
        if (!dialog_dressSize.isShowing()) {
            dialog_dressSize.show();
        }
    }

    public void getMoreLabel(View view) {
        if (!isCanChangeInfo()) return;
        Intent intent = new Intent(this, StyleActivity.class);
        startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Shows up to three label views. The first two appear when there are at least one or two
     * labels; the third only when there are exactly three.
     */
    private void updateLabel() {
        mBinding.labelText1.setVisibility(selectLabels.size() >= 1 ? View.VISIBLE : View.GONE);
        mBinding.labelText2.setVisibility(selectLabels.size() >= 2 ? View.VISIBLE : View.GONE);
        mBinding.labelText3.setVisibility(selectLabels.size() == 3 ? View.VISIBLE : View.GONE);
        if (selectLabels.size() >= 1) {
            mBinding.labelText1.setText(selectLabels.get(0).getLabel_name());
        }
        if (selectLabels.size() >= 2) {
            mBinding.labelText2.setText(selectLabels.get(1).getLabel_name());
        }
        if (selectLabels.size() == 3) {
            mBinding.labelText3.setText(selectLabels.get(2).getLabel_name());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the label screen's result code 1002 is handled, and data is read without a null
        // check, so that result must carry "select_label".
        if (REQUEST_CODE == requestCode && 1002 == resultCode) {
            /*标签返回*/
            selectLabels = data.getParcelableArrayListExtra("select_label");
            getSelectUserInfo().setLabel_list(selectLabels);
            updateLabel();
        }
    }

    @Override
    public void dealResult(BaseEntity data) {
        // Role-list result: placeholder "-1" is always added and placeholder "-2" only when the
        // current role_id is "7". Server roles are kept only if their type is 1, their role_id is
        // not "4", and they are not "3" unless the current role is "7". The cache then opens the
        // member dialog. A saved-role result posts "ACTION_USERINFO" with the saved user id and
        // closes the screen.
        if (data instanceof RoleManagementListEntity) {
            List<RoleModelEntity> list = ((RoleManagementListEntity) data).getExist_role_list();
            exist_role_list.add(new RoleModelEntity("新建成人成员", "-1"));
            if (roleModelEntity != null && "7".equals(roleModelEntity.getRole_id())) {
                exist_role_list.add(new RoleModelEntity("新建儿童成员", "-2"));
            }
            // Removing while iterating forward needs i-- so the item shifted into slot i is
            // checked next.
            for (int i = 0; i < list.size(); i++) {
                RoleModelEntity item = list.get(i);
                if (item.getType() != 1) {
                    list.remove(i);
                    i--;
                } else {
                    if ("4".equals(item.getRole_id())) {
                        list.remove(i);
                        i--;
                    } else if ("3".equals(item.getRole_id()) && roleModelEntity != null && !"7".equals(roleModelEntity.getRole_id())) {
                        list.remove(i);
                        i--;
                    }
                }
            }
            exist_role_list.addAll(list);
            showSelectMember();
        } else if (data instanceof RoleModelEntity) {
            RoleModelEntity roleModelEntity = (RoleModelEntity) data;
            RxBus.getDefault().post(new BusEvent("ACTION_USERINFO", roleModelEntity.getUser_id()));
            ToastUtils.show("保存成功");
            finish();
        }

    }

    /**
     * user_id is either the marker "-1"/"-2" from initData or a real id from showSelectMember.
     * Each loaded entry gets its own clone of the returned role, so later role_id changes affect
     * only that entry.
     */
    @Override
    public void dealResult(RoleUserInfoEntity data, String user_id) {
        List<UserInfoEntity> temp = data.getUser_info();
        for (int i = 0; i < temp.size(); i++) {
            RoleModelEntity roleModelEntity = data.getRole_info().clone();
            temp.get(i).setRole_info(roleModelEntity);
            temp.get(i).setIs_can_change_info(data.getIs_can_change_info());
        }
        if ("-1".equals(user_id) || "-2".equals(user_id)) {
            userInfoEntities.addAll(temp);
            if (userInfoEntities.size() > 0) {
                // With a passed-in role and exactly one entry, that entry keeps the passed role
                // instead of the server copy.
                if (roleModelEntity != null && userInfoEntities.size() == 1) {
                    userInfoEntities.get(0).setRole_info(roleModelEntity);
                }
                if ("-2".equals(user_id)) {
                    // On the "-2" path there was no role yet, so the server role is adopted and
                    // stamped with the logged-in user's id for saving.
                    roleModelEntity = data.getRole_info();
                    roleModelEntity.setUser_id(UserManager.getUser().getUser_id());
                }
                if ("-1".equals(user_id) && data.getRole_info().getType() == 2) {
                    // Requires selectMemberItemAdapter, which setRoleTypeUI creates only when the
                    // intent's role has type 2.
                    mBinding.memberLayout.setVisibility(View.VISIBLE);
                    selectMemberItemAdapter.setSelectPosition(selectPosition);
                }
                // For role "7", members younger than 14 are switched to role "3" with age_max 13.
                // For example, age 10 becomes "3", and age 14 stays unchanged.
                if (roleModelEntity.getRole_id().equals("7")) {
                    for (int i = 0; i < userInfoEntities.size(); i++) {
                        if (userInfoEntities.get(i).getAge() < 14) {
                            userInfoEntities.get(i).getRole_info().setRole_id("3");
                            userInfoEntities.get(i).getRole_info().setAge_max(13);
                        }
                    }
                }
                mBinding.setUserInfo(getSelectUserInfo());
                mBinding.executePendingBindings();
                // Any value other than "1" marks the entry as locked, so the nickname field stops
                // taking focus.
                if (!"1".equals(getSelectUserInfo().getIs_can_change_info())) {
                    mBinding.nickNameEdit.setFocusable(false);
                }
            }
            // The snapshot is refreshed after all the adjustments above, so they do not count as
            // unsaved edits.
            userInfoEntitiesOldStr = JSON.toJSONString(userInfoEntities);
        } else {
            temp.get(0).setUser_id(user_id);
            setMemberUI(temp.get(0));
        }
    }

    /**
     * Appends the entry and selects it: with 2 entries before, selectPosition becomes 2. The
     * adapter must exist, which holds only for type 2 roles.
     */
    private void setMemberUI(UserInfoEntity userInfoEntity) {
        userInfoEntity.setNickname(nickName);
        mBinding.memberLayout.setVisibility(View.VISIBLE);
        userInfoEntities.add(userInfoEntity);
        selectPosition = userInfoEntities.size() - 1;
        mBinding.setUserInfo(userInfoEntity);
        mBinding.executePendingBindings();
        selectMemberItemAdapter.setSelectPosition(selectPosition);
    }

    /**
     * With no entries and no nickname nothing counts as changed; otherwise the current JSON is
     * compared with the snapshot.
     */
    boolean isUpdateUserData() {
        if (userInfoEntities.size() == 0 && TextUtils.isEmpty(nickName)) {
            return false;
        }
        return !userInfoEntitiesOldStr.equals(JSON.toJSONString(userInfoEntities));
    }

    @Override
    public void onBackPressed() {
        onBackDoAction();
    }

    /**
     * The save prompt is built once and shown again on later back presses; confirming runs
     * saveUserInfo, and cancelling closes without saving.
     */
    void onBackDoAction() {
        if (!isUpdateUserData()) {
            /*数据未改变*/
            finish();
        } else {
            if (centerSaveDialog == null) {
                centerSaveDialog = DialogUtils.showCenterDialog(this, "当前修改的内容尚未保存， 是否保存当前修改？", v -> {
                    if (v == R.id.tv_center_commit) {
                        saveUserInfo();
                    } else if (v == R.id.tv_center_cancel) {
                        finish();
                    }
                });
            } else {
                centerSaveDialog.show();
            }
        }
    }

    /**
     * Runs only when the region dialog exists and both names are set. The province is found by
     * contains, like the location callback. setCityData fills the second wheel for that province
     * before it is positioned; an unknown city falls back to position 0.
     */
    private void setRegionPC() {
        if (regionWheelPickerDialog == null || TextUtils.isEmpty(getSelectUserInfo().getProvince_name()) || TextUtils.isEmpty(getSelectUserInfo().getCity_name())) {
            return;
        }
        int i = 0;
        for (i = 0; i < cities.size(); i++) {
            boolean isFind = false;
            if (getSelectUserInfo().getProvince_name().contains(cities.get(i).getName())) {
                isFind = true;
            }
            if (!isFind) {
                continue;
            }
            regionWheelPickerDialog.wv_dialog_region_wheel1.setSelectedItemPosition(i, false);
            boolean isFook = false;
            for (int i1 = 0; i1 < cities.get(i).getSubs().size(); i1++) {
                if (((RegionEntity) cities.get(i).getSubs().get(i1)).getName().equals(getSelectUserInfo().getCity_name())) {
                    isFook = true;
                    regionWheelPickerDialog.setCityData(i, i1);
                    regionWheelPickerDialog.wv_dialog_region_wheel2.setSelectedItemPosition(i1, false);
                    break;
                }
            }
            if (!isFook) {
                regionWheelPickerDialog.setCityData(i, 0);
                regionWheelPickerDialog.wv_dialog_region_wheel2.setSelectedItemPosition(0, false);
            }
            break;
        }
    }

    public void clearNickName(View view) {
        mBinding.nickNameEdit.setText("");
    }


    /**
     * Unregisters and stops the application's location service so no callback reaches this
     * finished activity.
     */
    @Override
    protected void onDestroy() {
        //销毁定位
        if (locationService != null) {
            locationService.unregisterListener(mListener); //注销掉监听
            locationService.stop(); //停止定位服务
            locationService = null;
        }
        super.onDestroy();
    }


    /**
     * Editing is allowed when the entry's flag is "1", or for a new account (a role without a
     * user_id) whatever the flag says; otherwise a toast explains the 30-day limit and false is
     * returned.
     */
    boolean isCanChangeInfo() {
        if (!"1".equals(getSelectUserInfo().getIs_can_change_info())) {
            if (roleModelEntity != null && TextUtils.isEmpty(roleModelEntity.getUser_id())) {
                return true;
            }
            ToastUtils.show("30天内不能再次修改信息哟");
            return false;
        } else {
            return true;
        }
    }
}
