/*
 * Spring Boot entry point that scans this package and its subpackages for components, and also
 * registers @ConfigurationProperties classes found there.
 */
package com.dortera.scp;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.context.properties.ConfigurationPropertiesScan;

/**
 * 供应计划服务启动类
 */
@SpringBootApplication
@ConfigurationPropertiesScan
public class ScpServiceApplication {

    public static void main(String[] args) {
        // Starts the application context with the command-line arguments, so --key=value options
        // override configuration properties.
        SpringApplication.run(ScpServiceApplication.class, args);
    }
}
