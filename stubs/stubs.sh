#!/usr/bin/env bash
# Starts and stops what the batch queue processes talk to, all on this machine:
# - the Kafka broker: the real Apache Kafka (kafka_2.13 from Maven Central), single node in KRaft
#   mode, with a fresh, empty store on each start;
# - the EPC REST stand-in (stubs/EpcRestStub.java) and the SmartBuild REST stand-in
#   (stubs/SmartBuildStub.java), on the ports batchqueue.properties gives.
# Usage: bash stubs/stubs.sh start|stop   (output goes to stubs/.run/*.log)
set -euo pipefail
cd "$(dirname "$0")/.."
run=stubs/.run
settings=src/main/resources/batchqueue.properties

setting() { sed -n "s/^$1=//p" "$settings"; }

wait_for_port() {
    for _ in $(seq 120); do
        (echo > "/dev/tcp/localhost/$1") 2>/dev/null && return 0
        sleep 0.5
    done
    echo "nothing answers on port $1; see $run/$2.log" >&2
    return 1
}

start() {
    mkdir -p "$run"
    mvn -B -q -DskipTests package
    mvn -B -q -f stubs/kafka/pom.xml dependency:build-classpath -Dmdep.outputFile="$PWD/$run/kafka.classpath"
    kafka_cp=$(cat "$run/kafka.classpath")

    rm -rf "$run/kafka-logs"
    java -cp "$kafka_cp" kafka.tools.StorageTool format -c stubs/kafka/server.properties \
        -t "$(java -cp "$kafka_cp" kafka.tools.StorageTool random-uuid 2>/dev/null)" > "$run/kafka.log" 2>&1
    nohup java -cp "$kafka_cp" kafka.Kafka stubs/kafka/server.properties >> "$run/kafka.log" 2>&1 &
    echo $! > "$run/kafka.pid"

    for stub in EpcRestStub SmartBuildStub; do
        nohup java -cp "target/classes:target/lib/*" "stubs/$stub.java" > "$run/$stub.log" 2>&1 &
        echo $! > "$run/$stub.pid"
    done

    wait_for_port "$(setting stream.bootstrap.servers | sed 's/.*://')" kafka
    wait_for_port "$(setting epc.rest.port)" EpcRestStub
    wait_for_port "$(setting kafka.producer.rest.endpoint | sed 's|.*://[^:]*:\([0-9]*\).*|\1|')" SmartBuildStub
    echo "Kafka broker, EPC REST stand-in and SmartBuild REST stand-in are up"
}

stop() {
    for pidfile in "$run"/*.pid; do
        [ -e "$pidfile" ] || continue
        pid=$(cat "$pidfile")
        kill "$pid" 2>/dev/null || true
        for _ in $(seq 60); do kill -0 "$pid" 2>/dev/null || break; sleep 0.5; done
        kill -9 "$pid" 2>/dev/null || true
        rm -f "$pidfile"
    done
}

case "${1:-}" in
    start) start ;;
    stop) stop ;;
    *) echo "usage: bash stubs/stubs.sh start|stop" >&2; exit 2 ;;
esac
