#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Unpacks every AAR that maven-dependency-plugin copied to target/aars: its classes.jar (and libs/*.jar)
   go into target/classes, its res into target/aar-res with the rewrites Debian's aapt (v1) needs.
2. Runs aapt over src/main/res and the AAR res: R.java for the app, the project's own R packages and
   every AAR package, plus target/resources.ap_ for Robolectric.
3. Writes com/android/tools/test_config.properties for Robolectric.
4. Copies the Kotlin sources that compile (all but the excluded ones) to target/generated-sources/kotlin.

Arguments: basedir app_package own_r_packages kotlin_excludes
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

base, app_package, own_packages, kotlin_excludes = sys.argv[1:5]
target = os.path.join(base, 'target')
aars = os.path.join(target, 'aars')
unpacked = os.path.join(target, 'aar')
classes = os.path.join(target, 'classes')
res_out = os.path.join(target, 'aar-res')
r_out = os.path.join(target, 'generated-sources', 'r')
framework = '/usr/share/android-framework-res/framework-res.apk'
# packages whose R.java is checked in under src/main/java
CHECKED_IN = {'com.wf.home', 'androidx.recyclerview', 'com.bin.david.form', 'com.qw.soul'}


# Jetifier's job for AARs still built on the old support library (SmartRefreshLayout 2.1.0): their
# class references are pointed at the AndroidX classes of the same API.
SUPPORT_TO_ANDROIDX = [
    (b'android/support/annotation/', b'androidx/annotation/'),
    (b'android/support/design/widget/AppBarLayout', b'com/google/android/material/appbar/AppBarLayout'),
    (b'android/support/design/widget/CoordinatorLayout', b'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    (b'android/support/v4/app/ActivityCompat', b'androidx/core/app/ActivityCompat'),
    (b'android/support/v4/app/ActivityOptionsCompat', b'androidx/core/app/ActivityOptionsCompat'),
    (b'android/support/v4/app/', b'androidx/fragment/app/'),
    (b'android/support/v4/content/ContextCompat', b'androidx/core/content/ContextCompat'),
    (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
    (b'android/support/v4/view/', b'androidx/core/view/'),
    (b'android/support/v4/widget/NestedScrollView', b'androidx/core/widget/NestedScrollView'),
    (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView'),
]
SLOTS = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(data):
    if b'android/support/' not in data:
        return data
    out = bytearray(data[:10])
    count = int.from_bytes(data[8:10], 'big')
    pos, i = 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = int.from_bytes(data[pos + 1:pos + 3], 'big')
            text = data[pos + 3:pos + 3 + length]
            for old, new in SUPPORT_TO_ANDROIDX:
                text = text.replace(old, new)
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text
            pos += 3 + length
        else:
            size = SLOTS[tag]
            out += data[pos:pos + 1 + size]
            pos += 1 + size
            if tag in (5, 6):
                i += 1
        i += 1
    return bytes(out) + data[pos:]


def rewrite_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)
    return text


def copy_res(src, dst):
    for folder in os.listdir(src):
        m = re.search(r'-v(\d+)', folder)
        if m and int(m.group(1)) >= 30:
            continue
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            out = os.path.join(dst, folder, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if name.endswith('.xml'):
                with open(path, encoding='utf-8') as f:
                    text = f.read()
                if folder.startswith('values'):
                    text = rewrite_values(text)
                else:
                    text = text.replace('"@id/', '"@+id/')
                with open(out, 'w', encoding='utf-8') as f:
                    f.write(text)
            else:
                shutil.copyfile(path, out)


def unpack():
    packages = []
    res_dirs = []
    stamp = os.path.join(unpacked, '.done')
    fresh = not os.path.exists(stamp)
    for aar in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if not aar.endswith('.aar'):
            continue
        dst = os.path.join(unpacked, aar[:-4])
        with zipfile.ZipFile(os.path.join(aars, aar)) as z:
            manifest = z.read('AndroidManifest.xml').decode('utf-8')
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            if fresh or not os.path.isdir(dst):
                z.extractall(dst)
        libs = os.path.join(dst, 'libs')
        for jar in ['classes.jar'] + (['libs/' + j for j in sorted(os.listdir(libs))] if os.path.isdir(libs) else []):
            path = os.path.join(dst, jar)
            if os.path.exists(path):
                with zipfile.ZipFile(path) as z:
                    for entry in z.namelist():
                        if entry.endswith('.class') and not entry.startswith('META-INF/'):
                            out = os.path.join(classes, entry)
                            if not os.path.exists(out):
                                os.makedirs(os.path.dirname(out), exist_ok=True)
                                with open(out, 'wb') as f:
                                    f.write(jetify(z.read(entry)))
        res = os.path.join(dst, 'res')
        if os.path.isdir(res) and os.listdir(res):
            fixed = os.path.join(res_out, aar[:-4])
            if fresh or not os.path.isdir(fixed):
                shutil.rmtree(fixed, ignore_errors=True)
                copy_res(res, fixed)
            res_dirs.append(fixed)
    os.makedirs(unpacked, exist_ok=True)
    open(stamp, 'w').close()
    return packages, res_dirs


def run_aapt(packages, res_dirs):
    extra = [p for p in dict.fromkeys(own_packages.split(':') + packages)
             if p not in CHECKED_IN and p != app_package]
    shutil.rmtree(r_out, ignore_errors=True)
    os.makedirs(r_out)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
           '-M', os.path.join(base, 'src/main/AndroidManifest.xml'),
           '-S', os.path.join(base, 'src/main/res')]
    for d in res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(base, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', framework, '-J', r_out, '--extra-packages', ':'.join(extra),
            '-F', os.path.join(target, 'resources.ap_')]
    subprocess.run(cmd, check=True)
    for root, _, files in os.walk(r_out):
        for name in files:
            path = os.path.join(root, name)
            with open(path, encoding='utf-8') as f:
                text = f.read()
            m = re.search(r'public static int ColorStateListItem_lStar *= *(\d+);', text)
            if m and 'ColorStateListItem_android_lStar' not in text:
                text = text.replace(m.group(0), m.group(0) +
                                    '\n        public static int ColorStateListItem_android_lStar=%s;' % m.group(1))
                with open(path, 'w', encoding='utf-8') as f:
                    f.write(text)


def test_config():
    path = os.path.join(target, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.join(target, 'resources.ap_'))
        f.write('android_custom_package=%s\n' % app_package)


def kotlin_sources():
    out = os.path.join(target, 'generated-sources', 'kotlin')
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    skip = {x.strip() for x in kotlin_excludes.split(',') if x.strip()}
    src = os.path.join(base, 'src', 'main', 'java')
    for root, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(root, name), src)
            if name.endswith('.kt') and rel not in skip:
                os.makedirs(os.path.dirname(os.path.join(out, rel)), exist_ok=True)
                shutil.copyfile(os.path.join(src, rel), os.path.join(out, rel))


os.makedirs(classes, exist_ok=True)
run_aapt(*unpack())
test_config()
kotlin_sources()
