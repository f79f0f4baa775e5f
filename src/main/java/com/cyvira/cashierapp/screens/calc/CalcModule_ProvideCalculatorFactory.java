/*
 * Dagger Factory over CalcModule.provideCalculator: each get() calls the module again and throws
 * NullPointerException if it returns null. The module is checked for null only by assert, which
 * runs only with assertions enabled.
 */
package com.cyvira.cashierapp.screens.calc;

import com.cyvira.cashierapp.model.calculator.Calculator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalcModule_ProvideCalculatorFactory
  implements Factory<Calculator>
{
  private final CalcModule module;

  public CalcModule_ProvideCalculatorFactory(CalcModule module)
  {
    assert (module != null);
    this.module = module;
  }

  public static Factory<Calculator> create(CalcModule module)
  {
    return new CalcModule_ProvideCalculatorFactory(module);
  }

  @Override
  public Calculator get()
  {
    return Preconditions.checkNotNull(this.module.provideCalculator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
