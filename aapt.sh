#!/bin/bash
# Run by exec-maven-plugin in generate-sources: aapt.sh <basedir> <builddir>
# Unpacks the AARs that maven-dependency-plugin copied to <builddir>/aars, puts their code into
# <builddir>/classes (first entry of Maven's compile and test class paths) and runs aapt (v1).
set -euo pipefail
B=$1; T=$2
mkdir -p "$T/classes" "$T/generated-sources/r"
RES=(-S "$B/src/main/res"); PKGS=()
for a in "$T"/aars/*.aar; do
  d="${a%.aar}"; rm -rf "$d"; unzip -qq "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qqo "$j" -d "$T/classes" -x 'META-INF/*'; fi
  done
  # library res as overlays after the app's own res (the first -S wins)
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then RES+=(-S "$d/res"); fi
  # an R class for every library whose code uses one (non-empty R.txt), e.g. androidx.fragment.R
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${RES[@]}" -A "$B/src/main/assets" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
