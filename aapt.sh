#!/bin/sh
# Unpacks the classes of the AAR libraries into target/classes, makes R for the app and each
# library from res/ with Debian's aapt, and writes the resource apk that Robolectric loads.
set -e
T=target
M=src/main
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
S=""; P="androidx.databinding.library"
for a in $T/aars/*.aar; do
  d=${a%.aar}; mkdir -p $d && unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $T/classes
  if [ -d $d/res ]; then
    # aapt reads an id only in its long form
    grep -rl "<id name" $d/res | xargs -r sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g'
    S="$S -S $d/res"
    P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
  fi
done
aapt package -f -m --auto-add-overlay -M $M/AndroidManifest.xml -S $M/res $S \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$P" \
  -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/$M/AndroidManifest.xml
android_custom_package=com.yxxinglin.xzid156099
P
