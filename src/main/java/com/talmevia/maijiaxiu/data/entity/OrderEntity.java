/*
 * Holds one order as the app receives it, with its status codes, money amounts kept as strings,
 * goods, shipping details for the model and the seller, and attached pictures and videos.
 * GoodsListEntity, ModelInfoEntity and SellerInfoEntity are nested inside it. The order can also
 * act as a row in a multi-type list, because getItemType reports item_type. UploadImgState's
 * OrderEntityConverter stores a whole order as one fastjson string and reads it back, so that
 * round trip goes through these getters and setters. clone gives callers a copy of the order
 * through the parent's clone.
 */
package com.talmevia.maijiaxiu.data.entity;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.widget.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class OrderEntity extends BaseEntity implements MultiItemEntity, Serializable, Cloneable {

    /**
     * 任务id
     */
    private String id;
    /**
     * 订单编号
     */
    private String order_no;
    private String plan_id;
    /**
     * 模特编号（当订单被接，则不是空）
     */
    private String model_id;

    /**
     * Public int codes 1, 2 and 3. They are the same type as item_type, the value that getItemType
     * hands to the list.
     */
    public static final int ORDER_TOP = 1;
    public static final int ORDER_IMG = 2;
    public static final int ORDER_BOTTOM = 3;


    /**
     * 所有订单状态：
     * 1.试用买家待上传试用链接 2.等待模特确认接单（提交试用链接后） 3.模特拒绝订单（模特） 5.等待模特收货(试用ing)6.待买家上传试用实拍图，10分钟之后自动审核通过11.买家退款 12.审核中13.模特要求买家上传视频 14.模特拒绝待买家上传视频 7.模特协商16.买家主动退款 17.未拍摄或者未录制视频 18.待买家上传退货快递
     * 15.模特待收货
     */
    private String status;

    /**
     * 订单状态 1待抢单（试用订单，模特可见），2提交链接待抢单（审核订单、订单已经被模特拿了，买家只能看到自己的任务）3对于特殊状态进行操作后的展示
     * 24 模特直接下单( 对于 模特在创建方案界面直接选择模特下单的情况 , 模特在任务大厅直接选种商品下单)
     */
    private String order_status;

    /**
     * 商品数量
     */
    private String goods_num;
    /**
     * 佣金金额
     */
    private String commission;
    /**
     * 保证金总额
     */
    private String total_bail_bond;
    /**
     * 退货类型
     * 0 不退货
     * 1 需要退货
     */
    private String return_type;

    /**
     * The getter returns this exact list, not a copy, so a caller that adds or removes goods
     * changes the order itself. The list stays null until it is set.
     */
    private List<GoodsListEntity> goods_list;
    /**
     * Starts as the string "0.00", so an order whose data never sets reward still reads as a zero
     * amount instead of null.
     */
    private String reward = "0.00";
    /**
     * Defaults to false. Its getter is named getShowFeeDes, not isShowFeeDes, so bean-based tools
     * see a property named showFeeDes.
     */
    private boolean showFeeDes;
    /**
     * Like commission and total_bail_bond, this is a raw string. Nothing in this class parses it
     * or does arithmetic on it.
     */
    private String freight;


    /**
     * Returns a copy typed as Object, so callers must cast it back to OrderEntity. The result can
     * be null, as explained below.
     */
    @Override
    public Object clone() {
        OrderEntity orderEntity = null;
        try {
            // If the inherited clone is Object's field-by-field copy, the copy is shallow.
            // goods_list, express_list, model_info, seller_info and the other reference fields are
            // then shared with the original, so changing them through the copy also changes the
            // original.
            orderEntity = (OrderEntity) super.clone();

        } catch (CloneNotSupportedException e) {
            // The exception is only printed. orderEntity stays null, so clone returns null on this
            // path, and callers that do not check for null would fail later.
            ThrowableExtension.printStackTrace(e);
        }
        return orderEntity;
    }

    /**
     * The list view type. getItemType and getItem_type both read this one field, so they always
     * agree. It is 0 until a value is set.
     */
    private int item_type;
    /**
     * Kept as the raw string it arrives as. No time arithmetic happens here.
     */
    private String left_time;
    /**
     * 模特：135：69：168
     * 尺码：LYZ000380-L
     * 罩杯：F
     */
    private String model;

    private String remark;

    /**
     * The field behind this getter, photo_type, is declared further down. The block comment just
     * below lists its codes 1 to 5.
     */
    public int getPhoto_type() {
        return photo_type;
    }

    public void setPhoto_type(int photo_type) {
        this.photo_type = photo_type;
    }
/*

    1:模特收货照片（买家端）模特确认收货（买家端）
    2:	模特问题件发货照片（买家端）
    3:模特订单无法拍摄照片（买家端）
    4:模特未按照约定拍摄照片（买家端）
    5:卖家付款页面商家留言照片（卖家端）
    */


    private ModelInfoEntity model_info;

    /**
     * Carries the seller's express number, company code, name and address, in the same way that
     * model_info carries the model's.
     */
    private SellerInfoEntity seller_info;
    /**
     * wangdian
     */
    private String platform_id;
    /**
     * 图片
     */
    private List<String> remark_pic;
    /**
     * 状态开始时间
     */
    private String status_time;
    private String create_time;
    /**
     * Like the other lists, this one is returned and stored as the same instance and is null until
     * set.
     */
    private List<ExpressInfoEntity> express_list;
    /**
     * 在当前列表中的位置
     */
    private int position_in_list = -1;
    private String from_user_id;
    /**
     * A list of string lists. This class puts no rule on the size or order of the inner lists.
     */
    private List<List<String>> remark_video;
    private String remark_video_word;
    /**
     * Holds the codes from the block comment above. The int defaults to 0, which is not one of
     * those codes.
     */
    private int photo_type;
    /**
     * 图片商品数量
     */
    private String remark_pic_num;
    /**
     * 推拍的场景
     */
    private String remark_pic_scene;
    /**
     * A count stored as a string, like remark_pic_num. Convert it before doing any numeric
     * comparison.
     */
    private String remark_video_num;
    /**
     * 视频拍摄的场景
     */
    private String remark_video_scene;
    /**
     * 角色信息
     */
    private RoleModelEntity role_info;
    /**
     * 是否怀孕 1不是 2是
     */
    private String pregnancy;


    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    /**
     * Declared among the accessors rather than with the other fields. It is still an ordinary
     * field with a plain getter and setter.
     */
    private String task_type;

    public String getTask_type() {
        return task_type;
    }

    public void setTask_type(String task_type) {
        this.task_type = task_type;
    }

    public String getModel_id() {
        return model_id;
    }

    public void setModel_id(String model_id) {
        this.model_id = model_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getTotal_bail_bond() {
        return total_bail_bond;
    }

    public void setTotal_bail_bond(String total_bail_bond) {
        this.total_bail_bond = total_bail_bond;
    }

    public String getReturn_type() {
        return return_type;
    }

    public void setReturn_type(String return_type) {
        this.return_type = return_type;
    }

    public List<GoodsListEntity> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<GoodsListEntity> goods_list) {
        this.goods_list = goods_list;
    }


    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    /**
     * Returns the flag exactly as stored, false by default.
     */
    public boolean getShowFeeDes() {
        return showFeeDes;
    }

    public void setShowFeeDes(boolean showFeeDes) {
        this.showFeeDes = showFeeDes;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }



    /**
     * One goods line of the order. It is Serializable but not Cloneable, so a cloned order shares
     * these objects with the original.
     */
    public static class GoodsListEntity implements Serializable {

        /**
         * 商品图片
         */
        private String pic_url;
        /**
         * 商品名称
         */
        private String title;
        /**
         * 保证金
         */
        private String bail_bond;
        /**
         * 模特，比如：111：56：789，
         */
        private String model;

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBail_bond() {
            return bail_bond;
        }

        public void setBail_bond(String bail_bond) {
            this.bail_bond = bail_bond;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }
    }

    /**
     * Required by MultiItemEntity. It returns the same value as getItem_type.
     */
    @Override
    public int getItemType() {
        return item_type;
    }

    public int getItem_type() {
        return item_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public String getLeft_time() {
        return left_time;
    }

    public void setLeft_time(String left_time) {
        this.left_time = left_time;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public ModelInfoEntity getModel_info() {
        return model_info;
    }

    public void setModel_info(ModelInfoEntity model_info) {
        this.model_info = model_info;
    }

    public SellerInfoEntity getSeller_info() {
        return seller_info;
    }

    public void setSeller_info(SellerInfoEntity seller_info) {
        this.seller_info = seller_info;
    }

    public String getPlatform_id() {
        return platform_id;
    }

    public void setPlatform_id(String platform_id) {
        this.platform_id = platform_id;
    }


    public List<String> getRemark_pic() {
        return remark_pic;
    }

    public void setRemark_pic(List<String> remark_pic) {
        this.remark_pic = remark_pic;
    }

    public String getStatus_time() {
        return status_time;
    }

    public void setStatus_time(String status_time) {
        this.status_time = status_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public List<ExpressInfoEntity> getExpress_list() {
        return express_list;
    }

    public void setExpress_list(List<ExpressInfoEntity> express_list) {
        this.express_list = express_list;
    }

    public int getPosition_in_list() {
        return position_in_list;
    }

    public void setPosition_in_list(int position_in_list) {
        this.position_in_list = position_in_list;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
    public String getFrom_user_id() {
        return from_user_id;
    }

    public void setFrom_user_id(String from_user_id) {
        this.from_user_id = from_user_id;
    }

    /**
     * Returns the nested list as stored, with no copy, so changes made through the result change
     * the order.
     */
    public List<List<String>> getRemark_video() {
        return remark_video;
    }

    public void setRemark_video(List<List<String>> remark_video) {
        this.remark_video = remark_video;
    }

    public String getRemark_video_word() {
        return remark_video_word;
    }

    public void setRemark_video_word(String remark_video_word) {
        this.remark_video_word = remark_video_word;
    }

    public String getRemark_pic_num() {
        return remark_pic_num;
    }

    public void setRemark_pic_num(String remark_pic_num) {
        this.remark_pic_num = remark_pic_num;
    }

    public String getRemark_pic_scene() {
        return remark_pic_scene;
    }

    public void setRemark_pic_scene(String remark_pic_scene) {
        this.remark_pic_scene = remark_pic_scene;
    }

    public String getRemark_video_num() {
        return remark_video_num;
    }

    public void setRemark_video_num(String remark_video_num) {
        this.remark_video_num = remark_video_num;
    }

    public String getRemark_video_scene() {
        return remark_video_scene;
    }

    public void setRemark_video_scene(String remark_video_scene) {
        this.remark_video_scene = remark_video_scene;
    }

    public String getPregnancy() {
        return pregnancy;
    }

    public void setPregnancy(String pregnancy) {
        this.pregnancy = pregnancy;
    }

    public RoleModelEntity getRole_info() {
        return role_info;
    }

    public void setRole_info(RoleModelEntity role_info) {
        this.role_info = role_info;
    }

    /**
     * The model's shipping details: express number, company code, company name, and an address
     * object.
     */
    public static class ModelInfoEntity implements Serializable {
        /**
         * 模特快递单号
         */
        private String model_express_no;
        /**
         * 模特快递公司代码
         */
        private String model_express_code;

        /**
         * The accessors for address_info sit above the field's declaration. The order has no
         * effect on behavior.
         */
        public AddressInfoEntity getAddress_info() {
            return address_info;
        }

        public void setAddress_info(AddressInfoEntity address_info) {
            this.address_info = address_info;
        }

        /**
         * 模特快递名称
         */
        private String model_express_name;

        /**
         * 模特地址信息
         */
        private AddressInfoEntity address_info;

        public String getModel_express_no() {
            return model_express_no;
        }

        public void setModel_express_no(String model_express_no) {
            this.model_express_no = model_express_no;
        }

        public String getModel_express_code() {
            return model_express_code;
        }

        public void setModel_express_code(String model_express_code) {
            this.model_express_code = model_express_code;
        }

        public String getModel_express_name() {
            return model_express_name;
        }

        public void setModel_express_name(String model_express_name) {
            this.model_express_name = model_express_name;
        }
    }

    /**
     * The seller's counterpart to ModelInfoEntity. It has the same fields, prefixed seller_
     * instead of model_.
     */
    public static class SellerInfoEntity implements Serializable {
        /**
         * 地址
         */
        private AddressInfoEntity address_info;

        /**
         * 商家快递单号
         */
        private String seller_express_no;
        /**
         * 商家快递公司代码
         */
        private String seller_express_code;
        /**
         * 商家快递名称
         */
        private String seller_express_name;

        public String getSeller_express_no() {
            return seller_express_no;
        }

        public void setSeller_express_no(String seller_express_no) {
            this.seller_express_no = seller_express_no;
        }

        public String getSeller_express_code() {
            return seller_express_code;
        }

        public void setSeller_express_code(String seller_express_code) {
            this.seller_express_code = seller_express_code;
        }

        public String getSeller_express_name() {
            return seller_express_name;
        }

        public void setSeller_express_name(String seller_express_name) {
            this.seller_express_name = seller_express_name;
        }

        public AddressInfoEntity getAddress_info() {
            return address_info;
        }

        public void setAddress_info(AddressInfoEntity address_info) {
            this.address_info = address_info;
        }
    }
}
