/*
 * Opens the greenDAO schema for a named database file: the nested helper creates every table on
 * first open, and when the schema version rises it hands the upgrade to MigrationHelper, along
 * with callbacks that drop and recreate all tables and six DAO classes. DBDaoMaster itself only
 * wraps an opened Database so that a session can be made from it.
 */
package com.zallalix.sthome.utils.database.manager;

import android.content.Context;

import com.zallalix.sthome.utils.greendao.AutomationBeanDao;
import com.zallalix.sthome.utils.greendao.DaoMaster;
import com.zallalix.sthome.utils.greendao.DeviceBeanDao;
import com.zallalix.sthome.utils.greendao.FunctionBeanDao;
import com.zallalix.sthome.utils.greendao.RoomBeanDao;
import com.zallalix.sthome.utils.greendao.SceneBeanDao;
import com.zallalix.sthome.utils.greendao.UserInfoBeanDao;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

public class DBDaoMaster extends DaoMaster {
    public DBDaoMaster(Database db) {
        super(db);
    }

    public static class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            // SCHEMA_VERSION comes from the generated DaoMaster; raising it makes an existing file
            // open through onUpgrade instead of onCreate.
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Runs only for a file with no schema yet, so the tables are created without IF NOT
            // EXISTS.
            DaoMaster.createAllTables(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
                @Override
                public void onCreateAllTables(Database db, boolean ifNotExists) {
                    DaoMaster.createAllTables(db, ifNotExists);
                }

                @Override
                public void onDropAllTables(Database db, boolean ifExists) {
                    DaoMaster.dropAllTables(db, ifExists);
                }
            }, UserInfoBeanDao.class, RoomBeanDao.class, DeviceBeanDao.class,
                    SceneBeanDao.class, AutomationBeanDao.class, FunctionBeanDao.class);
        }
    }
}
