/*
 * Declares four asynchronous registration flows that each post keys and deliver a typed result
 * through a Continuation: TDE, user master password, JIT master password and key connector. Each
 * of the first three takes one request object and returns a matching response type. The key
 * connector flow takes two Strings instead.
 */
package com.zenronix.sdk;

import com.zenronix.auth.JitMasterPasswordRegistrationRequest;
import com.zenronix.auth.JitMasterPasswordRegistrationResponse;
import com.zenronix.auth.KeyConnectorRegistrationResult;
import com.zenronix.auth.TdeRegistrationRequest;
import com.zenronix.auth.TdeRegistrationResponse;
import com.zenronix.auth.UserMasterPasswordRegistrationRequest;
import com.zenronix.auth.UserMasterPasswordRegistrationResponse;

import unnamed.Continuation;

public interface RegistrationClientInterface {
  /**
   * COMPANION is an implicit public static final constant, so every implementation shares the same
   * Companion instance.
   */
  Companion COMPANION = Companion.INSTANCE;

  Object postKeysForTdeRegistration(TdeRegistrationRequest tdeRegistrationRequest,
                                    Continuation<? super TdeRegistrationResponse> $completion);

  Object postKeysForUserPasswordRegistration(UserMasterPasswordRegistrationRequest userMasterPasswordRegistrationRequest,
                                             Continuation<? super UserMasterPasswordRegistrationResponse> $completion);

  Object postKeysForJitPasswordRegistration(JitMasterPasswordRegistrationRequest jitMasterPasswordRegistrationRequest,
                                            Continuation<? super JitMasterPasswordRegistrationResponse> $completion);

  /**
   * This is the only flow that takes plain Strings rather than a request object, and its result
   * type is a Result rather than a Response.
   */
  Object postKeysForKeyConnectorRegistration(String keyConnectorUrl, String orgIdentifier,
                                             Continuation<? super KeyConnectorRegistrationResult> $completion);

  final class Companion {
    static final Companion INSTANCE = new Companion();

    private Companion() {
    }
  }
}
