#!/bin/bash
# Called by Maven (antrun, generate-sources) after dependency:copy put the AndroidX closure in target/aars.
# 1. the classes of each jar and AAR (classes.jar + libs/*.jar) go to target/classes (compile and test class path)
# 2. Debian's aapt builds one resource table from the app's and the AARs' res/, with an R class for the app
#    and every AAR package (same ids); javac puts them in target/classes
# 3. com/android/tools/test_config.properties tells Robolectric where the resource table and manifest are
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target; A=$T/aar; C=$T/classes; FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] || apt-get install -y -q aapt android-framework-res >/dev/null
rm -rf $A $T/r-src && mkdir -p $A $C $T/r-src
for f in $T/aars/*.jar; do unzip -q -o $f -x 'META-INF/MANIFEST.MF' -d $C; done
for f in $T/aars/*.aar; do
  d=$A/$(basename $f .aar); mkdir -p $d
  unzip -q -o $f 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml R.txt -d $d 2>/dev/null || true
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -q -o $j -x 'META-INF/MANIFEST.MF' -d $C; done
done
# androidx.core declares <attr name="android:lStar"/> (API 31); Debian's framework-res (API 29) lacks it
grep -rl 'android:lStar' $A/*/res 2>/dev/null | xargs -r sed -i '/android:lStar/d'
# aapt 1 does not know the <id name=".."/> shorthand of newer AARs
grep -rl '<id ' $A/*/res 2>/dev/null | xargs -r sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g'
RES=(); PKGS=()
for d in $A/*; do
  [ -n "$(find $d/res -type f 2>/dev/null | head -1)" ] && RES+=(-S $d/res)
  [ -s $d/R.txt ] && PKGS+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1))
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
mkdir -p $T/res-out
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -I $FW -J $T/r-src -F $T/res-out/resources.ap_ --extra-packages "$EXTRA"
javac -nowarn -encoding UTF-8 -d $C $(find $T/r-src -name R.java)
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
mkdir -p $C/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' \
  $T/res-out/resources.ap_ $PWD/src/main/AndroidManifest.xml $APP_PKG > $C/com/android/tools/test_config.properties
