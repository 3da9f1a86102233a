package unnamed;

import com.zenronix.app.ui.platform.components.dialog.ZenronixMasterPasswordDialogKt;

public final class MasterPasswordLambda implements ComposeFunction {

    public final byte index;

    public final String message;

    public final Block content;

    public final DialogCallbacks callbacks;

    public MasterPasswordLambda(String str, Block block, DialogCallbacks dialogCallbacks, byte b) {
        this.index = b;
        this.message = str;
        this.content = block;
        this.callbacks = dialogCallbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                return ZenronixMasterPasswordDialogKt.masterPasswordCase0(this.message, this.content, this.callbacks, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ZenronixMasterPasswordDialogKt.masterPasswordCase1(this.message, this.content, this.callbacks, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
