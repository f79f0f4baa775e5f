/*
 * Turns a 1-based count into how many remain from startValue: with startValue 5, inputs 1 to 5
 * become 4, 3, 2, 1 and 0.
 */
package com.cyvira.cashierapp.utils;

final class RemainingCountMapper implements rx.functions.Func1 {

    private final int startValue;

    private RemainingCountMapper(int startValue) {
        this.startValue = startValue;
    }

    public static rx.functions.Func1 create(int startValue) {
        return new RemainingCountMapper(startValue);
    }

    @Override
    public Object call(Object o) {
        int i = (Integer) o;
        return startValue - i;
    }
}
