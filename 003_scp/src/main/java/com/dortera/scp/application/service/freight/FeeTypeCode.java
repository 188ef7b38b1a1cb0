package com.dortera.scp.application.service.freight;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 费用计算实现所负责的费用类型
 * <p>
 * 标注在 {@link StoreFreightFeeCalcAbstractService} 的实现类上，运费计算服务按计价规则的费用类型找到对应实现。
 * 一个实现可以负责多个费用类型。
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface FeeTypeCode {

    /**
     * 负责的费用类型
     */
    FeeTypeEnum[] value();
}
