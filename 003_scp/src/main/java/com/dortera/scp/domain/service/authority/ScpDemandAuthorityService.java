package com.dortera.scp.domain.service.authority;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.authority.ScpManAuthorityParam;
import com.dortera.scp.application.facade.vo.resp.authority.ScpManAuthorityPageRespVO;
import com.dortera.scp.domain.entity.authority.ScpsmanAuthorityDO;

import java.util.List;

/**
 * 计划员权限(主表)领域服务
 */
public interface ScpDemandAuthorityService {

    /**
     * 计划员授权列表查询（主表与明细一行一条）
     */
    PagingVO<ScpManAuthorityPageRespVO> queryAuthorit(ScpManAuthorityParam param);

    /**
     * 当前登录用户（按登录账号）已启用的计划员权限
     */
    PagingVO<ScpManAuthorityPageRespVO> getCurrentUserAuthority();

    /**
     * 批量启用禁用
     */
    void changeStatus(List<Long> ids, Boolean status);

    /**
     * 根据ID删除
     */
    void deleteByIds(List<Long> ids);

    /**
     * 保存主表，返回主表ID
     */
    Long saveScpManAuthority(ScpsmanAuthorityDO authorityDO);
}
