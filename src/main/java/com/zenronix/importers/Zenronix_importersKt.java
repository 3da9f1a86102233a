/*
 * Wraps calls into the Rust library and turns their status codes into exceptions. uniffiRustCall
 * and uniffiRustCallWithError create a fresh status and pass it to the block that makes the native
 * call. uniffiCheckCallStatus then checks it. The trait-interface helpers do the reverse: they run
 * Java code for Rust and record failures in the status.
 */
package com.zenronix.importers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Zenronix_importersKt {
    private static final long UNIFFI_HANDLEMAP_DELTA = 2;
    private static final long UNIFFI_HANDLEMAP_INITIAL = 1;
    /**
     * Status codes shared with the Rust side; a trait callback that throws writes
     * UNIFFI_CALL_UNEXPECTED_ERROR.
     */
    public static final byte UNIFFI_CALL_ERROR = 1;
    public static final byte UNIFFI_CALL_SUCCESS = 0;
    public static final byte UNIFFI_CALL_UNEXPECTED_ERROR = 2;

    /**
     * For "zenronix_importers" the property key is
     * uniffi.component.zenronix_importers.libraryOverride; without it the name "zenronix_uniffi" is
     * used.
     */
    static final synchronized String findLibraryName(String componentName) {
        String property = System.getProperty("uniffi.component." + componentName + ".libraryOverride");
        return property == null ? "zenronix_uniffi" : property;
    }

    /**
     * Checks in order: success returns; error is lifted by the handler; panic uses the buffer text
     * if non-empty, else "Rust panic". Everything is rethrown through sneakyThrow, so the checked
     * E escapes without a throws clause.
     */
    static final <E extends Exception> void uniffiCheckCallStatus(UniffiRustCallStatusErrorHandler<E> errorHandler, UniffiRustCallStatus status) {
        try {
            if (status.isSuccess()) {
                return;
            }
            if (status.isError()) {
                throw errorHandler.lift(status.error_buf);
            }
            if (!status.isPanic()) {
                throw new InternalException("Unknown rust call status: " + status.code);
            }
            if (status.error_buf.len > 0) {
                throw new InternalException(FfiConverterString.INSTANCE.lift(status.error_buf));
            }
            throw new InternalException("Rust panic");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only contract version 30 is accepted; any other value throws with a rebuild hint.
     */
    static final void uniffiCheckContractApiVersion(IntegrityCheckingUniffiLib integrityCheckingUniffiLib) {
        if (30 == integrityCheckingUniffiLib.ffi_zenronix_importers_uniffi_contract_version()) {
            return;
        }
        throw new RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project");
    }

    /**
     * Reading both INSTANCE fields forces their static initializers, so the library is registered
     * before the first call.
     */
    public static final void uniffiEnsureInitialized() {
        IntegrityCheckingUniffiLib integrityCheckingUniffiLib = IntegrityCheckingUniffiLib.INSTANCE;
        UniffiLib uniffiLib = UniffiLib.INSTANCE;
    }

    /**
     * The block's result is computed before the check, but it is returned only if the status is
     * success.
     */
    private static final <U> U uniffiRustCall(Function1<? super UniffiRustCallStatus, ? extends U> block) {
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        U invoke = block.invoke(uniffiRustCallStatus);
        uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
        return invoke;
    }

    private static final <U, E extends Exception> U uniffiRustCallWithError(UniffiRustCallStatusErrorHandler<E> errorHandler, Function1<? super UniffiRustCallStatus, ? extends U> block) {
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        U invoke = block.invoke(uniffiRustCallStatus);
        uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
        return invoke;
    }

    /**
     * On success the status is left untouched; any Exception sets code 2 and stores its
     * description, or "" if describing it also fails.
     */
    public static final <T> void uniffiTraitInterfaceCall(UniffiRustCallStatus uniffiRustCallStatus, Function0<? extends T> makeCall, Function1<? super T, ?> writeReturn) {
        uniffiRustCallStatus.getClass();
        makeCall.getClass();
        writeReturn.getClass();
        try {
            writeReturn.invoke(makeCall.invoke());
        } catch (Exception e) {
            String description;
            try {
                description = e.toString();
            } catch (Throwable unused) {
                description = "";
            }
            uniffiRustCallStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR;
            uniffiRustCallStatus.error_buf = FfiConverterString.INSTANCE.lower(description);
        }
    }

    /**
     * Like uniffiTraitInterfaceCall, but an exception of errorClass sets code 1 and stores the
     * buffer lowerError lowers it to; any other Exception sets code 2 and stores its description.
     */
    public static final <T, E extends Throwable> void uniffiTraitInterfaceCallWithError(UniffiRustCallStatus uniffiRustCallStatus, Function0<? extends T> makeCall, Function1<? super T, ?> writeReturn, Class<E> errorClass, Function1<? super E, RustBuffer.ByValue> lowerError) {
        uniffiRustCallStatus.getClass();
        makeCall.getClass();
        writeReturn.getClass();
        lowerError.getClass();
        try {
            writeReturn.invoke(makeCall.invoke());
        } catch (Exception e) {
            if (errorClass.isInstance(e)) {
                uniffiRustCallStatus.code = UNIFFI_CALL_ERROR;
                uniffiRustCallStatus.error_buf = lowerError.invoke(errorClass.cast(e));
            } else {
                uniffiRustCallStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR;
                uniffiRustCallStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
            }
        }
    }

    /**
     * Destroys t after the block even if the block throws; a null t is skipped, and destroy
     * failures are swallowed so they cannot hide the block's outcome.
     */
    public static final <T extends Disposable, R> R use(T t, Function1<? super T, ? extends R> block) {
        block.getClass();
        try {
            return block.invoke(t);
        } finally {
            if (t != null) {
                try {
                    t.destroy();
                } catch (Throwable unused) {
                }
            }
        }
    }

    // Rethrows any throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
