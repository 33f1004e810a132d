#!/usr/bin/env python3
"""Rewrites support-library class names to their AndroidX names inside .class files (what the
Android build's Jetifier does for old AARs), e.g. for adapterdelegates3, built against
android.support.v7 RecyclerView. Usage: jetify.py DIR... (rewrites every .class below, in place)."""
import os, struct, sys

MAP = [
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
    ('android/support/v7/recyclerview/extensions/', 'androidx/recyclerview/widget/'),
    ('android/support/v7/util/', 'androidx/recyclerview/widget/'),
    ('android/support/v4/util/SparseArrayCompat', 'androidx/collection/SparseArrayCompat'),
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/v4/app/Fragment', 'androidx/fragment/app/Fragment'),
    ('android/support/v7/widget/Toolbar', 'androidx/appcompat/widget/Toolbar'),
    ('android/support/v7/widget/AppCompat', 'androidx/appcompat/widget/AppCompat'),
    ('android/support/v7/app/', 'androidx/appcompat/app/'),
    ('android/support/v4/content/LocalBroadcastManager', 'androidx/localbroadcastmanager/content/LocalBroadcastManager'),
    ('android/support/v4/content/', 'androidx/core/content/'),
    ('android/support/v4/graphics/', 'androidx/core/graphics/'),
    ('android/support/design/widget/TextInputLayout', 'com/google/android/material/textfield/TextInputLayout'),
]

def rewrite(data):
    if data[:4] != b'\xca\xfe\xba\xbe':
        return None
    count = struct.unpack('>H', data[8:10])[0]
    out = bytearray(data[:10]); i = 10; changed = False; idx = 1
    while idx < count:
        tag = data[i]
        if tag == 1:
            n = struct.unpack('>H', data[i+1:i+3])[0]
            s = data[i+3:i+3+n]
            tb = s
            for a, b in MAP:
                tb = tb.replace(a.encode(), b.encode())
            if tb != s: changed = True
            out += b'\x01' + struct.pack('>H', len(tb)) + tb; i += 3 + n
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}[tag]
            out += data[i:i+1+size]; i += 1 + size
            if tag in (5, 6): idx += 1
        idx += 1
    out += data[i:]
    return bytes(out) if changed else None

for root in sys.argv[1:]:
    for dp, _, files in os.walk(root):
        for f in files:
            if f.endswith('.class'):
                p = os.path.join(dp, f)
                new = rewrite(open(p, 'rb').read())
                if new is not None:
                    open(p, 'wb').write(new)
