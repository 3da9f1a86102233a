package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zenronix.app.data.auth.repository.model.UserState;
import com.zenronix.app.data.vault.repository.model.VaultData;
import com.zenronix.app.ui.auth.feature.login.LoginScreenKt;
import com.zenronix.app.ui.auth.feature.login.LoginViewModel;
import com.zenronix.app.ui.vault.feature.addedit.VaultAddEditState;
import com.zenronix.app.ui.vault.feature.addedit.VaultAddEditViewModel;
import com.zenronix.app.ui.zenronix.ZenronixMobilePalette;
import com.zenronix.app.ui.zenronix.ZenronixParsedVariant;
import com.zenronix.app.ui.zenronix.ZenronixProfileDetailSheetKt;
import com.zenronix.app.ui.auth.feature.login.LoginState;
import com.zenronix.vault.CipherView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MultiKindLambda implements Function2
{
    public final byte kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    
    public MultiKindLambda(final byte kind, final Object first, final Object second, final Object third, final boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }
    
    public MultiKindLambda(final boolean flag, final Function1 first, final Modifier second, final Function3 third, final int changed) {
        this.kind = 0;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    
    public MultiKindLambda(final TimePickerState first, final Modifier second, final TimePickerColors third, final int layoutType, final int changed) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = (layoutType != 0);
    }
    
    @Override
    public final Object invoke(final Object firstArg, final Object secondArg) {
        switch (this.kind) {
            default: {
                final String label = (String)this.first;
                final ZenronixParsedVariant variant = (ZenronixParsedVariant)this.second;
                final ZenronixMobilePalette palette = (ZenronixMobilePalette)this.third;
                final int intValue = (Integer)secondArg;
                return ZenronixProfileDetailSheetKt.variantDetailRow(label, variant, this.flag, palette, (Composer)firstArg, intValue);
            }
            case 3: {
                return VaultAddEditViewModel.applyCipherUpdate((VaultData)this.first, (VaultAddEditState)this.second, this.flag, (VaultAddEditViewModel)this.third, (UserState.Account)firstArg, (CipherView)secondArg);
            }
            case 2: {
                final TimePickerState state = (TimePickerState)this.first;
                final Modifier modifier = (Modifier)this.second;
                final TimePickerColors colors = (TimePickerColors)this.third;
                ((Integer)secondArg).intValue();
                ComposeInterop.timePicker(state, modifier, colors, this.flag ? 1 : 0, (Composer)firstArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                final LoginState state = (LoginState)this.first;
                final LoginViewModel loginViewModel = (LoginViewModel)this.second;
                final ScrollState scrollState = (ScrollState)this.third;
                final int intValue = (Integer)secondArg;
                return LoginScreenKt.loginScreenContent(state, loginViewModel, this.flag, scrollState, (Composer)firstArg, intValue);
            }
            case 0: {
                final Function1 onExpandedChange = (Function1)this.first;
                final Modifier modifier = (Modifier)this.second;
                final Function3 content = (Function3)this.third;
                ((Integer)secondArg).intValue();
                ExposedDropdownMenuKt.ExposedDropdownMenuBox(this.flag, onExpandedChange, modifier, content, (Composer)firstArg, RecomposeScopeImplKt.updateChangedFlags(3121), 0);
                return Unit.INSTANCE;
            }
        }
    }
}
