// Part of the stand-ins for the other services (stubs/): ids and document numbers for the documents the
// in-process services create (purchase orders, sales orders, transfers, process instances).
package com.dortera.stubs.services;

import org.springframework.stereotype.Component;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.atomic.AtomicLong;

@Component
public class DocNumbers {

    private final AtomicLong ids = new AtomicLong(System.currentTimeMillis() % 1_000_000_000L * 1000);
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    private String stamp = "";
    private int seq;

    public long nextId() {
        return ids.incrementAndGet();
    }

    /** prefix + yyyyMMddHHmmss + a 3-digit running number within that second, e.g. PO20240115093000001,
     *  so numbers stay distinct across restarts. */
    public synchronized String nextDocNo(String prefix) {
        String now = LocalDateTime.now().format(STAMP);
        seq = now.equals(stamp) ? seq + 1 : 1;
        stamp = now;
        return prefix + now + String.format("%03d", seq);
    }
}
