/*
 * Holds a fixed catalogue of user-defined code values, where each constant pairs a module code and
 * a code category, with the category's display name, with one value code and its Chinese label.
 * Constants that share a category, such as the ten DEO_STATUS entries, together make up that
 * category's allowed values. A value is identified by module, category and value code together,
 * because the same value code recurs under several categories. The enum only exposes its five
 * strings through getters and has no lookup from codes to constants, so callers pick constants
 * directly or scan values() themselves.
 */
package com.dortera.scp.application.enums;

/**
 * <p>
 * SCP自定义编码
 * </p>
 *
 */
public enum ScpUdcEnum {

    /**
     * 订货集类型
     */
    DEMAND_SET_TYPE_0("yst-suplan", "DEMAND_SET_TYPE", "订货集类型", "0", "门店"),
    /**
     * The value codes "0" and "1" also appear under SCPSMAN_AUTHORITY_TYPE, so matching on
     * getValueCode alone cannot tell the two categories apart.
     */
    DEMAND_SET_TYPE_1("yst-suplan", "DEMAND_SET_TYPE", "订货集类型", "1", "仓库"),

    /**
     * 订货单状态
     */
    DEO_STATUS_WT("yst-suplan", "DEO_STATUS", "订货单状态", "WT", "未分配"),
    DEO_STATUS_DOING("yst-suplan", "DEO_STATUS", "订货单状态", "DOING", "部分分配"),
    DEO_STATUS_DONE("yst-suplan", "DEO_STATUS", "订货单状态", "DONE", "全部分配"),
    DEO_STATUS_PUSHING("yst-suplan", "DEO_STATUS", "订货单状态", "PUSHING", "部分推送"),
    DEO_STATUS_PUSHED("yst-suplan", "DEO_STATUS", "订货单状态", "PUSHED", "全部推送"),
    DEO_STATUS_PART_SHIP("yst-suplan", "DEO_STATUS", "订货单状态", "PART_SHIP", "部分发货"),
    DEO_STATUS_SHIP("yst-suplan", "DEO_STATUS", "订货单状态", "SHIP", "已发货"),
    DEO_STATUS_PART_RECV("yst-suplan", "DEO_STATUS", "订货单状态", "PART_RECV", "部分收货"),
    DEO_STATUS_RECV("yst-suplan", "DEO_STATUS", "订货单状态", "RECV", "已收货"),
    DEO_STATUS_CLOSE("yst-suplan", "DEO_STATUS", "订货单状态", "CLOSE", "已关闭"),

    /**
     * 订货单类别
     */
    OB_DOC_CLS_ST("yst-suplan", "OB_DOC_CLS", "订货单类别", "ST", "门店订货单"),
    OB_DOC_CLS_WH("yst-suplan", "OB_DOC_CLS", "订货单类别", "WH", "仓库订货单"),

    /**
     * 计划员权限类型
     */
    SCPSMAN_AUTHORITY_TYPE_0("yst-suplan", "SCPSMAN_AUTHORITY_TYPE", "计划员权限类型", "0", "门店"),
    SCPSMAN_AUTHORITY_TYPE_1("yst-suplan", "SCPSMAN_AUTHORITY_TYPE", "计划员权限类型", "1", "仓库"),

    /**
     * 经营性质
     */
    STORE_TYPE2_DIRECTSALE("yst-supp", "STORE_TYPE2", "经营性质", "DIRECTSALE", "直营"),
    /**
     * This category belongs to module yst-supp rather than yst-suplan, as do ITEM_TYPE2 and
     * SHOW_FLAG below, so code lookups must use the model field as well.
     */
    STORE_TYPE2_JOIN("yst-supp", "STORE_TYPE2", "经营性质", "JOIN", "加盟"),

    /**
     * 计划员权限来源
     */
    SCPSMAN_AUTH_SOURCE_MANUAL("yst-suplan", "AUTH_SOURCE", "计划员权限来源", "MANUAL", "手工分配"),
    /**
     * The category code is AUTH_SOURCE, not SCPSMAN_AUTH_SOURCE, so the category cannot be derived
     * by trimming the constant name.
     */
    SCPSMAN_AUTH_SOURCE_EMP_STORE("yst-suplan", "AUTH_SOURCE", "计划员权限来源", "EMP_STORE", "员工所属门店"),
    SCPSMAN_AUTH_SOURCE_EMP_REGION("yst-suplan", "AUTH_SOURCE", "计划员权限来源", "EMP_REGION", "员工所属区域"),

    /**
     * 供应类型
     **/
    SUPPLY_DEMAND_TYPE_WH("yst-suplan", "SUPPLY_DEMAND_TYPE", "供应类型", "WH", "仓库"),
    SUPPLY_DEMAND_TYPE_SUPP("yst-suplan", "SUPPLY_DEMAND_TYPE", "供应类型", "SUPP", "供应商"),

    /**
     * 工作状态
     **/
    CALENDAR_WORK_STATUS_W("yst-suplan", "CALENDAR_WORK_STATUS", "工作状态", "W", "工作"),
    CALENDAR_WORK_STATUS_E("yst-suplan", "CALENDAR_WORK_STATUS", "工作状态", "E", "空闲"),

    /**
     * 仓库状态
     **/
    WH_STATUS_CLOSED("yst-inv", "WH_STATUS", "仓库状态", "INACTIVE", "停用"),


    /**
     * This is the only entry under module COM, and ACTIVE is the only value listed for its
     * category.
     */
    COM_STATUS_ACTIVEORNO_ACTIVE("COM", "STATUS_ACTIVEORNO", "启用停用状态", "ACTIVE", "启用"),

    /**
     * 库存状态
     **/

    STK_ITM_STATUS_OK("yst-inv", "STK_ITM_STATUS", "库存状态", "OK", "合格"),
    STK_ITM_STATUS_PASS("yst-inv", "STK_ITM_STATUS", "库存状态", "PASS", "不合格"),
    STK_ITM_STATUS_QC("yst-inv", "STK_ITM_STATUS", "库存状态", "QC", "待检品"),

    /**
     * 单据类型优先级
     */
    ORDER_PRIORITY_SUPALLOC("yst-suplan", "ORDER_PRIORITY", "单据类型优先级", "SUPALLOC", "供应商份额分配"),
    ORDER_PRIORITY_WHNET("yst-suplan", "ORDER_PRIORITY", "单据类型优先级", "WHNET", "仓网供应关系"),

    /**
     * 付款状态
     */
    PAY_STATUS_NO_PAY("yst-suplan", "PAY_STATUS", "付款状态", "NO_PAY", "无需支付"),
    /**
     * PAY_STATUS values are independent constants; the enum defines no order or transition between
     * them, so any such rule lives with the callers.
     */
    PAY_STATUS_WAIT_PAY("yst-suplan", "PAY_STATUS", "付款状态", "WAIT_PAY", "待支付"),
    PAY_STATUS_PAYING("yst-suplan", "PAY_STATUS", "付款状态", "PAYING", "支付中"),
    PAY_STATUS_PART_PAY("yst-suplan", "PAY_STATUS", "付款状态", "PART_PAY", "部分支付"),
    PAY_STATUS_PAYED("yst-suplan", "PAY_STATUS", "付款状态", "PAYED", "已付款"),

    /**
     * 消息分类
     */
    SCP_MESSAGE_CATEGORY_DEFAULT("yst-suplan", "MESSAGE_CATEGORY", "消息分类", "DEF", "默认"),

    /**
     * 门店订货日历配置状态
     */
    CALENDAR_SET_STATUS_DR("yst-suplan", "CALENDAR_SET_STATUS", "门店订货日历配置状态", "DR", "草稿"),
    /**
     * The value code COMPLETE recurs under MRP_PUSH_STATUS, and REJECTED matches an activity
     * status code, so compare the category as well.
     */
    CALENDAR_SET_STATUS_APPRING("yst-suplan", "CALENDAR_SET_STATUS", "门店订货日历配置状态", "APPRING", "审批中"),
    CALENDAR_SET_STATUS_COMPLETE("yst-suplan", "CALENDAR_SET_STATUS", "门店订货日历配置状态", "COMPLETE", "审批完成"),
    CALENDAR_SET_STATUS_REJECTED("yst-suplan", "CALENDAR_SET_STATUS", "门店订货日历配置状态", "REJECTED", "已拒绝"),

    /**
     * 物料需求计划 - 物料需求计划（MRP）推送状态
     */
    MRP_PUSH_STATUS_NOT("yst-suplan", "MRP_PUSH_STATUS", "物料需求计划推送状态", "NOT", "未推送"),
    /**
     * NOT is also a value of MRP_D_PUSH_STATUS below; only the category code separates the header
     * push state from the detail push state.
     */
    MRP_PUSH_STATUS_PART("yst-suplan", "MRP_PUSH_STATUS", "物料需求计划推送状态", "PART", "部分推送"),
    MRP_PUSH_STATUS_COMPLETE("yst-suplan", "MRP_PUSH_STATUS", "物料需求计划推送状态", "COMPLETE", "推送完成"),

    /**
     * 物料需求计划 - 物料需求计划（MRP）计算状态
     */
    MRP_CALC_STATUS_PROCESS("yst-suplan", "MRP_CALC_STATUS", "物料需求计划计算状态", "PROCESS", "计算中"),
    MRP_CALC_STATUS_FAIL("yst-suplan", "MRP_CALC_STATUS", "物料需求计划计算状态", "FAIL", "计算失败"),
    MRP_CALC_STATUS_SUCCESS("yst-suplan", "MRP_CALC_STATUS", "物料需求计划计算状态", "SUCCESS", "计算成功"),

    /**
     * *物料需求计划 - 物料需求计划（MRP）明细 - 下游推送状态
     */
    MRP_D_PUSH_STATUS_NO("yst-suplan", "MRP_D_PUSH_STATUS", "物料需求计划明细推送状态", "NO", "无需推送"),
    MRP_D_PUSH_STATUS_NOT("yst-suplan", "MRP_D_PUSH_STATUS", "物料需求计划明细推送状态", "NOT", "未推送"),
    MRP_D_PUSH_STATUS_FAIL("yst-suplan", "MRP_D_PUSH_STATUS", "物料需求计划明细推送状态", "FAIL", "推送失败"),
    MRP_D_PUSH_STATUS_SUCCESS("yst-suplan", "MRP_D_PUSH_STATUS", "物料需求计划明细推送状态", "SUCCESS", "推送成功"),

    /**
     * 门店订货 - 项目服务配置类型
     */
    SERVICE_CONFIG_TYPE_STORE("yst-suplan", "SERVICE_CONFIG_TYPE", "项目服务配置类型", "STORE", "门店"),
    /**
     * STORE and REGION recur with identical value codes under CALENDAR_CONFIG_METHOD, so two
     * constants share a value code and differ only in category.
     */
    SERVICE_CONFIG_TYPE_REGION("yst-suplan", "SERVICE_CONFIG_TYPE", "项目服务配置类型", "REGION", "区域"),

    /**
     * 门店订货 - 日历配置方式
     */
    CALENDAR_TYPE_STORE("yst-suplan", "CALENDAR_CONFIG_METHOD", "日历配置方式", "STORE", "门店"),
    CALENDAR_TYPE_REGION("yst-suplan", "CALENDAR_CONFIG_METHOD", "日历配置方式", "REGION", "区域"),

    /**
     * 商品配送类型
     */
    ITM_ITM_TYPE2_110("yst-supp", "ITEM_TYPE2", "配送类型", "110", "区配"),
    /**
     * The numeric delivery-type codes are stored as strings, so "110" must be compared with equals
     * and not parsed, and a value such as "0110" would not match.
     */
    ITM_ITM_TYPE2_120("yst-supp", "ITEM_TYPE2", "配送类型", "120", "统配"),
    ITM_ITM_TYPE2_130("yst-supp", "ITEM_TYPE2", "配送类型", "130", "直送"),
    ITM_ITM_TYPE2_140("yst-supp", "ITEM_TYPE2", "配送类型", "140", "甲指乙采"),
    ITM_ITM_TYPE2_150("yst-supp", "ITEM_TYPE2", "配送类型", "150", "水果"),

    /**
     * 是否显示
     */
    ARTICLE_SHOW_FLAG_DISPLAY("yst-supp", "SHOW_FLAG", "是否显示", "DISPLAY", "显示"),
    ARTICLE_SHOW_FLAG_HIDE("yst-supp", "SHOW_FLAG", "是否显示", "HIDE", "隐藏"),

    /**
     * 计划员关联区域类型
     */
    SCPSMAN_REGION_TYPE_REGION("yst-suplan", "SCPSMAN_REGION_TYPE", "计划员关联区域类型", "region", "区域"),
    /**
     * These value codes are lowercase ("region", "store"), unlike the uppercase STORE and REGION
     * used above, so a case-sensitive comparison treats them as different values.
     */
    SCPSMAN_REGION_TYPE_STORE("yst-suplan", "SCPSMAN_REGION_TYPE", "计划员关联区域类型", "store", "门店"),


    /**
     * The lone semicolon closes the constant list, so a new constant can be appended after the
     * last entry with a trailing comma and no other edits.
     */
    ;

    /**
     * 模块编码
     */
    private final String model;

    /**
     * 编码类别
     */
    private final String code;

    /**
     * 编码名称
     */
    private final String codeName;

    /**
     * 值编码
     */
    private final String valueCode;

    /**
     * 值名称
     */
    private final String valueCodeName;

    /**
     * Keeps all five strings as given and runs no checks; each constant is built once when the
     * enum class loads.
     */
    ScpUdcEnum(final String model, final String code, final String codeName, final String valueCode,
               final String valueCodeName) {
        this.model = model;
        this.code = code;
        this.codeName = codeName;
        this.valueCode = valueCode;
        this.valueCodeName = valueCodeName;
    }

    /**
     * Returns the same field as getValueCodeName, the value's label, for example 未分配 for
     * DEO_STATUS_WT.
     */
    public String getMsg() {
        return this.valueCodeName;
    }


    public String getModel() {
        return model;
    }

    /**
     * Returns the category, for example DEO_STATUS, not the individual value; getValueCode gives
     * WT.
     */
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
