#!/usr/bin/env bash
# Installs MariaDB from Debian's packages if missing, starts it on localhost only (no systemd:
# the server runs in the background), creates the database and its user, and loads the schema
# and the sample data. Safe to run twice.
set -euo pipefail
cd "$(dirname "$0")/.."

DB_NAME="${TOPOVIZ_DB_NAME:-topoviz}"
DB_USER="${TOPOVIZ_DB_USER:-topoviz}"
DB_PASSWORD="${TOPOVIZ_DB_PASSWORD:-topoviz}"
SQL_DIR=src/main/resources/sql

if ! command -v mariadbd >/dev/null 2>&1 && ! command -v mysqld >/dev/null 2>&1 \
   && [ ! -x /usr/sbin/mariadbd ] && [ ! -x /usr/sbin/mysqld ]; then
  apt-get update
  DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi

SERVER=/usr/sbin/mariadbd
[ -x "$SERVER" ] || SERVER=/usr/sbin/mysqld

if ! mysqladmin --protocol=socket ping >/dev/null 2>&1; then
  mkdir -p /run/mysqld
  chown mysql:mysql /run/mysqld 2>/dev/null || true
  if [ ! -d /var/lib/mysql/mysql ]; then
    mariadb-install-db --user=mysql --datadir=/var/lib/mysql >/dev/null
  fi
  nohup "$SERVER" --user=mysql --bind-address=127.0.0.1 --port=3306 \
    >/tmp/topoviz-mariadb.log 2>&1 </dev/null &
  for i in $(seq 1 60); do
    mysqladmin --protocol=socket ping >/dev/null 2>&1 && break
    sleep 1
  done
  mysqladmin --protocol=socket ping >/dev/null
fi

mariadb --protocol=socket <<SQL
CREATE DATABASE IF NOT EXISTS \`$DB_NAME\` CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS '$DB_USER'@'localhost' IDENTIFIED BY '$DB_PASSWORD';
CREATE USER IF NOT EXISTS '$DB_USER'@'127.0.0.1' IDENTIFIED BY '$DB_PASSWORD';
GRANT ALL PRIVILEGES ON \`$DB_NAME\`.* TO '$DB_USER'@'localhost';
GRANT ALL PRIVILEGES ON \`$DB_NAME\`.* TO '$DB_USER'@'127.0.0.1';
FLUSH PRIVILEGES;
SQL

# schema.sql drops and recreates every table, so loading both files again gives the same data.
mariadb --protocol=socket "$DB_NAME" < "$SQL_DIR/schema.sql"
mariadb --protocol=socket "$DB_NAME" < "$SQL_DIR/sample-data.sql"
echo "MariaDB ready: database $DB_NAME on 127.0.0.1:3306"
