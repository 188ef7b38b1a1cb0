/*
 * Holds the result of a warehouse-network relation request as two lists of identical row records,
 * split into successes and failures. Each row names a supply warehouse, a demand warehouse or
 * store, an item or category, and lead-time and percentage values.
 */
package com.dortera.scp.application.facade.vo.whnet;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@ApiModel("仓网关系返回结果")
@Data
public class ScpWhNetRelationResultVO implements Serializable {

    @ApiModelProperty("供应仓库结果")
    private List<ResultVO> successList;
    /**
     * Failed rows use the same ResultVO shape as successList, so only the list they sit in tells
     * them apart.
     */
    @ApiModelProperty("供应仓库失败结果")
    private List<ResultVO> failList;


    @Data
    public static class ResultVO implements Serializable {

        /**
         * Long ids are written to JSON as strings, so values above 2^53 keep full precision in
         * JavaScript clients.
         */
        @ApiModelProperty("供应仓库id")
        @JsonSerialize(using = ToStringSerializer.class)
        private Long supplyWhId;
        @ApiModelProperty("供应仓库编码")
        private String supplyWhCode;
        @ApiModelProperty("供应仓库名称")
        private String supplyWhName;
        @ApiModelProperty("类型")
        private String type;
        @ApiModelProperty("需求门店id/门店仓库id")
        @JsonSerialize(using = ToStringSerializer.class)
        private Long demandWhStId;
        @ApiModelProperty("需求仓库编码/门店编码")
        private String demandWhStCode;
        @ApiModelProperty("需求仓库名称/门店名称")
        private String demandWhStName;
        @ApiModelProperty("商品品类编码")
        private String itemCateCode;
        @ApiModelProperty("商品品类名称")
        private String itemCateName;
        @ApiModelProperty("商品id")
        @JsonSerialize(using = ToStringSerializer.class)
        private Long itemId;
        @ApiModelProperty("商品编码")
        private String itemCode;
        @ApiModelProperty("商品名称")
        private String itemName;
        @ApiModelProperty("转移提前期")
        private BigDecimal transferLeadTime;
        @ApiModelProperty("供应百分比")
        private BigDecimal supplyPercentage;
        /**
         * This is a primitive int, so an unset line number serializes as 0 rather than null.
         */
        @ApiModelProperty("行号")
        private int lineNo;
    }

}
