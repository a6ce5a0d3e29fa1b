/*
 * Converts FunctionBean objects to and from rows of FUNCTION_BEAN for greenDAO, using a text
 * primary key taken from the bean. createTable and dropTable issue the schema SQL. The two
 * bindValues overloads write a bean into an insert or update statement, and readKey and the
 * readEntity methods turn a cursor row back into a key or a bean. The base AbstractDao calls these
 * hooks and uses getKey, hasKey and the identity scope from the session to cache beans by key.
 * Columns are positional, so one order runs through Properties, the CREATE statement, the binds
 * and the reads.
 */
package com.zallalix.sthome.utils.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zallalix.sthome.data.greendao.FunctionBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps FunctionBean to the FUNCTION_BEAN table, keyed by functionOnly, which FunctionBean works out
 * from its gateway, sub device and recommend id, so that storing a template again replaces the row. As in DeviceBeanDao, a field's
 * Properties ordinal, column order, bind index (ordinal + 1) and cursor column (offset + ordinal)
 * must change together.
 */
public class FunctionBeanDao extends AbstractDao<FunctionBean, String> {

    /**
     * createTable and dropTable repeat this name as a literal inside their SQL, so renaming the
     * table means changing all three.
     */
    public static final String TABLENAME = "FUNCTION_BEAN";

    /**
     * Column metadata for building queries, such as Properties.DeviceId.eq(5); the first argument
     * is the column ordinal, and only FunctionOnly is flagged as the primary key.
     */
    public static class Properties {
        public final static Property FunctionOnly = new Property(0, String.class, "functionOnly", true, "FUNCTION_ONLY");
        public final static Property RecommendId = new Property(1, String.class, "recommendId", false, "RECOMMEND_ID");
        public final static Property InputCode = new Property(2, String.class, "inputCode", false, "INPUT_CODE");
        public final static Property OutputCode = new Property(3, String.class, "outputCode", false, "OUTPUT_CODE");
        public final static Property Mapping = new Property(4, String.class, "mapping", false, "MAPPING");
        /**
         * Stored as INTEGER NOT NULL: bindValues writes 1 or 0, and the reads treat any nonzero
         * value as true.
         */
        public final static Property Modify = new Property(5, boolean.class, "modify", false, "MODIFY");
        public final static Property DeviceName = new Property(6, String.class, "deviceName", false, "DEVICE_NAME");
        public final static Property DeviceId = new Property(7, int.class, "deviceId", false, "DEVICE_ID");
        public final static Property DeviceType = new Property(8, String.class, "deviceType", false, "DEVICE_TYPE");
    }

    /**
     * Creates the DAO with no session; DaoSession uses the two-argument constructor instead.
     */
    public FunctionBeanDao(DaoConfig config) {
        super(config);
    }

    public FunctionBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and has no effect
        // on an existing table; with false, an existing table makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FUNCTION_BEAN\" (" + //
                "\"FUNCTION_ONLY\" TEXT PRIMARY KEY NOT NULL ," + // 0: functionOnly
                "\"RECOMMEND_ID\" TEXT," + // 1: recommendId
                "\"INPUT_CODE\" TEXT," + // 2: inputCode
                "\"OUTPUT_CODE\" TEXT," + // 3: outputCode
                "\"MAPPING\" TEXT," + // 4: mapping
                "\"MODIFY\" INTEGER NOT NULL ," + // 5: modify
                "\"DEVICE_NAME\" TEXT," + // 6: deviceName
                "\"DEVICE_ID\" INTEGER NOT NULL ," + // 7: deviceId
                "\"DEVICE_TYPE\" TEXT);"); // 8: deviceType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FUNCTION_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings first resets every parameter to NULL, so a null String field is simply left
     * unbound and stored as NULL, and a reused statement keeps nothing from the previous bean. A
     * null functionOnly therefore reaches the NOT NULL primary key as NULL, and SQLite rejects the
     * row.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, FunctionBean entity) {
        stmt.clearBindings();
 
        String functionOnly = entity.getFunctionOnly();
        if (functionOnly != null) {
            stmt.bindString(1, functionOnly);
        }
 
        String recommendId = entity.getRecommendId();
        if (recommendId != null) {
            stmt.bindString(2, recommendId);
        }
 
        String inputCode = entity.getInputCode();
        if (inputCode != null) {
            stmt.bindString(3, inputCode);
        }
 
        String outputCode = entity.getOutputCode();
        if (outputCode != null) {
            stmt.bindString(4, outputCode);
        }
 
        String mapping = entity.getMapping();
        if (mapping != null) {
            stmt.bindString(5, mapping);
        }
        // Primitive fields are always bound: the boolean becomes 1L or 0L, and deviceId, an int,
        // is widened to a long at index 8.
        stmt.bindLong(6, entity.getModify() ? 1L: 0L);
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(7, deviceName);
        }
        stmt.bindLong(8, entity.getDeviceId());
 
        String deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.bindString(9, deviceType);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for Android's own statement type; the
     * two must be edited together so both paths store identical rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FunctionBean entity) {
        stmt.clearBindings();
 
        String functionOnly = entity.getFunctionOnly();
        if (functionOnly != null) {
            stmt.bindString(1, functionOnly);
        }
 
        String recommendId = entity.getRecommendId();
        if (recommendId != null) {
            stmt.bindString(2, recommendId);
        }
 
        String inputCode = entity.getInputCode();
        if (inputCode != null) {
            stmt.bindString(3, inputCode);
        }
 
        String outputCode = entity.getOutputCode();
        if (outputCode != null) {
            stmt.bindString(4, outputCode);
        }
 
        String mapping = entity.getMapping();
        if (mapping != null) {
            stmt.bindString(5, mapping);
        }
        stmt.bindLong(6, entity.getModify() ? 1L: 0L);
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(7, deviceName);
        }
        stmt.bindLong(8, entity.getDeviceId());
 
        String deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.bindString(9, deviceType);
        }
    }

    /**
     * The key is the first of this entity's columns; offset is where those columns begin in the
     * cursor, for example offset 3 reads the key from cursor column 3.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Builds a new bean from columns offset+1 through offset+8 in constructor parameter order; a
     * NULL text column becomes null, while primitive columns are read as they are.
     */
    @Override
    public FunctionBean readEntity(Cursor cursor, int offset) {
        FunctionBean entity = new FunctionBean( //
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // recommendId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // inputCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // outputCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // mapping
            cursor.getShort(offset + 5) != 0, // modify
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // deviceName
            cursor.getInt(offset + 7), // deviceId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // deviceType
        );
        return entity;
    }
     
    /**
     * Refreshes an existing bean in place from the same columns the constructor call reads, so no
     * new object is allocated.
     */
    @Override
    public void readEntity(Cursor cursor, FunctionBean entity, int offset) {
        entity.setRecommendId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setInputCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOutputCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMapping(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Any nonzero stored value reads as true: 1 gives true and 0 gives false.
        entity.setModify(cursor.getShort(offset + 5) != 0);
        entity.setDeviceName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDeviceId(cursor.getInt(offset + 7));
        entity.setDeviceType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /**
     * The text key is supplied by the app, not by SQLite, so the returned rowid is ignored and the
     * bean's existing functionOnly is returned as the key.
     */
    @Override
    protected final String updateKeyAfterInsert(FunctionBean entity, long rowId) {
        return entity.getFunctionOnly();
    }
    
    /**
     * Tolerates null: a null bean gives a null key instead of throwing.
     */
    @Override
    public String getKey(FunctionBean entity) {
        if(entity != null) {
            return entity.getFunctionOnly();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity directly, so a null bean throws; a bean with a null
     * functionOnly counts as having no key.
     */
    @Override
    public boolean hasKey(FunctionBean entity) {
        return entity.getFunctionOnly() != null;
    }

    /**
     * Tells the base class that beans of this type may be modified by it, for example to set the
     * key after an insert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
