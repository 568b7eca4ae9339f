#!/usr/bin/env bash
# The start command: starts the app as its users would here. The stub content server comes up
# (scripts/test.sh), then Robolectric starts the manifest's Application and StartApp (test sources)
# launches SplashActivity, opens the screen it lands on, prints that screen's visible texts and
# writes its picture to target/start/screen.png.
set -euo pipefail
cd "$(dirname "$0")/.."
bash scripts/test.sh -q -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false "$@"
