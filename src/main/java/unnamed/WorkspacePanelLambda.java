package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import com.zenronix.app.ui.zenronix.ZenronixDocumentViewsKt;
import com.zenronix.app.ui.zenronix.ZenronixMobilePalette;
import com.zenronix.app.ui.zenronix.ZenronixWorkspaceScreenKt;
import com.zenronix.app.ui.zenronix.ZenronixWorkspaceViewModel;
import kotlin.jvm.functions.Function3;

public final class WorkspacePanelLambda implements Function3 {

    public final byte index;

    public final ZenronixMobilePalette palette;

    public final ZenronixWorkspaceViewModel workspaceModel;

    public WorkspacePanelLambda(ZenronixMobilePalette palette, ZenronixWorkspaceViewModel model, byte b) {
        this.index = b;
        this.palette = palette;
        this.workspaceModel = model;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                return ZenronixDocumentViewsKt.documentPanelCase0(this.palette, this.workspaceModel, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return ZenronixDocumentViewsKt.documentPanelCase1(this.palette, this.workspaceModel, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return ZenronixWorkspaceScreenKt.workspacePanelCase2(this.palette, this.workspaceModel, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 3:
                return ZenronixWorkspaceScreenKt.workspacePanelCase3(this.palette, this.workspaceModel, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return ZenronixWorkspaceScreenKt.workspacePanelCase4(this.palette, this.workspaceModel, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }

    public WorkspacePanelLambda(ZenronixWorkspaceViewModel model, ZenronixMobilePalette palette, byte b) {
        this.index = b;
        this.workspaceModel = model;
        this.palette = palette;
    }
}
