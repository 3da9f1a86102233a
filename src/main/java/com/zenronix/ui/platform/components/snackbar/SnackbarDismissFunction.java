/*
 * Adapts a snackbar host entry to NoArgCallback. Invoking it casts the bound receiver to
 * SnackbarHostEntryImpl and calls dismiss, and the host remembers one such instance per entry as
 * the snackbar's dismiss handler.
 */
package com.zenronix.ui.platform.components.snackbar;

import unnamed.SnackbarHostEntry;
import unnamed.NoArgCallback;
import unnamed.FunctionReference;
import unnamed.SnackbarHostEntryImpl;
import unnamed.Unit;

final class SnackbarDismissFunction extends FunctionReference implements NoArgCallback {
    public SnackbarDismissFunction(Object p0) {
        super(0, p0, SnackbarHostEntry.class, "dismiss", "dismiss()V", 0);
    }

    public final void invokeDismiss() {
        ((SnackbarHostEntryImpl) ((SnackbarHostEntry) this.receiver)).dismiss();
    }

    @Override
    public Object invoke() {
        invokeDismiss();
        return Unit.INSTANCE;
    }
}
