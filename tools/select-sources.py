# Mirrors the sources that the build compiles (listed in build/sources.txt) into one folder of links.
# A line names a folder or file under src/main/java; '!' before it leaves that path out; '#' starts a comment.
import os, sys
src, listfile, out = sys.argv[1:4]
inc, exc = [], []
for line in open(listfile):
    line = line.split('#', 1)[0].strip()
    if line: (exc if line.startswith('!') else inc).append(line.lstrip('!').strip().strip('/'))
def under(rel, paths): return any(rel == p or rel.startswith(p + '/') for p in paths)
wanted = set()
for p in inc:
    full = os.path.join(src, p)
    if os.path.isfile(full): wanted.add(p); continue
    for root, _, files in os.walk(full):
        for f in files:
            if f.endswith(('.kt', '.java')): wanted.add(os.path.relpath(os.path.join(root, f), src))
wanted = {w for w in wanted if not under(w, exc)}
have = set()
for root, _, files in os.walk(out):
    for f in files: have.add(os.path.relpath(os.path.join(root, f), out))
for f in have - wanted: os.remove(os.path.join(out, f))
for f in sorted(wanted - have):
    os.makedirs(os.path.dirname(os.path.join(out, f)), exist_ok=True)
    os.symlink(os.path.join(src, f), os.path.join(out, f))
print(f'select-sources: {len(wanted)} files from {listfile}')
