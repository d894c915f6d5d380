/*
 * Edits one person's profile as a scrolling list of rows: nickname, sex, age, optional pregnancy,
 * region, body measurements, shoe and cloth size, and style labels. It then validates the profile
 * and submits it through a presenter. The launch extras pick where the data comes from: type -1
 * first asks for a role in a tabbed dialog, 0 uses the logged-in user, 1 starts blank, and 2 asks
 * the presenter to query user_id. refreshView copies its input into userEntity and rebuilds items.
 * Each row tap opens a picker or input dialog whose callback writes both userEntity and the row
 * text. The Save menu item runs saveInfo.
 */
package com.talmevia.maijiaxiu.modules.me.auth.personal;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;
import com.talmevia.maijiaxiu.model.PersonItemEntity;
import com.talmevia.maijiaxiu.model.entity.AppConfigEntity;
import com.talmevia.maijiaxiu.model.entity.PersonStyleTabEntity;
import com.talmevia.maijiaxiu.model.entity.RegionEntity;
import com.talmevia.maijiaxiu.model.entity.UserEntity;
import com.talmevia.maijiaxiu.model.event.RoleStatusEvent;
import com.talmevia.maijiaxiu.modules.login.UserManager;
import com.talmevia.maijiaxiu.modules.me.AppConfigManager;
import com.talmevia.maijiaxiu.modules.me.auth.adapter.PersonalDetailsItemAdapter;
import com.talmevia.maijiaxiu.modules.me.auth.adapter.TextPagerAdapter;
import com.talmevia.maijiaxiu.views.dialog.DateWheelPickerDialog;
import com.talmevia.maijiaxiu.views.dialog.DialogUtil;
import com.talmevia.maijiaxiu.views.dialog.InputDialog;
import com.talmevia.maijiaxiu.views.dialog.RegionWheelPickerDialog;
import com.talmevia.maijiaxiu.views.dialog.WheelPickerDialog;

import app.util2.AssetLoader;
import app.util2.LogUtils;
import app.util2.RxBus;
import app.util2.ToastUtils;
import app.common.lib.util.location.LocationHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the view side of PersonDetailsEditContract; the presenter created in initData reports
 * back through refreshView, queryFailure, editFailure, editSuccess and finishRefreshLoad.
 */
public class PersonDetailsActivity extends BaseRxActivity implements PersonDetailsEditContract.IPersonEditView {

    @BindView(R.id.titlebar)
    public Toolbar titlebar;
    @BindView(R.id.toolbar_title)
    public TextView tv_title;
    @BindView(R.id.person_recycler)
    public RecyclerView recyclerView;

    public PersonalDetailsItemAdapter adapter;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place and followed by
     * notifyDataSetChanged rather than replaced; dialog callbacks index into it by row position.
     */
    public List<PersonItemEntity> items = new ArrayList<>();
    /**
     * The nickname field lives in a header view outside items, so saveInfo reads it straight from
     * this EditText.
     */
    public EditText et_name;

    /**
     * Parallel to genders: picker index 0 stores 1 and index 1 stores 2, leaving 0 free to mean
     * "not chosen" in saveInfo.
     */
    public static final int[] sex_value = {1, 2};
    public static final String[] genders = {"男", "女"};
    /**
     * The chosen label is stored verbatim as the pregnancy value, so refreshView can show it back
     * unchanged.
     */
    public static final String[] pregnancyList = {"1个月", "2个月", "3个月", "4个月", "5个月", "6个月", "7个月", "8个月", "9个月", "10个月"};
    /**
     * The chosen size string is stored verbatim as cloth_size.
     */
    public static final String[] dress_sizes = {"XS", "S", "M", "L", "XL", "XXL", "XXXL"};

    /**
     * Launch mode from the extras, -1 when absent; besides initData it decides whether the
     * pregnancy row exists and which presenter call saveInfo makes.
     */
    public int type;
    //用户信息
    public UserEntity userEntity;
    /**
     * Created in initData, so it is null before that call.
     */
    public PersonDetailsEditContract.IPersonEditPresenter presenter;

    /**
     * Each dialog is built on its first use and then reused; its callback keeps the row position
     * it was built with.
     */
    public WheelPickerDialog dialog_sex, dialog_pregnancy, input_clothSize;
    public InputDialog input_height, input_chest, input_waist, input_butt, input_weight, input_shoseSize;
    public DateWheelPickerDialog dateWheelPickerDialog;
    public RegionWheelPickerDialog regionWheelPickerDialog;

    /**
     * Region data is parsed from assets once, on the first region tap.
     */
    public ArrayList<RegionEntity> cities;
    /**
     * role_id comes from the extras but is replaced when the role dialog is confirmed; a value of
     * "4" with type not 0 adds the pregnancy row and makes it required.
     */
    public String role_id, user_id;
    //是否有未保存的修改
    public boolean isUpdate;

    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_person_details;
    }

    @Override
    public void initParams(Bundle bundle) {
        // Missing extras fall back to -1, which sends initData to the role dialog, and to empty
        // ids.
        type = bundle.getInt("type", -1);
        role_id = bundle.getString("role_id", "");
        user_id = bundle.getString("user_id", "");
    }


    @Override
    public void initView() {
        tv_title.setText("个人资料");
        // Blanks the toolbar's own title so that only the centred toolbar_title text shows.
        titlebar.setTitle("");
        titlebar.setBackgroundResource(R.drawable.bottom_shadown_bg);
        // Making the toolbar the action bar is what lets onCreateOptionsMenu place the Save item
        // on it.
        setSupportActionBar(titlebar);
        titlebar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With unsaved edits a confirm dialog opens, and only a click on tv_center_commit
                // finishes the screen; any other id keeps it open.
                if (isUpdate) {
                    DialogUtil.centerTwoBtnRedDialog(PersonDetailsActivity.this, "提醒", "还未保存，确定退出吗？", "确定", "取消", new
                            DialogUtil.addDialogClickListener() {
                                @Override
                                public void onItemClick(int i) {
                                    if (i == R.id.tv_center_commit) {
                                        PersonDetailsActivity.this.finish();
                                    }
                                }
                            }, true, true);
                } else {
                    PersonDetailsActivity.this.finish();
                }

            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PersonalDetailsItemAdapter(this, items);
        recyclerView.setAdapter(adapter);
        //列表点击
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores positions beyond the current list, e.g. a click arriving while items is
                // being rebuilt.
                if (items == null || items.size() <= position) return;
                PersonItemEntity item = items.get(position);
                if (item == null) return;
                // Type 2 is the label row that refreshView adds last; it opens the style screen
                // for a result, while every other row is dispatched by its name.
                if (item.getItemType() == 2) {
                    //选择标签
                    Intent intent = new Intent(PersonDetailsActivity.this, PersonDetailsStyleActivity.class);
                    ActivityCompat.startActivityForResult(PersonDetailsActivity.this, intent, REQUEST_CODE, null);
                } else {
                    showDialogView(item.getName(), position);
                }
            }
        });
        // Inflated without a parent and added as the adapter header so the nickname field scrolls
        // with the rows.
        View userNameView = LayoutInflater.from(this).inflate(R.layout.person_details_item_type1, null);
        et_name = userNameView.findViewById(R.id.item_name_et);
        adapter.addHeaderView(userNameView);
    }

    /**
     * Matched in onActivityResult, together with result code 1002, to recognise the style screen's
     * answer.
     */
    public final int REQUEST_CODE = 16897;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code, e.g. a cancelled style screen, leaves the profile
        // unchanged.
        if (REQUEST_CODE == requestCode && 1002 == resultCode) {
            ArrayList<PersonStyleTabEntity> temp_list = data.getParcelableArrayListExtra("select_label");
            isUpdate = true;
            checkUserEntity();
            userEntity.setLabel_list(temp_list);
            // label_id is cleared because saveInfo rebuilds it from label_list in the format the
            // chosen save path needs.
            userEntity.setLabel_id("");
            // Relies on the label row being last in items, as refreshView builds it.
            items.get(items.size() - 1).setLabel_list(temp_list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 按条目名称弹出对应的选择或输入框
     */
    private void showDialogView(String title, int pos) {
        // Logs the tapped row name at error level before dispatching.
        LogUtils.error("showDialogView.name:" + title);
        // Cases must match the row names in refreshView exactly; an unmatched name falls to
        // default and nothing opens.
        switch (title) {
            case "性别":
                if (dialog_sex == null) {
                    dialog_sex = new WheelPickerDialog(this, Arrays.asList(genders));
                    dialog_sex.setOnWheelPickerSeleted((picker, data, position) -> {
                        isUpdate = true;
                        checkUserEntity();
                        // Maps the wheel index to the stored code, e.g. position 1 ("女") stores 2.
                        userEntity.setSex(sex_value[position]);
                        items.get(pos).setDetails((String) data);
                        adapter.notifyDataSetChanged();
                    });
                }
                // The isShowing check stops a second tap from showing the same dialog twice.
                if (!dialog_sex.isShowing()) dialog_sex.show();
                break;
            case "年龄":
                if (dateWheelPickerDialog == null) {
                    dateWheelPickerDialog = new DateWheelPickerDialog(this);
                    // Back presses and outside touches do not close the date picker.
                    dateWheelPickerDialog.setCancelable(false);
                    dateWheelPickerDialog.setCanceledOnTouchOutside(false);
                    dateWheelPickerDialog.setOnWheelPickerSeleted(age -> {
                        isUpdate = true;
                        // A picked age of 0 is stored and shown as 1, so age never ends up as "0".
                        if (age == 0) age = age + 1;
                        checkUserEntity();
                        userEntity.setAge(age + "");
                        items.get(pos).setDetails(age + "");
                        adapter.notifyDataSetChanged();
                    });
                }
                if (!dateWheelPickerDialog.isShowing()) dateWheelPickerDialog.show();
                break;
            case "孕期":
                if (dialog_pregnancy == null) {
                    dialog_pregnancy = new WheelPickerDialog(this, Arrays.asList(pregnancyList));
                    dialog_pregnancy.setOnWheelPickerSeleted((picker, data, position) -> {
                        isUpdate = true;
                        checkUserEntity();
                        userEntity.setPregnancy((String) data);
                        items.get(pos).setDetails(data + "");
                        adapter.notifyDataSetChanged();
                    });
                }
                if (!dialog_pregnancy.isShowing()) dialog_pregnancy.show();
                break;
            case "地区":
                if (regionWheelPickerDialog == null) {
                    // Loads the cities only if no earlier tap has loaded them.
                    if (cities == null) cities = AssetLoader.loadRegionsFromJson(getAssets());
                    regionWheelPickerDialog = new RegionWheelPickerDialog(this, cities);
                    regionWheelPickerDialog.setCancelable(false);
                    regionWheelPickerDialog.setCanceledOnTouchOutside(false);
                    regionWheelPickerDialog.setOnWheelPickerSeleted(new RegionWheelPickerDialog.OnWheelPickerSeleted() {
                        @Override
                        public void onItemSelectedRegion(RegionEntity province, RegionEntity city) {
                            isUpdate = true;
                            checkUserEntity();
                            // Both the ids and the names are kept: saveInfo checks the ids, and
                            // the rows show the names.
                            userEntity.setProvince(province.getId());
                            userEntity.setProvince_name(province.getName());
                            userEntity.setCity(city.getId());
                            userEntity.setCity_name(city.getName());
                            // Uses the same two-space "province  city" format as refreshView, so
                            // the row reads the same after a reload.
                            items.get(pos).setDetails(String.format("%s  %s", province.getName(), city.getName()));
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onLocation(View view) {
                            LocationHelper.getInstance().getLocation().getAoiName();
                        }
                    });
                }
                if (!regionWheelPickerDialog.isShowing()) regionWheelPickerDialog.show();
                break;
            case "身高":
                if (input_height == null) {
                    // The dialog takes digits only and shows "cm" as a unit; the callback parses
                    // the text to int.
                    input_height = new InputDialog(this, "请输入身高", "", InputType.TYPE_CLASS_NUMBER, true, "cm");
                    input_height.setOnInputCompletet(data -> {
                        isUpdate = true;
                        checkUserEntity();
                        int height = Integer.parseInt(data);
                        userEntity.setHeight(height);
                        // Shows the raw input with the unit, e.g. "170" becomes "170cm", matching
                        // refreshView's "%dcm".
                        items.get(pos).setDetails(String.format("%scm", data));
                        adapter.notifyDataSetChanged();
                    });
                }
                if (!input_height.isShowing()) input_height.show();
                break;

            case "胸围":
                if (input_chest == null) {
                    input_chest = new InputDialog(this, "请输入胸围", "", InputType.TYPE_CLASS_NUMBER, true, "cm");
                    input_chest.setOnInputCompletet(data -> {
                        isUpdate = true;
                        checkUserEntity();
                        // Stores the parsed chest value; a 0 here would still fail saveInfo's
                        // check.
                        userEntity.setChest(Integer.parseInt(data));
                        items.get(pos).setDetails(String.format("%scm", data));
                        adapter.notifyDataSetChanged();
                    });
                }
                if (!input_chest.isShowing()) input_chest.show();
                break;
            case "腰围":
                if (input_waist == null) {
                    input_waist = new InputDialog(this, "请输入腰围", "", InputType.TYPE_CLASS_NUMBER, true, "cm");
                    input_waist.setOnInputCompletet(data -> {
                        isUpdate = true;
                        checkUserEntity();
                        // Stores the parsed waist value in the same way as chest.
                        userEntity.setWaist(Integer.parseInt(data));
                        items.get(pos).setDetails(String.format("%scm", data));
                        adapter.notifyDataSetChanged();
                    });
                }
                if (!input_waist.isShowing()) input_waist.show();
                break;
            case "臀围":
                if (input_butt == null) {
                    input_butt = new InputDialog(this, "请输入臀围", "", InputType.TYPE_CLASS_NUMBER, true, "cm");
                    input_butt.setOnInputCompletet(data -> {
                        isUpdate = true;
                        checkUserEntity();
                        // Stores the parsed hip value in the same way as chest.
                        userEntity.setButt(Integer.parseInt(data));
                        items.get(pos).setDetails(String.format("%scm", data));
                        adapter.notifyDataSetChanged();
                    });
                }
                if (!input_butt.isShowing()) input_butt.show();
                break;
            case "体重":
                if (input_weight == null) {
                    // Same numeric input as height, but the unit shown and appended to the row
                    // text is "kg".
                    input_weight = new InputDialog(this, "请输入体重", "", InputType.TYPE_CLASS_NUMBER, true, "kg");
                    input_weight.setOnInputCompletet(data -> {
                        isUpdate = true;
                        checkUserEntity();
                        userEntity.setWeight(Integer.parseInt(data));
                        items.get(pos).setDetails(String.format("%skg", data));
                        adapter.notifyDataSetChanged();
                    });
                }
                if (!input_weight.isShowing()) input_weight.show();
                break;
            case "鞋码":
                if (input_shoseSize == null) {
                    // The shoe size is numeric like the measurements, with "码" as its unit.
                    input_shoseSize = new InputDialog(this, "请输入鞋码", "", InputType.TYPE_CLASS_NUMBER, true, "码");
                    input_shoseSize.setOnInputCompletet(data -> {
                        isUpdate = true;
                        checkUserEntity();
                        userEntity.setSize(Integer.parseInt(data));
                        items.get(pos).setDetails(String.format("%s码", data));
                        adapter.notifyDataSetChanged();
                    });
                }
                if (!input_shoseSize.isShowing()) input_shoseSize.show();
                break;
            case "衣服尺码":
                if (input_clothSize == null) {
                    input_clothSize = new WheelPickerDialog(this, Arrays.asList(dress_sizes));
                    input_clothSize.setOnWheelPickerSeleted((picker, data, position) -> {
                        isUpdate = true;
                        checkUserEntity();
                        // The selected size text is stored as-is, e.g. "XL".
                        userEntity.setCloth_size("" + String.valueOf(data));
                        items.get(pos).setDetails(String.valueOf(data));
                        adapter.notifyDataSetChanged();
                    });
                }
                if (!input_clothSize.isShowing()) input_clothSize.show();
                break;
            // Row names with no dialog, or unmatched names, are ignored.
            default:
                break;
        }
    }

    @Override
    public void initData() {
        // The presenter must exist before the type branches below, since type 2 queries through it
        // straight away.
        presenter = new PersonDetailsEditPresenter(this, new PersonDetailsEditModel());
        // A type outside -1..2 builds no rows, leaving only the nickname header.
        if (-1 == type) {
            tipDialog();
        } else if (0 == type) {
            // Reads the logged-in user; refreshView copies it, so edits do not touch this object
            // until saved.
            UserEntity userEntity = UserManager.getInstance().getUserEntity();
            refreshView(userEntity);
        } else if (1 == type) {
            refreshView(null);
        } else if (2 == type) {
            // Rows stay empty until the presenter answers through refreshView or queryFailure.
            presenter.queryRolePersonalInfo(user_id);
        }
    }

    private void tipDialog() {
        AppConfigEntity configEntity = AppConfigManager.getInstance().getConfigEntity();
        // Without config or role info no dialog appears and the list stays empty.
        if (null == configEntity || null == configEntity.getRole_info()) return;
        List<AppConfigEntity.RoleInfoBean> temp_list = configEntity.getRole_info(), select_list = new ArrayList<>();
        //过滤掉角色6、7
        for (AppConfigEntity.RoleInfoBean item : temp_list) {
            String temp_id = item.getRole_id();
            // getRole_id must be non-null for every entry, since equals is called on it.
            if (temp_id.equals("6") || temp_id.equals("7")) continue;
            select_list.add(item);
        }
        // Titles are built in select_list order, so tab i, page i and select_list.get(i) all refer
        // to the same role.
        String[] titles = new String[select_list.size()];
        for (int i = 0; i < select_list.size(); i++) {
            titles[i] = select_list.get(i).getRole_name();
        }
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_person_select_role, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomDialog);
        SlidingTabLayout ctl_tab = dialogView.findViewById(R.id.ctl_tab);
        ViewPager vp_content = dialogView.findViewById(R.id.vp_content);
        TextView tv_center_commit = dialogView.findViewById(R.id.tv_center_commit);
        TextView tv_center_cancel = dialogView.findViewById(R.id.tv_center_cancel);
        // The dialog cannot be dismissed by back or outside taps, so one of its two buttons must
        // be used.
        builder.setCancelable(false);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        dialog.show();
        TextPagerAdapter adapter = new TextPagerAdapter(this, select_list);
        vp_content.setAdapter(adapter);
        ctl_tab.setViewPager(vp_content, titles);
        ctl_tab.setCurrentTab(0);
        // The tab listener and the page listener below keep tabs and pages in sync in both
        // directions.
        ctl_tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vp_content.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        vp_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ctl_tab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tv_center_commit.setOnClickListener(v -> {
            // Takes the role of the visible page, e.g. page 2 yields select_list.get(2); this must
            // happen before refreshView, which reads role_id for the pregnancy row.
            role_id = select_list.get(vp_content.getCurrentItem()).getRole_id();
            LogUtils.error("role_id:" + role_id + ",role_name:" + select_list.get(vp_content.getCurrentItem()).getRole_name());
            refreshView(null);
            dialog.dismiss();
        });
        tv_center_cancel.setOnClickListener(v -> {
            // Cancelling the role choice closes the whole screen, not just the dialog.
            finish();
            dialog.dismiss();
        });
    }

    //用户信息副本
    private void copyData(UserEntity data) {
        // Builds a new UserEntity so edits stay off the source object; a null source yields 0 and
        // "" defaults, which saveInfo treats as unset. The label list is passed through as
        // getLabel_list returns it.
        userEntity = new UserEntity();
        userEntity.setRole_member_id(data != null ? data.getRole_member_id() : 0);
        userEntity.setNickname(data != null ? data.getNickname() : "");
        userEntity.setSex(data != null ? data.getSex() : 0);
        userEntity.setAge(data != null ? data.getAge() : "");
        userEntity.setPregnancy(data != null ? data.getPregnancy() : "");
        userEntity.setProvince(data != null ? data.getProvince() : "");
        userEntity.setProvince_name(data != null ? data.getProvince_name() : "");
        userEntity.setCity(data != null ? data.getCity() : "");
        userEntity.setCity_name(data != null ? data.getCity_name() : "");
        userEntity.setChest(data != null ? data.getChest() : 0);
        userEntity.setWaist(data != null ? data.getWaist() : 0);
        userEntity.setButt(data != null ? data.getButt() : 0);
        userEntity.setHeight(data != null ? data.getHeight() : 0);
        userEntity.setWeight(data != null ? data.getWeight() : 0);
        userEntity.setSize(data != null ? data.getSize() : 0);
        userEntity.setCloth_size(data != null ? data.getCloth_size() : "");
        userEntity.setLabel_id(data != null ? data.getLabel_id() : "");
        userEntity.setLabel_list(data != null ? data.getLabel_list() : null);
    }

    /**
     * After refreshView userEntity is already set, so this only matters if a callback fires first.
     */
    private void checkUserEntity() {
        if (null == userEntity) userEntity = new UserEntity();
    }

    /**
     * Checks the fields in a fixed order and stops at the first missing one with a toast; only a
     * fully filled profile reaches the presenter.
     */
    private void saveInfo() {
        if (null == userEntity) {
            toast("请先填写信息");
            return;
        }
        // The trimmed nickname is written into userEntity before the other checks, even if a later
        // check fails.
        String nickname = et_name.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            toast("请输入昵称");
            return;
        }
        userEntity.setNickname(nickname);
        if (0 == userEntity.getSex()) {
            toast("请选择性别");
            return;
        }
        if (TextUtils.isEmpty(userEntity.getAge())) {
            toast("请选择年龄");
            return;
        }
        //孕期
        if (0 != type && "4".equals(role_id)) {
            if (TextUtils.isEmpty(userEntity.getPregnancy())) {
                toast("请选择孕期");
                return;
            }
        }
        String province = userEntity.getProvince();
        String city = userEntity.getCity();
        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city)) {
            toast("请选择地区");
            return;
        }
        // Zero means "not entered", so an explicit 0 from an input dialog is rejected as well.
        if (0 == userEntity.getChest()) {
            toast("请输入胸围");
            return;
        }
        if (0 == userEntity.getWaist()) {
            toast("请输入腰围");
            return;
        }
        if (0 == userEntity.getButt()) {
            toast("请输入臀围");
            return;
        }
        if (0 == userEntity.getHeight()) {
            toast("请输入身高");
            return;
        }
        if (0 == userEntity.getWeight()) {
            toast("请输入体重");
            return;
        }
        if (0 == userEntity.getSize()) {
            toast("请输入鞋码");
            return;
        }
        if (TextUtils.isEmpty(userEntity.getCloth_size())) {
            toast("请选择衣服尺码");
            return;
        }
        List<PersonStyleTabEntity> label_list = userEntity.getLabel_list();
        // At least one style label must be chosen.
        if (null == label_list || 0 == label_list.size()) {
            toast("请选择风格");
            return;
        }

        //标签串
        if (0 == type) {
            List<String> tempList = new ArrayList<>();
            for (PersonStyleTabEntity item : label_list) {
                tempList.add(item.getLabel_id());
            }
            userEntity.setLabel_id(JSON.toJSONString(tempList));
            // The arguments are positional: the empty strings and the "1" are fixed values, and
            // the numbers are sent as strings.
            presenter.editPersonalDetails("", "", userEntity.getNickname(), userEntity.getSex() + "",
                    userEntity.getAge(), userEntity.getProvince(), userEntity.getProvince_name(),
                    userEntity.getCity(), userEntity.getCity_name(), userEntity.getHeight() + "", userEntity.getWeight() + "",
                    userEntity.getSize() + "", userEntity.getCloth_size(), userEntity.getLabel_id(),
                    "", "", "1",
                    userEntity.getChest() + "", userEntity.getWaist() + "", userEntity.getButt() + "", "");
        } else {
            StringBuilder sb = new StringBuilder();
            for (PersonStyleTabEntity item : label_list) {
                sb.append(item.getLabel_id() + ",");
            }
            // Cuts the trailing comma; the list was checked to be non-empty, so sb ends with at
            // least one comma.
            userEntity.setLabel_id(sb.substring(0, sb.length() - 1));
            List<UserEntity> userEntities = new ArrayList<>();
            userEntities.add(userEntity);
            // Sends the single entity inside a JSON array, together with user_id, role_id and a
            // fixed "1".
            presenter.editRolePersonalInfo(user_id, JSON.toJSONString(userEntities), role_id, "1");

        }
    }

    @Override
    public void queryFailure(String msg) {
        toast(msg);
    }

    @Override
    public void editFailure(String msg) {
        // Uses the ToastUtils singleton directly instead of the base toast helper used by
        // queryFailure.
        ToastUtils.getInstance().showShort(msg);
    }

    @Override
    public void editSuccess() {
        toast("保存成功");
        // Posts RoleStatusEvent on RxBus for other subscribers before closing the screen.
        RxBus.getDefault().post(new RoleStatusEvent());
        finish();
    }

    @Override
    public void refreshView(UserEntity userEntity) {
        // copyData runs first, so userEntity is non-null afterwards, while the rows are built from
        // the argument itself.
        copyData(userEntity);
        et_name.setText(null == userEntity ? "" : userEntity.getNickname());
        items.clear();
        // With a null entity every row shows empty details; otherwise sex 1 shows the first gender
        // label and any other value shows the second.
        items.add(new PersonItemEntity("性别", null == userEntity ? "" : (1 == userEntity.getSex() ? "男" : "女"), 1));
        items.add(new PersonItemEntity("年龄", null == userEntity ? "" : (userEntity.getAge()), 1));
        //孕期
        if (0 != type && "4".equals(role_id))
            items.add(new PersonItemEntity("孕期", null == userEntity ? "" : (userEntity.getPregnancy()), 1));
        items.add(new PersonItemEntity("地区", null == userEntity ? "" : (String.format("%s  %s", userEntity.getProvince_name(), userEntity.getCity_name())), 1));
        items.add(new PersonItemEntity("胸围", null == userEntity ? "" : (String.format("%dcm", userEntity.getChest())), 1));
        items.add(new PersonItemEntity("腰围", null == userEntity ? "" : (String.format("%dcm", userEntity.getWaist())), 1));
        items.add(new PersonItemEntity("臀围", null == userEntity ? "" : (String.format("%dcm", userEntity.getButt())), 1));
        items.add(new PersonItemEntity("身高", null == userEntity ? "" : (String.format("%dcm", userEntity.getHeight())), 1));
        items.add(new PersonItemEntity("体重", null == userEntity ? "" : (String.format("%dkg", userEntity.getWeight())), 1));
        items.add(new PersonItemEntity("鞋码", null == userEntity ? "" : (String.format("%d码", userEntity.getSize())), 1));
        items.add(new PersonItemEntity("衣服尺码", null == userEntity ? "" : (userEntity.getCloth_size()), 1));
        // The label row, type 2, is always added last; onActivityResult writes to the last
        // position on that basis.
        items.add(new PersonItemEntity(null == userEntity ? null : userEntity.getLabel_list(), 2));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finishRefreshLoad(boolean isRefresh, boolean isLoadMore) {
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 将布局文件转换为menu对象
        MenuInflater menuInflater = getMenuInflater();
        // Supplies the right_menu_txt item that onOptionsItemSelected maps to saving.
        menuInflater.inflate(R.menu.right_txt_menu, menu);
        menu.findItem(R.id.right_menu_txt).setTitle("保存");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Save runs saveInfo, and the superclass still sees the selection.
        if (item.getItemId() == R.id.right_menu_txt) {
            saveInfo();
        }
        return super.onOptionsItemSelected(item);
    }
}
