/*
 * One-argument callback that takes a Uri and passes it, with a captured Context, view model and
 * MutableState, to one of two document view functions chosen by kind.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import com.zenronix.app.ui.zenronix.ZenronixDocumentViewsKt;
import com.zenronix.app.ui.zenronix.ZenronixWorkspaceViewModel;
import kotlin.jvm.functions.Function1;

public final class DocumentUriHandler implements Function1 {
    public final byte kind;
    public final Context context;
    public final ZenronixWorkspaceViewModel viewModel;
    public final MutableState status;

    public DocumentUriHandler(Context context, ZenronixWorkspaceViewModel viewModel, MutableState status, byte kind) {
        this.kind = kind;
        this.context = context;
        this.viewModel = viewModel;
        this.status = status;
    }

    @Override
    public final Object invoke(Object uriArg) {
        switch (this.kind) {
            case 0: {
                return ZenronixDocumentViewsKt.addDocument(this.context, this.viewModel, this.status, (Uri) uriArg);
            }
            // Every kind other than 0 goes to L; an argument that is not a Uri fails the cast.
            default: {
                return ZenronixDocumentViewsKt.readProfile(this.context, this.viewModel, this.status, (Uri) uriArg);
            }
        }
    }
}
