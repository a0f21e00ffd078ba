#!/usr/bin/env python3
"""Usage: android_res.py BASEDIR ANDROID_ALL_JAR APP_PACKAGE (exec-maven-plugin, generate-sources).
AARs -> classes into target/(test-)classes; aapt v1 -> R.java + resources.ap_; Robolectric test_config."""
import glob, hashlib, os, re, shutil, struct, subprocess, sys, time, zipfile

base, android_all, app_pkg = sys.argv[1:4]
T = os.path.join(base, 'target')
MAIN_RES, MANIFEST, ASSETS = (os.path.join(base, 'src/main', p) for p in ('res', 'AndroidManifest.xml', 'assets'))
OUT, GEN = os.path.join(T, 'android'), os.path.join(T, 'generated-sources', 'r')
CFG = os.path.join(T, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
STAMP = os.path.join(OUT, 'inputs.sha256')
t0 = time.time()

# ---- modern resources.arsc (sparse/offset16 types, compact entries) -> layout aapt v1 reads
def legacy_type(d, o, spec_count):
    _, ch, _ = struct.unpack_from('<HHI', d, o)
    flags, count, start = d[o + 9], *struct.unpack_from('<II', d, o + 12)
    idx, offs = o + ch, {}
    if flags & 1:                                            # FLAG_SPARSE: (index, offset/4)
        for i in range(count):
            e, v = struct.unpack_from('<HH', d, idx + 4 * i); offs[e] = v * 4
    elif flags & 2:                                          # FLAG_OFFSET16: offset/4, 0xffff none
        for i in range(count):
            v = struct.unpack_from('<H', d, idx + 2 * i)[0]
            if v != 0xffff: offs[i] = v * 4
    else:
        for i in range(count):
            v = struct.unpack_from('<I', d, idx + 4 * i)[0]
            if v != 0xffffffff: offs[i] = v
    n = spec_count if flags & 1 else count
    body, table = bytearray(), []
    for i in range(n):
        if i not in offs: table.append(0xffffffff); continue
        e = o + start + offs[i]
        size, ef = struct.unpack_from('<HH', d, e)
        table.append(len(body))
        if ef & 8:                                           # FLAG_COMPACT: key=size, type=flags>>8
            body += struct.pack('<HHIHBBI', 8, ef & 0xf7, size, 8, 0, ef >> 8, struct.unpack_from('<I', d, e + 4)[0])
        elif ef & 1:                                         # bag: map entry + count * 12
            body += d[e:e + size + 12 * struct.unpack_from('<I', d, e + 12)[0]]
        else:
            body += d[e:e + size + 8]
    hdr = bytearray(d[o:o + ch]); hdr[9] = 0
    struct.pack_into('<II', hdr, 12, n, ch + 4 * n)
    out = hdr + struct.pack('<%dI' % n, *table) + body
    struct.pack_into('<I', out, 4, len(out))
    return out

def legacy_arsc(d):
    out, p = bytearray(d[:12]), 12
    while p < len(d):
        t, h, s = struct.unpack_from('<HHI', d, p)
        if t != 0x0200: out += d[p:p + s]; p += s; continue
        pkg, q, specs = bytearray(d[p:p + h]), p + h, {}
        while q < p + s:
            ct, _, cs = struct.unpack_from('<HHI', d, q)
            if ct == 0x0202: specs[d[q + 8]] = struct.unpack_from('<I', d, q + 12)[0]; pkg += d[q:q + cs]
            elif ct == 0x0201: pkg += legacy_type(d, q, specs[d[q + 8]])
            elif ct != 0x0206: pkg += d[q:q + cs]            # drop staged-alias chunks
            q += cs
        struct.pack_into('<I', pkg, 4, len(pkg)); out += pkg; p += s
    struct.pack_into('<I', out, 4, len(out))
    return bytes(out)

def framework_apk():
    apk = os.path.join(OUT, 'framework-res-35.apk')
    with zipfile.ZipFile(android_all) as z, zipfile.ZipFile(apk, 'w', zipfile.ZIP_STORED) as o:
        o.writestr('AndroidManifest.xml', z.read('AndroidManifest.xml'))
        o.writestr('resources.arsc', legacy_arsc(z.read('resources.arsc')))
    return apk

# ---- AARs
def extract_classes(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith('/') or n.endswith('module-info.class') or re.match(r'META-INF/(MANIFEST\.MF|.*\.(SF|RSA|DSA))$', n, re.I):
                continue
            p = os.path.join(dest, n); os.makedirs(os.path.dirname(p), exist_ok=True)
            with open(p, 'wb') as f: f.write(z.read(n))

def unpack(aar_dir, dest):
    libs = []
    for aar in sorted(glob.glob(os.path.join(aar_dir, '*.aar'))):
        d = os.path.join(OUT, 'aars', os.path.basename(aar)[:-4]); shutil.rmtree(d, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(d, [n for n in z.namelist() if n.startswith(('res/', 'assets/', 'libs/'))
                             or n in ('classes.jar', 'AndroidManifest.xml', 'R.txt')])
        for jar in glob.glob(os.path.join(d, 'classes.jar')) + glob.glob(os.path.join(d, 'libs', '*.jar')):
            extract_classes(jar, dest)
        libs.append(d)
    return libs

def patch_res(res_dirs):                                       # aapt2-only syntax -> aapt v1
    macros = {}
    for f in [f for r in res_dirs for f in glob.glob(os.path.join(r, 'values*', '*.xml'))]:
        t = open(f, encoding='utf-8').read()
        macros.update(re.findall(r'<macro\s+name="([^"]+)">\s*([^<]*?)\s*</macro>', t))
        u = re.sub(r'\s*<macro\s+name="[^"]+">[^<]*</macro>', '', t)
        u = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', u)
        u = re.sub(r'(<attr\s+)format="[^"]*"\s+(name="android:[^"]+")', r'\1\2', u)
        u = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', u)
        u = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', u)
        if u != t: open(f, 'w', encoding='utf-8').write(u)
    for r in res_dirs:
        ids, declared = set(), set()
        for f in glob.glob(os.path.join(r, '**', '*.xml'), recursive=True):
            t = open(f, encoding='utf-8').read()
            if '@macro/' in t:
                for _ in range(5): t = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], t)
                open(f, 'w', encoding='utf-8').write(t)
            ids |= set(re.findall(r'@\+id/([\w.]+)', t))
            if os.sep + 'values' in f:
                declared |= set(re.findall(r'<item\s[^>]*name="([^"]+)"[^>]*type="id"', t))
                declared |= set(re.findall(r'<item\s[^>]*type="id"[^>]*name="([^"]+)"', t))
        if ids - declared:                                       # @id/x used before its @+id/x
            os.makedirs(os.path.join(r, 'values'), exist_ok=True)
            with open(os.path.join(r, 'values', 'zz_aapt1_ids.xml'), 'w') as f:
                f.write('<resources>\n%s</resources>\n' % ''.join('<item type="id" name="%s"/>\n' % i for i in sorted(ids - declared)))

def fingerprint():
    h = hashlib.sha256(('%s\0%s' % (android_all, app_pkg)).encode())
    files = [MANIFEST, os.path.abspath(__file__)] + glob.glob(os.path.join(T, 'aar-files', '*', '*.aar'))
    files += [os.path.join(dp, f) for root in (MAIN_RES, ASSETS) for dp, _, fs in os.walk(root) for f in fs]
    for f in sorted(files):
        st = os.stat(f); h.update(('%s %d %d\n' % (f, st.st_size, st.st_mtime_ns)).encode())
    return h.hexdigest()

fp = fingerprint()
if os.path.exists(STAMP) and open(STAMP).read() == fp and os.path.exists(CFG) and os.path.isdir(GEN):
    print('android_res: up to date'); sys.exit(0)
if not shutil.which('aapt'): sys.exit('aapt not found: apt-get install -y aapt')
os.makedirs(OUT, exist_ok=True)
libs = unpack(os.path.join(T, 'aar-files', 'main'), os.path.join(T, 'classes'))
unpack(os.path.join(T, 'aar-files', 'test'), os.path.join(T, 'test-classes'))
lib_res = [os.path.join(d, 'res') for d in libs if os.path.isdir(os.path.join(d, 'res'))]
patch_res(lib_res)
pkgs = []
for d in libs:
    if os.path.exists(os.path.join(d, 'R.txt')) and os.path.getsize(os.path.join(d, 'R.txt')):
        p = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read()).group(1)
        if p != app_pkg and p not in pkgs: pkgs.append(p)
shutil.rmtree(GEN, ignore_errors=True); os.makedirs(GEN)
apk = os.path.join(OUT, 'resources.ap_')
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', MANIFEST,
       '-I', framework_apk(), '-J', GEN, '-F', apk, '--custom-package', app_pkg]
for r in [MAIN_RES] + lib_res:                                   # first -S wins, the rest are overlays
    if os.path.isdir(r): cmd += ['-S', r]
for a in [ASSETS] + [os.path.join(d, 'assets') for d in libs]:
    if os.path.isdir(a): cmd += ['-A', a]
r = subprocess.run(cmd)
if r.returncode: sys.exit('aapt failed (%d)' % r.returncode)
# app R without aapt's javadoc; each library package gets a copy (= aapt --extra-packages, 8s faster)
app_r = os.path.join(GEN, *app_pkg.split('.'), 'R.java')
src = re.sub(r'/\*.*?\*/\s*', '', open(app_r, encoding='utf-8').read(), flags=re.S)
open(app_r, 'w', encoding='utf-8').write(src)
for p in pkgs:
    d = os.path.join(GEN, *p.split('.')); os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w', encoding='utf-8').write(src.replace('package %s;' % app_pkg, 'package %s;' % p, 1))
os.makedirs(os.path.dirname(CFG), exist_ok=True)
with open(CFG, 'w') as f:
    f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_custom_package=%s\n'
            % (apk, MANIFEST, ASSETS, app_pkg))
open(STAMP, 'w').write(fp)
print('android_res: %d AARs, %d R packages, %.1fs' % (len(libs), len(pkgs) + 1, time.time() - t0))
