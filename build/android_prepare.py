#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Unpacks each library AAR's classes into target/classes (test-only AARs into target/test-classes)
   and stages its resources, fixed where Debian's aapt 10 can't read them.
2. Runs aapt over the app's and the libraries' resources: R.java for the app and every library
   package, and the resource package Robolectric loads (test_config.properties).
"""
import os
import re
import shutil
import subprocess
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.zennora.manage.boost"


def aar_paths(listing):
    path = os.path.join(TARGET, listing)
    if not os.path.exists(path):
        return []
    return [p for p in open(path).read().strip().split(os.pathsep) if p.endswith(".aar")]


def unpack_classes(aar, out):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                jar = os.path.join(TARGET, "aar-jars", os.path.basename(aar) + "-" + os.path.basename(name))
                os.makedirs(os.path.dirname(jar), exist_ok=True)
                with open(jar, "wb") as f:
                    f.write(z.read(name))
                with zipfile.ZipFile(jar) as j:
                    for entry in j.namelist():
                        if entry.endswith(".kotlin_module") or (
                                entry.endswith(".class") and not entry.startswith("META-INF/")):
                            j.extract(entry, out)


MACRO = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
PERCENT = re.compile(r'<dimen name="([^"]+)">-?[0-9.]+%</dimen>')


def inline_macros(text, macros):
    return re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text)


def drop_android_attr_format(match):
    tag = match.group(0)
    return re.sub(r'\s+format="[^"]*"', "", tag) if 'name="android:' in tag else tag


def fix_value_xml(text):
    # aapt 10 predates several forms that newer libraries use.
    text = MACRO.sub("", text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<attr\b[^>]*>", drop_android_attr_format, text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+)%</dimen>',
                  r'<item name="\1" type="fraction">\2%</item>', text)
    text = text.replace('name="android:lStar"', 'name="android_lStar"')
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", text)
    text = re.sub(r'<attr name="android_lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)
    text = re.sub(r'@android:color/system_[a-z_0-9]+', "@android:color/black", text)
    return text


def fix_xml(text):
    text = text.replace('"@id/', '"@+id/')
    text = re.sub(r'android:lStar="[^"]*"', "", text)
    text = re.sub(r'@android:color/system_[a-z_0-9]+', "@android:color/black", text)
    return text


def stage_res(src_res, dst_res):
    macros, fractions = {}, set()
    for root, _, files in os.walk(src_res):
        if os.path.basename(root).startswith("values"):
            for name in files:
                text = open(os.path.join(root, name), encoding="utf-8").read()
                macros.update((k, v.strip()) for k, v in MACRO.findall(text))
                fractions.update(PERCENT.findall(text))
    for root, _, files in os.walk(src_res):
        folder = os.path.basename(root)
        if re.search(r"-v(3[1-9]|[4-9][0-9])\b", folder):
            continue  # API 31+ resources name what the API 29 framework doesn't know
        out_folder = "xml" if folder == "navigation" else folder
        for name in files:
            path = os.path.join(root, name)
            dst = os.path.join(dst_res, out_folder, name)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            if name.endswith(".xml"):
                text = open(path, encoding="utf-8").read()
                text = inline_macros(text.replace("@navigation/", "@xml/"), macros)
                for fraction in fractions:
                    text = text.replace("@dimen/%s<" % fraction, "@fraction/%s<" % fraction)
                    text = text.replace('@dimen/%s"' % fraction, '@fraction/%s"' % fraction)
                text = fix_value_xml(text) if folder.startswith("values") else fix_xml(text)
                open(dst, "w", encoding="utf-8").write(text)
            else:
                shutil.copy2(path, dst)


def manifest_package(aar):
    with zipfile.ZipFile(aar) as z:
        if "R.txt" not in z.namelist() or not z.read("R.txt").strip():
            return None
        manifest = z.read("AndroidManifest.xml").decode("utf-8")
    return re.search(r'package="([^"]+)"', manifest).group(1)


def main():
    classes = os.path.join(TARGET, "classes")
    test_classes = os.path.join(TARGET, "test-classes")
    main_aars = aar_paths("aars-main.txt")
    test_aars = [a for a in aar_paths("aars-test.txt") if a not in main_aars]
    staged = os.path.join(TARGET, "aar-res")
    shutil.rmtree(staged, ignore_errors=True)
    res_dirs, packages = [], set()
    for aar in main_aars:
        unpack_classes(aar, classes)
    for aar in test_aars:
        unpack_classes(aar, test_classes)
    for aar in main_aars:
        with zipfile.ZipFile(aar) as z:
            names = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
            if names:
                tmp = os.path.join(TARGET, "aar-raw", os.path.basename(aar))
                shutil.rmtree(tmp, ignore_errors=True)
                z.extractall(tmp, names)
                dst = os.path.join(staged, os.path.basename(aar), "res")
                stage_res(os.path.join(tmp, "res"), dst)
                res_dirs.append(dst)
        package = manifest_package(aar)
        if package:
            packages.add(package)

    app_res = os.path.join(TARGET, "app-res")
    shutil.rmtree(app_res, ignore_errors=True)
    os.makedirs(app_res)
    stage_res(os.path.join(BASE, "src", "main", "res"), app_res)
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    ap = os.path.join(TARGET, "resources.ap_")
    assets = os.path.join(BASE, "src", "main", "assets")
    manifest = os.path.join(BASE, "src", "main", "AndroidManifest.xml")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-S", app_res]
    for res in res_dirs:
        cmd += ["-S", res]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "-J", gen, "-F", ap]
    subprocess.run(cmd, check=True)

    r_java = os.path.join(gen, *APP_PACKAGE.split("."), "R.java")
    text = open(r_java).read()
    text = re.sub(r"/\*.*?\*/", "", text, flags=re.S)
    text = re.sub(r"\n\s*\n", "\n", text)
    open(r_java, "w").write(text)
    for package in packages - {APP_PACKAGE}:
        out = os.path.join(gen, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(out), exist_ok=True)
        open(out, "w").write(text.replace("package " + APP_PACKAGE + ";", "package " + package + ";", 1))

    config = os.path.join(test_classes, "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_merged_resources=%s\n" % app_res)
        f.write("android_merged_assets=%s\n" % assets)
        f.write("android_resource_apk=%s\n" % ap)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    main()
