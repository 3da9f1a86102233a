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
PACKAGE(zenronix_crypto)
PACKAGE(zenronix_uniffi)
PACKAGE(zenronix_user_crypto_management)

/* ---- user crypto management: the user's key settings and PIN, kept in memory per client ---- */

typedef struct { int64_t refs; uint8_t *pin; uint64_t pin_len; int32_t lock_type; } PinSettings;
typedef struct { int64_t refs; int key_id_set; int32_t kdf_variant; PinSettings *pins; } UserCryptoManagement;

static Future *future_new(void) { return calloc(1, sizeof(Future)); }

static void put_i32(uint8_t *p, int32_t v) {
  p[0] = (uint8_t)(v >> 24); p[1] = (uint8_t)(v >> 16); p[2] = (uint8_t)(v >> 8); p[3] = (uint8_t)v;
}

static int32_t get_i32(const uint8_t *p) {
  return (int32_t)((uint32_t)p[0] << 24 | (uint32_t)p[1] << 16 | (uint32_t)p[2] << 8 | (uint32_t)p[3]);
}

/* An error of a flat error enum: the variant number, then the message as a length-prefixed string. */
static void future_fail(Future *f, int32_t variant, const char *message) {
  size_t n = strlen(message);
  f->status.code = 1;
  f->status.error_buf = buffer_alloc(8 + n);
  put_i32(f->status.error_buf.data, variant);
  put_i32(f->status.error_buf.data + 4, (int32_t)n);
  memcpy(f->status.error_buf.data + 8, message, n);
}

static RustBuffer enum_buffer(int32_t value) {
  RustBuffer b = buffer_alloc(4);
  put_i32(b.data, value);
  return b;
}

uint64_t uniffi_zenronix_user_crypto_management_fn_clone_usercryptomanagementclient(uint64_t h, RustCallStatus *s) {
  (void)s; ((UserCryptoManagement *)(uintptr_t)h)->refs++; return h;
}

void uniffi_zenronix_user_crypto_management_fn_free_usercryptomanagementclient(uint64_t h, RustCallStatus *s) {
  (void)s;
  UserCryptoManagement *u = (UserCryptoManagement *)(uintptr_t)h;
  if (--u->refs == 0) {
    if (--u->pins->refs == 0) { free(u->pins->pin); free(u->pins); }
    free(u);
  }
}

uint64_t uniffi_zenronix_user_crypto_management_fn_clone_pinsettingsclient(uint64_t h, RustCallStatus *s) {
  (void)s; ((PinSettings *)(uintptr_t)h)->refs++; return h;
}

void uniffi_zenronix_user_crypto_management_fn_free_pinsettingsclient(uint64_t h, RustCallStatus *s) {
  (void)s;
  PinSettings *p = (PinSettings *)(uintptr_t)h;
  if (--p->refs == 0) { free(p->pin); free(p); }
}

/* The object a client method is called on: the call owns one reference, dropped here. */
#define UCM_RELEASE(h) uniffi_zenronix_user_crypto_management_fn_free_usercryptomanagementclient(h, NULL)
#define PIN_RELEASE(h) uniffi_zenronix_user_crypto_management_fn_free_pinsettingsclient(h, NULL)

/* Creates the object the root client hands out; freed through its free function. */
uint64_t zenronix_stand_in_new_usercryptomanagementclient(void) {
  UserCryptoManagement *u = calloc(1, sizeof(UserCryptoManagement));
  u->refs = 1;
  u->pins = calloc(1, sizeof(PinSettings));
  u->pins->refs = 1;
  return (uint64_t)(uintptr_t)u;
}

uint64_t uniffi_zenronix_user_crypto_management_fn_method_usercryptomanagementclient_change_kdf(uint64_t h, RustBuffer user_id, RustBuffer kdf) {
  UserCryptoManagement *u = (UserCryptoManagement *)(uintptr_t)h;
  Future *f = future_new();
  if (user_id.len == 0) future_fail(f, 2, "user id is missing");
  else if (kdf.len < 4) future_fail(f, 2, "kdf is missing");
  else u->kdf_variant = get_i32(kdf.data);
  free(user_id.data); free(kdf.data);
  UCM_RELEASE(h);
  return (uint64_t)(uintptr_t)f;
}

uint64_t uniffi_zenronix_user_crypto_management_fn_method_usercryptomanagementclient_pin_settings(uint64_t h, RustCallStatus *s) {
  (void)s;
  PinSettings *p = ((UserCryptoManagement *)(uintptr_t)h)->pins;
  p->refs++;
  UCM_RELEASE(h);
  return (uint64_t)(uintptr_t)p;
}

uint64_t uniffi_zenronix_user_crypto_management_fn_method_usercryptomanagementclient_request_permission_to_migrate_to_v2(uint64_t h) {
  Future *f = future_new();
  /* MigrationPermission: ALLOWED (1) once the user key has its id, else NOT_ALLOWED (2) */
  f->buffer = enum_buffer(((UserCryptoManagement *)(uintptr_t)h)->key_id_set ? 1 : 2);
  UCM_RELEASE(h);
  return (uint64_t)(uintptr_t)f;
}

uint64_t uniffi_zenronix_user_crypto_management_fn_method_usercryptomanagementclient_user_key_id_backfill(uint64_t h) {
  ((UserCryptoManagement *)(uintptr_t)h)->key_id_set = 1;
  UCM_RELEASE(h);
  return (uint64_t)(uintptr_t)future_new();
}

uint64_t uniffi_zenronix_user_crypto_management_fn_method_usercryptomanagementclient_user_key_id_needs_backfill(uint64_t h) {
  Future *f = future_new();
  f->bits = !((UserCryptoManagement *)(uintptr_t)h)->key_id_set;
  UCM_RELEASE(h);
  return (uint64_t)(uintptr_t)f;
}

uint64_t uniffi_zenronix_user_crypto_management_fn_method_pinsettingsclient_get_lock_type(uint64_t h) {
  PinSettings *p = (PinSettings *)(uintptr_t)h;
  Future *f = future_new();
  f->buffer = buffer_alloc(p->lock_type ? 5 : 1);
  if (p->lock_type) { f->buffer.data[0] = 1; put_i32(f->buffer.data + 1, p->lock_type); }
  PIN_RELEASE(h);
  return (uint64_t)(uintptr_t)f;
}

uint64_t uniffi_zenronix_user_crypto_management_fn_method_pinsettingsclient_get_pin(uint64_t h) {
  PinSettings *p = (PinSettings *)(uintptr_t)h;
  Future *f = future_new();
  f->buffer = buffer_alloc(p->pin ? 5 + p->pin_len : 1);
  if (p->pin) {
    f->buffer.data[0] = 1;
    put_i32(f->buffer.data + 1, (int32_t)p->pin_len);
    memcpy(f->buffer.data + 5, p->pin, p->pin_len);
  }
  PIN_RELEASE(h);
  return (uint64_t)(uintptr_t)f;
}

uint64_t uniffi_zenronix_user_crypto_management_fn_method_pinsettingsclient_get_status(uint64_t h) {
  Future *f = future_new();
  /* PinUnlockStatus: NOT_SET (1), or the lock type's status: PERSISTENT (2), EPHEMERAL (3) */
  f->buffer = enum_buffer(((PinSettings *)(uintptr_t)h)->lock_type + 1);
  PIN_RELEASE(h);
  return (uint64_t)(uintptr_t)f;
}

uint64_t uniffi_zenronix_user_crypto_management_fn_method_pinsettingsclient_set_pin(uint64_t h, RustBuffer pin, RustBuffer lock_type) {
  PinSettings *p = (PinSettings *)(uintptr_t)h;
  Future *f = future_new();
  if (pin.len == 0) {
    future_fail(f, 1, "the PIN is empty");
  } else {
    free(p->pin);
    p->pin = malloc(pin.len);
    memcpy(p->pin, pin.data, pin.len);
    p->pin_len = pin.len;
    p->lock_type = get_i32(lock_type.data);
  }
  free(pin.data); free(lock_type.data);
  PIN_RELEASE(h);
  return (uint64_t)(uintptr_t)f;
}

uint64_t uniffi_zenronix_user_crypto_management_fn_method_pinsettingsclient_unset_pin(uint64_t h) {
  PinSettings *p = (PinSettings *)(uintptr_t)h;
  free(p->pin);
  p->pin = NULL;
  p->pin_len = 0;
  p->lock_type = 0;
  PIN_RELEASE(h);
  return (uint64_t)(uintptr_t)future_new();
}

uint64_t uniffi_zenronix_user_crypto_management_fn_method_pinsettingsclient_validate_pin(uint64_t h, RustBuffer pin) {
  PinSettings *p = (PinSettings *)(uintptr_t)h;
  Future *f = future_new();
  f->bits = p->pin && p->pin_len == pin.len && memcmp(p->pin, pin.data, pin.len) == 0;
  free(pin.data);
  PIN_RELEASE(h);
  return (uint64_t)(uintptr_t)f;
}

/* ---- core: the app's callback tables, kept as registered ---- */

typedef struct { void *free; void *clone; void *get_access_token; } ClientManagedTokensVTable;

static ClientManagedTokensVTable client_managed_tokens_vtable;

void uniffi_zenronix_core_fn_init_callback_vtable_clientmanagedtokens(ClientManagedTokensVTable vtable) {
  client_managed_tokens_vtable = vtable;
}

typedef struct { void *entries[35]; } StateBridgeVTable;

static StateBridgeVTable state_bridge_vtable;

void uniffi_zenronix_core_fn_init_callback_vtable_statebridgeforeignimpl(StateBridgeVTable vtable) {
  state_bridge_vtable = vtable;
}
