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
    public final Function0 onNavigateBack;
    public final Function pendingHandler;
    public final Function1 onNavigate;
    public final Function secondHandler;
    public final Function lastHandler;

    public NavigationGraphLambda(Function0 onNavigateBack, Function1 onNavigateToStartRegistration, Function1 onNavigateToVaultUnlock,
                                 Function1 onNavigateToVault, Function3 onShowSnackbar) {
        this.kind = 0;
        this.onNavigateBack = onNavigateBack;
        // Arguments are stored out of parameter order: onNavigateToVaultUnlock goes to pendingHandler
        // and onNavigateToStartRegistration to onNavigate.
        this.pendingHandler = onNavigateToVaultUnlock;
        this.onNavigate = onNavigateToStartRegistration;
        this.secondHandler = onNavigateToVault;
        this.lastHandler = onShowSnackbar;
    }

    public NavigationGraphLambda(Function0 onNavigateBack, Function2 onNavigateToCompleteRegistration,
                                 Function1 onNavigateToLogin, Function0 onNavigateToWelcome,
                                 Function2 onShowSnackbar) {
        this.kind = 1;
        this.onNavigateBack = onNavigateBack;
        this.pendingHandler = onNavigateToCompleteRegistration;
        this.onNavigate = onNavigateToLogin;
        this.secondHandler = onNavigateToWelcome;
        this.lastHandler = onShowSnackbar;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        // A null fourth argument makes this unboxing throw.
        int changed = ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                // pendingHandler and secondHandler are read back as Function1 and lastHandler as Function3,
                // the types the kind 0 constructor stored.
                return LoginNavigationKt.loginDestinationContent(this.onNavigateBack, this.onNavigate, (Function1) this.pendingHandler, (Function1) this.secondHandler, (Function3) this.lastHandler, scope, entry, composer, changed);
            default:
                // Here pendingHandler and lastHandler are read as Function2 and secondHandler as Function0,
                // the types the second constructor took.
                return StartRegistrationNavigationKt.startRegistrationDestinationContent(this.onNavigateBack, (Function2) this.pendingHandler, this.onNavigate, (Function0) this.secondHandler, (Function2) this.lastHandler, scope, entry, composer, changed);
        }
    }
}
