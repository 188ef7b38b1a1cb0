// Stand-in for the in-house framework's @BusinessObjectOperation (com.elitescloud.boot): describes the business
// operation an endpoint performs.
package com.elitescloud.boot.common.annotation;

import com.elitescloud.boot.common.annotation.businessobject.OperationTypeEnum;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface BusinessObjectOperation {
    OperationTypeEnum operationType();

    String operationDescription() default "";

    boolean allowRepeatRequest() default true;
}
