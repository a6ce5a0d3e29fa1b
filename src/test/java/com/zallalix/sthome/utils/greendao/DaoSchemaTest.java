/*
 * Checks the greenDAO schema directly through DBDaoMaster, without the DaoUtil helpers. It covers
 * the table count and version of a named account database, the unique and replace keys of the
 * device, intranet and function tables, how an automation's device lists are stored, and an
 * upgrade from version 18. Most tests use the session opened in the method below on a helper with
 * a null name, which SQLiteOpenHelper treats as an in-memory database. The version and upgrade
 * tests open named files instead.
 */
package com.zallalix.sthome.utils.greendao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;

import com.zallalix.sthome.data.greendao.AutomationBean;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.data.greendao.FunctionBean;
import com.zallalix.sthome.data.greendao.IntranetBean;
import com.zallalix.sthome.utils.database.manager.DBDaoMaster;

import org.greenrobot.greendao.database.Database;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DaoSchemaTest {
    private Application app;
    private DaoSession session;

    @Before
    public void open() {
        app = RuntimeEnvironment.getApplication();
        session = new DBDaoMaster(new DBDaoMaster.OpenHelper(app, null).getWritableDb()).newSession();
    }

    @Test
    public void theAccountsDatabaseFileHoldsEveryTableAtVersion19() {
        // A named helper creates its file under the app's database path, and opening it writable
        // creates the tables.
        Database db = new DBDaoMaster.OpenHelper(app, "someone@example.com.db").getWritableDb();
        assertTrue(app.getDatabasePath("someone@example.com.db").exists());
        // Ten bean tables are expected in sqlite_master.
        try (Cursor cursor = db.rawQuery("SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name LIKE '%_BEAN'", null)) {
            cursor.moveToFirst();
            assertEquals(10, cursor.getInt(0));
        }
        // user_version is SQLite's stored schema version and must read 19.
        try (Cursor cursor = db.rawQuery("PRAGMA user_version", null)) {
            cursor.moveToFirst();
            assertEquals(19, cursor.getInt(0));
        }
    }

    @Test
    public void aSubDeviceKeyIsStoredOnceWhileEmptyKeysMayRepeat() {
        DeviceBeanDao dao = session.getDeviceBeanDao();
        dao.insert(subDevice("gw_3"));
        // Beans without a unique key can be inserted more than once. Only a repeated gw_3 breaks
        // the constraint, and the failed insert leaves the count at three.
        dao.insert(new DeviceBean());
        dao.insert(new DeviceBean());
        try {
            dao.insert(subDevice("gw_3"));
            fail();
        } catch (SQLiteConstraintException expected) {
            assertEquals(3, dao.count());
        }
    }

    @Test
    public void aGatewaysLanAddressIsReplacedUnderItsName() {
        IntranetBeanDao dao = session.getIntranetBeanDao();
        dao.insertOrReplace(new IntranetBean("GW1", "192.168.1.20", true));
        dao.insertOrReplace(new IntranetBean("GW1", "192.168.1.21", true));
        assertEquals(1, dao.count());
        assertEquals("192.168.1.21", dao.queryBuilder()
                .where(IntranetBeanDao.Properties.DeviceName.eq("GW1")).unique().getIpAddress());
    }

    @Test
    public void aFunctionIsStoredOncePerSubDeviceAndTheTimerPushOncePerGateway() {
        FunctionBeanDao dao = session.getFunctionBeanDao();
        // Worked count: 18 for device 3 written twice is one row, 18 for device 4 adds one, and 2D
        // for devices 3 and 4 shares one row. Five writes leave three rows.
        dao.insertOrReplace(function("18", 3));
        dao.insertOrReplace(function("18", 3));
        dao.insertOrReplace(function("18", 4));
        dao.insertOrReplace(function("2D", 3));
        dao.insertOrReplace(function("2D", 4));
        assertEquals(3, dao.count());
    }

    @Test
    public void automationListsComeBackAndShowTheirSubDevicesAsDeleteBySubDeviceSeeksThem() {
        DeviceBean output = subDevice("gw_5");
        output.setDeviceName("gw");
        output.setSubDeviceId(5);
        output.setDeviceType("0200");
        output.setDeviceStatus("30");
        // The input list is empty, and the output list holds device 5 with status 30.
        AutomationBean automation = new AutomationBean("gw-1", 1, "0001", null, "code", "gw", "ABCD", "00",
                "0101", "0002", Collections.emptyList(), Collections.singletonList(output));
        AutomationBeanDao dao = session.getAutomationBeanDao();
        dao.insert(automation);
        // detachAll clears greenDAO's identity scope, so load reads the row back from the database
        // instead of returning the object just inserted.
        dao.detachAll();

        AutomationBean stored = dao.load("gw-1");
        // An empty input list comes back as null, not as an empty list.
        assertNull(stored.getInputList());
        assertEquals("30", stored.getOutputList().get(0).getDeviceStatus());
        // The output list is stored as text with deviceName and device_ID side by side, so a LIKE
        // on that fragment finds the row.
        assertEquals(1, dao.queryBuilder().where(AutomationBeanDao.Properties.OutputList
                .like("%\"deviceName\":\"gw\",\"device_ID\":5%")).count());
    }

    @Test
    public void anUpgradeKeepsTheDevicesAndEmptiesTheHistory() {
        File file = app.getDatabasePath("old.db");
        // openOrCreateDatabase needs the databases directory, which may not exist yet.
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        // The old DEVICE_BEAN table has only four columns and no camera column.
        old.execSQL("CREATE TABLE DEVICE_BEAN (_id INTEGER PRIMARY KEY AUTOINCREMENT, IS_GATEWAY INTEGER NOT NULL,"
                + " DEVICE_NAME TEXT, STATUS INTEGER NOT NULL)");
        old.execSQL("INSERT INTO DEVICE_BEAN (IS_GATEWAY, DEVICE_NAME, STATUS) VALUES (1, 'GW1', 1)");
        old.execSQL("CREATE TABLE HISTORY_BEAN (CODE TEXT PRIMARY KEY NOT NULL)");
        old.execSQL("INSERT INTO HISTORY_BEAN VALUES ('x_GW1')");
        // Version 18 is below the helper's version, so opening the file through the helper runs
        // the upgrade.
        old.setVersion(18);
        old.close();

        DaoSession upgraded = new DBDaoMaster(new DBDaoMaster.OpenHelper(app, "old.db").getWritableDb()).newSession();
        // The gateway row survives with its name and gateway flag, the camera flag reads false,
        // and the history table comes back empty.
        DeviceBean gateway = upgraded.getDeviceBeanDao().loadAll().get(0);
        assertEquals("GW1", gateway.getDeviceName());
        assertTrue(gateway.getIsGateway());
        assertFalse(gateway.getIsCamera());
        assertEquals(0, upgraded.getHistoryBeanDao().count());
    }

    /**
     * Sets only the sub-device flag and the unique key.
     */
    private static DeviceBean subDevice(String unique) {
        DeviceBean device = new DeviceBean();
        device.setIsSubDevice(true);
        device.setDeviceUnique(unique);
        return device;
    }

    /**
     * Every function is on gateway gw with type 0200; only the recommend id and the sub-device id
     * vary.
     */
    private static FunctionBean function(String recommendId, int deviceId) {
        return new FunctionBean(recommendId, "10", "0200000030", "0FFF", true, "gw", deviceId, "0200");
    }
}
