#!/usr/bin/env bash
# Runs one of mod_typi's shell commands in the running prosody (the backend stand-in's events to the app's sessions).
# Usage: stubs/prosody/typi.sh COMMAND ARGS...   e.g. friends USER CONTACT NAME CONTACT_NAME,
#        mcduck USER MSG_ID AMOUNT STATUS, balance USER BALANCE, view USER PHOTO_ID VIEWS ZOOM_VIEWS REACTIONS
# (RUN_DIR: $TYPI_PROSODY_RUN or /tmp/typi-prosody, as start.sh)
set -euo pipefail
run=${TYPI_PROSODY_RUN:-/tmp/typi-prosody}
exec prosodyctl --config "$run/prosody.cfg.lua" shell typi "$@"
