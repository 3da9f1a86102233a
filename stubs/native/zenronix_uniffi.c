/*
 * Stand-in for the native SDK library zenronix_uniffi (one shared library for every binding
 * package, as findLibraryName says), built by gcc into target/native and found through
 * -Djna.library.path. It holds the symbols that the binding classes in the build call: per package
 * prefix, the contract version (30), the RustBuffer functions and the rust_future families.
 * Buffers, statuses and futures are real: a future is created complete, so poll calls back READY
 * at once and complete hands over its stored result.
 */
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

typedef struct { uint64_t capacity; uint64_t len; uint8_t *data; } RustBuffer;
typedef struct { int32_t len; const uint8_t *data; } ForeignBytes;
typedef struct { int8_t code; RustBuffer error_buf; } RustCallStatus;
typedef void (*RustFutureContinuation)(uint64_t data, int8_t poll_result);

/* A finished future: its status and its value (a number's bits, or a buffer). */
typedef struct { RustCallStatus status; uint64_t bits; double real; RustBuffer buffer; } Future;

static RustBuffer buffer_alloc(uint64_t size) {
  RustBuffer b = { size, size, calloc(size ? size : 1, 1) };
  return b;
}

static RustBuffer buffer_from_bytes(ForeignBytes bytes) {
  RustBuffer b = buffer_alloc((uint64_t)bytes.len);
  if (bytes.len > 0) memcpy(b.data, bytes.data, (size_t)bytes.len);
  return b;
}

static RustBuffer buffer_reserve(RustBuffer b, uint64_t additional) {
  if (b.capacity - b.len < additional) {
    b.capacity = b.len + additional;
    b.data = realloc(b.data, b.capacity ? b.capacity : 1);
  }
  return b;
}

static Future *future_of(uint64_t handle, RustCallStatus *status) {
  Future *f = (Future *)(uintptr_t)handle;
  if (status) *status = f->status;
  return f;
}

#define FUTURE_FAMILY(P, KIND, RET, VALUE)                                                      \
  void ffi_##P##_rust_future_poll_##KIND(uint64_t h, RustFutureContinuation cb, uint64_t data) { \
    (void)h; cb(data, 0);                                                                       \
  }                                                                                             \
  void ffi_##P##_rust_future_cancel_##KIND(uint64_t h) { (void)h; }                              \
  void ffi_##P##_rust_future_free_##KIND(uint64_t h) { free((void *)(uintptr_t)h); }             \
  RET ffi_##P##_rust_future_complete_##KIND(uint64_t h, RustCallStatus *s) {                    \
    Future *f = future_of(h, s); (void)f; return VALUE;                                         \
  }

#define PACKAGE(P)                                                                              \
  uint32_t ffi_##P##_uniffi_contract_version(void) { return 30; }                               \
  RustBuffer ffi_##P##_rustbuffer_alloc(uint64_t size, RustCallStatus *s) {                      \
    (void)s; return buffer_alloc(size);                                                         \
  }                                                                                             \
  RustBuffer ffi_##P##_rustbuffer_from_bytes(ForeignBytes bytes, RustCallStatus *s) {            \
    (void)s; return buffer_from_bytes(bytes);                                                   \
  }                                                                                             \
  void ffi_##P##_rustbuffer_free(RustBuffer b, RustCallStatus *s) { (void)s; free(b.data); }     \
  RustBuffer ffi_##P##_rustbuffer_reserve(RustBuffer b, uint64_t additional, RustCallStatus *s) { \
    (void)s; return buffer_reserve(b, additional);                                              \
  }                                                                                             \
  FUTURE_FAMILY(P, u8, int32_t, (int32_t)(uint8_t)f->bits)                                      \
  FUTURE_FAMILY(P, i8, int8_t, (int8_t)f->bits)                                                 \
  FUTURE_FAMILY(P, u16, int32_t, (int32_t)(uint16_t)f->bits)                                    \
  FUTURE_FAMILY(P, i16, int16_t, (int16_t)f->bits)                                              \
  FUTURE_FAMILY(P, u32, int32_t, (int32_t)f->bits)                                              \
  FUTURE_FAMILY(P, i32, int32_t, (int32_t)f->bits)                                              \
  FUTURE_FAMILY(P, u64, int64_t, (int64_t)f->bits)                                              \
  FUTURE_FAMILY(P, i64, int64_t, (int64_t)f->bits)                                              \
  FUTURE_FAMILY(P, f32, float, (float)f->real)                                                  \
  FUTURE_FAMILY(P, f64, double, f->real)                                                        \
  FUTURE_FAMILY(P, rust_buffer, RustBuffer, f->buffer)                                          \
  FUTURE_FAMILY(P, void, void, (void)0)

PACKAGE(zenronix_encoding)
PACKAGE(zenronix_importers)
PACKAGE(zenronix_collections)
PACKAGE(zenronix_core)
PACKAGE(zenronix_vault)
PACKAGE(zenronix_uniffi)
