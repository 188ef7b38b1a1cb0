/*
 * Pages order templates as response VOs, copying selected columns by property name, with no filter
 * conditions.
 */
package com.dortera.scp.infr.repo.order;

import com.elitescloud.boot.jpa.common.BaseRepoProc;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.order.ScpOrderTemplatePageParamVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpOrderTemplatePageRespVO;
import com.dortera.scp.domain.entity.order.QScpOrderTemplateDO;
import com.dortera.scp.domain.entity.order.ScpOrderTemplateDO;
import com.querydsl.core.types.Projections;
import com.querydsl.jpa.impl.JPAQuery;

import org.springframework.stereotype.Repository;

/**
 * 订货集模板 Repo 实现类
 */
@Repository
public class ScpOrderTemplateRepoProc extends BaseRepoProc<ScpOrderTemplateDO> {

    private static final QScpOrderTemplateDO Q_ORDER_TEMPLATE_DO = QScpOrderTemplateDO.scpOrderTemplateDO;

    protected ScpOrderTemplateRepoProc() {
        super(Q_ORDER_TEMPLATE_DO);
    }

    /**
     * 分页查询：排序取自参数，按模板实体的属性解析
     */
    public PagingVO<ScpOrderTemplatePageRespVO> page(ScpOrderTemplatePageParamVO paramVO) {
        // Projections.bean sets each selected path on the VO by matching property name, so a VO
        // property must have the same name as the entity field to be filled.
        JPAQuery<ScpOrderTemplatePageRespVO> jpaQuery = jpaQueryFactory
                .select(Projections.bean(ScpOrderTemplatePageRespVO.class,
                        Q_ORDER_TEMPLATE_DO.id,
                        Q_ORDER_TEMPLATE_DO.regionCode,
                        Q_ORDER_TEMPLATE_DO.remark,
                        Q_ORDER_TEMPLATE_DO.creator,
                        Q_ORDER_TEMPLATE_DO.createTime,
                        Q_ORDER_TEMPLATE_DO.updater,
                        Q_ORDER_TEMPLATE_DO.modifyTime))
                .from(Q_ORDER_TEMPLATE_DO);
        // The sort comes only from the parameter; no default order is added here.
        paramVO.fillOrders(jpaQuery, Q_ORDER_TEMPLATE_DO);
        // Page number and size come from the parameter's page request. With no where clause, every
        // template row is counted.
        return queryByPage(jpaQuery, paramVO.getPageRequest());
    }
}
