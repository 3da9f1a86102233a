package com.zenronix.data.manager.di

import android.app.Application
import android.content.Context
import com.zenronix.core.data.manager.BuildInfoManager
import com.zenronix.core.data.manager.UuidManager
import com.zenronix.core.data.manager.dispatcher.DispatcherManager
import com.zenronix.data.datasource.disk.ConfigDiskSource
import com.zenronix.data.datasource.disk.FlightRecorderDiskSource
import com.zenronix.data.manager.NativeLibraryManager
import com.zenronix.data.manager.NativeLibraryManagerImpl
import com.zenronix.data.manager.ZenronixPackageManager
import com.zenronix.data.manager.ZenronixPackageManagerImpl
import com.zenronix.data.manager.appstate.AppStateManager
import com.zenronix.data.manager.appstate.AppStateManagerImpl
import com.zenronix.data.manager.file.FileManager
import com.zenronix.data.manager.flightrecorder.FlightRecorderManager
import com.zenronix.data.manager.flightrecorder.FlightRecorderWriter
import java.time.Clock

/**
 * Provides the data managers; the DataManagerModule_Provide*Factory classes call it.
 */
object DataManagerModule {
    fun provideAppStateManager(application: Application): AppStateManager = AppStateManagerImpl(application)

    fun provideFileManager(
        context: Context,
        uuidManager: UuidManager,
        dispatcherManager: DispatcherManager,
    ): FileManager = FileManager(context, uuidManager, dispatcherManager)

    fun provideFlightRecorderManager(
        context: Context,
        clock: Clock,
        dispatcherManager: DispatcherManager,
        flightRecorderDiskSource: FlightRecorderDiskSource,
        flightRecorderWriter: FlightRecorderWriter,
    ): FlightRecorderManager =
        FlightRecorderManager(context, clock, dispatcherManager, flightRecorderDiskSource, flightRecorderWriter)

    fun provideFlightRecorderWriter(
        clock: Clock,
        fileManager: FileManager,
        dispatcherManager: DispatcherManager,
        buildInfoManager: BuildInfoManager,
        configDiskSource: ConfigDiskSource,
    ): FlightRecorderWriter =
        FlightRecorderWriter(clock, fileManager, dispatcherManager, buildInfoManager, configDiskSource)

    fun provideNativeLibraryManager(): NativeLibraryManager = NativeLibraryManagerImpl()

    fun provideZenronixPackageManager(context: Context): ZenronixPackageManager = ZenronixPackageManagerImpl(context)
}
