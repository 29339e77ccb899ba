/*
 * Maps PostFileData objects to rows of the POST_FILE_DATA SQLite table for greenDAO. createTable
 * and dropTable manage the schema. The two bindValues methods write an entity's seven fields into
 * a prepared insert or update statement, and the readEntity and readKey methods rebuild objects
 * from a cursor starting at a given column offset. Column positions are shared by Properties, the
 * CREATE statement, the bind indexes (ordinal + 1) and the cursor offsets (offset + ordinal), so
 * all four must stay in step. After an insert, updateKeyAfterInsert copies the SQLite row id into
 * the entity, so hasKey then sees a non-zero id.
 */
package com.sytevo.yaoyao.daomanager;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sytevo.yaoyao.data.PostFileData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "POST_FILE_DATA".
 * PostFileData's id is a primitive long: 0 means not saved yet, so it is left unbound and SQLite
 * assigns the row id on insert.
 */
public class PostFileDataDao extends AbstractDao<PostFileData, Long> {

    /**
     * Must match the quoted table name written out in createTable and dropTable.
     */
    public static final String TABLENAME = "POST_FILE_DATA";

    /**
     * Properties of entity PostFileData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal, used as the cursor offset in readEntity and as
         * the bind index minus one; the last argument is the SQL column name, "_id" for the key.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property RemotePath = new Property(1, String.class, "remotePath", false, "REMOTE_PATH");
        public final static Property LocalPath = new Property(2, String.class, "localPath", false, "LOCAL_PATH");
        public final static Property ThumbnailDisplayName = new Property(3, String.class, "thumbnailDisplayName", false, "THUMBNAIL_DISPLAY_NAME");
        public final static Property ThumbnailLocalPath = new Property(4, String.class, "thumbnailLocalPath", false, "THUMBNAIL_LOCAL_PATH");
        public final static Property ThumbnailRemotePath = new Property(5, String.class, "thumbnailRemotePath", false, "THUMBNAIL_REMOTE_PATH");
        public final static Property Duration = new Property(6, String.class, "duration", false, "DURATION");
    }


    /**
     * Builds the DAO from the table config alone, with no session.
     */
    public PostFileDataDao(DaoConfig config) {
        super(config);
    }

    /**
     * Hands the session to AbstractDao along with the table config.
     */
    public PostFileDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "POST_FILE_DATA"
        // (...), so running it against an existing table does nothing instead of raising an SQL
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id makes SQLite hand out ever-increasing ids that are not reused after
        // deletes; every other column is nullable TEXT, DURATION included.
        db.execSQL("CREATE TABLE " + constraint + "\"POST_FILE_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"REMOTE_PATH\" TEXT," + // 1: remotePath
                "\"LOCAL_PATH\" TEXT," + // 2: localPath
                "\"THUMBNAIL_DISPLAY_NAME\" TEXT," + // 3: thumbnailDisplayName
                "\"THUMBNAIL_LOCAL_PATH\" TEXT," + // 4: thumbnailLocalPath
                "\"THUMBNAIL_REMOTE_PATH\" TEXT," + // 5: thumbnailRemotePath
                "\"DURATION\" TEXT);"); // 6: duration
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this becomes DROP TABLE IF EXISTS "POST_FILE_DATA", which does not
        // fail when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POST_FILE_DATA\"";
        db.execSQL(sql);
    }

    /**
     * Bind indexes are one-based, so a property with ordinal n binds at n + 1: Id (ordinal 0)
     * binds at 1 and Duration (ordinal 6) binds at 7.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PostFileData entity) {
        // The statement is reused between entities and null fields are skipped rather than bound,
        // so without clearing, a null field would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();

        long id = entity.getId();
        // An id of 0 leaves parameter 1 unbound, i.e. NULL, so SQLite assigns the row id; an
        // entity with id 5 instead writes to row 5.
        if (id != 0) {
            stmt.bindLong(1, id);
        }

        String remotePath = entity.getRemotePath();
        if (remotePath != null) {
            stmt.bindString(2, remotePath);
        }

        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(3, localPath);
        }

        String thumbnailDisplayName = entity.getThumbnailDisplayName();
        if (thumbnailDisplayName != null) {
            stmt.bindString(4, thumbnailDisplayName);
        }

        String thumbnailLocalPath = entity.getThumbnailLocalPath();
        if (thumbnailLocalPath != null) {
            stmt.bindString(5, thumbnailLocalPath);
        }

        String thumbnailRemotePath = entity.getThumbnailRemotePath();
        if (thumbnailRemotePath != null) {
            stmt.bindString(6, thumbnailRemotePath);
        }

        String duration = entity.getDuration();
        if (duration != null) {
            stmt.bindString(7, duration);
        }
    }

    /**
     * Same binding as the DatabaseStatement form, but for the raw Android SQLiteStatement; both
     * methods must change together when a column is added.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PostFileData entity) {
        // Cleared for the same reason as the other form: skipped null fields must not inherit
        // stale values.
        stmt.clearBindings();

        long id = entity.getId();
        if (id != 0) {
            stmt.bindLong(1, id);
        }

        String remotePath = entity.getRemotePath();
        if (remotePath != null) {
            stmt.bindString(2, remotePath);
        }

        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(3, localPath);
        }

        String thumbnailDisplayName = entity.getThumbnailDisplayName();
        if (thumbnailDisplayName != null) {
            stmt.bindString(4, thumbnailDisplayName);
        }

        String thumbnailLocalPath = entity.getThumbnailLocalPath();
        if (thumbnailLocalPath != null) {
            stmt.bindString(5, thumbnailLocalPath);
        }

        String thumbnailRemotePath = entity.getThumbnailRemotePath();
        if (thumbnailRemotePath != null) {
            stmt.bindString(6, thumbnailRemotePath);
        }

        String duration = entity.getDuration();
        if (duration != null) {
            stmt.bindString(7, duration);
        }
    }

    /**
     * The key is the first column of this entity's block, at offset + 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    /**
     * offset is where this entity's columns begin in the row, so each field is read at offset plus
     * its ordinal. Each text column is tested with isNull first, so a NULL column becomes a null
     * field.
     */
    @Override
    public PostFileData readEntity(Cursor cursor, int offset) {
        PostFileData entity = new PostFileData( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // remotePath
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // localPath
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // thumbnailDisplayName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // thumbnailLocalPath
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // thumbnailRemotePath
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // duration
        );
        return entity;
    }

    /**
     * Refills an existing object in place with the same column mapping as the constructor form;
     * keep both readEntity methods in step.
     */
    @Override
    public void readEntity(Cursor cursor, PostFileData entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setRemotePath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLocalPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setThumbnailDisplayName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setThumbnailLocalPath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setThumbnailRemotePath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDuration(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }

    /**
     * Receives the row id SQLite assigned on insert. Writing it into the entity makes hasKey true
     * and lets later updates and deletes find the row.
     */
    @Override
    protected final Long updateKeyAfterInsert(PostFileData entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * A null entity yields a null key; otherwise the primitive id is boxed, so an unsaved entity
     * gives 0, not null.
     */
    @Override
    public Long getKey(PostFileData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * The entity must not be null here, unlike getKey; an id of 0 counts as not yet saved.
     */
    @Override
    public boolean hasKey(PostFileData entity) {
        return entity.getId() != 0;
    }

    /**
     * Returning true allows greenDAO's update calls for this entity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
