/*
 * Translates between UploadImageStatus objects and rows of one SQLite table for greenDAO.
 * createTable and dropTable manage the table. The bindValues pair writes an entity into an insert
 * or update statement, and readKey and the readEntity pair rebuild the key and the object from
 * cursor columns. All of them depend on the column order fixed in Properties, so a field that is
 * added or moved must be changed in every method here and in the create statement.
 */
package com.talmevia.maijiaxiu.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talmevia.maijiaxiu.model.UploadImageStatus;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps UploadImageStatus to the UPLOAD_IMAGE_STATUS table, keyed by the id the callers set.
 */
public class UploadImageStatusDao extends AbstractDao<UploadImageStatus, Long> {

    public static final String TABLENAME = "UPLOAD_IMAGE_STATUS";

    /**
     * Each ordinal is the column's position in the table and in cursor rows.
     */
    public static class Properties {
        /**
         * Statement parameters are ordinal + 1 and cursor columns are offset + ordinal; only Id is
         * the primary key, stored in _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Json_imgs = new Property(1, String.class, "json_imgs", false, "JSON_IMGS");
        public final static Property Json_upload = new Property(2, String.class, "json_upload", false, "JSON_UPLOAD");
        public final static Property Json_params = new Property(3, String.class, "json_params", false, "JSON_PARAMS");
        public final static Property UploadType = new Property(4, int.class, "uploadType", false, "UPLOAD_TYPE");
        public final static Property Status = new Property(5, int.class, "status", false, "STATUS");
    }

    public UploadImageStatusDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY, so SQLite assigns a row id when none is bound; the two int
        // columns are NOT NULL and are always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"UPLOAD_IMAGE_STATUS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"JSON_IMGS\" TEXT," + // 1: json_imgs
                "\"JSON_UPLOAD\" TEXT," + // 2: json_upload
                "\"JSON_PARAMS\" TEXT," + // 3: json_params
                "\"UPLOAD_TYPE\" INTEGER NOT NULL ," + // 4: uploadType
                "\"STATUS\" INTEGER NOT NULL );"); // 5: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UPLOAD_IMAGE_STATUS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UploadImageStatus entity) {
        // The statement is reused between rows, so bindings are cleared first; a null field is
        // then left unbound and stored as NULL instead of taking the previous row's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 unbound, so an insert gets a new row id, which
            // updateKeyAfterInsert writes back.
            stmt.bindLong(1, id);
        }

        String json_imgs = entity.getJson_imgs();
        if (json_imgs != null) {
            stmt.bindString(2, json_imgs);
        }

        String json_upload = entity.getJson_upload();
        if (json_upload != null) {
            stmt.bindString(3, json_upload);
        }

        String json_params = entity.getJson_params();
        if (json_params != null) {
            stmt.bindString(4, json_params);
        }
        // Primitives cannot be null, so they are bound unconditionally.
        stmt.bindLong(5, entity.getUploadType());
        stmt.bindLong(6, entity.getStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UploadImageStatus entity) {
        // The same bindings for the raw SQLiteStatement path; both overloads must stay identical.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String json_imgs = entity.getJson_imgs();
        if (json_imgs != null) {
            stmt.bindString(2, json_imgs);
        }

        String json_upload = entity.getJson_upload();
        if (json_upload != null) {
            stmt.bindString(3, json_upload);
        }

        String json_params = entity.getJson_params();
        if (json_params != null) {
            stmt.bindString(4, json_params);
        }
        stmt.bindLong(5, entity.getUploadType());
        stmt.bindLong(6, entity.getStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, 0 for a plain query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UploadImageStatus readEntity(Cursor cursor, int offset) {
        // For example, with offset 0 a NULL in columns 1 to 3 comes back as a null string, while
        // columns 4 and 5 are read with getInt, which works because the schema forbids NULL there.
        UploadImageStatus entity = new UploadImageStatus( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // json_imgs
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // json_upload
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // json_params
                cursor.getInt(offset + 4), // uploadType
                cursor.getInt(offset + 5) // status
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UploadImageStatus entity, int offset) {
        // Overwrites every field of an existing instance from the row, in the same column order as
        // the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setJson_imgs(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setJson_upload(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setJson_params(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUploadType(cursor.getInt(offset + 4));
        entity.setStatus(cursor.getInt(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(UploadImageStatus entity, long rowId) {
        // Stores the SQLite row id as the key, so a newly inserted entity carries its id
        // afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UploadImageStatus entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UploadImageStatus entity) {
        // Returns false for an entity whose id is still null, for example before its first insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO's update and refresh write rows back into existing instances.
        return true;
    }

}
