# Unpacks the AARs that Maven copied to target/aars onto the class path and makes R with Debian's aapt.
set -e
cd "$(dirname "$0")"
out=target/generated-sources/r; rm -rf $out target/classes; mkdir -p $out target/classes
S=""; P=""
for f in target/aars/*.aar; do
  d=${f%.aar}; rm -rf $d; mkdir -p $d; unzip -q -o $f -d $d
  [ -f $d/classes.jar ] && unzip -q -o $d/classes.jar -d target/classes
  for j in $d/libs/*.jar; do [ -f $j ] && unzip -q -o $j -d target/classes; done
  [ -d "$d/res" ] && bash fixres.sh $d/res && S="$S -S $d/res"
  pk=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pk" ] && [ -s "$d/R.txt" ] && P="$P:$pk"
done
aapt package -f -m --auto-add-overlay --non-constant-id -J $out -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${P#:}" -F target/app.ap_ 2> >(grep -v '^nothing matches overlay' >&2)
mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/app.ap_
android_custom_package=com.garlelio.customer
P
# android:lStar is newer than framework-res 29: core reads it through the app's own lStar index
sed -i -E 's/^(\s*)public static (final )?int ColorStateListItem_lStar = ([0-9]+);/&\n\1public static int ColorStateListItem_android_lStar = \3;/' $(grep -rl ColorStateListItem_lStar $out)
