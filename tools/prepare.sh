#!/usr/bin/env bash
# Build step run by Maven in generate-sources. Usage: prepare.sh BASEDIR TARGET FRAMEWORK_RES EXTRA_PACKAGES JAVA_HOME STAGED_LIST RES_DIR
#  1. unpacks each AAR that Maven fetched, and its classes.jar into the output folder (on the class paths);
#  2. aapt: R for com.welvevan, the packages that import their own R and each AAR package with resources,
#     and the resource apk that Robolectric loads;
#  3. builds the native "keys" stand-in (stubs/native/keys.c);
#  4. copies the first-commit sources less those listed in STAGED_LIST (staged-sources.txt) to target/built-src.
set -euo pipefail
base=$1; target=$2; framework=$3; extra=$4; jhome=$5; staged=$6; appres=$7
mkdir -p "$target/classes"
for f in "$target"/aar-files/*.aar; do
  d=$target/aar/$(basename "$f" .aar)
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ] || [ ! -f "$target/classes/.aar-$(basename "$f" .aar)" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$target/classes" -x 'META-INF/*'
    for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$target/classes" -x 'META-INF/*'; fi; done
    touch "$target/classes/.aar-$(basename "$f" .aar)"
  fi
  # Kotlin finds a -ktx AAR's top-level functions (core-ktx edit, fragment-ktx viewModels...) through its .kotlin_module;
  # the other AARs' modules stay out (some carry Kotlin 2.x metadata that Kotlin 1.9 refuses)
  if [ -f "$d/classes.jar" ]; then
    for m in $(unzip -Z1 "$d/classes.jar" 'META-INF/*.kotlin_module' 2>/dev/null || true); do
      case "$(basename "$d")" in *-ktx) unzip -qo "$d/classes.jar" "$m" -d "$target/classes" ;; *) rm -f "$target/classes/$m" ;; esac
    done
  fi
done
# adapterdelegates3 3.1.0 is built against the support library: its classes get the AndroidX names, as Jetifier gives them
# so are ucrop 2.2.0 and account-kit-sdk 5.0.0
python3 "$base/tools/jetify.py" "$target/classes/com/hannesdorfmann/adapterdelegates3" "$target/classes/com/yalantis/ucrop" "$target/classes/com/facebook/accountkit"
sed -i 's/android\.support\.v7\.widget\.Toolbar/androidx.appcompat.widget.Toolbar/g' "$target/aar/ucrop/res/layout/ucrop_activity_photobox.xml"
# the parcelize compiler plugin is published for the embeddable compiler; kotlin-maven-plugin runs kotlin-compiler
python3 "$base/tools/unshade.py" "$target/kotlin-plugins/kotlin-parcelize-compiler.jar" "$target/kotlin-plugins/parcelize.jar"
# framework-res here is API 29: drop the one attribute that it lacks
sed -i 's|<attr name="android:lStar"/>||g' "$target/aar/core/res/values/values.xml"
gen=$target/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen"
libres=()
pkgs=$extra
for d in "$target"/aar/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    libres+=("$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | sed -n 1p)
    [ -n "$p" ] && pkgs="$pkgs:$p"
  fi
done
res=()
for d in $(python3 "$base/tools/fixres.py" "$framework" "$target/aar-res" "$appres" "${libres[@]}"); do res+=(-S "$d"); done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
for d in "$target"/aar/*/assets; do [ -d "$d" ] && assets+=(-A "$d"); done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I "$framework" -J "$gen" -F "$target/resources.ap_" --extra-packages "$pkgs" \
  --output-text-symbols "$target" -P "$target/public-out.xml"
# ...and give it back to the ColorStateListItem styleables, where androidx.core reads it (android:lStar is 0x0101064c on API 31+)
grep -rl 'int\[\] ColorStateListItem =' "$gen" | xargs -r perl -0pi -e 's/(ColorStateListItem = \{\s*0x010101a5, 0x0101031f)/$1, 0x0101064c/;
  s/(ColorStateListItem_(?:alpha|lStar) = )(\d+)/$1.($2+1)/ge;
  s/(\n(\s*)public static final int ColorStateListItem_android_alpha = 1;)/$1\n$2public static final int ColorStateListItem_android_lStar = 2;/'
# R.ViewIds: the id names that the code reads as R.ViewIds.x (or ViewIds.x under `import com.welvevan.R.ViewIds`)
r=$gen/com/welvevan/R.java
names=$( { grep -rhoE 'R\.ViewIds\.[A-Za-z0-9_]+' "$base/src/main/java" | sed 's/R\.ViewIds\.//';
           grep -rlE '^import com\.welvevan\.R\.ViewIds;' "$base/src/main/java" | xargs -r grep -hoE '[^.A-Za-z0-9_]ViewIds\.[A-Za-z0-9_]+' | sed 's/.*ViewIds\.//'; } | sort -u || true)
ids=$(sed -n 's/^int id \([A-Za-z0-9_]*\) .*/\1/p' "$target/R.txt" | sort -u)
names=$(comm -12 <(echo "$names") <(echo "$ids"))
sed -i '$ d' "$r"
{ echo "    public static final class ViewIds {"
  for n in $names; do echo "        public static final int $n = id.$n;"; done
  echo "    }"; echo "}"; } >> "$r"

mkdir -p "$target/native"
gcc -shared -fPIC -I"$jhome/include" -I"$jhome/include/linux" -o "$target/native/libkeys.so" "$base/stubs/native/keys.c"

rm -rf "$target/built-src"; mkdir -p "$target/built-src"
(cd "$base/src/main/java" && find . -type f | sed 's|^\./||' | { grep -vxFf "$staged" || true; } | tar -cf - -T - | tar -xf - -C "$target/built-src")
