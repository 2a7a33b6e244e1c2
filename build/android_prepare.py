#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks every AAR that maven-dependency-plugin copied to target/aars; puts each classes.jar (and libs/*.jar)
   into target/classes, so that the AARs' classes are on the compile and test class paths.
2. Mirrors src/main/java into target/included-src (symbolic links), leaving out the paths listed in
   build/excluded-sources.txt: the files that are not in the build yet.
3. Merges the AARs' manifests into the app's (their components, meta-data and permissions, as Android's manifest
   merger does) into target/AndroidManifest.xml, and runs Debian's aapt over it, src/main/res and the AARs' res:
   R.java for the app and for each library package, and target/resources.ap_, the resource package that Robolectric
   reads (binary resource mode).
4. Writes com/android/tools/test_config.properties for Robolectric into target/test-classes.

Usage: android_prepare.py <basedir> <targetdir> <framework-res.apk> <excluded-sources list>
"""
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

base, target, android_jar, excluded_list = sys.argv[1:5]
aars = os.path.join(target, "aars")
unpacked = os.path.join(target, "aar")
classes = os.path.join(target, "classes")
os.makedirs(classes, exist_ok=True)


def unpack_aars():
    res_dirs, packages = [], []
    for name in sorted(os.listdir(aars)):
        if not name.endswith(".aar"):
            continue
        src = os.path.join(aars, name)
        dest = os.path.join(unpacked, name[:-4])
        stamp = os.path.join(dest, ".stamp")
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(src):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(src) as z:
                z.extractall(dest)
            for root, _, files in os.walk(os.path.join(dest, "res")):
                for f in files:
                    if f.endswith(".xml") and os.path.basename(root).startswith("values"):
                        fix_short_ids(os.path.join(root, f))
            open(stamp, "w").close()
        jars = [os.path.join(dest, "classes.jar")]
        libs = os.path.join(dest, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        # the .kotlin_module files let kotlinc find the libraries' top-level functions
                        if (entry.endswith(".class") and not entry.startswith("META-INF/")) or \
                                (entry.startswith("META-INF/") and entry.endswith(".kotlin_module")):
                            out = os.path.join(classes, entry)
                            if not os.path.exists(out):
                                z.extract(entry, classes)
        res = os.path.join(dest, "res")
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
        manifest = os.path.join(dest, "AndroidManifest.xml")
        if os.path.exists(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
            if m and os.path.exists(os.path.join(dest, "R.txt")) and os.path.getsize(os.path.join(dest, "R.txt")) > 0:
                packages.append(m.group(1))
    return res_dirs, packages


def fix_short_ids(path):
    """aapt 10 rejects <id name="x"/> in values files; it is the same as <item name="x" type="id"/>."""
    text = open(path, encoding="utf-8").read()
    fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
    if fixed != text:
        open(path, "w", encoding="utf-8").write(fixed)


def mirror_sources():
    listed = excluded_list
    excluded = set()
    if os.path.exists(listed):
        for line in open(listed, encoding="utf-8"):
            line = line.split("#", 1)[0].strip()
            if line:
                excluded.add(line)
    java = os.path.join(base, "src", "main", "java")
    mirror = os.path.join(target, "included-src")
    shutil.rmtree(mirror, ignore_errors=True)
    os.makedirs(mirror)
    for root, _, files in os.walk(java):
        for f in files:
            path = os.path.join(root, f)
            rel = os.path.relpath(path, base)
            if rel in excluded or not f.endswith((".kt", ".java")):
                continue
            link = os.path.join(mirror, os.path.relpath(path, java))
            os.makedirs(os.path.dirname(link), exist_ok=True)
            os.symlink(path, link)
    stubs = os.path.join(base, "stubs", "src")
    if os.path.isdir(stubs):
        for root, _, files in os.walk(stubs):
            for f in files:
                path = os.path.join(root, f)
                if f.endswith((".kt", ".java")) and os.path.relpath(path, base) not in excluded:
                    link = os.path.join(mirror, os.path.relpath(path, stubs))
                    os.makedirs(os.path.dirname(link), exist_ok=True)
                    os.symlink(path, link)


ANDROID = "http://schemas.android.com/apk/res/android"
TOOLS = "http://schemas.android.com/tools"


def merge_manifests():
    """The app's manifest with the AARs' application components, meta-data and permissions added."""
    ET.register_namespace("android", ANDROID)
    ET.register_namespace("tools", TOOLS)
    name = "{%s}name" % ANDROID
    app_manifest = ET.parse(os.path.join(base, "src", "main", "AndroidManifest.xml"))
    root = app_manifest.getroot()
    package = root.get("package")
    application = root.find("application")
    for aar in sorted(os.listdir(unpacked)):
        path = os.path.join(unpacked, aar, "AndroidManifest.xml")
        if not os.path.exists(path):
            continue
        lib = ET.parse(path).getroot()
        for permission in lib.findall("uses-permission"):
            if not any(p.get(name) == permission.get(name) for p in root.findall("uses-permission")):
                root.insert(0, permission)
        lib_application = lib.find("application")
        for element in (list(lib_application) if lib_application is not None else []):
            same = [e for e in application if e.tag == element.tag and e.get(name) == element.get(name)]
            if not same:
                application.append(element)
                continue
            for child in element:
                if child.tag != "meta-data" or not any(c.get(name) == child.get(name) for c in same[0]):
                    same[0].append(child)
    for element in root.iter():
        for key in [k for k in element.attrib if k.startswith("{%s}" % TOOLS)]:
            del element.attrib[key]
        for key, value in element.attrib.items():
            element.set(key, value.replace("${applicationId}", package))
    merged = os.path.join(target, "AndroidManifest.xml")
    app_manifest.write(merged, encoding="utf-8", xml_declaration=True)
    return merged


def run_aapt(res_dirs, packages):
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = merge_manifests()
    apk = os.path.join(target, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", android_jar, "-J", gen, "-F", apk,
           "-S", os.path.join(base, "src", "main", "res")]
    for res in res_dirs:
        cmd += ["-S", res]
    assets = os.path.join(base, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    extra = [p for p in packages if p != "mu.sekolah.android"]
    if extra:
        cmd += ["--extra-packages", ":".join(sorted(set(extra)))]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")
    props = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_custom_package=mu.sekolah.android\n")


res_dirs, packages = unpack_aars()
mirror_sources()
run_aapt(res_dirs, packages)
