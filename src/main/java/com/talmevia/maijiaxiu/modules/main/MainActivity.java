/*
 * Hosts the app's bottom-tab screen: it switches among fragments by tab index, opens the message
 * screen for the message tab, and keeps a right-side drawer for task filtering. On start it asks
 * MainPresenter for config (type 0) and, when logged in, for user info (type 1), and dealResult
 * handles both: it prompts for updates or pending uploads and drives the message badge. RxBus
 * events select tabs, reload user info or log out. previousPosition is the shared tab state; it is
 * saved across recreation and used by onResume to correct the highlighted tab.
 */
package com.talmevia.maijiaxiu.modules.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.application.BaseApp;
import com.talmevia.maijiaxiu.databinding.ActivityMainBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.data.entity.ConfigInfoEntity;
import com.talmevia.maijiaxiu.data.entity.UploadImgState;
import com.talmevia.maijiaxiu.data.entity.UserInfoEntity;
import com.talmevia.maijiaxiu.event.BusEvent;
import com.talmevia.maijiaxiu.event.RxBus;
import com.talmevia.maijiaxiu.modules.authentication.ImgAuthenticationActivity;
import com.talmevia.maijiaxiu.modules.main.home.fragment.HomeFragment;
import com.talmevia.maijiaxiu.modules.main.me.fragment.MeFragment;
import com.talmevia.maijiaxiu.modules.main.msg.MsgActivity;
import com.talmevia.maijiaxiu.modules.main.taskhall.TaskHelper;
import com.talmevia.maijiaxiu.modules.main.taskhall.fragment.TaskHallFragment;
import com.talmevia.maijiaxiu.modules.personal.personalnfo.PersonalActivity;
import com.talmevia.maijiaxiu.modules.personal.uploadimgmanagement.UploadImgHelper;
import com.talmevia.maijiaxiu.modules.personal.uploadimgmanagement.UploadImgStateListActivity;
import com.talmevia.maijiaxiu.service.UploadService;
import com.talmevia.maijiaxiu.utils.ActivityCollector;
import com.talmevia.maijiaxiu.utils.AppManager;
import com.talmevia.maijiaxiu.utils.AppUtils;
import com.talmevia.maijiaxiu.utils.BrowserUtils;
import com.talmevia.maijiaxiu.utils.DialogUtils;
import com.talmevia.maijiaxiu.utils.FragmentUtils;
import com.talmevia.maijiaxiu.utils.ScreenUtils;
import com.talmevia.maijiaxiu.utils.StatusBarUtils;
import com.talmevia.maijiaxiu.utils.ToastUtils;
import com.talmevia.maijiaxiu.utils.UserDataUtils;
import com.talmevia.maijiaxiu.utils.UserManager;
import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

import java.util.List;

/**
 * 功能：主activity--用来充当Fragment的容器
 */
public class MainActivity extends BaseMvpActivity implements MainContract.IMainView,
        DrawerLayout.DrawerListener {

    private ActivityMainBinding mainBinding;
    /**
     * The presenter gets this activity as both view and lifecycle provider, so its requests are
     * disposed when the activity is destroyed.
     */
    private MainPresenter mainPresenter = new MainPresenter(this, this);
    private static final String STATE_POSITION_KEY = "STATE_POSITION_KEY";
    /**
     * Indexed by tab position 0..3. Slot 2 is null because initEvent opens MsgActivity and returns
     * for the message tab before this array is read.
     */
    private Class[] mFragmentClass = new Class[]{HomeFragment.class, TaskHallFragment.class, null, MeFragment.class};
    /**
     * Tab index of the fragment currently shown. It changes only when initEvent switches
     * fragments, is saved in onSaveInstanceState and is restored in onCreate.
     */
    private int previousPosition = 0;
    /**
     * Lets logout run at most once for this activity instance, even if several ACTION_LOGIN_OUT
     * events arrive.
     */
    private boolean isLoginOut = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Restored before super.onCreate, so the value is already set for any setup the base class
        // runs during creation.
        if (savedInstanceState != null) {
            previousPosition = savedInstanceState.getInt(STATE_POSITION_KEY);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public int createLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mainBinding = (ActivityMainBinding) binding;
        mainBinding.setPresenter(mainPresenter);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        log("initData--previousPosition:" + previousPosition);
        mainBinding.bottomNavigation.enableItemShiftingMode(false);
        mainBinding.bottomNavigation.enableShiftingMode(false);
        mainBinding.bottomNavigation.enableAnimation(false);
        initEvent();
        // The listener from initEvent is already attached. If selecting the item reaches it, the
        // index equals previousPosition and nothing switches, so the fragment is switched
        // explicitly on the next line.
        mainBinding.bottomNavigation.setCurrentItem(previousPosition);
        FragmentUtils.switchFragment(getSupportFragmentManager(), mFragmentClass[previousPosition]);

        // Locked closed so the filter drawer cannot be swiped open. openTaskFilterView unlocks it
        // and onDrawerClosed locks it again.
        mainBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        mainBinding.drawerLayout.addDrawerListener(this);

        // 拦截点击事件，防止点击穿透
        mainBinding.taskFilter.filterMask.setOnClickListener(v -> {
        });
        // Lets the filter layout reach the public View-argument click handlers further down this
        // class.
        mainBinding.taskFilter.setHandler(this);

        // Read here and reset in dealResult, so the post-login checks on user info run once per
        // login.
        fromLogin = getIntent().getBooleanExtra("fromLogin", false);

        StatusBarUtils.setStatusBarStyle(MainActivity.this, false, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//>=4.4 sdk
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mainBinding.taskFilter.filterHeader.getLayoutParams();
            // On API 19 and above the filter header is sized to the status bar height, so the
            // drawer content sits below the status bar.
            layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        }
        // bindToLifecycle ties the subscription to this activity's lifecycle, so events stop
        // reaching it once the activity ends.
        RxBus.getDefault().toObservable(BusEvent.class).
                compose(bindToLifecycle()).subscribe(busEvent -> {
            Log.e("RxBusBaseEvent---------" + TAG, busEvent.getAction());
            if ("ACTION_SELECT_MAIN_TAB".equals(busEvent.getAction())) {
                if (busEvent.getData() != null && busEvent.getData() instanceof Integer) {
                    int tabIndex = (Integer) busEvent.getData();
                    mainBinding.bottomNavigation.setCurrentItem(tabIndex);
                }
            } else if ("ACTION_USERINFO".equals(busEvent.getAction())) {
                if (busEvent.getData() != null && busEvent.getData() instanceof String) {
                    // Reloads only when the event names the logged-in user's id. An event with no
                    // String payload, such as the one initEvent posts for the Me tab, reloads
                    // unconditionally.
                    if (((String) busEvent.getData()).equals(UserManager.getUser().getUser_id())) {
                        mainPresenter.loadData(1);
                    }
                } else {
                    mainPresenter.loadData(1);
                }
            } else if ("ACTION_LOGIN_OUT".equals(busEvent.getAction())) {
                if (isLoginOut) {
                    isLoginOut = false;
                    if (busEvent.getData() != null && busEvent.getData() instanceof String) {
                        // Only a String payload is shown as a toast; logout proceeds either way.
                        ToastUtils.show(busEvent.getData().toString());
                    }
                    UserManager.logout(MainActivity.this);
                }
            }

        });

        UserManager.handleLoginIntent(MainActivity.this, getIntent());

        // Config is always fetched. User info is fetched only when logged in, because that request
        // sends the user token.
        mainPresenter.loadData(0);
        if(UserManager.isLogin()) {
            mainPresenter.loadData(1);
        }
    }

    private boolean fromLogin;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        fromLogin = intent.getBooleanExtra("fromLogin", false);
        Log.e(TAG, "onNewIntent----fromLogin" + fromLogin);
        // After a login the config and user info are reloaded, and the task hall fragment, if
        // already added, refreshes its own data.
        if (fromLogin) {
            mainPresenter.loadData(0);
            mainPresenter.loadData(1);
            Fragment taskHallFragment = FragmentUtils.findFragment(getSupportFragmentManager(), mFragmentClass[1]);
            if (taskHallFragment != null && taskHallFragment instanceof TaskHallFragment) {
                ((TaskHallFragment) taskHallFragment).initData();
            }
        }
        UserManager.handleLoginIntent(MainActivity.this, intent);
    }

    /**
     * Created lazily on the first unread count and reused afterwards.
     */
    private Badge badgeMsg;

    @Override
    public void dealResult(int type, BaseEntity t) {
        if (type == 0) {
            ConfigInfoEntity configInfoEntity = (ConfigInfoEntity) t;
            UserDataUtils.saveConfigInfo(configInfoEntity);
            // Only a non-empty version number is checked. Any mismatch with the installed version
            // name triggers the prompt, not just a newer one, but only when a download URL is
            // present.
            if (configInfoEntity != null && configInfoEntity.getVersion() != null && !TextUtils.isEmpty(configInfoEntity.getVersion().getVersion_number())) {
                String version = configInfoEntity.getVersion().getVersion_number();
                if (!version.equals(AppUtils.getVersionName(this))
                        && !TextUtils.isEmpty(configInfoEntity.getVersion().getUrl())) {
                    DialogUtils.showDialog(MainActivity.this, "更新", configInfoEntity.getVersion().getUpdate_content(),
                            "更新", "取消", viewId -> {
                                String url = configInfoEntity.getVersion().getUrl();
                                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                                    url = "http://" + url;
                                }

                                if (viewId == R.id.tv_center_commit) {
                                    BrowserUtils.openUrl(MainActivity.this, url);
                                } else if (viewId == R.id.tv_center_cancel) {
                                    // When is_force is "1", cancelling ends this activity instead
                                    // of continuing, and the last dialog argument is passed as
                                    // false.
                                    if ("1".equals(configInfoEntity.getVersion().getIs_force())) {
                                        ToastUtils.show("请更新到最新版本使用");
                                        finish();
                                    }
                                }
                            }, true, false, !"1".equals(configInfoEntity.getVersion().getIs_force()));
                } else {
                    // Reached when the version matches or there is no URL. Pending uploads are
                    // offered only to a logged-in user and only when UploadService is not already
                    // running.
                    if(UserManager.isLogin() && !UploadService.running) {
                        // Loads every stored UploadImgState row; any row at all counts as
                        // unfinished work.
                        List<UploadImgState> list = ((BaseApp) getApplication()).getDaoSession().getUploadImgStateDao().queryBuilder().build().list();
                        if (list != null && list.size() > 0) {
                            DialogUtils.showDialog(MainActivity.this, "提示", "你有未完成的上传任务，是否立即去处理", "确定", "取消", viewId -> {
                                if (viewId == R.id.tv_center_commit) {
                                    startActivity(UploadImgStateListActivity.class);
                                }
                            });
                        }
                    }
                }
            }

        } else {
            // Every type other than 0 is treated as user info. Saving it and posting
            // ACTION_ME_REFRESH lets other screens read the fresh data.
            UserInfoEntity userInfo = (UserInfoEntity) t;
            UserDataUtils.saveUserInfo(userInfo);
            RxBus.getDefault().post(new BusEvent("ACTION_ME_REFRESH"));
            if (fromLogin) {
                fromLogin = false;
                if(TextUtils.isEmpty(userInfo.getIs_confirm()) || "0".equals(userInfo.getIs_confirm())) {
                    // This return also skips the profile check and the badge update below for this
                    // result.
                    if (UploadImgHelper.isUploadingDataByID("-100")) {
                        ToastUtils.show("图片正在上传中");
                        return;
                    } else {
                        startActivity(ImgAuthenticationActivity.class);
                    }
                }
                // This check is independent of the one above, so both ImgAuthenticationActivity
                // and PersonalActivity may be started for one result.
                if(TextUtils.isEmpty(userInfo.getIs_complete()) || "0".equals(userInfo.getIs_complete())) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("KEY_SHOW_TIP", true);
                    startActivity(PersonalActivity.class, bundle);
                }
            }

            // The badge shows when any of the order, system or chat unread counts is non-empty and
            // not "0"; otherwise an existing badge is hidden.
            if ((!TextUtils.isEmpty(userInfo.getOrder_no_read_num()) && !"0".equals(userInfo.getOrder_no_read_num()))
                    || (!TextUtils.isEmpty(userInfo.getSys_no_read_num()) && !"0".equals(userInfo.getSys_no_read_num()))
                    || (!TextUtils.isEmpty(userInfo.getChat_no_read_num()) && !"0".equals(userInfo.getChat_no_read_num()))) {
                if (badgeMsg == null) {
                    badgeMsg = addBadgeAt();
                } else {
                    // Reusing the badge with empty text shows it again without binding a second
                    // view to the tab.
                    badgeMsg.setBadgeText("");
                }
            } else {
                if (badgeMsg != null) {
                    badgeMsg.hide(false);
                }
            }
        }
    }

    private void initEvent() {
        // Maps menu item ids to tab indexes: order 1, message 2, me 3, anything else 0. Re-tapping
        // the current tab does nothing.
        mainBinding.bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            int index;
            switch (item.getItemId()) {
                case R.id.i_order:
                    index = 1;
                    break;
                case R.id.i_msg:
                    index = 2;
                    break;
                case R.id.i_me:
                    index = 3;
                    break;
                default:
                    index = 0;
                    break;
            }
            if (previousPosition != index) {
                // The message and me tabs need a login. When the interceptor handles it, the tap
                // ends without changing previousPosition.
                if ((index == 2 || index == 3) && UserManager.interceptIfNotLogin(MainActivity.this)) {
                    return true;
                }
                if (index == 2) {
                    startActivity(MsgActivity.class);
                    return true;
                }
                if (index == 3) {
                    // The Me tab posts ACTION_USERINFO with no payload; this activity's own
                    // subscriber then calls loadData(1) to refresh user info.
                    RxBus.getDefault().post(new BusEvent("ACTION_USERINFO"));
                }
                previousPosition = index;
                FragmentUtils.switchFragment(getSupportFragmentManager(), mFragmentClass[index]);
            }
            // Returning true marks the tapped item as selected even when no fragment switched;
            // onResume moves the highlight back to previousPosition.
            return true;
        });
    }

    /**
     * 为消息tab添加BadgeView
     */
    private Badge addBadgeAt() {
        // Binds an empty-text badge with no drag listener to bottom navigation item 2, the message
        // tab, offset from its corner.
        return new QBadgeView(this)
                .setBadgeText("")
                .setGravityOffset(20.0F, 2.0F, true)
                .setBadgeBackgroundColor(ContextCompat.getColor(MainActivity.this, R.color.colorPrimary))
                .setShowShadow(false)
                .bindTarget(mainBinding.bottomNavigation.getBottomNavigationItemView(2))
                .setOnDragStateChangedListener((Badge.OnDragStateChangedListener) null);
    }

    @Override
    public int getContainerViewId() {
        return R.id.fl_main_controller;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }

    /**
     * Left empty, so request failures reported by the presenter show nothing on this screen.
     */
    @Override
    public void showFailure(String msg) {

    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        // Re-locks after any close, whether by swipe or by the cancel and confirm handlers.
        mainBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    public void openTaskFilterView(View v) {
        mainBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        mainBinding.drawerLayout.openDrawer(Gravity.END);
    }

    public void onClickTaskFilterCanGetTask(View v) {
        mainBinding.taskFilter.canGetTaskSwitch.toggle();
    }


    public void onClickTaskFilterCancel(View v) {
        mainBinding.drawerLayout.closeDrawer(Gravity.END);
    }

    public void onClickTaskFilterConfirm(View v) {
        // Copies the switch state ("1" or "0") and selectType into TaskHelper, then asks task
        // lists to refresh through ACTION_TASK_REFRESH.
        TaskHelper.is_qualified = mainBinding.taskFilter.canGetTaskSwitch.isChecked() ? "1" : "0";
        TaskHelper.task_type = selectType.get();
        mainBinding.drawerLayout.closeDrawer(Gravity.END);
        RxBus.getDefault().post(new BusEvent("ACTION_TASK_REFRESH", "1"));
    }

    public void onClickTaskFilterSendShoot(View v) {
        // Tapping the already-selected type clears it back to "0". For example, "1" becomes "0",
        // while "0" or "2" becomes "1".
        if ("1".equals(selectType.get())) {
            selectType.set("0");
        } else {
            selectType.set("1");
        }
        setSelectBtnUI();
    }


    public void onClickTaskFilterGiveShoot(View v) {
        if ("2".equals(selectType.get())) {
            selectType.set("0");
        } else {
            selectType.set("2");
        }
        setSelectBtnUI();
    }

    /**
     * Gives the red background to the selected type button and gray to the other; "0" leaves both
     * gray.
     */
    public void setSelectBtnUI() {
        if ("0".equals(selectType.get())) {
            mainBinding.taskFilter.sendShootButton.setBackgroundResource(R.drawable.shape_task_filter_gray_bg);
            mainBinding.taskFilter.giveShootButton.setBackgroundResource(R.drawable.shape_task_filter_gray_bg);
        } else if ("1".equals(selectType.get())) {
            mainBinding.taskFilter.sendShootButton.setBackgroundResource(R.drawable.shape_task_filter_red_bg);
            mainBinding.taskFilter.giveShootButton.setBackgroundResource(R.drawable.shape_task_filter_gray_bg);
        } else if ("2".equals(selectType.get())) {
            mainBinding.taskFilter.sendShootButton.setBackgroundResource(R.drawable.shape_task_filter_gray_bg);
            mainBinding.taskFilter.giveShootButton.setBackgroundResource(R.drawable.shape_task_filter_red_bg);
        }
    }

    /**
     * Task type chosen in the filter: "0" for none, "1" for send-shoot, "2" for give-shoot. It
     * starts at "0".
     */
    public ObservableField<String> selectType = new ObservableField<>("0");

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        log("onSaveInstanceState---previousPosition:" + previousPosition);
        outState.putInt(STATE_POSITION_KEY, previousPosition);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Moves the highlight back when a tap selected an item without switching fragments, such
        // as after returning from MsgActivity.
        if (previousPosition != mainBinding.bottomNavigation.getCurrentItem()) {
            mainBinding.bottomNavigation.setCurrentItem(previousPosition);
        }
    }

    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    long firstTime;

    @Override
    public void onBackPressed() {
        // A second press within 2000 ms exits. A press at t and another at t+1500 exits; a press
        // at t+2500 shows the toast again and restarts the window.
        if (System.currentTimeMillis() - firstTime > 2000) {
            ToastUtils.show("再按一次退出程序");
            firstTime = System.currentTimeMillis();
        } else {
            ToastUtils.cancel();
            AppManager.getInstance().exitApp();
        }
    }

}
