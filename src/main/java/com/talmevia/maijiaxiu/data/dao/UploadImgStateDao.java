/*
 * Maps UploadImgState objects to the UPLOAD_IMG_STATE table of eleven columns, keyed by a
 * caller-supplied text ID. On the write path bindValues fills a prepared statement by position. On
 * the read path readKey and readEntity pull the same positions from a cursor, starting at an
 * offset. The image list and the order object are turned into single text values by converters in
 * both directions. Four things must stay in step: the column order in createTable, the Properties
 * ordinals, the bind indices (always ordinal plus one) and the cursor offsets.
 */
package com.talmevia.maijiaxiu.data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talmevia.maijiaxiu.data.entity.OrderEntity;
import com.talmevia.maijiaxiu.data.entity.UploadImgState;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class UploadImgStateDao extends AbstractDao<UploadImgState, String> {

    public static final String TABLENAME = "UPLOAD_IMG_STATE";

    /**
     * One converter instance of each kind serves every bind and read on this DAO, so the
     * converters must not keep per-call state.
     */
    private final UploadImgState.ListConverter uploadImgSConverter = new UploadImgState.ListConverter();
    private final UploadImgState.OrderEntityConverter orderInfoConverter = new UploadImgState.OrderEntityConverter();

    /**
     * Each ordinal is the column's position in the table and its cursor offset from the row start.
     * The fourth argument marks Id as the primary key.
     */
    public static class Properties {

        public final static Property Id = new Property(0, String.class, "id", true, "ID");

        public final static Property State = new Property(1, int.class, "state", false, "STATE");

        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");

        public final static Property CreateTime = new Property(3, long.class, "createTime", false, "CREATE_TIME");

        public final static Property UserTag = new Property(4, String.class, "userTag", false, "USER_TAG");

        public final static Property UploadProcess = new Property(5, int.class, "uploadProcess", false, "UPLOAD_PROCESS");

        /**
         * Declared as String because the list is stored as the converter's text, not as the
         * entity's own type.
         */
        public final static Property UploadImgS = new Property(6, String.class, "uploadImgS", false, "UPLOAD_IMG_S");

        public final static Property OrderInfo = new Property(7, String.class, "orderInfo", false, "ORDER_INFO");

        public final static Property Ex1 = new Property(8, String.class, "ex1", false, "EX1");

        public final static Property Ex2 = new Property(9, String.class, "ex2", false, "EX2");

        public final static Property Ex3 = new Property(10, String.class, "ex3", false, "EX3");

    }

    public UploadImgStateDao(DaoConfig config) {
        super(config);
    }

    public UploadImgStateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Primitive fields get NOT NULL columns. Fields that can be null get plain TEXT columns,
        // which receive NULL whenever bindValues skips them.
        db.execSQL("CREATE TABLE " + constraint + "\"UPLOAD_IMG_STATE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"STATE\" INTEGER NOT NULL ," + // 1: state
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 3: createTime
                "\"USER_TAG\" TEXT," + // 4: userTag
                "\"UPLOAD_PROCESS\" INTEGER NOT NULL ," + // 5: uploadProcess
                "\"UPLOAD_IMG_S\" TEXT," + // 6: uploadImgS
                "\"ORDER_INFO\" TEXT," + // 7: orderInfo
                "\"EX1\" TEXT," + // 8: ex1
                "\"EX2\" TEXT," + // 9: ex2
                "\"EX3\" TEXT);"); // 10: ex3
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UPLOAD_IMG_STATE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UploadImgState entity) {
        // Null fields are skipped rather than bound, so clearing first is what makes them NULL.
        // Without it, a reused statement would keep the previous entity's value at that index.
        stmt.clearBindings();

        // A null id leaves index 1 unbound, and the NOT NULL primary key then rejects the row.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        // The index is the property ordinal plus one, for example state, ordinal 1, binds at 2.
        // Ints and longs both go through bindLong.
        stmt.bindLong(2, entity.getState());
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getCreateTime());

        String userTag = entity.getUserTag();
        if (userTag != null) {
            stmt.bindString(5, userTag);
        }
        stmt.bindLong(6, entity.getUploadProcess());

        // The whole list is stored as one string. A null list stays NULL and reads back as null,
        // not as an empty list.
        List<String> uploadImgS = entity.getUploadImgS();
        if (uploadImgS != null) {
            stmt.bindString(7, uploadImgSConverter.convertToDatabaseValue(uploadImgS));
        }

        OrderEntity orderInfo = entity.getOrderInfo();
        if (orderInfo != null) {
            stmt.bindString(8, orderInfoConverter.convertToDatabaseValue(orderInfo));
        }

        String ex1 = entity.getEx1();
        if (ex1 != null) {
            stmt.bindString(9, ex1);
        }

        String ex2 = entity.getEx2();
        if (ex2 != null) {
            stmt.bindString(10, ex2);
        }

        String ex3 = entity.getEx3();
        if (ex3 != null) {
            stmt.bindString(11, ex3);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UploadImgState entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getState());
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getCreateTime());

        String userTag = entity.getUserTag();
        if (userTag != null) {
            stmt.bindString(5, userTag);
        }
        stmt.bindLong(6, entity.getUploadProcess());

        List<String> uploadImgS = entity.getUploadImgS();
        if (uploadImgS != null) {
            stmt.bindString(7, uploadImgSConverter.convertToDatabaseValue(uploadImgS));
        }

        OrderEntity orderInfo = entity.getOrderInfo();
        if (orderInfo != null) {
            stmt.bindString(8, orderInfoConverter.convertToDatabaseValue(orderInfo));
        }

        String ex1 = entity.getEx1();
        if (ex1 != null) {
            stmt.bindString(9, ex1);
        }

        String ex2 = entity.getEx2();
        if (ex2 != null) {
            stmt.bindString(10, ex2);
        }

        String ex3 = entity.getEx3();
        if (ex3 != null) {
            stmt.bindString(11, ex3);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of the row, read as text.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public UploadImgState readEntity(Cursor cursor, int offset) {
        // Arguments follow the table's column order. With offset 3, for example, id comes from
        // cursor column 3 and ex3 from column 13. NULL text columns become null, and the
        // converters are called only on non-null values.
        UploadImgState entity = new UploadImgState( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
                cursor.getInt(offset + 1), // state
                cursor.getInt(offset + 2), // type
                cursor.getLong(offset + 3), // createTime
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userTag
                cursor.getInt(offset + 5), // uploadProcess
                cursor.isNull(offset + 6) ? null : uploadImgSConverter.convertToEntityProperty(cursor.getString(offset + 6)), // uploadImgS
                cursor.isNull(offset + 7) ? null : orderInfoConverter.convertToEntityProperty(cursor.getString(offset + 7)), // orderInfo
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // ex1
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // ex2
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // ex3
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, UploadImgState entity, int offset) {
        // Refills an existing object in place with the same column mapping, so a cached instance
        // can be refreshed without allocating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setState(cursor.getInt(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setCreateTime(cursor.getLong(offset + 3));
        entity.setUserTag(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUploadProcess(cursor.getInt(offset + 5));
        entity.setUploadImgS(cursor.isNull(offset + 6) ? null : uploadImgSConverter.convertToEntityProperty(cursor.getString(offset + 6)));
        entity.setOrderInfo(cursor.isNull(offset + 7) ? null : orderInfoConverter.convertToEntityProperty(cursor.getString(offset + 7)));
        entity.setEx1(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setEx2(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setEx3(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final String updateKeyAfterInsert(UploadImgState entity, long rowId) {
        // The key is the text id the caller set, so the SQLite rowId is ignored and the entity is
        // returned unchanged.
        return entity.getId();
    }

    /**
     * @inheritdoc
     */
    @Override
    public String getKey(UploadImgState entity) {
        // Null-safe, unlike hasKey below, which expects a non-null entity.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(UploadImgState entity) {
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the in-place readEntity overload be used to refresh existing
        // objects.
        return true;
    }


}
