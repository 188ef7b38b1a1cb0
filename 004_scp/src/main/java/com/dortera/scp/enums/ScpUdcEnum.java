/*
 * Holds a fixed catalogue of coded values, one constant per value. Each constant carries five
 * strings: an owning model, a group code with its display name, and one value code with its
 * display label. Constants in the same group share model, code and codeName, and differ only in
 * valueCode and valueCodeName, so a group is every constant with an equal code. No lookup or
 * conversion methods are declared here; the getters only expose the stored strings.
 */
package com.dortera.scp.enums;

import lombok.AllArgsConstructor;

/**
 * Lombok generates the constructor with parameters in field declaration order: model, code,
 * codeName, valueCode, valueCodeName. All five are String, so reordering the fields would silently
 * shift every constant's arguments without a compile error.
 */
@AllArgsConstructor
public enum ScpUdcEnum {
    /**
     * Value codes are strings, so "0" and "1" compare as text, not numbers; the group is the
     * second argument, DEMAND_SET_TYPE.
     */
    DEMAND_SET_TYPE_0("yst-suplan", "DEMAND_SET_TYPE","订货集类型", "0", "门店"),
    DEMAND_SET_TYPE_1("yst-suplan", "DEMAND_SET_TYPE","订货集类型", "1", "仓库"),

    /**
     * The DEO_STATUS group spans three blocks: these allocation and push states, the
     * COM_APPLY_STATUS entries below, and the shipping, receiving and cancel states after them.
     */
    DEO_STATUS_DRAFT("yst-suplan", "DEO_STATUS","订货单状态","DRAFT","草稿"),
    DEO_STATUS_WT("yst-suplan", "DEO_STATUS","订货单状态","WT","未分配"),
    DEO_STATUS_DOING("yst-suplan", "DEO_STATUS","订货单状态","DOING","部分分配"),
    DEO_STATUS_DONE("yst-suplan", "DEO_STATUS","订货单状态","DONE","全部分配"),
    DEO_STATUS_PUSHING("yst-suplan", "DEO_STATUS","订货单状态","PUSHING","部分推送"),
    DEO_STATUS_PUSHED("yst-suplan", "DEO_STATUS","订货单状态","PUSHED","全部推送"),
    DEO_STATUS_TIMEOUT("yst-suplan", "DEO_STATUS","订货单状态","TIMEOUT","已超时"),
    /**
     * These constants are filed under code DEO_STATUS rather than a group of their own. They reuse
     * value codes DRAFT and DOING with other labels, so within DEO_STATUS the value code DRAFT
     * matches both DEO_STATUS_DRAFT and COM_APPLY_STATUS_DRAFT, each with different valueCodeName
     * text.
     */
    COM_APPLY_STATUS_DRAFT("yst-suplan", "DEO_STATUS","订货单状态","DRAFT","未提交"),
    COM_APPLY_STATUS_DOING("yst-suplan", "DEO_STATUS","订货单状态","DOING","审批中"),
    COM_APPLY_STATUS_REJECTED("yst-suplan", "DEO_STATUS","订货单状态","REJECTED","已拒绝"),
    COM_APPLY_STATUS_VOID("yst-suplan", "DEO_STATUS","订货单状态","VOID","作废"),
    COM_APPLY_STATUS_COMPLETE("yst-suplan", "DEO_STATUS","订货单状态","COMPLETE","完成"),

    /**
     * Shipping, receiving and cancelling each have a PART_ value code alongside its full value,
     * e.g. PART_SHIP and SHIP.
     */
    DEO_STATUS_PART_SHIP("yst-suplan", "DEO_STATUS","订货单状态","PART_SHIP","部分发货"),
    DEO_STATUS_SHIP("yst-suplan", "DEO_STATUS","订货单状态","SHIP","已发货"),
    DEO_STATUS_PART_RECV("yst-suplan", "DEO_STATUS","订货单状态","PART_RECV","部分收货"),
    DEO_STATUS_RECV("yst-suplan", "DEO_STATUS","订货单状态","RECV","已收货"),
    DEO_STATUS_PART_CLOSE("yst-suplan", "DEO_STATUS","订货单状态","PART_CLOSE","部分取消"),
    DEO_STATUS_CLOSE("yst-suplan", "DEO_STATUS","订货单状态","CLOSE","已取消"),

    OB_DOC_CLS_ST("yst-suplan", "OB_DOC_CLS","订货单类别","ST","门店订货单"),
    OB_DOC_CLS_WH("yst-suplan", "OB_DOC_CLS","订货单类别","WH","仓库订货单"),

    SCPSMAN_AUTHORITY_TYPE_0("yst-suplan", "SCPSMAN_AUTHORITY_TYPE","计划员权限类型", "0", "门店"),
    SCPSMAN_AUTHORITY_TYPE_1("yst-suplan", "SCPSMAN_AUTHORITY_TYPE","计划员权限类型", "1", "仓库"),

    /**
     * This group belongs to model yst-supp, not yst-suplan like most groups here.
     */
    STORE_TYPE2_DIRECTSALE("yst-supp","STORE_TYPE2","经营性质","DIRECTSALE","直营"),
    STORE_TYPE2_JOIN("yst-supp","STORE_TYPE2","经营性质","JOIN","加盟"),

    SCPSMAN_AUTH_SOURCE_MANUAL("yst-suplan", "AUTH_SOURCE","计划员权限来源", "MANUAL", "手工分配"),
    SCPSMAN_AUTH_SOURCE_EMP_STORE("yst-suplan", "AUTH_SOURCE","计划员权限来源", "EMP_STORE", "员工所属门店"),
    SCPSMAN_AUTH_SOURCE_EMP_REGION("yst-suplan", "AUTH_SOURCE","计划员权限来源", "EMP_REGION", "员工所属区域"),

    SUPPLY_DEMAND_TYPE_WH("yst-suplan", "SUPPLY_DEMAND_TYPE","供应类型", "WH", "仓库"),
    SUPPLY_DEMAND_TYPE_SUPP("yst-suplan", "SUPPLY_DEMAND_TYPE","供应类型", "SUPP", "供应商"),
    CALENDAR_WORK_STATUS_W("yst-suplan", "CALENDAR_WORK_STATUS","工作状态", "W", "工作"),
    CALENDAR_WORK_STATUS_E("yst-suplan", "CALENDAR_WORK_STATUS","工作状态", "E", "空闲"),
    /**
     * The constant name ends in CLOSED but its value code is INACTIVE, so comparisons with a
     * stored warehouse status must use getValueCode, not name().
     */
    WH_STATUS_CLOSED("yst-inv", "WH_STATUS","仓库状态", "INACTIVE", "停用"),

    /**
     * Only the ACTIVE member of the STATUS_ACTIVEORNO group under model COM is declared.
     */
    COM_STATUS_ACTIVEORNO_ACTIVE("COM", "STATUS_ACTIVEORNO","启用停用状态", "ACTIVE", "启用"),


    STK_ITM_STATUS_OK("yst-inv", "STK_ITM_STATUS","库存状态", "OK", "合格"),
    STK_ITM_STATUS_PASS("yst-inv", "STK_ITM_STATUS","库存状态", "PASS", "不合格"),
    STK_ITM_STATUS_QC("yst-inv", "STK_ITM_STATUS","库存状态", "QC", "待检品"),

    /**
     * No priority number is stored; the only ordering this enum has is declaration order through
     * ordinal().
     */
    ORDER_PRIORITY_SUPALLOC("yst-suplan", "ORDER_PRIORITY","单据类型优先级", "SUPALLOC", "供应商份额分配"),
    ORDER_PRIORITY_WHNET("yst-suplan", "ORDER_PRIORITY","单据类型优先级", "WHNET", "仓网供应关系"),

    PAY_STATUS_NO_PAY("yst-suplan", "PAY_STATUS","付款状态", "NO_PAY", "无需支付"),
    PAY_STATUS_WAIT_PAY("yst-suplan", "PAY_STATUS","付款状态", "WAIT_PAY", "待支付"),
    PAY_STATUS_PAYING("yst-suplan", "PAY_STATUS","付款状态", "PAYING", "支付中"),
    PAY_STATUS_PART_PAY("yst-suplan", "PAY_STATUS","付款状态", "PART_PAY", "部分支付"),
    PAY_STATUS_PAYED("yst-suplan", "PAY_STATUS","付款状态", "PAYED", "已付款"),

    SCP_MESSAGE_CATEGORY_DEFAULT("yst-suplan", "MESSAGE_CATEGORY","消息分类", "DEF", "默认"),
    CALENDAR_SET_STATUS_DR("yst-suplan", "CALENDAR_SET_STATUS","门店订货日历配置状态", "DR", "草稿"),
    CALENDAR_SET_STATUS_APPRING("yst-suplan", "CALENDAR_SET_STATUS","门店订货日历配置状态", "APPRING", "审批中"),
    CALENDAR_SET_STATUS_COMPLETE("yst-suplan", "CALENDAR_SET_STATUS","门店订货日历配置状态", "COMPLETE", "审批完成"),
    CALENDAR_SET_STATUS_REJECTED("yst-suplan", "CALENDAR_SET_STATUS","门店订货日历配置状态", "REJECTED", "已拒绝"),

    /**
     * NOT appears as a value code in both MRP_PUSH_STATUS and MRP_D_PUSH_STATUS, so the code
     * field, not the value code alone, tells which group a stored value belongs to.
     */
    MRP_PUSH_STATUS_NOT("yst-suplan", "MRP_PUSH_STATUS","物料需求计划推送状态", "NOT", "未推送"),
    MRP_PUSH_STATUS_PART("yst-suplan", "MRP_PUSH_STATUS","物料需求计划推送状态", "PART", "部分推送"),
    MRP_PUSH_STATUS_COMPLETE("yst-suplan", "MRP_PUSH_STATUS","物料需求计划推送状态", "COMPLETE", "推送完成"),

    MRP_CALC_STATUS_PROCESS("yst-suplan", "MRP_CALC_STATUS","物料需求计划计算状态", "PROCESS", "计算中"),
    MRP_CALC_STATUS_FAIL("yst-suplan", "MRP_CALC_STATUS","物料需求计划计算状态", "FAIL", "计算失败"),
    MRP_CALC_STATUS_SUCCESS("yst-suplan", "MRP_CALC_STATUS","物料需求计划计算状态", "SUCCESS", "计算成功"),

    /**
     * NO and NOT are separate value codes in this group and differ by a single letter.
     */
    MRP_D_PUSH_STATUS_NO("yst-suplan", "MRP_D_PUSH_STATUS","物料需求计划明细推送状态", "NO", "无需推送"),
    MRP_D_PUSH_STATUS_NOT("yst-suplan", "MRP_D_PUSH_STATUS","物料需求计划明细推送状态", "NOT", "未推送"),
    MRP_D_PUSH_STATUS_FAIL("yst-suplan", "MRP_D_PUSH_STATUS","物料需求计划明细推送状态", "FAIL", "推送失败"),
    MRP_D_PUSH_STATUS_SUCCESS("yst-suplan", "MRP_D_PUSH_STATUS","物料需求计划明细推送状态", "SUCCESS", "推送成功"),

    SERVICE_CONFIG_TYPE_STORE("yst-suplan", "SERVICE_CONFIG_TYPE","项目服务配置类型", "STORE", "门店"),
    SERVICE_CONFIG_TYPE_REGION("yst-suplan", "SERVICE_CONFIG_TYPE","项目服务配置类型", "REGION", "区域"),

    /**
     * The constant prefix CALENDAR_TYPE differs from the group code CALENDAR_CONFIG_METHOD; STORE
     * and REGION also occur as value codes in SERVICE_CONFIG_TYPE just above.
     */
    CALENDAR_TYPE_STORE("yst-suplan", "CALENDAR_CONFIG_METHOD","日历配置方式", "STORE", "门店"),
    CALENDAR_TYPE_REGION("yst-suplan", "CALENDAR_CONFIG_METHOD","日历配置方式", "REGION", "区域"),

    /**
     * Value codes 110 to 150 are strings; this ITEM_TYPE2 group uses model yst-supp, while the
     * ITM_TYPE group below uses model ITM.
     */
    ITM_ITM_TYPE2_110("yst-supp", "ITEM_TYPE2","配送类型", "110", "区配"),
    ITM_ITM_TYPE2_120("yst-supp", "ITEM_TYPE2","配送类型", "120", "统配"),
    ITM_ITM_TYPE2_130("yst-supp", "ITEM_TYPE2","配送类型", "130", "直送"),
    ITM_ITM_TYPE2_140("yst-supp", "ITEM_TYPE2","配送类型", "140", "甲指乙采"),
    ITM_ITM_TYPE2_150("yst-supp", "ITEM_TYPE2","配送类型", "150", "水果"),

    ITM_ITM_TYPE_10("ITM", "ITM_TYPE","商品类型", "10", "实物类商品"),
    ITM_ITM_TYPE_20("ITM", "ITM_TYPE","商品类型", "20", "服务类商品"),
    ITM_ITM_TYPE_30("ITM", "ITM_TYPE","商品类型", "30", "虚拟商品"),
    ITM_ITM_TYPE_70("ITM", "ITM_TYPE","商品类型", "70", "组合商品"),

    BUSINESS_TYPE_10("yst-suplan", "BUSINESS_TYPE","业务类型", "10", "新店首批物料"),
    BUSINESS_TYPE_20("yst-suplan", "BUSINESS_TYPE","业务类型", "20", "首批设备"),
    BUSINESS_TYPE_30("yst-suplan", "BUSINESS_TYPE","业务类型", "30", "老店增补"),
    BUSINESS_TYPE_40("yst-suplan", "BUSINESS_TYPE","业务类型", "40", "门店自采"),
    BUSINESS_TYPE_50("yst-suplan", "BUSINESS_TYPE","业务类型", "50", "门店装修"),


    SURVEY_STATUS_10("yst-suplan", "SURVEY_STATUS","问卷状态", "10", "草稿"),
    SURVEY_STATUS_20("yst-suplan", "SURVEY_STATUS","问卷状态", "20", "已发布"),
    SURVEY_STATUS_30("yst-suplan", "SURVEY_STATUS","问卷状态", "30", "作废"),
    SURVEY_STATUS_40("yst-suplan", "SURVEY_STATUS","问卷状态", "40", "失效"),

    SURVEY_FILL_STATUS_10("yst-suplan", "SURVEY_FILL_STATUS","问卷填写状态", "10", "已填写"),
    /**
     * Declared after 10, so it has the higher ordinal even though "00" sorts first as text; "00"
     * is also not equal to "0".
     */
    SURVEY_FILL_STATUS_00("yst-suplan", "SURVEY_FILL_STATUS","问卷填写状态", "00", "未填写"),

    SURVEY_QUESTION_TYPE_10("yst-suplan", "SURVEY_QUESTION_TYPE","问卷问题类型", "10", "单选题"),
    SURVEY_QUESTION_TYPE_20("yst-suplan", "SURVEY_QUESTION_TYPE","问卷问题类型", "20", "多选题"),
    SURVEY_QUESTION_TYPE_30("yst-suplan", "SURVEY_QUESTION_TYPE","问卷问题类型", "30", "填空题"),


    STORE_ORDER_TYPE_WD("yst-suplan", "STORE_ORDER_TYPE", "订货类型", "WD", "仓配"),
    STORE_ORDER_TYPE_DD("yst-suplan", "STORE_ORDER_TYPE", "订货类型", "DD", "直送"),

    STORE_ORDER_FREIGHT_PR("yst-suplan", "STORE_ORDER_FREIGHT", "运费方式", "PR", "按比例收取"),
    STORE_ORDER_FREIGHT_QU("yst-suplan", "STORE_ORDER_FREIGHT", "运费方式", "QU", "按数量收取"),

    FEEDBACK_STATUS_DRAFT("yst-suplan", "FEEDBACK_STATUS", "反馈状态", "DRAFT", "草稿"),
    FEEDBACK_STATUS_APPROVING("yst-suplan", "FEEDBACK_STATUS", "反馈状态", "APPROVING", "反馈中"),
    FEEDBACK_STATUS_DONE("yst-suplan", "FEEDBACK_STATUS", "反馈状态", "DONE", "已完成"),

    FEEDBACK_TYPE_ITEM("yst-suplan", "FEEDBACK_TYPE", "反馈类型", "ITEM", "商品反馈"),
    FEEDBACK_TYPE_OTHER("yst-suplan", "FEEDBACK_TYPE", "反馈类型", "OTHER", "其他反馈"),

    /**
     * FEEDBACK_REASON holds eleven members in one group; the value-code prefixes WL and ZL split
     * them into sets of six and five.
     */
    FEEDBACK_REASON_WL1("yst-suplan", "FEEDBACK_REASON", "反馈原因", "WL1", "数量(多货、少货)"),
    FEEDBACK_REASON_WL2("yst-suplan", "FEEDBACK_REASON", "反馈原因", "WL2", "温度不合格"),
    FEEDBACK_REASON_WL3("yst-suplan", "FEEDBACK_REASON", "反馈原因", "WL3", "外箱破损"),
    FEEDBACK_REASON_WL4("yst-suplan", "FEEDBACK_REASON", "反馈原因", "WL4", "未按要求入冰箱"),
    FEEDBACK_REASON_WL5("yst-suplan", "FEEDBACK_REASON", "反馈原因", "WL5", "晚点"),
    FEEDBACK_REASON_WL6("yst-suplan", "FEEDBACK_REASON", "反馈原因", "WL6", "服务"),

    FEEDBACK_REASON_ZL1("yst-suplan", "FEEDBACK_REASON", "反馈原因", "ZL1", "破袋"),
    FEEDBACK_REASON_ZL2("yst-suplan", "FEEDBACK_REASON", "反馈原因", "ZL2", "变质"),
    FEEDBACK_REASON_ZL3("yst-suplan", "FEEDBACK_REASON", "反馈原因", "ZL3", "异物"),
    FEEDBACK_REASON_ZL4("yst-suplan", "FEEDBACK_REASON", "反馈原因", "ZL4", "规格"),
    FEEDBACK_REASON_ZL5("yst-suplan", "FEEDBACK_REASON", "反馈原因", "ZL5", "产品特性"),

    /**
     * APPROVING and COMPLETE also occur as value codes in other groups, such as FEEDBACK_STATUS
     * and CALENDAR_SET_STATUS, so they identify a state only together with the code
     * FEEDBACK_APPROVAL_STATUS.
     */
    FEEDBACK_APPROVAL_STATUS_APPROVING("yst-suplan", "FEEDBACK_APPROVAL_STATUS", "反馈审批状态", "APPROVING", "确认中"),
    FEEDBACK_APPROVAL_STATUS_VALID("yst-suplan", "FEEDBACK_APPROVAL_STATUS", "反馈审批状态", "VALID", "有效意见"),
    FEEDBACK_APPROVAL_STATUS_INVALID("yst-suplan", "FEEDBACK_APPROVAL_STATUS", "反馈审批状态", "INVALID", "无效意见"),
    FEEDBACK_APPROVAL_STATUS_COMPLETE("yst-suplan", "FEEDBACK_APPROVAL_STATUS", "反馈审批状态", "COMPLETE", "已完成"),

    PRE_ACTIVITY_STATUS_DRAFT("yst-suplan", "PRE_ACTIVITY_STATUS","预售活动状态", "DRAFT", "草稿"),
    PRE_ACTIVITY_STATUS_PENDING("yst-suplan", "PRE_ACTIVITY_STATUS","预售活动状态", "PENDING", "未开始"),
    PRE_ACTIVITY_STATUS_ONGOING("yst-suplan", "PRE_ACTIVITY_STATUS","预售活动状态", "ONGOING", "进行中"),
    PRE_ACTIVITY_STATUS_TERMINATED("yst-suplan", "PRE_ACTIVITY_STATUS","预售活动状态", "TERMINATED", "已终止"),

    /**
     * PRE_SALE_MODE has a single member.
     */
    PRE_SALE_MODE_PRE_SALE("yst-suplan", "PRE_SALE_MODE","售卖模式", "PRE_SALE", "预售"),
    /**
     * This lone semicolon ends the constant list, so a new constant goes above it, followed by a
     * comma.
     */
    ;
    /**
     * Owning model of the group: yst-suplan for most constants, and yst-supp, yst-inv, COM or ITM
     * for the others.
     */
    private final String model;
    /**
     * Group code shared by all members of one enumeration, such as DEO_STATUS; it differs from
     * name(), which also carries the value suffix.
     */
    private final String code;
    private final String codeName;
    /**
     * Value within the group, e.g. DRAFT for DEO_STATUS_DRAFT. It is distinct only together with
     * code, and not even then inside DEO_STATUS.
     */
    private final String valueCode;
    /**
     * Display label of the value, returned by both getValueCodeName and getMsg.
     */
    private final String valueCodeName;

    public String getValueCodeName() {
        return valueCodeName;
    }

    public String getValueCode() {
        return valueCode;
    }

    /**
     * Returns valueCodeName, the same string as getValueCodeName, not the group's codeName.
     */
    public String getMsg() {
        return valueCodeName;
    }
    /**
     * Returns the owning model, which is needed to tell apart groups whose codes are scoped to
     * different models, such as ITEM_TYPE2 under yst-supp and ITM_TYPE under ITM.
     */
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
