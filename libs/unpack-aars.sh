#!/usr/bin/env bash
# Unzips each AAR in TARGET/aars: its classes.jar and libs/*.jar into TARGET/classes (so that they are packed into
# this module's jar), its res/ into TARGET/aar-res/NAME/res and its package name into TARGET/aar-res/NAME/package.
set -euo pipefail
target=$1
here=$(cd "$(dirname "$0")" && pwd)
cd "$target"
rm -rf exploded aar-res
mkdir -p classes exploded aar-res
for aar in aars/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "exploded/$name"
  for jar in "exploded/$name/classes.jar" "exploded/$name"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qq -o "$jar" -d classes -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*' > /dev/null || [ $? -eq 11 ]; fi
  done
  if [ -d "exploded/$name/res" ] && [ -n "$(ls -A "exploded/$name/res")" ]; then
    mkdir -p "aar-res/$name"
    cp -r "exploded/$name/res" "aar-res/$name/res"
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "exploded/$name/AndroidManifest.xml" | head -1 > "aar-res/$name/package"
  fi
done
# exoplayer-ui's attrs clash with media3-ui's (same names, other formats): the app's views are media3's.
rm -rf aar-res/exoplayer-ui-*
python3 "$here/aapt1-res.py" aar-res
