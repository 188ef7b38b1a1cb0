/*
 * Holds fixed dictionary entries, each constant carrying five strings: the owning model, a
 * dictionary code, that code's display name, a value code and the value's display name. Constants
 * that share a code together make up one dictionary's allowed values. The fields are final and set
 * only by the constructor, so getters are the only way to read them.
 */
package com.dortera.scp.enums;

/**
 * Each dictionary code has two or more constants except WH_STATUS and STATUS_ACTIVEORNO, which
 * have one each; STK_ITM_STATUS has three and DEO_STATUS five.
 */
public enum ScpUdcEnum {

    /**
     * 订货集类型
     */
    DEMAND_SET_TYPE_0("yst-suplan", "DEMAND_SET_TYPE", "订货集类型", "0", "门店"),
    DEMAND_SET_TYPE_1("yst-suplan", "DEMAND_SET_TYPE", "订货集类型", "1", "仓库"),

    /**
     * 订货单状态
     */
    DEO_STATUS_WT("yst-suplan", "DEO_STATUS", "订货单状态", "WT", "未分配"),
    DEO_STATUS_DOING("yst-suplan", "DEO_STATUS", "订货单状态", "DOING", "部分分配"),
    DEO_STATUS_DONE("yst-suplan", "DEO_STATUS", "订货单状态", "DONE", "全部分配"),
    DEO_STATUS_PUSHING("yst-suplan", "DEO_STATUS", "订货单状态", "PUSHING", "部分推送"),
    DEO_STATUS_PUSHED("yst-suplan", "DEO_STATUS", "订货单状态", "PUSHED", "全部推送"),

    /**
     * 订货单类别
     */
    OB_DOC_CLS_ST("yst-suplan", "OB_DOC_CLS", "订货单类别", "ST", "门店订货单"),
    OB_DOC_CLS_WH("yst-suplan", "OB_DOC_CLS", "订货单类别", "WH", "仓库订货单"),

    /**
     * 计划员权限类型
     *  类型;0:门店;1:仓库
     */
    SCPSMAN_AUTHORITY_TYPE_0("yst-suplan", "SCPSMAN_AUTHORITY_TYPE", "计划员权限类型", "0", "门店"),
    SCPSMAN_AUTHORITY_TYPE_1("yst-suplan", "SCPSMAN_AUTHORITY_TYPE", "计划员权限类型", "1", "仓库"),

    /**
     * 字典-门店经营性质
     */
    STORE_TYPE2_DIRECTSALE("yst-supp", "STORE_TYPE2", "经营性质", "DIRECTSALE", "直营"),
    STORE_TYPE2_JOIN("yst-supp", "STORE_TYPE2", "经营性质", "JOIN", "加盟"),

    /**
     * 供应类型
     */
    SUPPLY_DEMAND_TYPE_WH("yst-suplan", "SUPPLY_DEMAND_TYPE", "供应类型", "WH", "仓库"),
    SUPPLY_DEMAND_TYPE_SUPP("yst-suplan", "SUPPLY_DEMAND_TYPE", "供应类型", "SUPP", "供应商"),
    /**
     * 工作状态：工作、空闲
     */
    CALENDAR_WORK_STATUS_W("yst-suplan", "CALENDAR_WORK_STATUS", "工作状态", "W", "工作"),
    CALENDAR_WORK_STATUS_E("yst-suplan", "CALENDAR_WORK_STATUS", "工作状态", "E", "空闲"),


    /**
     * The value code is "INACTIVE" rather than the constant's suffix, so matching by valueCode
     * must use that string, not the enum name.
     */
    WH_STATUS_CLOSED("yst-inv","WH_STATUS","仓库状态","INACTIVE","停用"),
    /**
     * This entry's model is "COM" and its code is "STATUS_ACTIVEORNO"; the constant name joins the
     * two.
     */
    COM_STATUS_ACTIVEORNO_ACTIVE("COM","STATUS_ACTIVEORNO","启用停用状态","ACTIVE","启用"),

    /**
     * 库存状态
     */
    STK_ITM_STATUS_OK("yst-inv","STK_ITM_STATUS","库存状态","OK","合格"),
    STK_ITM_STATUS_PASS("yst-inv","STK_ITM_STATUS","库存状态","PASS","不合格"),
    STK_ITM_STATUS_QC("yst-inv","STK_ITM_STATUS","库存状态","QC","待检品")

    ;

    private final String model;
    private final String code;
    private final String codeName;
    /**
     * Value codes repeat across dictionaries, for example "0" in DEMAND_SET_TYPE and
     * SCPSMAN_AUTHORITY_TYPE, and "WH" in OB_DOC_CLS and SUPPLY_DEMAND_TYPE, so only the code and
     * valueCode together identify an entry.
     */
    private final String valueCode;
    private final String valueCodeName;

    ScpUdcEnum(final String model, final String code, final String codeName, final String valueCode, final String valueCodeName) {
        this.model = model;
        this.code = code;
        this.codeName = codeName;
        this.valueCode = valueCode;
        this.valueCodeName = valueCodeName;
    }

    public String getValueCodeName() {
        return valueCodeName;
    }

    public String getValueCode() {
        return valueCode;
    }

    /**
     * Reads the same field as getValueCodeName, so both return the value's display label.
     */
    public String getMsg() {
        return this.valueCodeName;
    }


    public String getModel() {
        return model;
    }

    public String getCode() {
        return code;
    }

    public String getCodeName() {
        return codeName;
    }

}
