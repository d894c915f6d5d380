/*
 * Hosts the Alipay binding screen and swaps between two fragments in one container.
 * BindAlipayFragment shows the already bound account, and BindAlipayChangeFragment collects a new
 * account, name and SMS code. The isChange flag records whether the change form is in front; it
 * drives the visibility of the toolbar's save item and what the back button does. The save item
 * forwards to the change fragment's chageSave, and BindAlipayFragment calls back into
 * goBindChange(false) to open the form.
 */
package com.talmevia.maijiaxiu.modules.me.other.bindAlpay;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;
import com.talmevia.maijiaxiu.model.entity.UserEntity;
import com.talmevia.maijiaxiu.modules.login.UserManager;

import app.util2.FragmentUtils;

public class BindAlipayActivity extends BaseRxActivity {

    @BindView(R.id.toolbar_title)
    public TextView tv_title;
    @BindView(R.id.titlebar)
    public Toolbar titlebar;

    public BindAlipayFragment alipayFragment;
    public BindAlipayChangeFragment alipayChangeFragment;

    public Menu menu;
    public boolean isChange = false;

    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_bind_alpay;
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public void initView() {

        titlebar.setTitle("");
        tv_title.setText("绑定支付宝");
        setSupportActionBar(titlebar);
        titlebar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        UserEntity entity = UserManager.getInstance().getUserEntity();
        // Starts on the bound view only when a cached user exists and its is_bind_aliy flag is 1;
        // otherwise the change form is shown first.
        goBindChange(null != entity && 1 == entity.getIs_bind_aliy());
    }

    @Override
    public void initData() {

    }


    /**
     * true shows the bound account view and clears isChange. false shows the change form, sets
     * isChange and reveals the save item. isChange must be set before changeMenu runs, because
     * changeMenu reads it.
     */
    public void goBindChange(boolean changeFragment) {
        isChange = !changeFragment;
        UserEntity entity = UserManager.getInstance().getUserEntity();
        if (changeFragment) {
            // In the shown code this branch is reached only from initView after a non-null user
            // was found, so entity is not checked here.
            alipayFragment = BindAlipayFragment.newInstance(entity.getAlipay_account());
            FragmentUtils.addFragmentWithOptions(getSupportFragmentManager(), alipayFragment, R.id.bind_alpay_contract_fl, false, true);
        } else {
            changeMenu();
            // With no cached user the form gets an empty phone, and the fragment's sendSms then
            // refuses to send.
            alipayChangeFragment = BindAlipayChangeFragment.newInstance(null != entity ? entity.getMphone() : "");
            FragmentUtils.addFragmentWithOptions(getSupportFragmentManager(), alipayChangeFragment, R.id.bind_alpay_contract_fl, false, true);
        }
    }

    @Override
    public void onBackPressed() {
        // While the change form is up, back pops it off the back stack and hides the save item
        // instead of closing the screen.
        if (isChange) {
            isChange = false;
            FragmentUtils.popBackStack(getSupportFragmentManager());
            changeMenu();
        } else {
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_txt_menu, menu);
        // The menu is kept so changeMenu can toggle the save item later. It may be created after
        // initView, which is why its visibility is also set here from isChange.
        this.menu = menu;
        MenuItem menuItem = menu.findItem(R.id.right_menu_txt);
        menuItem.setTitle("保存");
        menuItem.setVisible(isChange);
        return super.onCreateOptionsMenu(menu);

    }

    public void changeMenu() {
        // Before onCreateOptionsMenu has run there is no menu, and the item's visibility is
        // applied there instead.
        if (null != menu)
            menu.findItem(R.id.right_menu_txt).setVisible(isChange);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.right_menu_txt) {
            // alipayChangeFragment stays null until the change form has been opened once.
            if (null != alipayChangeFragment) {
                alipayChangeFragment.chageSave();
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
