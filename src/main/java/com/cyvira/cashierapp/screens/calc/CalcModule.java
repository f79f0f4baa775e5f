/*
 * Supplies the calc screen's Calculator, a new BasicCalculator on each call.
 */
package com.cyvira.cashierapp.screens.calc;

import com.cyvira.cashierapp.model.calculator.BasicCalculator;
import com.cyvira.cashierapp.model.calculator.Calculator;

public class CalcModule {

    Calculator provideCalculator() {
        return new BasicCalculator();
    }

}
