#!/bin/bash
# Build step run by pom.xml: unpacks the classes of each AAR on the class path ($1, ':'-separated)
# into target/classes, compiles the app's res and assets with the AARs' res into R (target/r) and a
# resource apk, and writes the test_config.properties through which Robolectric finds them.
set -e
t=target; n=0; res=(-S src/main/res); pk=()
mkdir -p $t/classes/com/android/tools $t/r
IFS=:
for a in $1; do
    case $a in *.aar) ;; *) continue ;; esac
    d=$t/aar/$((n++)); mkdir -p $d; unzip -qo "$a" -d $d
    unzip -qo $d/classes.jar -d $t/classes
    if [ -d $d/res ]; then
        res+=(-S $d/res); pk+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
    fi
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
    -M src/main/AndroidManifest.xml -A src/main/assets "${res[@]}" --extra-packages "${pk[*]}" \
    -J $t/r -F $t/resources.apk
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/src/main/AndroidManifest.xml" \
    "$PWD/$t/resources.apk" > $t/classes/com/android/tools/test_config.properties
