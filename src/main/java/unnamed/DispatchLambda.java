package unnamed;

import com.zenronix.app.ui.platform.feature.settings.autofill.AutoFillScreenKt;
import com.zenronix.app.ui.platform.feature.settings.other.OtherScreenKt;
import com.zenronix.ui.platform.components.fab.ZenronixExpandableFloatingActionButtonKt;
import com.zenronix.ui.platform.components.toggle.ZenronixSwitchKt;

import java.util.List;

public final class DispatchLambda implements Block {
    public final byte id;
    public final Object captured1;
    public final boolean captured2;
    public final Object captured3;

    public DispatchLambda(Object obj, Object obj2, boolean z, byte b) {
        this.id = b;
        this.captured1 = obj;
        this.captured3 = obj2;
        this.captured2 = z;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.id;
        UnitResult unit = UnitResult.VALUE;
        boolean z = this.captured2;
        Object obj2 = this.captured3;
        Object obj3 = this.captured1;
        switch (b) {
            case 0:
                return AutoFillScreenKt.autofillToggleHandler(z, (Thunk) obj3, (MutableValue) obj2, (Boolean) obj);
            case 1:
                ListenerHost host = (ListenerHost) obj3;
                List list = (List) obj2;
                EffectScope effectScope = (EffectScope) obj;
                ListListener listener = new ListListener(z, list, host);
                host.state.listeners.add(listener);
                return new DisposeHandle(host, listener, (byte) 1);
            case 2:
                return OtherScreenKt.otherToggleHandler(z, (Block) obj3, (MutableValue) obj2, (Boolean) obj);
            case 3:
                ScrollHost scrollHost = (ScrollHost) obj3;
                ScopeHandle scope = (ScopeHandle) obj2;
                SemanticsReceiver semantics = (SemanticsReceiver) obj;
                if (z) {
                    PageAction action = new PageAction(scrollHost, scope, (byte) 0);
                    PropertyRef[] properties = SemanticsHelpers.properties;
                    semantics.set(SemanticsKeys.pageUpKey, new LabeledAction(null, action));
                    PageAction action2 = new PageAction(scrollHost, scope, (byte) 1);
                    semantics.set(SemanticsKeys.pageDownKey, new LabeledAction(null, action2));
                } else {
                    PageAction action3 = new PageAction(scrollHost, scope, (byte) 2);
                    PropertyRef[] properties2 = SemanticsHelpers.properties;
                    semantics.set(SemanticsKeys.pageLeftKey, new LabeledAction(null, action3));
                    PageAction action4 = new PageAction(scrollHost, scope, (byte) 3);
                    semantics.set(SemanticsKeys.pageRightKey, new LabeledAction(null, action4));
                }
                return unit;
            case 4:
                ((PlacementHandle) obj).placeWithZIndex((PlaceableItem) obj2, 0, 0, (((Number) ((ValueState) obj3).getValue()).floatValue() + (z ? 5.0F : 0.0F)));
                return unit;
            case 5:
                String str = (String) obj3;
                ClickTarget target = (ClickTarget) obj2;
                SemanticsReceiver semantics2 = (SemanticsReceiver) obj;
                if (z) {
                    SemanticsHelpers.assignRole(semantics2, 0);
                }
                ClickHandler handler = new ClickHandler(target, (byte) 22);
                PropertyRef[] properties3 = SemanticsHelpers.properties;
                semantics2.set(SemanticsKeys.clickKey, new LabeledAction(null, handler));
                SemanticsHelpers.setDescription(str, semantics2);
                return unit;
            case 6:
                SurfaceState surfaceState = (SurfaceState) obj3;
                Block block = (Block) obj2;
                SurfaceHostView surfaceView = (SurfaceHostView) obj;
                if (surfaceView.getAttachedState() != surfaceState) {
                    surfaceState.view = surfaceView;
                    surfaceView.setAttachedState(surfaceState);
                    block.invoke(surfaceState);
                }
                if (!SizeCompare.equalsSize(0L, 0L)) {
                    surfaceView.getHolder().setFixedSize(0, 0);
                } else {
                    surfaceView.getHolder().setSizeFromLayout();
                }
                surfaceView.getHolder().setFormat(z ? -1 : -3);
                surfaceView.setSecure(false);
                return unit;
            case 7:
                return ZenronixExpandableFloatingActionButtonKt.menuItemContent((FieldConfig) obj3, (Block) obj2, z, (MenuScope) obj);
            default:
                return ZenronixSwitchKt.switchSemantics((String) obj3, (ToggleConfig) obj2, z, (SemanticsReceiver) obj);
        }
    }

    public DispatchLambda(Object obj, boolean z, Object obj2, byte b) {
        this.id = b;
        this.captured1 = obj;
        this.captured2 = z;
        this.captured3 = obj2;
    }

    public DispatchLambda(boolean z, Object obj, Object obj2, byte b) {
        this.id = b;
        this.captured2 = z;
        this.captured1 = obj;
        this.captured3 = obj2;
    }
}
