/*
 * Shows the current snackbar of a ZenronixSnackbarHostState inside SnackbarHostBox.Host, padded by
 * the theme's start and end insets. The host receives the inner state from getSnackbarHostState
 * and a content holder remembered under a fixed key. ZenronixSnackbarHost$lambda$0 draws the content
 * for one host entry: a ZenronixSnackbar appears only when the entry's key matches the key of
 * getCurrentSnackbarData, and its buttons are wired to SnackbarDismissFunction and
 * SnackbarPerformFunction bound to that entry. Recomposition re-enters through
 * ZenronixSnackbarHost$lambda$1.
 */
package com.zenronix.ui.platform.components.snackbar;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_notMobileKt;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import com.zenronix.ui.platform.components.snackbar.model.ZenronixSnackbarData;
import com.zenronix.ui.platform.components.snackbar.model.ZenronixSnackbarHostState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeInterop;

public final class ZenronixSnackbarHostKt {
    /**
     * Each parameter owns a three-bit slot in $changed and $dirty. hostState uses bits 1-3 (4 =
     * changed, 2 = same), modifier bits 4-6 (32/16) and windowInsets bits 7-9 (256/128); bit 0
     * forces execution. In $default, value 2 means modifier was omitted and value 4 means
     * windowInsets was omitted.
     */
    public static final void ZenronixSnackbarHost(ZenronixSnackbarHostState hostState, Modifier modifier, WindowInsets windowInsets, Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(-1406282014);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(hostState) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            // An omitted modifier fills its slot with 48, so it is never counted as a change on
            // its own.
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            // An omitted windowInsets is always marked unchanged (128), even though a new
            // InsetsUnion is built for it below.
            $dirty |= (($default & 4) == 0 && $composer.changed(windowInsets)) ? 256 : 128;
        }
        // 147 = 1 + 2 + 16 + 128. The test equals 146 only when bit 0 is clear and every slot
        // holds its unchanged value, as in $dirty = 2 | 16 | 128; only then is the skip branch
        // taken.
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            $composer.startDefaults();
            // When bit 0 is set in the caller's $changed and the defaults are still valid, the
            // previously resolved defaults are kept instead of being rebuilt.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                // The default insets are the union of the display cutout's insets, kept to the
                // horizontal sides (15) and the bottom (0x20), and the navigation bars' insets.
                if (($default & 4) != 0) {
                    WindowInsets start = WindowInsets_notMobileKt.getDisplayCutout(WindowInsets.Companion, $composer, 6);
                    int sides = 15 | 0x20;
                    WindowInsets limited = ComposeInterop.only(start, sides);
                    WindowInsets end = WindowInsets_notMobileKt.getNavigationBars(WindowInsets.Companion, $composer, 6);
                    windowInsets = WindowInsetsKt.union(limited, end);
                }
            }
            $composer.endDefaults();
            // The insets are applied as padding to the modifier and then consumed with the same
            // value. The content holder is remembered under a fixed key, so the same instance
            // reaches Host on every recomposition.
            Function3<SnackbarData, Composer, Integer, Unit> content = (data, c, changed) -> access$ZenronixSnackbarHost$lambda$0(hostState, data, c, changed);
            SnackbarHostKt.SnackbarHost(hostState.getSnackbarHostState(),
                    WindowInsetsPaddingKt.consumeWindowInsets(WindowInsetsPaddingKt.windowInsetsPadding(modifier, windowInsets), windowInsets),
                    (Function3<SnackbarData, Composer, Integer, Unit>) (Object) ComposableLambdaKt.rememberComposableLambda(940493871, true, content, $composer, 54), $composer, 384, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        // These copies are taken after the defaults are resolved, so the restart lambda re-invokes
        // the function with the values actually used.
        Modifier modifier2 = modifier;
        WindowInsets windowInsets2 = windowInsets;
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope stores the caller's original $changed and $default; lambda$1 adds bit 0
            // when it re-enters.
            endRestartGroup.updateScope((c, force) -> access$ZenronixSnackbarHost$lambda$1(hostState, modifier2, windowInsets2, $changed, $default, c, force));
        }
    }

    /**
     * Here the data slot uses bits 1-3 and 19 = 1 + 2 + 16, so the body is skipped only for
     * $changed = 18.
     */
    private static final Unit ZenronixSnackbarHost$lambda$0(ZenronixSnackbarHostState $hostState, SnackbarData data, Composer $composer, int $changed) {
        if (($changed & 6) == 0) {
            $changed |= $composer.changed(data) ? 4 : 2;
        }
        if ($composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
            // The entry's message is the key of the snackbar data it was queued for.
            String key = data.getVisuals().getMessage();
            ZenronixSnackbarData currentSnackbarData = $hostState.getCurrentSnackbarData();
            // Only the entry matching the state's current data is drawn. Any other entry emits an
            // empty group under a different key, so the two branches stay distinct groups.
            if (Intrinsics.areEqual(currentSnackbarData != null ? currentSnackbarData.getKey() : null, key)) {
                $composer.startReplaceGroup(-2113522642);
                // (changed & 14) == 4 means the entry slot was flagged as changed, so both
                // callbacks below are rebuilt for the new entry.
                boolean invalid = ($changed & 14) == 4;
                Object onDismissValue = $composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // A callback is created when the slot is still EMPTY on the first composition, or
                // when the entry changed.
                if (invalid || onDismissValue == empty) {
                    onDismissValue = new SnackbarDismissFunction(data);
                    $composer.updateRememberedValue(onDismissValue);
                }
                Function0<Unit> onDismissCall = (Function0<Unit>) onDismissValue;
                // This rememberedValue call reads the next slot, so the dismiss block must stay
                // ahead of the action block.
                Object onActionValue = $composer.rememberedValue();
                if (invalid || onActionValue == empty) {
                    onActionValue = new SnackbarPerformFunction(data);
                    $composer.updateRememberedValue(onActionValue);
                }
                // Flags 0 and mask 6 (2 | 4) leave modifier and windowInsets to
                // ZenronixSnackbar's defaults, while both bound callbacks are passed explicitly.
                ZenronixSnackbarKt.ZenronixSnackbar(currentSnackbarData, null, null, onDismissCall, (Function0<Unit>) onActionValue, $composer, 0, 6);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-2113302573);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit ZenronixSnackbarHost$lambda$1(ZenronixSnackbarHostState $hostState, Modifier modifier, WindowInsets windowInsets, int $changed, int $default, Composer $composer, int force) {
        // This is the re-entry point used by the restart scope; ORing 1 into $changed makes the
        // first argument to shouldExecute non-zero.
        ZenronixSnackbarHost($hostState, modifier, windowInsets, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    // Synthetic accessors for the lambda bodies
    public static Unit access$ZenronixSnackbarHost$lambda$0(ZenronixSnackbarHostState $hostState, SnackbarData data, Composer $composer, int $changed) {
        return ZenronixSnackbarHost$lambda$0($hostState, data, $composer, $changed);
    }

    public static Unit access$ZenronixSnackbarHost$lambda$1(ZenronixSnackbarHostState $hostState, Modifier modifier, WindowInsets windowInsets, int $changed, int $default, Composer $composer, int force) {
        return ZenronixSnackbarHost$lambda$1($hostState, modifier, windowInsets, $changed, $default, $composer, force);
    }
}
