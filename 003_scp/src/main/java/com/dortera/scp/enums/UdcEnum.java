/*
 * Fixed catalogue of UDC values in which each constant carries five strings: the owning
 * application, the UDC code and its name, then one value code and that value's name. Constants
 * that belong to one list, such as the three SCPSMAN_TYPE entries, repeat the same application,
 * code and code name and differ only in value code and value name. The getters only read fields
 * set by the Lombok all-args constructor.
 */
package com.dortera.scp.enums;

import lombok.AllArgsConstructor;

/**
 * 其他业务域及本域的 UDC 值：应用、UDC 编码、UDC 名称、值编码、值名称
 */
@AllArgsConstructor
public enum UdcEnum {

    /**
     * 采购订单生成方式
     */
    PUR_PO_GEN_TYPE_MRP("yst-pur", "PO_GEN_TYPE", "采购订单生成方式", "MRP", "MRP生成"),

    /**
     * 计划员类型
     */
    SALE_SCPSMAN_TYPE_SHOPOWNER("yst-sale", "SCPSMAN_TYPE", "计划员类型", "SHOPOWNER", "店长"),
    SALE_SCPSMAN_TYPE_SHOPASSISTANT("yst-sale", "SCPSMAN_TYPE", "计划员类型", "SHOPASSISTANT", "店员"),
    SALE_SCPSMAN_TYPE_CONTRACTOR("yst-sale", "SCPSMAN_TYPE", "计划员类型", "CONTRACTOR", "承包商"),

    /**
     * 微企付开户申请状态
     */
    WQF_APPLY_STATUS_DR("yst-suplan", "WQF_APPLY_STATUS", "申请状态", "DR", "草稿"),
    WQF_APPLY_STATUS_INIT("yst-suplan", "WQF_APPLY_STATUS", "申请状态", "INIT", "待处理"),
    WQF_APPLY_STATUS_PROCESSING("yst-suplan", "WQF_APPLY_STATUS", "申请状态", "PROCESSING", "处理中"),
    WQF_APPLY_STATUS_FAIL("yst-suplan", "WQF_APPLY_STATUS", "申请状态", "FAIL", "处理失败"),
    ;

    /**
     * The declaration order of these five fields fixes the generated constructor's argument order,
     * so reordering them would silently shift the strings of every constant.
     */
    private final String model;
    private final String code;
    private final String codeName;
    private final String valueCode;
    private final String valueCodeName;

    public String getModel() {
        return model;
    }

    public String getCode() {
        return code;
    }

    public String getCodeName() {
        return codeName;
    }

    public String getValueCode() {
        return valueCode;
    }

    public String getValueCodeName() {
        return valueCodeName;
    }
}
