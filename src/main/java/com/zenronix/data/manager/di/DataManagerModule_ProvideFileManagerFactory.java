/*
 * Supplies a FileManager for injection. create() only stores three providers; each get() resolves
 * the Context, UuidManager and DispatcherManager afresh, casts them, and hands them to the static
 * provideFileManager, which delegates to DataManagerModule.INSTANCE and passes the result through
 * Preconditions.checkNotNullFromProvides. No instance is cached here, so any sharing of one FileManager is
 * up to the module or the caller.
 */
package com.zenronix.data.manager.di;

import android.content.Context;

import com.zenronix.core.data.manager.UuidManager;
import com.zenronix.core.data.manager.dispatcher.DispatcherManager;
import com.zenronix.data.manager.file.FileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataManagerModule_ProvideFileManagerFactory implements Factory {
  private final Provider contextProvider;

  private final Provider uuidManagerProvider;

  private final Provider dispatcherManagerProvider;

  private DataManagerModule_ProvideFileManagerFactory(Provider contextProvider,
      Provider uuidManagerProvider,
      Provider dispatcherManagerProvider) {
    this.contextProvider = contextProvider;
    this.uuidManagerProvider = uuidManagerProvider;
    this.dispatcherManagerProvider = dispatcherManagerProvider;
  }

  @Override
  public FileManager get() {
    // Arguments are evaluated left to right, so the providers are queried in that order; a wrong
    // type from any of them throws ClassCastException before the module is called and before later
    // providers are queried.
    return provideFileManager((Context) contextProvider.get(), (UuidManager) uuidManagerProvider.get(), (DispatcherManager) dispatcherManagerProvider.get());
  }

  public static DataManagerModule_ProvideFileManagerFactory create(
      Provider contextProvider, Provider uuidManagerProvider,
      Provider dispatcherManagerProvider) {
    return new DataManagerModule_ProvideFileManagerFactory(contextProvider, uuidManagerProvider, dispatcherManagerProvider);
  }

  public static FileManager provideFileManager(Context context, UuidManager uuidManager,
      DispatcherManager dispatcherManager) {
    FileManager fileManager = DataManagerModule.INSTANCE.provideFileManager(context, uuidManager, dispatcherManager);
    Preconditions.checkNotNullFromProvides(fileManager);
    return fileManager;
  }
}
