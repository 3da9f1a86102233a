package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import com.zenronix.app.ui.vault.feature.addedit.ComposableSingletons$VaultAddEditLoginItemsKt;
import com.zenronix.app.ui.vault.feature.addedit.ComposableSingletons$VaultAddEditPassportItemsKt;
import com.zenronix.app.ui.vault.feature.addedit.ComposableSingletons$VaultAddEditScreenKt;
import com.zenronix.app.ui.vault.feature.item.ComposableSingletons$VaultItemBankAccountContentKt;
import com.zenronix.app.ui.vault.feature.item.ComposableSingletons$VaultItemCardContentKt;
import com.zenronix.app.ui.vault.feature.item.ComposableSingletons$VaultItemDriversLicenseContentKt;
import com.zenronix.app.ui.vault.feature.item.component.ComposableSingletons$VaultItemAttachmentsKt;
import com.zenronix.app.ui.vault.feature.item.component.ComposableSingletons$VaultItemCustomFieldsKt;
import com.zenronix.app.ui.vault.feature.vault.ComposableSingletons$VaultContentKt;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdaDispatcher implements Function3 {
    public final byte kind;

    public ComposableLambdaDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$VaultAddEditLoginItemsKt.generateIcon((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 1:
                return ComposableSingletons$VaultAddEditLoginItemsKt.fieldsDivider((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 2:
                return ComposableSingletons$VaultAddEditLoginItemsKt.header((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 3:
                return ComposableSingletons$VaultAddEditPassportItemsKt.header((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 4:
                return ComposableSingletons$VaultAddEditScreenKt.saveIcon((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 5:
                return ComposableSingletons$VaultAddEditScreenKt.customFieldsDivider((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 6:
                return ComposableSingletons$VaultAddEditScreenKt.notesHeader((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 7:
                return ComposableSingletons$VaultAddEditScreenKt.customFieldsHeader((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 8:
                return ComposableSingletons$VaultAddEditScreenKt.folderHeader((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 9:
                return ComposableSingletons$VaultAddEditScreenKt.itemHeader((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 10:
                return ComposableSingletons$VaultContentKt.chevron((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 11:
                return ComposableSingletons$VaultContentKt.sectionDivider((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 12:
                return ComposableSingletons$VaultContentKt.emptyVaultIcon((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 13:
                return ComposableSingletons$VaultContentKt.itemIcon((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 14:
                return ComposableSingletons$VaultContentKt.addIcon((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 15:
                return ComposableSingletons$VaultContentKt.folderIcon((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 16:
                return ComposableSingletons$VaultContentKt.foldersHeader((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 17:
                return ComposableSingletons$VaultContentKt.typesHeader((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 18:
                return ComposableSingletons$VaultContentKt.noFolderHeader((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 19:
                return ComposableSingletons$VaultItemAttachmentsKt.header((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 20:
                return ComposableSingletons$VaultItemBankAccountContentKt.headerIcon((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 21:
                return ComposableSingletons$VaultItemBankAccountContentKt.fieldsDivider((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 22:
                return ComposableSingletons$VaultItemBankAccountContentKt.header((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 23:
                return ComposableSingletons$VaultItemCardContentKt.header((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 24:
                return ComposableSingletons$VaultItemCardContentKt.fieldsDivider((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 25:
                return ComposableSingletons$VaultItemCardContentKt.headerIcon((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 26:
                return ComposableSingletons$VaultItemCustomFieldsKt.header((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 27:
                return ComposableSingletons$VaultItemDriversLicenseContentKt.header((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 28:
                return ComposableSingletons$VaultItemDriversLicenseContentKt.headerIcon((ColumnScope) scope, (Composer) composer, (Integer) changed);
            default:
                return ComposableSingletons$VaultItemDriversLicenseContentKt.fieldsDivider((ColumnScope) scope, (Composer) composer, (Integer) changed);
        }
    }
}
