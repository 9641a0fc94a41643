# Unpacks the AARs that Maven copied to target/aars onto the class path and makes R with Debian's aapt2.
set -e
cd "$(dirname "$0")"
out=target/generated-sources/r; rm -rf $out target/classes target/res; mkdir -p $out target/classes target/res
R=""; P=""
for f in target/aars/*.aar; do
  d=${f%.aar}; rm -rf $d; mkdir -p $d; unzip -q -o $f -d $d
  [ -f $d/classes.jar ] && unzip -q -o $d/classes.jar -d target/classes
  for j in $d/libs/*.jar; do [ -f $j ] && unzip -q -o $j -d target/classes; done
  if [ -d "$d/res" ]; then
    bash fixres.sh $d/res
    aapt2 compile --dir $d/res -o target/res/$(basename $d).zip
    R="$R -R target/res/$(basename $d).zip"
  fi
  pk=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pk" ] && [ -s "$d/R.txt" ] && P="$P:$pk"
done
aapt2 compile --dir src/main/res -o target/res/app.zip
link() {
  aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml $R -R target/res/app.zip \
    --auto-add-overlay --non-final-ids --extra-packages "${P#:}" -o target/app.ap_ "$@"
}
# The attrs the code hard-codes are pinned at type 0x04 in public.xml; aapt2 would move every other attr
# to a private type, so each of them is made public with a free id of type 0x04 too.
link --output-text-symbols target/R.txt
mkdir -p target/attrs/values
awk '$2 == "attr" && $4 ~ /^0x7f04/ { used[$4] = 1 } $2 == "attr" && $4 !~ /^0x7f04/ { free[++n] = $3 }
  END { print "<resources>"; e = 0
    for (i = 1; i <= n; i++) { while (sprintf("0x7f04%04x", e) in used) e++; printf "  <public type=\"attr\" name=\"%s\" id=\"0x7f04%04x\"/>\n", free[i], e; e++ }
    print "</resources>" }' target/R.txt > target/attrs/values/public-attrs.xml
aapt2 compile --dir target/attrs -o target/res/attrs.zip
link --java $out -R target/res/attrs.zip
mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/app.ap_
android_custom_package=com.garlelio.customer
P
# android:lStar is newer than framework-res 29: core reads it through the app's own lStar index
sed -i -E 's/^(\s*)public static (final )?int ColorStateListItem_lStar ?= ?([0-9]+);/&\n\1public static int ColorStateListItem_android_lStar = \3;/' $(grep -rl ColorStateListItem_lStar $out)
