#!/usr/bin/env python3
"""Makes the AARs' res/ folders readable by Debian's aapt (aapt1, framework API 29).

Usage: fixres.py FRAMEWORK_RES OUT_DIR RES_DIR...   (RES_DIRs in aapt's priority order, the app's first)
Each library RES_DIR is copied to OUT_DIR/<n> with these aapt2-only forms rewritten:
  <id name=x/> -> <item type="id" name=x/>; <macro> values put in place of @macro/ references;
  an attr that an earlier folder already defines loses its format (aapt1 rejects a second definition);
  a styleable's repeated attr is dropped; framework attrs newer than API 29 become local `android_x` attrs
  in styleables (so the libraries' R.styleable fields keep their names) and are dropped from styles.
Prints the OUT_DIR folders, one a line, in the same order.
"""
import os, re, shutil, subprocess, sys
import xml.etree.ElementTree as ET

framework, out, dirs = sys.argv[1], sys.argv[2], sys.argv[3:]
dump = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout
known = set(re.findall(r'android:attr/(\w+)', dump))
defined = set()      # attrs with a format, across folders
newer = {}           # android attrs newer than the framework: local name -> True
ANY = 'reference|string|color|dimension|boolean|integer|float|fraction|enum|flags'


def attr_defines(a):
    return a.get('format') is not None or len(a) > 0


def fix_values(path, macros, first):
    text = open(path, encoding='utf-8').read()
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    root = ET.fromstring(text.encode('utf-8'))
    changed = False
    for el in list(root):
        if el.tag == 'id':
            el.tag = 'item'; el.set('type', 'id'); el.text = None; changed = True
        elif el.tag == 'dimen' and (el.text or '').strip().endswith('%'):
            el.tag = 'item'; el.set('type', 'dimen'); el.set('format', 'fraction'); changed = True
        elif el.tag == 'macro':
            root.remove(el); changed = True
        elif el.tag == 'attr':
            n = el.get('name')
            if attr_defines(el):
                if n in defined and not first:
                    root.remove(el); changed = True
                defined.add(n)
        elif el.tag == 'declare-styleable':
            seen = set()
            for a in list(el):
                if a.tag != 'attr':
                    continue
                n = a.get('name')
                if n in seen:
                    el.remove(a); changed = True; continue
                seen.add(n)
                if n.startswith('android:'):
                    if a.get('format') is not None or len(a):
                        a.attrib.pop('format', None)
                        for c in list(a):
                            a.remove(c)
                        changed = True
                    if n[8:] not in known:
                        a.set('name', 'android_' + n[8:]); newer['android_' + n[8:]] = True
                        a.attrib.pop('format', None)
                        for c in list(a):
                            a.remove(c)
                        changed = True
                elif attr_defines(a):
                    if n in defined and not first:
                        a.attrib.pop('format', None)
                        for c in list(a):
                            a.remove(c)
                        changed = True
                    defined.add(n)
        elif el.tag == 'style':
            for it in list(el):
                n = it.get('name', '')
                if n.startswith('android:') and n[8:] not in known:
                    el.remove(it); changed = True
    if changed:
        ET.ElementTree(root).write(path, encoding='utf-8', xml_declaration=True)


def fix_xml_file(path):
    text = open(path, encoding='utf-8').read()
    new = re.sub(r'"@id/', '"@+id/', text)
    new = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known else '', new)
    if new != text:
        open(path, 'w', encoding='utf-8').write(new)


if os.path.isdir(out):
    shutil.rmtree(out)
result = []
for i, d in enumerate(dirs):
    first = i == 0
    if first:
        target = d
    else:
        target = os.path.join(out, '%02d' % i)
        shutil.copytree(d, target)
    macros = {}
    for sub in sorted(os.listdir(target)):
        if sub.startswith('values'):
            for f in os.listdir(os.path.join(target, sub)):
                if f.endswith('.xml'):
                    for m in re.finditer(r'<macro name="([\w.]+)">([^<]*)</macro>', open(os.path.join(target, sub, f), encoding='utf-8').read()):
                        macros[m.group(1)] = m.group(2).strip()
    for sub in sorted(os.listdir(target)):
        v = re.search(r'-v(\d+)', sub)
        if not first and v and int(v.group(1)) > 29:
            shutil.rmtree(os.path.join(target, sub)); continue
        for f in sorted(os.listdir(os.path.join(target, sub))):
            p = os.path.join(target, sub, f)
            if not p.endswith('.xml'):
                continue
            if first:
                # the app's own values take part in the duplicate check, unchanged
                if sub.startswith('values'):
                    for m in re.finditer(r'<attr name="([\w:]+)"[^>]*format=', open(p, encoding='utf-8').read()):
                        defined.add(m.group(1))
                continue
            if sub.startswith('values'):
                fix_values(p, macros, first)
            else:
                text = open(p, encoding='utf-8').read()
                if '@macro/' in text:
                    open(p, 'w', encoding='utf-8').write(re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text))
                fix_xml_file(p)
    result.append(target)
if newer:
    os.makedirs(os.path.join(out, 'newer', 'values'), exist_ok=True)
    with open(os.path.join(out, 'newer', 'values', 'attrs.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for n in sorted(newer):
            f.write('    <attr name="%s" format="%s"/>\n' % (n, ANY.replace('|enum|flags', '')))
        f.write('</resources>\n')
    result.append(os.path.join(out, 'newer'))
print('\n'.join(result))
