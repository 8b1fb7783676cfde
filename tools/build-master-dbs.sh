#!/bin/bash
# Builds the bundled master databases (src/main/assets/SDT, CAST_MASTER, LocalBody, CandidateDetailsDB, ELECTIONMASTER_DTLS) from the SQL
# scripts in tools/master-dbs with sqlite3. Run from the project root: bash tools/build-master-dbs.sh
set -eu
root=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$root/src/main/assets"
for name in SDT CAST_MASTER LocalBody CandidateDetailsDB ELECTIONMASTER_DTLS; do
  out="$root/src/main/assets/$name"
  rm -f "$out"
  sqlite3 "$out" < "$root/tools/master-dbs/$name.sql"
done
