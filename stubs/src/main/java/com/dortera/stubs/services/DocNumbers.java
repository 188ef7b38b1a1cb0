// Part of the stand-ins for the other services (stubs/): ids and document numbers for the documents the
// in-process services create (purchase orders, sales orders, transfers, process instances).
package com.dortera.stubs.services;

import org.springframework.stereotype.Component;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.atomic.AtomicLong;

@Component
public class DocNumbers {

    private final AtomicLong ids = new AtomicLong(System.currentTimeMillis() % 1_000_000_000L * 1000);
    private final AtomicLong seq = new AtomicLong();

    public long nextId() {
        return ids.incrementAndGet();
    }

    /** prefix + yyyyMMdd + a running number, e.g. PO202401150001. */
    public String nextDocNo(String prefix) {
        return prefix + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%04d", seq.incrementAndGet());
    }
}
