/*
 * Binds the native functions of the zenronix_encoding library through JNA direct mapping: loading
 * the class registers every native method, and INSTANCE is the one object used to call them. The
 * functions fall into buffer management (alloc, from_bytes, free, reserve) and, for each result
 * type, a family of four future functions. Calls that can fail take a UniffiRustCallStatus that
 * native code fills in instead of throwing, so callers must inspect it after each such call.
 */
package com.zenronix.encoding;

import com.sun.jna.Native;

public final class UniffiLib {
   public static final UniffiLib INSTANCE;

   private UniffiLib() {
   }

   /**
    * Allocates a native buffer of size bytes. The caller owns the result and must later pass it to
    * rustbuffer_free.
    */
   public final native RustBuffer.ByValue ffi_zenronix_encoding_rustbuffer_alloc(long size, UniffiRustCallStatus status);

   /**
    * Builds a new native buffer from the foreign memory that a ForeignBytes struct describes.
    */
   public final native RustBuffer.ByValue ffi_zenronix_encoding_rustbuffer_from_bytes(ForeignBytes.ByValue bytes, UniffiRustCallStatus status);

   public final native void ffi_zenronix_encoding_rustbuffer_free(RustBuffer.ByValue buffer, UniffiRustCallStatus status);

   /**
    * Returns a buffer with room for additional more bytes. Use the returned buffer afterwards, not
    * the one passed in.
    */
   public final native RustBuffer.ByValue ffi_zenronix_encoding_rustbuffer_reserve(RustBuffer.ByValue buffer, long additional, UniffiRustCallStatus status);

   /**
    * Futures are driven by handle: poll registers callback, which native code calls with
    * callbackData and a poll result. Once that result reports ready, complete yields the value and
    * any error through status, and free releases the handle. cancel asks the future to stop, but
    * free is still needed after it.
    */
   public final native void ffi_zenronix_encoding_rust_future_poll_u8(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

   public final native void ffi_zenronix_encoding_rust_future_cancel_u8(long handle);

   public final native void ffi_zenronix_encoding_rust_future_free_u8(long handle);

   /**
    * Unsigned results arrive in a signed Java type of equal or wider size: u8 and u16 as int, u32
    * as int, u64 as long. For u32 and u64 the caller must reinterpret the bits.
    */
   public final native int ffi_zenronix_encoding_rust_future_complete_u8(long handle, UniffiRustCallStatus status);

   public final native void ffi_zenronix_encoding_rust_future_poll_i8(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

   public final native void ffi_zenronix_encoding_rust_future_cancel_i8(long handle);

   public final native void ffi_zenronix_encoding_rust_future_free_i8(long handle);

   /**
    * Signed results use the matching Java type: i8 as byte and i16 as short.
    */
   public final native byte ffi_zenronix_encoding_rust_future_complete_i8(long handle, UniffiRustCallStatus status);

   public final native void ffi_zenronix_encoding_rust_future_poll_u16(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

   public final native void ffi_zenronix_encoding_rust_future_cancel_u16(long handle);

   public final native void ffi_zenronix_encoding_rust_future_free_u16(long handle);

   public final native int ffi_zenronix_encoding_rust_future_complete_u16(long handle, UniffiRustCallStatus status);

   public final native void ffi_zenronix_encoding_rust_future_poll_i16(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

   public final native void ffi_zenronix_encoding_rust_future_cancel_i16(long handle);

   public final native void ffi_zenronix_encoding_rust_future_free_i16(long handle);

   public final native short ffi_zenronix_encoding_rust_future_complete_i16(long handle, UniffiRustCallStatus status);

   public final native void ffi_zenronix_encoding_rust_future_poll_u32(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

   public final native void ffi_zenronix_encoding_rust_future_cancel_u32(long handle);

   public final native void ffi_zenronix_encoding_rust_future_free_u32(long handle);

   public final native int ffi_zenronix_encoding_rust_future_complete_u32(long handle, UniffiRustCallStatus status);

   public final native void ffi_zenronix_encoding_rust_future_poll_i32(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

   public final native void ffi_zenronix_encoding_rust_future_cancel_i32(long handle);

   public final native void ffi_zenronix_encoding_rust_future_free_i32(long handle);

   public final native int ffi_zenronix_encoding_rust_future_complete_i32(long handle, UniffiRustCallStatus status);

   public final native void ffi_zenronix_encoding_rust_future_poll_u64(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

   public final native void ffi_zenronix_encoding_rust_future_cancel_u64(long handle);

   public final native void ffi_zenronix_encoding_rust_future_free_u64(long handle);

   public final native long ffi_zenronix_encoding_rust_future_complete_u64(long handle, UniffiRustCallStatus status);

   public final native void ffi_zenronix_encoding_rust_future_poll_i64(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

   public final native void ffi_zenronix_encoding_rust_future_cancel_i64(long handle);

   public final native void ffi_zenronix_encoding_rust_future_free_i64(long handle);

   public final native long ffi_zenronix_encoding_rust_future_complete_i64(long handle, UniffiRustCallStatus status);

   public final native void ffi_zenronix_encoding_rust_future_poll_f32(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

   public final native void ffi_zenronix_encoding_rust_future_cancel_f32(long handle);

   public final native void ffi_zenronix_encoding_rust_future_free_f32(long handle);

   /**
    * f32 and f64 results map directly to float and double.
    */
   public final native float ffi_zenronix_encoding_rust_future_complete_f32(long handle, UniffiRustCallStatus status);

   public final native void ffi_zenronix_encoding_rust_future_poll_f64(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

   public final native void ffi_zenronix_encoding_rust_future_cancel_f64(long handle);

   public final native void ffi_zenronix_encoding_rust_future_free_f64(long handle);

   public final native double ffi_zenronix_encoding_rust_future_complete_f64(long handle, UniffiRustCallStatus status);

   public final native void ffi_zenronix_encoding_rust_future_poll_rust_buffer(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

   public final native void ffi_zenronix_encoding_rust_future_cancel_rust_buffer(long handle);

   public final native void ffi_zenronix_encoding_rust_future_free_rust_buffer(long handle);

   /**
    * The returned buffer belongs to the caller and must be freed after it is read.
    */
   public final native RustBuffer.ByValue ffi_zenronix_encoding_rust_future_complete_rust_buffer(long handle, UniffiRustCallStatus status);

   public final native void ffi_zenronix_encoding_rust_future_poll_void(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

   public final native void ffi_zenronix_encoding_rust_future_cancel_void(long handle);

   public final native void ffi_zenronix_encoding_rust_future_free_void(long handle);

   /**
    * Returns nothing; success or failure is reported only through status.
    */
   public final native void ffi_zenronix_encoding_rust_future_complete_void(long handle, UniffiRustCallStatus status);

   static {
      // Registration must finish before INSTANCE is published, since every method on it is native.
      Native.register(UniffiLib.class, Zenronix_encodingKt.findLibraryName("zenronix_encoding"));
      INSTANCE = new UniffiLib();
   }
}
