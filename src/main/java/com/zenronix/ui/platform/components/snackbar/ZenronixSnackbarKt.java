/*
 * Draws one snackbar: an outer box padded by insets and 12, a row with the alert background and
 * the snackbar shape, and a column with an optional header, the message and an optional outlined
 * action button, followed by an optional close icon. ZenronixSnackbarData supplies the texts and the
 * withDismissAction flag. onDismiss serves the close icon or, when there is no icon, a tap on the
 * whole row; onAction goes to the action button. Omitted callbacks become remembered no-ops. The
 * preview and the restart lambdas re-enter these functions with bit 0 set.
 */
package com.zenronix.ui.platform.components.snackbar;

import com.zenronix.ui.R;
import com.zenronix.ui.platform.components.button.ZenronixOutlinedButtonKt;
import com.zenronix.ui.platform.components.button.ZenronixStandardIconButtonKt;
import com.zenronix.ui.platform.components.button.color.ZenronixButtonColorsKt;
import com.zenronix.ui.platform.components.snackbar.model.ZenronixSnackbarData;
import com.zenronix.ui.platform.theme.ZenronixTheme;
import com.zenronix.ui.platform.theme.ZenronixThemeKt;
import com.zenronix.ui.util.Text;

import java.util.WeakHashMap;

import unnamed.Arrangements;
import unnamed.Backgrounds;
import unnamed.Boxes;
import unnamed.BoxMeasure;
import unnamed.Clickables;
import unnamed.ColumnLayout;
import unnamed.ColumnMeasure;
import unnamed.Columns;
import unnamed.ComposeConstants;
import unnamed.ComposeLocals;
import unnamed.ComposeNodeFactory;
import unnamed.ComposeState;
import unnamed.Composer;
import unnamed.ComposerDefaults;
import unnamed.ComposerImpl;
import unnamed.FillModifier;
import unnamed.Flags;
import unnamed.FlagsHolder;
import unnamed.GroupSpacers;
import unnamed.InsetsModifiers;
import unnamed.InsetsSource;
import unnamed.InsetsUnion;
import unnamed.LambdaBody;
import unnamed.LayoutFlags;
import unnamed.LocalMap;
import unnamed.ModifierElement;
import unnamed.ModifierMaterializer;
import unnamed.Modifiers;
import unnamed.NoArgCallback;
import unnamed.NodeConstructor;
import unnamed.NodeFlags;
import unnamed.NodeUpdater;
import unnamed.NoopCallback;
import unnamed.Padding;
import unnamed.PreviewRestartLambda;
import unnamed.Registrar;
import unnamed.RowMeasure;
import unnamed.Rows;
import unnamed.SnackbarModifiers;
import unnamed.SnackbarUpdate;
import unnamed.StringResources;
import unnamed.TextStyleHolder;
import unnamed.ThemeLocals;
import unnamed.TopBarColors;
import unnamed.Typography;
import unnamed.Unit;
import unnamed.ViewStores;

public final class ZenronixSnackbarKt {
    /**
     * This preview takes no parameters, so the second test is simply $changed != 0 and any flag at
     * all makes it run; the theme receives the sample surface content from
     * ComposableSingletons$ZenronixSnackbarKt.
     */
    private static final void ZenronixCustomSnackbar_preview(Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-1729863786);
        if ($composer2.shouldExecute($changed & 1, $changed != 0)) {
            ZenronixThemeKt.ZenronixTheme(null, null, false, ComposableSingletons$ZenronixSnackbarKt.INSTANCE.getLambda$_209793252$ui(), $composer2, 3072, 7);
        } else {
            $composer2.skipToGroupEnd();
        }
        NodeFlags endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new PreviewRestartLambda($changed, (byte) 24);
        }
    }

    private static final Unit ZenronixCustomSnackbar_preview$lambda$0(int $changed, Composer $composer, int i) {
        // This is the re-entry point for the preview's restart scope; ORing 1 into $changed makes
        // the body run instead of skipping.
        ZenronixCustomSnackbar_preview($composer, Flags.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Slots in $changed and $dirty: snackbarData uses bits 1-3, modifier 4-6, contentAlignment
     * 7-9, onDismiss 10-12 (2048 changed, 1024 same) and onAction 13-15 (16384/8192). Bits of i
     * mark omitted arguments: 2 for modifier, 4 for contentAlignment, 8 for onDismiss and 16 for
     * onAction; snackbarData can never be omitted.
     */
    public static final void ZenronixSnackbar(ZenronixSnackbarData snackbarData, ComposeState modifier, TopBarColors contentAlignment, NoArgCallback onDismiss, NoArgCallback onAction, Composer $composer, int $changed, int i) {
        // Calling getClass on a null snackbarData throws NullPointerException at once, before any
        // group is started.
        snackbarData.getClass();
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(1324191205);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(snackbarData) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = i & 2;
        ComposeState modifier2 = modifier;
        if (modifierDefault != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        }
        TopBarColors contentAlignment2 = contentAlignment;
        if (($changed & 384) == 0) {
            $dirty |= ((i & 4) == 0 && $composer2.changed(contentAlignment)) ? 256 : 128;
        }
        int onDismissDefault = i & 8;
        NoArgCallback onDismiss2 = onDismiss;
        if (onDismissDefault != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            // Callbacks are compared with changedInstance, so a new lambda object on each call
            // counts as a change even if it behaves the same.
            $dirty |= $composer2.changedInstance(onDismiss) ? 2048 : 1024;
        }
        int onActionDefault = i & 16;
        NoArgCallback onAction2 = onAction;
        if (onActionDefault != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= $composer2.changedInstance(onAction) ? 16384 : 8192;
        }
        // 9363 = 1 + 2 + 16 + 128 + 1024 + 8192. Equality with 9362 needs bit 0 clear and all five
        // slots at their unchanged value.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 9363) != 9362)) {
            $composer2.startDefaults();
            Modifiers empty = Modifiers.Empty;
            // When bit 0 is set in the caller's $changed and the defaults are still valid, no
            // default is rebuilt; only the contentAlignment flag is adjusted.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if ((i & 4) != 0) {
                    // 0x380 is 128 + 256 + 512, the whole contentAlignment slot. It is cleared
                    // whenever the default is used, on both the skip path and the compute path.
                    $dirty &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = empty;
                }
                // The default alignment matches the host's: the theme's start insets, restricted
                // by LayoutFlags.Default | 0x20, joined with its end insets.
                if ((i & 4) != 0) {
                    WeakHashMap weakHashMap = ViewStores.ownerMap;
                    InsetsSource start = ThemeLocals.current($composer2).start;
                    int sides = 0x20 | LayoutFlags.Default;
                    FlagsHolder limited = new FlagsHolder(start, sides);
                    InsetsSource end = ThemeLocals.current($composer2).end;
                    contentAlignment2 = new InsetsUnion(limited, end);
                    $dirty &= ~0x380;
                }
                ComposeConstants emptyValue = ComposerDefaults.EMPTY;
                // The default no-op is stored in its composition slot on first use and returned
                // afterwards, so child calls get the same instance on every recomposition.
                if (onDismissDefault != 0) {
                    Object value = $composer2.rememberedValue();
                    if (value == emptyValue) {
                        value = new NoopCallback((byte) 7);
                        $composer2.updateRememberedValue(value);
                    }
                    onDismiss2 = (NoArgCallback) value;
                }
                if (onActionDefault != 0) {
                    // This uses the same pattern in the following slot; because the dismiss block
                    // runs first, the two defaults always take their slots in this order.
                    Object value = $composer2.rememberedValue();
                    if (value == emptyValue) {
                        value = new NoopCallback((byte) 8);
                        $composer2.updateRememberedValue(value);
                    }
                    onAction2 = (NoArgCallback) value;
                }
            }
            $composer2.endDefaults();

            // Outer box
            ComposeState boxModifier = Padding.padding(InsetsModifiers.consumeInsets(InsetsModifiers.insetsPadding(modifier2, contentAlignment2), contentAlignment2), 12.0f);
            BoxMeasure boxMeasure = Boxes.measurePolicy(ComposeConstants.boxAlignment, false);
            // The compound key hash is read before startNode and is later stored on the node
            // through SetKeyHash and finishKeyHash.
            int hashCode = Long.hashCode($composer2.compoundKeyHash);
            LocalMap localMap = $composer2.currentLocalMap();
            ComposeState boxMaterialized = ModifierMaterializer.materialize($composer2, boxModifier);
            // Each layout node follows the same order: start the node, create it when inserting or
            // reuse the existing one, then set the measure policy, local map, key hash and
            // materialized modifier. The box, row and column are closed by the three end(true)
            // calls near the end, innermost first.
            $composer2.startNode();
            boolean inserting = $composer2.inserting;
            NodeConstructor constructor = ComposeNodeFactory.Constructor;
            if (inserting) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            LambdaBody setMeasurePolicy = ComposeLocals.SetMeasurePolicy;
            NodeUpdater.set($composer2, setMeasurePolicy, boxMeasure);
            LambdaBody setLocalMap = ComposeLocals.SetLocalMap;
            NodeUpdater.set($composer2, setLocalMap, localMap);
            Integer keyHash = hashCode;
            LambdaBody setKeyHash = ComposeLocals.SetKeyHash;
            NodeUpdater.set($composer2, setKeyHash, keyHash);
            NodeUpdater.finishKeyHash($composer2);
            LambdaBody setModifier = ComposeLocals.SetModifier;
            NodeUpdater.set($composer2, setModifier, boxMaterialized);

            // Row; tapping it dismisses when there is no dismiss button
            ModifierElement base = SnackbarModifiers.base;
            ZenronixTheme theme = ZenronixTheme.INSTANCE;
            // The row is clickable only when withDismissAction is false; when there is a close
            // icon, only the icon dismisses. Both paths call the same onDismiss2.
            ComposeState rowModifier = Clickables.clickable(Backgrounds.background(base, theme.getColorScheme($composer2, 6).getBackground().getAlert_0d7_KjU(),
                    theme.getShapes($composer2, 6).getSnackbar()), !snackbarData.getWithDismissAction(), null, null, null, onDismiss2, 14);
            RowMeasure rowMeasure = Rows.measurePolicy(Arrangements.rowDefault, ComposeConstants.rowVerticalAlignment, $composer2, 0);
            int rowHashCode = Long.hashCode($composer2.compoundKeyHash);
            LocalMap rowLocalMap = $composer2.currentLocalMap();
            ComposeState rowMaterialized = ModifierMaterializer.materialize($composer2, rowModifier);
            $composer2.startNode();
            if ($composer2.inserting) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            NodeUpdater.set($composer2, setMeasurePolicy, rowMeasure);
            NodeUpdater.set($composer2, setLocalMap, rowLocalMap);
            // For the row and the column, the key hash is set through ColumnLayout.updateKeyHash
            // instead of the separate set and finishKeyHash calls used for the box.
            ColumnLayout.updateKeyHash(rowHashCode, $composer2, setKeyHash, $composer2);
            NodeUpdater.set($composer2, setModifier, rowMaterialized);

            // Text column
            ComposeState columnModifier = Padding.padding$default(empty, 16.0f, 16.0f, 0.0f, 16.0f, 4).then(new FillModifier(true, 1.0f));
            ColumnMeasure columnMeasure = Columns.measurePolicy(Arrangements.columnDefault, ComposeConstants.columnHorizontalAlignment, $composer2, 0);
            int columnHashCode = Long.hashCode($composer2.compoundKeyHash);
            LocalMap columnLocalMap = $composer2.currentLocalMap();
            ComposeState columnMaterialized = ModifierMaterializer.materialize($composer2, columnModifier);
            $composer2.startNode();
            if ($composer2.inserting) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            NodeUpdater.set($composer2, setMeasurePolicy, columnMeasure);
            NodeUpdater.set($composer2, setLocalMap, columnLocalMap);
            ColumnLayout.updateKeyHash(columnHashCode, $composer2, setKeyHash, $composer2);
            NodeUpdater.set($composer2, setModifier, columnMaterialized);

            Text messageHeader = snackbarData.getMessageHeader();
            // A missing header emits an empty group. The two keys differ by one, so the composer
            // can tell the branches apart when a header appears or disappears.
            if (messageHeader == null) {
                $composer2.startReplaceGroup(1491930164);
                $composer2.end(false);
            } else {
                $composer2.startReplaceGroup(1491930165);
                Typography.Text(messageHeader.invoke($composer2, 0), null, theme.getColorScheme($composer2, 6).getText().getReversed_0d7_KjU(),
                        0L, null, 0L, null, 0L, 0, false, 0, 0, null, theme.getTypography($composer2, 6).getTitleSmall(), $composer2, 0,
                        0, 131066);
                // Adds a spacer of 4 below the header and closes the header's group.
                Registrar.spacerAndEnd(empty, 4.0f, $composer2, false);
            }
            String message = snackbarData.getMessage().invoke($composer2, 0);
            long reversed_0d7_KjU = theme.getColorScheme($composer2, 6).getText().getReversed_0d7_KjU();
            TextStyleHolder messageStyle;
            // With a header, the message uses bodyMedium; without one it takes titleSmall, the
            // style the header itself would use.
            if (snackbarData.getMessageHeader() != null) {
                $composer2.startReplaceGroup(1492436364);
                messageStyle = theme.getTypography($composer2, 6).getBodyMedium();
                $composer2.end(false);
            } else {
                $composer2.startReplaceGroup(1492524776);
                messageStyle = theme.getTypography($composer2, 6).getTitleSmall();
                $composer2.end(false);
            }
            Typography.Text(message, null, reversed_0d7_KjU, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, messageStyle, $composer2, 0, 0, 131066);
            Text actionLabel = snackbarData.getActionLabel();
            if (actionLabel == null) {
                $composer2.startReplaceGroup(1492753741);
                $composer2.end(false);
            } else {
                // The action button follows a spacer of 12 inside its own group, keyed one above
                // the empty branch's key.
                GroupSpacers.startWithSpacer($composer2, 1492753742, empty, 12.0f, $composer2);
                // ($dirty >> 9) & 112 moves onAction's slot (8192/16384) down to 16/32, the slot
                // of the button's second parameter, which receives onAction2. For example, 16384
                // >> 9 = 32 (changed).
                ZenronixOutlinedButtonKt.ZenronixOutlinedButton(actionLabel.invoke($composer2, 0), onAction2, null, null, null, false,
                        false,
                        ZenronixButtonColorsKt.zenronixOutlinedButtonColors_RGew2ao(theme.getColorScheme($composer2, 6).getText()
                        .getReversed_0d7_KjU(),
                        theme.getColorScheme($composer2, 6).getOutlineButton().getBorderReversed_0d7_KjU(), 0L, $composer2, 0, 4), null,
                        null, $composer2, ($dirty >> 9) & 112, 892);
                $composer2.end(false);
            }
            // Closes the text column node.
            $composer2.end(true);
            // The close icon is drawn only when withDismissAction is true, which is exactly when
            // the row itself is not clickable.
            if (snackbarData.getWithDismissAction()) {
                $composer2.startReplaceGroup(-1424373577);
                // ($dirty >> 3) & 896 moves onDismiss's slot (1024/2048) to 128/256, the
                // third-parameter slot where onDismiss2 is passed. For example, 2048 >> 3 = 256
                // (changed).
                ZenronixStandardIconButtonKt.ZenronixStandardIconButton_0nD_MI0_2(R.drawable.ic_close,
                        StringResources.get($composer2, R.string.close), onDismiss2, null, null, false, false,
                        theme.getColorScheme($composer2, 6).getIcon().getReversed_0d7_KjU(),
                        theme.getColorScheme($composer2, 6).getIcon().getReversed_0d7_KjU(), $composer2, ($dirty >> 3) & 896, 120);
                $composer2.end(false);
            } else {
                $composer2.startReplaceGroup(-1424006041);
                $composer2.end(false);
            }
            // These two calls close the row and then the outer box, matching the earlier startNode
            // calls.
            $composer2.end(true);
            $composer2.end(true);
        } else {
            $composer2.skipToGroupEnd();
        }
        NodeFlags endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope captures the resolved modifier, alignment and callbacks together
            // with the caller's original $changed and i.
            endRestartGroup.updateScope = new SnackbarUpdate(snackbarData, modifier2, contentAlignment2, onDismiss2, onAction2, $changed, i, (byte) 3);
        }
    }

    private static final Unit ZenronixSnackbar$lambda$0$0() {
        return Unit.INSTANCE;
    }

    private static final Unit ZenronixSnackbar$lambda$1$0() {
        return Unit.INSTANCE;
    }

    private static final Unit ZenronixSnackbar$lambda$3(ZenronixSnackbarData snackbarData, ComposeState modifier, TopBarColors contentAlignment, NoArgCallback onDismiss, NoArgCallback onAction, int $changed,
            int i, Composer $composer, int i2) {
        // This is the re-entry point for ZenronixSnackbar's restart scope; ORing 1 into $changed
        // makes the first argument to shouldExecute non-zero.
        ZenronixSnackbar(snackbarData, modifier, contentAlignment, onDismiss, onAction, $composer, Flags.updateChangedFlags($changed | 1), i);
        return Unit.INSTANCE;
    }

    // Synthetic accessors for the lambda bodies
    public static Unit access$ZenronixSnackbar$lambda$3(ZenronixSnackbarData snackbarData, ComposeState modifier, TopBarColors contentAlignment, NoArgCallback onDismiss, NoArgCallback onAction, int $changed, int i, Composer $composer, int i2) {
        return ZenronixSnackbar$lambda$3(snackbarData, modifier, contentAlignment, onDismiss, onAction, $changed, i, $composer, i2);
    }

    public static Unit access$ZenronixSnackbar$lambda$0$0() {
        return ZenronixSnackbar$lambda$0$0();
    }

    public static Unit access$ZenronixCustomSnackbar_preview$lambda$0(int $changed, Composer $composer, int i) {
        return ZenronixCustomSnackbar_preview$lambda$0($changed, $composer, i);
    }

    public static Unit access$ZenronixSnackbar$lambda$1$0() {
        return ZenronixSnackbar$lambda$1$0();
    }
}
