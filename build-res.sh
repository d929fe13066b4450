#!/usr/bin/env bash
# Android resource + AAR step for a plain Maven build (no Gradle, no Android SDK).
#   build-res.sh main <basedir> <appPackage> <extraModulePackages(colon-separated)>
#       - unzips classes.jar (+ libs/*.jar) of every compile/runtime AAR into target/classes
#       - runs Debian's aapt (v1) over app res + every AAR's res/ -> R.java for the app package,
#         the module packages and every AAR package that has resources; packages target/robolectric/resources.ap_
#       - copies src/main/java and stubs/ to target/src, less the files named in build-excludes.txt
#         (first-commit files that don't compile yet; they stay where they are)
#   build-res.sh test <basedir>
#       - unzips classes.jar of test-scope AARs (androidx.test:monitor, core, ...) into target/test-classes
#       - writes target/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
mode="$1"; base="$(cd "$2" && pwd)"; tgt="$base/target"
FRAMEWORK_RES="${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"

explode_aars() {  # $1 = dir of *.aar files (from dependency:copy-dependencies) -> $1/<name>/ unpacked
  local a
  [ -d "$1" ] || return 0
  for a in "$1"/*.aar; do
    [ -f "$a" ] || continue
    rm -rf "${a%.aar}"; mkdir -p "${a%.aar}"
    (cd "${a%.aar}" && jar xf "$a")
  done
}

unpack_classes() {  # $1 = dir with one sub-dir per AAR, $2 = destination class dir
  local src="$1" dst="$2" d j
  mkdir -p "$dst"
  [ -d "$src" ] || return 0
  explode_aars "$src"
  for d in "$src"/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] || continue
      (cd "$dst" && jar xf "$j")
    done
  done
  rm -rf "$dst/META-INF/MANIFEST.MF"
}

case "$mode" in
main)
  appPkg="$3"; modulePkgs="${4:-}"
  command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
  unpack_classes "$tgt/aar/main" "$tgt/classes"
  rm -rf "$tgt/src"; mkdir -p "$tgt/src"
  for root in "$base/src/main/java" "$base/stubs"; do
    if [ -d "$root" ]; then cp -r "$root/." "$tgt/src/"; fi
  done
  if [ -f "$base/build-excludes.txt" ]; then
    sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$base/build-excludes.txt" | { grep -v '^$' || true; } \
      | sed 's#^src/main/java/##' | (cd "$tgt/src" && xargs -r -d '\n' rm -f --)
  fi
  gen="$tgt/generated-sources/aapt"; out="$tgt/robolectric"
  rm -rf "$gen"; mkdir -p "$gen" "$out"
  # AAR res/ is written for aapt2; rewrite the two aapt2-only idioms aapt v1 rejects:
  #   <id name="x"/>                       -> <item type="id" name="x"/>
  #   <attr format="..." name="android:x"/>  (format on a framework attr)  -> <attr name="android:x"/>
  for d in "$tgt"/aar/main/*/res; do
    [ -d "$d" ] || continue
    find "$d" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
  done
  resArgs=(-S "$base/src/main/res")
  extra="$modulePkgs"
  for d in "$tgt"/aar/main/*/; do
    [ -f "$d/AndroidManifest.xml" ] || continue
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      resArgs+=(-S "$d/res")
    fi
    # a library's classes reference <its package>.R only if it has resources (non-empty R.txt)
    if [ -s "$d/R.txt" ] || { [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; }; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      [ -n "$pkg" ] && [ "$pkg" != "$appPkg" ] && extra="${extra:+$extra:}$pkg"
    fi
  done
  # aapt2 accepts a forward reference "@id/x" to an "@+id/x" defined further down the same layout;
  # aapt v1 does not. Pre-declare every @+id found in any res dir as a values item (lowest priority).
  idsDir="$tgt/aapt-ids/res/values"; mkdir -p "$idsDir"
  {
    echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    for ((i = 1; i < ${#resArgs[@]}; i += 2)); do
      grep -rhoE '@\+id/[A-Za-z0-9_.]+' "${resArgs[$i]}" 2>/dev/null || true
    done | sed 's#@+id/##' | sort -u | sed 's#.*#    <item type="id" name="&"/>#'
    echo '</resources>'
  } > "$idsDir/ids.xml"
  resArgs+=(-S "$tgt/aapt-ids/res")
  assetArgs=()
  [ -d "$base/src/main/assets" ] && assetArgs=(-A "$base/src/main/assets")
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" \
    -I "$FRAMEWORK_RES" \
    "${resArgs[@]}" "${assetArgs[@]}" \
    -J "$gen" --custom-package "$appPkg" --extra-packages "$extra" \
    -F "$out/resources.ap_"
  echo "aapt: $(find "$gen" -name R.java | wc -l) R.java files, ${#resArgs[@]} -S args / 2"
  ;;
test)
  # copy-dependencies cannot select "test scope only": drop the AARs already unpacked for main
  for a in "$tgt"/aar/test/*.aar; do
    [ -f "$a" ] && [ -f "$tgt/aar/main/$(basename "$a")" ] && rm -f "$a"
  done
  unpack_classes "$tgt/aar/test" "$tgt/test-classes"
  cfg="$tgt/test-classes/com/android/tools"; mkdir -p "$cfg"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)
  {
    echo "android_merged_manifest=$base/src/main/AndroidManifest.xml"
    echo "android_resource_apk=$tgt/robolectric/resources.ap_"
    echo "android_custom_package=$pkg"
  } > "$cfg/test_config.properties"
  ;;
*) echo "usage: $0 main|test basedir ..." >&2; exit 2 ;;
esac
