#!/usr/bin/env bash
# Copies src/main/java (and stubs/, when present) to target/included-src, less the files listed in
# build/excluded-sources.txt: the sources that do not compile yet.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/included-src
rm -rf "$out"
mkdir -p "$out"
cp -r src/main/java/. "$out"/
[ -d stubs ] && cp -r stubs/. "$out"/
while IFS= read -r f; do
  [ -n "$f" ] && rm -rf "$out/$f"
done < <(grep -v '^#' build/excluded-sources.txt)
