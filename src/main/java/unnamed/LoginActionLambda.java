package unnamed;

import com.zenronix.app.ui.auth.feature.login.LoginScreenKt;
import com.zenronix.app.ui.auth.feature.login.LoginViewModel;
import kotlin.jvm.functions.Function0;

public final class LoginActionLambda implements Function0 {

    public final byte index;

    public final LoginViewModel loginViewModel;

    public LoginActionLambda(LoginViewModel loginViewModel, byte index) {
        this.index = index;
        this.loginViewModel = loginViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return LoginScreenKt.loginButtonClick(this.loginViewModel);
            case 1:
                return LoginScreenKt.backClick(this.loginViewModel);
            case 2:
                return LoginScreenKt.createAccountClick(this.loginViewModel);
            case 3:
                return LoginScreenKt.errorDialogDismissRequest(this.loginViewModel);
            case 4:
                return LoginScreenKt.errorDialogOkClick(this.loginViewModel);
            case 5:
                return LoginScreenKt.notYouClick(this.loginViewModel);
            case 6:
                return LoginScreenKt.unlockClick(this.loginViewModel);
            case 7:
                return LoginScreenKt.logOutClick(this.loginViewModel);
            default:
                return LoginScreenKt.passwordVisibilityToggle(this.loginViewModel);
        }
    }
}
