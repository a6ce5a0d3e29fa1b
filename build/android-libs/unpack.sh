#!/bin/sh
# Unpacks the fetched libraries: every class into target/classes (this module's jar), and each
# AAR's res/ and manifest into target/aars/<artifact>/ for aapt.
set -e
t="$1"
rm -rf "$t/classes" "$t/aars"
mkdir -p "$t/classes" "$t/aars"
for f in "$t"/deps/*; do
  name=$(basename "$f")
  case "$name" in
    *.aar)
      d="$t/aars/${name%.aar}"
      mkdir -p "$d"
      unzip -qo "$f" -d "$d" 'res/*' AndroidManifest.xml 'classes.jar' 'libs/*' 2>/dev/null || true
      [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$t/classes" -x 'META-INF/*'
      for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$t/classes" -x 'META-INF/*'; done
      # aapt v1 does not read <id name="x"/>; the same id as an item it does.
      if [ -d "$d/res" ]; then
        find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
      fi
      ;;
    *.jar)
      unzip -qo "$f" -d "$t/classes" -x 'META-INF/*' 'module-info.class'
      ;;
  esac
done
