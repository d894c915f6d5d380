/*
 * Does not call the model directly. Instead it saves an UploadImageStatus record holding the media
 * list and the post parameters as JSON, then starts UploadService with it. It reports success to
 * the view right away, so success here means queued, not uploaded.
 */
package com.talmevia.maijiaxiu.modules.issue;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.entity.LocalMedia;
import com.talmevia.maijiaxiu.model.UploadImageStatus;
import com.talmevia.maijiaxiu.model.param.IssueEntity;
import com.talmevia.maijiaxiu.modules.me.upload.UploadService;

import app.util2.DatabaseManager;

import java.util.Date;
import java.util.List;

public class IssuePresenter implements IssueContract.IIssuePresenter {
    public IssueContract.IIssueModel model;
    public IssueContract.IIssueVIew view;

    public IssuePresenter(IssueContract.IIssueVIew view, IssueContract.IIssueModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void issue(List<LocalMedia> files, String title, String content, String topicId, String position,int checkIf) {
        //采用将发布请求加入到上传队列中去
        UploadImageStatus status=new UploadImageStatus();
        // The record id is the current time in milliseconds.
        status.setId(new Date().getTime());
        // The full LocalMedia list is stored as JSON, and the text fields go into a separate JSON
        // IssueEntity below.
        status.setJson_imgs(JSON.toJSONString(files));
        status.setUploadType(0);
        status.setStatus(0);
        status.setJson_params(JSON.toJSONString(new IssueEntity(title,content,topicId,position,checkIf)));
        // The record is saved before the service starts.
        DatabaseManager.getInstance().getSession().insertOrReplace(status);
        UploadService.startUpload(view.getContext(),status);
        // Called unconditionally, so issueFailure is never reached from this method.
        view.issueSuccess();
    }
}
