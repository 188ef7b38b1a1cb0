/*
 * Manages store surveys end to end: it creates or rewrites a survey with its questions and
 * options, publishes it to stores identified by ou code and notifies those stores, checks whether
 * a store owner still has a required survey to fill, records one set of answers per survey and
 * store, and builds answer lists, per-option statistics and export rows. Every method works only
 * through the injected repositories and services, with no state of its own. Publishing refuses
 * surveys in status 30 or 40, and filling needs status 20 and the current time inside the survey's
 * begin/end window. Answers are always matched to a survey by survey id plus store code.
 */
package com.dortera.scp.domain.service.survey;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.elitescloud.boot.auth.util.SecurityContextUtil;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.SysCodeProc;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.elitescloud.cloudt.security.entity.GeneralUserDetails;
import com.elitescloud.cloudt.system.dto.SysUserBasicDTO;
import com.elitescloud.cloudt.system.dto.req.UserQueryDTO;
import com.elitescloud.cloudt.system.provider.org.UserRpcService;
import com.elitescloud.cloudt.system.vo.SysUserDTO;
import com.dortera.scp.application.facade.vo.save.msg.ScpMessageSaveVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanInfoQueryVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanInfoRespVO;
import com.dortera.scp.application.facade.vo.survey.ScpSurveyAnalysisExportRespVO;
import com.dortera.scp.domain.convert.survey.SurveyAnswerConvert;
import com.dortera.scp.domain.convert.survey.SurveyConvert;
import com.dortera.scp.domain.convert.survey.SurveyOptionConvert;
import com.dortera.scp.domain.convert.survey.SurveyPublishConvert;
import com.dortera.scp.domain.convert.survey.SurveyQuestionConvert;
import com.dortera.scp.domain.entity.scpsman.ScpsmanRegionDO;
import com.dortera.scp.domain.entity.survey.SurveyAnswerDO;
import com.dortera.scp.domain.entity.survey.SurveyDO;
import com.dortera.scp.domain.entity.survey.SurveyOptionDO;
import com.dortera.scp.domain.entity.survey.SurveyPublishDO;
import com.dortera.scp.domain.entity.survey.SurveyQuestionDO;
import com.dortera.scp.domain.service.msg.ScpMessageMngService;
import com.dortera.scp.domain.vo.survey.SurveyAnalysisDetailRespVO;
import com.dortera.scp.domain.vo.survey.SurveyAnalysisRespVO;
import com.dortera.scp.domain.vo.survey.SurveyAnswerParam;
import com.dortera.scp.domain.vo.survey.SurveyAnswerRespVO;
import com.dortera.scp.domain.vo.survey.SurveyAnswerSaveParam;
import com.dortera.scp.domain.vo.survey.SurveyCheckRespVO;
import com.dortera.scp.domain.vo.survey.SurveyOptionRespVO;
import com.dortera.scp.domain.vo.survey.SurveyOptionSaveParam;
import com.dortera.scp.domain.vo.survey.SurveyPagingParam;
import com.dortera.scp.domain.vo.survey.SurveyPublishParam;
import com.dortera.scp.domain.vo.survey.SurveyPublishRespVO;
import com.dortera.scp.domain.vo.survey.SurveyPublishSaveParam;
import com.dortera.scp.domain.vo.survey.SurveyQuestionRespVO;
import com.dortera.scp.domain.vo.survey.SurveyQuestionSaveParam;
import com.dortera.scp.domain.vo.survey.SurveyRespVO;
import com.dortera.scp.domain.vo.survey.SurveySaveParam;
import com.dortera.scp.enums.ScpUdcEnum;
import com.dortera.scp.enums.UdcEnum;
import com.dortera.scp.infr.repo.scpsman.SalesmanRegionRepo;
import com.dortera.scp.infr.repo.scpsman.ScpsmanInfoRepoProc;
import com.dortera.scp.infr.repo.survey.SurveyAnswerRepo;
import com.dortera.scp.infr.repo.survey.SurveyAnswerRepoProc;
import com.dortera.scp.infr.repo.survey.SurveyOptionRepo;
import com.dortera.scp.infr.repo.survey.SurveyPublishRepo;
import com.dortera.scp.infr.repo.survey.SurveyPublishRepoProc;
import com.dortera.scp.infr.repo.survey.SurveyQuestionRepo;
import com.dortera.scp.infr.repo.survey.SurveyRepo;
import com.dortera.scp.infr.repo.survey.SurveyRepoProc;
import com.querydsl.jpa.impl.JPAQuery;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * SurveyService实现 -- 门店问卷
 */
@Service
@RequiredArgsConstructor
@Slf4j
public class SurveyServiceImpl implements SurveyService {

    private final SurveyRepo surveyRepo;
    private final SurveyRepoProc surveyRepoProc;
    private final SurveyQuestionRepo surveyQuestionRepo;
    private final SurveyOptionRepo surveyOptionRepo;
    private final SurveyPublishRepo surveyPublishRepo;
    private final SurveyPublishRepoProc surveyPublishRepoProc;
    /**
     * These two resolve a login account to its salesman record and then to the store codes bound
     * to it (regionCode); findSurvey and fillSurvey both use them to decide which stores an
     * account may act for.
     */
    private final ScpsmanInfoRepoProc scpsmanInfoRepoProc;
    private final SalesmanRegionRepo salesmanRegionRepo;
    private final SurveyAnswerRepo surveyAnswerRepo;
    private final SurveyAnswerRepoProc surveyAnswerRepoProc;
    /**
     * Used only by publish, to push a "survey to fill" message to the stores newly added by that
     * call.
     */
    private final ScpMessageMngService scpMessageMngService;
    /**
     * Used only by exportSearch, to look up users' last names by username.
     */
    private final UserRpcService userRpcService;

    /**
     * Pages surveys and then fills publishOuName with one batch query over the page's survey ids,
     * not one query per survey; e.g. survey 7 published to stores named A and B gets "A,B", and a
     * survey with no publish records is left untouched.
     */
    @SysCodeProc
    @Override
    public PagingVO<SurveyRespVO> search(SurveyPagingParam searchParam) {
        PagingVO<SurveyRespVO> search = surveyRepoProc.search(searchParam);
        if (search.getTotal() > 0) {
            List<SurveyRespVO> records = search.getRecords();
            List<Long> suvIdList = records.stream().map(SurveyRespVO::getId).toList();
            // 问卷发布
            final List<SurveyPublishDO> publishList = surveyPublishRepo.findBySuvIdIn(suvIdList);
            Map<Long, List<SurveyPublishDO>> publishMap = publishList.stream().collect(Collectors.groupingBy(SurveyPublishDO::getSuvId));
            for (SurveyRespVO surveyRespVO : records) {
                if (publishMap.containsKey(surveyRespVO.getId())) {
                    String collect = publishMap.get(surveyRespVO.getId()).stream().map(SurveyPublishDO::getOuName).collect(Collectors.joining(","));
                    surveyRespVO.setPublishOuName(collect);
                }
            }
        }
        return search;
    }

    /**
     * Rejects an empty question list or more than 10 questions. It then saves the survey and
     * replaces all of its questions and options, so every save, including an update, creates new
     * question and option ids. It runs in one transaction, so a failure on any option rolls back
     * the survey row as well.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Long saveOrUpdate(SurveySaveParam saveVO) {
        List<SurveyQuestionSaveParam> questionList = saveVO.getQuestionList();
        if (CollectionUtils.isEmpty(questionList)) {
            throw new BusinessException("请填写问卷的问题");
        }
        // The limit is inclusive: 10 questions pass and 11 are rejected.
        if (questionList.size() > 10) {
            throw new BusinessException("问卷最多可维护10个问题");
        }
        SurveyDO surveyDO = SurveyConvert.INSTANCE.saveVOToDo(saveVO);
        // Every save, including an edit of an existing survey, puts the status back to
        // SURVEY_STATUS_10 and resets fillCount to 0.
        surveyDO.setSurveyStatus(ScpUdcEnum.SURVEY_STATUS_10.getValueCode());
        surveyDO.setFillCount(0);
        // 保存问卷
        SurveyDO save = surveyRepo.save(surveyDO);
        // 删除问题
        final List<SurveyQuestionDO> questionDOList = surveyQuestionRepo.findBySuvId(save.getId());
        if (CollectionUtils.isNotEmpty(questionDOList)) {
            final List<Long> qusIdList = questionDOList.stream().map(BaseModel::getId).toList();
            surveyQuestionRepo.deleteByIdIn(qusIdList);
            // Options are deleted by the old question ids, so options of the replaced questions go
            // as well.
            surveyOptionRepo.deleteByQusIdIn(qusIdList);
        }
        // 保存问题
        if (CollectionUtils.isNotEmpty(saveVO.getQuestionList())) {
            for (SurveyQuestionSaveParam questionVO : saveVO.getQuestionList()) {
                SurveyQuestionDO questionDO = SurveyQuestionConvert.INSTANCE.saveParamToDo(questionVO);
                questionDO.setSuvId(save.getId());
                // The question is saved before its options so that its generated id can be set as
                // each option's qusId.
                final SurveyQuestionDO question = surveyQuestionRepo.save(questionDO);
                if (CollectionUtils.isNotEmpty(questionVO.getOptionList())) {
                    // 保存问题选项
                    for (SurveyOptionSaveParam optionVO : questionVO.getOptionList()) {
                        SurveyOptionDO optionDO = SurveyOptionConvert.INSTANCE.saveParamToDo(optionVO);
                        optionDO.setQusId(question.getId());
                        surveyOptionRepo.save(optionDO);
                    }
                }
            }
        }
        return save.getId();
    }

    /**
     * Sets every given survey to SURVEY_STATUS_30 in one update; publish later refuses surveys in
     * that status.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void cancel(List<Long> idList) {
        surveyRepoProc.updateSurveyStatus(idList, ScpUdcEnum.SURVEY_STATUS_30.getValueCode());
    }

    /**
     * Publishes a survey to stores and returns how many stores were newly added. Stores already
     * holding a publish record for this survey are skipped, so repeating a request is harmless:
     * with A stored and a request for A, B and C, only B and C are saved and 2 is returned, while
     * a request for only A returns 0.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Integer publish(SurveyPublishParam param) {
        if (param.getId() == null || CollectionUtils.isEmpty(param.getPublishList())) {
            throw new RuntimeException("参数错误");
        }
        // 验证问卷是否存在且有效
        final SurveyDO surveyDO = surveyRepo.findById(param.getId()).orElse(null);
        // Only status 30 and 40 are refused here, so a survey can be published again while it is
        // already in status 20.
        if (surveyDO == null || surveyDO.getSurveyStatus().equals(ScpUdcEnum.SURVEY_STATUS_30.getValueCode()) ||
                surveyDO.getSurveyStatus().equals(ScpUdcEnum.SURVEY_STATUS_40.getValueCode())) {
            throw new RuntimeException("问卷不存在或已失效或已作废");
        }
        // 先查询已发布的门店
        final List<SurveyPublishDO> publishDOS = surveyPublishRepo.findBySuvId(param.getId());
        final List<String> ouCodes = publishDOS.stream().map(SurveyPublishDO::getOuCode).toList();
        final List<SurveyPublishDO> publishList = new ArrayList<>();
        for (SurveyPublishSaveParam publishParam : param.getPublishList()) {
            // The comparison is against publish records already stored for this survey, not
            // against other entries in the same request.
            if (!ouCodes.contains(publishParam.getOuCode())) {
                SurveyPublishDO publishDO = SurveyPublishConvert.INSTANCE.saveParamToDo(publishParam);
                publishDO.setSuvId(param.getId());
                // Each new store starts with fill status 00; fillSurvey later updates this record
                // by survey id and store code.
                publishDO.setFillStatus(ScpUdcEnum.SURVEY_FILL_STATUS_00.getValueCode());
                publishList.add(publishDO);
            }
        }
        // 必填问卷：校验门店是否已有其他生效中的问卷
        if (CollectionUtils.isNotEmpty(publishList) && surveyDO.getRequired() != null && surveyDO.getRequired()) {
            SurveyPagingParam queryVO = new SurveyPagingParam();
            final List<String> ouCodeList = publishList.stream().map(SurveyPublishDO::getOuCode).collect(Collectors.toList());
            queryVO.setOuCodeList(ouCodeList);
            queryVO.setSurveyStatus(ScpUdcEnum.SURVEY_STATUS_20.getValueCode());
            queryVO.setNeedFilterValidTime("Y");
            queryVO.setNotSuvId(param.getId());
            // The size setting caps how many conflicting publish records this lookup reads; any
            // one record is enough to throw.
            queryVO.setSize(10000);
            final List<SurveyPublishRespVO> records = surveyPublishRepoProc.findPublish(queryVO);
            if (CollectionUtils.isNotEmpty(records)) {
                final String collect = records.stream().map(SurveyPublishRespVO::getOuName).distinct().collect(Collectors.joining(","));
                throw new BusinessException(collect + "已经存在发布过的问卷，请重新选择");
            }
        }

        // 保存
        if (CollectionUtils.isNotEmpty(publishList)) {
            surveyPublishRepo.saveAll(publishList);
        }
        // The current user is passed to the status update below and recorded as the message
        // author.
        SysUserDTO userDTO = SecurityContextUtil.currentUser().getUser();
        // 修改状态
        surveyRepoProc.publish(param.getId(), userDTO);

        // 发送消息
        if (CollectionUtils.isNotEmpty(publishList)) {
            ScpMessageSaveVO saveVO = new ScpMessageSaveVO();
            saveVO.setTitle("您有一份待填写问卷");
            saveVO.setSummaries("您有一份待填写问卷");
            saveVO.setTxt("您有一份待填写问卷");
            saveVO.setAuthorId(userDTO.getId());
            // The message becomes invalid at the survey's end time, matching the window in which
            // fillSurvey accepts answers.
            saveVO.setInvalidTime(surveyDO.getEndTime());
            saveVO.setPushApplet(true);
            saveVO.setPublishTime(LocalDateTime.now());
            saveVO.setSuvId(surveyDO.getId());

            final List<String> ouCodeList = publishList.stream().map(SurveyPublishDO::getOuCode).distinct().toList();
            saveVO.setOrgStoreCodes(ouCodeList);
            scpMessageMngService.save(saveVO);
        }
        return publishList.size();
    }

    /**
     * Loads a survey with its questions, then loads all options for those questions in a single
     * query grouped by qusId and attaches them. A question with no options keeps its optionList
     * unset, and a survey with no questions keeps questionList unset. A missing id throws.
     * fillSurvey, surveyAnalysis and getSurveyAndAnswer all build on this method.
     */
    @SysCodeProc
    @Override
    public SurveyRespVO get(Long id) {
        final Optional<SurveyDO> byId = surveyRepo.findById(id);
        if (byId.isEmpty()) {
            throw new RuntimeException("问卷不存在");
        }
        final SurveyRespVO surveyRespVO = SurveyConvert.INSTANCE.doToRespVO(byId.get());
        // 查询问题
        final List<SurveyQuestionDO> questionDOList = surveyQuestionRepo.findBySuvId(id);
        if (CollectionUtils.isNotEmpty(questionDOList)) {
            final List<SurveyQuestionRespVO> questionRespVOList = SurveyQuestionConvert.INSTANCE.doListToRespVOList(questionDOList);
            // distinct guards the option lookup against repeated question ids.
            List<Long> qusIdList = questionRespVOList.stream().map(SurveyQuestionRespVO::getId).distinct().toList();
            // 查询问题选项
            Map<Long, List<SurveyOptionDO>> collect = surveyOptionRepo.findByQusIdIn(qusIdList).stream().collect(Collectors.groupingBy(SurveyOptionDO::getQusId));
            for (SurveyQuestionRespVO questionRespVO : questionRespVOList) {
                if (collect.containsKey(questionRespVO.getId())) {
                    List<SurveyOptionDO> surveyOptionDOList = collect.get(questionRespVO.getId());
                    final List<SurveyOptionRespVO> optionRespVOList = SurveyOptionConvert.INSTANCE.doListToRespVOList(surveyOptionDOList);
                    questionRespVO.setOptionList(optionRespVOList);
                }
            }
            surveyRespVO.setQuestionList(questionRespVOList);
        }
        return surveyRespVO;
    }

    /**
     * Returns null, not an empty list, when there is no logged-in user. The overload below returns
     * an empty list in every other case where it finds nothing.
     */
    @Override
    public List<SurveyCheckRespVO> findSurvey() {
        final GeneralUserDetails generalUserDetails = SecurityContextUtil.currentUser();
        if (generalUserDetails == null || generalUserDetails.getUser() == null) {
            log.info("获取问卷：当前用户信息为空");
            return null;
        }
        String username = generalUserDetails.getUser().getUsername();
        return findSurvey(username, null);
    }

    /**
     * Only a shop-owner account can get a result. If storeCodeList is empty, every store bound to
     * the account is used; codes that the caller passes are used as given, without being compared
     * with the bound stores. The result has one entry per store code: e.g. stores S1 and S2,
     * survey 12, and answers only from S1 give S1 fillStatus true and S2 fillStatus false.
     */
    @Override
    public List<SurveyCheckRespVO> findSurvey(String username, List<String> storeCodeList) {
        SalesmanInfoQueryVO queryVO = new SalesmanInfoQueryVO();
        queryVO.setLoginAccount(username);
        final JPAQuery<SalesmanInfoRespVO> jpaQuery = scpsmanInfoRepoProc.findSalesmanInfo(queryVO);
        List<SalesmanInfoRespVO> salesmanInfoList = jpaQuery.fetch();
        if (CollectionUtils.isEmpty(salesmanInfoList)) {
            log.info("获取问卷：订货账号为空");
            return new ArrayList<>();
        }
        // When the account matches several salesman records, only the first one is used.
        SalesmanInfoRespVO salesmanInfoRespVO = salesmanInfoList.get(0);
        // 查询关联店铺
        if (UdcEnum.SALE_SCPSMAN_TYPE_SHOPOWNER.getValueCode().equals(salesmanInfoRespVO.getScpsmanType())) {
            // 门店
            List<ScpsmanRegionDO> regionDO = salesmanRegionRepo.findByMasIdIn(List.of(salesmanInfoRespVO.getId()));
            if (CollectionUtils.isNotEmpty(regionDO)) {
                if (CollectionUtils.isEmpty(storeCodeList)) {
                    storeCodeList = regionDO.stream().map(ScpsmanRegionDO::getRegionCode).toList();
                }
                // 查询问卷
                SurveyPagingParam param = new SurveyPagingParam();
                param.setNeedFilterValidTime("Y");
                param.setOuCodeList(storeCodeList);
                param.setSurveyStatus(ScpUdcEnum.SURVEY_STATUS_20.getValueCode());
                // Only required surveys that are published (status 20) and inside their valid time
                // window are considered.
                param.setRequired(true);
                List<SurveyRespVO> survey = surveyRepoProc.findSurvey(param);
                List<SurveyCheckRespVO> resultList = new ArrayList<>();
                // 存在问卷
                if (CollectionUtils.isNotEmpty(survey)) {
                    // 查询是否已经填写
                    final List<Long> suvIdList = survey.stream().map(SurveyRespVO::getId).toList();
                    final List<SurveyAnswerDO> surveyAnswerDOList = surveyAnswerRepo.findBySuvIdInAndOuCodeIn(suvIdList, storeCodeList);
                    // Answers are keyed as "suvId-ouCode", e.g. "12-S1", so that the lookup below
                    // can test one survey and one store with a single key.
                    Map<String, List<SurveyAnswerDO>> collect = surveyAnswerDOList.stream().collect(Collectors.groupingBy(t -> t.getSuvId() + "-" + t.getOuCode()));
                    for (String storeCode : storeCodeList) {
                        SurveyCheckRespVO respVO = new SurveyCheckRespVO();
                        respVO.setUsername(username);
                        respVO.setStoreCode(storeCode);
                        respVO.setHaveSurvey(true);
                        // Every row carries the id of the first survey returned, even when the
                        // query returns more than one survey.
                        respVO.setSuvId(survey.get(0).getId());
                        respVO.setFillStatus(collect.containsKey(respVO.getSuvId() + "-" + storeCode));
                        resultList.add(respVO);
                    }
                    return resultList;
                }
            }
        }
        return new ArrayList<>();
    }

    /**
     * The survey is taken from the first answer's suvId. The checks run in this order: status 20,
     * current time inside the window, a logged-in user, a shop-owner salesman, storeCode bound to
     * that salesman, and no earlier answers for this survey and store. Then the answers are saved
     * and the publish record and fill counter are updated. Everything runs in one transaction, so
     * a failure in either update also discards the saved answers.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void fillSurvey(String storeCode, List<SurveyAnswerSaveParam> saveParamList) {
        if (CollectionUtils.isEmpty(saveParamList)) {
            throw new BusinessException("请填写问卷");
        }
        // 验证问卷是否可填写
        final SurveyRespVO surveyRespVO = get(saveParamList.get(0).getSuvId());
        if (!ScpUdcEnum.SURVEY_STATUS_20.getValueCode().equals(surveyRespVO.getSurveyStatus())) {
            throw new RuntimeException("该问卷状态不是已发布，无法填写");
        }
        // Both ends are inclusive: a fill at exactly beginTime or exactly endTime is accepted,
        // because neither isAfter nor isBefore is true at equality.
        if (surveyRespVO.getBeginTime().isAfter(LocalDateTime.now()) || surveyRespVO.getEndTime().isBefore(LocalDateTime.now())) {
            throw new RuntimeException("问卷不在答题时间段内");
        }
        final GeneralUserDetails generalUserDetails = SecurityContextUtil.currentUser();
        if (generalUserDetails == null || generalUserDetails.getUser() == null) {
            throw new RuntimeException("用户不存在");
        }
        SalesmanInfoQueryVO queryVO = new SalesmanInfoQueryVO();
        queryVO.setLoginAccount(generalUserDetails.getUser().getUsername());
        final JPAQuery<SalesmanInfoRespVO> jpaQuery = scpsmanInfoRepoProc.findSalesmanInfo(queryVO);
        List<SalesmanInfoRespVO> salesmanInfoList = jpaQuery.fetch();
        if (CollectionUtils.isEmpty(salesmanInfoList)) {
            throw new RuntimeException("订货账号为空");
        }
        SalesmanInfoRespVO salesmanInfoRespVO = salesmanInfoList.get(0);
        if (!UdcEnum.SALE_SCPSMAN_TYPE_SHOPOWNER.getValueCode().equals(salesmanInfoRespVO.getScpsmanType())) {
            throw new RuntimeException("仅店长可以填写");
        }
        // 查询关联店铺
        List<ScpsmanRegionDO> regionDO = salesmanRegionRepo.findByMasIdIn(List.of(salesmanInfoRespVO.getId()));
        if (CollectionUtils.isEmpty(regionDO)) {
            throw new RuntimeException("用户无门店信息");
        }
        // storeCode must exactly equal one of the region codes bound to the salesman.
        final Optional<ScpsmanRegionDO> first = regionDO.stream().filter(t -> t.getRegionCode().equals(storeCode)).findFirst();
        if (first.isEmpty()) {
            throw new RuntimeException("用户未绑定" + storeCode + "门店信息");
        }
        // 验证是否已经填写过
        final List<SurveyAnswerDO> surveyAnswerDOList = surveyAnswerRepo.findBySuvIdInAndOuCodeIn(Collections.singletonList(surveyRespVO.getId()), Collections.singletonList(storeCode));
        if (CollectionUtils.isNotEmpty(surveyAnswerDOList)) {
            throw new RuntimeException("该用户已填写过问卷");
        }
        // 保存答案
        List<SurveyAnswerDO> answerDOList = new ArrayList<>();
        for (SurveyAnswerSaveParam saveParam : saveParamList) {
            // Each answer row is stamped with the current user and the given store, whatever its
            // source parameter carries for those fields.
            SurveyAnswerDO answerDO = SurveyAnswerConvert.INSTANCE.saveParamToDo(saveParam);
            answerDO.setUserId(generalUserDetails.getUser().getId());
            answerDO.setUsername(generalUserDetails.getUser().getUsername());
            answerDO.setOuCode(storeCode);
            answerDOList.add(answerDO);
        }
        surveyAnswerRepo.saveAll(answerDOList);
        // 修改发布记录表的填写状态
        surveyPublishRepo.updateFillStatusByCode(surveyRespVO.getId(), storeCode);

        // 修改问卷填写数量
        surveyRepo.updateFillCountById(surveyRespVO.getId());
    }

    /**
     * Returns the survey together with the first page of its fill records, with the page size
     * fixed at 10 and the page number left at SurveyPagingParam's default.
     */
    @SysCodeProc
    @Override
    public SurveyRespVO fillDetail(Long id) {
        final Optional<SurveyDO> byId = surveyRepo.findById(id);
        if (byId.isEmpty()) {
            throw new RuntimeException("问卷不存在");
        }
        SurveyRespVO surveyRespVO = SurveyConvert.INSTANCE.doToRespVO(byId.get());
        // 查询填写情况
        SurveyPagingParam param = new SurveyPagingParam();
        param.setSuvId(id);
        param.setSize(10);
        final PagingVO<SurveyAnswerRespVO> voPagingVO = fillDetailList(param);
        surveyRespVO.setAnswerList(voPagingVO.getRecords());
        return surveyRespVO;
    }

    /**
     * Pages fill records and then loads the answer details in one query, limited to the ou codes
     * on the current page and to the optional username, so the detail query stays within the page.
     * Details are grouped by getOuCodeAndSuvId and attached to the matching record, and records
     * with no matching details keep their answerList unset.
     */
    @Override
    public PagingVO<SurveyAnswerRespVO> fillDetailList(SurveyPagingParam param) {
        PagingVO<SurveyAnswerRespVO> search = surveyAnswerRepoProc.search(param);
        if (search.getTotal() > 0) {
            List<SurveyAnswerRespVO> records = search.getRecords();
            // 查询问题答案
            SurveyAnswerParam answerParam = new SurveyAnswerParam();
            answerParam.setSuvId(param.getSuvId());
            answerParam.setOuCodeList(records.stream().map(SurveyAnswerRespVO::getOuCode).toList());
            answerParam.setUsername(param.getUsername());
            final List<SurveyAnswerRespVO> answer = surveyAnswerRepoProc.findAnswer(answerParam);
            Map<String, List<SurveyAnswerRespVO>> collect = answer.stream().collect(Collectors.groupingBy(SurveyAnswerRespVO::getOuCodeAndSuvId));
            records.forEach(item -> {
                if (collect.containsKey(item.getOuCodeAndSuvId())) {
                    item.setAnswerList(collect.get(item.getOuCodeAndSuvId()));
                }
            });
        }
        return search;
    }

    /**
     * Builds per-question option counts for a survey. It returns an empty list when there are no
     * answers, and that check comes before get, so a survey with no answers returns an empty list
     * rather than throwing. Only questions that have at least one answer appear, and each of their
     * defined options is listed, including options with a count of 0.
     */
    @Override
    public List<SurveyAnalysisRespVO> surveyAnalysis(Long id) {
        List<SurveyAnalysisRespVO> results = new ArrayList<>();
        SurveyAnswerParam answerParam = new SurveyAnswerParam();
        answerParam.setSuvId(id);
        List<SurveyAnswerRespVO> answerList = surveyAnswerRepoProc.findAnswer(answerParam);
        if (CollectionUtils.isEmpty(answerList)) {
            return results;
        }
        SurveyRespVO surveyRespVO = get(id);
        // Answers hold qusIds, and saveOrUpdate recreates questions with new ids; an answered
        // question id that is no longer in this map gets an empty option list below.
        Map<Long, SurveyQuestionRespVO> questionMap = surveyRespVO.getQuestionList().stream().collect(Collectors.toMap(SurveyQuestionRespVO::getId, t -> t));

        Map<Long, List<SurveyAnswerRespVO>> collect = answerList.stream().collect(Collectors.groupingBy(SurveyAnswerRespVO::getQusId));
        // The denominator is the number of distinct stores with any answer to the survey, and
        // every question shares it.
        int total = answerList.stream().map(SurveyAnswerRespVO::getOuCode).distinct().toList().size();
        for (Long qusId : collect.keySet()) {
            List<SurveyAnswerRespVO> surveyAnswerRespVOS = collect.get(qusId);
            SurveyAnalysisRespVO analysisRespVO = new SurveyAnalysisRespVO();
            analysisRespVO.setSuvId(id);
            analysisRespVO.setQusId(qusId);
            analysisRespVO.setQusType(surveyAnswerRespVOS.get(0).getQusType());
            analysisRespVO.setQusTitle(surveyAnswerRespVOS.get(0).getQusTitle());
            SurveyQuestionRespVO question = questionMap.get(qusId);
            List<SurveyAnalysisDetailRespVO> details = new ArrayList<>();
            List<SurveyOptionRespVO> optionList = question == null || question.getOptionList() == null ? Collections.emptyList() : question.getOptionList();
            for (SurveyOptionRespVO option : optionList) {
                SurveyAnalysisDetailRespVO detail = new SurveyAnalysisDetailRespVO();
                detail.setOpContent(option.getOpContent());
                // Counts the answer rows for this question whose optId equals the option's id.
                detail.setCount(surveyAnswerRespVOS.stream().filter(t -> t.getOptId().equals(option.getId())).count());
                // The percentage is a fraction, not a value times 100, rounded HALF_UP to 2
                // decimals: 2 of 3 stores gives 0.67.
                detail.setPercentage(new BigDecimal(detail.getCount()).divide(new BigDecimal(total), 2, RoundingMode.HALF_UP));
                details.add(detail);
            }
            analysisRespVO.setOptionList(details);
            results.add(analysisRespVO);
        }
        return results;
    }

    /**
     * Builds one export row per store that answered the given survey, and returns all rows in a
     * single page whose total is the row count. Apart from suvId, the paging values are not used.
     * A survey with no answers returns an empty page before the survey lookup, and a survey id
     * that does not exist but has answers throws.
     */
    @Override
    public PagingVO<ScpSurveyAnalysisExportRespVO> exportSearch(SurveyPagingParam param) {

        if (param.getSuvId() == null) {
            throw new RuntimeException("问卷ID不能为空");
        }
        SurveyAnswerParam answerParam = new SurveyAnswerParam();
        answerParam.setSuvId(param.getSuvId());
        final List<SurveyAnswerRespVO> answerList = surveyAnswerRepoProc.findAnswer(answerParam);
        if (CollectionUtils.isEmpty(answerList)) {
            return PagingVO.empty();
        }
        final Optional<SurveyDO> option = surveyRepo.findById(param.getSuvId());
        if (option.isEmpty()) {
            throw new RuntimeException("问卷不存在");
        }
        final SurveyDO surveyDO = option.get();
        // Grouping by ouCode makes each store one export row, and its answers become numbered
        // columns.
        final Map<String, List<SurveyAnswerRespVO>> collect = answerList.stream().collect(Collectors.groupingBy(SurveyAnswerRespVO::getOuCode));
        final DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // 查询lastname
        Set<String> list = answerList.stream().map(SurveyAnswerRespVO::getUsername).distinct().collect(Collectors.toSet());
        UserQueryDTO queryDTO = new UserQueryDTO();
        queryDTO.setUsernames(list);
        ApiResult<List<SysUserBasicDTO>> apiResult = userRpcService.queryUser(queryDTO);
        Map<String, String> userMap = new HashMap<>();
        // If the user lookup fails or returns nothing, userMap stays empty and every row's
        // lastName is null; the export still completes.
        if (apiResult.isSuccess() && CollectionUtils.isNotEmpty(apiResult.getData())) {
            apiResult.getData().forEach(t -> userMap.put(t.getUsername(), t.getLastName()));
        }
        List<ScpSurveyAnalysisExportRespVO> results = new ArrayList<>();
        for (String ouCode : collect.keySet()) {
            final List<SurveyAnswerRespVO> surveyAnswerRespVOS = collect.get(ouCode);
            if (CollectionUtils.isNotEmpty(surveyAnswerRespVOS)) {
                // lineNo goes up only after optContentN is written, so qusTitleN and optContentN
                // share N: three answers give qusTitle1..3 and optContent1..3.
                Integer lineNo = 1;
                Map<String, Object> map = new HashMap<>();
                map.put("surveyTitle", surveyDO.getSurveyTitle());
                map.put("ouCode", ouCode);
                // The header fields come from the store's first answer row, so the username and
                // create time shown are that row's.
                map.put("ouName", surveyAnswerRespVOS.get(0).getOuName());
                map.put("username", surveyAnswerRespVOS.get(0).getUsername());
                map.put("lastName", userMap.get(surveyAnswerRespVOS.get(0).getUsername()));
                map.put("createTime", surveyAnswerRespVOS.get(0).getCreateTime().format(dateTimeFormatter));
                for (SurveyAnswerRespVO surveyAnswerRespVO : surveyAnswerRespVOS) {
                    map.put("qusTitle" + lineNo, surveyAnswerRespVO.getQusTitle());
                    // For question type 30 the row takes optContent from the answer; for every
                    // other type it takes opContent.
                    map.put("optContent" + lineNo++,
                            ScpUdcEnum.SURVEY_QUESTION_TYPE_30.getValueCode().equals(surveyAnswerRespVO.getQusType()) ? surveyAnswerRespVO.getOptContent() : surveyAnswerRespVO.getOpContent());
                }
                // The map keys are copied onto the export VO by property name.
                ScpSurveyAnalysisExportRespVO exportVO = BeanUtil.toBean(map, ScpSurveyAnalysisExportRespVO.class);
                results.add(exportVO);
            }

        }
        // Logs the full export payload at info level.
        log.info("问卷数据:{}", JSON.toJSONString(results));
        return new PagingVO<>(results.size(), results);
    }

    /**
     * Needs both suvId and a non-empty ouCode, and throws otherwise. It loads the survey through
     * get and that one store's answers, groups the answers by qusId, and hangs each question's
     * answers on it. If the store has no answers, the questions are returned without answer lists.
     */
    @Override
    public SurveyRespVO getSurveyAndAnswer(SurveyPagingParam param) {
        if (param.getSuvId() != null && !StringUtils.isEmpty(param.getOuCode())) {
            // 查询问卷
            SurveyRespVO respVO = get(param.getSuvId());
            // 查询问卷填写的答案
            final SurveyAnswerParam answerParam = new SurveyAnswerParam();
            answerParam.setSuvId(param.getSuvId());
            answerParam.setOuCodeList(Collections.singletonList(param.getOuCode()));
            final List<SurveyAnswerRespVO> answerList = surveyAnswerRepoProc.findAnswerList(answerParam);
            if (CollectionUtils.isNotEmpty(answerList)) {
                // 答案封装
                final Map<Long, List<SurveyAnswerRespVO>> collect = answerList.stream().collect(Collectors.groupingBy(SurveyAnswerRespVO::getQusId));
                List<SurveyQuestionRespVO> questionList = respVO.getQuestionList();
                for (SurveyQuestionRespVO question : questionList) {
                    // A question the store did not answer gets null from the map, so its
                    // answerList is set to null.
                    List<SurveyAnswerRespVO> answerRespVOS = collect.get(question.getId());
                    question.setAnswerList(answerRespVOS);
                }
            }
            return respVO;
        }

        throw new RuntimeException("问卷ID和门店编码不能为空");
    }
}
