/*
 * Holds the result of importing store-item rows for a purchase-limit activity: total, success and
 * fail counts, the validated rows as StoreItemImportInfo entries, and error messages as strings.
 * It mirrors the item-only import result, and each row also names a store. Lombok @Data supplies
 * the accessors, equals, hashCode and toString.
 */
package com.dortera.scp.application.facade.vo.resp.activity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serial;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@Data
@ApiModel("限购活动门店商品导入结果")
public class ScpLimitActivityStoreItemImportRespVO implements Serializable {

    /**
     * This explicit version ID decides whether earlier serialized instances can still be read.
     * Changing it breaks deserialization of them.
     */
    @Serial
    private static final long serialVersionUID = 7698334576504816575L;

    @ApiModelProperty("总行数")
    private Integer totalRows;

    @ApiModelProperty("成功行数")
    private Integer successRows;

    @ApiModelProperty("失败行数")
    private Integer failRows;

    @ApiModelProperty("校验通过明细")
    private List<StoreItemImportInfo> successList;

    @ApiModelProperty("导入错误信息")
    private List<String> errorList;

    /**
     * Static, so it needs no outer instance. It is Serializable so the whole result, including
     * successList, can be serialized.
     */
    @Data
    @ApiModel("门店商品导入校验通过明细")
    public static class StoreItemImportInfo implements Serializable {

        @Serial
        private static final long serialVersionUID = 3205061125130677649L;

        /**
         * A store is carried three ways: numeric ID, code and display name. The item fields after
         * it match those of ItemImportInfo.
         */
        @ApiModelProperty("门店ID")
        private Long storeId;

        @ApiModelProperty("门店编码")
        private String storeCode;

        @ApiModelProperty("门店名称")
        private String storeName;

        @ApiModelProperty("物料名称")
        private String itemName;

        @ApiModelProperty("物料编码")
        private String itemCode;

        @ApiModelProperty("物料规格")
        private String spec;

        @ApiModelProperty("物料单位")
        private String uom;

        @ApiModelProperty("物料单位中文")
        private String uomName;

        /**
         * BigDecimal keeps the limit quantity exact, so a fractional limit such as 2.5 is not
         * rounded as a float would be.
         */
        @ApiModelProperty("限购数量")
        private BigDecimal limitNum;

    }

}
