// Stand-in for Umeng share (com.umeng.socialize.ShareAction): opens a share board of the given platforms; no platform client app is present here, so a chosen platform reports "not installed".
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private UMWeb web;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void open() {
        String[] names = new String[displayList.length];
        for (int i = 0; i < displayList.length; i++) {
            names[i] = displayList[i].getShowWord();
        }
        // Only the title is used, as the board's heading; the link, thumbnail and description are
        // never shared, unlike in Umeng.
        new AlertDialog.Builder(activity)
                .setTitle(web != null ? web.getTitle() : null)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SHARE_MEDIA platform = displayList[which];
                        if (callback != null) {
                            callback.onStart(platform);
                            callback.onError(platform, new Throwable(UMShareAPI.NOT_INSTALLED));
                        }
                    }
                })
                .show();
    }
}
