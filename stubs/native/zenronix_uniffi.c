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
#include <stdio.h>
#include <ctype.h>
#include <sys/random.h>
#include <netdb.h>
#include <sys/socket.h>
#include <unistd.h>
#include <pthread.h>
#include <openssl/core_names.h>
#include <openssl/evp.h>
#include <openssl/hmac.h>
#include <openssl/pem.h>
#include <openssl/rsa.h>
#include <openssl/x509.h>
#include <argon2.h>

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
PACKAGE(zenronix_generators)
PACKAGE(zenronix_policies)
PACKAGE(zenronix_ssh)
PACKAGE(zenronix_auth)
PACKAGE(zenronix_send)
PACKAGE(zenronix_servercommunicationconfig)
PACKAGE(zenronix_fido)
PACKAGE(zenronix_state)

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
static void status_fail(RustCallStatus *s, int32_t variant, const char *message) {
  size_t n = strlen(message);
  s->code = 1;
  s->error_buf = buffer_alloc(8 + n);
  put_i32(s->error_buf.data, variant);
  put_i32(s->error_buf.data + 4, (int32_t)n);
  memcpy(s->error_buf.data + 8, message, n);
}

static void future_fail(Future *f, int32_t variant, const char *message) { status_fail(&f->status, variant, message); }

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
static uint64_t new_usercryptomanagementclient(void) {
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

/* ---- the root client: holds the app's token source and hands out the sub-clients ---- */

typedef struct { char *id; uint8_t key[48]; int len; } OrganizationKey;

/*
 * The root client, and the clients it hands out that share its state (the same object): the app's
 * token source; once crypto is initialized, the user key (32 bytes, or 48 with a 16-byte id before
 * them), the email and KDF it was unlocked with, the private key, and the organizations' keys; the
 * app's repositories once registered; and the feature flags the app loads.
 */
typedef struct {
  int64_t refs; uint64_t tokens;
  uint8_t user_key[48]; int user_key_len; char *email; int32_t kdf[4]; EVP_PKEY *private_key;
  int organization_count; OrganizationKey *organizations;
  uint64_t repositories[7]; RustBuffer flags;
} Client;

typedef struct { void *free, *clone, *get, *list, *set, *set_bulk, *remove, *remove_bulk, *remove_all, *has; } FolderRepositoryVTable;

static FolderRepositoryVTable folder_repository_vtable;

void uniffi_zenronix_uniffi_fn_init_callback_vtable_folderrepository(FolderRepositoryVTable vtable) { folder_repository_vtable = vtable; }

/* The other repositories' tables: free and clone, then the same eight slots as the folder repository's. */
static FolderRepositoryVTable policy_repository_vtable, send_repository_vtable, organization_shared_key_repository_vtable,
    local_user_data_key_state_repository_vtable, cipher_repository_vtable, profile_organization_repository_vtable;

void uniffi_zenronix_uniffi_fn_init_callback_vtable_policyrepository(FolderRepositoryVTable vtable) { policy_repository_vtable = vtable; }
void uniffi_zenronix_uniffi_fn_init_callback_vtable_sendrepository(FolderRepositoryVTable vtable) { send_repository_vtable = vtable; }
void uniffi_zenronix_uniffi_fn_init_callback_vtable_organizationsharedkeyrepository(FolderRepositoryVTable vtable) {
  organization_shared_key_repository_vtable = vtable;
}
void uniffi_zenronix_uniffi_fn_init_callback_vtable_localuserdatakeystaterepository(FolderRepositoryVTable vtable) {
  local_user_data_key_state_repository_vtable = vtable;
}
void uniffi_zenronix_uniffi_fn_init_callback_vtable_cipherrepository(FolderRepositoryVTable vtable) { cipher_repository_vtable = vtable; }
void uniffi_zenronix_uniffi_fn_init_callback_vtable_profileorganizationrepository(FolderRepositoryVTable vtable) {
  profile_organization_repository_vtable = vtable;
}

/* The TOTP prompt's table: free, clone, provideTotp. Nothing here asks for a code yet. */
typedef struct { void *free, *clone, *provide_totp; } TotpPromptVTable;

static TotpPromptVTable totp_prompt_vtable;

void uniffi_zenronix_uniffi_fn_init_callback_vtable_onepasswordtwofactorprompt(TotpPromptVTable vtable) { totp_prompt_vtable = vtable; }

/* The passkey store's table: free, clone, find, all, save. Nothing here asks it anything yet; the
 * FIDO2 authenticator and client hold it. */
typedef struct { void *free, *clone, *find_credentials, *all_credentials, *save_credential; } CredentialStoreVTable;

static CredentialStoreVTable credential_store_vtable;

void uniffi_zenronix_uniffi_fn_init_callback_vtable_fido2credentialstore(CredentialStoreVTable vtable) { credential_store_vtable = vtable; }

/* The FIDO2 user interface's table: free, clone, checkUser, pick for authentication, check and pick
 * for creation, isVerificationEnabled. Nothing here asks it anything yet; the FIDO2 authenticator
 * and client hold it. */
typedef struct { void *free, *clone, *check_user, *pick_for_authentication, *pick_for_creation, *verification_enabled; } UserInterfaceVTable;

static UserInterfaceVTable user_interface_vtable;

void uniffi_zenronix_uniffi_fn_init_callback_vtable_fido2userinterface(UserInterfaceVTable vtable) { user_interface_vtable = vtable; }

/* Hands the app's repositories back to the app's handle maps. */
static void release_repositories(Client *c) {
  FolderRepositoryVTable *tables[] = { &folder_repository_vtable, &policy_repository_vtable, &send_repository_vtable,
                                        &organization_shared_key_repository_vtable, &local_user_data_key_state_repository_vtable,
                                        &cipher_repository_vtable, &profile_organization_repository_vtable };
  for (int i = 0; i < 7; i++) {
    if (c->repositories[i]) ((void (*)(uint64_t))tables[i]->free)(c->repositories[i]);
    c->repositories[i] = 0;
  }
}

static void forget_organizations(Client *c) {
  for (int i = 0; i < c->organization_count; i++) free(c->organizations[i].id);
  free(c->organizations);
  c->organizations = NULL;
  c->organization_count = 0;
}

uint64_t uniffi_zenronix_uniffi_fn_constructor_client_new(uint64_t tokens, RustCallStatus *s) {
  (void)s;
  Client *c = calloc(1, sizeof(Client));
  c->refs = 1;
  c->tokens = tokens;
  return (uint64_t)(uintptr_t)c;
}

uint64_t uniffi_zenronix_uniffi_fn_clone_client(uint64_t h, RustCallStatus *s) {
  (void)s; ((Client *)(uintptr_t)h)->refs++; return h;
}

void uniffi_zenronix_uniffi_fn_free_client(uint64_t h, RustCallStatus *s) {
  (void)s;
  Client *c = (Client *)(uintptr_t)h;
  if (--c->refs == 0) {
    /* The token source goes back to the app's handle map. */
    if (client_managed_tokens_vtable.free) ((void (*)(uint64_t))client_managed_tokens_vtable.free)(c->tokens);
    forget_organizations(c);
    release_repositories(c);
    free(c->flags.data);
    EVP_PKEY_free(c->private_key);
    free(c->email);
    free(c);
  }
}

/* Ends a conversion through the root client: a failed one gives no buffer; the input and the
 * client's reference are released. */
static RustBuffer finish_conversion(RustBuffer out, RustBuffer input, uint64_t h, RustCallStatus *s) {
  if (s->code) {
    free(out.data);
    out = (RustBuffer){ 0, 0, NULL };
  }
  free(input.data);
  uniffi_zenronix_uniffi_fn_free_client(h, NULL);
  return out;
}

uint64_t uniffi_zenronix_uniffi_fn_method_client_user_crypto_management(uint64_t h, RustCallStatus *s) {
  uniffi_zenronix_uniffi_fn_free_client(h, s);
  return new_usercryptomanagementclient();
}

RustBuffer uniffi_zenronix_uniffi_fn_method_client_echo(uint64_t h, RustBuffer text, RustCallStatus *s) {
  uniffi_zenronix_uniffi_fn_free_client(h, s);
  return text;
}

static RustBuffer text_buffer(const char *text, size_t n);

/* An app callback's answer, as its completion callback hands it over: a buffer and a status. */
typedef struct { RustBuffer value; RustCallStatus status; } ForeignBufferResult;
typedef struct { uint64_t handle; void (*free)(uint64_t); } ForeignFutureDropped;
typedef struct { pthread_mutex_t lock; pthread_cond_t done; int finished; ForeignBufferResult result; } ForeignWaiter;

static void foreign_buffer_complete(uint64_t data, ForeignBufferResult result) {
  ForeignWaiter *w = (ForeignWaiter *)(uintptr_t)data;
  pthread_mutex_lock(&w->lock);
  w->result = result;
  w->finished = 1;
  pthread_cond_signal(&w->done);
  pthread_mutex_unlock(&w->lock);
}

/* A void callback's answer: only its status. */
typedef struct { RustCallStatus status; } ForeignVoidResult;

static void foreign_void_complete(uint64_t data, ForeignVoidResult result) {
  ForeignBufferResult answer = { { 0, 0, NULL }, result.status };
  foreign_buffer_complete(data, answer);
}

/*
 * Calls one of the app's async callbacks with none, one or two buffer arguments, waits for its
 * answer (a buffer, or only a status when it answers nothing), then drops the app's job.
 */
static ForeignBufferResult await_foreign(void *method, uint64_t handle, int args, RustBuffer a, RustBuffer b, int answers_void) {
  ForeignWaiter w = { PTHREAD_MUTEX_INITIALIZER, PTHREAD_COND_INITIALIZER, 0, { { 0, 0, NULL }, { 0, { 0, 0, NULL } } } };
  ForeignFutureDropped dropped = { 0, NULL };
  void *complete = answers_void ? (void *)foreign_void_complete : (void *)foreign_buffer_complete;
  uint64_t data = (uint64_t)(uintptr_t)&w;
  if (args == 0) ((void (*)(uint64_t, void *, uint64_t, ForeignFutureDropped *))method)(handle, complete, data, &dropped);
  else if (args == 1) ((void (*)(uint64_t, RustBuffer, void *, uint64_t, ForeignFutureDropped *))method)(handle, a, complete, data, &dropped);
  else ((void (*)(uint64_t, RustBuffer, RustBuffer, void *, uint64_t, ForeignFutureDropped *))method)(handle, a, b, complete, data, &dropped);
  pthread_mutex_lock(&w.lock);
  while (!w.finished) pthread_cond_wait(&w.done, &w.lock);
  pthread_mutex_unlock(&w.lock);
  if (dropped.free) dropped.free(dropped.handle);
  return w.result;
}

static ForeignBufferResult await_foreign_buffer(void *method, uint64_t handle) {
  RustBuffer none = { 0, 0, NULL };
  return await_foreign(method, handle, 0, none, none, 0);
}

/*
 * A plain HTTP/1.0 GET of an http:// URL (no TLS here), authorized with the app's access token
 * when it has one: the body of a 2xx answer, else an error that names the status or what failed.
 */
uint64_t uniffi_zenronix_uniffi_fn_method_client_http_get(uint64_t h, RustBuffer url) {
  Future *f = future_new();
  char *u = calloc(url.len + 1, 1), host[256] = "", port[8] = "80", *answer = NULL, authorization[1100] = "";
  memcpy(u, url.data, url.len);
  free(url.data);
  if (client_managed_tokens_vtable.get_access_token) {
    /* The token arrives as an optional string: a 0/1 byte, then its length and UTF-8 bytes. */
    ForeignBufferResult token = await_foreign_buffer(client_managed_tokens_vtable.get_access_token, ((Client *)(uintptr_t)h)->tokens);
    if (token.status.code != 0) {
      char message[1100];
      snprintf(message, sizeof message, "access token: %.*s", (int)token.status.error_buf.len, token.status.error_buf.data);
      free(token.status.error_buf.data);
      future_fail(f, 1, message);
      uniffi_zenronix_uniffi_fn_free_client(h, NULL);
      free(u);
      return (uint64_t)(uintptr_t)f;
    }
    if (token.value.len > 5 && token.value.data[0])
      snprintf(authorization, sizeof authorization, "Authorization: Bearer %.*s\r\n", get_i32(token.value.data + 1), token.value.data + 5);
    free(token.value.data);
  }
  uniffi_zenronix_uniffi_fn_free_client(h, NULL);
  const char *rest = strncmp(u, "http://", 7) == 0 ? u + 7 : NULL, *path = rest ? strchr(rest, '/') : NULL;
  size_t authority = rest ? (path ? (size_t)(path - rest) : strlen(rest)) : 0;
  if (rest == NULL || authority == 0 || authority >= sizeof host) {
    future_fail(f, 1, "only http:// URLs with a host can be fetched");
    free(u);
    return (uint64_t)(uintptr_t)f;
  }
  memcpy(host, rest, authority);
  char *colon = strchr(host, ':');
  if (colon) { snprintf(port, sizeof port, "%s", colon + 1); *colon = '\0'; }
  struct addrinfo hints = { 0 }, *addresses = NULL;
  hints.ai_socktype = SOCK_STREAM;
  int fd = -1;
  if (getaddrinfo(host, port, &hints, &addresses) == 0) {
    for (struct addrinfo *a = addresses; a && fd < 0; a = a->ai_next) {
      fd = socket(a->ai_family, a->ai_socktype, a->ai_protocol);
      if (fd >= 0 && connect(fd, a->ai_addr, a->ai_addrlen) != 0) { close(fd); fd = -1; }
    }
    freeaddrinfo(addresses);
  }
  if (fd < 0) {
    future_fail(f, 1, "could not connect");
    free(u);
    return (uint64_t)(uintptr_t)f;
  }
  char request[2048];
  int n = snprintf(request, sizeof request, "GET %s HTTP/1.0\r\nHost: %.*s\r\n%sConnection: close\r\n\r\n", path ? path : "/", (int)authority, rest,
                   authorization);
  size_t len = 0, cap = 4096;
  answer = malloc(cap);
  if (n > 0 && n < (int)sizeof request && write(fd, request, (size_t)n) == n) {
    ssize_t got;
    while ((got = read(fd, answer + len, cap - len)) > 0) {
      len += (size_t)got;
      if (len == cap) answer = realloc(answer, cap *= 2);
    }
  }
  close(fd);
  int status = 0;
  char *body = NULL;
  if (len > 0) {
    answer[len] = '\0';
    sscanf(answer, "HTTP/%*s %d", &status);
    body = strstr(answer, "\r\n\r\n");
  }
  if (body == NULL) future_fail(f, 1, "no HTTP answer");
  else if (status < 200 || status > 299) {
    char message[32];
    snprintf(message, sizeof message, "HTTP status %d", status);
    future_fail(f, 1, message);
  } else f->buffer = text_buffer(body + 4, len - (size_t)(body + 4 - answer));
  free(answer);
  free(u);
  return (uint64_t)(uintptr_t)f;
}

/* ---- generators: stateless, so one reference-counted object per hand-out ---- */

typedef struct { int64_t refs; } Generators;

uint64_t uniffi_zenronix_uniffi_fn_method_client_generators(uint64_t h, RustCallStatus *s) {
  uniffi_zenronix_uniffi_fn_free_client(h, s);
  Generators *g = calloc(1, sizeof(Generators));
  g->refs = 1;
  return (uint64_t)(uintptr_t)g;
}

uint64_t uniffi_zenronix_uniffi_fn_clone_generatorclients(uint64_t h, RustCallStatus *s) {
  (void)s; ((Generators *)(uintptr_t)h)->refs++; return h;
}

void uniffi_zenronix_uniffi_fn_free_generatorclients(uint64_t h, RustCallStatus *s) {
  (void)s;
  Generators *g = (Generators *)(uintptr_t)h;
  if (--g->refs == 0) free(g);
}

static const char *const LOWER = "abcdefghijklmnopqrstuvwxyz", *const UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ",
                        *const DIGITS = "0123456789", *const SPECIAL = "!@#$%^&*";

static const char *const WORDS[] = {
  "apple", "anchor", "badge", "bamboo", "canvas", "cedar", "dolphin", "drift", "ember", "engine",
  "falcon", "fabric", "garden", "glacier", "harbor", "hazel", "island", "ivory", "jacket", "jungle",
  "kettle", "kingdom", "lantern", "lemon", "marble", "meadow", "nectar", "north", "orbit", "otter",
  "pepper", "planet", "quartz", "quiet", "river", "rocket", "saddle", "summit", "timber", "tulip",
  "umbrella", "unity", "valley", "velvet", "walnut", "window", "yellow", "zephyr",
};
#define WORD_COUNT (sizeof(WORDS) / sizeof(WORDS[0]))

/* A uniformly drawn number below n, from the system's random source. */
static uint32_t random_below(uint32_t n) {
  uint32_t limit = UINT32_MAX - UINT32_MAX % n, v;
  do { if (getrandom(&v, sizeof v, 0) != sizeof v) abort(); } while (v >= limit);
  return v % n;
}

static RustBuffer text_buffer(const char *text, size_t n) {
  RustBuffer b = buffer_alloc(n);
  memcpy(b.data, text, n);
  return b;
}

static size_t put_random(char *out, const char *set, size_t n) {
  for (size_t i = 0; i < n; i++) out[i] = set[random_below((uint32_t)strlen(set))];
  return n;
}

/* PasswordGeneratorRequest: lowercase, uppercase, numbers, special (a byte each), length (a byte). */
RustBuffer uniffi_zenronix_uniffi_fn_method_generatorclients_password(uint64_t h, RustBuffer request, RustCallStatus *s) {
  const char *sets[4] = { LOWER, UPPER, DIGITS, SPECIAL };
  char all[128] = "", out[256];
  size_t length = request.len >= 5 ? request.data[4] : 0, used = 0;
  for (int i = 0; i < 4; i++)
    if (request.len >= 5 && request.data[i]) { strcat(all, sets[i]); used++; }
  RustBuffer result = { 0, 0, NULL };
  if (used == 0) status_fail(s, 1, "at least one character set must be enabled");
  else if (length < used) status_fail(s, 1, "the length is shorter than the number of character sets");
  else {
    /* One character from each enabled set, the rest from all of them, then shuffled. */
    size_t n = 0;
    for (int i = 0; i < 4; i++) if (request.data[i]) n += put_random(out + n, sets[i], 1);
    n += put_random(out + n, all, length - n);
    for (size_t i = n - 1; i > 0; i--) {
      size_t j = random_below((uint32_t)i + 1);
      char t = out[i]; out[i] = out[j]; out[j] = t;
    }
    result = text_buffer(out, n);
  }
  free(request.data);
  uniffi_zenronix_uniffi_fn_free_generatorclients(h, NULL);
  return result;
}

/* PassphraseGeneratorRequest: word count (a byte), separator (a string), capitalize, include number. */
RustBuffer uniffi_zenronix_uniffi_fn_method_generatorclients_passphrase(uint64_t h, RustBuffer request, RustCallStatus *s) {
  RustBuffer result = { 0, 0, NULL };
  int32_t sep_len = request.len >= 5 ? get_i32(request.data + 1) : -1;
  if (sep_len < 0 || request.len != (uint64_t)sep_len + 7) status_fail(s, 1, "malformed passphrase request");
  else if (request.data[0] < 3 || request.data[0] > 20) status_fail(s, 1, "the number of words must be between 3 and 20");
  else {
    size_t words = request.data[0], n = 0, numbered = random_below((uint32_t)words);
    const uint8_t *sep = request.data + 5;
    int capitalize = request.data[5 + sep_len], number = request.data[6 + sep_len];
    char *out = malloc(words * (12 + (size_t)sep_len));
    for (size_t i = 0; i < words; i++) {
      if (i > 0) { memcpy(out + n, sep, (size_t)sep_len); n += (size_t)sep_len; }
      const char *word = WORDS[random_below(WORD_COUNT)];
      size_t start = n;
      memcpy(out + n, word, strlen(word)); n += strlen(word);
      if (capitalize) out[start] = (char)toupper(out[start]);
      if (number && i == numbered) n += put_random(out + n, DIGITS, 1);
    }
    result = text_buffer(out, n);
    free(out);
  }
  free(request.data);
  uniffi_zenronix_uniffi_fn_free_generatorclients(h, NULL);
  return result;
}

/* UsernameGeneratorRequest: variant 1 Word(capitalize, includeNumber), 2 Subaddress(email), 3 Catchall(domain). */
uint64_t uniffi_zenronix_uniffi_fn_method_generatorclients_username(uint64_t h, RustBuffer request) {
  Future *f = future_new();
  int32_t variant = request.len >= 4 ? get_i32(request.data) : 0;
  int32_t text_len = request.len >= 8 ? get_i32(request.data + 4) : -1;
  const char *text = (const char *)request.data + 8;
  char out[512];
  size_t n = 0;
  if (variant == 1 && request.len == 6) {
    const char *word = WORDS[random_below(WORD_COUNT)];
    n = (size_t)sprintf(out, "%s", word);
    if (request.data[4]) out[0] = (char)toupper(out[0]);
    if (request.data[5]) n += put_random(out + n, DIGITS, 4);
    f->buffer = text_buffer(out, n);
  } else if ((variant == 2 || variant == 3) && text_len >= 0 && text_len < 400 && request.len == (uint64_t)text_len + 8) {
    const char *at = variant == 2 ? memchr(text, '@', (size_t)text_len) : NULL;
    if (variant == 2 && (at == NULL || at == text || at == text + text_len - 1)) future_fail(f, 1, "not an e-mail address");
    else if (variant == 3 && text_len == 0) future_fail(f, 1, "the catch-all domain is empty");
    else {
      /* Subaddress: local+tag@domain. Catch-all: name@domain. */
      char tag[8];
      put_random(tag, "abcdefghijklmnopqrstuvwxyz0123456789", sizeof tag);
      if (variant == 2) n = (size_t)sprintf(out, "%.*s+%.8s%.*s", (int)(at - text), text, tag, (int)(text + text_len - at), at);
      else n = (size_t)sprintf(out, "%.8s@%.*s", tag, (int)text_len, text);
      f->buffer = text_buffer(out, n);
    }
  } else future_fail(f, 1, "malformed username request");
  free(request.data);
  uniffi_zenronix_uniffi_fn_free_generatorclients(h, NULL);
  return (uint64_t)(uintptr_t)f;
}

/*
 * Generator settings from a site's password rules, written as "minlength: 8; maxlength: 20;
 * required: lower, upper; required: digit; allowed: [-_]". Each class that is required or allowed
 * is turned on (a bracketed set counts as special); with none, all four are. The length is 14,
 * raised to minlength and lowered to maxlength.
 */
RustBuffer uniffi_zenronix_uniffi_fn_method_generatorclients_password_rules(uint64_t h, RustBuffer site, RustCallStatus *s) {
  char *rules = calloc(site.len + 1, 1), *save = NULL;
  memcpy(rules, site.data, site.len);
  int sets[4] = { 0, 0, 0, 0 }, any = 0, ok = 1;
  long min = 0, max = 255;
  for (char *rule = strtok_r(rules, ";", &save); rule && ok; rule = strtok_r(NULL, ";", &save)) {
    while (isspace((unsigned char)*rule)) rule++;
    char *colon = strchr(rule, ':');
    if (*rule == '\0') continue;
    if (colon == NULL) { ok = 0; break; }
    *colon = '\0';
    char *value = colon + 1;
    if (strcmp(rule, "minlength") == 0) min = strtol(value, NULL, 10);
    else if (strcmp(rule, "maxlength") == 0) max = strtol(value, NULL, 10);
    else if (strcmp(rule, "required") == 0 || strcmp(rule, "allowed") == 0) {
      any = 1;
      sets[0] |= strstr(value, "lower") != NULL;
      sets[1] |= strstr(value, "upper") != NULL;
      sets[2] |= strstr(value, "digit") != NULL;
      sets[3] |= strstr(value, "special") != NULL || strchr(value, '[') != NULL;
      if (strstr(value, "ascii-printable") || strstr(value, "unicode")) sets[0] = sets[1] = sets[2] = sets[3] = 1;
    } else ok = 0;
  }
  free(rules);
  free(site.data);
  uniffi_zenronix_uniffi_fn_free_generatorclients(h, NULL);
  RustBuffer result = { 0, 0, NULL };
  if (!ok) status_fail(s, 1, "unreadable password rules");
  else if (max < min || max < 1) status_fail(s, 1, "maxlength is below minlength");
  else {
    long length = min > 14 ? min : 14;
    if (length > max) length = max;
    result = buffer_alloc(5);
    for (int i = 0; i < 4; i++) result.data[i] = (uint8_t)(any ? sets[i] : 1);
    result.data[4] = (uint8_t)length;
  }
  return result;
}

/* ---- policies: which of an organization's policies apply to the user ---- */

/* A client that, like the generators, holds nothing but its reference count. */
#define STATELESS_CLIENT(ACCESSOR, NAME)                                                                              \
  uint64_t uniffi_zenronix_uniffi_fn_method_client_##ACCESSOR(uint64_t h, RustCallStatus *s) {                       \
    return uniffi_zenronix_uniffi_fn_method_client_generators(h, s);                                                 \
  }                                                                                                                  \
  uint64_t uniffi_zenronix_uniffi_fn_clone_##NAME(uint64_t h, RustCallStatus *s) { return uniffi_zenronix_uniffi_fn_clone_generatorclients(h, s); } \
  void uniffi_zenronix_uniffi_fn_free_##NAME(uint64_t h, RustCallStatus *s) { uniffi_zenronix_uniffi_fn_free_generatorclients(h, s); }

STATELESS_CLIENT(policies, policiesclient)

/* Steps over a length-prefixed string and returns where it began. */
static const uint8_t *skip_string(const uint8_t **p) {
  const uint8_t *start = *p;
  *p += 4 + (uint32_t)get_i32(start);
  return start;
}

static int same_string(const uint8_t *a, const uint8_t *b) {
  return get_i32(a) == get_i32(b) && memcmp(a + 4, b + 4, (uint32_t)get_i32(a)) == 0;
}

/*
 * OrganizationUserPolicyContext: id (the organization's), status, role (4 bytes each), enabled,
 * usePolicies, isProviderUser (a byte each). Policies bind a member who has accepted (2) or been
 * confirmed (3), in an enabled organization that uses policies; owners (1), admins (2) and
 * provider users are exempt.
 */
static int policy_binds(RustBuffer joins, const uint8_t *organization) {
  const uint8_t *p = joins.data + 4;
  for (int32_t i = get_i32(joins.data); i > 0; i--) {
    const uint8_t *id = skip_string(&p);
    int32_t status = get_i32(p), role = get_i32(p + 4);
    int enabled = p[8], use_policies = p[9], provider = p[10];
    p += 11;
    if (same_string(id, organization))
      return enabled && use_policies && status >= 2 && role > 2 && !provider;
  }
  return 0;
}

/*
 * Policy: id, organizationId (strings), type (4 bytes), optional data (string), enabled (a byte),
 * optional revisionDate (12 bytes). Keeps the enabled policies of the type that bind the user.
 */
RustBuffer uniffi_zenronix_uniffi_fn_method_policiesclient_filter_by_type(uint64_t h, RustBuffer policies, RustBuffer joins,
                                                                         RustBuffer type, RustCallStatus *s) {
  RustBuffer out = buffer_alloc(policies.len);
  const uint8_t *p = policies.data + 4;
  int32_t kept = 0;
  out.len = 4;
  for (int32_t i = get_i32(policies.data); i > 0; i--) {
    const uint8_t *start = p;
    skip_string(&p);
    const uint8_t *organization = skip_string(&p);
    int32_t kind = get_i32(p);
    p += 4;
    if (*p++) skip_string(&p);
    int enabled = *p++;
    if (*p++) p += 12;
    if (enabled && kind == get_i32(type.data) && policy_binds(joins, organization)) {
      memcpy(out.data + out.len, start, (size_t)(p - start));
      out.len += (uint64_t)(p - start);
      kept++;
    }
  }
  put_i32(out.data, kept);
  free(policies.data);
  free(joins.data);
  free(type.data);
  uniffi_zenronix_uniffi_fn_free_policiesclient(h, s);
  return out;
}

/* ---- SSH keys, through OpenSSL: Ed25519 and RSA ---- */

STATELESS_CLIENT(ssh, sshclient)

/* The SSH wire forms: a length-prefixed string, and a big number as one (a leading zero byte keeps it positive). */
static size_t put_ssh_string(uint8_t *out, const void *data, size_t n) {
  put_i32(out, (int32_t)n);
  memcpy(out + 4, data, n);
  return 4 + n;
}

static size_t put_ssh_mpint(uint8_t *out, const BIGNUM *number) {
  uint8_t bytes[1024] = { 0 };
  int n = BN_bn2bin(number, bytes + 1), lead = n > 0 && (bytes[1] & 0x80) ? 1 : 0;
  return put_ssh_string(out, bytes + 1 - lead, (size_t)(n + lead));
}

static void put_view_string(RustBuffer *b, const char *text, size_t n) {
  put_i32(b->data + b->len, (int32_t)n);
  memcpy(b->data + b->len + 4, text, n);
  b->len += 4 + n;
}

/*
 * SshKeyView: the private key as unencrypted PKCS#8 PEM, the OpenSSH public key line, and the
 * SHA256 fingerprint of the public key blob (base64 without padding).
 */
static RustBuffer ssh_key_view(EVP_PKEY *key) {
  uint8_t blob[1200], digest[32];
  size_t n = 0;
  const char *type = EVP_PKEY_is_a(key, "ED25519") ? "ssh-ed25519" : "ssh-rsa";
  n += put_ssh_string(blob, type, strlen(type));
  if (type[4] == 'e') {
    uint8_t raw[32];
    size_t raw_len = sizeof raw;
    EVP_PKEY_get_raw_public_key(key, raw, &raw_len);
    n += put_ssh_string(blob + n, raw, raw_len);
  } else {
    BIGNUM *e = NULL, *modulus = NULL;
    EVP_PKEY_get_bn_param(key, OSSL_PKEY_PARAM_RSA_E, &e);
    EVP_PKEY_get_bn_param(key, OSSL_PKEY_PARAM_RSA_N, &modulus);
    n += put_ssh_mpint(blob + n, e);
    n += put_ssh_mpint(blob + n, modulus);
    BN_free(e);
    BN_free(modulus);
  }
  char public_line[1700], fingerprint[64];
  int prefix = snprintf(public_line, sizeof public_line, "%s ", type);
  int encoded = EVP_EncodeBlock((unsigned char *)public_line + prefix, blob, (int)n);
  EVP_Digest(blob, n, digest, NULL, EVP_sha256(), NULL);
  int fingerprint_len = 7 + EVP_EncodeBlock((unsigned char *)fingerprint + 7, digest, sizeof digest);
  memcpy(fingerprint, "SHA256:", 7);
  while (fingerprint[fingerprint_len - 1] == '=') fingerprint_len--;
  BIO *bio = BIO_new(BIO_s_mem());
  PEM_write_bio_PrivateKey(bio, key, NULL, NULL, 0, NULL, NULL);
  char *pem;
  long pem_len = BIO_get_mem_data(bio, &pem);
  RustBuffer view = buffer_alloc(12 + (uint64_t)pem_len + (uint64_t)(prefix + encoded) + (uint64_t)fingerprint_len);
  view.len = 0;
  put_view_string(&view, pem, (size_t)pem_len);
  put_view_string(&view, public_line, (size_t)(prefix + encoded));
  put_view_string(&view, fingerprint, (size_t)fingerprint_len);
  BIO_free(bio);
  return view;
}

/* KeyAlgorithm: 1 Ed25519, 2 RSA of 3072 bits. */
RustBuffer uniffi_zenronix_uniffi_fn_method_sshclient_generate_ssh_key(uint64_t h, RustBuffer algorithm, RustCallStatus *s) {
  EVP_PKEY *key = get_i32(algorithm.data) == 1 ? EVP_PKEY_Q_keygen(NULL, NULL, "ED25519") : EVP_PKEY_Q_keygen(NULL, NULL, "RSA", (size_t)3072);
  RustBuffer view = ssh_key_view(key);
  EVP_PKEY_free(key);
  free(algorithm.data);
  uniffi_zenronix_uniffi_fn_free_sshclient(h, s);
  return view;
}

/*
 * Reads a PEM private key (PKCS#8, encrypted or not, or a traditional RSA key), opened with the
 * passphrase. Errors: 1 not readable, 2 an encrypted key the passphrase doesn't open, 3 neither
 * Ed25519 nor RSA.
 */
RustBuffer uniffi_zenronix_uniffi_fn_method_sshclient_import_ssh_key(uint64_t h, RustBuffer pem, RustBuffer passphrase, RustCallStatus *s) {
  char *text = calloc(pem.len + 1, 1), *secret = calloc(passphrase.len + 1, 1);
  memcpy(text, pem.data, pem.len);
  memcpy(secret, passphrase.data, passphrase.len);
  BIO *bio = BIO_new_mem_buf(text, (int)pem.len);
  EVP_PKEY *key = PEM_read_bio_PrivateKey(bio, NULL, NULL, secret);
  RustBuffer view = { 0, 0, NULL };
  if (key == NULL && strstr(text, "ENCRYPTED")) status_fail(s, 2, "the passphrase does not open the key");
  else if (key == NULL) status_fail(s, 1, "not a PEM private key");
  else if (!EVP_PKEY_is_a(key, "ED25519") && !EVP_PKEY_is_a(key, "RSA")) status_fail(s, 3, "only Ed25519 and RSA keys are supported");
  else view = ssh_key_view(key);
  EVP_PKEY_free(key);
  BIO_free(bio);
  free(text);
  free(secret);
  free(pem.data);
  free(passphrase.data);
  uniffi_zenronix_uniffi_fn_free_sshclient(h, NULL);
  return view;
}

/* ---- collections: names encrypted under their organization's key (defined with crypto, below); the tree ---- */

/* The collections client is the root client itself, so it sees the organization keys crypto holds. */
uint64_t uniffi_zenronix_uniffi_fn_method_client_collections(uint64_t h, RustCallStatus *s) { (void)s; return h; }

uint64_t uniffi_zenronix_uniffi_fn_clone_collectionsclient(uint64_t h, RustCallStatus *s) { return uniffi_zenronix_uniffi_fn_clone_client(h, s); }

void uniffi_zenronix_uniffi_fn_free_collectionsclient(uint64_t h, RustCallStatus *s) { uniffi_zenronix_uniffi_fn_free_client(h, s); }

/*
 * The tree keeps the views as given (CollectionView: optional id, organization id, name). A view's
 * parent is the view of the same organization whose name is the longest "/"-separated prefix of
 * its name; views without one are roots.
 */
typedef struct { const uint8_t *start, *id, *organization, *name; size_t size; int32_t parent; } TreeView;
typedef struct { int64_t refs; RustBuffer views; int32_t count; TreeView *items; } Tree;
typedef struct { int64_t refs; Tree *tree; int32_t index; } TreeNode;

static int32_t tree_find(Tree *t, const uint8_t *organization, const uint8_t *name, uint32_t name_len) {
  for (int32_t j = 0; j < t->count; j++)
    if (same_string(t->items[j].organization, organization) && (uint32_t)get_i32(t->items[j].name) == name_len &&
        memcmp(t->items[j].name + 4, name, name_len) == 0)
      return j;
  return -1;
}

uint64_t uniffi_zenronix_uniffi_fn_method_collectionsclient_get_collection_tree(uint64_t h, RustBuffer views, RustCallStatus *s) {
  Tree *t = calloc(1, sizeof(Tree));
  t->refs = 1;
  t->views = views;
  t->count = get_i32(views.data);
  t->items = calloc((size_t)t->count + 1, sizeof(TreeView));
  const uint8_t *p = views.data + 4;
  for (int32_t i = 0; i < t->count; i++) {
    TreeView *v = &t->items[i];
    v->start = p;
    v->id = *p++ ? skip_string(&p) : NULL;
    v->organization = skip_string(&p);
    v->name = skip_string(&p);
    v->size = (size_t)(p - v->start);
  }
  for (int32_t i = 0; i < t->count; i++) {
    const uint8_t *name = t->items[i].name + 4;
    uint32_t len = (uint32_t)get_i32(t->items[i].name);
    t->items[i].parent = -1;
    while (len > 0 && t->items[i].parent < 0) {
      while (len > 0 && name[--len] != '/') {}
      if (len > 0) t->items[i].parent = tree_find(t, t->items[i].organization, name, len);
    }
  }
  uniffi_zenronix_uniffi_fn_free_collectionsclient(h, s);
  return (uint64_t)(uintptr_t)t;
}

uint64_t uniffi_zenronix_uniffi_fn_clone_collectionviewtree(uint64_t h, RustCallStatus *s) {
  (void)s; ((Tree *)(uintptr_t)h)->refs++; return h;
}

void uniffi_zenronix_uniffi_fn_free_collectionviewtree(uint64_t h, RustCallStatus *s) {
  (void)s;
  Tree *t = (Tree *)(uintptr_t)h;
  if (--t->refs == 0) { free(t->views.data); free(t->items); free(t); }
}

/* A list of the nodes for the views that pass the filter: a 4-byte count, then 8-byte node handles. */
static RustBuffer tree_nodes(Tree *t, int (*keep)(Tree *, int32_t, const void *), const void *arg) {
  RustBuffer out = buffer_alloc(4 + 8 * (uint64_t)t->count);
  int32_t n = 0;
  for (int32_t i = 0; i < t->count; i++) {
    if (!keep(t, i, arg)) continue;
    TreeNode *node = calloc(1, sizeof(TreeNode));
    node->refs = 1;
    node->tree = t;
    node->index = i;
    t->refs++;
    uint64_t handle = (uint64_t)(uintptr_t)node;
    put_i32(out.data + 4 + 8 * n, (int32_t)(handle >> 32));
    put_i32(out.data + 8 + 8 * n, (int32_t)handle);
    n++;
  }
  put_i32(out.data, n);
  out.len = 4 + 8 * (uint64_t)n;
  return out;
}

static int is_root(Tree *t, int32_t i, const void *arg) { (void)arg; return t->items[i].parent < 0; }
static int any_view(Tree *t, int32_t i, const void *arg) { (void)t; (void)i; (void)arg; return 1; }
static int has_id(Tree *t, int32_t i, const void *id) { return id && t->items[i].id && same_string(t->items[i].id, id); }

RustBuffer uniffi_zenronix_uniffi_fn_method_collectionviewtree_get_root_items(uint64_t h, RustCallStatus *s) {
  RustBuffer out = tree_nodes((Tree *)(uintptr_t)h, is_root, NULL);
  uniffi_zenronix_uniffi_fn_free_collectionviewtree(h, s);
  return out;
}

RustBuffer uniffi_zenronix_uniffi_fn_method_collectionviewtree_get_flat_items(uint64_t h, RustCallStatus *s) {
  RustBuffer out = tree_nodes((Tree *)(uintptr_t)h, any_view, NULL);
  uniffi_zenronix_uniffi_fn_free_collectionviewtree(h, s);
  return out;
}

/* The node of the view with the view's id, as a list (ids are unique, so of at most one). */
RustBuffer uniffi_zenronix_uniffi_fn_method_collectionviewtree_get_item_for_view(uint64_t h, RustBuffer view, RustCallStatus *s) {
  RustBuffer out = tree_nodes((Tree *)(uintptr_t)h, has_id, view.data[0] ? view.data + 1 : NULL);
  free(view.data);
  uniffi_zenronix_uniffi_fn_free_collectionviewtree(h, s);
  return out;
}

uint64_t uniffi_zenronix_uniffi_fn_clone_collectionviewnodeitem(uint64_t h, RustCallStatus *s) {
  (void)s; ((TreeNode *)(uintptr_t)h)->refs++; return h;
}

void uniffi_zenronix_uniffi_fn_free_collectionviewnodeitem(uint64_t h, RustCallStatus *s) {
  TreeNode *node = (TreeNode *)(uintptr_t)h;
  if (--node->refs == 0) {
    uniffi_zenronix_uniffi_fn_free_collectionviewtree((uint64_t)(uintptr_t)node->tree, s);
    free(node);
  }
}

/* Appends view i's bytes as they were given. */
static void put_view(RustBuffer *out, Tree *t, int32_t i) {
  memcpy(out->data + out->len, t->items[i].start, t->items[i].size);
  out->len += t->items[i].size;
}

RustBuffer uniffi_zenronix_uniffi_fn_method_collectionviewnodeitem_get_item(uint64_t h, RustCallStatus *s) {
  TreeNode *node = (TreeNode *)(uintptr_t)h;
  RustBuffer out = buffer_alloc(node->tree->items[node->index].size);
  out.len = 0;
  put_view(&out, node->tree, node->index);
  uniffi_zenronix_uniffi_fn_free_collectionviewnodeitem(h, s);
  return out;
}

/* A list of views (a 4-byte count, then each): the node's children, or its parent alone. */
static RustBuffer node_views(uint64_t h, int children, RustCallStatus *s) {
  TreeNode *node = (TreeNode *)(uintptr_t)h;
  Tree *t = node->tree;
  RustBuffer out = buffer_alloc(t->views.len);
  int32_t n = 0;
  out.len = 4;
  for (int32_t i = 0; i < t->count; i++)
    if (children ? t->items[i].parent == node->index : i == t->items[node->index].parent) { put_view(&out, t, i); n++; }
  put_i32(out.data, n);
  uniffi_zenronix_uniffi_fn_free_collectionviewnodeitem(h, s);
  return out;
}

RustBuffer uniffi_zenronix_uniffi_fn_method_collectionviewnodeitem_get_children(uint64_t h, RustCallStatus *s) { return node_views(h, 1, s); }
RustBuffer uniffi_zenronix_uniffi_fn_method_collectionviewnodeitem_get_parent(uint64_t h, RustCallStatus *s) { return node_views(h, 0, s); }

/* AncestorMap: a 4-byte count, then each ancestor's id and name, from the parent up. */
RustBuffer uniffi_zenronix_uniffi_fn_method_collectionviewnodeitem_get_ancestors(uint64_t h, RustCallStatus *s) {
  TreeNode *node = (TreeNode *)(uintptr_t)h;
  Tree *t = node->tree;
  RustBuffer out = buffer_alloc(4 + t->views.len);
  int32_t n = 0;
  out.len = 4;
  for (int32_t i = t->items[node->index].parent; i >= 0; i = t->items[i].parent) {
    if (!t->items[i].id) continue;
    size_t id_size = 4 + (uint32_t)get_i32(t->items[i].id), name_size = 4 + (uint32_t)get_i32(t->items[i].name);
    memcpy(out.data + out.len, t->items[i].id, id_size);
    memcpy(out.data + out.len + id_size, t->items[i].name, name_size);
    out.len += id_size + name_size;
    n++;
  }
  put_i32(out.data, n);
  uniffi_zenronix_uniffi_fn_free_collectionviewnodeitem(h, s);
  return out;
}

/*
 * ---- crypto: keys are base64 strings; an EncString is base64 of a 12-byte nonce, the AES-256-GCM
 * ciphertext and its 16-byte tag; keys shared with a public key are RSA-OAEP; private keys are
 * kept as PKCS#8 PEM and public keys as DER SubjectPublicKeyInfo ----
 */

/* The crypto client is the root client itself, so it sees the keys the root client keeps. */
uint64_t uniffi_zenronix_uniffi_fn_method_client_crypto(uint64_t h, RustCallStatus *s) { (void)s; return h; }

uint64_t uniffi_zenronix_uniffi_fn_clone_cryptoclient(uint64_t h, RustCallStatus *s) { return uniffi_zenronix_uniffi_fn_clone_client(h, s); }

void uniffi_zenronix_uniffi_fn_free_cryptoclient(uint64_t h, RustCallStatus *s) { uniffi_zenronix_uniffi_fn_free_client(h, s); }

static char *text_of(const uint8_t *data, size_t n) {
  char *text = malloc(n + 1);
  memcpy(text, data, n);
  text[n] = 0;
  return text;
}

/* A length-prefixed string as a new C string, stepping over it. */
static char *read_text(const uint8_t **p) {
  int32_t n = get_i32(*p);
  char *text = text_of(*p + 4, (size_t)n);
  *p += 4 + n;
  return text;
}

static char *read_optional_text(const uint8_t **p) { return *(*p)++ ? read_text(p) : NULL; }

static char *base64(const uint8_t *data, size_t n) {
  char *text = malloc(4 * ((n + 2) / 3) + 1);
  EVP_EncodeBlock((unsigned char *)text, data, (int)n);
  return text;
}

/* The bytes of a base64 text into a new buffer, and their count; -1 when it isn't base64. */
static int unbase64(const char *text, uint8_t **out) {
  size_t n = strlen(text);
  *out = malloc(n / 4 * 3 + 1);
  int len = n % 4 ? -1 : EVP_DecodeBlock(*out, (const unsigned char *)text, (int)n);
  for (; len > 0 && n > 0 && text[n - 1] == '='; n--) len--;
  if (len < 0) {
    free(*out);
    *out = NULL;
  }
  return len;
}

static int is_key(int len) { return len == 32 || len == 48; }

static char *encrypt_bytes(const uint8_t *key, int key_len, const uint8_t *plain, size_t n) {
  uint8_t *out = malloc(n + 28);
  int len;
  getrandom(out, 12, 0);
  EVP_CIPHER_CTX *c = EVP_CIPHER_CTX_new();
  EVP_EncryptInit_ex(c, EVP_aes_256_gcm(), NULL, key + key_len - 32, out);
  EVP_EncryptUpdate(c, out + 12, &len, plain, (int)n);
  EVP_EncryptFinal_ex(c, out + 12 + len, &len);
  EVP_CIPHER_CTX_ctrl(c, EVP_CTRL_GCM_GET_TAG, 16, out + 12 + n);
  EVP_CIPHER_CTX_free(c);
  char *text = base64(out, n + 28);
  free(out);
  return text;
}

static char *encrypt_text(const uint8_t *key, int key_len, const char *text) {
  return encrypt_bytes(key, key_len, (const uint8_t *)text, strlen(text));
}

/* What an EncString holds (with a 0 after it) and its length, or NULL when the key doesn't open it. */
static uint8_t *decrypt_bytes(const uint8_t *key, int key_len, const char *enc, int *n) {
  uint8_t *raw;
  int raw_len = unbase64(enc, &raw), len, ok = 0;
  uint8_t *plain = raw_len >= 28 ? calloc((size_t)raw_len - 27, 1) : NULL;
  if (plain) {
    EVP_CIPHER_CTX *c = EVP_CIPHER_CTX_new();
    EVP_DecryptInit_ex(c, EVP_aes_256_gcm(), NULL, key + key_len - 32, raw);
    EVP_DecryptUpdate(c, plain, &len, raw + 12, raw_len - 28);
    EVP_CIPHER_CTX_ctrl(c, EVP_CTRL_GCM_SET_TAG, 16, raw + raw_len - 16);
    ok = EVP_DecryptFinal_ex(c, plain + len, &len) > 0;
    EVP_CIPHER_CTX_free(c);
    *n = raw_len - 28;
  }
  free(raw);
  if (!ok) {
    free(plain);
    plain = NULL;
  }
  return plain;
}

/* Kdf: variant 1 PBKDF2-SHA256 (iterations), 2 Argon2id (iterations, memory in MiB, parallelism). */
static const uint8_t *read_kdf(const uint8_t *p, int32_t kdf[4]) {
  kdf[0] = get_i32(p);
  int count = kdf[0] == 1 ? 1 : 3;
  for (int i = 1; i <= count; i++) kdf[i] = get_i32(p + 4 * i);
  return p + 4 + 4 * count;
}

/* The 32-byte key that a password or PIN gives under the KDF, salted by the email; 0 when the settings don't work. */
static int derive_key(const char *secret, const char *email, const int32_t kdf[4], uint8_t out[32]) {
  if (kdf[0] == 1) {
    return kdf[1] > 0 && PKCS5_PBKDF2_HMAC(secret, (int)strlen(secret), (const uint8_t *)email, (int)strlen(email), kdf[1], EVP_sha256(), 32, out);
  }
  uint8_t salt[32];
  EVP_Digest(email, strlen(email), salt, NULL, EVP_sha256(), NULL);
  return argon2id_hash_raw((uint32_t)kdf[1], (uint32_t)kdf[2] * 1024, (uint32_t)kdf[3], secret, strlen(secret), salt, 32, out, 32) == ARGON2_OK;
}

/* RSA-OAEP with the key's public or private half; NULL when it fails. */
static uint8_t *rsa(EVP_PKEY *key, int decrypt, const uint8_t *in, size_t n, size_t *out_len) {
  EVP_PKEY_CTX *ctx = EVP_PKEY_CTX_new(key, NULL);
  uint8_t *out = NULL;
  int ready = (decrypt ? EVP_PKEY_decrypt_init(ctx) : EVP_PKEY_encrypt_init(ctx)) > 0 &&
              EVP_PKEY_CTX_set_rsa_padding(ctx, RSA_PKCS1_OAEP_PADDING) > 0 &&
              (decrypt ? EVP_PKEY_decrypt(ctx, NULL, out_len, in, n) : EVP_PKEY_encrypt(ctx, NULL, out_len, in, n)) > 0;
  if (ready) {
    out = malloc(*out_len);
    if ((decrypt ? EVP_PKEY_decrypt(ctx, out, out_len, in, n) : EVP_PKEY_encrypt(ctx, out, out_len, in, n)) <= 0) {
      free(out);
      out = NULL;
    }
  }
  EVP_PKEY_CTX_free(ctx);
  return out;
}

/* Bytes encrypted for a public key, as base64. */
static char *seal(EVP_PKEY *public_key, const uint8_t *data, size_t n) {
  size_t len;
  uint8_t *sealed = rsa(public_key, 0, data, n, &len);
  char *text = base64(sealed, len);
  free(sealed);
  return text;
}

static char *user_key_for_public_key(Client *c, EVP_PKEY *public_key) {
  return seal(public_key, c->user_key, (size_t)c->user_key_len);
}

/* What a master key makes of its password for a purpose (1 the server's check, 2 this device's): HMAC-SHA256, base64. */
static char *password_hash(const uint8_t master[32], const char *password, uint8_t purpose) {
  uint8_t hash[32];
  size_t n = strlen(password);
  uint8_t *input = malloc(n + 1);
  input[0] = purpose;
  memcpy(input + 1, password, n);
  HMAC(EVP_sha256(), master, 32, input, n + 1, hash, NULL);
  free(input);
  return base64(hash, 32);
}

/* A record of one to three strings, each length-prefixed. */
static RustBuffer strings_record(const char *a, const char *b, const char *c) {
  RustBuffer r = buffer_alloc(12 + strlen(a) + (b ? strlen(b) : 0) + (c ? strlen(c) : 0));
  r.len = 0;
  put_view_string(&r, a, strlen(a));
  if (b) put_view_string(&r, b, strlen(b));
  if (c) put_view_string(&r, c, strlen(c));
  return r;
}

static RustBuffer text_result(char *text) {
  RustBuffer b = text_buffer(text, strlen(text));
  free(text);
  return b;
}

/* The client a crypto method runs on, when its user key is unlocked; else the status says so. */
static Client *unlocked(uint64_t h, RustCallStatus *s) {
  Client *c = (Client *)(uintptr_t)h;
  if (c->user_key_len > 0) return c;
  status_fail(s, 1, "user crypto is not initialized");
  return NULL;
}

/* Takes the user key, and the private key it wraps when one is given; 0 when the private key doesn't open. */
static int set_user_key(Client *c, const uint8_t *key, int len, const char *private_key) {
  EVP_PKEY *pkey = NULL;
  if (private_key) {
    int n;
    uint8_t *pem = decrypt_bytes(key, len, private_key, &n);
    BIO *bio = pem ? BIO_new_mem_buf(pem, n) : NULL;
    pkey = bio ? PEM_read_bio_PrivateKey(bio, NULL, NULL, NULL) : NULL;
    BIO_free(bio);
    free(pem);
    if (pkey == NULL) return 0;
  }
  EVP_PKEY_free(c->private_key);
  c->private_key = pkey;
  memcpy(c->user_key, key, (size_t)len);
  c->user_key_len = len;
  forget_organizations(c);
  return 1;
}

/* InitUserCryptoRequest: kdf, email, optional private key, method (1 password, 2 decrypted key, 3 PIN). */
uint64_t uniffi_zenronix_uniffi_fn_method_cryptoclient_initialize_user_crypto(uint64_t h, RustBuffer request) {
  Client *c = (Client *)(uintptr_t)h;
  Future *f = future_new();
  int32_t kdf[4];
  const uint8_t *p = read_kdf(request.data, kdf);
  char *email = read_text(&p), *private_key = *p++ ? read_text(&p) : NULL;
  int32_t method = get_i32(p);
  p += 4;
  char *secret = read_text(&p), *wrapped = method == 2 ? NULL : read_text(&p);
  uint8_t *key = NULL, unlock_key[32];
  int len = -1;
  if (method == 2) len = unbase64(secret, &key);
  else if (derive_key(secret, email, kdf, unlock_key)) key = decrypt_bytes(unlock_key, 32, wrapped, &len);
  if (key == NULL || !is_key(len)) future_fail(f, 1, method == 1 ? "wrong password" : method == 3 ? "wrong PIN" : "not a key");
  else if (!set_user_key(c, key, len, private_key)) future_fail(f, 1, "the user key does not open the private key");
  else {
    free(c->email);
    c->email = email;
    email = NULL;
    memcpy(c->kdf, kdf, sizeof kdf);
  }
  free(key);
  free(email);
  free(private_key);
  free(secret);
  free(wrapped);
  free(request.data);
  uniffi_zenronix_uniffi_fn_free_client(h, NULL);
  return (uint64_t)(uintptr_t)f;
}

/* ReinitUserCryptoRequest: a new user key and optional private key, for a client already unlocked. */
uint64_t uniffi_zenronix_uniffi_fn_method_cryptoclient_reinit_user_crypto(uint64_t h, RustBuffer request) {
  Future *f = future_new();
  Client *c = unlocked(h, &f->status);
  const uint8_t *p = request.data;
  char *user_key = read_text(&p), *private_key = *p ? (p++, read_text(&p)) : NULL;
  uint8_t *key = NULL;
  int len = unbase64(user_key, &key);
  if (c && !is_key(len)) future_fail(f, 1, "not a key");
  else if (c && !set_user_key(c, key, len, private_key)) future_fail(f, 1, "the user key does not open the private key");
  free(key);
  free(user_key);
  free(private_key);
  free(request.data);
  uniffi_zenronix_uniffi_fn_free_client(h, NULL);
  return (uint64_t)(uintptr_t)f;
}

/* InitOrgCryptoRequest: organization ids and their keys, encrypted for the user's public key. */
uint64_t uniffi_zenronix_uniffi_fn_method_cryptoclient_initialize_org_crypto(uint64_t h, RustBuffer request) {
  Future *f = future_new();
  Client *c = unlocked(h, &f->status);
  const uint8_t *p = request.data;
  int32_t count = get_i32(p);
  p += 4;
  if (c && c->private_key == NULL) {
    future_fail(f, 1, "user crypto has no private key");
    c = NULL;
  }
  if (c) forget_organizations(c);
  if (c) c->organizations = calloc((size_t)count + 1, sizeof(OrganizationKey));
  for (int i = 0; c && i < count; i++) {
    char *id = read_text(&p), *sealed_text = read_text(&p);
    uint8_t *sealed, *key = NULL;
    size_t len = 0;
    int sealed_len = unbase64(sealed_text, &sealed);
    if (sealed_len > 0) key = rsa(c->private_key, 1, sealed, (size_t)sealed_len, &len);
    if (key && is_key((int)len)) {
      OrganizationKey *o = &c->organizations[c->organization_count++];
      o->id = id;
      memcpy(o->key, key, len);
      o->len = (int)len;
    } else {
      future_fail(f, 1, "an organization key does not open with the private key");
      free(id);
      forget_organizations(c);
      c = NULL;
    }
    free(key);
    free(sealed);
    free(sealed_text);
  }
  free(request.data);
  uniffi_zenronix_uniffi_fn_free_client(h, NULL);
  return (uint64_t)(uintptr_t)f;
}

uint64_t uniffi_zenronix_uniffi_fn_method_cryptoclient_get_user_encryption_key(uint64_t h) {
  Future *f = future_new();
  Client *c = unlocked(h, &f->status);
  if (c) f->buffer = text_result(base64(c->user_key, (size_t)c->user_key_len));
  uniffi_zenronix_uniffi_fn_free_client(h, NULL);
  return (uint64_t)(uintptr_t)f;
}

/* A 48-byte key's id (its first 16 bytes, as a UUID); none for a 32-byte key. Returns an optional string. */
RustBuffer uniffi_zenronix_uniffi_fn_method_cryptoclient_get_key_id_for_symmetric_key(uint64_t h, RustBuffer key_text, RustCallStatus *s) {
  char *text = text_of(key_text.data, key_text.len), id[37];
  uint8_t *key;
  int len = unbase64(text, &key);
  RustBuffer out = { 0, 0, NULL };
  if (!is_key(len)) status_fail(s, 1, "not a key");
  else if (len == 32) out = buffer_alloc(1);
  else {
    for (int i = 0, at = 0; i < 16; i++) at += sprintf(id + at, i == 4 || i == 6 || i == 8 || i == 10 ? "-%02x" : "%02x", key[i]);
    out = buffer_alloc(41);
    out.data[0] = 1;
    out.len = 1;
    put_view_string(&out, id, 36);
  }
  free(key);
  free(text);
  free(key_text.data);
  uniffi_zenronix_uniffi_fn_free_client(h, NULL);
  return out;
}

/* The user key in the form with an id: the key itself, or the one the upgrade token wraps under it. */
RustBuffer uniffi_zenronix_uniffi_fn_method_cryptoclient_get_upgraded_user_key(uint64_t h, RustBuffer token, RustCallStatus *s) {
  Client *c = unlocked(h, s);
  RustBuffer out = { 0, 0, NULL };
  char *wrapped = token.data[0] ? text_of(token.data + 5, (size_t)get_i32(token.data + 1)) : NULL;
  int len = 0;
  uint8_t *upgraded = c && wrapped && c->user_key_len == 32 ? decrypt_bytes(c->user_key, 32, wrapped, &len) : NULL;
  if (c && c->user_key_len == 48) out = text_result(base64(c->user_key, 48));
  else if (c && wrapped == NULL) status_fail(s, 1, "the user key needs an upgrade token");
  else if (c && (upgraded == NULL || len != 48)) status_fail(s, 1, "the upgrade token does not hold an upgraded user key");
  else if (c) out = text_result(base64(upgraded, 48));
  free(upgraded);
  free(wrapped);
  free(token.data);
  uniffi_zenronix_uniffi_fn_free_client(h, NULL);
  return out;
}

/* UpdatePasswordResponse / UpdateKdfResponse: the new master key's hash of the password, and the user key it wraps. */
static uint64_t update_response(uint64_t h, RustBuffer password_text, const int32_t *new_kdf) {
  Future *f = future_new();
  Client *c = unlocked(h, &f->status);
  char *password = text_of(password_text.data, password_text.len);
  uint8_t master[32];
  if (c && !derive_key(password, c->email, new_kdf ? new_kdf : c->kdf, master)) future_fail(f, 1, "the KDF settings do not work");
  else if (c) {
    char *hash_text = password_hash(master, password, 1), *new_key = encrypt_bytes(master, 32, c->user_key, (size_t)c->user_key_len);
    f->buffer = strings_record(hash_text, new_key, NULL);
    free(hash_text);
    free(new_key);
  }
  free(password);
  free(password_text.data);
  uniffi_zenronix_uniffi_fn_free_client(h, NULL);
  return (uint64_t)(uintptr_t)f;
}

uint64_t uniffi_zenronix_uniffi_fn_method_cryptoclient_make_update_password(uint64_t h, RustBuffer password) {
  return update_response(h, password, NULL);
}

uint64_t uniffi_zenronix_uniffi_fn_method_cryptoclient_make_update_kdf(uint64_t h, RustBuffer password, RustBuffer kdf_buffer) {
  int32_t kdf[4];
  read_kdf(kdf_buffer.data, kdf);
  free(kdf_buffer.data);
  return update_response(h, password, kdf);
}

/* The user key under the key the PIN derives, and the PIN under the user key (DerivePinKeyResponse and EnrollPinResponse alike). */
static RustBuffer pin_response(Client *c, const char *pin, RustCallStatus *s) {
  uint8_t pin_key[32];
  if (!derive_key(pin, c->email, c->kdf, pin_key)) {
    status_fail(s, 1, "the KDF settings do not work");
    return (RustBuffer){ 0, 0, NULL };
  }
  char *protected_key = encrypt_bytes(pin_key, 32, c->user_key, (size_t)c->user_key_len), *encrypted_pin = encrypt_text(c->user_key, c->user_key_len, pin);
  RustBuffer out = strings_record(protected_key, encrypted_pin, NULL);
  free(protected_key);
  free(encrypted_pin);
  return out;
}

/* The PIN an encrypted PIN holds, or NULL (with the status set) when the user key doesn't open it. */
static char *open_pin(Client *c, RustBuffer encrypted, RustCallStatus *s) {
  char *enc = text_of(encrypted.data, encrypted.len);
  int n;
  char *pin = c ? (char *)decrypt_bytes(c->user_key, c->user_key_len, enc, &n) : NULL;
  if (c && pin == NULL) status_fail(s, 1, "the user key does not open the encrypted PIN");
  free(enc);
  free(encrypted.data);
  return pin;
}

uint64_t uniffi_zenronix_uniffi_fn_method_cryptoclient_derive_pin_key(uint64_t h, RustBuffer pin_text) {
  Future *f = future_new();
  Client *c = unlocked(h, &f->status);
  char *pin = text_of(pin_text.data, pin_text.len);
  if (c) f->buffer = pin_response(c, pin, &f->status);
  free(pin);
  free(pin_text.data);
  uniffi_zenronix_uniffi_fn_free_client(h, NULL);
  return (uint64_t)(uintptr_t)f;
}

/* The PIN-protected user key for the PIN that an encrypted PIN holds. */
uint64_t uniffi_zenronix_uniffi_fn_method_cryptoclient_derive_pin_user_key(uint64_t h, RustBuffer encrypted_pin) {
  Future *f = future_new();
  Client *c = unlocked(h, &f->status);
  char *pin = open_pin(c, encrypted_pin, &f->status);
  if (pin) {
    RustBuffer response = pin_response(c, pin, &f->status);
    if (response.data) f->buffer = text_buffer((const char *)response.data + 4, (size_t)get_i32(response.data));
    free(response.data);
  }
  free(pin);
  uniffi_zenronix_uniffi_fn_free_client(h, NULL);
  return (uint64_t)(uintptr_t)f;
}

RustBuffer uniffi_zenronix_uniffi_fn_method_cryptoclient_enroll_pin(uint64_t h, RustBuffer pin_text, RustCallStatus *s) {
  Client *c = unlocked(h, s);
  char *pin = text_of(pin_text.data, pin_text.len);
  RustBuffer out = c ? pin_response(c, pin, s) : (RustBuffer){ 0, 0, NULL };
  free(pin);
  free(pin_text.data);
  uniffi_zenronix_uniffi_fn_free_client(h, NULL);
  return out;
}

RustBuffer uniffi_zenronix_uniffi_fn_method_cryptoclient_enroll_pin_with_encrypted_pin(uint64_t h, RustBuffer encrypted_pin, RustCallStatus *s) {
  Client *c = unlocked(h, s);
  char *pin = open_pin(c, encrypted_pin, s);
  RustBuffer out = pin ? pin_response(c, pin, s) : (RustBuffer){ 0, 0, NULL };
  free(pin);
  uniffi_zenronix_uniffi_fn_free_client(h, NULL);
  return out;
}

/* The user key encrypted for the organization's public key (base64 DER), for an admin to reset the password. */
RustBuffer uniffi_zenronix_uniffi_fn_method_cryptoclient_enroll_admin_password_reset(uint64_t h, RustBuffer public_key_text, RustCallStatus *s) {
  Client *c = unlocked(h, s);
  char *text = text_of(public_key_text.data, public_key_text.len);
  uint8_t *der;
  int len = unbase64(text, &der);
  const uint8_t *at = der;
  EVP_PKEY *public_key = len > 0 ? d2i_PUBKEY(NULL, &at, len) : NULL;
  RustBuffer out = { 0, 0, NULL };
  if (c && public_key == NULL) status_fail(s, 1, "not a public key");
  else if (c) out = text_result(user_key_for_public_key(c, public_key));
  EVP_PKEY_free(public_key);
  free(der);
  free(text);
  free(public_key_text.data);
  uniffi_zenronix_uniffi_fn_free_client(h, NULL);
  return out;
}

/* DeriveKeyConnectorRequest: the master key (base64) that the password gives, once it opens the user key. */
RustBuffer uniffi_zenronix_uniffi_fn_method_cryptoclient_derive_key_connector(uint64_t h, RustBuffer request, RustCallStatus *s) {
  const uint8_t *p = request.data;
  char *wrapped = read_text(&p), *password = read_text(&p);
  int32_t kdf[4];
  p = read_kdf(p, kdf);
  char *email = read_text(&p);
  uint8_t master[32], *key = NULL;
  int len = 0;
  if (derive_key(password, email, kdf, master)) key = decrypt_bytes(master, 32, wrapped, &len);
  RustBuffer out = { 0, 0, NULL };
  if (key == NULL || !is_key(len)) status_fail(s, 1, "wrong password");
  else out = text_result(base64(master, 32));
  free(key);
  free(wrapped);
  free(password);
  free(email);
  free(request.data);
  uniffi_zenronix_uniffi_fn_free_client(h, NULL);
  return out;
}

/*
 * RotateableKeySet for a passkey's PRF output (base64): a new RSA key pair; the user key encrypted
 * for its public key, the public key under the user key, the private key under SHA-256 of the PRF.
 */
RustBuffer uniffi_zenronix_uniffi_fn_method_cryptoclient_make_prf_user_key_set(uint64_t h, RustBuffer prf_text, RustCallStatus *s) {
  Client *c = unlocked(h, s);
  char *text = text_of(prf_text.data, prf_text.len);
  uint8_t *prf, prf_key[32], *der = NULL;
  int prf_len = unbase64(text, &prf);
  RustBuffer out = { 0, 0, NULL };
  if (c && prf_len <= 0) status_fail(s, 1, "the PRF output is not base64");
  else if (c) {
    EVP_Digest(prf, (size_t)prf_len, prf_key, NULL, EVP_sha256(), NULL);
    EVP_PKEY *pair = EVP_PKEY_Q_keygen(NULL, NULL, "RSA", (size_t)2048);
    int der_len = i2d_PUBKEY(pair, &der);
    BIO *bio = BIO_new(BIO_s_mem());
    PEM_write_bio_PrivateKey(bio, pair, NULL, NULL, 0, NULL, NULL);
    char *pem;
    long pem_len = BIO_get_mem_data(bio, &pem);
    char *encapsulated = user_key_for_public_key(c, pair), *public_key = encrypt_bytes(c->user_key, c->user_key_len, der, (size_t)der_len),
         *private_key = encrypt_bytes(prf_key, 32, (const uint8_t *)pem, (size_t)pem_len);
    out = strings_record(encapsulated, public_key, private_key);
    free(encapsulated);
    free(public_key);
    free(private_key);
    BIO_free(bio);
    OPENSSL_free(der);
    EVP_PKEY_free(pair);
  }
  free(prf);
  free(text);
  free(prf_text.data);
  uniffi_zenronix_uniffi_fn_free_client(h, NULL);
  return out;
}

/* Key bytes as the bindings lower a ByteArray: a 4-byte length, then the bytes. */
static int key_bytes(RustBuffer b, RustCallStatus *s) {
  if (!is_key(get_i32(b.data))) status_fail(s, 1, "a key is 32 or 48 bytes");
  return is_key(get_i32(b.data)) ? get_i32(b.data) : 0;
}

RustBuffer uniffi_zenronix_uniffi_fn_method_cryptoclient_symmetric_encrypt_string(uint64_t h, RustBuffer plain, RustBuffer key, RustCallStatus *s) {
  int len = key_bytes(key, s);
  RustBuffer out = len ? text_result(encrypt_bytes(key.data + 4, len, plain.data, plain.len)) : (RustBuffer){ 0, 0, NULL };
  free(plain.data);
  free(key.data);
  uniffi_zenronix_uniffi_fn_free_client(h, NULL);
  return out;
}

/* What an EncString holds under the key: as text, or as bytes with their length first. */
static RustBuffer symmetric_decrypt(uint64_t h, RustBuffer enc, RustBuffer key, int as_bytes, RustCallStatus *s) {
  int len = key_bytes(key, s), n = 0;
  char *text = text_of(enc.data, enc.len);
  uint8_t *plain = len ? decrypt_bytes(key.data + 4, len, text, &n) : NULL;
  RustBuffer out = { 0, 0, NULL };
  if (len && plain == NULL) status_fail(s, 1, "the key does not open the EncString");
  else if (plain && as_bytes) {
    out = buffer_alloc(4 + (uint64_t)n);
    put_i32(out.data, n);
    memcpy(out.data + 4, plain, (size_t)n);
  } else if (plain) out = text_buffer((const char *)plain, (size_t)n);
  free(plain);
  free(text);
  free(enc.data);
  free(key.data);
  uniffi_zenronix_uniffi_fn_free_client(h, NULL);
  return out;
}

RustBuffer uniffi_zenronix_uniffi_fn_method_cryptoclient_symmetric_decrypt_string(uint64_t h, RustBuffer enc, RustBuffer key, RustCallStatus *s) {
  return symmetric_decrypt(h, enc, key, 0, s);
}

RustBuffer uniffi_zenronix_uniffi_fn_method_cryptoclient_unwrap_symmetric_key(uint64_t h, RustBuffer wrapped, RustBuffer key, RustCallStatus *s) {
  return symmetric_decrypt(h, wrapped, key, 1, s);
}

/* ---- collections' encryption: a collection's name is an EncString under its organization's key ---- */

static OrganizationKey *organization_key(Client *c, const uint8_t *id) {
  for (int i = 0; i < c->organization_count; i++)
    if ((size_t)get_i32(id) == strlen(c->organizations[i].id) && memcmp(id + 4, c->organizations[i].id, (size_t)get_i32(id)) == 0)
      return &c->organizations[i];
  return NULL;
}

static void append(RustBuffer *out, const void *data, size_t n) {
  *out = buffer_reserve(*out, n);
  memcpy(out->data + out->len, data, n);
  out->len += n;
}

/*
 * Appends one collection or view (optional id, organization id, name) with its name encrypted or
 * decrypted under the organization's key, stepping over it; 0 when no key opens it.
 */
static int convert_collection(Client *c, const uint8_t **p, int encrypt, RustBuffer *out) {
  const uint8_t *start = *p;
  if (*(*p)++) skip_string(p);
  const uint8_t *organization = skip_string(p), *name_at = *p;
  char *name = read_text(p);
  OrganizationKey *key = organization_key(c, organization);
  int n = 0;
  char *converted = key == NULL ? NULL : encrypt ? encrypt_text(key->key, key->len, name) : (char *)decrypt_bytes(key->key, key->len, name, &n);
  if (converted) {
    uint8_t len[4];
    put_i32(len, (int32_t)strlen(converted));
    append(out, start, (size_t)(name_at - start));
    append(out, len, 4);
    append(out, converted, strlen(converted));
  }
  int ok = converted != NULL;
  free(name);
  free(converted);
  return ok;
}

/* One collection, or a list of them (a 4-byte count first); a failure is the typed MissingKey error. */
static RustBuffer convert_collections(uint64_t h, RustBuffer input, int list, int encrypt, RustCallStatus *s) {
  const uint8_t *p = input.data + (list ? 4 : 0);
  int32_t count = list ? get_i32(input.data) : 1;
  RustBuffer out = { 0, 0, NULL };
  if (list) append(&out, input.data, 4);
  int ok = 1;
  for (int32_t i = 0; ok && i < count; i++) ok = convert_collection((Client *)(uintptr_t)h, &p, encrypt, &out);
  if (!ok) {
    status_fail(s, 1, "no key held for the organization opens the collection");
    free(out.data);
    out = (RustBuffer){ 0, 0, NULL };
  }
  free(input.data);
  uniffi_zenronix_uniffi_fn_free_client(h, NULL);
  return out;
}

RustBuffer uniffi_zenronix_uniffi_fn_method_collectionsclient_decrypt(uint64_t h, RustBuffer c, RustCallStatus *s) { return convert_collections(h, c, 0, 0, s); }
RustBuffer uniffi_zenronix_uniffi_fn_method_collectionsclient_decrypt_list(uint64_t h, RustBuffer c, RustCallStatus *s) { return convert_collections(h, c, 1, 0, s); }
RustBuffer uniffi_zenronix_uniffi_fn_method_collectionsclient_encrypt(uint64_t h, RustBuffer v, RustCallStatus *s) { return convert_collections(h, v, 0, 1, s); }
RustBuffer uniffi_zenronix_uniffi_fn_method_collectionsclient_encrypt_list(uint64_t h, RustBuffer v, RustCallStatus *s) { return convert_collections(h, v, 1, 1, s); }

/* DecryptCollectionListResult: the views that opened, then the collections (as given) that didn't. */
RustBuffer uniffi_zenronix_uniffi_fn_method_collectionsclient_decrypt_list_with_failures(uint64_t h, RustBuffer c, RustCallStatus *s) {
  (void)s;
  RustBuffer successes = buffer_alloc(4), failures = buffer_alloc(4);
  const uint8_t *p = c.data + 4;
  int32_t done = 0, failed = 0;
  for (int32_t i = 0; i < get_i32(c.data); i++) {
    const uint8_t *start = p;
    if (convert_collection((Client *)(uintptr_t)h, &p, 0, &successes)) done++;
    else {
      append(&failures, start, (size_t)(p - start));
      failed++;
    }
  }
  put_i32(successes.data, done);
  put_i32(failures.data, failed);
  append(&successes, failures.data, failures.len);
  free(failures.data);
  free(c.data);
  uniffi_zenronix_uniffi_fn_free_client(h, NULL);
  return successes;
}

/*
 * ---- auth, login and registration: the auth, login and registration clients are the root client
 * itself. Registration keeps accounts in memory, for every client, as a server would: pre-login
 * and login read them back ----
 */

uint64_t uniffi_zenronix_uniffi_fn_method_client_auth(uint64_t h, RustCallStatus *s) { (void)s; return h; }
uint64_t uniffi_zenronix_uniffi_fn_method_authclient_login(uint64_t h, RustCallStatus *s) { (void)s; return h; }
uint64_t uniffi_zenronix_uniffi_fn_method_authclient_registration(uint64_t h, RustCallStatus *s) { (void)s; return h; }
uint64_t uniffi_zenronix_uniffi_fn_clone_authclient(uint64_t h, RustCallStatus *s) { return uniffi_zenronix_uniffi_fn_clone_client(h, s); }
void uniffi_zenronix_uniffi_fn_free_authclient(uint64_t h, RustCallStatus *s) { uniffi_zenronix_uniffi_fn_free_client(h, s); }
uint64_t uniffi_zenronix_uniffi_fn_clone_loginclient(uint64_t h, RustCallStatus *s) { return uniffi_zenronix_uniffi_fn_clone_client(h, s); }
void uniffi_zenronix_uniffi_fn_free_loginclient(uint64_t h, RustCallStatus *s) { uniffi_zenronix_uniffi_fn_free_client(h, s); }
uint64_t uniffi_zenronix_uniffi_fn_clone_registrationclient(uint64_t h, RustCallStatus *s) { return uniffi_zenronix_uniffi_fn_clone_client(h, s); }
void uniffi_zenronix_uniffi_fn_free_registrationclient(uint64_t h, RustCallStatus *s) { uniffi_zenronix_uniffi_fn_free_client(h, s); }

static char *public_key_text(EVP_PKEY *pair) {
  uint8_t *der = NULL;
  int n = i2d_PUBKEY(pair, &der);
  char *text = base64(der, (size_t)n);
  OPENSSL_free(der);
  return text;
}

/* The private key as PKCS#8 PEM, wrapped by the key. */
static char *wrapped_private_key(EVP_PKEY *pair, const uint8_t *key, int len) {
  BIO *bio = BIO_new(BIO_s_mem());
  PEM_write_bio_PrivateKey(bio, pair, NULL, NULL, 0, NULL, NULL);
  char *pem;
  long n = BIO_get_mem_data(bio, &pem);
  char *wrapped = encrypt_bytes(key, len, (const uint8_t *)pem, (size_t)n);
  BIO_free(bio);
  return wrapped;
}

static EVP_PKEY *read_public_key(const char *text) {
  uint8_t *der;
  int len = unbase64(text, &der);
  const uint8_t *at = der;
  EVP_PKEY *key = len > 0 ? d2i_PUBKEY(NULL, &at, len) : NULL;
  free(der);
  return key;
}

/*
 * A new account's keys: a random user key, wrapped by the master key (from the password, or random
 * without one), with the password's server hash, and an RSA key pair whose private key the user key wraps.
 */
typedef struct { uint8_t user_key[32], master[32]; char *hash, *encrypted_user_key, *public_key, *private_key; EVP_PKEY *pair; } NewKeys;

static int new_keys(NewKeys *k, const char *password, const char *email, const int32_t kdf[4]) {
  memset(k, 0, sizeof *k);
  getrandom(k->user_key, 32, 0);
  if (password == NULL) getrandom(k->master, 32, 0);
  else if (!derive_key(password, email, kdf, k->master)) return 0;
  k->hash = password ? password_hash(k->master, password, 1) : NULL;
  k->encrypted_user_key = encrypt_bytes(k->master, 32, k->user_key, 32);
  k->pair = EVP_PKEY_Q_keygen(NULL, NULL, "RSA", (size_t)2048);
  k->public_key = public_key_text(k->pair);
  k->private_key = wrapped_private_key(k->pair, k->user_key, 32);
  return 1;
}

static void free_new_keys(NewKeys *k) {
  free(k->hash);
  free(k->encrypted_user_key);
  free(k->public_key);
  free(k->private_key);
  EVP_PKEY_free(k->pair);
}

typedef struct Account { struct Account *next; char *email, *hash, *user_key, *private_key; int32_t kdf[4]; } Account;

static Account *accounts;
static pthread_mutex_t accounts_lock = PTHREAD_MUTEX_INITIALIZER;

/* The account for an email, copied out under the lock (the caller frees it), or NULL. */
static Account *find_account(const char *email) {
  Account *copy = NULL;
  pthread_mutex_lock(&accounts_lock);
  for (Account *a = accounts; a && !copy; a = a->next)
    if (strcmp(a->email, email) == 0) {
      copy = calloc(1, sizeof *copy);
      *copy = *a;
      copy->hash = a->hash ? strdup(a->hash) : NULL;
      copy->user_key = strdup(a->user_key);
      copy->private_key = strdup(a->private_key);
    }
  pthread_mutex_unlock(&accounts_lock);
  return copy;
}

static void free_account(Account *a) {
  if (a) {
    free(a->hash);
    free(a->user_key);
    free(a->private_key);
    free(a);
  }
}

/* Keeps a new account; 0 when the email already has one. */
static int store_account(const char *email, const char *hash, const char *user_key, const char *private_key, const int32_t kdf[4]) {
  Account *existing = find_account(email);
  free_account(existing);
  if (existing) return 0;
  Account *a = calloc(1, sizeof *a);
  a->email = strdup(email);
  a->hash = hash ? strdup(hash) : NULL;
  a->user_key = strdup(user_key);
  a->private_key = strdup(private_key);
  if (kdf) memcpy(a->kdf, kdf, sizeof a->kdf);
  pthread_mutex_lock(&accounts_lock);
  a->next = accounts;
  accounts = a;
  pthread_mutex_unlock(&accounts_lock);
  return 1;
}

static Future *future_done(uint64_t h, Future *f) {
  uniffi_zenronix_uniffi_fn_free_client(h, NULL);
  return f;
}

#define FUTURE_HANDLE(h, f) ((uint64_t)(uintptr_t)future_done((h), (f)))

/* PasswordPreloginResponse: the account's KDF. */
uint64_t uniffi_zenronix_uniffi_fn_method_loginclient_get_password_prelogin(uint64_t h, RustBuffer email_text) {
  Future *f = future_new();
  char *email = text_of(email_text.data, email_text.len);
  Account *a = find_account(email);
  if (a == NULL) future_fail(f, 1, "no account for this email");
  else {
    f->buffer = buffer_alloc(a->kdf[0] == 1 ? 8 : 16);
    for (int i = 0; i < (a->kdf[0] == 1 ? 2 : 4); i++) put_i32(f->buffer.data + 4 * i, a->kdf[i]);
  }
  free_account(a);
  free(email);
  free(email_text.data);
  return FUTURE_HANDLE(h, f);
}

/* PasswordLoginRequest (email, password, KDF) to LoginResponse: the wrapped user key and private key. */
uint64_t uniffi_zenronix_uniffi_fn_method_loginclient_login_via_password(uint64_t h, RustBuffer request) {
  Future *f = future_new();
  const uint8_t *p = request.data;
  char *email = read_text(&p), *password = read_text(&p), *hash = NULL;
  int32_t kdf[4];
  read_kdf(p, kdf);
  Account *a = find_account(email);
  uint8_t master[32];
  if (a && a->hash && derive_key(password, email, kdf, master)) hash = password_hash(master, password, 1);
  if (a == NULL) future_fail(f, 1, "no account for this email");
  else if (a->hash == NULL) future_fail(f, 1, "the account has no master password");
  else if (hash == NULL || strcmp(hash, a->hash) != 0) future_fail(f, 1, "wrong password");
  else f->buffer = strings_record(a->user_key, a->private_key, NULL);
  free_account(a);
  free(hash);
  free(email);
  free(password);
  free(request.data);
  return FUTURE_HANDLE(h, f);
}

/* User and JIT password registration (email, password, KDF[, organization public key]): the account, and its wrapped user key. */
static uint64_t register_with_password(uint64_t h, RustBuffer request, int with_organization) {
  Future *f = future_new();
  const uint8_t *p = request.data;
  char *email = read_text(&p), *password = read_text(&p);
  int32_t kdf[4];
  p = read_kdf(p, kdf);
  char *organization_text = with_organization ? read_text(&p) : NULL;
  EVP_PKEY *organization = organization_text ? read_public_key(organization_text) : NULL;
  NewKeys k;
  if (with_organization && organization == NULL) future_fail(f, 1, "not a public key");
  else if (!new_keys(&k, password, email, kdf)) future_fail(f, 1, "the KDF settings do not work");
  else {
    if (!store_account(email, k.hash, k.encrypted_user_key, k.private_key, kdf)) future_fail(f, 1, "an account exists for this email");
    else f->buffer = strings_record(k.encrypted_user_key, NULL, NULL);
    free_new_keys(&k);
  }
  EVP_PKEY_free(organization);
  free(organization_text);
  free(email);
  free(password);
  free(request.data);
  return FUTURE_HANDLE(h, f);
}

uint64_t uniffi_zenronix_uniffi_fn_method_registrationclient_post_keys_for_user_password_registration(uint64_t h, RustBuffer request) {
  return register_with_password(h, request, 0);
}

uint64_t uniffi_zenronix_uniffi_fn_method_registrationclient_post_keys_for_jit_password_registration(uint64_t h, RustBuffer request) {
  return register_with_password(h, request, 1);
}

/* TdeRegistrationRequest (email, organization public key): an account without a password; the user key itself and the private key. */
uint64_t uniffi_zenronix_uniffi_fn_method_registrationclient_post_keys_for_tde_registration(uint64_t h, RustBuffer request) {
  Future *f = future_new();
  const uint8_t *p = request.data;
  char *email = read_text(&p), *organization_text = read_text(&p);
  EVP_PKEY *organization = read_public_key(organization_text);
  NewKeys k;
  if (organization == NULL) future_fail(f, 1, "not a public key");
  else {
    new_keys(&k, NULL, email, NULL);
    char *user_key = base64(k.user_key, 32);
    if (!store_account(email, NULL, k.encrypted_user_key, k.private_key, NULL)) future_fail(f, 1, "an account exists for this email");
    else f->buffer = strings_record(user_key, k.private_key, NULL);
    free(user_key);
    free_new_keys(&k);
  }
  EVP_PKEY_free(organization);
  free(organization_text);
  free(email);
  free(request.data);
  return FUTURE_HANDLE(h, f);
}

/* Key-connector keys: a random master key for the connector, the user key it wraps, and the key pair. */
static RustBuffer key_connector_keys(void) {
  NewKeys k;
  new_keys(&k, NULL, NULL, NULL);
  char *master = base64(k.master, 32);
  RustBuffer out = strings_record(master, k.encrypted_user_key, k.public_key);
  put_view_string((out = buffer_reserve(out, 4 + strlen(k.private_key)), &out), k.private_key, strlen(k.private_key));
  free(master);
  free_new_keys(&k);
  return out;
}

uint64_t uniffi_zenronix_uniffi_fn_method_registrationclient_post_keys_for_key_connector_registration(uint64_t h, RustBuffer url, RustBuffer organization) {
  Future *f = future_new();
  if (url.len == 0 || organization.len == 0) future_fail(f, 1, "the key connector and the organization must be named");
  else f->buffer = key_connector_keys();
  free(url.data);
  free(organization.data);
  return FUTURE_HANDLE(h, f);
}

RustBuffer uniffi_zenronix_uniffi_fn_method_authclient_make_key_connector_keys(uint64_t h, RustCallStatus *s) {
  (void)s;
  future_done(h, NULL);
  return key_connector_keys();
}

/* RegisterKeyResponse: what password registration would post, without posting it. */
RustBuffer uniffi_zenronix_uniffi_fn_method_authclient_make_register_keys(uint64_t h, RustBuffer password_text, RustBuffer email_text, RustBuffer kdf_buffer, RustCallStatus *s) {
  char *password = text_of(password_text.data, password_text.len), *email = text_of(email_text.data, email_text.len);
  int32_t kdf[4];
  read_kdf(kdf_buffer.data, kdf);
  NewKeys k;
  RustBuffer out = { 0, 0, NULL };
  if (!new_keys(&k, password, email, kdf)) status_fail(s, 1, "the KDF settings do not work");
  else {
    out = strings_record(k.hash, k.encrypted_user_key, k.public_key);
    put_view_string((out = buffer_reserve(out, 4 + strlen(k.private_key)), &out), k.private_key, strlen(k.private_key));
    free_new_keys(&k);
  }
  free(password);
  free(email);
  free(password_text.data);
  free(email_text.data);
  free(kdf_buffer.data);
  future_done(h, NULL);
  return out;
}

/* The master key's hash of the password (HashPurpose 1 server, 2 local), salted by the email. */
uint64_t uniffi_zenronix_uniffi_fn_method_authclient_hash_password(uint64_t h, RustBuffer password_text, RustBuffer email_text, RustBuffer kdf_buffer, RustBuffer purpose) {
  Future *f = future_new();
  char *password = text_of(password_text.data, password_text.len), *email = text_of(email_text.data, email_text.len);
  int32_t kdf[4];
  read_kdf(kdf_buffer.data, kdf);
  uint8_t master[32];
  if (!derive_key(password, email, kdf, master)) future_fail(f, 1, "the KDF settings do not work");
  else f->buffer = text_result(password_hash(master, password, (uint8_t)get_i32(purpose.data)));
  free(password);
  free(email);
  free(password_text.data);
  free(email_text.data);
  free(kdf_buffer.data);
  free(purpose.data);
  return FUTURE_HANDLE(h, f);
}

/* The user key encrypted for the requesting device's public key. */
RustBuffer uniffi_zenronix_uniffi_fn_method_authclient_approve_auth_request(uint64_t h, RustBuffer public_key, RustCallStatus *s) {
  return uniffi_zenronix_uniffi_fn_method_cryptoclient_enroll_admin_password_reset(h, public_key, s);
}

/* TrustDeviceResponse for the unlocked user key: a device key, and a device key pair that carries the user key. */
static RustBuffer trust_device(Client *c) {
  uint8_t device_key[32], *der = NULL;
  getrandom(device_key, 32, 0);
  EVP_PKEY *pair = EVP_PKEY_Q_keygen(NULL, NULL, "RSA", (size_t)2048);
  int der_len = i2d_PUBKEY(pair, &der);
  char *key = base64(device_key, 32), *user_key = user_key_for_public_key(c, pair), *private_key = wrapped_private_key(pair, device_key, 32),
       *public_key = encrypt_bytes(c->user_key, c->user_key_len, der, (size_t)der_len);
  RustBuffer out = strings_record(key, user_key, private_key);
  put_view_string((out = buffer_reserve(out, 4 + strlen(public_key)), &out), public_key, strlen(public_key));
  free(key);
  free(user_key);
  free(private_key);
  free(public_key);
  OPENSSL_free(der);
  EVP_PKEY_free(pair);
  return out;
}

RustBuffer uniffi_zenronix_uniffi_fn_method_authclient_trust_device(uint64_t h, RustCallStatus *s) {
  Client *c = unlocked(h, s);
  RustBuffer out = c ? trust_device(c) : (RustBuffer){ 0, 0, NULL };
  future_done(h, NULL);
  return out;
}

/*
 * RegisterTdeKeyResponse: a new user key, which this client then holds (unlocked, with its private
 * key), its key pair, the user key for the organization's public key, and this device's keys when remembered.
 */
uint64_t uniffi_zenronix_uniffi_fn_method_authclient_make_register_tde_keys(uint64_t h, RustBuffer email_text, RustBuffer organization_text, int8_t remember) {
  Future *f = future_new();
  Client *c = (Client *)(uintptr_t)h;
  char *email = text_of(email_text.data, email_text.len), *organization_key = text_of(organization_text.data, organization_text.len);
  EVP_PKEY *organization = read_public_key(organization_key);
  NewKeys k;
  if (organization == NULL) future_fail(f, 1, "not a public key");
  else {
    new_keys(&k, NULL, email, NULL);
    set_user_key(c, k.user_key, 32, k.private_key);
    free(c->email);
    c->email = strdup(email);
    char *reset = seal(organization, k.user_key, 32);
    f->buffer = strings_record(k.private_key, k.public_key, reset);
    f->buffer = buffer_reserve(f->buffer, 1);
    f->buffer.data[f->buffer.len++] = remember ? 1 : 0;
    if (remember) {
      RustBuffer device = trust_device(c);
      append(&f->buffer, device.data, device.len);
      free(device.data);
    }
    free(reset);
    free_new_keys(&k);
  }
  EVP_PKEY_free(organization);
  free(email);
  free(organization_key);
  free(email_text.data);
  free(organization_text.data);
  return FUTURE_HANDLE(h, f);
}

/* Five words, joined by "-", drawn from the SHA-256 of the material and the public key (base64). */
static void fingerprint_phrase(const uint8_t *material, size_t n, const char *public_key, char phrase[64]) {
  uint8_t digest[32];
  EVP_MD_CTX *md = EVP_MD_CTX_new();
  EVP_DigestInit_ex(md, EVP_sha256(), NULL);
  EVP_DigestUpdate(md, material, n);
  EVP_DigestUpdate(md, public_key, strlen(public_key));
  EVP_DigestFinal_ex(md, digest, NULL);
  EVP_MD_CTX_free(md);
  phrase[0] = 0;
  for (int i = 0; i < 5; i++) {
    if (i) strcat(phrase, "-");
    strcat(phrase, WORDS[digest[i] % WORD_COUNT]);
  }
}

/*
 * AuthRequestResponse: a key pair for this request (the private key as base64 PKCS#8 DER), a
 * fingerprint phrase of five words drawn from the hash of the email and public key, and a
 * 25-character access code.
 */
RustBuffer uniffi_zenronix_uniffi_fn_method_authclient_new_auth_request(uint64_t h, RustBuffer email, RustCallStatus *s) {
  (void)s;
  EVP_PKEY *pair = EVP_PKEY_Q_keygen(NULL, NULL, "RSA", (size_t)2048);
  PKCS8_PRIV_KEY_INFO *info = EVP_PKEY2PKCS8(pair);
  uint8_t *der = NULL;
  int der_len = i2d_PKCS8_PRIV_KEY_INFO(info, &der);
  char *private_key = base64(der, (size_t)der_len), *public_key = public_key_text(pair), phrase[64], code[26];
  fingerprint_phrase(email.data, email.len, public_key, phrase);
  for (int i = 0; i < 25; i++) code[i] = (i % 2 ? DIGITS[random_below(10)] : LOWER[random_below(26)]);
  code[25] = 0;
  RustBuffer out = strings_record(private_key, public_key, phrase);
  put_view_string((out = buffer_reserve(out, 4 + 25), &out), code, 25);
  free(private_key);
  free(public_key);
  OPENSSL_free(der);
  PKCS8_PRIV_KEY_INFO_free(info);
  EVP_PKEY_free(pair);
  free(email.data);
  future_done(h, NULL);
  return out;
}

/* Whether text holds word, ignoring case. */
static int holds(const char *text, const char *word, size_t n) {
  for (size_t i = 0; n > 0 && text[i]; i++)
    if (strncasecmp(text + i, word, n) == 0) return 1;
  return 0;
}

/*
 * A score from 0 to 4 by the password's guessable bits (length times the bits of the character
 * classes it draws from: under 28, 36, 60, 128); 0 when it holds the email's name or another
 * given word of three or more characters.
 */
int8_t uniffi_zenronix_uniffi_fn_method_authclient_password_strength(uint64_t h, RustBuffer password_text, RustBuffer email, RustBuffer inputs, RustCallStatus *s) {
  (void)s;
  char *password = text_of(password_text.data, password_text.len);
  size_t n = strlen(password), pool = 0, name = 0;
  int lower = 0, upper = 0, digit = 0, other = 0, personal = 0;
  for (size_t i = 0; i < n; i++) {
    if (islower((unsigned char)password[i])) lower = 1;
    else if (isupper((unsigned char)password[i])) upper = 1;
    else if (isdigit((unsigned char)password[i])) digit = 1;
    else other = 1;
  }
  pool = 26 * lower + 26 * upper + 10 * digit + 33 * other;
  while (name < email.len && email.data[name] != '@') name++;
  if (name >= 3) personal |= holds(password, (const char *)email.data, name);
  const uint8_t *p = inputs.data + 4;
  for (int32_t i = 0; i < get_i32(inputs.data); i++) {
    int32_t len = get_i32(p);
    if (len >= 3) personal |= holds(password, (const char *)p + 4, (size_t)len);
    p += 4 + len;
  }
  double bits = 0;
  for (size_t size = pool; size > 1; size /= 2) bits += 1;
  bits *= (double)n;
  int8_t score = personal ? 0 : bits < 28 ? 0 : bits < 36 ? 1 : bits < 60 ? 2 : bits < 128 ? 3 : 4;
  free(password);
  free(password_text.data);
  free(email.data);
  free(inputs.data);
  future_done(h, NULL);
  return score;
}

/* MasterPasswordPolicyOptions: minimum score and length (bytes), then upper, lower, numbers, special required. */
int8_t uniffi_zenronix_uniffi_fn_method_authclient_satisfies_policy(uint64_t h, RustBuffer password, int8_t score, RustBuffer options, RustCallStatus *s) {
  (void)s;
  int has[4] = { 0 };
  for (uint64_t i = 0; i < password.len; i++) {
    int ch = password.data[i];
    has[isupper(ch) ? 0 : islower(ch) ? 1 : isdigit(ch) ? 2 : 3] = 1;
  }
  int ok = (uint8_t)score >= options.data[0] && password.len >= options.data[1];
  for (int i = 0; i < 4; i++) ok &= !options.data[2 + i] || has[i];
  free(password.data);
  free(options.data);
  future_done(h, NULL);
  return (int8_t)ok;
}

/* Whether the key a secret derives (with the client's email and KDF) opens the wrapped user key to the one the client holds. */
static int opens_user_key(Client *c, const char *secret, const char *wrapped, uint8_t master[32]) {
  int len = 0, same = 0;
  uint8_t *key = derive_key(secret, c->email, c->kdf, master) ? decrypt_bytes(master, 32, wrapped, &len) : NULL;
  same = key && len == c->user_key_len && memcmp(key, c->user_key, (size_t)len) == 0;
  free(key);
  return same;
}

/* Whether the password's local hash is the given one. */
uint64_t uniffi_zenronix_uniffi_fn_method_authclient_validate_password(uint64_t h, RustBuffer password_text, RustBuffer hash_text) {
  Future *f = future_new();
  Client *c = unlocked(h, &f->status);
  char *password = text_of(password_text.data, password_text.len), *hash = text_of(hash_text.data, hash_text.len), *local = NULL;
  uint8_t master[32];
  if (c && derive_key(password, c->email, c->kdf, master)) local = password_hash(master, password, 2);
  f->bits = local && strcmp(local, hash) == 0;
  free(local);
  free(password);
  free(hash);
  free(password_text.data);
  free(hash_text.data);
  return FUTURE_HANDLE(h, f);
}

/* The password's local hash, when its master key opens the wrapped user key to the one held. */
uint64_t uniffi_zenronix_uniffi_fn_method_authclient_validate_password_user_key(uint64_t h, RustBuffer password_text, RustBuffer wrapped_text) {
  Future *f = future_new();
  Client *c = unlocked(h, &f->status);
  char *password = text_of(password_text.data, password_text.len), *wrapped = text_of(wrapped_text.data, wrapped_text.len);
  uint8_t master[32];
  if (c && !opens_user_key(c, password, wrapped, master)) future_fail(f, 1, "wrong password");
  else if (c) f->buffer = text_result(password_hash(master, password, 2));
  free(password);
  free(wrapped);
  free(password_text.data);
  free(wrapped_text.data);
  return FUTURE_HANDLE(h, f);
}

static int8_t pin_opens(uint64_t h, RustBuffer pin_text, RustBuffer wrapped_text, RustCallStatus *s) {
  Client *c = s ? unlocked(h, s) : (Client *)(uintptr_t)h;
  char *pin = text_of(pin_text.data, pin_text.len), *wrapped = text_of(wrapped_text.data, wrapped_text.len);
  uint8_t key[32];
  int8_t opens = c && c->user_key_len > 0 && opens_user_key(c, pin, wrapped, key);
  free(pin);
  free(wrapped);
  free(pin_text.data);
  free(wrapped_text.data);
  return opens;
}

uint64_t uniffi_zenronix_uniffi_fn_method_authclient_validate_pin(uint64_t h, RustBuffer pin, RustBuffer wrapped) {
  Future *f = future_new();
  f->bits = (uint64_t)pin_opens(h, pin, wrapped, &f->status);
  return FUTURE_HANDLE(h, f);
}

int8_t uniffi_zenronix_uniffi_fn_method_authclient_validate_pin_protected_user_key_envelope(uint64_t h, RustBuffer envelope, RustBuffer pin, RustCallStatus *s) {
  (void)s;
  int8_t opens = pin_opens(h, pin, envelope, NULL);
  future_done(h, NULL);
  return opens;
}

/*
 * ---- vault folders: the vault and folders clients are the root client itself. A folder (optional
 * id, name) is stored with its name under the user key; the client keeps those it creates ----
 */

uint64_t uniffi_zenronix_uniffi_fn_method_client_vault(uint64_t h, RustCallStatus *s) { (void)s; return h; }
uint64_t uniffi_zenronix_uniffi_fn_method_vaultclient_folders(uint64_t h, RustCallStatus *s) { (void)s; return h; }
uint64_t uniffi_zenronix_uniffi_fn_clone_vaultclient(uint64_t h, RustCallStatus *s) { return uniffi_zenronix_uniffi_fn_clone_client(h, s); }
void uniffi_zenronix_uniffi_fn_free_vaultclient(uint64_t h, RustCallStatus *s) { uniffi_zenronix_uniffi_fn_free_client(h, s); }
uint64_t uniffi_zenronix_uniffi_fn_clone_foldersclient(uint64_t h, RustCallStatus *s) { return uniffi_zenronix_uniffi_fn_clone_client(h, s); }
void uniffi_zenronix_uniffi_fn_free_foldersclient(uint64_t h, RustCallStatus *s) { uniffi_zenronix_uniffi_fn_free_client(h, s); }

static void append_folder(RustBuffer *out, const char *id, const char *name) {
  uint8_t flag = id != NULL, len[4];
  append(out, &flag, 1);
  if (id) {
    put_i32(len, (int32_t)strlen(id));
    append(out, len, 4);
    append(out, id, strlen(id));
  }
  put_i32(len, (int32_t)strlen(name));
  append(out, len, 4);
  append(out, name, strlen(name));
}

/* The name encrypted or decrypted under the user key, or NULL when the key doesn't open it. */
static char *convert_name(Client *c, const char *name, int encrypt) {
  int n;
  return encrypt ? encrypt_text(c->user_key, c->user_key_len, name) : (char *)decrypt_bytes(c->user_key, c->user_key_len, name, &n);
}

/* One folder or view, or a list of them (a 4-byte count first), with its name encrypted or decrypted. */
static RustBuffer convert_folders(uint64_t h, RustBuffer input, int list, int encrypt, RustCallStatus *s) {
  Client *c = unlocked(h, s);
  const uint8_t *p = input.data + (list ? 4 : 0);
  int32_t count = list ? get_i32(input.data) : 1;
  RustBuffer out = { 0, 0, NULL };
  if (list) append(&out, input.data, 4);
  for (int32_t i = 0; c && i < count; i++) {
    char *id = *p++ ? read_text(&p) : NULL, *name = read_text(&p), *converted = convert_name(c, name, encrypt);
    if (converted) append_folder(&out, id, converted);
    else {
      status_fail(s, 1, "the user key does not open the folder's name");
      c = NULL;
    }
    free(id);
    free(name);
    free(converted);
  }
  return finish_conversion(out, input, h, s);
}

RustBuffer uniffi_zenronix_uniffi_fn_method_foldersclient_encrypt(uint64_t h, RustBuffer v, RustCallStatus *s) { return convert_folders(h, v, 0, 1, s); }
RustBuffer uniffi_zenronix_uniffi_fn_method_foldersclient_decrypt(uint64_t h, RustBuffer f, RustCallStatus *s) { return convert_folders(h, f, 0, 0, s); }
RustBuffer uniffi_zenronix_uniffi_fn_method_foldersclient_decrypt_list(uint64_t h, RustBuffer f, RustCallStatus *s) { return convert_folders(h, f, 1, 0, s); }

/* The state client is the root client itself: Repositories (folder, policy, send, organization shared key,
 * local user data key state, cipher, profile organization: each a 0/1 byte, then its handle). */
uint64_t uniffi_zenronix_uniffi_fn_method_platformclient_state(uint64_t h, RustCallStatus *s) { (void)s; return h; }
uint64_t uniffi_zenronix_uniffi_fn_clone_stateclient(uint64_t h, RustCallStatus *s) { return uniffi_zenronix_uniffi_fn_clone_client(h, s); }
void uniffi_zenronix_uniffi_fn_free_stateclient(uint64_t h, RustCallStatus *s) { uniffi_zenronix_uniffi_fn_free_client(h, s); }

void uniffi_zenronix_uniffi_fn_method_stateclient_register_client_managed_repositories(uint64_t h, RustBuffer repositories, RustCallStatus *s) {
  Client *c = (Client *)(uintptr_t)h;
  const uint8_t *p = repositories.data;
  release_repositories(c);
  for (int i = 0; i < 7; i++)
    if (*p++) {
      c->repositories[i] = (uint64_t)(uint32_t)get_i32(p) << 32 | (uint32_t)get_i32(p + 4);
      p += 8;
    }
  free(repositories.data);
  uniffi_zenronix_uniffi_fn_free_client(h, s);
}

/* The client whose folders are kept in the app's repository, unlocked; else the status says what is missing. */
static Client *folder_keeper(uint64_t h, RustCallStatus *s) {
  Client *c = unlocked(h, s);
  if (c && c->repositories[0] == 0) {
    status_fail(s, 1, "no folder repository is registered");
    return NULL;
  }
  return c;
}

static RustBuffer id_buffer(const char *id) { return text_buffer(id, strlen(id)); }

/* Appends a folder (optional id, encrypted name) from the repository as a view; 0 when the user key doesn't open it. */
static int append_stored_folder_view(Client *c, const uint8_t **p, RustBuffer *out, RustCallStatus *s) {
  char *id = read_optional_text(p), *name = read_text(p), *plain = convert_name(c, name, 0);
  if (plain) append_folder(out, id, plain);
  else status_fail(s, 1, "the user key does not open the folder's name");
  free(id);
  free(name);
  free(plain);
  return plain != NULL;
}

/* Creates a folder (a new id) or renames one the repository has (FolderAddEditRequest: the name); the view of it. */
static uint64_t save_folder(uint64_t h, char *id, RustBuffer request) {
  Future *f = future_new();
  Client *c = folder_keeper(h, &f->status);
  const uint8_t *p = request.data;
  char *name = read_text(&p);
  RustBuffer none = { 0, 0, NULL };
  ForeignBufferResult known = { none, { 0, none } };
  if (c && id) known = await_foreign(folder_repository_vtable.get, c->repositories[0], 1, id_buffer(id), none, 0);
  if (c && known.status.code) f->status = known.status;
  else if (c && id && known.value.data[0] == 0) future_fail(f, 1, "no folder with this id");
  else if (c && name[0] == 0) future_fail(f, 1, "a folder needs a name");
  else if (c) {
    char text[37];
    if (id == NULL) {
      uint8_t bytes[16];
      getrandom(bytes, 16, 0);
      bytes[6] = (bytes[6] & 0x0f) | 0x40;
      bytes[8] = (bytes[8] & 0x3f) | 0x80;
      for (int j = 0, at = 0; j < 16; j++) at += sprintf(text + at, j == 4 || j == 6 || j == 8 || j == 10 ? "-%02x" : "%02x", bytes[j]);
      id = strdup(text);
    }
    char *sealed = convert_name(c, name, 1);
    RustBuffer folder = { 0, 0, NULL };
    append_folder(&folder, id, sealed);
    ForeignBufferResult saved = await_foreign(folder_repository_vtable.set, c->repositories[0], 2, id_buffer(id), folder, 1);
    if (saved.status.code) f->status = saved.status;
    else append_folder(&f->buffer, id, name);
    free(sealed);
  }
  free(known.value.data);
  free(name);
  free(id);
  free(request.data);
  return FUTURE_HANDLE(h, f);
}

uint64_t uniffi_zenronix_uniffi_fn_method_foldersclient_create(uint64_t h, RustBuffer request) { return save_folder(h, NULL, request); }

uint64_t uniffi_zenronix_uniffi_fn_method_foldersclient_edit(uint64_t h, RustBuffer id, RustBuffer request) {
  char *text = text_of(id.data, id.len);
  free(id.data);
  return save_folder(h, text, request);
}

uint64_t uniffi_zenronix_uniffi_fn_method_foldersclient_get(uint64_t h, RustBuffer id) {
  Future *f = future_new();
  Client *c = folder_keeper(h, &f->status);
  RustBuffer none = { 0, 0, NULL };
  ForeignBufferResult got = { none, { 0, none } };
  if (c) got = await_foreign(folder_repository_vtable.get, c->repositories[0], 1, id, none, 0);
  else free(id.data);
  const uint8_t *p = got.value.data;
  if (got.status.code) f->status = got.status;
  else if (c && p[0] == 0) future_fail(f, 1, "no folder with this id");
  else if (c) {
    p++;
    append_stored_folder_view(c, &p, &f->buffer, &f->status);
  }
  free(got.value.data);
  return FUTURE_HANDLE(h, f);
}

/* Every folder in the repository, as views (a 4-byte count first). */
uint64_t uniffi_zenronix_uniffi_fn_method_foldersclient_list(uint64_t h) {
  Future *f = future_new();
  Client *c = folder_keeper(h, &f->status);
  RustBuffer none = { 0, 0, NULL };
  ForeignBufferResult got = { none, { 0, none } };
  if (c) got = await_foreign(folder_repository_vtable.list, c->repositories[0], 0, none, none, 0);
  if (got.status.code) f->status = got.status;
  else if (c) {
    const uint8_t *p = got.value.data + 4;
    append(&f->buffer, got.value.data, 4);
    for (int32_t i = 0; i < get_i32(got.value.data) && append_stored_folder_view(c, &p, &f->buffer, &f->status); i++) {}
  }
  free(got.value.data);
  return FUTURE_HANDLE(h, f);
}

/* ---- password history (the root client again): each entry is the password, under the user key, and its 12-byte timestamp ---- */

uint64_t uniffi_zenronix_uniffi_fn_method_vaultclient_password_history(uint64_t h, RustCallStatus *s) { (void)s; return h; }
uint64_t uniffi_zenronix_uniffi_fn_clone_passwordhistoryclient(uint64_t h, RustCallStatus *s) { return uniffi_zenronix_uniffi_fn_clone_client(h, s); }
void uniffi_zenronix_uniffi_fn_free_passwordhistoryclient(uint64_t h, RustCallStatus *s) { uniffi_zenronix_uniffi_fn_free_client(h, s); }

static RustBuffer convert_password_history(uint64_t h, RustBuffer input, int list, int encrypt, RustCallStatus *s) {
  Client *c = unlocked(h, s);
  const uint8_t *p = input.data + (list ? 4 : 0);
  int32_t count = list ? get_i32(input.data) : 1;
  RustBuffer out = { 0, 0, NULL };
  if (list) append(&out, input.data, 4);
  for (int32_t i = 0; c && i < count; i++) {
    char *password = read_text(&p), *converted = convert_name(c, password, encrypt);
    uint8_t len[4];
    if (converted) {
      put_i32(len, (int32_t)strlen(converted));
      append(&out, len, 4);
      append(&out, converted, strlen(converted));
      append(&out, p, 12);
    } else {
      status_fail(s, 1, "the user key does not open the password");
      c = NULL;
    }
    p += 12;
    free(password);
    free(converted);
  }
  return finish_conversion(out, input, h, s);
}

RustBuffer uniffi_zenronix_uniffi_fn_method_passwordhistoryclient_encrypt(uint64_t h, RustBuffer v, RustCallStatus *s) { return convert_password_history(h, v, 0, 1, s); }
RustBuffer uniffi_zenronix_uniffi_fn_method_passwordhistoryclient_decrypt_list(uint64_t h, RustBuffer l, RustCallStatus *s) { return convert_password_history(h, l, 1, 0, s); }

/*
 * ---- sends (the root client again): a send (optional id, its key, name, optional text) has its
 * own key, wrapped by the user key; name and text are under the send's key, and so are buffers and
 * files (as raw nonce, ciphertext and tag). Errors: 1 crypto, 2 a file that can't be read or written ----
 */

uint64_t uniffi_zenronix_uniffi_fn_method_client_sends(uint64_t h, RustCallStatus *s) { (void)s; return h; }
uint64_t uniffi_zenronix_uniffi_fn_clone_sendclient(uint64_t h, RustCallStatus *s) { return uniffi_zenronix_uniffi_fn_clone_client(h, s); }
void uniffi_zenronix_uniffi_fn_free_sendclient(uint64_t h, RustCallStatus *s) { uniffi_zenronix_uniffi_fn_free_client(h, s); }

typedef struct { char *id, *key, *name, *text; } SendFields;


static void read_send(const uint8_t **p, SendFields *f) {
  f->id = read_optional_text(p);
  f->key = read_optional_text(p);
  f->name = read_text(p);
  f->text = read_optional_text(p);
}

static void free_send(SendFields *f) {
  free(f->id);
  free(f->key);
  free(f->name);
  free(f->text);
}

static void append_text(RustBuffer *out, const char *text, int optional) {
  uint8_t flag = text != NULL, len[4];
  if (optional) append(out, &flag, 1);
  if (text) {
    put_i32(len, (int32_t)strlen(text));
    append(out, len, 4);
    append(out, text, strlen(text));
  }
}

/* The send's own key from its stored form, or 0 (with the status set) when the user key doesn't open it. */
static int open_send_key(Client *c, const char *wrapped, uint8_t key[48], RustCallStatus *s) {
  int len = 0;
  uint8_t *plain = c && wrapped ? decrypt_bytes(c->user_key, c->user_key_len, wrapped, &len) : NULL;
  int ok = plain && is_key(len);
  if (ok) memcpy(key, plain, (size_t)len);
  else if (c) status_fail(s, 1, "the user key does not open the send");
  free(plain);
  return ok ? len : 0;
}

RustBuffer uniffi_zenronix_uniffi_fn_method_sendclient_encrypt(uint64_t h, RustBuffer view, RustCallStatus *s) {
  Client *c = unlocked(h, s);
  const uint8_t *p = view.data;
  SendFields f;
  read_send(&p, &f);
  uint8_t *given = NULL, key[32];
  int len = f.key ? unbase64(f.key, &given) : 32;
  RustBuffer out = { 0, 0, NULL };
  if (c && len != 32) status_fail(s, 1, "a send's key is 32 bytes");
  else if (c) {
    if (given) memcpy(key, given, 32);
    else getrandom(key, 32, 0);
    char *wrapped = encrypt_bytes(c->user_key, c->user_key_len, key, 32), *name = encrypt_text(key, 32, f.name),
         *text = f.text ? encrypt_text(key, 32, f.text) : NULL;
    append_text(&out, f.id, 1);
    append_text(&out, wrapped, 1);
    append_text(&out, name, 0);
    append_text(&out, text, 1);
    free(wrapped);
    free(name);
    free(text);
  }
  free(given);
  free_send(&f);
  free(view.data);
  uniffi_zenronix_uniffi_fn_free_client(h, NULL);
  return out;
}

/* Appends a send decrypted: as a view (id, key, name, text), or for a list (id, name). */
static int append_open_send(Client *c, SendFields *f, int full, RustBuffer *out, RustCallStatus *s) {
  uint8_t key[48];
  int len = open_send_key(c, f->key, key, s), n;
  char *name = len ? (char *)decrypt_bytes(key, len, f->name, &n) : NULL, *text = len && f->text ? (char *)decrypt_bytes(key, len, f->text, &n) : NULL;
  int ok = name && (text || !f->text);
  if (len && !ok) status_fail(s, 1, "the send's key does not open its name or text");
  if (ok) {
    char *key_text = base64(key, (size_t)len);
    append_text(out, f->id, 1);
    if (full) append_text(out, key_text, 1);
    append_text(out, name, 0);
    if (full) append_text(out, text, 1);
    free(key_text);
  }
  free(name);
  free(text);
  return ok;
}

RustBuffer uniffi_zenronix_uniffi_fn_method_sendclient_decrypt(uint64_t h, RustBuffer send, RustCallStatus *s) {
  Client *c = unlocked(h, s);
  const uint8_t *p = send.data;
  SendFields f;
  read_send(&p, &f);
  RustBuffer out = { 0, 0, NULL };
  if (c && !append_open_send(c, &f, 1, &out, s)) {
    free(out.data);
    out = (RustBuffer){ 0, 0, NULL };
  }
  free_send(&f);
  free(send.data);
  uniffi_zenronix_uniffi_fn_free_client(h, NULL);
  return out;
}

RustBuffer uniffi_zenronix_uniffi_fn_method_sendclient_decrypt_list(uint64_t h, RustBuffer sends, RustCallStatus *s) {
  Client *c = unlocked(h, s);
  const uint8_t *p = sends.data + 4;
  RustBuffer out = { 0, 0, NULL };
  append(&out, sends.data, 4);
  for (int32_t i = 0; c && i < get_i32(sends.data); i++) {
    SendFields f;
    read_send(&p, &f);
    if (!append_open_send(c, &f, 0, &out, s)) c = NULL;
    free_send(&f);
  }
  return finish_conversion(out, sends, h, s);
}

/* Bytes encrypted (raw nonce, ciphertext, tag) or decrypted under the send's key; NULL with the status set when that fails. */
static uint8_t *send_bytes(Client *c, RustBuffer send, const uint8_t *data, size_t n, int encrypt, int *out_len, RustCallStatus *s) {
  const uint8_t *p = send.data;
  SendFields f;
  read_send(&p, &f);
  uint8_t key[48], *out = NULL;
  int len = open_send_key(c, f.key, key, s);
  char *text = len ? (encrypt ? encrypt_bytes(key, len, data, n) : base64(data, n)) : NULL;
  if (text && encrypt) *out_len = unbase64(text, &out);
  else if (text) {
    out = decrypt_bytes(key, len, text, out_len);
    if (out == NULL) status_fail(s, 1, "the send's key does not open the data");
  }
  free(text);
  free_send(&f);
  return out;
}

static RustBuffer send_buffer(uint64_t h, RustBuffer send, RustBuffer data, int encrypt, RustCallStatus *s) {
  Client *c = unlocked(h, s);
  int n = 0;
  uint8_t *converted = c ? send_bytes(c, send, data.data + 4, (size_t)get_i32(data.data), encrypt, &n, s) : NULL;
  RustBuffer out = { 0, 0, NULL };
  if (converted) {
    out = buffer_alloc(4 + (uint64_t)n);
    put_i32(out.data, n);
    memcpy(out.data + 4, converted, (size_t)n);
  }
  free(converted);
  free(send.data);
  free(data.data);
  uniffi_zenronix_uniffi_fn_free_client(h, NULL);
  return out;
}

RustBuffer uniffi_zenronix_uniffi_fn_method_sendclient_encrypt_buffer(uint64_t h, RustBuffer send, RustBuffer data, RustCallStatus *s) { return send_buffer(h, send, data, 1, s); }
RustBuffer uniffi_zenronix_uniffi_fn_method_sendclient_decrypt_buffer(uint64_t h, RustBuffer send, RustBuffer data, RustCallStatus *s) { return send_buffer(h, send, data, 0, s); }

static void send_file(uint64_t h, RustBuffer send, RustBuffer input, RustBuffer output, int encrypt, RustCallStatus *s) {
  Client *c = unlocked(h, s);
  char *in_path = text_of(input.data, input.len), *out_path = text_of(output.data, output.len);
  FILE *in = c ? fopen(in_path, "rb") : NULL;
  uint8_t *data = NULL, *converted = NULL;
  long n = 0;
  int converted_len = 0;
  if (c && in == NULL) status_fail(s, 2, "the input file can't be read");
  if (in) {
    fseek(in, 0, SEEK_END);
    n = ftell(in);
    rewind(in);
    data = malloc((size_t)n + 1);
    n = (long)fread(data, 1, (size_t)n, in);
    fclose(in);
    converted = send_bytes(c, send, data, (size_t)n, encrypt, &converted_len, s);
  }
  FILE *out = converted ? fopen(out_path, "wb") : NULL;
  if (converted && (out == NULL || fwrite(converted, 1, (size_t)converted_len, out) != (size_t)converted_len)) status_fail(s, 2, "the output file can't be written");
  if (out) fclose(out);
  free(data);
  free(converted);
  free(in_path);
  free(out_path);
  free(send.data);
  free(input.data);
  free(output.data);
  uniffi_zenronix_uniffi_fn_free_client(h, NULL);
}

void uniffi_zenronix_uniffi_fn_method_sendclient_encrypt_file(uint64_t h, RustBuffer send, RustBuffer in, RustBuffer out, RustCallStatus *s) { send_file(h, send, in, out, 1, s); }
void uniffi_zenronix_uniffi_fn_method_sendclient_decrypt_file(uint64_t h, RustBuffer send, RustBuffer in, RustBuffer out, RustCallStatus *s) { send_file(h, send, in, out, 0, s); }

/*
 * ---- platform and server communication config: the platform client is the root client itself.
 * The config client holds the app's repository and platform API and keeps nothing of its own: a
 * config (optional bootstrap URL, then the cookies: a 4-byte count, each name and value) is read
 * from and saved to the repository per hostname ----
 */

typedef struct { void *free, *clone, *get, *save; } ConfigRepositoryVTable;
typedef struct { void *free, *clone, *acquire_cookies; } ConfigPlatformApiVTable;

static ConfigRepositoryVTable config_repository_vtable;
static ConfigPlatformApiVTable config_platform_api_vtable;

void uniffi_zenronix_uniffi_fn_init_callback_vtable_servercommunicationconfigrepository(ConfigRepositoryVTable vtable) { config_repository_vtable = vtable; }
void uniffi_zenronix_uniffi_fn_init_callback_vtable_servercommunicationconfigplatformapi(ConfigPlatformApiVTable vtable) { config_platform_api_vtable = vtable; }

uint64_t uniffi_zenronix_uniffi_fn_method_client_platform(uint64_t h, RustCallStatus *s) { (void)s; return h; }
uint64_t uniffi_zenronix_uniffi_fn_clone_platformclient(uint64_t h, RustCallStatus *s) { return uniffi_zenronix_uniffi_fn_clone_client(h, s); }
void uniffi_zenronix_uniffi_fn_free_platformclient(uint64_t h, RustCallStatus *s) { uniffi_zenronix_uniffi_fn_free_client(h, s); }

typedef struct { int64_t refs; uint64_t repository, platform_api; } ConfigClient;

uint64_t uniffi_zenronix_uniffi_fn_method_platformclient_server_communication_config(uint64_t h, uint64_t repository, uint64_t platform_api, RustCallStatus *s) {
  ConfigClient *c = calloc(1, sizeof *c);
  c->refs = 1;
  c->repository = repository;
  c->platform_api = platform_api;
  uniffi_zenronix_uniffi_fn_free_client(h, s);
  return (uint64_t)(uintptr_t)c;
}

uint64_t uniffi_zenronix_uniffi_fn_clone_servercommunicationconfigclient(uint64_t h, RustCallStatus *s) {
  (void)s; ((ConfigClient *)(uintptr_t)h)->refs++; return h;
}

void uniffi_zenronix_uniffi_fn_free_servercommunicationconfigclient(uint64_t h, RustCallStatus *s) {
  (void)s;
  ConfigClient *c = (ConfigClient *)(uintptr_t)h;
  if (--c->refs == 0) {
    ((void (*)(uint64_t))config_repository_vtable.free)(c->repository);
    ((void (*)(uint64_t))config_platform_api_vtable.free)(c->platform_api);
    free(c);
  }
}

static RustBuffer copy_buffer(RustBuffer b) {
  RustBuffer copy = buffer_alloc(b.len);
  memcpy(copy.data, b.data, b.len);
  return copy;
}

/*
 * The hostname's config from the repository: the bootstrap URL (or NULL) and the cookies as a
 * buffer (count first); a new config without a bootstrap or cookies when there is none. 0 with
 * the status set when the repository fails.
 */
static int load_config(ConfigClient *c, RustBuffer host, char **bootstrap, RustBuffer *cookies, RustCallStatus *s) {
  ForeignBufferResult got = await_foreign(config_repository_vtable.get, c->repository, 1, copy_buffer(host), host, 0);
  *bootstrap = NULL;
  *cookies = buffer_alloc(4);
  if (got.status.code) {
    *s = got.status;
    return 0;
  }
  const uint8_t *p = got.value.data;
  if (*p++) {
    *bootstrap = read_optional_text(&p);
    free(cookies->data);
    *cookies = buffer_alloc(got.value.len - (uint64_t)(p - got.value.data));
    memcpy(cookies->data, p, cookies->len);
  }
  free(got.value.data);
  return 1;
}

/* Releases what a config call loaded, the host and the client's reference; hands on its future. */
static uint64_t config_done(Future *f, char *bootstrap, RustBuffer cookies, RustBuffer host, uint64_t h) {
  free(bootstrap);
  free(cookies.data);
  free(host.data);
  uniffi_zenronix_uniffi_fn_free_servercommunicationconfigclient(h, NULL);
  return (uint64_t)(uintptr_t)f;
}

/* Saves the hostname's config: the bootstrap URL and the cookies buffer (which this takes). */
static void save_config(ConfigClient *c, RustBuffer host, const char *bootstrap, RustBuffer cookies, RustCallStatus *s) {
  RustBuffer config = { 0, 0, NULL };
  append_text(&config, bootstrap, 1);
  append(&config, cookies.data, cookies.len);
  free(cookies.data);
  ForeignBufferResult saved = await_foreign(config_repository_vtable.save, c->repository, 2, copy_buffer(host), config, 1);
  if (saved.status.code) *s = saved.status;
}

/* A bootstrap page is set for the host and no cookies are held yet. */
uint64_t uniffi_zenronix_uniffi_fn_method_servercommunicationconfigclient_needs_bootstrap(uint64_t h, RustBuffer host) {
  Future *f = future_new();
  char *bootstrap;
  RustBuffer cookies;
  if (load_config((ConfigClient *)(uintptr_t)h, host, &bootstrap, &cookies, &f->status)) f->bits = bootstrap != NULL && get_i32(cookies.data) == 0;
  return config_done(f, bootstrap, cookies, host, h);
}

/* Asks the app's platform API for the cookies of the host's bootstrap page and saves them. */
uint64_t uniffi_zenronix_uniffi_fn_method_servercommunicationconfigclient_acquire_cookie(uint64_t h, RustBuffer host) {
  Future *f = future_new();
  ConfigClient *c = (ConfigClient *)(uintptr_t)h;
  char *bootstrap;
  RustBuffer cookies, none = { 0, 0, NULL };
  if (load_config(c, host, &bootstrap, &cookies, &f->status)) {
    if (bootstrap == NULL) future_fail(f, 1, "the host has no bootstrap page to take cookies from");
    else {
      ForeignBufferResult got = await_foreign(config_platform_api_vtable.acquire_cookies, c->platform_api, 1, text_buffer(bootstrap, strlen(bootstrap)), none, 0);
      if (got.status.code) f->status = got.status;
      else {
        save_config(c, host, bootstrap, got.value, &f->status);
        got.value.data = NULL;
      }
      free(got.value.data);
    }
  }
  return config_done(f, bootstrap, cookies, host, h);
}

/* The host's config (whole), or its cookies alone. */
static uint64_t config_part(uint64_t h, RustBuffer host, int whole) {
  Future *f = future_new();
  char *bootstrap;
  RustBuffer cookies;
  if (load_config((ConfigClient *)(uintptr_t)h, host, &bootstrap, &cookies, &f->status)) {
    if (whole) append_text(&f->buffer, bootstrap, 1);
    append(&f->buffer, cookies.data, cookies.len);
  }
  return config_done(f, bootstrap, cookies, host, h);
}

uint64_t uniffi_zenronix_uniffi_fn_method_servercommunicationconfigclient_cookies(uint64_t h, RustBuffer host) { return config_part(h, host, 0); }
uint64_t uniffi_zenronix_uniffi_fn_method_servercommunicationconfigclient_get_cookies(uint64_t h, RustBuffer host) { return config_part(h, host, 0); }
uint64_t uniffi_zenronix_uniffi_fn_method_servercommunicationconfigclient_get_config(uint64_t h, RustBuffer host) { return config_part(h, host, 1); }

/* SetCommunicationTypeRequest (hostname, optional bootstrap URL): a new config for the host, without cookies. */
static uint64_t set_communication_type(uint64_t h, RustBuffer host, RustBuffer request) {
  Future *f = future_new();
  const uint8_t *p = request.data;
  char *hostname = read_text(&p), *bootstrap = read_optional_text(&p);
  RustBuffer named = host.data ? host : text_buffer(hostname, strlen(hostname));
  save_config((ConfigClient *)(uintptr_t)h, named, bootstrap, buffer_alloc(4), &f->status);
  free(named.data);
  free(hostname);
  free(bootstrap);
  free(request.data);
  uniffi_zenronix_uniffi_fn_free_servercommunicationconfigclient(h, NULL);
  return (uint64_t)(uintptr_t)f;
}

uint64_t uniffi_zenronix_uniffi_fn_method_servercommunicationconfigclient_set_communication_type(uint64_t h, RustBuffer host, RustBuffer request) {
  return set_communication_type(h, host, request);
}

uint64_t uniffi_zenronix_uniffi_fn_method_servercommunicationconfigclient_set_communication_type_v2(uint64_t h, RustBuffer request) {
  RustBuffer none = { 0, 0, NULL };
  return set_communication_type(h, none, request);
}

/*
 * ---- FIDO2 and device auth keys: the FIDO2 client is the root client itself. The device-auth-key
 * authenticator holds the app's store: a record (id, PKCS#8 DER private key) and metadata (id,
 * name, email, DER public key) of one P-256 key, whose creation and removal the account's master
 * password must confirm. Autofill offers a cipher's passkeys ----
 */

typedef struct { void *free, *clone, *create_record, *create_metadata, *get_record, *get_metadata, *delete_all; } DeviceAuthKeyStoreVTable;

static DeviceAuthKeyStoreVTable device_auth_key_store_vtable;

void uniffi_zenronix_uniffi_fn_init_callback_vtable_deviceauthkeystore(DeviceAuthKeyStoreVTable vtable) { device_auth_key_store_vtable = vtable; }

uint64_t uniffi_zenronix_uniffi_fn_method_platformclient_fido2(uint64_t h, RustCallStatus *s) { (void)s; return h; }
uint64_t uniffi_zenronix_uniffi_fn_clone_clientfido2(uint64_t h, RustCallStatus *s) { return uniffi_zenronix_uniffi_fn_clone_client(h, s); }
void uniffi_zenronix_uniffi_fn_free_clientfido2(uint64_t h, RustCallStatus *s) { uniffi_zenronix_uniffi_fn_free_client(h, s); }

/* The FIDO2 authenticator and client hold the app's user interface and passkey store until freed. */
typedef struct { uint64_t user_interface, store; } Fido2Pair;

static uint64_t new_fido2_pair(uint64_t h, uint64_t user_interface, uint64_t store, RustCallStatus *s) {
  Fido2Pair *pair = malloc(sizeof *pair);
  *pair = (Fido2Pair){ user_interface, store };
  uniffi_zenronix_uniffi_fn_free_client(h, s);
  return (uint64_t)(uintptr_t)pair;
}

static void free_fido2_pair(uint64_t h, RustCallStatus *s) {
  (void)s;
  Fido2Pair *pair = (Fido2Pair *)(uintptr_t)h;
  ((void (*)(uint64_t))user_interface_vtable.free)(pair->user_interface);
  ((void (*)(uint64_t))credential_store_vtable.free)(pair->store);
  free(pair);
}

uint64_t uniffi_zenronix_uniffi_fn_method_clientfido2_authenticator(uint64_t h, uint64_t ui, uint64_t store, RustCallStatus *s) { return new_fido2_pair(h, ui, store, s); }
uint64_t uniffi_zenronix_uniffi_fn_method_clientfido2_client(uint64_t h, uint64_t ui, uint64_t store, RustCallStatus *s) { return new_fido2_pair(h, ui, store, s); }
void uniffi_zenronix_uniffi_fn_free_clientfido2authenticator(uint64_t h, RustCallStatus *s) { free_fido2_pair(h, s); }
void uniffi_zenronix_uniffi_fn_free_clientfido2client(uint64_t h, RustCallStatus *s) { free_fido2_pair(h, s); }

/* CipherView (optional id, name, optional list of passkeys whose credential ids are under the user
 * key): each passkey as an autofill view, its credential id decrypted, with the cipher's id. */
RustBuffer uniffi_zenronix_uniffi_fn_method_clientfido2_get_fido2_autofill_credentials(uint64_t h, RustBuffer cipher, RustCallStatus *s) {
  Client *c = unlocked(h, s);
  const uint8_t *p = cipher.data;
  char *id = *p++ ? read_text(&p) : NULL;
  free(read_text(&p));
  int32_t count = 0;
  if (*p++) {
    count = get_i32(p);
    p += 4;
  }
  RustBuffer out = { 0, 0, NULL };
  uint8_t len[4];
  put_i32(len, count);
  append(&out, len, 4);
  if (c && id == NULL && count > 0) status_fail(s, 1, "a cipher without an id has no passkeys to fill");
  for (int32_t i = 0; c && id && i < count && s->code == 0; i++) {
    char *sealed = read_text(&p), *credential_id = convert_name(c, sealed, 0);
    if (credential_id) {
      append_text(&out, credential_id, 0);
      append_text(&out, id, 0);
    } else status_fail(s, 1, "the user key does not open the passkey");
    free(sealed);
    free(credential_id);
  }
  free(id);
  return finish_conversion(out, cipher, h, s);
}

typedef struct { int64_t refs; uint64_t store; } DeviceAuthKeyAuthenticator;

uint64_t uniffi_zenronix_uniffi_fn_method_clientfido2_device_auth_key_authenticator(uint64_t h, uint64_t store, RustCallStatus *s) {
  DeviceAuthKeyAuthenticator *a = calloc(1, sizeof *a);
  a->refs = 1;
  a->store = store;
  uniffi_zenronix_uniffi_fn_free_client(h, s);
  return (uint64_t)(uintptr_t)a;
}

uint64_t uniffi_zenronix_uniffi_fn_clone_clientdeviceauthkeyauthenticator(uint64_t h, RustCallStatus *s) {
  (void)s; ((DeviceAuthKeyAuthenticator *)(uintptr_t)h)->refs++; return h;
}

void uniffi_zenronix_uniffi_fn_free_clientdeviceauthkeyauthenticator(uint64_t h, RustCallStatus *s) {
  (void)s;
  DeviceAuthKeyAuthenticator *a = (DeviceAuthKeyAuthenticator *)(uintptr_t)h;
  if (--a->refs == 0) {
    ((void (*)(uint64_t))device_auth_key_store_vtable.free)(a->store);
    free(a);
  }
}

static void append_bytes(RustBuffer *out, const uint8_t *data, size_t n) {
  uint8_t len[4];
  put_i32(len, (int32_t)n);
  append(out, len, 4);
  append(out, data, n);
}

/* Whether the master password (SecretVerificationRequest) hashes, under the KDF, to the account's; the status says why not. */
static int verify_secret(const char *email, RustBuffer secret, RustBuffer kdf_buffer, RustCallStatus *s) {
  const uint8_t *p = secret.data;
  char *password = read_text(&p), *hash = NULL;
  int32_t kdf[4];
  read_kdf(kdf_buffer.data, kdf);
  Account *a = find_account(email);
  uint8_t master[32];
  if (a && a->hash && derive_key(password, email, kdf, master)) hash = password_hash(master, password, 1);
  int ok = hash && strcmp(hash, a->hash) == 0;
  if (a == NULL) status_fail(s, 1, "no account for this email");
  else if (!ok) status_fail(s, 1, "wrong password");
  free_account(a);
  free(hash);
  free(password);
  return ok;
}

/* Asks the store for its record or metadata: the value after the present flag, or NULL. */
static RustBuffer stored(DeviceAuthKeyAuthenticator *a, void *method, RustCallStatus *s) {
  RustBuffer none = { 0, 0, NULL };
  ForeignBufferResult got = await_foreign(method, a->store, 0, none, none, 0);
  if (got.status.code) *s = got.status;
  else if (got.value.data[0]) {
    RustBuffer value = buffer_alloc(got.value.len - 1);
    memcpy(value.data, got.value.data + 1, value.len);
    free(got.value.data);
    return value;
  }
  free(got.value.data);
  return none;
}

uint64_t uniffi_zenronix_uniffi_fn_method_clientdeviceauthkeyauthenticator_create_device_auth_key(
    uint64_t h, RustBuffer email_text, RustBuffer id_text, RustBuffer name_text, RustBuffer secret, RustBuffer kdf) {
  Future *f = future_new();
  DeviceAuthKeyAuthenticator *a = (DeviceAuthKeyAuthenticator *)(uintptr_t)h;
  char *email = text_of(email_text.data, email_text.len), *id = text_of(id_text.data, id_text.len), *name = text_of(name_text.data, name_text.len);
  if (verify_secret(email, secret, kdf, &f->status)) {
    EVP_PKEY *pair = EVP_PKEY_Q_keygen(NULL, NULL, "EC", "P-256");
    PKCS8_PRIV_KEY_INFO *info = EVP_PKEY2PKCS8(pair);
    uint8_t *private_der = NULL, *public_der = NULL;
    int private_len = i2d_PKCS8_PRIV_KEY_INFO(info, &private_der), public_len = i2d_PUBKEY(pair, &public_der);
    RustBuffer record = { 0, 0, NULL }, metadata = { 0, 0, NULL }, none = { 0, 0, NULL };
    append_text(&record, id, 0);
    append_bytes(&record, private_der, (size_t)private_len);
    append_text(&metadata, id, 0);
    append_text(&metadata, name, 0);
    append_text(&metadata, email, 0);
    append_bytes(&metadata, public_der, (size_t)public_len);
    ForeignBufferResult done = await_foreign(device_auth_key_store_vtable.create_record, a->store, 1, record, none, 1);
    if (done.status.code == 0) done = await_foreign(device_auth_key_store_vtable.create_metadata, a->store, 1, metadata, none, 1);
    else free(metadata.data);
    f->status = done.status;
    OPENSSL_free(private_der);
    OPENSSL_free(public_der);
    PKCS8_PRIV_KEY_INFO_free(info);
    EVP_PKEY_free(pair);
  }
  free(email);
  free(id);
  free(name);
  free(email_text.data);
  free(id_text.data);
  free(name_text.data);
  free(secret.data);
  free(kdf.data);
  uniffi_zenronix_uniffi_fn_free_clientdeviceauthkeyauthenticator(h, NULL);
  return (uint64_t)(uintptr_t)f;
}

/* GetAssertionRequest (relying party id, client data hash) signed with the stored key. */
uint64_t uniffi_zenronix_uniffi_fn_method_clientdeviceauthkeyauthenticator_assert_device_auth_key(uint64_t h, RustBuffer request) {
  Future *f = future_new();
  DeviceAuthKeyAuthenticator *a = (DeviceAuthKeyAuthenticator *)(uintptr_t)h;
  const uint8_t *p = request.data;
  char *rp_id = read_text(&p);
  int32_t hash_len = get_i32(p);
  const uint8_t *client_data_hash = p + 4;
  RustBuffer record = stored(a, device_auth_key_store_vtable.get_record, &f->status);
  if (f->status.code == 0 && record.data == NULL) future_fail(f, 1, "no device auth key is stored");
  if (record.data) {
    const uint8_t *r = record.data;
    char *id = read_text(&r);
    int32_t der_len = get_i32(r);
    const uint8_t *der = r + 4;
    EVP_PKEY *key = d2i_AutoPrivateKey(NULL, &der, der_len);
    uint8_t signed_data[37 + 64] = { 0 }, signature[80];
    size_t signature_len = sizeof signature;
    EVP_Digest(rp_id, strlen(rp_id), signed_data, NULL, EVP_sha256(), NULL);
    signed_data[32] = 0x01;
    memcpy(signed_data + 37, client_data_hash, (size_t)(hash_len < 64 ? hash_len : 64));
    EVP_MD_CTX *md = EVP_MD_CTX_new();
    EVP_DigestSignInit(md, NULL, EVP_sha256(), NULL, key);
    EVP_DigestSign(md, signature, &signature_len, signed_data, 37 + (size_t)(hash_len < 64 ? hash_len : 64));
    EVP_MD_CTX_free(md);
    append_text(&f->buffer, id, 0);
    append_bytes(&f->buffer, signed_data, 37);
    append_bytes(&f->buffer, signature, signature_len);
    EVP_PKEY_free(key);
    free(id);
    free(record.data);
  }
  free(rp_id);
  free(request.data);
  uniffi_zenronix_uniffi_fn_free_clientdeviceauthkeyauthenticator(h, NULL);
  return (uint64_t)(uintptr_t)f;
}

/* Deletes the stored key when it has the id and the account's master password confirms. */
uint64_t uniffi_zenronix_uniffi_fn_method_clientdeviceauthkeyauthenticator_unregister_device_auth_key(uint64_t h, RustBuffer id_text, RustBuffer secret, RustBuffer kdf) {
  Future *f = future_new();
  DeviceAuthKeyAuthenticator *a = (DeviceAuthKeyAuthenticator *)(uintptr_t)h;
  RustBuffer metadata = stored(a, device_auth_key_store_vtable.get_metadata, &f->status), none = { 0, 0, NULL };
  const uint8_t *p = metadata.data;
  char *id = p ? read_text(&p) : NULL, *name = p ? read_text(&p) : NULL, *email = p ? read_text(&p) : NULL;
  if (f->status.code == 0 && (id == NULL || strlen(id) != id_text.len || memcmp(id, id_text.data, id_text.len) != 0))
    future_fail(f, 1, "no device auth key with this id is stored");
  else if (f->status.code == 0 && verify_secret(email, secret, kdf, &f->status))
    f->status = await_foreign(device_auth_key_store_vtable.delete_all, a->store, 0, none, none, 1).status;
  free(id);
  free(name);
  free(email);
  free(metadata.data);
  free(id_text.data);
  free(secret.data);
  free(kdf.data);
  uniffi_zenronix_uniffi_fn_free_clientdeviceauthkeyauthenticator(h, NULL);
  return (uint64_t)(uintptr_t)f;
}

/*
 * ---- the clients that callers only hold and release (importers, exporters, random numbers, the
 * sync handlers, the key state bridge): the root client itself. Nothing here turns government
 * mode on ----
 */

int8_t uniffi_zenronix_uniffi_fn_method_client_gov_mode(uint64_t h, RustCallStatus *s) {
  uniffi_zenronix_uniffi_fn_free_client(h, s);
  return 0;
}

#define HELD_CLIENT(ACCESSOR, NAME)                                                                          \
  uint64_t uniffi_zenronix_uniffi_fn_method_client_##ACCESSOR(uint64_t h, RustCallStatus *s) { (void)s; return h; } \
  void uniffi_zenronix_uniffi_fn_free_##NAME(uint64_t h, RustCallStatus *s) { uniffi_zenronix_uniffi_fn_free_client(h, s); }

HELD_CLIENT(importers, importerclient)
HELD_CLIENT(exporters, exporterclient)
HELD_CLIENT(random, sdkrandomnumberclient)
HELD_CLIENT(send_sync_handler, sendsynchandlerclient)
HELD_CLIENT(km_state_bridge, statebridgeclient)
HELD_CLIENT(crypto_sync_handler, cryptosynchandlerclient)

/* ---- platform: feature flags kept in the root client, and key fingerprints ---- */

/* The flags (a 4-byte count, then each name and a 0/1 byte), kept as given in place of earlier ones. */
uint64_t uniffi_zenronix_uniffi_fn_method_platformclient_load_flags(uint64_t h, RustBuffer flags) {
  Client *c = (Client *)(uintptr_t)h;
  free(c->flags.data);
  c->flags = flags;
  return FUTURE_HANDLE(h, future_new());
}

/* FingerprintRequest (material, public key as base64 DER): the phrase of both. */
RustBuffer uniffi_zenronix_uniffi_fn_method_platformclient_fingerprint(uint64_t h, RustBuffer request, RustCallStatus *s) {
  const uint8_t *p = request.data;
  char *material = read_text(&p), *public_key = read_text(&p), phrase[64];
  EVP_PKEY *key = read_public_key(public_key);
  RustBuffer out = { 0, 0, NULL };
  if (key == NULL) status_fail(s, 1, "not a public key");
  else {
    fingerprint_phrase((const uint8_t *)material, strlen(material), public_key, phrase);
    out = text_buffer(phrase, strlen(phrase));
  }
  EVP_PKEY_free(key);
  free(material);
  free(public_key);
  free(request.data);
  future_done(h, NULL);
  return out;
}

/* The phrase of the material and the user's own public key, from the unlocked private key. */
RustBuffer uniffi_zenronix_uniffi_fn_method_platformclient_user_fingerprint(uint64_t h, RustBuffer material, RustCallStatus *s) {
  Client *c = unlocked(h, s);
  RustBuffer out = { 0, 0, NULL };
  if (c && c->private_key == NULL) status_fail(s, 1, "user crypto has no private key");
  else if (c) {
    char *public_key = public_key_text(c->private_key), phrase[64];
    fingerprint_phrase(material.data, material.len, public_key, phrase);
    out = text_buffer(phrase, strlen(phrase));
    free(public_key);
  }
  free(material.data);
  future_done(h, NULL);
  return out;
}
