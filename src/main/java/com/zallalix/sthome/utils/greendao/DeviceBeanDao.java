/*
 * Maps DeviceBean objects to rows of the SQLite table DEVICE_BEAN for greenDAO's AbstractDao,
 * which drives the actual insert, update, query and delete work. createTable and dropTable manage
 * the schema, both bindValues methods copy an entity's fields into a prepared statement, and the
 * readEntity methods build or refill an entity from a cursor row. One column order is shared by
 * four places: the Properties ordinals, the CREATE TABLE column list, the bind positions (ordinal
 * plus one) and the cursor offsets (offset plus ordinal). Adding, removing or reordering a column
 * means changing all four in step, or values land in the wrong fields.
 */
package com.zallalix.sthome.utils.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zallalix.sthome.data.greendao.DeviceBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Entities are keyed by a Long that mirrors the table's _id column, so a null key means the object
 * has not been stored yet.
 */
public class DeviceBeanDao extends AbstractDao<DeviceBean, Long> {

    /**
     * Only used as a name here; createTable and dropTable spell the same table name as a literal,
     * so renaming it means editing those strings too.
     */
    public static final String TABLENAME = "DEVICE_BEAN";

    /**
     * Properties of entity DeviceBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal used by the binding and cursor code
         * below; the true flag marks this as the primary key, stored in the column "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Java booleans have no SQLite type, so this and the other boolean properties are stored
         * as INTEGER 1 or 0.
         */
        public final static Property IsGateway = new Property(1, boolean.class, "isGateway", false, "IS_GATEWAY");
        public final static Property ProductModel = new Property(2, String.class, "productModel", false, "PRODUCT_MODEL");
        /**
         * Primitive long and int properties map to NOT NULL columns, because the entity field
         * cannot hold null and is always bound.
         */
        public final static Property GmtModified = new Property(3, long.class, "gmtModified", false, "GMT_MODIFIED");
        public final static Property CategoryImage = new Property(4, String.class, "categoryImage", false, "CATEGORY_IMAGE");
        public final static Property NickName = new Property(5, String.class, "nickName", false, "NICK_NAME");
        public final static Property NetType = new Property(6, String.class, "netType", false, "NET_TYPE");
        public final static Property IsEdgeGateway = new Property(7, boolean.class, "isEdgeGateway", false, "IS_EDGE_GATEWAY");
        public final static Property ProductKey = new Property(8, String.class, "productKey", false, "PRODUCT_KEY");
        public final static Property NodeType = new Property(9, String.class, "nodeType", false, "NODE_TYPE");
        public final static Property DeviceName = new Property(10, String.class, "deviceName", false, "DEVICE_NAME");
        public final static Property ProductName = new Property(11, String.class, "productName", false, "PRODUCT_NAME");
        public final static Property IdentityAlias = new Property(12, String.class, "identityAlias", false, "IDENTITY_ALIAS");
        /**
         * Backed by a UNIQUE column, so a second row with the same non-null iotId makes the insert
         * fail; SQLite still allows many rows where it is NULL.
         */
        public final static Property IotId = new Property(13, String.class, "iotId", false, "IOT_ID");
        public final static Property ProductImage = new Property(14, String.class, "productImage", false, "PRODUCT_IMAGE");
        public final static Property BindTime = new Property(15, long.class, "bindTime", false, "BIND_TIME");
        /**
         * Stored as a plain integer; the code gives no fixed range for it.
         */
        public final static Property Owned = new Property(16, int.class, "owned", false, "OWNED");
        public final static Property IdentityId = new Property(17, String.class, "identityId", false, "IDENTITY_ID");
        public final static Property ThingType = new Property(18, String.class, "thingType", false, "THING_TYPE");
        public final static Property Status = new Property(19, int.class, "status", false, "STATUS");
        public final static Property RoomId = new Property(20, String.class, "roomId", false, "ROOM_ID");
        public final static Property DeviceType = new Property(21, String.class, "deviceType", false, "DEVICE_TYPE");
        public final static Property DeviceStatus = new Property(22, String.class, "deviceStatus", false, "DEVICE_STATUS");
        /**
         * Also UNIQUE, with the same duplicate behaviour as iotId.
         */
        public final static Property DeviceUnique = new Property(23, String.class, "deviceUnique", false, "DEVICE_UNIQUE");
        public final static Property IsSubDevice = new Property(24, boolean.class, "isSubDevice", false, "IS_SUB_DEVICE");
        public final static Property SubDeviceId = new Property(25, int.class, "subDeviceId", false, "SUB_DEVICE_ID");
        public final static Property IsCamera = new Property(26, boolean.class, "isCamera", false, "IS_CAMERA");
        /**
         * Last column, ordinal 27, so it binds at parameter 28 and reads at offset plus 27; it is
         * UNIQUE as well.
         */
        public final static Property CameraId = new Property(27, String.class, "cameraId", false, "CAMERA_ID");
    }


    /**
     * Builds the DAO from a DaoConfig that carries the table and column setup the base class uses.
     */
    public DeviceBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument form, but also hands the DaoSession to the base class.
     */
    public DeviceBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement does nothing on an existing table instead of failing,
        // which makes repeated setup calls harmless.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Reference-typed fields become nullable TEXT columns, while primitive fields become NOT
        // NULL INTEGER; _id uses AUTOINCREMENT so SQLite picks the key when none is bound.
        db.execSQL("CREATE TABLE " + constraint + "\"DEVICE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IS_GATEWAY\" INTEGER NOT NULL ," + // 1: isGateway
                "\"PRODUCT_MODEL\" TEXT," + // 2: productModel
                "\"GMT_MODIFIED\" INTEGER NOT NULL ," + // 3: gmtModified
                "\"CATEGORY_IMAGE\" TEXT," + // 4: categoryImage
                "\"NICK_NAME\" TEXT," + // 5: nickName
                "\"NET_TYPE\" TEXT," + // 6: netType
                "\"IS_EDGE_GATEWAY\" INTEGER NOT NULL ," + // 7: isEdgeGateway
                "\"PRODUCT_KEY\" TEXT," + // 8: productKey
                "\"NODE_TYPE\" TEXT," + // 9: nodeType
                "\"DEVICE_NAME\" TEXT," + // 10: deviceName
                "\"PRODUCT_NAME\" TEXT," + // 11: productName
                "\"IDENTITY_ALIAS\" TEXT," + // 12: identityAlias
                "\"IOT_ID\" TEXT UNIQUE ," + // 13: iotId
                "\"PRODUCT_IMAGE\" TEXT," + // 14: productImage
                "\"BIND_TIME\" INTEGER NOT NULL ," + // 15: bindTime
                "\"OWNED\" INTEGER NOT NULL ," + // 16: owned
                "\"IDENTITY_ID\" TEXT," + // 17: identityId
                "\"THING_TYPE\" TEXT," + // 18: thingType
                "\"STATUS\" INTEGER NOT NULL ," + // 19: status
                "\"ROOM_ID\" TEXT," + // 20: roomId
                "\"DEVICE_TYPE\" TEXT," + // 21: deviceType
                "\"DEVICE_STATUS\" TEXT," + // 22: deviceStatus
                "\"DEVICE_UNIQUE\" TEXT UNIQUE ," + // 23: deviceUnique
                "\"IS_SUB_DEVICE\" INTEGER NOT NULL ," + // 24: isSubDevice
                "\"SUB_DEVICE_ID\" INTEGER NOT NULL ," + // 25: subDeviceId
                "\"IS_CAMERA\" INTEGER NOT NULL ," + // 26: isCamera
                "\"CAMERA_ID\" TEXT UNIQUE );"); // 27: cameraId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists a missing table is not an error; without it, dropping a table that does
        // not exist throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEVICE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DeviceBean entity) {
        // Prepared statements are reused across entities, and null fields below are skipped rather
        // than bound, so without clearing, the previous entity's value would stay at that index
        // and be written again.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, which under INTEGER PRIMARY KEY AUTOINCREMENT
        // makes SQLite assign a fresh row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Parameter indexes are 1-based, so ordinal 1 binds at 2; true becomes 1L and false 0L,
        // matching the getShort read in readEntity.
        stmt.bindLong(2, entity.getIsGateway() ? 1L: 0L);
 
        // A null string is left unbound, so the column receives NULL; the nullable TEXT columns
        // accept this.
        String productModel = entity.getProductModel();
        if (productModel != null) {
            stmt.bindString(3, productModel);
        }
        // Primitive long, so it is bound every time and can never be NULL.
        stmt.bindLong(4, entity.getGmtModified());
 
        String categoryImage = entity.getCategoryImage();
        if (categoryImage != null) {
            stmt.bindString(5, categoryImage);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(6, nickName);
        }
 
        String netType = entity.getNetType();
        if (netType != null) {
            stmt.bindString(7, netType);
        }
        stmt.bindLong(8, entity.getIsEdgeGateway() ? 1L: 0L);
 
        String productKey = entity.getProductKey();
        if (productKey != null) {
            stmt.bindString(9, productKey);
        }
 
        String nodeType = entity.getNodeType();
        if (nodeType != null) {
            stmt.bindString(10, nodeType);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(11, deviceName);
        }
 
        String productName = entity.getProductName();
        if (productName != null) {
            stmt.bindString(12, productName);
        }
 
        String identityAlias = entity.getIdentityAlias();
        if (identityAlias != null) {
            stmt.bindString(13, identityAlias);
        }
 
        // A non-null iotId already present in another row breaks the UNIQUE constraint when this
        // statement runs.
        String iotId = entity.getIotId();
        if (iotId != null) {
            stmt.bindString(14, iotId);
        }
 
        String productImage = entity.getProductImage();
        if (productImage != null) {
            stmt.bindString(15, productImage);
        }
        stmt.bindLong(16, entity.getBindTime());
        // The int value widens to long for binding; SQLite stores both in the same INTEGER column.
        stmt.bindLong(17, entity.getOwned());
 
        String identityId = entity.getIdentityId();
        if (identityId != null) {
            stmt.bindString(18, identityId);
        }
 
        String thingType = entity.getThingType();
        if (thingType != null) {
            stmt.bindString(19, thingType);
        }
        // Status is a primitive int and is always bound, which suits its NOT NULL column.
        stmt.bindLong(20, entity.getStatus());
 
        String roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindString(21, roomId);
        }
 
        String deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.bindString(22, deviceType);
        }
 
        String deviceStatus = entity.getDeviceStatus();
        if (deviceStatus != null) {
            stmt.bindString(23, deviceStatus);
        }
 
        // Like iotId, a duplicate non-null deviceUnique is rejected by its UNIQUE constraint.
        String deviceUnique = entity.getDeviceUnique();
        if (deviceUnique != null) {
            stmt.bindString(24, deviceUnique);
        }
        // The last three flags and numbers use the same 1L or 0L and widening rules as the earlier
        // primitive fields.
        stmt.bindLong(25, entity.getIsSubDevice() ? 1L: 0L);
        stmt.bindLong(26, entity.getSubDeviceId());
        stmt.bindLong(27, entity.getIsCamera() ? 1L: 0L);
 
        // Position 28 is the highest parameter, one more than the cameraId ordinal 27.
        String cameraId = entity.getCameraId();
        if (cameraId != null) {
            stmt.bindString(28, cameraId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DeviceBean entity) {
        // Same mapping as the DatabaseStatement version, but for Android's SQLiteStatement
        // directly; both must keep identical positions or the two paths would write different
        // columns.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIsGateway() ? 1L: 0L);
 
        String productModel = entity.getProductModel();
        if (productModel != null) {
            stmt.bindString(3, productModel);
        }
        stmt.bindLong(4, entity.getGmtModified());
 
        String categoryImage = entity.getCategoryImage();
        if (categoryImage != null) {
            stmt.bindString(5, categoryImage);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(6, nickName);
        }
 
        String netType = entity.getNetType();
        if (netType != null) {
            stmt.bindString(7, netType);
        }
        stmt.bindLong(8, entity.getIsEdgeGateway() ? 1L: 0L);
 
        String productKey = entity.getProductKey();
        if (productKey != null) {
            stmt.bindString(9, productKey);
        }
 
        String nodeType = entity.getNodeType();
        if (nodeType != null) {
            stmt.bindString(10, nodeType);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(11, deviceName);
        }
 
        String productName = entity.getProductName();
        if (productName != null) {
            stmt.bindString(12, productName);
        }
 
        String identityAlias = entity.getIdentityAlias();
        if (identityAlias != null) {
            stmt.bindString(13, identityAlias);
        }
 
        String iotId = entity.getIotId();
        if (iotId != null) {
            stmt.bindString(14, iotId);
        }
 
        String productImage = entity.getProductImage();
        if (productImage != null) {
            stmt.bindString(15, productImage);
        }
        stmt.bindLong(16, entity.getBindTime());
        stmt.bindLong(17, entity.getOwned());
 
        String identityId = entity.getIdentityId();
        if (identityId != null) {
            stmt.bindString(18, identityId);
        }
 
        String thingType = entity.getThingType();
        if (thingType != null) {
            stmt.bindString(19, thingType);
        }
        stmt.bindLong(20, entity.getStatus());
 
        String roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindString(21, roomId);
        }
 
        String deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.bindString(22, deviceType);
        }
 
        String deviceStatus = entity.getDeviceStatus();
        if (deviceStatus != null) {
            stmt.bindString(23, deviceStatus);
        }
 
        String deviceUnique = entity.getDeviceUnique();
        if (deviceUnique != null) {
            stmt.bindString(24, deviceUnique);
        }
        stmt.bindLong(25, entity.getIsSubDevice() ? 1L: 0L);
        stmt.bindLong(26, entity.getSubDeviceId());
        stmt.bindLong(27, entity.getIsCamera() ? 1L: 0L);
 
        String cameraId = entity.getCameraId();
        if (cameraId != null) {
            stmt.bindString(28, cameraId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is where this entity's columns start in the cursor, which is not zero when a
        // query joins other tables; for example, with offset 5 the key is read from column 5, and
        // a NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
 
    /** @inheritdoc */
    @Override
    public DeviceBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-fields constructor, in the same order as the
        // Properties ordinals. Nullable TEXT columns are checked with isNull first, while NOT NULL
        // columns are read directly. Booleans come back as getShort(...) != 0, so a stored 1 at
        // offset plus 1 gives isGateway true.
        DeviceBean entity = new DeviceBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // isGateway
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // productModel
            cursor.getLong(offset + 3), // gmtModified
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // categoryImage
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // nickName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // netType
            cursor.getShort(offset + 7) != 0, // isEdgeGateway
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // productKey
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // nodeType
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // deviceName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // productName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // identityAlias
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // iotId
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // productImage
            cursor.getLong(offset + 15), // bindTime
            cursor.getInt(offset + 16), // owned
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // identityId
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // thingType
            cursor.getInt(offset + 19), // status
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // roomId
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // deviceType
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // deviceStatus
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // deviceUnique
            cursor.getShort(offset + 24) != 0, // isSubDevice
            cursor.getInt(offset + 25), // subDeviceId
            cursor.getShort(offset + 26) != 0, // isCamera
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27) // cameraId
        );
        // The new entity carries the row's key, so later updates and deletes through the DAO can
        // find its row.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DeviceBean entity, int offset) {
        // Refills an existing object in place with the same offset mapping as the constructor
        // form, so callers keep their reference while its fields are replaced by the row's values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Any nonzero value reads as true, so the 1 and 0 written by bindValues round-trip
        // exactly.
        entity.setIsGateway(cursor.getShort(offset + 1) != 0);
        entity.setProductModel(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGmtModified(cursor.getLong(offset + 3));
        entity.setCategoryImage(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNickName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNetType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsEdgeGateway(cursor.getShort(offset + 7) != 0);
        entity.setProductKey(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setNodeType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDeviceName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setProductName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIdentityAlias(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIotId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setProductImage(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        // Long and int columns are NOT NULL, so no isNull check is needed before reading them.
        entity.setBindTime(cursor.getLong(offset + 15));
        entity.setOwned(cursor.getInt(offset + 16));
        entity.setIdentityId(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setThingType(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setStatus(cursor.getInt(offset + 19));
        entity.setRoomId(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setDeviceType(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setDeviceStatus(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setDeviceUnique(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setIsSubDevice(cursor.getShort(offset + 24) != 0);
        entity.setSubDeviceId(cursor.getInt(offset + 25));
        entity.setIsCamera(cursor.getShort(offset + 26) != 0);
        // Every field is overwritten, including ones that are NULL in the row, which become null
        // on the entity.
        entity.setCameraId(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DeviceBean entity, long rowId) {
        // After an insert with no id, SQLite's new row id is written back into the entity; for
        // example, if SQLite assigns row 42, getId() then returns 42 and the entity is no longer
        // seen as unsaved.
        entity.setId(rowId);
        // Returns the same row id boxed as the key that the base class stores for the entity.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DeviceBean entity) {
        // A null entity gives a null key instead of throwing, so callers can pass possibly missing
        // entities.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DeviceBean entity) {
        // Reports whether the entity has been stored and has a key; the entity itself must be
        // non-null, since its getter is called directly.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that DeviceBean instances can be written back into,
        // such as the key after an insert and the refresh done by the three-argument readEntity.
        return true;
    }
    
}
