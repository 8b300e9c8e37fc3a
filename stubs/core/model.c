/*
 * Stand-in for the native proton_mail_uniffi core, which can't be had: the mail model. The
 * server is a folder with one plain text file per account (README.md gives the format); the
 * same model holds the local copy that a user session keeps.
 */
#include "core.h"

#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static const struct {
    const char *rid, *name;
    int exclusive;
} SYSTEM_LABELS[] = {
    {RID_INBOX, "Inbox", 1},     {RID_DRAFTS, "Drafts", 1}, {RID_SENT, "Sent", 1},
    {RID_STARRED, "Starred", 0}, {RID_ARCHIVE, "Archive", 1}, {RID_SPAM, "Spam", 1},
    {RID_TRASH, "Trash", 1},     {RID_ALL_MAIL, "All mail", 0},
};

#define GROW(arr, n) (arr = realloc(arr, sizeof *(arr) * (size_t)((n) + 1)), &(arr)[(n)++])

/* Splits line at tabs into at most max fields; the last takes the rest. */
static int split(char *line, char **f, int max) {
    int n = 0;
    f[n++] = line;
    for (char *p = line; *p && n < max; p++) {
        if (*p == '\t') {
            *p = 0;
            f[n++] = p + 1;
        }
    }
    return n;
}

static MLabel *add_label(Model *m, const char *rid, int type, const char *name, const char *color,
                         const char *parent, int exclusive) {
    MLabel *l = GROW(m->labels, m->nlabels);
    memset(l, 0, sizeof *l);
    l->rid = xstrdup(rid);
    l->type = type;
    l->name = xstrdup(name);
    l->color = xstrdup(color && *color ? color : "#8080f0");
    l->parent = parent && *parent ? xstrdup(parent) : NULL;
    l->exclusive = exclusive;
    l->order = m->nlabels;
    return l;
}

int model_load(Model *m, const char *path) {
    memset(m, 0, sizeof *m);
    for (size_t i = 0; i < sizeof SYSTEM_LABELS / sizeof *SYSTEM_LABELS; i++)
        add_label(m, SYSTEM_LABELS[i].rid, LT_SYSTEM, SYSTEM_LABELS[i].name, "#606060", NULL,
                  SYSTEM_LABELS[i].exclusive);
    char *text = read_file(path, NULL);
    if (!text) return -1;
    char *save = NULL;
    for (char *line = strtok_r(text, "\r\n", &save); line; line = strtok_r(NULL, "\r\n", &save)) {
        char *copy = xstrdup(line), *f[11] = {0};
        int n = split(line, f, 11);
        if (!strcmp(f[0], "label") && n >= 5) {
            int folder = !strcmp(f[2], "folder");
            add_label(m, f[1], folder ? LT_FOLDER : LT_LABEL, f[3], f[4], n > 5 ? f[5] : NULL, folder);
        } else if (!strcmp(f[0], "message") && n >= 11) {
            MMessage *msg = GROW(m->msgs, m->nmsgs);
            msg->rid = xstrdup(f[1]);
            msg->conv = xstrdup(f[2]);
            msg->labels = xstrdup(f[3]);
            msg->unread = atoi(f[4]) != 0;
            msg->time = atoll(f[5]);
            msg->from = xstrdup(f[6]);
            msg->from_name = xstrdup(f[7]);
            msg->to = xstrdup(f[8]);
            msg->subject = xstrdup(f[9]);
            msg->body = xstrdup(f[10]);
        } else if (!strcmp(f[0], "attachment") && n >= 6) {
            MAttachment *a = GROW(m->atts, m->natts);
            a->rid = xstrdup(f[1]);
            a->msg = xstrdup(f[2]);
            a->name = xstrdup(f[3]);
            a->mime = xstrdup(f[4]);
            a->file = xstrdup(f[5]);
        } else {
            *GROW(m->other, m->nother) = copy;
            copy = NULL;
        }
        free(copy);
    }
    free(text);
    return 0;
}

int model_save(const Model *m, const char *path) {
    Buf b = {0};
    char *line;
#define EMIT(...) (line = xprintf(__VA_ARGS__), put_bytes(&b, line, strlen(line)), free(line))
    for (int i = 0; i < m->nother; i++) EMIT("%s\n", m->other[i]);
    for (int i = 0; i < m->nlabels; i++) {
        const MLabel *l = &m->labels[i];
        if (l->type != LT_SYSTEM)
            EMIT("label\t%s\t%s\t%s\t%s%s%s\n", l->rid, l->type == LT_FOLDER ? "folder" : "label", l->name,
                 l->color, l->parent ? "\t" : "", l->parent ? l->parent : "");
    }
    for (int i = 0; i < m->nmsgs; i++) {
        const MMessage *g = &m->msgs[i];
        EMIT("message\t%s\t%s\t%s\t%d\t%lld\t%s\t%s\t%s\t%s\t%s\n", g->rid, g->conv, g->labels, g->unread,
             (long long)g->time, g->from, g->from_name, g->to, g->subject, g->body);
    }
    for (int i = 0; i < m->natts; i++) {
        const MAttachment *a = &m->atts[i];
        EMIT("attachment\t%s\t%s\t%s\t%s\t%s\n", a->rid, a->msg, a->name, a->mime, a->file);
    }
#undef EMIT
    int rc = write_file(path, b.data, b.len);
    free(b.data);
    return rc;
}

void message_free(MMessage *g) {
    free(g->rid), free(g->conv), free(g->labels), free(g->from), free(g->from_name);
    free(g->to), free(g->subject), free(g->body);
}

void attachment_free(MAttachment *a) { free(a->rid), free(a->msg), free(a->name), free(a->mime), free(a->file); }

void model_free(Model *m) {
    for (int i = 0; i < m->nother; i++) free(m->other[i]);
    for (int i = 0; i < m->nlabels; i++) {
        MLabel *l = &m->labels[i];
        free(l->rid), free(l->name), free(l->color), free(l->parent);
    }
    for (int i = 0; i < m->nmsgs; i++) message_free(&m->msgs[i]);
    for (int i = 0; i < m->natts; i++) attachment_free(&m->atts[i]);
    free(m->other), free(m->labels), free(m->msgs), free(m->atts);
    memset(m, 0, sizeof *m);
}

const char *account_value(const Model *m, const char *key) {
    size_t k = strlen(key);
    for (int i = 0; i < m->nother; i++)
        if (!strncmp(m->other[i], key, k) && m->other[i][k] == '\t') return m->other[i] + k + 1;
    return NULL;
}

MLabel *model_label(const Model *m, const char *rid) {
    for (int i = 0; rid && i < m->nlabels; i++)
        if (!strcmp(m->labels[i].rid, rid)) return &m->labels[i];
    return NULL;
}

MMessage *model_message(const Model *m, const char *rid) {
    for (int i = 0; rid && i < m->nmsgs; i++)
        if (!strcmp(m->msgs[i].rid, rid)) return &m->msgs[i];
    return NULL;
}

/* All mail holds every message, whether or not its labels list it. */
int msg_has_label(const MMessage *msg, const char *rid) {
    if (!strcmp(rid, RID_ALL_MAIL)) return 1;
    size_t k = strlen(rid);
    for (const char *p = msg->labels; *p;) {
        const char *e = strchr(p, ',');
        size_t n = e ? (size_t)(e - p) : strlen(p);
        if (n == k && !strncmp(p, rid, k)) return 1;
        if (!e) break;
        p = e + 1;
    }
    return 0;
}

void msg_add_label(MMessage *msg, const char *rid) {
    if (msg_has_label(msg, rid)) return;
    char *s = *msg->labels ? xprintf("%s,%s", msg->labels, rid) : xstrdup(rid);
    free(msg->labels);
    msg->labels = s;
}

void msg_remove_label(MMessage *msg, const char *rid) {
    Buf b = {0};
    char *copy = xstrdup(msg->labels), *save = NULL;
    for (char *t = strtok_r(copy, ",", &save); t; t = strtok_r(NULL, ",", &save)) {
        if (!strcmp(t, rid)) continue;
        if (b.len) put_u8(&b, ',');
        put_bytes(&b, t, strlen(t));
    }
    put_u8(&b, 0);
    free(copy);
    free(msg->labels);
    msg->labels = (char *)b.data;
}
