package unnamed;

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

public final class ComposableSingletonsDispatch implements ComposeFunction {
    public final byte tag;

    public ComposableSingletonsDispatch(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (tag) {
            case 0 -> {
                return ComposableSingletons$ZenronixBasicDialogKt.dialogContent((UiComposer) p1, (Integer) p2);
            }
            case 1 -> {
                return ComposableSingletons$ZenronixClientCertificateInfoDialogKt.dialogTitle((UiComposer) p1, (Integer) p2);
            }
            case 2 -> {
                return ComposableSingletons$ZenronixClientCertificateInfoDialogKt.dialogBody((UiComposer) p1, (Integer) p2);
            }
            case 3 -> {
                return ComposableSingletons$ZenronixClientCertificateInfoDialogKt.formatEntry((String) p1, (String) p2);
            }
            case 4 -> {
                return ComposableSingletons$ZenronixContentBlockKt.blockContent((UiComposer) p1, (Integer) p2);
            }
            case 5 -> {
                return ComposableSingletons$ZenronixDatePickerButtonKt.buttonIcon((UiComposer) p1, (Integer) p2);
            }
            case 6 -> {
                return ComposableSingletons$ZenronixDatePickerDialogKt.dialogContent((UiComposer) p1, (Integer) p2);
            }
            case 7 -> {
                return ComposableSingletons$ZenronixEmptyContentKt.emptyContent((UiComposer) p1, (Integer) p2);
            }
            case 8 -> {
                return ComposableSingletons$ZenronixExternalLinkRowKt.linkIcon((UiComposer) p1, (Integer) p2);
            }
            case 9 -> {
                return ComposableSingletons$ZenronixExternalLinkRowKt.linkContent((UiComposer) p1, (Integer) p2);
            }
            case 10 -> {
                return ComposableSingletons$ZenronixFilledIconButtonKt.iconContent((UiComposer) p1, (Integer) p2);
            }
            case 11 -> {
                return ComposableSingletons$ZenronixGroupItemKt.groupContent((UiComposer) p1, (Integer) p2);
            }
            case 12 -> {
                return ComposableSingletons$ZenronixHiddenPasswordFieldKt.fieldContent((UiComposer) p1, (Integer) p2);
            }
            case 13 -> {
                return ComposableSingletons$ZenronixListHeaderTextKt.headerContent((UiComposer) p1, (Integer) p2);
            }
            case 14 -> {
                return ComposableSingletons$ZenronixListItemKt.itemContent((UiComposer) p1, (Integer) p2);
            }
            case 15 -> {
                return ComposableSingletons$ZenronixLoadingContentKt.loadingContent((UiComposer) p1, (Integer) p2);
            }
            case 16 -> {
                return ComposableSingletons$ZenronixLoadingDialogKt.dialogContent((UiComposer) p1, (Integer) p2);
            }
            case 17 -> {
                return ComposableSingletons$ZenronixMediumTopAppBarKt.appBarContent((UiComposer) p1, (Integer) p2);
            }
            case 18 -> {
                return ComposableSingletons$ZenronixMultiSelectButtonKt.buttonContent((UiComposer) p1, (Integer) p2);
            }
            case 19 -> {
                return ComposableSingletons$ZenronixOverflowActionItemKt.itemContent((UiComposer) p1, (Integer) p2);
            }
            case 20 -> {
                return ComposableSingletons$ZenronixPasswordFieldKt.fieldContent((UiComposer) p1, (Integer) p2);
            }
            case 21 -> {
                return ComposableSingletons$ZenronixPinDialogKt.dialogContent((UiComposer) p1, (Integer) p2);
            }
            case 22 -> {
                return ComposableSingletons$ZenronixPlaceholderAccountItemKt.accountIcon((UiComposer) p1, (Integer) p2);
            }
            case 23 -> {
                return ComposableSingletons$ZenronixPlaceholderAccountItemKt.accountLabel((UiComposer) p1, (Integer) p2);
            }
            case 24 -> {
                return ComposableSingletons$ZenronixPlaceholderAccountItemKt.accountContent((UiComposer) p1, (Integer) p2);
            }
            case 25 -> {
                return ComposableSingletons$ZenronixProfileDetailSheetKt.sheetContent((UiComposer) p1, (Integer) p2);
            }
            case 26 -> {
                return ComposableSingletons$ZenronixPushRowKt.rowContent((UiComposer) p1, (Integer) p2);
            }
            case 27 -> {
                return ComposableSingletons$ZenronixRowOfActionsKt.rowContent((UiComposer) p1, (Integer) p2);
            }
            case 28 -> {
                return ComposableSingletons$ZenronixScaffoldKt.scaffoldContent((UiComposer) p1, (Integer) p2);
            }
            default -> {
                return ComposableSingletons$ZenronixScaffoldKt.scaffoldExtraContent((UiComposer) p1, (Integer) p2);
            }
        }
    }
}
