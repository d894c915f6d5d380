/*
 * Declares the request contract for the app's server as a Retrofit service: each method describes
 * a POST to a relative path, with its arguments as form fields, and returns an RxJava Observable
 * of HttpResponse wrapping the entity the body is decoded into. ApiHelper.getCommonApi turns this
 * interface into a working implementation with Retrofit.create and caches it. Callers take that
 * instance, call a method to get an Observable, and subscribe to send the request. Each
 * subscription sends its own request, so subscribing twice posts twice. Paths under site/ and
 * under mjx/ are both resolved against the base URL of the Retrofit instance RetrofitHelper
 * supplies.
 */
package com.talmevia.maijiaxiu.network.api;

import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.model.entity.RegionEntity;
import com.talmevia.maijiaxiu.data.entity.AccountListEntity;
import com.talmevia.maijiaxiu.data.entity.AddressInfoEntity;
import com.talmevia.maijiaxiu.data.entity.ArticlesEntity;
import com.talmevia.maijiaxiu.data.entity.CategoryAllEntity;
import com.talmevia.maijiaxiu.data.entity.ChatEntity;
import com.talmevia.maijiaxiu.data.entity.ChatMsgEntity;
import com.talmevia.maijiaxiu.data.entity.CheckStatusEntity;
import com.talmevia.maijiaxiu.data.entity.ConfigInfoEntity;
import com.talmevia.maijiaxiu.data.entity.ExpressInfoEntity;
import com.talmevia.maijiaxiu.data.entity.HomeEntity;
import com.talmevia.maijiaxiu.data.entity.LabelEntity;
import com.talmevia.maijiaxiu.data.entity.LoginEntity;
import com.talmevia.maijiaxiu.data.entity.MsgAllEntity;
import com.talmevia.maijiaxiu.data.entity.MsgEntity;
import com.talmevia.maijiaxiu.data.entity.OrderEntity;
import com.talmevia.maijiaxiu.data.entity.OrderImgEntity;
import com.talmevia.maijiaxiu.data.entity.OrderListEntity;
import com.talmevia.maijiaxiu.data.entity.RegisterEntity;
import com.talmevia.maijiaxiu.data.entity.RoleManagementListEntity;
import com.talmevia.maijiaxiu.data.entity.RoleModelEntity;
import com.talmevia.maijiaxiu.data.entity.RoleStateInfoEntity;
import com.talmevia.maijiaxiu.data.entity.RoleUserInfoEntity;
import com.talmevia.maijiaxiu.data.entity.SubCategoryEntity;
import com.talmevia.maijiaxiu.data.entity.SubCategoryImgEntity;
import com.talmevia.maijiaxiu.data.entity.TaskEntity;
import com.talmevia.maijiaxiu.data.entity.TaskListEntity;
import com.talmevia.maijiaxiu.data.entity.UserImgConfigEntity;
import com.talmevia.maijiaxiu.data.entity.UserInfoEntity;
import com.talmevia.maijiaxiu.data.entity.VideoAuthEntity;
import com.talmevia.maijiaxiu.network.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ICommonApi<T> {

    /**
     * 获取验证码
     *
     * @param type   验证码类型
     * @param mphone 手机号
     */
    @POST("site/get-code")
    @FormUrlEncoded
    Observable<HttpResponse<BaseEntity>> getCode(@Field("mphone") String mphone, @Field("type") String type);


    /**
     * 登录
     *
     * @param mphone      手机号
     * @param password    密码
     * @param login_type  1账号密码 2微信登录 3QQ登录
     * @param uid         第三方必须
     * @param nickname    昵称 第三方必须
     * @param sex         性别 第三方必须
     * @param avator      头像 第三方必须
     * @param client_app  系统
     * @param client_name 机型
     * @param push_id     推送
     */
    @POST("site/login")
    @FormUrlEncoded
    Observable<HttpResponse<LoginEntity>> login(@Field("mphone") String mphone, @Field("password") String password, @Field("login_type") String login_type,
                                                @Field("uid") String uid, @Field("nickname") String nickname, @Field("sex") String sex,
                                                @Field("avator") String avator, @Field("client_app") String client_app,
                                                @Field("client_name") String client_name, @Field("push_id") String push_id);


    /**
     * 第三方是否绑定手机
     *
     * @param token 登录时返回的唯一token
     */
    @POST("mjx/user/get-check-status")
    @FormUrlEncoded
    Observable<HttpResponse<CheckStatusEntity>> checkStatus(@Field("token") String token);


    /**
     * 注册
     *
     * @param mphone        手机号
     * @param validate_code 验证码
     * @param password      密码
     * @param client_app    系统
     * @param client_name   机型
     * @param push_id       推送
     */
    @POST("site/register")
    @FormUrlEncoded
    Observable<HttpResponse<RegisterEntity>> register(@Field("mphone") String mphone, @Field("validate_code") String validate_code,
                                                      @Field("password") String password, @Field("client_app") String client_app,
                                                      @Field("client_name") String client_name, @Field("push_id") String push_id);


    /**
     * 验证码
     * 注册完成验证码
     *
     * @param mphone        手机号
     * @param validate_code 验证码
     */
    @POST("mjx/user/validate-code")
    @FormUrlEncoded
    Observable<HttpResponse<BaseEntity>> validateCode(@Field("validate_code") String validate_code, @Field("mphone") String mphone);


    /**
     * 第三方账号绑定手机
     * 完成注册
     *
     * @param mphone        手机号
     * @param validate_code 验证码
     */
    @POST("mjx/user/set-user-info")
    @FormUrlEncoded
    Observable<HttpResponse<BaseEntity>> bindPhone(@Field("mphone") String mphone, @Field("validate_code") String validate_code);


    /**
     * 修改密码
     *
     * @param password      原始密码
     * @param new_password  新密码
     * @param type          密码类型,1登录密码,2二级密码
     * @param validate_code 修改密码必须验证码
     * @param pay_password  修改二级密码 必须验证码
     */
    @POST("mjx/user/change-password")
    @FormUrlEncoded
    Observable<HttpResponse<BaseEntity>> changePassword(@Field("password") String password, @Field("new_password") String new_password, @Field("type") String type,
                                                        @Field("validate_code") String validate_code, @Field("pay_password") String pay_password);


    /**
     * 获取个人信息
     *
     * @param token 登陆信息
     */
    @POST("mjx/user/get-user-info")
    @FormUrlEncoded
    Observable<HttpResponse<UserInfoEntity>> getUserInfo(@Field("token") String token);


    /**
     * 人气精选
     *
     * @param update_time 分页用的创建时间，首页传空
     * @param fetch_row   取多少条记录<=100
     */
    @POST("site/get-home-page-info")
    @FormUrlEncoded
    Observable<HttpResponse<HomeEntity>> getHomeInfo(@Field("update_time") String update_time, @Field("fetch_row") String fetch_row);


    /**
     * 获取标签列表
     * 选择标签
     *
     * @param type       type 1主页标签，2设置标签
     * @param label_name 不筛选就传空
     * @param label_id   筛选就传0
     */
    @POST("mjx/user/get-label-list")
    @FormUrlEncoded
    Observable<HttpResponse<List<LabelEntity>>> getLabelList(@Field("type") String type, @Field("label_name") String label_name, @Field("label_id") String label_id);


    /**
     * 获取常见问题
     */
    @POST("site/common-list")
    Observable<HttpResponse<ArticlesEntity>> getCommonProblems();


    /**
     * 更换手机号
     *
     * @param new_phone 新手机号
     */
    @POST("mjx/user/change-phone")
    @FormUrlEncoded
    Observable<HttpResponse<BaseEntity>> changePhone(@Field("new_phone") String new_phone);


    /**
     * 搜索
     *
     * @param keyword 关键字
     */
    @POST("site/get-article")
    @FormUrlEncoded
    Observable<HttpResponse<List<MsgEntity>>> getArticle(@Field("keyword") String keyword);


    /**
     * 意见反馈
     *
     * @param type     0 意见反馈，1申诉
     * @param content  反馈内容
     * @param img_list 图片或身份证正反面地址集合，用逗号隔开
     */
    @POST("mjx/user/feedback")
    @FormUrlEncoded
    Observable<HttpResponse<BaseEntity>> feedBackPublish(@Field("token") String token, @Field("type") String type, @Field("content") String content, @Field("img_list") String img_list);


    /**
     * This is the site/ counterpart of getTaskDetail. It sends only id and type, while the
     * mjx/task/ version also sends model_id. getTaskListNoUser mirrors getTaskList in the same
     * way, on site/ with the same six fields. Several paths are shared by more than one method.
     * mjx/user/set-user-info takes different field sets from bindPhone, setUserInfo and
     * setShowPictures. mjx/user/video-confirm and mjx/user/user-address are each used by two
     * methods. getMessageList, getOrSetMsgState and getChatList post the same three fields to
     * mjx/notice/get-message-list and differ only in the result type they decode, so the method
     * chosen decides how the same response is parsed.
     */
    @POST("site/get-task-detail")
    @FormUrlEncoded()
    Observable<HttpResponse<TaskEntity>> getTaskDetailNoUser(@Field("id") String id, @Field("type") String type);

    /**
     * 保存个人资料
     */
    @POST("mjx/user/set-user-info")
    @FormUrlEncoded
    Observable<HttpResponse<BaseEntity>> setUserInfo(@Field("nickname") String nickname, @Field("sex") String sex,
                                                     @Field("age") String age, @Field("province") String province,
                                                     @Field("province_name") String province_name, @Field("city") String city,
                                                     @Field("city_name") String city_name, @Field("height") String height,
                                                     @Field("weight") String weight, @Field("size") String size,
                                                     @Field("cloth_size") String cloth_size, @Field("label_id") String label_id,
                                                     @Field("chest") String chest, @Field("waist") String waist,
                                                     @Field("butt") String butt, @Field("is_complete") String is_complete);

    /**
     * 首页展示图
     *
     * @param display_img_url 首页展示图地址
     * @param photo_list      图片地址集合，用逗号隔开
     */
    @POST("mjx/user/set-user-info")
    @FormUrlEncoded
    Observable<HttpResponse<BaseEntity>> setShowPictures(@Field("display_img_url") String display_img_url, @Field("photo_list") String photo_list);

    /**
     * 选择区域
     */
    @POST("mjx/user/get-area-list")
    @FormUrlEncoded
    Observable<HttpResponse<List<RegionEntity>>> getAreaList(@Field("city_id") String city_id);


    /**
     * 获取作品 查看作品
     */
    @POST("mjx/role/get-user-info")
    @FormUrlEncoded
    Observable<HttpResponse<RoleUserInfoEntity>> getRoleUserInfo(@Field("user_id") String user_id);


    /**
     * 获取商务信息
     *
     * @param type     商务信息:1.商务信息，2私钥，3视频认证
     * @param img_list 传私钥数据
     */
    @POST("mjx/user/set-user-img-config")
    @FormUrlEncoded
    Observable<HttpResponse<UserImgConfigEntity>> setUserImgConfig(@Field("type") String type,
                                                                   @Field("list") String img_list,
                                                                   @Field("user_id") String user_id);


    /**
     * 换绑支付宝
     *
     * @param token          登录时拿到的uuid
     * @param alipay_account 支付宝账号
     * @param alipay_name    真实姓名
     * @param validate_code  验证码
     */
    @POST("mjx/account/bind-account")
    @FormUrlEncoded
    Observable<HttpResponse<BaseEntity>> bindAlipay(@Field("token") String token,
                                                    @Field("alipay_account") String alipay_account,
                                                    @Field("alipay_name") String alipay_name,
                                                    @Field("validate_code") String validate_code);
    /**
     * 获取首页配置信息
     *
     */
    @POST("site/app-update")
    Observable<HttpResponse<ConfigInfoEntity>> getConfigInfo();

    /**
     * 获取系统配置信息
     *
     * @param token 登录时的唯一标识
     */
    @POST("mjx/system/get-config-info")
    @FormUrlEncoded
    Observable<HttpResponse<ConfigInfoEntity>> getConfigInfo(@Field("token") String token);

    /**
     * 视频认证案例
     */
    @POST("mjx/user/video-confirm")
    @FormUrlEncoded
    Observable<HttpResponse<VideoAuthEntity.ConfirmInfoEntity>> videoCase(@Field("type") String type);


    /**
     * 会员价格
     *
     * @param token 登录时的唯一标识
     */
    @POST("mjx/account/get-vip-price")
    @FormUrlEncoded
    Observable<HttpResponse<List<String>>> getVipPrice(@Field("token") String token);

    /**
     * 视频认证
     *
     * @param type 1检测案例 2 上传视频
     */
    @POST("mjx/user/video-confirm")
    @FormUrlEncoded
    Observable<HttpResponse<VideoAuthEntity>> videoConfirm(@Field("type") String type,@Field("video_url") String video_url,
                                                           @Field("user_id") String user_id);

    /**
     * 视频公开隐私
     *
     * @param type 0私密，1公开
     */
    @POST("mjx/user/set-video-display")
    @FormUrlEncoded
    Observable<HttpResponse<VideoAuthEntity.ConfirmInfoEntity>> videoDisplay(@Field("type") String type,
                                                                             @Field("video_url") String video_url,@Field("user_id") String user_id);


    /**
     * 获取类目列表
     */
    @POST("mjx/category/get-category-list")
    @FormUrlEncoded
    Observable<HttpResponse<CategoryAllEntity>> getCategoryList(@Field("user_id") String id);


    /**
     * 获取我的类目列表
     */
    @POST("mjx/category/get-my-category-list")
    @FormUrlEncoded
    Observable<HttpResponse<List<SubCategoryEntity>>> getMyCategoryList(@Field("user_id") String user_id);


    /**
     * 对我的类目列表进行增加和删除
     */
    @POST("mjx/category/opt-my-category")
    @FormUrlEncoded
    Observable<HttpResponse<SubCategoryImgEntity>> optMyCategory(@Field("type") String type,
                                                                 @Field("id") String id);

    /**
     * 上传类目信息
     */
    @POST("/mjx/category/upload-my-info")
    @FormUrlEncoded
    Observable<HttpResponse<BaseEntity>> uploadCategoryInfo(@Field("description") String description,
                                                            @Field("url") String url,
                                                            @Field("id") String id,@Field("user_id") String user_id);

    /**
     * 修改密码
     */
    @POST("site/change-pwd")
    @FormUrlEncoded
    Observable<HttpResponse<BaseEntity>> changePwd(@Field("mphone") String mphone,
                                                   @Field("validate_code") String validate_code,
                                                   @Field("password") String password);
    /**
     * 退出登录  清除缓存
     */
    @POST("mjx/user/logout")
    @FormUrlEncoded
    Observable<HttpResponse<BaseEntity>>  logout(@Field("token") String token,
                                                   @Field("push_id") String push_id);
    /**
     * 投诉
     * @param type 0投诉订单，1投诉广告
     * @param url 订单信息或者投诉截图
     */
    @POST("mjx/user/complaint")
    @FormUrlEncoded
    Observable<HttpResponse<BaseEntity>>  complaint(@Field("type") String type,
                                                   @Field("url") String url,@Field("new_phone") String title);

    /**
     *修改角色信息
     * @param is_complete 0 保存，1完成创建
     */
    @POST("mjx/role/set-role-info")
    @FormUrlEncoded
    Observable<HttpResponse<RoleModelEntity>>  setRoleInfo (@Field("user_id") String user_id,
                                                    @Field("user_info") String user_info,
                                                    @Field("role_id") String role_id,
                                                    @Field("is_complete") String is_complete);

    /**
     *保存展示图
     */
    @POST("mjx/role/set-photo")
    @FormUrlEncoded
    Observable<HttpResponse<BaseEntity>> setRolePhoto(@Field("display_img_url") String display_img_url,@Field("photo_list") String photo_list,
                                                      @Field("user_id") String user_id);


    /**
     *地址列表
     */
    @POST("mjx/user/user-address")
    @FormUrlEncoded
    Observable<HttpResponse<List<AddressInfoEntity>>> getAddressList(@Field("type") String type);

    /**
     *设置默认地址
     * @param user_address_id 地址唯一ID
     */
    @POST("mjx/user/user-address")
    @FormUrlEncoded
    Observable<HttpResponse<BaseEntity>> userAddress     (  @Field("type") String type,
                                                                @Field("name") String name,
                                                                @Field("phone") String phone,
                                                                @Field("province") String province,
                                                                @Field("province_name") String province_name,
                                                                @Field("city") String city,
                                                                @Field("city_name") String city_name,
                                                                @Field("area") String area,
                                                                @Field("area_name") String area_name,
                                                                @Field("detail") String detail,
                                                                @Field("user_address_id") String user_address_id,
                                                                @Field("is_default") String is_default);
    /**
     *发布任务详情
     */
    @POST("mjx/task/get-task-detail")
    @FormUrlEncoded
    Observable<HttpResponse<TaskEntity>> getTaskDetail(@Field("id") String task_id,  @Field("type") String type,
                                                       @Field("model_id") String model_id);

    /**
     *发布任务列表
     */
    @POST("mjx/task/get-task-list")
    @FormUrlEncoded
    Observable<HttpResponse<TaskListEntity>> getTaskList(@Field("type") String type,
                                                         @Field("first_row") String first_row,
                                                         @Field("fetch_row") String fetch_row,
                                                         @Field("order_type") String order_type,
                                                         @Field("task_type") String task_type,
                                                         @Field("is_qualified") String is_qualified);
    /**
     *发布任务列表
     */
    @POST("site/get-task-list")
    @FormUrlEncoded
    Observable<HttpResponse<TaskListEntity>> getTaskListNoUser(@Field("type") String type,
                                                               @Field("first_row") String first_row,
                                                         @Field("fetch_row") String fetch_row,
                                                         @Field("order_type") String order_type,
                                                         @Field("task_type") String task_type,
                                                         @Field("is_qualified") String is_qualified);
    /**
     * 获取支付信息
     * @param time 支付时长（月，24,2,3,6,12）
     * @param type 支付类型 1:支付宝、2:微信、3：苹果
     * @param pay_name 购买方式 1会员2广告
     */
    @POST("mjx/pay/get-pay-info")
    @FormUrlEncoded
    Observable<HttpResponse<String>> getPayInfo(@Field("type") String type,
                                                @Field("pay_name") String pay_name,
                                                @Field("money") String money,
                                                @Field("order_id") String order_id,
                                                @Field("time") String time,
                                                @Field("user_address_id") String user_address_id);

    /**
     * 报名申请
     */
    @POST("mjx/task/apply-task")
    @FormUrlEncoded
    Observable<HttpResponse<TaskEntity>> applyTask(
            @Field("task_id") String task_id,
            @Field("type") String type,
            @Field("user_id") String user_id,
            @Field("model_id") String model_id);

    /**
     *  删除角色
     */
    @POST("mjx/role/delete-role")
    @FormUrlEncoded
    Observable<HttpResponse<BaseEntity>> delRole(
            @Field("user_id") String user_id);
    /**
     *  冻结角色
     */
    @POST("mjx/role/freeze-role")
    @FormUrlEncoded
    Observable<HttpResponse<BaseEntity>> freezeRole(
            @Field("user_id") String user_id);

    /**
     *  获取角色列表
     */
    @POST("mjx/role/get-role-list")
    @FormUrlEncoded
    Observable<HttpResponse<RoleManagementListEntity>> getRoleList(
            @Field("token") String token);

    /**
     * 获取角色信息
     */
    @POST("mjx/role/get-role-info")
    @FormUrlEncoded
    Observable<HttpResponse<RoleStateInfoEntity>> getRoleInfo(
            @Field("user_id") String user_id);

    /**
     * 获取申请人
     */
    @POST("mjx/task/get-task-user-list")
    @FormUrlEncoded
    Observable<HttpResponse<List<RoleModelEntity>>> getTaskUserList(
            @Field("task_id") String task_id);

    /**
     * 确认接单
     */
    @POST("mjx/order/set-order-status")
    @FormUrlEncoded
    Observable<HttpResponse<OrderEntity>> setOrderStatus(
            @Field("type") String type,
            @Field("order_id") String order_id,
            @Field("describe_score") String describe_score,
            @Field("check_speed_score") String check_speed_score,
            @Field("express_score") String express_score,
            @Field("content") String content,
            @Field("express_code") String express_code,
            @Field("express_name") String express_name,
            @Field("express_no") String express_no);

    /**
     * 获取订单列表
     */
    @POST("mjx/order/get-order-list")
    @FormUrlEncoded
    Observable<HttpResponse<OrderListEntity>> getOrderList(
            @Field("status") String status,
            @Field("first_row") String first_row,
            @Field("fetch_row") String fetch_row);

    /**
     * 获取订单详情
     */
    @POST("mjx/order/get-order-detail")
    @FormUrlEncoded
    Observable<HttpResponse<OrderEntity>> getOrderDetail(
            @Field("id") String id,
            @Field("type") String type);

    /**
     * 获取订单检查图片列表
     */
    @POST("mjx/order/get-check-img-list")
    @FormUrlEncoded
    Observable<HttpResponse<OrderImgEntity>> getCheckImgList(
            @Field("type") String type,
            @Field("url") String url,
            @Field("order_id") String order_id);

    /**
     * 查询物流信息
     */
    @POST("mjx/order/query-express")
    @FormUrlEncoded()
    Observable<HttpResponse<List<ExpressInfoEntity>>> queryExpress(@Field("express_no") String express_no);

    /**
     * 获取账号列表
     */
    @POST("mjx/account/get-account-list")
    @FormUrlEncoded
    Observable<HttpResponse<AccountListEntity>> getAccountList(
            @Field("token") String token,
            @Field("first_row") String first_row,
            @Field("fetch_row") String fetch_row,
            @Field("type") String type);

    /**
     * 提现
     */
    @POST("mjx/account/withdrawal")
    @FormUrlEncoded
    Observable<HttpResponse<BaseEntity>> withdrawal(
            @Field("type") String type,
            @Field("money") String money,
            @Field("pay_password") String pay_password);

    /**
     * 获取未读信息列表
     */
    @POST("mjx/notice/get-message-list")
    @FormUrlEncoded
    Observable<HttpResponse<List<MsgEntity>>> getMessageList(
            @Field("type") String type,
            @Field("first_row") String first_row,
            @Field("fetch_row") String fetch_row);
    /**
     * 获取列表/设置所有消息为已读
     */
    @POST("mjx/notice/get-message-list")
    @FormUrlEncoded
    Observable<HttpResponse<MsgAllEntity>> getOrSetMsgState(
            @Field("type") String type,
            @Field("first_row") String first_row,
            @Field("fetch_row") String fetch_row);
    /**
     * 聊天记录
     *
     */
    @POST("mjx/notice/get-message-list")
    @FormUrlEncoded
    Observable<HttpResponse<List<ChatEntity>>> getChatList(
            @Field("type") String type,
            @Field("first_row") String first_row,
            @Field("fetch_row") String fetch_row);
    /**
     * 消息接口
     *
     */
    @POST("mjx/notice/chat")
    @FormUrlEncoded
    Observable<HttpResponse<ChatMsgEntity>> getChatMsg(
            @Field("type") String type,
            @Field("order_id") String order_id,
            @Field("user_id") String user_id,
            @Field("start_time") String start_time,
            @Field("content") String content,
            @Field("fetch_row") String fetch_row,
            @Field("msg_type") String msg_type);

}
