#!/bin/sh
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin
# copied the AARs to target/aar-main/ (compile scope) and target/aar-test/ (test scope).
#  1. unpacks every AAR to target/aar/<name>/
#  2. extracts each AAR's classes.jar into target/classes (main AARs) or
#     target/test-classes (test-only AARs), so that javac and surefire see them
#  3. runs aapt (v1) over the app's and the libraries' res/ to produce
#       target/generated-sources/r/**/R.java  (app package + every library package with an R.txt)
#       target/resources.ap_                  (compiled resources, read by Robolectric)
#  4. writes target/generated-test-resources/com/android/tools/test_config.properties
# Usage: android-resources.sh <basedir> <framework-res.apk> <jdk bin dir>
set -eu
BASE=$1; FW=$2; JDKBIN=$3
T=$BASE/target
rm -rf "$T/aar" "$T/generated-sources/r" "$T/generated-test-resources"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r" \
         "$T/generated-test-resources/com/android/tools"

manifest_package() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n 1; }

RES="" PKGS=""
for kind in main test; do
  [ "$kind" = main ] && OUT=$T/classes || OUT=$T/test-classes
  for f in "$T/aar-$kind"/*.aar; do
    [ -e "$f" ] || continue
    d=$T/aar/$(basename "$f" .aar)
    mkdir -p "$d"
    (cd "$d" && "$JDKBIN/jar" xf "$f")
    [ -f "$d/classes.jar" ] && (cd "$OUT" && "$JDKBIN/jar" xf "$d/classes.jar")
    [ -d "$d/res" ] && RES="$RES -S $d/res"
    if [ -s "$d/R.txt" ]; then PKGS="$PKGS${PKGS:+:}$(manifest_package "$d/AndroidManifest.xml")"; fi
  done
done
rm -rf "$T/classes/META-INF/MANIFEST.MF" "$T/test-classes/META-INF/MANIFEST.MF"

# -S order matters: the app's res first (it wins over the libraries').
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" $RES \
  -I "$FW" \
  -J "$T/generated-sources/r" \
  ${PKGS:+--extra-packages "$PKGS"} \
  -F "$T/resources.ap_"

cat > "$T/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=$(manifest_package "$BASE/src/main/AndroidManifest.xml")
PROPS
