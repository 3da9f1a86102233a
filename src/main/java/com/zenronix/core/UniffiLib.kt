package com.zenronix.core

import com.sun.jna.Native

/**
 * The zenronix_core library's buffer functions and callback registrations, bound through JNA
 * direct mapping. Loading it registers the app-side callback tables.
 */
object UniffiLib {
    init {
        Native.register(UniffiLib::class.java, findLibraryName("zenronix_core"))
        uniffiCallbackInterfaceStateBridgeForeignImpl.register(this)
        uniffiCallbackInterfaceClientManagedTokens.register(this)
    }

    external fun ffi_zenronix_core_rustbuffer_alloc(size: Long, status: UniffiRustCallStatus): RustBuffer.ByValue

    external fun ffi_zenronix_core_rustbuffer_free(buffer: RustBuffer.ByValue, status: UniffiRustCallStatus)

    external fun uniffi_zenronix_core_fn_init_callback_vtable_clientmanagedtokens(vtable: UniffiVTableCallbackInterfaceClientManagedTokens.UniffiByValue)

    external fun uniffi_zenronix_core_fn_init_callback_vtable_statebridgeforeignimpl(vtable: UniffiVTableCallbackInterfaceStateBridgeForeignImpl.UniffiByValue)
}
