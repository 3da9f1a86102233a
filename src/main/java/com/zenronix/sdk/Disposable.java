/*
 * Marks objects that release resources through destroy. Companion.destroy releases many objects at
 * once: an argument that is Disposable is destroyed directly, and a list, map or other iterable
 * has each Disposable element or map value destroyed.
 */
package com.zenronix.sdk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public interface Disposable {
    Companion COMPANION = Companion.INSTANCE;

    void destroy();

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {}

        /**
         * This goes only one level deep: nested collections, non-Disposable elements, null
         * arguments and other types are skipped. For example, destroy(a, null, list[b, "x"],
         * map{k: c}) destroys a, b and c.
         */
        public final void destroy(Object... args) {
            // This throws a NullPointerException when the varargs array itself is null, before
            // anything is destroyed.
            args.getClass();
            for (Object o : args) {
                if (o != null) {
                    // Disposable is checked first, so a collection that is itself Disposable gets
                    // only its own destroy, not its elements'.
                    if (o instanceof Disposable) {
                        ((Disposable)o).destroy();
                    } else if (o instanceof ArrayList) {
                        Collection collection = (Collection)o;
                        int size = collection.size();
                        for (int index = 0; index < size; index++) {
                            Object i = ((ArrayList)o).get(index);
                            if (i instanceof Disposable) {
                                ((Disposable)i).destroy();
                            }
                        }
                    } else if (o instanceof Map) {
                        Iterator valueIterator = ((Map)o).values().iterator();

                        while(valueIterator.hasNext()) {
                            Object i = valueIterator.next();
                            if (i instanceof Disposable) {
                                ((Disposable)i).destroy();
                            }
                        }
                    } else if (o instanceof Iterable) {
                        Iterable iterable = (Iterable)o;
                        Iterator elementIterator = iterable.iterator();

                        while(elementIterator.hasNext()) {
                            Object t = elementIterator.next();
                            if (t instanceof Disposable) {
                                ((Disposable)t).destroy();
                            }
                        }
                    }
                }
            }
        }
    }
}
