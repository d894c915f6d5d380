/*
 * Screen for submitting feedback: the user picks one of four categories, types text, optionally
 * attaches gallery or camera images, then taps confirm. The generated binding injects the views,
 * initData creates the presenter and initView wires the image strip, so initData must have run
 * before confirm is tapped. The image list keeps a null at index 0, which the adapter draws as an
 * add button; tapping it opens the picker, and the picker's result (request code 188) replaces
 * every image after that slot. Confirm passes the category, the trimmed text and the images after
 * the placeholder to the presenter, which calls back feelBackSuccess or feelBackFailure.
 */
package com.talmevia.maijiaxiu.modules.me.other.feelback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerHolder;
import com.talmevia.maijiaxiu.base.adapter.HorizontalLinearDivider;
import com.talmevia.maijiaxiu.base.adapter.OnItemClick;

import app.util2.GlideEngine;
import app.util2.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class FeelBackActivity extends BaseRxActivity implements FeelBackContract.IFeelBackView {

    @BindView(R.id.toolbar_title)
    public TextView tv_title;
    @BindView(R.id.titlebar)
    public Toolbar titlebar;

    @BindView(R.id.feelback_content_et)
    public AppCompatEditText et_content;
    @BindView(R.id.feelback_imgs_rv)
    public RecyclerView recyclerView;
    @BindView(R.id.feelback_confirm_btn)
    public AppCompatButton btn_confirm;

    public FeelBackAdapter adapter;
    /**
     * Backing list shared with the adapter; index 0 holds null for the add-picture slot and real
     * picks follow it, so any code reading the images must skip the first entry.
     */
    public List<LocalMedia> list = new ArrayList<>();
    public FeelBackContract.IFeelBackPresenter presenter;

    /**
     * Feedback category sent to the server, 1 to 4 from the radio buttons; it stays 1 until
     * another button is checked.
     */
    public int type=1;

    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_feelback;
    }

    @Override
    public void initParams(Bundle parms) {
    }

    @Override
    public void initData() {
        presenter = new FeelBackPresenter(this,new FeelBackModel());
    }

    @Override
    public void initView() {
        tv_title.setText("意见反馈");
        titlebar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new HorizontalLinearDivider(this, 0, 0, 10 , 0));
        // first slot stays empty and acts as the "add picture" button
        list.add(null);
        adapter = new FeelBackAdapter(this, R.layout.item_feelback, list);
        adapter.setOnItemClickListener(new OnItemClick<LocalMedia>() {
            @Override
            public void onItemClick(BaseRecyclerHolder holder, View view, LocalMedia media, int position) {
                // Only the null placeholder opens the picker; tapping an image that is already
                // chosen does nothing.
                if(media==null){
                    // Multi-select of 1 to 9 images with camera and GIFs allowed; camera shots go
                    // under the app's external CustomPath folder, and 188 must match the request
                    // code checked in onActivityResult.
                    PictureSelector.create(FeelBackActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(new GlideEngine())
                            .maxSelectNum(9)
                            .minSelectNum(1)
                            .previewImage(true)
                            .previewVideo(true)
                            .isCamera(true)
                            .imageFormat(PictureMimeType.PNG)
                            .setOutputCameraPath(getExternalFilesDir("CustomPath").getAbsolutePath())
                            .hideBottomControls(true)
                            .isGif(true)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .forResult(188);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void finishRefreshLoad(boolean refreshing, boolean loading) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request leaves the current selection untouched.
        if(resultCode== Activity.RESULT_OK){
            if(requestCode==188){
                List<LocalMedia> Imglist = PictureSelector.obtainMultipleResult(data);
                LogUtils.error("共选择"+Imglist.size()+"张图片");
                // The result replaces the whole selection rather than appending, and the
                // placeholder is re-added first so it stays at index 0; picking three images gives
                // a list of four.
                this.list.clear();
                this.list.add(null);
                this.list.addAll(Imglist);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void feelBackSuccess() {
        toast("提交成功");
        finish();
    }

    @Override
    public void feelBackFailure(String msg) {
        toast(msg);
    }


    @OnClick(R.id.feelback_confirm_btn)
    public void confirm(View v){
        // Trimmed so that whitespace-only text is rejected here, even though the button, which is
        // enabled for any non-empty text, let the tap through.
        String content = et_content.getText().toString().trim();
        if(TextUtils.isEmpty(content)){
            toast("请输入你的宝贵意见");
            return;
        }
        // subList drops the placeholder: [null, a, b] becomes [a, b], and with no images it is
        // empty, so only the text is sent.
        presenter.feelback(type,content,list.subList(1,list.size()));
    }

    @OnTextChanged(R.id.feelback_content_et)
    public void afterTextChanged(Editable e){
        // Keeps confirm enabled only while the box holds at least one character.
        btn_confirm.setEnabled(!TextUtils.isEmpty(e.toString()));
    }

    @OnCheckedChanged({R.id.feelback_type1_rb,R.id.feelback_type2_rb,R.id.feelback_type3_rb,R.id.feelback_type4_rb})
    public void onCheckedChanged(CompoundButton view, boolean checked){
        // Unchecked callbacks are ignored, so only the newly checked button sets the category and
        // the hint shown in the input box.
        if(checked)
            switch (view.getId()){
                case R.id.feelback_type1_rb:
                    type=1;
                    et_content.setHint("不能愉快的使用现有功能？上传相关页面的截图能方便我们快速解决问题哦！");
                    break;
                case R.id.feelback_type2_rb:
                    type=2;
                    et_content.setHint("用的不好，快来告诉我们！");
                    break;
                case R.id.feelback_type3_rb:
                    type=3;
                    et_content.setHint("请把你想要的功能说出来吧！");
                    break;
                case R.id.feelback_type4_rb:
                    type=4;
                    et_content.setHint("请畅所欲言吧！");
                    break;
            }
    }
}
