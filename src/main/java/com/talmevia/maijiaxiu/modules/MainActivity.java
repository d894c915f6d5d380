/*
 * Runs the main screen: a three-page ViewPager (home, note, me) driven by bottom radio buttons and
 * a toolbar whose message item depends on login state. onCreate first launches the guide or splash
 * screen. initView requests runtime permissions and wires the centre button to a camera-gated
 * media picker; picks return through onActivityResult and are forwarded to IssueActivity. initData
 * creates the presenter before registerEvent subscribes to login changes, which call that
 * presenter. Presenter callbacks (hasMsg, showAct, getUserInfoFailure) update the toolbar badge,
 * message item and toasts.
 */
package com.talmevia.maijiaxiu.modules;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnPageChange;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;
import com.talmevia.maijiaxiu.model.event.LoginStatusEvent;
import com.talmevia.maijiaxiu.modules.guide.GuideActivity;
import com.talmevia.maijiaxiu.modules.guide.SplashActivity;
import com.talmevia.maijiaxiu.modules.home.HomeFragment;
import com.talmevia.maijiaxiu.modules.home.message.MessageActivity;
import com.talmevia.maijiaxiu.modules.issue.IssueActivity;
import com.talmevia.maijiaxiu.modules.login.UserManager;
import com.talmevia.maijiaxiu.modules.me.AppConfigManager;
import com.talmevia.maijiaxiu.modules.me.MeFragment;
import com.talmevia.maijiaxiu.modules.note.NoteFragment;
import com.talmevia.maijiaxiu.views.menus.MsgMenuProvider;

import app.util.lib.common.AppManager;
import app.util2.GlideEngine;
import app.util2.LogUtils;
import app.util.lib.common.PermissionSettings;
import app.util2.RxBus;
import app.util2.SPUtils;
import app.util.lib.common.storage.StorageManager;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class MainActivity extends BaseRxActivity implements MainContract.IMainView {

	@BindView(R.id.main_controller_vp)
	public ViewPager main_controller_vp;
	@BindView(R.id.main_nav_iv)
	public ImageView main_nav_iv;
	@BindView(R.id.main_nav_note_rb)
	public AppCompatRadioButton rb_note;
	@BindView(R.id.main_nav_home_rb)
	public AppCompatRadioButton rb_home;
	@BindView(R.id.main_nav_me_rb)
	public AppCompatRadioButton rb_me;

	@BindView(R.id.titlebar)
	public Toolbar titleBar;
	@BindView(R.id.main_frame_cl)
	public ConstraintLayout mainFrameCl;

	public MenuItem menuItem;
	public MsgMenuProvider actionProvider;
	public MainContract.IMainPresenter presenter;

	public RxPermissions permissions;

	@BindView(R.id.toolbar_title)
	public TextView tv_title;

	/**
	 * Requested as one combined batch in requestPremissions, so a single denial among these four
	 * triggers the dialogs.
	 */
	public final String[] permission_arr = {
			Manifest.permission.WRITE_EXTERNAL_STORAGE,
			Manifest.permission.READ_PHONE_STATE,
			Manifest.permission.ACCESS_FINE_LOCATION,
			Manifest.permission.CAMERA
	};

	/**
	 * Time in ms of the last back press that showed the exit hint; 0 means the first press always
	 * counts as the first of a pair.
	 */
	public long exitTime = 0;


	@Override
	public int getLayoutResourcesId() {
		return R.layout.activity_main;
	}

	@Override
	public void initParams(Bundle bundle) {
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		// The flag defaults to true when absent, so only a fresh install sees the guide; it is
		// written false before the launch so the guide is shown once. Later starts open the splash
		// screen instead.
		if ((Boolean) SPUtils.getInstance().get("isFrist", true)) {
			SPUtils.getInstance().put("isFrist", false);
			Intent intent = new Intent();
			intent.setClass(this, GuideActivity.class);
			ContextCompat.startActivity(this, intent, null);
		} else
			ContextCompat.startActivity(this, new Intent(this, SplashActivity.class), null);
		// The guide or splash activity is started before the base-class onCreate runs.
		super.onCreate(savedInstanceState);
	}

	@Override
	public void initView() {
		permissions = new RxPermissions(this);
		// Permissions are requested on every initView, before the toolbar and pages are set up.
		requestPremissions();

		titleBar.inflateMenu(R.menu.title_menu);
		titleBar.setTitle(R.string.bottom_menu_home);
		setSupportActionBar(titleBar);

		MainPageAdapter mainPageAdapter = new MainPageAdapter(getSupportFragmentManager());
		mainPageAdapter.addFragment(HomeFragment.newInstance());
		mainPageAdapter.addFragment(NoteFragment.newInstance());
		mainPageAdapter.addFragment(MeFragment.newInstance());

		// With 3 pages the limit is 3, so every fragment stays alive off screen and is not
		// recreated when switching tabs.
		main_controller_vp.setOffscreenPageLimit(mainPageAdapter.getCount());
		main_controller_vp.setAdapter(mainPageAdapter);

		// ensure requests CAMERA on each throttled click and emits true only if it is granted. The
		// picker then opens only when isLoginAndGo returns true, allowing 1 to 9 images or videos
		// plus camera capture, under request code 188.
		fastClick(main_nav_iv)
				.compose(permissions.ensure(Manifest.permission.CAMERA))
				.subscribe(new Consumer<Boolean>() {

					@Override
					public void accept(Boolean aBoolean) throws Exception {
						if (aBoolean) {
							if (UserManager.isLoginAndGo(MainActivity.this))
								PictureSelector.create(MainActivity.this)
										.openGallery(PictureMimeType.ofAll())
										.imageEngine(new GlideEngine())
										.maxSelectNum(9)
										.minSelectNum(1)
										.previewImage(true)
										.previewVideo(true)
										.isCamera(true)
										.imageFormat(".png")
										.setOutputCameraPath((getExternalFilesDir("CustomPath").getAbsolutePath()))
										.hideBottomControls(true)
										.isGif(true)
										.selectionMode(PictureConfig.MULTIPLE) //多选
										.forResult(188);
						} else {
							toast("需要先获取权限");
						}
					}
				});
	}

	private void requestPremissions() {
		// requestEachCombined reports one result for the whole array: granted only if all are
		// granted, a rationale case if some denial can still be asked again, otherwise permanently
		// denied.
		permissions.requestEachCombined(
				permission_arr)
				.subscribe(new Consumer<Permission>() {
					@Override
					public void accept(final Permission permission) throws Exception {

						// Storage is initialised only once every permission in the batch is
						// granted.
						if (permission.granted) {
							StorageManager.getInstance().init();
						} else if (permission.shouldShowRequestPermissionRationale) {
							// Re-authorising calls this method again and shows a fresh system
							// prompt; refusing exits the whole app through AppManager.
							new AlertDialog.Builder(MainActivity.this)
									.setMessage("需有权限才能运行")
									.setPositiveButton("重新授权", new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											requestPremissions();
										}
									})
									.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											AppManager.getInstance().exit();
										}
									})
									.show();
						} else {
							// Permanently denied, so the system prompt cannot reappear; the user
							// is sent to the settings screen, or the app exits on refusal.
							new AlertDialog.Builder(MainActivity.this)
									.setMessage("必需有权限才能运行")
									.setPositiveButton("开启", new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											PermissionSettings.getInstance().openSettings(MainActivity.this);
										}
									})
									.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											AppManager.getInstance().exit();
										}
									})
									.show();
						}
					}
				});
	}

	@Override
	public void initData() {
		// The presenter must exist before registerEvent, because the login-event subscriber calls
		// it.
		presenter = new MainPresenter(new MainModel(), this);
		if (UserManager.isLogin()) {
			presenter.getMsgNum(false);
			// Config is fetched here only when none is cached, while the user info and message
			// count are always refreshed for a logged-in user.
			if (AppConfigManager.getInstance().getConfigEntity() == null) {
				presenter.getConfigInfo();
			}
			presenter.getUserInfo();
		}
		registerEvent();
	}

	private void registerEvent() {

		// The event's own fields are ignored; UserManager.isLogin() at delivery time decides the
		// branch. After login, config is refetched unconditionally; after logout the message item
		// is hidden and getMsgNum is called with true. The subscription is bound to
		// getLifeCycle(0).
		RxBus.getDefault()
				.toObservableWith(getLifeCycle(0), LoginStatusEvent.class)
				.subscribe(new Consumer<LoginStatusEvent>() {
					@Override
					public void accept(LoginStatusEvent loginStatusEvent) throws Exception {
						//判断是否登录
						if (UserManager.isLogin()) {
							showAct(true);
							presenter.getMsgNum(false);
							presenter.getConfigInfo();
						} else {
							presenter.getMsgNum(true);
							showAct(false);
						}
					}
				});
	}


	@Override
	public void getUserInfoFailure(String msg) {
		toast(msg);
	}


	//底部导航切换
	@OnCheckedChanged({R.id.main_nav_home_rb, R.id.main_nav_note_rb, R.id.main_nav_me_rb})
	public void changePage(CompoundButton button, boolean b) {
		// Checking one radio button unchecks the previous one, which also fires this callback with
		// b false; those calls are ignored so each switch happens once.
		if (b) {
			// Button-to-page mapping follows the adapter's insertion order: home 0, note 1, me 2.
			switch (button.getId()) {
				case R.id.main_nav_home_rb:
					setCurrentPage(0);
					break;
				case R.id.main_nav_note_rb:
					// 笔记
					setCurrentPage(1);
					break;
				case R.id.main_nav_me_rb:
					//我的
					setCurrentPage(2);
					break;
			}
		}
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 188 matches the request code passed to forResult in initView; other codes are ignored.
		switch (requestCode) {
			case 188:
				// 图片选择结果回调
				if (resultCode == RESULT_OK) {
					// The selection is passed to IssueActivity under the key "pics"; a cancelled
					// picker (resultCode not RESULT_OK) opens nothing.
					ArrayList<LocalMedia> mediaList = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
					LogUtils.error("共选择" + mediaList.size() + "张图片");
					Intent intent = new Intent(this, IssueActivity.class);
					Bundle bundle = new Bundle();
					bundle.putParcelableArrayList("pics", mediaList);
					intent.putExtras(bundle);
					startActivity(intent);
				}
				break;
		}

	}

	@Override
	public void finishRefreshLoad(boolean isOk, boolean isLoad) {
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// -1 marks a missing extra, so the current page is kept; for example page=2 switches to
		// the me tab.
		int page = intent.getIntExtra("page", -1);
		if (-1 != page)
			setCurrentPage(page);
	}

	/**
	 * 是否有消息,如果有需要显示小点
	 */
	@Override
	public void hasMsg(boolean b) {
		LogUtils.error("是否有消息" + b);
		// The badge changes only while the action bar is shown and the message item is visible,
		// and only after onCreateOptionsMenu has set actionProvider.
		if (getSupportActionBar().isShowing() && titleBar.getMenu().findItem(R.id.title_msg).isVisible()) {
			if (actionProvider != null) {
				actionProvider.showBadge(b);
			}
		}
	}

	@Override
	public void showAct(boolean isLogin) {
		// Controls the message item in the toolbar's menu; called on login changes, menu creation
		// and page changes.
		titleBar.getMenu().findItem(R.id.title_msg).setVisible(isLogin);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The navigation icon is cleared each time the options menu is built.
		titleBar.setNavigationIcon(null);
		getMenuInflater().inflate(R.menu.title_menu, menu);

		//noinspection ConstantConditions
		actionProvider = (MsgMenuProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.title_msg));
		// Tapping the message action provider opens MessageActivity, and visibility is then synced
		// with the current login state.
		actionProvider.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ContextCompat.startActivity(MainActivity.this, new Intent(MainActivity.this, MessageActivity.class), null);
			}
		});
		showAct(UserManager.isLogin());
		return super.onCreateOptionsMenu(menu);
	}


	/**
	 * 拦截back事件,双击退出程序
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key-down half of back is handled, and it is consumed by returning true. Presses
		// at t and t+3000 ms exit the app; a second press at t+6000 ms shows the hint again and
		// resets exitTime.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			if ((System.currentTimeMillis() - exitTime) > 5000) {
				toast("再按一次退出程序");
				exitTime = System.currentTimeMillis();
			} else {
				AppManager.getInstance().exit();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@OnPageChange(R.id.main_controller_vp)
	public void onPageSelected(int position) {
		// Runs on swipes as well as tab taps. Checking the matching radio button keeps the bottom
		// bar in sync; that fires changePage, which targets the page already selected. Only page 0
		// shows the toolbar, with the message item depending on login.
		switch (position) {
			case 0:
				tv_title.setText("");
				setToolBar(true, UserManager.isLogin(), getString(R.string.bottom_menu_home));
				rb_home.setChecked(true);
				break;
			case 1:
				tv_title.setText("");
				setToolBar(false, false, getString(R.string.bottom_menu_note));
				rb_note.setChecked(true);

				break;
			case 2:
				tv_title.setText("");
				setToolBar(false, false, getString(R.string.bottom_menu_me));
				rb_me.setChecked(true);
				break;
		}
	}

	/**
	 * 切换fragment页面
	 */
	public void setCurrentPage(int position) {
		//切换fragment
		main_controller_vp.setCurrentItem(position);
	}

	/**
	 * 设置标题栏
	 *
	 * @param visable toolbar是否可见
	 * @param isLogin 是否登入
	 * @param title   标题
	 */
	public void setToolBar(boolean visable, boolean isLogin, String title) {
		// When hidden, the title and message item are left unchanged and only the whole bar is
		// hidden.
		if (visable) {
			//显示
			getSupportActionBar().show();
			//消息是否可见
			showAct(isLogin);
			//标题
			titleBar.setTitle(title);
		} else {
			//隐藏
			getSupportActionBar().hide();
		}
	}

}
