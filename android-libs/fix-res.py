# Rewrites the aapt2-only forms in the libraries' res (argument: the copied res folders) so that aapt v1 reads them.
import pathlib, re, sys
files = sorted(pathlib.Path(sys.argv[1]).rglob('*.xml'))
macros = {}
for f in files:
    for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read_text(encoding='utf-8')):
        macros[name] = value
for f in files:
    s = t = f.read_text(encoding='utf-8')
    s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
    s = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], s)
    s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
    s = re.sub(r'<attr format="[^"]+" name="(android:[^"]+)"/>', r'<attr name="\1"/>', s)
    s = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="dimen" name="\1">\2</item>', s)
    s = s.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    if f.parent.name.split('-')[0] != 'values':
        s = s.replace('"@id/', '"@+id/')
    if s != t:
        f.write_text(s, encoding='utf-8')
