#!/usr/bin/env bash
# Called by Maven (generate-sources): the build set. Copies src/main/java and stubs/java into target/build-src,
# then removes what build-excludes.txt names (paths relative to a source root; a folder removes all below it).
set -eu
BASE=$1; OUT=$2/build-src
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r "$BASE/src/main/java/." "$OUT/"
if [ -d "$BASE/stubs/java" ]; then cp -r "$BASE/stubs/java/." "$OUT/"; fi
n=0
while IFS= read -r line || [ -n "$line" ]; do
  line=${line%%#*}; line=$(echo "$line" | sed 's/[[:space:]]*$//')
  [ -z "$line" ] && continue
  rm -rf "${OUT:?}/$line"; n=$((n+1))
done < "$BASE/build-excludes.txt"
echo "stage-src: $(find "$OUT" -name '*.java' -o -name '*.kt' | wc -l) source files in the build, $n exclusions"
