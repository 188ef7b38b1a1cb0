// Stand-in for the in-house framework's @Comment (com.el.coordinator): documents a column of an entity.
package com.el.coordinator.core.common.jpa.entiry;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Comment {
    String value();
}
