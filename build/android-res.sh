#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven copied into
# target/aars, puts their classes where the compiler and Surefire see them, and has aapt write
# R.java (the app's and each library package's) and the resource apk that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
framework=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
# Packages of the stand-ins in stubs/java that read their own R.
stub_packages="com.bigkoo.pickerview com.luck.picture.lib io.rong.imkit io.rong.callkit"

rm -rf target/aar target/generated-sources/r
mkdir -p target/aar target/classes target/test-classes target/generated-sources/r
res=(-S src/main/res)
[ -d stubs/res ] && res+=(-S stubs/res)
packages=($stub_packages)
for aar in target/aars/*.aar; do
    dir=target/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    # Robolectric's own AARs belong on the test class path only.
    case "$aar" in target/aars/androidx.test.*) out=target/test-classes ;; *) out=target/classes ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    case "$package" in com.android.databinding.library|androidx.test.*|"") ;; *) packages+=("$package") ;; esac
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$framework" \
    "${res[@]}" -J target/generated-sources/r --extra-packages "$extra" -F target/resources.ap_
