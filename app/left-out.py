#!/usr/bin/env python3
"""Remakes left-out.tsv: every file under src/main/java that does not compile, with the first reason.

1. A file that imports a name that no file declares (a name listed in ../shared/gaps/missing-imports.tsv that no
   file under src/main/java or stubs/android declares now, nor a library in libs/target/classes), or a class whose
   only file is left out, is left out.
2. Then `mvn compile` runs until it passes; each round leaves out the files that have an error, with the first one.
Lines whose reason begins with "copy of" or "player SDK" stay as they are.  Run from anywhere in the checkout: app/left-out.py
"""
import collections, os, re, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
listing = os.path.join(root, 'left-out.tsv')
gaps = os.path.join(root, '..', 'shared', 'gaps', 'missing-imports.tsv')
DECL = re.compile(r'^(?:(?:public|internal|private|protected|abstract|final|sealed|open|data|enum|annotation|inline|'
                  r'value|static|suspend|operator|infix|const|inner|fun)\s+)*(?:class|interface|object|typealias|'
                  r'@interface|enum\s+class|fun(?:\s*<(?:[^<>]|<[^<>]*>)*>)?\s+(?:[\w.<>?, *]+\.)?|val\s+(?:[\w.<>?, *]+\.)?|'
                  r'var\s+(?:[\w.<>?, ]+\.)?)\s*(\w+)', re.M)


def sources(folder):
    for d, _, fs in os.walk(folder):
        for f in fs:
            if f.endswith(('.kt', '.java')):
                yield os.path.join(d, f)


def first_pass(kept):
    declared = collections.defaultdict(set)
    imports = {}
    files = list(sources(os.path.join(root, 'src/main/java')))
    for f in files + list(sources(os.path.join(root, 'stubs/android'))):
        text = open(f, encoding='utf-8', errors='replace').read()
        m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
        package = m.group(1) if m else ''
        names = set(DECL.findall(text)) | {os.path.splitext(os.path.basename(f))[0]}
        if f.endswith('.kt'):  # a Kotlin file's top-level members stand in its facade class, FileNameKt
            names.add(os.path.splitext(os.path.basename(f))[0] + 'Kt')
            names.update(re.findall(r'^@file:JvmName\("(\w+)"\)', text, re.M))
        for n in names:
            declared[package + '.' + n].add(f)
        imports[f] = re.findall(r'^\s*import\s+([\w.]+)(?:\s+as\s+\w+)?\s*;?\s*$', text, re.M)
    missing = set()
    for line in open(gaps, encoding='utf-8'):
        if not line.startswith('#'):
            name = line.split('\t')[0]
            if name.endswith('.R'):
                continue  # aapt makes each R that the code imports (prepare.sh)
            parts = name.split('.')
            if any('.'.join(parts[:i]) in declared for i in range(2, len(parts) + 1)):
                continue
            if os.path.exists(os.path.join(root, 'libs/target/classes', *parts[:-1], parts[-1] + '.class')):
                continue
            missing.add(name)
    reason = {}
    for f in files:
        rel = os.path.relpath(f, root)
        if rel in kept:
            reason[f] = kept[rel]
            continue
        for i in imports[f]:
            if i in missing:
                reason[f] = 'imports %s, which no file or library declares' % i
                break
    changed = True
    while changed:
        changed = False
        for f in files:
            if f in reason:
                continue
            for i in imports[f]:
                owners = declared.get(i)
                if owners and all(o in reason for o in owners) and not os.path.exists(
                        os.path.join(root, 'libs/target/classes', *i.split('.')) + '.class'):
                    reason[f] = 'imports %s, whose file is left out' % i
                    changed = True
                    break
    return {os.path.relpath(f, root): why for f, why in reason.items()}


def write(reason):
    with open(listing, 'w', encoding='utf-8') as out:
        out.write('# Files under src/main/java that the build leaves out, one a line: path<TAB>why.\n')
        for path in sorted(reason):
            out.write('%s\t%s\n' % (path, reason[path]))


def main():
    kept = {}
    hand = {}  # reasons written by hand: kept while the file is still left out
    for line in open(listing, encoding='utf-8'):
        if not line.startswith('#') and '\t' in line:
            path, why = line.rstrip('\n').split('\t', 1)
            if why.startswith(('copy of', 'player SDK')):
                kept[path] = why
            elif why.startswith(('nothing calls it', 'used only by')):
                hand[path] = why
    reason = first_pass(kept)
    write(reason)
    print('first pass leaves out', len(reason), flush=True)
    base = os.path.join(root, 'app/target/generated-sources/app/')
    error = re.compile(r'^\[ERROR\] (?:file://)?' + re.escape(base) + r'(src/main/java/\S+?\.(?:kt|java)):\[?(\d+)[:,](\d+)\]? (.*)$')
    env = dict(os.environ, MAVEN_OPTS=os.environ.get('MAVEN_OPTS', '-Xmx8g'))
    for rnd in range(60):
        run = subprocess.run(['mvn', '-o', '-B', '-q', 'compile', '-Dkotlin.compiler.daemon=false'], cwd=root, capture_output=True, text=True, env=env)
        out = run.stdout + run.stderr
        with open(os.path.join(root, 'app/target/left-out-last.log'), 'w') as log:
            log.write(out)
        if run.returncode == 0:
            reason.update((p, why) for p, why in hand.items() if p in reason)
            write(reason)
            print('round', rnd, 'compiles;', len(reason), 'files left out')
            return
        new = {}
        for line in out.splitlines():
            m = error.match(line)
            if m and m.group(1) not in new:
                new[m.group(1)] = 'does not compile: line %s: %s' % (m.group(2), m.group(4).strip()[:200])
        print('round', rnd, 'files with errors', len(new), flush=True)
        if not new:
            print('\n'.join(l for l in out.splitlines() if l.startswith('[ERROR]'))[:3000])
            sys.exit(1)
        reason.update(new)
        write(reason)
    sys.exit(1)


if __name__ == '__main__':
    main()
