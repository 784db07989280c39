#!/bin/bash
# Android resource step for a Maven build without the Android SDK: Debian's aapt 1 + API 29 framework-res.apk.
# usage: tools/android-res.sh [BASEDIR]    (pom.xml runs it in 'initialize', before the app module is resolved)
# in : android-deps.lock, android-deps-test.lock (g:a:v:type, dependents first; tools/resolve.py writes them)
#      src/main/AndroidManifest.xml, src/main/res/, src/main/assets/ (optional)
# out: $AAR_CACHE/<g.a-v>/classes.jar       exploded AARs (system-scope deps of app.pom.xml); default ~/.m2/android-aar
#      build/android/AndroidManifest.xml    app manifest + AAR manifests merged (Robolectric android_merged_manifest)
#      build/android/resources.ap_          compiled resources + assets (Robolectric android_resource_apk)
#      build/android/r/**/R.java            app R + one R per AAR package trimmed to its R.txt
set -euo pipefail
B=$(readlink -f ${1:-.}); T=$B/tools; W=$B/build/android; mkdir -p $W
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] || { echo "android-res: needs 'apt-get install aapt android-framework-res'" >&2; exit 1; }
M2=${MAVEN_REPO:-$HOME/.m2/repository}
C=${AAR_CACHE:-$HOME/.m2/android-aar}; mkdir -p $C
LOCKS="$B/android-deps.lock $B/android-deps-test.lock"
AARS=$(cat $LOCKS | grep ':aar$' || true)
# 1. download the AARs not yet exploded nor in the local repository (one Maven call)
need=""
for gavt in $AARS; do IFS=: read g a v t <<< "$gavt"
  [ -f $C/$g.$a-$v/AndroidManifest.xml ] || [ -f $M2/${g//.//}/$a/$v/$a-$v.aar ] || need="$need $gavt"; done
if [ -n "$need" ]; then
  { echo '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>aar-fetch</artifactId><version>1</version><packaging>pom</packaging><dependencies>'
    for gavt in $need; do IFS=: read g a v t <<< "$gavt"
      echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"; done
    echo '</dependencies></project>'; } > $W/aar-fetch.xml
  mvn -q -B -f $W/aar-fetch.xml dependency:resolve ${MAVEN_REPO:+-Dmaven.repo.local=$MAVEN_REPO}
fi
# 2. explode into the cache (once per g:a:v) and list "package dir" in lock order
: > $W/aars.txt.new
for gavt in $AARS; do IFS=: read g a v t <<< "$gavt"
  d=$C/$g.$a-$v
  if [ ! -f $d/AndroidManifest.xml ]; then
    rm -rf $d.tmp; mkdir -p $d.tmp; (cd $d.tmp && unzip -q -o $M2/${g//.//}/$a/$v/$a-$v.aar)
    [ -f $d.tmp/classes.jar ] || python3 -c "import zipfile,sys; zipfile.ZipFile(sys.argv[1], 'w').close()" $d.tmp/classes.jar
    rm -rf $d; mv $d.tmp $d
  fi
  # the AAR's libs/*.jar (e.g. Twilio's libwebrtc.jar, emoji2's repackaged.jar) join its classes.jar, the class-path entry
  if [ ! -f $d/.libs-merged ]; then
    python3 - $d <<'PY'
import glob, os, sys, zipfile
d = sys.argv[1]; libs = sorted(glob.glob(os.path.join(d, 'libs', '*.jar')))
if libs:
    cj = os.path.join(d, 'classes.jar'); names = set(zipfile.ZipFile(cj).namelist())
    with zipfile.ZipFile(cj, 'a') as out:
        for lib in libs:
            with zipfile.ZipFile(lib) as z:
                for n in z.namelist():
                    if n not in names and not n.endswith('/') and not n.startswith('META-INF/'):
                        out.writestr(n, z.read(n)); names.add(n)
PY
    touch $d/.libs-merged
  fi
  echo "$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1) $d" >> $W/aars.txt.new
done
mv $W/aars.txt.new $W/aars.txt
# 3. merge the AAR manifests into the app's
python3 $T/merge_manifest.py $B/src/main/AndroidManifest.xml $W/aars.txt $W/AndroidManifest.xml
# 4. stage the AAR res for aapt 1 and build the stub 'android' package (only when the inputs changed)
STAMP=$( (cat $LOCKS $T/*.py $T/*.sh; python3 $T/scan_android_refs.py $T/fw29-public.txt $B/src/main/res $W/AndroidManifest.xml) | md5sum | cut -c1-32)
if [ "$(cat $W/stage.stamp 2>/dev/null)" != "$STAMP" ]; then
  python3 $T/sanitize.py libs $W
  python3 $T/scan_android_refs.py $T/fw29-public.txt $W/staged $B/src/main/res $W/AndroidManifest.xml | awk '{print $1}' > $W/android-missing.txt
  rm -rf $W/delta $W/android-delta.apk
  if [ -s $W/android-missing.txt ]; then
    python3 $T/mkdelta.py $W/android-missing.txt $T/android35-R.txt $T/android35-attrs.txt $T/fw29-maxidx.txt $W/delta
    aapt package -f -x -M $W/delta/AndroidManifest.xml -S $W/delta/res -F $W/android-delta.apk
  fi
  echo $STAMP > $W/stage.stamp
fi
# 5. link app res + all AAR res -> resources.ap_ + R.java
# android-extra-r-packages.txt (optional): packages that get a full copy of the R class though no AAR declares them
EXTRA_PACKAGES=$( [ -f $B/android-extra-r-packages.txt ] && grep -v '^#' $B/android-extra-r-packages.txt | paste -sd: - || true) \
MANIFEST=$W/AndroidManifest.xml DELTA=$([ -f $W/android-delta.apk ] && echo $W/android-delta.apk || true) \
  $T/link.sh $B/src/main $W $W/link > $W/aapt.log 2>&1 || { grep -v 'beyond type entryCount\|entry count inconsistent' $W/aapt.log >&2; exit 1; }
rm -rf $W/r; cp -r $W/link/gen $W/r; cp $W/link/resources.ap_ $W/resources.ap_
echo "android-res: $(find $W/r -name R.java | wc -l) R.java, $(stat -c %s $W/resources.ap_) bytes resources.ap_"
