#!/usr/bin/env python3
"""Build step that Gradle's Android plugin would do, run by Maven (exec-maven-plugin) in generate-sources.

Maven puts no AAR on a class path, so this script
  - unzips each AAR's classes.jar and libs/*.jar into target/classes (test AARs into
    target/test-aar-classes), keeping each META-INF/*.kotlin_module under a unique name;
  - copies each AAR's res/ to target/aar-res, normalised for Debian's aapt v1;
  - runs aapt once over the app's and the AARs' resources: R.java for the app and every AAR
    package into target/generated-sources/r, and the binary resources into target/resources.ap_
    (read by Robolectric through test_config.properties).
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack_classes(aar, dest):
    stem = os.path.splitext(os.path.basename(aar))[0]
    with zipfile.ZipFile(aar) as z:
        jars = [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
        for index, name in enumerate(jars):
            tmp = os.path.join(TARGET, "aar-tmp.jar")
            with open(tmp, "wb") as f:
                f.write(z.read(name))
            with zipfile.ZipFile(tmp) as jar:
                for entry in jar.namelist():
                    if entry.endswith("/") or entry in ("META-INF/MANIFEST.MF", "module-info.class"):
                        continue
                    out = entry
                    if entry.startswith("META-INF/") and entry.endswith(".kotlin_module"):
                        out = "META-INF/%s-%d-%s" % (stem, index, os.path.basename(entry))
                    path = os.path.join(dest, out)
                    os.makedirs(os.path.dirname(path), exist_ok=True)
                    with open(path, "wb") as f:
                        f.write(jar.read(entry))
            os.remove(tmp)


def normalise_styleable(match):
    seen = set()

    def attr(m):
        name = re.search(r'name="([^"]+)"', m.group(1)).group(1)
        if name in seen:
            return ""
        seen.add(name)
        text = m.group(0)
        if name.startswith("android:"):
            text = re.sub(r'\s+format="[^"]*"', "", text)
        return text

    return re.sub(r'<attr\b([^>]*?)(?:/>|>.*?</attr>)', attr, match.group(0), flags=re.S)


def normalise_res(res_dir):
    for path in glob.glob(os.path.join(res_dir, "**", "*.xml"), recursive=True):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        original = text
        folder = os.path.basename(os.path.dirname(path))
        if folder.startswith("values"):
            text = re.sub(r'<id name="([^"]+)"\s*(?:/>|></id>)', r'<item type="id" name="\1"/>', text)
            text = re.sub(r"<declare-styleable\b.*?</declare-styleable>", normalise_styleable, text, flags=re.S)
        else:
            text = text.replace('"@id/', '"@+id/')
        if text != original:
            with open(path, "w", encoding="utf-8") as f:
                f.write(text)


def unpack_res(aar, dest):
    """Copies the AAR's res/ to dest; returns its package when its R.txt names resources."""
    package = None
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        for name in names:
            if name.startswith("res/") and not name.endswith("/"):
                z.extract(name, dest)
        if "R.txt" in names and z.read("R.txt").strip():
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            package = re.search(r'package="([^"]+)"', manifest).group(1)
    res = os.path.join(dest, "res")
    if os.path.isdir(res):
        normalise_res(res)
        return res, package
    return None, package


def prepare():
    classes = os.path.join(TARGET, "classes")
    test_classes = os.path.join(TARGET, "test-aar-classes")
    aar_res = os.path.join(TARGET, "aar-res")
    for d in (test_classes, aar_res):
        shutil.rmtree(d, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)

    res_dirs, packages = [], []
    for aar in sorted(glob.glob(os.path.join(TARGET, "aars", "main", "*.aar"))):
        unpack_classes(aar, classes)
        res, package = unpack_res(aar, os.path.join(aar_res, os.path.basename(aar)[:-4]))
        if res:
            res_dirs.append(res)
        if package and package not in packages:
            packages.append(package)
    for aar in sorted(glob.glob(os.path.join(TARGET, "aars", "test", "*.aar"))):
        unpack_classes(aar, test_classes)

    r_dir = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
               "-S", os.path.join(ROOT, "src", "main", "res")]
    for res in res_dirs:
        command += ["-S", res]
    command += ["-I", FRAMEWORK, "-J", r_dir, "--extra-packages", ":".join(packages),
                "-F", os.path.join(TARGET, "resources.ap_")]
    subprocess.run(command, check=True)


if __name__ == "__main__":
    if sys.argv[1:] != ["prepare"]:
        sys.exit("usage: android_build.py prepare")
    prepare()
