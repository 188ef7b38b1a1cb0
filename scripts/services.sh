#!/usr/bin/env bash
# Installs (Debian packages) and starts MariaDB and Redis on localhost, and creates the service's database and user.
# Idempotent: what is installed or running already is left as it is.
set -euo pipefail

DB_NAME=${DB_NAME:-yst_suplan}
DB_USER=${DB_USER:-yst_suplan}
DB_PASSWORD=${DB_PASSWORD:-yst_suplan}

SUDO=""
if [ "$(id -u)" -ne 0 ]; then SUDO="sudo"; fi

missing=()
command -v mariadbd >/dev/null 2>&1 || [ -x /usr/sbin/mariadbd ] || missing+=(mariadb-server)
command -v redis-server >/dev/null 2>&1 || missing+=(redis-server)
if [ ${#missing[@]} -gt 0 ]; then
  echo "installing ${missing[*]}"
  $SUDO apt-get update -qq
  DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -qq "${missing[@]}" >/dev/null
fi

if ! redis-cli -h 127.0.0.1 ping >/dev/null 2>&1; then
  $SUDO redis-server --bind 127.0.0.1 --port 6379 --dir /tmp --daemonize yes >/dev/null
fi

if ! $SUDO mariadb-admin ping >/dev/null 2>&1; then
  $SUDO mkdir -p /run/mysqld && $SUDO chown mysql:mysql /run/mysqld
  if [ ! -d /var/lib/mysql/mysql ]; then
    $SUDO mariadb-install-db --user=mysql --datadir=/var/lib/mysql >/dev/null
  fi
  $SUDO sh -c 'nohup mariadbd-safe --user=mysql --bind-address=127.0.0.1 >/dev/null 2>&1 &'
fi

for _ in $(seq 1 60); do
  if $SUDO mariadb-admin ping >/dev/null 2>&1 && redis-cli -h 127.0.0.1 ping >/dev/null 2>&1; then break; fi
  sleep 1
done
$SUDO mariadb-admin ping >/dev/null
redis-cli -h 127.0.0.1 ping >/dev/null

$SUDO mariadb <<SQL
CREATE DATABASE IF NOT EXISTS \`${DB_NAME}\` CHARACTER SET utf8mb4 COLLATE utf8mb4_general_ci;
CREATE USER IF NOT EXISTS '${DB_USER}'@'localhost' IDENTIFIED BY '${DB_PASSWORD}';
CREATE USER IF NOT EXISTS '${DB_USER}'@'127.0.0.1' IDENTIFIED BY '${DB_PASSWORD}';
GRANT ALL PRIVILEGES ON \`${DB_NAME}\`.* TO '${DB_USER}'@'localhost';
GRANT ALL PRIVILEGES ON \`${DB_NAME}\`.* TO '${DB_USER}'@'127.0.0.1';
FLUSH PRIVILEGES;
SQL
echo "MariaDB (database ${DB_NAME}) and Redis are up on localhost"
