/*
 * Stand-in for the native proton_mail_uniffi core, which can't be had: sessions, login, stored
 * sessions, the user session, logging and avatars. The mail server is a folder on this machine
 * (MailSessionParams.apiEnvConfig.baseUrl); README.md gives the format of its account files.
 */
#include "core.h"

#include <ctype.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define UNUSED(x) (void)(x)

static MailSession *log_session; /* where the rustLog functions write */

/* ---- MailSession ---- */

static void call_free(CbFree f, uint64_t handle) {
    if (f) f(handle);
}

static void mailsession_drop(Obj *o) {
    MailSession *ms = (MailSession *)o;
    if (log_session == ms) log_session = NULL;
    call_free(vt_keychain.free, ms->keychain);
    if (ms->has_network_cb) call_free(vt_network.free, ms->network_cb);
    free(ms->session_dir), free(ms->user_dir), free(ms->cache_dir), free(ms->log_dir), free(ms->server_dir);
}

char *account_path(MailSession *ms, const char *email) { return xprintf("%s/%s", ms->server_dir, email); }

static char *sessions_path(MailSession *ms) { return xprintf("%s/sessions.tsv", ms->session_dir); }

typedef struct {
    Obj o;
    char *sid, *uid, *email, *name;
} StoredSession;

static void stored_drop(Obj *o) {
    StoredSession *s = (StoredSession *)o;
    free(s->sid), free(s->uid), free(s->email), free(s->name);
}

/* The stored sessions, from the file under sessionDir; returns how many. */
static int stored_list(MailSession *ms, StoredSession ***out) {
    char *path = sessions_path(ms), *text = read_file(path, NULL), *save = NULL;
    free(path);
    int n = 0;
    *out = NULL;
    for (char *line = text ? strtok_r(text, "\n", &save) : NULL; line; line = strtok_r(NULL, "\n", &save)) {
        char *f[4], *p = line;
        for (int i = 0; i < 4; i++) {
            f[i] = p;
            p = p ? strchr(p, '\t') : NULL;
            if (p) *p++ = 0;
        }
        if (!f[3]) continue;
        StoredSession *s = obj_new(sizeof *s, stored_drop);
        s->sid = xstrdup(f[0]), s->uid = xstrdup(f[1]), s->email = xstrdup(f[2]), s->name = xstrdup(f[3]);
        *out = realloc(*out, sizeof **out * (size_t)(n + 1));
        (*out)[n++] = s;
    }
    free(text);
    return n;
}

static void stored_list_free(StoredSession **list, int n) {
    for (int i = 0; i < n; i++) obj_unref(list[i]);
    free(list);
}

/* Rewrites the file without sid and with add (a line) at the end; returns the sessions left. */
static int stored_rewrite(MailSession *ms, const char *sid, const char *add) {
    StoredSession **list;
    int n = stored_list(ms, &list), left = 0;
    Buf b = {0};
    for (int i = 0; i < n; i++) {
        if (sid && !strcmp(list[i]->sid, sid)) continue;
        char *line = xprintf("%s\t%s\t%s\t%s\n", list[i]->sid, list[i]->uid, list[i]->email, list[i]->name);
        put_bytes(&b, line, strlen(line));
        free(line);
        left++;
    }
    if (add) put_bytes(&b, add, strlen(add)), left++;
    stored_list_free(list, n);
    char *path = sessions_path(ms);
    write_file(path, b.data, b.len);
    free(path), free(b.data);
    return left;
}

/* Asks the keychain for the key: 1 with a key, 0 without, -1 when it failed (*err set). */
static int keychain_get(MailSession *ms, char **err) {
    RustCallStatus st = {0};
    RustBuffer out = {0};
    vt_keychain.get(ms->keychain, &out, &st);
    if ((*err = callback_failure(&st))) return -1;
    Rd r = rd_of(out);
    char *key = get_opt_str(&r);
    rb_free(out);
    int has = key != NULL;
    free(key);
    return has;
}

static char *keychain_void(MailSession *ms, int store) {
    RustCallStatus st = {0};
    if (store) {
        char *key = new_id("k-");
        vt_keychain.store(ms->keychain, str_buffer(key), no_return, &st);
        free(key);
    } else {
        vt_keychain.del(ms->keychain, no_return, &st);
    }
    return callback_failure(&st);
}

int64_t uniffi_proton_mail_uniffi_fn_constructor_mailsession_create(RustBuffer params, int64_t keychain,
                                                                     RustBuffer network_cb) {
    MailSession *ms = obj_new(sizeof *ms, mailsession_drop);
    ms->keychain = (uint64_t)keychain;
    ms->online = 1;
    Rd r = rd_of(network_cb);
    if ((ms->has_network_cb = get_u8(&r))) ms->network_cb = (uint64_t)get_i64(&r);
    rb_free(network_cb);

    r = rd_of(params);
    ms->session_dir = get_str(&r), ms->user_dir = get_str(&r), ms->cache_dir = get_str(&r);
    get_i32(&r); /* mailCacheSize */
    ms->log_dir = get_str(&r);
    ms->log_debug = get_u8(&r);
    if (get_u8(&r)) { /* apiEnvConfig */
        get_u8(&r);
        free(get_str(&r));
        char *url = get_str(&r);
        const char *path = !strncmp(url, "file://", 7) ? url + 7 : !strncmp(url, "file:", 5) ? url + 5 : url;
        ms->server_dir = xstrdup(path);
        free(url);
    }
    rb_free(params);
    mkdirs(ms->session_dir);

    char *err = NULL;
    int has_key = keychain_get(ms, &err);
    if (has_key < 0) {
        obj_unref(ms);
        int64_t f = fut_err(MS_KEYCHAIN, err);
        free(err);
        return f;
    }
    if (!has_key) {
        StoredSession **list;
        int n = stored_list(ms, &list);
        stored_list_free(list, n);
        if (n > 0) {
            obj_unref(ms);
            return fut_err(MS_KEYCHAIN_NO_KEY, "the keychain has no key for the stored sessions");
        }
        if ((err = keychain_void(ms, 1))) {
            obj_unref(ms);
            int64_t f = fut_err(MS_KEYCHAIN, err);
            free(err);
            return f;
        }
    }
    log_session = ms;
    return fut_ptr(ms);
}

CLONE_AND_FREE(mailsession)

int8_t uniffi_proton_mail_uniffi_fn_method_mailsession_is_network_connected(void *p, RustCallStatus *st) {
    UNUSED(st);
    int8_t online = (int8_t)((MailSession *)p)->online;
    obj_unref(p);
    return online;
}

void uniffi_proton_mail_uniffi_fn_method_mailsession_set_network_connected(void *p, int8_t online,
                                                                           RustCallStatus *st) {
    MailSession *ms = p;
    if (ms->online != (online != 0)) {
        ms->online = online != 0;
        if (ms->has_network_cb) {
            RustCallStatus cst = {0};
            vt_network.call(ms->network_cb, no_return, &cst);
            char *err = callback_failure(&cst);
            if (err) set_error(st, MS_OTHER, err);
            free(err);
        }
    }
    obj_unref(ms);
}

static int64_t stored_sessions_result(MailSession *ms) {
    StoredSession **list;
    int n = stored_list(ms, &list);
    Buf b = {0};
    put_i32(&b, n);
    for (int i = 0; i < n; i++) put_i64(&b, (int64_t)(intptr_t)list[i]); /* each reference goes to Kotlin */
    free(list);
    return fut_buf(buf_finish(&b));
}

int64_t uniffi_proton_mail_uniffi_fn_method_mailsession_stored_sessions(void *p) {
    int64_t f = stored_sessions_result(p);
    obj_unref(p);
    return f;
}

static UserSession *user_new(MailSession *ms, const char *sid, const char *email, const char *name);

int64_t uniffi_proton_mail_uniffi_fn_method_mailsession_user_context_from_session(void *p, void *session) {
    MailSession *ms = p;
    StoredSession *s = session, **list;
    int n = stored_list(ms, &list), found = 0;
    for (int i = 0; i < n; i++) found |= !strcmp(list[i]->sid, s->sid);
    stored_list_free(list, n);
    int64_t f = found ? fut_ptr(user_new(ms, s->sid, s->email, s->name))
                      : fut_err(MS_OTHER, "the session is no longer stored");
    obj_unref(s), obj_unref(ms);
    return f;
}

int64_t uniffi_proton_mail_uniffi_fn_method_mailsession_delete_session(void *p, void *session) {
    MailSession *ms = p;
    StoredSession *s = session;
    int64_t f;
    char *err = NULL;
    if (stored_rewrite(ms, s->sid, NULL) == 0 && (err = keychain_void(ms, 0)))
        f = fut_err(MS_KEYCHAIN, err);
    else
        f = fut_void();
    free(err);
    obj_unref(s), obj_unref(ms);
    return f;
}

/* ---- StoredSession ---- */

CLONE_AND_FREE(storedsession)

#define STORED_GETTER(method, field)                                                              \
    RustBuffer uniffi_proton_mail_uniffi_fn_method_storedsession_##method(void *p, RustCallStatus *st) { \
        UNUSED(st);                                                                               \
        RustBuffer rb = str_buffer(((StoredSession *)p)->field);                                  \
        obj_unref(p);                                                                             \
        return rb;                                                                                \
    }

STORED_GETTER(email, email)
STORED_GETTER(name, name)
STORED_GETTER(session_id, sid)
STORED_GETTER(user_id, uid)

/* ---- LoginFlow ---- */

enum { LOGIN_NONE, LOGIN_AWAITING_2FA, LOGIN_DONE };

typedef struct {
    Obj o;
    MailSession *ms;
    char *email, *totp, *uid, *name;
    int state;
} LoginFlow;

static void loginflow_drop(Obj *o) {
    LoginFlow *lf = (LoginFlow *)o;
    free(lf->email), free(lf->totp), free(lf->uid), free(lf->name);
    obj_unref(lf->ms);
}

int64_t uniffi_proton_mail_uniffi_fn_method_mailsession_new_login_flow(void *p) {
    LoginFlow *lf = obj_new(sizeof *lf, loginflow_drop);
    lf->ms = p; /* keeps the reference that the call was given */
    return fut_ptr(lf);
}

CLONE_AND_FREE(loginflow)

const char *server_unreachable(MailSession *ms) {
    if (!ms->online) return "the network is offline";
    if (!ms->server_dir) return "the server can't be reached";
    return NULL;
}

int64_t uniffi_proton_mail_uniffi_fn_method_loginflow_login(void *p, RustBuffer email, RustBuffer password) {
    LoginFlow *lf = p;
    char *addr = buffer_str(email), *pass = buffer_str(password);
    const char *why = server_unreachable(lf->ms);
    int64_t f;
    Model m;
    char *path = why ? NULL : account_path(lf->ms, addr);
    if (why) {
        f = fut_err(LF_REQUEST, why);
    } else if (model_load(&m, path) < 0) {
        f = fut_err(LF_REQUEST, "unknown account");
    } else {
        const char *want = account_value(&m, "password");
        if (!want || strcmp(want, pass)) {
            f = fut_err(LF_REQUEST, "wrong password");
        } else {
            const char *totp = account_value(&m, "totp"), *uid = account_value(&m, "id");
            const char *name = account_value(&m, "name");
            free(lf->email), free(lf->totp), free(lf->uid), free(lf->name);
            lf->email = xstrdup(addr);
            lf->totp = xstrdup(totp);
            lf->uid = xstrdup(uid ? uid : addr);
            lf->name = xstrdup(name ? name : addr);
            lf->state = totp ? LOGIN_AWAITING_2FA : LOGIN_DONE;
            f = fut_void();
        }
        model_free(&m);
    }
    free(path), free(addr), free(pass);
    obj_unref(lf);
    return f;
}

int64_t uniffi_proton_mail_uniffi_fn_method_loginflow_submit_totp(void *p, RustBuffer code) {
    LoginFlow *lf = p;
    char *c = buffer_str(code);
    const char *why = server_unreachable(lf->ms);
    int64_t f;
    if (lf->state != LOGIN_AWAITING_2FA)
        f = fut_err(LF_INVALID_STATE, "no login is waiting for a code");
    else if (why)
        f = fut_err(LF_REQUEST, why);
    else if (strcmp(c, lf->totp))
        f = fut_err(LF_REQUEST, "wrong code");
    else
        lf->state = LOGIN_DONE, f = fut_void();
    free(c);
    obj_unref(lf);
    return f;
}

int8_t uniffi_proton_mail_uniffi_fn_method_loginflow_is_awaiting_2fa(void *p, RustCallStatus *st) {
    UNUSED(st);
    int8_t v = ((LoginFlow *)p)->state == LOGIN_AWAITING_2FA;
    obj_unref(p);
    return v;
}

int8_t uniffi_proton_mail_uniffi_fn_method_loginflow_is_logged_in(void *p, RustCallStatus *st) {
    UNUSED(st);
    int8_t v = ((LoginFlow *)p)->state == LOGIN_DONE;
    obj_unref(p);
    return v;
}

void *uniffi_proton_mail_uniffi_fn_method_loginflow_to_user_context(void *p, RustCallStatus *st) {
    LoginFlow *lf = p;
    UserSession *us = NULL;
    if (lf->state != LOGIN_DONE) {
        set_error(st, LF_INVALID_STATE, "not logged in");
    } else {
        char *sid = new_id("s-");
        char *line = xprintf("%s\t%s\t%s\t%s\n", sid, lf->uid, lf->email, lf->name);
        stored_rewrite(lf->ms, NULL, line);
        us = user_new(lf->ms, sid, lf->email, lf->name);
        free(line), free(sid);
    }
    obj_unref(lf);
    return us;
}

/* ---- MailUserSession ---- */

static void user_drop(Obj *o) {
    UserSession *us = (UserSession *)o;
    if (us->ms->current == us) us->ms->current = NULL;
    user_free_watches(us);
    while (us->queue) {
        Action *a = us->queue;
        us->queue = a->next;
        action_free(a);
    }
    for (int i = 0; i < us->nids; i++) free(us->ids[i].rid);
    free(us->ids);
    model_free(&us->model);
    free(us->session_id), free(us->email), free(us->name);
    obj_unref(us->ms);
}

static UserSession *user_new(MailSession *ms, const char *sid, const char *email, const char *name) {
    UserSession *us = obj_new(sizeof *us, user_drop);
    us->ms = obj_ref(ms);
    us->session_id = xstrdup(sid), us->email = xstrdup(email), us->name = xstrdup(name);
    us->next_lid = 1;
    ms->current = us;
    return us;
}

UserSession *current_user(MailSession *ms) { return ms->current; }

char *server_account(UserSession *us, Model *m) {
    const char *why = server_unreachable(us->ms);
    if (why) return xstrdup(why);
    char *path = account_path(us->ms, us->email);
    int rc = model_load(m, path);
    free(path);
    if (rc < 0) {
        model_free(m);
        return xstrdup("unknown account");
    }
    return NULL;
}

char *user_load(UserSession *us) {
    if (us->logged_out) return xstrdup("the session is logged out");
    if (us->loaded) return NULL;
    char *err = server_account(us, &us->model);
    if (err) return err;
    us->loaded = 1;
    assign_ids(us);
    return NULL;
}

CLONE_AND_FREE(mailusersession)

static int64_t logged_out_error(void) { return fut_err(MS_OTHER, "the session is logged out"); }

int64_t uniffi_proton_mail_uniffi_fn_method_mailusersession_fork(void *p) {
    UserSession *us = p;
    int64_t f;
    if (us->logged_out) {
        f = logged_out_error();
    } else {
        char *sid = new_id("s-");
        f = fut_buf(str_buffer(sid));
        free(sid);
    }
    obj_unref(us);
    return f;
}

int64_t uniffi_proton_mail_uniffi_fn_method_mailusersession_initialize(void *p, int64_t cb) {
    UserSession *us = p;
    char *err = user_load(us);
    int64_t f;
    if (err) {
        f = fut_err(us->logged_out ? MS_OTHER : MS_API, err);
    } else {
        for (int stage = 1; stage <= 7 && !err; stage++) { /* USER .. FINISHED */
            Buf b = {0};
            put_i32(&b, stage);
            RustCallStatus st = {0};
            vt_init.call((uint64_t)cb, buf_finish(&b), no_return, &st);
            err = callback_failure(&st);
        }
        f = err ? fut_err(MS_OTHER, err) : fut_void();
    }
    free(err);
    call_free(vt_init.free, (uint64_t)cb);
    obj_unref(us);
    return f;
}

int64_t uniffi_proton_mail_uniffi_fn_method_mailusersession_logout(void *p) {
    UserSession *us = p;
    int64_t f;
    if (us->logged_out) {
        f = logged_out_error();
    } else {
        us->logged_out = 1;
        stored_rewrite(us->ms, us->session_id, NULL);
        if (us->ms->current == us) us->ms->current = NULL;
        f = fut_void();
    }
    obj_unref(us);
    return f;
}

int64_t uniffi_proton_mail_uniffi_fn_method_mailusersession_user(void *p) {
    UserSession *us = p;
    char *err = user_load(us);
    int64_t f;
    if (err) {
        f = fut_err(us->logged_out ? MS_OTHER : MS_API, err);
        free(err);
    } else {
        const Model *m = &us->model;
        const char *id = account_value(m, "id"), *name = account_value(m, "name");
        Buf b = {0};
        put_u8(&b, 1), put_str(&b, id ? id : us->email); /* remoteId */
        put_i64(&b, 0), put_i64(&b, 0), put_str(&b, ""), put_i32(&b, 0); /* createTime credit currency delinquent */
        put_opt_str(&b, account_value(m, "display"));
        put_str(&b, us->email);
        for (int i = 0; i < 8; i++) put_u8(&b, 0); /* flags */
        put_i64(&b, 0), put_i64(&b, 0);          /* maxSpace maxUpload */
        put_i32(&b, 1), put_i32(&b, 1);          /* mnemonicStatus DISABLED, private */
        put_opt_str(&b, name ? name : us->name);
        for (int i = 0; i < 5; i++) put_i64(&b, 0); /* productUsedSpace */
        put_i32(&b, 0), put_i32(&b, 1), put_i32(&b, 0); /* role services subscribed */
        put_u8(&b, 0), put_i64(&b, 0), put_i32(&b, 1);  /* toMigrate usedSpace userType PROTON */
        f = fut_buf(buf_finish(&b));
    }
    obj_unref(us);
    return f;
}

int64_t uniffi_proton_mail_uniffi_fn_method_mailusersession_image_for_sender(
    void *p, RustBuffer settings, RustBuffer address, RustBuffer bimi, int8_t display, RustBuffer size,
    RustBuffer mode, RustBuffer format) {
    UNUSED(display);
    UserSession *us = p;
    char *addr = buffer_str(address), *m = NULL;
    Rd r = rd_of(mode);
    m = get_opt_str(&r);
    rb_free(settings), rb_free(bimi), rb_free(size), rb_free(mode), rb_free(format);
    const char *why = server_unreachable(us->ms);
    int64_t f;
    if (us->logged_out) {
        f = logged_out_error();
    } else if (m && strcmp(m, "light") && strcmp(m, "dark")) {
        f = fut_err(MS_INVALID_IMAGE_MODE, "the mode is neither light nor dark");
    } else if (why) {
        f = fut_err(MS_API, why);
    } else {
        char *path = xprintf("%s/%s.image", us->ms->server_dir, addr);
        size_t len;
        char *data = read_file(path, &len);
        if (!data) {
            f = fut_err(MS_API, "the sender has no image");
        } else {
            Buf b = {0};
            put_i32(&b, (int32_t)len);
            put_bytes(&b, data, len);
            f = fut_buf(buf_finish(&b));
        }
        free(data), free(path);
    }
    free(addr), free(m);
    obj_unref(us);
    return f;
}

/* ---- logging ---- */

static void log_line(const char *level, RustBuffer line, int debug) {
    char *text = buffer_str(line);
    MailSession *ms = log_session;
    if (!ms) {
        fprintf(stderr, "%s %s\n", level, text);
    } else if (!debug || ms->log_debug) {
        mkdirs(ms->log_dir);
        char *path = xprintf("%s/core.log", ms->log_dir);
        FILE *f = fopen(path, "a");
        if (f) fprintf(f, "%s %s\n", level, text), fclose(f);
        free(path);
    }
    free(text);
}

void uniffi_proton_mail_uniffi_fn_func_rust_log_error(RustBuffer l, RustCallStatus *st) { UNUSED(st); log_line("ERROR", l, 0); }
void uniffi_proton_mail_uniffi_fn_func_rust_log_warn(RustBuffer l, RustCallStatus *st) { UNUSED(st); log_line("WARN", l, 0); }
void uniffi_proton_mail_uniffi_fn_func_rust_log_info(RustBuffer l, RustCallStatus *st) { UNUSED(st); log_line("INFO", l, 0); }
void uniffi_proton_mail_uniffi_fn_func_rust_log_debug(RustBuffer l, RustCallStatus *st) { UNUSED(st); log_line("DEBUG", l, 1); }
void uniffi_proton_mail_uniffi_fn_func_rust_log_trace(RustBuffer l, RustCallStatus *st) { UNUSED(st); log_line("TRACE", l, 1); }

/* ---- avatars ---- */

static const char *PALETTE[] = {"#7272a7", "#cf5858", "#c26cc7", "#7569d1", "#69a9d1",
                                "#5ec7b7", "#72bb75", "#c3d261", "#e6c04c", "#e6984c"};

/* Appends the first character of word (a whole UTF-8 sequence), upper-cased when ASCII. */
static void put_initial(Buf *b, const char *word) {
    size_t n = 1;
    while (word[n] && ((unsigned char)word[n] & 0xC0) == 0x80) n++;
    if (n == 1) put_u8(b, (uint8_t)toupper((unsigned char)word[0]));
    else put_bytes(b, word, n);
}

static RustBuffer avatar(const char *name, const char *address) {
    Buf text = {0};
    const char *first = NULL, *last = NULL;
    for (const char *p = name; p && *p; p++)
        if (!isspace((unsigned char)*p) && (p == name || isspace((unsigned char)p[-1]))) {
            if (!first) first = p;
            last = p;
        }
    if (first) {
        put_initial(&text, first);
        if (last != first) put_initial(&text, last);
    } else if (address && *address) {
        put_initial(&text, address);
    }
    put_u8(&text, 0);
    unsigned hash = 0;
    for (const char *p = address ? address : ""; *p; p++) hash = hash * 31 + (unsigned char)tolower((unsigned char)*p);
    Buf b = {0};
    put_str(&b, (char *)text.data);
    put_str(&b, PALETTE[hash % (sizeof PALETTE / sizeof *PALETTE)]);
    free(text.data);
    return buf_finish(&b);
}

/* Reads a MessageAddress: its address and name (both malloc'd). */
static void read_address(Rd *r, char **address, char **name) {
    *address = get_str(r);
    free(get_opt_str(r));
    get_u8(r), get_u8(r), get_u8(r);
    *name = get_str(r);
}

RustBuffer uniffi_proton_mail_uniffi_fn_func_avatar_information_from_name_and_email(RustBuffer name, RustBuffer email,
                                                                                     RustCallStatus *st) {
    UNUSED(st);
    char *n = buffer_str(name), *e = buffer_str(email);
    RustBuffer rb = avatar(n, e);
    free(n), free(e);
    return rb;
}

RustBuffer uniffi_proton_mail_uniffi_fn_func_avatar_information_from_message_address(RustBuffer address,
                                                                                     RustCallStatus *st) {
    UNUSED(st);
    Rd r = rd_of(address);
    char *a, *n;
    read_address(&r, &a, &n);
    rb_free(address);
    RustBuffer rb = avatar(n, a);
    free(a), free(n);
    return rb;
}

RustBuffer uniffi_proton_mail_uniffi_fn_func_avatar_information_from_message_addresses(RustBuffer list,
                                                                                       RustCallStatus *st) {
    UNUSED(st);
    Rd r = rd_of(list);
    char *a = NULL, *n = NULL;
    if (get_i32(&r) > 0) read_address(&r, &a, &n);
    rb_free(list);
    RustBuffer rb = avatar(n, a);
    free(a), free(n);
    return rb;
}
