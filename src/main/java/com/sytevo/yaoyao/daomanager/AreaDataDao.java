/*
 * Maps AreaData to the AREA_DATA table for greenDAO: an auto-increment key, a name, and the city
 * list stored as JSON text through AreaCitiesConverter. The bindValues methods fill insert and
 * update statements by parameter position, and the readEntity methods build or refill an entity
 * from a cursor starting at a column offset. After an insert, the new row id is written back into
 * the entity, which later updates and the session's identity scope use as the key.
 */
package com.sytevo.yaoyao.daomanager;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sytevo.yaoyao.data.AreaData;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "AREA_DATA".
 */
public class AreaDataDao extends AbstractDao<AreaData, Long> {

    public static final String TABLENAME = "AREA_DATA";

    /**
     * Properties of entity AreaData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals the cursor offset used in readKey and readEntity and the table's
         * column order; changing one means changing all three.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * Typed String because the column holds the converted JSON text, not the list.
         */
        public final static Property Cities = new Property(2, String.class, "cities", false, "CITIES");
    }

    private final AreaCitiesConverter citiesConverter = new AreaCitiesConverter();

    public AreaDataDao(DaoConfig config) {
        super(config);
    }

    public AreaDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals and the bind parameters 1 to 3.
        db.execSQL("CREATE TABLE " + constraint + "\"AREA_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"CITIES\" TEXT);"); // 2: cities
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AREA_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AreaData entity) {
        // Clearing first makes any null field bind as NULL instead of keeping the previous
        // entity's value in the reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // With a null id the parameter stays NULL and SQLite assigns the next row id on
            // insert.
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        List<AreaData.City> cities = entity.getCities();
        if (cities != null) {
            // Example: a list of two cities is bound as one JSON array string with two elements.
            stmt.bindString(3, citiesConverter.convertToDatabaseValue(cities));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AreaData entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        List<AreaData.City> cities = entity.getCities();
        if (cities != null) {
            stmt.bindString(3, citiesConverter.convertToDatabaseValue(cities));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, so column n is read at offset
        // + n.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AreaData readEntity(Cursor cursor, int offset) {
        AreaData entity = new AreaData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : citiesConverter.convertToEntityProperty(cursor.getString(offset + 2)) // cities
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AreaData entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Refills an existing entity in place, overwriting every field, including with null where
        // the column is NULL.
        entity.setCities(cursor.isNull(offset + 2) ? null : citiesConverter.convertToEntityProperty(cursor.getString(offset + 2)));
     }

    @Override
    protected final Long updateKeyAfterInsert(AreaData entity, long rowId) {
        // Storing the row id makes hasKey true, so later updates target this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AreaData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AreaData entity) {
        // Unlike getKey, this expects a non-null entity; a null id means the row has not been
        // inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
