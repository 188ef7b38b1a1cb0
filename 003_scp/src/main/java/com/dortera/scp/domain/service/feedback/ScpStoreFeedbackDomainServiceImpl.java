/*
 * Store feedback service: paged search, zip export, lookups by ID or document number,
 * create-or-update saves, partial updates, approval status sync, and deletion. Queries are built
 * with Querydsl from a predicate of optional filters. Each entity becomes a response VO that also
 * carries the hours between feedback and approval. Export runs search page by page, fills display
 * names from code-to-name maps, builds an Excel file in memory and streams it as the single entry
 * of a zip. A save that finds an existing row replaces its business fields but carries over
 * tenant, audit and security fields from the stored entity.
 */
package com.dortera.scp.domain.service.feedback;

import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiCode;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.feedback.ScpStoreFeedbackExportRespVO;
import com.dortera.scp.application.facade.vo.feedback.ScpStoreFeedbackQueryParamVO;
import com.dortera.scp.application.facade.vo.feedback.ScpStoreFeedbackRespVO;
import com.dortera.scp.application.facade.vo.feedback.ScpStoreFeedbackSaveVO;
import com.dortera.scp.domain.convert.feedback.ScpStoreFeedbackConvert;
import com.dortera.scp.domain.entity.feedback.QScpStoreFeedbackDO;
import com.dortera.scp.domain.entity.feedback.ScpStoreFeedbackDO;
import com.dortera.scp.infr.repo.feedback.ScpStoreFeedbackRepo;
import com.dortera.scp.rmi.RmiSysUDCService;
import com.dortera.scp.utils.ExcelExportUtil;
import com.dortera.scp.utils.excel.ExportColumnParam;
import com.dortera.scp.workflow.service.FeedbackProcessService;
import com.dortera.workflow.enums.ProcInstStatus;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * <p>
 * Description: 门店意见反馈表领域服务实现
 * </p>
 * 删除（deleteOne/deleteBatch）为物理删除，updateDeleteFlag 为逻辑删除。
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class ScpStoreFeedbackDomainServiceImpl implements ScpStoreFeedbackDomainService {

    /**
     * Querydsl path for the feedback entity, shared by every query built here.
     */
    private static final QScpStoreFeedbackDO Q_FEEDBACK = QScpStoreFeedbackDO.scpStoreFeedbackDO;
    /**
     * Domain under which the export's code-to-name maps are fetched.
     */
    private static final String UDC_DOMAIN = "yst-suplan";
    private static final String EXPORT_NAME = "门店反馈";
    /**
     * Rows per page that the Excel writer requests during export.
     */
    private static final int EXPORT_PAGE_SIZE = 500;

    private final ScpStoreFeedbackRepo scpStoreFeedbackRepo;
    private final JPAQueryFactory jpaQueryFactory;
    private final FeedbackProcessService feedbackProcessService;
    private final RmiSysUDCService rmiSysUDCService;

    @Override
    public PagingVO<ScpStoreFeedbackRespVO> search(ScpStoreFeedbackQueryParamVO paramVO) {
        // One filtered query backs both the count and the page fetch.
        JPAQuery<ScpStoreFeedbackDO> query = jpaQueryFactory.selectFrom(Q_FEEDBACK).where(where(paramVO));
        // The count runs on a clone, so the ordering and paging added below never reach the count
        // query.
        long total = query.clone().fetchCount();
        if (total == 0) {
            // A zero total returns an empty page without fetching rows.
            return PagingVO.empty();
        }
        // The default order is newest create time first, with ID descending to break ties so that
        // rows keep a fixed place across pages.
        if (paramVO.getOrders() == null || paramVO.getOrders().isEmpty()) {
            query.orderBy(Q_FEEDBACK.createTime.desc(), Q_FEEDBACK.id.desc());
        } else {
            // Orders supplied by the caller replace the default entirely.
            paramVO.fillOrders(query, Q_FEEDBACK);
        }
        // Applies the param's current page and size to the query.
        paramVO.setPaging(query);
        List<ScpStoreFeedbackRespVO> records = query.fetch().stream().map(this::toVO).collect(Collectors.toList());
        return new PagingVO<>(total, records);
    }

    /**
     * 导出为 zip：内含一个按查询条件导出的 Excel（门店反馈.xlsx）
     */
    @Override
    public void exportZip(ScpStoreFeedbackQueryParamVO paramVO, HttpServletRequest request, HttpServletResponse response) {
        // The four code-to-name maps are loaded once before export, so each row is translated by
        // map lookup. A code missing from a map leaves its name null.
        Map<String, String> typeNames = rmiSysUDCService.getCodeMap(UDC_DOMAIN, "FEEDBACK_TYPE");
        Map<String, String> reasonNames = rmiSysUDCService.getCodeMap(UDC_DOMAIN, "FEEDBACK_REASON");
        Map<String, String> statusNames = rmiSysUDCService.getCodeMap(UDC_DOMAIN, "FEEDBACK_STATUS");
        Map<String, String> approvalNames = rmiSysUDCService.getCodeMap(UDC_DOMAIN, "FEEDBACK_APPROVAL_STATUS");

        // The whole workbook is built in memory before anything is written to the response.
        ByteArrayOutputStream excel = new ByteArrayOutputStream();
        // The writer calls the lambda with a page number and size. Each call sets them on the
        // param and runs search, so the param's original paging is overwritten for the rest of
        // this call.
        ExcelExportUtil.instance(excel).batchSize(EXPORT_PAGE_SIZE).fields(exportColumns()).write(EXPORT_NAME, (page, size) -> {
            paramVO.setCurrent(page);
            paramVO.setSize(size);
            return search(paramVO).getRecords().stream().map(vo -> {
                vo.setFeedbackTypeName(typeNames.get(vo.getFeedbackType()));
                vo.setFeedbackReasonName(reasonNames.get(vo.getFeedbackReason()));
                vo.setFeedbackStatusName(statusNames.get(vo.getFeedbackStatus()));
                vo.setApprovalStatusName(approvalNames.get(vo.getApprovalStatus()));
                // Display names are filled on the VO before it is converted to the export row.
                return ScpStoreFeedbackConvert.INSTANCE.voToExportVO(vo);
            }).collect(Collectors.toList());
        });

        // The name is percent-encoded for the filename* header form. URLEncoder turns spaces into
        // '+', so those are changed to %20.
        String fileName = URLEncoder.encode(EXPORT_NAME, StandardCharsets.UTF_8).replace("+", "%20");
        response.setContentType("application/zip");
        response.setCharacterEncoding(StandardCharsets.UTF_8.name());
        response.setHeader("Content-Disposition", "attachment;filename*=utf-8''" + fileName + ".zip");
        // Entry names are written as UTF-8 so the Chinese file name survives. Closing the zip
        // stream also closes the response output stream.
        try (ZipOutputStream zip = new ZipOutputStream(response.getOutputStream(), StandardCharsets.UTF_8)) {
            zip.putNextEntry(new ZipEntry(EXPORT_NAME + ".xlsx"));
            zip.write(excel.toByteArray());
            zip.closeEntry();
        } catch (IOException e) {
            // An I/O failure while writing is logged and rethrown as a business exception carrying
            // the cause's message.
            log.error("门店反馈导出异常", e);
            throw new BusinessException(ApiCode.FAIL, "门店反馈导出异常:" + e.getMessage());
        }
    }

    @Override
    public Optional<ScpStoreFeedbackRespVO> findCodeOne(String code) {
        // A blank document number returns empty without a query.
        if (StringUtils.isBlank(code)) {
            return Optional.empty();
        }
        // fetchFirst gives the first row with that document number, or null when there is none,
        // which becomes an empty Optional.
        return Optional.ofNullable(jpaQueryFactory.selectFrom(Q_FEEDBACK).where(Q_FEEDBACK.dcoNo.eq(code)).fetchFirst())
                .map(this::toVO);
    }

    @Override
    public Optional<ScpStoreFeedbackRespVO> findIdOne(Long id) {
        // A null ID returns empty instead of calling the repository.
        return id == null ? Optional.empty() : scpStoreFeedbackRepo.findById(id).map(this::toVO);
    }

    @Override
    public List<ScpStoreFeedbackRespVO> findIdBatch(List<Long> idList) {
        if (idList == null || idList.isEmpty()) {
            return new ArrayList<>();
        }
        // Order follows what findAllById returns, not idList, and IDs with no row are simply
        // absent.
        return scpStoreFeedbackRepo.findAllById(idList).stream().map(this::toVO).collect(Collectors.toList());
    }

    /**
     * 保存反馈：带ID且记录存在时更新该记录，否则新增（新ID）
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long createOne(ScpStoreFeedbackSaveVO paramVO) {
        // A given ID that has no row falls through to the insert path below.
        Optional<ScpStoreFeedbackDO> existing = paramVO.getId() == null ? Optional.empty() : scpStoreFeedbackRepo.findById(paramVO.getId());
        if (existing.isPresent()) {
            return updateFrom(existing.get(), paramVO);
        }
        ScpStoreFeedbackDO feedbackDO = ScpStoreFeedbackConvert.INSTANCE.creatParamToDo(paramVO);
        // Clearing the ID forces an insert with a new ID, even when the caller sent an unknown
        // one.
        feedbackDO.setId(null);
        // Feedback time defaults to now on insert when the param has none.
        if (feedbackDO.getFeedbackTime() == null) {
            feedbackDO.setFeedbackTime(LocalDateTime.now());
        }
        return scpStoreFeedbackRepo.save(feedbackDO).getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<ScpStoreFeedbackRespVO> createBatch(List<ScpStoreFeedbackSaveVO> paramVoList) {
        if (paramVoList == null || paramVoList.isEmpty()) {
            return new ArrayList<>();
        }
        // Each item is saved through createOne in turn, so existing IDs update and the rest
        // insert. All items are then reloaded as VOs.
        List<Long> ids = paramVoList.stream().map(this::createOne).collect(Collectors.toList());
        return findIdBatch(ids);
    }

    /**
     * 审批结果写入反馈（与流程回调相同的状态处理），返回变更后的状态
     *
     * @param procInstId 反馈单ID（流程业务键）
     * @param status     流程状态
     * @param refBillNo  审批意见
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Map<String, String> statusChangeByProcess(long procInstId, ProcInstStatus status, String refBillNo) {
        // The workflow service applies the status change first. The entity is then reloaded by the
        // same ID, so the returned map shows what that change left behind.
        feedbackProcessService.processStatusChange(procInstId, status, refBillNo);
        ScpStoreFeedbackDO feedbackDO = scpStoreFeedbackRepo.findById(procInstId)
                .orElseThrow(() -> new BusinessException("门店反馈不存在:" + procInstId));
        Map<String, String> result = new HashMap<>();
        result.put("id", String.valueOf(feedbackDO.getId()));
        result.put("dcoNo", feedbackDO.getDcoNo());
        result.put("feedbackStatus", feedbackDO.getFeedbackStatus());
        result.put("approvalStatus", feedbackDO.getApprovalStatus());
        // The process status is returned by enum name, or null when unset.
        result.put("procInstStatus", feedbackDO.getProcInstStatus() == null ? null : feedbackDO.getProcInstStatus().name());
        return result;
    }

    /**
     * 按ID更新：只写入非空字段
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateById(ScpStoreFeedbackRespVO paramVO) {
        // require rejects a null ID or a missing row before any field is copied.
        ScpStoreFeedbackDO feedbackDO = require(paramVO.getId());
        // Each field is copied only when non-null, so a null in the param keeps the stored value.
        // No field can be cleared through this method.
        Optional.ofNullable(paramVO.getFeedbackType()).ifPresent(feedbackDO::setFeedbackType);
        Optional.ofNullable(paramVO.getFeedbackReason()).ifPresent(feedbackDO::setFeedbackReason);
        Optional.ofNullable(paramVO.getFeedbackStoreCode()).ifPresent(feedbackDO::setFeedbackStoreCode);
        Optional.ofNullable(paramVO.getFeedbackStoreName()).ifPresent(feedbackDO::setFeedbackStoreName);
        Optional.ofNullable(paramVO.getDcoNo()).ifPresent(feedbackDO::setDcoNo);
        Optional.ofNullable(paramVO.getFeedbackStatus()).ifPresent(feedbackDO::setFeedbackStatus);
        Optional.ofNullable(paramVO.getItemCode()).ifPresent(feedbackDO::setItemCode);
        Optional.ofNullable(paramVO.getItemName()).ifPresent(feedbackDO::setItemName);
        Optional.ofNullable(paramVO.getFeedbackScore()).ifPresent(feedbackDO::setFeedbackScore);
        Optional.ofNullable(paramVO.getEvaluationComment()).ifPresent(feedbackDO::setEvaluationComment);
        Optional.ofNullable(paramVO.getOptimizationSuggestion()).ifPresent(feedbackDO::setOptimizationSuggestion);
        Optional.ofNullable(paramVO.getFileCode()).ifPresent(feedbackDO::setFileCode);
        Optional.ofNullable(paramVO.getFileUrl()).ifPresent(feedbackDO::setFileUrl);
        Optional.ofNullable(paramVO.getApprovalStatus()).ifPresent(feedbackDO::setApprovalStatus);
        Optional.ofNullable(paramVO.getFeedbackTime()).ifPresent(feedbackDO::setFeedbackTime);
        Optional.ofNullable(paramVO.getFeedbackBy()).ifPresent(feedbackDO::setFeedbackBy);
        Optional.ofNullable(paramVO.getApprovedBy()).ifPresent(feedbackDO::setApprovedBy);
        Optional.ofNullable(paramVO.getApprovalTime()).ifPresent(feedbackDO::setApprovalTime);
        Optional.ofNullable(paramVO.getProcInstId()).ifPresent(feedbackDO::setProcInstId);
        Optional.ofNullable(paramVO.getProcInstStatus()).ifPresent(feedbackDO::setProcInstStatus);
        Optional.ofNullable(paramVO.getSubmitTime()).ifPresent(feedbackDO::setSubmitTime);
        Optional.ofNullable(paramVO.getFeedbackResult()).ifPresent(feedbackDO::setFeedbackResult);
        Optional.ofNullable(paramVO.getStoreScore()).ifPresent(feedbackDO::setStoreScore);
        Optional.ofNullable(paramVO.getRemark()).ifPresent(feedbackDO::setRemark);
        scpStoreFeedbackRepo.save(feedbackDO);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void update(ScpStoreFeedbackSaveVO paramVO) {
        // Unlike createOne, an unknown ID here throws instead of inserting.
        updateFrom(require(paramVO.getId()), paramVO);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteOne(Long id) {
        // Physical delete of the loaded row. A null or missing ID throws first.
        scpStoreFeedbackRepo.delete(require(id));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteBatch(List<Long> idList) {
        // Null or empty input does nothing.
        if (idList == null || idList.isEmpty()) {
            return;
        }
        // Only rows that were found are deleted, so unknown IDs are skipped without an error.
        scpStoreFeedbackRepo.deleteAll(scpStoreFeedbackRepo.findAllById(idList));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateDeleteFlag(Long id) {
        ScpStoreFeedbackDO feedbackDO = require(id);
        // Logical delete: the flag is set to 1 and the row stays in the table.
        feedbackDO.setDeleteFlag(1);
        scpStoreFeedbackRepo.save(feedbackDO);
    }

    private ScpStoreFeedbackDO require(Long id) {
        // Shared loader that turns a null ID or a missing row into a business exception.
        if (id == null) {
            throw new BusinessException("门店反馈ID不能为空");
        }
        return scpStoreFeedbackRepo.findById(id).orElseThrow(() -> new BusinessException("门店反馈不存在:" + id));
    }

    /**
     * 用保存参数覆盖已有记录的业务字段，审计字段保留
     */
    private Long updateFrom(ScpStoreFeedbackDO existing, ScpStoreFeedbackSaveVO paramVO) {
        // The entity is rebuilt from the param. The lines below copy back identity, tenant, org,
        // audit, delete flag, data version and security fields from the stored row so the save
        // keeps them.
        ScpStoreFeedbackDO feedbackDO = ScpStoreFeedbackConvert.INSTANCE.saveParamToDo(paramVO);
        feedbackDO.setId(existing.getId());
        feedbackDO.setTenantId(existing.getTenantId());
        feedbackDO.setBelongOrgId(existing.getBelongOrgId());
        feedbackDO.setTenantOrgId(existing.getTenantOrgId());
        feedbackDO.setCreateUserId(existing.getCreateUserId());
        feedbackDO.setCreator(existing.getCreator());
        feedbackDO.setCreateTime(existing.getCreateTime());
        feedbackDO.setModifyUserId(existing.getModifyUserId());
        feedbackDO.setUpdater(existing.getUpdater());
        feedbackDO.setModifyTime(existing.getModifyTime());
        feedbackDO.setDeleteFlag(existing.getDeleteFlag());
        feedbackDO.setAuditDataVersion(existing.getAuditDataVersion());
        feedbackDO.setSecBuId(existing.getSecBuId());
        feedbackDO.setSecOuId(existing.getSecOuId());
        feedbackDO.setSecUserId(existing.getSecUserId());
        // A save without a feedback time keeps the stored one instead of clearing it.
        if (feedbackDO.getFeedbackTime() == null) {
            feedbackDO.setFeedbackTime(existing.getFeedbackTime());
        }
        return scpStoreFeedbackRepo.save(feedbackDO).getId();
    }

    private ScpStoreFeedbackRespVO toVO(ScpStoreFeedbackDO feedbackDO) {
        ScpStoreFeedbackRespVO vo = ScpStoreFeedbackConvert.INSTANCE.doToVO(feedbackDO);
        // 反馈到出结果的小时数
        LocalDateTime from = vo.getFeedbackTime() != null ? vo.getFeedbackTime() : vo.getCreateTime();
        if (from != null && vo.getApprovalTime() != null) {
            // Minutes are divided by 60.0 to give fractional hours. For example, 90 minutes
            // becomes 1.5, and seconds under a whole minute are dropped by toMinutes. Without both
            // a start and an approval time, the field is left as converted.
            vo.setDiffHours(Duration.between(from, vo.getApprovalTime()).toMinutes() / 60.0);
        }
        return vo;
    }

    /**
     * Joins every filter that is set with AND, and ignores null or blank inputs. With no filters,
     * allOf yields null, which where treats as no condition.
     */
    private Predicate where(ScpStoreFeedbackQueryParamVO p) {
        List<Predicate> predicates = new ArrayList<>();
        if (p.getId() != null) {
            predicates.add(Q_FEEDBACK.id.eq(p.getId()));
        }
        if (p.getIdSet() != null && !p.getIdSet().isEmpty()) {
            predicates.add(Q_FEEDBACK.id.in(p.getIdSet()));
        }
        if (StringUtils.isNotBlank(p.getFeedbackType())) {
            predicates.add(Q_FEEDBACK.feedbackType.eq(p.getFeedbackType()));
        }
        if (StringUtils.isNotBlank(p.getFeedbackReason())) {
            predicates.add(Q_FEEDBACK.feedbackReason.eq(p.getFeedbackReason()));
        }
        if (StringUtils.isNotBlank(p.getFeedbackStoreCode())) {
            predicates.add(Q_FEEDBACK.feedbackStoreCode.eq(p.getFeedbackStoreCode()));
        }
        if (StringUtils.isNotBlank(p.getFeedbackStoreName())) {
            // Store name and item name filters are trimmed and matched as substrings anywhere in
            // the column.
            predicates.add(Q_FEEDBACK.feedbackStoreName.like("%" + p.getFeedbackStoreName().trim() + "%"));
        }
        if (StringUtils.isNotBlank(p.getFeedbackStatus())) {
            predicates.add(Q_FEEDBACK.feedbackStatus.eq(p.getFeedbackStatus()));
        }
        if (StringUtils.isNotBlank(p.getFilteredFeedbackStatus())) {
            // Excludes one status but keeps rows whose status is null, which a plain not-equal
            // would drop under SQL null comparison.
            predicates.add(Q_FEEDBACK.feedbackStatus.isNull().or(Q_FEEDBACK.feedbackStatus.ne(p.getFilteredFeedbackStatus())));
        }
        if (StringUtils.isNotBlank(p.getItemCode())) {
            predicates.add(Q_FEEDBACK.itemCode.eq(p.getItemCode()));
        }
        if (StringUtils.isNotBlank(p.getItemName())) {
            predicates.add(Q_FEEDBACK.itemName.like("%" + p.getItemName().trim() + "%"));
        }
        if (StringUtils.isNotBlank(p.getItemType2())) {
            predicates.add(Q_FEEDBACK.itemType2.eq(p.getItemType2()));
        }
        if (p.getFeedbackScore() != null) {
            predicates.add(Q_FEEDBACK.feedbackScore.eq(p.getFeedbackScore()));
        }
        // Score bounds are inclusive, and they can be combined with the exact-score filter.
        if (p.getFeedbackScoreStart() != null) {
            predicates.add(Q_FEEDBACK.feedbackScore.goe(p.getFeedbackScoreStart()));
        }
        if (p.getFeedbackScoreEnd() != null) {
            predicates.add(Q_FEEDBACK.feedbackScore.loe(p.getFeedbackScoreEnd()));
        }
        if (StringUtils.isNotBlank(p.getApprovalStatus())) {
            predicates.add(Q_FEEDBACK.approvalStatus.eq(p.getApprovalStatus()));
        }
        if (StringUtils.isNotBlank(p.getFeedbackBy())) {
            predicates.add(Q_FEEDBACK.feedbackBy.eq(p.getFeedbackBy()));
        }
        if (StringUtils.isNotBlank(p.getApprovedBy())) {
            predicates.add(Q_FEEDBACK.approvedBy.eq(p.getApprovedBy()));
        }
        if (StringUtils.isNotBlank(p.getCreator())) {
            predicates.add(Q_FEEDBACK.creator.eq(p.getCreator()));
        }
        if (p.getCreateUserId() != null) {
            predicates.add(Q_FEEDBACK.createUserId.eq(p.getCreateUserId()));
        }
        // Both ends of the create time range are inclusive.
        if (p.getCreateTimeStart() != null) {
            predicates.add(Q_FEEDBACK.createTime.goe(p.getCreateTimeStart()));
        }
        if (p.getCreateTimeEnd() != null) {
            predicates.add(Q_FEEDBACK.createTime.loe(p.getCreateTimeEnd()));
        }
        return ExpressionUtils.allOf(predicates);
    }

    private static List<ExportColumnParam> exportColumns() {
        // Each pair is a field name on the export VO and its column title, listed in column order.
        String[][] columns = {
                {"dcoNo", "反馈单号"}, {"feedbackTypeName", "反馈类型"}, {"feedbackReasonName", "反馈原因"},
                {"feedbackStoreCode", "反馈门店编码"}, {"feedbackStoreName", "反馈门店名称"},
                {"feedbackStatusName", "反馈状态"}, {"itemCode", "商品编码"}, {"itemName", "商品名称"},
                {"feedbackScore", "反馈评分"}, {"evaluationComment", "评价意见"}, {"optimizationSuggestion", "优化意见"},
                {"fileUrl", "图片url"}, {"approvalStatusName", "审批状态"}, {"feedbackTime", "反馈时间"},
                {"feedbackBy", "反馈人"}, {"approvedBy", "审批人"}, {"approvalTime", "审批时间"},
                {"submitTime", "提交时间"}, {"remark", "备注"}};
        // Column params are built in the same order as the pairs above, which fixes the column
        // order in the sheet.
        List<ExportColumnParam> fields = new ArrayList<>();
        for (String[] column : columns) {
            ExportColumnParam field = new ExportColumnParam();
            field.setField(column[0]);
            field.setTitle(column[1]);
            fields.add(field);
        }
        return fields;
    }
}
