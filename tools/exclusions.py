#!/usr/bin/env python3
"""Recomputes app/excluded-sources.txt: the files of src/main/java that don't compile yet, each with its gap.

  python3 tools/exclusions.py [--fresh] [--build-dir DIR]

Compiles the app module (mvn -o -pl app compile, the other modules installed) again and again, and
puts every file that kotlinc or javac reports an error in on the list, until the rest compiles.
Without --fresh it starts from the list as it stands; --fresh starts from an empty list, so files
whose gaps are filled come back in. A developer's tool: the build itself only reads the list.
"""
import os, re, subprocess, sys, collections

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
listfile = os.path.join(top, "app", "excluded-sources.txt")
src = os.path.join(top, "src", "main", "java")
args = sys.argv[1:]
build = os.path.join(top, "app", "target")
if "--build-dir" in args:
    build = os.path.abspath(args[args.index("--build-dir") + 1])

HEADER = """# Files of src/main/java that the build leaves out for now (tools/AndroidTool.java `sources` reads
# this list; tools/exclusions.py recomputes it). Each line: the path, then the gap that keeps it out.
"""

def read():
    out = collections.OrderedDict()
    if os.path.exists(listfile):
        for line in open(listfile, encoding="utf-8"):
            t = line.strip()
            if t and not t.startswith("#"):
                p = t.split(None, 1)
                out[p[0]] = p[1] if len(p) > 1 else ""
    return out

def write(entries):
    with open(listfile, "w", encoding="utf-8") as f:
        f.write(HEADER)
        for k in sorted(entries):
            f.write(f"{k}  {entries[k]}\n")

KT = re.compile(r"^\[ERROR\] (?:e: )?file://(?P<p>\S+?\.(?:kt|java)):(?P<l>\d+):(?P<c>\d+) (?P<m>.*)$")
JV = re.compile(r"^\[ERROR\] (?P<p>/\S+?\.(?:kt|java)):\[(?P<l>\d+),(?P<c>\d+)\] (?P<m>.*)$")

GROUPS = re.compile(r"^(com\.solrebex\.lib\w+|com\.drake\.\w+|com\.melvario\.libbase|com\.lxj\.xpopup|com\.chad\.library|"
                    r"com\.baijiayun|com\.tencent\.\w+|com\.umeng\.\w+|com\.meiqia|com\.meizu|kotlinx\.android\.synthetic|"
                    r"com\.haibin\.calendarview|com\.lihang|com\.youth\.banner|com\.zhpan\.bannerview|com\.bigkoo\.pickerview|"
                    r"com\.shuyu|me\.jessyan\.autosize|com\.just\.agentweb|com\.github\.mikephil|[\w.]+\.databinding)\b.*")

def gap(rel, errs):
    try:
        lines = open(os.path.join(src, rel), encoding="utf-8").read().splitlines()
    except OSError:
        lines = []
    imps = {}
    for t in lines:
        m = re.match(r"import\s+([\w.]+)", t)
        if m:
            imps[m.group(1).rsplit(".", 1)[-1]] = m.group(1)
    needs = []
    for line, msg in errs:
        src_line = lines[line - 1].strip() if 0 < line <= len(lines) else ""
        m = re.match(r"import\s+([\w.]+)", src_line)
        if m:
            what = m.group(1)
        else:
            n = re.search(r"Unresolved reference '?([\w$]+)'?|symbol:\s+(?:class|variable|method)\s+([\w$]+)|package ([\w.]+) does not exist|Cannot access class '([\w.$]+)'", msg)
            if not n:
                continue
            what = next(g for g in n.groups() if g)
            what = imps.get(what, what)
        what = GROUPS.sub(r"\1", what)
        if what not in needs:
            needs.append(what)
    if not needs:
        return "does not compile: " + errs[0][1][:150]
    return "needs " + ", ".join(needs[:6])

def compile_once():
    cmd = ["mvn", "-o", "-B", "-pl", "app", "compile", f"-Dapp.build.dir={build}"]
    r = subprocess.run(cmd, cwd=top, capture_output=True, text=True)
    errs = collections.OrderedDict()
    prefix = os.path.join(build, "src") + "/"
    last = None
    for line in r.stdout.splitlines():
        m = KT.match(line) or JV.match(line)
        if not m:
            if last and "symbol:" in line:
                last[1] += " " + line
            continue
        p = m.group("p")
        if not p.startswith(prefix):
            last = None
            continue
        last = [int(m.group("l")), m.group("m")]
        errs.setdefault(p[len(prefix):], []).append(last)
    return r.returncode, errs, r.stdout

entries = read()
if "--fresh" in args:  # files that dagger-compiler writes itself stay out
    entries = collections.OrderedDict((k, v) for k, v in entries.items() if v.startswith("dagger-compiler writes it"))
round_ = 0
while True:
    round_ += 1
    write(entries)
    rc, errs, out = compile_once()
    print(f"round {round_}: rc={rc}, {len(errs)} files with errors, {len(entries)} left out", flush=True)
    if rc == 0:
        break
    if not errs:
        print("\n".join(out.splitlines()[-60:]))
        sys.exit(1)
    for rel, msgs in errs.items():
        entries[rel] = gap(rel, msgs)
write(entries)
print(f"done: {len(entries)} files left out")
