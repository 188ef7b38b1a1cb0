#!/usr/bin/env bash
# Starts the service the way the README says: MariaDB and Redis first, then the built jar (built if missing).
set -euo pipefail
cd "$(dirname "$0")/.."
bash scripts/services.sh
jar=$(ls 003_scp/target/yst-suplan-*.jar 2>/dev/null | grep -v original | head -n 1 || true)
if [ -z "$jar" ]; then
  mvn -B -q -DskipTests install
  jar=$(ls 003_scp/target/yst-suplan-*.jar | grep -v original | head -n 1)
fi
exec java -jar "$jar" "$@"
