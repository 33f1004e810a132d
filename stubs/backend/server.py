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
import hashlib
import json
import os
import random
import re
import ssl
import subprocess
import threading
import time
import uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlparse, parse_qs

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
accounts = {}      # user id -> {"balance", "month_cashback", "pin_token"}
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
    return accounts.setdefault(uid_user, {"balance": START_BALANCE, "month_cashback": 0.0,
                                          "pin_token": None})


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
                                   "last_seen": now(), "vnc": 0, "ca": 0, "dns": "dev.messenger.example",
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


# ---------------------------------------------------------------- v4: profile and contacts

def get_profile(req, user_id):
    with lock:
        u = users.get(user_id_of(user_id))
        if u is None:
            raise ApiError(404, 404, "User not found")
        return profile_json(u, req.user)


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
    return {"ok": True, "contacts": contacts, "diff": diff}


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
        return {"ok": True, "chat_id": chat_id, "sync": g["sync"]}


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


# ---------------------------------------------------------------- processing: the wallet

def balance(req, body):
    with lock:
        a = account(req.user)
        return {"result": True, "balance": a["balance"], "month_cashback": a["month_cashback"],
                "cashback_up": False}


def start_transfer(req, body):
    """A transfer to another user; it moves money only when approve-transfer gets its OTP."""
    with lock:
        to = user_id_of(body.get("phone"))
        amount = float(body.get("amount") or 0)
        if to not in users:
            raise ApiError(403, 403, "user is not exist in processing")
        if amount <= 0 or account(req.user)["balance"] < amount:
            raise ApiError(400, 400, "Insufficient funds")
        msg_id = body.get("msg_id") or uuid.uuid4().hex
        code = new_code()
        operations[msg_id] = {"kind": "transfer", "from": req.user, "to": to, "amount": amount,
                              "otp": code}
        outbox[users[req.user]["phone"]] = code
    return {"result": True, "msg_id": msg_id}


def cashout(req, body):
    with lock:
        amount = float(body.get("amount") or 0)
        fee = round(amount * 0.01, 2)
        if amount <= 0 or account(req.user)["balance"] < amount + fee:
            raise ApiError(400, 400, "Insufficient funds")
        msg_id = uuid.uuid4().hex
        code = new_code()
        operations[msg_id] = {"kind": "cashout", "from": req.user, "amount": amount, "fee": fee,
                              "card": body.get("card"), "otp": code}
        outbox[users[req.user]["phone"]] = code
    return {"result": True, "msg_id": msg_id, "commission": fee}


def approve(kind):
    def handler(req, body):
        with lock:
            op = operations.get(body.get("msg_id"))
            if op is None or op["kind"] != kind or op["from"] != req.user:
                raise ApiError(404, 404, "Operation not found")
            if op["otp"] != body.get("otp_code"):
                raise ApiError(400, 400, "Wrong OTP code")
            del operations[body["msg_id"]]
            total = op["amount"] + op.get("fee", 0)
            if account(req.user)["balance"] < total:
                raise ApiError(400, 400, "Insufficient funds")
            account(req.user)["balance"] -= total
            entry = {"msg_id": body["msg_id"], "amount": -total,
                     "transaction_type": 1 if kind == "transfer" else 2,
                     "transaction_data": {"sender_phone": req.user, "receiver_phone": op.get("to"),
                                          "receiver_card_number": op.get("card"),
                                          "commission": op.get("fee", 0)}}
            add_history(req.user, entry)
            if kind == "transfer":
                account(op["to"])["balance"] += op["amount"]
                add_history(op["to"], dict(entry, amount=op["amount"]))
        return {"result": True}
    return handler


def get_history(req, query):
    with lock:
        items = history.get(req.user, [])
        msg_id = query.get("msg_id")
        if msg_id:
            items = [e for e in items if e["msg_id"] == msg_id]
        ttype = query.get("transaction_type")
        if ttype:
            items = [e for e in items if str(e["transaction_type"]) == ttype]
        offset, limit = int(query.get("offset", 0)), int(query.get("limit", 50))
        return {"ok": True, "data": items[offset:offset + limit]}


def check_account(req, body):
    with lock:
        return {"account_exists": user_id_of(body.get("phone")) in users}


def top_up(req, body):
    """Stand-in for the bank's side of a card top-up: credits the caller's wallet."""
    with lock:
        account(req.user)["balance"] += float(body.get("amount") or 0)
        add_history(req.user, {"msg_id": uuid.uuid4().hex, "amount": float(body.get("amount") or 0),
                               "transaction_type": 3})
        return {"result": True, "balance": account(req.user)["balance"]}


# ---------------------------------------------------------------- bid: bank-card onboarding
# processing/v1/venus/api/...: init with the ID number sends an SMS code (to the outbox), the code
# checked is the code sent; then three liveness frames, which make the card request; the two ID card
# photos are taken before the frames when asked for (status ID_CARD_FRAME) or sent along. The recovery flow sends its code to the same outbox and ends at RECOVERY_SET_PIN.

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
                acc["balance"] -= typi_amount(amount)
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


# ---------------------------------------------------------------- verification SDK (com.ixrevan.sns)
# The SDK sends the access token the exchange issued (sns_access_token) as X-Access-Token; the
# token names its applicant. An applicant's level asks for an identity document and a selfie.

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
    "sns_status_PENDING_title": "Documents under review",
    "sns_status_PENDING_subtitle": "We will tell you when the review is done",
    "sns_status_COMPLETED_title": "Verification complete",
    "sns_step_IDENTITY_title": "Identity document",
    "sns_step_SELFIE_title": "Selfie",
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
    with lock:
        docs = sns_documents.get(a["id"], {})
        return {"documents": [{"type": {"value": t}, "country": d["country"], "result": {"pages": d["pages"]}}
                              for t, d in docs.items()]}


def sns_agreement(req, arg):
    applicant_id, body = arg
    a = sns_applicant(req, applicant_id)
    with lock:
        a["agreement"] = {"countryCode": body.get("countryCode"), "text": body.get("text")}
        return a


def sns_config(req, query):
    sns_applicant(req)
    return {"id": "basic-kyc-level", "name": "basic-kyc-level", "flowType": "Standalone", "actionType": "None",
            "fields": {}, "strings": {}}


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
        return a


def sns_update_info(req, arg):
    applicant_id, body = arg
    a = sns_applicant(req, applicant_id)
    with lock:
        info = a.setdefault("info", {})
        info.update(body.get("fields") or {})
        for key in body.get("unsetFields") or []:
            info.pop(key, None)
        return a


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
        required = [d["idDocSetType"] for d in a["requiredIdDocs"]["docSets"]]
        if all(sns_documents[a["id"]].get(t, {}).get("pages") for t in required):
            a["review"] = {"reviewStatus": "pending"}
        return {"idDocType": q["idDocType"], "country": q["country"], "imageId": image_id}


def sns_questionnaire(req, questionnaire_id):
    sns_applicant(req)
    return {"id": questionnaire_id, "sections": {}}


def sns_submit_questionnaire(req, arg):
    applicant_id, body = arg
    a = sns_applicant(req, applicant_id)
    with lock:
        a["questionnaire"] = body.get("submitInfo") or {}
        return {"id": a["id"], "sections": a["questionnaire"]}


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
    ("POST", r"/sns/applicants/([^/]+)", sns_update_applicant, "path+body", False),
    ("DELETE", r"/sns/applicants/([^/]+/pages/[^/]+)", sns_delete_page, "path", False),
    ("POST", r"/sns/applicants/[^/]+/documents", sns_upload, "raw", False),
    ("GET", r"/sns/questionnaires/([^/]+)", sns_questionnaire, "path", False),
    ("POST", r"/sns/applicants/([^/]+)/questionnaire", sns_submit_questionnaire, "path+body", False),
    ("POST", r"/sns/videoident/apply", sns_video_apply, "query", False),
    ("POST", r"/v4/auth\.check_phone", check_phone, "body", False),
    ("POST", r"/v4/auth\.send_sms", lambda r, b: send_code(r, b, "sms"), "body", False),
    ("POST", r"/v4/auth\.resend_sms", lambda r, b: send_code(r, b, "sms"), "body", False),
    ("POST", r"/v4/auth\.send_code", lambda r, b: send_code(r, b, "sms"), "body", False),
    ("POST", r"/v4/auth\.send_whatsapp", lambda r, b: send_code(r, b, "whatsapp"), "body", False),
    ("POST", r"/v4/auth\.send_call", lambda r, b: send_code(r, b, "call"), "body", False),
    ("POST", r"/v4/auth\.hangup_hash", lambda r, b: send_code(r, b, "call"), "body", False),
    ("POST", r"/v4/auth\.confirm_code", confirm_code, "body", False),
    ("GET", r"/v4/otp\.type", lambda r, q: {"otp_type": "sms"}, "query", False),
    ("POST", r"/v4/auth\.refresh_token", refresh_token, "body", False),
    ("POST", r"/v4/version\.check", lambda r, b: {"ok": True, "force_update": False, "latest": "1.9.17"}, "body", False),
    ("POST", r"/v4/device\.info", lambda r, b: {"ok": True}, "body", True),
    ("POST", r"/v4/user\.locale", set_field("lang"), "body", True),
    ("POST", r"/v4/user\.token", lambda r, b: {"ok": True}, "body", True),
    ("POST", r"/v4/user\.profile", update_profile, "body", True),
    ("POST", r"/v4/user\.gender", set_field("gender"), "body", True),
    ("GET", r"/v4/user\.profile/([^/]+)", get_profile, "path", True),
    ("PUT", r"/v4/user\.ban/([^/]+)", ban(True), "path", True),
    ("PUT", r"/v4/user\.unban/([^/]+)", ban(False), "path", True),
    ("POST", r"/v4/auth\.phonebook", sync_phonebook, "body", True),
    ("POST", r"/v4/contacts\.sync", sync_phonebook, "body", True),
    ("POST", r"/v4/contacts\.invite", send_invite, "body", True),
    ("POST", r"/v4/state\.sync_all", sync_all, "body", True),
    ("POST", r"/processing/v1/venus/api/protected/account/balance", balance, "body", True),
    ("POST", r"/processing/v1/venus/api/protected/account/check", check_account, "body", True),
    ("POST", r"/processing/v1/venus/api/protected/transaction/transfer", start_transfer, "body", True),
    ("POST", r"/processing/v1/venus/api/protected/transaction/approve-transfer", approve("transfer"), "body", True),
    ("POST", r"/processing/v1/venus/api/protected/transaction/cash-out", cashout, "body", True),
    ("POST", r"/processing/v1/venus/api/protected/transaction/approve-cash-out", approve("cashout"), "body", True),
    ("GET", r"/processing/v1/venus/api/protected/history", get_history, "query", True),
    ("POST", r"/processing/v1/venus/api/account/init", onboarding_init, "body", True),
    ("POST", r"/processing/v1/venus/api/protected/account/sms-code-verify", onboarding_step("CONFIRM", "LIVE_FRAME"), "body", True),
    ("POST", r"/processing/v1/venus/api/protected/account/id-card-frame", onboarding_step("ID_CARD_FRAME", "LIVE_FRAME", also="LIVE_FRAME"), "raw", True),
    ("POST", r"/processing/v1/venus/api/protected/account/live-frame", onboarding_step("LIVE_FRAME", "IN_PROGRESS"), "raw", True),
    ("POST", r"/processing/v1/venus/api/protected/account/recovery/init", onboarding_recovery_init, "body", True),
    ("POST", r"/processing/v1/venus/api/protected/account/recovery/sms-code-verify", onboarding_step("RECOVERY_CONFIRM", "RECOVERY_LIVE_FRAME"), "body", True),
    ("POST", r"/processing/v1/venus/api/protected/account/recovery/live-frame", onboarding_step("RECOVERY_LIVE_FRAME", "RECOVERY_SET_PIN"), "raw", True),
    ("GET", r"/stub/card-request", lambda r, q: card_requests.get(r.user) or {}, "query", True),
    ("POST", r"/pulling/v1/api/protected/user/mcduck-activate-game/execute", lambda r, b: {"result": True}, "body", True),
    ("POST", r"/dragon/v1/amount", bus_amount, "body", True),
    ("POST", r"/dragon/v1/zone-amount", bus_zone_amount, "body", True),
    ("POST", r"/dragon/v1/pay/card", bus_pay(1), "body", True),
    ("POST", r"/dragon/v1/pay/sms", bus_pay(2), "body", True),
    ("GET", r"/dragon/v1/ticket/([^/]+)", bus_ticket, "path", True),
    ("GET", r"/dragon/v1/tickets", bus_tickets, "query", True),
    ("POST", r"/v4/group\.create", group_create, "body", True),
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
]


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
