/*
 * Converts AutomationBean objects to and from rows of one SQLite table for greenDAO. createTable
 * and dropTable manage the schema, the two bindValues methods write an entity into a prepared
 * statement, and the two readEntity methods build or refill an entity from a cursor. All of them
 * rely on one order of twelve columns, so Properties, the CREATE statement, the bind indexes
 * (1-based) and the cursor offsets (0-based) must change together. The key is a string set by the
 * caller, never SQLite's row id.
 */
package com.zallalix.sthome.utils.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zallalix.sthome.data.greendao.AutomationBean;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.utils.database.converter.DeviceConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps AutomationBean to the AUTOMATION_BEAN table, keyed by automationOnly "deviceName-mid". The
 * input and output lists are stored as Gson text through DeviceConverter.
 */
public class AutomationBeanDao extends AbstractDao<AutomationBean, String> {

    public static final String TABLENAME = "AUTOMATION_BEAN";

    /**
     * Each list column has its own converter instance, and the same one is used when binding and
     * when reading that column.
     */
    private final DeviceConverter inputListConverter = new DeviceConverter();
    private final DeviceConverter outputListConverter = new DeviceConverter();

    /**
     * Column metadata for the query builder. The first argument is the column's position and must
     * equal the cursor offset read in readEntity; only AutomationOnly is flagged as the key.
     */
    public static class Properties {
        public final static Property AutomationOnly = new Property(0, String.class, "automationOnly", true, "AUTOMATION_ONLY");
        /**
         * mid is a primitive int with no null case, which is why its column is NOT NULL and it is
         * bound without a check.
         */
        public final static Property Mid = new Property(1, int.class, "mid", false, "MID");
        public final static Property SceneId = new Property(2, String.class, "sceneId", false, "SCENE_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Code = new Property(4, String.class, "code", false, "CODE");
        public final static Property DeviceName = new Property(5, String.class, "deviceName", false, "DEVICE_NAME");
        public final static Property CrcCord = new Property(6, String.class, "crcCord", false, "CRC_CORD");
        public final static Property Reserve = new Property(7, String.class, "reserve", false, "RESERVE");
        public final static Property InputDeviceType = new Property(8, String.class, "inputDeviceType", false, "INPUT_DEVICE_TYPE");
        public final static Property InputSubDeviceId = new Property(9, String.class, "inputSubDeviceId", false, "INPUT_SUB_DEVICE_ID");
        public final static Property InputList = new Property(10, String.class, "inputList", false, "INPUT_LIST");
        public final static Property OutputList = new Property(11, String.class, "outputList", false, "OUTPUT_LIST");
    }

    public AutomationBeanDao(DaoConfig config) {
        super(config);
    }

    public AutomationBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, the CREATE throws if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order fixes offsets 0 to 11 for readEntity. Only the key and MID are NOT
        // NULL, so every other field may be stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"AUTOMATION_BEAN\" (" + //
                "\"AUTOMATION_ONLY\" TEXT PRIMARY KEY NOT NULL ," + // 0: automationOnly
                "\"MID\" INTEGER NOT NULL ," + // 1: mid
                "\"SCENE_ID\" TEXT," + // 2: sceneId
                "\"NAME\" TEXT," + // 3: name
                "\"CODE\" TEXT," + // 4: code
                "\"DEVICE_NAME\" TEXT," + // 5: deviceName
                "\"CRC_CORD\" TEXT," + // 6: crcCord
                "\"RESERVE\" TEXT," + // 7: reserve
                "\"INPUT_DEVICE_TYPE\" TEXT," + // 8: inputDeviceType
                "\"INPUT_SUB_DEVICE_ID\" TEXT," + // 9: inputSubDeviceId
                "\"INPUT_LIST\" TEXT," + // 10: inputList
                "\"OUTPUT_LIST\" TEXT);"); // 11: outputList
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AUTOMATION_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Parameters are numbered from 1, one above the column's offset; for example, sceneId at
     * offset 2 is parameter 3. A null field is not bound and so is written as NULL. A null key
     * therefore stays unbound and breaks the NOT NULL primary key.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AutomationBean entity) {
        // A statement reused for another entity would otherwise keep its previous value for any
        // field this call leaves unbound.
        stmt.clearBindings();
 
        String automationOnly = entity.getAutomationOnly();
        if (automationOnly != null) {
            stmt.bindString(1, automationOnly);
        }
        // mid is widened from int to long, the only integer bind type.
        stmt.bindLong(2, entity.getMid());
 
        String sceneId = entity.getSceneId();
        if (sceneId != null) {
            stmt.bindString(3, sceneId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(5, code);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(6, deviceName);
        }
 
        String crcCord = entity.getCrcCord();
        if (crcCord != null) {
            stmt.bindString(7, crcCord);
        }
 
        String reserve = entity.getReserve();
        if (reserve != null) {
            stmt.bindString(8, reserve);
        }
 
        String inputDeviceType = entity.getInputDeviceType();
        if (inputDeviceType != null) {
            stmt.bindString(9, inputDeviceType);
        }
 
        String inputSubDeviceId = entity.getInputSubDeviceId();
        if (inputSubDeviceId != null) {
            stmt.bindString(10, inputSubDeviceId);
        }
 
        // DeviceConverter stores an empty list as NULL.
        String inputList = inputListConverter.convertToDatabaseValue(entity.getInputList());
        if (inputList != null) {
            stmt.bindString(11, inputList);
        }
 
        // DeviceConverter stores an empty list as NULL.
        String outputList = outputListConverter.convertToDatabaseValue(entity.getOutputList());
        if (outputList != null) {
            stmt.bindString(12, outputList);
        }
    }

    /**
     * Makes the same bindings for a plain Android SQLiteStatement. Both variants must list the
     * same indexes and null checks, or rows will differ depending on which statement type greenDAO
     * uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AutomationBean entity) {
        stmt.clearBindings();
 
        String automationOnly = entity.getAutomationOnly();
        if (automationOnly != null) {
            stmt.bindString(1, automationOnly);
        }
        stmt.bindLong(2, entity.getMid());
 
        String sceneId = entity.getSceneId();
        if (sceneId != null) {
            stmt.bindString(3, sceneId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(5, code);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(6, deviceName);
        }
 
        String crcCord = entity.getCrcCord();
        if (crcCord != null) {
            stmt.bindString(7, crcCord);
        }
 
        String reserve = entity.getReserve();
        if (reserve != null) {
            stmt.bindString(8, reserve);
        }
 
        String inputDeviceType = entity.getInputDeviceType();
        if (inputDeviceType != null) {
            stmt.bindString(9, inputDeviceType);
        }
 
        String inputSubDeviceId = entity.getInputSubDeviceId();
        if (inputSubDeviceId != null) {
            stmt.bindString(10, inputSubDeviceId);
        }
 
        // DeviceConverter stores an empty list as NULL.
        String inputList = inputListConverter.convertToDatabaseValue(entity.getInputList());
        if (inputList != null) {
            stmt.bindString(11, inputList);
        }
 
        // DeviceConverter stores an empty list as NULL.
        String outputList = outputListConverter.convertToDatabaseValue(entity.getOutputList());
        if (outputList != null) {
            stmt.bindString(12, outputList);
        }
    }

    /**
     * offset is where this entity's columns start in the cursor; the key is the first of them.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Builds a new entity in constructor order. A NULL text column becomes null, and a list column
     * reaches its converter only when it is non-NULL, so a list that was saved empty reads back as
     * null rather than as an empty list.
     */
    @Override
    public AutomationBean readEntity(Cursor cursor, int offset) {
        AutomationBean entity = new AutomationBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // automationOnly
            cursor.getInt(offset + 1), // mid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sceneId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // code
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // deviceName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // crcCord
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // reserve
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // inputDeviceType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // inputSubDeviceId
            cursor.isNull(offset + 10) ? null : inputListConverter.convertToEntityProperty(cursor.getString(offset + 10)), // inputList
            cursor.isNull(offset + 11) ? null : outputListConverter.convertToEntityProperty(cursor.getString(offset + 11)) // outputList
        );
        return entity;
    }
     
    /**
     * Refills an existing instance in place and overwrites every field, including the key, from
     * the same offsets as the constructor path.
     */
    @Override
    public void readEntity(Cursor cursor, AutomationBean entity, int offset) {
        entity.setAutomationOnly(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMid(cursor.getInt(offset + 1));
        entity.setSceneId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDeviceName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCrcCord(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setReserve(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setInputDeviceType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setInputSubDeviceId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setInputList(cursor.isNull(offset + 10) ? null : inputListConverter.convertToEntityProperty(cursor.getString(offset + 10)));
        entity.setOutputList(cursor.isNull(offset + 11) ? null : outputListConverter.convertToEntityProperty(cursor.getString(offset + 11)));
     }
    
    /**
     * The key comes from the entity, so the SQLite row id produced by the insert is ignored.
     */
    @Override
    protected final String updateKeyAfterInsert(AutomationBean entity, long rowId) {
        return entity.getAutomationOnly();
    }
    
    /**
     * Returns null for a null entity, whereas hasKey dereferences its argument.
     */
    @Override
    public String getKey(AutomationBean entity) {
        if(entity != null) {
            return entity.getAutomationOnly();
        } else {
            return null;
        }
    }

    /**
     * An entity without an automationOnly value counts as having no key, and saving it would leave
     * the NOT NULL key unbound.
     */
    @Override
    public boolean hasKey(AutomationBean entity) {
        return entity.getAutomationOnly() != null;
    }

    /**
     * Tells greenDAO that the entity has setters, so it may write into an existing instance, as
     * the three-argument readEntity does.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
