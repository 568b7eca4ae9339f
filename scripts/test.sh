#!/usr/bin/env bash
# The test command: makes the stub server's certificate (once, into target/stub-server/), starts the
# stub content server (stubs/stubserver/ContentServer.java) as its own process on 127.0.0.1:443
# and :80, runs `mvn -B test` (extra arguments go to Maven), and stops the server on exit.
# Exits with Maven's status. Needs root (or the right to bind ports below 1024).
set -euo pipefail
cd "$(dirname "$0")/.."
dir=target/stub-server
mkdir -p "$dir"

# Certificate for every name in stubs/hosts; the test JVM trusts it through truststore.jks (pom argLine).
if [ ! -f "$dir/truststore.jks" ]; then
  rm -f "$dir/keystore.jks" "$dir/server.pem"
  san=$(grep -v '^#' stubs/hosts | awk '{for (i = 2; i <= NF; i++) printf "dns:%s,", $i}')
  keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=api.example \
    -ext "SAN=${san%,}" -keystore "$dir/keystore.jks" -storepass changeit -keypass changeit
  keytool -exportcert -rfc -alias stub -keystore "$dir/keystore.jks" -storepass changeit -file "$dir/server.pem"
  keytool -importcert -noprompt -alias stub -file "$dir/server.pem" -keystore "$dir/truststore.jks" -storepass changeit
fi

# The server needs only the JDK, so it is compiled on its own and runs before Maven builds the app.
# It serves stubs/data and keeps feedback forms in target/stub-server/feedback.log (its defaults).
javac --release 17 -d "$dir/classes" stubs/stubserver/ContentServer.java
rm -f "$dir/server.log"
java -cp "$dir/classes" stubserver.ContentServer >"$dir/server.log" 2>&1 &
server=$!
trap 'kill $server 2>/dev/null || true; wait $server 2>/dev/null || true' EXIT
trap 'exit 130' INT TERM
for i in $(seq 100); do
  grep -qs '^stub content server on' "$dir/server.log" && break
  if ! kill -0 $server 2>/dev/null || [ "$i" = 100 ]; then
    cat "$dir/server.log" >&2
    echo "the stub content server did not start" >&2
    exit 1
  fi
  sleep 0.2
done

mvn -B test "$@"
