/*
 * Two-argument callback that holds the captured inputs of one of two content functions, chosen by
 * kind. Kind 0 renders the file send content through AddEditSendContentKt.j and passes changed and
 * the slot Integer through as given. Kind 1 calls fb5.b, returns zr5.a itself and derives its last
 * argument from changed instead of from the second argument. Both constructors write the same
 * Object fields, so each field's real type depends on kind.
 */
package unnamed;

import com.zenronix.app.ui.platform.manager.permissions.PermissionsManager;
import com.zenronix.app.ui.tools.feature.send.addedit.AddEditSendContentKt;
import com.zenronix.app.ui.tools.feature.send.addedit.AddEditSendState;
import com.zenronix.app.ui.tools.feature.send.addedit.handlers.AddEditSendHandlers;

public final class AddEditSendLambda implements f52 {
    public final byte kind;
    /**
     * Kind 0 stores a jq0 here, kind 1 a ke3 modifier.
     */
    public final Object sendState;
    /**
     * Kind 0 stores the file send type here, kind 1 an eb5.
     */
    public final Object sendFile;
    /**
     * Kind 0 stores AddEditSendHandlers here, kind 1 a wm2.
     */
    public final Object handlers;
    /**
     * Kind 0 stores a PermissionsManager here, kind 1 an xw4.
     */
    public final Object permissions;
    public final boolean enabled;
    public final boolean readOnly;
    public final int changed;

    public AddEditSendLambda(jq0 sendStateParam, AddEditSendState.ViewState.Content.SendType.File sendFileParam,
                             AddEditSendHandlers handlersParam, PermissionsManager permissionsParam,
                             boolean enabledParam, boolean readOnlyParam, int changedParam) {
        this.kind = 0;
        this.sendState = sendStateParam;
        this.sendFile = sendFileParam;
        this.handlers = handlersParam;
        this.permissions = permissionsParam;
        this.enabled = enabledParam;
        this.readOnly = readOnlyParam;
        this.changed = changedParam;
    }

    public AddEditSendLambda(ke3 modifierParam, boolean enabledParam, boolean readOnlyParam,
                             eb5 sendFileParam, wm2 handlersParam, xw4 permissionsParam, int changedParam) {
        this.kind = 1;
        this.sendState = modifierParam;
        this.enabled = enabledParam;
        this.readOnly = readOnlyParam;
        this.sendFile = sendFileParam;
        this.handlers = handlersParam;
        this.permissions = permissionsParam;
        this.changed = changedParam;
    }

    @Override
    public final Object invoke(Object composer, Object nextSlot) {
        switch (this.kind) {
            case 0: {
                jq0 stateCaptured = (jq0) this.sendState;
                AddEditSendState.ViewState.Content.SendType.File fileCaptured = (AddEditSendState.ViewState.Content.SendType.File) this.sendFile;
                AddEditSendHandlers handlersCaptured = (AddEditSendHandlers) this.handlers;
                PermissionsManager managerCaptured = (PermissionsManager) this.permissions;
                zu0 composerParam = (zu0) composer;
                // A null second argument makes this unboxing throw.
                int keyParam = ((Integer) nextSlot).intValue();
                return AddEditSendContentKt.j(stateCaptured, fileCaptured, handlersCaptured, managerCaptured, this.enabled, this.readOnly, this.changed, composerParam, keyParam);
            }
            default: {
                ke3 modifierCaptured = (ke3) this.sendState;
                eb5 fileCaptured = (eb5) this.sendFile;
                wm2 handlerCaptured = (wm2) this.handlers;
                xw4 dialogStateCaptured = (xw4) this.permissions;
                zu0 composerParam = (zu0) composer;
                // The second argument is not used here; changed | 1 sets the low bit, so 0 becomes
                // 1 and 6 becomes 7, before s47.a.
                fb5.b(modifierCaptured, this.enabled, this.readOnly, fileCaptured, handlerCaptured, dialogStateCaptured, composerParam, s47.a(this.changed | 1));
                return zr5.a;
            }
        }
    }
}
