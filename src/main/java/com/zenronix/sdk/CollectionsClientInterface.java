/*
 * Declares collection encryption and decryption, for single items and for lists, plus
 * getCollectionTree, which arranges views into a CollectionViewTree. decryptListWithFailures
 * returns a DecryptCollectionListResult, so its result differs from decryptList's plain list of
 * views.
 */
package com.zenronix.sdk;

import com.zenronix.collections.Collection;
import com.zenronix.collections.CollectionView;
import com.zenronix.collections.DecryptCollectionListResult;

import java.util.List;

public interface CollectionsClientInterface {
    Companion COMPANION = Companion.INSTANCE;

    CollectionView decrypt(Collection collection);

    CollectionViewTree getCollectionTree(List<CollectionView> views);

    List<CollectionView> decryptList(List<Collection> collections);

    DecryptCollectionListResult decryptListWithFailures(List<Collection> collections);

    Collection encrypt(CollectionView view);

    List<Collection> encryptList(List<CollectionView> views);

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {}
    }
}
