#!/usr/bin/env bash
# Starts the backend stand-in (stubs/backend/server.py) over HTTPS on 127.0.0.1, once.
# Usage: stubs/backend/start.sh [PORT]   (default 443: the app's URLs are https://HOST/..., and
#        HOST, the setting, is also the XMPP host, so it carries no port)
# Makes a self-signed certificate for 127.0.0.1 and a PKCS12 trust store holding it, in
# target/backend/, for the JVM of the run and the tests (-Djavax.net.ssl.trustStore=...).
# The app's setting (UserSession dynamic env, ApiEndpoints.init) is then "127.0.0.1" (or
# "127.0.0.1:PORT" off the default port, for the REST side only).
#        stubs/backend/start.sh --stop [PORT]
set -euo pipefail
cd "$(dirname "$0")/../.."
dir=target/backend
if [ "${1:-}" = "--stop" ]; then
  pid=$dir/server-${2:-443}.pid
  [ -f "$pid" ] && kill "$(cat "$pid")" 2>/dev/null || true
  rm -f "$pid"; exit 0
fi
port=${1:-443}
mkdir -p "$dir"
if [ ! -f "$dir/truststore.p12" ]; then
  openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -subj "/CN=127.0.0.1" \
    -addext "subjectAltName=IP:127.0.0.1,DNS:localhost" \
    -keyout "$dir/key.pem" -out "$dir/cert.pem" 2>/dev/null
  rm -f "$dir/truststore.p12"
  keytool -importcert -noprompt -alias backend -file "$dir/cert.pem" \
    -keystore "$dir/truststore.p12" -storetype PKCS12 -storepass changeit >/dev/null 2>&1
fi
up() { python3 -c "import socket,sys; s=socket.socket(); s.settimeout(0.5); sys.exit(s.connect_ex(('127.0.0.1',$port)))"; }
if ! up; then
  nohup python3 stubs/backend/server.py --port "$port" --cert "$dir/cert.pem" --key "$dir/key.pem" \
    > "$dir/server-$port.log" 2>&1 &
  echo $! > "$dir/server-$port.pid"
  for _ in $(seq 50); do up && break; sleep 0.1; done
fi
up && echo "backend stand-in on https://127.0.0.1:$port/ (trust store $dir/truststore.p12, password changeit)"
