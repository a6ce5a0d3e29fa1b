/*
 * Stores SceneBean objects in the SCENE_BEAN table through greenDAO's AbstractDao, which calls
 * these overrides to write an entity into statement parameters and to rebuild it from a cursor
 * row. All of them share one column order (sceneOnly, sid, deviceName, modelName, color, choice,
 * code): a property with ordinal n is bound at index n+1 and read at offset+n. For example, color
 * has ordinal 4, binds at index 5 and is read from offset+4. The key is the sceneOnly string
 * chosen by the caller. The two int fields are handled differently from the strings: they are
 * always bound and always read, with no null checks.
 */
package com.zallalix.sthome.utils.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zallalix.sthome.data.greendao.SceneBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps SceneBean to the SCENE_BEAN table, keyed by sceneOnly.
 */
public class SceneBeanDao extends AbstractDao<SceneBean, String> {

    /**
     * Same name as the quoted one in createTable and dropTable; change them together.
     */
    public static final String TABLENAME = "SCENE_BEAN";

    public static class Properties {
        /**
         * sceneOnly is the primary key; sid and choice are primitive int properties, matching the
         * INTEGER NOT NULL columns.
         */
        public final static Property SceneOnly = new Property(0, String.class, "sceneOnly", true, "SCENE_ONLY");
        public final static Property Sid = new Property(1, int.class, "sid", false, "SID");
        public final static Property DeviceName = new Property(2, String.class, "deviceName", false, "DEVICE_NAME");
        public final static Property ModelName = new Property(3, String.class, "modelName", false, "MODEL_NAME");
        public final static Property Color = new Property(4, String.class, "color", false, "COLOR");
        public final static Property Choice = new Property(5, int.class, "choice", false, "CHOICE");
        public final static Property Code = new Property(6, String.class, "code", false, "CODE");
    }

    public SceneBeanDao(DaoConfig config) {
        super(config);
    }

    public SceneBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is left untouched instead of the statement
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SCENE_ONLY, SID and CHOICE are NOT NULL, so SQLite rejects a row whose sceneOnly is
        // null; the four other text columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SCENE_BEAN\" (" + //
                "\"SCENE_ONLY\" TEXT PRIMARY KEY NOT NULL ," + // 0: sceneOnly
                "\"SID\" INTEGER NOT NULL ," + // 1: sid
                "\"DEVICE_NAME\" TEXT," + // 2: deviceName
                "\"MODEL_NAME\" TEXT," + // 3: modelName
                "\"COLOR\" TEXT," + // 4: color
                "\"CHOICE\" INTEGER NOT NULL ," + // 5: choice
                "\"CODE\" TEXT);"); // 6: code
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCENE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SceneBean entity) {
        // Clearing first turns every parameter into NULL, so a skipped null string is stored as
        // NULL rather than a value left over in a reused statement.
        stmt.clearBindings();
 
        String sceneOnly = entity.getSceneOnly();
        if (sceneOnly != null) {
            stmt.bindString(1, sceneOnly);
        }
        // sid is a primitive int, so it is always bound, widened to long; for example sid 12 binds
        // as 12L at index 2.
        stmt.bindLong(2, entity.getSid());
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(3, deviceName);
        }
 
        String modelName = entity.getModelName();
        if (modelName != null) {
            stmt.bindString(4, modelName);
        }
 
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(5, color);
        }
        // choice, like sid, is always bound; a value of 0 is stored as 0, never as NULL.
        stmt.bindLong(6, entity.getChoice());
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(7, code);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SceneBean entity) {
        // Same binding as the DatabaseStatement overload, for a raw SQLiteStatement; the two must
        // stay in step.
        stmt.clearBindings();
 
        String sceneOnly = entity.getSceneOnly();
        if (sceneOnly != null) {
            stmt.bindString(1, sceneOnly);
        }
        stmt.bindLong(2, entity.getSid());
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(3, deviceName);
        }
 
        String modelName = entity.getModelName();
        if (modelName != null) {
            stmt.bindString(4, modelName);
        }
 
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(5, color);
        }
        stmt.bindLong(6, entity.getChoice());
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(7, code);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor; a NULL key comes back
        // as null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SceneBean readEntity(Cursor cursor, int offset) {
        // The int columns are read with getInt and no null check, which the NOT NULL constraint on
        // SID and CHOICE backs.
        SceneBean entity = new SceneBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // sceneOnly
            cursor.getInt(offset + 1), // sid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // deviceName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // modelName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // color
            cursor.getInt(offset + 5), // choice
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // code
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SceneBean entity, int offset) {
        // Fills an existing instance in place with the same offsets as the constructor form above.
        entity.setSceneOnly(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSid(cursor.getInt(offset + 1));
        entity.setDeviceName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setModelName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setColor(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setChoice(cursor.getInt(offset + 5));
        entity.setCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final String updateKeyAfterInsert(SceneBean entity, long rowId) {
        // sceneOnly is set by the caller, so the SQLite rowId is ignored and the key stays the
        // entity's own value.
        return entity.getSceneOnly();
    }
    
    @Override
    public String getKey(SceneBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getSceneOnly();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SceneBean entity) {
        // greenDAO treats the entity as keyed exactly when sceneOnly is non-null.
        return entity.getSceneOnly() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO to update existing rows and refresh entities from them.
        return true;
    }
    
}
