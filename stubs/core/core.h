/*
 * Stand-in for the native proton_mail_uniffi core, which can't be had. This header is shared by
 * the stand-in's files: the FFI types of contract version 26, buffers, futures, objects,
 * callbacks, and the mail model that stands in for the core's local copy and for the server.
 */
#ifndef STUB_CORE_H
#define STUB_CORE_H

#include <stddef.h>
#include <stdint.h>

/* ---- FFI types, as UniffiLib.kt and RustBuffer.kt lay them out ---- */

typedef struct {
    int64_t capacity;
    int64_t len;
    uint8_t *data;
} RustBuffer;

typedef struct {
    int32_t len;
    const uint8_t *data;
} ForeignBytes;

typedef struct {
    int8_t code;
    RustBuffer error_buf;
} RustCallStatus;

enum { CALL_SUCCESS = 0, CALL_ERROR = 1, CALL_UNEXPECTED = 2 };

typedef void (*ContinuationCallback)(uint64_t data, int8_t poll_result);

/* ---- writing and reading serialized values (big-endian) ---- */

typedef struct {
    uint8_t *data;
    size_t len, cap;
} Buf;

void put_u8(Buf *b, uint8_t v);
void put_i32(Buf *b, int32_t v);
void put_i64(Buf *b, int64_t v);
void put_bytes(Buf *b, const void *p, size_t n);
void put_str(Buf *b, const char *s);
void put_opt_str(Buf *b, const char *s);
void put_opt_u64(Buf *b, int present, uint64_t v);
RustBuffer buf_finish(Buf *b);
RustBuffer str_buffer(const char *s); /* a lowered String: its bytes alone */

typedef struct {
    const uint8_t *p;
    size_t len, pos;
} Rd;

Rd rd_of(RustBuffer rb);
uint8_t get_u8(Rd *r);
int32_t get_i32(Rd *r);
int64_t get_i64(Rd *r);
char *get_str(Rd *r);     /* malloc'd */
char *get_opt_str(Rd *r); /* malloc'd, or NULL */
char *buffer_str(RustBuffer rb); /* a lowered String, freed */
void rb_free(RustBuffer rb);

/* ---- errors: variant number from 1, then the message ---- */

RustBuffer error_buffer(int variant, const char *msg);
void set_error(RustCallStatus *st, int variant, const char *msg);

/* MailSessionException */
enum { MS_KEYCHAIN = 2, MS_IO = 3, MS_KEYCHAIN_NO_KEY = 5, MS_ACTION_QUEUE = 7, MS_INVALID_IMAGE_MODE = 11,
       MS_API = 14, MS_OTHER = 16 };
/* LoginFlowException */
enum { LF_REQUEST = 1, LF_INVALID_STATE = 6 };
/* MailboxException */
enum { MB_LABEL_NOT_FOUND = 1, MB_REMOTE_LABEL_NOT_FOUND = 2, MB_CONTEXT = 5, MB_INVALID_ACTION = 7,
       MB_CONVERSATION_NOT_FOUND = 8, MB_MESSAGE_NOT_FOUND = 11, MB_API = 15, MB_ATTACHMENT_NOT_FOUND = 17,
       MB_IO = 24 };
/* SidebarException */
enum { SB_REMOTE_LABEL_NOT_FOUND = 1 };

/* ---- futures: the work is done when the call is made ---- */

int64_t fut_void(void);
int64_t fut_ptr(void *p);
int64_t fut_buf(RustBuffer rb);
int64_t fut_err(int variant, const char *msg);

/* ---- objects: a count that clone raises and free lowers ---- */

typedef struct Obj {
    int refs;
    void (*drop)(struct Obj *);
} Obj;

void *obj_new(size_t size, void (*drop)(Obj *));
void *obj_ref(void *p);
void obj_unref(void *p);

/* The clone and free functions that the bindings call for an object type. */
#define CLONE_AND_FREE(type)                                                      \
    void *uniffi_proton_mail_uniffi_fn_clone_##type(void *p, RustCallStatus *st) { \
        (void)st;                                                                 \
        return obj_ref(p);                                                        \
    }                                                                             \
    void uniffi_proton_mail_uniffi_fn_free_##type(void *p, RustCallStatus *st) {   \
        (void)st;                                                                 \
        obj_unref(p);                                                             \
    }

/* ---- callback interfaces registered by the bindings ---- */

typedef void (*CbFree)(uint64_t handle);
typedef void (*CbVoid)(uint64_t handle, void *out, RustCallStatus *st);
typedef void (*CbArg)(uint64_t handle, RustBuffer arg, void *out, RustCallStatus *st);
typedef void (*CbGet)(uint64_t handle, RustBuffer *out, RustCallStatus *st);

typedef struct { CbVoid call; CbFree free; } VtVoid;
typedef struct { CbArg call; CbFree free; } VtArg;
typedef struct { CbArg store; CbVoid del; CbGet get; CbFree free; } VtKeyChain;

extern VtVoid vt_live_query, vt_network, vt_settings, vt_background;
extern VtArg vt_init;
extern VtKeyChain vt_keychain;

/* Where a callback that returns nothing is given its out-parameter. */
extern uint8_t no_return[8];

/* Takes the message of a failed callback call (malloc'd), or NULL when it succeeded. */
char *callback_failure(RustCallStatus *st);

/* ---- small helpers ---- */

char *xstrdup(const char *s);
char *xprintf(const char *fmt, ...);
char *read_file(const char *path, size_t *len); /* NULL when missing */
int write_file(const char *path, const void *data, size_t len);
void mkdirs(const char *path);
char *new_id(const char *prefix);

/* ---- the mail model (model.c) ---- */

enum { LT_LABEL = 1, LT_FOLDER = 3, LT_SYSTEM = 4 };

typedef struct {
    char *rid, *name, *color, *parent;
    int type;      /* LT_* */
    int exclusive; /* a message is in one such label at a time */
    int order;
} MLabel;

typedef struct {
    char *rid, *conv, *labels; /* labels: remote ids, comma-separated */
    int unread;
    int64_t time;
    char *from, *from_name, *to, *subject, *body;
} MMessage;

typedef struct {
    char *rid, *msg, *name, *mime, *file;
} MAttachment;

typedef struct {
    char **other; /* account lines kept as they are */
    int nother;
    MLabel *labels;
    int nlabels;
    MMessage *msgs;
    int nmsgs;
    MAttachment *atts;
    int natts;
} Model;

const char *account_value(const Model *m, const char *key); /* an account line's value, or NULL */
int model_load(Model *m, const char *path);                 /* 0, or -1 when the file is missing */
int model_save(const Model *m, const char *path);
void model_free(Model *m);
void message_free(MMessage *g);
void attachment_free(MAttachment *a);
MLabel *model_label(const Model *m, const char *rid);
MMessage *model_message(const Model *m, const char *rid);
int msg_has_label(const MMessage *msg, const char *rid);
void msg_add_label(MMessage *msg, const char *rid);
void msg_remove_label(MMessage *msg, const char *rid);

/* System labels, with their remote ids. */
#define RID_INBOX "0"
#define RID_DRAFTS "8"
#define RID_SENT "7"
#define RID_STARRED "10"
#define RID_ARCHIVE "6"
#define RID_SPAM "4"
#define RID_TRASH "3"
#define RID_ALL_MAIL "5"

/* ---- sessions (session.c) ---- */

typedef struct UserSession UserSession;

typedef struct {
    Obj o;
    char *session_dir, *user_dir, *cache_dir, *log_dir;
    int log_debug;
    char *server_dir; /* NULL without apiEnvConfig */
    uint64_t keychain;
    int has_network_cb;
    uint64_t network_cb;
    int online;
    UserSession *current; /* the last user session opened and not logged out; not counted */
} MailSession;

typedef struct {
    char kind; /* 'L'abel, 'C'onversation, 'M'essage, 'A'ttachment */
    char *rid;
    uint64_t lid;
    int expanded;
} LocalId;

typedef enum { A_READ, A_UNREAD, A_STAR, A_UNSTAR, A_APPLY, A_REMOVE, A_RELOCATE, A_DELETE } ActionType;

typedef struct Action {
    ActionType type;
    char *label;
    char **msgs;
    int nmsgs;
    struct Action *next;
} Action;

typedef struct Watch Watch;

struct UserSession {
    Obj o;
    MailSession *ms;
    char *session_id, *email, *name;
    int logged_out;
    int loaded;
    Model model; /* the local copy */
    LocalId *ids;
    int nids;
    uint64_t next_lid;
    Action *queue;
    Watch **watches;
    int nwatches;
};

UserSession *current_user(MailSession *ms);
char *account_path(MailSession *ms, const char *email);
/* The local copy, read from the server folder on first use; an error message (malloc'd) or NULL. */
char *user_load(UserSession *us);
/* Why the server can't be asked, or NULL. */
const char *server_unreachable(MailSession *ms);
/* Reads the user's account file from the server folder into m; NULL, or why it could not (malloc'd). */
char *server_account(UserSession *us, Model *m);
void action_free(Action *a);
uint64_t lid_of(UserSession *us, char kind, const char *rid);
void assign_ids(UserSession *us);
LocalId *lid_find(UserSession *us, uint64_t lid);
void user_free_watches(UserSession *us);

#endif
