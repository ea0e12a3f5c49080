#!/usr/bin/env python3
"""Unpacks the AARs into target/classes, links the app's and the libraries' resources with aapt2 into
target/res/resources.ap_ (keeping the ids of the given R.java), and writes the libraries' R classes."""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
AAR_FILES = os.path.join(TARGET, 'aar-files')
AAR_DIR = os.path.join(TARGET, 'aar')
CLASSES = os.path.join(TARGET, 'classes')
RES_OUT = os.path.join(TARGET, 'res')
LIBRARY_R = os.path.join(TARGET, 'generated-sources', 'library-r')
APP_PACKAGE = 'cn.norrinix.worker_aos'
GIVEN_R = os.path.join(ROOT, 'src/main/java/cn/norrinix/worker_aos/R.java')
FRAMEWORK = sys.argv[1]


def run(*cmd):
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.exit('failed: %s\n%s%s' % (' '.join(cmd), result.stdout, result.stderr))


def unzip_classes(jar):
    with zipfile.ZipFile(jar) as z:
        for entry in z.namelist():
            name = entry.upper()
            if entry.endswith('/') or entry == 'META-INF/MANIFEST.MF' or entry.endswith('module-info.class') \
                    or (name.startswith('META-INF/') and name.endswith(('.SF', '.RSA', '.DSA', '.EC'))):
                continue
            out = os.path.join(CLASSES, entry)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with z.open(entry) as src, open(out, 'wb') as dst:
                shutil.copyfileobj(src, dst)


def unpack_libraries():
    libraries = []
    for aar in sorted(glob.glob(os.path.join(AAR_FILES, '*.aar'))):
        name = os.path.basename(aar)[:-4]
        folder = os.path.join(AAR_DIR, name)
        stamp = os.path.join(folder, '.unpacked')
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
            shutil.rmtree(folder, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(folder)
            open(stamp, 'w').close()
        if not os.path.exists(os.path.join(CLASSES, '.' + name)):
            for jar in [os.path.join(folder, 'classes.jar')] + glob.glob(os.path.join(folder, 'libs', '*.jar')):
                if os.path.exists(jar):
                    unzip_classes(jar)
            os.makedirs(CLASSES, exist_ok=True)
            open(os.path.join(CLASSES, '.' + name), 'w').close()
        manifest = open(os.path.join(folder, 'AndroidManifest.xml'), encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(folder, 'res')
        compiled = None
        if os.path.isdir(res) and any(os.scandir(res)):
            compiled = os.path.join(folder, 'res.zip')
            if not os.path.exists(compiled):
                run('aapt2', 'compile', '--dir', res, '-o', compiled)
        libraries.append((name, package, os.path.join(folder, 'R.txt'), compiled))
    return libraries


def given_ids():
    """(type, field) -> id from the given R.java."""
    ids = {}
    current = None
    for line in open(GIVEN_R, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            current = m.group(1)
            continue
        m = re.match(r'\s*public static final int (\w+) = (\d+);', line)
        if m and current != 'styleable':
            ids[(current, m.group(1))] = int(m.group(2))
    return ids


def emitted_ids(path):
    """(type, name) -> id from aapt2's --emit-ids file."""
    ids = {}
    for line in open(path, encoding='utf-8'):
        m = re.match(r'[\w.]+:(\w+)/(\S+) = 0x([0-9a-f]+)', line.strip())
        if m:
            ids[(m.group(1), m.group(2))] = int(m.group(3), 16)
    return ids


def link(inputs, output, *extra):
    run('aapt2', 'link', '-I', FRAMEWORK, '--manifest', os.path.join(ROOT, 'src/main/AndroidManifest.xml'),
        '--auto-add-overlay', '--no-version-vectors', *[a for path in inputs for a in ('-R', path)], '-o', output, *extra)


def link_resources(libraries):
    os.makedirs(RES_OUT, exist_ok=True)
    app = os.path.join(RES_OUT, 'app.zip')
    if os.path.exists(app):
        os.remove(app)
    run('aapt2', 'compile', '--dir', os.path.join(ROOT, 'src/main/res'), '-o', app)
    inputs = [lib[3] for lib in libraries if lib[3]] + [app]
    first = os.path.join(RES_OUT, 'first-ids.txt')
    link(inputs, os.path.join(RES_OUT, 'first.ap_'), '--emit-ids', first)
    wanted = given_ids()
    names = {(t, n.replace('.', '_')): n for (t, n) in emitted_ids(first)}
    stable = os.path.join(RES_OUT, 'stable-ids.txt')
    with open(stable, 'w') as out:
        for (rtype, field), value in sorted(wanted.items(), key=lambda item: item[1]):
            if (rtype, field) in names:
                out.write('%s:%s/%s = 0x%08x\n' % (APP_PACKAGE, rtype, names[(rtype, field)], value))
    final = os.path.join(RES_OUT, 'final-ids.txt')
    link(inputs, os.path.join(RES_OUT, 'resources.ap_'), '--stable-ids', stable, '--emit-ids', final,
         '--output-text-symbols', os.path.join(RES_OUT, 'R.txt'))
    differing = []
    for (rtype, name), value in emitted_ids(final).items():
        given = wanted.get((rtype, name.replace('.', '_')))
        if given is not None and given != value:
            differing.append('%s/%s: R.java 0x%08x, linked 0x%08x' % (rtype, name, given, value))
    if differing:
        sys.exit('resource ids differ from R.java:\n' + '\n'.join(differing))


def read_symbols(path):
    symbols = {}
    for line in open(path, encoding='utf-8'):
        parts = line.strip().split(' ', 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def write_library_r(libraries):
    table = read_symbols(os.path.join(RES_OUT, 'R.txt'))
    by_package = {}
    for name, package, r_txt, _ in libraries:
        if package != APP_PACKAGE and os.path.exists(r_txt):
            keys = by_package.setdefault(package, set())
            keys.update(key for key in read_symbols(r_txt) if key in table)
    shutil.rmtree(LIBRARY_R, ignore_errors=True)
    for package, keys in by_package.items():
        folder = os.path.join(LIBRARY_R, *package.split('.'))
        os.makedirs(folder, exist_ok=True)
        lines = ['package %s;' % package, 'public final class R {']
        for rtype in sorted({t for t, _ in keys}):
            lines.append('  public static final class %s {' % rtype)
            for t, name in sorted(k for k in keys if k[0] == rtype):
                kind, value = table[(t, name)]
                if kind == 'int[]':
                    value = 'new int[]' + value
                lines.append('    public static final %s %s = %s;' % (kind, name, value))
            lines.append('  }')
        lines.append('}')
        with open(os.path.join(folder, 'R.java'), 'w') as out:
            out.write('\n'.join(lines) + '\n')


libs = unpack_libraries()
link_resources(libs)
write_library_r(libs)
