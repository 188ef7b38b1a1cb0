/*
 * Declares the application operations on planner authorizations: a paged list query, batch enable
 * or disable, delete and detail lookup by master id, and a save of a master record with its detail
 * rows.
 */
package com.dortera.scp.application.service.authority;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.authority.ScpManAuthorityParam;
import com.dortera.scp.application.facade.vo.param.authority.ScpManAuthorityStatusParamVO;
import com.dortera.scp.application.facade.vo.resp.authority.ScpManAuthorityPageRespVO;
import com.dortera.scp.application.facade.vo.resp.authority.ScpsmanAuthorityRespVO;
import com.dortera.scp.application.facade.vo.save.authority.ScpManAuthoritySaveVO;

import java.util.List;
import java.util.Optional;

public interface ScpAuthorityService {

    //授权列表查询
    PagingVO<ScpManAuthorityPageRespVO> queryAuthorit(ScpManAuthorityParam param);

    //批量启用禁用
    void changeStatus(ScpManAuthorityStatusParamVO scpManAuthorityStatusParamVO);

    //根据ID删除
    void deleteByIds(List<Long> ids);

    //根据ID查询详情
    Optional<ScpsmanAuthorityRespVO> findIdOne(Long id);

    /**
     * Creates or updates one master record together with its detail rows, and returns the master
     * id.
     */
    Long saveScpAuthority(ScpManAuthoritySaveVO scpManAuthoritySaveVO);
}
