# Unpacks each AAR that Maven copied to target/aar, puts its classes in target/classes, and lets
# Debian's aapt make R (app and libraries) and the resource package target/app.ap_ from the res folders.
set -e
cd target
mkdir -p classes generated-sources/r
res=
for aar in aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -q "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d classes; fi
    if [ -f "$dir/res/values/values.xml" ]; then
        sed -i -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' "$dir/res/values/values.xml"
    fi
    if [ -d "$dir/res" ]; then res="$res -S $dir/res"; fi
done
aapt package -f -m -J generated-sources/r -M ../src/main/AndroidManifest.xml -S ../src/main/res $res --auto-add-overlay \
    -I /usr/share/android-framework-res/framework-res.apk -F app.ap_ \
    --extra-packages com.music.wortkhjy.cut:androidx.appcompat:androidx.appcompat.resources:androidx.core:androidx.fragment:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.savedstate:com.qmuiteam.qmui
