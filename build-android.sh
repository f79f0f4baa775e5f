#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin), after
# maven-dependency-plugin copied every AAR to target/aars/{main,test}/.
#  1. puts each AAR's classes.jar (+ libs/*.jar) into target/classes (main AARs)
#     or target/test-classes (test-only AARs), so javac and surefire see them;
#  2. aapt: app res + all AAR res -> target/resources.ap_ and R.java for the app
#     package and every library package that has resources;
#  3. writes com/android/tools/test_config.properties for Robolectric;
#  4. writes BuildConfig.java with the build flavour (third argument, prod or dev).
set -euo pipefail
BASE=$1; OUT=$2; FLAVOR=${3:-prod}
AARS=$OUT/aars
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
pkg_of() { sed -n '/package="/{s/.*package="\([^"]*\)".*/\1/p;q}' "$1"; }

rm -rf "$AARS/x"; mkdir -p "$AARS/x" "$OUT/classes" "$OUT/test-classes"
RES=(-S "$BASE/src/main/res")
PKGS=()
for scope in main test; do
  dest=$OUT/classes; [ "$scope" = test ] && dest=$OUT/test-classes
  for aar in "$AARS/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    x=$AARS/x/$(basename "$aar" .aar)
    unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$x" 2>/dev/null || true
    for j in "$x"/classes.jar "$x"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$dest"; fi
    done
    if [ "$scope" = main ]; then
      if [ -d "$x/res" ]; then RES+=(-S "$x/res"); fi
      if [ -s "$x/R.txt" ]; then PKGS+=("$(pkg_of "$x/AndroidManifest.xml")"); fi
    fi
  done
done

GEN=$OUT/generated-sources/aapt
rm -rf "$GEN"; mkdir -p "$GEN"
ASSETS=(); if [ -d "$BASE/src/main/assets" ]; then ASSETS=(-A "$BASE/src/main/assets"); fi
EXTRA=(); if [ ${#PKGS[@]} -gt 0 ]; then EXTRA=(--extra-packages "$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)"); fi
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${RES[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK_RES" -J "$GEN" "${EXTRA[@]}" \
  -F "$OUT/resources.ap_"

CFG=$OUT/test-classes/com/android/tools
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=$(pkg_of "$MANIFEST")
PROPS
PKG=$(pkg_of "$MANIFEST")
mkdir -p "$GEN/${PKG//.//}"
cat > "$GEN/${PKG//.//}/BuildConfig.java" <<JAVA
package $PKG;

public final class BuildConfig {
  public static final String FLAVOR = "$FLAVOR";
}
JAVA
echo "build-android.sh: $(( ${#RES[@]} / 2 )) res dirs; R for $(pkg_of "$MANIFEST") + ${EXTRA[1]:-nothing}"
