#!/usr/bin/env bash
# Build step that Maven alone can't do (run by exec-maven-plugin from android-libs/):
#   resources: copies each unpacked AAR's res, rewrites the few aapt2-only forms that Debian's aapt v1
#              can't read, and compiles them with the app's res into target/resources.ap_, writing the
#              libraries' R classes (the app's own R.java is the committed one, so aapt's copy is dropped).
#   classes:   puts every library jar, AAR classes.jar and libs/*.jar into target/classes.
set -euo pipefail
shopt -s nullglob
T=target
APP=${APP_DIR:-../src/main}
case "$1" in
resources)
  rm -rf "$T/aars" "$T/lib-res" "$T/generated-sources/r" && mkdir -p "$T/aars" "$T/lib-res" "$T/generated-sources/r"
  for f in "$T"/libraries/*.aar; do unzip -q -o "$f" -d "$T/aars/$(basename "$f" .aar)"; done
  args=() packages=()
  for aar in "$T"/aars/*/; do
    name=$(basename "$aar")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
    [ -d "$aar/res" ] || continue
    cp -r "$aar/res" "$T/lib-res/$name"
    args+=(-S "$T/lib-res/$name")
  done
  # The framework apk is API 29's: drop resource folders for later versions.
  find "$T/lib-res" -mindepth 2 -maxdepth 2 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
  python3 "$(dirname "$0")/fix-res.py" "$T/lib-res"
  aapt package -f -m --auto-add-overlay --non-constant-id -M "$APP/AndroidManifest.xml" -S "$APP/res" "${args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$T/resources.ap_"
  rm -f "$T/generated-sources/r/com/example/lgremoteandroid/R.java"
  ;;
classes)
  for jar in "$T"/libraries/*.jar "$T"/aars/*/classes.jar "$T"/aars/*/libs/*.jar; do
    unzip -o -q "$jar" -d "$T/classes"
  done
  ;;
esac
