package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ToolbarDefaults {
    public static final Function0<Unit> noOpHandler = () -> Unit.INSTANCE;
    public static final Object lock = new Object();
    public static final void ActionButtonGroup(Modifier modifier, Function2 content, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1298353104);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= (composerImpl.changedInstance(content) ? 32 : 16);
        }
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            Object remembered = composerImpl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new SubcomposeLayoutState(SubcomposeLayoutKt.SubcomposeSlotReusePolicy(0));
                composerImpl.updateRememberedValue(remembered);
            }
            ActionItems((SubcomposeLayoutState) remembered, modifier, content, composerImpl, (dirty << 3) & 0x3f0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = modifier;
            scope.updateScope((c, f) -> {
                ActionButtonGroup(restartModifier, content, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }
    public static final void ActionItems(SubcomposeLayoutState scope, Modifier modifier, Function2 content, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-511989831);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= (composerImpl.changed(modifier) ? 32 : 16);
        }
        if ((changed & 384) == 0) {
            dirty |= (composerImpl.changedInstance(content) ? 256 : 128);
        }
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionContext coroutineScope = ComposablesKt.rememberCompositionContext(composerImpl, 0);
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNode(composerImpl, scope.getSetRoot$org_jetbrains_compose_ui_ui(), scope);
            ComposeInterop.setNode(composerImpl, scope.getSetCompositionContext$org_jetbrains_compose_ui_ui(), coroutineScope);
            ComposeInterop.setNode(composerImpl, (Function2) scope.getSetMeasurePolicy$org_jetbrains_compose_ui_ui(), content);
            ComposeUiNode.Companion.getClass();
            ComposeInterop.setNode(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
            ComposeInterop.setNode(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier2);
            ComposeInterop.setNode(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            composerImpl.endNode();
            if (!composerImpl.getSkipping()) {
                composerImpl.startReplaceGroup(-1259245908);
                boolean scopeChanged = composerImpl.changedInstance(scope);
                Object remembered = composerImpl.rememberedValue();
                if (scopeChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0<Unit>) () -> {
                        scope.forceRecomposeChildren$org_jetbrains_compose_ui_ui();
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(remembered);
                }
                EffectsKt.SideEffect((Function0) remembered, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1259187287);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, f) -> {
                ActionItems(scope, modifier, content, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
