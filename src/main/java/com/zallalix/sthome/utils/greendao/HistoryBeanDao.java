/*
 * Converts HistoryBean records to and from rows of HISTORY_BEAN for greenDAO, keyed by the text
 * column CODE. createTable and dropTable manage the schema, and the bindValues overloads write a
 * bean into a prepared statement. readKey and both readEntity methods rebuild keys and beans from
 * a cursor row. The base AbstractDao calls these hooks and uses getKey, hasKey and the session's
 * identity scope to tie beans to rows. Each field's position is shared by Properties, the CREATE
 * columns, the 1-based bind indexes and the 0-based cursor offsets.
 */
package com.zallalix.sthome.utils.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zallalix.sthome.data.greendao.HistoryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps HistoryBean to the HISTORY_BEAN table, keyed by code.
 */
public class HistoryBeanDao extends AbstractDao<HistoryBean, String> {

    /**
     * The base class uses this name; createTable and dropTable repeat it as a literal inside their
     * SQL.
     */
    public static final String TABLENAME = "HISTORY_BEAN";

    /**
     * Ordinal N here means bind index N+1 and cursor column offset+N; for example, Timestamp is
     * ordinal 3, is bound at index 4 and is read at offset+3.
     */
    public static class Properties {
        public final static Property Code = new Property(0, String.class, "code", true, "CODE");
        public final static Property GatewayWarn = new Property(1, boolean.class, "gatewayWarn", false, "GATEWAY_WARN");
        public final static Property DeviceName = new Property(2, String.class, "deviceName", false, "DEVICE_NAME");
        /**
         * timestamp is a long stored as INTEGER NOT NULL, so it is always bound, and SQLite's
         * 64-bit integers keep its full value.
         */
        public final static Property Timestamp = new Property(3, long.class, "timestamp", false, "TIMESTAMP");
        public final static Property DayTime = new Property(4, String.class, "dayTime", false, "DAY_TIME");
        public final static Property WarnType = new Property(5, String.class, "warnType", false, "WARN_TYPE");
        public final static Property DeviceId = new Property(6, int.class, "deviceId", false, "DEVICE_ID");
        public final static Property DeviceType = new Property(7, String.class, "deviceType", false, "DEVICE_TYPE");
        public final static Property DeviceStatus = new Property(8, String.class, "deviceStatus", false, "DEVICE_STATUS");
        /**
         * automationId is a primitive int, so every row stores a number; NULL cannot mark it
         * absent.
         */
        public final static Property AutomationId = new Property(9, int.class, "automationId", false, "AUTOMATION_ID");
    }

    public HistoryBeanDao(DaoConfig config) {
        super(config);
    }

    public HistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true adds IF NOT EXISTS, so the call has no effect on a database that
        // already has the table; false makes execSQL fail when the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_BEAN\" (" + //
                "\"CODE\" TEXT PRIMARY KEY NOT NULL ," + // 0: code
                "\"GATEWAY_WARN\" INTEGER NOT NULL ," + // 1: gatewayWarn
                "\"DEVICE_NAME\" TEXT," + // 2: deviceName
                "\"TIMESTAMP\" INTEGER NOT NULL ," + // 3: timestamp
                "\"DAY_TIME\" TEXT," + // 4: dayTime
                "\"WARN_TYPE\" TEXT," + // 5: warnType
                "\"DEVICE_ID\" INTEGER NOT NULL ," + // 6: deviceId
                "\"DEVICE_TYPE\" TEXT," + // 7: deviceType
                "\"DEVICE_STATUS\" TEXT," + // 8: deviceStatus
                "\"AUTOMATION_ID\" INTEGER NOT NULL);"); // 9: automationId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true turns dropping a missing table into a no-op instead of an error; dropping
        // removes every stored history row.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * After clearBindings every parameter is NULL, so null text fields are skipped rather than
     * bound, while gatewayWarn, timestamp, deviceId and automationId are always written. A null
     * code leaves the primary key NULL, and the NOT NULL constraint rejects the row.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryBean entity) {
        stmt.clearBindings();
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(1, code);
        }
        // true is stored as 1L and false as 0L.
        stmt.bindLong(2, entity.getGatewayWarn() ? 1L: 0L);
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(3, deviceName);
        }
        stmt.bindLong(4, entity.getTimestamp());
 
        String dayTime = entity.getDayTime();
        if (dayTime != null) {
            stmt.bindString(5, dayTime);
        }
 
        String warnType = entity.getWarnType();
        if (warnType != null) {
            stmt.bindString(6, warnType);
        }
        stmt.bindLong(7, entity.getDeviceId());
 
        String deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.bindString(8, deviceType);
        }
 
        String deviceStatus = entity.getDeviceStatus();
        if (deviceStatus != null) {
            stmt.bindString(9, deviceStatus);
        }
        stmt.bindLong(10, entity.getAutomationId());
    }

    /**
     * Mirror of the method above for Android's SQLiteStatement; the two must stay identical or
     * rows written through the two paths would differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryBean entity) {
        stmt.clearBindings();
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(1, code);
        }
        stmt.bindLong(2, entity.getGatewayWarn() ? 1L: 0L);
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(3, deviceName);
        }
        stmt.bindLong(4, entity.getTimestamp());
 
        String dayTime = entity.getDayTime();
        if (dayTime != null) {
            stmt.bindString(5, dayTime);
        }
 
        String warnType = entity.getWarnType();
        if (warnType != null) {
            stmt.bindString(6, warnType);
        }
        stmt.bindLong(7, entity.getDeviceId());
 
        String deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.bindString(8, deviceType);
        }
 
        String deviceStatus = entity.getDeviceStatus();
        if (deviceStatus != null) {
            stmt.bindString(9, deviceStatus);
        }
        stmt.bindLong(10, entity.getAutomationId());
    }

    /**
     * Reads code from the first of this entity's columns; offset is where they start in the
     * cursor, and it is 0 for a plain query on this table.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Creates a new bean through the ten-argument constructor, whose parameter order must match
     * cursor columns offset+0 to offset+9.
     */
    @Override
    public HistoryBean readEntity(Cursor cursor, int offset) {
        HistoryBean entity = new HistoryBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // code
            cursor.getShort(offset + 1) != 0, // gatewayWarn
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // deviceName
            cursor.getLong(offset + 3), // timestamp
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // dayTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // warnType
            cursor.getInt(offset + 6), // deviceId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // deviceType
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // deviceStatus
            cursor.getInt(offset + 9) // automationId
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing bean, code included, from the current cursor row, so a
     * cached instance can be refreshed without allocating a new one.
     */
    @Override
    public void readEntity(Cursor cursor, HistoryBean entity, int offset) {
        entity.setCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // getShort(...) != 0 turns the stored 0 or 1 back into a boolean; any other nonzero value
        // also reads as true.
        entity.setGatewayWarn(cursor.getShort(offset + 1) != 0);
        entity.setDeviceName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTimestamp(cursor.getLong(offset + 3));
        entity.setDayTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setWarnType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDeviceId(cursor.getInt(offset + 6));
        entity.setDeviceType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDeviceStatus(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAutomationId(cursor.getInt(offset + 9));
     }
    
    /**
     * The key is the app-supplied code, so the rowid from SQLite is not needed; returning code
     * keeps the bean under the key it already carries.
     */
    @Override
    protected final String updateKeyAfterInsert(HistoryBean entity, long rowId) {
        return entity.getCode();
    }
    
    /**
     * Returns null for a null bean instead of throwing.
     */
    @Override
    public String getKey(HistoryBean entity) {
        if(entity != null) {
            return entity.getCode();
        } else {
            return null;
        }
    }

    /**
     * Dereferences entity, so a null bean throws; a bean with a null code is treated as having no
     * key.
     */
    @Override
    public boolean hasKey(HistoryBean entity) {
        return entity.getCode() != null;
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
