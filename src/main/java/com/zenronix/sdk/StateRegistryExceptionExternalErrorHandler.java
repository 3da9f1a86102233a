/*
 * Produces a StateRegistryException from an error buffer by delegating to the ErrorHandler defined
 * in the state package; INSTANCE is the only instance, as the constructor is private.
 */
package com.zenronix.sdk;

import com.zenronix.state.StateRegistryException;

public final class StateRegistryExceptionExternalErrorHandler implements UniffiRustCallStatusErrorHandler<StateRegistryException> {
    public static final StateRegistryExceptionExternalErrorHandler INSTANCE = new StateRegistryExceptionExternalErrorHandler();

    private StateRegistryExceptionExternalErrorHandler() {
    }

    @Override
    public StateRegistryException lift(RustBuffer.ByValue error_buf) {
        com.zenronix.state.StateRegistryException.ErrorHandler external_error_handler = com.zenronix.state.StateRegistryException.ErrorHandler;
        // That handler takes the state package's own RustBuffer.ByValue class, so this one is
        // rebuilt field by field; data is assigned as is, so both structs refer to the same bytes.
        com.zenronix.state.RustBuffer.ByValue converted_error_buf = new com.zenronix.state.RustBuffer.ByValue();
        converted_error_buf.capacity = error_buf.capacity;
        converted_error_buf.len = error_buf.len;
        converted_error_buf.data = error_buf.data;
        StateRegistryException external_error = external_error_handler.lift(converted_error_buf);
        return external_error;
    }
}
