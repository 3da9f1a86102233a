/*
 * Declares one node of a collection tree: the CollectionView it wraps, its direct children, its
 * parent view and its ancestors as an AncestorMap.
 */
package com.zenronix.sdk;

import com.zenronix.collections.AncestorMap;
import com.zenronix.collections.CollectionView;

import java.util.List;

public interface CollectionViewNodeItemInterface {
    Companion COMPANION = Companion.INSTANCE;

    CollectionView getItem();

    List<CollectionView> getChildren();

    CollectionView getParent();

    AncestorMap getAncestors();

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {}
    }
}
