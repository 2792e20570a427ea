#!/usr/bin/env bash
# The start: builds the app, then runs it under Robolectric inside a network namespace of its own
# (loopback only), with the speed-test stand-in server on 127.0.0.1:8765, where the app's pointList
# setting points. Steps come as arguments: tap:ID, back, wait:SECONDS, wifi:off, wifi:on (see src/test/java/start/StartApp.java).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q -Dkotlin.compiler.daemon=false test -Dtest=NONE -Dsurefire.failIfNoSpecifiedTests=false
export STEPS="$*"
unshare -n bash -c '
  set -o pipefail
  ip link set lo up
  java -cp target/classes speedtest.LocalSpeedTestServer 8765 &
  trap "kill $!" EXIT
  mvn -B -o -Dkotlin.compiler.daemon=false surefire:test -Dtest=StartApp -Dsteps="$STEPS" -Dsurefire.useFile=false \
    | grep -E "^(==|   )|Tests run:|ERROR|speed-test server"
'
