/*
 * Declares the app's own backend calls as Retrofit method signatures: each method names a path
 * relative to the base URL, lists what goes in the request, and gives the type the reply is read
 * into, always wrapped in HttpResponse. Retrofit generates the implementation; callers subscribe
 * to the returned Observable, and the HTTP request is sent only then. Most calls under site/ need
 * no token, while those under mjx/, notes/ and bindings/ take a token field first. Several paths
 * are declared by more than one method, which differ in the fields sent or in the reply type.
 */
package com.talmevia.maijiaxiu.utils.network.request;

import com.talmevia.maijiaxiu.model.LoginAgreeEntity;
import com.talmevia.maijiaxiu.model.entity.AddressEntity;
import com.talmevia.maijiaxiu.model.entity.AppConfigEntity;
import com.talmevia.maijiaxiu.model.entity.AttentFansEntity;
import com.talmevia.maijiaxiu.model.entity.GeneralizeAuthEntity;
import com.talmevia.maijiaxiu.model.entity.HomeEntity;
import com.talmevia.maijiaxiu.model.entity.ImgAuthenticationEntity;
import com.talmevia.maijiaxiu.model.entity.LoginEntity;
import com.talmevia.maijiaxiu.model.entity.MessageDetailsEntity;
import com.talmevia.maijiaxiu.model.entity.MessageEntity;
import com.talmevia.maijiaxiu.model.entity.ModelTaskDetailsEntity;
import com.talmevia.maijiaxiu.model.entity.MoneyDetailsEntity;
import com.talmevia.maijiaxiu.model.entity.NoteAttenFansEntity;
import com.talmevia.maijiaxiu.model.entity.NoteDetailsEntity;
import com.talmevia.maijiaxiu.model.entity.OrderDetailsEntity;
import com.talmevia.maijiaxiu.model.entity.OrderListEntity;
import com.talmevia.maijiaxiu.model.entity.PersonStyleTabEntity;
import com.talmevia.maijiaxiu.model.entity.ProblemEntity;
import com.talmevia.maijiaxiu.model.entity.RegionEntity;
import com.talmevia.maijiaxiu.model.entity.RoleDetailsEntity;
import com.talmevia.maijiaxiu.model.entity.RoleListEntity;
import com.talmevia.maijiaxiu.model.entity.SystemRoleEntity;
import com.talmevia.maijiaxiu.model.entity.TMSEntity;
import com.talmevia.maijiaxiu.model.entity.TaskAbleRoleEntity;
import com.talmevia.maijiaxiu.model.entity.TaskListEntity;
import com.talmevia.maijiaxiu.model.entity.TopicEntity;
import com.talmevia.maijiaxiu.model.entity.UploadImgEntity;
import com.talmevia.maijiaxiu.model.entity.UserDetailsBean;
import com.talmevia.maijiaxiu.model.entity.UserEntity;
import com.talmevia.maijiaxiu.model.entity.VideoAuthenticationBean;
import com.talmevia.maijiaxiu.model.entity.VideoCaseEntity;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Every method returns an RxJava Observable over the wrapped reply, so building a call has no
 * effect until something subscribes; subscribing twice sends the request twice.
 */
public interface ApiServise {
    String DEBUG_HOST = "https://api.shop-app.example/";
    String RELEASE_HOST ="";

    /**
     * HOST is a compile-time constant, so javac copies its value into every class that reads it;
     * changing it means recompiling those classes as well.
     */
    String HOST=DEBUG_HOST;

    @POST("home/home/get-home-page")
    Observable<HttpResponse<HomeEntity>> getHomeData();


    /**
     * All four fields are primitives, so every one is always sent; none can be left out by passing
     * null.
     */
    @FormUrlEncoded
    @POST("site/get-task-list")
    Observable<HttpResponse<TaskListEntity>> getTaskList(@Field("type") int type,@Field("first_row") int first_row,@Field("fetch_row") int fetch_row,@Field("order_type") int order_type);

    /**
     * Tokenless form of the task detail call; postLoginTaskDetails below adds a token, uses the
     * mjx/ path and is read into the same entity type.
     */
    @FormUrlEncoded
    @POST("site/get-task-detail")
    Observable<HttpResponse<ModelTaskDetailsEntity>> postTaskDetails(@Field("id") String id, @Field("type") String type);


    /**
     * Tokenless counterpart of getNoteDetailsForLogin, which posts note_id plus token to a notes/
     * path.
     */
    @FormUrlEncoded
    @POST("site/get-note-detail")
    Observable<HttpResponse<NoteDetailsEntity>> getNoteDetails(@Field("note_id") String note_id);


    /**
     * The double coordinates go into the form as text; with Retrofit's default string conversion
     * 31.25 is sent as "31.25".
     */
    @FormUrlEncoded
    @POST("site/get-notes-list")
    Observable<HttpResponse<List<NoteAttenFansEntity>>> getNoteList(@Field("note_type")int note_type, @Field("page")int page, @Field("lat")double lat, @Field("lng")double lng);


    /**
     * Like getHomeData, this sends a POST with no body fields.
     */
    @POST("site/common-list")
    Observable<HttpResponse<ProblemEntity>> getProblemList();


    /**
     * If search is null, Retrofit leaves that field out of the body rather than sending an empty
     * value.
     */
    @FormUrlEncoded
    @POST("site/search-notes")
    Observable<HttpResponse<List<NoteAttenFansEntity>>> searchNote(@Field("search") String search, @Field("type")int type, @Field("page")int page);

    /**
     * Field names come from the caller's map keys, so the caller decides exactly which fields
     * login sends; Retrofit throws IllegalArgumentException if any map value is null, and sends
     * the other values as their string form.
     */
    @FormUrlEncoded
    @POST("site/login")
    Observable<HttpResponse<LoginEntity>> login(@FieldMap Map<String, Object> params);

    /**
     * Uses the same map convention as login and is read into the same LoginEntity type.
     */
    @FormUrlEncoded
    @POST("site/register")
    Observable<HttpResponse<LoginEntity>> register(@FieldMap Map<String, Object> params);

    /**
     * No token here: the account is identified by mphone and checked by validate_code, the kind of
     * code that sendSms requests.
     */
    @FormUrlEncoded
    @POST("site/change-pwd")
    Observable<HttpResponse<Object>> changePwd(@Field("mphone") String mphone, @Field("password") String password, @Field("validate_code") String validate_code);

    @FormUrlEncoded
    @POST("site/get-code")
    Observable<HttpResponse<Object>> sendSms(@Field("mphone") String mphone,@Field("type") int type);

    /**
     * The token travels as an ordinary form field in the body, not as a header, and the same holds
     * for every token-taking call below.
     */
    @FormUrlEncoded
    @POST("mjx/user/get-user-info")
    Observable<HttpResponse<UserEntity>> getUserInfo(@Field("token") String token);

    @FormUrlEncoded
    @POST("mjx/order/get-order-list")
    Observable<HttpResponse<OrderListEntity>> getOrderList(@Field("token")String token, @Field("status")int status, @Field("first_row")int first_row, @Field("fetch_row")int fetch_row);

    @FormUrlEncoded
    @POST("mjx/notice/list")
    Observable<HttpResponse<List<MessageEntity>>> getMsgTypeList(@Field("token")String token);

    @FormUrlEncoded
    @POST("mjx/user/user-address")
    Observable<HttpResponse<List<AddressEntity>>> address(@FieldMap Map<String, Object> params);

    /**
     * The unread count arrives as the wrapper's Integer payload, so a missing value unboxes to
     * null, not 0.
     */
    @FormUrlEncoded
    @POST("mjx/notice/unread")
    Observable<HttpResponse<Integer>> getMessageNum(@Field("token")String token);

    @FormUrlEncoded
    @POST("mjx/order/get-order-detail")
    Observable<HttpResponse<OrderDetailsEntity>> postOrderDetailsData(@Field("token") String token, @Field("id") String id, @Field("type") String type);

    /**
     * Only the url string and ids are posted as form fields; no file bytes travel in this request.
     */
    @FormUrlEncoded
    @POST("mjx/order/get-check-img-list")
    Observable<HttpResponse<UploadImgEntity>> uploadImg(@Field("token")String token, @Field("type")int type, @Field("url")String url,@Field("order_id")String order_id);

    @FormUrlEncoded
    @POST("mjx/task/get-task-detail")
    Observable<HttpResponse<ModelTaskDetailsEntity>> postLoginTaskDetails(@Field("token") String token, @Field("id") String id, @Field("type") String type);

    @FormUrlEncoded
    @POST("notes/notes/issue-notes")
    Observable<HttpResponse<Object>> issue(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("mjx/order/set-order-status")
    Observable<HttpResponse<Object>> changeOrder(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("mjx/user/set-user-info")
    Observable<HttpResponse<Object>> postPersonEditData(@FieldMap Map<String, Object> params);

    /**
     * Three methods post to this same path and differ only in the extra field: none here,
     * label_name in postPersonStyleTabAddData, label_id in postPersonStyleTabDeleteData; all three
     * read the same list type back.
     */
    @FormUrlEncoded
    @POST("mjx/user/get-label-list")
    Observable<HttpResponse<List<PersonStyleTabEntity>>> postPersonStyleTabData(@Field("token") String token, @Field("type") String type);

    @FormUrlEncoded
    @POST("mjx/user/get-label-list")
    Observable<HttpResponse<List<PersonStyleTabEntity>>> postPersonStyleTabAddData(@Field("token") String token, @Field("type") String type, @Field("label_name") String label_name);

    @FormUrlEncoded
    @POST("mjx/user/get-label-list")
    Observable<HttpResponse<List<PersonStyleTabEntity>>> postPersonStyleTabDeleteData(@Field("token") String token, @Field("type") String type, @Field("label_id") String label_id);

    /**
     * All five fields are Strings, so a caller must turn any structured value or flag into text
     * before the call.
     */
    @FormUrlEncoded
    @POST("mjx/role/set-role-info")
    Observable<HttpResponse<Object>> postRoleData(@Field("token") String token, @Field("user_id") String user_id, @Field("user_info") String user_info, @Field("role_id") String role_id, @Field("is_complete") String is_complete);

    @FormUrlEncoded
    @POST("mjx/role/get-role-list")
    Observable<HttpResponse<RoleListEntity>> postRoleListData(@Field("token") String token);

    @FormUrlEncoded
    @POST("mjx/role/get-role-info")
    Observable<HttpResponse<RoleDetailsEntity>> postRoleDetailsData(@Field("token") String token, @Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("mjx/task/get-task-user-list")
    Observable<HttpResponse<List<TaskAbleRoleEntity>>> postTaskAbleListData(@Field("token") String token, @Field("task_id") String task_id);

    /**
     * taskOperation posts to this same apply-task path with the same map signature and reply type.
     */
    @FormUrlEncoded
    @POST("mjx/task/apply-task")
    Observable<HttpResponse<Object>> postTaskStateData(@FieldMap Map<String, Object> params);

    /**
     * list is a single String field, so several items must already be joined or serialized into
     * one value by the caller.
     */
    @FormUrlEncoded
    @POST("mjx/user/set-user-img-config")
    Observable<HttpResponse<ImgAuthenticationEntity>> postImgAuthenticationData(@Field("token") String token, @Field("type") String type, @Field("list") String list, @Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("mjx/role/set-photo")
    Observable<HttpResponse<Object>> postImgDisplayData(@Field("token") String token, @Field("user_id") String user_id, @Field("photo_list") String photo_list, @Field("display_img_url") String display_img_url);

    @FormUrlEncoded
    @POST("mjx/role/get-user-info")
    Observable<HttpResponse<UserDetailsBean>> postUserDetailsData(@Field("token") String token, @Field("user_id") String user_id);

    /**
     * postVideoAuthenticationData posts the same four fields to this path but reads the reply into
     * VideoAuthenticationBean, so which method is called decides how the same response body is
     * parsed.
     */
    @FormUrlEncoded
    @POST("mjx/user/video-confirm")
    Observable<HttpResponse<VideoCaseEntity>> postVideoCaseData(@Field("token") String token, @Field("video_url") String video_url, @Field("type") String type, @Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("mjx/user/video-confirm")
    Observable<HttpResponse<VideoAuthenticationBean>> postVideoAuthenticationData(@Field("token") String token, @Field("video_url") String video_url, @Field("type") String type, @Field("user_id") String user_id);

    /**
     * The payload is read as a plain String inside the wrapper, not as an entity object.
     */
    @FormUrlEncoded
    @POST("mjx/pay/get-pay-info")
    Observable<HttpResponse<String>> getPayInfo(@FieldMap Map<String, Object> params);

    /**
     * Pages by first_row and fetch_row like getTaskList and getOrderList, while the notes/ calls
     * page with a single page number.
     */
    @FormUrlEncoded
    @POST("mjx/account/get-account-list")
    Observable<HttpResponse<MoneyDetailsEntity>> getMoneyDetails(@Field("token") String token, @Field("first_row") int first_row, @Field("fetch_row") int fetch_row, @Field("type") int type);

    @FormUrlEncoded
    @POST("mjx/notice/message-list")
    Observable<HttpResponse<MessageDetailsEntity>> getMsgDetailsList(@Field("token") String token, @Field("type") int type, @Field("first_row") int first_row, @Field("fetch_row") int fetch_row);


    /**
     * Token form of getNoteList, with the same fields plus token but a notes/ path instead of
     * site/.
     */
    @FormUrlEncoded
    @POST("notes/notes/get-notes-list")
    Observable<HttpResponse<List<NoteAttenFansEntity>>> getNoteListForLogin(@Field("token") String token, @Field("note_type")int note_type, @Field("page")int page, @Field("lat")double lat, @Field("lng")double lng);

    @FormUrlEncoded
    @POST("notes/notes/get-note-detail")
    Observable<HttpResponse<NoteDetailsEntity>> getNoteDetailsForLogin(@Field("token") String token, @Field("note_id") String note_id);

    @FormUrlEncoded
    @POST("notes/collect/add")
    Observable<HttpResponse<Object>> collect(@Field("token")String token, @Field("type")int type, @Field("note_id")String note_id);

    @FormUrlEncoded
    @POST("notes/like/like")
    Observable<HttpResponse<Object>> zan(@Field("token")String token, @Field("type")int type, @Field("note_id")String note_id);

    @FormUrlEncoded
    @POST("notes/fans/add")
    Observable<HttpResponse<Object>> attent(@Field("token")String token,@Field("type")int type, @Field("fans_id")String fans_id);


    @FormUrlEncoded
    @POST("mjx/task/apply-task")
    Observable<HttpResponse<Object>> taskOperation(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("mjx/task/apply-clips-task")
    Observable<HttpResponse<Object>> taskVideoOrder(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("notes/fans/list")
    Observable<HttpResponse<AttentFansEntity>> getAttentFanList(@Field("token") String token, @Field("type")int type, @Field("page")int page);

    @FormUrlEncoded
    @POST("mjx/task/get-task-list")
    Observable<HttpResponse<TaskListEntity>> getTaskListForLogin(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("mjx/user/logout")
    Observable<HttpResponse<Object>> logout(@Field("token") String token, @Field("push_id") String push_id);

    @FormUrlEncoded
    @POST("mjx/order/query-express")
    Observable<HttpResponse<List<TMSEntity>>> getTMSList(@Field("token") String token, @Field("express_no") String express_no);

    @FormUrlEncoded
    @POST("mjx/user/change-password")
    Observable<HttpResponse<Object>> changePayPwd(@Field("token") String token, @Field("type") int type, @Field("pay_password") String pay_password, @Field("validate_code") String validate_code);

    /**
     * money is sent through Double.toString under default conversion, so 12.5 becomes "12.5",
     * while 10000000.0 becomes "1.0E7".
     */
    @FormUrlEncoded
    @POST("mjx/account/withdrawal")
    Observable<HttpResponse<Object>> withdraw(@Field("token")String token, @Field("type")int type, @Field("money")double money, @Field("pay_password")String pay_password);

    @FormUrlEncoded
    @POST("mjx/account/bind-account")
    Observable<HttpResponse<Object>> bindAlipay(@Field("token")String token,  @Field("alipay_account")String alipay_account, @Field("alipay_name")String alipay_name, @Field("validate_code")String validate_code);

    @FormUrlEncoded
    @POST("mjx/user/feedback")
    Observable<HttpResponse<Object>> feelback(@Field("token") String token, @Field("type") int type, @Field("content") String content, @Field("img_list") String img_list);

    /**
     * getAppConfig posts the same token to this path and reads the reply as AppConfigEntity; the
     * two differ only in reply type.
     */
    @FormUrlEncoded
    @POST("mjx/system/get-config-info")
    Observable<HttpResponse<SystemRoleEntity>> postSystemRoleData(@Field("token") String token);

    @FormUrlEncoded
    @POST("mjx/system/get-config-info")
    Observable<HttpResponse<AppConfigEntity>> getAppConfig(@Field("token") String token);

    @FormUrlEncoded
    @POST("site/get-article")
    Observable<HttpResponse<List<LoginAgreeEntity>>> postLoginAgreeData(@Field("token") String token, @Field("keyword") String keyword);

    @FormUrlEncoded
    @POST("mjx/role/delete-role")
    Observable<HttpResponse<Object>> postRoleListDeleteData(@Field("token") String token, @Field("user_id") String user_id);

    /**
     * Needs no token; it sends only city_id.
     */
    @FormUrlEncoded
    @POST("user/get-area-list")
    Observable<HttpResponse<List<RegionEntity>>> getAreaList(@Field("city_id") String city_id);

    @FormUrlEncoded
    @POST("bindings/bindings/get-all")
    Observable<HttpResponse<List<GeneralizeAuthEntity>>> getBingInfo(@Field("token") String token);

    @FormUrlEncoded
    @POST("bindings/bindings/add")
    Observable<HttpResponse<Object>> addBing(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("bindings/bindings/up-video")
    Observable<HttpResponse<Object>> addBingVideo(@Field("token") String token, @Field("video_url") String video_url, @Field("account_type") int account_type);

    /**
     * verifyCode takes the same tel together with the code, so both calls must use the same number
     * string.
     */
    @FormUrlEncoded
    @POST("live/send-code")
    Observable<HttpResponse<Object>> sendAuthcode(@Field("tel") String tel);

    @FormUrlEncoded
    @POST("live/verify-code")
    Observable<HttpResponse<Object>> verifyCode(@Field("tel") String tel,@Field("code") String code);

    @FormUrlEncoded
    @POST("notes/themes/all")
    Observable<HttpResponse<List<TopicEntity>>> topicTypeList(@Field("token") String token,@Field("pid") int pid,@Field("is_recommend") int is_recommend);

    /**
     * Returns the same TopicEntity list as topicTypeList but filters by name instead of pid and
     * is_recommend.
     */
    @FormUrlEncoded
    @POST("notes/themes/search")
    Observable<HttpResponse<List<TopicEntity>>> searchTopicType(@Field("token") String token,@Field("name") String name);
}
