#!/usr/bin/env bash
# Puts the classes of the AAR dependencies on the class path and compiles all resources into R classes
# and target/resources.ap_ with Debian's aapt (Maven itself leaves AARs off the class path).
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aar/x aar/res generated-sources/r && mkdir -p aar/x aar/res generated-sources/r classes test-classes
packages=()
for a in aar/main/*.jar; do unzip -qo -d classes "$a" -x "META-INF/*" || [ $? -eq 11 ]; done
for a in aar/main/*.aar aar/test/*.aar; do
  n=$(basename "$a" .aar)
  [[ $a == aar/test/* && -e aar/main/$n.aar ]] && continue
  out=classes; [[ $a == aar/test/* ]] && out=test-classes
  if unzip -qo -d aar/x "$a" classes.jar 2>/dev/null; then unzip -qo -d "$out" aar/x/classes.jar; fi
  if unzip -qo -d "aar/res/$n" "$a" 'res/*' AndroidManifest.xml 2>/dev/null && [ -d "aar/res/$n/res" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "aar/res/$n/AndroidManifest.xml" | head -1)")
  fi
done
# aapt predates two forms that newer libraries use: <id> tags and the android:lStar attribute.
find aar/res -name '*.xml' -path '*/values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; /android:lStar/d' {} +
res_dirs=()
for d in aar/res/*/res; do res_dirs+=(-S "$d"); done
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -M ../src/main/AndroidManifest.xml -A ../src/main/assets -S ../src/main/res "${res_dirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_
# The build compiles every source of src/main/java and the stand-ins of stubs/java.
rm -rf src-main && mkdir -p src-main && cp -r ../src/main/java/. src-main/
cp -r ../stubs/java/. src-main/
