/*
 * Backs BillingApi with the local purchase_table. Writes and queries are wrapped as deferred
 * Observables that run on the IO scheduler once subscribed. The two lookups, getPurchaseByStatus
 * and getPaidPurchase, run synchronously. Each rebuilds a Product, with a DiscountCard when the
 * row's type asks for one, from the last matching row. cancelPurchase moves one row from status 2
 * to status 3 and then logs the whole table through dumpTable.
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

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * Most calls hand off to PurchaseDao on Schedulers.io(). cancelPurchase, getPurchaseByStatus
 * and getPaidPurchase use the table directly.
 */
public class PurchaseRepositoryImpl implements BillingApi {

    private final String logTag = getClass().getName();
    /**
     * Applies only to this class's dumpTable, which only cancelPurchase calls. PurchaseDao
     * has its own flag, which is off.
     */
    private boolean debugLog = true;
    PurchaseDbHelper dbHelper;
    PurchaseDao purchaseDao;
    /**
     * Shared by every returned Observable; subscribeOn moves only the subscribed work onto IO
     * threads, not the method call itself.
     */
    private Scheduler ioScheduler = Schedulers.io();

    /**
     * The DAO gets the same helper, so both classes read and write one database.
     */
    public PurchaseRepositoryImpl(PurchaseDbHelper dbHelper) {
        this.dbHelper = dbHelper;
        purchaseDao = new PurchaseDao(dbHelper);
    }

    // Logs every row of the purchase table when debug logging is on
    final void dumpTable() {
        if (debugLog) {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            Cursor cursor = db.query("purchase_table"
                    , null, null, null, null, null, null);
            // On an empty cursor moveToFirst leaves the position equal to the count, so
            // isAfterLast is already true and only the empty message is logged.
            cursor.moveToFirst();
            if (cursor.getCount() == 0) {
                Log.d(logTag, "cursor is empty");
            }
            while (!cursor.isAfterLast()) {
                Log.d(logTag, DatabaseUtils.dumpCurrentRowToString(cursor));
                cursor.moveToNext();
            }
            cursor.close();
            db.close();
        }
    }


    @Override
    public Product getPurchaseByStatus(int status) {

        // Runs synchronously on the caller's thread, unlike the Observable-returning methods.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String selection = "purchase_status=?";
        String[] selectionArgs = {Integer.toString(status)};
        Cursor cursor = db.query("purchase_table"
                , null, selection, selectionArgs, null, null, null);
        try {

            // A status with no rows returns null before any column is read.
            if (cursor.getCount() == 0) {
                Log.d(logTag, "purchase = null");
                return null;
            }
            // With several matching rows, the last in result order wins, and the query sets no
            // ORDER BY. For example, three rows with status 2 yield the third one the query
            // returns.
            cursor.moveToLast();

            // getColumnIndex gives -1 for a missing column, so the read throws and the catch turns
            // it into a null return.
            String owner = cursor.getString(cursor.getColumnIndex("owner"));
            int cardType = cursor.getInt(cursor.getColumnIndex("type"));
            String cardId = cursor.getString(cursor.getColumnIndex("card_id"));
            int cardStatus = cursor.getInt(cursor.getColumnIndex("card_status"));
            int discount = cursor.getInt(cursor.getColumnIndex("discount"));

            Card card;
            // Only type 2 builds a card; type 1 and any other value give a Product with a null
            // card.
            if (cardType == 2) {
                card = new DiscountCard(owner, cardId, cardStatus, discount);
            } else if (cardType == 1) {
                card = null;
            } else {
                card = null;
            }

            String purchaseId = cursor.getString(cursor.getColumnIndex("purchase_id"));
            double purchaseSum = cursor.getDouble(cursor.getColumnIndex("sum"));
            double finalSum = cursor.getDouble(cursor.getColumnIndex("final_sum"));
            return new Product(purchaseId, card, purchaseSum, finalSum);
        } catch (Exception e) {
            // A read failure is logged and falls through to the null return, after finally closes
            // the cursor.
            Log.d(logTag, e.toString());
        } finally {
            // In finally so the early null return, the normal return and the exception path all
            // release the cursor.
            cursor.close();
        }
        return null;
    }

    @Override
    public Observable<Boolean> deleteOpenPurchase() {
        // fromCallable defers the DAO call until subscription and repeats it for each new
        // subscriber.
        return Observable.fromCallable(purchaseDao::deleteOpenPurchase).subscribeOn(ioScheduler);
    }

    @Override
    public Observable<Boolean> insertPurchase(double sum, boolean isFreePurchase) {
        return Observable.fromCallable(() -> purchaseDao.insertPurchase(sum, isFreePurchase)).subscribeOn(ioScheduler);
    }

    @Override
    public Observable<Boolean> markPurchasePaid(Product product) {
        return Observable.fromCallable(() -> purchaseDao.markPurchasePaid(product)).subscribeOn(ioScheduler);

    }

    @Override
    public Observable<Boolean> cancelPurchase(String id) {
        return Observable.fromCallable(() -> {
            ContentValues values = new ContentValues();
            values.put("purchase_id", id);
            values.put("purchase_status", 3);
            // Both conditions must hold, so only a row with this id whose status is 2 becomes
            // status 3. For example, a row with this id at status 1 changes nothing, update
            // returns 0, and the Observable emits false.
            String selection = "purchase_id=? AND purchase_status=?";
            String[] selectionArgs = {id, Integer.toString(2)};
            long result;
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            // update returns the number of rows it changed; any positive count counts as success
            // below.
            result = db.update("purchase_table", values, selection, selectionArgs);
            db.close();
            // Runs after the update, so the dump shows the new status when debugLog is on.
            dumpTable();
            return (result > 0) ? true : false;
        }).subscribeOn(ioScheduler);
    }

    @Override
    public Observable<Boolean> markPurchaseDeclined() {
        return Observable.fromCallable(purchaseDao::markPurchaseDeclined).subscribeOn(ioScheduler);
    }

    @Override
    public Observable<Boolean> deletePurchase(String purchaseId) {
        return Observable.fromCallable(() -> purchaseDao.deletePurchaseById(purchaseId)).subscribeOn(ioScheduler);
    }

    @Override
    public Observable<Boolean> deleteDeclinedPurchases() {
        return Observable.fromCallable(purchaseDao::deleteDeclinedPurchases).subscribeOn(ioScheduler);
    }

    @Override
    public Observable<Boolean> convertTestPurchases() {
        return Observable.fromCallable(purchaseDao::convertTestPurchases).subscribeOn(ioScheduler);
    }

    @Override
    public Product getPaidPurchase() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String selection = "purchase_status=?";
        // Reads status 2, like getPurchaseByStatus(2) but with no empty check. With no rows,
        // moveToLast fails, the first getString throws at position -1, and the catch returns null.
        String[] selectionArgs = {Integer.toString(2)};
        Cursor cursor = db.query("purchase_table"
                , null, selection, selectionArgs, null, null, null);
        try {
            cursor.moveToLast();
            String owner = cursor.getString(cursor.getColumnIndex("owner"));
            int cardType = cursor.getInt(cursor.getColumnIndex("type"));
            String cardId = cursor.getString(cursor.getColumnIndex("card_id"));
            int cardStatus = cursor.getInt(cursor.getColumnIndex("card_status"));
            int discount = cursor.getInt(cursor.getColumnIndex("discount"));
            Card card;
            // Every type other than 2 gives a null card.
            if (cardType == 2) {
                card = new DiscountCard(owner, cardId, cardStatus, discount);
            } else {
                card = null;
            }

            String purchaseId = cursor.getString(cursor.getColumnIndex("purchase_id"));
            double purchaseSum = cursor.getDouble(cursor.getColumnIndex("sum"));
            double finalSum = cursor.getDouble(cursor.getColumnIndex("final_sum"));
            return new Product(purchaseId, card, purchaseSum, finalSum);
        } catch (Exception e) {
            Log.d(logTag, e.toString());
        } finally {
            cursor.close();
        }
        return null;
    }

    @Override
    public Observable<OrderLine> listPurchases() {
        // purchaseDao.listPurchases() runs at once on the calling thread when this method is
        // called. subscribeOn only moves the emission of the items already fetched.
        return Observable.from(purchaseDao.listPurchases()).subscribeOn(ioScheduler);
    }

    @Override
    public Observable<Boolean> deleteFinishedPurchases() {
        return Observable.fromCallable(purchaseDao::deleteFinishedPurchases).subscribeOn(ioScheduler);
    }

    @Override
    public Observable<Double> getLastSum() {
        // Each subscription queries the DAO again, so a later subscriber sees the sum current at
        // that time.
        return Observable.fromCallable(purchaseDao::getLastSum).subscribeOn(ioScheduler);
    }

    @Override
    public Observable<Boolean> markPurchaseFinished() {
        return Observable.fromCallable(purchaseDao::markPurchaseFinished).subscribeOn(ioScheduler);
    }
}
