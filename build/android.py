#!/usr/bin/env python3
"""Android steps of the Maven build, which has no Android plugin.

  android.py libs TARGET   unpack the AARs that maven-dependency-plugin copied to TARGET/aars: classes into
                           TARGET/classes (this module's jar), res/, R.txt and manifests into TARGET/aar/<name>/.
  android.py res APP LIBS  run Debian's aapt over the app's res/ and every library's res/ (rewritten where aapt 1
                           can't read aapt 2 syntax); write TARGET/resources.ap_, the R classes of the app and of
                           each library, and the test config Robolectric reads.
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def libs(target):
    out, classes = os.path.join(target, 'aar'), os.path.join(target, 'classes')
    os.makedirs(classes, exist_ok=True)
    services = {}
    for name in sorted(os.listdir(os.path.join(target, 'aars'))):
        lib = os.path.join(out, name[:-4])
        shutil.rmtree(lib, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(target, 'aars', name)) as aar:
            aar.extractall(lib)
        jars = [os.path.join(lib, 'classes.jar')] + [os.path.join(lib, 'libs', j) for j in
                                                     sorted(os.listdir(os.path.join(lib, 'libs')))
                                                     if j.endswith('.jar')] if os.path.isdir(os.path.join(lib, 'libs')) else [os.path.join(lib, 'classes.jar')]
        for jar in jars:
            if not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if entry.endswith('/'):
                        continue
                    if entry.startswith('META-INF/services/'):
                        services.setdefault(entry, []).append(z.read(entry))
                        continue
                    if entry.startswith('META-INF/') and not entry.endswith('.kotlin_module'):
                        continue
                    dest = os.path.join(classes, entry)
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    with open(dest, 'wb') as f:
                        f.write(z.read(entry))
    for entry, parts in services.items():
        dest = os.path.join(classes, entry)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        with open(dest, 'wb') as f:
            f.write(b'\n'.join(p.rstrip(b'\n') for p in parts) + b'\n')


def rewrite(src, dest, macros):
    """Copies one library's res/ into dest, turning what aapt 1 can't read into its older form."""
    for folder in sorted(os.listdir(src)):
        for name in sorted(os.listdir(os.path.join(src, folder))):
            path, out = os.path.join(src, folder, name), os.path.join(dest, folder, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not name.endswith('.xml'):
                shutil.copyfile(path, out)
                continue
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
            if folder.startswith('values'):
                text = re.sub(r'<macro name="[^"]*">[^<]*</macro>', '', text)
                text = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<dimen name="([^"]*)">([\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
                text = re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)
            else:
                text = text.replace('="@id/', '="@+id/')
            open(out, 'w', encoding='utf-8').write(text)


def styleable(match):
    seen, lines = set(), []
    for line in match.group(0).split('\n'):
        attr = re.search(r'<attr (?:format="[^"]*" )?name="([^"]*)"', line)
        if attr and attr.group(1) in seen:
            continue
        if attr:
            seen.add(attr.group(1))
            if attr.group(1).startswith('android:'):
                line = re.sub(r'\s+format="[^"]*"', '', line)
        lines.append(line)
    return '\n'.join(lines)


def framework_extra(target, android_all):
    """aapt 1 knows the framework of API 29; the libraries name newer public symbols (android:lStar, ...).
    Builds a small apk holding those symbols at their real ids, to pass as a second -I."""
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    known = {kind.replace('^attr-private', 'attr') + '/' + name for kind, name in
             re.findall(r'spec resource 0x\w+ android:(\^?[\w-]+)/(\w+)', dump)}
    extra = os.path.join(target, 'framework-extra')
    shutil.rmtree(extra, ignore_errors=True)
    os.makedirs(os.path.join(extra, 'res', 'values'))
    jar = zipfile.ZipFile(android_all)
    classes = [n for n in jar.namelist() if re.match(r'android/R\$\w+\.class$', n)]
    listing = subprocess.run(['javap', '-constants', '-classpath', android_all] +
                             [c[:-6].replace('/', '.') for c in classes], capture_output=True, text=True).stdout
    values, public, kind = [], [], None
    for line in listing.split('\n'):
        cls = re.match(r'public final class android\.R\$(\w+)', line)
        if cls:
            kind = cls.group(1)
        field = re.match(r'\s+public static final int (\w+) = (-?\d+);', line)
        if not field or kind in ('styleable',) or f'{kind}/{field.group(1)}' in known:
            continue
        name, rid = field.group(1), int(field.group(2)) & 0xffffffff
        public.append(f'<public type="{kind}" name="{name}" id="0x{rid:08x}"/>')
        values.append({'attr': f'<attr name="{name}" format="float|reference|color|dimension|string|integer|boolean|enum|flags"/>',
                       'color': f'<color name="{name}">#ff000000</color>',
                       'dimen': f'<dimen name="{name}">0dp</dimen>',
                       'string': f'<string name="{name}">{name}</string>',
                       'style': f'<style name="{name}"/>',
                       'integer': f'<integer name="{name}">0</integer>',
                       'bool': f'<bool name="{name}">false</bool>',
                       'id': f'<item type="id" name="{name}"/>'}.get(kind, f'<item type="{kind}" name="{name}">@null</item>'))
    with open(os.path.join(extra, 'res', 'values', 'values.xml'), 'w') as f:
        f.write('<resources>\n' + '\n'.join(values) + '\n</resources>\n')
    with open(os.path.join(extra, 'res', 'values', 'public.xml'), 'w') as f:
        f.write('<resources>\n' + '\n'.join(public) + '\n</resources>\n')
    with open(os.path.join(extra, 'AndroidManifest.xml'), 'w') as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    apk = os.path.join(target, 'framework-extra.apk')
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(extra, 'AndroidManifest.xml'),
                    '-S', os.path.join(extra, 'res'), '-I', FRAMEWORK, '-F', apk], check=True)
    return apk


def symbols(path):
    table = {}
    for line in open(path):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


def write_r(out, package, entries):
    folder = os.path.join(out, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    body = []
    for kind in sorted({k for k, _ in entries}):
        body.append(f'    public static final class {kind} {{')
        for (k, name), (jtype, value) in sorted(entries.items()):
            if k == kind:
                value = value.replace('{', '{ ').replace('}', ' }') if jtype == 'int[]' else value
                body.append(f'        public static {"final " if jtype == "int" else ""}{jtype} {name} = {value};')
        body.append('    }')
    with open(os.path.join(folder, 'R.java'), 'w') as f:
        f.write(f'package {package};\n\npublic final class R {{\n' + '\n'.join(body) + '\n}\n')


def res(app, libs_target, target, android_all):
    aars = os.path.join(libs_target, 'aar')
    libs = [os.path.join(aars, n) for n in os.listdir(aars) if os.path.isdir(os.path.join(aars, n, 'res'))
            and os.listdir(os.path.join(aars, n, 'res'))]
    # dependents first: a library that builds on others has more symbols than those it builds on
    libs.sort(key=lambda lib: -os.path.getsize(os.path.join(lib, 'R.txt')) if os.path.exists(os.path.join(lib, 'R.txt')) else 0)
    macros = {}
    for lib in libs:
        for path in [os.path.join(lib, 'res', 'values', 'values.xml')]:
            if os.path.exists(path):
                macros.update(re.findall(r'<macro name="([^"]*)">([^<]*)</macro>', open(path, encoding='utf-8').read()))
    libres = os.path.join(target, 'libres')
    shutil.rmtree(libres, ignore_errors=True)
    for lib in libs:
        rewrite(os.path.join(lib, 'res'), os.path.join(libres, os.path.basename(lib)), macros)
    extra = framework_extra(target, android_all)
    gen, rtxt = os.path.join(target, 'generated-sources', 'r'), os.path.join(target, 'r-txt')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(rtxt, exist_ok=True)
    command = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
               '-M', os.path.join(app, 'src', 'main', 'AndroidManifest.xml'), '-I', FRAMEWORK, '-I', extra,
               '-S', os.path.join(app, 'src', 'main', 'res')]
    for lib in libs:
        command += ['-S', os.path.join(libres, os.path.basename(lib))]
    command += ['-J', gen, '--output-text-symbols', rtxt, '-F', os.path.join(target, 'resources.ap_')]
    subprocess.run(command, check=True)
    os.renames(os.path.join(gen, 'R.java'), os.path.join(gen, 'br', 'com', 'renvibex', 'cabeceira', 'R.java'))
    table = symbols(os.path.join(rtxt, 'R.txt'))
    for lib in libs:
        manifest = open(os.path.join(lib, 'AndroidManifest.xml'), encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        if package == 'androidx.cardview' or not os.path.exists(os.path.join(lib, 'R.txt')):
            continue  # androidx/cardview/R.java is committed with its ids, which res/values/public.xml pins
        own = {key: table[key] for key in symbols(os.path.join(lib, 'R.txt')) if key in table}
        write_r(gen, package, own)
    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={os.path.join(app, "src", "main", "AndroidManifest.xml")}\n'
                f'android_resource_apk={os.path.join(target, "resources.ap_")}\n'
                f'android_custom_package=br.com.renvibex.cabeceira\n')


if __name__ == '__main__':
    {'libs': libs, 'res': res}[sys.argv[1]](*sys.argv[2:])
