/*
 * Zip function that drops the timer tick and passes on the count, so the count stream is released
 * one value per tick.
 */
package com.cyvira.cashierapp.utils;

final class TickZipFunction implements rx.functions.Func2 {

    private static final TickZipFunction INSTANCE = new TickZipFunction();

    private TickZipFunction() {
    }

    public static rx.functions.Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o, Object o2) {
        int tick2 = (Integer) o2;
        return tick2;
    }
}
