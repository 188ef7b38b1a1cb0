/*
 * Gives static access to the system settings for decimal places and ordering, plus a helper that
 * builds cache keys. The SysSettingCacheService lives in a static field that the constructor fills
 * when Spring creates the bean, so any getter called before that throws IllegalStateException.
 * Each getter reads its setting through the service on every call. Decimal-place settings default
 * to 2 when blank and must parse as integers, and the process*Scale methods round HALF_UP to that
 * many places.
 */
package com.dortera.scp.utils;

import com.elitescloud.boot.core.yst.common.SysSettingCacheService;
import com.elitescloud.cloudt.system.vo.SysSettingVO;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 系统工具类：小数位数、订货相关配置（均取自系统设置）及缓存key
 * <p>
 * 以静态方法提供；系统设置服务在 Spring 创建本组件时注入。
 */
@Component
public class SysUtils {

    /**
     * 数量小数位数
     */
    public static final String SETTING_QTY_PLACE = "SCP_QTY_PLACE";
    /**
     * 单价小数位数
     */
    public static final String SETTING_PRICE_PLACE = "SCP_PRICE_PLACE";
    /**
     * 金额小数位数
     */
    public static final String SETTING_AMT_PLACE = "SCP_AMT_PLACE";
    /**
     * 订货设置：为 1 时订货明细保存即视为已计算
     */
    public static final String SETTING_ORDER = "SCP_ORDER_SETTING";
    /**
     * 订货单运费行商品编码
     */
    public static final String SETTING_ORDER_ITEM = "SCP_ORDER_FREIGHT_ITEM";
    /**
     * 订货单运费行商品图片地址
     */
    public static final String SETTING_ORDER_ITEM_IMG_URL = "SCP_ORDER_FREIGHT_ITEM_IMG_URL";
    /**
     * 配送运费商品编码
     */
    public static final String SETTING_FREIGHT_ITEM_COSTS = "SCP_FREIGHT_ITEM_COSTS";
    /**
     * 装卸费商品编码
     */
    public static final String SETTING_HANDLING_ITEM_COSTS = "SCP_HANDLING_ITEM_COSTS";
    /**
     * 参与分配（限量）的业务类型
     */
    public static final String SETTING_ALLOC_BUSINESS_TYPE = "SCP_ALLOC_BUSINESS_TYPE";

    /**
     * 未配置小数位数时的默认值
     */
    private static final int DEFAULT_PLACE = 2;

    /**
     * All static methods share this field; if more than one instance is created, the last
     * constructor call wins.
     */
    private static SysSettingCacheService sysSettingCacheService;

    public SysUtils(SysSettingCacheService sysSettingCacheService) {
        SysUtils.sysSettingCacheService = sysSettingCacheService;
    }

    /**
     * 数量小数位数，未配置时为 2
     */
    public static Integer getQtyPlace() {
        // The setting is read again on each call, so a changed setting applies on the next call
        // once the cache service returns it.
        return getPlace(SETTING_QTY_PLACE);
    }

    /**
     * 单价小数位数，未配置时为 2
     */
    public static Integer getPricePlace() {
        return getPlace(SETTING_PRICE_PLACE);
    }

    /**
     * 金额小数位数，未配置时为 2
     */
    public static Integer getAmtPlace() {
        return getPlace(SETTING_AMT_PLACE);
    }

    /**
     * 按数量小数位数四舍五入；null 原样返回
     */
    public static BigDecimal processQtyScale(BigDecimal qty) {
        return scale(qty, getQtyPlace());
    }

    /**
     * 按单价小数位数四舍五入；null 原样返回
     */
    public static BigDecimal processPriceScale(BigDecimal price) {
        return scale(price, getPricePlace());
    }

    /**
     * 按金额小数位数四舍五入；null 原样返回
     */
    public static BigDecimal processAmtScale(BigDecimal amt) {
        return scale(amt, getAmtPlace());
    }

    /**
     * 订货设置；未配置时为 null
     */
    public static String getOrderSetting() {
        return getSettingVal(SETTING_ORDER);
    }

    /**
     * 订货单运费行商品编码；未配置时为 null
     */
    public static String getOrderItemSetting() {
        return getSettingVal(SETTING_ORDER_ITEM);
    }

    /**
     * 订货单运费行商品图片地址；未配置时为 null
     */
    public static String getOrderItemImgUrlSetting() {
        return getSettingVal(SETTING_ORDER_ITEM_IMG_URL);
    }

    /**
     * 配送运费商品编码；未配置时为 null
     */
    public static String getFreightItemCosts() {
        return getSettingVal(SETTING_FREIGHT_ITEM_COSTS);
    }

    /**
     * 装卸费商品编码；未配置时为 null
     */
    public static String getHandlingItemCosts() {
        return getSettingVal(SETTING_HANDLING_ITEM_COSTS);
    }

    /**
     * 参与分配（限量）的业务类型；未配置时为 null
     */
    public static String getAllocBusinessType() {
        return getSettingVal(SETTING_ALLOC_BUSINESS_TYPE);
    }

    /**
     * 生成缓存key：前缀:ID，例如 SKU:1001
     */
    public static String generateRedisKey(String prefix, Long id) {
        // This is plain concatenation, so a null id gives a key ending in :null.
        return prefix + ":" + id;
    }

    private static BigDecimal scale(BigDecimal value, Integer place) {
        // HALF_UP with place 2 turns 1.005 into 1.01 and 1.004 into 1.00. A negative place rounds
        // to tens or beyond, as setScale allows.
        return value == null ? null : value.setScale(place, RoundingMode.HALF_UP);
    }

    private static Integer getPlace(String settingNo) {
        String val = getSettingVal(settingNo);
        // Null, empty and whitespace-only values fall back to 2.
        if (!StringUtils.hasText(val)) {
            return DEFAULT_PLACE;
        }
        try {
            // Surrounding spaces are trimmed, so " 3 " gives 3; text such as abc raises
            // IllegalStateException naming the setting.
            return Integer.valueOf(val.trim());
        } catch (NumberFormatException e) {
            throw new IllegalStateException("系统设置【" + settingNo + "】不是整数：" + val, e);
        }
    }

    private static String getSettingVal(String settingNo) {
        if (sysSettingCacheService == null) {
            throw new IllegalStateException("SysUtils 尚未初始化：系统设置服务未注入");
        }
        // A missing setting and a setting with a null value both give null, which the string
        // getters pass on to their callers.
        SysSettingVO setting = sysSettingCacheService.getSysSetting(settingNo);
        return setting == null ? null : setting.getSettingVal();
    }
}
