/*
 * Keeps rows across a schema rebuild in three phases. First, each listed table that already exists
 * is copied into a temporary table. Next, the listener drops and recreates every table. Last, each
 * copy is poured back column by column into its new table and then dropped. A table that is not
 * listed, or that did not exist before, comes back empty, and the two listener calls must run
 * between the copy phase and the restore phase.
 */
package com.zallalix.sthome.utils.database.manager;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Upgrades the schema while keeping the rows of the given tables: they are copied aside, every
 * table is dropped and created anew, and the columns that both versions have are copied back.
 * Columns new in the schema are NULL, or 0 where they are NOT NULL.
 */
public final class MigrationHelper {

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database db, ReCreateAllTableListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<DaoConfig> kept = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(db, daoClass);
            // A table that is absent from the old database gets no copy and is only created by the
            // listener.
            if (tableExists(db, config.tablename)) {
                // Clears any leftover copy with the same name, so that the CREATE ... AS SELECT
                // below does not fail on an existing table.
                db.execSQL("DROP TABLE IF EXISTS \"" + tempName(config) + "\"");
                db.execSQL("CREATE TEMPORARY TABLE \"" + tempName(config) + "\" AS SELECT * FROM \""
                        + config.tablename + "\"");
                kept.add(config);
            }
        }
        // Drops with IF EXISTS and then creates without IF NOT EXISTS, so creation fails if any
        // table survived the drop.
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (DaoConfig config : kept) {
            // old is what the copy holds; notNull is the new table's NOT NULL non-key columns,
            // which need a value when the copy lacks them.
            List<String> old = columns(db, tempName(config), false);
            List<String> notNull = columns(db, config.tablename, true);
            List<String> names = new ArrayList<>();
            List<String> values = new ArrayList<>();
            // Walks the new schema's columns, so columns that were dropped from the schema are
            // discarded. Example: a copy with (A, B) and a new table with (A, B, C NOT NULL, D)
            // give INSERT (A,B,C) SELECT A,B,0, and D is left out, so it is NULL.
            for (String column : config.allColumns) {
                if (old.contains(column)) {
                    names.add("\"" + column + "\"");
                    values.add("\"" + column + "\"");
                } else if (notNull.contains(column)) {
                    names.add("\"" + column + "\"");
                    values.add("0");
                }
            }
            db.execSQL("INSERT INTO \"" + config.tablename + "\" (" + String.join(",", names) + ") SELECT "
                    + String.join(",", values) + " FROM \"" + tempName(config) + "\"");
            // The copy is temporary and would otherwise last until the connection closes; dropping
            // it frees the name for the next migration.
            db.execSQL("DROP TABLE \"" + tempName(config) + "\"");
        }
    }

    private static String tempName(DaoConfig config) {
        return config.tablename + "_TEMP";
    }

    private static boolean tableExists(Database db, String table) {
        try (Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{table})) {
            // moveToFirst is true only when sqlite_master has a table row with that name.
            return cursor.moveToFirst();
        }
    }

    /** The table's columns, or with notNullOnly its NOT NULL columns other than the key. */
    private static List<String> columns(Database db, String table, boolean notNullOnly) {
        List<String> names = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
            while (cursor.moveToNext()) {
                boolean notNull = cursor.getInt(cursor.getColumnIndex("notnull")) == 1
                        && cursor.getInt(cursor.getColumnIndex("pk")) == 0;
                if (!notNullOnly || notNull) {
                    names.add(cursor.getString(cursor.getColumnIndex("name")));
                }
            }
        }
        return names;
    }
}
