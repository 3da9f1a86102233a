/*
 * Supplies a NativeLibraryManager for injection; having no dependencies, create() hands back one
 * shared factory from InstanceHolder, and get() asks DataManagerModule.INSTANCE for the manager
 * and checks it with Preconditions.checkNotNullFromProvides.
 */
package com.zenronix.data.manager.di;

import com.zenronix.data.manager.NativeLibraryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataManagerModule_ProvideNativeLibraryManagerFactory implements Factory {
  @Override
  public NativeLibraryManager get() {
    return provideNativeLibraryManager();
  }

  public static DataManagerModule_ProvideNativeLibraryManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NativeLibraryManager provideNativeLibraryManager() {
    NativeLibraryManager manager = DataManagerModule.INSTANCE.provideNativeLibraryManager();
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }

  /**
   * The holder class is initialized on first access, such as the first create(), so the shared
   * factory is built lazily and only once under JVM class-initialization rules.
   */
  public static final class InstanceHolder {
    static final DataManagerModule_ProvideNativeLibraryManagerFactory INSTANCE = new DataManagerModule_ProvideNativeLibraryManagerFactory();

    private InstanceHolder() {}
  }
}
