package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.HashMap;
import kotlin.Unit;

public abstract class ContentDefaults {

    public static final HashMap<Alignment, MeasurePolicy> enabledStyles = buildStyles(true);

    public static final HashMap<Alignment, MeasurePolicy> disabledStyles = buildStyles(false);

    public static final MeasurePolicy defaultStyle = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);

    public static final MeasurePolicy defaultColor = BoxKt.getEmptyBoxMeasurePolicy();

    public static final void ContentBox(Modifier modifier, Composer composer, int changed) {
        int dirty;
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-211209833);
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNode(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), defaultColor);
            ComposeInterop.setNode(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
            ComposeInterop.setNode(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier2);
            ComposeInterop.setNode(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                ContentBox(modifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final HashMap<Alignment, MeasurePolicy> buildStyles(boolean enabled) {
        HashMap<Alignment, MeasurePolicy> styles = new HashMap<>(9);
        Alignment kind1 = Alignment.Companion.getTopStart();
        styles.put(kind1, BoxKt.maybeCachedBoxMeasurePolicy(kind1, enabled));
        Alignment kind2 = Alignment.Companion.getTopCenter();
        styles.put(kind2, BoxKt.maybeCachedBoxMeasurePolicy(kind2, enabled));
        Alignment kind3 = Alignment.Companion.getTopEnd();
        styles.put(kind3, BoxKt.maybeCachedBoxMeasurePolicy(kind3, enabled));
        Alignment kind4 = Alignment.Companion.getCenterStart();
        styles.put(kind4, BoxKt.maybeCachedBoxMeasurePolicy(kind4, enabled));
        Alignment kind5 = Alignment.Companion.getCenter();
        styles.put(kind5, BoxKt.maybeCachedBoxMeasurePolicy(kind5, enabled));
        Alignment kind6 = Alignment.Companion.getCenterEnd();
        styles.put(kind6, BoxKt.maybeCachedBoxMeasurePolicy(kind6, enabled));
        Alignment kind7 = Alignment.Companion.getBottomStart();
        styles.put(kind7, BoxKt.maybeCachedBoxMeasurePolicy(kind7, enabled));
        Alignment kind8 = Alignment.Companion.getBottomCenter();
        styles.put(kind8, BoxKt.maybeCachedBoxMeasurePolicy(kind8, enabled));
        Alignment kind9 = Alignment.Companion.getBottomEnd();
        styles.put(kind9, BoxKt.maybeCachedBoxMeasurePolicy(kind9, enabled));
        return styles;
    }

    public static final MeasurePolicy styleFor(Alignment textType, boolean enabled) {
        HashMap<Alignment, MeasurePolicy> styles = enabled ? enabledStyles : disabledStyles;
        MeasurePolicy style = styles.get(textType);
        return style == null ? BoxKt.maybeCachedBoxMeasurePolicy(textType, enabled) : style;
    }

    public static final void drawTextLayout(Placeable.PlacementScope placementScope, Placeable placeable, Measurable measurable, LayoutDirection constraints, int spaceWidth, int spaceHeight, Alignment brush) {
        Object parentData = measurable.getParentData();
        CoroutineHolder holder = parentData instanceof CoroutineHolder ? (CoroutineHolder) parentData : null;
        Alignment alignment;
        // The measurable's own alignment wins over the given fallback
        if (holder == null || (alignment = holder.state) == null) {
            alignment = brush;
        }
        long size = ((long) placeable.getWidth() << 32) | (placeable.getHeight() & 4294967295L);
        long offset = ((long) spaceWidth << 32) | (spaceHeight & 4294967295L);
        ComposeInterop.place(placementScope, placeable, ComposeInterop.align(alignment, size, offset, constraints));
    }
}
