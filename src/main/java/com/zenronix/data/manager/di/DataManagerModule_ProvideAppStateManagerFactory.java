/*
 * Supplies an AppStateManager for injection: get() pulls the Application from its provider on
 * every call and passes it to provideAppStateManager, which asks DataManagerModule.INSTANCE for
 * the manager and checks it with Preconditions.checkNotNullFromProvides before returning it.
 */
package com.zenronix.data.manager.di;

import android.app.Application;

import com.zenronix.data.manager.appstate.AppStateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataManagerModule_ProvideAppStateManagerFactory implements Factory {
  private final Provider applicationProvider;

  private DataManagerModule_ProvideAppStateManagerFactory(Provider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppStateManager get() {
    // The cast throws ClassCastException if the provider yields something other than an
    // Application.
    return provideAppStateManager((Application) applicationProvider.get());
  }

  public static DataManagerModule_ProvideAppStateManagerFactory create(
      Provider applicationProvider) {
    return new DataManagerModule_ProvideAppStateManagerFactory(applicationProvider);
  }

  public static AppStateManager provideAppStateManager(Application application) {
    AppStateManager manager = DataManagerModule.INSTANCE.provideAppStateManager(application);
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
