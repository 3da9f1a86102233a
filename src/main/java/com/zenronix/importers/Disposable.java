/*
 * Releases resources held by objects or by containers of them: the Companion singleton's variadic
 * destroy checks each argument's type and calls destroy on every Disposable it finds. Arguments
 * that are neither Disposable nor a container, and null arguments, are skipped because instanceof
 * is false for them.
 */
package com.zenronix.importers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public interface Disposable {
   Disposable.Companion COMPANION = Disposable.Companion.$$INSTANCE;

   void destroy();

   public static final class Companion {
      static final Disposable.Companion $$INSTANCE = new Disposable.Companion();

      private Companion() {
      }

      public final void destroy(Object... objects) {
         var items = objects;
         int count = objects.length;

         for(int index = 0; index < count; ++index) {
            Object o = items[index];
            if (o instanceof Disposable) {
               ((Disposable)o).destroy();
            } else if (o instanceof ArrayList) {
               // ArrayList is tested before the general Iterable branch, so it is walked by index.
               // Size is read once, so elements added during the loop are not visited.
               int i = 0;

               for(int size = ((Collection)o).size(); i < size; ++i) {
                  Object it = ((ArrayList)o).get(i);
                  if (it instanceof Disposable) {
                     ((Disposable)it).destroy();
                  }
               }
            } else if (o instanceof Map) {
               // Only map values are destroyed and keys are left alone. Containers are not
               // searched recursively, so a list nested inside a list is skipped.
               Iterator values = ((Map)o).values().iterator();

               while(values.hasNext()) {
                  Object it = values.next();
                  if (it instanceof Disposable) {
                     ((Disposable)it).destroy();
                  }
               }
            } else if (o instanceof Iterable) {
               Iterator elements = ((Iterable)o).iterator();

               while(elements.hasNext()) {
                  Object it = elements.next();
                  if (it instanceof Disposable) {
                     ((Disposable)it).destroy();
                  }
               }
            }
         }

      }
   }
}
