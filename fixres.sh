# Makes AGP 8-era AAR resources readable by Debian's aapt2 and its framework-res (API 29).
find "$1" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\)\(-.*\)?' -exec rm -rf {} +
pct=$(grep -rhoE '<dimen name="[^"]+">[0-9.]+%</dimen>' "$1" | sed -E 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#-e s|@dimen/\1|\2|#')
mac=$(grep -rhoE '<macro name="[^"]+">[^<]+</macro>' "$1" | sed -E 's#<macro name="([^"]+)">([^<]+)</macro>#-e s|@macro/\1"|\2"|g#')
for f in $(find "$1" -name '*.xml'); do
  sed -i -E -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' $mac -e '/<macro /d' -e '/@macro\//d' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#' -e 's#"@id/#"@+id/#g' \
    -e '/<dimen name="[^"]+">[0-9.]+%<\/dimen>/d' $pct \
    -e 's# android:lStar="[^"]*"##' -e '/"android:lStar"/d' "$f"
  awk '/<declare-styleable/{delete seen} /<attr name="[^"]*"\/>/{match($0,/name="[^"]*"/); k=substr($0,RSTART,RLENGTH); if (k in seen) next; seen[k]=1} {print}' "$f" > "$f.tmp" && mv "$f.tmp" "$f"
done
