/*
 * Holds two preview content functions, created once in the static initializer. The outer one emits
 * a Surface with the inner one as its content. The inner one renders a
 * ZenronixSnackbar filled with fixed sample texts. ZenronixSnackbarKt's preview gets the outer
 * function through getSurfacePreview and passes it to ZenronixTheme, so control runs from the
 * theme to the surface and then to the snackbar.
 */
package com.zenronix.ui.platform.components.snackbar;

import com.zenronix.ui.platform.components.snackbar.model.ZenronixSnackbarData;
import com.zenronix.ui.util.Text;
import com.zenronix.ui.util.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.ComposeInterop;

public final class ComposableSingletons$ZenronixSnackbarKt {

    public static final ComposableSingletons$ZenronixSnackbarKt INSTANCE = new ComposableSingletons$ZenronixSnackbarKt();
    private static Function2<Composer, Integer, Unit> snackbarPreview;
    private static Function2<Composer, Integer, Unit> surfacePreview;

    static {
        Function2<Composer, Integer, Unit> snackbarContent = ComposableSingletons$ZenronixSnackbarKt::access$snackbarPreviewContent;
        snackbarPreview = (Function2<Composer, Integer, Unit>) (Object) ComposableLambdaKt.composableLambdaInstance(-16760777, false, snackbarContent);
        Function2<Composer, Integer, Unit> surfaceContent = ComposableSingletons$ZenronixSnackbarKt::access$surfacePreviewContent;
        surfacePreview = (Function2<Composer, Integer, Unit>) (Object) ComposableLambdaKt.composableLambdaInstance(-209793252, false, surfaceContent);
    }

    // Synthetic accessors for the lambda bodies
    public static Unit access$snackbarPreviewContent(Composer composer, int changed) {
        return snackbarPreviewContent(composer, changed);
    }

    public static Unit access$surfacePreviewContent(Composer composer, int changed) {
        return surfacePreviewContent(composer, changed);
    }

    private static final Unit snackbarPreviewContent(Composer composer, int changed) {
        // The second argument is false only when the low two bits of changed equal 2 (bit 0 clear, bit 1
        // set); in that case the else branch calls skipToGroupEnd instead of emitting the sample.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Text header = TextKt.asText("Header");
            Text message = TextKt.asText("Message");
            Text action = TextKt.asText("Action");
            // The constructor takes the message first, then the header, the action and a flag. The
            // trailing 30 is 2 + 4 + 8 + 16, which leaves modifier, windowInsets, onDismiss
            // and onAction at ZenronixSnackbar's defaults, so both callbacks are its remembered
            // no-ops.
            ZenronixSnackbarKt.ZenronixSnackbar(new ZenronixSnackbarData(message, header, action, true), null, null, null, null, composer, 0, 30);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit surfacePreviewContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The inner function is read from its static field each time this body runs; the
            // static initializer has assigned both fields before any getter can hand this function
            // out.
            ComposeInterop.surface(snackbarPreview, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2<Composer, Integer, Unit> getSnackbarPreview() {
        return snackbarPreview;
    }

    public final Function2<Composer, Integer, Unit> getSurfacePreview() {
        return surfacePreview;
    }
}
