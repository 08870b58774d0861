#!/bin/bash
# Android resource step for the Maven build (phase generate-sources, after maven-dependency-plugin
# copied every AAR to target/aars). Needs Debian's aapt, unzip, perl.
#  1. unpack each AAR; its classes.jar and libs/*.jar go into target/classes (the class path)
#  2. link src/main/res + every AAR's res/ with aapt 1 -> target/resources.ap_ + the app's R.java
#  3. write an R.java for each library package with the symbols its R.txt lists (ids from the app's table)
#  4. write com/android/tools/test_config.properties so Robolectric loads that manifest and resource apk
# usage: build-res.sh FRAMEWORK [BUILD_DIR]   (FRAMEWORK: an apk, or a folder holding resources.arsc + AndroidManifest.xml)
set -euo pipefail
cd "$(dirname "$0")"
FRAMEWORK=${1:-/usr/share/android-framework-res/framework-res.apk}
T=${2:-$PWD/target}
APP_PACKAGE=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
R=$T/generated-sources/r
rm -rf "$T/aar" "$R"
mkdir -p "$T/aar" "$T/classes" "$R" "$T/test-classes/com/android/tools"
res=() assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
declare -A rtxt=()
for aar in "$T"/aars/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$T/classes"; fi
  done
  if [ -d "$d/assets" ]; then assets+=(-A "$d/assets"); fi
  [ -d "$d/res" ] || continue
  # aapt 1 cannot read some aapt2-era syntax: inline <macro>s, expand <id name=".."/>, fraction <dimen>s,
  # drop format= on android: attrs in styleables, make forward @id/ references in XML files @+id/
  export MACROS=$(find "$d/res" -path '*/values*' -name '*.xml' -print0 |
    xargs -0r perl -0ne 'print "$1\t$2\n" while m#<macro name="([^"]+)">(.*?)</macro>#gs')
  { grep -rlZE --include='*.xml' '<macro|@macro/|<id name|%p?</dimen>|format="[^"]*" name="android:|name="android:[^"]*" format=|"@id/' "$d/res" || true; } |
    xargs -0r perl -0 -i -pe '
      BEGIN { %m = map { split /\t/ } split /\n/, $ENV{MACROS} }
      s#\s*<macro name="[^"]+">.*?</macro>##gs; 1 while s#\@macro/([\w.]+)#$m{$1}#;
      s#<id name="([^"]+)"\s*/>#<item name="$1" type="id"/>#g;
      s#<dimen name="([^"]+)">([\d.]+%p?)</dimen>#<item name="$1" type="dimen" format="fraction">$2</item>#g;
      s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="$1"#g; s#(<attr name="android:[^"]+") format="[^"]*"#$1#g;
      s#"\@id/#"\@+id/#g if $ARGV !~ m#/values[^/]*/#'
  res+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -z "$pkg" ]; then echo "no package in $d/AndroidManifest.xml" >&2; exit 1; fi
  if [ ! -f "$d/R.txt" ]; then rtxt[$pkg]+=" $T/R.txt"; elif [ -s "$d/R.txt" ]; then rtxt[$pkg]+=" $d/R.txt"; fi
done

aapt package -f --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" "${assets[@]}" -I "$FRAMEWORK" \
  -m -J "$R" --output-text-symbols "$T" -F "$T/resources.ap_"

# library R classes: the names from each AAR's R.txt, the values from the app's R.txt
for pkg in "${!rtxt[@]}"; do
  [ "$pkg" = "$APP_PACKAGE" ] && continue
  mkdir -p "$R/${pkg//.//}"
  perl -e '
    my ($app, $pkg) = splice @ARGV, 0, 2; open my $a, "<", $app or die;
    while (<$a>) { /^(\S+) (\S+) (\S+) (.*)$/ and $v{"$2 $3"} = "$1 $3 = $4" }
    while (<>) { /^\S+ (\S+) (\S+)/ and $v{"$1 $2"} and $f{$1}{$2} = $v{"$1 $2"} }
    print "package $pkg;\n\npublic final class R {\n";
    for my $t (sort keys %f) {
      print "  public static final class $t {\n";
      print "    public static final $f{$t}{$_};\n" for sort keys %{$f{$t}};
      print "  }\n";
    }
    print "}\n";' "$T/R.txt" "$pkg" ${rtxt[$pkg]} > "$R/${pkg//.//}/R.java"
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
