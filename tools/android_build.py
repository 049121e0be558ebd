#!/usr/bin/env python3
"""The Android steps of the Maven build (run in generate-sources from the project root).

1. Unzips the classes of every AAR (target/aars, target/aars-test) onto the class path.
2. Links src/main/res with every AAR's res through Debian's aapt into target/app.ap_ (with
   src/main/assets). res/values/public.xml, made here from the R classes in src, gives every
   resource that those R classes name exactly the id they give it. aapt 1 insists on attr being
   type 1, where the R classes put another type: public.xml swaps the two types, and the linked
   apk gets them swapped back (swap_types).
3. Writes the R class of each library package that has none in src, with the linked ids.
4. Writes the test config that Robolectric reads (manifest and resource apk).
"""
import argparse, glob, os, re, shutil, struct, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.getcwd()
TARGET = os.path.join(ROOT, 'target')
SRC = os.path.join(ROOT, 'src', 'main', 'java')
RES = os.path.join(ROOT, 'src', 'main', 'res')
ASSETS = os.path.join(ROOT, 'src', 'main', 'assets')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
VALUE_TYPES = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'bool': 'bool', 'integer': 'integer',
               'fraction': 'fraction', 'drawable': 'drawable', 'style': 'style', 'attr': 'attr', 'plurals': 'plurals',
               'array': 'array', 'string-array': 'array', 'integer-array': 'array'}


def fresh(path):
    shutil.rmtree(path, ignore_errors=True)
    os.makedirs(path)
    return path


def unzip_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        jars = [n for n in z.namelist() if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]
        for jar in jars:
            tmp = os.path.join(TARGET, 'tmp.jar')
            with open(tmp, 'wb') as f:
                f.write(z.read(jar))
            with zipfile.ZipFile(tmp) as j:
                j.extractall(dest, [n for n in j.namelist() if not n.endswith('/') and not n.startswith('META-INF/MANIFEST')])
            os.remove(tmp)


def rewrite_values(text):
    """The two rewrites aapt 1 needs for these libraries' values."""
    text = re.sub(r'<id(\s[^>]*?)\s*/>', r'<item type="id"\1/>', text)
    text = re.sub(r'<id(\s[^>]*?)>\s*</id>', r'<item type="id"\1/>', text)
    return re.sub(r'<attr\b[^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)


def extract_aar(aar, out):
    """Extracts res (rewritten) and returns (package, R.txt names) of one AAR."""
    name = os.path.splitext(os.path.basename(aar))[0]
    with zipfile.ZipFile(aar) as z:
        package = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
        rtxt = z.read('R.txt').decode() if 'R.txt' in z.namelist() else ''
        res = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
        resdir = os.path.join(out, name) if res else None
        for n in res:
            path = os.path.join(out, name, n[4:])
            os.makedirs(os.path.dirname(path), exist_ok=True)
            data = z.read(n)
            if n.split('/')[1].startswith('values') and n.endswith('.xml'):
                data = rewrite_values(data.decode('utf-8')).encode('utf-8')
            with open(path, 'wb') as f:
                f.write(data)
    return package, resdir, rtxt


def r_classes():
    """(type, field) -> id from every R class kept in src, and the packages of those classes."""
    ids, owners, packages = {}, {}, set()
    for path in glob.glob(os.path.join(SRC, '**', 'R.java'), recursive=True):
        kind = None
        for line in open(path, encoding='utf-8'):
            m = re.search(r'static final class (\w+)', line)
            if m:
                kind = m.group(1)
                continue
            m = re.search(r'\bint (\w+) ?= ?(0x[0-9a-fA-F]+);', line)
            if m and kind and kind != 'styleable':
                key, value = (kind, m.group(1)), int(m.group(2), 16)
                if ids.get(key, value) != value:
                    sys.exit(f'{kind}/{m.group(1)}: {hex(ids[key])} in {owners[key]}, {hex(value)} in {path}')
                ids[key], owners[key] = value, path
        packages.add(re.search(r'^package ([\w.]+);', open(path, encoding='utf-8').read(), re.M).group(1))
    return ids, packages


def declared(resdirs):
    """Every (type, name) the res folders define."""
    found = set()
    for resdir in resdirs:
        for sub in sorted(os.listdir(resdir)):
            kind = sub.split('-')[0]
            for path in glob.glob(os.path.join(resdir, sub, '*')):
                base = os.path.basename(path)
                if kind != 'values':
                    found.add((kind, base.split('.')[0]))
                if not base.endswith('.xml'):
                    continue
                text = open(path, encoding='utf-8', errors='replace').read()
                found.update(('id', i) for i in re.findall(r'@\+id/([\w.]+)', text))
                if kind == 'values':
                    found.update(values_entries(path))
    return found


def values_entries(path):
    try:
        root = ET.parse(path).getroot()
    except ET.ParseError:
        return
    for el in root:
        name, tag = el.get('name'), el.tag
        if not name:
            continue
        if tag == 'item':
            if el.get('type'):
                yield el.get('type'), name
        elif tag == 'declare-styleable':
            for attr in el.iter('attr'):
                if not attr.get('name', '').startswith('android:'):
                    if attr.get('format') or len(attr):
                        yield 'attr', attr.get('name')
                    yield from (('id', v.get('name')) for v in attr if v.tag in ('enum', 'flag'))
        elif tag in VALUE_TYPES and not name.startswith('android:'):
            yield VALUE_TYPES[tag], name
            if tag == 'attr':
                yield from (('id', v.get('name')) for v in el if v.tag in ('enum', 'flag'))


def public_xml(ids, resdirs, out, swap):
    """Pins the id of each resource an R class in src names (with attr as type 1)."""
    by_field = {}
    for kind, name in declared(resdirs):
        by_field.setdefault((kind, name.replace('.', '_')), set()).add(name)
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    for (kind, field), value in sorted(ids.items(), key=lambda kv: kv[1]):
        for name in sorted(by_field.get((kind, field), ())):
            lines.append(f'    <public type="{kind}" name="{name}" id="{hex(swap(value))}"/>')
            if kind == 'id':  # aapt 1 reads public.xml before the layouts' @+id
                lines.append(f'    <item type="id" name="{name}"/>')
    lines.append('</resources>')
    os.makedirs(os.path.join(out, 'values'), exist_ok=True)
    with open(os.path.join(out, 'values', 'public.xml'), 'w') as f:
        f.write('\n'.join(lines) + '\n')


def type_swap(ids):
    """The id mapping that exchanges the R classes' attr type with type 1 (and back)."""
    attr = next((v >> 16 & 0xff for (k, _), v in ids.items() if k == 'attr'), 1)
    pair = {1: attr, attr: 1}
    return lambda v: (v & 0xff00ffff) | pair[v >> 16 & 0xff] << 16 if v >> 24 == 0x7f and (v >> 16 & 0xff) in pair else v


def swap_chunks(data, swap, pos, end):
    """Rewrites, in place, every package-local reference in the resource chunks of data[pos:end]."""
    while pos < end:
        kind, header, size = struct.unpack_from('<HHI', data, pos)
        if kind in (0x0002, 0x0003, 0x0200):  # table, xml tree, package: descend
            if kind == 0x0200:  # the type names: type 1's and its partner's trade places
                strings = pos + struct.unpack_from('<I', data, pos + 268)[0]
                first = strings + struct.unpack_from('<H', data, strings + 2)[0]
                other = first + 4 * ((swap(0x7f010000) >> 16 & 0xff) - 1)
                if other < first + 4 * struct.unpack_from('<I', data, strings + 8)[0]:
                    data[first:first + 4], data[other:other + 4] = data[other:other + 4], data[first:first + 4]
            swap_chunks(data, swap, pos + header, pos + size)
        elif kind == 0x0180:  # xml resource map
            for at in range(pos + header, pos + size, 4):
                struct.pack_into('<I', data, at, swap(struct.unpack_from('<I', data, at)[0]))
        elif kind == 0x0102:  # xml start element: attribute values
            start, step, count = struct.unpack_from('<HHH', data, pos + header + 8)
            for i in range(count):
                swap_value(data, swap, pos + header + start + i * step + 12)
        elif kind in (0x0201, 0x0202):  # type, type spec
            type_id = data[pos + 8]
            data[pos + 8] = swap(0x7f000000 | type_id << 16) >> 16 & 0xff
            if kind == 0x0201:
                count, entries = struct.unpack_from('<II', data, pos + 12)
                for i in range(count):
                    offset = struct.unpack_from('<I', data, pos + header + 4 * i)[0]
                    if offset != 0xffffffff:
                        swap_entry(data, swap, pos + entries + offset)
        pos += size


def swap_value(data, swap, at):
    if data[at + 3] in (0x01, 0x02, 0x07, 0x08):  # reference, attribute, dynamic reference/attribute
        struct.pack_into('<I', data, at + 4, swap(struct.unpack_from('<I', data, at + 4)[0]))


def swap_entry(data, swap, at):
    size, flags = struct.unpack_from('<HH', data, at)
    if not flags & 0x0001:
        swap_value(data, swap, at + size)
        return
    parent, count = struct.unpack_from('<II', data, at + 8)
    struct.pack_into('<I', data, at + 8, swap(parent))
    for i in range(count):
        item = at + size + 12 * i
        struct.pack_into('<I', data, item, swap(struct.unpack_from('<I', data, item)[0]))
        swap_value(data, swap, item + 4)


def swap_types(apk, swap):
    """Gives the linked apk the R classes' type ids (see type_swap)."""
    tmp = apk + '.tmp'
    with zipfile.ZipFile(apk) as src, zipfile.ZipFile(tmp, 'w') as out:
        for info in src.infolist():
            data = bytearray(src.read(info))
            if info.filename == 'resources.arsc' or data[:4] == b'\x03\x00\x08\x00':
                swap_chunks(data, swap, 0, len(data))
            out.writestr(info, bytes(data))
    os.replace(tmp, apk)


def parse_rtxt(text, swap=lambda v: v):
    rows = {}
    for line in text.splitlines():
        m = re.match(r'(int(?:\[\])?) (\w+) (\w+) (.*)', line)
        if m:
            value = re.sub(r'0x[0-9a-f]{8}', lambda h: '0x%08x' % swap(int(h.group(0), 16)), m.group(4))
            rows[(m.group(2), m.group(3))] = (m.group(1), value)
    return rows


def write_r(package, names, linked, out):
    classes = {}
    for kind, name in names:
        if (kind, name) in linked:
            classes.setdefault(kind, []).append((name,) + linked[(kind, name)])
    path = os.path.join(out, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write(f'package {package};\n\npublic final class R {{\n')
        for kind in sorted(classes):
            f.write(f'  public static final class {kind} {{\n')
            for name, jtype, value in sorted(classes[kind]):
                value = value.replace('{', '{ ').replace('}', ' }') if jtype == 'int[]' else value
                f.write(f'    public static final {jtype} {name} = {value};\n')
            f.write('  }\n')
        f.write('}\n')


def main():
    args = argparse.ArgumentParser()
    args.add_argument('--framework', required=True)
    args.add_argument('--extra-packages', default='')
    opts = args.parse_args()

    classes, test_classes = os.path.join(TARGET, 'classes'), os.path.join(TARGET, 'test-classes')
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    aar_res = fresh(os.path.join(TARGET, 'aar-res'))
    libraries = []
    for aar in sorted(glob.glob(os.path.join(TARGET, 'aars', '*.aar'))):
        unzip_classes(aar, classes)
        libraries.append(extract_aar(aar, aar_res))
    for aar in sorted(glob.glob(os.path.join(TARGET, 'aars-test', '*.aar'))):
        unzip_classes(aar, test_classes)

    ids, src_packages = r_classes()
    lib_res = [resdir for _, resdir, _ in libraries if resdir]
    own_res = [RES] if os.path.isdir(RES) else []
    public = fresh(os.path.join(TARGET, 'public-res'))
    swap = type_swap(ids)
    public_xml(ids, own_res, public, swap)

    symbols = fresh(os.path.join(TARGET, 'symbols'))
    cmd = ['aapt', 'package', '-f', '--no-crunch', '--auto-add-overlay', '-M', MANIFEST, '-I', opts.framework,
           '-S', public] + [a for d in own_res + lib_res for a in ('-S', d)]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    cmd += ['-m', '-J', fresh(os.path.join(TARGET, 'aapt-r')), '--output-text-symbols', symbols,
            '-F', os.path.join(TARGET, 'app.ap_')]
    subprocess.run(cmd, check=True)
    swap_types(os.path.join(TARGET, 'app.ap_'), swap)

    linked = parse_rtxt(open(os.path.join(symbols, 'R.txt')).read(), swap)
    gen = fresh(os.path.join(TARGET, 'generated-sources', 'r'))
    done = set(src_packages)
    for package, _, rtxt in libraries:
        if package not in done and rtxt:
            write_r(package, parse_rtxt(rtxt).keys(), linked, gen)
            done.add(package)
    for package in filter(None, opts.extra_packages.split(',')):
        if package not in done:
            write_r(package, linked.keys(), linked, gen)

    config = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={MANIFEST}\nandroid_resource_apk={os.path.join(TARGET, "app.ap_")}\n')


if __name__ == '__main__':
    main()
