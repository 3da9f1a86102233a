/*
 * Builds the process-wide services in onCreate, each from its generated factory with its inputs
 * wrapped as fixed providers. The order puts every manager in place before the one that takes it.
 * The SDK stores are made once with the object and outlive every SDK client, so a client made
 * after resetSdkClient registers the same stores again. The two repositories are made on first use
 * and reach the client and stores back through this object.
 */
package com.zenronix.app

import android.app.Application
import android.content.Context
import com.zenronix.app.data.auth.repository.AuthRepository
import com.zenronix.app.data.vault.repository.VaultRepository
import com.zenronix.core.data.manager.BuildInfoManager
import com.zenronix.core.data.manager.UuidManager
import com.zenronix.core.data.manager.dispatcher.DispatcherManager
import com.zenronix.data.datasource.disk.ConfigDiskSource
import com.zenronix.data.datasource.disk.FlightRecorderDiskSource
import com.zenronix.data.manager.NativeLibraryManager
import com.zenronix.data.manager.ZenronixPackageManager
import com.zenronix.data.manager.appstate.AppStateManager
import com.zenronix.data.manager.di.DataManagerModule_ProvideAppStateManagerFactory
import com.zenronix.data.manager.di.DataManagerModule_ProvideFileManagerFactory
import com.zenronix.data.manager.di.DataManagerModule_ProvideFlightRecorderManagerFactory
import com.zenronix.data.manager.di.DataManagerModule_ProvideFlightRecorderWriterFactory
import com.zenronix.data.manager.di.DataManagerModule_ProvideNativeLibraryManagerFactory
import com.zenronix.data.manager.di.DataManagerModule_ProvideZenronixPackageManagerFactory
import com.zenronix.data.manager.file.FileManager
import com.zenronix.data.manager.flightrecorder.FlightRecorderManager
import com.zenronix.data.manager.flightrecorder.FlightRecorderWriter
import com.zenronix.sdk.Client
import com.zenronix.sdk.Repositories
import dagger.internal.InstanceFactory
import java.time.Clock

/**
 * The app's Application: creates the data managers once, through their factories, loads the
 * native SDK library, and holds the SDK client with the app's stores registered and the account
 * signed in through it.
 */
class ZenronixApplication : Application() {
    /**
     * Each of these is set once in onCreate; reading one before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var nativeLibraryManager: NativeLibraryManager
        private set
    lateinit var appStateManager: AppStateManager
        private set
    lateinit var zenronixPackageManager: ZenronixPackageManager
        private set
    lateinit var fileManager: FileManager
        private set
    lateinit var flightRecorderWriter: FlightRecorderWriter
        private set
    lateinit var flightRecorderManager: FlightRecorderManager
        private set
    /**
     * Made with the object, before onCreate, and kept for the process; VaultRepository.clear
     * empties the folder store through it.
     */
    val sdkRepositories = Repositories(
        MemoryFolderRepository(),
        MemoryPolicyRepository(),
        MemorySendRepository(),
        MemoryOrganizationSharedKeyRepository(),
        MemoryLocalUserDataKeyStateRepository(),
        MemoryCipherRepository(),
        MemoryProfileOrganizationRepository(),
    )

    /**
     * Null until sdkClient is first read and again after resetSdkClient.
     */
    private var client: Client? = null

    /**
     * Made on first use, so that a native library that failed to load doesn't stop the start, and
     * made anew once the vault locks.
     */
    val sdkClient: Client
        get() = client ?: Client(SignedOutTokens)
            .also { it.platform().state().registerClientManagedRepositories(sdkRepositories) }
            .also { client = it }

    /**
     * Built on first access and the same instance afterwards; AuthRepository and VaultRepository
     * each reach the other through this object.
     */
    val authRepository by lazy { AuthRepository(this) }

    val vaultRepository by lazy { VaultRepository(this) }

    /** Destroys the SDK client with the keys it holds; the next use makes a new one. */
    fun resetSdkClient() {
        // The old client is destroyed before the reference is dropped, so the next sdkClient read
        // makes a fresh client and registers sdkRepositories with it.
        client?.destroy()
        client = null
    }

    override fun onCreate() {
        super.onCreate()
        val context = InstanceFactory.create<Context>(this)
        // One clock shared by the flight recorder writer and manager.
        val clock = InstanceFactory.create(Clock.systemDefaultZone())
        // One DispatcherManager shared by the file manager and both flight recorder parts.
        val dispatcherManager = InstanceFactory.create(DispatcherManager())
        // The !! throws if the factory yields null, ending the start at this point.
        nativeLibraryManager = DataManagerModule_ProvideNativeLibraryManagerFactory.create().get()!!
        // Loaded before the other managers are built.
        nativeLibraryManager.loadLibrary_IoAF18A("zenronix_uniffi")
        appStateManager = DataManagerModule_ProvideAppStateManagerFactory.create(InstanceFactory.create(this)).get()!!
        zenronixPackageManager = DataManagerModule_ProvideZenronixPackageManagerFactory.create(context).get()!!
        // Built before the writer, which takes it.
        fileManager = DataManagerModule_ProvideFileManagerFactory
            .create(context, InstanceFactory.create(UuidManager()), dispatcherManager).get()!!
        // Built before the manager, which takes this writer.
        flightRecorderWriter = DataManagerModule_ProvideFlightRecorderWriterFactory.create(
            clock,
            InstanceFactory.create(fileManager),
            dispatcherManager,
            InstanceFactory.create(BuildInfoManager()),
            InstanceFactory.create(ConfigDiskSource()),
        ).get()!!
        flightRecorderManager = DataManagerModule_ProvideFlightRecorderManagerFactory.create(
            context,
            clock,
            dispatcherManager,
            InstanceFactory.create(FlightRecorderDiskSource()),
            InstanceFactory.create(flightRecorderWriter),
        ).get()!!
    }
}
