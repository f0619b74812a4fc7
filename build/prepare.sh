#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin):
#  1. unpacks each AAR that Maven copied into target/aars, rewrites the <id name="x"/> tags that
#     aapt v1 rejects, and unzips its classes.jar into target/classes;
#  2. copies the sources that build-list/*.txt names out of src/main/java into target/listed-src;
#  3. runs aapt over src/main/res and the AARs' res: R for every package the code takes R from,
#     and target/resources.ap_;
#  (and makes the parcelize compiler plugin loadable by kotlin-maven-plugin, build/unshade.py);
#  4. writes com/android/tools/test_config.properties, through which Robolectric finds them.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r

# 1. AARs
pkgs=()
resdirs=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -path '*values*' -exec \
        sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    fi
    [ -f "$dir/classes.jar" ] && { unzip -q -o "$dir/classes.jar" -d $T/classes -x 'META-INF/*' || [ $? = 11 ]; }
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    resdirs+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

# The parcelize compiler plugin is built against the shaded IntelliJ classes of
# kotlin-compiler-embeddable; kotlin-maven-plugin runs the plain kotlin-compiler.
for jar in $T/kotlin-plugins/kotlin-parcelize-compiler-*.jar; do
  case "$jar" in *-unshaded.jar) continue ;; esac
  out=$T/kotlin-plugins/kotlin-parcelize-compiler-unshaded.jar
  [ "$out" -nt "$jar" ] || python3 build/unshade.py "$jar" "$out"
done

# 2. The build list
rm -rf $T/listed-src; mkdir -p $T/listed-src
cat build-list/*.txt | sed -e 's/#.*//' -e 's/[[:space:]]*$//' | { grep -v '^$' || true; } | sort -u > $T/build-list.txt
rsync -a --files-from=$T/build-list.txt src/main/java/ $T/listed-src/

# 3. aapt
own=$(paste -sd: build/r-packages.txt)
extra=$(IFS=:; echo "${pkgs[*]}"):$own
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_
# The first commit's own R.java files stay: drop the generated twin of any R it holds.
for r in $(cd src/main/java && find . -name R.java); do
  rm -f "$T/generated-sources/r/$r"
done

# 4. Robolectric's test config
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.ixdevex.uplive
PROPS
