#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin copied the AARs
# to target/aar/main/*.aar (compile+runtime scope) and target/aar/test/*.aar (test scope).
#  1. unpacks each AAR next to itself; its classes.jar (and libs/*.jar) go into target/classes
#     (test-scope AARs: target/test-classes), which heads the compile and test class paths
#  2. links src/main/res + every AAR's res with aapt 1 against the API 29 framework-res.apk
#     (the first -S wins a clash, so the app's res come first; the AAR res must be overlays):
#     R.java for the app package and for every AAR package -> target/generated-sources/r
#     resources apk (compiled manifest + resources.arsc + res/ + assets/) -> target/resources.ap_
#     (first builds src/main/assets/language.db from src/main/assets-src/language with build-language-db.py)
#  3. writes com/android/tools/test_config.properties so Robolectric finds the apk, manifest and package
set -euo pipefail
BASE=${1:?basedir}
TARGET=${2:?build dir}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] ||
  { echo "build-res.sh: needs aapt and $FRAMEWORK: apt-get install -y aapt android-framework-res" >&2; exit 1; }

# 0. the sources that are built: src/main/java less the files listed in not-in-build.txt
src=$TARGET/src-main
rm -rf "$src" && mkdir -p "$src"
(cd "$BASE/src/main/java" && find . -type f | sed 's#^\./##' | grep -vxF -f <(grep -v '^#' "$BASE/not-in-build.txt" | sed '/^$/d') | tar -cf - -T - | tar -xf - -C "$src")

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
gen=$TARGET/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen" "$TARGET/classes" "$TARGET/test-classes/com/android/tools"

unpack_classes() { # $1 = unpacked AAR dir, $2 = class output dir
  local j
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$2"
  done
  return 0
}

for f in "$TARGET"/aar/*/*.aar; do
  rm -rf "${f%.aar}" && unzip -qo "$f" -d "${f%.aar}"
done
# aapt2-only syntax in AAR values that aapt 1 rejects:
#  - a format on an android: attr inside a declare-styleable -> drop the format
#  - <id name="x"/> -> <item type="id" name="x"/>
#  - a forward reference @id/x in a layout (x defined below by @+id/x) -> @+id/x
sed -i 's#"@id/#"@+id/#g' "$TARGET"/aar/main/*/res/layout*/*.xml
for v in "$TARGET"/aar/main/*/res/values*/*.xml; do
  sed -i -E -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
    -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
    -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' "$v"
done

res_args=() pkgs=()
for f in "$TARGET"/aar/main/*.aar; do
  d=${f%.aar}
  unpack_classes "$d" "$TARGET/classes"
  # an AAR whose R.txt is not empty has code that reads <its package>.R
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
  fi
done
for f in "$TARGET"/aar/test/*.aar; do
  [ -f "$f" ] && unpack_classes "${f%.aar}" "$TARGET/test-classes"
done

# the translation database asset, built from its text source (src/main/assets-src/language/*.tsv)
python3 "$BASE/build-language-db.py" "$BASE/src/main/assets-src/language" "$BASE/src/main/assets/language.db"

extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -S "$BASE/src/main/res" "${res_args[@]}" -A "$BASE/src/main/assets" \
  -I "$FRAMEWORK" --extra-packages "$extra" \
  -J "$gen" -F "$TARGET/resources.ap_"

# aapt puts a javadoc block on every styleable field: 58 MB -> 11 MB of sources without them
find "$gen" -name R.java -exec sed -i "/^ *\/\*\*/,/\*\//d" {} +

cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$app_pkg
EOF
echo "build-res.sh: R for $app_pkg + ${#pkgs[@]} library packages, $(( ${#res_args[@]} / 2 )) AAR res dirs"
