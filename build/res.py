#!/usr/bin/env python3
"""Run by the pom (generate-sources) from the project root; args: src/main/java files kept out of the build.

1. unpacks each AAR (target/aars.txt) and puts its classes.jar and libs/*.jar into target/classes;
2. packages src/main/res and the AARs' res with Debian's aapt into target/resources.ap_, the ids of
   the given R.java pinned (a generated public.xml), then swaps the type ids of attr and anim (aapt
   wants attr at 0x01, R.java has anim there) in resources.arsc, the compiled XML and R.txt;
3. fails if an id of R.java differs from the packaged one;
4. writes each AAR's R class (its R.txt names, this build's ids) to target/generated-sources/r;
5. writes target/kotlin-sources.txt: the sources of src/main/java for kotlinc, less the excluded ones.
"""
import glob, os, re, shutil, struct, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

T = 'target'
APP_RES = 'src/main/res'
R_JAVA = 'src/main/java/com/example/completecomicsbook/R.java'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ATTR, ANIM = 0x01, 0x02  # aapt's attr type and where anim is pinned; swapped afterwards


def unpack_aars():
    libs = []
    for aar in open(f'{T}/aars.txt').read().split(os.pathsep):
        aar = aar.strip()
        if not aar:
            continue
        d = f'{T}/aar/' + os.path.basename(os.path.dirname(os.path.dirname(aar))) + '-' + os.path.basename(aar)[:-4]
        if not os.path.isdir(d):
            zipfile.ZipFile(aar).extractall(d)
            for f in glob.glob(f'{d}/res/values*/*.xml'):
                s = open(f, encoding='utf-8').read()
                t = re.sub(r'<id name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', s)
                t = re.sub(r'<attr [^>]*name="android:[^>]*>', lambda m: re.sub(r'\s*format="[^"]*"', '', m.group(0)), t)
                if t != s:
                    open(f, 'w', encoding='utf-8').write(t)
        for jar in [f'{d}/classes.jar'] + glob.glob(f'{d}/libs/*.jar'):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(f'{T}/classes', [n for n in z.namelist()
                                                  if n.endswith('.class') and 'module-info' not in n
                                                  or n.startswith('META-INF/') and n.endswith('.kotlin_module')])
        pkg = re.search(r'package="([^"]+)"', open(f'{d}/AndroidManifest.xml').read()).group(1)
        libs.append((d, pkg))
    return libs


def r_java():
    """(type, R name) -> id of the given R.java"""
    out, typ = {}, None
    for line in open(R_JAVA):
        m = re.search(r'class (\w+) \{', line)
        if m:
            typ = m.group(1)
        m = re.search(r'int (\w+) = (\d+);', line)
        if m and typ != 'R':
            out[(typ, m.group(1))] = int(m.group(2))
    return out


def defined(libs):
    """(type, R name) -> resource name, for every resource of the app and the AARs"""
    out = {}
    for f in glob.glob(f'{APP_RES}/*/*'):
        typ = os.path.basename(os.path.dirname(f)).split('-')[0]
        if typ == 'values':
            for e in ET.parse(f).getroot():
                t = {'string-array': 'array', 'integer-array': 'array', 'item': e.get('type')}.get(e.tag, e.tag)
                if e.get('name'):
                    out[(t, e.get('name').replace('.', '_'))] = e.get('name')
        else:
            name = os.path.basename(f).split('.')[0]
            out[(typ, name)] = name
    for d, _ in libs:
        if os.path.exists(f'{d}/R.txt'):
            for line in open(f'{d}/R.txt'):
                p = line.split()
                if len(p) >= 3 and p[1] != 'styleable':
                    out.setdefault((p[1], p[2]), p[2])
    return out


def gen_res(libs, rj, names):
    """a res dir with public.xml (R.java's ids of what exists) and the ids the AARs name with @id/ (some before or without @+id/)"""
    os.makedirs(f'{T}/gen-res/values', exist_ok=True)
    pub = []
    for (typ, n), i in sorted(rj.items()):
        if (typ, n) in names:
            if typ == 'anim':
                i = (i & 0xff00ffff) | ANIM << 16
            pub.append(f'  <public type="{typ}" name="{names[(typ, n)]}" id="0x{i:08x}"/>\n')
    open(f'{T}/gen-res/values/public.xml', 'w').write('<resources>\n' + ''.join(pub) + '</resources>\n')
    used = set()
    for f in glob.glob(f'{T}/aar/*/res/*/*.xml'):
        used |= set(re.findall(r'"@id/([\w.]+)"', open(f, encoding='utf-8').read()))
    ids = ''.join(f'  <item type="id" name="{n}"/>\n' for n in sorted(used))
    open(f'{T}/gen-res/values/ids.xml', 'w').write('<resources>\n' + ids + '</resources>\n')


def aapt(libs):
    res = [f'{d}/res' for d, _ in libs if os.path.isdir(f'{d}/res') and os.listdir(f'{d}/res')]
    cmd = ['aapt', 'package', '-f', '--no-crunch', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml',
           '-I', FRAMEWORK, '-S', f'{T}/gen-res', '-S', APP_RES]
    for r in res:
        cmd += ['-S', r]
    os.makedirs(f'{T}/aapt', exist_ok=True)
    cmd += ['-m', '-J', f'{T}/aapt', '--output-text-symbols', f'{T}/aapt', '-F', f'{T}/resources.ap_']
    subprocess.run(cmd, check=True)


# --- swapping the type ids of attr and anim in the packaged resources ---
def swap(v):
    if v >> 24 == 0x7f and (v >> 16) & 0xff in (ATTR, ANIM):
        return v ^ ((ATTR ^ ANIM) << 16)
    return v


def fix_u32(b, o):
    struct.pack_into('<I', b, o, swap(struct.unpack_from('<I', b, o)[0]))


def fix_value(b, o):  # Res_value: size, res0, dataType, data
    if b[o + 3] in (1, 2, 7, 8):  # reference, attribute, dynamic reference, dynamic attribute
        fix_u32(b, o + 4)


def fix_arsc(b):
    o = struct.unpack_from('<H', b, 2)[0]
    while o < len(b):
        t, hs, size = struct.unpack_from('<HHI', b, o)
        if t == 0x0200:  # package
            pool = o + struct.unpack_from('<I', b, o + 268)[0]
            offs = pool + struct.unpack_from('<H', b, pool + 2)[0]
            a, n = (struct.unpack_from('<I', b, offs + 4 * (k - 1))[0] for k in (ATTR, ANIM))
            struct.pack_into('<I', b, offs + 4 * (ATTR - 1), n)
            struct.pack_into('<I', b, offs + 4 * (ANIM - 1), a)
            c = o + hs
            while c < o + size:
                ct, chs, csize = struct.unpack_from('<HHI', b, c)
                if ct in (0x0201, 0x0202) and b[c + 8] in (ATTR, ANIM):
                    b[c + 8] = ATTR + ANIM - b[c + 8]
                if ct == 0x0201:  # type: entries
                    count, start = struct.unpack_from('<II', b, c + 12)
                    for i in range(count):
                        off = struct.unpack_from('<I', b, c + chs + 4 * i)[0]
                        if off == 0xFFFFFFFF:
                            continue
                        e = c + start + off
                        esize, eflags = struct.unpack_from('<HH', b, e)
                        if eflags & 1:  # a bag: parent, count, then (name, value) pairs
                            fix_u32(b, e + 8)
                            m = e + esize
                            for _ in range(struct.unpack_from('<I', b, e + 12)[0]):
                                fix_u32(b, m)
                                fix_value(b, m + 4)
                                m += 12
                        else:
                            fix_value(b, e + esize)
                c += csize
        o += size


def fix_xml(b):
    o = struct.unpack_from('<H', b, 2)[0]
    while o < len(b):
        t, hs, size = struct.unpack_from('<HHI', b, o)
        if t == 0x0180:  # resource map
            for k in range(o + hs, o + size, 4):
                fix_u32(b, k)
        elif t == 0x0102:  # start element: attributes
            start, asize, count = struct.unpack_from('<HHH', b, o + hs + 8)
            for k in range(count):
                fix_value(b, o + hs + start + k * asize + 12)
        elif t == 0x0104:  # CDATA
            fix_value(b, o + hs + 4)
        o += size


def swap_types():
    ap = f'{T}/resources.ap_'
    with zipfile.ZipFile(ap) as z:
        items = [(i, bytearray(z.read(i))) for i in z.infolist()]
    with zipfile.ZipFile(ap, 'w') as z:
        for i, b in items:
            if i.filename == 'resources.arsc':
                fix_arsc(b)
            elif b[:4] == b'\x03\x00\x08\x00':
                fix_xml(b)
            z.writestr(i.filename, bytes(b), zipfile.ZIP_STORED if i.compress_type == zipfile.ZIP_STORED else zipfile.ZIP_DEFLATED)
    symbols = {}
    for line in open(f'{T}/aapt/R.txt'):
        kind, typ, name, val = line.rstrip('\n').split(' ', 3)
        val = re.sub(r'0x[0-9a-f]{8}', lambda m: '0x%08x' % swap(int(m.group(0), 16)), val)
        if typ == 'attr' or typ == 'anim':
            assert (int(val, 16) >> 16) & 0xff == {'attr': ANIM, 'anim': ATTR}[typ], line
        symbols[(typ, name)] = (kind, val)
    return symbols


def check(rj, symbols):
    bad = [f'{t}/{n}: R.java 0x{i:08x}, packaged {symbols[(t, n)][1]}' for (t, n), i in rj.items()
           if (t, n) in symbols and int(symbols[(t, n)][1], 16) != i]
    if bad:
        sys.exit('R.java ids differ from the packaged resources:\n' + '\n'.join(bad))
    print(f'res.py: {sum((t, n) in symbols for t, n in rj)} ids of R.java match the packaged resources')


def lib_r(libs, symbols):
    classes = {}
    for d, pkg in libs:
        if os.path.exists(f'{d}/R.txt'):
            for line in open(f'{d}/R.txt'):
                p = line.split()
                if len(p) >= 3 and (p[1], p[2]) in symbols:
                    classes.setdefault(pkg, {}).setdefault(p[1], {})[p[2]] = symbols[(p[1], p[2])]
    shutil.rmtree(f'{T}/generated-sources/r', ignore_errors=True)
    for pkg, types in classes.items():
        os.makedirs(f'{T}/generated-sources/r/' + pkg.replace('.', '/'))
        with open(f'{T}/generated-sources/r/' + pkg.replace('.', '/') + '/R.java', 'w') as f:
            f.write(f'package {pkg};\n\npublic final class R {{\n')
            for typ, entries in sorted(types.items()):
                f.write(f'  public static final class {typ} {{\n')
                for n, (kind, val) in sorted(entries.items()):
                    f.write(f'    public static final {kind} {n} = {val};\n')
                f.write('  }\n')
            f.write('}\n')


def kotlin_sources(excluded):
    out = []
    for root, _, files in os.walk('src/main/java'):
        for f in files:
            p = os.path.join(root, f)
            if p.endswith(('.kt', '.java')) and not any(p.endswith('/' + e) for e in excluded):
                out.append(os.path.abspath(p))
    open(f'{T}/kotlin-sources.txt', 'w').write(''.join(f'"{p}"\n' for p in sorted(out)))


if __name__ == '__main__':
    kotlin_sources(' '.join(sys.argv[1:]).split())
    libs = unpack_aars()
    rj = r_java()
    gen_res(libs, rj, defined(libs))
    aapt(libs)
    symbols = swap_types()
    check(rj, symbols)
    lib_r(libs, symbols)
