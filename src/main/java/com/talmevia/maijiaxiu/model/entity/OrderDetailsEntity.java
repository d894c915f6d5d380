/*
 * Holds one order as public fields plus nested goods, role, seller and model beans, and lets that
 * graph travel between Android components as a Parcel. writeToParcel and the Parcel constructor
 * walk the fields in one fixed sequence, and each nested Parcelable bean is written and rebuilt
 * through its own CREATOR, so both sides must change together field for field. clone gives a
 * shallow copy that is relabelled with item type 1 and has no shopEntity, and it shares every list
 * and nested bean with the source. The two address beans are not Parcelable and are left out of
 * their owners' parcels, so they do not survive a round trip.
 */
package com.talmevia.maijiaxiu.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The getters and setters only read and assign, so code may use either them or the public fields
 * with the same effect; nothing here validates or copies the values it stores.
 */
public class OrderDetailsEntity implements Cloneable, Parcelable {

    public String id;
    public String order_no;
    /**
     * task_type, status, goods_num, photo_type and platform_id are primitive ints, so an unset one
     * reads 0 rather than null, and each is parcelled with writeInt/readInt.
     */
    public int task_type;
    public int status;
    public String order_status;
    public int goods_num;
    public String from_user_id;
    public String remark;
    public String remark_video_word;
    public int photo_type;
    public String seller_id;
    public String model_id;
    public String model;
    public String model_comment;
    public String freight;
    /**
     * total_bail_bond is the only double and is parcelled with writeDouble, while freight,
     * commission and reward are Strings; changing any field's type means changing its write call
     * and its read call in the same slot.
     */
    public double total_bail_bond;
    public String commission;
    public String reward;
    public String return_type;
    public String remark_video_num;
    public String remark_pic_num;
    public String remark_video_scene;
    public String remark_pic_scene;
    /**
     * Both remark lists go through writeStringList and createStringArrayList, so an unparcelled
     * copy holds a new ArrayList of the same strings, or null when the source list was null.
     */
    public List<String> remark_pic;
    public List<String> remark_video;
    public int platform_id;
    public String task_id;
    public String plan_id;
    /**
     * left_time is a long and is parcelled with writeLong/readLong, so it keeps values beyond the
     * int range through a round trip.
     */
    public long left_time;
    public String status_time;
    /**
     * model_info, seller_info and role_info are parcelled with writeParcelable, which also records
     * the class name; a null bean is allowed and comes back null.
     */
    public ModelInfoBean model_info;

    public RoleInfoBean role_info;

    public SellerInfoBean seller_info;

    /**
     * Each goods_list element is written by its own writeToParcel through writeTypedList and
     * rebuilt by GoodsListBean.CREATOR in the Parcel constructor; clone shares this list instead
     * of copying it.
     */
    public List<GoodsListBean> goods_list;
    // 多类型
    public int orderListItemType;
    /**
     * shopEntity and orderListItemType are the first two values in the parcel and the only fields
     * clone changes; shopEntity is a single GoodsListBean held apart from goods_list.
     */
    public GoodsListBean shopEntity;

    /**
     * Object.clone copies every field by reference, so the copy shares goods_list, both remark
     * lists and the nested beans with this object, and a change made through one is seen by the
     * other. Only the two fields set below differ: for a source with item type 0 and a shopEntity,
     * the copy has item type 1 and a null shopEntity while the source keeps its values. The
     * checked exception cannot occur here, because the class implements Cloneable.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        OrderDetailsEntity orderDetailsEntity = (OrderDetailsEntity) super.clone();
        // These setters run on the copy only, after super.clone, so the source object keeps its
        // own item type and shopEntity.
        orderDetailsEntity.setOrderListItemType(1);
        orderDetailsEntity.setShopEntity(null);
        return orderDetailsEntity;
    }

    public String getCommission() {
        return commission;
    }


    /**
     * Returns the order's own String create_time, not the int create_time held by the nested
     * address beans.
     */
    public String getCreate_time() {
        return create_time;
    }


    public String getFreight() {
        return freight;
    }


    public String getFrom_user_id() {
        return from_user_id;
    }


    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }


    public int getGoods_num() {
        return goods_num;
    }


    public String getId() {
        return id;
    }


    public long getLeft_time() {
        return left_time;
    }


    public String getModel() {
        return model;
    }


    public String getModel_comment() {
        return model_comment;
    }


    public String getModel_id() {
        return model_id;
    }


    public ModelInfoBean getModel_info() {
        return model_info;
    }

    public int getOrderListItemType() {
        return orderListItemType;
    }

    public String getOrder_no() {
        return order_no;
    }


    public String getOrder_status() {
        return order_status;
    }

    public int getPhoto_type() {
        return photo_type;
    }

    public String getPlan_id() {
        return plan_id;
    }


    public int getPlatform_id() {
        return platform_id;
    }


    public String getRemark() {
        return remark;
    }


    public List<String> getRemark_pic() {
        return remark_pic;
    }

    public String getRemark_pic_num() {
        return remark_pic_num;
    }


    public String getRemark_pic_scene() {
        return remark_pic_scene;
    }


    public List<String> getRemark_video() {
        return remark_video;
    }

    public String getRemark_video_num() {
        return remark_video_num;
    }


    public String getRemark_video_scene() {
        return remark_video_scene;
    }

    public String getRemark_video_word() {
        return remark_video_word;
    }


    public String getReturn_type() {
        return return_type;
    }


    public String getReward() {
        return reward;
    }


    public RoleInfoBean getRole_info() {
        return role_info;
    }


    public String getSeller_id() {
        return seller_id;
    }


    public SellerInfoBean getSeller_info() {
        return seller_info;
    }


    public GoodsListBean getShopEntity() {
        return shopEntity;
    }


    public int getStatus() {
        return status;
    }


    public String getStatus_time() {
        return status_time;
    }


    public String getTask_id() {
        return task_id;
    }


    public int getTask_type() {
        return task_type;
    }


    /**
     * Returns the primitive double, which is 0.0 on an entity whose value was never assigned.
     */
    public double getTotal_bail_bond() {
        return total_bail_bond;
    }


    public void setCommission(String commission) {
        this.commission = commission;
    }


    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }


    public void setFreight(String freight) {
        this.freight = freight;
    }


    public void setFrom_user_id(String from_user_id) {
        this.from_user_id = from_user_id;
    }


    public void setGoods_list(List<GoodsListBean> goods_list) {
        this.goods_list = goods_list;
    }


    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }


    public void setId(String id) {
        this.id = id;
    }


    public void setLeft_time(long left_time) {
        this.left_time = left_time;
    }


    public void setModel(String model) {
        this.model = model;
    }


    public void setModel_comment(String model_comment) {
        this.model_comment = model_comment;
    }


    public void setModel_id(String model_id) {
        this.model_id = model_id;
    }


    public void setModel_info(ModelInfoBean model_info) {
        this.model_info = model_info;
    }

    /**
     * clone overwrites this value with 1 on the copy, so a type set here on the source does not
     * carry into a clone.
     */
    public void setOrderListItemType(int orderListItemType) {
        this.orderListItemType = orderListItemType;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }


    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setPhoto_type(int photo_type) {
        this.photo_type = photo_type;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }


    public void setPlatform_id(int platform_id) {
        this.platform_id = platform_id;
    }


    public void setRemark(String remark) {
        this.remark = remark;
    }


    public void setRemark_pic(List<String> remark_pic) {
        this.remark_pic = remark_pic;
    }

    public void setRemark_pic_num(String remark_pic_num) {
        this.remark_pic_num = remark_pic_num;
    }


    public void setRemark_pic_scene(String remark_pic_scene) {
        this.remark_pic_scene = remark_pic_scene;
    }


    public void setRemark_video(List<String> remark_video) {
        this.remark_video = remark_video;
    }

    public void setRemark_video_num(String remark_video_num) {
        this.remark_video_num = remark_video_num;
    }

    public void setRemark_video_scene(String remark_video_scene) {
        this.remark_video_scene = remark_video_scene;
    }


    public void setRemark_video_word(String remark_video_word) {
        this.remark_video_word = remark_video_word;
    }


    public void setReturn_type(String return_type) {
        this.return_type = return_type;
    }


    public void setReward(String reward) {
        this.reward = reward;
    }


    public void setRole_info(RoleInfoBean role_info) {
        this.role_info = role_info;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }


    public void setSeller_info(SellerInfoBean seller_info) {
        this.seller_info = seller_info;
    }

    public void setShopEntity(GoodsListBean shopEntity) {
        this.shopEntity = shopEntity;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public void setStatus_time(String status_time) {
        this.status_time = status_time;
    }


    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }


    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }


    public void setTotal_bail_bond(double total_bail_bond) {
        this.total_bail_bond = total_bail_bond;
    }

    /**
     * Four String fields describing one goods item; instances appear both as elements of
     * goods_list and as the outer shopEntity, and are parcelled on their own through CREATOR.
     */
    public static class GoodsListBean implements Cloneable, Parcelable {
        public String title;
        public String model;
        public String pic_url;
        public String bail_bond;
        /**
         * Parcelable types need this public static CREATOR; the outer Parcel constructor passes it
         * to createTypedArrayList, and readParcelable finds it through the class loader, to
         * rebuild items with the Parcel constructor below.
         */
        public static final Creator<GoodsListBean> CREATOR = new Creator<GoodsListBean>() {
            @Override
            public GoodsListBean createFromParcel(Parcel parcel) {
                return new GoodsListBean(parcel);
            }

            @Override
            public GoodsListBean[] newArray(int i) {
                // Returns an array of the given length whose slots are all null, for the caller to
                // fill.
                return new GoodsListBean[i];
            }
        };

        /**
         * Leaves every field null, unlike the Parcel constructor, which fills all four from the
         * parcel.
         */
        public GoodsListBean() {

        }

        /**
         * Object.clone gives a field-by-field copy; since all four fields are Strings, which are
         * immutable, the copy's fields can be reassigned without affecting the source. The result
         * is an Object and must be cast back to GoodsListBean.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        public String getBail_bond() {
            return bail_bond;
        }


        public String getModel() {
            return model;
        }


        public String getPic_url() {
            return pic_url;
        }


        public String getTitle() {
            return title;
        }


        public void setBail_bond(String bail_bond) {
            this.bail_bond = bail_bond;
        }


        public void setModel(String model) {
            this.model = model;
        }


        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }


        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns 0 because none of the written values is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes pic_url, title, bail_bond, model, which is not the declaration order; the Parcel
         * constructor must read in this same sequence, since a Parcel holds bare values without
         * names. Swapping two reads, say title and pic_url, would put each value in the other
         * field without any error.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.pic_url);
            dest.writeString(this.title);
            dest.writeString(this.bail_bond);
            dest.writeString(this.model);
        }

        /**
         * Reads the four strings back in the order writeToParcel wrote them; readString returns
         * null where null was written.
         */
        public GoodsListBean(Parcel parcel) {
            this.pic_url = parcel.readString();
            this.title = parcel.readString();
            this.bail_bond = parcel.readString();
            this.model = parcel.readString();
        }

    }

    /**
     * Three strings for a role, parcelled in declaration order through writeToParcel and the
     * Parcel constructor below.
     */
    public static class RoleInfoBean implements Parcelable {
        public String nickname;
        public String role_name;
        public String avator;
        public static final Creator<RoleInfoBean> CREATOR = new Creator<RoleInfoBean>() {
            @Override
            public RoleInfoBean createFromParcel(Parcel in) {
                return new RoleInfoBean(in);
            }

            @Override
            public RoleInfoBean[] newArray(int size) {
                return new RoleInfoBean[size];
            }
        };

        public RoleInfoBean() {

        }

        public String getAvator() {
            return avator;
        }


        public String getNickname() {
            return nickname;
        }


        public String getRole_name() {
            return role_name;
        }


        public void setAvator(String avator) {
            this.avator = avator;
        }


        public void setNickname(String nickname) {
            this.nickname = nickname;
        }


        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * nickname, role_name, avator must stay in this order to match the reads in
         * RoleInfoBean(Parcel); adding a field means appending both a write and a read at the same
         * position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.nickname);
            dest.writeString(this.role_name);
            dest.writeString(this.avator);
        }

        public RoleInfoBean(Parcel parcel) {
            this.nickname = parcel.readString();
            this.role_name = parcel.readString();
            this.avator = parcel.readString();
        }

    }

    /**
     * Seller express details plus an address_info object; only the three express strings are
     * written to a Parcel, so a copy rebuilt from one has a null address_info even if the source
     * had one.
     */
    public static class SellerInfoBean implements Parcelable {
        public String seller_express_no;
        public String seller_express_code;
        public String seller_express_name;
        public AddressInfoBeanX address_info;
        public static final Creator<SellerInfoBean> CREATOR = new Creator<SellerInfoBean>() {
            @Override
            public SellerInfoBean createFromParcel(Parcel parcel) {
                return new SellerInfoBean(parcel);
            }

            @Override
            public SellerInfoBean[] newArray(int i) {
                return new SellerInfoBean[i];
            }
        };

        public SellerInfoBean() {

        }

        public AddressInfoBeanX getAddress_info() {
            return address_info;
        }


        public String getSeller_express_code() {
            return seller_express_code;
        }


        public String getSeller_express_name() {
            return seller_express_name;
        }


        public String getSeller_express_no() {
            return seller_express_no;
        }


        public void setAddress_info(AddressInfoBeanX address_info) {
            this.address_info = address_info;
        }


        public void setSeller_express_code(String seller_express_code) {
            this.seller_express_code = seller_express_code;
        }


        public void setSeller_express_name(String seller_express_name) {
            this.seller_express_name = seller_express_name;
        }


        public void setSeller_express_no(String seller_express_no) {
            this.seller_express_no = seller_express_no;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * address_info is absent from this sequence because AddressInfoBeanX is not Parcelable and
         * cannot be passed to writeParcelable.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.seller_express_no);
            dest.writeString(this.seller_express_code);
            dest.writeString(this.seller_express_name);
        }

        /**
         * Reads express number, code and name in the written order; address_info keeps its default
         * null.
         */
        public SellerInfoBean(Parcel parcel) {
            this.seller_express_no = parcel.readString();
            this.seller_express_code = parcel.readString();
            this.seller_express_name = parcel.readString();
        }

        /**
         * Plain holder of an address record with no Parcel support; it has the same fields as
         * ModelInfoBean.AddressInfoBean except that id and order_id are ints here and Strings
         * there, so the two types cannot be assigned to each other.
         */
        public static class AddressInfoBeanX {
            public int id;
            public int order_id;
            public int province;
            public int city;
            public int area;
            public String phone;
            public String name;
            public String address;
            public int type;
            public int deleted;
            /**
             * create_time and update_time are ints here, while the outer order keeps create_time
             * as a String; every int field in this class reads 0 until set.
             */
            public int create_time;
            public int update_time;
            public int version;
            public String province_name;
            public String city_name;
            public String area_name;
            public String express_code;
            public String express_name;
            public String express_no;
            /**
             * express_fee is an int, so only whole numbers can be stored here.
             */
            public int express_fee;

            public String getAddress() {
                return address;
            }


            public int getArea() {
                return area;
            }


            public String getArea_name() {
                return area_name;
            }


            public int getCity() {
                return city;
            }


            public String getCity_name() {
                return city_name;
            }


            public int getCreate_time() {
                return create_time;
            }


            public int getDeleted() {
                return deleted;
            }


            public String getExpress_code() {
                return express_code;
            }


            public int getExpress_fee() {
                return express_fee;
            }


            public String getExpress_name() {
                return express_name;
            }


            public String getExpress_no() {
                return express_no;
            }


            public int getId() {
                return id;
            }


            public String getName() {
                return name;
            }


            public int getOrder_id() {
                return order_id;
            }


            public String getPhone() {
                return phone;
            }


            public int getProvince() {
                return province;
            }


            public String getProvince_name() {
                return province_name;
            }

            public int getType() {
                return type;
            }


            public int getUpdate_time() {
                return update_time;
            }


            public int getVersion() {
                return version;
            }


            public void setAddress(String address) {
                this.address = address;
            }

            public void setArea(int area) {
                this.area = area;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }

            public void setCity(int city) {
                this.city = city;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public void setCreate_time(int create_time) {
                this.create_time = create_time;
            }

            public void setDeleted(int deleted) {
                this.deleted = deleted;
            }

            public void setExpress_code(String express_code) {
                this.express_code = express_code;
            }

            public void setExpress_fee(int express_fee) {
                this.express_fee = express_fee;
            }

            public void setExpress_name(String express_name) {
                this.express_name = express_name;
            }

            public void setExpress_no(String express_no) {
                this.express_no = express_no;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOrder_id(int order_id) {
                this.order_id = order_id;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setProvince(int province) {
                this.province = province;
            }

            public void setProvince_name(String province_name) {
                this.province_name = province_name;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUpdate_time(int update_time) {
                this.update_time = update_time;
            }

            public void setVersion(int version) {
                this.version = version;
            }

        }
    }

    /**
     * Mirror of SellerInfoBean with model_ prefixed express fields; it follows the same rule that
     * only the three express strings enter a Parcel, leaving address_info null after a round trip.
     */
    public static class ModelInfoBean implements Parcelable {
        public String model_express_no;
        public String model_express_code;
        public String model_express_name;
        public AddressInfoBean address_info;
        public static final Creator<ModelInfoBean> CREATOR = new Creator<ModelInfoBean>() {
            @Override
            public ModelInfoBean createFromParcel(Parcel parcel) {
                return new ModelInfoBean(parcel);
            }

            @Override
            public ModelInfoBean[] newArray(int i) {
                return new ModelInfoBean[i];
            }
        };

        public ModelInfoBean() {

        }

        public AddressInfoBean getAddress_info() {
            return address_info;
        }


        public String getModel_express_code() {
            return model_express_code;
        }


        public String getModel_express_name() {
            return model_express_name;
        }


        public String getModel_express_no() {
            return model_express_no;
        }


        public void setAddress_info(AddressInfoBean address_info) {
            this.address_info = address_info;
        }


        public void setModel_express_code(String model_express_code) {
            this.model_express_code = model_express_code;
        }


        public void setModel_express_name(String model_express_name) {
            this.model_express_name = model_express_name;
        }


        public void setModel_express_no(String model_express_no) {
            this.model_express_no = model_express_no;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Write order must stay model_express_no, model_express_code, model_express_name to match
         * ModelInfoBean(Parcel).
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.model_express_no);
            dest.writeString(this.model_express_code);
            dest.writeString(this.model_express_name);
        }

        public ModelInfoBean(Parcel parcel) {
            this.model_express_no = parcel.readString();
            this.model_express_code = parcel.readString();
            this.model_express_name = parcel.readString();
        }

        /**
         * Address record of the model side, with no Parcel support; it differs from
         * SellerInfoBean.AddressInfoBeanX only in holding id and order_id as Strings.
         */
        public static class AddressInfoBean {
            /**
             * id and order_id are Strings here, so an absent value reads null rather than 0 as in
             * the seller address.
             */
            public String id;
            public String order_id;
            public int province;
            public int city;
            public int area;
            public String phone;
            public String name;
            public String address;
            public int type;
            public int deleted;
            public int create_time;
            public int update_time;
            public int version;
            public String province_name;
            public String city_name;
            public String area_name;
            public String express_code;
            public String express_name;
            public String express_no;
            public int express_fee;

            public String getAddress() {
                return address;
            }


            public int getArea() {
                return area;
            }


            public String getArea_name() {
                return area_name;
            }

            public int getCity() {
                return city;
            }


            public String getCity_name() {
                return city_name;
            }


            public int getCreate_time() {
                return create_time;
            }


            public int getDeleted() {
                return deleted;
            }

            public String getExpress_code() {
                return express_code;
            }


            public int getExpress_fee() {
                return express_fee;
            }


            public String getExpress_name() {
                return express_name;
            }


            public String getExpress_no() {
                return express_no;
            }


            public String getId() {
                return id;
            }


            public String getName() {
                return name;
            }


            public String getOrder_id() {
                return order_id;
            }


            public String getPhone() {
                return phone;
            }


            public int getProvince() {
                return province;
            }


            public String getProvince_name() {
                return province_name;
            }

            public int getType() {
                return type;
            }


            public int getUpdate_time() {
                return update_time;
            }


            public int getVersion() {
                return version;
            }


            public void setAddress(String address) {
                this.address = address;
            }

            public void setArea(int area) {
                this.area = area;
            }


            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }


            public void setCity(int city) {
                this.city = city;
            }


            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }


            public void setCreate_time(int create_time) {
                this.create_time = create_time;
            }


            public void setDeleted(int deleted) {
                this.deleted = deleted;
            }


            public void setExpress_code(String express_code) {
                this.express_code = express_code;
            }

            public void setExpress_fee(int express_fee) {
                this.express_fee = express_fee;
            }


            public void setExpress_name(String express_name) {
                this.express_name = express_name;
            }


            public void setExpress_no(String express_no) {
                this.express_no = express_no;
            }


            public void setId(String id) {
                this.id = id;
            }


            public void setName(String name) {
                this.name = name;
            }


            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }


            public void setPhone(String phone) {
                this.phone = phone;
            }


            public void setProvince(int province) {
                this.province = province;
            }


            public void setProvince_name(String province_name) {
                this.province_name = province_name;
            }


            public void setType(int type) {
                this.type = type;
            }


            public void setUpdate_time(int update_time) {
                this.update_time = update_time;
            }


            public void setVersion(int version) {
                this.version = version;
            }

        }
    }

    /**
     * Leaves ints and left_time at 0, total_bail_bond at 0.0 and every reference null, including
     * orderListItemType at 0, which clone would change to 1.
     */
    public OrderDetailsEntity() {

    }

    /**
     * Returns 0: the flattened form holds only strings, numbers, lists and nested beans, none of
     * them file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Makes 37 write calls in a fixed sequence that the Parcel constructor reads back one to one,
     * since a Parcel stores only values and no names. Any new field must be written and read at
     * the same position with matching types; for example, writing status with writeInt but reading
     * it with readString would misread every value after it. flags is handed on unchanged to each
     * nested writeParcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.orderListItemType);
        // writeParcelable stores the object's class name before its fields, or a null marker, so a
        // null shopEntity is allowed and reads back as null.
        dest.writeParcelable(this.shopEntity, flags);
        dest.writeString(this.id);
        dest.writeString(this.task_id);
        dest.writeString(this.order_no);
        dest.writeString(this.seller_id);
        dest.writeInt(this.task_type);
        dest.writeString(this.plan_id);
        dest.writeInt(this.status);
        dest.writeString(this.freight);
        dest.writeString(this.commission);
        dest.writeString(this.reward);
        dest.writeString(this.model_comment);
        dest.writeString(this.order_status);
        dest.writeInt(this.goods_num);
        dest.writeString(this.from_user_id);
        dest.writeString(this.remark);
        dest.writeString(this.remark_video_word);
        dest.writeInt(this.photo_type);
        dest.writeParcelable(this.model_info, flags);
        dest.writeParcelable(this.seller_info, flags);
        dest.writeDouble(this.total_bail_bond);
        dest.writeString(return_type);
        dest.writeLong(this.left_time);
        dest.writeString(this.model);
        // writeStringList records the size first, or -1 for a null list, which
        // createStringArrayList turns back into null.
        dest.writeStringList(this.remark_pic);
        dest.writeStringList(this.remark_video);
        // writeTypedList writes the size and then each item's own fields without its class name,
        // which is why the read side needs GoodsListBean.CREATOR rather than a class loader.
        dest.writeTypedList(this.goods_list);
        dest.writeString(this.model_id);
        dest.writeString(this.remark_pic_num);
        dest.writeString(this.remark_pic_scene);
        dest.writeString(this.remark_video_num);
        dest.writeString(remark_video_scene);
        // create_time sits in this slot of the sequence although it is declared last in the class;
        // only the position here and in the constructor matters.
        dest.writeString(create_time);
        dest.writeInt(this.platform_id);
        dest.writeString(status_time);
        dest.writeParcelable(this.role_info, flags);
    }

    /**
     * Mirror of writeToParcel: each read below takes the next value of the same type, so the two
     * methods must list fields in identical order. clone's override of orderListItemType and
     * shopEntity does not apply here; both come back exactly as written.
     */
    public OrderDetailsEntity(Parcel parcel) {
        this.orderListItemType = parcel.readInt();
        // The class loader of GoodsListBean lets readParcelable resolve the class name stored by
        // writeParcelable and reach its CREATOR.
        this.shopEntity = parcel.readParcelable(GoodsListBean.class.getClassLoader());
        this.id = parcel.readString();
        this.task_id = parcel.readString();
        this.order_no = parcel.readString();
        this.seller_id = parcel.readString();
        this.task_type = parcel.readInt();
        this.plan_id = parcel.readString();
        this.status = parcel.readInt();
        this.freight = parcel.readString();
        this.commission = parcel.readString();
        this.reward = parcel.readString();
        this.model_comment = parcel.readString();
        this.order_status = parcel.readString();
        this.goods_num = parcel.readInt();
        this.from_user_id = parcel.readString();
        this.remark = parcel.readString();
        this.remark_video_word = parcel.readString();
        this.photo_type = parcel.readInt();
        this.model_info = parcel.readParcelable(ModelInfoBean.class.getClassLoader());
        this.seller_info = parcel.readParcelable(SellerInfoBean.class.getClassLoader());
        this.total_bail_bond = parcel.readDouble();
        this.return_type = parcel.readString();
        this.left_time = parcel.readLong();
        this.model = parcel.readString();
        // Each list read here is a new ArrayList, not the sender's list, so changes to it do not
        // reach the sender's entity.
        this.remark_pic = parcel.createStringArrayList();
        this.remark_video = parcel.createStringArrayList();
        // Rebuilds each goods item through GoodsListBean.CREATOR, matching the writeTypedList call
        // on the write side.
        this.goods_list = parcel.createTypedArrayList(GoodsListBean.CREATOR);
        this.model_id = parcel.readString();
        this.remark_pic_num = parcel.readString();
        this.remark_pic_scene = parcel.readString();
        this.remark_video_num = parcel.readString();
        this.remark_video_scene = parcel.readString();
        this.create_time = parcel.readString();
        this.platform_id = parcel.readInt();
        this.status_time = parcel.readString();
        // role_info is the last value written and read; appending new fields after it keeps every
        // earlier slot in place.
        this.role_info = parcel.readParcelable(RoleInfoBean.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by name to unparcel an OrderDetailsEntity;
     * createFromParcel calls the Parcel constructor and newArray returns null-filled arrays.
     */
    public static final Creator<OrderDetailsEntity> CREATOR = new Creator<OrderDetailsEntity>() {
        @Override
        public OrderDetailsEntity createFromParcel(Parcel source) {
            return new OrderDetailsEntity(source);
        }

        @Override
        public OrderDetailsEntity[] newArray(int size) {
            return new OrderDetailsEntity[size];
        }
    };
    /**
     * Ordinary instance field despite its place after CREATOR; it is parcelled as a String between
     * remark_video_scene and platform_id.
     */
    public String create_time;
}
