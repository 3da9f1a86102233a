package com.zenronix.core

import com.sun.jna.Native

/**
 * The zenronix_core library's contract version, checked when the object is first used.
 */
internal object IntegrityCheckingUniffiLib {
    init {
        Native.register(IntegrityCheckingUniffiLib::class.java, findLibraryName("zenronix_core"))
        uniffiCheckContractApiVersion(this)
    }

    external fun ffi_zenronix_core_uniffi_contract_version(): Int
}

fun findLibraryName(componentName: String): String =
    System.getProperty("uniffi.component.$componentName.libraryOverride") ?: "zenronix_uniffi"

private fun uniffiCheckContractApiVersion(lib: IntegrityCheckingUniffiLib) {
    if (lib.ffi_zenronix_core_uniffi_contract_version() != 30) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

fun uniffiEnsureInitialized() {
    IntegrityCheckingUniffiLib
    UniffiLib
}
