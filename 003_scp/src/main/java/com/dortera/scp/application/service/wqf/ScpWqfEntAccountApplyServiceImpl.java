/*
 * Manages account-opening applications, each a header plus one bank-account line per store: it
 * saves them as drafts, submits them to a batch account-binding service, and lists, shows, imports
 * and deletes them. save checks the lines: at most 100, no repeated store, each store in the
 * company's warehouse network relations, and no existing application for the same store and
 * company. It then writes the header and replaces all lines. submit and batchSubmit set an initial
 * status and pass documents to wqfAccountBindHadler, which calls the binding service and stores
 * either a processing status or a failure with a shortened error message. Status decides what is
 * allowed: save and delete accept draft or failed documents, batch submit only drafts.
 */
package com.dortera.scp.application.service.wqf;

import cn.hutool.core.map.MapUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.nacos.common.utils.StringUtils;
import com.elitescloud.boot.core.base.UdcProvider;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.annotation.SysCodeProc;
import com.elitescloud.cloudt.common.base.ApiCode;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.resp.wqf.ScpWqfEntAccountApplyDImportVO;
import com.dortera.scp.application.facade.vo.resp.wqf.ScpWqfEntAccountApplyDRespVO;
import com.dortera.scp.application.facade.vo.resp.wqf.ScpWqfEntAccountApplyDSaveVO;
import com.dortera.scp.application.facade.vo.resp.wqf.ScpWqfEntAccountApplyImportParam;
import com.dortera.scp.application.facade.vo.resp.wqf.ScpWqfEntAccountApplyPageParam;
import com.dortera.scp.application.facade.vo.resp.wqf.ScpWqfEntAccountApplyPageVO;
import com.dortera.scp.application.facade.vo.resp.wqf.ScpWqfEntAccountApplyRespVO;
import com.dortera.scp.application.facade.vo.resp.wqf.ScpWqfEntAccountApplySaveVO;
import com.dortera.scp.domain.convert.wqf.ScpWqfEntAccountApplyConvert;
import com.dortera.scp.domain.convert.wqf.ScpWqfEntAccountApplyDConvert;
import com.dortera.scp.domain.entity.wqf.ScpWqfEntAccountApplyDDO;
import com.dortera.scp.domain.entity.wqf.ScpWqfEntAccountApplyDO;
import com.dortera.scp.dto.whnet.ScpWhNetRelationRpcDTO;
import com.dortera.scp.enums.UdcEnum;
import com.dortera.scp.infr.dto.wqf.ScpWqfEntAccountApplyDDTO;
import com.dortera.scp.infr.dto.wqf.ScpWqfEntAccountApplyDTO;
import com.dortera.scp.infr.repo.whnet.ScpWhNetRelationRepoProc;
import com.dortera.scp.infr.repo.wqf.ScpWqfEntAccountApplyDRepo;
import com.dortera.scp.infr.repo.wqf.ScpWqfEntAccountApplyDRepoProc;
import com.dortera.scp.infr.repo.wqf.ScpWqfEntAccountApplyRepo;
import com.dortera.scp.infr.repo.wqf.ScpWqfEntAccountApplyRepoProc;
import com.dortera.scp.param.ScpWhNetRelationRpcDtoParam;
import com.dortera.scp.pay.service.AccountBatchBindService;
import com.dortera.scp.pay.vo.AccountBindParamVO;
import com.dortera.scp.pay.vo.BankAccountParamVO;
import com.dortera.scp.rmi.RmiSysUserRpcService;
import com.dortera.support.provider.org.dto.OrgOuRpcSimpleDTO;
import com.dortera.support.provider.org.dto.OrgStoreBaseRpcDTO;
import com.dortera.support.provider.org.dto.OrgStoreDetailRpcDTO;
import com.dortera.support.provider.org.param.OrgStoreBaseRpcParam;
import com.dortera.support.provider.org.service.OrgOuRpcService;
import com.dortera.support.provider.org.service.OrgStoreRpcService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 微企付对公账户开户申请实现类
 *
 */
@Service
@RequiredArgsConstructor
@Slf4j
public class ScpWqfEntAccountApplyServiceImpl implements ScpWqfEntAccountApplyService {

    /**
     * Dependencies are injected through the Lombok-generated constructor; the service keeps no
     * mutable state of its own, so every call works only on its arguments and the repositories.
     */
    private final OrgOuRpcService orgOuRpcService;
    private final ScpWqfEntAccountApplyRepoProc scpWqfEntAccountApplyRepoProc;
    private final OrgStoreRpcService orgStoreRpcService;
    private final ScpWqfEntAccountApplyDRepo scpWqfEntAccountApplyDRepo;
    private final ScpWqfEntAccountApplyRepo scpWqfEntAccountApplyRepo;
    private final RmiSysUserRpcService rmiSysUserRpcService;

    private final ScpWqfEntAccountApplyDRepoProc scpWqfEntAccountApplyDRepoProc;
    private final UdcProvider udcProvider;
    private final AccountBatchBindService accountBatchBindService;
    private final ScpWhNetRelationRepoProc scpWhNetRelationRepoProc;

    /**
     * 分页查询
     */
    @Override
    @SysCodeProc
    public PagingVO<ScpWqfEntAccountApplyPageVO> page(ScpWqfEntAccountApplyPageParam paramVO) {
        PagingVO<ScpWqfEntAccountApplyPageVO> page = scpWqfEntAccountApplyRepoProc.page(paramVO);
        if (CollectionUtils.isNotEmpty(page.getRecords()) ) {
            // OU ids are de-duplicated so one batch lookup serves every record on the page,
            // however many share a company.
            List<Long> ouIds = page.getRecords().stream().map(ScpWqfEntAccountApplyPageVO::getOuId).distinct().collect(Collectors.toList());
            //填充OU信息
            List<OrgOuRpcSimpleDTO> simpleOuDto = orgOuRpcService.findSimpleOuDto(ouIds);
            // If the lookup returns the same id twice, the first entry is kept; records whose OU
            // is not returned keep an empty name.
            Map<Long, OrgOuRpcSimpleDTO> ouMap = simpleOuDto.stream().collect(Collectors.toMap(OrgOuRpcSimpleDTO::getId, v -> v, (e1, e2) -> e1));
            page.getRecords().forEach(d -> {
                OrgOuRpcSimpleDTO ou = ouMap.get(d.getOuId());
                if (ou != null) {
                    d.setOuName(ou.getOuName());
                }
            });
        }
        return page;
    }

    /**
     * 查询企业详情
     */
    @Override
    public ScpWqfEntAccountApplyRespVO detail(Long id) {
        // A missing header stops the call, but having no detail lines is allowed and just leaves
        // the details unset.
        ScpWqfEntAccountApplyDO applyDO = scpWqfEntAccountApplyRepo.findById(id).orElseThrow(() -> new BusinessException("数据不存在"));
        List<ScpWqfEntAccountApplyDDO> applyDDOS =  scpWqfEntAccountApplyDRepo.findByMasId(id);
        ScpWqfEntAccountApplyRespVO respVo = ScpWqfEntAccountApplyConvert.INSTANCE.doToRespVo(applyDO);
        // The company is looked up by the header's OU id, and detail fails outright if it is not
        // found, unlike page, which skips unknown OUs.
        OrgOuRpcSimpleDTO simpleOuDto = orgOuRpcService.findSimpleOuDto(List.of(respVo.getOuId())).stream().findFirst().orElseThrow(() -> new BusinessException("未查询到公司信息"));
        respVo.setOuCode(simpleOuDto.getOuCode());
        respVo.setOuName(simpleOuDto.getOuName());
        // The account-type map is used as stored, turning a line's type code into its display
        // name.
        Map<String, String> accountTypeMap = udcProvider.getValueMapByUdcCode("yst-suplan", "WQF_ACCOUNT_TYPE");
        // The bank map is reversed so that a line's bank name, the value kept in openBank, leads
        // to its code.
        Map<String, String> wqfBankName = MapUtil.reverse(udcProvider.getValueMapByUdcCode("yst-suplan", "WQF_BANK_NAME"));

        if (CollectionUtils.isNotEmpty(applyDDOS)) {

            List<ScpWqfEntAccountApplyDRespVO> respVOS = applyDDOS.stream().map(ScpWqfEntAccountApplyDConvert.INSTANCE::doToRespVo).collect(Collectors.toList());

            //填充门店信息
            List<Long> storeIds = respVOS.stream().map(ScpWqfEntAccountApplyDRespVO::getStoreId).distinct().collect(Collectors.toList());

            OrgStoreBaseRpcParam baseRpcParam = new OrgStoreBaseRpcParam();
            baseRpcParam.setStoreIdList(storeIds);
            List<OrgStoreBaseRpcDTO> dtoList = orgStoreRpcService.findOrgStoreBaseByParam(baseRpcParam).computeData();

            Map<Long, OrgStoreBaseRpcDTO> storeMap = dtoList.stream()
                    .collect(Collectors.toMap(OrgStoreBaseRpcDTO::getId, i -> i, (o, n) -> n));
            respVOS.forEach(d -> {
                OrgStoreBaseRpcDTO storeBaseRpcDTO = storeMap.get(d.getStoreId());
                if (storeBaseRpcDTO != null) {
                    d.setStoreName(storeBaseRpcDTO.getStoreName());
                }

                // Bank code and type name are filled even when the store is not found, and come
                // back null when the UDC has no match.
                d.setOpenBankCode(wqfBankName.get(d.getOpenBank()));

                d.setAccountTypeName(accountTypeMap.get(d.getAccountType()));

            });
            respVo.setDetails(respVOS);
        }
        return respVo;
    }



    /**
     * 新增 保存 提交默认值为保存，处理失败可再次提交
     */
    @Override
    @Transactional
    public String save(ScpWqfEntAccountApplySaveVO createParam) {
        //单据状态默认为草稿
        if (createParam.getApplyStatus() == null) {
            // A status passed in by the caller only decides whether saving is allowed; the stored
            // header is always reset to draft below, so re-saving a failed document returns it to
            // draft.
            createParam.setApplyStatus(UdcEnum.WQF_APPLY_STATUS_DR.getValueCode());
        } else if (!Objects.equals(createParam.getApplyStatus(), UdcEnum.WQF_APPLY_STATUS_DR.getValueCode()) && !Objects.equals(createParam.getApplyStatus(), UdcEnum.WQF_APPLY_STATUS_FAIL.getValueCode())) {
            throw new BusinessException("该【草稿】或【处理失败】单据状态提交");
        }

        ScpWqfEntAccountApplyDTO applyDTO = ScpWqfEntAccountApplyConvert.INSTANCE.saveVoToDto(createParam);
        applyDTO.setApplyStatus(UdcEnum.WQF_APPLY_STATUS_DR.getValueCode());

        List<ScpWqfEntAccountApplyDSaveVO> details = createParam.getDetails();
        // The limit counts lines, so 101 lines are rejected while exactly 100 pass.
        if (CollectionUtils.isNotEmpty(details) && details.size() > 100) {
            throw new BusinessException("单次提交不能超过100条");
        }
        if (CollectionUtils.isNotEmpty(details)) {
            // 明细门店判断是否重复
            long count = details.stream().map(ScpWqfEntAccountApplyDSaveVO::getStoreId).distinct().count();
            // Counting distinct store ids catches repeats: lines with store ids 5, 5 and 7 give 2
            // distinct against 3 lines and are rejected.
            if (count != details.size()) {
                throw new BusinessException(ApiCode.FAIL, "存在重复门店信息");
            }

            //获取法人对应仓网关系门店，判断选择的门店信息是否已配置仓网关系
            ScpWhNetRelationRpcDtoParam dtoParam = new ScpWhNetRelationRpcDtoParam();
            // Relations are looked up by the document's company code; an empty result rejects any
            // save that has lines.
            dtoParam.setOuCodes(List.of(createParam.getOuCode()));
            dtoParam.setType("0");
            List<ScpWhNetRelationRpcDTO> whNetRelationRpcDTOS = scpWhNetRelationRepoProc.findWhNetRelationRpcDtoByParam(dtoParam);
            if (CollectionUtils.isEmpty(whNetRelationRpcDTOS)) {
                throw new BusinessException(ApiCode.FAIL, String.format("公司【%s】 未配置仓网关系门店信息", createParam.getOuName()));
            }

            // Each detail store code must appear among the demand warehouse or store codes of
            // those relations, and the first one missing is named in the error.
            List<String> stores = whNetRelationRpcDTOS.stream().map(ScpWhNetRelationRpcDTO::getDemandWhStCode).distinct().collect(Collectors.toList());
            List<String> storeList = details.stream().map(ScpWqfEntAccountApplyDSaveVO::getStoreCode).distinct().collect(Collectors.toList());
            storeList.stream().filter(d -> !stores.contains(d)).findAny().ifPresent(d -> {
                throw new BusinessException(ApiCode.FAIL, String.format("公司【%s】未配置仓网关系门店【%s】信息", createParam.getOuName(), d));
            });
        }

        // With no id this is a new document: it gets a number from the "WA" rule, is inserted, and
        // its generated id is written back onto the request so the lines and the return value can
        // use it.
        if (createParam.getId() == null) {
            //生产单号
            applyDTO.setDocNo(rmiSysUserRpcService.sysNumberRuleGenerateCode("WA", new ArrayList<>()));
            createParam.setDocNo(applyDTO.getDocNo());
            ScpWqfEntAccountApplyDO accountApplyDO = ScpWqfEntAccountApplyConvert.INSTANCE.dtoToDo(applyDTO);
            scpWqfEntAccountApplyRepo.save(accountApplyDO);
            createParam.setId(accountApplyDO.getId());

        } else {
            // An update reloads the stored header and checks the stored status, not only the
            // incoming one, before copying the new values over it.
            ScpWqfEntAccountApplyDO accountApplyDO = scpWqfEntAccountApplyRepo.findById(createParam.getId()).orElseThrow(() -> new BusinessException("数据不存在"));
            if (!Objects.equals(accountApplyDO.getApplyStatus(), UdcEnum.WQF_APPLY_STATUS_DR.getValueCode()) && !Objects.equals(accountApplyDO.getApplyStatus(), UdcEnum.WQF_APPLY_STATUS_FAIL.getValueCode())) {
                throw new BusinessException("该单据状态不允许修改");
            }
            ScpWqfEntAccountApplyConvert.INSTANCE.copyDtoToDo(applyDTO, accountApplyDO);
            scpWqfEntAccountApplyRepo.save(accountApplyDO);
            //更新物理删除明细
            scpWqfEntAccountApplyDRepo.deleteByMasId(createParam.getId());
        }
        //新增明细
        if (CollectionUtils.isNotEmpty(details)) {

            List<Long> storeIds = details.stream().map(ScpWqfEntAccountApplyDSaveVO::getStoreId).distinct().collect(Collectors.toList());

            // Existing applications are matched by store id and company; any match for a submitted
            // store rejects the whole save with the store's code in the message.
            List<ScpWqfEntAccountApplyDDTO> wqfEntAccountApplyDDTOS = scpWqfEntAccountApplyDRepoProc.findByStoreIdAndOuId(storeIds, createParam.getOuId());
            if (CollectionUtils.isNotEmpty(wqfEntAccountApplyDDTOS)) {
                for (ScpWqfEntAccountApplyDSaveVO detail : details) {
                    Map<Long, ScpWqfEntAccountApplyDDTO> ddtoMap =  wqfEntAccountApplyDDTOS.stream().collect(Collectors.toMap(ScpWqfEntAccountApplyDDTO::getStoreId, i -> i, (o1, n) -> n));
                    if (ddtoMap.containsKey(detail.getStoreId())){
                        throw new BusinessException(ApiCode.FAIL, String.format("公司【%s】已存在该门店【%s】的开户申请信息", createParam.getOuName(), detail.getStoreCode()));
                    }
                }
            }

            // Line numbers start at 1 and follow the order of the submitted list, so three lines
            // get 1, 2 and 3.
            AtomicInteger linoNo = new AtomicInteger(0);
            List<ScpWqfEntAccountApplyDDTO> applyDDTOS = details.stream().map(d -> {
                ScpWqfEntAccountApplyDDTO applyDDTO = ScpWqfEntAccountApplyDConvert.INSTANCE.saveVoToDto(d);
                applyDDTO.setLineNo(linoNo.addAndGet(1));
                applyDDTO.setMasId(createParam.getId());
                return applyDDTO;
            }).collect(Collectors.toList());
            scpWqfEntAccountApplyDRepo.saveAll(applyDDTOS.stream().map(ScpWqfEntAccountApplyDConvert.INSTANCE::dtoToDo).collect(Collectors.toList()));
        }
        // The id is returned as text, and for new documents it is the one set after the insert.
        return createParam.getId().toString();
    }

    /**
     * 单据提交
     */
    @Override
    @Transactional
    public String submit(ScpWqfEntAccountApplySaveVO saveVO) {

        //保存单据
        save(saveVO);

        //重新获取单据数据
        ScpWqfEntAccountApplyDO accountApplyDO = scpWqfEntAccountApplyRepo.findById(saveVO.getId()).orElseThrow(() -> new BusinessException("数据不存在"));
        // Header and lines are re-read so the handler sees the stored data, including a document
        // number generated during save.
        List<ScpWqfEntAccountApplyDDO> entAccountApplyDDOS =  scpWqfEntAccountApplyDRepo.findByMasId(saveVO.getId());


        //更新为提交状态
        accountApplyDO.setApplyStatus(UdcEnum.WQF_APPLY_STATUS_INIT.getValueCode());
        // The initial status is saved before the external call; the handler then overwrites it
        // with processing or failed and saves again.
        scpWqfEntAccountApplyRepo.save(accountApplyDO);

        //调用微企付接口处理
        this.wqfAccountBindHadler(accountApplyDO, entAccountApplyDDOS);

        return saveVO.getId().toString();
    }

    /**
     * 微企接口调用具体处理
     * @param accountApplyDO 对公账户主单据
     * @param entAccountApplyDDOS 对公账户明细单据
     */
    private void wqfAccountBindHadler(ScpWqfEntAccountApplyDO accountApplyDO, List<ScpWqfEntAccountApplyDDO> entAccountApplyDDOS){
        // The company is fetched by id but matched by the header's OU code, so a code that differs
        // from the fetched company is treated as not found.
        List<OrgOuRpcSimpleDTO> simpleOuDto = orgOuRpcService.findSimpleOuDto(Collections.singletonList(accountApplyDO.getOuId()));

        Map<String, OrgOuRpcSimpleDTO> ouMap = simpleOuDto.stream().collect(Collectors.toMap(OrgOuRpcSimpleDTO::getOuCode, v -> v, (e1, e2) -> e1));

        OrgOuRpcSimpleDTO ouRpcSimpleDTO = ouMap.get(accountApplyDO.getOuCode());
        // Every exception in this block, including a binding-service error, is caught and stored
        // on the header rather than thrown, so the caller's transaction is not rolled back by it.
        try {
            if (ouRpcSimpleDTO == null) {
                // A missing company is recorded as a failed document, like any other error here.
                throw new BusinessException("未查询到公司信息");
            }
            //调用微企接口
            AccountBindParamVO bindParamVO = new AccountBindParamVO();

            //实体ID
            bindParamVO.setEntId(accountApplyDO.getEntId());

            //外部请求号
            bindParamVO.setOutRequestNo(accountApplyDO.getDocNo());

            //明细数据
            List<BankAccountParamVO> bankAccountList = entAccountApplyDDOS.stream().map(d -> {
                BankAccountParamVO accountParamVO = new BankAccountParamVO();
                accountParamVO.setAccountType(d.getAccountType());
                // Every account line carries the company name as its account holder name, whatever
                // the line itself holds.
                accountParamVO.setBankAccountName(ouRpcSimpleDTO.getOuName());
                accountParamVO.setBankAccountNumber(d.getBankAccount());
                accountParamVO.setBankName(d.getOpenBank());
                accountParamVO.setBankBranchId(d.getBankBranchCode());
                accountParamVO.setBankBranchName(d.getBranchName());
                return accountParamVO;
            }).collect(Collectors.toList());
            bindParamVO.setBankAccountList(bankAccountList);

            log.info("调用微企付接口入参：{}", JSON.toJSONString(bindParamVO));
            //调用微企付接口
            accountBatchBindService.accountBind(bindParamVO);
            log.info("调用微企付接口成功：{}", JSON.toJSONString(bindParamVO));
            //更新为处理中
            accountApplyDO.setApplyStatus(UdcEnum.WQF_APPLY_STATUS_PROCESSING.getValueCode());
            // A success clears any error message left over from an earlier failed attempt.
            accountApplyDO.setErrorMsg(null);
        } catch (Exception e) {
            log.error("调用微企付接口失败", e);
            //更新为处理失败
            accountApplyDO.setApplyStatus(UdcEnum.WQF_APPLY_STATUS_FAIL.getValueCode());
            String errorMsg = e.getMessage();
            // Messages longer than 100 characters are cut to their first 100; a 250-character
            // message keeps characters 0 to 99, and a null message is stored as null.
            accountApplyDO.setErrorMsg(errorMsg != null && errorMsg.length() > 100 ? errorMsg.substring(0, 100) : errorMsg);
        } finally {
            // Saving in finally stores the header whether the call succeeded or failed.
            scpWqfEntAccountApplyRepo.save(accountApplyDO);
        }
    }

    /**
     * 导入明细
     */
    @Override
    public ApiResult<List<ScpWqfEntAccountApplyDRespVO>> importDetail(List<ScpWqfEntAccountApplyDImportVO> dates, ScpWqfEntAccountApplyImportParam param) {
        //数据不能为空且不能超过100
        if (org.springframework.util.CollectionUtils.isEmpty(dates)) {
            throw new BusinessException("导入数据为空");
        }
        // Like save, import accepts at most 100 rows.
        if (dates.size() > 100) {
            throw new BusinessException("导入数量不能超过100");
        }

        // 明细门店判断是否重复
        long count = dates.stream().map(ScpWqfEntAccountApplyDImportVO::getStoreCode).distinct().count();
        // Repeats are found by store code here, not store id as in save.
        if (count != dates.size()) {
            throw new BusinessException(ApiCode.FAIL, "存在重复门店信息");
        }

        List<String> storeCodes = dates.stream().map(ScpWqfEntAccountApplyDImportVO::getStoreCode).distinct().collect(Collectors.toList());
        //获取门店信息
        List<OrgStoreDetailRpcDTO>  storeDetailRpcDTOS = orgStoreRpcService.queryByStoreCodes(storeCodes);

        // An empty store result gives an empty map, so every row then fails with an unknown-store
        // error instead of a null lookup.
        Map<String, OrgStoreDetailRpcDTO> storeMap = CollectionUtils.isEmpty(storeDetailRpcDTOS) ? new HashMap<>() : storeDetailRpcDTOS.stream().collect(Collectors.toMap(OrgStoreDetailRpcDTO::getStoreCode, i1 -> i1, (o, n) -> n));
        // Both maps are reversed so that the names used in the import file lead to their codes.
        Map<String, String> wqfAccountType = MapUtil.reverse(udcProvider.getValueMapByUdcCode("yst-suplan", "WQF_ACCOUNT_TYPE"));
        Map<String, String> wqfBankName = MapUtil.reverse(udcProvider.getValueMapByUdcCode("yst-suplan", "WQF_BANK_NAME"));
        List<ScpWqfEntAccountApplyDRespVO> list = new ArrayList<>();
        for(int i = 0; i < dates.size(); i++) {
            // Rows are reported from 2, so the first element of the list, index 0, appears in
            // messages as row 2.
            int row = i + 2;
            ScpWqfEntAccountApplyDImportVO importVO = dates.get(i);

            //数据校验
            if (wqfBankName.get(importVO.getOpenBank()) == null) {
                throw new BusinessException("第" + row + "行，开户银行【" + importVO.getOpenBank() + "】不存在");
            }

            if (StringUtils.isBlank(importVO.getStoreCode())) {
                throw new BusinessException("第" + row + "行，门店编码不能为空");
            }

            if (storeMap.get(importVO.getStoreCode()) == null) {
                throw new BusinessException("第" + row + "行，门店编码【" + importVO.getStoreCode() + "】不存在");
            }

            Long ouId = storeMap.get(importVO.getStoreCode()).getOuId();
            if(wqfAccountType.get(importVO.getAccountTypeName()) == null){
                throw new BusinessException("第" + row + "行，账户类型【" + importVO.getAccountTypeName() + "】不存在");
            }

            // Import only validates and converts rows for display; nothing is saved here.
            ScpWqfEntAccountApplyDRespVO vo =  ScpWqfEntAccountApplyDConvert.INSTANCE.importVoToRespVo(importVO);


            vo.setStoreId(storeMap.get(importVO.getStoreCode()).getId());
            vo.setStoreName(storeMap.get(importVO.getStoreCode()).getStoreName());
            // The type code resolved from the name is stored together with the name the file gave.
            vo.setAccountType(wqfAccountType.get(importVO.getAccountTypeName()));
            vo.setAccountTypeName(importVO.getAccountTypeName());


            list.add(vo);
        }
        // The successful result holds one converted line per input row, in input order.
        return ApiResult.ok(list);
    }

    /**
     * Submits several drafts in one transaction; unlike save and submit, it re-runs none of the
     * line checks and accepts drafts only, so failed documents are rejected.
     */
    @Override
    @Transactional
    public List<Long> batchSubmit(List<Long> ids) {
        //批量查询单据信息
        List<ScpWqfEntAccountApplyDO> applyDOList = scpWqfEntAccountApplyRepo.findAllById(ids);
        //单据状态不是草稿报错
        applyDOList.stream().filter(d -> !UdcEnum.WQF_APPLY_STATUS_DR.getValueCode().equals(d.getApplyStatus())).findAny().ifPresent(m -> {
            // Any non-draft document stops the whole batch before anything changes, and the
            // message names its document number.
            throw new BusinessException(String.format("单据【%s】不允许提交,请选择【草稿】状态单据", m.getDocNo()));
        });
        Map<Long, ScpWqfEntAccountApplyDO> applyDOMap = applyDOList.stream().collect(Collectors.toMap(ScpWqfEntAccountApplyDO::getId, i -> i, (o, n) -> n));
        List<ScpWqfEntAccountApplyDDO> accountApplyDDOS =  scpWqfEntAccountApplyDRepo.findAllByMasIdIn(ids);
        // Lines are grouped by header id so each document gets its own list from a single query.
        Map<Long, List<ScpWqfEntAccountApplyDDO>> detailMap = accountApplyDDOS.stream().collect(Collectors.groupingBy(ScpWqfEntAccountApplyDDO::getMasId));

        List<ScpWqfEntAccountApplyDO> sucessList = new ArrayList<>(); //存储已处理的单据
        for(Long id : ids) {
            ScpWqfEntAccountApplyDO accountApplyDO = applyDOMap.get(id);
            List<ScpWqfEntAccountApplyDDO> accountApplyDDOList = detailMap.get(id);

            //更新为提交状态
            accountApplyDO.setApplyStatus(UdcEnum.WQF_APPLY_STATUS_INIT.getValueCode());


            //调用微企付接口处理
            this.wqfAccountBindHadler(accountApplyDO, accountApplyDDOList);
            // Documents are added whatever the binding outcome, so the returned ids include those
            // marked failed.
            sucessList.add(accountApplyDO);
        }
        // The handler has already saved each header; this final saveAll writes the same entities
        // again.
        scpWqfEntAccountApplyRepo.saveAll(sucessList);
        return sucessList.stream().map(ScpWqfEntAccountApplyDO::getId).collect(Collectors.toList());
    }

    /**
     * 批量删除
     * @param ids 单据ID集合
     */
    @Override
    @Transactional
    public void delete(List<Long> ids) {
        //单据状态不是草稿或处理失败报错
        List<ScpWqfEntAccountApplyDO> applyDOList = scpWqfEntAccountApplyRepo.findAllById(ids);
        // Only the loaded documents are checked, so ids with no stored document are ignored here.
        applyDOList.stream().filter(d -> !UdcEnum.WQF_APPLY_STATUS_DR.getValueCode().equals(d.getApplyStatus())
                && !UdcEnum.WQF_APPLY_STATUS_FAIL.getValueCode().equals(d.getApplyStatus()) ).findAny().ifPresent(m -> {
            throw new BusinessException(String.format("单据【%s】不允许删除,请选择【草稿】或【处理失败】状态单据", m.getDocNo()));
        });
        // Headers and their lines are deleted in the same transaction, so a failure in either
        // undoes both.
        scpWqfEntAccountApplyRepo.deleteAllById(ids);
        scpWqfEntAccountApplyDRepo.deleteAllByMasIdIn(ids);
    }

}
