/*
 * Exercises BasicCalculator through plain text input, checking how typed keys are normalised, how
 * an expression is evaluated and what backspace leaves, and checks that AccountStore's test
 * counter stops at zero.
 */
package com.cyvira.cashierapp.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyvira.cashierapp.model.calculator.BasicCalculator;
import com.cyvira.cashierapp.model.calculator.Calculator;
import com.cyvira.cashierapp.user.AccountStore;

import org.junit.Test;

/** The calculator's input rules and the training count, on the model alone. */
public class CalculatorRulesTest {

    /**
     * Starts every case from a cleared calculator and feeds the whole key string in one call.
     */
    private static Calculator typed(String keys) {
        Calculator calculator = new BasicCalculator();
        calculator.clear();
        calculator.inputText(keys);
        return calculator;
    }

    @Test
    public void numbersAreNormalised() {
        // A lone point gains a leading zero, and leading zeros collapse to one digit.
        assertEquals("0.5", typed(".5").display());
        assertEquals("5", typed("005").display());
        // A point just before an operator becomes ".0". A third decimal digit is dropped, and a
        // run of operators keeps only the last one, so "3+-*" shows "3*".
        assertEquals("12.0+", typed("12.+").display());
        assertEquals("1.25", typed("1.257").display());
        assertEquals("3*", typed("3+-*").display());
    }

    @Test
    public void evaluationIgnoresATrailingOperatorAndFailsOnDivisionByZero() {
        // The trailing minus is ignored, so 2.5*3 is evaluated and shown with two decimals as
        // "7.50". Dividing by zero yields null instead of a number, and backspace removes the last
        // digit.
        assertEquals("7.50", typed("2.5*3-").evaluate());
        assertNull(typed("1/0").evaluate());
        assertEquals("2+", typed("2+3").backspace());
    }

    @Test
    public void testSalesNeverGoBelowZero() {
        AccountStore account = new AccountStore();
        account.setTestsLeft(1);
        // consumeTest returns the count left after using one: 1 drops to 0, and a second call
        // stays at 0.
        assertEquals(0, account.consumeTest());
        assertEquals(0, account.consumeTest());
    }
}
