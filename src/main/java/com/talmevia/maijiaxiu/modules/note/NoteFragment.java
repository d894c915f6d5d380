/*
 * Hosts the following, discover and nearby note lists in a ViewPager under a radio-button title
 * bar, and keeps the two in step. Checking a button moves the pager to the matching index, and
 * selecting a page checks the matching button. The pager index equals the NoteListFragment source
 * type, so the same constants serve as positions, list types and the search note_type. initData
 * uses the adapter built in initView, so it relies on initView having run first.
 */
package com.talmevia.maijiaxiu.modules.note;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnPageChange;

import androidx.core.content.ContextCompat;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.fragment.BaseRxFragment;
import com.talmevia.maijiaxiu.modules.note.adapter.NotePagerAdapter;
import com.talmevia.maijiaxiu.modules.note.search.SearchActivity;

import app.util2.LogUtils;

public class NoteFragment extends BaseRxFragment implements INoteContract.INoteView {
    @BindView(R.id.note_titleBar_rg)
    public RadioGroup            noteTitleBarRg;
    @BindView(R.id.note_content_list_vp)
    public ViewPager             vp_note_list;
    @BindView(R.id.note_titleBar_attent_rb)
    public AppCompatRadioButton  rb_attent;
    @BindView(R.id.note_titleBar_find_rb)
    public AppCompatRadioButton  rb_find;
    @BindView(R.id.note_titleBar_nearby_rb)
    public AppCompatRadioButton  rb_nearby;


    public NotePagerAdapter           pagerAdapter;
    public NotePresenter              presenter;

    public NoteFragment() {
    }

    public static NoteFragment newInstance() {
        NoteFragment fragment = new NoteFragment();
        return fragment;
    }

    /**
     * Only the newly checked button acts; the button that loses its check also fires, with
     * isChecked false, and is ignored.
     */
    @OnCheckedChanged({R.id.note_titleBar_attent_rb, R.id.note_titleBar_find_rb, R.id.note_titleBar_nearby_rb})
    public void OnCheckedChangeListener(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.note_titleBar_attent_rb://关注页面
                    setCurrentListPage(NoteListFragment.FROM_NOTE_ATTENT);
                    break;
                case R.id.note_titleBar_find_rb://发现页面
                    setCurrentListPage(NoteListFragment.FROM_NOTE_FIND);
                    break;
                case R.id.note_titleBar_nearby_rb://附近笔记页面
                    setCurrentListPage(NoteListFragment.FROM_NOTE_NEARBY);
                    break;
            }
        }
    }

    /**
     * Does nothing here, since each NoteListFragment finishes its own refresh layout.
     */
    @Override
    public void finishRefreshLoad(boolean isEnable, boolean loadMore) {

    }

    /**
     * Hides the support action bar, which assumes the host is an AppCompatActivity, then asks page
     * 0 (following) to load. That request only goes out once the list fragment has created its
     * presenter in its own initData; before that, the call does nothing.
     */
    @Override
    public void initData() {
        LogUtils.error("NoteFragment.initData");
        ((androidx.appcompat.app.AppCompatActivity) getActivity()).getSupportActionBar().hide();
        if (Build.VERSION.SDK_INT >= 21) {//设置状态栏颜色
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        }
        ((NoteListFragment) pagerAdapter.getItem(0)).refreshNoteList(true);
    }

    @Override
    public void initView() {
        pagerAdapter = new NotePagerAdapter(getChildFragmentManager());
        // Pages are added in FROM_NOTE_* order 0, 1, 2, so each pager index matches its list's
        // source type.
        pagerAdapter.addFragment(NoteListFragment.newInstance(NoteListFragment.FROM_NOTE_ATTENT, true, true));
        pagerAdapter.addFragment(NoteListFragment.newInstance(NoteListFragment.FROM_NOTE_FIND, true, true));
        pagerAdapter.addFragment(NoteListFragment.newInstance(NoteListFragment.FROM_NOTE_NEARBY, true, true));
        // A limit equal to the page count (3) keeps every list alive while switching tabs, so
        // loaded rows and scroll positions are not rebuilt.
        vp_note_list.setOffscreenPageLimit(pagerAdapter.getCount());
        vp_note_list.setAdapter(pagerAdapter);
    }

    @Override
    public int getLayoutResourcesId() {
        return R.layout.fragment_note;
    }


    @OnClick(R.id.note_search_tv)
    public void onClick(View view) {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        Bundle bundle=new Bundle();
        // The current pager index becomes note_type, so opening search from the nearby tab passes
        // 2.
        bundle.putInt("note_type",vp_note_list.getCurrentItem());
        intent.putExtras(bundle);
        ContextCompat.startActivity(getActivity(), intent, null);
    }

    /**
     * Mirrors a swipe onto the title bar. Checking the button re-enters OnCheckedChangeListener,
     * which then asks the pager for the page it already shows.
     */
    @OnPageChange(R.id.note_content_list_vp)
    public void onPageSelected(int pageIndex) {
        switch (pageIndex) {
            case NoteListFragment.FROM_NOTE_ATTENT:
                rb_attent.setChecked(true);
                break;
            case NoteListFragment.FROM_NOTE_FIND:
                rb_find.setChecked(true);
                break;
            case NoteListFragment.FROM_NOTE_NEARBY:
                rb_nearby.setChecked(true);
                break;
        }
    }

    /**
     * 改变列表页的界面
     */
    public void setCurrentListPage(int i) {
        vp_note_list.setCurrentItem(i);
    }
}
