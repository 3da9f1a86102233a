/*
 * Binds one native method to the zenronix_encoding library at class load, then hands the new
 * instance to uniffiCheckContractApiVersion. Registration must come first, or the native method is
 * unbound.
 */
package com.zenronix.encoding;

import com.sun.jna.Native;

public final class IntegrityCheckingUniffiLib {
   public static final IntegrityCheckingUniffiLib INSTANCE;

   private IntegrityCheckingUniffiLib() {
   }

   public final native int ffi_zenronix_encoding_uniffi_contract_version();

   static {
      Native.register(IntegrityCheckingUniffiLib.class, Zenronix_encodingKt.findLibraryName("zenronix_encoding"));
      INSTANCE = new IntegrityCheckingUniffiLib();
      Zenronix_encodingKt.uniffiCheckContractApiVersion(INSTANCE);
   }
}
