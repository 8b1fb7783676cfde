#!/usr/bin/env python3
"""Maintenance helper: finds the build set, i.e. the files of src/main/java and stubs/java that compile together.

Run from the project's root after `mvn -B generate-sources` (it needs target/classes with the AAR classes and
target/generated-sources/r). It compiles Kotlin (kotlinc, Java sources visible) and then Java (javac) over the
set, drops every file that has an error, and repeats until both compile clean. Files that import a dropped class
are dropped with it. Hilt_* bases, which kapt makes in the real build, are stood in for by empty classes here.
It rewrites the generated part of build-excludes.txt (below the line '# --- not compiling yet ---') and prints
why each file went out (tools/build-set.log). Usage: python3 tools/build-set.py [--keep-going]
"""
import glob, os, re, subprocess, sys, shutil, collections
ROOT = os.getcwd(); T = ROOT + '/target/build-set'; M2 = os.path.expanduser('~/.m2/repository')
MARK = '# --- not compiling yet (tools/build-set.py writes below this line) ---'
roots = [ROOT + '/src/main/java', ROOT + '/stubs/java']
def files():
    out = {}
    for r in roots:
        for d, _, fs in os.walk(r):
            for f in fs:
                if f.endswith(('.java', '.kt')):
                    p = os.path.join(d, f); out[os.path.relpath(p, r)] = p
    return out
allf = files()
lines = open(ROOT + '/build-excludes.txt').read().split('\n')
fixed = lines[:lines.index(MARK)] if MARK in lines else lines
def excluded(rel, ex):
    return any(rel == e or rel.startswith(e.rstrip('/') + '/') for e in ex)
fixed_ex = [l.split('#')[0].strip() for l in fixed if l.split('#')[0].strip()]
cur = {rel for rel in allf if not excluded(rel, fixed_ex)}
why = collections.OrderedDict()
cp = subprocess.run(['mvn', '-B', '-q', '-o', 'dependency:build-classpath', '-Dmdep.outputFile=' + ROOT + '/target/cp.txt'], capture_output=True)
# the AAR jars themselves, not target/classes, which may hold the app's classes of an earlier build
CP = ':'.join(sorted(glob.glob(ROOT + '/target/aar/*/classes.jar') + glob.glob(ROOT + '/target/aar/*/libs/*.jar'))) + ':' + open(ROOT + '/target/cp.txt').read().strip()
def jar(g, a, v): return '%s/%s/%s/%s/%s-%s.jar' % (M2, g.replace('.', '/'), a, v, a, v)
KV = '2.2.10'
KC = ':'.join([jar('org.jetbrains.kotlin', 'kotlin-compiler-embeddable', KV), jar('org.jetbrains.kotlin', 'kotlin-stdlib', KV),
               jar('org.jetbrains.kotlin', 'kotlin-script-runtime', KV), jar('org.jetbrains.kotlin', 'kotlin-daemon-embeddable', KV),
               glob.glob(M2 + '/org/jetbrains/kotlin/kotlin-reflect/1.6.10/*.jar')[0]] +
              glob.glob(M2 + '/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.*/kotlinx-coroutines-core-jvm-1.*.jar')[:1] +
              glob.glob(M2 + '/org/jetbrains/intellij/deps/trove4j/*/*.jar')[:1] + glob.glob(M2 + '/org/jetbrains/annotations/13.0/*.jar'))
SER = jar('org.jetbrains.kotlin', 'kotlin-serialization-compiler-plugin-embeddable', KV)
def classname(rel): return rel[:-5].replace('/', '.') if rel.endswith('.java') else None
importers = collections.defaultdict(set)
for rel in allf:
    s = open(allf[rel], encoding='utf-8', errors='replace').read()
    for m in re.finditer(r'^import\s+([\w.]+)\s*;?\s*$', s, re.M): importers[m.group(1)].add(rel)
def drop(rel, reason):
    if rel in cur:
        cur.discard(rel); why[rel] = reason
        base = rel.rsplit('.', 1)[0].replace('/', '.')
        for imp in list(importers.get(base, ())):
            drop(imp, 'imports ' + base)
def stage():
    shutil.rmtree(T, ignore_errors=True); os.makedirs(T + '/src'); os.makedirs(T + '/hilt')
    for rel in cur:
        d = os.path.join(T, 'src', rel); os.makedirs(os.path.dirname(d), exist_ok=True); shutil.copy(allf[rel], d)
    for rel in cur:   # stand-ins for the Hilt_ bases kapt makes
        s = open(allf[rel], encoding='utf-8', errors='replace').read()
        m = re.search(r'@AndroidEntryPoint\((\w+)(?:\.class|::class)\)[\s\S]*?class\s+(\w+)', s) or re.search(r'@HiltAndroidApp\((\w+)\.class\)[\s\S]*?class\s+(\w+)', s)
        if m:
            pkg = re.search(r'^package\s+([\w.]+)', s, re.M).group(1)
            imp = {'AppCompatActivity': 'androidx.appcompat.app.AppCompatActivity', 'Fragment': 'androidx.fragment.app.Fragment', 'Application': 'android.app.Application'}[m.group(1)]
            d = T + '/hilt/' + pkg.replace('.', '/'); os.makedirs(d, exist_ok=True)
            open(d + '/Hilt_%s.java' % m.group(2), 'w').write('package %s;\npublic abstract class Hilt_%s extends %s {}\n' % (pkg, m.group(2), imp))
def errors_by_file(out, pat):
    res = collections.defaultdict(list)
    for m in re.finditer(pat, out, re.M):
        p = os.path.join(ROOT, m.group(1))
        if p.startswith(T + '/src/'): res[os.path.relpath(p, T + '/src')].append(m.group(2).strip())
    return res
for rnd in range(60):
    stage()
    kts = [T + '/src/' + r for r in cur if r.endswith('.kt')]
    shutil.rmtree(T + '/kout', ignore_errors=True)
    if kts:
        r = subprocess.run(['java', '-Xmx6g', '-cp', KC, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib', '-no-reflect', '-jvm-target', '17', '-Xnullability-annotations=@android.annotation:warn',
                            '-Xplugin=' + SER, '-nowarn', '-d', T + '/kout', '-cp', CP + ':' + T + '/hilt', T + '/src', ROOT + '/target/generated-sources/r', T + '/hilt'],
                           capture_output=True, text=True)
        ke = errors_by_file(r.stdout + r.stderr, r'^([^:\n ]+\.kt):\d+:\d+: error: (.*)$')
        if r.returncode != 0 and not ke: print(r.stdout[-3000:], r.stderr[-3000:]); sys.exit(1)
        if ke:
            for f, es in ke.items(): drop(f, 'kotlin: ' + es[0])
            print('round %d: kotlin dropped %d, %d left' % (rnd, len(ke), len(cur))); continue
    javas = [T + '/src/' + r for r in cur if r.endswith('.java')] + glob.glob(T + '/hilt/**/*.java', recursive=True)
    open(T + '/argfile', 'w').write('\n'.join(javas)); shutil.rmtree(T + '/jout', ignore_errors=True)
    r = subprocess.run(['javac', '-J-Xmx8g', '-proc:none', '-nowarn', '-encoding', 'UTF-8', '--release', '17', '-Xmaxerrs', '1000000', '-d', T + '/jout',
                        '-cp', CP + ':' + T + '/kout', '-sourcepath', '', '@' + T + '/argfile', ROOT + '/target/generated-sources/r'] , capture_output=True, text=True) if False else \
        subprocess.run('javac -J-Xmx8g -proc:none -nowarn -encoding UTF-8 --release 17 -Xmaxerrs 1000000 -implicit:none -sourcepath %s/empty -d %s/jout -cp "%s" @%s/argfile $(find %s/target/generated-sources/r -name "*.java")' % (T, T, CP + ':' + T + '/kout', T, ROOT),
                       shell=True, capture_output=True, text=True)
    je = errors_by_file(r.stdout + r.stderr, r'^([^:\n ]+\.java):\d+: error: (.*)$')
    if r.returncode != 0 and not je: print(r.stdout[-3000:], r.stderr[-3000:]); sys.exit(1)
    if not je:
        # run-time need: a data binding finds its Impl through androidx.databinding.DataBinderMapperImpl
        if 'androidx/databinding/DataBinderMapperImpl.java' not in cur:
            db = [f for f in cur if 'extends ViewDataBinding' in open(allf[f], encoding='utf-8', errors='replace').read()]
            if db:
                for f in db: drop(f, 'data binding without androidx/databinding/DataBinderMapperImpl in the build')
                print('round %d: dropped %d data bindings' % (rnd, len(db))); continue
        print('round %d: clean, %d files in the build' % (rnd, len(cur))); break
    for f, es in je.items(): drop(f, 'javac: ' + es[0])
    print('round %d: javac dropped %d, %d left' % (rnd, len(je), len(cur)))
# the tests: each test file that does not compile against the build set stays out too (as test/<path>)
TROOT = ROOT + '/src/test/java'
tests = {}
for d, _, fs in os.walk(TROOT):
    for f in fs:
        if f.endswith('.java'):
            rel = os.path.relpath(os.path.join(d, f), TROOT)
            if not excluded('test/' + rel, fixed_ex): tests[rel] = os.path.join(d, f)
tcur = set(tests); twhy = {}
server = [os.path.join(d, f) for d, _, fs in os.walk(ROOT + '/stubs/server/java') for f in fs if f.endswith('.java')]
for rnd in range(30):
    open(T + '/targs', 'w').write('\n'.join([tests[r] for r in tcur] + server))
    shutil.rmtree(T + '/tout', ignore_errors=True)
    r = subprocess.run('javac -J-Xmx4g -proc:none -nowarn -encoding UTF-8 --release 17 -Xmaxerrs 100000 -implicit:none -sourcepath %s/empty -d %s/tout -cp "%s" @%s/targs'
                       % (T, T, CP + ':' + T + '/kout:' + T + '/jout', T), shell=True, capture_output=True, text=True)
    te = collections.defaultdict(list)
    for m in re.finditer(r'^([^:\n ]+\.java):\d+: error: (.*)$', r.stdout + r.stderr, re.M):
        te[os.path.relpath(os.path.join(ROOT, m.group(1)), TROOT)].append(m.group(2))
    bad = [f for f in te if f in tcur]
    if r.returncode != 0 and not bad: print(r.stdout[-3000:], r.stderr[-3000:]); sys.exit(1)
    if not bad: break
    for f in bad: tcur.discard(f); twhy['test/' + f] = 'javac: ' + te[f][0]
    print('tests round %d: dropped %d, %d left' % (rnd, len(bad), len(tcur)))
why.update(twhy)
gen_tests = sorted('test/' + r for r in tests if r not in tcur)
print('%d test files in, %d out' % (len(tcur), len(gen_tests)))
out = [l for l in fixed if l != MARK]
while out and out[-1] == '': out.pop()
gen = sorted(r for r in allf if not excluded(r, fixed_ex) and r not in cur)
open(ROOT + '/build-excludes.txt', 'w').write('\n'.join(out + ['', MARK] + gen + gen_tests) + '\n')
open(ROOT + '/tools/build-set.log', 'w').write(''.join('%s\t%s\n' % (k, v) for k, v in sorted(why.items())))
print('%d in, %d out' % (len(cur), len(gen)))
