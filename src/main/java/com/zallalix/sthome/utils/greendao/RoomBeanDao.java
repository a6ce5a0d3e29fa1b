/*
 * Stores RoomBean objects in the ROOM_BEAN table through greenDAO's AbstractDao, which calls these
 * overrides to turn an entity into statement parameters and a cursor row back into an entity. All
 * of them share one column order: rid, room_name, nickname and userId sit at ordinals 0 to 3 in
 * Properties and in the CREATE TABLE, at bind indexes 1 to 4, and at cursor offsets offset+0 to
 * offset+3. A column added or moved must therefore change in every one of these places. The key is
 * the rid string the caller sets; the database never generates it.
 */
package com.zallalix.sthome.utils.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zallalix.sthome.data.greendao.RoomBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps RoomBean to the ROOM_BEAN table, keyed by rid.
 */
public class RoomBeanDao extends AbstractDao<RoomBean, String> {

    /**
     * Same name as the quoted one in the SQL of createTable and dropTable; change them together.
     */
    public static final String TABLENAME = "ROOM_BEAN";

    /**
     * Each Property gives ordinal, Java type, field name, primary-key flag and column name; the
     * ordinal matches the cursor offset used by readKey and readEntity.
     */
    public static class Properties {
        public final static Property Rid = new Property(0, String.class, "rid", true, "RID");
        public final static Property Room_name = new Property(1, String.class, "room_name", false, "ROOM_NAME");
        public final static Property Nickname = new Property(2, String.class, "nickname", false, "NICKNAME");
        public final static Property UserId = new Property(3, String.class, "userId", false, "USER_ID");
    }

    public RoomBeanDao(DaoConfig config) {
        super(config);
    }

    public RoomBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is left untouched instead of the statement
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // rid is TEXT PRIMARY KEY NOT NULL, so SQLite rejects a row whose rid is null; the other
        // three columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"ROOM_BEAN\" (" + //
                "\"RID\" TEXT PRIMARY KEY NOT NULL ," + // 0: rid
                "\"ROOM_NAME\" TEXT," + // 1: room_name
                "\"NICKNAME\" TEXT," + // 2: nickname
                "\"USER_ID\" TEXT);"); // 3: userId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ROOM_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RoomBean entity) {
        // Clearing first turns every parameter into NULL, so a null field, whose bind is skipped
        // below, is stored as NULL instead of keeping the previous entity's value in a reused
        // statement.
        stmt.clearBindings();
 
        String rid = entity.getRid();
        if (rid != null) {
            stmt.bindString(1, rid);
        }
 
        String room_name = entity.getRoom_name();
        if (room_name != null) {
            stmt.bindString(2, room_name);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(3, nickname);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RoomBean entity) {
        // Same binding as the DatabaseStatement overload, for a raw SQLiteStatement; the two must
        // stay in step.
        stmt.clearBindings();
 
        String rid = entity.getRid();
        if (rid != null) {
            stmt.bindString(1, rid);
        }
 
        String room_name = entity.getRoom_name();
        if (room_name != null) {
            stmt.bindString(2, room_name);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(3, nickname);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor; a NULL rid comes back
        // as null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public RoomBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor order rid, room_name, nickname, userId; a NULL column
        // becomes a null field, not an empty string.
        RoomBean entity = new RoomBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // rid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // room_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nickname
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // userId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RoomBean entity, int offset) {
        // Fills an existing instance in place with the same column mapping as the constructor form
        // above.
        entity.setRid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setRoom_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNickname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final String updateKeyAfterInsert(RoomBean entity, long rowId) {
        // rid is set by the caller, so the SQLite rowId is ignored and the key stays the entity's
        // own rid.
        return entity.getRid();
    }
    
    @Override
    public String getKey(RoomBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getRid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RoomBean entity) {
        // greenDAO treats the entity as keyed exactly when rid is non-null.
        return entity.getRid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO to update existing rows and refresh entities from them.
        return true;
    }
    
}
