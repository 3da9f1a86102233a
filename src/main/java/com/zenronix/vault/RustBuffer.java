/*
 * A byte buffer owned by the native library: capacity, len and a pointer to the bytes. Companion
 * allocates and frees such buffers through the library, checking the call's status.
 */
package com.zenronix.vault;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Mirrors the native buffer struct for JNA, with FieldOrder fixing its layout as capacity, len,
 * then data. ByValue and ByReference choose how JNA passes it to native functions. Companion's
 * alloc and free call UniffiLib and turn any non-success status into an exception.
 */
@Structure.FieldOrder({"capacity", "len", "data"})
public class RustBuffer extends Structure {
   public static final Companion Companion = new Companion();

   public long capacity;
   public long len;
   public Pointer data;

   public static class ByValue extends RustBuffer implements Structure.ByValue {
   }

   public static class ByReference extends RustBuffer implements Structure.ByReference {
   }

   // Returns null when there is no data pointer; otherwise views len bytes from data in big-endian
   // order, whatever the platform's byte order.
   public final ByteBuffer asByteBuffer() {
      return data == null ? null : data.getByteBuffer(0, len).order(ByteOrder.BIG_ENDIAN);
   }

   public static RustBuffer.ByValue create(long capacity, long len, Pointer data) {
      RustBuffer.ByValue buffer = new RustBuffer.ByValue();
      buffer.capacity = capacity;
      buffer.len = len;
      buffer.data = data;
      return buffer;
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * The status is checked before the pointer, so a failed call throws IllegalStateException; a
       * successful call that still gives no data throws RuntimeException naming the requested
       * size.
       */
      public static RustBuffer.ByValue alloc_VKZWuLQ$sdk_release(long size) {
         UniffiRustCallStatus status = new UniffiRustCallStatus();
         RustBuffer.ByValue buffer = UniffiLib.INSTANCE.ffi_zenronix_vault_rustbuffer_alloc(size, status);
         check(status);
         if (buffer.data == null) {
            throw new RuntimeException("RustBuffer.alloc() returned null data pointer (size=" + size + ")");
         }
         return buffer;
      }

      public static void free$sdk_release(RustBuffer.ByValue buffer) {
         UniffiRustCallStatus status = new UniffiRustCallStatus();
         UniffiLib.INSTANCE.ffi_zenronix_vault_rustbuffer_free(buffer, status);
         check(status);
      }

      /**
       * Only code 0 counts as success; errors and panics alike throw, reporting just the code.
       */
      private static void check(UniffiRustCallStatus status) {
         if (!status.isSuccess()) {
            throw new IllegalStateException("RustBuffer call failed with status " + status.code);
         }
      }
   }
}
