/*
 * Registers a Spring REST controller under the /app/freight base path with JSON output, grouped in
 * Swagger under the mobile store freight tag and holding only a class logger.
 */
package com.dortera.scp.application.web.freight;

import io.swagger.annotations.Api;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 移动端-门店运费
 */
@RestController
@RequestMapping(value = "/app/freight", produces = "application/json")
@Api(value = "移动端-门店运费", tags = {"移动端-门店运费"})
public class StoreFreightCommonController {

    private static final Logger log = LoggerFactory.getLogger(StoreFreightCommonController.class);
}
