package unnamed;

import android.content.Context;

import com.zenronix.app.ui.vault.feature.addedit.VaultAddEditLoginItemsKt;
import com.zenronix.app.ui.vault.feature.addedit.VaultAddEditScreenKt;
import com.zenronix.app.ui.vault.feature.addedit.VaultAddEditState;
import com.zenronix.app.ui.vault.feature.addedit.VaultAddEditViewModel;
import com.zenronix.app.ui.vault.feature.addedit.handlers.VaultAddEditLoginTypeHandlers;
import com.zenronix.app.ui.vault.feature.vault.VaultScreenKt;
import com.zenronix.app.ui.vault.feature.vault.VaultState;
import com.zenronix.app.ui.vault.feature.vault.handlers.VaultHandlers;
import com.zenronix.app.ui.zenronix.ZenronixDocumentViewsKt;
import com.zenronix.app.ui.zenronix.ZenronixMobilePalette;
import com.zenronix.ui.platform.components.bottomsheet.ZenronixModalBottomSheetKt;
import com.zenronix.ui.platform.components.coachmark.scope.CoachMarkScope;
import com.zenronix.vault.CipherView;

import java.util.List;

public final class ScreenContentLambda implements ThreeArgFunction {
    public final byte id;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ScreenContentLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
        this.id = b;
        this.first = obj;
        this.fourth = obj2;
        this.fifth = obj3;
        this.second = obj4;
        this.third = obj5;
    }

    public ScreenContentLambda(BottomSheetState sheetState, Thunk onClose, String text, SheetContent sheetContent, ThreeArgFunction body) {
        this.id = (byte) 4;
        this.first = sheetState;
        this.second = onClose;
        this.fourth = text;
        this.fifth = sheetContent;
        this.third = body;
    }

    public ScreenContentLambda(VaultAddEditViewModel viewModel, Thunk thunk, Thunk thunk2, MutableValue mutableValue, ValueState valueState) {
        this.id = (byte) 1;
        this.first = viewModel;
        this.second = thunk;
        this.third = thunk2;
        this.fourth = mutableValue;
        this.fifth = valueState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.id;
        Object third = this.third;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        switch (b) {
            case 0:
                return VaultAddEditLoginItemsKt.loginItemsSection((CoachMarkScope) first, (VaultAddEditState.ViewState.Content.ItemType.Login) fourth, (VaultAddEditLoginTypeHandlers) fifth, (Thunk) second, (Thunk) third, (ListItemScope) obj, (UiComposer) obj2, (Integer) obj3);
            case 1:
                return VaultAddEditScreenKt.addEditScaffoldContent((VaultAddEditViewModel) first, (Thunk) second, (Thunk) third, (MutableValue) fourth, (ValueState) fifth, (ContentPadding) obj, (UiComposer) obj2, (Integer) obj3);
            case 2:
                return VaultScreenKt.vaultScaffoldContent((VaultState) first, (Block) fourth, (MutableValue) fifth, (VaultHandlers) second, (ComposeFunction) third, (ContentPadding) obj, (UiComposer) obj2, (Integer) obj3);
            case 3:
                return ZenronixDocumentViewsKt.documentListContent((List) first, (ZenronixMobilePalette) fourth, (Context) fifth, (CipherView) second, (MutableValue) third, (ContentScope) obj, (UiComposer) obj2, (Integer) obj3);
            default:
                return ZenronixModalBottomSheetKt.modalSheetContent((BottomSheetState) first, (Thunk) second, (String) fourth, (SheetContent) fifth, (ThreeArgFunction) third, (ContentScope) obj, (UiComposer) obj2, (Integer) obj3);
        }
    }
}
