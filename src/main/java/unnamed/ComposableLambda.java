package unnamed;

import com.zenronix.app.ui.auth.feature.vaultunlock.VaultUnlockScreenKt;
import com.zenronix.app.ui.auth.feature.vaultunlock.VaultUnlockViewModel;
import com.zenronix.app.ui.auth.feature.welcome.WelcomeScreenKt;
import com.zenronix.app.ui.auth.feature.welcome.WelcomeViewModel;
import com.zenronix.app.ui.platform.components.dialog.ZenronixClientCertificateInfoDialogKt;
import com.zenronix.app.ui.platform.manager.biometrics.BiometricsManager;
import com.zenronix.app.ui.tools.feature.send.viewsend.ViewSendScreenKt;
import com.zenronix.app.ui.tools.feature.send.viewsend.ViewSendViewModel;
import com.zenronix.app.ui.vault.feature.addedit.VaultAddEditLoginItemsKt;
import com.zenronix.app.ui.vault.feature.addedit.handlers.VaultAddEditLoginTypeHandlers;
import com.zenronix.app.ui.vault.feature.item.VaultItemScreenKt;
import com.zenronix.app.ui.vault.feature.item.VaultItemViewModel;
import com.zenronix.app.ui.vault.feature.movetoorganization.VaultMoveToOrganizationScreenKt;
import com.zenronix.app.ui.vault.feature.movetoorganization.VaultMoveToOrganizationState;
import com.zenronix.app.ui.vault.feature.vault.VaultScreenKt;
import com.zenronix.app.ui.vault.feature.vault.VaultState;
import com.zenronix.app.ui.vault.feature.vault.handlers.VaultHandlers;
import com.zenronix.app.ui.zenronix.ZenronixDocumentItem;
import com.zenronix.app.ui.zenronix.ZenronixDocumentViewsKt;
import com.zenronix.app.ui.zenronix.ZenronixMobilePalette;
import com.zenronix.app.ui.zenronix.ZenronixWorkspaceScreenKt;
import com.zenronix.app.ui.zenronix.ZenronixWorkspaceViewModel;
import com.zenronix.ui.platform.components.appbar.ZenronixSearchTopAppBarKt;
import com.zenronix.ui.platform.components.dialog.ZenronixDatePickerDialogKt;
import com.zenronix.ui.platform.components.field.ZenronixTextFieldKt;
import com.zenronix.ui.platform.components.snackbar.model.ZenronixSnackbarHostState;
import com.zenronix.ui.platform.theme.ZenronixThemeKt;
import com.zenronix.ui.platform.theme.color.ZenronixColorScheme;

public final class ComposableLambda implements f52 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ComposableLambda(ZenronixMobilePalette palette, String text, ZenronixWorkspaceViewModel viewModel) {
        this.kind = (byte) 14;
        this.second = palette;
        this.first = text;
        this.third = viewModel;
    }

    public ComposableLambda(byte kind, ii3 third, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    public ComposableLambda(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (this.kind) {
            case 0:
                return VaultAddEditLoginItemsKt.loginItemsContent((String) firstValue,
                        (VaultAddEditLoginTypeHandlers) secondValue, (ii3) thirdValue, (zu0) composer, (Integer) changed);
            case 1:
                return VaultItemScreenKt.vaultItemEventContent((t24) firstValue, (VaultItemViewModel) secondValue,
                        (m45) thirdValue, (zu0) composer, (Integer) changed);
            case 2:
                return VaultMoveToOrganizationScreenKt.moveToOrganizationContent(
                        (VaultMoveToOrganizationState) firstValue, (r42) secondValue, (r42) thirdValue, (zu0) composer,
                        (Integer) changed);
            case 3:
                return VaultScreenKt.vaultContent((VaultState) firstValue, (VaultHandlers) secondValue,
                        (t24) thirdValue, (zu0) composer, (Integer) changed);
            case 4:
                return VaultScreenKt.vaultSnackbarContent((VaultState) firstValue,
                        (ZenronixSnackbarHostState) secondValue, (VaultHandlers) thirdValue, (zu0) composer,
                        (Integer) changed);
            case 5:
                return VaultScreenKt.vaultListContent((VaultState) firstValue, (ii3) thirdValue,
                        (VaultHandlers) secondValue, (zu0) composer, (Integer) changed);
            case 6:
                return VaultUnlockScreenKt.vaultUnlockContent((VaultUnlockViewModel) firstValue,
                        (BiometricsManager) secondValue, (m45) thirdValue, (zu0) composer, (Integer) changed);
            case 7:
                return ViewSendScreenKt.viewSendContent((ViewSendViewModel) firstValue, (t24) secondValue,
                        (m45) thirdValue, (zu0) composer, (Integer) changed);
            case 8:
                return ZenronixClientCertificateInfoDialogKt.certificateInfoDialogContent((f52) firstValue,
                        (ii3) thirdValue, (ii3) secondValue, (zu0) composer, (Integer) changed);
            case 9:
                return ZenronixDatePickerDialogKt.datePickerDialogContent((a71) firstValue, (p42) secondValue,
                        (r42) thirdValue, (zu0) composer, (Integer) changed);
            case 10:
                return ZenronixDocumentViewsKt.documentItemContent((ZenronixDocumentItem) firstValue, (t24) secondValue,
                        (p42) thirdValue, (zu0) composer, (Integer) changed);
            case 11:
                return ZenronixSearchTopAppBarKt.searchTopAppBarContent((String) firstValue, (String) secondValue,
                        (r42) thirdValue, (zu0) composer, (Integer) changed);
            case 12:
                return ZenronixTextFieldKt.textFieldContent((String) firstValue, (aw3) secondValue, (g52) thirdValue,
                        (zu0) composer, (Integer) changed);
            case 13:
                return ZenronixThemeKt.themeContent((ZenronixColorScheme) firstValue, (xp0) secondValue,
                        (f52) thirdValue, (zu0) composer, (Integer) changed);
            case 14:
                return ZenronixWorkspaceScreenKt.workspaceContent((ZenronixMobilePalette) secondValue,
                        (String) firstValue, (ZenronixWorkspaceViewModel) thirdValue, (zu0) composer,
                        (Integer) changed);
            case 15:
                return WelcomeScreenKt.welcomeContent((d91) firstValue, (WelcomeViewModel) secondValue,
                        (m45) thirdValue, (zu0) composer, (Integer) changed);
            default: {
                lf6 host = (lf6) firstValue;
                wu0 content = (wu0) secondValue;
                rs0 contentArgument = (rs0) thirdValue;
                zu0 composerValue = (zu0) composer;
                int intValue = (Integer) changed;
                boolean shouldRun = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                i62 composerImpl = (i62) composerValue;
                if (composerImpl.N(skipFlag, shouldRun)) {
                    // Two effects keyed on the host's key, then the content itself.
                    bf key = host.H;
                    boolean hostChanged = composerImpl.h(host);
                    Object firstEffect = composerImpl.K();
                    e08 empty = yu0.a;
                    if (hostChanged || firstEffect == empty) {
                        firstEffect = new kf6(host, null, (byte) 0);
                        composerImpl.f0(firstEffect);
                    }
                    o37.d(composerImpl, (f52) firstEffect, key);
                    boolean hostChangedAgain = composerImpl.h(host);
                    Object secondEffect = composerImpl.K();
                    if (hostChangedAgain || secondEffect == empty) {
                        secondEffect = new kf6(host, null, (byte) 1);
                        composerImpl.f0(secondEffect);
                    }
                    o37.d(composerImpl, (f52) secondEffect, key);
                    content.a(key, contentArgument, composerImpl, 0);
                } else {
                    composerImpl.Q();
                }
                return zr5.a;
            }
        }
    }
}
