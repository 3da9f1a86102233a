/*
 * Wraps a native folder repository object, known only by a numeric handle, and forwards each
 * suspend method to a native async call. Each method lowers its arguments and starts the call
 * inside callWithHandle. It then polls, completes and frees the native future with functions
 * matched to the return type, lifts the result, and maps errors through
 * RepositoryException.ErrorHandler. Lifetime is tracked by callCounter, which starts at 1: each
 * running call adds one, destroy removes the initial one, and whichever decrement reaches zero
 * runs the cleaner that frees the native object.
 */
package com.zenronix.sdk

import com.zenronix.vault.FfiConverterTypeFolder
import com.zenronix.vault.Folder
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class FolderRepositoryImpl : Disposable, AutoCloseable, FolderRepository {
  // TODO these should not be public!
  @Suppress("UNUSED_PARAMETER")
  constructor(handlePair: UniffiWithHandle, handle: Long) {
    // Registering with the cleaner means the handle is freed either by an explicit clean() or once
    // this object becomes unreachable; the action holds only the handle, never this object.
    this.handle = handle
    this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
  }

  @Suppress("UNUSED_PARAMETER")
  constructor(handlePair: NoHandle) {
    // A handle of 0 marks an object with no native counterpart: no cleaner is registered,
    // UniffiCleanAction skips freeing, and uniffiCloneHandle throws.
    this.handle = 0L
    this.cleanable = null
  }

  val handle: Long
  val cleanable: UniffiCleaner.Cleanable?

  override suspend fun get(id: String): Folder? {
    // The rust_buffer poll, complete and free functions are used because the answer arrives as a
    // serialized buffer, which FfiConverterOptionalTypeFolder lifts into a Folder or null.
    return uniffiRustCallAsync(
      callWithHandle {
        UniffiLib.uniffi_zenronix_uniffi_fn_method_folderrepository_get(
          it,
          FfiConverterString.lower(id),
        )
      },
      { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
      { future, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_rust_buffer(future, continuation) },
      { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_rust_buffer(future) },
      { value -> FfiConverterOptionalTypeFolder.lift(value) },
      RepositoryException.ErrorHandler,
    )
  }

  override suspend fun has(id: String): Boolean {
    // The i8 future variants carry the answer as one byte, which FfiConverterBoolean lifts into
    // the Boolean result.
    return uniffiRustCallAsync(
      callWithHandle {
        UniffiLib.uniffi_zenronix_uniffi_fn_method_folderrepository_has(
          it,
          FfiConverterString.lower(id),
        )
      },
      { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_i8(future, callback, continuation) },
      { future, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_i8(future, continuation) },
      { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_i8(future) },
      { value -> FfiConverterBoolean.lift(value) },
      RepositoryException.ErrorHandler,
    )
  }

  override suspend fun list(): List<Folder> {
    // With no arguments beyond the handle, the native side returns every folder in one buffer,
    // lifted as a sequence into a List.
    return uniffiRustCallAsync(
      callWithHandle {
        UniffiLib.uniffi_zenronix_uniffi_fn_method_folderrepository_list(
          it,
        )
      },
      { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
      { future, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_rust_buffer(future, continuation) },
      { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_rust_buffer(future) },
      { value -> FfiConverterSequenceTypeFolder.lift(value) },
      RepositoryException.ErrorHandler,
    )
  }

  override suspend fun remove(id: String) {
    // The void future variants and the empty lift lambda mean no value comes back; failures still
    // surface through RepositoryException.ErrorHandler.
    return uniffiRustCallAsync(
      callWithHandle {
        UniffiLib.uniffi_zenronix_uniffi_fn_method_folderrepository_remove(
          it,
          FfiConverterString.lower(id),
        )
      },
      { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_void(future, callback, continuation) },
      { future, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_void(future, continuation) },
      { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_void(future) },
      { },
      RepositoryException.ErrorHandler,
    )
  }

  override suspend fun removeAll() {
    return uniffiRustCallAsync(
      callWithHandle {
        UniffiLib.uniffi_zenronix_uniffi_fn_method_folderrepository_remove_all(
          it,
        )
      },
      { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_void(future, callback, continuation) },
      { future, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_void(future, continuation) },
      { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_void(future) },
      { },
      RepositoryException.ErrorHandler,
    )
  }

  override suspend fun removeBulk(ids: List<String>) {
    // All ids are lowered into a single sequence, so removal takes one native call rather than one
    // per id.
    return uniffiRustCallAsync(
      callWithHandle {
        UniffiLib.uniffi_zenronix_uniffi_fn_method_folderrepository_remove_bulk(
          it,
          FfiConverterSequenceString.lower(ids),
        )
      },
      { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_void(future, callback, continuation) },
      { future, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_void(future, continuation) },
      { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_void(future) },
      { },
      RepositoryException.ErrorHandler,
    )
  }

  override suspend fun set(id: String, item: Folder) {
    return uniffiRustCallAsync(
      callWithHandle {
        UniffiLib.uniffi_zenronix_uniffi_fn_method_folderrepository_set(
          it,
          FfiConverterString.lower(id),
          FfiConverterTypeFolder.lower(item),
        )
      },
      { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_void(future, callback, continuation) },
      { future, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_void(future, continuation) },
      { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_void(future) },
      { },
      RepositoryException.ErrorHandler,
    )
  }

  override suspend fun setBulk(entries: Map<String, Folder>) {
    // The whole map is lowered at once, sending every id and Folder pair in one native call.
    return uniffiRustCallAsync(
      callWithHandle {
        UniffiLib.uniffi_zenronix_uniffi_fn_method_folderrepository_set_bulk(
          it,
          FfiConverterMapStringTypeFolder.lower(entries),
        )
      },
      { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_void(future, callback, continuation) },
      { future, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_void(future, continuation) },
      { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_void(future) },
      { },
      RepositoryException.ErrorHandler,
    )
  }

  /**
   * Helper to allow executing calls that require handles.
   *
   * @return the result of [block].
   */
  internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
    // Check and increment the call counter, to keep the object alive.
    // This needs a compare-and-set retry loop in case of concurrent updates.
    do {
      // The counter is read, checked and then swapped with compareAndSet; if another thread
      // changed it in between, the loop reads again.
      val c = this.callCounter.get()
      // Zero means destroy has dropped the initial count and no call is running, so the cleaner
      // has already run or is about to.
      if (c == 0L) {
        throw IllegalStateException(this.javaClass.simpleName + " object has already been destroyed")
      }
      if (c == Long.MAX_VALUE) {
        throw IllegalStateException(this.javaClass.simpleName + " call counter would overflow")
      }
    } while (! this.callCounter.compareAndSet(c, c + 1L))
    // Now we can safely do the method call without the handle being freed concurrently.
    try {
      // Example: counter 1 rises to 2 during the call and falls back to 1 after it. If destroy
      // runs mid-call, the counter goes from 2 to 1, and this call's final decrement reaches 0 and
      // triggers cleanup here instead.
      return block(this.uniffiCloneHandle())
    } finally {
      // This decrement always matches the increment we performed above.
      if (this.callCounter.decrementAndGet() == 0L) {
        cleanable?.clean()
      }
    }
  }

  // Asks Rust for a fresh handle to the same object, for use in a single call.
  fun uniffiCloneHandle(): Long {
    // Refuses the placeholder handle, since there is no native object to clone.
    if (handle == 0L) {
      throw InternalException("uniffiCloneHandle() called on NoHandle object")
    }
    val handler = UniffiNullRustCallStatusErrorHandler
    val status = UniffiRustCallStatus()
    // The native side returns a new handle for the same object; the status is checked right after,
    // so a failure raises before the handle is used.
    val clonedHandle = UniffiLib.uniffi_zenronix_uniffi_fn_clone_folderrepository(handle, status)
    uniffiCheckCallStatus(handler, status)
    return clonedHandle
  }

  // Use a static inner class instead of a closure so as not to accidentally
  // capture `this` as part of the cleanable's action.
  class UniffiCleanAction(private val handle: Long) : Runnable {
    override fun run() {
      if (handle == 0L) {
        // Fake object created with `NoHandle`, don't try to free.
        return
      }
      val handler = UniffiNullRustCallStatusErrorHandler
      val status = UniffiRustCallStatus()
      // Frees the original handle held since construction; per-call handles are passed to the
      // method functions instead.
      UniffiLib.uniffi_zenronix_uniffi_fn_free_folderrepository(handle, status)
      uniffiCheckCallStatus(handler, status)
    }
  }

  private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
  /**
   * Starts at 1 to stand for the caller's own reference, which only destroy releases.
   */
  private val callCounter: AtomicLong = AtomicLong(1)

  val uniffiIsDestroyed: Boolean
    get() = wasDestroyed.get()

  /**
   * The compareAndSet lets only the first caller release the initial count, so repeated destroy or
   * close calls cannot drive the counter below the number of running calls.
   */
  override fun destroy() {
    // Only allow a single call to this method.
    // TODO: maybe we should log a warning if called more than once?
    if (this.wasDestroyed.compareAndSet(false, true)) {
      // This decrement always matches the initial count of 1 given at creation time.
      if (this.callCounter.decrementAndGet() == 0L) {
        cleanable?.clean()
      }
    }
  }

  @Synchronized
  override fun close() {
    // @Synchronized serializes close callers on this object, but destroy is protected by its own
    // flag either way.
    this.destroy()
  }

  companion object
}
