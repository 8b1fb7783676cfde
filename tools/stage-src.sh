#!/usr/bin/env bash
# Called by Maven (generate-sources): the build set. Copies src/main/java and stubs/java into target/build-src,
# then removes what build-excludes.txt names (paths relative to a source root; a folder removes all below it).
# The tests: src/test/java to target/build-test-src, less the entries that start with test/.
set -eu
BASE=$1; OUT=$2/build-src; TOUT=$2/build-test-src
rm -rf "$OUT" "$TOUT"; mkdir -p "$OUT" "$TOUT"
cp -r "$BASE/src/main/java/." "$OUT/"
if [ -d "$BASE/src/test/java" ]; then cp -r "$BASE/src/test/java/." "$TOUT/"; fi
if [ -d "$BASE/stubs/java" ]; then cp -r "$BASE/stubs/java/." "$OUT/"; fi
n=0
while IFS= read -r line || [ -n "$line" ]; do
  line=${line%%#*}; line=$(echo "$line" | sed 's/[[:space:]]*$//')
  [ -z "$line" ] && continue
  case "$line" in test/*) rm -rf "${TOUT:?}/${line#test/}";; *) rm -rf "${OUT:?}/$line";; esac; n=$((n+1))
done < "$BASE/build-excludes.txt"
echo "stage-src: $(find "$OUT" -name '*.java' -o -name '*.kt' | wc -l) source files in the build, $n exclusions"
