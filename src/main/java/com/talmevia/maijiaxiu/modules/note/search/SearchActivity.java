/*
 * Search screen with two pages, notes and users, held in a NoScrollViewPager whose page is
 * switched by the title radio buttons through setCurrentSearchPage. A search runs on the
 * keyboard's search action, on the confirm button, or when a tab becomes checked. refreshData
 * reads the trimmed query, shows a toast if it is empty, and passes it to the fragment at the
 * requested page. The confirm button is enabled only while the field holds text.
 */
package com.talmevia.maijiaxiu.modules.note.search;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnPageChange;
import butterknife.OnTextChanged;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;
import com.talmevia.maijiaxiu.modules.note.NoteListFragment;
import com.talmevia.maijiaxiu.modules.note.search.adapter.SearchPagerAdapter;
import com.talmevia.maijiaxiu.views.viewpager.NoScrollViewPager;

//标题搜索页面
public class SearchActivity extends BaseRxActivity {
    @BindView(R.id.search_et)
    public AppCompatEditText et_search;
    @BindView(R.id.search_confirm_canncel)
    public AppCompatButton btn_search;
    @BindView(R.id.search_content_list_vp)
    public NoScrollViewPager vp_searchList;

    public SearchPagerAdapter pagerAdaper;
    public int note_type;

    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_search;
    }

    @Override
    public void initParams(Bundle params) {
        note_type = params.getInt("note_type", 0);
    }

    @Override
    public void initView() {
        pagerAdaper = new SearchPagerAdapter(getSupportFragmentManager());
        // Page order matters: index 0 must be the note list and index 1 the user list, matching
        // the indexes used in onCheckedChanged.
        pagerAdaper.addFragment(NoteListFragment.newInstance(3, false, true));
        // FROM_SEARCH makes the user fragment skip its own initial load, so it stays empty until
        // refreshData supplies a query.
        pagerAdaper.addFragment(SearchUserFragment.newInstance(SearchUserFragment.FROM_SEARCH, false, true));

        // The limit equals the page count, so both fragments keep their views and results while
        // the user switches tabs.
        vp_searchList.setOffscreenPageLimit(pagerAdaper.getCount());
        vp_searchList.setAdapter(pagerAdaper);
    }

    @Override
    public void initData() {
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; other actions return false and fall
                // through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }

                    //搜索数据
                    refreshData(vp_searchList.getCurrentItem());
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.search_back_ib)
    public void back(View view) {
        finish();
    }

    @OnClick(R.id.search_confirm_canncel)
    public void onClick(View view) {
        // Like the keyboard action, this searches only the visible page; the other page keeps its
        // earlier results until its tab is checked.
        refreshData(vp_searchList.getCurrentItem());
    }

    @OnCheckedChanged({R.id.search_title_note_rb, R.id.search_title_user_rb})
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The unchecked button's callback only resets its title weight, so one tab switch runs one search, not two.
        compoundButton.setTypeface(Typeface.defaultFromStyle(isChecked ? Typeface.BOLD : Typeface.NORMAL));
        if (isChecked) {
            switch (compoundButton.getId()) {
                case R.id.search_title_note_rb:
                    compoundButton.setTypeface(Typeface.defaultFromStyle(isChecked ? Typeface.BOLD : Typeface.NORMAL));
                    // The pager is switched before the refresh, so the page shown and the page
                    // searched are the same.
                    this.setCurrentSearchPage(0);
                    refreshData(0);
                    break;
                case R.id.search_title_user_rb:
                    compoundButton.setTypeface(Typeface.defaultFromStyle(isChecked ? Typeface.BOLD : Typeface.NORMAL));
                    this.setCurrentSearchPage(1);
                    refreshData(1);
                    break;
            }
        }
    }

    @OnTextChanged(R.id.search_et)
    public void afterTextChanged(Editable s) {
        // The button stays disabled while the field is empty. Whitespace-only text still enables
        // it, and refreshData then rejects that text after trimming.
        btn_search.setEnabled(!TextUtils.isEmpty(s.toString()));
    }

    @OnPageChange(value = R.id.search_content_list_vp, callback = OnPageChange.Callback.PAGE_SELECTED)
    public void onPageSelected(int page) {
    }

    public void setCurrentSearchPage(int page) {
        vp_searchList.setCurrentItem(page);
    }

    /**
     * Dispatches by fragment type and stores the query on the fragment before asking it to reload,
     * so the request carries the new text.
     */
    private void refreshData(int page){
        String search = et_search.getText().toString().trim();
        // A query such as "   " trims to empty, so only a toast is shown and no request is sent.
        if (TextUtils.isEmpty(search)) {
            toast("请输入搜索内容");
            return;
        }
        Fragment fragment = pagerAdaper.getItem(page);
        if (fragment instanceof NoteListFragment) {
            NoteListFragment noteListfragment = (NoteListFragment) fragment;
            noteListfragment.setSearch(search);
            noteListfragment.refreshNoteList(true);
        }else if (fragment instanceof SearchUserFragment){
            SearchUserFragment noteListfragment = (SearchUserFragment) fragment;
            noteListfragment.setSearch(search);
            noteListfragment.refreshUserList();
        }
    }
}
