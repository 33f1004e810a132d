#!/usr/bin/env bash
# Runs the app: starts the XMPP server (prosody) and the backend stand-in on this machine, then Android's start
# under Robolectric (the manifest's Application, then the launcher activity); prints the activity and its visible
# texts and writes target/screen.png.  Usage: bash run.sh [BACKEND_HOST]   (default 127.0.0.1, this machine)
set -euo pipefail
cd "$(dirname "$0")"
host=${1:-127.0.0.1}
bash stubs/prosody/start.sh
bash stubs/backend/start.sh
store=$PWD/target/backend/truststore.p12
mvn -B test -Dtest=RunApp -Dsurefire.failIfNoSpecifiedTests=false -Dtypi.backend="$host" \
  -Dtest.jvm="-Djavax.net.ssl.trustStore=$store -Djavax.net.ssl.trustStorePassword=changeit -Djavax.net.ssl.trustStoreType=PKCS12"
