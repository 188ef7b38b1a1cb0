/*
 * Carries the request body for saving or updating warehouse-network relations: a list of rows,
 * each linking a supplying warehouse to a demand warehouse or store, optionally scoped to a
 * category or item, with lead time, supply share, validity window and status. Lombok generates the
 * accessors, and both classes are Serializable.
 */
package com.dortera.scp.application.facade.vo.whnet;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

@Data
@ApiModel("仓网关系保存/修改")
public class ScpWhNetRelationSaveVO implements Serializable {

    /**
     * No default is set, so the list stays null when the JSON omits it.
     */
    @ApiModelProperty("供应仓库关系集合")
    private List<ScpWhNetRelation> scpWhNetRelations;

    @Data
    @EqualsAndHashCode(callSuper = true)
    public static class ScpWhNetRelation extends BaseViewModel implements Serializable {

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
         * Held as sent; nothing in this class derives it from supplyPercentage.
         */
        @ApiModelProperty("供应百分比之和")
        private BigDecimal supplyPercentageSum;

        @ApiModelProperty("有效日期从")
        private LocalDateTime startTime;

        @ApiModelProperty("有效日期至")
        private LocalDateTime endTime;

        @ApiModelProperty("行号")
        private Integer lineNo;

        /**
         * A boxed Boolean, so an omitted value stays null, distinct from false.
         */
        @ApiModelProperty("状态（启用/禁用）")
        private Boolean status;

        @ApiModelProperty("销售公司编码")
        private String ouCode;

        @ApiModelProperty("销售公司名称")
        private String ouName;
    }
}
