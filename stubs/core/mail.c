/*
 * Stand-in for the native proton_mail_uniffi core, which can't be had: mailboxes, the sidebar,
 * conversations, search, actions with their queue for the server folder, events and live
 * queries, all on the local copy that a user session keeps (session.c, model.c).
 */
#include "core.h"

#include <ctype.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <sys/stat.h>

#define UNUSED(x) (void)(x)
enum { SB_MAILBOX = 3, VIEW_CONVERSATIONS = 1, VIEW_MESSAGES = 2 };

/* ---- local ids: labels, conversations, messages and attachments share one space ---- */

static LocalId *lid_entry(UserSession *us, char kind, const char *rid) {
    for (int i = 0; i < us->nids; i++)
        if (us->ids[i].kind == kind && !strcmp(us->ids[i].rid, rid)) return &us->ids[i];
    us->ids = realloc(us->ids, sizeof *us->ids * (size_t)(us->nids + 1));
    LocalId *e = &us->ids[us->nids++];
    e->kind = kind, e->rid = xstrdup(rid), e->lid = us->next_lid++, e->expanded = 0;
    return e;
}

uint64_t lid_of(UserSession *us, char kind, const char *rid) { return lid_entry(us, kind, rid)->lid; }

/* Numbers what is new in the local copy: labels, then conversations and messages, then attachments. */
void assign_ids(UserSession *us) {
    const Model *m = &us->model;
    for (int i = 0; i < m->nlabels; i++) lid_of(us, 'L', m->labels[i].rid);
    for (int i = 0; i < m->nmsgs; i++) lid_of(us, 'C', m->msgs[i].conv), lid_of(us, 'M', m->msgs[i].rid);
    for (int i = 0; i < m->natts; i++) lid_of(us, 'A', m->atts[i].rid);
}

LocalId *lid_find(UserSession *us, uint64_t lid) {
    for (int i = 0; i < us->nids; i++)
        if (us->ids[i].lid == lid) return &us->ids[i];
    return NULL;
}

static int conv_exists(const Model *m, const char *rid) {
    for (int i = 0; i < m->nmsgs; i++)
        if (!strcmp(m->msgs[i].conv, rid)) return 1;
    return 0;
}

static int view_messages(UserSession *us) {
    const char *v = account_value(&us->model, "view");
    return v && !strcmp(v, "messages");
}

/* ---- serialization ---- */

static void put_address(Buf *b, const char *address, const char *name) {
    put_str(b, address);
    put_u8(b, 0);                               /* bimiSelector */
    put_u8(b, 0), put_u8(b, 0), put_u8(b, 0);   /* displaySenderImage isProton isSimpleLogin */
    put_str(b, name);
}

/* Writes the comma-separated addresses that are not in seen yet, with name; returns how many. */
static int put_addresses(Buf *b, const char *list, const char *name, Buf *seen) {
    int n = 0;
    char *copy = xstrdup(list), *save = NULL;
    for (char *t = strtok_r(copy, ",", &save); t; t = strtok_r(NULL, ",", &save)) {
        char *key = xprintf("\n%s\n", t);
        put_u8(seen, 0);
        seen->len--;
        if (!strstr((char *)seen->data, key)) {
            put_bytes(seen, key, strlen(key));
            put_address(b, t, name);
            n++;
        }
        free(key);
    }
    free(copy);
    return n;
}

static void put_seq(Buf *b, Buf *items, int n) {
    put_i32(b, n);
    put_bytes(b, items->data, items->len);
    free(items->data);
}

static int mime_type(const char *mime) {
    static const char *TYPES[] = {"application/json", "application/pdf", "message/rfc822", "multipart/mixed",
                                  "multipart/related", "text/html", "text/plain"};
    for (int i = 0; i < 7; i++)
        if (!strcmp(mime, TYPES[i])) return i + 1;
    return 7;
}

static uint64_t attachment_size(UserSession *us, const MAttachment *a) {
    struct stat sb;
    char *path = xprintf("%s/%s", us->ms->server_dir ? us->ms->server_dir : ".", a->file);
    uint64_t size = stat(path, &sb) == 0 ? (uint64_t)sb.st_size : 0;
    free(path);
    return size;
}

static void put_attachment_metadata(Buf *b, UserSession *us, const MAttachment *a) {
    put_opt_str(b, a->rid);
    put_i32(b, 1); /* ATTACHMENT */
    put_i32(b, mime_type(a->mime));
    put_str(b, a->name);
    put_i64(b, (int64_t)attachment_size(us, a));
}

/* The message's attachments' metadata; returns how many, adding their bytes to *size. */
static int message_attachments(Buf *b, UserSession *us, const MMessage *g, uint64_t *size) {
    int n = 0;
    for (int i = 0; i < us->model.natts; i++) {
        const MAttachment *a = &us->model.atts[i];
        if (strcmp(a->msg, g->rid)) continue;
        lid_of(us, 'A', a->rid);
        put_attachment_metadata(b, us, a);
        *size += attachment_size(us, a);
        n++;
    }
    return n;
}

static const MLabel *exclusive_label(UserSession *us, const MMessage *g) {
    for (int i = 0; i < us->model.nlabels; i++) {
        const MLabel *l = &us->model.labels[i];
        if (l->exclusive && msg_has_label(g, l->rid)) return l;
    }
    return NULL;
}

static void put_exclusive_location(Buf *b, UserSession *us, const MMessage *g) {
    const MLabel *l = g ? exclusive_label(us, g) : NULL;
    static const char *SYSTEM[] = {RID_INBOX, RID_TRASH, RID_ARCHIVE, RID_SPAM};
    for (int i = 0; l && l->type == LT_SYSTEM && i < 4; i++)
        if (!strcmp(l->rid, SYSTEM[i])) {
            put_u8(b, 1), put_i32(b, i + 1);
            return;
        }
    if (l && l->type == LT_FOLDER) {
        put_u8(b, 1), put_i32(b, 8);
        put_str(b, l->name), put_i64(b, (int64_t)lid_of(us, 'L', l->rid)), put_str(b, l->color);
        return;
    }
    put_u8(b, 0);
}

static const char *user_id(UserSession *us) {
    const char *id = account_value(&us->model, "id");
    return id ? id : us->email;
}

static void put_message(Buf *b, UserSession *us, const MMessage *g) {
    Buf atts = {0}, to = {0}, seen = {0};
    uint64_t size = strlen(g->body);
    int natts = message_attachments(&atts, us, g, &size);
    put_opt_u64(b, 1, lid_of(us, 'M', g->rid));
    put_opt_str(b, g->rid);
    put_opt_u64(b, 1, lid_of(us, 'C', g->conv));
    put_opt_str(b, g->conv);
    put_str(b, user_id(us)); /* addressId */
    put_i32(b, 0);           /* attachments */
    put_seq(b, &atts, natts);
    put_i32(b, 0), put_i32(b, 0), put_u8(b, 0); /* bccList ccList deleted */
    put_exclusive_location(b, us, g);
    put_i64(b, 0), put_u8(b, 0), put_str(b, ""), put_i64(b, 0); /* expirationTime externalId header flags */
    put_u8(b, 0), put_u8(b, 0), put_u8(b, 0);                   /* isForwarded isReplied isRepliedAll */
    put_i32(b, 7);                                              /* TEXT_PLAIN */
    put_i32(b, natts);
    put_i64(b, g->time);         /* displayOrder */
    put_i32(b, 0), put_i32(b, 0); /* parsedHeaders replyTos */
    put_address(b, g->from, g->from_name);
    put_i64(b, (int64_t)size);
    put_i64(b, 0); /* snoozeTime */
    put_str(b, g->subject);
    put_i64(b, g->time);
    int nto = put_addresses(&to, g->to, "", &seen);
    put_seq(b, &to, nto);
    free(seen.data);
    put_u8(b, (uint8_t)g->unread);
}

static const MMessage *newest_in(const Model *m, const char *conv) {
    const MMessage *best = NULL;
    for (int i = 0; i < m->nmsgs; i++)
        if (!strcmp(m->msgs[i].conv, conv) && (!best || m->msgs[i].time > best->time)) best = &m->msgs[i];
    return best;
}

static void put_conversation(Buf *b, UserSession *us, const char *conv) {
    const Model *m = &us->model;
    const MMessage *first = NULL, *newest = newest_in(m, conv);
    Buf atts = {0}, to = {0}, from = {0}, seen_to = {0}, seen_from = {0};
    int natts = 0, nto = 0, nfrom = 0;
    uint64_t nmsgs = 0, unread = 0, size = 0;
    for (int i = 0; i < m->nmsgs; i++) {
        const MMessage *g = &m->msgs[i];
        if (strcmp(g->conv, conv)) continue;
        if (!first || g->time < first->time) first = g;
        nmsgs++, unread += g->unread != 0;
        size += strlen(g->body);
        natts += message_attachments(&atts, us, g, &size);
        nto += put_addresses(&to, g->to, "", &seen_to);
        nfrom += put_addresses(&from, g->from, g->from_name, &seen_from);
    }
    put_opt_u64(b, 1, lid_of(us, 'C', conv));
    put_opt_str(b, conv);
    put_i32(b, 0); /* attachmentInfo */
    put_seq(b, &atts, natts);
    put_u8(b, 0), put_u8(b, 0); /* deleted displaySnoozeReminder */
    put_exclusive_location(b, us, newest);
    put_i64(b, 0), put_i64(b, natts), put_i64(b, (int64_t)nmsgs), put_i64(b, (int64_t)unread);
    put_i64(b, newest ? newest->time : 0); /* displayOrder */
    put_seq(b, &to, nto);
    put_seq(b, &from, nfrom);
    free(seen_to.data), free(seen_from.data);
    put_i64(b, (int64_t)size);
    put_str(b, first ? first->subject : "");
}

static void put_label(Buf *b, UserSession *us, const MLabel *l) {
    const Model *m = &us->model;
    uint64_t total_msg = 0, unread_msg = 0, total_conv = 0, unread_conv = 0;
    for (int i = 0; i < m->nmsgs; i++) {
        const MMessage *g = &m->msgs[i];
        if (!msg_has_label(g, l->rid)) continue;
        total_msg++, unread_msg += g->unread != 0;
        int counted = 0, unread_counted = 0; /* is the conversation counted by an earlier message? */
        for (int j = 0; j < i; j++) {
            const MMessage *h = &m->msgs[j];
            if (strcmp(h->conv, g->conv) || !msg_has_label(h, l->rid)) continue;
            counted = 1;
            unread_counted |= h->unread;
        }
        total_conv += !counted;
        unread_conv += g->unread && !unread_counted;
    }
    LocalId *e = lid_entry(us, 'L', l->rid);
    put_opt_u64(b, 1, e->lid);
    put_opt_str(b, l->rid);
    put_opt_u64(b, l->parent != NULL, l->parent ? lid_of(us, 'L', l->parent) : 0);
    put_opt_str(b, l->parent);
    put_str(b, l->color);
    put_u8(b, 1), put_u8(b, (uint8_t)e->expanded), put_u8(b, 1), put_u8(b, 1);
    put_i32(b, l->type);
    put_str(b, l->name);
    put_u8(b, 1), put_i32(b, l->order);
    put_opt_str(b, l->name);
    put_u8(b, 0);
    put_i64(b, (int64_t)total_conv), put_i64(b, (int64_t)total_msg);
    put_i64(b, (int64_t)unread_conv), put_i64(b, (int64_t)unread_msg);
}

enum { PICK_LABELS, PICK_FOLDERS, PICK_SYSTEM, PICK_MOVABLE, PICK_ALL_FOLDERS };

/* The labels of one kind; for PICK_FOLDERS only those under parent (NULL: the top level). */
static RustBuffer labels_buffer(UserSession *us, int pick, const char *parent) {
    Buf items = {0}, b = {0};
    int n = 0;
    for (int i = 0; i < us->model.nlabels; i++) {
        const MLabel *l = &us->model.labels[i];
        int system_folder = l->type == LT_SYSTEM &&
            (!strcmp(l->rid, RID_INBOX) || !strcmp(l->rid, RID_ARCHIVE) || !strcmp(l->rid, RID_SPAM) ||
             !strcmp(l->rid, RID_TRASH));
        int take = pick == PICK_LABELS    ? l->type == LT_LABEL
                 : pick == PICK_SYSTEM    ? l->type == LT_SYSTEM
                 : pick == PICK_MOVABLE   ? l->type == LT_FOLDER || system_folder
                 : pick == PICK_ALL_FOLDERS ? l->type == LT_FOLDER
                 : l->type == LT_FOLDER && (parent ? l->parent && !strcmp(l->parent, parent) : !l->parent);
        if (take) put_label(&items, us, l), n++;
    }
    put_seq(&b, &items, n);
    return buf_finish(&b);
}

/* ---- live queries ---- */

enum { WATCH_CONVERSATION, WATCH_FOLDERS, WATCH_LABELS, WATCH_SYSTEM };

struct Watch {
    Obj o;
    UserSession *us; /* not counted; NULL once the session is gone */
    int kind;
    char *conv;
    uint64_t cb;
    int active;
    RustBuffer last;
};

static RustBuffer watch_snapshot(Watch *w) {
    UserSession *us = w->us;
    if (w->kind != WATCH_CONVERSATION)
        return labels_buffer(us, w->kind == WATCH_FOLDERS  ? PICK_ALL_FOLDERS
                                 : w->kind == WATCH_LABELS ? PICK_LABELS
                                                           : PICK_SYSTEM, NULL);
    Buf items = {0}, b = {0};
    int n = 0;
    for (int i = 0; i < us->model.nmsgs; i++)
        if (!strcmp(us->model.msgs[i].conv, w->conv)) put_message(&items, us, &us->model.msgs[i]), n++;
    put_seq(&b, &items, n);
    return buf_finish(&b);
}

static void watch_disconnect(Watch *w) {
    if (!w->active) return;
    w->active = 0;
    if (vt_live_query.free) vt_live_query.free(w->cb);
}

static void watch_drop(Obj *o) {
    Watch *w = (Watch *)o;
    watch_disconnect(w);
    free(w->conv);
    rb_free(w->last);
}

/* Tells each live query whose result changed. */
static void notify(UserSession *us) {
    for (int i = 0; i < us->nwatches; i++) {
        Watch *w = us->watches[i];
        if (!w->active) continue;
        RustBuffer now = watch_snapshot(w);
        if (now.len == w->last.len && !memcmp(now.data, w->last.data, (size_t)now.len)) {
            rb_free(now);
            continue;
        }
        rb_free(w->last);
        w->last = now;
        RustCallStatus st = {0};
        vt_live_query.call(w->cb, no_return, &st);
        free(callback_failure(&st));
    }
}

void user_free_watches(UserSession *us) {
    for (int i = 0; i < us->nwatches; i++) {
        us->watches[i]->us = NULL;
        obj_unref(us->watches[i]);
    }
    free(us->watches);
    us->watches = NULL;
    us->nwatches = 0;
}

/* Starts a live query; the result is what it shows now, then the handle. */
static int64_t watch_start(UserSession *us, int kind, const char *conv, int64_t cb) {
    Watch *w = obj_new(sizeof *w, watch_drop);
    w->us = us, w->kind = kind, w->conv = xstrdup(conv), w->cb = (uint64_t)cb, w->active = 1;
    w->last = watch_snapshot(w);
    us->watches = realloc(us->watches, sizeof *us->watches * (size_t)(us->nwatches + 1));
    us->watches[us->nwatches++] = w;
    Buf b = {0};
    put_bytes(&b, w->last.data, (size_t)w->last.len);
    put_i64(&b, (int64_t)(intptr_t)obj_ref(w)); /* the handle's reference goes to Kotlin */
    return fut_buf(buf_finish(&b));
}

CLONE_AND_FREE(watchhandle)

void uniffi_proton_mail_uniffi_fn_method_watchhandle_disconnect(void *p, RustCallStatus *st) {
    UNUSED(st);
    watch_disconnect(p);
    obj_unref(p);
}

/* ---- the user session of a MailSession ---- */

/* The current user session with its local copy, or an error future in *err. */
static UserSession *context(void *session, int context_variant, int api_variant, int64_t *err) {
    UserSession *us = current_user(session);
    if (!us) {
        *err = fut_err(context_variant, "no user session is open");
        return NULL;
    }
    char *why = user_load(us);
    if (why) {
        *err = fut_err(api_variant, why);
        free(why);
        return NULL;
    }
    return us;
}

static int64_t watch_labels(void *session, int64_t cb, int kind) {
    int64_t f;
    UserSession *us = context(session, MB_CONTEXT, MB_API, &f);
    if (us) f = watch_start(us, kind, NULL, cb);
    else if (vt_live_query.free) vt_live_query.free((uint64_t)cb);
    obj_unref(session);
    return f;
}

int64_t uniffi_proton_mail_uniffi_fn_func_watch_folder_labels(void *s, int64_t cb) { return watch_labels(s, cb, WATCH_FOLDERS); }
int64_t uniffi_proton_mail_uniffi_fn_func_watch_standard_labels(void *s, int64_t cb) { return watch_labels(s, cb, WATCH_LABELS); }
int64_t uniffi_proton_mail_uniffi_fn_func_watch_system_labels(void *s, int64_t cb) { return watch_labels(s, cb, WATCH_SYSTEM); }

int64_t uniffi_proton_mail_uniffi_fn_func_watch(void *session, int64_t id, int64_t cb) {
    int64_t f;
    UserSession *us = context(session, MB_CONTEXT, MB_API, &f);
    LocalId *e = us ? lid_find(us, (uint64_t)id) : NULL;
    if (us && (!e || e->kind != 'C' || !conv_exists(&us->model, e->rid))) {
        f = fut_err(MB_CONVERSATION_NOT_FOUND, "no conversation with this id");
        us = NULL;
    }
    if (us) f = watch_start(us, WATCH_CONVERSATION, e->rid, cb);
    else if (vt_live_query.free) vt_live_query.free((uint64_t)cb);
    obj_unref(session);
    return f;
}

int64_t uniffi_proton_mail_uniffi_fn_func_load(void *session, int64_t id) {
    int64_t f;
    UserSession *us = context(session, MB_CONTEXT, MB_API, &f);
    LocalId *e = us ? lid_find(us, (uint64_t)id) : NULL;
    if (us && e && e->kind == 'C' && conv_exists(&us->model, e->rid)) {
        Buf b = {0};
        put_conversation(&b, us, e->rid);
        f = fut_buf(buf_finish(&b));
    } else if (us) {
        f = fut_err(MB_CONVERSATION_NOT_FOUND, "no conversation with this id");
    }
    obj_unref(session);
    return f;
}

int64_t uniffi_proton_mail_uniffi_fn_func_load_remote(void *session, RustBuffer id) {
    int64_t f;
    Rd r = rd_of(id);
    char *rid = get_str(&r);
    rb_free(id);
    UserSession *us = context(session, MB_CONTEXT, MB_API, &f);
    if (us && conv_exists(&us->model, rid)) {
        Buf b = {0};
        put_conversation(&b, us, rid);
        f = fut_buf(buf_finish(&b));
    } else if (us) {
        f = fut_err(MB_CONVERSATION_NOT_FOUND, "no conversation with this remote id");
    }
    free(rid);
    obj_unref(session);
    return f;
}

/* ---- actions ---- */

static void apply_action(Model *m, const Action *a) {
    for (int i = 0; i < a->nmsgs; i++) {
        MMessage *g = model_message(m, a->msgs[i]);
        if (!g) continue; /* gone already */
        switch (a->type) {
        case A_READ: g->unread = 0; break;
        case A_UNREAD: g->unread = 1; break;
        case A_STAR: msg_add_label(g, RID_STARRED); break;
        case A_UNSTAR: msg_remove_label(g, RID_STARRED); break;
        case A_APPLY: msg_add_label(g, a->label); break;
        case A_REMOVE: msg_remove_label(g, a->label); break;
        case A_RELOCATE:
            for (int j = 0; j < m->nlabels; j++)
                if (m->labels[j].exclusive) msg_remove_label(g, m->labels[j].rid);
            msg_add_label(g, a->label);
            break;
        case A_DELETE: {
            for (int j = 0; j < m->natts; j++) {
                if (strcmp(m->atts[j].msg, g->rid)) continue;
                attachment_free(&m->atts[j]);
                m->atts[j] = m->atts[--m->natts];
                j--;
            }
            message_free(g);
            *g = m->msgs[--m->nmsgs];
            break;
        }
        }
    }
}

void action_free(Action *a) {
    for (int i = 0; i < a->nmsgs; i++) free(a->msgs[i]);
    free(a->msgs), free(a->label), free(a);
}

/*
 * Resolves the ids (a conversation's: all its messages), applies the action to the local copy,
 * queues it for the server and tells the live queries. label_rule: 0 none, 1 any label, 2 a folder.
 */
static int64_t act(UserSession *us, ActionType type, int64_t label_lid, RustBuffer ids, int label_rule) {
    Rd r = rd_of(ids);
    int n = get_i32(&r);
    Action *a = calloc(1, sizeof *a);
    a->type = type;
    int64_t f = 0;
    if (label_rule) {
        LocalId *e = lid_find(us, (uint64_t)label_lid);
        MLabel *l = e && e->kind == 'L' ? model_label(&us->model, e->rid) : NULL;
        if (!l) f = fut_err(MB_LABEL_NOT_FOUND, "no label with this id");
        else if (label_rule == 2 && !l->exclusive) f = fut_err(MB_INVALID_ACTION, "the label is not a folder");
        else a->label = xstrdup(l->rid);
    }
    for (int i = 0; i < n && !f; i++) {
        LocalId *e = lid_find(us, (uint64_t)get_i64(&r));
        int found = 0;
        for (int j = 0; e && j < us->model.nmsgs; j++) {
            const MMessage *g = &us->model.msgs[j];
            if ((e->kind == 'C' && !strcmp(g->conv, e->rid)) || (e->kind == 'M' && !strcmp(g->rid, e->rid))) {
                a->msgs = realloc(a->msgs, sizeof *a->msgs * (size_t)(a->nmsgs + 1));
                a->msgs[a->nmsgs++] = xstrdup(g->rid);
                found = 1;
            }
        }
        if (!found)
            f = view_messages(us) ? fut_err(MB_MESSAGE_NOT_FOUND, "no message with this id")
                                  : fut_err(MB_CONVERSATION_NOT_FOUND, "no conversation with this id");
    }
    rb_free(ids);
    if (f) {
        action_free(a);
        return f;
    }
    apply_action(&us->model, a);
    Action **tail = &us->queue;
    while (*tail) tail = &(*tail)->next;
    *tail = a;
    notify(us);
    return fut_void();
}

static int64_t session_action(void *session, ActionType type, int64_t label, RustBuffer ids, int rule) {
    int64_t f;
    UserSession *us = context(session, MB_CONTEXT, MB_API, &f);
    if (us) f = act(us, type, label, ids, rule);
    else rb_free(ids);
    obj_unref(session);
    return f;
}

int64_t uniffi_proton_mail_uniffi_fn_func_mark_as_read(void *s, RustBuffer ids) { return session_action(s, A_READ, 0, ids, 0); }
int64_t uniffi_proton_mail_uniffi_fn_func_mark_as_unread(void *s, RustBuffer ids) { return session_action(s, A_UNREAD, 0, ids, 0); }
int64_t uniffi_proton_mail_uniffi_fn_func_star(void *s, RustBuffer ids) { return session_action(s, A_STAR, 0, ids, 0); }
int64_t uniffi_proton_mail_uniffi_fn_func_unstar(void *s, RustBuffer ids) { return session_action(s, A_UNSTAR, 0, ids, 0); }
int64_t uniffi_proton_mail_uniffi_fn_func_apply_label(void *s, int64_t label, RustBuffer ids) { return session_action(s, A_APPLY, label, ids, 1); }
int64_t uniffi_proton_mail_uniffi_fn_func_remove_label(void *s, int64_t label, RustBuffer ids) { return session_action(s, A_REMOVE, label, ids, 1); }

/* ---- the queue and events ---- */

/* Sends the oldest queued action to the server folder; NULL, or why it could not. */
static char *send_pending(UserSession *us) {
    if (!us->queue) return NULL;
    Model server;
    char *err = server_account(us, &server);
    if (err) return err;
    apply_action(&server, us->queue);
    char *path = account_path(us->ms, us->email);
    if (model_save(&server, path) < 0) err = xstrdup("the server could not store the change");
    model_free(&server);
    free(path);
    if (!err) {
        Action *a = us->queue;
        us->queue = a->next;
        action_free(a);
    }
    return err;
}

static void pending(void *p, RustCallStatus *st, int all) {
    UserSession *us = p;
    char *err = us->logged_out ? xstrdup("the session is logged out") : NULL;
    while (!err && us->queue) {
        err = send_pending(us);
        if (!all) break;
    }
    if (err) set_error(st, us->logged_out ? MS_OTHER : MS_API, err);
    free(err);
    obj_unref(us);
}

void uniffi_proton_mail_uniffi_fn_method_mailusersession_execute_pending_action(void *p, RustCallStatus *st) { pending(p, st, 0); }
void uniffi_proton_mail_uniffi_fn_method_mailusersession_execute_pending_actions(void *p, RustCallStatus *st) { pending(p, st, 1); }

int64_t uniffi_proton_mail_uniffi_fn_method_mailusersession_poll_events(void *p) {
    UserSession *us = p;
    int64_t f;
    Model server;
    char *err = us->logged_out ? xstrdup("the session is logged out") : server_account(us, &server);
    if (err) {
        f = fut_err(us->logged_out ? MS_OTHER : MS_API, err);
    } else {
        for (Action *a = us->queue; a; a = a->next) apply_action(&server, a); /* still to be sent */
        model_free(&us->model);
        us->model = server;
        us->loaded = 1;
        assign_ids(us);
        notify(us);
        f = fut_void();
    }
    free(err);
    obj_unref(us);
    return f;
}

/* ---- labels of the user session ---- */

static int64_t user_labels(void *p, int pick) {
    UserSession *us = p;
    char *err = user_load(us);
    int64_t f = err ? fut_err(us->logged_out ? MS_OTHER : MS_API, err) : fut_buf(labels_buffer(us, pick, NULL));
    free(err);
    obj_unref(us);
    return f;
}

int64_t uniffi_proton_mail_uniffi_fn_method_mailusersession_applicable_labels(void *p) { return user_labels(p, PICK_LABELS); }
int64_t uniffi_proton_mail_uniffi_fn_method_mailusersession_movable_folders(void *p) { return user_labels(p, PICK_MOVABLE); }

/* ---- Mailbox ---- */

typedef struct {
    Obj o;
    UserSession *us;
    char *label;
} Mailbox;

static void mailbox_drop(Obj *o) {
    Mailbox *mb = (Mailbox *)o;
    free(mb->label);
    obj_unref(mb->us);
}

/* Opens the label rid (NULL: not found, with variant) on the user session ctx. */
static int64_t mailbox_open(void *ctx, const char *rid, int variant) {
    UserSession *us = ctx;
    char *err = user_load(us);
    int64_t f;
    if (err) {
        f = fut_err(us->logged_out ? MB_CONTEXT : MB_API, err);
    } else if (!rid || !model_label(&us->model, rid)) {
        f = fut_err(variant, "no such label");
    } else {
        Mailbox *mb = obj_new(sizeof *mb, mailbox_drop);
        mb->us = us;
        mb->label = xstrdup(rid);
        free(err);
        return fut_ptr(mb); /* the mailbox keeps ctx's reference */
    }
    free(err);
    obj_unref(us);
    return f;
}

static const char *label_rid(void *ctx, int64_t lid) {
    UserSession *us = ctx;
    char *err = user_load(us);
    free(err);
    LocalId *e = lid_find(us, (uint64_t)lid);
    return e && e->kind == 'L' ? e->rid : NULL;
}

int64_t uniffi_proton_mail_uniffi_fn_constructor_mailbox_inbox(void *ctx) { return mailbox_open(ctx, RID_INBOX, MB_LABEL_NOT_FOUND); }
int64_t uniffi_proton_mail_uniffi_fn_constructor_mailbox_new(void *ctx, int64_t lid) { return mailbox_open(ctx, label_rid(ctx, lid), MB_LABEL_NOT_FOUND); }
int64_t uniffi_proton_mail_uniffi_fn_constructor_mailbox_with_local_id(void *ctx, int64_t lid) { return mailbox_open(ctx, label_rid(ctx, lid), MB_LABEL_NOT_FOUND); }

int64_t uniffi_proton_mail_uniffi_fn_constructor_mailbox_with_remote_id(void *ctx, RustBuffer id) {
    Rd r = rd_of(id);
    char *rid = get_str(&r);
    rb_free(id);
    int64_t f = mailbox_open(ctx, rid, MB_REMOTE_LABEL_NOT_FOUND);
    free(rid);
    return f;
}

CLONE_AND_FREE(mailbox)

int64_t uniffi_proton_mail_uniffi_fn_method_mailbox_label_id(void *p, RustCallStatus *st) {
    UNUSED(st);
    Mailbox *mb = p;
    int64_t lid = (int64_t)lid_of(mb->us, 'L', mb->label);
    obj_unref(mb);
    return lid;
}

RustBuffer uniffi_proton_mail_uniffi_fn_method_mailbox_view_mode(void *p, RustCallStatus *st) {
    UNUSED(st);
    Mailbox *mb = p;
    Buf b = {0};
    put_i32(&b, view_messages(mb->us) ? VIEW_MESSAGES : VIEW_CONVERSATIONS);
    obj_unref(mb);
    return buf_finish(&b);
}

int64_t uniffi_proton_mail_uniffi_fn_method_mailbox_load_attachment_to_buffer(void *p, int64_t lid) {
    Mailbox *mb = p;
    UserSession *us = mb->us;
    LocalId *e = lid_find(us, (uint64_t)lid);
    MAttachment *a = NULL;
    for (int i = 0; e && e->kind == 'A' && i < us->model.natts; i++)
        if (!strcmp(us->model.atts[i].rid, e->rid)) a = &us->model.atts[i];
    const char *why = server_unreachable(us->ms);
    int64_t f;
    if (!a) {
        f = fut_err(MB_ATTACHMENT_NOT_FOUND, "no attachment with this id");
    } else if (why) {
        f = fut_err(MB_API, why);
    } else {
        char *from = xprintf("%s/%s", us->ms->server_dir, a->file);
        char *to = xprintf("%s/%s-%s", us->ms->cache_dir, a->rid, a->name);
        size_t len;
        char *data = read_file(from, &len);
        mkdirs(us->ms->cache_dir);
        if (!data || write_file(to, data, len) < 0) {
            f = fut_err(MB_IO, "the attachment could not be copied");
        } else {
            Buf b = {0};
            put_attachment_metadata(&b, us, a);
            put_str(&b, to);
            f = fut_buf(buf_finish(&b));
        }
        free(data), free(from), free(to);
    }
    obj_unref(mb);
    return f;
}

int64_t uniffi_proton_mail_uniffi_fn_func_body(void *p, int64_t id) {
    Mailbox *mb = p;
    LocalId *e = lid_find(mb->us, (uint64_t)id);
    MMessage *g = e && e->kind == 'M' ? model_message(&mb->us->model, e->rid) : NULL;
    int64_t f = g ? fut_buf(str_buffer(g->body)) : fut_err(MB_MESSAGE_NOT_FOUND, "no message with this id");
    obj_unref(mb);
    return f;
}

int64_t uniffi_proton_mail_uniffi_fn_func_relocate(void *p, int64_t label, RustBuffer ids) {
    Mailbox *mb = p;
    int64_t f = act(mb->us, A_RELOCATE, label, ids, 2);
    obj_unref(mb);
    return f;
}

int64_t uniffi_proton_mail_uniffi_fn_func_delete(void *p, RustBuffer ids) {
    Mailbox *mb = p;
    int64_t f = act(mb->us, A_DELETE, 0, ids, 0);
    obj_unref(mb);
    return f;
}

/* ---- Sidebar ---- */

typedef struct {
    Obj o;
    UserSession *us;
} Sidebar;

static void sidebar_drop(Obj *o) { obj_unref(((Sidebar *)o)->us); }

void *uniffi_proton_mail_uniffi_fn_constructor_sidebar_new(void *ctx, RustCallStatus *st) {
    UNUSED(st);
    Sidebar *sb = obj_new(sizeof *sb, sidebar_drop);
    sb->us = ctx; /* keeps ctx's reference */
    return sb;
}

CLONE_AND_FREE(sidebar)

static int64_t sidebar_labels(void *p, int pick, RustBuffer parent) {
    Sidebar *sb = p;
    Rd r = rd_of(parent);
    int has_parent = get_u8(&r);
    uint64_t parent_lid = has_parent ? (uint64_t)get_i64(&r) : 0;
    rb_free(parent);
    char *err = user_load(sb->us);
    int64_t f;
    if (err) {
        f = fut_err(SB_MAILBOX, err);
    } else {
        LocalId *e = has_parent ? lid_find(sb->us, parent_lid) : NULL;
        f = has_parent && (!e || e->kind != 'L') ? fut_err(SB_REMOTE_LABEL_NOT_FOUND, "no folder with this id")
                                                  : fut_buf(labels_buffer(sb->us, pick, e ? e->rid : NULL));
    }
    free(err);
    obj_unref(sb);
    return f;
}

int64_t uniffi_proton_mail_uniffi_fn_method_sidebar_system_labels(void *p) { return sidebar_labels(p, PICK_SYSTEM, (RustBuffer){0}); }
int64_t uniffi_proton_mail_uniffi_fn_method_sidebar_custom_labels(void *p) { return sidebar_labels(p, PICK_LABELS, (RustBuffer){0}); }
int64_t uniffi_proton_mail_uniffi_fn_method_sidebar_custom_folders(void *p, RustBuffer parent) { return sidebar_labels(p, PICK_FOLDERS, parent); }

static int64_t sidebar_expand(void *p, int64_t lid, int expanded) {
    Sidebar *sb = p;
    char *err = user_load(sb->us);
    LocalId *e = err ? NULL : lid_find(sb->us, (uint64_t)lid);
    MLabel *l = e && e->kind == 'L' ? model_label(&sb->us->model, e->rid) : NULL;
    int64_t f;
    if (err) {
        f = fut_err(SB_MAILBOX, err);
    } else if (!l || l->type != LT_FOLDER) {
        f = fut_err(SB_REMOTE_LABEL_NOT_FOUND, "no folder with this id");
    } else {
        e->expanded = expanded;
        notify(sb->us);
        f = fut_void();
    }
    free(err);
    obj_unref(sb);
    return f;
}

int64_t uniffi_proton_mail_uniffi_fn_method_sidebar_expand_folder(void *p, int64_t lid) { return sidebar_expand(p, lid, 1); }
int64_t uniffi_proton_mail_uniffi_fn_method_sidebar_collapse_folder(void *p, int64_t lid) { return sidebar_expand(p, lid, 0); }

/* ---- search ---- */

typedef struct {
    char *keyword, *from, *subject, *conversation;
    char **labels, **ids;
    int nlabels, nids, has_ids, has_labels;
    int unread; /* -1: either */
    int desc;
    uint64_t page, page_size;
} Query;

static char **get_opt_ids(Rd *r, int *n, int *present) {
    *n = 0;
    if (!(*present = get_u8(r))) return NULL;
    *n = get_i32(r);
    char **ids = calloc((size_t)*n + 1, sizeof *ids);
    for (int i = 0; i < *n; i++) ids[i] = get_str(r);
    return ids;
}

static void skip_opt(Rd *r, int size) { /* an optional fixed-size value */
    if (get_u8(r)) r->pos += (size_t)size;
}

static void skip_opt_str(Rd *r) { free(get_opt_str(r)); }

static void skip_opt_strs(Rd *r) {
    int n, present;
    char **v = get_opt_ids(r, &n, &present);
    for (int i = 0; i < n; i++) free(v[i]);
    free(v);
}

static int get_opt_bool(Rd *r, int absent) { return get_u8(r) ? get_u8(r) != 0 : absent; }

static void query_free(Query *q) {
    for (int i = 0; i < q->nlabels; i++) free(q->labels[i]);
    for (int i = 0; i < q->nids; i++) free(q->ids[i]);
    free(q->keyword), free(q->from), free(q->subject), free(q->conversation), free(q->labels), free(q->ids);
}

static int contains(const char *hay, const char *needle) {
    size_t n = strlen(needle);
    for (const char *p = hay; *p; p++)
        if (!strncasecmp(p, needle, n)) return 1;
    return n == 0;
}

static int in_list(char **list, int n, const char *s) {
    for (int i = 0; i < n; i++)
        if (!strcmp(list[i], s)) return 1;
    return 0;
}

static int message_matches(const Query *q, const MMessage *g) {
    if (q->keyword && !contains(g->subject, q->keyword) && !contains(g->body, q->keyword) &&
        !contains(g->from, q->keyword) && !contains(g->from_name, q->keyword))
        return 0;
    if (q->from && !contains(g->from, q->from) && !contains(g->from_name, q->from)) return 0;
    if (q->subject && !contains(g->subject, q->subject)) return 0;
    if (q->has_labels) {
        int any = 0;
        for (int i = 0; i < q->nlabels; i++) any |= msg_has_label(g, q->labels[i]);
        if (!any) return 0;
    }
    return 1;
}

typedef struct {
    const char *rid;
    int64_t time;
} Hit;

static int by_time(const void *a, const void *b) {
    const Hit *x = a, *y = b;
    return x->time != y->time ? (x->time < y->time ? -1 : 1) : strcmp(x->rid, y->rid);
}

/* Sorts the hits (newest first unless desc is false) and picks the page. */
static Hit *page_of(const Query *q, Hit *hits, int n, int *count) {
    qsort(hits, (size_t)n, sizeof *hits, by_time);
    if (q->desc)
        for (int i = 0; i < n / 2; i++) {
            Hit t = hits[i];
            hits[i] = hits[n - 1 - i], hits[n - 1 - i] = t;
        }
    uint64_t start = q->page_size ? q->page * q->page_size : 0;
    *count = start >= (uint64_t)n ? 0 : n - (int)start;
    if (q->page_size && (uint64_t)*count > q->page_size) *count = (int)q->page_size;
    return hits + (start < (uint64_t)n ? start : 0);
}

int64_t uniffi_proton_mail_uniffi_fn_func_search_for_conversations(void *session, RustBuffer options) {
    Query q = {0};
    Rd r = rd_of(options);
    skip_opt_str(&r), skip_opt(&r, 1), skip_opt(&r, 1), skip_opt(&r, 8), skip_opt_str(&r); /* ..beginId */
    q.desc = get_opt_bool(&r, 1);
    skip_opt(&r, 8), skip_opt_str(&r), skip_opt_str(&r); /* end endId externalId */
    q.from = get_opt_str(&r);
    q.ids = get_opt_ids(&r, &q.nids, &q.has_ids);
    q.keyword = get_opt_str(&r);
    char *label = get_opt_str(&r);
    if (label) q.labels = calloc(1, sizeof *q.labels), q.labels[0] = label, q.nlabels = 1, q.has_labels = 1;
    skip_opt(&r, 8); /* limit */
    q.page = (uint64_t)get_i64(&r), q.page_size = (uint64_t)get_i64(&r);
    skip_opt_strs(&r), skip_opt(&r, 4); /* recipients sort */
    q.subject = get_opt_str(&r);
    q.unread = get_opt_bool(&r, -1);
    rb_free(options);

    int64_t f;
    UserSession *us = context(session, MS_OTHER, MS_API, &f);
    if (us) {
        const Model *m = &us->model;
        Hit *hits = calloc((size_t)m->nmsgs + 1, sizeof *hits);
        int n = 0;
        for (int i = 0; i < m->nmsgs; i++) {
            const char *conv = m->msgs[i].conv;
            int seen = 0, match = 0, unread = 0;
            for (int j = 0; j < n; j++) seen |= !strcmp(hits[j].rid, conv);
            for (int j = 0; j < i; j++) seen |= !strcmp(m->msgs[j].conv, conv);
            if (seen) continue;
            for (int j = i; j < m->nmsgs; j++)
                if (!strcmp(m->msgs[j].conv, conv)) match |= message_matches(&q, &m->msgs[j]), unread |= m->msgs[j].unread;
            if (!match || (q.unread >= 0 && unread != q.unread) || (q.has_ids && !in_list(q.ids, q.nids, conv)))
                continue;
            hits[n].rid = conv, hits[n++].time = newest_in(m, conv)->time;
        }
        int count;
        Hit *page = page_of(&q, hits, n, &count);
        Buf b = {0};
        put_i32(&b, count);
        for (int i = 0; i < count; i++) put_conversation(&b, us, page[i].rid);
        f = fut_buf(buf_finish(&b));
        free(hits);
    }
    query_free(&q);
    obj_unref(session);
    return f;
}

int64_t uniffi_proton_mail_uniffi_fn_func_search_for_messages(void *session, RustBuffer options) {
    Query q = {0};
    Rd r = rd_of(options);
    skip_opt_str(&r), skip_opt(&r, 1), skip_opt(&r, 1), skip_opt_str(&r), skip_opt(&r, 8); /* ..begin */
    skip_opt_str(&r), skip_opt_str(&r); /* beginId cc */
    q.conversation = get_opt_str(&r);
    q.desc = get_opt_bool(&r, 1);
    skip_opt(&r, 8), skip_opt_str(&r), skip_opt_str(&r); /* end endId externalId */
    q.from = get_opt_str(&r);
    q.ids = get_opt_ids(&r, &q.nids, &q.has_ids);
    q.keyword = get_opt_str(&r);
    q.labels = get_opt_ids(&r, &q.nlabels, &q.has_labels);
    skip_opt(&r, 8); /* limit */
    q.page = (uint64_t)get_i64(&r), q.page_size = (uint64_t)get_i64(&r);
    skip_opt_strs(&r), skip_opt(&r, 4); /* recipients sort */
    q.subject = get_opt_str(&r);
    skip_opt_str(&r); /* to */
    q.unread = get_opt_bool(&r, -1);
    rb_free(options);

    int64_t f;
    UserSession *us = context(session, MS_OTHER, MS_API, &f);
    if (us) {
        const Model *m = &us->model;
        Hit *hits = calloc((size_t)m->nmsgs + 1, sizeof *hits);
        int n = 0;
        for (int i = 0; i < m->nmsgs; i++) {
            const MMessage *g = &m->msgs[i];
            if (!message_matches(&q, g) || (q.unread >= 0 && g->unread != q.unread) ||
                (q.has_ids && !in_list(q.ids, q.nids, g->rid)) || (q.conversation && strcmp(g->conv, q.conversation)))
                continue;
            hits[n].rid = g->rid, hits[n++].time = g->time;
        }
        int count;
        Hit *page = page_of(&q, hits, n, &count);
        Buf b = {0};
        put_i32(&b, count);
        for (int i = 0; i < count; i++) put_message(&b, us, model_message(m, page[i].rid));
        f = fut_buf(buf_finish(&b));
        free(hits);
    }
    query_free(&q);
    obj_unref(session);
    return f;
}
