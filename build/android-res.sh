#!/usr/bin/env bash
# Build step run by maven-antrun-plugin (pom.xml): puts the unpacked AARs' classes on the class path,
# remaps SmartRefreshLayout's (and its headers') android.support references to androidx, rewrites the three things in
# the AARs' res/ that Debian's aapt (v1) refuses, then runs aapt for the resource APK and R.java files.
# Args: AARS_DIR CLASSES_DIR R_SOURCES_DIR RESOURCE_APK FRAMEWORK_RES_APK JARJAR_CLASSPATH TEST_CLASSES_DIR
set -euo pipefail
aars=$1 classes=$2 rsrc=$3 apk=$4 framework=$5 jarjarcp=$6 testclasses=$7
base=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$classes" "$rsrc" "$testclasses/com/android/tools"

rules=$(mktemp)
cat > "$rules" <<'RULES'
rule android.support.v4.view.ViewPager androidx.viewpager.widget.ViewPager
rule android.support.v4.view.** androidx.core.view.@1
rule android.support.v4.content.** androidx.core.content.@1
rule android.support.v4.app.** androidx.fragment.app.@1
rule android.support.v4.widget.NestedScrollView androidx.core.widget.NestedScrollView
rule android.support.v7.widget.RecyclerView** androidx.recyclerview.widget.RecyclerView@1
rule android.support.design.widget.AppBarLayout** com.google.android.material.appbar.AppBarLayout@1
rule android.support.design.widget.CoordinatorLayout** androidx.coordinatorlayout.widget.CoordinatorLayout@1
rule android.support.annotation.** androidx.annotation.@1
RULES

res_args=() packages=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$aars/$name
  if [ ! -d "$dir" ]; then unzip -qo "$aar" -d "$dir"; fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    if [[ $name == refresh-* && $jar == */classes.jar ]]; then
      java -cp "$jarjarcp" org.pantsbuild.jarjar.Main process "$rules" "$jar" "$dir/remapped.jar"
      jar=$dir/remapped.jar
    fi
    unzip -qo "$jar" -d "$classes" -x 'META-INF/*'
  done
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$dir/res")
  fi
  package=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  if [ -n "$package" ] && [ "$package" != androidx.cardview ]; then packages+=("$package"); fi
done
rm -f "$rules"

own=net.fenvozo.android.station.app:net.fenvozo.android.module.base:net.fenvozo.android.module.goods
own=$own:net.fenvozo.android.module.login:cc.valrabex.android.libs.base:cc.valrabex.android.libs.widget
own=$own:cc.valrabex.android.libs.widget.title
extra=$(IFS=:; echo "$own:${packages[*]}")

aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -I "$framework" -J "$rsrc" -F "$apk" --extra-packages "$extra"

cat > "$testclasses/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=net.fenvozo.android.station
PROPS
