package unnamed;

import com.zenronix.app.ui.tools.feature.send.addedit.AddEditSendContentKt;
import com.zenronix.app.ui.tools.feature.send.addedit.AddEditSendState;
import com.zenronix.app.ui.vault.feature.addedit.VaultAddEditLoginItemsKt;
import com.zenronix.app.ui.vault.feature.addedit.handlers.VaultAddEditLoginTypeHandlers;
import com.zenronix.ui.platform.components.button.ZenronixTextSelectionButtonKt;

public final class DynamicContentLambda implements Icon {

    public final byte kind;

    public final Object state;

    public final boolean enabled;

    public DynamicContentLambda(Object obj, boolean z, byte b) {
        this.kind = b;
        this.state = obj;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                return AddEditSendContentKt.sendTypeContent((AddEditSendState.ViewState.Content) this.state, this.enabled, (ColumnContentScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                OffsetState offsetState = (OffsetState) this.state;
                MeasureContext measureScope = (MeasureContext) obj;
                MeasureTarget measurable = (MeasureTarget) obj2;
                ConstraintsBox constraints = (ConstraintsBox) obj3;
                Placeable placeable = measurable.measure(constraints.value);
                int width = placeable.width;
                int height = placeable.height;
                DispatchLambda placement = new DispatchLambda(offsetState, this.enabled, placeable, (byte) 4);
                return measureScope.layout(width, height, EmptyLookup.INSTANCE, placement);
            case 2:
                return VaultAddEditLoginItemsKt.passwordActions(this.enabled, (VaultAddEditLoginTypeHandlers) this.state, (RowContentScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return ZenronixTextSelectionButtonKt.selectionButtonCase3(this.enabled, (Icon) this.state, (RowContentScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }

    public DynamicContentLambda(boolean z, Object obj, byte b) {
        this.kind = b;
        this.enabled = z;
        this.state = obj;
    }
}
