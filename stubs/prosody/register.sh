#!/usr/bin/env bash
# Creates or updates the XMPP account the app logs in with (XmppRealtimeService.connect(userId, accessToken)).
# Usage: stubs/prosody/register.sh USER_ID ACCESS_TOKEN [RUN_DIR]   (after start.sh; same RUN_DIR default)
set -euo pipefail
run=${3:-${TYPI_PROSODY_RUN:-/tmp/typi-prosody}}
exec prosodyctl --config "$run/prosody.cfg.lua" register "$1" dev.messenger.example "$2"
