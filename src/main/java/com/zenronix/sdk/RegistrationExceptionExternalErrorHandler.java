/*
 * Lifts a failed native call's error buffer into a RegistrationException. It moves the buffer's
 * fields into the auth module's RustBuffer and lets that exception's handler decode it.
 */
package com.zenronix.sdk;

import com.zenronix.auth.RegistrationException;

public final class RegistrationExceptionExternalErrorHandler implements UniffiRustCallStatusErrorHandler<RegistrationException> {
  public static final RegistrationExceptionExternalErrorHandler INSTANCE = new RegistrationExceptionExternalErrorHandler();

  private RegistrationExceptionExternalErrorHandler() {
  }

  @Override
  public RegistrationException lift(RustBuffer.ByValue errorBuf) {
    // Copy the buffer into the auth module's own RustBuffer type
    com.zenronix.auth.RustBuffer.ByValue value = new com.zenronix.auth.RustBuffer.ByValue();
    value.capacity = errorBuf.capacity;
    value.len = errorBuf.len;
    value.data = errorBuf.data;
    // Whatever the delegate returns is passed straight back; this method neither inspects nor
    // wraps the decoded exception.
    return RegistrationException.ErrorHandler.lift(value);
  }
}
