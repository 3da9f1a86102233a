/*
 * Binds one native method to the zenronix_importers library at class load, then hands the new
 * instance to uniffiCheckContractApiVersion. Registration must come first, or the native method is
 * unbound.
 */
package com.zenronix.importers;

import com.sun.jna.Native;

public final class IntegrityCheckingUniffiLib {
   public static final IntegrityCheckingUniffiLib INSTANCE;

   private IntegrityCheckingUniffiLib() {
   }

   public final native int ffi_zenronix_importers_uniffi_contract_version();

   static {
      Native.register(IntegrityCheckingUniffiLib.class, Zenronix_importersKt.findLibraryName("zenronix_importers"));
      INSTANCE = new IntegrityCheckingUniffiLib();
      Zenronix_importersKt.uniffiCheckContractApiVersion(INSTANCE);
   }
}
