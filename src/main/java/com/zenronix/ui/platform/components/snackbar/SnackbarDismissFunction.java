/*
 * Adapts a snackbar host entry to a no-argument function. Invoking it calls the bound entry's dismiss, and the host remembers one such instance per entry as
 * the snackbar's dismiss handler.
 */
package com.zenronix.ui.platform.components.snackbar;

import androidx.compose.material3.SnackbarData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class SnackbarDismissFunction extends FunctionReferenceImpl implements Function0 {
    public SnackbarDismissFunction(Object receiver) {
        super(0, receiver, SnackbarData.class, "dismiss", "dismiss()V", 0);
    }

    public final void invokeDismiss() {
        ((SnackbarData) this.receiver).dismiss();
    }

    @Override
    public Object invoke() {
        invokeDismiss();
        return Unit.INSTANCE;
    }
}
