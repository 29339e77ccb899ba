/*
 * Maps BaseInfoData to the BASE_INFO_DATA table: an auto-increment key and three nullable text
 * columns, type, key and value. bindValues writes the fields to statement parameters 1 to 4 in
 * column order, readEntity reads them back from a cursor starting at an offset, and
 * updateKeyAfterInsert copies the new row id into the entity. greenDAO pairs these for insert,
 * update and load.
 */
package com.sytevo.yaoyao.daomanager;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sytevo.yaoyao.data.BaseInfoData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BASE_INFO_DATA".
 */
public class BaseInfoDataDao extends AbstractDao<BaseInfoData, Long> {

    public static final String TABLENAME = "BASE_INFO_DATA";

    /**
     * Properties of entity BaseInfoData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 are the cursor offsets used in readEntity; bind indexes are one higher
         * because SQL parameters count from 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        /**
         * The column name KEY is always written quoted in the SQL, as are all names.
         */
        public final static Property Key = new Property(2, String.class, "key", false, "KEY");
        public final static Property Value = new Property(3, String.class, "value", false, "VALUE");
    }


    public BaseInfoDataDao(DaoConfig config) {
        super(config);
    }

    public BaseInfoDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column but _id is TEXT with no NOT NULL or UNIQUE constraint, so several rows may
        // share the same type, key and value.
        db.execSQL("CREATE TABLE " + constraint + "\"BASE_INFO_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPE\" TEXT," + // 1: type
                "\"KEY\" TEXT," + // 2: key
                "\"VALUE\" TEXT);"); // 3: value
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BASE_INFO_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BaseInfoData entity) {
        // Clearing first makes any null field bind as NULL instead of keeping the previous
        // entity's value in the reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // With a null id the parameter stays NULL and SQLite assigns the next row id on
            // insert.
            stmt.bindLong(1, id);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(3, key);
        }

        String value = entity.getValue();
        if (value != null) {
            // Example: an entity with type "education" and a null value binds parameter 2 and
            // leaves parameter 4 NULL.
            stmt.bindString(4, value);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BaseInfoData entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(3, key);
        }

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(4, value);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, so column n is read at offset
        // + n.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BaseInfoData readEntity(Cursor cursor, int offset) {
        BaseInfoData entity = new BaseInfoData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // key
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // value
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BaseInfoData entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setKey(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Every field of the existing entity is overwritten, including with null where the column
        // is NULL.
        entity.setValue(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }

    @Override
    protected final Long updateKeyAfterInsert(BaseInfoData entity, long rowId) {
        // Storing the row id makes hasKey true, so later updates target this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BaseInfoData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BaseInfoData entity) {
        // Unlike getKey, this expects a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Rows of this entity may be updated by primary key.
        return true;
    }

}
