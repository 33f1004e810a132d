-- Stand-in for the server side of the app's XMPP protocol (what Debian's prosody does not do itself):
--  * a one-to-one chat message with a body is handed to the recipient with a <serv xmlns="urn:xmpp:typi"> element
--    holding the message as JSON (the form ChatMessageManager / MessageItemServiceDeserializer read), and the
--    sender gets a receipt with status "sended" and the server time as sync (ReceiptExtension);
--    a group message (type groupchat, to the conversation's address) gets the sender's receipt the same way;
--  * call and venice signalling IQs (CallManager / VeniceManager, <query xmlns="urn:xmpp:call|venice"/>) sent to a
--    user's bare address are passed to each of that user's sessions and answered with a result for the sender;
--    a call offer that ends unanswered (no session of the callee, or the caller's hangup before an answer, decline or
--    busy) is recorded as the callee's missed call at the backend stand-in (POST /stub/missed-call, call.missed);
--  * contacts are friends in each other's roster (subscription "both", what DatabaseRosterStore reads as FRIEND):
--    the backend stand-in's contact sync runs `typi friends USER CONTACT NAME CONTACT_NAME` (stubs/prosody/typi.sh),
--    which pushes the items to their online sessions and sends each the other's presence;
--  * a money transfer message (<mcduck amount mcd_token/>, ChatPresenter.sendMcDuckMessage) reaches the recipient as an
--    "mcduck" message and is handed to the processing (the backend stand-in's POST /stub/mcduck); the sender gets the
--    status it answers (McDuckMessageManager: <mcduck status/> under the message's id). The processing's later events
--    come through `prosodyctl shell typi mcduck USER MSG_ID AMOUNT STATUS` / `typi balance USER BALANCE`
--    (stubs/prosody/typi.sh): a transfer's status, a new balance (<query xmlns="urn:xmpp:mcduck">, McDuckQueryManager).
--  * `typi view USER PHOTO_ID VIEWS ZOOM_VIEWS REACTIONS` (the backend stand-in's user.add_photo_view) gives the owner of
--    an avatar its counts (<query xmlns="urn:xmpp:view">, ViewCountManager: the profile's view counts).
local st = require "util.stanza";
local json = require "util.json";
local jid_split = require "util.jid".split;
local time_now = require "util.time".now;

local TYPI = "urn:xmpp:typi";
local http = require "net.http";
local BACKEND = module:get_option_string("typi_backend", "https://127.0.0.1");

local function now_ms() return math.floor(time_now() * 1000); end

local function decode(text)
	if not text or text == "" then return json.null; end
	return json.decode(text) or json.null;
end

-- message_type and service of the message, from the app's extension elements
local function service_of(stanza)
	local c = stanza:get_child("contact", TYPI);
	if c then return "contact", { phone = c.attr.phone, name = c.attr.name, avatar = c.attr.avatar }; end
	local f = stanza:get_child("file", TYPI);
	if f then
		return "file", { url = f.attr.url, size = tonumber(f.attr.size), type = tonumber(f.attr.type), name = f.attr.name,
			w = tonumber(f.attr.w), h = tonumber(f.attr.h), ms = tonumber(f.attr.ms), mime = f.attr.mime };
	end
	local l = stanza:get_child("location", TYPI);
	if l then return "location", { lat = tonumber(l.attr.lat), long = tonumber(l.attr.long), desc = l.attr.desc }; end
	local m = stanza:get_child("mcduck", TYPI);
	if m then return "mcduck", { amount = m.attr.amount, status = "in_progress" }; end
	local k = stanza:get_child("link", TYPI);
	if k then
		return "chat", { type = k.attr.link_type, title = k.attr.title, desc = k.attr.desc, link = k.attr.link,
			site_name = k.attr.site_name, photo = k.attr.photo };
	end
	return "chat", json.null;
end

-- a stanza from the server to each session of a user of this host
local function send_to_sessions(node, stanza)
	local user = prosody.hosts[module.host].sessions[node];
	for _, session in pairs(user and user.sessions or {}) do
		local copy = st.clone(stanza);
		copy.attr.to = session.full_jid;
		session.send(copy);
	end
end

local function mcduck_status(node, msg_id, amount, status)
	send_to_sessions(node, st.message({ type = "chat", id = msg_id, from = module.host })
		:tag("mcduck", { xmlns = TYPI, amount = amount, status = status }));
end

module:hook("message/bare", function(event)
	local origin, stanza = event.origin, event.stanza;
	local group = stanza.attr.type == "groupchat";
	if not (group or stanza.attr.type == "chat") or not stanza:get_child("body") or stanza:get_child("serv", TYPI) then return; end
	local from = jid_split(stanza.attr.from);
	local to = jid_split(stanza.attr.to);
	local chat_id = stanza:get_child_text("thread");
	local sync = now_ms();
	local message_type, service = service_of(stanza);
	local item = {
		message_type = message_type; chat_type = "chat"; to = to; from = from; sync = sync;
		msg_id = stanza.attr.id; chat_id = chat_id; status = "sended"; text = stanza:get_child_text("body");
		service = service; reply = decode(stanza:get_child_text("reply")); forward = decode(stanza:get_child_text("forward"));
	};
	local mcduck = stanza:get_child("mcduck", TYPI);
	if mcduck then
		-- the recipient reads the transfer from serv (ChatMessageManager skips messages with <mcduck/>)
		stanza:remove_children("mcduck", TYPI);
		http.request(BACKEND .. "/stub/mcduck", { method = "POST", insecure = true,
			headers = { ["Content-Type"] = "application/json" },
			body = json.encode({ msg_id = stanza.attr.id, from = from, to = to, amount = mcduck.attr.amount,
				mcd_token = mcduck.attr.mcd_token }) },
			function(body, code)
				local answer = code == 200 and json.decode(body) or { status = "error" };
				mcduck_status(from, stanza.attr.id, mcduck.attr.amount, answer.status);
			end);
	end
	stanza:tag("serv", { xmlns = TYPI }):text(json.encode(item)):up();
	if origin and origin.type == "c2s" and stanza.attr.id then
		origin.send(st.message({ type = "chat", to = stanza.attr.from, from = stanza.attr.to })
			:tag("received", { xmlns = "urn:xmpp:receipts", id = stanza.attr.id, status = "sended",
				chat_id = chat_id or "", sync = tostring(sync) }));
	end
	if group then return true; end -- a group message to its conversation address ends here (no fan-out, README)
end, 10);

local function route_signal(event)
	local origin, stanza = event.origin, event.stanza;
	local node, host = jid_split(stanza.attr.to);
	local user = prosody.hosts[host] and prosody.hosts[host].sessions[node];
	if not user or not next(user.sessions) then
		origin.send(st.error_reply(stanza, "cancel", "recipient-unavailable"));
		return true;
	end
	for _, session in pairs(user.sessions) do
		local copy = st.clone(stanza);
		copy.attr.to = session.full_jid;
		session.send(copy);
	end
	origin.send(st.reply(stanza));
	return true;
end

-- call offers not answered yet (uid -> caller, callee, time): an offer to a user with no session, or one the caller
-- hangs up before the callee answers, declines or is busy, is a missed call of the callee, recorded at the backend
-- stand-in (POST /stub/missed-call), which answers it in call.missed (CallHistoryRepositoryImpl.loadMissedCalls)
local offers = {};

local function record_missed(uid, done)
	local offer = offers[uid];
	offers[uid] = nil;
	http.request(BACKEND .. "/stub/missed-call", { method = "POST", insecure = true,
		headers = { ["Content-Type"] = "application/json" },
		body = json.encode({ uid = uid, from = offer.from, to = offer.to, date = offer.date }) },
		function() if done then done(); end end);
end

module:hook("iq-set/bare/urn:xmpp:call:query", function(event)
	local stanza = event.stanza;
	local call = stanza:get_child("query", "urn:xmpp:call").attr;
	local from, to = jid_split(stanza.attr.from), jid_split(stanza.attr.to);
	if call.type == "offer" and call.uid then
		offers[call.uid] = { from = from, to = to, date = now_ms() };
		local user = prosody.hosts[module.host].sessions[to];
		if not user or not next(user.sessions) then
			-- nobody can answer: the caller hears of it once the missed call is on record
			record_missed(call.uid, function() route_signal(event); end);
			return true;
		end
	elseif offers[call.uid] and call.type == "hangup" and from == offers[call.uid].from then
		record_missed(call.uid);
	elseif offers[call.uid] and (call.type == "answer" or call.type == "decline" or call.type == "busy") then
		offers[call.uid] = nil;
	end
	return route_signal(event);
end);
module:hook("iq-set/bare/urn:xmpp:venice:query", route_signal);

local rostermanager = require "core.rostermanager";

-- one side of a friendship: the item in user's roster, pushed to user's sessions, and contact's current presence
local function befriend(user, contact, name)
	local host = module.host;
	local contact_jid = contact.."@"..host;
	local roster = rostermanager.load_roster(user, host);
	if not roster then return nil; end
	local item = roster[contact_jid] or { groups = {} };
	item.subscription, item.ask = "both", nil;
	if name and name ~= "" then item.name = name; end
	roster[contact_jid] = item;
	if not rostermanager.save_roster(user, host, roster, contact_jid) then return nil; end
	rostermanager.roster_push(user, host, contact_jid);
	local sessions = prosody.hosts[host].sessions[contact];
	for _, session in pairs(sessions and sessions.sessions or {}) do
		if session.presence then
			local presence = st.clone(session.presence);
			presence.attr.from, presence.attr.to = session.full_jid, user.."@"..host;
			module:send(presence, session);
		end
	end
	return true;
end

local shell = module:shared("/*/admin_shell/env");
shell.typi = {};
function shell.typi:mcduck(user, msg_id, amount, status)
	mcduck_status(user, msg_id, amount, status);
	return true, "status "..status.." to "..user;
end

function shell.typi:balance(user, balance)
	send_to_sessions(user, st.iq({ type = "set", id = tostring(now_ms()), from = module.host })
		:tag("query", { xmlns = "urn:xmpp:mcduck", type = "balance" }):text_tag("body", balance));
	return true, "balance "..balance.." to "..user;
end

-- a photo's counts to its owner (the backend stand-in's user.add_photo_view: someone viewed or zoomed the avatar)
function shell.typi:view(user, photo_id, views, zoom_views, reactions)
	send_to_sessions(user, st.iq({ type = "set", id = tostring(now_ms()), from = module.host })
		:tag("query", { xmlns = "urn:xmpp:view", photo_id = photo_id, view_count = views, anim_count = zoom_views,
			reaction_count = reactions }));
	return true, "views of "..photo_id.." to "..user;
end

function shell.typi:friends(user, contact, name, contact_name)
	if not (befriend(user, contact, name) and befriend(contact, user, contact_name)) then
		return false, "no account for "..user.." or "..contact;
	end
	return true, user.." and "..contact.." are friends";
end

-- California (StatusManager): a user's detected activity (raw: DetectedActivityType) comes to the server, which answers
-- with the activity state it stands for (ca: UserActivityState) and until when the user counts as active (15 minutes on,
-- 0 once turned off), and pushes both to the sessions of the user's friends, from the user (StatusIqHandler)
local CALIFORNIA_STATES = { [0] = 100, [1] = 200, [3] = 401, [7] = 0, [8] = 300 };
module:hook("iq-set/host/urn:xmpp:california:query", function(event)
	local origin, stanza = event.origin, event.stanza;
	local query = stanza:get_child("query", "urn:xmpp:california");
	local state = { xmlns = "urn:xmpp:california", on = query.attr.on,
		ca = tostring(CALIFORNIA_STATES[tonumber(query.attr.raw)] or -1),
		active = tostring(query.attr.on == "1" and now_ms() + 15 * 60 * 1000 or 0) };
	origin.send(st.reply(stanza):tag("query", state));
	local user = jid_split(stanza.attr.from);
	for contact_jid, item in pairs(rostermanager.load_roster(user, module.host) or {}) do
		if type(contact_jid) == "string" and item.subscription == "both" then
			send_to_sessions(jid_split(contact_jid), st.iq({ type = "set", id = tostring(now_ms()), from = user.."@"..module.host })
				:tag("query", state));
		end
	end
	return true;
end);
