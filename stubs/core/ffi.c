/*
 * Stand-in for the native proton_mail_uniffi core, which can't be had: the FFI runtime of
 * contract version 26 (RustBuffer, futures, object counts, callback tables) and small helpers.
 */
#define _GNU_SOURCE
#include "core.h"

#include <errno.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/stat.h>
#include <time.h>
#include <unistd.h>

/* ---- writing ---- */

static void reserve(Buf *b, size_t n) {
    if (b->len + n <= b->cap) return;
    size_t cap = b->cap ? b->cap * 2 : 64;
    while (cap < b->len + n) cap *= 2;
    b->data = realloc(b->data, cap);
    b->cap = cap;
}

void put_bytes(Buf *b, const void *p, size_t n) {
    reserve(b, n);
    if (n) memcpy(b->data + b->len, p, n);
    b->len += n;
}

void put_u8(Buf *b, uint8_t v) { put_bytes(b, &v, 1); }

void put_i32(Buf *b, int32_t v) {
    uint8_t x[4];
    for (int i = 0; i < 4; i++) x[i] = (uint8_t)((uint32_t)v >> (24 - 8 * i));
    put_bytes(b, x, 4);
}

void put_i64(Buf *b, int64_t v) {
    uint8_t x[8];
    for (int i = 0; i < 8; i++) x[i] = (uint8_t)((uint64_t)v >> (56 - 8 * i));
    put_bytes(b, x, 8);
}

void put_str(Buf *b, const char *s) {
    if (!s) s = "";
    size_t n = strlen(s);
    put_i32(b, (int32_t)n);
    put_bytes(b, s, n);
}

void put_opt_str(Buf *b, const char *s) {
    put_u8(b, s != NULL);
    if (s) put_str(b, s);
}

void put_opt_u64(Buf *b, int present, uint64_t v) {
    put_u8(b, present != 0);
    if (present) put_i64(b, (int64_t)v);
}

RustBuffer buf_finish(Buf *b) {
    RustBuffer rb = {(int64_t)b->cap, (int64_t)b->len, b->data};
    if (!rb.data) {
        rb.data = malloc(1);
        rb.capacity = 1;
    }
    b->data = NULL;
    b->len = b->cap = 0;
    return rb;
}

RustBuffer str_buffer(const char *s) {
    Buf b = {0};
    put_bytes(&b, s, strlen(s));
    return buf_finish(&b);
}

/* ---- reading; past the end reads zeros ---- */

Rd rd_of(RustBuffer rb) {
    Rd r = {rb.data, (size_t)rb.len, 0};
    return r;
}

uint8_t get_u8(Rd *r) { return r->pos < r->len ? r->p[r->pos++] : 0; }

int32_t get_i32(Rd *r) {
    uint32_t v = 0;
    for (int i = 0; i < 4; i++) v = (v << 8) | get_u8(r);
    return (int32_t)v;
}

int64_t get_i64(Rd *r) {
    uint64_t v = 0;
    for (int i = 0; i < 8; i++) v = (v << 8) | get_u8(r);
    return (int64_t)v;
}

char *get_str(Rd *r) {
    int32_t n = get_i32(r);
    if (n < 0 || (size_t)n > r->len - r->pos) n = (int32_t)(r->len - r->pos);
    char *s = malloc((size_t)n + 1);
    memcpy(s, r->p + r->pos, (size_t)n);
    s[n] = 0;
    r->pos += (size_t)n;
    return s;
}

char *get_opt_str(Rd *r) { return get_u8(r) ? get_str(r) : NULL; }

void rb_free(RustBuffer rb) { free(rb.data); }

char *buffer_str(RustBuffer rb) {
    char *s = malloc((size_t)rb.len + 1);
    if (rb.len) memcpy(s, rb.data, (size_t)rb.len);
    s[rb.len] = 0;
    rb_free(rb);
    return s;
}

/* ---- the exported RustBuffer functions ---- */

RustBuffer ffi_proton_mail_uniffi_rustbuffer_alloc(int64_t size, RustCallStatus *st) {
    (void)st;
    RustBuffer rb = {size > 0 ? size : 1, size > 0 ? size : 0, calloc(1, size > 0 ? (size_t)size : 1)};
    return rb; /* len is the size asked for, as the bindings write into the whole buffer */
}

RustBuffer ffi_proton_mail_uniffi_rustbuffer_from_bytes(ForeignBytes bytes, RustCallStatus *st) {
    RustBuffer rb = ffi_proton_mail_uniffi_rustbuffer_alloc(bytes.len, st);
    if (bytes.len > 0) memcpy(rb.data, bytes.data, (size_t)bytes.len);
    rb.len = bytes.len;
    return rb;
}

void ffi_proton_mail_uniffi_rustbuffer_free(RustBuffer rb, RustCallStatus *st) {
    (void)st;
    rb_free(rb);
}

RustBuffer ffi_proton_mail_uniffi_rustbuffer_reserve(RustBuffer rb, int64_t additional, RustCallStatus *st) {
    (void)st;
    if (rb.len + additional > rb.capacity) {
        rb.capacity = rb.len + additional;
        rb.data = realloc(rb.data, (size_t)rb.capacity);
    }
    return rb;
}

/* ---- errors ---- */

RustBuffer error_buffer(int variant, const char *msg) {
    Buf b = {0};
    put_i32(&b, variant);
    put_str(&b, msg);
    return buf_finish(&b);
}

void set_error(RustCallStatus *st, int variant, const char *msg) {
    st->code = CALL_ERROR;
    st->error_buf = error_buffer(variant, msg);
}

/* ---- futures ---- */

typedef struct {
    int8_t code;
    RustBuffer err;
    void *ptr;
    RustBuffer buf;
} Future;

static int64_t fut_new(void *ptr, RustBuffer buf) {
    Future *f = calloc(1, sizeof *f);
    f->ptr = ptr;
    f->buf = buf;
    return (int64_t)(intptr_t)f;
}

int64_t fut_void(void) { return fut_new(NULL, (RustBuffer){0}); }
int64_t fut_ptr(void *p) { return fut_new(p, (RustBuffer){0}); }
int64_t fut_buf(RustBuffer rb) { return fut_new(NULL, rb); }

int64_t fut_err(int variant, const char *msg) {
    Future *f = (Future *)(intptr_t)fut_void();
    f->code = CALL_ERROR;
    f->err = error_buffer(variant, msg);
    return (int64_t)(intptr_t)f;
}

/* Hands the error over, or says whether there is a value to take. */
static int fut_take(int64_t handle, RustCallStatus *st) {
    Future *f = (Future *)(intptr_t)handle;
    if (f->code) {
        st->code = f->code;
        st->error_buf = f->err;
        f->err = (RustBuffer){0};
        f->code = 0;
        return 0;
    }
    return 1;
}

static void fut_release(int64_t handle) {
    Future *f = (Future *)(intptr_t)handle;
    rb_free(f->err);
    rb_free(f->buf);
    free(f);
}

#define FUTURE_FAMILY(suffix)                                                                 \
    void ffi_proton_mail_uniffi_rust_future_poll_##suffix(int64_t h, ContinuationCallback cb, \
                                                          uint64_t data) {                    \
        (void)h;                                                                              \
        cb(data, 0); /* READY: the work was done when the call was made */                    \
    }                                                                                         \
    void ffi_proton_mail_uniffi_rust_future_free_##suffix(int64_t h) { fut_release(h); }

FUTURE_FAMILY(void)
FUTURE_FAMILY(pointer)
FUTURE_FAMILY(rust_buffer)

void ffi_proton_mail_uniffi_rust_future_complete_void(int64_t h, RustCallStatus *st) { fut_take(h, st); }

void *ffi_proton_mail_uniffi_rust_future_complete_pointer(int64_t h, RustCallStatus *st) {
    if (!fut_take(h, st)) return NULL;
    Future *f = (Future *)(intptr_t)h;
    void *p = f->ptr;
    f->ptr = NULL;
    return p;
}

RustBuffer ffi_proton_mail_uniffi_rust_future_complete_rust_buffer(int64_t h, RustCallStatus *st) {
    if (!fut_take(h, st)) return (RustBuffer){0};
    Future *f = (Future *)(intptr_t)h;
    RustBuffer rb = f->buf;
    f->buf = (RustBuffer){0};
    return rb;
}

/* ---- objects ---- */

void *obj_new(size_t size, void (*drop)(Obj *)) {
    Obj *o = calloc(1, size);
    o->refs = 1;
    o->drop = drop;
    return o;
}

/* Atomic, as the bindings' cleaner thread frees objects while calls go on. */
void *obj_ref(void *p) {
    if (p) __atomic_add_fetch(&((Obj *)p)->refs, 1, __ATOMIC_SEQ_CST);
    return p;
}

void obj_unref(void *p) {
    Obj *o = p;
    if (o && __atomic_sub_fetch(&o->refs, 1, __ATOMIC_SEQ_CST) == 0) {
        if (o->drop) o->drop(o);
        free(o);
    }
}

/* ---- callback tables ---- */

VtVoid vt_live_query, vt_network, vt_settings, vt_background;
VtArg vt_init;
VtKeyChain vt_keychain;
uint8_t no_return[8];

void uniffi_proton_mail_uniffi_fn_init_callback_vtable_livequerycallback(VtVoid *vt) { vt_live_query = *vt; }
void uniffi_proton_mail_uniffi_fn_init_callback_vtable_mailsettingsupdated(VtVoid *vt) { vt_settings = *vt; }
void uniffi_proton_mail_uniffi_fn_init_callback_vtable_mailusersessioninitializationcallback(VtArg *vt) { vt_init = *vt; }
void uniffi_proton_mail_uniffi_fn_init_callback_vtable_mailboxbackgroundresult(VtVoid *vt) { vt_background = *vt; }
void uniffi_proton_mail_uniffi_fn_init_callback_vtable_networkstatuschanged(VtVoid *vt) { vt_network = *vt; }
void uniffi_proton_mail_uniffi_fn_init_callback_vtable_oskeychain(VtKeyChain *vt) { vt_keychain = *vt; }

char *callback_failure(RustCallStatus *st) {
    if (st->code == CALL_SUCCESS) return NULL;
    if (st->code == CALL_ERROR) { /* a declared error: its variant number comes first */
        Rd r = rd_of(st->error_buf);
        get_i32(&r);
        char *s = get_str(&r);
        rb_free(st->error_buf);
        return s;
    }
    return st->error_buf.data ? buffer_str(st->error_buf) : xstrdup("callback failed");
}

/* ---- helpers ---- */

char *xstrdup(const char *s) { return s ? strdup(s) : NULL; }

char *xprintf(const char *fmt, ...) {
    va_list ap;
    va_start(ap, fmt);
    char *s = NULL;
    if (vasprintf(&s, fmt, ap) < 0) s = NULL;
    va_end(ap);
    return s;
}

char *read_file(const char *path, size_t *len) {
    FILE *f = fopen(path, "rb");
    if (!f) return NULL;
    Buf b = {0};
    char chunk[4096];
    size_t n;
    while ((n = fread(chunk, 1, sizeof chunk, f)) > 0) put_bytes(&b, chunk, n);
    fclose(f);
    put_u8(&b, 0);
    if (len) *len = b.len - 1;
    return (char *)b.data;
}

int write_file(const char *path, const void *data, size_t len) {
    char *tmp = xprintf("%s.tmp", path);
    FILE *f = fopen(tmp, "wb");
    int ok = f && fwrite(data, 1, len, f) == len;
    if (f && fclose(f) != 0) ok = 0;
    if (ok) ok = rename(tmp, path) == 0;
    free(tmp);
    return ok ? 0 : -1;
}

void mkdirs(const char *path) {
    char *p = xstrdup(path);
    for (char *s = p + 1; *s; s++) {
        if (*s == '/') {
            *s = 0;
            mkdir(p, 0700);
            *s = '/';
        }
    }
    mkdir(p, 0700);
    free(p);
}

char *new_id(const char *prefix) {
    static uint64_t counter;
    unsigned char r[8] = {0};
    FILE *f = fopen("/dev/urandom", "rb");
    if (f) {
        if (fread(r, 1, sizeof r, f) != sizeof r) memset(r, 0, sizeof r);
        fclose(f);
    }
    uint64_t v = 0;
    for (int i = 0; i < 8; i++) v = (v << 8) | r[i];
    return xprintf("%s%016llx%llx", prefix, (unsigned long long)(v ^ (uint64_t)time(NULL)),
                   (unsigned long long)++counter);
}
