#!/usr/bin/env python3
"""Copies a library's res folder for Debian's aapt2 (API 29 tools): leaves out the folders qualified -v30 or higher
(alternatives for newer devices that name API 31+ framework resources) and expands <macro> definitions, which
this aapt2 does not know. Usage: prepare-res.py SRC DEST"""
import os, re, shutil, sys

src, dest = sys.argv[1], sys.argv[2]
folders = [f for f in sorted(os.listdir(src))
           if not any(int(m) >= 30 for m in re.findall(r"-v(\d+)(?=-|$)", f))]
macros = {}
for f in folders:
    if f.startswith("values"):
        for name in os.listdir(os.path.join(src, f)):
            text = open(os.path.join(src, f, name), encoding="utf-8").read()
            for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S):
                macros[m.group(1)] = m.group(2).strip()


def expand(text):
    for _ in range(5):
        text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
    return re.sub(r'\s*<macro name="[^"]+">.*?</macro>', "", text, flags=re.S)


for f in folders:
    os.makedirs(os.path.join(dest, f))
    for name in os.listdir(os.path.join(src, f)):
        s, d = os.path.join(src, f, name), os.path.join(dest, f, name)
        if name.endswith(".xml"):
            with open(s, encoding="utf-8") as fh:
                text = fh.read()
            with open(d, "w", encoding="utf-8") as fh:
                fh.write(expand(text) if macros else text)
        else:
            shutil.copyfile(s, d)
