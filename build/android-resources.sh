#!/usr/bin/env bash
# Brings the AAR libraries into the plain JVM build and compiles the Android resources.
# Called by Maven at generate-sources (see pom.xml) with the project's root as the working folder.
#  1. each AAR in target/aar (copied there by maven-dependency-plugin) is unzipped; its classes.jar
#     and libs/*.jar are unzipped into target/classes, which javac and surefire have on their paths;
#  2. Debian's aapt compiles src/main/res with every AAR's res into R classes (for pz.autrado1,
#     each AAR's package and com.scanlibrary) and into the resource table target/resources.ap_;
#  3. test_config.properties tells Robolectric where the resource table, manifest and assets are.
set -euo pipefail
target=target
aars="$target/aar"
exploded="$target/aar-exploded"
classes="$target/classes"
rdir="$target/generated-sources/r"
mkdir -p "$exploded" "$classes" "$rdir" src/main/assets

resdirs=()
packages="com.scanlibrary"
for aar in "$aars"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$exploded/$name"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir"
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        # exit code 11: the jar has no META-INF to leave out
        [ -f "$jar" ] && { unzip -q -o "$jar" -d "$classes" -x 'META-INF/*' || [ $? -eq 11 ]; }
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        resdirs+=(-S "$dir/res")
    fi
    if [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ]; then
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        [ -n "$package" ] && packages="$packages:$package"
    fi
done

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml \
    -S src/main/res "${resdirs[@]}" \
    -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$packages" \
    -J "$rdir" \
    -F "$target/resources.ap_"

mkdir -p "$classes/com/android/tools"
root=$(pwd)
cat > "$classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$root/$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=pz.autrado1
PROPS
