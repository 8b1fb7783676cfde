#!/bin/bash
# Stand-in server: makes its TLS material and the JVM hosts file from stubs/server/hosts.txt.
# Usage: make-tls.sh OUTPUT_DIR   (the build passes target/)
# Writes OUTPUT_DIR/stub-tls/
#   keystore.p12   - the server's key and self-signed certificate, naming every host of hosts.txt
#   truststore.p12 - that certificate alone, for the test JVM (-Djavax.net.ssl.trustStore)
#   hosts          - "127.0.0.1 host" for every host (and localhost, this machine), for -Djdk.net.hosts.file
# Password of both stores: stubpass. Nothing is redone while hosts.txt is unchanged.
set -euo pipefail

out="${1:?usage: make-tls.sh OUTPUT_DIR}/stub-tls"
here="$(cd "$(dirname "$0")" && pwd)"
list="$here/hosts.txt"
pass=stubpass
keytool="${JAVA_HOME:+$JAVA_HOME/bin/}keytool"
command -v "$keytool" >/dev/null || keytool=keytool

mkdir -p "$out"
if [[ -s "$out/keystore.p12" && -s "$out/truststore.p12" && -s "$out/hosts" && "$out/keystore.p12" -nt "$list" ]]; then
  exit 0
fi

mapfile -t hosts < <(sed -e 's/#.*//' -e 's/[[:space:]]//g' "$list" | grep -v '^$' | tr 'A-Z' 'a-z' | sort -u)

{
  echo "127.0.0.1 localhost"
  # this machine's own name, so that InetAddress.getLocalHost() still resolves
  name="$(hostname 2>/dev/null || true)"
  [[ -n "$name" && "$name" != localhost ]] && echo "127.0.0.1 $name"
  for h in "${hosts[@]}"; do echo "127.0.0.1 $h"; done
} > "$out/hosts.tmp"

san="dns:localhost,ip:127.0.0.1"
for h in "${hosts[@]}"; do san="$san,dns:$h"; done

rm -f "$out/keystore.p12" "$out/truststore.p12" "$out/stub.crt"
"$keytool" -genkeypair -noprompt -alias stub -keyalg RSA -keysize 2048 -validity 3650 \
  -dname "CN=api.app-host.example, O=Stand-in server" -ext "SAN=$san" \
  -storetype PKCS12 -keystore "$out/keystore.p12" -storepass "$pass" -keypass "$pass"
"$keytool" -exportcert -noprompt -alias stub -keystore "$out/keystore.p12" -storepass "$pass" -rfc -file "$out/stub.crt"
"$keytool" -importcert -noprompt -alias stub -file "$out/stub.crt" \
  -storetype PKCS12 -keystore "$out/truststore.p12" -storepass "$pass"
mv "$out/hosts.tmp" "$out/hosts"
