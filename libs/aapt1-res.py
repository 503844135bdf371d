#!/usr/bin/env python3
"""Rewrites the libraries' res files in place into the forms that Debian's aapt (version 1) reads: folders for
Android 11 and later go (the framework it links against is Android 10); <id name=".."/> becomes
<item type="id" name=".."/>; each <macro> is dropped and its uses (@macro/NAME) take its value; an android: attr
that a declare-styleable names with a format loses the format, and one of Android 11 or later is dropped; an attr named twice in one declare-styleable is
kept once; a dimen given in percent becomes a fraction item; a layout's @id/NAME becomes @+id/NAME."""
import pathlib, re, shutil, sys

# android: attrs of Android 11 and later that the libraries' styleables name.
LATER_ATTRS = ['lStar']


def dedupe(styleable):
    seen, out = set(), []
    for line in styleable.group(0).split('\n'):
        a = re.search(r'<attr name="([^"]+)"\s*/>', line)
        if a and a.group(1) in seen:
            continue
        if a:
            seen.add(a.group(1))
        out.append(line)
    return '\n'.join(out)


for folder in pathlib.Path(sys.argv[1]).glob('*/res/*-v3[0-9]*'):
    shutil.rmtree(folder)

for lib in pathlib.Path(sys.argv[1]).glob('*/res'):
    macros = {}
    for values in lib.glob('values*/*.xml'):
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', values.read_text(encoding='utf-8')))
    for path in lib.glob('*/*.xml'):
        text = path.read_text(encoding='utf-8')
        new = text
        for _ in range(3):
            new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
        if path.parent.name.startswith('values'):
            new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', new)
            new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', new)
            new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', new)
            new = re.sub(r'\s*<attr name="android:(?:%s)"\s*/>' % '|'.join(LATER_ATTRS), '', new)
            new = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, new, flags=re.S)
        else:
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            path.write_text(new, encoding='utf-8')
