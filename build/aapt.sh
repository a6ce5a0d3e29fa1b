#!/bin/sh
# Compiles the app's resources with the libraries' ones: writes R.java for the app package, the
# project's other R packages and every library package, the resource apk, and the
# test_config.properties through which Robolectric finds them. Run from the repository root.
set -e
out="$1"
libs=build/android-libs/target/aars
gen="$out/generated-sources/r"
rm -rf "$gen"
mkdir -p "$gen" "$out/test-classes/com/android/tools"
pkgs="com.example.common:com.zallalix.funsdk:com.zallalix.view"
res=""
for d in "$libs"/*; do
  [ -d "$d/res" ] && res="$res -S $d/res"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ -n "$p" ] && [ -d "$d/res" ] && pkgs="$pkgs:$p"
done
assets=""
[ -d src/main/assets ] && assets="-A src/main/assets"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res $assets \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$out/resources.ap_" \
  --extra-packages "$pkgs"
# The first commit holds com.lorletec.flinter.Manifest itself.
rm -f "$gen/com/lorletec/flinter/Manifest.java"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOT
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.lorletec.flinter
EOT
