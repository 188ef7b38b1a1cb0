// Stand-in for the in-house framework's @Comment (com.elitescloud.cloudt): documents a column and its default.
package com.elitescloud.cloudt.common.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Comment {
    String value();

    String defaultValue() default "";
}
