#!/usr/bin/env python3
"""The Android part of the Maven build, run in generate-sources after the AARs are copied to
target/aars: unpacks each AAR's classes into target/classes, compiles the app's and the libraries'
resources together with Debian's aapt (v1, API 29 framework), writes the app's R and each
library's R with the merged ids, and tells Robolectric where the manifest and resources are."""
import glob, os, re, shutil, subprocess, zipfile

T = os.path.abspath("target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
GEN = T + "/generated-sources/r"
STAGE = T + "/res"


def stage(src, dst, app):
    """Copies a res folder, rewriting what aapt v1 does not take."""
    for root, _, names in os.walk(src):
        rel = os.path.relpath(root, src)
        if app and rel.startswith("navigation"):
            rel = "xml" + rel[len("navigation"):]  # aapt v1 has no navigation type
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        for name in names:
            out = os.path.join(dst, rel, name)
            if not name.endswith(".xml"):
                shutil.copyfile(os.path.join(root, name), out)
                continue
            text = open(os.path.join(root, name), encoding="utf-8").read()
            if rel.startswith("values"):
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr [^>]*name="android:[^>]*>',
                              lambda tag: re.sub(r'\s+format="[^"]*"', "", tag.group()), text)
            else:
                text = text.replace('="@id/', '="@+id/')
            if app:
                text = text.replace("@navigation/", "@xml/")
            open(out, "w", encoding="utf-8").write(text)


def symbols(path):
    table = {}
    for line in filter(str.strip, open(path, encoding="utf-8")):
        kind, type_, name, value = line.rstrip("\n").split(" ", 3)
        table[(type_, name)] = (kind, value)
    return table


def write_r(package, own, merged):
    classes = {}
    for (type_, name) in own:
        if (type_, name) in merged:
            kind, value = merged[(type_, name)]
            java = "int[]" if kind == "int[]" else "int"
            classes.setdefault(type_, []).append(f"public static {java} {name} = {value};")
    folder = os.path.join(GEN, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as out:
        out.write(f"package {package};\npublic final class R {{\n")
        for type_, fields in classes.items():
            out.write(f"public static final class {type_} {{\n" + "\n".join(fields) + "\n}\n")
        out.write("}\n")


def main():
    shutil.rmtree(STAGE, ignore_errors=True)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    stage("src/main/res", STAGE + "/app", True)
    libraries = {}
    for aar in sorted(glob.glob(T + "/aars/*.aar")):
        name = os.path.basename(aar)[:-4]
        unpacked = T + "/aar/" + name
        with zipfile.ZipFile(aar) as archive:
            archive.extractall(unpacked)
        for jar in glob.glob(unpacked + "/classes.jar") + glob.glob(unpacked + "/libs/*.jar"):
            with zipfile.ZipFile(jar) as archive:
                archive.extractall(T + "/classes", [n for n in archive.namelist() if n != "META-INF/MANIFEST.MF"])
        manifest = open(unpacked + "/AndroidManifest.xml", encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        if os.path.exists(unpacked + "/R.txt"):
            libraries.setdefault(package, {}).update(symbols(unpacked + "/R.txt"))
        if os.path.isdir(unpacked + "/res"):
            stage(unpacked + "/res", STAGE + "/" + name, False)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-J", GEN,
               "--output-text-symbols", T, "-F", T + "/resources.ap_"]
    command += ["-S", STAGE + "/app"]
    command += [arg for folder in sorted(os.listdir(STAGE)) if folder != "app" for arg in ("-S", STAGE + "/" + folder)]
    subprocess.run(command, check=True)
    merged = symbols(T + "/R.txt")
    for package, own in libraries.items():
        write_r(package, own, merged)
    config = T + "/test-classes/com/android/tools"
    os.makedirs(config, exist_ok=True)
    with open(config + "/test_config.properties", "w", encoding="utf-8") as out:
        out.write(f"android_merged_manifest={os.path.abspath('src/main/AndroidManifest.xml')}\n"
                  f"android_resource_apk={T}/resources.ap_\nandroid_custom_package=ru.addons.bedwars\n")


if __name__ == "__main__":
    main()
