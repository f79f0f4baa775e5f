/*
 * Opens the SQLite database that holds purchases and defines its single purchase table.
 * getInstance hands out one shared helper per process. It is built on the first call, under the
 * class lock, and callers such as SplashView wrap it in a PurchaseDao. onCreate builds the schema
 * the first time the database is opened, and onUpgrade rebuilds it from nothing by dropping the
 * table and calling onCreate again.
 */
package com.cyvira.cashierapp.purchase;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Single shared helper. Only the application context is kept, so the static field holds no
 * Activity.
 */
public class PurchaseDbHelper extends SQLiteOpenHelper {

    /**
     * Set lazily by getInstance and read or written only inside that synchronized method.
     */
    private static PurchaseDbHelper instance;

    private PurchaseDbHelper(Context context) {
        // Raising the version runs onUpgrade, which drops the table and every stored purchase.
        super(context, "cashier.db", null, 15);
    }

    /**
     * The method synchronizes on the class, so two threads calling it for the first time together
     * cannot build two helpers. The Context passed on every later call is ignored.
     */
    public static synchronized PurchaseDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PurchaseDbHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // type and card_status have TEXT affinity, so integers are stored as text. Cursor.getInt
        // converts them back when they are read.
        db.execSQL("CREATE TABLE "
                + "purchase_table"
                + " ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "purchase_id TEXT, "
                + "sum REAL, "
                + "final_sum REAL, "
                + "purchase_status INTEGER, "
                + "purchase_type INTEGER, "
                + "card_id TEXT, "
                + "type TEXT, "
                + "card_status TEXT, "
                + "owner TEXT, "
                + "discount REAL, "
                + "test_flag INTEGER "
                + ");");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The drop must come before onCreate because its CREATE TABLE has no IF NOT EXISTS and
        // would fail while the old table still exists.
        db.execSQL("DROP TABLE IF EXISTS " + "purchase_table");
        onCreate(db);
    }
}
