/*
 * Supplies a FlightRecorderManager for injection from five providers: Context, Clock,
 * DispatcherManager, FlightRecorderDiskSource and FlightRecorderWriter. create() only stores the
 * providers; nothing is resolved until get(), which fetches all five on every call, casts them,
 * and forwards them to the static provideFlightRecorderManager. That method delegates to
 * DataManagerModule.INSTANCE and runs the result through Preconditions.checkNotNullFromProvides, and it
 * can also be called directly with ready-made objects.
 */
package com.zenronix.data.manager.di;

import android.content.Context;

import com.zenronix.core.data.manager.dispatcher.DispatcherManager;
import com.zenronix.data.datasource.disk.FlightRecorderDiskSource;
import com.zenronix.data.manager.flightrecorder.FlightRecorderManager;
import com.zenronix.data.manager.flightrecorder.FlightRecorderWriter;

import java.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataManagerModule_ProvideFlightRecorderManagerFactory implements Factory {
  private final Provider contextProvider;

  private final Provider clockProvider;

  private final Provider dispatcherManagerProvider;

  private final Provider flightRecorderDiskSourceProvider;

  private final Provider flightRecorderWriterProvider;

  /**
   * Private, so factories are built only through create(), which takes the same providers in the
   * same order.
   */
  private DataManagerModule_ProvideFlightRecorderManagerFactory(Provider contextProvider,
      Provider clockProvider, Provider dispatcherManagerProvider,
      Provider flightRecorderDiskSourceProvider,
      Provider flightRecorderWriterProvider) {
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
    this.dispatcherManagerProvider = dispatcherManagerProvider;
    this.flightRecorderDiskSourceProvider = flightRecorderDiskSourceProvider;
    this.flightRecorderWriterProvider = flightRecorderWriterProvider;
  }

  @Override
  public FlightRecorderManager get() {
    // Each get() resolves every dependency again, including the writer, so a provider that creates
    // new objects yields a new writer per manager; resolution runs left to right, and a mistyped
    // provider result throws ClassCastException.
    return provideFlightRecorderManager((Context) contextProvider.get(), (Clock) clockProvider.get(), (DispatcherManager) dispatcherManagerProvider.get(), (FlightRecorderDiskSource) flightRecorderDiskSourceProvider.get(), (FlightRecorderWriter) flightRecorderWriterProvider.get());
  }

  public static DataManagerModule_ProvideFlightRecorderManagerFactory create(
      Provider contextProvider, Provider clockProvider,
      Provider dispatcherManagerProvider,
      Provider flightRecorderDiskSourceProvider,
      Provider flightRecorderWriterProvider) {
    return new DataManagerModule_ProvideFlightRecorderManagerFactory(contextProvider, clockProvider, dispatcherManagerProvider, flightRecorderDiskSourceProvider, flightRecorderWriterProvider);
  }

  public static FlightRecorderManager provideFlightRecorderManager(Context context, Clock clock,
      DispatcherManager dispatcherManager, FlightRecorderDiskSource flightRecorderDiskSource,
      FlightRecorderWriter flightRecorderWriter) {
    // Because the factory keeps no instance, whether one manager is shared depends on
    // DataManagerModule or on whatever wraps this factory.
    FlightRecorderManager flightRecorderManager = DataManagerModule.INSTANCE.provideFlightRecorderManager(context, clock, dispatcherManager, flightRecorderDiskSource, flightRecorderWriter);
    Preconditions.checkNotNullFromProvides(flightRecorderManager);
    return flightRecorderManager;
  }
}
