#!/usr/bin/env python3
"""Writes the layout XML of every data-bound layout, in the tagged form that its *BindingImpl reads.

There is no data-binding compiler in this build, so the layouts are written in the form that the
compiler would have produced from the <layout> sources: the root carries android:tag="layout/<name>_0",
views found by id (sViewsWithIds) carry that id, views bound without an id carry android:tag="binding_N"
(N = their index in mapBindings), <include>s stand for the included layouts (sIncludes, in that order,
under the view whose index they name), and every view is of the type that the Impl casts it to.
All other views sit flat under the root (inside one plain container when the root takes one child).

Usage: python3 tools/gen-bound-layouts.py [--dry-run]   (from the repository root or anywhere)
Writes src/main/res/layout/<name>.xml for every *BindingImpl.java under src/main/java; a file of that
name is overwritten unless it contains the marker <!-- refined by hand --> (then it is kept, and checked:
its root tag, binding_N tags, ids, view types and includes must be those the Impl reads; problems are
printed and make the exit status 1). Prints one line per layout written.
"""
import os
import re
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
OUT = os.path.join(ROOT, 'src', 'main', 'res', 'layout')

# Cast types that cannot be inflated as written (abstract), mapped to a plain concrete type.
CONCRETE = {
    'android.view.ViewGroup': 'android.widget.FrameLayout',
    'android.widget.CompoundButton': 'android.widget.CheckBox',
    'android.widget.AbsListView': 'android.widget.ListView',
    'android.widget.AbsSeekBar': 'android.widget.SeekBar',
    'android.widget.AdapterView': 'android.widget.ListView',
    'android.view.SurfaceView': 'android.view.SurfaceView',
}
# Roots that hold only one child: the other views go into one LinearLayout inside them.
SINGLE_CHILD = {
    'android.widget.ScrollView', 'android.widget.HorizontalScrollView', 'androidx.core.widget.NestedScrollView',
    'androidx.swiperefreshlayout.widget.SwipeRefreshLayout', 'com.facebook.shimmer.ShimmerFrameLayout',
}
# A layout file that contains this marker was refined by its part's owner: it is left as it is.
KEEP_MARK = '<!-- refined by hand -->'
# Extra attributes of a layout's root that its callers need (e.g. a bottom sheet's behavior).
ROOT_ATTRS = {
    'bottom_sheet_welcome': 'app:layout_behavior="com.google.android.material.bottomsheet.BottomSheetBehavior"',
}
# Layouts used as list rows or small pieces although their names don't say so: root height wraps.
WRAP_ROOTS = {'empty_layout', 'error_layout', 'cards_layout', 'business_accounts_layout', 'checkout_layout',
              'available_payment_types_list', 'bottom_sheet_welcome', 'floating_map_notification',
              'credit_card_add', 'credit_card_regular', 'telrotra_cash_regular', 'telrotra_cash_field',
              'telrotra_cash_header', 'layout_pre_ride_error', 'view_bubble_message'}
# Views that show other content (lists, pages, fragment hosts) fill the space that is left.
FILL_TYPES = ('ViewPager', 'ViewPager2', 'RecyclerView', 'WebView', 'MapView', 'ScrollView')
# Types that can take child views in XML.
NOT_PARENTS = ('RecyclerView', 'ViewPager', 'ViewPager2', 'ListView', 'GridView', 'Spinner', 'WebView',
               'TextInputEditText', 'MapView', 'TabLayout')


def camel_to_snake(name):
    return re.sub(r'(?<=[a-z0-9])([A-Z])', r'_\1', name).lower()


def read(path):
    with open(path, encoding='utf-8') as f:
        return f.read()


def imports_of(text, pkg):
    imps = {}
    for fqn in re.findall(r'^import\s+([\w.]+)\s*;', text, re.M):
        imps[fqn.rsplit('.', 1)[1]] = fqn
    return imps


def resolve(t, imps, pkg):
    t = t.strip()
    if t in imps:
        return imps[t]
    if '.' in t:
        head = t.split('.')[0]
        if head in imps:  # Outer.Inner through an imported Outer
            return imps[head] + t[len(head):]
        return t
    if os.path.exists(os.path.join(SRC, pkg.replace('.', '/'), t + '.java')):
        return pkg + '.' + t
    if t == 'View':
        return 'android.view.View'
    return pkg + '.' + t


def layout_name(impl_path, cls):
    base = impl_path[:-len('Impl.java')] + '.java'
    if os.path.exists(base):
        m = re.search(r'R\.layout\.(\w+)', read(base))
        if m:
            return m.group(1)
    return camel_to_snake(cls[:-len('Binding')])


def parse_impl(path):
    text = read(path)
    pkg = re.search(r'^package\s+([\w.]+)\s*;', text, re.M).group(1)
    imps = imports_of(text, pkg)
    cls = os.path.basename(path)[:-len('Impl.java')]
    m = re.search(r'mapBindings\(\s*bindingComponent\s*,\s*root\s*,\s*(\d+)', text)
    if not m:
        raise ValueError('no mapBindings call')
    count = int(m.group(1))
    merge = re.search(r'\(\s*@Nullable\s+[\w.]*DataBindingComponent\s+bindingComponent\s*,\s*@NonNull\s+View\[\]', text) is not None
    ids = {}
    for rid, idx in re.findall(r'sViewsWithIds\.put\(\s*[\w.]*R\.id\.(\w+)\s*,\s*(\d+)\s*\)', text):
        ids[int(idx)] = rid
    includes = []  # (parent, index, layout) in declared order
    for parent, names, idxs in re.findall(
            r'setIncludes\(\s*(\d+)\s*,\s*new String\[\]\s*\{([^}]*)\}\s*,\s*new int\[\]\s*\{([^}]*)\}', text):
        names = re.findall(r'"(\w+)"', names)
        idxs = [int(x) for x in re.findall(r'\d+', idxs)]
        for n, i in zip(names, idxs):
            includes.append((int(parent), i, n))
    types = {}
    for t, idx in re.findall(r'\(\s*([\w.$]+)\s*\)\s*bindings\[(\d+)\]', text):
        types.setdefault(int(idx), resolve(t, imps, pkg))
    return dict(cls=cls, pkg=pkg, count=count, merge=merge, ids=ids, includes=includes, types=types,
                layout=layout_name(path, cls), fields=fields_by_index(path, text, cls))


def fields_by_index(impl_path, text, cls):
    """Index -> field name of the abstract binding, from the order of the super(...) arguments."""
    m = re.search(r'super\(\s*bindingComponent\s*,\s*root(?:\[0\])?\s*,\s*\d+(.*?)\);', text, re.S)
    base = impl_path[:-len('Impl.java')] + '.java'
    if not m or not os.path.exists(base):
        return {}
    order = [int(x) for x in re.findall(r'bindings\[(\d+)\]', m.group(1))]
    b = re.sub(r'/\*.*?\*/', '', read(base), flags=re.S)
    b = re.sub(r'//[^\n]*', '', b)
    c = re.search(r'protected\s+%s\s*\(\s*Object\s+\w+\s*,\s*View\s+\w+\s*,\s*int\s+\w+(.*?)\)\s*\{' % cls, b, re.S)
    if not c:
        return {}
    names = [p.strip().split()[-1] for p in c.group(1).split(',') if p.strip()]
    return dict(zip(order, names)) if len(names) == len(order) else {}


def xml_tag(t):
    t = CONCRETE.get(t, t)
    pkg, _, simple = t.rpartition('.')
    if pkg in ('android.widget', 'android.view', 'android.webkit') and simple != 'View' or t == 'android.view.View':
        return simple, None
    parts = t.split('.')
    # Nested class (Outer.Inner): inflate through <view class="pkg.Outer$Inner">.
    for k in range(1, len(parts) - 1):
        if parts[k][:1].isupper():
            return 'view', '.'.join(parts[:k + 1]) + '$' + '$'.join(parts[k + 1:])
    return t, None


def can_parent(t):
    return not t.split('.')[-1].endswith(NOT_PARENTS) and t.split('.')[-1] not in (
        'View', 'TextView', 'ImageView', 'Button', 'EditText', 'Guideline', 'Barrier', 'Space', 'ProgressBar',
        'CheckBox', 'Switch', 'SeekBar', 'RadioButton')


def attrs_for(t, rest):
    s = t.split('.')[-1]
    extra = ''
    if s == 'Guideline':
        extra = ' android:orientation="vertical" app:layout_constraintGuide_begin="0dp"'
    elif s in ('LinearLayout',):
        extra = ' android:orientation="vertical"'
    elif s == 'NavigationView':  # a drawer, not the DrawerLayout's content
        extra = ' android:layout_gravity="start"'
    return rest + extra


def render(info, layouts_by_name):
    name = info['layout']
    count = info['count']
    types = info['types']
    inc_index = dict((i, (p, n)) for p, i, n in info['includes'])
    root_t = types.get(0, 'android.widget.FrameLayout')
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             '<!-- Generated by tools/gen-bound-layouts.py from %s.%sImpl: the tagged form of a bound layout. -->'
             % (info['pkg'], info['cls'])]
    ns = ' xmlns:android="http://schemas.android.com/apk/res/android" xmlns:app="http://schemas.android.com/apk/res-auto"'
    item = name.startswith('item_') or '_item' in name or name in WRAP_ROOTS or name.startswith('view_')
    root_h = 'wrap_content' if item else 'match_parent'
    root_simple = root_t.split('.')[-1]

    def fills(idx, t):
        simple = t.split('.')[-1]
        rid = info['ids'].get(idx, '')
        return simple.endswith(FILL_TYPES) or (simple in ('FrameLayout', 'FragmentContainerView') and
                                              re.search(r'container|content', rid) is not None)

    def view_line(idx, indent, t, children=None, root=False, first_ns=False, parent_linear=False):
        tag, klass = xml_tag(t)
        a = ''
        if first_ns:
            a += ns
        if klass:
            a += ' class="%s"' % klass
        if root:
            a += ' android:layout_width="match_parent" android:layout_height="%s"' % root_h
        elif fills(idx, t):
            if parent_linear:
                a += ' android:layout_width="match_parent" android:layout_height="0dp" android:layout_weight="1"'
            else:
                a += ' android:layout_width="match_parent" android:layout_height="match_parent"'
        else:
            a += ' android:layout_width="match_parent" android:layout_height="wrap_content"'
        if idx == 0:
            if idx in info['fields']:
                a += ' android:id="@+id/%s"' % camel_to_snake(info['fields'][idx])
            a += ' android:tag="layout/%s_0"' % name
        elif idx in info['ids']:
            a += ' android:id="@+id/%s"' % info['ids'][idx]
        else:
            # A bound view that is also a field of the binding had an id too (the field is named after it).
            if idx in info['fields']:
                a += ' android:id="@+id/%s"' % camel_to_snake(info['fields'][idx])
            a += ' android:tag="binding_%d"' % idx
        a = attrs_for(t, a)
        if root and name in ROOT_ATTRS:
            a += ' ' + ROOT_ATTRS[name]
        if children:
            return ['%s<%s%s>' % (indent, tag, a)] + children + ['%s</%s>' % (indent, tag)]
        return ['%s<%s%s />' % (indent, tag, a)]

    def include_line(idx, indent, layout):
        a = ' layout="@layout/%s"' % layout
        # The include's id is the one its field is named after (the included root keeps its tag).
        if idx in info['fields']:
            a += ' android:id="@+id/%s"' % camel_to_snake(info['fields'][idx])
        return ['%s<include%s />' % (indent, a)]

    # includes grouped by parent, in declared order
    inc_children = {}
    for p, i, n in info['includes']:
        inc_children.setdefault(p, []).append((i, n))

    def children_of(idx, indent):
        out = []
        for i, n in inc_children.get(idx, []):
            out += include_line(i, indent, n)
        return out

    body = []
    indent = '    '
    for idx in range(1, count):
        if idx in inc_index:
            continue
        if idx not in types:
            continue
        t = types[idx]
        ch = children_of(idx, indent + '    ')
        if ch and not can_parent(t):
            raise ValueError('%s: include parent %d (%s) cannot hold children' % (name, idx, t))
        body += view_line(idx, indent, t, ch, parent_linear=root_simple == 'LinearLayout' or root_t in SINGLE_CHILD)
    root_incs = children_of(0, indent)
    # includes under root first keep their relative order; views follow
    body = root_incs + body
    if info['merge']:
        inner = [('    ' + l) for l in body]
        lines += ['<merge%s>' % ns] + view_line(0, '    ', root_t, inner, root=True) + ['</merge>']
        return '\n'.join(lines) + '\n'
    if body and root_t in SINGLE_CHILD:
        inner = ['    ' + l for l in body]
        body = ['    <LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content"'
                ' android:orientation="vertical">'] + inner + ['    </LinearLayout>']
    if body and not can_parent(root_t):
        raise ValueError('%s: root %s cannot hold children' % (name, root_t))
    lines += view_line(0, '', root_t, body, root=True, first_ns=True)
    return '\n'.join(lines) + '\n'


ANDROID_NS = '{http://schemas.android.com/apk/res/android}'


def check_kept(info, path):
    """Problems of a hand-refined layout against its Impl: root tag, ids, binding_N tags, view types, includes."""
    import xml.etree.ElementTree as ET
    problems = []
    try:
        root = ET.parse(path).getroot()
    except ET.ParseError as e:
        return ['not well-formed: %s' % e]
    by_tag, by_id, incs = {}, {}, []
    for el in root.iter():
        tag = el.get(ANDROID_NS + 'tag')
        vid = (el.get(ANDROID_NS + 'id') or '').split('/')[-1]
        cls = el.get('class') if el.tag == 'view' else el.tag
        if el.tag == 'include':
            incs.append(((el.get('layout') or '').split('/')[-1]))
        if tag:
            by_tag[tag] = cls
        if vid:
            by_id[vid] = cls

    def same(t, cls):
        t = CONCRETE.get(t, t)
        return cls in (t, t.split('.')[-1]) or cls.replace('$', '.') == t
    rt = by_tag.get('layout/%s_0' % info['layout'])
    if rt is None:
        problems.append('no view with android:tag="layout/%s_0"' % info['layout'])
    elif 0 in info['types'] and not same(info['types'][0], rt):
        problems.append('root is %s, Impl casts %s' % (rt, info['types'][0]))
    inc_idx = set(i for _, i, _ in info['includes'])
    for idx in range(1, info['count']):
        if idx in inc_idx or idx not in info['types']:
            continue
        t = info['types'][idx]
        if idx in info['ids']:
            cls = by_id.get(info['ids'][idx])
            what = 'id %s' % info['ids'][idx]
        else:
            cls = by_tag.get('binding_%d' % idx)
            what = 'tag binding_%d' % idx
        if cls is None:
            problems.append('missing view with %s (%s)' % (what, t))
        elif not same(t, cls):
            problems.append('%s is %s, Impl casts %s' % (what, cls, t))
    want = [n for _, _, n in info['includes']]
    if [n for n in incs if n in want] != want:
        problems.append('includes %s, Impl expects %s in this order' % (incs, want))
    return problems


def main():
    dry = '--dry-run' in sys.argv
    impls = []
    for d, _, files in os.walk(SRC):
        for f in files:
            if f.endswith('BindingImpl.java'):
                impls.append(os.path.join(d, f))
    impls.sort()
    os.makedirs(OUT, exist_ok=True)
    infos = []
    bad = 0
    for p in impls:
        try:
            infos.append(parse_impl(p))
        except Exception as e:  # report and go on
            print('SKIP %s: %s' % (os.path.relpath(p, ROOT), e), file=sys.stderr)
            bad += 1
    by_name = dict((i['layout'], i) for i in infos)
    for info in infos:
        try:
            xml = render(info, by_name)
        except Exception as e:
            print('SKIP %s: %s' % (info['layout'], e), file=sys.stderr)
            bad += 1
            continue
        path = os.path.join(OUT, info['layout'] + '.xml')
        if os.path.exists(path) and KEEP_MARK in read(path):
            problems = check_kept(info, path)
            print('%s kept (refined by hand)%s' % (os.path.relpath(path, ROOT), '' if not problems else ': ' + '; '.join(problems)))
            if problems:
                bad += 1
            continue
        if not dry:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(xml)
        print('%s <- %s.%sImpl' % (os.path.relpath(path, ROOT), info['pkg'], info['cls']))
    return 1 if bad else 0


if __name__ == '__main__':
    sys.exit(main())
