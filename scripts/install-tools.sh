#!/usr/bin/env bash
# Installs what the build needs beside Maven and the JDK: Debian's aapt and the API 29 framework
# resources that scripts/android_build.py hands to it.
set -euo pipefail
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
    apt-get update -qq
    apt-get install -y -qq aapt android-framework-res
fi
