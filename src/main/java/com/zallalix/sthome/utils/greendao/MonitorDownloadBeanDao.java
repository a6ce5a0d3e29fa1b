/*
 * Converts MonitorDownloadBean records to and from rows of MONITOR_DOWNLOAD_BEAN for greenDAO,
 * using a numeric id generated by the database as the key. bindValues fills insert and update
 * statements, and readKey and readEntity rebuild keys and beans from cursor rows. After an insert,
 * updateKeyAfterInsert copies the new rowid into the bean so later updates and deletes can find
 * its row. A bean whose id is still null has no row yet, while a bean with an id refers to a
 * stored row.
 */
package com.zallalix.sthome.utils.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zallalix.sthome.page.monitor.download.MonitorDownloadBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps MonitorDownloadBean to the MONITOR_DOWNLOAD_BEAN table, keyed by rowid "_id".
 */
public class MonitorDownloadBeanDao extends AbstractDao<MonitorDownloadBean, Long> {

    public static final String TABLENAME = "MONITOR_DOWNLOAD_BEAN";

    public static class Properties {
        /**
         * The key column is named _id and typed Long, so null can mean the bean has not been
         * inserted yet.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MonitorId = new Property(1, String.class, "monitorId", false, "MONITOR_ID");
        public final static Property StartTime = new Property(2, String.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(3, String.class, "endTime", false, "END_TIME");
        /**
         * state and progress are primitive ints, stored as INTEGER NOT NULL and always bound.
         */
        public final static Property State = new Property(4, int.class, "state", false, "STATE");
        public final static Property Progress = new Property(5, int.class, "progress", false, "PROGRESS");
    }

    public MonitorDownloadBeanDao(DaoConfig config) {
        super(config);
    }

    public MonitorDownloadBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id the SQLite rowid, and AUTOINCREMENT stops SQLite from
        // reusing the ids of deleted rows, so a new row never gets an id an earlier row had.
        db.execSQL("CREATE TABLE " + constraint + "\"MONITOR_DOWNLOAD_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MONITOR_ID\" TEXT," + // 1: monitorId
                "\"START_TIME\" TEXT," + // 2: startTime
                "\"END_TIME\" TEXT," + // 3: endTime
                "\"STATE\" INTEGER NOT NULL ," + // 4: state
                "\"PROGRESS\" INTEGER NOT NULL);"); // 5: progress
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MONITOR_DOWNLOAD_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * A null id is left unbound, so after clearBindings it is NULL and SQLite picks the next
     * rowid; a set id is stored as given, and a plain insert of an id that already exists is
     * rejected.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MonitorDownloadBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String monitorId = entity.getMonitorId();
        if (monitorId != null) {
            stmt.bindString(2, monitorId);
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(3, startTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(4, endTime);
        }
        // state and progress are bound every time, since ints cannot be null.
        stmt.bindLong(5, entity.getState());
        stmt.bindLong(6, entity.getProgress());
    }

    /**
     * Same binding for Android's SQLiteStatement; the two overloads must match.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MonitorDownloadBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String monitorId = entity.getMonitorId();
        if (monitorId != null) {
            stmt.bindString(2, monitorId);
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(3, startTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(4, endTime);
        }
        stmt.bindLong(5, entity.getState());
        stmt.bindLong(6, entity.getProgress());
    }

    /**
     * Returns null when the key column is NULL; otherwise it returns the id as a boxed Long.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new bean from six columns starting at offset, key included, in the constructor's
     * parameter order.
     */
    @Override
    public MonitorDownloadBean readEntity(Cursor cursor, int offset) {
        MonitorDownloadBean entity = new MonitorDownloadBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // monitorId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // startTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // endTime
            cursor.getInt(offset + 4), // state
            cursor.getInt(offset + 5) // progress
        );
        return entity;
    }
     
    /**
     * Refreshes an existing bean in place from the same six columns, id included.
     */
    @Override
    public void readEntity(Cursor cursor, MonitorDownloadBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMonitorId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStartTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEndTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setState(cursor.getInt(offset + 4));
        entity.setProgress(cursor.getInt(offset + 5));
     }
    
    /**
     * Copies the rowid SQLite assigned into the bean and returns it as the key; for example, the
     * first insert into a table that has never held a row gets rowid 1, so the bean's id goes from
     * null to 1.
     */
    @Override
    protected final Long updateKeyAfterInsert(MonitorDownloadBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MonitorDownloadBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * A null id means the bean has not been inserted; a null bean throws here, unlike in getKey.
     */
    @Override
    public boolean hasKey(MonitorDownloadBean entity) {
        return entity.getId() != null;
    }

    /**
     * Marks beans of this type as modifiable by the base class, which the id write-back in
     * updateKeyAfterInsert relies on.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
