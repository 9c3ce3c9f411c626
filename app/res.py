#!/usr/bin/env python3
"""Packages the app's resources with Debian's aapt (v1), as the build's generate-sources step.

usage: res.py SRC_MAIN AAR_DIR OUT
  SRC_MAIN  src/main (AndroidManifest.xml, res/, assets/, java/.../R.java)
  AAR_DIR   android-libs/target/aar (one folder per AAR: res/, AndroidManifest.xml)
  OUT       output folder: r/ (R classes of the app and every library package), resources.ap_

aapt v1 predates some of what the AARs' res holds, so their res is copied first with those parts
rewritten: <id>/<macro> tags, attrs newer than framework-res.apk (API 29), duplicated styleable
entries, and resource folders for API levels above 29. The ids in the app's R.java keep their
values through a public.xml written from it into a copy of src/main/res.
"""
import os, re, shutil, subprocess, sys

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# aapt v1 needs attr as the first type (0x01); the given R has anim there, so anim takes the free
# 0x02 and attr 0x01, each entry keeping its number. Every other type keeps its ids as R.java has them.
MOVED_TYPES = {'attr': 0x01, 'anim': 0x02}


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x0101[0-9a-f]+ android:attr/(\w+)', out))


def api_level(folder):
    m = re.search(r'-v(\d+)$', folder)
    return int(m.group(1)) if m else 0


def sanitize_values(text, known, macros, renamed):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    text = re.sub(r'<attr format="[^"]*" name="(android:\w+)"\s*/>', r'<attr name="\1"/>', text)
    text = re.sub(r'(<dimen name="[^"]+">\d+)%</dimen>', r'\1dp</dimen>', text)  # aapt1: no fraction dimens
    # A styleable entry naming a framework attr this aapt doesn't know becomes an attr of its own,
    # android_X, so the library's R keeps its field (Styleable_android_X) and index; it never
    # holds a value. Style items setting such attrs are dropped.
    def rename(m):
        if m.group(1) in known:
            return m.group(0)
        renamed.add('android_' + m.group(1))
        return m.group(0).replace('android:', 'android_')
    text = re.sub(r'\s*<attr name="android:(\w+)"\s*/>', rename, text)
    text = re.sub(r'\s*<item name="android:(\w+)">[^<]*</item>',
                  lambda m: m.group(0) if m.group(1) in known else '', text)

    def dedupe(m):
        seen, lines = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr name="([^"]+)"\s*/>', line)
            if a and a.group(1) in seen:
                continue
            if a:
                seen.add(a.group(1))
            lines.append(line)
        return '\n'.join(lines)
    return re.sub(r'<declare-styleable[\s\S]*?</declare-styleable>', dedupe, text)


def sanitize_xml(text, known, macros):
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    text = text.replace('"@id/', '"@+id/')
    return re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known else '', text)


def copy_library_res(src, dst, known, macros, renamed):
    for folder in sorted(os.listdir(src)):
        if api_level(folder) > 29:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, name), os.path.join(dst, folder, name)
            if not name.endswith('.xml'):
                shutil.copyfile(s, d)
                continue
            text = open(s, encoding='utf-8').read()
            text = sanitize_values(text, known, macros, renamed) if folder.startswith('values') else sanitize_xml(text, known, macros)
            open(d, 'w', encoding='utf-8').write(text)


def public_xml(java_dir, res_dir):
    """One <public> per field of the given R (R.java, and any R.N.java piece beside it)."""
    defined_styles = {}
    for root, _, files in os.walk(res_dir):
        for f in files:
            if f.endswith('.xml') and os.path.basename(root).startswith('values'):
                for n in re.findall(r'<style name="([^"]+)"', open(os.path.join(root, f), encoding='utf-8').read()):
                    defined_styles[n.replace('.', '_')] = n
    entries = []
    for f in sorted(os.listdir(java_dir)):
        if not re.fullmatch(r'R(\.\d+)?\.java', f):
            continue
        kind = None
        for line in open(os.path.join(java_dir, f), encoding='utf-8'):
            c = re.search(r'public static final class (\w+)', line)
            if c:
                kind = c.group(1)
                continue
            v = re.search(r'public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
            if v and kind and kind != 'styleable':
                name = defined_styles.get(v.group(1), v.group(1)) if kind == 'style' else v.group(1)
                value = int(v.group(2), 0)
                if kind in MOVED_TYPES:
                    value = (value & 0xff00ffff) | (MOVED_TYPES[kind] << 16)
                entries.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, value))
    os.makedirs(os.path.join(res_dir, 'values'), exist_ok=True)
    with open(os.path.join(res_dir, 'values', 'public.xml'), 'w', encoding='utf-8') as out:
        out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(entries))


def main(src_main, aar_dir, out):
    known = framework_attrs()
    shutil.rmtree(out, ignore_errors=True)
    lib_res, packages = [], []
    macros, renamed = {}, set()
    for lib in sorted(os.listdir(aar_dir)):
        values = os.path.join(aar_dir, lib, 'res', 'values', 'values.xml')
        if os.path.exists(values):
            macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(values, encoding='utf-8').read()))
    for lib in sorted(os.listdir(aar_dir)):
        res = os.path.join(aar_dir, lib, 'res')
        if not os.path.isdir(res):
            continue
        manifest = open(os.path.join(aar_dir, lib, 'AndroidManifest.xml'), encoding='utf-8').read()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        dst = os.path.join(out, 'lib-res', lib)
        copy_library_res(res, dst, known, macros, renamed)
        if os.path.isdir(dst):
            lib_res.append(dst)
    app_res = os.path.join(out, 'app-res')
    shutil.copytree(os.path.join(src_main, 'res'), app_res)
    java_dir = os.path.join(src_main, 'java', 'com', 'example', 'administrator', 'yiqilianyogaapplication')
    public_xml(java_dir, app_res)
    with open(os.path.join(app_res, "values", "aapt1_attrs.xml"), "w", encoding="utf-8") as attrs:
        attrs.write("<resources>\n%s</resources>\n" % "".join(
            '  <attr name="%s" format="reference|string|integer|boolean|color|float|dimension|fraction"/>\n' % a
            for a in sorted(renamed)))
    os.makedirs(os.path.join(out, 'r'))
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
           '-M', os.path.join(src_main, 'AndroidManifest.xml'), '-I', FRAMEWORK,
           '-J', os.path.join(out, 'r'), '-F', os.path.join(out, 'resources.ap_'),
           '--extra-packages', ':'.join(sorted(set(packages))), '-S', app_res]
    for r in lib_res:
        cmd += ['-S', r]
    if os.path.isdir(os.path.join(src_main, 'assets')):
        cmd += ['-A', os.path.join(src_main, 'assets')]
    result = subprocess.run(cmd, capture_output=True, text=True)
    sys.stderr.write(result.stderr)
    return result.returncode


if __name__ == '__main__':
    sys.exit(main(*sys.argv[1:4]))
