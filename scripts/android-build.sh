#!/usr/bin/env bash
# The Android build steps Maven has no plugin for (run by exec-maven-plugin in generate-sources):
# 1. unpacks each AAR's classes into target/classes (test-only AARs into target/test-classes);
# 2. links the app's and the libraries' resources with Debian's aapt2 against framework-res.apk (API 29) and an
#    "android" overlay for newer attributes, writing R.java for the app and every library package and resources.ap_;
# 3. writes com/android/tools/test_config.properties, through which Robolectric finds the manifest and resources.
set -euo pipefail
base=$1
target=$2
out=$target/android
mkdir -p "$out/aars" "$out/compiled" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

aar_name() { basename "$1" .aar; }

explode() {
    local d
    d=$out/aars/$(aar_name "$1")
    if [ ! -d "$d" ]; then
        mkdir -p "$d.tmp" && unzip -qo "$1" -d "$d.tmp" && mv "$d.tmp" "$d"
    fi
    echo "$d"
}

# Unpacks the classes of the AARs in list $1 into folder $2, again only when the list changed.
unpack_classes() {
    local list=$1 dest=$2 stamp=$2/.aar-classes.stamp
    if [ -f "$stamp" ] && cmp -s "$list" "$stamp"; then return; fi
    find "$dest" -mindepth 1 -delete
    while read -r aar; do
        [ -n "$aar" ] || continue
        d=$(explode "$aar")
        for jar in "$d/classes.jar" "$d"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"
        done
    done < "$list"
    cp "$list" "$stamp"
}

tr ':' '\n' < "$out/aars-main.txt" | grep . > "$out/main.list" || true
tr ':' '\n' < "$out/aars-test.txt" | grep . | grep -Fxv -f "$out/main.list" > "$out/test.list" || true
unpack_classes "$out/main.list" "$target/classes"
unpack_classes "$out/test.list" "$target/test-classes"

# Library resources, each compiled once (API 30+ folders left out, <macro> expanded).
res_zips=()
packages=()
while read -r aar; do
    d=$(explode "$aar")
    if [ -s "$d/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
    [ -d "$d/res" ] || continue
    z=$out/compiled/$(aar_name "$aar").zip
    if [ ! -f "$z" ]; then
        rm -rf "$d/res-api29"
        python3 "$base/scripts/prepare-res.py" "$d/res" "$d/res-api29"
        if ! aapt2 compile --dir "$d/res-api29" -o "$z.tmp"; then echo "aapt2 compile failed: $aar" >&2; exit 1; fi
        mv "$z.tmp" "$z"
    fi
    res_zips+=(-R "$z")
done < "$out/main.list"

# The "android" overlay: attributes newer than API 29 with their real ids, linked as a second framework.
if [ ! -f "$out/android-overlay.apk" ] || [ "$base/src/main/android-overlay/res/values/public.xml" -nt "$out/android-overlay.apk" ]; then
    aapt2 compile --dir "$base/src/main/android-overlay/res" -o "$out/overlay.zip"
    printf '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n' > "$out/overlay-manifest.xml"
    aapt2 link -o "$out/android-overlay.apk" --manifest "$out/overlay-manifest.xml" "$out/overlay.zip"
fi

rm -f "$out/app.zip"
if ! aapt2 compile --dir "$base/src/main/res" -o "$out/app.zip"; then echo "aapt2 compile failed: src/main/res" >&2; exit 1; fi
rm -rf "$out/r-java"
mkdir -p "$out/r-java"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o "$out/resources.ap_" \
    -I /usr/share/android-framework-res/framework-res.apk -I "$out/android-overlay.apk" \
    --manifest "$base/src/main/AndroidManifest.xml" --auto-add-overlay \
    --java "$out/r-java" --extra-packages "$extra" --output-text-symbols "$out/R.txt" \
    "${res_zips[@]}" -R "$out/app.zip"

# Copies only the R.java files that changed, so javac stays incremental.
(cd "$out/r-java" && find . -name R.java) | while read -r f; do
    if ! cmp -s "$out/r-java/$f" "$target/generated-sources/r/$f"; then
        mkdir -p "$(dirname "$target/generated-sources/r/$f")"
        cp "$out/r-java/$f" "$target/generated-sources/r/$f"
    fi
done

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.melvolin.commotion
PROPS
