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

    public WorkspacePanelLambda(ZenronixMobilePalette palette, ZenronixWorkspaceViewModel model, byte index) {
        this.index = index;
        this.palette = palette;
        this.workspaceModel = model;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0:
                return ZenronixDocumentViewsKt.addDocumentPanel(this.palette, this.workspaceModel, (ColumnScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 1:
                return ZenronixDocumentViewsKt.readProfilePanel(this.palette, this.workspaceModel, (ColumnScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 2:
                return ZenronixWorkspaceScreenKt.itemsPanel(this.palette, this.workspaceModel, (ColumnScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 3:
                return ZenronixWorkspaceScreenKt.documentsPanel(this.palette, this.workspaceModel, (ColumnScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                return ZenronixWorkspaceScreenKt.openProfilePanel(this.palette, this.workspaceModel, (ColumnScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }

    public WorkspacePanelLambda(ZenronixWorkspaceViewModel model, ZenronixMobilePalette palette, byte index) {
        this.index = index;
        this.workspaceModel = model;
        this.palette = palette;
    }
}
