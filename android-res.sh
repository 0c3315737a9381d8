#!/usr/bin/env bash
# Run by Maven at generate-sources: android-res.sh BASEDIR TARGETDIR
# Reads TARGET/aars-main.txt, TARGET/aars-test.txt (':'-separated .aar paths, from dependency:build-classpath).
# 1. unpacks every AAR; classes.jar + libs/*.jar -> target/classes (test-scope AARs -> target/test-classes),
#    so javac, kotlinc and surefire see them without any classpath tricks
# 2. rewrites aapt2-only resource syntax so Debian's aapt v1 (Android 10) accepts it, drops res/*-v30+ dirs
# 3. aapt package: app res + AAR res against the API-29 framework-res.apk -> one id set:
#    R.java for the app and for every AAR package that uses resources, target/resources.ap_,
#    target/robolectric/com/android/tools/test_config.properties (put on the test classpath by surefire)
set -euo pipefail
base=$1 out=$2
FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f $FW ]; then
  [ "$(id -u)" = 0 ] || { echo "android-res: run 'apt-get install -y aapt android-framework-res unzip' first" >&2; exit 1; }
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi
app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $base/src/main/AndroidManifest.xml | head -1)
args=(-S $base/src/main/res); pkgs=(com.cyletix.lasting.v2)
# aapt v1 knows no res/navigation: the graphs (src/main/navigation) go in as xml resources, and R gets a navigation class
navs=$(ls $base/src/main/navigation/*.xml 2>/dev/null | xargs -rn1 basename | sed 's/\.xml$//' || true)
rm -rf $out/res-nav; mkdir -p $out/res-nav/xml; [ -z "$navs" ] || cp $base/src/main/navigation/*.xml $out/res-nav/xml/
args+=(-S $out/res-nav)
# the build compiles the files that sources/*.txt name (paths under src/main/java)
rm -rf $out/src; mkdir -p $out/src
cat $base/sources/*.txt | sed -e 's/#.*//' -e '/^\s*$/d' | (cd $base/src/main/java && xargs -r cp -p --parents -t $out/src)

unpack() { # unpack AAR $1 into $2, its jars into $3; fix its res/ once
  local aar=$1 d=$2
  [ -e $d/.done ] && return 0
  rm -rf $d; mkdir -p $d $3; unzip -qqo "$aar" -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ ! -f "$j" ] || unzip -qqo "$j" -d $3; done
  rm -f $3/META-INF/MANIFEST.MF $3/module-info.class
  if [ -d $d/res ]; then
    # android:lStar, @android:color/system_* ... live in res/*-v31+: aapt v1 only knows API 29 -> drop -v30+ dirs
    find $d/res -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
    local vals others macros
    vals=$(find $d/res -path '*/values*/*.xml'); others=$(find $d/res -name '*.xml' -not -path '*/values*/*')
    # <id name=x/> -> <item type="id">; <dimen>30%</dimen> -> fraction item; no format= on android: attrs in styleables
    [ -z "$vals" ] || perl -pi -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g;
      s#<dimen name="([^"]*)">(-?[0-9.]+%p?)</dimen>#<item name="$1" type="dimen" format="fraction">$2</item>#g;
      s#<attr (format="[^"]*" )?name="(android:[^"]*)"( format="[^"]*")?\s*/>#<attr name="$2"/>#g' $vals
    # forward references ("@id/x" used before "@+id/x" in the same file) -> "@+id/x"
    [ -z "$others" ] || perl -pi -e 's#"\@id/#"\@+id/#g' $others
    # <macro> (aapt2 only, material >= 1.9): inline @macro/x references, drop the definitions
    macros=$(grep -rlE --include='*.xml' '<macro|@macro/' $d/res || true)
    [ -z "$macros" ] || perl -0777 -e 'my %m; for my $f (@ARGV){open my $h,"<",$f; my $s=<$h>; $m{$1}=$2 while $s=~m#<macro name="([^"]+)">(.*?)</macro>#gs}
      for (1..5){ s#\@macro/(\w+)#$m{$1}#g for values %m }
      for my $f (@ARGV){open my $h,"<",$f; my $s=<$h>; close $h; $s=~s#\s*<macro name="[^"]+">.*?</macro>##gs;
        $s=~s#\@macro/(\w+)#$m{$1} // die "undefined macro $1\n"#ge; open $h,">",$f; print $h $s}' $macros
  fi
  touch $d/.done
}

for aar in $(tr ':' ' ' < $out/aars-test.txt); do unpack "$aar" $out/aar-test/$(basename "$aar" .aar) $out/test-classes; done
for aar in $(tr ':' ' ' < $out/aars-main.txt); do
  d=$out/aar/$(basename "$aar" .aar)
  unpack "$aar" $d $out/classes
  [ ! -d $d/res ] || args+=(-S $d/res)   # app first, then AARs in Maven order: first match wins
  # an AAR whose code uses resources (non-empty R.txt) needs an R class in its own package
  [ ! -s $d/R.txt ] || pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1))
done

gen=$out/generated-sources/r tmp=$out/r-new; rm -rf $tmp; mkdir -p $gen $tmp $out/robolectric/com/android/tools
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$app" | paste -sd: || true)
aapt package -f -m --auto-add-overlay -M $base/src/main/AndroidManifest.xml "${args[@]}" \
  -I $FW -J $tmp --extra-packages "$extra" -F $out/resources.ap_
# R.navigation.X: the same ids as R.xml.X for the graphs of src/main/navigation
[ -z "$navs" ] || find $tmp -name R.java | xargs perl -0777 -pi -e 'my @n=split /\s+/, q{'"$navs"'}; my %n=map {$_=>1} @n;
  my ($xml)=/public static final class xml \{(.*?)\n    \}/s; my $b="";
  while ($xml=~/(public static final int (\w+)=0x\w+;)/g) { $b.="        $1\n" if $n{$2} }
  s/\n\}\s*$/\n    public static final class navigation {\n$b    }\n}\n/s'
# touch only R.java files whose content changed, so javac's up-to-date check still works on rebuilds
(cd $tmp && find . -name R.java) | while read f; do cmp -s $tmp/$f $gen/$f || { mkdir -p $(dirname $gen/$f); cp $tmp/$f $gen/$f; }; done
cat > $out/robolectric/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=$app
EOF
echo "android-res: $(tr ':' '\n' < $out/aars-main.txt | grep -c .) AARs (+$(tr ':' '\n' < $out/aars-test.txt | grep -c .) test), R for $app + $(echo "$extra" | tr ':' '\n' | grep -c .) library packages"
