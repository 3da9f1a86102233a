/*
 * Declares a tree of CollectionViewNodeItem nodes, readable as top-level roots or as one flat
 * list. getItemForView maps a CollectionView back to its node.
 */
package com.zenronix.sdk;

import com.zenronix.collections.CollectionView;

import java.util.List;

public interface CollectionViewTreeInterface {
    Companion COMPANION = Companion.INSTANCE;

    List<CollectionViewNodeItem> getRootItems();

    List<CollectionViewNodeItem> getFlatItems();

    CollectionViewNodeItem getItemForView(CollectionView view);

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {}
    }
}
