/*
 * Stores UserInfoBean objects in the USER_INFO_BEAN table through greenDAO's AbstractDao, which
 * calls these overrides to bind an entity into statement parameters and to rebuild it from a
 * cursor row. Unlike string-keyed tables, the key is a Long held in the "_id" column, which SQLite
 * fills in when the entity arrives without one. updateKeyAfterInsert then writes that row id back
 * into the entity. All the methods share the column order id, identityId, loginName, phone, email,
 * nickName, createAppKey, avatarUrl, gmtModified. A property with ordinal n is bound at index n+1
 * and read at offset+n; for example, email has ordinal 4, binds at index 5 and is read from
 * offset+4.
 */
package com.zallalix.sthome.utils.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zallalix.sthome.data.greendao.UserInfoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps UserInfoBean to the USER_INFO_BEAN table, keyed by rowid "_id".
 */
public class UserInfoBeanDao extends AbstractDao<UserInfoBean, Long> {

    /**
     * Same name as the quoted one in createTable and dropTable; change them together.
     */
    public static final String TABLENAME = "USER_INFO_BEAN";

    public static class Properties {
        /**
         * Long rather than long, so a new entity can carry a null id and let the database assign
         * one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdentityId = new Property(1, String.class, "identityId", false, "IDENTITY_ID");
        public final static Property LoginName = new Property(2, String.class, "loginName", false, "LOGIN_NAME");
        public final static Property Phone = new Property(3, String.class, "phone", false, "PHONE");
        public final static Property Email = new Property(4, String.class, "email", false, "EMAIL");
        public final static Property NickName = new Property(5, String.class, "nickName", false, "NICK_NAME");
        public final static Property CreateAppKey = new Property(6, String.class, "createAppKey", false, "CREATE_APP_KEY");
        public final static Property AvatarUrl = new Property(7, String.class, "avatarUrl", false, "AVATAR_URL");
        /**
         * gmtModified is a primitive long, matching the INTEGER NOT NULL column.
         */
        public final static Property GmtModified = new Property(8, long.class, "gmtModified", false, "GMT_MODIFIED");
    }

    public UserInfoBeanDao(DaoConfig config) {
        super(config);
    }

    public UserInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is left untouched instead of the statement
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert that leaves it NULL gets a new
        // row id, and SQLite does not reuse ids of deleted rows. GMT_MODIFIED is the only other
        // NOT NULL column.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IDENTITY_ID\" TEXT," + // 1: identityId
                "\"LOGIN_NAME\" TEXT," + // 2: loginName
                "\"PHONE\" TEXT," + // 3: phone
                "\"EMAIL\" TEXT," + // 4: email
                "\"NICK_NAME\" TEXT," + // 5: nickName
                "\"CREATE_APP_KEY\" TEXT," + // 6: createAppKey
                "\"AVATAR_URL\" TEXT," + // 7: avatarUrl
                "\"GMT_MODIFIED\" INTEGER NOT NULL);"); // 8: gmtModified
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfoBean entity) {
        // Clearing first turns every parameter into NULL; for a null id that NULL is what makes
        // SQLite assign the row id.
        stmt.clearBindings();
 
        // A null id is simply not bound, leaving parameter 1 NULL; a set id, such as 5, is written
        // as the row's key and updates or inserts row 5.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String identityId = entity.getIdentityId();
        if (identityId != null) {
            stmt.bindString(2, identityId);
        }
 
        String loginName = entity.getLoginName();
        if (loginName != null) {
            stmt.bindString(3, loginName);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(4, phone);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(6, nickName);
        }
 
        String createAppKey = entity.getCreateAppKey();
        if (createAppKey != null) {
            stmt.bindString(7, createAppKey);
        }
 
        String avatarUrl = entity.getAvatarUrl();
        if (avatarUrl != null) {
            stmt.bindString(8, avatarUrl);
        }
        // gmtModified is always bound; an unset value is 0, not NULL.
        stmt.bindLong(9, entity.getGmtModified());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfoBean entity) {
        // Same binding as the DatabaseStatement overload, for a raw SQLiteStatement; the two must
        // stay in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String identityId = entity.getIdentityId();
        if (identityId != null) {
            stmt.bindString(2, identityId);
        }
 
        String loginName = entity.getLoginName();
        if (loginName != null) {
            stmt.bindString(3, loginName);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(4, phone);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(6, nickName);
        }
 
        String createAppKey = entity.getCreateAppKey();
        if (createAppKey != null) {
            stmt.bindString(7, createAppKey);
        }
 
        String avatarUrl = entity.getAvatarUrl();
        if (avatarUrl != null) {
            stmt.bindString(8, avatarUrl);
        }
        stmt.bindLong(9, entity.getGmtModified());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads "_id" at offset as a Long, or null if the column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserInfoBean readEntity(Cursor cursor, int offset) {
        // gmtModified is read with getLong and no null check, which the NOT NULL column backs; the
        // other fields map NULL to null.
        UserInfoBean entity = new UserInfoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // identityId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // loginName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // phone
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // email
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // nickName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // createAppKey
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // avatarUrl
            cursor.getLong(offset + 8) // gmtModified
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserInfoBean entity, int offset) {
        // Fills an existing instance in place with the same offsets as the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdentityId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLoginName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPhone(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEmail(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNickName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreateAppKey(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAvatarUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setGmtModified(cursor.getLong(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserInfoBean entity, long rowId) {
        // Copies the database-assigned row id into the entity, so a later update or delete finds
        // its row; for example, inserting with id null and getting rowId 7 leaves entity.getId()
        // equal to 7.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserInfoBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserInfoBean entity) {
        // A null id means the entity has never been inserted, or was created without a key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO to update existing rows and refresh entities from them.
        return true;
    }
    
}
