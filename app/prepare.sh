#!/usr/bin/env bash
# Lays out what the app module compiles: every .kt and .java file under src/main/java that left-out.tsv does not
# name, the stand-ins under stubs/android, and the R classes that Debian's aapt makes from src/main/res and the
# libraries' res (for the app's package and every package that imports an R of its own). aapt also packs the
# resources into resources.ap_, which Robolectric loads through com/android/tools/test_config.properties.
set -euo pipefail
root=$1 target=$2 aarres=$3 framework=$4
sources=$target/generated-sources/app
# Classes of an earlier build go too, so that a file that the list now leaves out can't be seen through them.
rm -rf "$sources" "$target/generated-test-resources" "$target/classes" "$target/maven-status"
mkdir -p "$sources" "$target/generated-test-resources/com/android/tools"
cd "$root"

# Sources: all files less the left-out list (first column of each line that is not a comment).
find src/main/java -type f \( -name '*.kt' -o -name '*.java' \) | sort > "$target/all-sources.txt"
{ grep -v '^#' left-out.tsv || true; } | cut -f1 | sed '/^$/d' | sort -u > "$target/left-out-paths.txt"
comm -23 "$target/all-sources.txt" "$target/left-out-paths.txt" | xargs -r cp --parents -t "$sources"
(cd stubs/android && find . -type f \( -name '*.kt' -o -name '*.java' \) | xargs -r cp --parents -t "$sources")

# Resources: the app's first, then each library's (the first definition of a name wins).
resdirs=(-S src/main/res)
# Each package whose R the code names: imported (import X.R), written out (X.R.string.name), or the file's own
# package where a file uses R.type.name with no R imported.
packages=$(python3 - <<'PY'
import os, re
use = re.compile(r'(?<![\w.])((?:[a-z]\w*\.)*)R\.(?:anim|animator|array|attr|bool|color|dimen|drawable|font|id|integer|'
                 r'interpolator|layout|menu|mipmap|plurals|raw|string|style|styleable|xml)\.\w')
found = set()
for folder, _, files in os.walk('src/main/java'):
    for name in files:
        if name.endswith(('.kt', '.java')):
            text = open(os.path.join(folder, name), encoding='utf-8', errors='replace').read()
            imported = re.findall(r'^import ([\w.]+)\.R(?:\s+as\s+\w+)?;?\s*$', text, re.M)
            found.update(imported)
            own = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
            for m in use.finditer(text):
                if m.group(1):
                    found.add(m.group(1)[:-1])
                elif not imported and own:
                    found.add(own.group(1))
found.discard('android')
print('\n'.join(sorted(found)))
PY
)
for lib in "$aarres"/*/; do
  resdirs+=(-S "$lib/res")
  packages="$packages"$'\n'"$(cat "$lib/package")"
done
extra=$(echo "$packages" | sed '/^$/d' | grep -vx live.vkplay.app | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${resdirs[@]}" -I "$framework" \
  -J "$sources" --extra-packages "$extra" -F "$target/resources.ap_" > "$target/aapt.log" 2>&1 \
  || { grep -v 'nothing matches overlay' "$target/aapt.log"; exit 1; }
# The framework that aapt links against has no android:lStar, so libs/aapt1-res.py drops it from the styleables;
# androidx reads it first and falls back to the library's own lStar: give it that index.
find "$sources" -name R.java -exec sed -i -E 's/^( *)public static final int (\w+)_lStar = ([0-9]+);$/&\n\1public static final int \2_android_lStar = \3;/' {} +

cat > "$target/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=live.vkplay.app
PROPS
