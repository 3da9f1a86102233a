/*
 * Binds the zenronix_crypto library's buffer functions through JNA direct mapping; the vault's
 * converters allocate and free their RustBuffers through it.
 */
package com.zenronix.crypto;

import com.sun.jna.Native;

public final class UniffiLib {
   public static final UniffiLib INSTANCE;

   private UniffiLib() {
   }

   public final native RustBuffer.ByValue ffi_zenronix_crypto_rustbuffer_alloc(long size, UniffiRustCallStatus status);

   public final native void ffi_zenronix_crypto_rustbuffer_free(RustBuffer.ByValue buffer, UniffiRustCallStatus status);

   static {
      Native.register(UniffiLib.class, Zenronix_cryptoKt.findLibraryName("zenronix_crypto"));
      INSTANCE = new UniffiLib();
   }
}
