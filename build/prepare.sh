#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (see pom.xml):
#  1. unpacks each AAR that target/aars holds: classes into target/classes (androidx.test's
#     monitor into target/test-classes), res/ and the manifest into target/aar-res for aapt;
#  2. links the app's and the libraries' resources with Debian's aapt into R classes for the app
#     and for every library package, and into the resource APK that Robolectric reads;
#  3. selects the sources: the first-commit files named in build/compiled.txt, and every file
#     under src/main/java that is not a first-commit file (build/first-commit.txt) and not held
#     back as work in progress that doesn't compile yet (build/held.txt);
#  4. writes Robolectric's test_config.properties and builds the native stand-in library.
# Arguments: framework-res.apk, the stand-in server's base URL.
set -euo pipefail
framework_res=${1:-/usr/share/android-framework-res/framework-res.apk}
standin=${2:-http://localhost:8765}
t=target
mkdir -p $t/classes $t/test-classes $t/aar-res $t/generated-sources/r

# 1. AARs
stamp=$t/aar-res/.stamp
if [ ! -e "$stamp" ] || [ -n "$(find $t/aars -newer "$stamp" -name '*.aar' | head -1)" ]; then
  rm -rf $t/aar-res/*
  for aar in $t/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dest=$t/classes
    case "$name" in monitor-*) dest=$t/test-classes ;; esac
    tmp=$(mktemp -d)
    unzip -qo "$aar" -d "$tmp"
    # META-INF keeps the Kotlin module files that name the libraries' top-level functions
    [ -f "$tmp/classes.jar" ] && unzip -qo "$tmp/classes.jar" -d "$dest"
    for lib in "$tmp"/libs/*.jar; do [ -f "$lib" ] && unzip -qo "$lib" -d "$dest"; done
    if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ] && [ "$dest" = $t/classes ]; then
      mkdir -p "$t/aar-res/$name"
      cp -r "$tmp/res" "$t/aar-res/$name/res"
      cp "$tmp/AndroidManifest.xml" "$t/aar-res/$name/"
      # aapt v1 refuses <id name="x"/> in values (written as an item of type id) and a format on
      # a framework attribute inside a declare-styleable (dropped)
      find "$t/aar-res/$name/res" -path '*/values*' -name '*.xml' \
        -exec sed -i -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    fi
    rm -rf "$tmp"
  done
  touch "$stamp"
fi

# 2. resources; the base-URL strings point at the stand-in server (pom.xml's standin.url)
mkdir -p $t/generated-res/values
cat > $t/generated-res/values/standin_urls.xml <<EOF
<?xml version="1.0" encoding="utf-8"?>
<resources>
    <string name="api_domain">$standin/</string>
    <string name="evdarix_base_url">$standin/press/api/</string>
    <string name="evdarix_base_catalog_url">$standin/press/catalog/</string>
    <string name="evdarix_cover_url">$standin/press/cover/%s</string>
    <string name="evdarix_download_url">$standin/press/download/%s</string>
    <string name="acpm_base_url">$standin/acpm/</string>
    <string name="firebase_podcast_url">$standin/podcast/</string>
    <string name="account_terms_url">$standin/pages/terms</string>
    <string name="error_account_locked_url">$standin/pages/account-locked</string>
    <string name="campaigns_base_url">$standin</string>
    <string name="firebase_database_url">$standin/</string>
</resources>
EOF
res_args=(-S $t/generated-res -S src/main/res)
packages=()
for d in $t/aar-res/*/; do
  res_args+=(-S "${d}res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
asset_args=()
[ -d src/main/assets ] && asset_args=(-A src/main/assets)
rm -rf $t/generated-sources/r && mkdir -p $t/generated-sources/r
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml \
  "${res_args[@]}" "${asset_args[@]}" -I "$framework_res" --extra-packages "$extra" \
  -F $t/resources.ap_

# 3. sources
rm -rf $t/src && mkdir -p $t/src
(cd src/main/java && { grep -v '^#' ../../../build/compiled.txt || true; } | xargs -r cp -p --parents -t ../../../$t/src)
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort \
  | comm -23 - <(sort ../../../build/first-commit.txt ../../../build/held.txt) \
  | xargs -r cp -p --parents -t ../../../$t/src)

# 4. Robolectric's resource configuration and the native library
mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.tornetec.android.afpress
EOF
if [ -d stubs/jni ]; then
  mkdir -p $t/native
  java_home=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
  gcc -shared -fPIC -O2 -I"$java_home/include" -I"$java_home/include/linux" \
    -o $t/native/libapp.so stubs/jni/*.c
fi
