#!/bin/bash
# Unpacks the AARs (jetifying those built for the support library), links the resources with Debian's aapt,
# writes the R sources and the config that tells Robolectric where the linked resources are.
set -e
cd "$(dirname "$0")/.."
T=${1:-target}; mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools $T/jetified
RES=(-S src/main/res); PKGS=(); ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
for f in $T/aar/*.aar; do
  d=$T/aar/$(basename $f .aar); [ -d $d ] || unzip -qo $f -d $d
  if [[ $(basename $f) != androidx.* ]] && [ -f $d/classes.jar ] && unzip -p $d/classes.jar | grep -qa 'android/support/'; then
    j=$T/jetified/$(basename $f)
    java -cp "$T/jetifier/*" build/Jetify.java $f $j 2>/dev/null
    rm -rf $d; unzip -qo $j -d $d
  fi
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -x 'META-INF/*' -d $T/classes
  [ -d "$d/res" ] && [ -n "$(ls -A $d/res)" ] && RES+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1); [ -n "$p" ] && PKGS+=("$p")
done
IFS=:; EXTRA="${PKGS[*]}"; unset IFS
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" "${ASSETS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r --extra-packages "$EXTRA" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$(cd $T; pwd)/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.talmevia.maijiaxiu
P
