/*
 * Converts ChartHistoryBean objects to and from rows of one SQLite table for greenDAO, with no
 * type converters because every field is a String or an int. Properties, the CREATE statement, the
 * bind indexes and the cursor offsets share one order of six columns and must change together.
 * Rows are identified by a string key set by the caller, never by SQLite's row id.
 */
package com.zallalix.sthome.utils.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zallalix.sthome.data.greendao.ChartHistoryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps ChartHistoryBean to the CHART_HISTORY_BEAN table, keyed by uniqueKey.
 */
public class ChartHistoryBeanDao extends AbstractDao<ChartHistoryBean, String> {

    public static final String TABLENAME = "CHART_HISTORY_BEAN";

    /**
     * Property ordinals 0 to 5 are the cursor offsets that readEntity reads, and only UniqueKey is
     * flagged as the key.
     */
    public static class Properties {
        public final static Property UniqueKey = new Property(0, String.class, "uniqueKey", true, "UNIQUE_KEY");
        public final static Property DeviceName = new Property(1, String.class, "deviceName", false, "DEVICE_NAME");
        /**
         * deviceId and type are primitive ints, so their columns are NOT NULL and they are bound
         * without a null check.
         */
        public final static Property DeviceId = new Property(2, int.class, "deviceId", false, "DEVICE_ID");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property Time = new Property(4, String.class, "time", false, "TIME");
        public final static Property Data = new Property(5, String.class, "data", false, "DATA");
    }

    public ChartHistoryBeanDao(DaoConfig config) {
        super(config);
    }

    public ChartHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Example of the layout: DEVICE_ID is the third column, so it is read at offset 2 and
        // bound as parameter 3.
        db.execSQL("CREATE TABLE " + constraint + "\"CHART_HISTORY_BEAN\" (" + //
                "\"UNIQUE_KEY\" TEXT PRIMARY KEY NOT NULL ," + // 0: uniqueKey
                "\"DEVICE_NAME\" TEXT," + // 1: deviceName
                "\"DEVICE_ID\" INTEGER NOT NULL ," + // 2: deviceId
                "\"TYPE\" INTEGER NOT NULL ," + // 3: type
                "\"TIME\" TEXT," + // 4: time
                "\"DATA\" TEXT);"); // 5: data
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHART_HISTORY_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Parameters are uniqueKey 1, deviceName 2, deviceId 3, type 4, time 5 and data 6. A string
     * left null stays unbound and is written as NULL, because clearBindings ran first.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ChartHistoryBean entity) {
        // Without clearing, a reused statement would keep the previous entity's value for any
        // string left unbound here.
        stmt.clearBindings();
 
        String uniqueKey = entity.getUniqueKey();
        if (uniqueKey != null) {
            stmt.bindString(1, uniqueKey);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(2, deviceName);
        }
        stmt.bindLong(3, entity.getDeviceId());
        stmt.bindLong(4, entity.getType());
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(5, time);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(6, data);
        }
    }

    /**
     * Makes the same bindings for a plain Android SQLiteStatement; the index order must match the
     * variant above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ChartHistoryBean entity) {
        stmt.clearBindings();
 
        String uniqueKey = entity.getUniqueKey();
        if (uniqueKey != null) {
            stmt.bindString(1, uniqueKey);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(2, deviceName);
        }
        stmt.bindLong(3, entity.getDeviceId());
        stmt.bindLong(4, entity.getType());
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(5, time);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(6, data);
        }
    }

    /**
     * The key is the first of this entity's columns, starting at offset in the cursor.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Reads by offset in constructor order. Nullable text columns are checked with isNull first,
     * and the two NOT NULL int columns are read directly.
     */
    @Override
    public ChartHistoryBean readEntity(Cursor cursor, int offset) {
        ChartHistoryBean entity = new ChartHistoryBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // uniqueKey
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // deviceName
            cursor.getInt(offset + 2), // deviceId
            cursor.getInt(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // time
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // data
        );
        return entity;
    }
     
    /**
     * Refills an existing instance in place and overwrites all six fields, the key included.
     */
    @Override
    public void readEntity(Cursor cursor, ChartHistoryBean entity, int offset) {
        entity.setUniqueKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDeviceName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeviceId(cursor.getInt(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setData(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /**
     * Inserts keep the entity's own uniqueKey, and the SQLite rowId is not used.
     */
    @Override
    protected final String updateKeyAfterInsert(ChartHistoryBean entity, long rowId) {
        return entity.getUniqueKey();
    }
    
    @Override
    public String getKey(ChartHistoryBean entity) {
        if(entity != null) {
            return entity.getUniqueKey();
        } else {
            return null;
        }
    }

    /**
     * A null uniqueKey marks the entity as having no key; binding it would leave the NOT NULL key
     * column unset.
     */
    @Override
    public boolean hasKey(ChartHistoryBean entity) {
        return entity.getUniqueKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
