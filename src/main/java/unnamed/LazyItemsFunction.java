/*
 * Adds one interval of lazy-list items to the LazyListScope passed to invoke. It first counts the
 * captured iterable, then registers an interval of that many items. Each item's content is
 * rendered by a LazyItemsContent built from the captured factory, index range, key block, scope
 * and state. invoke always returns Unit.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class LazyItemsFunction implements Block {
    public final ContentFactory $contentFactory;
    public final int $endIndex;
    public final Block $keyFunction;
    public final ItemIterable $items;
    public final LazyState $lazyState;
    public final ItemScope $scope;
    public final int $startIndex;

    public LazyItemsFunction(ItemIterable itemIterable, ContentFactory contentFactory, int i, int i2, Block keyBlock, ItemScope itemScope, LazyState lazyState) {
        this.$items = itemIterable;
        this.$contentFactory = contentFactory;
        this.$startIndex = i;
        this.$endIndex = i2;
        this.$keyFunction = keyBlock;
        this.$scope = itemScope;
        this.$lazyState = lazyState;
    }

    @Override // unnamed.Block
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        final ItemIterable itemIterable = this.$items;
        final ContentFactory contentFactory = this.$contentFactory;
        int iStartIndex = this.$startIndex;
        int i = this.$endIndex;
        final Block keyBlock = this.$keyFunction;
        final ItemScope itemScope = this.$scope;
        final LazyState lazyState = this.$lazyState;
        int it = 0;
        itemIterable.getClass();
        // A Collection reports its size directly. Any other iterable is walked once with a fresh
        // iterator only to count its items.
        if ((Object) itemIterable instanceof Collection) {
            it = ((Collection) (Object) itemIterable).size();
        } else {
            Iterator it2 = itemIterable.iterator();
            // The iterator is read through the HasNextState field and advanced through
            // IteratorBase, so it must have both types or the casts throw ClassCastException.
            while (((HasNextState) it2).hasNext) {
                ((IteratorBase) it2).next();
                it = it + 1;
                // The int count wraps negative after Integer.MAX_VALUE items. That case is
                // reported as a count overflow instead of yielding a wrong size.
                if (it < 0) {
                    IndexOverflow.throwCountOverflow();
                    throw null;
                }
            }
        }
        Block keyFunction = keyBlock;
        LazyItemsContent itemsContent = new LazyItemsContent(itemIterable, contentFactory, iStartIndex, i, keyFunction, itemScope, lazyState);
        Function2Callback content = new Function2Callback(674613074, true, itemsContent);
        ItemKeys keysCallback = ItemKeys.DEFAULT;
        LazyListItem lazyListItem = new LazyListItem(LazyListScope.DEFAULT_CONTENT_TYPE, keysCallback, content);
        // The interval length is the counted size, so an empty iterable adds an interval of zero
        // items.
        lazyListScope.intervals.addInterval(it, lazyListItem);
        return Unit.INSTANCE;
    }
}
