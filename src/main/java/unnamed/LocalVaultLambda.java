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
    public final boolean enabled;
    public final MutableState argument;

    public LocalVaultLambda(boolean booleanParam, MutableState functionArg, byte kind) {
        this.kind = kind;
        this.enabled = booleanParam;
        this.argument = functionArg;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LocalVaultScreenKt.openPinDialog(this.enabled, this.argument);
            case 1:
                return LocalVaultScreenKt.closePinDialog(this.enabled, this.argument);
            case 2:
                return LocalVaultScreenKt.openPasswordDialog(this.enabled, this.argument);
            // Any kind other than 0, 1 or 2, for example 7, falls through to F.
            default:
                return LocalVaultScreenKt.closePasswordDialog(this.enabled, this.argument);
        }
    }
}
