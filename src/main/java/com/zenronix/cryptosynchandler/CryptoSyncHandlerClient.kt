package com.zenronix.cryptosynchandler

import com.zenronix.sdk.NativeObject
import com.zenronix.sdk.UniffiLib
import com.zenronix.sdk.UniffiWithHandle

/** Handed out by the root client; its callers only hold and release it. */
class CryptoSyncHandlerClient(withHandle: UniffiWithHandle, handle: Long) :
    NativeObject(handle, UniffiLib::uniffi_zenronix_uniffi_fn_free_cryptosynchandlerclient)
