# Compiles src/main/res with every AAR's res/ by Debian's aapt into the R classes and the apk Robolectric loads.
set -euo pipefail
BASE="$1"; EXTRA_APP_PKGS="${2:-}"; T="${3:-$BASE/target}"
AARS="$T/aars"; GEN="$T/generated-sources/r"; FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$AARS" "$T/classes/com/android/tools"; shopt -s nullglob
for d in "$AARS"/*/; do [ -f "$T/aar-files/$(basename "$d").aar" ] || rm -rf "$d"; done
for f in "$T"/aar-files/*.aar; do d="$AARS/$(basename "$f" .aar)"; [ -d "$d" ] || unzip -qo "$f" -d "$d"; done
STAMP="$AARS/.unpacked"; LIST=$(ls "$T/aar-files")
if [ "$(cat "$STAMP" 2>/dev/null)" != "$LIST" ]; then
  for j in "$AARS"/*/classes.jar "$AARS"/*/libs/*.jar; do unzip -qo "$j" -d "$T/classes"; done
  python3 "$BASE/tools/fix-aar-res.py" "$AARS" "$T/aar-res" "$FW"
  echo "$LIST" > "$STAMP"
fi
RES=(-S "$BASE/src/main/res")
for d in "$AARS"/*/; do r="$T/aar-res/$(basename "$d")/res"; [ -d "$r" ] && RES+=(-S "$r"); done
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
rm -rf "$GEN"; mkdir -p "$GEN"
EXTRA=(); [ -n "$EXTRA_APP_PKGS" ] && EXTRA=(--extra-packages "${EXTRA_APP_PKGS//,/:}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$BASE/src/main/AndroidManifest.xml" \
  "${RES[@]}" "${ASSETS[@]}" -I "$FW" -J "$GEN" "${EXTRA[@]}" --output-text-symbols "$T" -F "$T/resources.ap_"
python3 "$BASE/tools/gen-lib-r.py" "$T/R.txt" "$AARS" "$GEN" "$APP_PKG,$EXTRA_APP_PKGS"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' "$T/resources.ap_" \
  "$BASE/src/main/AndroidManifest.xml" "$APP_PKG" > "$T/classes/com/android/tools/test_config.properties"
