#!/usr/bin/env bash
# Called by Maven (antrun, generate-sources). Maven puts no AAR on a class path and has no aapt2
# step, so this unpacks the AndroidX AARs that maven-dependency-plugin copied, links the resources
# with aapt2 under the ids of the checked-in R.java, and tells Robolectric where the result lies.
set -euo pipefail
cd "$(dirname "$0")"
base=$PWD
t=$base/target
pkg=com.example.meinangeltagebuch
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/aar-x" "$t/res-flat"

# 1. AAR classes: main ones into target/classes, test-only ones into target/test-classes.
extra=()
overlays=()
for scope in main test; do
  out=$t/classes; [ $scope = test ] && out=$t/test-classes
  for aar in "$t/aar/$scope"/*.aar; do
    name=$(basename "$aar" .aar)
    [ $scope = test ] && [ -e "$t/aar/main/$name.aar" ] && continue
    x=$t/aar-x/$name
    if [ ! -d "$x" ]; then
      unzip -qo "$aar" -d "$x"
      for jar in "$x"/classes.jar "$x"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$out" -x META-INF/MANIFEST.MF
      done
    fi
    [ $scope = test ] && continue
    if [ -s "$x/R.txt" ]; then
      extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -n 1)")
    fi
    if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
      [ -f "$t/res-flat/$name.zip" ] || aapt2 compile --dir "$x/res" -o "$t/res-flat/$name.zip"
      overlays+=(-R "$t/res-flat/$name.zip")
    fi
  done
done

# 2. The app's resources, compiled anew each build.
aapt2 compile --dir src/main/res -o "$t/res-flat/app.zip"

# 3. Stable ids: every app resource keeps the id that the checked-in R.java gives it.
awk -v pkg=$pkg '
  /static final class/ { type = $5 }
  /static final int/ { name = $5; id = $7; sub(/;/, "", id); print pkg ":" type "/" name " = " id }
' src/main/java/com/example/meinangeltagebuch/R.java > "$t/stable-ids.txt"

# 4. The framework to link against: android-all 14's resources (Debian's API 29 lacks attr/lStar).
[ -f "$t/framework.apk" ] || (cd "$t/framework" && jar --create --no-manifest -0 --file "$t/framework.apk" resources.arsc AndroidManifest.xml)

# 5. Link; the R classes are made for the libraries alone, the app keeps its checked-in R.java.
rm -rf "$t/generated-sources/r"
aapt2 link -o "$t/app.apk" -I "$t/framework.apk" --manifest src/main/AndroidManifest.xml \
  "${overlays[@]}" -R "$t/res-flat/app.zip" --auto-add-overlay \
  --stable-ids "$t/stable-ids.txt" --java "$t/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${extra[*]}")"
rm -rf "$t/generated-sources/r/com/example/meinangeltagebuch"

# 6. Robolectric finds the linked app through this file on the test class path.
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/app.apk
android_custom_package=$pkg
EOF
