/*
 * Holds the input for saving a presale activity: activity-level fields plus a list of item rows
 * and a list of blacklisted store rows, each row type nested as its own serializable class.
 * Lombok's @Data generates accessors, equals, hashCode and toString, and the Swagger annotations
 * only describe the fields in the API docs; the class itself holds no logic.
 */
package com.dortera.scp.application.facade.vo.save.config;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

@Data
@ApiModel("预售活动保存参数")
public class PresaleActivitySaveVO implements Serializable {

  /**
   * A fixed serialVersionUID keeps Java serialization treating instances as compatible across
   * recompiles; changing it makes earlier serialized forms unreadable.
   */
  private static final long serialVersionUID = -4876131925529440763L;

  @ApiModelProperty("活动ID")
  private Long id;

  @ApiModelProperty("活动编码")
  private String activityCode;

  @ApiModelProperty("活动名称")
  private String activityName;

  @ApiModelProperty("活动描述")
  private String activityDesc;

  @ApiModelProperty("是否开启预售")
  private Boolean preSaleEnabled;

  @ApiModelProperty("订单下发方式")
  private String orderDispatchMode;

  @ApiModelProperty("预售开始时间")
  private LocalDateTime preSaleStart;

  @ApiModelProperty("预售结束时间")
  private LocalDateTime preSaleEnd;

  @ApiModelProperty("定期下发开始时间")
  private LocalDateTime periodicDispatchStartTime;

  @ApiModelProperty("预计发货时间")
  private LocalDateTime expectedDeliveryTime;

  @ApiModelProperty("主维度")
  private String mainDimension;

  @ApiModelProperty("范围编码列表")
  private List<String> scopeCodes;

  @ApiModelProperty("活动状态")
  private String activityStatus;

  @ApiModelProperty("物料列表")
  private List<Item> itemList;

  @ApiModelProperty("黑名单门店列表")
  private List<BlacklistStore> blacklistList;

  /**
   * Static nesting lets items be built without an outer instance, and its generated equals lets
   * the outer equals compare itemList element by element.
   */
  @Data
  @ApiModel("预售活动物料保存参数")
  public static class Item implements Serializable {

    private static final long serialVersionUID = -5316813954176065240L;

    @ApiModelProperty("物料编码")
    private String itemCode;

    @ApiModelProperty("物料名称")
    private String itemName;

    @ApiModelProperty("物料规格")
    private String itemSpec;

    @ApiModelProperty("物料单位")
    private String itemUom;
  }

  @Data
  @ApiModel("预售活动黑名单门店保存参数")
  public static class BlacklistStore implements Serializable {

    /**
     * Each nested class keeps its own serialVersionUID, because serialization checks every class
     * separately.
     */
    private static final long serialVersionUID = 8081191907451704539L;

    @ApiModelProperty("门店编码")
    private String storeCode;

    @ApiModelProperty("门店名称")
    private String storeName;

    @ApiModelProperty("区域编码")
    private String regionCode;

    @ApiModelProperty("区域名称")
    private String regionName;

    @ApiModelProperty("加盟类型")
    private String franchiseType;

    @ApiModelProperty("门店状态")
    private String storeStatus;

    @ApiModelProperty("原因")
    private String reason;
  }
}
