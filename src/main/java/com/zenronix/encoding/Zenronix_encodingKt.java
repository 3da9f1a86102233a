/*
 * The encoding package's loader helpers: the library name (overridable by a system property), the
 * status codes, and the contract version check.
 */
package com.zenronix.encoding;

public final class Zenronix_encodingKt {
    public static final byte UNIFFI_CALL_ERROR = 1;
    public static final byte UNIFFI_CALL_SUCCESS = 0;
    public static final byte UNIFFI_CALL_UNEXPECTED_ERROR = 2;

    private Zenronix_encodingKt() {
    }

    static synchronized String findLibraryName(String componentName) {
        String property = System.getProperty("uniffi.component." + componentName + ".libraryOverride");
        return property == null ? "zenronix_uniffi" : property;
    }

    static void uniffiCheckContractApiVersion(IntegrityCheckingUniffiLib lib) {
        if (lib.ffi_zenronix_encoding_uniffi_contract_version() != 30) {
            throw new RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project");
        }
    }
}
