#!/usr/bin/env python3
"""Stage res dirs so Debian's aapt 1 (Android 10) accepts them.
  sanitize.py libs LIBDIR           -> LIBDIR/staged/<name>/res + LIBDIR/aars-staged.txt
  sanitize.py app SRC_RES DST_RES   -> staged copy of the app's res/
Fixes applied (each one an aapt 1 error met on androidx/material AARs or on app res):
  values*/ : <id name=x/> -> <item type="id" name=x/>   ('Found tag id where item is expected')
             format= dropped on <attr name="android:..."> in declare-styleable ('Attribute ... has already been defined')
             <dimen>30%</dimen> -> <item type="dimen" format="fraction"> ('Fraction types not allowed')
             <macro name=x>v</macro> removed, every @macro/x replaced by v ('Found tag macro where item is expected')
  other    : "@id/x" -> "@+id/x"   (aapt 1 cannot forward-reference an id that a later @+id defines)
  app only : res/navigation/*.xml -> res/xml/*.xml, @navigation/ -> @xml/ (aapt 1 has no navigation type;
             link.sh adds R.navigation aliases)"""
import os, re, shutil, sys
ID_RE = re.compile(r'<id\s+name="([^"]+)"\s*(?:/>|>\s*</id>)')
ID_RE2 = re.compile(r'<id\s+name="([^"]+)"\s*>([^<]*)</id>')
AATTR_RE = re.compile(r'(<attr\s+)(?:format="[^"]*"\s+)?(name="android:[^"]+")(?:\s+format="[^"]*")?(\s*/>)')
FWD_RE = re.compile(r'"@id/')
FRAC_DIMEN = re.compile(r'<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>')  # aapt 1: 'Fraction types not allowed'
PLAIN_DIMEN = re.compile(r'<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+)\s*</dimen>')  # aapt 1: 'Integer types not allowed'
MACRO_DEF = re.compile(r'<macro\s+name="([^"]+)"\s*>([^<]*)</macro>\s*\n?')
MACRO_REF = re.compile(r'@macro/([A-Za-z0-9_.]+)')
MACROS = {}

def collect_macros(dst):
    # aapt 1 knows no <macro> (an aapt 2 compile-time alias): remember them, drop them, expand @macro/x later
    for root, _, files in os.walk(dst):
        if not os.path.basename(root).startswith('values'): continue
        for f in files:
            if f.endswith('.xml'):
                def grab(s):
                    for n, v in MACRO_DEF.findall(s): MACROS[n] = v.strip()
                    return MACRO_DEF.sub('', s)
                rw(os.path.join(root, f), grab)

def expand_macros(dst):
    def sub(s):
        for _ in range(10):
            n = MACRO_REF.sub(lambda m: MACROS.get(m.group(1), m.group(0)), s)
            if n == s: break
            s = n
        return s
    for root, _, files in os.walk(dst):
        for f in files:
            if f.endswith('.xml'): rw(os.path.join(root, f), sub)

def rw(p, fn):
    s = open(p, encoding='utf-8', errors='surrogateescape').read(); o = fn(s)
    if o != s: open(p, 'w', encoding='utf-8', errors='surrogateescape').write(o)

def fix_values(s):
    s = ID_RE.sub(r'<item type="id" name="\1"/>', s)
    s = ID_RE2.sub(r'<item type="id" name="\1">\2</item>', s)
    s = FRAC_DIMEN.sub(r'<item type="dimen" name="\1" format="fraction">\2</item>', s)
    s = PLAIN_DIMEN.sub(r'<item type="dimen" name="\1" format="float">\2</item>', s)
    return AATTR_RE.sub(r'\1\2\3', s)

def fix_tree(dst, nav=False):
    for root, _, files in os.walk(dst):
        values = os.path.basename(root).startswith('values')
        for f in files:
            if not f.endswith('.xml'): continue
            p = os.path.join(root, f)
            if values: rw(p, fix_values)
            else:
                rw(p, lambda s: FWD_RE.sub('"@+id/', s))
            if nav: rw(p, lambda s: s.replace('@navigation/', '@xml/'))

if sys.argv[1] == 'libs':
    L = os.path.abspath(sys.argv[2]); out = os.path.join(L, 'staged'); shutil.rmtree(out, ignore_errors=True)
    lines = []; dsts = []
    for line in open(os.path.join(L, 'aars.txt')):
        pkg, d = line.split(); src = os.path.join(d, 'res')
        if not os.path.isdir(src): lines.append(f'{pkg} {d}\n'); continue
        name = os.path.basename(d); dst = os.path.join(out, name, 'res')
        shutil.copytree(src, dst); fix_tree(dst); collect_macros(dst); dsts.append(dst)
        lines.append(f'{pkg} {os.path.join(out, name)}\n')
    if MACROS:
        for dst in dsts: expand_macros(dst)
    open(os.path.join(L, 'macros.txt'), 'w').write(''.join(f'{k}\t{v}\n' for k, v in sorted(MACROS.items())))
    open(os.path.join(L, 'aars-staged.txt'), 'w').writelines(lines)
else:
    src, dst = sys.argv[2], sys.argv[3]
    shutil.rmtree(dst, ignore_errors=True); shutil.copytree(src, dst)
    navs = []
    nd = os.path.join(dst, 'navigation')
    if os.path.isdir(nd):
        os.makedirs(os.path.join(dst, 'xml'), exist_ok=True)
        for f in sorted(os.listdir(nd)):
            if os.path.exists(os.path.join(dst, 'xml', f)): sys.exit(f'navigation/{f} clashes with xml/{f}')
            shutil.move(os.path.join(nd, f), os.path.join(dst, 'xml', f)); navs.append(f[:-4])
        os.rmdir(nd)
    fix_tree(dst, nav=bool(navs))
    if len(sys.argv) > 4:  # macros of the libraries, for @macro/ refs in the app
        for line in open(sys.argv[4]):
            k, v = line.rstrip('\n').split('\t'); MACROS[k] = v
    collect_macros(dst)
    if MACROS: expand_macros(dst)
    open(os.path.join(os.path.dirname(dst), 'navigation.txt'), 'w').write(''.join(n + '\n' for n in navs))
