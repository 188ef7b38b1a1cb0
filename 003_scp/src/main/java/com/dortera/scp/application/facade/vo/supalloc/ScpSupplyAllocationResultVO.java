/*
 * Carries the outcome of a supplier share allocation as two lists of the same row type, one for
 * rows that succeeded and one for rows that failed. Lombok's @Data generates the accessors,
 * equals, hashCode and toString.
 */
package com.dortera.scp.application.facade.vo.supalloc;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * <p>
 * description 供应商份额分配返回结果
 * </p>
 */
@Data
@ApiModel("供应商份额分配返回结果")
public class ScpSupplyAllocationResultVO implements Serializable {

    /**
     * Has no initializer, so it stays null until a caller sets it.
     */
    @ApiModelProperty("供应仓库结果")
    private List<ResultVO> successList;

    @ApiModelProperty("供应仓库失败结果")
    private List<ResultVO> failList;

    @Data
    public static class ResultVO implements Serializable{
        /**
         * Written to JSON as a string, not a number, so large ids keep every digit in clients that
         * parse numbers as doubles.
         */
        @ApiModelProperty("供应仓库id")
        @JsonSerialize(using= ToStringSerializer.class)
        private Long suppId;

        @ApiModelProperty("供应商编码")
        private String suppCode;

        @ApiModelProperty("供应商名称")
        private String suppName;

        @ApiModelProperty("类型")
        private String type;

        @ApiModelProperty("门店id/门店仓库id")
        @JsonSerialize(using= ToStringSerializer.class)
        private Long storeWhId;

        @ApiModelProperty("仓库编码/门店编码")
        private String storeWhCode;

        @ApiModelProperty("商品品类编码")
        private String itemCateCode;

        @ApiModelProperty("商品品类名称")
        private String itemCateName;

        @ApiModelProperty("商品id")
        @JsonSerialize(using= ToStringSerializer.class)
        private Long itemId;

        @ApiModelProperty("商品编码")
        private String itemCode;

        @ApiModelProperty("商品名称")
        private String itemName;

        @ApiModelProperty("配额")
        private BigDecimal allocation;

        @ApiModelProperty("最小订货量")
        private BigDecimal minimumOrderQuantity;

        @ApiModelProperty("采购提前期")
        private BigDecimal purchaseLeadTime;

        /**
         * A primitive int, so an unset value is 0 rather than null.
         */
        @ApiModelProperty("行号")
        private int lineNo;
    }
}
