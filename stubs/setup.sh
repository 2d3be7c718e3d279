#!/usr/bin/env bash
# Sets this machine up for the dashboards, then runs the command given (the tests, or a dashboard) with
# the stand-ins running, and stops them after it:
#  - the AliExpress web shop: stubs/AliExpress.java on 127.0.0.1:443, the shop's names pointed at it in
#    /etc/hosts, with a self-signed certificate that Chromium's NSS store trusts;
#  - the display: Xvfb, where there is none;
#  - the sound card: ALSA's null device, where the machine has none (no /dev/snd).
# Usage, from anywhere: stubs/setup.sh <command...>
set -e
cd "$(dirname "$0")/.."

if ! command -v chromium >/dev/null || ! command -v chromedriver >/dev/null || ! command -v Xvfb >/dev/null || ! command -v certutil >/dev/null; then
    apt-get update
    DEBIAN_FRONTEND=noninteractive apt-get install -y chromium chromium-driver xvfb libnss3-tools
fi

grep -q ' id.aliexpress.com' /etc/hosts || echo '127.0.0.1 aliexpress.com id.aliexpress.com www.aliexpress.com' >> /etc/hosts

keystore=stubs/aliexpress.p12
if [ ! -f $keystore ]; then
    keytool -genkeypair -keystore $keystore -storetype PKCS12 -storepass aliexpress -alias aliexpress -keyalg RSA \
        -validity 3650 -dname CN=aliexpress.com -ext SAN=dns:aliexpress.com,dns:id.aliexpress.com,dns:www.aliexpress.com
fi
keytool -exportcert -rfc -keystore $keystore -storepass aliexpress -alias aliexpress -file stubs/aliexpress.crt
nss=sql:$HOME/.pki/nssdb
mkdir -p "$HOME/.pki/nssdb"
[ -f "$HOME/.pki/nssdb/cert9.db" ] || certutil -d $nss -N --empty-password
certutil -d $nss -D -n aliexpress-stub 2>/dev/null || true
certutil -d $nss -A -t "C,," -n aliexpress-stub -i stubs/aliexpress.crt

# where the dashboards look for chromedriver
mkdir -p chromedriver library/chromedriver-win64
ln -sf /usr/bin/chromedriver chromedriver/chromedriver.exe
ln -sf /usr/bin/chromedriver library/chromedriver-win64/chromedriver.exe

[ -e /dev/snd ] || grep -qs 'type null' /etc/asound.conf || echo 'pcm.!default { type null }' >> /etc/asound.conf

# the database that the dashboards open
mysql -uroot -h127.0.0.1 -P3306 < web_scrapper.sql

pids=
trap 'kill $pids 2>/dev/null || true' EXIT
if [ -z "$DISPLAY" ]; then
    n=99
    while [ -e /tmp/.X$n-lock ]; do n=$((n + 1)); done
    Xvfb :$n -screen 0 1600x1000x24 -nolisten tcp >/dev/null 2>&1 &
    pids="$pids $!"
    export DISPLAY=:$n
fi
java stubs/AliExpress.java $keystore aliexpress &
pids="$pids $!"
for i in $(seq 60); do
    (exec 3<>/dev/tcp/127.0.0.1/443) 2>/dev/null && break
    sleep 0.5
done
(exec 3<>/dev/tcp/127.0.0.1/443) 2>/dev/null || { echo "the AliExpress stand-in did not start" >&2; exit 1; }

"$@"
