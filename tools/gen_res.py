#!/usr/bin/env python3
"""Writes the generated part of src/main/res (run from the repository root, after gen_layouts.py):
a solid-colour 16x16 PNG for each R.mipmap / image R.drawable the app code names (colour from the
name's hash, so things and states differ), a plain XML shape for each shape_* / bg_* drawable
(colour from the hex in its name where it has one), values/ids.xml for ids the code names that no
layout declares, and values/public.xml keeping the numeric ids the code uses."""
import glob, hashlib, os, re, struct, zlib

RES = 'src/main/res/'
LIBRARY_R = ('import com.aliyun.player.alivcplayerexpand.R;', 'import com.bin.david.calendar.R;')
PUBLIC = {('id', 'imageView'): 0x7f0902eb}  # 2131297003 in ActivityVipDetailsWith{New,NoPayed}Binding


def png(path, rgb):
    raw = b''.join(b'\0' + bytes(rgb) * 16 for _ in range(16))
    chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d))
    with open(path, 'wb') as f:
        f.write(b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', 16, 16, 8, 2, 0, 0, 0))
                + chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))


def shape(path, name):
    hexes = re.findall(r'(?<![0-9a-f])([0-9a-f]{8}|[0-9a-f]{6})(?![0-9a-f])', name)
    colour = '#' + (hexes[-1] if hexes else hashlib.md5(name.encode()).hexdigest()[:6])
    radius = re.search(r'(?:corners|_)(\d+)(?:dp)?(?:_|$)', name)
    corners = '<corners android:radius="%sdp"/>' % radius.group(1) if radius else ''
    with open(path, 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<shape xmlns:android="http://schemas.android.com/'
                'apk/res/android"><solid android:color="%s"/>%s</shape>\n' % (colour, corners))


def main():
    refs = {}
    for p in glob.glob('src/main/java/**/*.*', recursive=True):
        s = open(p).read()
        if any(i in s for i in LIBRARY_R):
            continue
        for t, n in re.findall(r'(?<![\w.])(?:com\.fenvavex\.jiemeng\.)?R\.(\w+)\.(\w+)', s):
            refs.setdefault(t, set()).add(n)
    for kind in ('mipmap', 'drawable'):
        os.makedirs(RES + kind, exist_ok=True)
        for n in sorted(refs.get(kind, ())):
            if re.match(r'(shape|bg|item)_', n):
                shape(RES + kind + '/' + n + '.xml', n)
            else:
                png(RES + kind + '/' + n + '.png', hashlib.md5(n.encode()).digest()[:3])
    declared = set()
    for p in glob.glob(RES + 'layout/*.xml'):
        declared |= set(re.findall(r'@\+id/(\w+)', open(p).read()))
    extra = sorted(refs.get('id', set()) - declared | {n for t, n in PUBLIC if t == 'id'})  # aapt: public ids need <item>
    with open(RES + 'values/ids.xml', 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s</resources>\n'
                % ''.join('<item type="id" name="%s"/>\n' % n for n in extra))
    with open(RES + 'values/public.xml', 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s</resources>\n' % ''.join(
            '<public type="%s" name="%s" id="0x%08x"/>\n' % (t, n, v) for (t, n), v in PUBLIC.items()))
    print(len(refs.get('mipmap', ())), 'mipmaps,', len(refs.get('drawable', ())), 'drawables,', len(extra), 'extra ids')


main()
