#!/usr/bin/env python3
"""Writes src/main/res/layout/*.xml: one plain layout per view-binding class (root of the binding's
root type, each looked-up view stacked under it) and one per line of tools/layouts.txt (layouts the
code inflates without a binding). Run from the repository root; rerun after changing bindings."""
import glob, os, re

SRC = 'src/main/java/com/fenvavex/jiemeng/databinding/'
OUT = 'src/main/res/layout/'
FRAMEWORK = ('android.widget.', 'android.view.', 'android.webkit.')
LINEAR = {'LinearLayout', 'ShapeLinearLayout', 'RadioGroup', 'LinearLayoutCompat'}
CONSTRAINT = {'ConstraintLayout', 'ShapeConstraintLayout', 'MotionLayout'}
RELATIVE = {'RelativeLayout', 'ShapeRelativeLayout'}
HELPERS = {'Group', 'Barrier', 'Guideline', 'Flow'}
names = {}  # simple class name -> name as written in XML


def strip(s):
    return re.sub(r'//[^\n]*|/\*.*?\*/', '', s, flags=re.S)


def parse_binding(path):
    s = strip(open(path).read())
    imports = {}  # this file's simple names: two views may share one (CropView)
    for fq in re.findall(r'^import\s+([\w.]+);', s, re.M):
        simple = fq.rsplit('.', 1)[1]
        names[simple] = simple if fq.startswith(FRAMEWORK) else fq
        imports[simple] = fq
    layout = re.search(r'R\.layout\.(\w+)', s).group(1)
    root = re.search(r'public\s+([\w.]+)\s+getRoot\(\)', s).group(1)
    kids, local = [], {}
    for m in re.finditer(r'findViewById\(\s*([\w.]+)\s*\)', s):
        arg = m.group(1)
        if arg == 'id':
            arg = re.findall(r'\bid\s*=\s*(R\.id\.\w+|\d+)\s*;', s[:m.start()])[-1]
        stmt = s[:m.start()].rsplit(';', 1)[-1].rsplit('{', 1)[-1]
        t = re.match(r'\s*(?:final\s+)?([\w.]+)\s+(\w+)\s*=\s*(?:\(\s*[\w.]+\s*\)\s*)?\w+\.$', stmt)
        ident = 'imageView' if arg == '2131297003' else arg[5:]  # the one numeric id: public.xml
        local[t.group(2)] = ident
        kids.append([ident, imports.get(t.group(1), t.group(1))])
    for cls, var in re.findall(r'(\w+)Binding\s+\w+\s*=\s*\1Binding\.bind\((\w+)\)', s):
        for k in kids:
            if k[0] == local[var]:
                k[1] = '@' + cls
    return layout, root, kids, os.path.basename(path)[:-12]


def tag(cls):  # as written in XML: framework views by simple name
    return cls.rsplit('.', 1)[1] if cls.startswith(FRAMEWORK) else names.get(cls, cls)


def element(cls, ident, extra=''):
    if cls.startswith('@'):
        return ('<include layout="@layout/%s" android:id="@+id/%s" android:layout_width="wrap_content"'
                ' android:layout_height="wrap_content"%s/>' % (cls[1:], ident, extra))
    return ('<%s android:id="@+id/%s" android:layout_width="wrap_content"'
            ' android:layout_height="wrap_content"%s/>' % (tag(cls), ident, extra))


def children(parent, kids):
    out, prev, seen = [], None, set()
    for ident, cls in kids:
        if ident in seen:
            continue
        seen.add(ident)
        extra = ''
        if prev and parent in CONSTRAINT:
            extra = ' app:layout_constraintTop_toBottomOf="@id/%s"' % prev
        elif prev and parent in RELATIVE:
            extra = ' android:layout_below="@id/%s"' % prev
        out.append(element(cls, ident, extra))
        if cls.rsplit('.', 1)[-1] not in HELPERS:
            prev = ident
    return out


def write(layout, root, kids, full):
    size = ('match_parent', 'match_parent' if full else 'wrap_content')
    head = '<%s xmlns:android="http://schemas.android.com/apk/res/android"' % names.get(root, root)
    head += ''.join(' android:id="@+id/%s"' % i for i, c in kids if c == 'root')
    kids = [k for k in kids if k[1] != 'root']
    if root in CONSTRAINT or any(c.rsplit('.', 1)[-1] in HELPERS for _, c in kids):
        head += ' xmlns:app="http://schemas.android.com/apk/res-auto"'
    head += ' android:layout_width="%s" android:layout_height="%s"' % size
    if not kids:
        lines = [head + '/>']
    elif root in LINEAR | CONSTRAINT | RELATIVE:
        lines = [head + (' android:orientation="vertical"' if root in LINEAR else '') + '>']
        lines += children(root, kids) + ['</%s>' % names.get(root, root)]
    else:  # single-child containers (scroll views, refresh layouts, frames): one vertical box
        box = 'ConstraintLayout' if any(c.rsplit('.', 1)[-1] in HELPERS for _, c in kids) else 'LinearLayout'
        lines = [head + '>', '<%s android:layout_width="match_parent" android:layout_height="wrap_content"%s>'
                 % (names.get(box, box), '' if box != 'LinearLayout' else ' android:orientation="vertical"')]
        lines += children(box, kids) + ['</%s>' % names.get(box, box), '</%s>' % names.get(root, root)]
    with open(OUT + layout + '.xml', 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n' + '\n'.join(lines) + '\n')


def main():
    os.makedirs(OUT, exist_ok=True)
    parsed = [parse_binding(p) for p in sorted(glob.glob(SRC + '*Binding.java'))]
    of = {cls: layout for layout, _, _, cls in parsed}  # binding class -> its layout
    specs = [(layout, root, [[i, '@' + of.get(c[1:], re.sub(r'(?<!^)([A-Z])', r'_\1', c[1:]).lower())
                              if c.startswith('@') else c] for i, c in kids]) for layout, root, kids, _ in parsed]
    names.update((n, n) for n in ('View', 'TextView', 'ImageView', 'Button', 'EditText', 'FrameLayout',
                                  'LinearLayout', 'RelativeLayout', 'CheckBox', 'SeekBar', 'ProgressBar'))
    for line in open('tools/layouts.txt'):
        if line.strip() and not line.startswith('#'):
            layout, root, *rest = line.split()
            kids = [k.split(':') for k in rest]
            if root == '+':  # more views (or the root's id) for a binding's layout that code also looks up
                next(k for l, _, k in specs if l == layout).extend(kids)
            else:
                specs.append((layout, root, kids))
    made = {layout for layout, _, _ in specs}
    for layout, root, kids in specs:
        for _, cls in kids:
            if cls.startswith('@') and cls[1:] not in made:
                raise SystemExit('%s: included layout %s is missing' % (layout, cls[1:]))
            if not cls.startswith('@') and cls not in names and '.' not in cls and cls != 'root':
                raise SystemExit('%s: unknown view class %s' % (layout, cls))
        write(layout, root, kids, layout.startswith(('activity', 'fragment', 'acticity')))
    print(len(specs), 'layouts')


main()
