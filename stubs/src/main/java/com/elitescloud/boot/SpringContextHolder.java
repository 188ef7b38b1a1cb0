// Stand-in for the in-house framework's SpringContextHolder (com.elitescloud.boot): static access to the Spring
// context; registered as a bean by com.dortera.stubs.FrameworkAutoConfiguration.
package com.elitescloud.boot;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class SpringContextHolder implements ApplicationContextAware {

    private static ApplicationContext context;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        SpringContextHolder.context = applicationContext;
    }

    public static <T> T getBean(Class<T> type) {
        if (context == null) {
            throw new IllegalStateException("Spring context is not started yet");
        }
        return context.getBean(type);
    }
}
