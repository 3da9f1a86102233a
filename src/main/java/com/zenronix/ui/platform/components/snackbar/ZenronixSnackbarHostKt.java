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

import com.zenronix.ui.platform.components.snackbar.model.ZenronixSnackbarData;
import com.zenronix.ui.platform.components.snackbar.model.ZenronixSnackbarHostState;

import java.util.WeakHashMap;

import unnamed.ComposableLambdas;
import unnamed.ComposeConstants;
import unnamed.ComposeState;
import unnamed.Composer;
import unnamed.ComposerDefaults;
import unnamed.ComposerImpl;
import unnamed.Flags;
import unnamed.FlagsHolder;
import unnamed.HostRestartLambda;
import unnamed.InsetsModifiers;
import unnamed.InsetsSource;
import unnamed.InsetsUnion;
import unnamed.LayoutFlags;
import unnamed.Modifiers;
import unnamed.NoArgCallback;
import unnamed.NodeFlags;
import unnamed.Objects2;
import unnamed.SnackbarHostBox;
import unnamed.SnackbarHostContentHolder;
import unnamed.SnackbarHostEntry;
import unnamed.SnackbarHostEntryImpl;
import unnamed.ThemeLocals;
import unnamed.TopBarColors;
import unnamed.Unit;
import unnamed.ViewStores;

public final class ZenronixSnackbarHostKt {
    /**
     * Each parameter owns a three-bit slot in $changed and $dirty. hostState uses bits 1-3 (4 =
     * changed, 2 = same), modifier bits 4-6 (32/16) and contentAlignment bits 7-9 (256/128); bit 0
     * forces execution. In i, value 2 means modifier was omitted and value 4 means
     * contentAlignment was omitted.
     */
    public static final void ZenronixSnackbarHost(ZenronixSnackbarHostState hostState, ComposeState modifier, TopBarColors contentAlignment, Composer $composer, int $changed, int i) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-1406282014);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(hostState) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = i & 2;
        if (modifierDefault != 0) {
            // An omitted modifier fills its slot with 48, so it is never counted as a change on
            // its own.
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            // An omitted contentAlignment is always marked unchanged (128), even though a new
            // InsetsUnion is built for it below.
            $dirty |= ((i & 4) == 0 && $composer2.changed(contentAlignment)) ? 256 : 128;
        }
        // 147 = 1 + 2 + 16 + 128. The test equals 146 only when bit 0 is clear and every slot
        // holds its unchanged value, as in $dirty = 2 | 16 | 128; only then is the skip branch
        // taken.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            $composer2.startDefaults();
            // When bit 0 is set in the caller's $changed and the defaults are still valid, the
            // previously resolved defaults are kept instead of being rebuilt.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    modifier = Modifiers.Empty;
                }
                // The default alignment is the union of the theme's start insets, restricted by a
                // FlagsHolder with LayoutFlags.Default | 0x20, and its end insets.
                if ((i & 4) != 0) {
                    WeakHashMap weakHashMap = ViewStores.ownerMap;
                    InsetsSource start = ThemeLocals.current($composer2).start;
                    int sides = LayoutFlags.Default | 0x20;
                    FlagsHolder limited = new FlagsHolder(start, sides);
                    InsetsSource end = ThemeLocals.current($composer2).end;
                    contentAlignment = new InsetsUnion(limited, end);
                }
            }
            $composer2.endDefaults();
            // The insets are applied as padding to the modifier and then consumed with the same
            // value. The content holder is remembered under a fixed key, so the same instance
            // reaches Host on every recomposition.
            SnackbarHostBox.Host(hostState.getSnackbarHostState(),
                    InsetsModifiers.consumeInsets(InsetsModifiers.insetsPadding(modifier, contentAlignment), contentAlignment),
                    ComposableLambdas.remember(940493871, new SnackbarHostContentHolder(hostState, (byte) 9), $composer2), $composer2, 384);
        } else {
            $composer2.skipToGroupEnd();
        }
        // These copies are taken after the defaults are resolved, so the restart lambda re-invokes
        // the function with the values actually used.
        ComposeState modifier2 = modifier;
        TopBarColors contentAlignment2 = contentAlignment;
        NodeFlags endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope stores the caller's original $changed and i; lambda$1 adds bit 0
            // when it re-enters.
            endRestartGroup.updateScope = new HostRestartLambda(hostState, modifier2, contentAlignment2, $changed, i, (byte) 24);
        }
    }

    /**
     * Here the data slot uses bits 1-3 and 19 = 1 + 2 + 16, so the body is skipped only for
     * $changed = 18.
     */
    private static final Unit ZenronixSnackbarHost$lambda$0(ZenronixSnackbarHostState $hostState, SnackbarHostEntry data, Composer $composer, int $changed) {
        if (($changed & 6) == 0) {
            $changed |= ((ComposerImpl) $composer).changed(data) ? 4 : 2;
        }
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        if ($composer2.shouldExecute($changed & 1, ($changed & 19) != 18)) {
            // The entry is cast to SnackbarHostEntryImpl to read the key of the entry it carries.
            String key = ((SnackbarHostEntryImpl) data).entry.key;
            ZenronixSnackbarData currentSnackbarData = $hostState.getCurrentSnackbarData();
            // Only the entry matching the state's current data is drawn. Any other entry emits an
            // empty group under a different key, so the two branches stay distinct groups.
            if (Objects2.equal(currentSnackbarData != null ? currentSnackbarData.getKey() : null, key)) {
                $composer2.startReplaceGroup(-2113522642);
                // (changed & 14) == 4 means the entry slot was flagged as changed, so both
                // callbacks below are rebuilt for the new entry.
                boolean invalid = ($changed & 14) == 4;
                Object onDismissValue = $composer2.rememberedValue();
                ComposeConstants empty = ComposerDefaults.EMPTY;
                // A callback is created when the slot is still EMPTY on the first composition, or
                // when the entry changed.
                if (invalid || onDismissValue == empty) {
                    onDismissValue = new SnackbarDismissFunction(data);
                    $composer2.updateRememberedValue(onDismissValue);
                }
                NoArgCallback onDismissCall = (NoArgCallback) onDismissValue;
                // This rememberedValue call reads the next slot, so the dismiss block must stay
                // ahead of the action block.
                Object onActionValue = $composer2.rememberedValue();
                if (invalid || onActionValue == empty) {
                    onActionValue = new SnackbarPerformFunction(data);
                    $composer2.updateRememberedValue(onActionValue);
                }
                // Flags 0 and mask 6 (2 | 4) leave modifier and contentAlignment to
                // ZenronixSnackbar's defaults, while both bound callbacks are passed explicitly.
                ZenronixSnackbarKt.ZenronixSnackbar(currentSnackbarData, null, null, onDismissCall, (NoArgCallback) onActionValue, $composer2, 0, 6);
                $composer2.end(false);
            } else {
                $composer2.startReplaceGroup(-2113302573);
                $composer2.end(false);
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit ZenronixSnackbarHost$lambda$1(ZenronixSnackbarHostState $hostState, ComposeState modifier, TopBarColors contentAlignment, int $changed, int i, Composer $composer, int i2) {
        // This is the re-entry point used by the restart scope; ORing 1 into $changed makes the
        // first argument to shouldExecute non-zero.
        ZenronixSnackbarHost($hostState, modifier, contentAlignment, $composer, Flags.updateChangedFlags($changed | 1), i);
        return Unit.INSTANCE;
    }

    // Synthetic accessors for the lambda bodies
    public static Unit access$ZenronixSnackbarHost$lambda$0(ZenronixSnackbarHostState $hostState, SnackbarHostEntry data, Composer $composer, int $changed) {
        return ZenronixSnackbarHost$lambda$0($hostState, data, $composer, $changed);
    }

    public static Unit access$ZenronixSnackbarHost$lambda$1(ZenronixSnackbarHostState $hostState, ComposeState modifier, TopBarColors contentAlignment, int $changed, int i, Composer $composer, int i2) {
        return ZenronixSnackbarHost$lambda$1($hostState, modifier, contentAlignment, $changed, i, $composer, i2);
    }
}
