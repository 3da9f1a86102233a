/*
 * Captures a boolean and a MutableState and, on invoke, hands both to one of four LocalVaultScreenKt
 * functions chosen by kind.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.zenronix.app.ui.auth.feature.localvault.LocalVaultScreenKt;
import kotlin.jvm.functions.Function0;

public final class LocalVaultLambda implements Function0 {
    public final byte kind;
    public final boolean isShown;
    public final MutableState dialogState;

    public LocalVaultLambda(boolean isShown, MutableState dialogState, byte kind) {
        this.kind = kind;
        this.isShown = isShown;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LocalVaultScreenKt.openPinDialog(this.isShown, this.dialogState);
            case 1:
                return LocalVaultScreenKt.closePinDialog(this.isShown, this.dialogState);
            case 2:
                return LocalVaultScreenKt.openPasswordDialog(this.isShown, this.dialogState);
            // Any kind other than 0, 1 or 2, for example 7, falls through to F.
            default:
                return LocalVaultScreenKt.closePasswordDialog(this.isShown, this.dialogState);
        }
    }
}
