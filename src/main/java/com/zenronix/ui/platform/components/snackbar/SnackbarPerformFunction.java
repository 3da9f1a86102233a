/*
 * Bound callback that reports a snackbar action. Invoking it resumes the entry's continuation with
 * SnackbarResult.ActionPerformed; the host remembers one instance per entry and hands it to the
 * snackbar's action button.
 */
package com.zenronix.ui.platform.components.snackbar;

import unnamed.SnackbarHostEntryImpl;
import unnamed.SnackbarResult;
import unnamed.ActiveContinuation;
import unnamed.NoArgCallback;
import unnamed.ResultContinuation;
import unnamed.FunctionReference;
import unnamed.SnackbarHostEntry;
import unnamed.Unit;

final class SnackbarPerformFunction extends FunctionReference implements NoArgCallback {
    public SnackbarPerformFunction(Object p0) {
        super(0, p0, SnackbarHostEntry.class, "performAction", "performAction()V", 0);
    }

    public final void invokePerformAction() {
        ResultContinuation continuation = ((SnackbarHostEntryImpl) ((SnackbarHostEntry) this.receiver)).continuation;
        // The resume happens only while the continuation state is an ActiveContinuation, so a tap
        // after the entry has finished changes nothing.
        if (continuation.getState() instanceof ActiveContinuation) {
            continuation.resumeWith(SnackbarResult.ActionPerformed);
        }
    }

    @Override
    public Object invoke() {
        invokePerformAction();
        return Unit.INSTANCE;
    }
}
