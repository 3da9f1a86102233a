package com.zenronix.data.manager.flightrecorder

import com.zenronix.core.data.manager.BuildInfoManager
import com.zenronix.data.datasource.disk.ConfigDiskSource
import com.zenronix.data.manager.file.FileManager
import com.zenronix.core.data.manager.dispatcher.DispatcherManager
import java.time.Clock

/**
 * The flight recorder's writer, as DataManagerModule provides it.
 */
class FlightRecorderWriter(
    private val clock: Clock,
    private val fileManager: FileManager,
    private val dispatcherManager: DispatcherManager,
    private val buildInfoManager: BuildInfoManager,
    private val configDiskSource: ConfigDiskSource,
)
