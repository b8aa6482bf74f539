#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars and target/test-aars, compiles src/main/res with Debian's
# aapt v1 against them, pins the ids of the committed R classes and writes Robolectric's test config.
# Usage (run by Maven at generate-sources): build/resources.sh <framework-res.apk>
set -euo pipefail
cd "$(dirname "$0")/.."
FRAMEWORK=$1
T=target
rm -rf $T/aar $T/gen-res $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes $T/gen-res/public/values $T/gen-res/ids/values $T/generated-sources/r

unpack() { # unpack <aar> <dir for classes>
  local name d; name=$(basename "$1" .aar); d=$T/aar/$name
  mkdir -p "$d"; unzip -qo "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  rm -f "$2/META-INF/MANIFEST.MF"
  return 0
}
for a in $T/aars/*.aar; do unpack "$a" $T/classes; done
for a in $T/test-aars/*.aar; do [ -f "$a" ] && unpack "$a" $T/test-classes; done

python3 - "$T" <<'EOF'
import glob, os, re, sys
T = sys.argv[1]
# aapt v1 can't read two forms that newer AAR values use.
for f in glob.glob(T + '/aar/*/res/values*/*.xml'):
    s = open(f, encoding='utf-8').read()
    n = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
    n = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', n)
    n = re.sub(r'<attr format="[^"]*" (name="android:)', r'<attr \1', n)
    if n != s:
        open(f, 'w', encoding='utf-8').write(n)
dirs = ['src/main/res'] + sorted(d for d in glob.glob(T + '/aar/*/res') if os.listdir(d))
# Every resource the res dirs define, and every id any of them names (Material refers forward to ids).
defined, ids, styles = set(), set(), {}
for d in dirs:
    for f in glob.glob(d + '/*/*'):
        kind = os.path.basename(os.path.dirname(f)).split('-')[0]
        s = open(f, encoding='utf-8', errors='ignore').read() if f.endswith('.xml') else ''
        ids.update(re.findall(r'@\+?id/([\w.]+)', s))
        if kind != 'values':
            defined.add((kind, os.path.basename(f).split('.')[0]))
            continue
        for tag, attrs in re.findall(r'<([\w-]+)\s([^>]*\bname="[^"]+"[^>]*)>', s):
            name = re.search(r'\bname="([^"]+)"', attrs).group(1)
            typ = re.search(r'\btype="(\w+)"', attrs)
            typ = typ.group(1) if typ else {'string-array': 'array', 'integer-array': 'array',
                                             'enum': 'id', 'flag': 'id'}.get(tag, tag)
            if typ in ('item', 'declare-styleable', 'public', 'java-symbol') or name.startswith('android:'):
                continue
            defined.add((typ, name.replace('.', '_')))
            if '.' in name:
                styles[name.replace('.', '_')] = name
values_ids = {n for t, n in defined if t == "id"}
defined |= {('id', i) for i in ids}
open(T + '/gen-res/ids/values/ids.xml', 'w').write('<resources>\n' + ''.join(
    '<item type="id" name="%s"/>\n' % i for i in sorted(ids - values_ids)) + '</resources>\n')
# Pin the committed ids (cn.zq.rabitnest.R, cn.zq.base.R, androidx.cardview.R) of the resources defined.
pub = {}
for r in ['src/main/java/cn/zq/rabitnest/R.java', 'src/main/java/cn/zq/base/R.java',
          'src/main/java/androidx/cardview/R.java']:
    cls = None
    arrays = {a: [int(v) for v in re.findall(r'\d+', body)] for a, body in
              re.findall(r'int\[\]\s*(\w+)\s*=\s*\{([^}]*)\}', open(r, encoding='utf-8').read())}
    for line in open(r, encoding='utf-8'):
        m = re.search(r'class (\w+)', line)
        if m:
            cls = m.group(1)
        m = re.search(r'int (\w+)\s*=\s*(\d+);', line)
        if m and cls == 'styleable':  # an index into its styleable's attrs: pins that attr too
            for group, ids_ in arrays.items():
                if m.group(1).startswith(group + '_') and ('attr', m.group(1)[len(group) + 1:]) in defined:
                    pub[('attr', m.group(1)[len(group) + 1:])] = ids_[int(m.group(2))]
        elif m and (cls, m.group(1)) in defined:
            pub[(cls, styles.get(m.group(1), m.group(1)) if cls == 'style' else m.group(1))] = int(m.group(2))
open(T + '/gen-res/public/values/public.xml', 'w').write('<resources>\n' + ''.join(
    '<public type="%s" name="%s" id="0x%08x"/>\n' % (t, n, v) for (t, n), v in sorted(pub.items())) + '</resources>\n')
open(T + '/aar-dirs', 'w').write('\n'.join(dirs[1:]))
pk = []
for d in dirs[1:]:
    m = re.search(r'package="([^"]+)"', open(os.path.dirname(d) + '/AndroidManifest.xml').read())
    pk.append(m.group(1))
open(T + '/aar-packages', 'w').write(':'.join(sorted(set(pk))))
EOF

args=()
while read -r d; do args+=(-S "$d"); done < $T/aar-dirs
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S src/main/res -S $T/gen-res/public "${args[@]}" -S $T/gen-res/ids -J $T/generated-sources/r \
  --extra-packages "$(cat $T/aar-packages)" -F $T/resources.ap_
# The committed R classes are compiled instead of aapt's copies.
rm -f $T/generated-sources/r/cn/zq/rabitnest/R.java $T/generated-sources/r/androidx/cardview/R.java

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=cn.zq.rabitnest
EOF
