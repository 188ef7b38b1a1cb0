/*
 * Holds the criteria for looking up supplier share allocation settings for one warehouse or store
 * and one item. Lombok generates the accessors. Bean Validation, when it is applied, rejects a
 * blank store or warehouse code, type or item code.
 */
package com.dortera.scp.dto.supalloc;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

import javax.validation.constraints.NotBlank;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
@ApiModel("供应商份额分配配置查询查询")
public class ScpSupplyAllocationRpcDtoParam implements Serializable {

    @ApiModelProperty(value = "仓库编码/门店编码")
    @NotBlank(message = "仓库编码/门店编码 不能为空")
    private String storeWhCode;

    @ApiModelProperty(value = "商品品类编码")
    private String itemCateCode;

    @ApiModelProperty(value = "类型")
    @NotBlank(message = "类型 不能为空")
    private String type;

    @ApiModelProperty(value = "商品编码")
    @NotBlank(message = "商品编码 不能为空")
    private String itemCode;

    /**
     * The same pattern is set for Jackson JSON bodies and for Spring request parameter binding, so
     * both must send date and time down to the second.
     */
    @ApiModelProperty(value = "有效日期")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime validDate;

    /**
     * This list carries no validation, so the single itemCode stays required even when the list is
     * filled.
     */
    @ApiModelProperty(value = "商品编码集合")
    private List<String> itemCodes;

}
