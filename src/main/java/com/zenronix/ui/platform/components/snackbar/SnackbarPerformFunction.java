/*
 * Bound callback that reports a snackbar action. Invoking it resumes the entry's continuation with
 * SnackbarResult.ActionPerformed; the host remembers one instance per entry and hands it to the
 * snackbar's action button.
 */
package com.zenronix.ui.platform.components.snackbar;

import androidx.compose.material3.SnackbarData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class SnackbarPerformFunction extends FunctionReferenceImpl implements Function0 {
    public SnackbarPerformFunction(Object receiver) {
        super(0, receiver, SnackbarData.class, "performAction", "performAction()V", 0);
    }

    public final void invokePerformAction() {
        // The entry resumes its caller only while it is still waiting, so a tap after the entry has
        // finished changes nothing.
        ((SnackbarData) this.receiver).performAction();
    }

    @Override
    public Object invoke() {
        invokePerformAction();
        return Unit.INSTANCE;
    }
}
