package unnamed;

import androidx.compose.runtime.Composer;

import com.zenronix.app.ui.platform.components.dialog.ComposableSingletons$ZenronixClientCertificateInfoDialogKt;
import com.zenronix.app.ui.platform.components.dialog.ComposableSingletons$ZenronixPinDialogKt;
import com.zenronix.app.ui.platform.components.listitem.ComposableSingletons$ZenronixGroupItemKt;
import com.zenronix.app.ui.platform.components.listitem.ComposableSingletons$ZenronixListItemKt;
import com.zenronix.app.ui.zenronix.ComposableSingletons$ZenronixProfileDetailSheetKt;
import com.zenronix.ui.platform.components.account.ComposableSingletons$ZenronixPlaceholderAccountItemKt;
import com.zenronix.ui.platform.components.appbar.ComposableSingletons$ZenronixMediumTopAppBarKt;
import com.zenronix.ui.platform.components.appbar.action.ComposableSingletons$ZenronixOverflowActionItemKt;
import com.zenronix.ui.platform.components.button.ComposableSingletons$ZenronixFilledIconButtonKt;
import com.zenronix.ui.platform.components.content.ComposableSingletons$ZenronixContentBlockKt;
import com.zenronix.ui.platform.components.content.ComposableSingletons$ZenronixEmptyContentKt;
import com.zenronix.ui.platform.components.content.ComposableSingletons$ZenronixLoadingContentKt;
import com.zenronix.ui.platform.components.dialog.ComposableSingletons$ZenronixBasicDialogKt;
import com.zenronix.ui.platform.components.dialog.ComposableSingletons$ZenronixDatePickerDialogKt;
import com.zenronix.ui.platform.components.dialog.ComposableSingletons$ZenronixLoadingDialogKt;
import com.zenronix.ui.platform.components.dropdown.ComposableSingletons$ZenronixDatePickerButtonKt;
import com.zenronix.ui.platform.components.dropdown.ComposableSingletons$ZenronixMultiSelectButtonKt;
import com.zenronix.ui.platform.components.field.ComposableSingletons$ZenronixHiddenPasswordFieldKt;
import com.zenronix.ui.platform.components.field.ComposableSingletons$ZenronixPasswordFieldKt;
import com.zenronix.ui.platform.components.header.ComposableSingletons$ZenronixListHeaderTextKt;
import com.zenronix.ui.platform.components.row.ComposableSingletons$ZenronixExternalLinkRowKt;
import com.zenronix.ui.platform.components.row.ComposableSingletons$ZenronixPushRowKt;
import com.zenronix.ui.platform.components.row.ComposableSingletons$ZenronixRowOfActionsKt;
import com.zenronix.ui.platform.components.scaffold.ComposableSingletons$ZenronixScaffoldKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletonsDispatch implements Function2 {
    public final byte tag;

    public ComposableSingletonsDispatch(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (tag) {
            case 0 -> {
                return ComposableSingletons$ZenronixBasicDialogKt.dialogContent((Composer) p1, (Integer) p2);
            }
            case 1 -> {
                return ComposableSingletons$ZenronixClientCertificateInfoDialogKt.dialogTitle((Composer) p1, (Integer) p2);
            }
            case 2 -> {
                return ComposableSingletons$ZenronixClientCertificateInfoDialogKt.dialogBody((Composer) p1, (Integer) p2);
            }
            case 3 -> {
                return ComposableSingletons$ZenronixClientCertificateInfoDialogKt.formatEntry((String) p1, (String) p2);
            }
            case 4 -> {
                return ComposableSingletons$ZenronixContentBlockKt.blockContent((Composer) p1, (Integer) p2);
            }
            case 5 -> {
                return ComposableSingletons$ZenronixDatePickerButtonKt.buttonIcon((Composer) p1, (Integer) p2);
            }
            case 6 -> {
                return ComposableSingletons$ZenronixDatePickerDialogKt.dialogContent((Composer) p1, (Integer) p2);
            }
            case 7 -> {
                return ComposableSingletons$ZenronixEmptyContentKt.emptyContent((Composer) p1, (Integer) p2);
            }
            case 8 -> {
                return ComposableSingletons$ZenronixExternalLinkRowKt.linkIcon((Composer) p1, (Integer) p2);
            }
            case 9 -> {
                return ComposableSingletons$ZenronixExternalLinkRowKt.linkContent((Composer) p1, (Integer) p2);
            }
            case 10 -> {
                return ComposableSingletons$ZenronixFilledIconButtonKt.iconContent((Composer) p1, (Integer) p2);
            }
            case 11 -> {
                return ComposableSingletons$ZenronixGroupItemKt.groupContent((Composer) p1, (Integer) p2);
            }
            case 12 -> {
                return ComposableSingletons$ZenronixHiddenPasswordFieldKt.fieldContent((Composer) p1, (Integer) p2);
            }
            case 13 -> {
                return ComposableSingletons$ZenronixListHeaderTextKt.headerContent((Composer) p1, (Integer) p2);
            }
            case 14 -> {
                return ComposableSingletons$ZenronixListItemKt.itemContent((Composer) p1, (Integer) p2);
            }
            case 15 -> {
                return ComposableSingletons$ZenronixLoadingContentKt.loadingContent((Composer) p1, (Integer) p2);
            }
            case 16 -> {
                return ComposableSingletons$ZenronixLoadingDialogKt.dialogContent((Composer) p1, (Integer) p2);
            }
            case 17 -> {
                return ComposableSingletons$ZenronixMediumTopAppBarKt.appBarContent((Composer) p1, (Integer) p2);
            }
            case 18 -> {
                return ComposableSingletons$ZenronixMultiSelectButtonKt.buttonContent((Composer) p1, (Integer) p2);
            }
            case 19 -> {
                return ComposableSingletons$ZenronixOverflowActionItemKt.itemContent((Composer) p1, (Integer) p2);
            }
            case 20 -> {
                return ComposableSingletons$ZenronixPasswordFieldKt.fieldContent((Composer) p1, (Integer) p2);
            }
            case 21 -> {
                return ComposableSingletons$ZenronixPinDialogKt.dialogContent((Composer) p1, (Integer) p2);
            }
            case 22 -> {
                return ComposableSingletons$ZenronixPlaceholderAccountItemKt.accountIcon((Composer) p1, (Integer) p2);
            }
            case 23 -> {
                return ComposableSingletons$ZenronixPlaceholderAccountItemKt.accountLabel((Composer) p1, (Integer) p2);
            }
            case 24 -> {
                return ComposableSingletons$ZenronixPlaceholderAccountItemKt.accountContent((Composer) p1, (Integer) p2);
            }
            case 25 -> {
                return ComposableSingletons$ZenronixProfileDetailSheetKt.sheetContent((Composer) p1, (Integer) p2);
            }
            case 26 -> {
                return ComposableSingletons$ZenronixPushRowKt.rowContent((Composer) p1, (Integer) p2);
            }
            case 27 -> {
                return ComposableSingletons$ZenronixRowOfActionsKt.rowContent((Composer) p1, (Integer) p2);
            }
            case 28 -> {
                return ComposableSingletons$ZenronixScaffoldKt.scaffoldContent((Composer) p1, (Integer) p2);
            }
            default -> {
                return ComposableSingletons$ZenronixScaffoldKt.scaffoldExtraContent((Composer) p1, (Integer) p2);
            }
        }
    }
}
