#!/usr/bin/env bash
# Android bits Maven can't do: unpack AARs, put their classes on the class path,
# generate R.java and the binary resource APK with Debian's aapt (Android 10).
# Usage: tools/android-res.sh <basedir> <build-dir> [extra app packages, colon-separated]
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd)
OUT=${2:-$BASE/target}
AAPT=${AAPT:-aapt}
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v "$AAPT" >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

command -v unzip >/dev/null || { echo "unzip missing: apt-get install -y unzip" >&2; exit 1; }
unz() { mkdir -p "$2" && unzip -qo "$1" -d "$2"; }  # unz <zip> <dest-dir>

# 1. unpack each AAR into target/aar/<scope>/<name>/, its classes into the matching output dir
for scope in main test; do
  classes=$OUT/classes; [ $scope = test ] && classes=$OUT/test-classes
  for aar in "$OUT"/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    d=${aar%.aar}
    rm -rf "$d"; unz "$aar" "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$j" ] && unz "$j" "$classes"
    done
    # aapt 1 only knows <item type="id" name=".."/>, newer AARs write <id name=".."/>
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    fi
  done
  rm -f "$classes"/META-INF/MANIFEST.MF
done

# 2. aapt: app res first (wins), every main AAR's res/ as overlay.
#    R.java is generated for the app package, for the extra app packages given as $3 (colon list),
#    and for each AAR package whose classes read their own R (found by scanning classes.jar).
RDIR=$OUT/generated-sources/aapt
rm -rf "$RDIR"; mkdir -p "$RDIR"
args=(-S "$BASE/src/main/res")
[ -d "$BASE/stubs/res" ] && args+=(-S "$BASE/stubs/res")  # stand-ins for libraries' layouts
pkgs=()
[ -n "${3:-}" ] && IFS=: read -r -a pkgs <<< "$3"
for d in "$OUT"/aar/main/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1)
  if [ -n "$p" ] && [ -f "$d/classes.jar" ] && unzip -p "$d/classes.jar" 2>/dev/null | grep -acF "${p//.//}/R\$" >/dev/null; then
    pkgs+=("$p")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
echo "aapt: $(( ${#args[@]} / 2 )) res dirs; --extra-packages $extra"

"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${args[@]}" \
  -I "$FRAMEWORK" \
  -J "$RDIR" \
  --extra-packages "$extra" \
  -F "$OUT/resources.ap_"
