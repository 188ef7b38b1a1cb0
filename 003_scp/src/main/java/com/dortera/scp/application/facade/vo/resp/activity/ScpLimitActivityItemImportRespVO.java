/*
 * Holds the result of importing item rows for a purchase-limit activity: row counts, the rows that
 * passed validation as ItemImportInfo entries, and error messages as plain strings. Lombok @Data
 * generates the getters, setters, equals, hashCode and toString, and the Swagger annotations label
 * each field in the API docs.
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
@ApiModel("限购活动物料导入结果")
public class ScpLimitActivityItemImportRespVO  implements Serializable {

    /**
     * A fixed serialVersionUID lets instances serialized before a compatible field change still
     * deserialize. Changing this value makes them unreadable.
     */
    @Serial
    private static final long serialVersionUID = -130008190780664448L;

    /**
     * The counts are boxed Integers, so each stays null until it is set.
     */
    @ApiModelProperty("总行数")
    private Integer totalRows;

    @ApiModelProperty("成功行数")
    private Integer successRows;

    @ApiModelProperty("失败行数")
    private Integer failRows;

    @ApiModelProperty("校验通过明细")
    private List<ItemImportInfo> successList;

    @ApiModelProperty("导入错误信息")
    private List<String> errorList;

    /**
     * Static and Serializable, so entries can be created without an outer instance and serialized
     * inside successList.
     */
    @Data
    @ApiModel("物料导入校验通过明细")
    public static class ItemImportInfo implements Serializable {

        @Serial
        private static final long serialVersionUID = -5127578762281227212L;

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

        @ApiModelProperty("限购数量")
        private BigDecimal limitNum;

    }

}
