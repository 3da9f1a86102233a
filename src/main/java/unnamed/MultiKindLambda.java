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
    
    public MultiKindLambda(final boolean flag, final Function1 first, final Modifier second, final Function3 third, final int n) {
        this.kind = 0;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    
    public MultiKindLambda(final TimePickerState first, final Modifier second, final TimePickerColors third, final int n, final int n2) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = (n != 0);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        switch (kind) {
            default: {
                final String s = (String)first;
                final ZenronixParsedVariant zenronixParsedVariant = (ZenronixParsedVariant)second;
                final ZenronixMobilePalette zenronixMobilePalette = (ZenronixMobilePalette)third;
                final int intValue = (Integer)o2;
                return ZenronixProfileDetailSheetKt.variantDetailRow(s, zenronixParsedVariant, this.flag, zenronixMobilePalette, (Composer)o, intValue);
            }
            case 3: {
                return VaultAddEditViewModel.applyCipherUpdate((VaultData)first, (VaultAddEditState)second, this.flag, (VaultAddEditViewModel)third, (UserState.Account)o, (CipherView)o2);
            }
            case 2: {
                final TimePickerState sectionState = (TimePickerState)first;
                final Modifier composeState = (Modifier)second;
                final TimePickerColors sectionStyle = (TimePickerColors)third;
                ((Integer)o2).intValue();
                ComposeInterop.timePicker(sectionState, composeState, sectionStyle, this.flag ? 1 : 0, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(1));
                return instance;
            }
            case 1: {
                final LoginState loginEntry = (LoginState)first;
                final LoginViewModel loginViewModel = (LoginViewModel)second;
                final ScrollState loginHost = (ScrollState)third;
                final int intValue = (Integer)o2;
                return LoginScreenKt.loginScreenContent(loginEntry, loginViewModel, this.flag, loginHost, (Composer)o, intValue);
            }
            case 0: {
                final Function1 block = (Function1)first;
                final Modifier composeState = (Modifier)second;
                final Function3 function2Callback = (Function3)third;
                ((Integer)o2).intValue();
                ExposedDropdownMenuKt.ExposedDropdownMenuBox(this.flag, block, composeState, function2Callback, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(3121), 0);
                return instance;
            }
        }
    }
}
