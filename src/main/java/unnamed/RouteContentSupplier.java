package unnamed;

import com.zenronix.app.ui.platform.feature.settings.vault.VaultSettingsRoute;
import com.zenronix.app.ui.vault.feature.item.VaultItemBankAccountContentKt;
import com.zenronix.app.ui.vault.feature.item.VaultItemCardContentKt;
import com.zenronix.app.ui.vault.feature.item.VaultItemDriversLicenseContentKt;
import com.zenronix.app.ui.vault.feature.item.VaultItemIdentityContentKt;
import com.zenronix.app.ui.vault.feature.item.VaultItemLoginContentKt;
import com.zenronix.app.ui.vault.feature.item.VaultItemPassportContentKt;
import com.zenronix.app.ui.vault.feature.item.VaultItemRoute;
import com.zenronix.app.ui.vault.feature.item.VaultItemSecureNoteContentKt;
import com.zenronix.app.ui.vault.feature.item.VaultItemSshKeyContentKt;
import com.zenronix.app.ui.vault.feature.item.component.VaultItemAttachmentKt;
import com.zenronix.app.ui.vault.feature.itemlisting.VaultItemListingContentKt;
import com.zenronix.app.ui.vault.feature.itemlisting.VaultItemListingScreenKt;
import com.zenronix.app.ui.vault.feature.vault.VaultRoute;
import com.zenronix.app.ui.vault.feature.vault.VaultScreenKt;
import com.zenronix.app.ui.vault.model.VaultItemCipherType;
import kotlin.jvm.functions.Function0;

public final class RouteContentSupplier implements Function0 {
    public final byte kind;

    public RouteContentSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return VaultItemAttachmentKt.previewDownloadAction();
            case 1:
                return VaultItemAttachmentKt.previewDismissAction();
            case 2:
                return VaultItemBankAccountContentKt.previewCopyAction();
            case 3:
                return VaultItemBankAccountContentKt.previewRevealAction();
            case 4:
                return VaultItemBankAccountContentKt.previewClickAction();
            case 5:
                return VaultItemBankAccountContentKt.previewOpenAction();
            case 6:
                return VaultItemCardContentKt.previewCopyAction();
            case 7:
                return VaultItemCipherType.createSerializer();
            case 8:
                return VaultItemDriversLicenseContentKt.previewCopyAction();
            case 9:
                return VaultItemIdentityContentKt.previewCopyAction();
            case 10:
                return VaultItemListingContentKt.previewClickAction();
            case 11:
                return VaultItemListingScreenKt.previewClickAction();
            case 12:
                return VaultItemListingScreenKt.previewDismissAction();
            case 13:
                return VaultItemLoginContentKt.previewCopyAction();
            case 14:
                return VaultItemPassportContentKt.previewCopyAction();
            case 15:
                return VaultItemPassportContentKt.previewRevealAction();
            case 16:
                return VaultItemPassportContentKt.previewClickAction();
            case 17:
                return VaultItemPassportContentKt.previewOpenAction();
            case 18:
                return VaultItemPassportContentKt.previewDismissAction();
            case 19:
                return VaultItemPassportContentKt.previewConfirmAction();
            case 20:
                return VaultItemPassportContentKt.previewShareAction();
            case 21:
                return VaultItemPassportContentKt.previewEditAction();
            case 22:
                return VaultItemPassportContentKt.previewDeleteAction();
            case 23:
                return VaultItemPassportContentKt.previewSelectAction();
            case 24:
                return VaultItemRoute.createSerializer();
            case 25:
                return VaultItemSecureNoteContentKt.previewCopyAction();
            case 26:
                return VaultItemSshKeyContentKt.previewCopyAction();
            case 27:
                return VaultRoute.createSerializer();
            case 28:
                return VaultScreenKt.previewClickAction();
            default:
                return VaultSettingsRoute.createSerializer();
        }
    }
}
