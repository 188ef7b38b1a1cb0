// Part of the stand-ins (stubs/): registers the in-process stand-ins of the other services the project calls
// (support, inventory, purchasing, sales, retail, sales order, finance, workflow) as Spring beans.
package com.dortera.stubs;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

@Configuration(proxyBeanMethods = false)
@ComponentScan({"com.dortera.stubs.services", "com.dortera.stubs.wecom", "com.dortera.stubs.billing"})
public class ServicesAutoConfiguration {
}
