/*
 * Adds inclusive range conditions on an entity's partition column to a QueryDSL JPAQuery, and
 * finds that column by reflection through the PartitionField annotation.
 */
package com.dortera.scp.utils;

import com.elitescloud.boot.jpa.common.PartitionField;
import com.dortera.scp.common.PartitionQueryParam;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathBuilder;
import com.querydsl.jpa.impl.JPAQuery;

import java.lang.reflect.Field;

import org.springframework.util.ReflectionUtils;
import org.springframework.util.StringUtils;

/**
 * 分区表查询工具
 * <p>
 * 实体中标注 {@link PartitionField} 的字段为分区字段（如 ym，年月 yyyyMM）。按查询条件的分区范围
 * （ymFrom、ymTo）给查询追加分区字段的过滤条件，实体的查询别名为 Q 类默认别名（类名首字母小写）。
 */
public final class PartitionJpaUtil {

    private PartitionJpaUtil() {
    }

    /**
     * 按分区范围追加过滤条件；范围两端都为空或实体没有分区字段时不追加
     *
     * @param query       查询
     * @param entityClass 查询中的实体
     * @param param       含分区范围的查询条件
     */
    public static void appendYmConditionToPredicate(JPAQuery<?> query, Class<?> entityClass, PartitionQueryParam param) {
        if (param == null || (param.getYmFrom() == null && param.getYmTo() == null)) {
            return;
        }
        // ReflectionUtils.doWithFields walks the class and its superclasses, and only the first
        // annotated field it finds is used.
        Field partitionField = findPartitionField(entityClass);
        if (partitionField == null) {
            return;
        }
        // The alias is the simple class name with a lowercase first letter, so ScpFooDO becomes
        // scpFooDO. The query must use that alias for the entity, or the condition refers to a
        // path the query does not join.
        PathBuilder<?> entityPath = new PathBuilder<>(entityClass, StringUtils.uncapitalize(entityClass.getSimpleName()));
        NumberPath<Integer> ym = entityPath.getNumber(partitionField.getName(), Integer.class);
        // Both bounds are inclusive and each may be set alone: from 5 and to 7 keeps values 5, 6
        // and 7; from 5 alone keeps 5 and up.
        if (param.getYmFrom() != null) {
            query.where(ym.goe(param.getYmFrom()));
        }
        if (param.getYmTo() != null) {
            query.where(ym.loe(param.getYmTo()));
        }
    }

    private static Field findPartitionField(Class<?> entityClass) {
        Field[] found = new Field[1];
        ReflectionUtils.doWithFields(entityClass, field -> {
            if (found[0] == null) {
                found[0] = field;
            }
        }, field -> field.isAnnotationPresent(PartitionField.class));
        return found[0];
    }
}
