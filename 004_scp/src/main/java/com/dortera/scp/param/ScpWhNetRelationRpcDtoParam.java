/*
 * Request parameters for a warehouse-relation lookup over RPC, carried as a serializable bean
 * whose accessors Lombok generates. Bean Validation rejects a request without a type or demand
 * code, while the item, company and delivery-type filters stay optional.
 */
package com.dortera.scp.param;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@ApiModel(description = "仓库关系查询rpc 参数")
@Data
public class ScpWhNetRelationRpcDtoParam implements Serializable {

  @ApiModelProperty("类型")
  @NotBlank(message = "类型不能为空")
  private String type;

  /**
   * Unlike the blank check on type, this accepts a code made only of spaces, since it only rejects
   * null or empty.
   */
  @ApiModelProperty("需求仓库编码/门店编码")
  @NotEmpty(message = "需求仓库编码/门店编码不能为空")
  private String demandWhStCode;

  @ApiModelProperty("商品品类")
  private String itemCateCode;

  @ApiModelProperty("商品编码")
  private String itemCode;

  @ApiModelProperty("商品编码集合")
  private List<String> itemCodes;

  @ApiModelProperty("公司集合")
  private List<String> ouCodes;

  @ApiModelProperty("配送类型")
  private List<String> deliveryTypes;

  /**
   * Both patterns match, so JSON bodies and bound request parameters parse the same text layout.
   */
  @ApiModelProperty("有效日期")
  @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
  @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
  private LocalDateTime validDate;
}
