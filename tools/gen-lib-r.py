import os, re, sys
final_txt, aars, out, skip = sys.argv[1], sys.argv[2], sys.argv[3], set(filter(None, sys.argv[4].split(',')))
final = {}
for line in open(final_txt):
    kind, typ, name, val = line.rstrip('\n').split(' ', 3); final[(typ, name)] = (kind, val)
pkgs, missing = {}, 0
for aar in sorted(os.listdir(aars)):
    man, rtxt = os.path.join(aars, aar, 'AndroidManifest.xml'), os.path.join(aars, aar, 'R.txt')
    if not os.path.exists(man) or not os.path.exists(rtxt): continue
    m = re.search(r'package="([^"]+)"', open(man).read())
    if not m or m.group(1) in skip: continue
    syms = pkgs.setdefault(m.group(1), {})
    for line in open(rtxt):
        p = line.rstrip('\n').split(' ', 3)
        if len(p) < 4 or (p[1], p[2]) in syms: continue
        kind, typ, name, _ = p
        if (typ, name) in final: kind, val = final[(typ, name)]
        else: missing += 1; val = '{ }' if kind == 'int[]' else '0'
        syms[(typ, name)] = (kind, val)
for pkg, syms in pkgs.items():
    if not syms: continue
    d = os.path.join(out, *pkg.split('.')); os.makedirs(d, exist_ok=True)
    types = {}
    for (typ, name), (kind, val) in syms.items(): types.setdefault(typ, []).append(f'    public static final {kind} {name} = {val};')
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write(f'package {pkg};\n\npublic final class R {{\n')
        for typ, fields in types.items(): f.write(f'  public static final class {typ} {{\n' + '\n'.join(fields) + '\n  }\n')
        f.write('}\n')
print(f'gen-lib-r: {sum(1 for s in pkgs.values() if s)} library R classes, {missing} symbols absent from the final table (0 / empty)')
