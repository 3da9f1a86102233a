package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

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

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda implements Function3 {
    public final byte id;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ScreenContentLambda(Object first, Object fourth, Object fifth, Object second, Object third, byte id) {
        this.id = id;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
    }

    public ScreenContentLambda(SheetState sheetState, Function0 onClose, String text, Function2 sheetContent, Function3 body) {
        this.id = (byte) 4;
        this.first = sheetState;
        this.second = onClose;
        this.fourth = text;
        this.fifth = sheetContent;
        this.third = body;
    }

    public ScreenContentLambda(VaultAddEditViewModel viewModel, Function0 thunk, Function0 thunk2, MutableState mutableValue, State valueState) {
        this.id = (byte) 1;
        this.first = viewModel;
        this.second = thunk;
        this.third = thunk2;
        this.fourth = mutableValue;
        this.fifth = valueState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.id) {
            case 0:
                return VaultAddEditLoginItemsKt.loginItemsSection((CoachMarkScope) this.first, (VaultAddEditState.ViewState.Content.ItemType.Login) this.fourth, (VaultAddEditLoginTypeHandlers) this.fifth, (Function0) this.second, (Function0) this.third, (LazyItemScope) scopeArg, (Composer) composerArg, (Integer) changedArg);
            case 1:
                return VaultAddEditScreenKt.addEditScaffoldContent((VaultAddEditViewModel) this.first, (Function0) this.second, (Function0) this.third, (MutableState) this.fourth, (State) this.fifth, (PaddingValues) scopeArg, (Composer) composerArg, (Integer) changedArg);
            case 2:
                return VaultScreenKt.vaultScaffoldContent((VaultState) this.first, (Function1) this.fourth, (MutableState) this.fifth, (VaultHandlers) this.second, (Function2) this.third, (PaddingValues) scopeArg, (Composer) composerArg, (Integer) changedArg);
            case 3:
                return ZenronixDocumentViewsKt.documentListContent((List) this.first, (ZenronixMobilePalette) this.fourth, (Context) this.fifth, (CipherView) this.second, (MutableState) this.third, (ColumnScope) scopeArg, (Composer) composerArg, (Integer) changedArg);
            default:
                return ZenronixModalBottomSheetKt.modalSheetContent((SheetState) this.first, (Function0) this.second, (String) this.fourth, (Function2) this.fifth, (Function3) this.third, (ColumnScope) scopeArg, (Composer) composerArg, (Integer) changedArg);
        }
    }
}
