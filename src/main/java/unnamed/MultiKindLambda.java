package unnamed;

import com.zenronix.app.data.auth.repository.model.UserState;
import com.zenronix.app.data.vault.repository.model.VaultData;
import com.zenronix.app.ui.auth.feature.login.LoginScreenKt;
import com.zenronix.app.ui.auth.feature.login.LoginViewModel;
import com.zenronix.app.ui.vault.feature.addedit.VaultAddEditState;
import com.zenronix.app.ui.vault.feature.addedit.VaultAddEditViewModel;
import com.zenronix.app.ui.zenronix.ZenronixMobilePalette;
import com.zenronix.app.ui.zenronix.ZenronixParsedVariant;
import com.zenronix.app.ui.zenronix.ZenronixProfileDetailSheetKt;
import com.zenronix.vault.CipherView;

public final class MultiKindLambda implements ComposeFunction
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
    
    public MultiKindLambda(final boolean flag, final Block first, final ComposeState second, final Function2Callback third, final int n) {
        this.kind = 0;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    
    public MultiKindLambda(final SectionState first, final ComposeState second, final SectionStyle third, final int n, final int n2) {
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
                return ZenronixProfileDetailSheetKt.variantDetailRow(s, zenronixParsedVariant, this.flag, zenronixMobilePalette, (ComposerImpl)o, intValue);
            }
            case 3: {
                return VaultAddEditViewModel.applyCipherUpdate((VaultData)first, (VaultAddEditState)second, this.flag, (VaultAddEditViewModel)third, (UserState.Account)o, (CipherView)o2);
            }
            case 2: {
                final SectionState sectionState = (SectionState)first;
                final ComposeState composeState = (ComposeState)second;
                final SectionStyle sectionStyle = (SectionStyle)third;
                ((Integer)o2).intValue();
                SectionContent.render(sectionState, composeState, sectionStyle, this.flag ? 1 : 0, (ComposerImpl)o, ChangedFlags.update(1));
                return instance;
            }
            case 1: {
                final LoginEntry loginEntry = (LoginEntry)first;
                final LoginViewModel loginViewModel = (LoginViewModel)second;
                final LoginHost loginHost = (LoginHost)third;
                final int intValue = (Integer)o2;
                return LoginScreenKt.loginScreenContent(loginEntry, loginViewModel, this.flag, loginHost, (ComposerImpl)o, intValue);
            }
            case 0: {
                final Block block = (Block)first;
                final ComposeState composeState = (ComposeState)second;
                final Function2Callback function2Callback = (Function2Callback)third;
                ((Integer)o2).intValue();
                ToggleSection.render(this.flag, block, composeState, function2Callback, (ComposerImpl)o, ChangedFlags.update(3121));
                return instance;
            }
        }
    }
}
