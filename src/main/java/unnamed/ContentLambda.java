package unnamed;

public final class ContentLambda implements ComposeFunction {

    public final ListState scope;

    public final ScreenNavigator navigator;

    public final ContentSource dataSource;

    public final ErrorCallback errorHandler;

    public final Block contentMapper;

    public final ContentState stateHolder;

    public final Long timeoutMillis;

    public final ScreenModel viewModel;

    public final EffectSink effects;

    public final ActionSet actions;

    public ContentLambda(ListState listState, ScreenNavigator screenNavigator, ContentSource contentSource, ErrorCallback errorCallback, Block block, ContentState contentState, Long l, ScreenModel screenModel, EffectSink effectSink, ActionSet actionSet) {
        this.scope = listState;
        this.navigator = screenNavigator;
        this.dataSource = contentSource;
        this.errorHandler = errorCallback;
        this.contentMapper = block;
        this.stateHolder = contentState;
        this.timeoutMillis = l;
        this.viewModel = screenModel;
        this.effects = effectSink;
        this.actions = actionSet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        StateHolder stateHolder = (StateHolder) composer;
        if (stateHolder.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Object remembered = stateHolder.rememberedValue();
            SharedSlots empty = ComposerDefaults.empty;
            if (remembered == empty) {
                remembered = new RustFutureFreeFunction((byte) 21);
                stateHolder.updateRememberedValue(remembered);
            }
            Block semanticsBlock = (Block) remembered;
            ComposeState mutableState = SemanticsModifiers.semantics(BaseModifier.none, false, semanticsBlock);
            LazyDefaults lazyDefaults = LazyDefaults.instance;
            ExponentialDecayCurve curve = new ExponentialDecayCurve();
            FlingDecay strategy = new FlingDecay(curve);
            EffectSpec defaultEffects = EffectResolver.resolve(EffectMode.DefaultEffects, stateHolder);
            boolean strategyChanged = stateHolder.changed(strategy);
            ListState listState = this.scope;
            boolean flingChanged = strategyChanged | stateHolder.changed(listState);
            Object rememberedFling = stateHolder.rememberedValue();
            if (flingChanged || rememberedFling == empty) {
                ResolutionSelector resolutionSelector = ResolutionSelector.defaultInstance;
                SnapLayoutInfo layoutInfo = new SnapLayoutInfo(listState, resolutionSelector, false, (byte) 20);
                SnapLayoutAdapter adapter = new SnapLayoutAdapter(layoutInfo, (byte) 1);
                rememberedFling = new SnapFling(adapter, strategy, defaultEffects);
                stateHolder.updateRememberedValue(rememberedFling);
            }
            SnapFling flingBehavior = (SnapFling) rememberedFling;
            boolean inputsChanged = stateHolder.changedInstance(this.navigator) | stateHolder.changedInstance(this.dataSource)
                    | stateHolder.changed(this.errorHandler) | stateHolder.changed(this.contentMapper);
            ContentState contentState = this.stateHolder;
            boolean anyChanged = inputsChanged | stateHolder.changed(contentState) | stateHolder.changed(this.timeoutMillis)
                    | stateHolder.changedInstance(this.viewModel) | stateHolder.changed(this.effects) | stateHolder.changed(this.actions);
            Object rememberedContent = stateHolder.rememberedValue();
            if (anyChanged || rememberedContent == empty) {
                ContentItemsLambda itemsLambda = new ContentItemsLambda(this.navigator, this.dataSource, this.errorHandler, this.contentMapper, contentState, this.timeoutMillis, this.viewModel, this.effects, this.actions);
                stateHolder.updateRememberedValue(itemsLambda);
                rememberedContent = itemsLambda;
            }
            LazyListLayouts.lazyColumn(mutableState, listState, null, null, null, flingBehavior, false, null, (Block) rememberedContent, stateHolder, 0, 444);
        } else {
            stateHolder.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
