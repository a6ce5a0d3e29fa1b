/*
 * Converts IntranetBean entries, each a device name with an IP address and an online flag, to and
 * from rows of INTRANET_BEAN for greenDAO, with deviceName as the text primary key. The base
 * AbstractDao calls bindValues to fill insert and update statements, and readKey or readEntity to
 * turn cursor rows back into keys and beans. It uses getKey and hasKey to match beans to rows.
 * Because the name is the key, two beans with the same deviceName cannot exist as separate rows.
 */
package com.zallalix.sthome.utils.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zallalix.sthome.data.greendao.IntranetBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps IntranetBean to the INTRANET_BEAN table, keyed by deviceName.
 */
public class IntranetBeanDao extends AbstractDao<IntranetBean, String> {

    public static final String TABLENAME = "INTRANET_BEAN";

    public static class Properties {
        public final static Property DeviceName = new Property(0, String.class, "deviceName", true, "DEVICE_NAME");
        public final static Property IpAddress = new Property(1, String.class, "ipAddress", false, "IP_ADDRESS");
        /**
         * Stored as INTEGER NOT NULL holding 1 or 0.
         */
        public final static Property IsOnline = new Property(2, boolean.class, "isOnline", false, "IS_ONLINE");
    }

    public IntranetBeanDao(DaoConfig config) {
        super(config);
    }

    public IntranetBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; otherwise an existing table makes
        // the statement fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"INTRANET_BEAN\" (" + //
                "\"DEVICE_NAME\" TEXT PRIMARY KEY NOT NULL ," + // 0: deviceName
                "\"IP_ADDRESS\" TEXT," + // 1: ipAddress
                "\"IS_ONLINE\" INTEGER NOT NULL);"); // 2: isOnline
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INTRANET_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings leaves every parameter NULL, so a null ipAddress is stored as NULL and a null
     * deviceName fails the NOT NULL key; isOnline is always bound as 1 or 0.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, IntranetBean entity) {
        stmt.clearBindings();
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(1, deviceName);
        }
 
        String ipAddress = entity.getIpAddress();
        if (ipAddress != null) {
            stmt.bindString(2, ipAddress);
        }
        stmt.bindLong(3, entity.getIsOnline() ? 1L: 0L);
    }

    /**
     * Same steps for Android's SQLiteStatement; the two overloads must be kept in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, IntranetBean entity) {
        stmt.clearBindings();
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(1, deviceName);
        }
 
        String ipAddress = entity.getIpAddress();
        if (ipAddress != null) {
            stmt.bindString(2, ipAddress);
        }
        stmt.bindLong(3, entity.getIsOnline() ? 1L: 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Builds a bean from three columns starting at offset: with offset 0, the name is column 0,
     * the address is column 1 and the flag is column 2, and any nonzero flag reads as true.
     */
    @Override
    public IntranetBean readEntity(Cursor cursor, int offset) {
        IntranetBean entity = new IntranetBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // deviceName
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ipAddress
            cursor.getShort(offset + 2) != 0 // isOnline
        );
        return entity;
    }
     
    /**
     * Refreshes an existing bean in place from the same three columns, so no new object is
     * created.
     */
    @Override
    public void readEntity(Cursor cursor, IntranetBean entity, int offset) {
        entity.setDeviceName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setIpAddress(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsOnline(cursor.getShort(offset + 2) != 0);
     }
    
    /**
     * The name is the key, so the insert's rowid is not used and the existing deviceName is
     * returned.
     */
    @Override
    protected final String updateKeyAfterInsert(IntranetBean entity, long rowId) {
        return entity.getDeviceName();
    }
    
    @Override
    public String getKey(IntranetBean entity) {
        if(entity != null) {
            return entity.getDeviceName();
        } else {
            return null;
        }
    }

    /**
     * Throws on a null bean, unlike getKey; a bean whose deviceName is null counts as having no
     * key.
     */
    @Override
    public boolean hasKey(IntranetBean entity) {
        return entity.getDeviceName() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
