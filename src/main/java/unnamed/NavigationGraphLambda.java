/*
 * Four-argument callback that casts its inputs to AnimatedContentScope, NavBackStackEntry, Composer and Integer. It forwards them, with
 * five captured handlers, to the login navigation builder for kind 0 or the registration-start
 * builder for kind 1. Each constructor fixes kind and stores its handlers in shared fields typed
 * by a common base, so invoke must cast them back to the types that constructor received.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import com.zenronix.app.ui.auth.feature.login.LoginNavigationKt;
import com.zenronix.app.ui.auth.feature.startregistration.StartRegistrationNavigationKt;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class NavigationGraphLambda implements Function4 {
    public final byte kind;
    public final Function0 screen;
    public final Function pendingHandler;
    public final Function1 onNavigate;
    public final Function secondHandler;
    public final Function lastHandler;

    public NavigationGraphLambda(Function0 screenHandler, Function1 navAction, Function1 actionRequestHandler,
                                 Function1 paymentHandler, Function3 payloadHandler) {
        this.kind = 0;
        this.screen = screenHandler;
        // Arguments are stored out of parameter order: actionRequestHandler goes to pendingHandler
        // and navAction to onNavigate.
        this.pendingHandler = actionRequestHandler;
        this.onNavigate = navAction;
        this.secondHandler = paymentHandler;
        this.lastHandler = payloadHandler;
    }

    public NavigationGraphLambda(Function0 screenContent, Function2 idStoreHandler,
                                 Function1 capturedInputsHandler, Function0 sessionFactoryHandler,
                                 Function2 appConfigHandler) {
        this.kind = 1;
        this.screen = screenContent;
        this.pendingHandler = idStoreHandler;
        this.onNavigate = capturedInputsHandler;
        this.secondHandler = sessionFactoryHandler;
        this.lastHandler = appConfigHandler;
    }

    @Override
    public final Object invoke(Object navBackStack, Object permissionsController, Object holdersHandler, Object changedConstraints) {
        AnimatedContentScope qmPermissions = (AnimatedContentScope) navBackStack;
        NavBackStackEntry animationsController = (NavBackStackEntry) permissionsController;
        Composer holdersHandlerComp = (Composer) holdersHandler;
        // A null fourth argument makes this unboxing throw.
        int changedConstraintsInt = ((Integer) changedConstraints).intValue();
        switch (this.kind) {
            case 0:
                // pendingHandler and secondHandler are read back as Function1 and lastHandler as Function3,
                // the types the kind 0 constructor stored.
                return LoginNavigationKt.loginDestinationContent(this.screen, this.onNavigate, (Function1) this.pendingHandler, (Function1) this.secondHandler, (Function3) this.lastHandler, qmPermissions, animationsController, holdersHandlerComp, changedConstraintsInt);
            default:
                // Here pendingHandler and lastHandler are read as Function2 and secondHandler as Function0,
                // the types the second constructor took.
                return StartRegistrationNavigationKt.startRegistrationDestinationContent(this.screen, (Function2) this.pendingHandler, this.onNavigate, (Function0) this.secondHandler, (Function2) this.lastHandler, qmPermissions, animationsController, holdersHandlerComp, changedConstraintsInt);
        }
    }
}
