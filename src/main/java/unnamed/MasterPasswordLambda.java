package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.zenronix.app.ui.platform.components.dialog.ZenronixMasterPasswordDialogKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MasterPasswordLambda implements Function2 {

    public final byte index;

    public final String message;

    public final Function1 content;

    public final MutableState callbacks;

    public MasterPasswordLambda(String str, Function1 block, MutableState dialogCallbacks, byte b) {
        this.index = b;
        this.message = str;
        this.content = block;
        this.callbacks = dialogCallbacks;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0:
                return ZenronixMasterPasswordDialogKt.masterPasswordSubmitButton(this.message, this.content, this.callbacks, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                return ZenronixMasterPasswordDialogKt.masterPasswordText(this.message, this.content, this.callbacks, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}
