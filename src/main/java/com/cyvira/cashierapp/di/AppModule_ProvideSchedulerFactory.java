/*
 * Exposes AppModule.provideScheduler through the Factory interface, querying the module on each
 * get().
 */
package com.cyvira.cashierapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Scheduler;

public final class AppModule_ProvideSchedulerFactory implements Factory<Scheduler> {
  private final AppModule module;

  public AppModule_ProvideSchedulerFactory(AppModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  public static Factory<Scheduler> create(AppModule module) {
    return new AppModule_ProvideSchedulerFactory(module);
  }

  @Override
  public Scheduler get() {
    // A null scheduler from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
