/*
 * Serves planner authorization records, each made of one master row plus detail rows that name a
 * store or warehouse. List queries and status changes go to the domain service, and the detail
 * view reads the master through the repository before attaching its details. Save runs in one
 * transaction. For an existing id, the detail service's deleteByIds is called with that master id.
 * The master is then saved, and its returned id is stamped on each submitted detail before those
 * details are inserted. Delete calls the detail service before the master service, with the same
 * ids.
 */
package com.dortera.scp.application.service.authority;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiCode;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.authority.ScpManAuthorityParam;
import com.dortera.scp.application.facade.vo.param.authority.ScpManAuthorityStatusParamVO;
import com.dortera.scp.application.facade.vo.resp.authority.ScpsmanAuthorityDRespVO;
import com.dortera.scp.application.facade.vo.resp.authority.ScpManAuthorityPageRespVO;
import com.dortera.scp.application.facade.vo.resp.authority.ScpsmanAuthorityRespVO;
import com.dortera.scp.application.facade.vo.save.authority.ScpManAuthoritySaveVO;
import com.dortera.scp.domain.convert.authority.ScpDemandAuthorityConvert;
import com.dortera.scp.domain.convert.authority.ScpDemandAuthorityDConvert;
import com.dortera.scp.domain.entity.authority.ScpsmanAuthorityDDO;
import com.dortera.scp.domain.entity.authority.ScpsmanAuthorityDO;
import com.dortera.scp.domain.service.authority.ScpDemandAuthorityDService;
import com.dortera.scp.domain.service.authority.ScpDemandAuthorityService;
import com.dortera.scp.infr.repo.authority.ScpDemandAuthorityRepo;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 计划员授权表(ScpManAuthority)应用服务层实现类
 */
@Service
@Slf4j
@RequiredArgsConstructor
public class ScpAuthprityServiceImpl implements ScpAuthorityService {

    /**
     * Master-level operations: paged query, status change, delete and save.
     */
    private  final ScpDemandAuthorityService scpDemandAuthorityService;

    /**
     * Used only by findIdOne to load a single master by id.
     */
    private final ScpDemandAuthorityRepo scpDemandAuthorityRepo;

    /**
     * Detail-row operations; it is called with master ids, both when deleting and when fetching.
     */
    private final ScpDemandAuthorityDService scpDemandAuthorityDService;

    /**
     * 计划员授权列表查询
     */
    @Override
    public PagingVO<ScpManAuthorityPageRespVO> queryAuthorit(ScpManAuthorityParam param) {
        PagingVO<ScpManAuthorityPageRespVO> scpManAuthorityPageRespVO = scpDemandAuthorityService.queryAuthorit(param);
        // Fills the display name from the Boolean flag: true becomes "是", false becomes "否", and
        // null stays null. The export also reads the page through this method, so it gets the same
        // names.
        scpManAuthorityPageRespVO.getRecords().stream().forEach(
                t->t.setEnableStatusName(ObjectUtil.equal(t.getEnableStatus(), null)?null:(t.getEnableStatus()?"是":"否"))
        );
        return scpManAuthorityPageRespVO;
    }

    /**
     * 批量启用禁用
     */
    @Override
    public void changeStatus(ScpManAuthorityStatusParamVO param) {
        // A null or empty id list is rejected with PARAMETER_EXCEPTION before any status is
        // written.
        if(CollectionUtil.isEmpty(param.getIds())){
            throw new BusinessException(ApiCode.PARAMETER_EXCEPTION, "计划员权限ID集合不能为空");
        }
        scpDemandAuthorityService.changeStatus(param.getIds(),param.getStatus());

    }

    /**
     * 根据ID删除
     */
    @Override
    public void deleteByIds(List<Long> ids) {
        if(CollectionUtil.isEmpty(ids)){
            throw new BusinessException(ApiCode.PARAMETER_EXCEPTION, "计划员权限ID集合不能为空");
        }
        // Details are removed before their masters, using the same master ids.
        scpDemandAuthorityDService.deleteByIds(ids);
        scpDemandAuthorityService.deleteByIds(ids);
    }

    /**
     * 根据ID查询详情
     */
    @Override
    public Optional<ScpsmanAuthorityRespVO> findIdOne(Long id) {
        // An absent master yields an empty Optional, and no detail lookup is made.
        Optional<ScpsmanAuthorityRespVO> scpManAuthorityRespVO = scpDemandAuthorityRepo.findById(id).map(ScpDemandAuthorityConvert.INSTANCE::doToVO);
        if (scpManAuthorityRespVO.isPresent()) {
            // The detail rows are looked up by master id and set on the converted VO before it is
            // returned.
            List<ScpsmanAuthorityDRespVO> scpManAuthorityDRespVOS = scpDemandAuthorityDService.findbyMasId(id);
            ScpsmanAuthorityRespVO respVO = scpManAuthorityRespVO.get();
            respVO.setScpsmanAuthorityDRespVOList(scpManAuthorityDRespVOS);
            translate(respVO);
        }
        return scpManAuthorityRespVO;
    }

    /**
     * Rolls back for any Exception. If the detail insert fails, the master save and the earlier
     * detail deletion are undone as well.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long saveScpAuthority(ScpManAuthoritySaveVO param) {

        // A non-null id means update. The old details are deleted so that the submitted list
        // replaces them. An update sent with an empty detail list therefore ends with no details
        // at all.
        if(param.getId() !=null){
            checkMessageDetail(param);
            scpDemandAuthorityDService.deleteByIds(Arrays.asList(param.getId()));
        }
        checkMessage(param);

        ScpsmanAuthorityDO scpManAuthorityDO = ScpDemandAuthorityConvert.INSTANCE.voToDo(param);
        // The id returned here becomes the masId of every detail and is the method's result.
        Long savedId = scpDemandAuthorityService.saveScpManAuthority(scpManAuthorityDO);

        //明细信息
        if(CollectionUtil.isNotEmpty(param.getScpManAuthorityDSaveVOS())){
            List<ScpsmanAuthorityDDO> collect = param.getScpManAuthorityDSaveVOS().stream()
                    .map(t -> {
                        // This mutates the caller's detail VOs, so they must be converted after
                        // savedId is known.
                        t.setMasId(savedId);
                        return ScpDemandAuthorityDConvert.INSTANCE.voToDo(t);
                    }).collect(Collectors.toList());
            scpDemandAuthorityDService.saveScpManAuthority(collect);
        }
        return savedId;
    }

    private void checkMessageDetail(ScpManAuthoritySaveVO param){

    }


    private void checkMessage(ScpManAuthoritySaveVO scpManAuthoritySaveVO){

    }


    private void translate(ScpsmanAuthorityRespVO item) {
    }

}
