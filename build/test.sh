#!/usr/bin/env bash
# Builds the app and runs every test. Dependencies are resolved online first; the tests then run
# offline inside a network namespace of their own (loopback only), because the app scans its network.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -Dkotlin.compiler.daemon=false test -Dtest=NONE -Dsurefire.failIfNoSpecifiedTests=false
unshare -n bash -c 'ip link set lo up && mvn -B -o -Dkotlin.compiler.daemon=false test'
