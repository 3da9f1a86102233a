/*
 * Releases objects that hold native resources, either one at a time through destroy or in bulk
 * through Companion.INSTANCE.destroy, which walks its arguments and any collections among them.
 */
package com.zenronix.vault;

public interface Disposable {
  /**
   * Clean up this object's underlying Rust resources.
   */
  void destroy();

  static final class Companion {
    public static final Companion INSTANCE = new Companion();

    private Companion() {}

    /**
     * Destroys every argument that is Disposable, and the Disposable elements
     * of arguments that are lists, maps or other iterables.
     */
    public final void destroy(Object... args) {
      // Each argument is tested in turn as Disposable, then ArrayList, then Map, then any other
      // Iterable. Nulls and other objects are skipped, and collections are searched one level deep
      // only, so a list nested inside a list is not destroyed.
      for (Object arg : args) {
        if (arg instanceof Disposable) {
          ((Disposable) arg).destroy();
        } else if (arg instanceof java.util.ArrayList) {
          java.util.ArrayList list = (java.util.ArrayList) arg;
          int size = list.size();
          for (int i = 0; i < size; i++) {
            var element = list.get(i);
            if (element instanceof Disposable) {
              ((Disposable) element).destroy();
            }
          }
        } else if (arg instanceof java.util.Map) {
          // Only the map's values are destroyed; its keys are left alone.
          java.util.Map map = (java.util.Map) arg;
          for (var element : map.values()) {
            if (element instanceof Disposable) {
              ((Disposable) element).destroy();
            }
          }
        } else if (arg instanceof Iterable) {
          Iterable iterable = (Iterable) arg;
          for (var element : iterable) {
            if (element instanceof Disposable) {
              ((Disposable) element).destroy();
            }
          }
        }
      }
    }
  }
}
