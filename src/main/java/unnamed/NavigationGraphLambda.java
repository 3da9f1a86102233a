/*
 * Four-argument callback that casts its inputs to qm, kj3, zu0 and Integer. It forwards them, with
 * five captured handlers, to the login navigation builder for kind 0 or the registration-start
 * builder for kind 1. Each constructor fixes kind and stores its handlers in shared fields typed
 * by a common base, so invoke must cast them back to the types that constructor received.
 */
package unnamed;

import com.zenronix.app.ui.auth.feature.login.LoginNavigationKt;
import com.zenronix.app.ui.auth.feature.startregistration.StartRegistrationNavigationKt;

public final class NavigationGraphLambda implements h52 {
    public final byte kind;
    public final p42 screen;
    public final b52 pendingHandler;
    public final r42 onNavigate;
    public final b52 secondHandler;
    public final b52 lastHandler;

    public NavigationGraphLambda(p42 screenHandler, r42 navAction, r42 actionRequestHandler,
                                 r42 paymentHandler, g52 payloadHandler) {
        this.kind = 0;
        this.screen = screenHandler;
        // Arguments are stored out of parameter order: actionRequestHandler goes to pendingHandler
        // and navAction to onNavigate.
        this.pendingHandler = actionRequestHandler;
        this.onNavigate = navAction;
        this.secondHandler = paymentHandler;
        this.lastHandler = payloadHandler;
    }

    public NavigationGraphLambda(p42 screenContent, f52 idStoreHandler,
                                 r42 capturedInputsHandler, p42 sessionFactoryHandler,
                                 f52 appConfigHandler) {
        this.kind = 1;
        this.screen = screenContent;
        this.pendingHandler = idStoreHandler;
        this.onNavigate = capturedInputsHandler;
        this.secondHandler = sessionFactoryHandler;
        this.lastHandler = appConfigHandler;
    }

    @Override
    public final Object invoke(Object navBackStack, Object permissionsController, Object holdersHandler, Object changedConstraints) {
        qm qmPermissions = (qm) navBackStack;
        kj3 animationsController = (kj3) permissionsController;
        zu0 holdersHandlerComp = (zu0) holdersHandler;
        // A null fourth argument makes this unboxing throw.
        int changedConstraintsInt = ((Integer) changedConstraints).intValue();
        switch (this.kind) {
            case 0:
                // pendingHandler and secondHandler are read back as r42 and lastHandler as g52,
                // the types the kind 0 constructor stored.
                return LoginNavigationKt.a(this.screen, this.onNavigate, (r42) this.pendingHandler, (r42) this.secondHandler, (g52) this.lastHandler, qmPermissions, animationsController, holdersHandlerComp, changedConstraintsInt);
            default:
                // Here pendingHandler and lastHandler are read as f52 and secondHandler as p42,
                // the types the second constructor took.
                return StartRegistrationNavigationKt.a(this.screen, (f52) this.pendingHandler, this.onNavigate, (p42) this.secondHandler, (f52) this.lastHandler, qmPermissions, animationsController, holdersHandlerComp, changedConstraintsInt);
        }
    }
}
