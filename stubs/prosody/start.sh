#!/usr/bin/env bash
# Starts Debian's prosody (the XMPP server stand-in) in the background, no systemd.
# Usage: stubs/prosody/start.sh [RUN_DIR]     (default: $TYPI_PROSODY_RUN or /tmp/typi-prosody)
#        stubs/prosody/start.sh --stop [RUN_DIR]
# Config and data live in RUN_DIR (prosody.cfg.lua, data/, prosody.log, prosody.pid).
# Listens on 127.0.0.1:5222, virtual host dev.messenger.example. Returns once the port accepts
# connections; does nothing if a prosody of this RUN_DIR already runs.
# Accounts: stubs/prosody/register.sh USER PASSWORD [RUN_DIR].
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
stop=0; [ "${1:-}" = "--stop" ] && { stop=1; shift; }
run=${1:-${TYPI_PROSODY_RUN:-/tmp/typi-prosody}}
mkdir -p "$run/data" "$run/certs"; run=$(cd "$run" && pwd)
pid=$(cat "$run/prosody.pid" 2>/dev/null || true)
alive() { [ -n "$pid" ] && kill -0 "$pid" 2>/dev/null; }
if [ $stop = 1 ]; then
  alive && kill "$pid"; rm -f "$run/prosody.pid"; exit 0
fi
port_open() { (exec 3<>/dev/tcp/127.0.0.1/5222) 2>/dev/null; }
if alive && port_open; then echo "prosody already running (pid $pid, $run)"; exit 0; fi
command -v prosody >/dev/null || { echo "prosody is not installed (apt-get install prosody)" >&2; exit 1; }
sed "s|@RUN@|$run|g; s|@MODULES@|$here/modules|g" "$here/prosody.cfg.lua" > "$run/prosody.cfg.lua"
nohup prosody -F --config "$run/prosody.cfg.lua" > "$run/prosody.out" 2>&1 < /dev/null &
pid=$!; echo "$pid" > "$run/prosody.pid"
for _ in $(seq 1 100); do
  port_open && { echo "prosody started (pid $pid, $run)"; exit 0; }
  kill -0 "$pid" 2>/dev/null || break
  sleep 0.1
done
echo "prosody did not start; see $run/prosody.out and $run/prosody.err" >&2
cat "$run/prosody.out" "$run/prosody.err" 2>/dev/null | tail -20 >&2
exit 1
