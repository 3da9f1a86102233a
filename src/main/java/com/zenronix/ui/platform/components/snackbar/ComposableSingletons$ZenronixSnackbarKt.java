/*
 * Holds two preview content functions, created once in the static initializer. The outer one emits
 * SnackbarComponents.surface with the inner one as its content. The inner one renders a
 * ZenronixSnackbar filled with fixed sample texts. ZenronixSnackbarKt's preview gets the outer
 * function through getLambda$_209793252$ui and passes it to ZenronixTheme, so control runs from the
 * theme to the surface and then to the snackbar.
 */
package com.zenronix.ui.platform.components.snackbar;

import com.zenronix.ui.platform.components.snackbar.model.ZenronixSnackbarData;
import com.zenronix.ui.util.Text;
import com.zenronix.ui.util.TextKt;

import unnamed.SnackbarComponents;
import unnamed.ComposeFunction;
import unnamed.ComposerImpl;
import unnamed.Function2Callback;
import unnamed.LambdaBody;
import unnamed.Unit;
import unnamed.Composer;

public final class ComposableSingletons$ZenronixSnackbarKt {

    public static final ComposableSingletons$ZenronixSnackbarKt INSTANCE = new ComposableSingletons$ZenronixSnackbarKt();
    private static ComposeFunction _lambda$_16760777;
    private static ComposeFunction _lambda$_209793252;

    static {
        LambdaBody lambdaBody = new LambdaBody((byte) 6);
        _lambda$_16760777 = new Function2Callback(-16760777, false, lambdaBody);
        LambdaBody lambdaBody2 = new LambdaBody((byte) 7);
        _lambda$_209793252 = new Function2Callback(-209793252, false, lambdaBody2);
    }

    // Synthetic accessors for the lambda bodies
    public static Unit access$lambda__16760777$lambda$0(Composer composer, int i) {
        return lambda__16760777$lambda$0(composer, i);
    }

    public static Unit access$lambda__209793252$lambda$0(Composer composer, int i) {
        return lambda__209793252$lambda$0(composer, i);
    }

    private static final Unit lambda__16760777$lambda$0(Composer composer, int i) {
        ComposerImpl $composer2 = (ComposerImpl) composer;
        // The second argument is false only when the low two bits of i equal 2 (bit 0 clear, bit 1
        // set); in that case the else branch calls skipToGroupEnd instead of emitting the sample.
        if ($composer2.shouldExecute(i & 1, (i & 3) != 2)) {
            Text header = TextKt.asText("Header");
            Text message = TextKt.asText("Message");
            Text action = TextKt.asText("Action");
            // The constructor takes the message first, then the header, the action and a flag. The
            // trailing 30 is 2 + 4 + 8 + 16, which leaves modifier, contentAlignment, onDismiss
            // and onAction at ZenronixSnackbar's defaults, so both callbacks are its remembered
            // no-ops.
            ZenronixSnackbarKt.ZenronixSnackbar(new ZenronixSnackbarData(message, header, action, true), null, null, null, null, $composer2, 0, 30);
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__209793252$lambda$0(Composer composer, int i) {
        ComposerImpl $composer2 = (ComposerImpl) composer;
        if ($composer2.shouldExecute(i & 1, (i & 3) != 2)) {
            // The inner function is read from its static field each time this body runs; the
            // static initializer has assigned both fields before any getter can hand this function
            // out.
            SnackbarComponents.surface(null, null, 0L, 0L, 0.0f, 0.0f, null, _lambda$_16760777, $composer2, 12582912, 127);
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final ComposeFunction getLambda$_16760777$ui() {
        return _lambda$_16760777;
    }

    public final ComposeFunction getLambda$_209793252$ui() {
        return _lambda$_209793252;
    }
}
