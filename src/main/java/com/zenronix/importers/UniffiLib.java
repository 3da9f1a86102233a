/*
 * Binds the importers component's Rust library to Java through JNA direct mapping, giving one set
 * of future functions per result type plus RustBuffer memory management. An async Rust call hands
 * back a future handle. The handle is driven with the matching poll function and a continuation
 * callback, its result is read with complete (which reports failure through a
 * UniffiRustCallStatus), and it is released with free, or stopped early with cancel. Loading the
 * class registers the library and then initializes the collections, core and vault components.
 */
package com.zenronix.importers;

import com.sun.jna.Native;
import com.zenronix.collections.Zenronix_collectionsKt;
import com.zenronix.core.Zenronix_coreKt;
import com.zenronix.vault.Zenronix_vaultKt;

/**
 * Stateless holder whose native methods are bound by name to exported symbols, so each Java method
 * name must match its native symbol exactly.
 */
public final class UniffiLib {

    /**
     * Created in the static block before registration, so callers always get the instance whose
     * natives are bound.
     */
    public static final UniffiLib INSTANCE;

    private UniffiLib() {
    }

    /**
     * Each cancel variant takes a handle from the matching result-type family; mixing families
     * passes the handle to the wrong native routine.
     */
    public final native void ffi_zenronix_importers_rust_future_cancel_f32(long handle);

    public final native void ffi_zenronix_importers_rust_future_cancel_f64(long handle);

    public final native void ffi_zenronix_importers_rust_future_cancel_i16(long handle);

    public final native void ffi_zenronix_importers_rust_future_cancel_i32(long handle);

    public final native void ffi_zenronix_importers_rust_future_cancel_i64(long handle);

    public final native void ffi_zenronix_importers_rust_future_cancel_i8(long handle);

    public final native void ffi_zenronix_importers_rust_future_cancel_rust_buffer(long handle);

    public final native void ffi_zenronix_importers_rust_future_cancel_u16(long handle);

    public final native void ffi_zenronix_importers_rust_future_cancel_u32(long handle);

    public final native void ffi_zenronix_importers_rust_future_cancel_u64(long handle);

    public final native void ffi_zenronix_importers_rust_future_cancel_u8(long handle);

    public final native void ffi_zenronix_importers_rust_future_cancel_void(long handle);

    /**
     * Called once the poll callback reports the future ready; errors come back in the status
     * struct rather than as a Java exception.
     */
    public final native float ffi_zenronix_importers_rust_future_complete_f32(long handle, UniffiRustCallStatus uniffiRustCallStatus_);

    public final native double ffi_zenronix_importers_rust_future_complete_f64(long handle, UniffiRustCallStatus uniffiRustCallStatus_);

    public final native short ffi_zenronix_importers_rust_future_complete_i16(long handle, UniffiRustCallStatus uniffiRustCallStatus_);

    public final native int ffi_zenronix_importers_rust_future_complete_i32(long handle, UniffiRustCallStatus uniffiRustCallStatus_);

    public final native long ffi_zenronix_importers_rust_future_complete_i64(long handle, UniffiRustCallStatus uniffiRustCallStatus_);

    public final native byte ffi_zenronix_importers_rust_future_complete_i8(long handle, UniffiRustCallStatus uniffiRustCallStatus_);

    public final native RustBuffer.ByValue ffi_zenronix_importers_rust_future_complete_rust_buffer(long handle, UniffiRustCallStatus uniffiRustCallStatus_);

    public final native int ffi_zenronix_importers_rust_future_complete_u16(long handle, UniffiRustCallStatus uniffiRustCallStatus_);

    /**
     * Unsigned results keep their bits in a signed Java type, so a u32 of 4294967295 reads back as
     * -1 here.
     */
    public final native int ffi_zenronix_importers_rust_future_complete_u32(long handle, UniffiRustCallStatus uniffiRustCallStatus_);

    /**
     * Likewise a u64 above Long.MAX_VALUE comes back as a negative long.
     */
    public final native long ffi_zenronix_importers_rust_future_complete_u64(long handle, UniffiRustCallStatus uniffiRustCallStatus_);

    public final native int ffi_zenronix_importers_rust_future_complete_u8(long handle, UniffiRustCallStatus uniffiRustCallStatus_);

    public final native void ffi_zenronix_importers_rust_future_complete_void(long handle, UniffiRustCallStatus uniffiRustCallStatus_);

    /**
     * Releases the native future; the handle must not be polled, completed or cancelled after
     * this.
     */
    public final native void ffi_zenronix_importers_rust_future_free_f32(long handle);

    public final native void ffi_zenronix_importers_rust_future_free_f64(long handle);

    public final native void ffi_zenronix_importers_rust_future_free_i16(long handle);

    public final native void ffi_zenronix_importers_rust_future_free_i32(long handle);

    public final native void ffi_zenronix_importers_rust_future_free_i64(long handle);

    public final native void ffi_zenronix_importers_rust_future_free_i8(long handle);

    public final native void ffi_zenronix_importers_rust_future_free_rust_buffer(long handle);

    public final native void ffi_zenronix_importers_rust_future_free_u16(long handle);

    public final native void ffi_zenronix_importers_rust_future_free_u32(long handle);

    public final native void ffi_zenronix_importers_rust_future_free_u64(long handle);

    public final native void ffi_zenronix_importers_rust_future_free_u8(long handle);

    public final native void ffi_zenronix_importers_rust_future_free_void(long handle);

    /**
     * The native side later invokes the callback with the same data value, which lets the caller
     * match the wake-up to its pending call.
     */
    public final native void ffi_zenronix_importers_rust_future_poll_f32(long handle, UniffiRustFutureContinuationCallback callback, long data);

    public final native void ffi_zenronix_importers_rust_future_poll_f64(long handle, UniffiRustFutureContinuationCallback callback, long data);

    public final native void ffi_zenronix_importers_rust_future_poll_i16(long handle, UniffiRustFutureContinuationCallback callback, long data);

    public final native void ffi_zenronix_importers_rust_future_poll_i32(long handle, UniffiRustFutureContinuationCallback callback, long data);

    public final native void ffi_zenronix_importers_rust_future_poll_i64(long handle, UniffiRustFutureContinuationCallback callback, long data);

    public final native void ffi_zenronix_importers_rust_future_poll_i8(long handle, UniffiRustFutureContinuationCallback callback, long data);

    public final native void ffi_zenronix_importers_rust_future_poll_rust_buffer(long handle, UniffiRustFutureContinuationCallback callback, long data);

    public final native void ffi_zenronix_importers_rust_future_poll_u16(long handle, UniffiRustFutureContinuationCallback callback, long data);

    public final native void ffi_zenronix_importers_rust_future_poll_u32(long handle, UniffiRustFutureContinuationCallback callback, long data);

    public final native void ffi_zenronix_importers_rust_future_poll_u64(long handle, UniffiRustFutureContinuationCallback callback, long data);

    public final native void ffi_zenronix_importers_rust_future_poll_u8(long handle, UniffiRustFutureContinuationCallback callback, long data);

    public final native void ffi_zenronix_importers_rust_future_poll_void(long handle, UniffiRustFutureContinuationCallback callback, long data);

    /**
     * Allocates a buffer of the given size owned by the Rust side; it must be returned through
     * rustbuffer_free.
     */
    public final native RustBuffer.ByValue ffi_zenronix_importers_rustbuffer_alloc(long size, UniffiRustCallStatus uniffiRustCallStatus_);

    public final native void ffi_zenronix_importers_rustbuffer_free(RustBuffer.ByValue buf, UniffiRustCallStatus uniffiRustCallStatus_);

    /**
     * Copies foreign bytes into a new Rust-owned buffer.
     */
    public final native RustBuffer.ByValue ffi_zenronix_importers_rustbuffer_from_bytes(ForeignBytes.ByValue bytes, UniffiRustCallStatus uniffiRustCallStatus_);

    /**
     * Returns a buffer with room for the additional bytes; the passed buffer should not be used
     * afterwards.
     */
    public final native RustBuffer.ByValue ffi_zenronix_importers_rustbuffer_reserve(RustBuffer.ByValue buf, long additional, UniffiRustCallStatus uniffiRustCallStatus_);

    static {
        // The instance is assigned before registration so INSTANCE is set even while the remaining
        // steps run.
        UniffiLib uniffiLib = new UniffiLib();
        INSTANCE = uniffiLib;
        // The library name can be overridden by a system property, which findLibraryName resolves.
        Native.register(UniffiLib.class, Zenronix_importersKt.findLibraryName("zenronix_importers"));
        // Other components are initialized only after this library is registered.
        Zenronix_collectionsKt.uniffiEnsureInitialized();
        Zenronix_coreKt.uniffiEnsureInitialized();
        Zenronix_vaultKt.uniffiEnsureInitialized();
    }
}
