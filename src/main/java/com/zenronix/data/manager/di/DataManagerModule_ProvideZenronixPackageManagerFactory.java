/*
 * Supplies a ZenronixPackageManager for injection: create() stores a Context provider, and each
 * get() resolves and casts the Context and passes it to provideZenronixPackageManager, which
 * delegates to DataManagerModule.INSTANCE and checks the result with
 * Preconditions.checkNotNullFromProvides.
 */
package com.zenronix.data.manager.di;

import android.content.Context;

import com.zenronix.data.manager.ZenronixPackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataManagerModule_ProvideZenronixPackageManagerFactory implements Factory {
  private final Provider contextProvider;

  private DataManagerModule_ProvideZenronixPackageManagerFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ZenronixPackageManager get() {
    // Nothing is cached, so every get() fetches the Context again and calls the module again.
    return provideZenronixPackageManager((Context) contextProvider.get());
  }

  public static DataManagerModule_ProvideZenronixPackageManagerFactory create(
      Provider contextProvider) {
    return new DataManagerModule_ProvideZenronixPackageManagerFactory(contextProvider);
  }

  public static ZenronixPackageManager provideZenronixPackageManager(Context context) {
    ZenronixPackageManager manager = DataManagerModule.INSTANCE.provideZenronixPackageManager(context);
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
