package com.talmevia.maijiaxiu.data.entity;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;
import org.greenrobot.greendao.converter.PropertyConverter;

@Entity
public class UploadImgState implements Serializable {

    private static final long serialVersionUID = 1L;

    @Property(nameInDb = "id")
    @Id(autoincrement = false)
    private String id;

    @Property(nameInDb = "state")
    private int state;

    @Property(nameInDb = "createTime")
    private long createTime;

    @Property(nameInDb = "userTag")
    private String userTag;
    //0 订单开始处理 1 压缩成功 2 某一图片上传成功 3 所有图片上传成功
    //   4 模型处理数据完成
    //   5 压缩失败发生异常
    //   6 所有任务成功完成，所有数据恢复初始值
    //   7 上传失败发生异常
    //   8 跳转压缩错误
    @Property(nameInDb = "uploadProcess")
    private int uploadProcess;
    @Property(nameInDb = "type")
    private int type;

    @Property(nameInDb = "uploadImgS")
    @Convert(converter = ListConverter.class, columnType = String.class)
    private List<String> uploadImgS;

    @Property(nameInDb = "ex1")
    private String ex1;

    @Property(nameInDb = "ex2")
    private String ex2;

    @Property(nameInDb = "ex3")
    private String ex3;

    @Property(nameInDb = "orderInfo" )
    @Convert(converter = OrderEntityConverter.class, columnType = String.class)
    private OrderEntity orderInfo;


    @Generated(hash = 510409314)
    public UploadImgState(String id, int state, int type,
            long createTime, String userTag,int uploadProcess,List<String> uploadImgS,OrderEntity orderInfo, String ex1, String ex2, String ex3) {
        this.id = id;
        this.state = state;
        this.type = type;
        this.createTime = createTime;
        this.userTag = userTag;
        this.uploadProcess = uploadProcess;
        this.uploadImgS = uploadImgS;
        this.orderInfo = orderInfo;
        this.ex1 = ex1;
        this.ex2 = ex2;
        this.ex3 = ex3;
    }
    @Generated(hash = 264345770)
    public UploadImgState() {
    }
    public String getId() {
        return this.id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public int getState() {
        return this.state;
    }
    public void setState(int state) {
        this.state = state;
    }

    public List<String> getUploadImgS() {
        return this.uploadImgS;
    }

    public void setUploadImgS(List<String> uploadImgS) {
        this.uploadImgS = uploadImgS;
    }

    public OrderEntity getOrderInfo() {
        return this.orderInfo;
    }

    public void setOrderInfo(OrderEntity orderInfo) {
        this.orderInfo = orderInfo;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getUserTag() {
        return this.userTag;
    }
    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }
    public int getType() {
        return this.type;
    }
    public void setType(int type) {
        this.type = type;
    }

    public int getUploadProcess() {
        return this.uploadProcess;
    }
    public void setUploadProcess(int uploadProcess) {
        this.uploadProcess = uploadProcess;
    }
    public String getEx1() {
        return this.ex1;
    }
    public void setEx1(String ex1) {
        this.ex1 = ex1;
    }
    public String getEx2() {
        return this.ex2;
    }
    public void setEx2(String ex2) {
        this.ex2 = ex2;
    }
    public String getEx3() {
        return this.ex3;
    }
    public void setEx3(String ex3) {
        this.ex3 = ex3;
    }



    public static class OrderEntityConverter implements PropertyConverter<OrderEntity, String> {

        @Override
        public OrderEntity convertToEntityProperty (String databaseValue){
            if(databaseValue == null) {
                return null;
            }
            return JSONObject.parseObject(databaseValue, OrderEntity.class);
        }

        @Override
        public String convertToDatabaseValue(OrderEntity entityProperty) {
            if (entityProperty == null) {
                return null;
            } else {
                return JSONObject.toJSONString(entityProperty);
            }
        }
    }

    public static class ListConverter implements PropertyConverter<List<String>, String> {

        @Override
        public List<String> convertToEntityProperty(String databaseValue) {
            if(databaseValue == null) {
                return null;
            }
            return JSONObject.parseObject(databaseValue, List.class);
        }

        @Override
        public String convertToDatabaseValue(List<String> entityProperty) {
            if(entityProperty == null) {
                return null;
            } else {
                return JSONObject.toJSONString(entityProperty);
            }
        }
    }
}
