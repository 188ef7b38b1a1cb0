/*
 * An empty serializable response model with Lombok data support and a Swagger model name.
 */
package com.dortera.scp.application.web.demo;

import io.swagger.annotations.ApiModel;

import lombok.Data;

import java.io.Serializable;

@ApiModel("DemoRespVO")
@Data
public class DemoRespVO implements Serializable {

}
