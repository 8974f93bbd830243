#!/usr/bin/env python3
"""Resource step of the Maven build: what the Android Gradle plugin would do, done with Debian's aapt v1.

  resources.py PROJECT_DIR BUILD_DIR ANDROID_ALL_JAR

1. Unpacks every AAR that Maven resolved (BUILD_DIR/aars.txt): its classes into BUILD_DIR/classes, its res/
   into a work folder, fixed so that aapt v1 takes it.
2. Pins every resource that exists to the id the committed R.java files give it (a generated public.xml).
3. Merges the AARs' manifests into src/main/AndroidManifest.xml and runs aapt into BUILD_DIR/resources.ap_.
4. Fails if any committed id differs from the table aapt wrote.
5. Writes the R classes of the library packages (never the three committed ones) and Robolectric's
   test_config.properties.
"""
import glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

PROJECT, OUT = sys.argv[1], sys.argv[2]
WORK = os.path.join(OUT, "android")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.sg.cyrenix"
COMMITTED_R = ["src/main/java/com/sg/cyrenix/R.java", "src/main/java/com/belvador/library/R.java",
               "src/main/java/com/evretor/curvedbottomnaviagtion/R.java"]
COMMITTED_PACKAGES = {"com.sg.cyrenix", "com.belvador.library", "com.evretor.curvedbottomnaviagtion"}
ANDROID_NS = "http://schemas.android.com/apk/res/android"
VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "style": "style", "array": "array",
              "string-array": "array", "integer-array": "array", "bool": "bool", "integer": "integer",
              "attr": "attr", "plurals": "plurals", "declare-styleable": "styleable", "fraction": "fraction"}


def run(cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode:
        sys.exit("command failed: %s\n%s%s" % (" ".join(cmd), r.stdout[-20000:], r.stderr[-20000:]))
    return r.stdout


def framework_attrs():
    cache = os.path.join(WORK, "framework-attrs.txt")
    if not os.path.exists(cache):
        dump = run(["aapt", "dump", "resources", FRAMEWORK])
        names = sorted(set(re.findall(r"spec resource 0x\w+ android:attr/(\w+):", dump)))
        with open(cache, "w") as f:
            f.write("\n".join(names))
    return set(open(cache).read().split())


def unpack_aars():
    """Returns [(package, res dir or None, R.txt path or None, manifest path)] for each AAR."""
    listing = open(os.path.join(OUT, "aars.txt")).read().strip()
    aars = [p for p in listing.split(os.pathsep) if p.endswith(".aar")]
    classes = os.path.join(OUT, "classes")
    os.makedirs(classes, exist_ok=True)
    result = []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(WORK, "aars", name)
        stamp = os.path.join(dest, ".unpacked")
        if not os.path.exists(stamp):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            for jar in [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs", "*.jar")):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for entry in z.namelist():
                            # META-INF/*.kotlin_module lets kotlinc find the top-level functions.
                            if not entry.endswith("/") and (not entry.startswith("META-INF/")
                                                            or entry.endswith(".kotlin_module")):
                                z.extract(entry, classes)
            open(stamp, "w").close()
        manifest = os.path.join(dest, "AndroidManifest.xml")
        package = ET.parse(manifest).getroot().get("package")
        res = os.path.join(dest, "res")
        rtxt = os.path.join(dest, "R.txt")
        result.append((package, res if os.path.isdir(res) and os.listdir(res) else None,
                       rtxt if os.path.exists(rtxt) else None, manifest))
    return result


def qualifier_too_new(folder):
    m = re.search(r"-v(\d+)", folder)
    return m is not None and int(m.group(1)) >= 30


def expand(text, macros):
    for _ in range(5):
        if text is None or "@macro/" not in text:
            break
        text = re.sub(r"@macro/([\w.]+)", lambda x: macros.get(x.group(1), x.group(0)), text)
    return text


def fix_values(path, attrs, macros):
    ET.register_namespace("android", ANDROID_NS)
    tree = ET.parse(path)
    root = tree.getroot()
    for m in root.findall("macro"):
        root.remove(m)

    for el in list(root):
        if el.tag == "id":
            el.tag = "item"
            el.set("type", "id")
        elif el.tag == "dimen" and (el.text or "").strip().endswith("%"):
            el.tag = "item"
            el.set("type", "dimen")
            el.set("format", "fraction")
        elif el.tag == "declare-styleable":
            for a in list(el):
                name = a.get("name", "")
                if name.startswith("android:"):
                    if name[8:] not in attrs:
                        el.remove(a)
                    else:
                        a.attrib.pop("format", None)
                        for child in list(a):
                            a.remove(child)
        elif el.tag == "style":
            for item in list(el):
                name = item.get("name", "")
                if name.startswith("android:") and name[8:] not in attrs:
                    el.remove(item)
        for node in el.iter():
            node.text = expand(node.text, macros)
    tree.write(path, encoding="utf-8", xml_declaration=True)


def fix_file(path, attrs, macros):
    text = expand(open(path, encoding="utf-8").read(), macros)
    text = re.sub(r'\s(?:android):(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in attrs else "", text)
    text = text.replace('"@id/', '"@+id/')
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)


def fixed_res(package, res, attrs):
    dest = os.path.join(WORK, "res", os.path.basename(os.path.dirname(res)))
    stamp = os.path.join(dest, ".fixed")
    if os.path.exists(stamp):
        return dest
    shutil.rmtree(dest, ignore_errors=True)
    macros = {}
    for f in glob.glob(os.path.join(res, "values*", "*.xml")):
        macros.update({m.get("name"): (m.text or "") for m in ET.parse(f).getroot().findall("macro")})
    for folder in os.listdir(res):
        if qualifier_too_new(folder):
            continue
        shutil.copytree(os.path.join(res, folder), os.path.join(dest, folder))
        for f in glob.glob(os.path.join(dest, folder, "*.xml")):
            if folder.startswith("values"):
                fix_values(f, attrs, macros)
            else:
                fix_file(f, attrs, macros)
    open(stamp, "w").close()
    return dest


def existing_resources(res_dirs):
    """(type, name) of every resource the res folders define."""
    found = set()
    for res in res_dirs:
        for folder in os.listdir(res):
            base = folder.split("-")[0]
            for f in glob.glob(os.path.join(res, folder, "*")):
                if base != "values":
                    found.add((base, os.path.basename(f).split(".")[0]))
                    if f.endswith(".xml") and base in ("layout", "menu"):
                        for i in re.findall(r'"@\+id/([\w.]+)"', open(f, encoding="utf-8").read()):
                            found.add(("id", i))
                    continue
                if not f.endswith(".xml"):
                    continue
                for el in ET.parse(f).getroot():
                    kind = el.get("type") if el.tag == "item" else VALUE_TAGS.get(el.tag)
                    if kind and el.get("name"):
                        found.add((kind, el.get("name")))
    return found


def committed_ids():
    """(type, java name) -> id from the committed R.java files."""
    ids = {}
    for r in COMMITTED_R:
        kind = None
        for line in open(os.path.join(PROJECT, r)):
            m = re.search(r"class (\w+) \{", line)
            if m:
                kind = m.group(1)
            m = re.search(r"public static int (\w+) = (\d+);", line)
            if m and kind:
                ids[(kind, m.group(1))] = int(m.group(2))
    return ids


def write_pins(gen, ids, found):
    by_java = {(t, n.replace(".", "_")): n for t, n in found}
    lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    for (kind, java), value in sorted(ids.items()):
        if kind == "id":
            lines.append('  <item type="id" name="%s"/>' % java)
            lines.append('  <public type="id" name="%s" id="0x%08x"/>' % (java, value))
        elif (kind, java) in by_java:
            lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, by_java[(kind, java)], value))
    lines.append("</resources>")
    os.makedirs(os.path.join(gen, "values"), exist_ok=True)
    with open(os.path.join(gen, "values", "public.xml"), "w") as f:
        f.write("\n".join(lines) + "\n")


def merge_manifest(aars, dest):
    ET.register_namespace("android", ANDROID_NS)
    ET.register_namespace("tools", "http://schemas.android.com/tools")
    tree = ET.parse(os.path.join(PROJECT, "src/main/AndroidManifest.xml"))
    root = tree.getroot()
    app = root.find("application")
    key = "{%s}name" % ANDROID_NS
    names = {(e.tag, e.get(key)): e for e in list(root) + list(app)}
    for _, _, _, manifest in aars:
        text = open(manifest, encoding="utf-8").read().replace("${applicationId}", APP_PACKAGE)
        other = ET.fromstring(text)
        for e in other:
            if e.tag in ("uses-permission", "permission") and (e.tag, e.get(key)) not in names:
                names[(e.tag, e.get(key))] = e
                root.insert(0, e)
        other_app = other.find("application")
        for e in (other_app if other_app is not None else []):
            if (e.tag, e.get(key)) not in names:
                names[(e.tag, e.get(key))] = e
                app.append(e)
            else:  # e.g. Firebase's ComponentDiscoveryService: each library adds its registrars
                names[(e.tag, e.get(key))].extend(e)
    os.makedirs(dest, exist_ok=True)
    tree.write(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8", xml_declaration=True)


def read_rtxt(path):
    entries = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            entries[(parts[1], parts[2])] = line.rstrip("\n")
    return entries


def android_attr_ids(android_all):
    """android.R.attr ids of the SDK the app runs on, for the attributes that framework-res.apk lacks."""
    out = run(["javap", "-constants", "-cp", android_all, "android.R$attr"])
    return {m.group(1): int(m.group(2)) for m in re.finditer(r"int (\w+) = (-?\d+);", out)}


def styleables(path):
    """name -> [attribute suffix] in the order an R.txt lists them."""
    result, current = {}, None
    for line in open(path):
        parts = line.split()
        if parts[:2] == ["int[]", "styleable"]:
            current = parts[2]
            result[current] = []
        elif parts[:2] == ["int", "styleable"] and current and parts[2].startswith(current + "_"):
            result[current].append(parts[2][len(current) + 1:])
    return result


def styleable_lines(name, children, final, android_ids):
    """Rebuilds a library styleable from the final table, adding back the android: attributes that
    aapt v1 dropped (they exist on the SDK Robolectric runs), sorted by id as obtainStyledAttributes wants."""
    table = [int(v, 16) for v in re.findall(r"0x[0-9a-f]+", final.get(("styleable", name), ""))]
    ids = []
    for child in children:
        index = final.get(("styleable", name + "_" + child))
        if index is not None:
            ids.append((table[int(index.split()[-1])], child))
        elif child.startswith("android_") and child[8:] in android_ids:
            ids.append((android_ids[child[8:]], child))
    ids.sort()
    lines = ["    public static final int[] %s = { %s };" % (name, ", ".join("0x%08x" % i for i, _ in ids))]
    lines += ["    public static final int %s_%s = %d;" % (name, child, n) for n, (_, child) in enumerate(ids)]
    return lines


def write_library_r(aars, final, android_ids):
    src = os.path.join(OUT, "generated-sources", "r")
    shutil.rmtree(src, ignore_errors=True)
    done = set()
    for package, _, rtxt, _ in aars:
        if not rtxt or package in COMMITTED_PACKAGES or package in done:
            continue
        done.add(package)
        classes = {}
        for key in read_rtxt(rtxt):
            if key in final and key[0] != "styleable":
                jtype, _, name, value = final[key].split(None, 3)
                classes.setdefault(key[0], []).append("    public static final %s %s = %s;" % (jtype, name, value))
        for name, children in styleables(rtxt).items():
            if ("styleable", name) in final:
                classes.setdefault("styleable", []).extend(styleable_lines(name, children, final, android_ids))
        out = ["package %s;" % package, "", "public final class R {"]
        for kind in sorted(classes):
            out.append("  public static final class %s {" % kind)
            out.extend(classes[kind])
            out.append("  }")
        out.append("}")
        folder = os.path.join(src, *package.split("."))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, "R.java"), "w") as f:
            f.write("\n".join(out) + "\n")


def main():
    os.makedirs(WORK, exist_ok=True)
    attrs = framework_attrs()
    aars = unpack_aars()
    app_res = os.path.join(PROJECT, "src/main/res")
    os.makedirs(app_res, exist_ok=True)
    lib_res = [fixed_res(p, r, attrs) for p, r, _, _ in aars if r]
    gen = os.path.join(WORK, "generated-res")
    shutil.rmtree(gen, ignore_errors=True)
    ids = committed_ids()
    write_pins(gen, ids, existing_resources([app_res] + lib_res))
    merged = os.path.join(WORK, "merged")
    merge_manifest(aars, merged)
    symbols = os.path.join(WORK, "symbols")
    shutil.rmtree(symbols, ignore_errors=True)
    os.makedirs(symbols)
    ap = os.path.join(OUT, "resources.ap_")
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(merged, "AndroidManifest.xml"), "-I", FRAMEWORK, "-F", ap,
           "-S", app_res, "-S", gen]
    for r in lib_res:
        cmd += ["-S", r]
    assets = os.path.join(PROJECT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    run(cmd + ["-m", "-J", symbols, "--output-text-symbols", symbols])
    final = read_rtxt(os.path.join(symbols, "R.txt"))
    wrong = ["%s.%s: R.java %d, table %s" % (k, n, v, final[(k, n)].split()[-1])
             for (k, n), v in ids.items() if (k, n) in final and int(final[(k, n)].split()[-1], 16) != v]
    if wrong:
        sys.exit("resource ids differ from the committed R.java:\n" + "\n".join(wrong))
    write_library_r(aars, final, android_attr_ids(sys.argv[3]))
    config = os.path.join(OUT, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (os.path.join(merged, "AndroidManifest.xml"), ap, APP_PACKAGE))


main()
