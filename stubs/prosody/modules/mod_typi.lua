-- Stand-in for the server side of the app's XMPP protocol (what Debian's prosody does not do itself):
--  * a one-to-one chat message with a body is handed to the recipient with a <serv xmlns="urn:xmpp:typi"> element
--    holding the message as JSON (the form ChatMessageManager / MessageItemServiceDeserializer read), and the
--    sender gets a receipt with status "sended" and the server time as sync (ReceiptExtension);
--  * call and venice signalling IQs (CallManager / VeniceManager, <query xmlns="urn:xmpp:call|venice"/>) sent to a
--    user's bare address are passed to each of that user's sessions and answered with a result for the sender.
local st = require "util.stanza";
local json = require "util.json";
local jid_split = require "util.jid".split;
local time_now = require "util.time".now;

local TYPI = "urn:xmpp:typi";

local function now_ms() return math.floor(time_now() * 1000); end

local function decode(text)
	if not text or text == "" then return json.null; end
	return json.decode(text) or json.null;
end

-- message_type and service of the message, from the app's extension elements
local function service_of(stanza)
	local c = stanza:get_child("contact", TYPI);
	if c then return "contact", { phone = c.attr.phone, name = c.attr.name, avatar = c.attr.avatar }; end
	local l = stanza:get_child("location", TYPI);
	if l then return "location", { lat = tonumber(l.attr.lat), long = tonumber(l.attr.long), desc = l.attr.desc }; end
	local k = stanza:get_child("link", TYPI);
	if k then
		return "chat", { type = k.attr.link_type, title = k.attr.title, desc = k.attr.desc, link = k.attr.link,
			site_name = k.attr.site_name, photo = k.attr.photo };
	end
	return "chat", json.null;
end

module:hook("message/bare", function(event)
	local origin, stanza = event.origin, event.stanza;
	if stanza.attr.type ~= "chat" or not stanza:get_child("body") or stanza:get_child("serv", TYPI) then return; end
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
	stanza:tag("serv", { xmlns = TYPI }):text(json.encode(item)):up();
	if origin and origin.type == "c2s" and stanza.attr.id then
		origin.send(st.message({ type = "chat", to = stanza.attr.from, from = stanza.attr.to })
			:tag("received", { xmlns = "urn:xmpp:receipts", id = stanza.attr.id, status = "sended",
				chat_id = chat_id or "", sync = tostring(sync) }));
	end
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

module:hook("iq-set/bare/urn:xmpp:call:query", route_signal);
module:hook("iq-set/bare/urn:xmpp:venice:query", route_signal);
