package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.zenronix.app.ui.platform.components.dialog.ZenronixMasterPasswordDialogKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MasterPasswordLambda implements Function2 {

    public final byte index;

    public final String password;

    public final Function1 onConfirmClick;

    public final MutableState passwordState;

    public MasterPasswordLambda(String password, Function1 onConfirmClick, MutableState passwordState, byte index) {
        this.index = index;
        this.password = password;
        this.onConfirmClick = onConfirmClick;
        this.passwordState = passwordState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0:
                return ZenronixMasterPasswordDialogKt.masterPasswordSubmitButton(this.password, this.onConfirmClick, this.passwordState, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                return ZenronixMasterPasswordDialogKt.masterPasswordText(this.password, this.onConfirmClick, this.passwordState, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}
