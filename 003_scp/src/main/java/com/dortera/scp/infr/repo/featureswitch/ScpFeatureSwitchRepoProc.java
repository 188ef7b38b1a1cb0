/*
 * QueryDSL repository for feature switches. page builds its filter through where and projects each
 * row into ScpFeatureSwitchPageRespVO. updateSwitchStatus and softDelete run bulk updates over a
 * list of ids, and deletion only sets deleteFlag to 1, leaving the rows in the table.
 */
package com.dortera.scp.infr.repo.featureswitch;

import com.elitescloud.boot.jpa.common.BaseRepoProc;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.feature.ScpFeatureSwitchPageParamVO;
import com.dortera.scp.application.facade.vo.resp.feature.ScpFeatureSwitchPageRespVO;
import com.dortera.scp.domain.entity.featureswitch.QScpFeatureSwitchDO;
import com.dortera.scp.domain.entity.featureswitch.ScpFeatureSwitchDO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.jpa.impl.JPAQuery;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

/**
 * 功能开关配置 RepoProc
 */
@Component
public class ScpFeatureSwitchRepoProc extends BaseRepoProc<ScpFeatureSwitchDO> {

    private static final QScpFeatureSwitchDO jpaQDo = QScpFeatureSwitchDO.scpFeatureSwitchDO;

    /**
     * The bean projection fills the response properties by name, including the audit columns
     * creator, createTime, updater and modifyTime.
     */
    private final QBean<ScpFeatureSwitchPageRespVO> pageList = Projections.bean(ScpFeatureSwitchPageRespVO.class,
            jpaQDo.id,
            jpaQDo.featureCode,
            jpaQDo.featureName,
            jpaQDo.switchStatus,
            jpaQDo.promptMessage,
            jpaQDo.remark,
            jpaQDo.creator,
            jpaQDo.createTime,
            jpaQDo.updater,
            jpaQDo.modifyTime
    );

    public ScpFeatureSwitchRepoProc() {
        super(jpaQDo);
    }

    /**
     * 分页查询：未指定排序时按创建时间倒序
     */
    public PagingVO<ScpFeatureSwitchPageRespVO> page(ScpFeatureSwitchPageParamVO param) {
        JPAQuery<ScpFeatureSwitchPageRespVO> jpaQuery = jpaQueryFactory.select(pageList)
                .from(jpaQDo)
                .where(where(param));
        param.fillOrders(jpaQuery, jpaQDo);
        // These keys are appended after whatever fillOrders adds. With caller orders they only
        // break ties; without them, rows run newest first, with higher ids first when times are
        // equal.
        jpaQuery.orderBy(jpaQDo.createTime.desc(), jpaQDo.id.desc());
        return queryByPage(jpaQuery, param.getPageRequest());
    }

    /**
     * 功能编码精确匹配，功能名称模糊匹配，开关状态精确匹配；空条件不过滤
     */
    private Predicate where(ScpFeatureSwitchPageParamVO param) {
        List<Predicate> predicates = new ArrayList<>();
        if (StringUtils.isNotBlank(param.getFeatureCode())) {
            predicates.add(jpaQDo.featureCode.eq(param.getFeatureCode()));
        }
        if (StringUtils.isNotBlank(param.getFeatureNameLike())) {
            // Unlike the exact feature code, the name input is not trimmed, so any surrounding
            // spaces become part of the LIKE pattern.
            predicates.add(jpaQDo.featureName.like("%" + param.getFeatureNameLike() + "%"));
        }
        if (StringUtils.isNotBlank(param.getSwitchStatus())) {
            predicates.add(jpaQDo.switchStatus.eq(param.getSwitchStatus()));
        }
        // With no filters, allOf returns null and the query has no where condition.
        return ExpressionUtils.allOf(predicates);
    }

    /**
     * 批量修改开关状态
     *
     * @return 修改的行数
     */
    public long updateSwitchStatus(List<Long> ids, String switchStatus) {
        // Ids that match no row are skipped, so the returned count can be lower than ids.size().
        return jpaQueryFactory.update(jpaQDo)
                .set(jpaQDo.switchStatus, switchStatus)
                .where(jpaQDo.id.in(ids))
                .execute();
    }

    /**
     * 逻辑删除
     *
     * @return 删除的行数
     */
    public long softDelete(List<Long> ids) {
        return jpaQueryFactory.update(jpaQDo)
                .set(jpaQDo.deleteFlag, 1)
                .where(jpaQDo.id.in(ids))
                .execute();
    }
}
