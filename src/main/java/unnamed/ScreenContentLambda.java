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

    public ScreenContentLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
        this.id = b;
        this.first = obj;
        this.fourth = obj2;
        this.fifth = obj3;
        this.second = obj4;
        this.third = obj5;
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
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.id;
        Object third = this.third;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        switch (b) {
            case 0:
                return VaultAddEditLoginItemsKt.loginItemsSection((CoachMarkScope) first, (VaultAddEditState.ViewState.Content.ItemType.Login) fourth, (VaultAddEditLoginTypeHandlers) fifth, (Function0) second, (Function0) third, (LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 1:
                return VaultAddEditScreenKt.addEditScaffoldContent((VaultAddEditViewModel) first, (Function0) second, (Function0) third, (MutableState) fourth, (State) fifth, (PaddingValues) obj, (Composer) obj2, (Integer) obj3);
            case 2:
                return VaultScreenKt.vaultScaffoldContent((VaultState) first, (Function1) fourth, (MutableState) fifth, (VaultHandlers) second, (Function2) third, (PaddingValues) obj, (Composer) obj2, (Integer) obj3);
            case 3:
                return ZenronixDocumentViewsKt.documentListContent((List) first, (ZenronixMobilePalette) fourth, (Context) fifth, (CipherView) second, (MutableState) third, (ColumnScope) obj, (Composer) obj2, (Integer) obj3);
            default:
                return ZenronixModalBottomSheetKt.modalSheetContent((SheetState) first, (Function0) second, (String) fourth, (Function2) fifth, (Function3) third, (ColumnScope) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}
