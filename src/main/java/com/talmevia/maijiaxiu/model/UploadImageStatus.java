/*
 * Holds one upload queue record as both a greenDAO entity and a Parcelable, so the same object can
 * be stored by UploadImageStatusDao and passed between Android components. The picked media, the
 * finished uploads and the follow-up request parameters are kept as JSON strings, and parsing them
 * is left to callers.
 */
package com.talmevia.maijiaxiu.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 上传队列中的一条记录（greenDAO 表 UPLOAD_IMAGE_STATUS）
 * uploadType: 0 发布帖子, 1 订单上传, 2 推广认证
 * status: 0 等待, 1 成功, 2 失败, 3 上传中
 */
@Entity
public class UploadImageStatus implements Parcelable {

    /**
     * A null id lets SQLite assign the row id on insert; the DAO then writes that id back here.
     */
    @Id
    private Long id;
    /** 选中的图片/视频（List<LocalMedia> 的 JSON） */
    private String json_imgs;
    /** 已上传的文件（List<SaveImageEntity> 的 JSON） */
    private String json_upload;
    /** 上传完成后调用接口的参数（JSON） */
    private String json_params;
    private int uploadType;
    private int status;

    /**
     * The parameter order matches the DAO's column order, which readEntity relies on when it
     * builds an instance from a row.
     */
    public UploadImageStatus(Long id, String json_imgs, String json_upload, String json_params,
            int uploadType, int status) {
        this.id = id;
        this.json_imgs = json_imgs;
        this.json_upload = json_upload;
        this.json_params = json_params;
        this.uploadType = uploadType;
        this.status = status;
    }

    /**
     * Gives null strings and 0 for type and status; the fields are filled through setters.
     */
    public UploadImageStatus() {
    }

    protected UploadImageStatus(Parcel in) {
        // readValue restores a null id as null; the read order must mirror writeToParcel exactly,
        // since Parcel entries carry no names.
        id = (Long) in.readValue(Long.class.getClassLoader());
        json_imgs = in.readString();
        json_upload = in.readString();
        json_params = in.readString();
        uploadType = in.readInt();
        status = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null id intact, which writeLong, taking a primitive, could not.
        dest.writeValue(id);
        dest.writeString(json_imgs);
        dest.writeString(json_upload);
        dest.writeString(json_params);
        dest.writeInt(uploadType);
        dest.writeInt(status);
    }

    @Override
    public int describeContents() {
        // 0: no file descriptors are written.
        return 0;
    }

    /**
     * Parcelable requires this for unmarshalling; newArray only allocates.
     */
    public static final Creator<UploadImageStatus> CREATOR = new Creator<UploadImageStatus>() {
        @Override
        public UploadImageStatus createFromParcel(Parcel in) {
            return new UploadImageStatus(in);
        }

        @Override
        public UploadImageStatus[] newArray(int size) {
            return new UploadImageStatus[size];
        }
    };

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getJson_imgs() {
        return json_imgs;
    }

    public void setJson_imgs(String json_imgs) {
        this.json_imgs = json_imgs;
    }

    public String getJson_upload() {
        return json_upload;
    }

    public void setJson_upload(String json_upload) {
        this.json_upload = json_upload;
    }

    public String getJson_params() {
        return json_params;
    }

    public void setJson_params(String json_params) {
        this.json_params = json_params;
    }

    public int getUploadType() {
        return uploadType;
    }

    public void setUploadType(int uploadType) {
        this.uploadType = uploadType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
