-- Stand-in for the app's XMPP server: Debian's prosody, local run only.
-- stubs/prosody/start.sh copies this file into its run folder, with @RUN@ = that folder and @MODULES@ = modules/ here.
-- Plain c2s on 127.0.0.1:5222 (the port RealtimeModule uses), no TLS; SASL (the app: SCRAM-SHA-1) against
-- internal_plain accounts (user = the app's user id, password = its access token; see README.md here).

run_as_root = true
pidfile = "@RUN@/prosody.pid"
certificates = "@RUN@/certs"
data_path = "@RUN@/data"
log = { info = "@RUN@/prosody.log"; error = "@RUN@/prosody.err" }

interfaces = { "127.0.0.1" }
c2s_ports = { 5222 }
s2s_ports = { }
component_ports = { }
http_ports = { }
https_ports = { }

plugin_paths = { "@MODULES@" }

modules_enabled = {
    "typi"; -- modules/mod_typi.lua: the app's own server-side rules
    "roster"; "saslauth"; "disco"; "ping"; "presence"; "message"; "iq"; "offline"; "carbons";
    "posix";
    "admin_shell"; "admin_socket"; -- typi.sh: mod_typi's shell commands, from the backend stand-in
}
modules_disabled = { "s2s"; "tls"; "http"; "bosh"; "websocket" }

authentication = "internal_plain"
c2s_require_encryption = false
allow_unencrypted_plain_auth = true
storage = "internal"

-- AppConstants.BASE_XMPP_DOMAIN, the default of UserSession.getUserDomain()
VirtualHost "dev.messenger.example"
