/*
 * Binds the zenronix_vault library's buffer functions through JNA direct mapping; the vault's
 * converters allocate and free their RustBuffers through it.
 */
package com.zenronix.vault;

import com.sun.jna.Native;

public final class UniffiLib {
   public static final UniffiLib INSTANCE;

   private UniffiLib() {
   }

   public final native RustBuffer.ByValue ffi_zenronix_vault_rustbuffer_alloc(long size, UniffiRustCallStatus status);

   public final native void ffi_zenronix_vault_rustbuffer_free(RustBuffer.ByValue buffer, UniffiRustCallStatus status);

   static {
      Native.register(UniffiLib.class, Zenronix_vaultKt.findLibraryName("zenronix_vault"));
      INSTANCE = new UniffiLib();
   }
}
