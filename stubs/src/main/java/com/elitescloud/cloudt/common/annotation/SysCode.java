// Stand-in for the in-house framework's @SysCode (com.elitescloud.cloudt): marks a field holding a UDC value code;
// its name is filled into the sibling field `<field>Name` (see UdcProvider).
package com.elitescloud.cloudt.common.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SysCode {
    String sys();

    String mod();
}
