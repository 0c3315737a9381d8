#!/usr/bin/env bash
# The start: the backend stand-in (stubs/server) on localhost:3000, then the app from its launcher intent under
# Robolectric, used from this terminal (commands: screen, tap, type, enter, paste, scroll, back, link, shot, wait, quit; README: Start).
# The app is pointed at the backend stand-in by -Dlasting.environment=LP_LOCAL (AppContext reads it; default LP_PROD).
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B test-compile < /dev/null
java -cp target/test-classes backend.BackendServer 3000 & server=$!
trap 'kill $server 2>/dev/null' EXIT
java -Dlasting.environment=LP_LOCAL -Drobolectric.usePreinstrumentedJars=false --add-opens=java.base/java.time=ALL-UNNAMED -Dmaven.repo.local="${MAVEN_REPO:-$HOME/.m2/repository}" \
  -cp "target/test-classes:target/classes:target/robolectric:$(cat target/test-jars.txt)" org.junit.runner.JUnitCore start.AppShell
