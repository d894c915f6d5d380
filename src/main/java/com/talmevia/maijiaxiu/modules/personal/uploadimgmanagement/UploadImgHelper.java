/*
 * Stores and queries upload task records in the local database through the UploadImgStateDao from
 * BaseApp's DAO session, reached via Common.mContext, which must therefore be a BaseApp. Each
 * insert overload builds an UploadImgState in the uploading state, stamps it with the current time
 * and a user tag from UserManager.getUserInfo().getMphone(), and writes it with insertOrReplace,
 * so a record with the same id is overwritten rather than duplicated. The three status checks and
 * deleteAllByUser filter on that user tag. deleteOrderData, updateOrderData, reInitUploadDataState
 * and deleteAll act by key or on every record, whatever the user. getModelName maps a task type to
 * a module name, and loadROrgImage is a data binding image loader.
 */
package com.talmevia.maijiaxiu.modules.personal.uploadimgmanagement;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.application.BaseApp;
import com.talmevia.maijiaxiu.data.Common;
import com.talmevia.maijiaxiu.data.dao.UploadImgStateDao;
import com.talmevia.maijiaxiu.data.entity.OrderEntity;
import com.talmevia.maijiaxiu.data.entity.RoleModelEntity;
import com.talmevia.maijiaxiu.data.entity.SubCategoryEntity;
import com.talmevia.maijiaxiu.data.entity.UploadImgState;
import com.talmevia.maijiaxiu.utils.UserManager;

import java.util.List;

public class UploadImgHelper {
    /*肯定是没上传*/
    public static final int state_upload_fail_or_def = 0;
    /*正在上传*/
    public static final int state_uploading = 1;
    /**
     * Values 0 to 2 are the states stored in a record's state field; every insert here starts at
     * state_uploading.
     */
    public static final int state_upload_wait = 2;

    /**
     * Task types stored in the record's type field; 03 and 05 are octal literals equal to 3 and 5,
     * so the six types run from 0 to 5.
     */
    public static final int type_upload_order = 0;
    public static final int type_upload_auth = 1;
    public static final int type_upload_show_pic = 2;
    public static final int type_upload_auth_video = 03;
    public static final int type_upload_show_video = 4;
    public static final int type_upload_category_show_pic = 05;    //分类晒图

    /**
     * Prefixes put in front of orderNo by the RoleModelEntity overload, so records of different
     * types that share an orderNo are kept under separate keys.
     */
    public static final String id_upload_auth = "-100";
    public static final String id_upload_show_pic = "-200";
    public static final String id_upload_auth_video = "-300";
    public static final String id_upload_show_video = "-400";

    /**
     * For an order upload the key is the order's own id, so a second insert for the same order
     * replaces the first; orderNo is kept in ex1.
     */
    public static UploadImgState insertUploadImgState(OrderEntity orderInfo, List uploadImgS, int type, String orderNo) {
        UploadImgStateDao uploadImgStateDao = ((BaseApp) Common.mContext).getDaoSession().getUploadImgStateDao();
        UploadImgState uploadImgState = new UploadImgState();
        uploadImgState.setOrderInfo(orderInfo);
        uploadImgState.setUploadImgS(uploadImgS);
        uploadImgState.setState(state_uploading);
        uploadImgState.setId(orderInfo.getId());
        uploadImgState.setCreateTime(System.currentTimeMillis());
        uploadImgState.setUserTag(UserManager.getUserInfo().getMphone());
        uploadImgState.setType(type);
        uploadImgState.setEx1(orderNo);
        uploadImgStateDao.insertOrReplace(uploadImgState);
        return uploadImgState;
    }

    public static UploadImgState insertUploadImgState(List uploadImgS, String orderNo, SubCategoryEntity subCategorys) {
        UploadImgStateDao uploadImgStateDao = ((BaseApp) Common.mContext).getDaoSession().getUploadImgStateDao();
        UploadImgState uploadImgState = new UploadImgState();
        uploadImgState.setUploadImgS(uploadImgS);
        uploadImgState.setState(state_uploading);
        uploadImgState.setEx1(orderNo);
        // The whole category is kept as JSON in ex2, and its id joined to orderNo forms the key,
        // so category "7" with order "A1" gets id "7A1".
        uploadImgState.setEx2(JSONObject.toJSONString(subCategorys));
        uploadImgState.setId(subCategorys.getId() + orderNo);
        uploadImgState.setCreateTime(System.currentTimeMillis());
        uploadImgState.setUserTag(UserManager.getUserInfo().getMphone());
        uploadImgState.setType(type_upload_category_show_pic);

        uploadImgStateDao.insertOrReplace(uploadImgState);
        return uploadImgState;
    }

    public static UploadImgState insertUploadImgState(List uploadImgS, int type, String orderNo, RoleModelEntity roleModel) {

        UploadImgStateDao uploadImgStateDao = ((BaseApp) Common.mContext).getDaoSession().getUploadImgStateDao();
        UploadImgState uploadImgState = new UploadImgState();
        uploadImgState.setUploadImgS(uploadImgS);
        uploadImgState.setState(state_uploading);
        uploadImgState.setEx1(orderNo);
        // The role model is kept as JSON in ex2.
        uploadImgState.setEx2(JSONObject.toJSONString(roleModel));
        // For example, type_upload_auth with orderNo "A1" gives id "-100A1". type_upload_order and
        // type_upload_category_show_pic match no case, and this switch sets no id for them.
        switch (type) {
            case UploadImgHelper.type_upload_auth:
                uploadImgState.setId(id_upload_auth + orderNo);
                break;
            case UploadImgHelper.type_upload_show_pic:
                uploadImgState.setId(id_upload_show_pic + orderNo);
                break;
            case UploadImgHelper.type_upload_auth_video:
                uploadImgState.setId(id_upload_auth_video + orderNo);
                break;
            case UploadImgHelper.type_upload_show_video:
                uploadImgState.setId(id_upload_show_video + orderNo);
                break;
        }
        uploadImgState.setCreateTime(System.currentTimeMillis());
        uploadImgState.setUserTag(UserManager.getUserInfo().getMphone());
        uploadImgState.setType(type);

        uploadImgStateDao.insertOrReplace(uploadImgState);
        return uploadImgState;
    }

    /**
     * Deletes by primary key only, without checking the user tag.
     */
    public static void deleteOrderData(String id) {
        UploadImgStateDao uploadImgStateDao = ((BaseApp) Common.mContext).getDaoSession().getUploadImgStateDao();
        uploadImgStateDao.deleteByKey(id);
    }

    /**
     * Writes every field of the given record back under its existing key.
     */
    public static void updateOrderData(UploadImgState orderData) {
        UploadImgStateDao uploadImgStateDao = ((BaseApp) Common.mContext).getDaoSession().getUploadImgStateDao();
        uploadImgStateDao.update(orderData);
    }

    public static boolean isUploadingData() {
        UploadImgStateDao uploadImgStateDao = ((BaseApp) Common.mContext).getDaoSession().getUploadImgStateDao();
        // True when the current user has at least one record still marked as uploading.
        return uploadImgStateDao.queryBuilder().where(UploadImgStateDao.Properties.State.eq(UploadImgHelper.state_uploading), UploadImgStateDao.Properties.UserTag.eq(UserManager.getUserInfo().getMphone())).count() > 0;
    }

    public static boolean isUploadingDataByID(String id) {
        UploadImgStateDao uploadImgStateDao = ((BaseApp) Common.mContext).getDaoSession().getUploadImgStateDao();
        return uploadImgStateDao.queryBuilder().where(UploadImgStateDao.Properties.State.eq(UploadImgHelper.state_uploading),
                UploadImgStateDao.Properties.Id.eq(id),
                UploadImgStateDao.Properties.UserTag.eq(UserManager.getUserInfo().getMphone())).count() > 0;
    }

    /**
     * Unlike isUploadingDataByID, this ignores state, so it also finds failed or waiting records
     * with that id.
     */
    public static boolean isHasUploadDataByID(String id) {
        UploadImgStateDao uploadImgStateDao = ((BaseApp) Common.mContext).getDaoSession().getUploadImgStateDao();
        return uploadImgStateDao.queryBuilder().where(UploadImgStateDao.Properties.Id.eq(id), UploadImgStateDao.Properties.UserTag.eq(UserManager.getUserInfo().getMphone())).count() > 0;
    }

    /**
     * Moves every record left in the uploading state, for all users, back to state 0, and saves
     * each one with its own update call.
     */
    public static void reInitUploadDataState() {
        UploadImgStateDao uploadImgStateDao = ((BaseApp) Common.mContext).getDaoSession().getUploadImgStateDao();
        List<UploadImgState> list = uploadImgStateDao.queryBuilder().where(UploadImgStateDao.Properties.State.eq(UploadImgHelper.state_uploading)).list();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setState(state_upload_fail_or_def);
            uploadImgStateDao.update(list.get(i));
        }
    }

    public static void deleteAll() {
        UploadImgStateDao uploadImgStateDao = ((BaseApp) Common.mContext).getDaoSession().getUploadImgStateDao();
        uploadImgStateDao.deleteAll();
    }

    public static void deleteAllByUser() {

        UploadImgStateDao mOrderDataDao = ((BaseApp) Common.mContext).getDaoSession().getUploadImgStateDao();
        // Records are loaded first and then deleted one at a time, so only rows whose user tag
        // matches the current user are removed.
        List<UploadImgState> list = mOrderDataDao.queryBuilder().where(UploadImgStateDao.Properties.UserTag.eq(UserManager.getUserInfo().getMphone())).list();
        for (int i = 0; i < list.size(); i++) {
            mOrderDataDao.delete(list.get(i));
        }
    }

    /**
     * Registered for the loadROrgImage attribute in binding layouts. It shows a placeholder colour
     * while loading and the launcher icon on error, and it crops before rounding the 5 dp corners
     * so the corners fall on the cropped bounds.
     */
    @BindingAdapter("loadROrgImage")
    public static void loadROrgImage(ImageView imageView, String imgUrl) {
        Glide.with(imageView.getContext())
                .load(imgUrl)
                .apply(new RequestOptions()
                        .placeholder(R.color.shimmer_light_transparent)
                        .error(R.mipmap.ic_launcher)
                        .transforms(new Transformation[]{new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(5))}))
                .into(imageView);
    }

    public static String getModelName(int type) {
        // While Common.isDebug is set, every type maps to "Test"; otherwise a type that matches no
        // case also keeps "Test".
        if (Common.isDebug) {
            return "Test";
        }
        String modelName = "Test";
        switch (type) {
            case UploadImgHelper.type_upload_order:
                modelName = "OrderUpload";
                break;
            case UploadImgHelper.type_upload_auth:
                modelName = "ImgAuthenticationUpload";
                break;
            case UploadImgHelper.type_upload_show_pic:
                modelName = "ShowPictureUpload";
                break;
            case UploadImgHelper.type_upload_auth_video:
                modelName = "VideoAuthenticationUpload";
                break;
            case UploadImgHelper.type_upload_show_video:
                modelName = "ShowVideoUpload";
                break;
            case UploadImgHelper.type_upload_category_show_pic:
                modelName = "CategoryShowPictureUpload";
                break;
        }
        return modelName;
    }
}
