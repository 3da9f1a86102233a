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
                return ComposableSingletons$VaultAddEditLoginItemsKt.b((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 1:
                return ComposableSingletons$VaultAddEditLoginItemsKt.c((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 2:
                return ComposableSingletons$VaultAddEditLoginItemsKt.a((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 3:
                return ComposableSingletons$VaultAddEditPassportItemsKt.a((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 4:
                return ComposableSingletons$VaultAddEditScreenKt.f((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 5:
                return ComposableSingletons$VaultAddEditScreenKt.e((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 6:
                return ComposableSingletons$VaultAddEditScreenKt.c((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 7:
                return ComposableSingletons$VaultAddEditScreenKt.b((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 8:
                return ComposableSingletons$VaultAddEditScreenKt.d((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 9:
                return ComposableSingletons$VaultAddEditScreenKt.a((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 10:
                return ComposableSingletons$VaultContentKt.e((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 11:
                return ComposableSingletons$VaultContentKt.i((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 12:
                return ComposableSingletons$VaultContentKt.g((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 13:
                return ComposableSingletons$VaultContentKt.d((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 14:
                return ComposableSingletons$VaultContentKt.h((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 15:
                return ComposableSingletons$VaultContentKt.f((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 16:
                return ComposableSingletons$VaultContentKt.b((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 17:
                return ComposableSingletons$VaultContentKt.a((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 18:
                return ComposableSingletons$VaultContentKt.c((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 19:
                return ComposableSingletons$VaultItemAttachmentsKt.a((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 20:
                return ComposableSingletons$VaultItemBankAccountContentKt.b((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 21:
                return ComposableSingletons$VaultItemBankAccountContentKt.c((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 22:
                return ComposableSingletons$VaultItemBankAccountContentKt.a((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 23:
                return ComposableSingletons$VaultItemCardContentKt.a((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 24:
                return ComposableSingletons$VaultItemCardContentKt.c((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 25:
                return ComposableSingletons$VaultItemCardContentKt.b((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 26:
                return ComposableSingletons$VaultItemCustomFieldsKt.a((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 27:
                return ComposableSingletons$VaultItemDriversLicenseContentKt.a((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 28:
                return ComposableSingletons$VaultItemDriversLicenseContentKt.b((ColumnScope) scope, (Composer) composer, (Integer) changed);
            default:
                return ComposableSingletons$VaultItemDriversLicenseContentKt.c((ColumnScope) scope, (Composer) composer, (Integer) changed);
        }
    }
}
