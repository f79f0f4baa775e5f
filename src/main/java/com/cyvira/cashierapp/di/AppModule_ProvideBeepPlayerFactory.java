/*
 * Wraps AppModule.provideBeepPlayer as a Factory<MediaPlayer>. The constructor stores the module
 * and a Context provider, and get reads one Context and lets the module build the player from it.
 * Nothing here keeps or releases the players, so two get calls mean two separate module calls.
 */
package com.cyvira.cashierapp.di;

import android.content.Context;
import android.media.MediaPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Creates a beep player from the context provider on every get.
 */
public final class AppModule_ProvideBeepPlayerFactory implements Factory<MediaPlayer> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

     public AppModule_ProvideBeepPlayerFactory(
      AppModule module, Provider<Context> contextProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider fails later,
    // in get.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<MediaPlayer> create(AppModule module, Provider<Context> contextProvider) {
    // Goes straight to the constructor, so the same assertion checks apply.
    return new AppModule_ProvideBeepPlayerFactory(module, contextProvider);
  }

  @Override
  public MediaPlayer get() {
    // Throws NullPointerException with this message when the player could not be created.
    return Preconditions.checkNotNull(
        module.provideBeepPlayer(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
