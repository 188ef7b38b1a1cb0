// Stand-in for the in-house framework's @SysCodeProc (com.elitescloud.cloudt): on a method, fills the `<field>Name`
// sibling of every @SysCode field in what the method returns (see com.dortera.stubs.framework.SysCodeFiller).
package com.elitescloud.cloudt.common.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface SysCodeProc {
}
