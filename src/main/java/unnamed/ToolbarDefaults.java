package unnamed;

public abstract class ToolbarDefaults {
    public static final NoOpLambda noOpHandler = new NoOpLambda((byte) 22);
    public static final Object lock = new Object();
    public static final void ActionButtonGroup(ComposeState modifier, ComposeFunction content, Composer composer, int changed, int defaults) {
        StateHolder composerImpl = (StateHolder) composer;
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
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            if (modifierDefault != 0) {
                modifier = BaseModifier.none;
            }
            Object remembered = composerImpl.rememberedValue();
            if (remembered == ComposerDefaults.empty) {
                remembered = new ActionScope(ActionDefaults.defaultPolicy);
                composerImpl.updateRememberedValue(remembered);
            }
            ActionItems((ActionScope) remembered, modifier, content, composerImpl, (dirty << 3) & 0x3f0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ActionGroupRestart(modifier, content, changed, defaults);
        }
    }
    public static final void ActionItems(ActionScope scope, ComposeState modifier, ComposeFunction content, Composer composer, int changed) {
        StateHolder composerImpl = (StateHolder) composer;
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
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            int hash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext coroutineScope = ContextLookup.currentContext(composerImpl);
            ComposeState modifier2 = ModifierMaterializer.materialize(composerImpl, modifier);
            CompositionLocals currentCompositionLocalMap = composerImpl.currentLocals();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeConstructors.layoutNode);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, scope.scopeSetter, scope);
            NodeUpdater.set(composerImpl, scope.contextSetter, coroutineScope);
            NodeUpdater.set(composerImpl, scope.contentSetter, content);
            UiNodeFactory.companion.getClass();
            NodeUpdater.set(composerImpl, ResolutionSelector.localsSetter, currentCompositionLocalMap);
            NodeUpdater.syncKeyHash(composerImpl);
            NodeUpdater.set(composerImpl, ResolutionSelector.modifierSetter, modifier2);
            NodeUpdater.set(composerImpl, ResolutionSelector.keyHashSetter, hash);
            composerImpl.end(true);
            if (!composerImpl.isSkipping()) {
                composerImpl.startReplaceGroup(-1259245908);
                boolean scopeChanged = composerImpl.changedInstance(scope);
                Object remembered = composerImpl.rememberedValue();
                if (scopeChanged || remembered == ComposerDefaults.empty) {
                    remembered = new ScopeSideEffect(scope, (byte) 24);
                    composerImpl.updateRememberedValue(remembered);
                }
                Effects.sideEffect((Modifier) remembered, composerImpl);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1259187287);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ActionItemsRestart(scope, modifier, content, changed, (byte) 24);
        }
    }
}
