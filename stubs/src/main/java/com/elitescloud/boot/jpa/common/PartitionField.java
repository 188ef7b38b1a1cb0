// Stand-in for the in-house framework's @PartitionField (com.elitescloud.boot): marks an entity's partition column;
// a null YEAR_MONTH column is filled with yyyyMM of the create time on insert (see AuditEntityListener).
package com.elitescloud.boot.jpa.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface PartitionField {
    PartitionType value();

    /**
     * How the partition value derives from the create time.
     */
    enum PartitionType {
        YEAR_MONTH
    }
}
