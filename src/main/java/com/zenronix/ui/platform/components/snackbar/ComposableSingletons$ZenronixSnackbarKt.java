/*
 * Holds two preview content functions, created once in the static initializer. The outer one emits
 * a Surface with the inner one as its content. The inner one renders a
 * ZenronixSnackbar filled with fixed sample texts. ZenronixSnackbarKt's preview gets the outer
 * function through getLambda$_209793252$ui and passes it to ZenronixTheme, so control runs from the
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
    private static Function2<Composer, Integer, Unit> _lambda$_16760777;
    private static Function2<Composer, Integer, Unit> _lambda$_209793252;

    static {
        Function2<Composer, Integer, Unit> lambdaBody = ComposableSingletons$ZenronixSnackbarKt::access$lambda__16760777$lambda$0;
        _lambda$_16760777 = (Function2<Composer, Integer, Unit>) (Object) ComposableLambdaKt.composableLambdaInstance(-16760777, false, lambdaBody);
        Function2<Composer, Integer, Unit> lambdaBody2 = ComposableSingletons$ZenronixSnackbarKt::access$lambda__209793252$lambda$0;
        _lambda$_209793252 = (Function2<Composer, Integer, Unit>) (Object) ComposableLambdaKt.composableLambdaInstance(-209793252, false, lambdaBody2);
    }

    // Synthetic accessors for the lambda bodies
    public static Unit access$lambda__16760777$lambda$0(Composer composer, int i) {
        return lambda__16760777$lambda$0(composer, i);
    }

    public static Unit access$lambda__209793252$lambda$0(Composer composer, int i) {
        return lambda__209793252$lambda$0(composer, i);
    }

    private static final Unit lambda__16760777$lambda$0(Composer composer, int i) {
        // The second argument is false only when the low two bits of i equal 2 (bit 0 clear, bit 1
        // set); in that case the else branch calls skipToGroupEnd instead of emitting the sample.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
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

    private static final Unit lambda__209793252$lambda$0(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // The inner function is read from its static field each time this body runs; the
            // static initializer has assigned both fields before any getter can hand this function
            // out.
            ComposeInterop.surface(_lambda$_16760777, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_16760777$ui() {
        return _lambda$_16760777;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_209793252$ui() {
        return _lambda$_209793252;
    }
}
