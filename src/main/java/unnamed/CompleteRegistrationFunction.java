package unnamed;

import com.zenronix.app.ui.auth.feature.completeregistration.CompleteRegistrationViewModel;
import com.zenronix.app.ui.auth.feature.completeregistration.handlers.CompleteRegistrationHandler;
import kotlin.jvm.functions.Function1;

public final class CompleteRegistrationFunction implements Function1
{
    public final byte kind;
    public final CompleteRegistrationViewModel viewModel;
    
    public CompleteRegistrationFunction(final CompleteRegistrationViewModel viewModel, final byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final byte kind = this.kind;
        final CompleteRegistrationViewModel viewModel = this.viewModel;
        switch (kind) {
            default:
                return CompleteRegistrationHandler.Companion.handleToggle(viewModel, (Boolean)o);
            case 2:
                return CompleteRegistrationHandler.Companion.handleHintInput(viewModel, (String)o);
            case 1:
                return CompleteRegistrationHandler.Companion.handleConfirmationInput(viewModel, (String)o);
            case 0:
                return CompleteRegistrationHandler.Companion.handleTextInput(viewModel, (String)o);
        }
    }
}
