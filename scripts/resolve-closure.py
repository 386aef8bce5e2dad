#!/usr/bin/env python3
"""Resolves scripts/android-roots.txt to a flat dependency list, taking the highest requested version of each
module as Gradle does, and prints it (or, with -w, writes it into pom.xml between the closure markers).

Maven cannot resolve these libraries transitively itself: many AAR POMs name AAR dependencies without <type>aar</type>,
and androidx POMs pin siblings with exact ranges that conflict. So every module is listed with a * exclusion."""
import os, re, sys, urllib.request
import xml.etree.ElementTree as ET

REPO = "https://repo.maven.apache.org/maven2"
CACHE = os.path.expanduser("~/.m2/repository")
SKIP = {"org.json:json", "com.squareup.okio:okio", "com.google.dagger:dagger-lint-aar", "com.google.guava:listenablefuture"}
NS = "{http://maven.apache.org/POM/4.0.0}"
HERE = os.path.dirname(os.path.abspath(__file__))


def pom_text(g, a, v):
    path = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
    local = os.path.join(CACHE, path)
    if not os.path.exists(local):
        os.makedirs(os.path.dirname(local), exist_ok=True)
        try:
            with urllib.request.urlopen(f"{REPO}/{path}", timeout=30) as r:
                data = r.read()
        except OSError as e:
            sys.exit(f"NOT SERVED: {g}:{a}:{v} ({e})")
        with open(local, "wb") as f:
            f.write(data)
    with open(local, encoding="utf-8") as f:
        return re.sub(r'\sxmlns="[^"]+"', "", f.read(), count=1)


def vkey(v):
    return [(0, int(p), "") if p.isdigit() else (-1, 0, p) for p in re.split(r"[.\-]", v)]


class Pom:
    def __init__(self, g, a, v):
        root = ET.fromstring(pom_text(g, a, v))
        self.props, self.managed = {}, {}
        parent = root.find("parent")
        if parent is not None:
            p = Pom(parent.findtext("groupId"), parent.findtext("artifactId"), parent.findtext("version"))
            self.props.update(p.props)
            self.managed.update(p.managed)
        self.props.update({"project.version": v, "project.groupId": g, "version": v})
        for e in root.findall("properties/*"):
            self.props[e.tag] = (e.text or "").strip()
        self.packaging = self.sub(root.findtext("packaging") or "jar")
        for d in root.findall("dependencyManagement/dependencies/dependency"):
            self.managed[f"{self.sub(d.findtext('groupId'))}:{self.sub(d.findtext('artifactId'))}"] = self.sub(d.findtext("version") or "")
        self.deps = []
        for d in root.findall("dependencies/dependency"):
            if (d.findtext("scope") or "compile") not in ("compile", "runtime") or (d.findtext("optional") or "") == "true":
                continue
            ga = f"{self.sub(d.findtext('groupId'))}:{self.sub(d.findtext('artifactId'))}"
            ver = self.sub(d.findtext("version") or self.managed.get(ga, ""))
            self.deps.append((ga, ver.strip("[]()").split(",")[0]))

    def sub(self, s):
        for _ in range(5):
            s = re.sub(r"\$\{([^}]+)\}", lambda m: self.props.get(m.group(1), m.group(0)), s)
        return s.strip()


def resolve(roots):
    chosen = dict(roots)
    while True:
        wanted, seen, todo = dict(roots), set(), [(ga, None) for ga in roots]
        while todo:
            ga, _ = todo.pop()
            v = chosen[ga]
            if (ga, v) in seen:
                continue
            seen.add((ga, v))
            for dga, dv in Pom(*ga.split(":"), v).deps:
                if dga in SKIP or not dv:
                    continue
                if dga not in wanted or vkey(dv) > vkey(wanted[dga]):
                    wanted[dga] = dv
                chosen.setdefault(dga, dv)
                if vkey(wanted[dga]) > vkey(chosen[dga]):
                    chosen[dga] = wanted[dga]
                todo.append((dga, None))
        stdlib = wanted.get("org.jetbrains.kotlin:kotlin-stdlib")
        for k in ("org.jetbrains.kotlin:kotlin-stdlib-jdk7", "org.jetbrains.kotlin:kotlin-stdlib-jdk8"):
            if k in wanted and stdlib:
                wanted[k] = stdlib
        if wanted == chosen:
            return wanted
        chosen = wanted


def main():
    roots = {}
    for line in open(os.path.join(HERE, "android-roots.txt")):
        line = line.strip()
        if line and not line.startswith("#"):
            g, a, v = line.split(":")
            roots[f"{g}:{a}"] = v
    out = []
    for ga, v in sorted(resolve(roots).items()):
        g, a = ga.split(":")
        packaging = Pom(g, a, v).packaging
        t = "<type>aar</type>" if packaging == "aar" else ""
        out.append(f"        <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}"
                   "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    text = "\n".join(out)
    if "-w" in sys.argv:
        pom = os.path.join(HERE, "..", "pom.xml")
        s = open(pom).read()
        s = re.sub(r"(<!-- closure:begin -->).*?(\n\s*<!-- closure:end -->)", lambda m: m.group(1) + "\n" + text + m.group(2), s, flags=re.S)
        open(pom, "w").write(s)
        print(f"{len(out)} modules written to pom.xml")
    else:
        print(text)


if __name__ == "__main__":
    main()
