/*
 * Serializable response pairing a default store code with a flag; Lombok generates only getters
 * and setters, with no equals or toString.
 */
package com.dortera.scp.application.facade.vo.resp.authority;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
public class ScmsmanLoginStoreRespVO implements Serializable {
    private static final long serialVersionUID = 4953406837253026839L;

    @ApiModelProperty(value = "默认门店编码")
    private String storeCodeDef;
    /**
     * Boxed Boolean, so it stays null when never set, distinct from false.
     */
    @ApiModelProperty(value = "是否仅这一家门店")
    private Boolean onlyOne;
}
