package unnamed;

import com.zenronix.app.ui.auth.feature.login.LoginScreenKt;
import com.zenronix.app.ui.auth.feature.login.LoginViewModel;
import kotlin.jvm.functions.Function0;

public final class LoginActionLambda implements Function0 {

    public final byte index;

    public final LoginViewModel loginViewModel;

    public LoginActionLambda(LoginViewModel loginViewModel, byte b) {
        this.index = b;
        this.loginViewModel = loginViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return LoginScreenKt.loginActionCase0(this.loginViewModel);
            case 1:
                return LoginScreenKt.loginActionCase1(this.loginViewModel);
            case 2:
                return LoginScreenKt.loginActionCase2(this.loginViewModel);
            case 3:
                return LoginScreenKt.loginActionCase3(this.loginViewModel);
            case 4:
                return LoginScreenKt.loginActionCase4(this.loginViewModel);
            case 5:
                return LoginScreenKt.loginActionCase5(this.loginViewModel);
            case 6:
                return LoginScreenKt.loginActionCase6(this.loginViewModel);
            case 7:
                return LoginScreenKt.loginActionCase7(this.loginViewModel);
            default:
                return LoginScreenKt.loginActionCase8(this.loginViewModel);
        }
    }
}
