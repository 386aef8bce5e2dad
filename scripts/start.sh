#!/usr/bin/env bash
# Starts the app as the README's "Start" says: the stub server, then LaunchActivity under Robolectric (the host here)
# with the real CommotionApp; the launch flow runs, a screenshot goes to target/screenshots/start.png and the
# visible text is printed.
set -euo pipefail
cd "$(dirname "$0")/.."
[ -d stubs/server/node_modules ] || npm ci --prefix stubs/server
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false "$@" | grep -v '^\[' || true
[ -f target/screenshots/start.png ]
