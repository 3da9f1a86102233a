/*
 * Draws one snackbar: an outer box padded by insets and 12, a row with the alert background and
 * the snackbar shape, and a column with an optional header, the message and an optional outlined
 * action button, followed by an optional close icon. ZenronixSnackbarData supplies the texts and the
 * withDismissAction flag. onDismiss serves the close icon or, when there is no icon, a tap on the
 * whole row; onAction goes to the action button. Omitted callbacks become remembered no-ops. The
 * preview and the restart lambdas re-enter these functions with bit 0 set.
 */
package com.zenronix.ui.platform.components.snackbar;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_notMobileKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import com.zenronix.ui.R;
import com.zenronix.ui.platform.components.button.ZenronixOutlinedButtonKt;
import com.zenronix.ui.platform.components.button.ZenronixStandardIconButtonKt;
import com.zenronix.ui.platform.components.button.color.ZenronixButtonColorsKt;
import com.zenronix.ui.platform.components.snackbar.model.ZenronixSnackbarData;
import com.zenronix.ui.platform.theme.ZenronixTheme;
import com.zenronix.ui.platform.theme.ZenronixThemeKt;
import com.zenronix.ui.util.Text;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.ComposeInterop;

public final class ZenronixSnackbarKt {
    /**
     * This preview takes no parameters, so the second test is simply $changed != 0 and any flag at
     * all makes it run; the theme receives the sample surface content from
     * ComposableSingletons$ZenronixSnackbarKt.
     */
    private static final void ZenronixCustomSnackbar_preview(Composer $composer, int $changed) {
        $composer.startRestartGroup(-1729863786);
        if ($composer.shouldExecute($changed != 0, $changed & 1)) {
            ZenronixThemeKt.ZenronixTheme(null, null, false, ComposableSingletons$ZenronixSnackbarKt.INSTANCE.getSurfacePreview(), $composer, 3072, 7);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, force) -> access$ZenronixCustomSnackbar_preview$lambda$0($changed, c, force));
        }
    }

    private static final Unit ZenronixCustomSnackbar_preview$lambda$0(int $changed, Composer $composer, int force) {
        // This is the re-entry point for the preview's restart scope; ORing 1 into $changed makes
        // the body run instead of skipping.
        ZenronixCustomSnackbar_preview($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Slots in $changed and $dirty: snackbarData uses bits 1-3, modifier 4-6, windowInsets
     * 7-9, onDismiss 10-12 (2048 changed, 1024 same) and onAction 13-15 (16384/8192). Bits of $default
     * mark omitted arguments: 2 for modifier, 4 for windowInsets, 8 for onDismiss and 16 for
     * onAction; snackbarData can never be omitted.
     */
    public static final void ZenronixSnackbar(ZenronixSnackbarData snackbarData, Modifier modifier, WindowInsets windowInsets, Function0<Unit> onDismiss, Function0<Unit> onAction, Composer $composer, int $changed, int $default) {
        // Calling getClass on a null snackbarData throws NullPointerException at once, before any
        // group is started.
        snackbarData.getClass();
        $composer.startRestartGroup(1324191205);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(snackbarData) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        WindowInsets windowInsets2 = windowInsets;
        if (($changed & 384) == 0) {
            $dirty |= (($default & 4) == 0 && $composer.changed(windowInsets)) ? 256 : 128;
        }
        int onDismissDefault = $default & 8;
        Function0<Unit> onDismiss2 = onDismiss;
        if (onDismissDefault != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            // Callbacks are compared with changedInstance, so a new lambda object on each call
            // counts as a change even if it behaves the same.
            $dirty |= $composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        int onActionDefault = $default & 16;
        Function0<Unit> onAction2 = onAction;
        if (onActionDefault != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= $composer.changedInstance(onAction) ? 16384 : 8192;
        }
        // 9363 = 1 + 2 + 16 + 128 + 1024 + 8192. Equality with 9362 needs bit 0 clear and all five
        // slots at their unchanged value.
        if ($composer.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
            $composer.startDefaults();
            Modifier.Companion empty = Modifier.Companion;
            // When bit 0 is set in the caller's $changed and the defaults are still valid, no
            // default is rebuilt; only the windowInsets flag is adjusted.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 4) != 0) {
                    // 0x380 is 128 + 256 + 512, the whole windowInsets slot. It is cleared
                    // whenever the default is used, on both the skip path and the compute path.
                    $dirty &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = empty;
                }
                // The default insets match the host's: the display cutout's insets, kept to the
                // horizontal sides (15) and the bottom (0x20), joined with the navigation bars'.
                if (($default & 4) != 0) {
                    WindowInsets start = WindowInsets_notMobileKt.getDisplayCutout(WindowInsets.Companion, $composer, 6);
                    int sides = 0x20 | 15;
                    WindowInsets limited = ComposeInterop.only(start, sides);
                    WindowInsets end = WindowInsets_notMobileKt.getNavigationBars(WindowInsets.Companion, $composer, 6);
                    windowInsets2 = WindowInsetsKt.union(limited, end);
                    $dirty &= ~0x380;
                }
                Object emptyValue = Composer.Companion.getEmpty();
                // The default no-op is stored in its composition slot on first use and returned
                // afterwards, so child calls get the same instance on every recomposition.
                if (onDismissDefault != 0) {
                    Object value = $composer.rememberedValue();
                    if (value == emptyValue) {
                        value = (Function0<Unit>) ZenronixSnackbarKt::access$ZenronixSnackbar$lambda$0$0;
                        $composer.updateRememberedValue(value);
                    }
                    onDismiss2 = (Function0<Unit>) value;
                }
                if (onActionDefault != 0) {
                    // This uses the same pattern in the following slot; because the dismiss block
                    // runs first, the two defaults always take their slots in this order.
                    Object value = $composer.rememberedValue();
                    if (value == emptyValue) {
                        value = (Function0<Unit>) ZenronixSnackbarKt::access$ZenronixSnackbar$lambda$1$0;
                        $composer.updateRememberedValue(value);
                    }
                    onAction2 = (Function0<Unit>) value;
                }
            }
            $composer.endDefaults();

            // Outer box
            Modifier boxModifier = ComposeInterop.padding(WindowInsetsPaddingKt.consumeWindowInsets(WindowInsetsPaddingKt.windowInsetsPadding(modifier2, windowInsets2), windowInsets2), 12.0f);
            MeasurePolicy boxMeasure = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The compound key hash is read before startNode and is later stored on the node
            // through SetKeyHash and finishKeyHash.
            int hashCode = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            // Each layout node follows the same order: start the node, create it when inserting or
            // reuse the existing one, then set the measure policy, local map, key hash and
            // materialized modifier. The box, row and column are closed by the three end(true)
            // calls near the end, innermost first.
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier($composer, boxModifier);
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNode($composer, setMeasurePolicy, boxMeasure);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNode($composer, setLocalMap, localMap);
            Integer keyHash = hashCode;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.setNode($composer, setKeyHash, keyHash);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNode($composer, setModifier, boxMaterialized);

            // Row; tapping it dismisses when there is no dismiss button
            Modifier base = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            ZenronixTheme theme = ZenronixTheme.INSTANCE;
            // The row is clickable only when withDismissAction is false; when there is a close
            // icon, only the icon dismisses. Both paths call the same onDismiss2.
            Modifier rowModifier = ComposeInterop.clickable(ComposeInterop.background(base, theme.getColorScheme($composer, 6).getBackground().getAlert_0d7_KjU(),
                    theme.getShapes($composer, 6).getSnackbar()), !snackbarData.getWithDismissAction(), onDismiss2);
            MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), $composer, 48);
            int rowHashCode = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            // For the row and the column, the key hash is set through ColumnLayout.updateKeyHash
            // instead of the separate set and finishKeyHash calls used for the box.
            ComposeInterop.setNode($composer, setMeasurePolicy, rowMeasure);
            ComposeInterop.setNode($composer, setLocalMap, rowLocalMap);
            ComposeInterop.setNode($composer, setKeyHash, rowHashCode);
            ComposeInterop.setNode($composer, setModifier, rowMaterialized);

            // Text column
            Modifier columnModifier = RowScopeInstance.INSTANCE.weight(ComposeInterop.padding(empty, 16.0f, 16.0f, 0.0f, 16.0f), 1.0f, true);
            MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int columnHashCode = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeInterop.setNode($composer, setMeasurePolicy, columnMeasure);
            ComposeInterop.setNode($composer, setLocalMap, columnLocalMap);
            ComposeInterop.setNode($composer, setKeyHash, columnHashCode);
            ComposeInterop.setNode($composer, setModifier, columnMaterialized);

            Text messageHeader = snackbarData.getMessageHeader();
            // A missing header emits an empty group. The two keys differ by one, so the composer
            // can tell the branches apart when a header appears or disappears.
            if (messageHeader == null) {
                $composer.startReplaceGroup(1491930164);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1491930165);
                // Adds a spacer of 4 below the header and closes the header's group.
                ComposeInterop.text(messageHeader.invoke($composer, 0), theme.getColorScheme($composer, 6).getText().getReversed_0d7_KjU(),
                        theme.getTypography($composer, 6).getTitleSmall(), $composer, 0);
                ComposeInterop.verticalSpace(empty, 4.0f, $composer, 6);
                $composer.endReplaceGroup();
            }
            String message = snackbarData.getMessage().invoke($composer, 0);
            long reversed_0d7_KjU = theme.getColorScheme($composer, 6).getText().getReversed_0d7_KjU();
            TextStyle messageStyle;
            // With a header, the message uses bodyMedium; without one it takes titleSmall, the
            // style the header itself would use.
            if (snackbarData.getMessageHeader() != null) {
                $composer.startReplaceGroup(1492436364);
                messageStyle = theme.getTypography($composer, 6).getBodyMedium();
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1492524776);
                messageStyle = theme.getTypography($composer, 6).getTitleSmall();
                $composer.endReplaceGroup();
            }
            ComposeInterop.text(message, reversed_0d7_KjU, messageStyle, $composer, 0);
            Text actionLabel = snackbarData.getActionLabel();
            if (actionLabel == null) {
                $composer.startReplaceGroup(1492753741);
                $composer.endReplaceGroup();
            } else {
                // The action button follows a spacer of 12 inside its own group, keyed one above
                // the empty branch's key.
                $composer.startReplaceGroup(1492753742);
                ComposeInterop.verticalSpace(empty, 12.0f, $composer, 6);
                // ($dirty >> 9) & 112 moves onAction's slot (8192/16384) down to 16/32, the slot
                // of the button's second parameter, which receives onAction2. For example, 16384
                // >> 9 = 32 (changed).
                ZenronixOutlinedButtonKt.ZenronixOutlinedButton(actionLabel.invoke($composer, 0), onAction2, null, null, null, false,
                        false,
                        ZenronixButtonColorsKt.zenronixOutlinedButtonColors_RGew2ao(theme.getColorScheme($composer, 6).getText()
                        .getReversed_0d7_KjU(),
                        theme.getColorScheme($composer, 6).getOutlineButton().getBorderReversed_0d7_KjU(), 0L, $composer, 0, 4), null,
                        null, $composer, ($dirty >> 9) & 112, 892);
                $composer.endReplaceGroup();
            }
            // Closes the text column node.
            $composer.endNode();
            // The close icon is drawn only when withDismissAction is true, which is exactly when
            // the row itself is not clickable.
            if (snackbarData.getWithDismissAction()) {
                $composer.startReplaceGroup(-1424373577);
                // ($dirty >> 3) & 896 moves onDismiss's slot (1024/2048) to 128/256, the
                // third-parameter slot where onDismiss2 is passed. For example, 2048 >> 3 = 256
                // (changed).
                ZenronixStandardIconButtonKt.ZenronixStandardIconButton_0nD_MI0_2(R.drawable.ic_close,
                        StringResources_androidKt.stringResource(R.string.close, $composer, 0), onDismiss2, null, null, false, false,
                        theme.getColorScheme($composer, 6).getIcon().getReversed_0d7_KjU(),
                        theme.getColorScheme($composer, 6).getIcon().getReversed_0d7_KjU(), $composer, ($dirty >> 3) & 896, 120);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1424006041);
                $composer.endReplaceGroup();
            }
            // These two calls close the row and then the outer box, matching the earlier startNode
            // calls.
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
            // The restart scope captures the resolved modifier, insets and callbacks together
            // with the caller's original $changed and i.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            WindowInsets windowInsets3 = windowInsets2;
            Function0<Unit> onDismiss3 = onDismiss2;
            Function0<Unit> onAction3 = onAction2;
            endRestartGroup.updateScope((c, force) -> access$ZenronixSnackbar$lambda$3(snackbarData, modifier3, windowInsets3, onDismiss3, onAction3, $changed, $default, c, force));
        }
    }

    private static final Unit ZenronixSnackbar$lambda$0$0() {
        return Unit.INSTANCE;
    }

    private static final Unit ZenronixSnackbar$lambda$1$0() {
        return Unit.INSTANCE;
    }

    private static final Unit ZenronixSnackbar$lambda$3(ZenronixSnackbarData snackbarData, Modifier modifier, WindowInsets windowInsets, Function0<Unit> onDismiss, Function0<Unit> onAction, int $changed,
            int $default, Composer $composer, int force) {
        // This is the re-entry point for ZenronixSnackbar's restart scope; ORing 1 into $changed
        // makes the first argument to shouldExecute non-zero.
        ZenronixSnackbar(snackbarData, modifier, windowInsets, onDismiss, onAction, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    // Synthetic accessors for the lambda bodies
    public static Unit access$ZenronixSnackbar$lambda$3(ZenronixSnackbarData snackbarData, Modifier modifier, WindowInsets windowInsets, Function0<Unit> onDismiss, Function0<Unit> onAction, int $changed, int $default, Composer $composer, int force) {
        return ZenronixSnackbar$lambda$3(snackbarData, modifier, windowInsets, onDismiss, onAction, $changed, $default, $composer, force);
    }

    public static Unit access$ZenronixSnackbar$lambda$0$0() {
        return ZenronixSnackbar$lambda$0$0();
    }

    public static Unit access$ZenronixCustomSnackbar_preview$lambda$0(int $changed, Composer $composer, int force) {
        return ZenronixCustomSnackbar_preview$lambda$0($changed, $composer, force);
    }

    public static Unit access$ZenronixSnackbar$lambda$1$0() {
        return ZenronixSnackbar$lambda$1$0();
    }
}
