package unnamed;

import com.zenronix.app.ui.auth.feature.landing.LandingNavigationKt;
import com.zenronix.app.ui.auth.feature.landing.LandingScreenKt;
import com.zenronix.app.ui.vault.feature.item.component.ItemHeaderKt;
import com.zenronix.app.ui.vault.feature.item.model.VaultItemLocation;
import com.zenronix.sdk.Fido2UserInterfaceImpl;
import com.zenronix.sdk.FolderRepositoryImpl;
import com.zenronix.sdk.FoldersClient;
import com.zenronix.sdk.GeneratorClients;
import com.zenronix.sdk.ImporterClient;
import com.zenronix.sdk.LocalUserDataKeyStateRepositoryImpl;
import com.zenronix.sdk.UniffiRustCallStatus;

import java.util.Map;

public final class ExternalCallDispatch implements ComposeFunction {
    public final byte tag;

    public ExternalCallDispatch(final byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (tag) {
            case 28 -> {
                return LocalUserDataKeyStateRepositoryImpl.removeItem((Long) p1, (UniffiRustCallStatus) p2);
            }
            case 27 -> {
                return LocalUserDataKeyStateRepositoryImpl.setItem((Long) p1, (UniffiRustCallStatus) p2);
            }
            case 26 -> {
                return LocalUserDataKeyStateRepositoryImpl.getItem((Long) p1, (UniffiRustCallStatus) p2);
            }
            case 25 -> {
                return LocalUserDataKeyStateRepositoryImpl.cloneInstance((Long) p1, (UniffiRustCallStatus) p2);
            }
            case 24 -> {
                final SaveableRegistry registry = (SaveableRegistry) p2;
                final Map saved = registry.saveAll();
                if (saved.isEmpty()) {
                    return null;
                }
                return saved;
            }
            case 23 -> {
                final GridScrollState gridState = (GridScrollState) p2;
                final Integer[] array = new Integer[2];
                array[0] = gridState.position.index.getValue();
                array[1] = gridState.position.offset.getValue();
                return ListBuilders.listOf(array);
            }
            case 22 -> {
                final ListScrollState listState = (ListScrollState) p2;
                final Integer[] array2 = new Integer[2];
                array2[0] = listState.position.index.getValue();
                array2[1] = listState.position.offset.getValue();
                return ListBuilders.listOf(array2);
            }
            case 21 -> {
                return new ItemSpan(1L);
            }
            case 20 -> {
                return LandingScreenKt.onLoginRequested((String) p1, (String) p2);
            }
            case 19 -> {
                return LandingNavigationKt.navigateToLogin((String) p1, (String) p2);
            }
            case 18 -> {
                return ItemHeaderKt.itemContentType((Integer) p1, (VaultItemLocation) p2);
            }
            case 17 -> {
                return ItemHeaderKt.itemKey((Integer) p1, (VaultItemLocation) p2);
            }
            case 16 -> {
                return ImporterClient.freeInstance((Long) p1, (UniffiRustCallStatus) p2);
            }
            case 15 -> {
                return ImporterClient.cloneInstance((Long) p1, (UniffiRustCallStatus) p2);
            }
            case 14 -> {
                return GeneratorClients.freeInstance((Long) p1, (UniffiRustCallStatus) p2);
            }
            case 13 -> {
                return FoldersClient.getFolder((Long) p1, (UniffiRustCallStatus) p2);
            }
            case 12 -> {
                return FoldersClient.listFolders((Long) p1, (UniffiRustCallStatus) p2);
            }
            case 11 -> {
                return FoldersClient.freeInstance((Long) p1, (UniffiRustCallStatus) p2);
            }
            case 10 -> {
                return FoldersClient.cloneInstance((Long) p1, (UniffiRustCallStatus) p2);
            }
            case 9 -> {
                return FolderRepositoryImpl.removeAll((Long) p1, (UniffiRustCallStatus) p2);
            }
            case 8 -> {
                return FolderRepositoryImpl.removeItem((Long) p1, (UniffiRustCallStatus) p2);
            }
            case 7 -> {
                return FolderRepositoryImpl.setItem((Long) p1, (UniffiRustCallStatus) p2);
            }
            case 6 -> {
                return FolderRepositoryImpl.hasItem((Long) p1, (UniffiRustCallStatus) p2);
            }
            case 5 -> {
                return FolderRepositoryImpl.listItems((Long) p1, (UniffiRustCallStatus) p2);
            }
            case 4 -> {
                return FolderRepositoryImpl.getItem((Long) p1, (UniffiRustCallStatus) p2);
            }
            case 3 -> {
                return FolderRepositoryImpl.freeInstance((Long) p1, (UniffiRustCallStatus) p2);
            }
            case 1 -> {
                return ObjectPairs.combine(p1, p2);
            }
            case 2 -> {
                return FolderRepositoryImpl.cloneInstance((Long) p1, (UniffiRustCallStatus) p2);
            }
            case 0 -> {
                return Fido2UserInterfaceImpl.freeInstance((Long) p1, (UniffiRustCallStatus) p2);
            }
            default -> {
                return LocalUserDataKeyStateRepositoryImpl.freeInstance((Long) p1, (UniffiRustCallStatus) p2);
            }
        }
    }
}
