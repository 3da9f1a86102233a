/*
 * Supplies a FlightRecorderWriter for injection from providers of Clock, FileManager,
 * DispatcherManager, BuildInfoManager and ConfigDiskSource. get() resolves all five on each call,
 * casts them, and forwards them to the static provideFlightRecorderWriter, which delegates to
 * DataManagerModule.INSTANCE and checks the result with Preconditions.checkNotNullFromProvides. The
 * factory holds only providers, never a writer, so every get() reaches the module again.
 */
package com.zenronix.data.manager.di;

import com.zenronix.core.data.manager.BuildInfoManager;
import com.zenronix.core.data.manager.dispatcher.DispatcherManager;
import com.zenronix.data.datasource.disk.ConfigDiskSource;
import com.zenronix.data.manager.file.FileManager;
import com.zenronix.data.manager.flightrecorder.FlightRecorderWriter;

import java.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataManagerModule_ProvideFlightRecorderWriterFactory implements Factory {
  private final Provider clockProvider;

  private final Provider fileManagerProvider;

  private final Provider dispatcherManagerProvider;

  private final Provider buildInfoManagerProvider;

  private final Provider configDiskSourceProvider;

  private DataManagerModule_ProvideFlightRecorderWriterFactory(Provider clockProvider,
      Provider fileManagerProvider, Provider dispatcherManagerProvider,
      Provider buildInfoManagerProvider,
      Provider configDiskSourceProvider) {
    this.clockProvider = clockProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.dispatcherManagerProvider = dispatcherManagerProvider;
    this.buildInfoManagerProvider = buildInfoManagerProvider;
    this.configDiskSourceProvider = configDiskSourceProvider;
  }

  @Override
  public FlightRecorderWriter get() {
    // Providers are queried in argument order, clock first and config disk source last; a provider
    // returning the wrong type throws ClassCastException before the module runs, so no dependency
    // after it is resolved.
    return provideFlightRecorderWriter((Clock) clockProvider.get(), (FileManager) fileManagerProvider.get(), (DispatcherManager) dispatcherManagerProvider.get(), (BuildInfoManager) buildInfoManagerProvider.get(), (ConfigDiskSource) configDiskSourceProvider.get());
  }

  public static DataManagerModule_ProvideFlightRecorderWriterFactory create(
      Provider clockProvider, Provider fileManagerProvider,
      Provider dispatcherManagerProvider,
      Provider buildInfoManagerProvider,
      Provider configDiskSourceProvider) {
    return new DataManagerModule_ProvideFlightRecorderWriterFactory(clockProvider, fileManagerProvider, dispatcherManagerProvider, buildInfoManagerProvider, configDiskSourceProvider);
  }

  public static FlightRecorderWriter provideFlightRecorderWriter(Clock clock,
      FileManager fileManager, DispatcherManager dispatcherManager,
      BuildInfoManager buildInfoManager, ConfigDiskSource configDiskSource) {
    // The module receives the dependencies exactly as resolved; this method adds only the non-null
    // check, so it is also usable without a factory instance.
    FlightRecorderWriter writer = DataManagerModule.INSTANCE.provideFlightRecorderWriter(clock, fileManager, dispatcherManager, buildInfoManager, configDiskSource);
    Preconditions.checkNotNullFromProvides(writer);
    return writer;
  }
}
