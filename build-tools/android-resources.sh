#!/usr/bin/env bash
# Called by the Maven build (generate-sources): puts each AAR's classes on the class path and
# runs Debian's aapt over the app's resources merged with every AAR's res/, writing R for the
# app's packages and each library package, and the resource package that Robolectric loads.
# Usage: android-resources.sh BUILD_DIR FRAMEWORK_RES_APK
set -e
out=$1
framework=$2
mkdir -p "$out/classes" "$out/test-classes/com/android/tools" "$out/generated-sources/r"
for f in "$out"/aar-files/*.aar "$out"/aar-test-files/*.aar; do
  [ -f "$f" ] || continue
  d=${f%-files/*}/$(basename "$f" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$f" -d "$d"
    # Debian's aapt (aapt1) reads ids only as <item type="id">, lets no styleable give a framework
    # attribute a format, and wants an id declared before a layout names it by @id.
    if [ -d "$d/res" ]; then
      find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -e 's|<id name="\([^"]*\)" */>|<item type="id" name="\1"/>|g' \
        -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' -e 's|\(<attr name="android:[^"]*"\) format="[^"]*"|\1|g' {} +
      find "$d/res" -name '*.xml' -path '*/layout*' -exec sed -i 's|"@id/|"@+id/|g' {} +
    fi
  fi
done
for d in "$out"/aar/*/; do
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out/classes"; done
done
for d in "$out"/aar-test/*/; do
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out/test-classes"
done
res=(-S src/main/res)
pkgs=com.lorlatro.app:com.gensee.glivesdk.glivesdk:com.weldemex.itemcard
for d in "$out"/aar/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I "$framework" -J "$out/generated-sources/r" --extra-packages "$pkgs" -F "$out/resources.ap_"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_custom_package=com.weldemex.zhixiang.core\n' \
  "$out/resources.ap_" "$PWD/src/main/AndroidManifest.xml" "$PWD/src/main/assets" \
  > "$out/test-classes/com/android/tools/test_config.properties"
