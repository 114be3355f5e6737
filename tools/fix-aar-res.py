import os, re, shutil, subprocess, sys
aars, out, fw = sys.argv[1:4]
known = set()
for line in subprocess.run(['aapt', 'dump', 'resources', fw], capture_output=True, text=True).stdout.splitlines():
    m = re.match(r'\s*spec resource 0x\w+ android:(\w+)/([\w.]+): flags=0x(\w+)', line)
    if m and int(m.group(3), 16) & 0x40000000: known.add((m.group(1), m.group(2)))
NEW_API = os.environ.get('AAPT_FIX_NEW_API', '1') == '1'
def ok_attr(n): return not NEW_API or ('attr', n) in known
stats = {}
def bump(k): stats[k] = stats.get(k, 0) + 1
REF = re.compile(r'[@?]android:(?:(\w+)/)?([\w.]+)')
def ref_ok(m): return not NEW_API or ((m.group(1) or 'attr'), m.group(2)) in known
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
macros = {}
for aar in sorted(os.listdir(aars)):
    src = os.path.join(aars, aar, 'res')
    for d in (os.listdir(src) if os.path.isdir(src) else []):
        if d.startswith('values'):
            for f in os.listdir(os.path.join(src, d)):
                if f.endswith('.xml'):
                    for m in MACRO.finditer(open(os.path.join(src, d, f), encoding='utf-8').read()): macros[m.group(1)] = m.group(2).strip()
def expand(s):
    if not macros: return s
    s2 = MACRO.sub('', s)
    for _ in range(5):
        s3 = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), s2)
        if s3 == s2: break
        s2 = s3
    return s2
def values_fix(s):
    s = expand(s)
    s = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
    s = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*(-?[\d.]+%p?)\s*</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
    def styleable(m):
        seen = set()
        def one(am):
            name = am.group(1)
            if name in seen: return ''
            seen.add(name)
            if name.startswith('android:') and not ok_attr(name[8:]):
                return f'<attr name="android_{name[8:]}" format="reference|string|integer|float|boolean|color|dimension"/>'
            return am.group(0)
        body = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', m.group(0))
        return re.sub(r'<attr\s+name="([^"]+)"\s*/>', one, body)
    s = re.sub(r'<declare-styleable\b.*?</declare-styleable>', styleable, s, flags=re.S)
    def item(m):
        if m.group(1).startswith('android:') and not ok_attr(m.group(1)[8:]): return ''
        return '' if any(not ref_ok(r) for r in REF.finditer(m.group(0))) else m.group(0)
    s = re.sub(r'<item\s+name="([^"]+)"[^>]*?(?:/>|>.*?</item>)', item, s, flags=re.S)
    return re.sub(r'<(color|dimen|string|integer|bool|drawable)\s+name="[^"]+"[^>]*>[^<]*</\1>',
                  lambda m: '' if any(not ref_ok(r) for r in REF.finditer(m.group(0))) else m.group(0), s)
def xml_fix(s):
    s = re.sub(r'"@id/', '"@+id/', expand(s))
    return re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if ok_attr(m.group(1)) else '', s)
for aar in sorted(os.listdir(aars)):
    src = os.path.join(aars, aar, 'res')
    if not os.path.isdir(src) or not os.listdir(src): continue
    dst = os.path.join(out, aar, 'res'); shutil.rmtree(dst, ignore_errors=True)
    for d in os.listdir(src):
        m = re.search(r'-v(\d+)(?:-|$)', d)
        if NEW_API and m and int(m.group(1)) > 29: continue
        os.makedirs(os.path.join(dst, d), exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            sp, dp = os.path.join(src, d, f), os.path.join(dst, d, f)
            if not f.endswith('.xml'): shutil.copy(sp, dp); continue
            s = open(sp, encoding='utf-8').read()
            open(dp, 'w', encoding='utf-8').write(values_fix(s) if d.startswith('values') else xml_fix(s))
