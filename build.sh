# Called by pom.xml: puts the AARs' classes on the class path, links their resources with the
# app's and builds libtimertest.so.
set -e
cd target && mkdir -p gen
for a in dependency/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  [ ! -d $d/res ] || S="$S -S $d/res"
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
sed -i 's/<id name=/<item type="id" name=/' dependency/*/res/values/values.xml
aapt package -f --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -F res.apk -m -J gen \
  --custom-package androidx.appcompat --extra-packages ${P#:}
javac -d classes $(find gen -name R.java)
gcc -shared -fPIC -I$1/include -I$1/include/linux ../src/main/cpp/timertest.c -o libtimertest.so
