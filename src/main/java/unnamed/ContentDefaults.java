package unnamed;

public abstract class ContentDefaults {

    public static final MutableKeyMap enabledStyles = buildStyles(true);

    public static final MutableKeyMap disabledStyles = buildStyles(false);

    public static final TextKindStyle defaultStyle = new TextKindStyle(SharedSlots.firstStyleKey, false);

    public static final BoxMeasurePolicy defaultColor = BoxMeasurePolicy.defaultPolicy;

    public static final void ContentBox(ComposeState modifier, Composer composer, int changed) {
        int dirty;
        StateHolder composerImpl = (StateHolder) composer;
        composerImpl.startRestartGroup(-211209833);
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            int hash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeState modifier2 = ModifierMaterializer.materialize(composerImpl, modifier);
            CompositionLocals currentCompositionLocalMap = composerImpl.currentLocals();
            UiNodeFactory.companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeConstructors.layoutNode);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ResolutionSelector.measurePolicySetter, defaultColor);
            NodeUpdater.set(composerImpl, ResolutionSelector.localsSetter, currentCompositionLocalMap);
            NodeUpdater.syncKeyHash(composerImpl);
            NodeUpdater.set(composerImpl, ResolutionSelector.modifierSetter, modifier2);
            NodeUpdater.set(composerImpl, ResolutionSelector.keyHashSetter, hash);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContentBoxRestart(modifier, changed, (byte) 0);
        }
    }

    public static final MutableKeyMap buildStyles(boolean enabled) {
        MutableKeyMap styles = new MutableKeyMap(9);
        TextKind kind1 = SharedSlots.firstStyleKey;
        styles.put(kind1, new TextKindStyle(kind1, enabled));
        TextKind kind2 = SharedSlots.secondStyleKey;
        styles.put(kind2, new TextKindStyle(kind2, enabled));
        TextKind kind3 = SharedSlots.thirdStyleKey;
        styles.put(kind3, new TextKindStyle(kind3, enabled));
        TextKind kind4 = SharedSlots.fourthStyleKey;
        styles.put(kind4, new TextKindStyle(kind4, enabled));
        TextKind kind5 = SharedSlots.fifthStyleKey;
        styles.put(kind5, new TextKindStyle(kind5, enabled));
        TextKind kind6 = SharedSlots.sixthStyleKey;
        styles.put(kind6, new TextKindStyle(kind6, enabled));
        TextKind kind7 = SharedSlots.seventhStyleKey;
        styles.put(kind7, new TextKindStyle(kind7, enabled));
        TextKind kind8 = SharedSlots.eighthStyleKey;
        styles.put(kind8, new TextKindStyle(kind8, enabled));
        TextKind kind9 = SharedSlots.ninthStyleKey;
        styles.put(kind9, new TextKindStyle(kind9, enabled));
        return styles;
    }

    public static final StyleProvider styleFor(TextKind textType, boolean enabled) {
        MutableKeyMap styles = enabled ? enabledStyles : disabledStyles;
        StyleProvider style = (StyleProvider) styles.get(textType);
        return style == null ? new TextKindStyle(textType, enabled) : style;
    }

    public static final void drawTextLayout(PlacementScope placementScope, Placeable placeable, MeasureTarget measurable, LayoutDir constraints, int spaceWidth, int spaceHeight, Brush brush) {
        Object parentData = measurable.parentData();
        CoroutineHolder holder = parentData instanceof CoroutineHolder ? (CoroutineHolder) parentData : null;
        Brush alignment;
        // The measurable's own alignment wins over the given fallback
        if (holder == null || (alignment = holder.state) == null) {
            alignment = brush;
        }
        long size = ((long) placeable.width << 32) | (placeable.height & 4294967295L);
        long offset = ((long) spaceWidth << 32) | (spaceHeight & 4294967295L);
        PlacementScope.place(placementScope, placeable, alignment.align(size, offset, constraints));
    }
}
