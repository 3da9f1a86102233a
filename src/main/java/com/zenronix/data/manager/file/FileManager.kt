package com.zenronix.data.manager.file

import android.content.Context
import com.zenronix.core.data.manager.UuidManager
import com.zenronix.core.data.manager.dispatcher.DispatcherManager

/**
 * The app's file manager, as DataManagerModule provides it.
 */
class FileManager(
    private val context: Context,
    private val uuidManager: UuidManager,
    private val dispatcherManager: DispatcherManager,
)
