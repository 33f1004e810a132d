#!/usr/bin/env python3
"""Stand-in for the app's own REST backend (the services under com.welvevan.ApiEndpoints).

One small HTTPS server on this machine, in-memory state, written from the app's callers:
  v4/            auth (a sent code is the code checked), tokens issued and refreshed, profiles,
                 phonebook sync and contacts, invites, device info, version check
  processing/v1/ the "Venus" wallet: balance, transfers with OTP approval, cash-out, history
Paths are the ones the Retrofit interfaces name (app/api/*.java, app/api/*Service.java).
JSON keys follow the app's Gson (snake_case, @SerializedName). Errors: HTTP 4xx/5xx with a body
{"ok": false, "code": <code>, "message": <text>}, the shape errors.ErrorMessageParser reads; the v4
calls that answer a BaseResponse also answer 200 with ok=false and code/message where the callers
switch on the code (auth.check_phone).
"Sent" codes go to an outbox instead of an SMS gateway: GET /stub/outbox/<phone> returns the last.

Usage: server.py [--port 443] [--cert CERT --key KEY]   (no certificate: plain http)
"""
import argparse
import base64
import hashlib
import json
import math
import os
import random
import re
import ssl
import struct
import subprocess
import threading
import time
import uuid
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlparse, parse_qs, urljoin

TOKEN_TTL = 3600          # seconds an access token lives
REFRESH_TTL = 30 * 86400  # seconds a refresh token lives
START_BALANCE = 0.0

lock = threading.RLock()
outbox = {}        # phone -> last code sent
pending = {}       # phone -> {"code", "hash"}
users = {}         # user id (phone digits) -> profile dict
tokens = {}        # access token -> (user id, expiry)
refresh = {}       # refresh token -> (user id, uid, expiry)
phonebooks = {}    # user id -> {phone: {"first_name", "last_name"}}
banned = {}        # user id -> set of user ids
accounts = {}      # user id -> {"balance", "pin_token"}
history = {}       # user id -> [transaction entries, newest first]
operations = {}    # msg id -> pending transfer / cash-out waiting for its OTP


class ApiError(Exception):
    def __init__(self, status, code, message):
        super().__init__(message)
        self.status, self.code, self.message = status, code, message


def now():
    return int(time.time())


def new_code():
    return "%04d" % random.randint(0, 9999)


def user_id_of(phone):
    """Users are known by their phone number in E.164 form, which is also their id."""
    digits = re.sub(r"\D", "", phone or "")
    return "+" + digits if digits else ""


XMPP_REGISTER = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "prosody", "register.sh")


def xmpp_account(uid_user, access):
    """The app logs in to XMPP with its user id and access token: keep prosody's account in step."""
    # done before the tokens are answered, so the app's XMPP login that follows finds the account;
    # without prosody here this fails quietly: the REST side works without it
    try:
        subprocess.run(["bash", XMPP_REGISTER, uid_user, access], timeout=20,
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    except (OSError, subprocess.TimeoutExpired):
        pass


roster_friends = set()   # (user id, contact id) pairs already put in each other's XMPP roster


XMPP_TYPI = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "prosody", "typi.sh")


def xmpp_event(*args):
    """An event of the processing to a user's XMPP sessions (mod_typi's shell commands); quiet without prosody."""
    try:
        subprocess.run(["bash", XMPP_TYPI] + [str(a) for a in args], timeout=20,
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    except (OSError, subprocess.TimeoutExpired):
        pass


def issue_tokens(uid_user, device):
    access, ref = uuid.uuid4().hex, uuid.uuid4().hex
    xmpp_account(uid_user, access)
    tokens[access] = (uid_user, now() + TOKEN_TTL)
    refresh[ref] = (uid_user, device, now() + REFRESH_TTL)
    return {"token": access, "refresh_token": ref,
            "jwt_active": now() + TOKEN_TTL, "refresh_active": now() + REFRESH_TTL}


def profile_json(u, viewer=None):
    p = {k: u[k] for k in ("username", "first_name", "last_name", "nickname", "country_code",
                           "photo_url", "gender", "last_seen", "vnc", "ca", "dns", "invites_left")}
    p["is_friend"] = viewer is not None and u["phone"] in phonebooks.get(viewer, {})
    p["is_deleted"] = False
    p["ok"] = True
    return p


def account(uid_user):
    return accounts.setdefault(uid_user, {"balance": START_BALANCE, "pin_token": None})


balance_events = threading.Lock()  # one event at a time, so the last one sent carries the last balance


def credit(uid_user, amount):
    """Every change of a wallet's balance (called under the lock): the user's sessions get the new balance
    (mod_typi's balance event, which the app's connection service reads), after the lock is let go."""
    account(uid_user)["balance"] += amount

    def event():
        with balance_events:
            with lock:
                money = account(uid_user)["balance"]
            xmpp_event("balance", uid_user, money)
    threading.Thread(target=event, daemon=True).start()


def card_number(uid_user):
    """The number of the card the bank issued to the user's wallet ("" while none is)."""
    return (account(uid_user).get("card") or {}).get("number", "")


def add_history(uid_user, entry):
    """History entries as ItemEntry reads them: numeric id, ISO date, status WAITING/SUCCESS/ERROR,
    transaction_type 1 transfer, 2 withdraw (cash-out), 3 replenishment."""
    entry = dict(entry, id=sum(len(h) for h in history.values()) + 1,
                 date=time.strftime("%Y-%m-%dT%H:%M:%SZ", time.gmtime()), status="SUCCESS")
    history.setdefault(uid_user, []).insert(0, entry)


# ---------------------------------------------------------------- v4: registration and tokens

def check_phone(req, body):
    """Tells whether the number is registered ("000", PhoneRegistration.CODE_REGISTERED)."""
    phone = user_id_of(body.get("phone"))
    if len(phone) < 11:
        # PhoneNumberPresenter maps code "096" to "invalid phone number"
        return {"ok": False, "code": "096", "message": "Invalid phone number"}
    with lock:
        registered = phone in users
    return {"ok": True, "code": "000" if registered else "001", "phone_number": phone,
            "tp_account": False, "tp_register": False}


def send_code(req, body, channel):
    phone = user_id_of(body.get("phone"))
    if len(phone) < 11:
        return {"ok": False, "code": "096", "message": "Invalid phone number"}
    code = new_code()
    with lock:
        pending[phone] = {"code": code, "hash": uuid.uuid4().hex[:8]}
        outbox[phone] = code
    print("[backend] code %s sent to %s by %s" % (code, phone, channel), flush=True)
    return {"ok": True, "code": "000", "otp_type": channel, "phone_number": phone,
            "hash": pending[phone]["hash"], "len": len(code), "tp_account": False, "tp_register": False}


def confirm_code(req, body):
    phone, code = user_id_of(body.get("phone")), body.get("code")
    with lock:
        p = pending.get(phone)
        # ConfirmUserCodeUseCase also sends code_hash = MD5(user id + code)
        signed = body.get("code_hash") in (None, hashlib.md5((phone + str(code)).encode()).hexdigest())
        if p is None or p["code"] != code or not signed:
            return {"ok": False, "code": "101", "message": "Wrong confirmation code"}
        del pending[phone]
        uid_user = phone
        u = users.get(uid_user)
        if u is None:
            u = users[uid_user] = {"username": uid_user, "phone": phone, "first_name": "",
                                   "last_name": "", "nickname": "", "photo_url": None,
                                   "country_code": body.get("country_code"), "gender": 0,
                                   "last_seen": now() * 1000, "vnc": 0, "ca": 0, "dns": "dev.messenger.example",
                                   "invites_left": 5, "lang": body.get("lang")}
        result = profile_json(u)
        result.update(issue_tokens(uid_user, body.get("uid")))
    return result


def refresh_token(req, body):
    with lock:
        r = refresh.pop(body.get("refresh_token") or "", None)
        if r is None or r[2] < now():
            raise ApiError(401, 401, "Refresh token expired")
        result = {"ok": True}
        result.update(issue_tokens(r[0], body.get("uid") or r[1]))
    return result


release = {"latest": "1.9.17", "force_update": False,   # the store's newest release; POST /stub/release publishes one
           "version_code": "188", "text": "A new version of the app is out: update it for the newest features and fixes.",
           "link": "/file/v1/files/update.png"}   # the prompt's picture: a path on this stand-in, or a published address


def solid_png(width, height, rgb):
    """A PNG of one plain colour (8-bit RGB, no filter)."""
    chunk = lambda kind, data: struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress((b"\0" + bytes(rgb) * width) * height)) + chunk(b"IEND", b""))


def version_info(req, query):
    """The newest release as the update prompt reads it (AppVersionResponse: the Android release's code, name, text, link)."""
    return {"ok": True, "android": {"version_code": release["version_code"], "version_name": release["latest"],
                                    "text": release["text"], "link": urljoin("https://%s/" % req.headers.get("Host", "127.0.0.1"), release["link"])}}


def expire_session(req, body):
    """The caller's session outlives its TTLs (as after REFRESH_TTL away): its access and refresh tokens expire."""
    with lock:
        for t, (u, _) in list(tokens.items()):
            if u == req.user:
                tokens[t] = (u, 0)
        for t, (u, device, _) in list(refresh.items()):
            if u == req.user:
                refresh[t] = (u, device, 0)
    return {"ok": True}


# ---------------------------------------------------------------- v4: profile and contacts

def get_profile(req, user_id):
    with lock:
        u = users.get(user_id_of(user_id))
        if u is None:
            raise ApiError(404, 404, "User not found")
        return profile_json(u, req.user)


user_photos = {}   # user id -> [avatars uploaded: photo_id, url, viewers, zoom_viewers, reactors (sets of user ids)], newest first


def get_user_photos(req, user_id):
    """PhotosResponse (UserRepositoryImpl.getUserPhotos): the user's avatars as PhotoStats (views_anim = zoomed
    views, reacted = the viewer reacted), the current avatar first."""
    with lock:
        uid_user = user_id_of(user_id)
        if uid_user not in users:
            raise ApiError(404, 404, "User not found")
        return {"ok": True, "photos": [{"photo_id": p["photo_id"], "url": p["url"], "views": len(p["viewers"]),
                                        "views_anim": len(p["zoom_viewers"]), "reactions": len(p["reactors"]),
                                        "reacted": req.user in p["reactors"]} for p in user_photos.get(uid_user, [])]}


avatar_files = {}  # photo id -> (content type, bytes) of an uploaded avatar, served at file/v1/avatars/<photo id>[.thumb]


def add_avatar(req, url, pid=None):
    """A photo of the signed-in user that becomes the avatar (first in user.photos, the profile's photo_url)."""
    pid = pid or uuid.uuid4().hex
    user_photos.setdefault(req.user, []).insert(0, {"photo_id": pid, "url": url, "viewers": set(),
                                                    "zoom_viewers": set(), "reactors": set()})
    users[req.user]["photo_url"] = url
    return pid


def upload_avatar(req, body):
    """PhotoApi.uploadAvatar (PUT file.avatar, the image as the body): the file is kept and served back, and is the new avatar."""
    ctype, raw = body
    if not raw:
        raise ApiError(400, 400, "No image")
    with lock:
        pid = uuid.uuid4().hex
        avatar_files[pid] = (ctype or "image/jpeg", raw)
        url = "https://%s/file/v1/avatars/%s" % (req.headers.get("Host", "127.0.0.1"), pid)
        add_avatar(req, url, pid)
    return {"ok": True, "photo_id": pid, "photo_url": url}


chat_files = {}  # file id -> (content type, bytes) of a chat attachment, served at file/v1/files/<file id>
chat_files["update.png"] = ("image/png", solid_png(96, 48, (33, 150, 243)))  # the update prompt's picture: a plain blue band


def upload_chat_file(req, body):
    """FileUploadTask (multipart POST file/v1/upload, part "file"): the file is kept and served back; FileInfoResponse."""
    ctype, raw = body
    m = re.search(r"boundary=\"?([^\";]+)", ctype)
    for part in raw.split(b"--" + m.group(1).encode())[1:-1] if m else []:
        head, _, data = part.partition(b"\r\n\r\n")
        if b'name="file"' in head and len(data) > 2:
            mime = re.search(rb"content-type: *([^\r\n]+)", head, re.I)
            fid = uuid.uuid4().hex
            with lock:
                chat_files[fid] = (mime.group(1).decode() if mime else "application/octet-stream", data[:-2])
            url = "https://%s/file/v1/files/%s" % (req.headers.get("Host", "127.0.0.1"), fid)
            return {"ok": True, "id": fid, "mime": chat_files[fid][0], "url": url, "bytes_end": len(data) - 2}
    raise ApiError(400, 400, "No file")


def set_avatar(req, body):
    """AvatarService.setAvatar (UpdateAvatarUseCase, AvatarRequest photo_url): one of the user's photos, or a new one, is the avatar."""
    with lock:
        photos = user_photos.get(req.user, [])
        known = [p for p in photos if p["url"] == body["photo_url"]]
        if known:
            photos.remove(known[0])
            photos.insert(0, known[0])
            users[req.user]["photo_url"] = known[0]["url"]
        else:
            add_avatar(req, body["photo_url"])
    return {"ok": True}


def set_old_avatar(req, photo_id):
    """AvatarService.setOldUserAvatar (user.avatar_id): an earlier photo of the user is the avatar again."""
    with lock:
        photos = user_photos.get(req.user, [])
        found = [p for p in photos if p["photo_id"] == photo_id]
        if not found:
            raise ApiError(404, 404, "No such photo")
        photos.remove(found[0])
        photos.insert(0, found[0])
        users[req.user]["photo_url"] = found[0]["url"]
    return {"ok": True}


def delete_avatar(req, photo_id=None):
    """PhotoApi.deleteAvatar (file.avatar: the current one; file.avatar_id: that photo): PhotoResponse, the avatar left."""
    with lock:
        photos = user_photos.get(req.user, [])
        found = [p for p in photos if photo_id in (None, p["photo_id"])][:1]
        if not found:
            raise ApiError(404, 404, "No such photo")
        photos.remove(found[0])
        avatar_files.pop(found[0]["photo_id"], None)
        users[req.user]["photo_url"] = photos[0]["url"] if photos else ""
        return {"ok": True, "photo_url": users[req.user]["photo_url"]}


def owner_photo(path):
    """The photo of a route's {user}/{photo} path: its owner's id, the photo id and the photo (called under the lock)."""
    user_id, photo_id = path.split("/", 1)
    owner = user_id_of(user_id)
    found = [p for p in user_photos.get(owner, []) if p["photo_id"] == photo_id]
    if not found:
        raise ApiError(404, 404, "No such photo")
    return owner, photo_id, found[0]


def add_photo_view(req, arg):
    """UserApi.setPhotoView / setPhotoZoomView (user.add_photo_view/{user}/{photo}, a body for a zoomed view): the viewer
    counts once per photo (not the owner); the owner's sessions get the counts (urn:xmpp:view, ViewCountManager)."""
    path, body = arg
    with lock:
        owner, photo_id, p = owner_photo(path)
        if req.user != owner:
            (p["zoom_viewers"] if body else p["viewers"]).add(req.user)
            if body:  # the zoom track (AnimationRequest), replayed by the owner's user.anim_events
                zoom_views[uuid.uuid4().hex] = {"owner": owner, "photo_id": photo_id, "viewer": req.user, "seen_at":
                                                int(time.time() * 1000), "anim_events": body["anim_events"], "duration": body.get("duration", 0)}
        counts = (len(p["viewers"]), len(p["zoom_viewers"]), len(p["reactors"]))
    xmpp_event("view", owner, photo_id, *counts)
    return {"ok": True}


zoom_views = {}  # photo view id -> a zoomed view of a user's photo: owner, photo_id, viewer, seen_at (ms), anim_events, duration


def my_zoom_views(req, arg):
    """PhotoApi.getPhotoZoomViewedUsers (user.my_photo_views_zoom/{photo}, limit/offset/date): the zoomed views of the
    user's photo up to `date`, newest first, as PhotoViewsSummaryResponse (`date` pins the pages)."""
    photo_id, q = arg
    date = int(q.get("date") or time.time() * 1000)
    offset, limit = int(q.get("offset", 0)), int(q.get("limit", 20))
    with lock:
        found = sorted((v["seen_at"], vid, v) for vid, v in zoom_views.items()
                       if v["owner"] == req.user and v["photo_id"] == photo_id and v["seen_at"] <= date)[::-1]
        return {"ok": True, "date": date, "photo_views": [
            {"photo_view_id": vid, "username": v["viewer"], "photo_url": users[v["viewer"]]["photo_url"],
             "seen_at": v["seen_at"], "duration": v["duration"]} for _, vid, v in found[offset:offset + limit]]}


def anim_events(req, view_id):
    """PhotoApi.getPhotoZoomViewAnimEvents (user.anim_events/{photo view}): that view's zoom track as the viewer's app sent
    it (Base64 of gzipped JSON), to the photo's owner."""
    with lock:
        v = zoom_views.get(view_id)
        if v is None or v["owner"] != req.user:
            raise ApiError(404, 404, "No such photo view")
        return {"ok": True, "anim_events": v["anim_events"]}


def users_photos(req, body):
    """UserApi.getUsersPhotos (users.photos, `ids`): the photos of each of those users that has any (UserPhotosResponse)."""
    ids = [user_id_of(i) for i in body.get("ids", [])]
    return {"ok": True, "data": [{"username": i, "photos": get_user_photos(req, i)["photos"]} for i in ids if user_photos.get(i)]}


def add_photo_reaction(req, arg):
    """UserApi.addPhotoReaction (user.add_photo_reaction/{user}/{photo}, `reaction`): a like, counted once per user; the
    owner's sessions get the photo's counts (as user.add_photo_view)."""
    path, body = arg
    with lock:
        owner, photo_id, p = owner_photo(path)
        p["reactors"].add(req.user)
        counts = (len(p["viewers"]), len(p["zoom_viewers"]), len(p["reactors"]))
    xmpp_event("view", owner, photo_id, *counts)
    return {"ok": True}


def update_profile(req, body):
    with lock:
        u = users[req.user]
        for key in ("nickname", "first_name", "last_name"):
            if body.get(key) is not None:
                u[key] = body[key]
        if body.get("nickname") and not u["first_name"]:
            u["first_name"] = body["nickname"]
    return {"ok": True}


def set_field(key):
    def handler(req, body):
        with lock:
            users[req.user][key] = body.get(key)
        return {"ok": True}
    return handler


def switch_venice(req, state):
    with lock:
        users[req.user]["vnc"] = int(state)
    return {"ok": True}


def sync_phonebook(req, body):
    """Stores the sender's phonebook; answers the entries that are registered users."""
    with lock:
        book = phonebooks.setdefault(req.user, {})
        known = set(book)
        for e in body.get("phones") or []:
            if user_id_of(e.get("phone")):
                book[user_id_of(e["phone"])] = {"first_name": e.get("first_name"), "last_name": e.get("last_name")}
        contacts = []
        for phone, names in book.items():
            other = phone
            if other in users and other != req.user and other not in banned.get(req.user, set()):
                p = profile_json(users[other], req.user)
                p["first_name"] = names["first_name"] or p["first_name"]
                p["last_name"] = names["last_name"] or p["last_name"]
                contacts.append(p)
        diff = [c for c in contacts if users[c["username"]]["phone"] not in known]
        new_friends = [(c["username"], c["first_name"], users[req.user]["first_name"]) for c in contacts
                       if (req.user, c["username"]) not in roster_friends]
        roster_friends.update((req.user, c) for c, _, _ in new_friends)
        roster_friends.update((c, req.user) for c, _, _ in new_friends)
    # a synced contact who is a user becomes a friend in both XMPP rosters (subscription both, which
    # DatabaseRosterStore reads as FRIEND), so each sees the other's presence
    for contact, name, contact_name in new_friends:
        xmpp_event("friends", req.user, contact, name or "", contact_name or "")
    return {"ok": True, "contacts": contacts, "diff": diff}


unknown_friends = {}  # user id -> users not in the phonebook whom the user was shown (investors' lists), tagged


def tag_unknown_friends(req, body):
    """UserApi.tagUnknownFriends (TopInvestorsPresenter: the investors shown, ContactSyncRequest phones): each that is a
    user is tagged as the sender's unknown friend."""
    with lock:
        unknown_friends.setdefault(req.user, set()).update(
            u for u in map(user_id_of, body.get("phones") or []) if u in users and u != req.user)
    return {"ok": True}


def tag_unknown_friend(req, user_id):
    """UserApi.tagUnknownFriend: tags one user and answers that user's profile (UserProfile)."""
    profile = get_profile(req, user_id)
    with lock:
        unknown_friends.setdefault(req.user, set()).add(user_id_of(user_id))
    return profile


def sync_all(req, body):
    """The signed-in user's state (AppSyncService): contacts from the stored phonebook, the users
    banned; chats and their archive live on the XMPP side, so none are listed here."""
    state = sync_phonebook(req, {"phones": []})
    with lock:
        state["banned"] = [{"user": u, "is_banned": True} for u in sorted(banned.get(req.user, ()))]
    state.update({"chats": [], "archive": [], "activity": [], "show_push": False})
    return state


def send_invite(req, body):
    with lock:
        u = users[req.user]
        if u["invites_left"] <= 0:
            return {"ok": False, "code": "110", "message": "No invites left", "invites_left": 0}
        u["invites_left"] -= 1
        outbox[user_id_of(body.get("phone"))] = "invite from %s" % u["phone"]
        return {"ok": True, "invites_left": u["invites_left"]}


def ban(flag):
    def handler(req, user_id):
        with lock:
            s = banned.setdefault(req.user, set())
            (s.add if flag else s.discard)(user_id_of(user_id))
        return {"ok": True}
    return handler


# ---------------------------------------------------------------- v4: group chats
# A group is created by one user with the members asked for (the creator is its superadmin);
# members are listed with their role and the group's sync time, which moves on each change.

groups = {}        # chat id -> {"name", "photo_url", "created_at", "sync", "members": {user id: role}}


def group_of(req, chat_id, member=True):
    g = groups.get(chat_id)
    if g is None:
        raise ApiError(404, 404, "Chat not found")
    if member and req.user not in g["members"]:
        raise ApiError(403, 403, "Not a member of this chat")
    return g


def group_touch(g):
    g["sync"] = int(time.time() * 1000)


def group_create(req, body):
    with lock:
        chat_id = "g" + uuid.uuid4().hex[:16]
        g = {"name": body.get("group_name"), "photo_url": body.get("photo_url"),
             "created_at": int(time.time() * 1000), "members": {req.user: "superadmin"}}
        ids = [user_id_of(m.get("username")) for m in body.get("members") or []]
        ids += [user_id_of(p) for p in body.get("phones") or []]
        for uid_member in ids:
            if uid_member and uid_member != req.user:
                g["members"][uid_member] = "member"
        group_touch(g)
        groups[chat_id] = g
        chat_game_done(req.user, "group")
        return {"ok": True, "chat_id": chat_id, "sync": g["sync"]}


support_groups = {}  # (user id, tab) -> chat id of the user's tech-support group for that tab


def tech_support(req, body):
    """chat.tech_support (SupportGroupService, SupportGroupData): the user's tech-support group for the tab, with
    the support account, made once; `exists` says it was made before."""
    with lock:
        key = (req.user, body.get("tab"))
        exists = key in support_groups
        if not exists:
            chat_id = "g" + uuid.uuid4().hex[:16]
            g = {"name": "Tech support", "photo_url": None, "created_at": int(time.time() * 1000),
                 "members": {user_id_of("+70000000000"): "superadmin", req.user: "member"}}
            group_touch(g)
            groups[chat_id], support_groups[key] = g, chat_id
        return {"ok": True, "exists": exists, "chat_id": support_groups[key]}


def group_members(req, arg):
    chat_id, body = arg
    with lock:
        g = group_of(req, chat_id)
        contacts = []
        for uid_member, role in g["members"].items():
            u = users.get(uid_member)
            p = profile_json(u, req.user) if u else {"username": uid_member}
            p["role"] = role
            contacts.append(p)
        return {"ok": True, "contacts": contacts, "user_count": len(contacts), "sync": g["sync"]}


def group_add_users(req, arg):
    chat_id, body = arg
    with lock:
        g = group_of(req, chat_id)
        for phone in body.get("phones") or []:
            if user_id_of(phone):
                g["members"].setdefault(user_id_of(phone), "member")
        group_touch(g)
    return {"ok": True}


def group_remove_user(req, arg):
    chat_id, body = arg
    with lock:
        g = group_of(req, chat_id)
        if g["members"].get(req.user) not in ("admin", "superadmin"):
            raise ApiError(403, 403, "Only an admin removes members")
        if g["members"].pop(user_id_of(body.get("user_id")), None) is None:
            return {"ok": False, "code": "404", "message": "Not a member"}
        group_touch(g)
    return {"ok": True}


def group_profile(req, arg):
    chat_id, body = arg
    with lock:
        g = group_of(req, chat_id)
        for key in ("group_name", "photo_url"):
            if body.get(key) is not None:
                g["name" if key == "group_name" else key] = body[key]
        group_touch(g)
    return {"ok": True}


def group_leave(delete):
    def handler(req, chat_id):
        with lock:
            g = group_of(req, chat_id)
            del g["members"][req.user]
            group_touch(g)
            if delete:
                return {"ok": True}
            return {"ok": True, "serv": {"message_id": uuid.uuid4().hex, "chat_id": chat_id,
                                         "chat_type": "groupchat", "message_type": "group_del",
                                         "from": req.user, "timestamp": g["sync"]}}
    return handler


def chat_info(req, chat_id):
    with lock:
        g = group_of(req, chat_id)
        return {"chat_id": chat_id, "chat_type": "groupchat", "group_name": g["name"],
                "photo_url": g["photo_url"], "user_count": len(g["members"]),
                "created_at": g["created_at"], "member_updated_at": g["sync"], "unread": 0}



chat_marks = {}    # (user id, chat id) -> {"cleared": time, "deleted": time}


def chat_mark(key):
    """Clearing or deleting a chat is per user: the time is kept, the others' copy stays."""
    def handler(req, arg):
        chat_id = arg[0] if isinstance(arg, tuple) else arg
        with lock:
            chat_marks.setdefault((req.user, chat_id), {})[key] = int(time.time() * 1000)
        return {"ok": True}
    return handler


def chat_archive(req, arg):
    """Messages travel over XMPP and are not kept here, so a chat's archive page is empty."""
    return {"ok": True, "archive": []}


# Calls: the signalling goes peer to peer through prosody; mod_typi hands on each offer that ends unanswered (no
# session of the callee, or the caller's hangup before an answer) to POST /stub/missed-call.
missed_calls = {}  # user id -> [MissedCall: date (ms), from (the caller's user id), uid (the call's id)], oldest first


def get_missed_calls(req, query):
    """MissedListResponse (CallHistoryRepositoryImpl.loadMissedCalls saves each as a MISSED call log item)."""
    with lock:
        return {"ok": True, "missed": list(missed_calls.get(req.user, []))}


def record_missed_call(req, body):
    """The XMPP server's record of a call offer that ended unanswered (mod_typi): a missed call of the callee, once a call."""
    with lock:
        calls = missed_calls.setdefault(user_id_of(body.get("to")), [])
        if not any(c["uid"] == body["uid"] for c in calls):
            calls.append({"date": int(body.get("date") or now() * 1000), "from": user_id_of(body.get("from")), "uid": body["uid"]})
    return {"ok": True}


# ---------------------------------------------------------------- processing: the wallet

def balance(req, body):
    with lock:
        if venus_tokens.get(body.get("token")) != req.user:
            raise ApiError(403, 403, "Enter the PIN first")
        a = account(req.user)
        month = tuple(time.gmtime()[:2])
        return {"result": True, "balance": a["balance"], "month_cashback": month_cashbacks(req.user).get(month, 0),
                "cashback_up": False}


def card_of(req, body):
    """The card the bank issued (card-issued), shown only under the PIN session's token."""
    with lock:
        if venus_tokens.get(body.get("token")) != req.user:
            raise ApiError(403, 403, "Enter the PIN first")
        card = account(req.user).get("card")
        if card is None:
            raise ApiError(404, 404, "No card issued")
        return card, account(req.user)["balance"]


def card_data(req, body):
    card, _ = card_of(req, body)
    return {"result": True, "card_number": card["number"], "cvv": card["cvv"]}


def account_data(req, body):
    card, money = card_of(req, body)
    return {"result": True, "masked_pan": card["number"][:4] + " **** **** " + card["number"][-4:],
            "cardholder_name": card["holder"], "card_expiry": card["expiry"], "balance": money}


# The action cards a chat shows for a transfer message (venus/api/dialog/{id}, ResultResponse of TransferResponse):
# the sender's side and the receiver's; "{sum}" is the message's amount, the buttons are ButtonAction names.
VENUS_DIALOGS = {
    "card.1": {"from": {"txt": "Open a card to send {sum}.", "buttons": ["open_card", "postpone"]},
               "to": {"txt": "{sum} is waiting for you: open a card to receive it.", "buttons": ["open_card", "postpone"]}},
    "card.2": {"from": {"txt": "Open a card to send {sum}, or try the demo wallets.",
                        "buttons": ["open_card", "uprid", "limits_and_tariffs", "activate_dcw", "activate_dd", "postpone"]},
               "to": {"txt": "{sum} is waiting for you: open a card to receive it.", "buttons": ["open_card", "postpone"]}},
}


def venus_dialog(req, dialog_id):
    if dialog_id not in VENUS_DIALOGS:
        raise ApiError(404, 404, "No such dialog")
    return {"result": True, "data": dict(VENUS_DIALOGS[dialog_id], id=dialog_id)}


def start_transfer(req, body):
    """A transfer message (MC_DUCK) sent in a chat, handed on by the XMPP server (mod_typi): with the sender's
    processing token and the funds it waits for approve-transfer's OTP; the answer is the sender's status
    (McDuckPaymentStatus)."""
    with lock:
        sender, to = user_id_of(body.get("from")), user_id_of(body.get("to"))
        amount = float(body.get("amount") or 0)
        if venus_tokens.get(body.get("mcd_token")) != sender or to not in users or amount <= 0:
            return {"status": "error"}
        if account(sender)["balance"] < amount:
            return {"status": "no_funds"}
        code = "%06d" % random.randint(0, 999999)  # EnterOtpDialogFragment takes 6 digits
        operations[body["msg_id"]] = {"kind": "transfer", "from": sender, "to": to, "amount": amount,
                                      "otp": code}
        outbox[users[sender]["phone"]] = code
    return {"status": "otp_waiting"}


def commission(req, body):
    """Cash-out to a card costs 1% (CommissionInfo: the fee and its text)."""
    fee = round(float(body.get("amount") or 0) * 0.01, 2)
    return {"result": True, "commission": fee, "text": "Commission 1%%: %.2f" % fee}


def cashout(req, body):
    """A cash-out to a card (OtpApprovalResponse); it moves money only when approve-cash-out gets its OTP."""
    with lock:
        code = "%06d" % random.randint(0, 999999)  # EnterOtpDialogFragment takes 6 digits
        transaction_id, fee = new_cashout(req, body, body.get("card_number"), otp=code)
        outbox[users[req.user]["phone"]] = code
    return {"result": True, "otp_approval": True, "transaction_id": transaction_id, "commission": fee}


def new_cashout(req, body, card, **secret):
    """A pending cash-out of the body's amount plus its fee, if the balance covers both (called under the lock): the
    operation that approve("cashout") completes with its `otp`; answers its transaction id and the fee."""
    amount = float(body.get("amount") or 0)
    fee = commission(req, body)["commission"]
    if amount <= 0 or account(req.user)["balance"] < amount + fee:
        raise ApiError(400, 400, "Insufficient funds")
    transaction_id = len(operations) + sum(len(h) for h in history.values()) + 1
    operations[str(transaction_id)] = {"kind": "cashout", "from": req.user, "amount": amount, "fee": fee, "card": card, **secret}
    return transaction_id, fee


def master_cashout(req, body):
    """A cash-out to a Mastercard (ThreeDsChallengeResponse): the card's bank asks for 3-D Secure at its page
    (acs_page, which the app's WebView posts creq to); master/v2/approve takes the cres that page gave."""
    with lock:
        creq = uuid.uuid4().hex
        transaction_id, _ = new_cashout(req, body, body.get("receiver_pan"), creq=creq, otp=uuid.uuid4().hex)
    return {"result": True, "acsUrl": "https://%s/stub/acs" % req.headers.get("Host"), "creq": creq,
            "customerReference": "REF%d" % transaction_id, "master3DSFlow": "CHALLENGE",
            "threeDSSessionData": str(transaction_id), "transaction_id": transaction_id}


def acs_page(form):
    """The card's bank page (3-D Secure ACS) for the creq posted to it: a form whose submit posts the cres to
    the TermUrl; that cres approves the cash-out."""
    with lock:
        op = operations.get(form.get("threeDSSessionData", ""))
        if op is None or op.get("creq") != form.get("creq"):
            return "<html><body><p>Unknown 3-D Secure request</p></body></html>"
        op["otp"] = cres = uuid.uuid4().hex
    return ('<html><body><form method="post" action="%s"><input type="hidden" name="cres" value="%s">'
            '<input type="hidden" name="threeDSSessionData" value="%s"><button type="submit">Confirm</button>'
            '</form></body></html>') % (form.get("TermUrl", "").replace('"', "&quot;"), cres,
                                        form["threeDSSessionData"])


def approve(kind):
    def handler(req, body):
        with lock:
            key = str(body.get("msg_id") or body.get("transaction_id"))
            op = operations.get(key)
            if op is None or op["kind"] != kind or op["from"] != req.user:
                raise ApiError(404, 404, "Operation not found")
            if op["otp"] != body.get("otp_code"):
                raise ApiError(400, 400, "Wrong OTP code")
            del operations[key]
            total = op["amount"] + op.get("fee", 0)
            if account(req.user)["balance"] < total:
                raise ApiError(400, 400, "Insufficient funds")
            credit(req.user, -total)
            entry = {"msg_id": key, "amount": -total,
                     "transaction_type": 1 if kind == "transfer" else 2,
                     "transaction_data": {"sender_phone": req.user, "receiver_phone": op.get("to"),
                                          "sender_card_number": card_number(req.user),
                                          "receiver_card_number": card_number(op["to"]) if kind == "transfer" else op.get("card"),
                                          "commission": op.get("fee", 0)}}
            add_history(req.user, entry)
            if kind == "donate":
                finik[req.user]["user_count"] += 1
            if kind == "transfer":
                credit(op["to"], op["amount"])
                add_history(op["to"], dict(entry, amount=op["amount"]))
                chat_game_done(req.user, "transfer")
        if kind == "transfer":
            def events(amount=op["amount"], users=(req.user, op["to"])):
                for user in users:
                    xmpp_event("mcduck", user, key, "%g" % amount, "finished")
            threading.Thread(target=events, daemon=True).start()
        return {"result": True}
    return handler


def get_history(req, query):
    with lock:
        items = history.get(req.user, [])
        msg_id = query.get("msg_id")
        if msg_id:
            items = [e for e in items if e["msg_id"] == msg_id]
        if query.get("cashback") == "true":
            items = [e for e in items if (e.get("transaction_data") or {}).get("cashback")]
        ttype = query.get("transaction_type")
        if ttype:
            items = [e for e in items if str(e["transaction_type"]) == ttype]
        offset, limit = int(query.get("offset", 0)), int(query.get("limit", 50))
        return {"ok": True, "data": items[offset:offset + limit]}


# ---------------------------------------------------------------- finic/v1: Finik donations (FinikService)
# The account is opened once (POST account, fired by the finance tab); "Typi" donates for the user once a day
# (donate/typi, no money moves); a user's donation is paid from the processing wallet after the OTP sent to
# the outbox (donate, then donate/approve). status counts both kinds (DonationResponse.DonationData).

finik = {}         # user id -> {"typi_count", "user_count", "typi_day"}

SURAS = [("Al-Baqara 2:261", "The example of those who spend their wealth in the way of Allah is like a seed which grows seven spikes."),
         ("Al-Insan 76:8", "And they give food, in spite of love for it, to the needy, the orphan and the captive.")]


def finik_account(req):
    a = finik.get(req.user)
    if a is None:
        raise ApiError(404, 404, "No Finik account")
    return a


def finik_create(req, body):
    with lock:
        finik.setdefault(req.user, {"typi_count": 0, "user_count": 0, "typi_day": None})
    return {"result": "success"}


def finik_status(req, query):
    with lock:
        a = finik_account(req)
        waiting = any(op["kind"] == "donate" and op["from"] == req.user for op in operations.values())
        return {"result": "success", "data": {"donat_from_typi_count": a["typi_count"],
                                              "donat_from_user_count": a["user_count"],
                                              "donat_from_user_state": 1 if waiting else 0,
                                              "today_donat_from_typi": a["typi_day"] == time.strftime("%Y-%m-%d")}}


def finik_sura(req, query):
    name, text = SURAS[time.gmtime().tm_yday % len(SURAS)]
    return {"result": "success", "data": {"name": name, "text": text}}


def finik_donate_typi(req, body):
    with lock:
        a, today = finik_account(req), time.strftime("%Y-%m-%d")
        if a["typi_day"] == today:
            raise ApiError(400, 400, "Already donated today")
        a["typi_day"] = today
        a["typi_count"] += 1
    return {"result": "success"}


def finik_donate(req, body):
    """A donation from the wallet under the PIN session's token (OtpStartResponse); donate/approve takes its OTP."""
    with lock:
        finik_account(req)
        if venus_tokens.get(body.get("mcduck_token")) != req.user:
            raise ApiError(403, 403, "Enter the PIN first")
        amount = float(body.get("amount") or 0)
        if amount <= 0 or account(req.user)["balance"] < amount:
            raise ApiError(400, 400, "Insufficient funds")
        transaction_id = len(operations) + sum(len(h) for h in history.values()) + 1
        code = "%06d" % random.randint(0, 999999)  # EnterOtpDialogFragment takes 6 digits
        operations[str(transaction_id)] = {"kind": "donate", "from": req.user, "amount": amount, "otp": code}
        outbox[users[req.user]["phone"]] = code
    return {"result": "success", "data": {"otp_required": True, "transaction_id": transaction_id}}


def check_account(req, body):
    with lock:
        return {"account_exists": user_id_of(body.get("phone")) in users}


def top_up(req, body):
    """Stand-in for the bank's side of a card top-up: credits the caller's wallet."""
    with lock:
        credit(req.user, float(body.get("amount") or 0))
        add_history(req.user, {"msg_id": uuid.uuid4().hex, "amount": float(body.get("amount") or 0),
                               "transaction_type": 3})
        return {"result": True, "balance": account(req.user)["balance"]}


# The finance game (VenusApi action/games): tasks done one after another; the current one is done when
# the app reports its action (transaction/action/games/execute), which pays its reward into the wallet.
FINANCE_TASKS = [  # (id, title, action_type: the screen the task leads to, action reported, reward KZT)
    (1, "Copy your card's details", 1, "MESSAGE_COPYCARD", 500),
    (2, "Look at your card's CVV", 2, "MESSAGE_CVV", 500),
]
finance_games = {}     # user id -> set of the task ids done


def finance_current(user):
    return next((t for t in FINANCE_TASKS if t[0] not in finance_games.get(user, set())), None)


def finance_tasks(req, query):
    with lock:
        done, current = finance_games.get(req.user, set()), finance_current(req.user)
        return {"result": "success", "data": [{"id": i, "title": t, "description": t, "is_completed": i in done,
                                              "is_current": current is not None and current[0] == i, "action_type": a,
                                              "motivation_amount": r} for i, t, a, _, r in FINANCE_TASKS]}


def finance_show(req, task_id):
    with lock:
        task = finance_current(req.user)
        if task is None or task[0] != int(task_id):
            raise ApiError(400, 400, "Not the current task")
        return {"result": "success", "data": {}}


def finance_execute(req, body):
    with lock:
        task = finance_current(req.user)
        if task is None or task[3] != body.get("action"):
            return {"result": "success"}
        finance_games.setdefault(req.user, set()).add(task[0])
        credit(req.user, task[4])
        add_history(req.user, {"msg_id": uuid.uuid4().hex, "amount": float(task[4]), "transaction_type": 3})
        return {"result": "success"}


# The chat game (UserActionApi action/games, the chats tab's game item): tasks done one after another in the
# chats; the current one is done when the server sees its action (a group made, money sent in a chat), which
# pays its reward into the wallet. `show` answers only for the current task.
CHAT_TASKS = [  # (id, title, action, reward KZT)
    (1, "Create a group chat", "group", 500),
    (2, "Send money in a chat", "transfer", 500),
]
chat_games = {}        # user id -> set of the task ids done


def chat_current(user):
    return next((t for t in CHAT_TASKS if t[0] not in chat_games.get(user, set())), None)


def chat_game_done(user, action):
    """The user did a chat action (called under the lock): the current chat task of that action is done."""
    task = chat_current(user)
    if task is not None and task[2] == action:
        chat_games.setdefault(user, set()).add(task[0])
        credit(user, task[3])
        add_history(user, {"msg_id": uuid.uuid4().hex, "amount": float(task[3]), "transaction_type": 3})


def chat_tasks(req, query):
    with lock:
        done, current = chat_games.get(req.user, set()), chat_current(req.user)
        return {"result": "success", "data": [{"id": i, "title": t, "description": t, "is_completed": i in done,
                                              "is_current": current is not None and current[0] == i,
                                              "motivation_amount": r} for i, t, _, r in CHAT_TASKS]}


def chat_show(req, task_id):
    with lock:
        task = chat_current(req.user)
        if task is None or task[0] != int(task_id):
            raise ApiError(400, 400, "Not the current task")
        return {"result": "success", "data": {}}


# The card's cashback: each purchase earns its category's percent (the categories the cashback-list
# route answers; a shop of no category earns the guaranteed 1%).
CASHBACK_CATEGORIES = [{"name": "Cafes and restaurants", "percent": 5}, {"name": "Taxi", "percent": 3},
                       {"name": "Supermarkets", "percent": 2}]


def purchase(req, body):
    """Stand-in for a card purchase at a shop (the bank's side): charges the wallet; the history entry
    (type 4) carries the cashback it earned."""
    with lock:
        amount = float(body.get("amount") or 0)
        if amount <= 0 or account(req.user)["balance"] < amount:
            raise ApiError(400, 400, "Insufficient funds")
        percent = next((c["percent"] for c in CASHBACK_CATEGORIES if c["name"] == body.get("category")), 1)
        credit(req.user, -amount)
        add_history(req.user, {"msg_id": uuid.uuid4().hex, "amount": -amount, "transaction_type": 4,
                               "description": body.get("shop"),
                               "transaction_data": {"cashback": round(amount * percent / 100, 2)}})
        return {"result": True, "balance": account(req.user)["balance"]}


def month_cashbacks(uid_user):
    """The cashback the user's purchases earned, summed per month: {(year, month): amount}."""
    months = {}
    for e in history.get(uid_user, []):
        cashback = (e.get("transaction_data") or {}).get("cashback", 0)
        if cashback:
            key = (int(e["date"][:4]), int(e["date"][5:7]))
            months[key] = round(months.get(key, 0) + cashback, 2)
    return months


def cashback_history(req, query):
    """GenericListResponse of CashbackMonth, the newest month first."""
    with lock:
        return {"result": "ok", "data": [{"year": y, "month_number": m, "cashback_amount": a}
                                         for (y, m), a in sorted(month_cashbacks(req.user).items(), reverse=True)]}


# Pulling (pulling/v1/, app.api.UserActionApi): the promo banner of the contacts and finance tabs, and
# the dialogs a user saw or asked not to be shown again (by dialog name).
promo_opened = {}  # user id -> times the promo banner was opened
dialogs_seen = {}  # user id -> {dialog name: "saw" or "do-not-show"}
actions_made = {}  # user id -> [actions the user made: name, from_which (tab), button_id], oldest first


def promo(req, query):
    """BannerEnvelopeResponse: the banner (image relative to the image host) and the page it opens."""
    return {"result": "ok", "data": {"enabled": True, "image_url": "promo/asar-ume.png",
                                     "action_url": "https://app.example/promo/asar-ume"}}


def promo_action(req, body):
    with lock:
        promo_opened[req.user] = promo_opened.get(req.user, 0) + 1
    return {"ok": True}


def investment_promo(req, query):
    """PromoResponse: the investment tab's promo cards, the top asset of each demo market at its price now;
    promo_type names the exchange a card opens (atom_exchange: the crypto one, else the stock one)."""
    with lock:
        data = []
        for market, promo_type in (("coin", "atom_exchange"), ("stock", "papyrus_exchange")):
            code, title, _, _ = MARKETS[market][0]
            price = market_price(market, code)
            data.append({"promo_type": promo_type, "promo_title": "Invest in %s" % title,
                         "promo_image_url": "promo/%s.png" % code.lower(),
                         "item": {"id": 1, "title": title, "code": code, "logo": None,
                                  "price_in_usd": "%.2f" % price, "price_in_kzt": "%.2f" % (price * KZT_RATE)}})
        return {"result": "ok", "data": data}


def dialog_seen(state):
    def handler(req, body):
        with lock:
            seen = dialogs_seen.setdefault(req.user, {})
            if seen.get(body.get("name")) != "do-not-show":
                seen[body.get("name")] = state
        return {}
    return handler


def action_made(req, body):
    """user/action/made (MadeActionInteractor, MadeActionNewInteractor): the ButtonTapRequest of an action the
    user made (a deep link, a card step), kept per user; ActionResponse reads no field."""
    with lock:
        actions_made.setdefault(req.user, []).append({k: body.get(k) for k in ("name", "from_which", "button_id")})
    return {}


# Loans (UserActionApi calculate / create-loan-request, LoanRequestActivity): an annuity at a yearly rate;
# a request is kept per user.
LOAN_RATE = 24  # percent a year
loan_requests = {}  # user id -> [{"amount", "period"}], oldest first


def loan_terms(amount, period):
    if amount <= 0 or period <= 0:
        raise ApiError(400, 400, "Choose the amount and the term")
    month_rate = LOAN_RATE / 100 / 12
    month = amount * month_rate / (1 - (1 + month_rate) ** -period)
    return round(month), round(month * period - amount)


def loan_calculate(req, body):
    month, over = loan_terms(float(body.get("sum") or 0), int(body.get("period") or 0))
    return {"month_payment": month, "overpayment": over, "percent": LOAN_RATE}


def loan_request(req, body):
    amount, period = float(body.get("amount") or 0), int(body.get("period") or 0)
    loan_terms(amount, period)
    with lock:
        loan_requests.setdefault(req.user, []).append({"amount": amount, "period": period})
    return {}


# The PIN (app.DiffieHellmanPinCipher, the other half): the client's public key comes AES-encrypted
# under the bank OTP (the onboarding SMS code); the answer is the server's public key and an
# encryption key AES-encrypted under the shared secret (uppercase hex); the PIN then travels as
# "pin:time" AES-encrypted under that encryption key. AES-256-CBC, key SHA-256(text), IV first, Base64.

DH_PRIME = int(
    "FFFFFFFFFFFFFFFFC90FDAA22168C234C4C6628B80DC1CD129024E088A67CC74020BBEA63B139B22514A08798E3404DD"
    "EF9519B3CD3A431B302B0A6DF25F14374FE1356D6D51C245E485B576625E7EC6F44C42E9A637ED6B0BFF5CB6F406B7ED"
    "EE386BFB5A899FA5AE9F24117C4B1FE649286651ECE45B3DC2007CB8A163BF0598DA48361C55D39A69163FA8FD24CF5F"
    "83655D23DCA3AD961C62F356208552BB9ED529077096966D670C354E4ABC9804F1746C08CA18217C32905E462E36CE3B"
    "E39E772C180E86039B2783A2EC07A28FB5C55DF06F4C52C9DE2BCBF6955817183995497CEA956AE515D2261898FA0510"
    "15728E5A8AAAC42DAD33170D04507A33A85521ABDF1CBA64ECFB850458DBEF0A8AEA71575D060C7DB3970F85A6E1E4C7"
    "ABF5AE8CDB0933D71E8C94E04A25619DCEE3D2261AD2EE6BF12FFA06D98A0864D87602733EC86A64521F2B18177B200C"
    "BBE117577A615D6C770988C0BAD946E208E24FA074E5AB3143DB5BFCE0FD108E4B82D120A93AD2CAFFFFFFFFFFFFFFFF", 16)
venus_tokens = {}  # processing access token -> user id


def aes(decrypt, key_text, data):
    """AES-256-CBC through openssl; the key is SHA-256 of the text, the IV leads the message."""
    key = hashlib.sha256(key_text.encode()).hexdigest()
    if decrypt:
        raw = base64.b64decode(data)
        iv, data = raw[:16], raw[16:]
    else:
        iv = os.urandom(16)
    out = subprocess.run(["openssl", "enc", "-aes-256-cbc", "-d" if decrypt else "-e", "-K", key, "-iv", iv.hex()],
                         input=data, capture_output=True)
    if out.returncode != 0:
        raise ApiError(400, 400, "Wrong key")
    return out.stdout.decode() if decrypt else base64.b64encode(iv + out.stdout).decode()


# The dialog the status carries where the bank stopped the card request (DialogResponse: txt, buttons whose ids
# are NextStepType's): the liveness frames to take again (live-frame takes them), or the support chat.
ONBOARDING_DIALOGS = {
    "LIVE_ERROR": {"txt": "The bank could not match the liveness photos to the ID card. Please take them again.",
                   "buttons": [{"id": "pass_liveness", "message": "Take the photos again"},
                               {"id": "go_support_chat", "message": "Write to support"}]},
    "REFUSED_ERROR": {"txt": "The bank has refused the card request.",
                      "buttons": [{"id": "go_support_chat", "message": "Write to support"}]},
}


def account_status(req, query):
    with lock:
        status = onboardings.get(req.user, {}).get("status", "INIT")
        return {"result": True, "status": status, "dialog_ex": ONBOARDING_DIALOGS.get(status),
                "cashback_up": False, "demo_balance": 0, "demo_cashback_balance": 0}


def card_declined(req, body):
    """Stand-in for the bank stopping the requested card (`status`: LIVE_ERROR, the liveness frames did not
    pass, or REFUSED_ERROR)."""
    with lock:
        state = onboardings.get(req.user)
        if state is None or state["status"] != "IN_PROGRESS" or body.get("status") not in ONBOARDING_DIALOGS:
            raise ApiError(400, 400, "No card request")
        state["status"] = card_requests[req.user]["status"] = body["status"]
        return {"result": True}


def card_issued(req, body):
    """Stand-in for the bank issuing the requested card: the user may now set a PIN."""
    with lock:
        state = onboardings.get(req.user)
        if state is None or state["status"] != "IN_PROGRESS":
            raise ApiError(400, 400, "No card request")
        state["status"] = "SET_PIN"
        expiry = time.gmtime(time.time() + 3 * 365 * 86400)
        account(req.user)["card"] = {"number": "4400" + "%012d" % random.randint(0, 10 ** 12 - 1),
                                     "cvv": "%03d" % random.randint(0, 999), "holder": "CARDHOLDER " + state["iin"][-4:],
                                     "expiry": "%02d/%02d" % (expiry.tm_mon, expiry.tm_year % 100)}
        return {"result": True}


def key_exchange(expected):
    def handler(req, body):
        with lock:
            state = onboardings.get(req.user)
            if state is None or state["status"] != expected:
                raise ApiError(400, 400, "Onboarding is not at step %s" % expected)
            client_key = int(aes(True, state["code"], body.get("public_key", "")), 16)
            if not 1 < client_key < DH_PRIME - 1:
                raise ApiError(400, 400, "Client public key is out of range")
            secret = random.getrandbits(256)
            session_key = format(pow(client_key, secret, DH_PRIME), "X")
            key = uuid.uuid4().hex
            account(req.user)["pin_key"] = key
            return {"result": True, "server_public_key": format(pow(2, secret, DH_PRIME), "X"),
                    "dh_encoded_encryption_key": aes(False, session_key, key.encode()), "server_time": now()}
    return handler


def pin_of(req, body):
    key = account(req.user).get("pin_key")
    if key is None:
        raise ApiError(400, 400, "No key exchanged")
    return aes(True, key, body.get("pin_token", "")).split(":")[0]


def set_pin(req, body):
    with lock:
        account(req.user)["pin"] = pin_of(req, body)
        onboardings[req.user]["status"] = "FINISHED"
        return {"result": True}


def venus_token(req, body):
    with lock:
        if account(req.user).get("pin") is None or pin_of(req, body) != account(req.user)["pin"]:
            raise ApiError(400, 400, "Wrong PIN")
        token = uuid.uuid4().hex
        venus_tokens[token] = req.user
        return {"result": True, "access_token": token, "refresh_token": uuid.uuid4().hex}


# ---------------------------------------------------------------- bid: bank-card onboarding
# processing/v1/venus/api/...: init with the ID number sends an SMS code (to the outbox), the code
# checked is the code sent; then the two ID card photos (status ID_CARD_FRAME), then three liveness frames
# (LIVE_FRAME), which make the card request. The recovery flow sends its code to the same outbox and ends at RECOVERY_SET_PIN.

onboardings = {}   # user id -> {"iin", "code", "status", "id_card": [sizes], "live": [sizes]}
card_requests = {} # user id -> the card request made by a finished onboarding


def multipart_files(body):
    """Names and sizes of the non-empty file parts of a multipart body."""
    ctype, raw = body
    m = re.search(r"boundary=\"?([^\";]+)", ctype)
    if not m:
        raise ApiError(400, 400, "multipart body expected")
    files = {}
    for part in raw.split(b"--" + m.group(1).encode()):
        head, _, data = part.partition(b"\r\n\r\n")
        name = re.search(rb'name="([^"]+)"', head)
        if name and b"filename=" in head and len(data.rstrip(b"\r\n")) > 0:
            files[name.group(1).decode()] = len(data.rstrip(b"\r\n"))
    return files


def onboarding_init(req, body):
    iin = str(body.get("iin", ""))
    if not re.fullmatch(r"\d{12}", iin):
        raise ApiError(400, 400, "ID number must have 12 digits")
    with lock:
        code = "%06d" % random.randint(0, 999999)
        onboardings[req.user] = {"iin": iin, "code": code, "status": "CONFIRM", "id_card": [], "live": []}
        outbox[req.user] = code
    return {"result": True}


def onboarding_recovery_init(req, body):
    with lock:
        code = "%06d" % random.randint(0, 999999)
        state = onboardings.setdefault(req.user, {"iin": None, "id_card": [], "live": []})
        state.update(code=code, status="RECOVERY_CONFIRM")
        outbox[req.user] = code
    return {"result": True}


def onboarding_step(expected, following, also=None):
    def handler(req, body):
        with lock:
            state = onboardings.get(req.user)
            if state is None or state["status"] not in (expected, also):
                raise ApiError(400, 400, "Onboarding is not at step %s" % expected)
            if expected.endswith("CONFIRM"):
                if str(body.get("passcode")) != state["code"]:
                    raise ApiError(400, 400, "Wrong SMS code")
            elif expected == "ID_CARD_FRAME":
                files = multipart_files(body)
                if not {"file1", "file2"} <= set(files):
                    raise ApiError(400, 400, "Both sides of the ID card are needed")
                state["id_card"] = [files["file1"], files["file2"]]
            else:
                files = multipart_files(body)
                if not {"file1", "file2", "file3"} <= set(files):
                    raise ApiError(400, 400, "Three liveness frames are needed")
                state["live"] = [files["file1"], files["file2"], files["file3"]]
                if following == "IN_PROGRESS":
                    card_requests[req.user] = {"iin": state["iin"], "status": "IN_PROGRESS",
                                               "id_card": state["id_card"], "live": state["live"]}
            state["status"] = following
        return {"result": True}
    return handler


# ---------------------------------------------------------------- dragon: bus payment
# A transport code names a bus (one fare) or a shuttle (a fare per zone travelled, zones 1..zone_count).
# Paying with the Typi card costs typi_amount (10% off), with the phone balance the full amount.

transports = {
    "1001": {"number": "12", "company": "City Bus", "bin": "100140011111", "fare": 150, "zones": 0},
    "2002": {"number": "S7", "company": "Airport Shuttle", "bin": "100240022222", "fare": 200, "zones": 3},
}
tickets = {}       # transaction id -> ticket
ticket_list = {}   # user id -> [transaction ids, newest first]


def transport(code):
    t = transports.get(str(code))
    if t is None:
        raise ApiError(400, 400, "Unknown transport code")
    return t


def fare(t, zone1, zone2):
    if not t["zones"]:
        return t["fare"]
    if zone1 is None or zone2 is None or not (1 <= zone1 <= t["zones"] and 1 <= zone2 <= t["zones"]):
        raise ApiError(400, 400, "Zones must be between 1 and %d" % t["zones"])
    return t["fare"] * (abs(zone2 - zone1) + 1)


def typi_amount(amount):
    return amount - amount // 10


def bus_amount(req, body):
    t = transport(body.get("transport_code"))
    amount = fare(t, 1, 1)
    return {"amount": amount, "zone_count": t["zones"], "is_shuttle": bool(t["zones"]), "typi_amount": typi_amount(amount)}


def bus_zone_amount(req, body):
    amount = fare(transport(body.get("transport_code")), body.get("first_zone"), body.get("second_zone"))
    return {"amount": amount, "typi_amount": typi_amount(amount)}


def bus_pay(method):
    def handler(req, body):
        t = transport(body.get("transport_code"))
        amount = fare(t, body.get("first_zone"), body.get("second_zone"))
        if body.get("amount") != amount:
            raise ApiError(400, 400, "The fare is %d" % amount)
        with lock:
            if method == 1:
                if not body.get("mc_duck_token"):
                    raise ApiError(400, 400, "Card payment needs the card session")
                acc = account(req.user)
                if acc["balance"] < typi_amount(amount):
                    raise ApiError(400, 400, "Not enough money")
                credit(req.user, -typi_amount(amount))
            tid = str(uuid.uuid4())
            n = len(tickets) + 1
            tickets[tid] = {
                "id": n, "account_id": abs(hash(req.user)) % 100000, "ticket_id": tid,
                "created_at": time.strftime("%Y-%m-%dT%H:%M:%SZ", time.gmtime()), "pay_method": method,
                "ticket_data": {
                    "amount": str(typi_amount(amount) if method == 1 else amount), "bin": t["bin"],
                    "company": t["company"], "dt": time.strftime("%d.%m.%Y %H:%M"),
                    "payment": "%08d" % n, "qr": "TICKET:%s" % tid, "ticket": "%06d" % n,
                    "transport": t["number"]},
            }
            ticket_list.setdefault(req.user, []).insert(0, tid)
        return {"id": tid}
    return handler


def bus_ticket(req, tid):
    with lock:
        if tid not in tickets or tid not in ticket_list.get(req.user, []):
            raise ApiError(404, 404, "No such ticket")
        return {"result": "ok", "data": tickets[tid]}


def bus_tickets(req, query):
    page, size = int(query.get("page", 0)), int(query.get("size", 20))
    with lock:
        ids = ticket_list.get(req.user, [])[page * size:(page + 1) * size]
        return {"result": "ok", "data": [tickets[i] for i in ids]}


# ---------------------------------------------------------------- demo exchanges: atom-exchange (coins), papyrus-exchange (stocks)
# CoinApi (crypto_exchange) and ExchangeService (stock_exchange): the same demo market under two bases,
# told apart by the code key ("coin_code" / "stock_code"). Each user's demo account holds USD and
# assets; a buy or sell moves them at the market price; the state reports the assets' cost and worth.

KZT_RATE = 470.0       # KZT per USD, for prices in KZT and the profit cash-out
START_PACK = 1000.0    # demo USD a new demo account starts with (the start pack)
MARKETS = {
    "coin": [("BTC", "Bitcoin", "#F7931A", 43000.0), ("ETH", "Ethereum", "#627EEA", 2300.0),
             ("LTC", "Litecoin", "#345D9D", 72.0), ("XRP", "Ripple", "#23292F", 0.62)],
    "stock": [("AAPL", "Apple", "#A2AAAD", 195.0), ("TSLA", "Tesla", "#CC0000", 250.0),
              ("AMZN", "Amazon", "#FF9900", 150.0), ("KO", "Coca-Cola", "#F40009", 59.0),
              ("KSPI", "Kaspi.kz", "#F14635", 110.0)],
}
CHART_STEPS = {"1H": (3600, 60), "1D": (86400, 24), "7D": (7 * 86400, 28), "1M": (30 * 86400, 30),
               "1Y": (365 * 86400, 52)}  # ChartInterval values: span in seconds, points
demo_accounts = {}     # (market, user id) -> {"balance", "assets": {code: {"amount", "cost"}}, "history", "status"}
market_moves = {}      # (market, code) -> the factor the asset's price has moved by (POST /stub/market-move)


def market_price(market, code, at=None):
    """The market's price at a time: each asset moves on its own slow wave around its base price."""
    for i, (c, _, _, base) in enumerate(MARKETS[market]):
        if c == code:
            t = (at if at is not None else time.time()) / 3600.0
            move = market_moves.get((market, code), 1.0)
            return round(move * base * (1 + 0.05 * math.sin(t + i) + 0.01 * math.sin(7 * t + 2 * i)), 6)
    raise ApiError(404, 404, "Unknown code: %s" % code)


def demo_account(market, user):
    return demo_accounts.setdefault((market, user), {"balance": START_PACK, "assets": {},
                                                     "history": [], "status": 1})


def demo_state(market, acc, only=None):
    """WalletState / StateInfo: free USD, what the assets cost, what they are worth now, the difference
    (the whole account's: its gain over the start pack, which the profit cash-out pays)."""
    held = {c: a for c, a in acc["assets"].items() if only in (None, c)}
    invested = sum(a["cost"] for a in held.values())
    worth = sum(a["amount"] * market_price(market, c) for c, a in held.items())
    return {"available_balance": acc["balance"], "invested": invested, "investment_cost": worth,
            "profit_loss": worth - invested if only else acc["balance"] + worth - START_PACK}


def demo_chart(market, code, step):
    span, points = CHART_STEPS.get(step, CHART_STEPS["1H"])
    end = now()
    return {time.strftime("%Y-%m-%dT%H:%M:%SZ", time.gmtime(end - span + span * k // (points - 1))):
            {"v": ["%.6f" % market_price(market, code, end - span + span * k / (points - 1))]}
            for k in range(points)}


def demo_asset(market, user, code, with_info=False):
    for i, (c, title, color, _) in enumerate(MARKETS[market]):
        if c != code:
            continue
        acc = demo_account(market, user)
        amount = acc["assets"].get(c, {}).get("amount", 0.0)
        price = market_price(market, c)
        item = {"id": i + 1, "title": title, "code": c, "logo": "", "color": color, "balance": amount, "demo_balance": amount,
                "price_in_usd": price, "price_in_kzt": price * KZT_RATE, "balance_in_usd": amount * price,
                "state": demo_state(market, acc, only=c), "chart": demo_chart(market, c, "1D")}
        if with_info and market == "coin":
            item["info"] = {"description": title, "market_cap": price * 1e7, "circulation_supply": 1e7,
                            "max_supply": 2.1e7, "total_supply": 1.9e7, "issue_date": "2009-01-03",
                            "issue_price": 0.0, "founder_full_name": None, "founder_position": None,
                            "founder_photo_url": None, "founder_link": None, "photo_url": None}
        elif with_info:
            item["info"] = {"ticker": c, "market_cap": price * 1e9, "name": title, "description": title,
                            "exchange": "NASDAQ", "stock_type": "Common", "stock_currency": "USD"}
        return item
    raise ApiError(404, 404, "Unknown code: %s" % code)


def demo_trade(market, side):
    key = market + "_code"

    def handler(req, body):
        with lock:
            acc = demo_account(market, req.user)
            code = body.get(key)
            price = market_price(market, code)
            held = acc["assets"].setdefault(code, {"amount": 0.0, "cost": 0.0})
            if side == 1:  # buy: an amount of the asset, or all the free USD (is_all)
                amount = acc["balance"] / price if body.get("is_all") else float(body.get("amount") or 0)
                usd = amount * price
                if amount <= 0 or usd > acc["balance"] + 1e-9:
                    raise ApiError(400, 400, "Insufficient funds")
                acc["balance"] -= usd
                held["amount"] += amount
                held["cost"] += usd
            else:          # sell: an amount of the asset, or all of it (is_all)
                amount = held["amount"] if body.get("is_all") else float(body.get("amount") or 0)
                if amount <= 0 or amount > held["amount"] + 1e-12:
                    raise ApiError(400, 400, "Insufficient funds")
                usd = amount * price
                held["cost"] -= held["cost"] * amount / held["amount"]
                held["amount"] -= amount
                acc["balance"] += usd
                if held["amount"] <= 1e-12:
                    del acc["assets"][code]
            acc["status"] = 2
            entry = {"id": sum(len(a["history"]) for a in demo_accounts.values()) + 1, key: code,
                     "transaction_type": side, "amount": amount, "amount_in_usd": usd, "price_in_usd": price,
                     "created_at": time.strftime("%Y-%m-%dT%H:%M:%SZ", time.gmtime()),
                     "is_game": side == 1 and game_task_done(market, req.user, code)}
            acc["history"].insert(0, entry)
            return {"data": entry}
    return handler


# The games: tasks done one after another; the current one (the first not completed) is started when
# its description is shown, and completed by buying its asset; its reward goes to the processing wallet
# in KZT (deposit type 1) or to the demo account in USD (type 2).
GAME_TASKS = {  # market -> (id, title, asset code, reward, deposit type)
    "coin": [(101, "Buy Bitcoin", "BTC", 500, 1), (102, "Buy Ethereum", "ETH", 10, 2)],
    "stock": [(101, "Buy Apple", "AAPL", 500, 1), (102, "Buy Tesla", "TSLA", 10, 2)],
}
games = {}             # (market, user id) -> {"done": set of task ids, "started": task id or None}


def game_of(market, user):
    return games.setdefault((market, user), {"done": set(), "started": None})


def game_current(market, user):
    return next((t for t in GAME_TASKS[market] if t[0] not in game_of(market, user)["done"]), None)


def game_task_done(market, user, code):
    """A buy of the started task's asset completes it and pays its reward."""
    g, task = game_of(market, user), game_current(market, user)
    if task is None or g["started"] != task[0] or task[2] != code:
        return False
    g["done"].add(task[0])
    g["started"] = None
    if task[4] == 1:
        credit(user, task[3])
    else:
        demo_account(market, user)["balance"] += task[3]
    return True


def game_routes(market, base):
    def state(req, query):
        with lock:
            return {"result": "success", "data": {"state": True, "is_all_completed": game_current(market, req.user) is None}}

    def tasks(req, query):
        with lock:
            done = game_of(market, req.user)["done"]
            return {"data": [{"id": i, "title": t, "is_completed": i in done, "is_super_gift": i == GAME_TASKS[market][-1][0],
                              "motivation_amount": r, "motivation_deposit_type": d} for i, t, _, r, d in GAME_TASKS[market]]}

    def show(req, task_id):
        with lock:
            task = game_current(market, req.user)
            if task is None or task[0] != int(task_id):
                raise ApiError(400, 400, "Not the current task")
            game_of(market, req.user)["started"] = task[0]
            return {"data": {"id": task[0], "title": task[1], "description": "Buy %s on the demo exchange" % task[2],
                             market + "_code": task[2]}}

    return [
        ("GET", base + r"api/protected/%s/games/state" % market, state, "query", True),
        ("GET", base + r"api/protected/%s/games/list" % market, tasks, "query", True),
        ("POST", base + r"api/protected/%s/games/(\d+)/show" % market, show, "path", True),
    ]


def demo_cashout_state(market, acc):
    """The profit over the start pack can be cashed out while the free USD covers it."""
    profit = acc["balance"] + demo_state(market, acc)["investment_cost"] - START_PACK
    return profit, profit > 0 and acc["balance"] >= profit


def market_move(req, body):
    """Stand-in for the market's side: an asset's price moves by a factor (a rally or a fall)."""
    with lock:
        key = (body["market"], body["code"])
        market_price(*key)
        market_moves[key] = market_moves.get(key, 1.0) * float(body["factor"])
        return {"price": market_price(*key)}


def demo_routes(market, base, assets):
    key = market + "_code"

    def history(req, query):
        with lock:
            items = demo_account(market, req.user)["history"]
            return {"data": [e for e in items if query.get(key) in (None, "", e[key])]}

    def cashout_state(req, query):
        with lock:
            return {"state": demo_cashout_state(market, demo_account(market, req.user))[1], "kzt_rate": KZT_RATE}

    def cashout(req, body):
        """Moves the demo profit, in KZT, to the user's wallet (processing)."""
        with lock:
            acc = demo_account(market, req.user)
            profit, possible = demo_cashout_state(market, acc)
            if not possible:
                raise ApiError(400, 400, "Nothing to cash out")
            acc["balance"] -= profit
            credit(req.user, round(profit * KZT_RATE, 2))
            return {"data": {"profit_amount": profit, "cashout_amount": round(profit * KZT_RATE, 2),
                             "cashout_rate": KZT_RATE}}

    def investor(u, viewer):
        """ContactItem: the phone, the demo account's profit as text, the user's profile."""
        return {"phone_number": u, "profit_loss": "%.2f" % demo_state(market, demo_accounts[(market, u)])["profit_loss"],
                "contact_info": profile_json(users[u], viewer)}

    def investor_contacts(req, body):
        """The phones given that belong to users holding a demo account of this market."""
        with lock:
            ids = [user_id_of(p) for p in body.get("phone_numbers") or []]
            return {"data": [investor(u, req.user) for u in ids if u in users and (market, u) in demo_accounts]}

    def tops(req, query):
        """The ten demo accounts of this market with the highest profit."""
        with lock:
            held = [u for (m, u) in demo_accounts if m == market and u in users]
            held.sort(key=lambda u: -demo_state(market, demo_accounts[(market, u)])["profit_loss"])
            return {"data": [investor(u, req.user) for u in held[:10]]}

    def push_state(req, code):
        with lock:
            s = push_states.setdefault((market, req.user, code), {"is_coin_increased": False, "is_coin_decreased": False})
            return {"data": s if market == "coin" else {k.replace("coin", "stock"): v for k, v in s.items()}}

    def patch_push(req, arg):
        """state_option names the alert switched over (increased / decreased)."""
        code, body = arg
        with lock:
            s = push_states.setdefault((market, req.user, code), {"is_coin_increased": False, "is_coin_decreased": False})
            option = body.get("state_option", "").lower()
            flag = "is_coin_increased" if "incr" in option else "is_coin_decreased" if "decr" in option else None
            if flag is None:
                raise ApiError(400, 400, "Unknown state option")
            s[flag] = not s[flag]
            return {}

    b = base
    return [
        ("GET", b + r"api/account/start-pack", lambda r, q: {"data": {"balance": START_PACK, "assets": []}}, "query", True),
        ("POST", b + r"api/account/create-new", lambda r, q: (demo_account(market, r.user), {})[1], "body", True),
        ("GET", b + r"api/account/new-status", lambda r, q: {"status": demo_account(market, r.user)["status"]}, "query", True),
        ("GET", b + r"api/protected/%s/state" % assets, lambda r, q: demo_state(market, demo_account(market, r.user)), "query", True),
        ("GET", b + r"api/protected/%s/info" % assets, lambda r, q: {"data": [demo_asset(market, r.user, c) for c in list(demo_account(market, r.user)["assets"])]}, "query", True),
        ("GET", b + r"api/%s/([^/]+)/info" % assets, lambda r, c: {"data": demo_asset(market, r.user, c, with_info=True)}, "path", True),
        ("GET", b + r"api/%s" % ("coin/fetch" if market == "coin" else "stock/list"), lambda r, q: {"data": [demo_asset(market, r.user, c[0]) for c in MARKETS[market]]}, "query", True),
        ("GET", b + r"api/protected/%s/chart" % assets, lambda r, q: demo_chart(market, q["code"], q.get("step", "1H")), "query", True),
        ("POST", b + r"api/protected/%s/buy" % assets, demo_trade(market, 1), "body", True),
        ("POST", b + r"api/protected/%s/sell" % assets, demo_trade(market, 2), "body", True),
        ("GET", b + r"api/protected/history/fetch", history, "query", True),
        ("POST", b + r"api/account/contacts", investor_contacts, "body", True),
        ("GET", b + r"api/account/tops", tops, "query", True),
        ("GET", b + r"api/%s/cashout/get-state" % assets, cashout_state, "query", True),
        ("POST", b + r"api/protected/%s/profit-cashout" % assets, cashout, "body", True),
        ("GET", b + r"api/protected/notifications/states/([^/]+)", push_state, "path", True),
        ("PATCH", b + r"api/protected/notifications/states/([^/]+)", patch_push, "path+body", True),
    ] + game_routes(market, b)


push_states = {}       # (market, user id, code) -> price alert switches


# ---------------------------------------------------------------- ataix/v1: the real crypto exchange (network.api.ApiService)
# The app's user (Bearer token) has one exchange account: a password set at registration, signing
# in with it issues the "ataix token" the account calls carry; verification steps: identity (the
# verification SDK's applicant submitted: the stand-in has no reviewer), the KYC questions, the
# risk agreement. Wallets per coin; market orders fill at once at the market price, limit orders
# stay PENDING. An unknown ataix token answers 500 with code 401 (what TokenRefreshInterceptor reads).

ATAIX_MARKET = [("USDT", "Tether"), ("BTC", "Bitcoin"), ("ETH", "Ethereum")]  # USDT: the quote coin
ATAIX_FIAT = [("KZT", "Tenge")]  # fiat wallets: in and out by bank transfer (the exchange's web pages)
ATAIX_FEE = 0.001      # commission share of a trade
ataix_accounts = {}    # user id -> account
ataix_tokens = {}      # ataix token -> user id
ataix_resets = {}      # confirmation code -> (user id, new password)


def ataix_account(req, create=False):
    if req.user not in ataix_accounts:
        if not create:
            raise ApiError(404, 404, "Account not created")
        ataix_accounts[req.user] = {"password": None, "kyc": False, "agreement": False, "first_purchase": False,
                                    "wallets": {c: 0.0 for c, _ in ATAIX_MARKET + ATAIX_FIAT}, "orders": [],
                                    "transactions": []}
    return ataix_accounts[req.user]


def ataix_signed_in(req, token):
    if not token:  # not signed in: no token to expire (a 401 has the app clear the token it holds by then)
        raise ApiError(403, 403, "Sign in to the exchange")
    if ataix_tokens.get(token) != req.user:
        raise ApiError(500, 401, "Sign in to the exchange")
    return ataix_account(req)


def ataix_verified(req):
    return sns_applicants.get("sns-" + str(req.user), {}).get("review", {}).get("reviewStatus", "init") != "init"


def ataix_price(code):
    if code not in dict(ATAIX_MARKET):
        raise ApiError(404, 404, "Unknown coin: %s" % code)
    return 1.0 if code == "USDT" else market_price("coin", code)  # the same market as the demo


def ataix_coin(code):
    title = dict(ATAIX_MARKET)[code]
    p = ataix_price(code)
    return {"id": [c for c, _ in ATAIX_MARKET].index(code) + 1, "code": code, "title": title, "logo": "",
            "price": p, "price_change_percent": "0", "volume": 0.0, "high": p, "low": p,
            "min_trade_kzt": "1000", "info": None}


def ataix_wallets(acc):
    return [{"id": i + 1, "title": t, "code": c, "logo": "", "info": None, "created_at": None, "updated_at": None,
             "balance": acc["wallets"][c], "balance_in_usdt": acc["wallets"][c] * ataix_price(c)}
            for i, (c, t) in enumerate(ATAIX_MARKET)] + [
            {"id": len(ATAIX_MARKET) + i + 1, "title": t, "code": c, "logo": "", "created_at": None, "updated_at": None,
             "info": {"description": t, "market_cap": 0, "circulation_supply": 0, "max_supply": 0, "total_supply": 0,
                      "issue_date": "", "issue_price": 0, "ataix_coin_type": "FIAT"},
             "balance": acc["wallets"][c], "balance_in_usdt": round(acc["wallets"][c] / KZT_RATE, 2)}
            for i, (c, t) in enumerate(ATAIX_FIAT)]


def ataix_transaction(acc, code, kind, amount):
    """A deposit or withdrawal of the coin, as the wallet's history lists it."""
    acc["transactions"].insert(0, {
        "id": len(acc["transactions"]) + 1, "account_id": 1, "coin_id": ataix_coin(code)["id"],
        "operation_id": uuid.uuid4().hex, "operation_type": kind, "status": "COMPLETED", "amount": "%.8f" % amount,
        "extra_info": {"commission": "0"}, "coin": dict(ataix_coin(code), color=None, balance=acc["wallets"][code]),
        "created_at": time.strftime("%Y-%m-%dT%H:%M:%SZ", time.gmtime())})


def ataix_register(req, body):
    with lock:
        acc = ataix_account(req, create=True)
        if acc["password"] is not None:
            raise ApiError(400, 400, "Account already registered")
        if not body.get("password"):
            raise ApiError(400, 400, "Password required")
        acc["password"] = body["password"]
        return {"result": "success"}


def ataix_login(req, body):
    with lock:
        acc = ataix_account(req)
        if acc["password"] is None or acc["password"] != body.get("password"):
            raise ApiError(400, 400, "Wrong password")
        token = uuid.uuid4().hex
        ataix_tokens[token] = req.user
        return {"ataix_token": token, "forgot_confirm_link": "", "result": "success"}


def ataix_forgot(req, body):
    """The new password takes effect when the link sent back is opened."""
    with lock:
        ataix_account(req)
        code = uuid.uuid4().hex
        ataix_resets[code] = (req.user, body.get("password"))
        host = req.headers.get("Host", "127.0.0.1")
        return {"ataix_token": "", "forgot_confirm_link": "https://%s/ataix/v1/api/account/forgot/%s" % (host, code),
                "result": "success"}


def ataix_forgot_confirm(req, code):
    with lock:
        user, password = ataix_resets.pop(code, (None, None))
        if user is None:
            raise ApiError(404, 404, "Link expired")
        ataix_accounts[user]["password"] = password
        return {"result": "success"}


def ataix_info(req, query):
    with lock:
        if not query.get("ataix_token"):  # not signed in to the exchange: no step done
            return {"result": "success", "verification": False, "kyc_status": False, "risk_agreement": False, "msg": None}
        acc = ataix_signed_in(req, query.get("ataix_token"))
        return {"result": "success", "verification": ataix_verified(req), "kyc_status": acc["kyc"],
                "risk_agreement": acc["agreement"], "msg": None}


def ataix_agreement(approve):
    def handler(req, body):
        with lock:
            acc = ataix_signed_in(req, body.get("ataix_token"))
            if approve:
                acc["agreement"] = True
                return {"result": "success"}
            return {"result": "success", "data": "<p>Crypto assets are volatile: you may lose the money you invest.</p>",
                    "risk_agreement": acc["agreement"]}
    return handler


def ataix_order(req, body):
    """MARKET orders fill at once at the market price (plus the commission); LIMIT orders wait (PENDING)."""
    with lock:
        acc = ataix_signed_in(req, body.get("ataix_token"))
        code, side, qty = body.get("coin_code"), (body.get("operation_type") or "").upper(), float(body.get("quantity") or 0)
        market = (body.get("price_type") or "").upper() == "MARKET"  # the app sends "buy", "market"
        price = ataix_price(code) if market else float(body.get("price") or 0)
        if qty <= 0 or price <= 0 or side not in ("BUY", "SELL"):
            raise ApiError(400, 400, "Wrong order")
        total = qty * price
        fee = total * ATAIX_FEE
        if side == "BUY" and acc["wallets"]["USDT"] < total + fee or side == "SELL" and acc["wallets"][code] < qty:
            raise ApiError(400, 400, "Insufficient funds")
        if market:
            sign = 1 if side == "BUY" else -1
            acc["wallets"][code] += sign * qty
            acc["wallets"]["USDT"] -= sign * total + fee
        order = {"id": len(acc["orders"]) + 1, "account_id": 1, "coin_id": ataix_coin(code)["id"],
                 "operation_id": uuid.uuid4().hex, "operation_type": side, "price_type": "MARKET" if market else "LIMIT",
                 "status": "COMPLETED" if market else "PENDING", "amount": "%.8f" % qty,
                 "extra_info": {"rate": "%.6f" % price, "commission": "%.6f" % fee, "total_price": "%.6f" % total,
                                "rate_currency": "USDT"},
                 "coin": ataix_coin(code), "created_at": time.strftime("%Y-%m-%dT%H:%M:%SZ", time.gmtime())}
        acc["orders"].insert(0, order)
        return {"result": "success", "data": order}


def ataix_orders(req, body):
    with lock:
        acc = ataix_signed_in(req, body.get("ataix_token"))
        return {"result": "success", "data": [o for o in acc["orders"] if body.get("status") in (None, o["status"])]}


def ataix_wallet_info(req, body):
    with lock:
        acc = ataix_signed_in(req, body.get("ataix_token"))
        wallets = ataix_wallets(acc)
        return {"result": "success", "data": {"total_balance_in_usdt": "%.2f" % sum(w["balance_in_usdt"] for w in wallets),
                                              "wallets": wallets}}


def ataix_wallet(req, arg):
    code, body = arg
    with lock:
        acc = ataix_signed_in(req, body.get("ataix_token"))
        return {"result": "success", "data": [w for w in ataix_wallets(acc) if w["code"] == code][0]}


def ataix_sumsub(req, query):
    with lock:
        ataix_signed_in(req, query.get("ataix_token"))
    return {"result": "success", "data": {"token": sns_access_token(req.user), "userId": str(req.user)}}


ATAIX_KYC = {  # KycDataResponse: the questions (qk answered as text) and the confirmations (checked)
    "questions": [{"qt": "Occupation", "qk": "occupation", "type": "textField", "required": True},
                  {"qt": "Source of funds", "qk": "source_of_funds", "type": "textField", "required": True}],
    "confirmations": [{"qt": "I am not a politically exposed person", "qk": "not_pep", "type": "checkbox",
                       "required": True}],
}


def ataix_kyc_get(req, body):
    with lock:
        acc = ataix_signed_in(req, body.get("ataix_token"))
        given = acc.get("kyc_answers", {})
        return {"result": "success", "data": {part: [dict(q, onlyForKzUsers=False, answers=[], value=given.get(q["qk"], ""))
                                                     for q in qs] for part, qs in ATAIX_KYC.items()}}


def ataix_kyc_approve(req, body):
    """The second step, after the identity: every required question answered, every required box checked."""
    with lock:
        acc = ataix_signed_in(req, body.get("ataix_token"))
        if not ataix_verified(req):
            raise ApiError(400, 400, "Verify your identity first")
        answers = {a.get("question"): a.get("answer") for a in body.get("questions") or []}
        checked = {c.get("question"): c.get("answer") for c in body.get("confirmations") or []}
        for q in ATAIX_KYC["questions"]:
            if q["required"] and not str(answers.get(q["qk"]) or "").strip():
                raise ApiError(400, 400, "Answer the question: %s" % q["qt"])
        for c in ATAIX_KYC["confirmations"]:
            if c["required"] and checked.get(c["qk"]) is not True:
                raise ApiError(400, 400, "Confirm: %s" % c["qt"])
        acc["kyc_answers"] = answers
        acc["kyc"] = True
        return {"result": "success"}


def ataix_fully_verified(req, acc):
    return ataix_verified(req) and acc["kyc"] and acc["agreement"]


def ataix_addresses(req, arg):
    """The account's deposit address of a coin, one per network (the same on every call)."""
    code, body = arg
    with lock:
        acc = ataix_signed_in(req, body.get("ataix_token"))
        ataix_price(code)
        if not ataix_fully_verified(req, acc):
            raise ApiError(400, 400, "Finish the verification first")
        networks = [("TRC20", "USDT TRC20"), ("ERC20", "USDT ERC20")] if code == "USDT" else [(code, dict(ATAIX_MARKET)[code])]
        return {"result": "success", "data": [
            {"address": hashlib.sha1(("%s/%s/%s" % (req.user, code, n)).encode()).hexdigest(), "currency": n,
             "name": title, "fiat_link": None} for n, title in networks]}


def ataix_withdraw(req, arg):
    """A withdrawal to an outside address leaves the wallet at once (no fee is asked by the app)."""
    code, body = arg
    with lock:
        acc = ataix_signed_in(req, body.get("ataix_token"))
        ataix_price(code)
        if not ataix_fully_verified(req, acc):
            raise ApiError(400, 400, "Finish the verification first")
        amount = float(body.get("amount") or 0)
        if not (body.get("address") or "").strip() or amount <= 0:
            raise ApiError(400, 400, "Enter the address and the amount")
        if acc["wallets"][code] < amount:
            raise ApiError(400, 400, "Insufficient funds")
        acc["wallets"][code] -= amount
        ataix_transaction(acc, code, "WITHDRAW", amount)
        return {"result": "success", "data": {"address": body["address"], "currency": body.get("currency") or code,
                                              "name": dict(ATAIX_MARKET)[code], "fiat_link": None}}


def ataix_deposit(req, body):
    """Stand-in for the chain's side: coins sent to the account's deposit address arrive in the wallet."""
    with lock:
        acc = ataix_account(req)
        ataix_price(body.get("code"))
        acc["wallets"][body["code"]] += float(body.get("amount") or 0)
        ataix_transaction(acc, body["code"], "DEPOSIT", float(body.get("amount") or 0))
        return {"result": "success", "balance": acc["wallets"][body["code"]]}


def ataix_transactions(req, body):
    """The wallet's history: the coin's deposits and withdrawals, of one kind when transaction_type names it."""
    with lock:
        acc = ataix_signed_in(req, body.get("ataix_token"))
        kind = (body.get("transaction_type") or "").upper()
        return {"result": "success", "data": [t for t in acc["transactions"] if t["coin"]["code"] == body.get("coin_code")
                                              and kind in ("", t["operation_type"])]}


def ataix_fiat_link(kind):
    """The exchange's web page of a fiat deposit or withdrawal (it reads the account from the token cookie)."""
    def handler(req, code):
        with lock:
            acc = ataix_account(req)
            if code not in dict(ATAIX_FIAT):
                raise ApiError(404, 404, "Not a fiat currency: %s" % code)
            if not ataix_fully_verified(req, acc):
                raise ApiError(400, 400, "Finish the verification first")
            host = req.headers.get("Host", "127.0.0.1")
            return {"result": "success", "data": {"fiat_link": "https://%s/ataix/v1/web/wallet/%s/%s" % (host, code, kind)}}
    return handler


def ataix_fiat_id(req, arg):
    """The account's id for bank transfers: written in the payment's purpose, it leads the tenge to the wallet."""
    code, body = arg
    with lock:
        acc = ataix_signed_in(req, body.get("ataix_token"))
        if code not in dict(ATAIX_FIAT):
            raise ApiError(404, 404, "Not a fiat currency: %s" % code)
        if not ataix_fully_verified(req, acc):
            raise ApiError(400, 400, "Finish the verification first")
        return {"result": "success", "data": {"address": "ATX%08d" % (int(hashlib.sha1(str(req.user).encode()).hexdigest(), 16) % 10 ** 8)}}


def ataix_profile(req, query):
    """START until the first trade is done, INVESTOR after it."""
    with lock:
        acc = ataix_account(req)
        traded = any(o["status"] == "COMPLETED" for o in acc["orders"])
        host = req.headers.get("Host", "127.0.0.1")
        return {"result": "success", "data": {"account_status": "INVESTOR" if traded else "START",
                                              "faq_link": "https://%s/ataix/v1/web/faq" % host,
                                              "login": acc["password"] is not None, "is_available": True,
                                              "support": {"email_for_write": "helpdesk@mail.example", "phone_for_call": "+70000000001"}}}


def ataix_gift(req, query):
    """The gift's conditions: paid through the wallet, traded on the stock exchange, verified here."""
    with lock:
        acc = ataix_accounts.get(req.user)
        return {"result": "success", "data": {"is_typi_pay": bool(history.get(req.user)),
                                              "is_papyrus": bool(demo_accounts.get(("stock", req.user), {}).get("history")),
                                              "is_full_verified": bool(acc) and ataix_fully_verified(req, acc), "is_available": True}}


ATAIX_ROUTES = [
    ("POST", r"/ataix/v1/api/account/create", lambda r, b: (ataix_account(r, create=True), {"result": "success"})[1], "body", True),
    ("POST", r"/ataix/v1/api/protected/account/register", ataix_register, "body", True),
    ("POST", r"/ataix/v1/api/protected/account/login", ataix_login, "body", True),
    ("POST", r"/ataix/v1/api/protected/account/forgot", ataix_forgot, "body", True),
    ("GET", r"/ataix/v1/api/account/forgot/([^/]+)", ataix_forgot_confirm, "path", False),
    ("GET", r"/ataix/v1/api/protected/account/info", ataix_info, "query", True),
    ("POST", r"/ataix/v1/api/protected/account/agreement-content/get", ataix_agreement(False), "body", True),
    ("POST", r"/ataix/v1/api/protected/account/agreement-content/approve", ataix_agreement(True), "body", True),
    ("GET", r"/ataix/v1/api/protected/account/sumsub/process", ataix_sumsub, "query", True),
    ("POST", r"/ataix/v1/api/protected/wallet/first-purchase", lambda r, b: (ataix_account(r).update(first_purchase=True), {"result": "success"})[1], "body", True),
    ("GET", r"/ataix/v1/api/wallet/first-purchase", lambda r, q: {"result": "success", "data": {"state": ataix_account(r)["first_purchase"], "coin_amount": {"USDT": "%s" % ataix_account(r)["wallets"]["USDT"]}}}, "query", True),
    ("GET", r"/ataix/v1/api/coins/list", lambda r, q: {"result": "success", "data": [ataix_coin(c) for c, _ in ATAIX_MARKET]}, "query", True),
    ("POST", r"/ataix/v1/api/protected/wallet/info", ataix_wallet_info, "body", True),
    ("POST", r"/ataix/v1/api/protected/wallet/([^/]+)/info", ataix_wallet, "path+body", True),
    ("GET", r"/ataix/v1/api/protected/wallet/state", lambda r, q: {  # WalletState: free USDT, coins held at market price
        "available_balance": ataix_account(r)["wallets"]["USDT"],
        "invested": sum(ataix_account(r)["wallets"][c] * ataix_price(c) for c, _ in ATAIX_MARKET if c != "USDT")}, "query", True),
    ("POST", r"/ataix/v1/api/protected/orders/create", ataix_order, "body", True),
    ("POST", r"/ataix/v1/api/protected/orders/list", ataix_orders, "body", True),
    ("POST", r"/ataix/v1/api/protected/account/kyc/get", ataix_kyc_get, "body", True),
    ("POST", r"/ataix/v1/api/protected/account/kyc/approve", ataix_kyc_approve, "body", True),
    ("POST", r"/ataix/v1/api/protected/wallet/([^/]+)/address-info", ataix_addresses, "path+body", True),
    ("POST", r"/ataix/v1/api/protected/wallet/([^/]+)/withdraw", ataix_withdraw, "path+body", True),
    ("GET", r"/ataix/v1/api/protected/account/ataix_gift/state", ataix_gift, "query", True),
    ("POST", r"/stub/ataix-deposit", ataix_deposit, "body", True),
    ("POST", r"/ataix/v1/api/protected/transactions/list", ataix_transactions, "body", True),
    ("GET", r"/ataix/v1/api/protected/wallet/([^/]+)/fiat-deposit", ataix_fiat_link("deposit"), "path", True),
    ("GET", r"/ataix/v1/api/protected/wallet/([^/]+)/fiat-withdraw", ataix_fiat_link("withdraw"), "path", True),
    ("POST", r"/ataix/v1/api/protected/wallet/([^/]+)/fiat-id", ataix_fiat_id, "path+body", True),
    ("GET", r"/ataix/v1/api/protected/account/profile", ataix_profile, "query", True),
]


# ---------------------------------------------------------------- verification SDK (com.ixrevan.sns)
# The SDK sends the access token the exchange issued (sns_access_token) as X-Access-Token; the
# token names its applicant. An applicant's level asks for an identity document, a selfie, the
# answers to its questionnaire and the applicant's address (applicant data: the set's types name
# the info fields).

sns_tokens = {}      # access token -> applicant id
sns_applicants = {}  # applicant id -> applicant json
sns_documents = {}   # applicant id -> {doc set type: {"country", "pages"}}

SNS_STRINGS = {
    "sns_general_poweredBy": "Powered by SNS",
    "sns_general_progress_text": "Please wait",
    "sns_alert_action_ok": "OK",
    "sns_oops_network_title": "No connection",
    "sns_oops_network_html": "Check your connection and try again.",
    "sns_oops_fatal_title": "Something went wrong",
    "sns_oops_fatal_html": "Please try again later.",
    "sns_oops_action_retry": "Try again",
    "sns_oops_action_goBack": "Go back",
    "sns_status_INITIAL_title": "Verify your identity",
    "sns_status_INITIAL_subtitle": "It takes a few minutes",
    "sns_status_INITIAL_action_continue": "Continue",
    "sns_status_INCOMPLETE_title": "Continue your verification",
    "sns_status_INCOMPLETE_subtitle": "Some steps are left",
    "sns_status_PENDING_title": "Documents under review",
    "sns_status_PENDING_subtitle": "We will tell you when the review is done",
    "sns_status_COMPLETED_title": "Verification complete",
    "sns_step_IDENTITY_title": "Identity document",
    "sns_step_SELFIE_title": "Selfie",
    "sns_iddoc_type_PASSPORT": "Passport",
    "sns_iddoc_type_ID_CARD": "ID card",
    "sns_preview_photo_action_gallery": "Choose a photo",
    "sns_preview_photo_action_send": "Send",
    "sns_step_QUESTIONNAIRE_title": "Questionnaire",
    "sns_quiestionnaire_action_continue": "Next",
    "sns_quiestionnaire_action_submit": "Submit",
    "sns_step_APPLICANT_DATA_title": "Your address",
    "sns_data_field_town": "Town",
    "sns_data_field_street": "Street",
    "sns_data_action_send": "Send",
    "sns_step_PHONE_VERIFICATION_title": "Phone number",
    "sns_confirmation_contact_action_send": "Send code",
    "sns_confirmation_code_action_confirm": "Confirm",
    "sns_confirmation_code_action_resend": "Send again",
    "sns_facescan_hint_facePosition": "Put your face in the frame",
    "sns_facescan_hint_processing": "Checking your face",
    "sns_facescan_hint_processingTakesTooLong": "This takes longer than usual",
    "sns_facescan_action_retry": "Try again",
    "sns_facescan_result_live_title": "Face checked",
    "sns_facescan_result_live_text": "Your selfie is sent",
    "sns_facescan_result_notLive_title": "No live face seen",
    "sns_facescan_result_notLive_text": "Look into the camera yourself, not a picture",
    "sns_videoselfie_phrase": "I want to open an account",
    "sns_videoselfie_action_record": "Record",
    "sns_step_NFC_title": "Passport chip",
    "sns_step_NFC_prompt": "Hold your passport to the back of the phone",
    "sns_step_NFC_unavailable": "Turn on NFC to read the passport's chip",
    "sns_step_PROOF_OF_RESIDENCE_title": "Proof of address",
    "sns_geolocation_form_subtitle": "Check the address found where you are",
    "sns_geolocation_preview_subtitle": "Your address",
    "sns_geolocation_action_continue": "Continue",
    "sns_geolocation_action_tryAgain": "Try again",
    "sns_geolocation_action_uploadDocument": "Upload a document",
    "sns_geolocation_detection_invalidLocation": "No address was found where you are",
    "sns_data_field_country": "Country",
    "sns_data_field_postCode": "Post code",
    "sns_videoident_waiting_title": "Waiting for the operator",
    "sns_videoident_waiting_text": "Stay on this screen: the operator will join the call",
    "sns_videoident_call_title": "Video call",
    "sns_videoident_call_text": "Show the documents the operator asks for",
    "sns_videoident_preview_title": "Check the photo",
    "sns_videoident_uploading_title": "Sending the photo",
    "sns_videoident_uploading_text": "Please wait",
    "sns_videoident_uploadFailed_title": "The photo was not sent",
    "sns_videoident_uploadFailed_text": "Send it again",
    "sns_videoident_startError_title": "The call could not start",
    "sns_videoident_warning_title": "Something went wrong",
    "sns_videoident_action_tryAgain": "Try again",
    "sns_videoident_action_upload": "Send",
}

# Towns an address is found in (the service's reverse geocoding): name, country, latitude, longitude.
SNS_TOWNS = [("Almaty", "KAZ", 43.2383, 76.9456), ("Astana", "KAZ", 51.1694, 71.4491),
             ("Shymkent", "KAZ", 42.3417, 69.5901), ("Bishkek", "KGZ", 42.8746, 74.5698),
             ("Tashkent", "UZB", 41.2995, 69.2401)]

SNS_QUESTIONNAIRE = {  # the level's questionnaire (Questionnaire: sections with their fields)
    "id": "basic-questionnaire", "title": "About you",
    "items": [{"sectionId": "personal", "title": "Personal", "fields": [
        {"id": "occupation", "name": "occupation", "title": "Occupation", "type": "text", "required": True},
        {"id": "pep", "name": "pep", "title": "I am a politically exposed person", "type": "bool"}]}],
}


def sns_access_token(user_id, country="KAZ"):
    """Issues an access token for the user's applicant, creating the applicant on first use."""
    with lock:
        applicant_id = "sns-" + str(user_id)
        sns_applicants.setdefault(applicant_id, {
            "id": applicant_id,
            "info": {"country": country},
            "requiredIdDocs": {"docSets": [
                {"idDocSetType": "IDENTITY", "types": ["PASSPORT", "ID_CARD"]},
                {"idDocSetType": "SELFIE", "types": ["SELFIE"]},
                {"idDocSetType": "QUESTIONNAIRE", "questionnaireDefId": SNS_QUESTIONNAIRE["id"]},
                {"idDocSetType": "APPLICANT_DATA", "types": ["town", "street"]},
            ]},
            "review": {"reviewStatus": "init"},
        })
        token = uuid.uuid4().hex
        sns_tokens[token] = applicant_id
        return token


def sns_applicant(req, applicant_id=None):
    with lock:
        owner = sns_tokens.get(req.headers.get("X-Access-Token", ""))
        if owner is None:
            raise ApiError(401, 401, "Unknown access token")
        if applicant_id not in (None, "-") and applicant_id != owner:  # "-": the token's own applicant
            raise ApiError(404, 404, "Applicant not found")
        return sns_applicants[owner]


def sns_get_applicant(req, applicant_id):
    return sns_applicant(req, applicant_id)


def sns_status(req, applicant_id):
    a = sns_applicant(req, applicant_id)
    with lock:  # every doc set of the level, in its order, with the pages sent so far
        docs = sns_documents.get(a["id"], {})
        return {"documents": [{"type": {"value": s["idDocSetType"]},
                               "country": docs.get(s["idDocSetType"], {}).get("country"),
                               "result": {"pages": docs.get(s["idDocSetType"], {}).get("pages", [])}}
                              for s in a["requiredIdDocs"]["docSets"]]}


def sns_agreement(req, arg):
    applicant_id, body = arg
    a = sns_applicant(req, applicant_id)
    with lock:
        a["agreement"] = {"countryCode": body.get("countryCode"), "text": body.get("text")}
        return a


def sns_config(req, query):
    sns_applicant(req)
    return {"id": "basic-kyc-level", "name": "basic-kyc-level", "flowType": "Standalone", "actionType": "None",
            "fields": {c: {"IDENTITY": ["PASSPORT", "ID_CARD"]} for c in ("KAZ", "KGZ", "UZB")}, "strings": {}}


def sns_strings(req, query):
    sns_applicant(req)
    return SNS_STRINGS


def sns_agreements(req, query):
    sns_applicant(req)
    return [{"country": {"code": "KAZ"},
             "agreement": {"countryCode": "KAZ", "text": "I agree to the processing of my personal data."}}]


def sns_code(req, arg):
    applicant_id, body = arg
    a = sns_applicant(req, applicant_id)
    with lock:
        outbox[body["identifier"]] = new_code()
        return {"id": a["id"]}


def sns_check_code(req, arg):
    """The code the outbox got for the identifier confirms it as the applicant's email or phone."""
    applicant_id, body = arg
    a = sns_applicant(req, applicant_id)
    with lock:
        identifier = body["identifier"]
        if not outbox.get(identifier) or outbox[identifier] != body.get("code"):
            raise ApiError(400, 400, "Wrong code")
        outbox.pop(identifier)
        a["email" if "@" in identifier else "phone"] = identifier
        step = "EMAIL_VERIFICATION" if "@" in identifier else "PHONE_VERIFICATION"  # the step is sent
        sns_documents.setdefault(a["id"], {})[step] = {"country": None, "pages": [identifier]}
        sns_submit_if_complete(a)
        return a


def sns_level(req, body):
    """Stand-in for the level set on the service's dashboard: the doc sets the user's applicant is asked for."""
    sns_access_token(req.user)  # the applicant, as the exchange's first token creates it
    with lock:
        sns_applicants["sns-" + str(req.user)]["requiredIdDocs"] = {"docSets": body["docSets"]}
        return {"ok": True}


def sns_update_info(req, arg):
    applicant_id, body = arg
    a = sns_applicant(req, applicant_id)
    with lock:
        for address in (body.get("fields") or {}).get("addresses") or []:
            if not all(address.get(f) for f in ("country", "town", "street")):
                raise ApiError(400, 400, "An address needs its country, town and street")
        info = a.setdefault("info", {})
        info.update(body.get("fields") or {})
        for key in body.get("unsetFields") or []:
            info.pop(key, None)
        for d in a["requiredIdDocs"]["docSets"]:  # the applicant data set is sent once its fields have values
            if d["idDocSetType"] == "APPLICANT_DATA":
                pages = ["info"] if all(info.get(f) for f in d["types"]) else []
                sns_documents.setdefault(a["id"], {})[d["idDocSetType"]] = {"country": None, "pages": pages}
            elif d["idDocSetType"] == "PROOF_OF_RESIDENCE" and info.get("addresses"):  # the address confirmed
                pages = sns_documents.setdefault(a["id"], {}).setdefault(d["idDocSetType"], {"country": None, "pages": []})["pages"]
                pages.extend([] if "address" in pages else ["address"])
        sns_submit_if_complete(a)
        return a


def sns_geo(req, arg):
    """The address at a location: the town within 30 km of it (the streets are not known), when the
    location is accurate to a kilometre; else error 9001, the location gives no address."""
    _, body = arg
    sns_applicant(req)
    lat, lon = math.radians(float(body["lat"])), math.radians(float(body["lon"]))
    def km(town):
        tlat, tlon = math.radians(town[2]), math.radians(town[3])
        h = math.sin((tlat - lat) / 2) ** 2 + math.cos(lat) * math.cos(tlat) * math.sin((tlon - lon) / 2) ** 2
        return 12742 * math.asin(math.sqrt(h))
    town = min(SNS_TOWNS, key=km)
    if float(body.get("accuracy", 0)) > 1000 or km(town) > 30:
        raise ApiError(400, 9001, "The location that was obtained is invalid")
    return {"country": town[1], "town": town[0], "street": "", "postCode": ""}


def sns_update_applicant(req, arg):
    applicant_id, body = arg
    a = sns_applicant(req, applicant_id)
    with lock:
        for key in ("email", "phone"):
            if body.get(key):
                a[key] = body[key]
        a["properties"] = body.get("properties") or {}
        return a


def sns_delete_page(req, arg):
    applicant_id, page = arg.split("/pages/")
    a = sns_applicant(req, applicant_id)
    with lock:
        for d in sns_documents.get(a["id"], {}).values():
            if page in d["pages"]:
                d["pages"].remove(page)
        return {"ok": True}


def sns_upload(req, arg):
    """A document file; once every document set of the level has one, the applicant is submitted."""
    _, raw = arg
    url = urlparse(req.path)
    applicant_id = re.fullmatch(r"/sns/applicants/([^/]+)/documents", url.path).group(1)
    q = {k: v[0] for k, v in parse_qs(url.query).items()}
    a = sns_applicant(req, applicant_id)
    if not raw:
        raise ApiError(400, 400, "Empty file")
    with lock:
        set_type = q.get("idDocSetType") or q["idDocType"]
        image_id = hashlib.sha1(raw).hexdigest()[:16]
        doc = sns_documents.setdefault(a["id"], {}).setdefault(set_type, {"country": q["country"], "pages": []})
        doc["country"] = q["country"]
        if image_id not in doc["pages"]:
            doc["pages"].append(image_id)
        # a chip document whose machine readable zone is read on the file: its chip is read too
        seed = mrz_information(raw) if q["idDocType"] in ("PASSPORT", "ID_CARD") else None
        if seed:
            doc["chip"] = image_id
        sns_submit_if_complete(a)
        return {"idDocType": q["idDocType"], "country": q["country"], "imageId": image_id, "mrtdSeed": seed}


def mrz_check_digit(text):
    value = lambda c: int(c) if c.isdigit() else 0 if c == "<" else ord(c) - 55
    return str(sum(value(c) * (7, 3, 1)[i % 3] for i, c in enumerate(text)) % 10)


def mrz_information(raw):
    """The MRZ information (document number, birth and expiry dates, each with its check digit) of
    the machine readable zone in the file, a passport's two lines of 44 characters or an ID card's
    three of 30, when the check digits hold (the zone is read from the file's text; no OCR of images)."""
    lines = re.findall(r"^[A-Z0-9<]{30}$|^[A-Z0-9<]{44}$", raw.decode("latin-1"), re.M)
    if len(lines) >= 2 and len(lines[1]) == 44:
        fields = (lines[1][0:10], lines[1][13:20], lines[1][21:28])
    elif len(lines) >= 3 and len(lines[0]) == 30:
        fields = (lines[0][5:15], lines[1][0:7], lines[1][8:15])
    else:
        return None
    return "".join(fields) if all(mrz_check_digit(f[:-1]) == f[-1] for f in fields) else None


def sns_liveness(req, arg):
    """The faces the camera took (JPEG frames): a live face is one that moves, so enough frames are
    needed and not all the same (a still picture held to the camera gives the same frame each time);
    a live face is kept as the step's document."""
    _, raw = arg
    q = {k: v[0] for k, v in parse_qs(urlparse(req.path).query).items()}
    a = sns_applicant(req)
    frames = [base64.b64decode(f["image"]) for f in json.loads(raw or b"{}").get("frames") or []]
    if not frames or not all(f.startswith(b"\xff\xd8") for f in frames):
        raise ApiError(400, 400, "Frames must be JPEG images")
    live = len(frames) >= 3 and len(set(frames)) > 1
    if live:
        with lock:
            doc = sns_documents.setdefault(a["id"], {}).setdefault(q["idDocSetType"], {"country": None, "pages": []})
            doc["pages"].append(hashlib.sha1(frames[-1]).hexdigest()[:16])
            sns_submit_if_complete(a)
    return {"live": live}


def sns_submit_if_complete(a):
    """Once every document set of the level has a page (a file, the questionnaire's answers), the applicant is submitted."""
    required = [sns_documents.get(a["id"], {}).get(d["idDocSetType"], {}) for d in a["requiredIdDocs"]["docSets"]]
    if all(d.get("pages") and (not d.get("chip") or d.get("mrtd")) for d in required):  # a chip asked for is read
        a["review"] = {"reviewStatus": "pending"}


def sns_questionnaire(req, questionnaire_id):
    a = sns_applicant(req)
    if questionnaire_id != SNS_QUESTIONNAIRE["id"]:
        raise ApiError(404, 404, "Questionnaire not found")
    return dict(SNS_QUESTIONNAIRE, sections=a.get("questionnaire", {}).get("sections", {}))


def sns_submit_questionnaire(req, arg):
    """The answers (submitInfo: the questionnaire's id and its sections' items); every required field answered."""
    applicant_id, body = arg
    a = sns_applicant(req, applicant_id)
    info = body.get("submitInfo") or {}
    if info.get("id") != SNS_QUESTIONNAIRE["id"]:
        raise ApiError(404, 404, "Questionnaire not found")
    sections = info.get("sections") or {}
    for item in SNS_QUESTIONNAIRE["items"]:
        for f in item["fields"]:
            if f.get("required") and not sections.get(item["sectionId"], {}).get("items", {}).get(f["id"], {}).get("value"):
                raise ApiError(400, 400, "Answer the question: " + f["title"])
    with lock:
        a["questionnaire"] = info
        sns_documents.setdefault(a["id"], {})["QUESTIONNAIRE"] = {"country": None, "pages": [info["id"]]}
        sns_submit_if_complete(a)
        return {"id": info["id"], "sections": sections}


def sns_mrtd(req, arg):
    """Data groups read from a passport chip: accepted (result code 1) when every one is Base64."""
    applicant_id, body = arg
    a = sns_applicant(req, applicant_id)
    groups = body.get("dataGroups") or []
    try:
        decoded = [base64.b64decode(g, validate=True) for g in groups]
    except (ValueError, TypeError):
        decoded = []
    if not decoded or not all(decoded):
        return {"resultCode": 0}
    with lock:  # the document of the photographed page
        docs = sns_documents.setdefault(a["id"], {})
        doc = next((d for d in docs.values() if body.get("imageId") in d["pages"]), None) \
            or docs.setdefault(body["idDocType"], {"country": body["country"], "pages": []})
        doc["mrtd"] = {"imageId": body.get("imageId"), "dataGroups": groups}
        sns_submit_if_complete(a)
    return {"resultCode": 1}


def sns_video_apply(req, query):
    a = sns_applicant(req)
    return {"roomName": "sns-room-" + a["id"], "token": uuid.uuid4().hex}


# ---------------------------------------------------------------- routing

PUBLIC = object()
ROUTES = [
    # (method, path regex, handler, takes: body|query|path, needs a signed-in user)
    ("GET", r"/sns/applicants/([^/]+)", sns_get_applicant, "path", False),
    ("GET", r"/sns/applicants/([^/]+)/status", sns_status, "path", False),
    ("POST", r"/sns/applicants/([^/]+)/agreement", sns_agreement, "path+body", False),
    ("GET", r"/sns/config", sns_config, "query", False),
    ("POST", r"/sns/config", sns_config, "query", False),
    ("GET", r"/sns/strings", sns_strings, "query", False),
    ("GET", r"/sns/agreements", sns_agreements, "query", False),
    ("GET", r"/sns/flags", lambda r, q: (sns_applicant(r), [])[1], "query", False),
    ("POST", r"/sns/applicants/([^/]+)/codes", sns_code, "path+body", False),
    ("POST", r"/sns/applicants/([^/]+)/codes/check", sns_check_code, "path+body", False),
    ("POST", r"/sns/applicants/([^/]+)/info", sns_update_info, "path+body", False),
    ("POST", r"/sns/applicants/([^/]+)/geo", sns_geo, "path+body", False),
    ("POST", r"/sns/applicants/([^/]+)", sns_update_applicant, "path+body", False),
    ("DELETE", r"/sns/applicants/([^/]+/pages/[^/]+)", sns_delete_page, "path", False),
    ("POST", r"/sns/applicants/[^/]+/documents", sns_upload, "raw", False),
    ("GET", r"/sns/questionnaires/([^/]+)", sns_questionnaire, "path", False),
    ("POST", r"/sns/applicants/([^/]+)/questionnaire", sns_submit_questionnaire, "path+body", False),
    ("POST", r"/sns/applicants/([^/]+)/mrtd", sns_mrtd, "path+body", False),
    ("POST", r"/sns/liveness", sns_liveness, "raw", False),
    ("POST", r"/sns/videoident/apply", sns_video_apply, "query", False),
    ("POST", r"/stub/sns-level", sns_level, "body", True),
    ("POST", r"/v4/auth\.check_phone", check_phone, "body", False),
    ("POST", r"/v4/auth\.send_sms", lambda r, b: send_code(r, b, "sms"), "body", False),
    ("POST", r"/v4/auth\.resend_sms", lambda r, b: send_code(r, b, "sms"), "body", False),
    ("POST", r"/v4/auth\.send_code", lambda r, b: send_code(r, b, "sms"), "body", False),
    ("POST", r"/v4/auth\.send_whatsapp", lambda r, b: send_code(r, b, "whatsapp"), "body", False),
    ("POST", r"/v4/auth\.send_call", lambda r, b: send_code(r, b, "call"), "body", False),
    ("POST", r"/v4/auth\.hangup_hash", lambda r, b: send_code(r, b, "call"), "body", False),
    ("POST", r"/v4/auth\.hangup_call", lambda r, b: send_code(r, b, "call"), "body", False),
    ("POST", r"/v4/auth\.confirm_code", confirm_code, "body", False),
    ("GET", r"/v4/otp\.type", lambda r, q: {"otp_type": "default"}, "query", False),
    ("POST", r"/v4/auth\.refresh_token", refresh_token, "body", False),
    ("POST", r"/stub/expire-session", expire_session, "body", True),
    ("POST", r"/v4/version\.check", lambda r, b: dict(release, ok=True), "body", False),
    ("GET", r"/v4/version\.info", version_info, "query", False),
    ("POST", r"/stub/release", lambda r, b: release.update((k, b[k]) for k in release if k in b) or {"ok": True}, "body", False),
    ("POST", r"/v4/device\.info", lambda r, b: {"ok": True}, "body", True),
    # CallService's TURN auth: no relay servers here (the WebRTC stand-in's peers meet on 127.0.0.1).
    ("GET", r"/turnauth", lambda r, q: {"iceServers": []}, "query", True),
    ("POST", r"/v4/user\.locale", set_field("lang"), "body", True),
    ("POST", r"/v4/user\.token", lambda r, b: {"ok": True}, "body", True),
    ("POST", r"/v4/user\.profile", update_profile, "body", True),
    ("POST", r"/v4/user\.gender", set_field("gender"), "body", True),
    # UserApi.switchVenice: the caller's Venice switch (ToggleState 1 on, 0 off), read back as the profile's "vnc".
    ("POST", r"/v4/user\.switch_venice/([01])", switch_venice, "path", True),
    ("GET", r"/v4/user\.profile/([^/]+)", get_profile, "path", True),
    ("GET", r"/v4/user\.photos/([^/]+)", get_user_photos, "path", True),
    ("PUT", r"/v4/file\.avatar", upload_avatar, "raw", True),
    ("POST", r"/file/v1/upload", upload_chat_file, "raw", False),
    ("POST", r"/v4/user\.avatar", set_avatar, "body", True),
    ("POST", r"/v4/user\.avatar_id/([^/]+)", set_old_avatar, "path", True),
    ("DELETE", r"/v4/file\.avatar", lambda r, q: delete_avatar(r), "query", True),
    ("DELETE", r"/v4/file\.avatar_id/([^/]+)", delete_avatar, "path", True),
    ("POST", r"/v4/user\.add_photo_view/([^/]+/[^/]+)", add_photo_view, "path+body", True),
    ("GET", r"/v4/user\.my_photo_views_zoom/([^/]+)", my_zoom_views, "path+query", True),
    ("GET", r"/v4/user\.anim_events/([^/]+)", anim_events, "path", True),
    ("POST", r"/v4/users\.photos", users_photos, "body", True),
    ("POST", r"/v4/user\.add_photo_reaction/([^/]+/[^/]+)", add_photo_reaction, "path+body", True),
    ("GET", r"/v4/call\.missed", get_missed_calls, "query", True),
    ("POST", r"/stub/missed-call", record_missed_call, "body", False),
    ("PUT", r"/v4/user\.ban/([^/]+)", ban(True), "path", True),
    ("PUT", r"/v4/user\.unban/([^/]+)", ban(False), "path", True),
    ("POST", r"/v4/auth\.phonebook", sync_phonebook, "body", True),
    ("POST", r"/v4/contacts\.sync", sync_phonebook, "body", True),
    ("POST", r"/v4/contacts\.invite", send_invite, "body", True),
    ("POST", r"/v4/user\.tag_unknown_friends", tag_unknown_friends, "body", True),
    ("POST", r"/v4/user\.tag_unknown_friend/([^/]+)", tag_unknown_friend, "path", True),
    ("POST", r"/v4/state\.sync_all", sync_all, "body", True),
    ("POST", r"/processing/v1/venus/api/protected/account/balance", balance, "body", True),
    ("POST", r"/processing/v1/venus/api/protected/account/check", check_account, "body", True),
    ("POST", r"/stub/mcduck", start_transfer, "body", False),
    ("POST", r"/processing/v1/venus/api/protected/transaction/approve-transfer", approve("transfer"), "body", True),
    ("POST", r"/processing/v1/venus/api/protected/transaction/cash-out", cashout, "body", True),
    ("POST", r"/processing/v1/venus/api/protected/transaction/commission", commission, "body", True),
    ("POST", r"/processing/v1/venus/api/protected/transaction/approve-cash-out", approve("cashout"), "body", True),
    ("POST", r"/processing/v1/venus/api/protected/transaction/master/v2/cash-out", master_cashout, "body", True),
    ("POST", r"/processing/v1/venus/api/protected/transaction/master/v2/approve",
     lambda r, b: approve("cashout")(r, dict(b, otp_code=b.get("cres"))), "body", True),
    ("GET", r"/processing/v1/venus/api/protected/history", get_history, "query", True),
    ("POST", r"/finic/v1/account", finik_create, "body", True),
    ("GET", r"/finic/v1/status", finik_status, "query", True),
    ("GET", r"/finic/v1/sura", finik_sura, "query", True),
    ("POST", r"/finic/v1/donate", finik_donate, "body", True),
    ("POST", r"/finic/v1/donate/approve", approve("donate"), "body", True),
    ("POST", r"/finic/v1/donate/typi", finik_donate_typi, "body", True),
    ("GET", r"/processing/v1/venus/api/protected/action/games/state", lambda r, q: {"result": "success", "data": {"state": True, "is_all_completed": finance_current(r.user) is None}}, "query", True),
    ("GET", r"/processing/v1/venus/api/protected/action/games/list", finance_tasks, "query", True),
    ("POST", r"/processing/v1/venus/api/protected/action/games/(\d+)/show", finance_show, "path", True),
    ("POST", r"/processing/v1/venus/api/protected/transaction/action/games/execute", finance_execute, "body", True),
    ("POST", r"/processing/v1/venus/api/account/init", onboarding_init, "body", True),
    ("POST", r"/processing/v1/venus/api/protected/account/sms-code-verify", onboarding_step("CONFIRM", "ID_CARD_FRAME"), "body", True),
    ("POST", r"/processing/v1/venus/api/protected/account/id-card-frame", onboarding_step("ID_CARD_FRAME", "LIVE_FRAME"), "raw", True),
    ("POST", r"/processing/v1/venus/api/protected/account/live-frame", onboarding_step("LIVE_FRAME", "IN_PROGRESS", also="LIVE_ERROR"), "raw", True),
    ("POST", r"/processing/v1/venus/api/protected/account/recovery/init", onboarding_recovery_init, "body", True),
    ("POST", r"/processing/v1/venus/api/protected/account/recovery/sms-code-verify", onboarding_step("RECOVERY_CONFIRM", "RECOVERY_LIVE_FRAME"), "body", True),
    ("POST", r"/processing/v1/venus/api/protected/account/recovery/live-frame", onboarding_step("RECOVERY_LIVE_FRAME", "RECOVERY_SET_PIN"), "raw", True),
    ("GET", r"/stub/card-request", lambda r, q: card_requests.get(r.user) or {}, "query", True),
    ("GET", r"/processing/v1/venus/api/account/status", account_status, "query", True),
    ("POST", r"/stub/card-issued", card_issued, "body", True),
    ("POST", r"/stub/card-declined", card_declined, "body", True),
    ("POST", r"/processing/v1/venus/api/protected/account/key", key_exchange("SET_PIN"), "body", True),
    ("POST", r"/processing/v1/venus/api/protected/account/recovery/key", key_exchange("RECOVERY_SET_PIN"), "body", True),
    ("POST", r"/processing/v1/venus/api/protected/account/set-pin", set_pin, "body", True),
    ("POST", r"/processing/v1/venus/api/protected/account/token", venus_token, "body", True),
    ("POST", r"/processing/v1/venus/api/protected/account/card-data", card_data, "body", True),
    ("GET", r"/processing/v1/venus/api/dialog/([^/]+)", venus_dialog, "path", False),
    # the demo wallets opened from the action card (DemoCryptoWalletActivity, DemoObterelActivity): the demo
    # account of the exchange, in use from then on (new-status 2: no intro)
    ("POST", r"/atom/v1/api/account/create", lambda r, b: (demo_account("coin", r.user).update(status=2), {})[1], "body", True),
    ("POST", r"/papyrus/v1/api/account/create", lambda r, b: (demo_account("stock", r.user).update(status=2), {})[1], "body", True),
    ("POST", r"/processing/v1/venus/api/protected/account/account-data", account_data, "body", True),
    ("GET", r"/pulling/v1/api/protected/action/games/state", lambda r, q: {"result": "success", "data": {"state": True, "is_all_completed": chat_current(r.user) is None}}, "query", True),
    ("GET", r"/pulling/v1/api/protected/action/games/list", chat_tasks, "query", True),
    ("POST", r"/pulling/v1/api/protected/action/games/(\d+)/show", chat_show, "path", True),
    ("POST", r"/pulling/v1/api/protected/user/mcduck-activate-game/execute", lambda r, b: {"result": True}, "body", True),
    ("POST", r"/dragon/v1/amount", bus_amount, "body", True),
    ("POST", r"/dragon/v1/zone-amount", bus_zone_amount, "body", True),
    ("POST", r"/dragon/v1/pay/card", bus_pay(1), "body", True),
    ("POST", r"/dragon/v1/pay/sms", bus_pay(2), "body", True),
    ("GET", r"/dragon/v1/ticket/([^/]+)", bus_ticket, "path", True),
    ("GET", r"/dragon/v1/tickets", bus_tickets, "query", True),
    ("POST", r"/v4/group\.create", group_create, "body", True),
    ("POST", r"/v4/chat\.tech_support", tech_support, "body", True),
    ("POST", r"/v4/group\.members/([^/]+)", group_members, "path+body", True),
    ("POST", r"/v4/group\.add_users/([^/]+)", group_add_users, "path+body", True),
    ("POST", r"/v4/group\.remove_user/([^/]+)", group_remove_user, "path+body", True),
    ("POST", r"/v4/group\.profile/([^/]+)", group_profile, "path+body", True),
    ("POST", r"/v4/group\.leave/([^/]+)", group_leave(False), "path", True),
    ("POST", r"/v4/group\.leave_and_delete/([^/]+)", group_leave(True), "path", True),
    ("GET", r"/v4/chat\.info/([^/]+)", chat_info, "path", True),
    ("POST", r"/v4/chat\.clear_history/([^/]+)", chat_mark("cleared"), "path+body", True),
    ("POST", r"/v4/chat\.delete/([^/]+)", chat_mark("deleted"), "path+body", True),
    ("POST", r"/v4/chat\.archive/([^/]+)", chat_archive, "path+body", True),
    ("POST", r"/v4/user\.change_access", lambda r, b: {"ok": True}, "body", True),
    ("POST", r"/stub/top-up", top_up, "body", True),
    ("POST", r"/stub/purchase", purchase, "body", True),
    ("GET", r"/pulling/v1/api/user/promo", promo, "query", True),
    ("POST", r"/pulling/v1/api/user/promo/action", promo_action, "body", True),
    ("GET", r"/pulling/v1/api/user/investment-promo", investment_promo, "query", True),
    ("POST", r"/pulling/v1/api/protected/user/action/saw", dialog_seen("saw"), "body", True),
    ("POST", r"/pulling/v1/api/protected/user/action/do-not-show", dialog_seen("do-not-show"), "body", True),
    ("POST", r"/pulling/v1/api/protected/user/action/made", action_made, "body", True),
    ("POST", r"/pulling/v1/api/protected/user/calculate", loan_calculate, "body", True),
    ("POST", r"/pulling/v1/api/protected/user/create-loan-request", loan_request, "body", True),
    ("GET", r"/processing/v1/venus/api/protected/history/cashbacks", cashback_history, "query", True),
    ("GET", r"/processing/v1/venus/api/account/cashback-list", lambda r, q: {"result": True, "cashback_list": CASHBACK_CATEGORIES}, "query", True),
    ("POST", r"/stub/market-move", market_move, "body", False),
] + demo_routes("coin", r"/atom-exchange/v1/", "wallet") + demo_routes("stock", r"/papyrus-exchange/v1/", "portfolio") + ATAIX_ROUTES


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def log_message(self, fmt, *args):
        print("[backend] " + fmt % args, flush=True)

    def send_json(self, status, obj):
        data = json.dumps(obj).encode()
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def signed_in_user(self):
        auth = self.headers.get("Authorization", "")
        token = auth[7:] if auth.startswith("Bearer ") else auth
        with lock:
            t = tokens.get(token)
            if t is None or t[1] < now():
                tokens.pop(token, None)
                raise ApiError(401, 401, "Token expired")
            return t[0]

    def handle_any(self, method):
        url = urlparse(self.path)
        length = int(self.headers.get("Content-Length") or 0)
        raw = self.rfile.read(length) if length else b""
        try:
            m = re.fullmatch(r"/stub/outbox/(.+)", url.path)
            if method == "GET" and m:
                with lock:
                    phone = user_id_of(m.group(1))
                    return self.send_json(200, {"phone": phone, "text": outbox.get(phone)})
            # an avatar's thumbnail (UserEntity.getAvatarThumb: "<avatar url>.thumb") is served from the avatar's bytes
            m = re.fullmatch(r"/file/v1/(avatars|files)/([^/]+?)(?:\.thumb)?", url.path)
            stored = (avatar_files if m.group(1) == "avatars" else chat_files) if m else {}
            if method == "GET" and m and m.group(2) in stored:
                ctype, data = stored[m.group(2)]
                start = re.fullmatch(r"bytes=(\d+)-", self.headers.get("Range", ""))  # FileDownloadTask resumes
                data = data[int(start.group(1)):] if start else data
                self.send_response(206 if start else 200)
                self.send_header("Content-Type", ctype)
                self.send_header("Content-Length", str(len(data)))
                self.end_headers()
                return self.wfile.write(data)
            if method == "POST" and url.path == "/stub/acs":  # the bank's page, HTML for the app's WebView
                data = acs_page({k: v[0] for k, v in parse_qs(raw.decode()).items()}).encode()
                self.send_response(200)
                self.send_header("Content-Type", "text/html; charset=utf-8")
                self.send_header("Content-Length", str(len(data)))
                self.end_headers()
                return self.wfile.write(data)
            for verb, pattern, handler, takes, private in ROUTES:
                m = re.fullmatch(pattern, url.path)
                if verb != method or not m:
                    continue
                self.user = self.signed_in_user() if private else None
                if takes == "body":
                    arg = json.loads(raw or b"{}")
                elif takes == "raw":
                    arg = (self.headers.get("Content-Type", ""), raw)
                elif takes == "path+body":
                    arg = (m.group(1), json.loads(raw or b"{}"))
                elif takes == "query":
                    arg = {k: v[0] for k, v in parse_qs(url.query).items()}
                elif takes == "path+query":
                    arg = (m.group(1), {k: v[0] for k, v in parse_qs(url.query).items()})
                else:
                    arg = m.group(1)
                return self.send_json(200, handler(self, arg))
            raise ApiError(404, 404, "No such endpoint: %s %s" % (method, url.path))
        except ApiError as e:
            self.send_json(e.status, {"ok": False, "result": False, "code": e.code, "message": e.message})
        except (ValueError, KeyError, TypeError) as e:
            self.send_json(400, {"ok": False, "result": False, "code": 400, "message": "Bad request: %s" % e})

    def do_GET(self):
        self.handle_any("GET")

    def do_POST(self):
        self.handle_any("POST")

    def do_PUT(self):
        self.handle_any("PUT")

    def do_DELETE(self):
        self.handle_any("DELETE")

    def do_PATCH(self):
        self.handle_any("PATCH")


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--port", type=int, default=443)
    ap.add_argument("--cert")
    ap.add_argument("--key")
    args = ap.parse_args()
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    if args.cert:
        ctx = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
        ctx.load_cert_chain(args.cert, args.key)
        server.socket = ctx.wrap_socket(server.socket, server_side=True)
    print("[backend] listening on %s://127.0.0.1:%d" % ("https" if args.cert else "http", args.port), flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
