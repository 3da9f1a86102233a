package com.zenronix.data.manager.flightrecorder

import android.content.Context
import com.zenronix.core.data.manager.dispatcher.DispatcherManager
import com.zenronix.data.datasource.disk.FlightRecorderDiskSource
import java.time.Clock

/**
 * The flight recorder's manager, as DataManagerModule provides it.
 */
class FlightRecorderManager(
    private val context: Context,
    private val clock: Clock,
    private val dispatcherManager: DispatcherManager,
    private val flightRecorderDiskSource: FlightRecorderDiskSource,
    private val flightRecorderWriter: FlightRecorderWriter,
)
