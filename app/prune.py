#!/usr/bin/env python3
"""Drops, from the build's copies of the sources, the given Hilt/Dagger files whose class is left out.
(An X_GeneratedInjector named by App_HiltComponents stays while X.kt is compiled: Hilt makes it.)

usage: prune.py KAPT_INPUT JAVA_INPUT
The files of excluded.txt are already missing from both copies. A given X_GeneratedInjector,
X_Factory, X_HiltModules(...) file of such a class X would not compile without X, so it goes too,
and App_HiltComponents.java (only the compiled copy) loses the lines and list entries naming them.
Once nothing is excluded, nothing is dropped.
"""
import os, re, sys

GENERATED = re.compile(r'^([A-Za-z0-9]+)_\w*(GeneratedInjector|Factory|HiltModules)\.java$')


def main(kapt_input, java_input):
    dropped = set()
    for root, _, files in os.walk(java_input):
        rel = os.path.relpath(root, java_input)
        for f in files:
            m = GENERATED.match(f)
            if not m:
                continue
            owner = m.group(1)
            if not any(os.path.exists(os.path.join(d, rel, owner + ext))
                       for d in (kapt_input, java_input) for ext in ('.kt', '.java')):
                os.remove(os.path.join(root, f))
                if os.path.exists(os.path.join(kapt_input, rel, f)):
                    os.remove(os.path.join(kapt_input, rel, f))
                dropped.add(f[:-5])
    for root, _, files in os.walk(java_input):
        if 'App_HiltComponents.java' not in files:
            continue
        path = os.path.join(root, 'App_HiltComponents.java')
        text = open(path, encoding='utf-8').read()
        present = {f[:-5] for _, _, fs in os.walk(java_input) for f in fs if f.endswith('.java')}
        present |= {f[:-3] + '_GeneratedInjector' for _, _, fs in os.walk(kapt_input) for f in fs if f.endswith('.kt')}
        # Hilt's ViewModelProcessor makes X_HiltModules for each @HiltViewModel X in the build
        present |= {f[:-3] + '_HiltModules' for d, _, fs in os.walk(kapt_input) for f in fs
                    if f.endswith('.kt') and '@HiltViewModel' in open(os.path.join(d, f), encoding='utf-8').read()}
        for name in set(re.findall(r'\b(\w+_(?:GeneratedInjector|HiltModules))\b', text)) - present:
            dropped.add(name)
        for name in sorted(dropped, key=len, reverse=True):
            ref = re.escape(name) + r'(?:\.\w+)*(?:\.class)?'
            text = re.sub(r'(?m)^import [\w.]+\.' + re.escape(name) + r';\n', '', text)
            text = re.sub(r'\b' + ref + r'\s*,\s*', '', text)
            text = re.sub(r',\s*\b' + ref + r'\b', '', text)
        if not os.path.exists(os.path.join(kapt_input, os.path.relpath(root, java_input), 'di', 'NetworkModule.kt')):
            text = re.sub(r',\s*NetworkModule\.class', '', text)
            text = re.sub(r'(?m)^import [\w.]+\.NetworkModule;\n', '', text)
        open(path, 'w', encoding='utf-8').write(text)
    print('prune: %d given generated files left out with their classes' % len(dropped))


if __name__ == '__main__':
    main(*sys.argv[1:3])
