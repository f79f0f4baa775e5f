/*
 * Keeps purchases in purchase_table through the helper's SQLite database, with no copy in memory.
 * A purchase starts as a type-0 row with status 1. markPurchasePaid moves it to status 2 and
 * markPurchaseFinished then to 4, while markPurchaseDeclined moves it to 3 and deleteOpenPurchase
 * drops it. The deletes for statuses 3 and 4 clear only type-0 rows, so rows that
 * convertTestPurchases has already moved to type 1 survive them. Every write ends with dumpTable.
 */
package com.cyvira.cashierapp.purchase;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.cyvira.cashierapp.model.OrderLine;
import com.cyvira.cashierapp.model.Product;
import com.cyvira.cashierapp.model.card.Card;
import com.cyvira.cashierapp.model.card.DiscountCard;
import com.cyvira.cashierapp.screens.splash.SplashView;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs each purchase statement synchronously on the calling thread. insertPurchase creates rows
 * with purchase_type 0, convertTestPurchases moves them to type 1, and listPurchases reads only
 * type 1.
 */
public class PurchaseDao {

    /**
     * Uses the runtime class name, so a subclass logs under its own name.
     */
    private final String logTag = getClass().getName();
    /**
     * Assigned nowhere else in this class, so dumpTable logs nothing unless this initial value is
     * changed.
     */
    private boolean debugLog = false;
    /**
     * Each method asks the helper for a database on every call rather than holding one.
     */
    private PurchaseDbHelper dbHelper;

    public PurchaseDao(PurchaseDbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    // Logs every row of the purchase table when debug logging is on
    private void dumpTable() {
        if (debugLog) {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            Cursor cursor = db.query("purchase_table"
                    , null, null, null, null, null, null);
            // An empty cursor counts as already past its last row, so the loop below does not run
            // and only the empty message is logged.
            cursor.moveToFirst();
            if (cursor.getCount() == 0) {
                Log.d(logTag, "cursor is empty");
            }
            while (!cursor.isAfterLast()) {
                // Formats every column of the current row, so each log line shows one whole row.
                Log.d(logTag, DatabaseUtils.dumpCurrentRowToString(cursor));
                cursor.moveToNext();
            }
        }
    }

    /**
     * Removes the status-1 row of type 0. Returns true only if exactly one row went, so an empty
     * table also gives false.
     */
    public boolean deleteOpenPurchase() {
        long result;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String selection = "purchase_status=? AND purchase_type=?";
        String[] selectionArgs = {Integer.toString(1), Integer.toString(0)};
        result = db.delete("purchase_table", selection, selectionArgs);

        dumpTable();
        // delete returns the number of rows removed, so two matching rows would also give false
        // even though both were deleted.
        return (result == 1) ? true : false;
    }

    /**
     * Replaces the current purchase. Any earlier type-0 row, whatever its status, is discarded
     * before the new one is added. For example, a status-2 row from a paid sale disappears here
     * unless convertTestPurchases has already moved it to type 1.
     */
    public boolean insertPurchase(double sum, boolean flag) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Every type-0 row is removed first, so at most one type-0 row exists after an insert.
        db.delete("purchase_table", "purchase_type=?"
                , new String[]{Integer.toString(0)});

        ContentValues values = new ContentValues();
        values.put("sum", sum);
        // Status 1 is what deleteOpenPurchase, markPurchasePaid, markPurchaseDeclined and
        // getLastSum match on.
        values.put("purchase_status", 1);
        values.put("purchase_type", 0);
        // Stored as 0 or 1. listPurchases reads any non-zero value as true.
        values.put("test_flag", flag ? 1 : 0);
        long result = db.insert("purchase_table", null, values);
        values.clear();
        dumpTable();
        // insert returns -1 on failure, otherwise the new row id.
        return (result != -1) ? true : false;
    }

    /**
     * Writes the product's id, discount rate and card columns onto the status-1 type-0 row and
     * moves it to status 2. final_sum is filled from getDiscountRate, and listPurchases reads it
     * back as Product's fourth constructor argument.
     */
    public boolean markPurchasePaid(Product product) {
        // A null product writes nothing and gives false.
        if (product == null) return false;
        ContentValues values = new ContentValues();
        // purchase_id holds the product's own id. It is separate from the row's _id, which
        // deletePurchaseById uses.
        values.put("purchase_id", product.getId());
        values.put("final_sum", product.getDiscountRate());
        Card card = product.getCard();
        if (card != null) {
            // The cast requires type 2 cards to be DiscountCard instances. A null card skips this
            // block, and the update leaves the card columns as they were.
            if (card.getCardType() == 2) {
                DiscountCard discountCard = (DiscountCard) card;
                values.put("card_id", discountCard.getCardId());
                values.put("card_status", discountCard.getCardStatus());
                values.put("type", discountCard.getCardType());
                values.put("discount", discountCard.getDiscount());
                values.put("owner", discountCard.getOwner());
            } else {
                // only discount cards can be stored with a purchase
                return false;
            }
        }

        // Reached only with no card or a type-2 card. A rejected card returned earlier, before any
        // database access, so the row stays untouched.
        values.put("purchase_status", 2);
        long result;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Matches the status-1 row of type 0. update returns a row count, so
        // the result is true even when nothing matched.
        String selection = "purchase_status=? AND purchase_type=?";
        String[] selectionArgs = {Integer.toString(1), Integer.toString(0)};
        result = db.update("purchase_table", values, selection, selectionArgs);
        dumpTable();
        return (result != -1) ? true : false;
    }

    /**
     * Only type-1 rows can be deleted by id. The current type-0 row is never removed here.
     */
    public boolean deletePurchaseById(String purchaseId) {
        long result;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String selection = "_id=? AND "
                + "purchase_type=?";
        // purchaseId is bound as text against _id. An unknown id deletes nothing, and the method
        // still returns true because delete gives 0, not -1.
        String[] selectionArgs = {purchaseId, Integer.toString(1)};
        result = db.delete("purchase_table", selection, selectionArgs);
        dumpTable();
        return (result != -1) ? true : false;
    }

    /**
     * Moves the type-0 status-1 row to status 3. Returns true only when exactly one row changed.
     */
    public boolean markPurchaseDeclined() {
        ContentValues values = new ContentValues();
        // Status 3 is the value that deleteDeclinedPurchases later removes.
        values.put("purchase_status", 3);
        long result;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String selection = "purchase_status=? AND purchase_type=?";
        String[] selectionArgs = {Integer.toString(1), Integer.toString(0)};
        result = db.update("purchase_table", values, selection, selectionArgs);

        dumpTable();
        return result == 1;
    }

    // Only the splash screen is allowed to wipe the whole table
    public boolean clearAllPurchases(String callerClass) {
        // Compared case-insensitively with SplashView's fully qualified name. Any other caller
        // gets false and nothing is deleted.
        if (SplashView.class.getName().equalsIgnoreCase(callerClass)) {
            long result;
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            // A null where clause removes every row of every type and status. delete returns the
            // row count, 0 for an empty table, so this branch reports true.
            result = db.delete("purchase_table", null, null);
            dumpTable();
            return (result != -1) ? true : false;
        }
        return false;
    }

    /**
     * Only type-0 rows are removed. Declined rows already converted to type 1 stay listed.
     */
    public boolean deleteDeclinedPurchases() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String selection = "purchase_status=? AND purchase_type=?";
        // Status 3 is written only by markPurchaseDeclined in this class.
        String[] selectionArgs = {Integer.toString(3), Integer.toString(0)};

        long result;

        result = db.delete("purchase_table", selection, selectionArgs);
        dumpTable();
        // True even when no declined row existed, since delete then returns 0.
        return (result != -1) ? true : false;
    }

    /**
     * Moves every type-0 row to type 1, whatever its status. After that listPurchases returns
     * those rows and insertPurchase no longer deletes them.
     */
    public boolean convertTestPurchases() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("purchase_type", 1);
        String whereClause = "purchase_type=?";
        String[] whereArgs = {Integer.toString(0)};
        // Status is left as it was, so a moved row keeps its 1, 2, 3 or 4 and listPurchases
        // reports that value.
        long result = db.update("purchase_table", values, whereClause, whereArgs);
        dumpTable();
        return result != -1;
    }

    /**
     * Builds one OrderLine per type-1 row. The row's _id and status go on the line, the purchase
     * and card columns form the Product, and test_flag becomes the line's test marker.
     */
    public List<OrderLine> listPurchases() {
        List<OrderLine> orderLines = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        String selection = "purchase_type=?";
        String[] selectionArgs = {Integer.toString(1)};

        // Oldest rows first, by autoincrement id.
        String sortOrder = "_id ASC";
        Cursor cursor = db.query("purchase_table"
                , null, selection, selectionArgs, null, null, sortOrder);
        // The do-while below needs at least one row, so an empty result returns here with an empty
        // list.
        if (cursor.getCount() == 0){
            cursor.close();
            return orderLines;
        }
        cursor.moveToFirst();
        do {
            // _id is read as text, which matches the String that deletePurchaseById binds.
            String id = cursor.getString(cursor.getColumnIndex("_id"));
            int status = cursor.getInt(cursor.getColumnIndex("purchase_status"));

            Card card;
            String owner = cursor.getString(cursor.getColumnIndex("owner"));
            int cardType = cursor.getInt(cursor.getColumnIndex("type"));
            String cardId = cursor.getString(cursor.getColumnIndex("card_id"));
            int cardStatus = cursor.getInt(cursor.getColumnIndex("card_status"));
            int discount = cursor.getInt(cursor.getColumnIndex("discount"));

            // Only type 2 builds a card. A NULL type reads as 0 and, like type 1, gives no card.
            if (cardType == 2) {
                // Takes owner, id, status and discount in that order: the same four values that
                // markPurchasePaid stored.
                card = new DiscountCard(owner, cardId, cardStatus, discount);
            } else if (cardType == 1) {
                card = null;
            } else {
                card = null;
            }

            String pId = cursor.getString(cursor.getColumnIndex("purchase_id"));
            // sum comes from insertPurchase, and final_sum from markPurchasePaid.
            double sum = cursor.getDouble(cursor.getColumnIndex("sum"));
            double finalSum = cursor.getDouble(cursor.getColumnIndex("final_sum"));
            boolean test = cursor.getInt(cursor.getColumnIndex("test_flag")) != 0;
            Product product = new Product(pId, card, sum, finalSum);
            OrderLine line = new OrderLine(id, status, product, test);
            orderLines.add(line);
        } while (cursor.moveToNext());
        cursor.close();
        return orderLines;
    }

    /**
     * Takes the last type-0 row with status 1. insertPurchase leaves at most one such row.
     * Without one the read throws, and the cursor is closed all the same.
     */
    public double getLastSum() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String selection = "purchase_status=? AND purchase_type=?";
        String[] selectionArgs = {Integer.toString(1), Integer.toString(0)};
        int columnIndex;
        double price;
        Cursor cursor = db.query("purchase_table"
                , null, selection, selectionArgs, null, null, null);
        columnIndex = cursor.getColumnIndex("sum");
        cursor.moveToLast();
        try {
            price = cursor.getDouble(columnIndex);
        } finally {
            cursor.close();
        }
        // Reached only when the read succeeded, so a missing row never turns into a default value
        // here.
        return price;
    }

    /**
     * Only type-0 rows move from status 2 to 4. The result is true even when no row matched.
     */
    public boolean markPurchaseFinished() {
        ContentValues values = new ContentValues();
        values.put("purchase_status", 4);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String selection = "purchase_status=? AND purchase_type=?";
        // Rows still at status 1 are not touched, so a purchase must have gone through
        // markPurchasePaid before this call has any effect.
        String[] selectionArgs = {Integer.toString(2), Integer.toString(0)};
        long result = db.update("purchase_table", values, selection, selectionArgs);

        dumpTable();

        return result != -1;
    }

    /**
     * Removes only type-0 rows with status 4. Finished rows already converted to type 1 remain.
     */
    public boolean deleteFinishedPurchases() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String selection = "purchase_status=? AND purchase_type=?";
        // Status 4 is set only by markPurchaseFinished in this class, so rows reach this delete
        // only after being paid and then finished.
        String[] selectionArgs = {Integer.toString(4), Integer.toString(0)};
        long result = db.delete("purchase_table", selection, selectionArgs);
        dumpTable();
        // True also when no row matched.
        return result != -1;
    }
}
