#!/bin/bash
# Compiles the libraries' and the app's resources with aapt2, links them against Debian's framework-res.apk
# (the numeric ids written in the code pinned by src/main/stable-ids.txt), writes R.java for the app and every
# library package, and tells Robolectric where the linked resources are.
# usage: link-resources.sh <aars dir> <src/main dir> <out dir> <R sources dir> <test classes dir>
set -e
AARS=$1; MAIN=$2; OUT=$3; GEN=$4; TEST_OUT=$5
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
PKG=com.brarovo.server.evnoro
rm -rf "$OUT" "$GEN"; mkdir -p "$OUT/flat" "$GEN" "$TEST_OUT/com/android/tools"
LIBS=(); EXTRA=""
for d in "$AARS"/*/; do
  n=$(basename "$d")
  EXTRA="$EXTRA:$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
  if [ -d "$d/res" ]; then
    aapt2 compile --dir "$d/res" -o "$OUT/flat/$n.zip"
    LIBS+=(-R "$OUT/flat/$n.zip")
  fi
done
aapt2 compile --dir "$MAIN/res" -o "$OUT/flat/app.zip"
ASSETS=(); [ -d "$MAIN/assets" ] && ASSETS=(-A "$MAIN/assets")
aapt2 link -o "$OUT/resources.ap_" -I "$FRAMEWORK" --manifest "$MAIN/AndroidManifest.xml" "${ASSETS[@]}" \
  --java "$GEN" --custom-package "$PKG" --extra-packages "${EXTRA#:}" --auto-add-overlay --warn-manifest-validation \
  --stable-ids "$MAIN/stable-ids.txt" "${LIBS[@]}" -R "$OUT/flat/app.zip" 2>&1 | grep -v "Unknown chunk type" || true
[ -f "$OUT/resources.ap_" ] || { echo "aapt2 link failed" >&2; exit 1; }
cat > "$TEST_OUT/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MAIN/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
PROPS
