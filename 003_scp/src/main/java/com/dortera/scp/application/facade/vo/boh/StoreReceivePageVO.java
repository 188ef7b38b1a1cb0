/*
 * Carries one row of the paged store receive and return list to the client. Lombok @Data generates
 * getters, setters, equals, hashCode and toString for every field. Jackson writes id and docId out
 * as strings.
 */
package com.dortera.scp.application.facade.vo.boh;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

@Data
public class StoreReceivePageVO implements Serializable {

    /**
     * id and docId go out as JSON strings via ToStringSerializer, so Long values above 2^53 keep
     * full precision in JavaScript clients. orderId and orderSetId carry no such annotation and
     * are sent as plain numbers.
     */
    @ApiModelProperty(value = "id")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long                    id;
    @ApiModelProperty(value = "收/退货id")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long                    docId;
    @ApiModelProperty(value = "收/退货单号")
    private String                  docNo;
    @ApiModelProperty(value = "订货单id")
    private Long                    orderId;
    @ApiModelProperty(value = "订货单单号")
    private String                  orderNo;
    /**
     * 订货集id
     */
    @ApiModelProperty(value = "订货集id")
    private Long                    orderSetId;
    @ApiModelProperty(value = "总数量")
    private BigDecimal              totalQty;
    @ApiModelProperty(value = "总实际数量")
    private BigDecimal              totalRealQty;
    @ApiModelProperty(value = "总金额")
    private BigDecimal              totalAmt;
    @ApiModelProperty(value = "总实际金额")
    private BigDecimal              realAmt;
    @ApiModelProperty(value = "单据创建日期")
    private LocalDateTime           docCreateDate;
    @ApiModelProperty(value = "订货日期")
    private LocalDateTime           orderDate;
    @ApiModelProperty(value = "发货日期")
    private LocalDateTime           deliveryDate;
    @ApiModelProperty(value = "收货日期")
    private LocalDateTime           receiveDate;
    @ApiModelProperty(value = "单据类型，TRN：仓配-调拨单，GR：供应商直发，采购收货单")
    private String                  docType;
    private String                  docTypeName;
    @ApiModelProperty(value = "状态，DR：退货待审，CE：待收货/待退货、CF：已收货/已退货、CL：已取消")
    private String                  status;
    @ApiModelProperty(value = "状态，DR：退货待审，CE：待收货/待退货、CF：已收货/已退货、CL：已取消")
    private String                  statusName;
    private String                  rtType;
    /**
     * canAbort is a primitive boolean, so it is false until set and never null. Lombok names its
     * getter isCanAbort, which Jackson still exposes as "canAbort".
     */
    @ApiModelProperty(value = "退货申请是否可作废，true：可以，false：不可以")
    private boolean                 canAbort;
}
