/*
 * Manages demand order templates, each a header plus lines; item lines carry an item code and the
 * others are location lines. Saving writes the header and then its lines, replacing every line on
 * edit. Detail, export and the list and page views read lines through findLines and count distinct
 * item codes per template. load, list and apply start from findUsable, which finds the templates a
 * store or warehouse can use today. apply then sums quantities per item across the chosen
 * templates and checks each item against the item service.
 */
package com.dortera.scp.application.service.template;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.annotation.SysCodeProc;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.template.DemandOrderApplyFailureRespVO;
import com.dortera.scp.application.facade.vo.template.DemandOrderApplyParamVO;
import com.dortera.scp.application.facade.vo.template.DemandOrderApplyRespVO;
import com.dortera.scp.application.facade.vo.template.DemandOrderApplySuccessRespVO;
import com.dortera.scp.application.facade.vo.template.DemandOrderDeleteParamVO;
import com.dortera.scp.application.facade.vo.template.DemandOrderDetailQueryVO;
import com.dortera.scp.application.facade.vo.template.DemandOrderDetailRespVO;
import com.dortera.scp.application.facade.vo.template.DemandOrderListParamVO;
import com.dortera.scp.application.facade.vo.template.DemandOrderListRespVO;
import com.dortera.scp.application.facade.vo.template.DemandOrderLoadParamVO;
import com.dortera.scp.application.facade.vo.template.DemandOrderPageQueryVO;
import com.dortera.scp.application.facade.vo.template.DemandOrderPageRespVO;
import com.dortera.scp.application.facade.vo.template.DemandOrderSaveParamVO;
import com.dortera.scp.application.facade.vo.template.DemandOrderStatusChangeParamVO;
import com.dortera.scp.application.facade.vo.template.ScpDemandTemplateExportParamVO;
import com.dortera.scp.application.facade.vo.template.ScpDemandTemplateExportRespVO;
import com.dortera.scp.domain.entity.template.QScpTemplateOrderDO;
import com.dortera.scp.domain.entity.template.QScpTemplateSetDO;
import com.dortera.scp.domain.entity.template.ScpTemplateOrderDO;
import com.dortera.scp.domain.entity.template.ScpTemplateSetDO;
import com.dortera.scp.infr.repo.template.ScpDemandOrderTemplateRepo;
import com.dortera.scp.infr.repo.template.ScpDemandTemplateSetRepo;
import com.dortera.scp.rmi.RmiItemService;
import com.dortera.scp.rmi.RmiSysUserRpcService;
import com.dortera.support.provider.item.dto.ItmItemRpcDTO;
import com.dortera.support.provider.item.param.ItmItemRpcDtoParam;
import com.querydsl.core.BooleanBuilder;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 订货模板 Service 实现
 * 模板表头存于 scp_template_set, 明细存于 scp_template_order: 有商品编号的行为商品行, 其余为地点行(门店/仓库/区域)。
 * 门店/仓库可用的模板: 要货类型相同、启用、当天在起止日期内, 且地点行含该门店/仓库编码。
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class DemandOrderTemplateServiceImpl implements DemandOrderTemplateService {

    private static final QScpTemplateSetDO Q_SET = QScpTemplateSetDO.scpTemplateSetDO;
    private static final QScpTemplateOrderDO Q_LINE = QScpTemplateOrderDO.scpTemplateOrderDO;
    /**
     * Status value treated as enabled: a saved template with no status gets it, and findUsable
     * requires it.
     */
    private static final Integer STATUS_ENABLE = 1;
    /**
     * Rule code passed to the numbering service when a new template has no code.
     */
    private static final String TEMPLATE_CODE_RULE = "DT";

    private final ScpDemandTemplateSetRepo scpDemandTemplateSetRepo;
    private final ScpDemandOrderTemplateRepo scpDemandOrderTemplateRepo;
    private final JPAQueryFactory jpaQueryFactory;
    private final RmiItemService rmiItemService;
    private final RmiSysUserRpcService rmiSysUserRpcService;

    @Override
    @SysCodeProc
    public DemandOrderDetailRespVO detail(DemandOrderDetailQueryVO query) {
        // A missing query or id is rejected before any lookup, and an unknown id throws.
        if (query == null || query.getId() == null) {
            throw new BusinessException("订货模板ID不能为空");
        }
        // The header is copied into the response first; its lines are loaded once and split below.
        ScpTemplateSetDO setDO = scpDemandTemplateSetRepo.findById(query.getId()).orElseThrow(() -> new BusinessException("订货模板不存在"));
        DemandOrderDetailRespVO respVO = BeanUtil.copyProperties(setDO, DemandOrderDetailRespVO.class);
        List<ScpTemplateOrderDO> lines = findLines(List.of(setDO.getId()));
        // Lines with a blank item code are location lines; their numeric type is turned into a
        // string, and a null type stays null.
        respVO.setWhStZoObjects(lines.stream().filter(l -> StrUtil.isBlank(l.getItemCode())).map(l -> {
            DemandOrderDetailRespVO.WhStZoObject obj = BeanUtil.copyProperties(l, DemandOrderDetailRespVO.WhStZoObject.class, "type");
            obj.setType(l.getType() == null ? null : String.valueOf(l.getType()));
            return obj;
        }).collect(Collectors.toList()));
        // Item lines are copied as they are, without a call to the item service.
        List<DemandOrderDetailRespVO.ItemObject> items = lines.stream().filter(l -> StrUtil.isNotBlank(l.getItemCode()))
                .map(l -> BeanUtil.copyProperties(l, DemandOrderDetailRespVO.ItemObject.class)).collect(Collectors.toList());
        respVO.setItemObjects(items);
        // Template categories are the distinct non-blank category codes of its item lines, in line
        // order.
        respVO.setItemCates(items.stream().map(DemandOrderDetailRespVO.ItemObject::getItemCateCode).filter(StrUtil::isNotBlank).distinct().collect(Collectors.toList()));
        return respVO;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long save(DemandOrderSaveParamVO paramVO) {
        if (StrUtil.isBlank(paramVO.getDemandTemName())) {
            throw new BusinessException("模板名称不允许为空");
        }
        if (paramVO.getStartDate() == null || paramVO.getEndDate() == null) {
            throw new BusinessException("模板起止日期不允许为空");
        }
        // Equal start and end dates pass; only a start after the end is rejected.
        if (paramVO.getStartDate().after(paramVO.getEndDate())) {
            throw new BusinessException("起始日期不能晚于截止日期");
        }
        ScpTemplateSetDO setDO;
        if (paramVO.getId() == null) {
            setDO = new ScpTemplateSetDO();
            // A caller-supplied code is kept; otherwise one is generated from the numbering rule,
            // and only for new templates.
            setDO.setDemandTemCode(StrUtil.isNotBlank(paramVO.getDemandTemCode()) ? paramVO.getDemandTemCode()
                    : rmiSysUserRpcService.sysNumberRuleGenerateCode(TEMPLATE_CODE_RULE, new ArrayList<>()));
        } else {
            // Edit requires an existing header. Its old lines are deleted before the new ones are
            // added, so lines left out of the request are gone afterwards.
            setDO = scpDemandTemplateSetRepo.findById(paramVO.getId()).orElseThrow(() -> new BusinessException("订货模板不存在"));
            // 修改时明细整体替换
            scpDemandOrderTemplateRepo.deleteAll(findLines(List.of(setDO.getId())));
        }
        setDO.setDemandTemName(paramVO.getDemandTemName());
        setDO.setStartDate(paramVO.getStartDate());
        setDO.setEndDate(paramVO.getEndDate());
        setDO.setDetailedTime(paramVO.getDetailedTime());
        // A null status defaults to enabled, so saving an edited template without a status also
        // re-enables it.
        setDO.setDemandTemStatus(paramVO.getDemandTemStatus() == null ? STATUS_ENABLE : paramVO.getDemandTemStatus());
        setDO.setDocType(paramVO.getDocType());
        setDO.setType(paramVO.getType());
        setDO.setRemark(paramVO.getRemark());
        // The header is saved first because its id becomes masId on every line.
        Long id = scpDemandTemplateSetRepo.save(setDO).getId();

        List<ScpTemplateOrderDO> lines = new ArrayList<>();
        if (paramVO.getWhStZoObjects() != null) {
            // Location and item lines go into one table; setMasId returns the line, which lets it
            // be added in one expression.
            paramVO.getWhStZoObjects().forEach(o -> lines.add(BeanUtil.copyProperties(o, ScpTemplateOrderDO.class).setMasId(id)));
        }
        if (paramVO.getItemObjects() != null) {
            paramVO.getItemObjects().forEach(o -> lines.add(BeanUtil.copyProperties(o, ScpTemplateOrderDO.class).setMasId(id)));
        }
        // All lines are saved in one call; with no objects given, the header ends up with no
        // lines.
        scpDemandOrderTemplateRepo.saveAll(lines);
        return id;
    }

    @Override
    @SysCodeProc
    public PagingVO<DemandOrderPageRespVO> page(DemandOrderPageQueryVO query) {
        BooleanBuilder where = new BooleanBuilder();
        // Code and name match as substrings; the other filters are exact or set membership, and
        // absent ones are skipped.
        if (StrUtil.isNotBlank(query.getDemandTemCode())) {
            where.and(Q_SET.demandTemCode.like("%" + query.getDemandTemCode() + "%"));
        }
        if (StrUtil.isNotBlank(query.getDemandTemName())) {
            where.and(Q_SET.demandTemName.like("%" + query.getDemandTemName() + "%"));
        }
        if (query.getDemandTemStatus() != null) {
            where.and(Q_SET.demandTemStatus.eq(query.getDemandTemStatus()));
        }
        if (CollUtil.isNotEmpty(query.getIds())) {
            where.and(Q_SET.id.in(query.getIds()));
        }
        if (CollUtil.isNotEmpty(query.getDocTypes())) {
            where.and(Q_SET.docType.in(query.getDocTypes()));
        }
        if (StrUtil.isNotBlank(query.getType())) {
            where.and(Q_SET.type.eq(query.getType()));
        }
        // All matching headers are fetched, newest first, and paged in memory by toPage.
        List<ScpTemplateSetDO> sets = jpaQueryFactory.selectFrom(Q_SET).where(where).orderBy(Q_SET.createTime.desc()).fetch();
        return toPage(sets, query.getPageRequest().getPageNumber(), query.getPageRequest().getPageSize());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void statusChange(DemandOrderStatusChangeParamVO paramVO) {
        // Unknown ids are skipped.
        List<ScpTemplateSetDO> sets = scpDemandTemplateSetRepo.findAllById(paramVO.getIds());
        // Only the status changes; the modified headers are saved together.
        sets.forEach(s -> s.setDemandTemStatus(paramVO.getDemandTemStatus()));
        scpDemandTemplateSetRepo.saveAll(sets);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void delete(DemandOrderDeleteParamVO paramVO) {
        if (paramVO == null || CollUtil.isEmpty(paramVO.getIds())) {
            throw new BusinessException("订货模板ID不能为空");
        }
        // Lines are deleted before headers, and headers are deleted only for ids that still exist,
        // so unknown ids are skipped.
        scpDemandOrderTemplateRepo.deleteAll(findLines(paramVO.getIds()));
        scpDemandTemplateSetRepo.deleteAllById(paramVO.getIds().stream().filter(scpDemandTemplateSetRepo::existsById).collect(Collectors.toList()));
    }

    @Override
    @SysCodeProc
    public PagingVO<DemandOrderPageRespVO> load(DemandOrderLoadParamVO paramVO) {
        // Code must match exactly while name matches as a substring; a blank value turns that
        // filter off.
        List<ScpTemplateSetDO> sets = findUsable(paramVO.getDemandWhStCode(), paramVO.getType(), paramVO.getDocType()).stream()
                .filter(s -> StrUtil.isBlank(paramVO.getDemandTemCode()) || paramVO.getDemandTemCode().equals(s.getDemandTemCode()))
                .filter(s -> StrUtil.isBlank(paramVO.getDemandTemName()) || StrUtil.contains(s.getDemandTemName(), paramVO.getDemandTemName()))
                .collect(Collectors.toList());
        return toPage(sets, paramVO.getPageRequest().getPageNumber(), paramVO.getPageRequest().getPageSize());
    }

    @Override
    public List<DemandOrderListRespVO> list(DemandOrderListParamVO paramVO) {
        String word = paramVO.getDemandTemSearchWord();
        List<ScpTemplateSetDO> sets = findUsable(paramVO.getDemandWhStCode(), paramVO.getType(), paramVO.getDocType()).stream()
                .filter(s -> StrUtil.isBlank(word) || StrUtil.contains(s.getDemandTemName(), word) || StrUtil.contains(s.getDemandTemCode(), word))
                .collect(Collectors.toList());
        // Item counts are computed for the filtered templates only; a template without item lines
        // gets 0.
        Map<Long, Long> itemCount = countItems(sets.stream().map(ScpTemplateSetDO::getId).collect(Collectors.toList()));
        return sets.stream().map(s -> {
            DemandOrderListRespVO vo = BeanUtil.copyProperties(s, DemandOrderListRespVO.class);
            vo.setTypeNumber(BigDecimal.valueOf(itemCount.getOrDefault(s.getId(), 0L)));
            return vo;
        }).collect(Collectors.toList());
    }

    @Override
    public DemandOrderApplyRespVO apply(DemandOrderApplyParamVO defeatParam) {
        // Requested ids that are not usable for this location today are dropped, and if none
        // remain the call fails.
        Set<Long> usableIds = findUsable(defeatParam.getDemandWhStCode(), defeatParam.getType(), defeatParam.getDocType()).stream()
                .map(ScpTemplateSetDO::getId).collect(Collectors.toSet());
        // Order follows the request ids, not the usable list.
        List<Long> ids = defeatParam.getIds().stream().filter(usableIds::contains).collect(Collectors.toList());
        if (ids.isEmpty()) {
            throw new BusinessException("没有可用的订货模板");
        }
        // 同一商品在多个模板中时数量相加
        Map<String, BigDecimal> qtyByItem = new LinkedHashMap<>();
        Map<String, ScpTemplateOrderDO> lineByItem = new LinkedHashMap<>();
        // Only item lines count. The first line per item code supplies units and other details,
        // while quantities add up with null as zero. Example: item A with 3 in one template and 2
        // in another yields 5.
        findLines(ids).stream().filter(l -> StrUtil.isNotBlank(l.getItemCode())).forEach(l -> {
            lineByItem.putIfAbsent(l.getItemCode(), l);
            qtyByItem.merge(l.getItemCode(), l.getDemandQuantity() == null ? BigDecimal.ZERO : l.getDemandQuantity(), BigDecimal::add);
        });
        // Stays empty when no item lines exist, so the item service is not called.
        Map<String, ItmItemRpcDTO> itemMap = new LinkedHashMap<>();
        if (!lineByItem.isEmpty()) {
            ItmItemRpcDtoParam itemParam = new ItmItemRpcDtoParam();
            itemParam.setItemCodes(new ArrayList<>(lineByItem.keySet()));
            // When the item service returns duplicate item codes, the first entry is kept.
            itemMap = rmiItemService.findItemRpcDtoByParam(itemParam).stream()
                    .collect(Collectors.toMap(ItmItemRpcDTO::getItemCode, Function.identity(), (a, b) -> a));
        }
        List<DemandOrderApplySuccessRespVO> success = new ArrayList<>();
        List<DemandOrderApplyFailureRespVO> fail = new ArrayList<>();
        for (Map.Entry<String, ScpTemplateOrderDO> entry : lineByItem.entrySet()) {
            ScpTemplateOrderDO line = entry.getValue();
            ItmItemRpcDTO item = itemMap.get(entry.getKey());
            // Codes the item service does not return go to the failure list with the line's own
            // code and name.
            if (item == null) {
                DemandOrderApplyFailureRespVO f = new DemandOrderApplyFailureRespVO();
                f.setItemCode(line.getItemCode());
                f.setItemName(line.getItemName());
                f.setErrorReason("商品不存在");
                fail.add(f);
                continue;
            }
            DemandOrderApplySuccessRespVO s = new DemandOrderApplySuccessRespVO();
            s.setItemId(item.getId());
            s.setItemCode(item.getItemCode());
            s.setItemName(item.getItemName());
            s.setItemCateCode(item.getItemCateCode());
            s.setItemCateName(item.getItemCateFullName());
            s.setSpec(item.getSpec());
            s.setUom(line.getBasicUnitMeasure());
            s.setUomName(line.getBasicUnitMeasureName());
            // The summed quantity replaces the first line's quantity; the second unit and quantity
            // come from that first line unchanged.
            s.setDemandQuantity(qtyByItem.get(entry.getKey()));
            s.setUom2(line.getUom2());
            s.setUom2Name(line.getUom2Name());
            s.setQty2(line.getQty2());
            s.setUomRatio(line.getUomRatio());
            s.setDecimalPlaces(line.getDecimalPlaces());
            success.add(s);
        }
        DemandOrderApplyRespVO respVO = new DemandOrderApplyRespVO();
        respVO.setSuccess(success);
        respVO.setFail(fail);
        // allFailed is true when no item succeeded, including when the templates had no item lines
        // at all.
        respVO.setAllFailed(success.isEmpty());
        return respVO;
    }

    @Override
    public DemandOrderApplyRespVO applyCart(DemandOrderApplyParamVO defeatParam) {
        // Shares apply unchanged.
        return apply(defeatParam);
    }

    @Override
    public PagingVO<ScpDemandTemplateExportRespVO> queryTemplateExport(ScpDemandTemplateExportParamVO paramVO) {
        // A null id or an unknown template gives an empty page instead of an error.
        ScpTemplateSetDO setDO = paramVO.getId() == null ? null : scpDemandTemplateSetRepo.findById(paramVO.getId()).orElse(null);
        if (setDO == null) {
            return new PagingVO<>(0, new ArrayList<>());
        }
        // Only item lines are exported, each stamped with the template's code and name; total
        // equals the row count.
        List<ScpDemandTemplateExportRespVO> rows = findLines(List.of(setDO.getId())).stream().filter(l -> StrUtil.isNotBlank(l.getItemCode())).map(l -> {
            ScpDemandTemplateExportRespVO row = BeanUtil.copyProperties(l, ScpDemandTemplateExportRespVO.class);
            row.setDemandTemCode(setDO.getDemandTemCode());
            row.setDemandTemName(setDO.getDemandTemName());
            return row;
        }).collect(Collectors.toList());
        return new PagingVO<>(rows.size(), rows);
    }

    /**
     * 门店/仓库可用的模板: 启用、要货类型相同(为空不限)、单据类型相同(为空不限)、当天在起止日期内, 地点行含该编码
     */
    private List<ScpTemplateSetDO> findUsable(String demandWhStCode, String type, String docType) {
        // A blank location code is rejected because usability depends on it.
        if (StrUtil.isBlank(demandWhStCode)) {
            throw new BusinessException("门店/仓库编码不允许为空");
        }
        // Location lines are those with this code and a null or empty item code; their distinct
        // masIds are the candidate templates.
        List<Long> masIds = jpaQueryFactory.select(Q_LINE.masId).from(Q_LINE)
                .where(Q_LINE.whStZoCode.eq(demandWhStCode).and(Q_LINE.itemCode.isNull().or(Q_LINE.itemCode.eq(""))))
                .fetch().stream().distinct().collect(Collectors.toList());
        if (masIds.isEmpty()) {
            return new ArrayList<>();
        }
        // Today is midnight in the system zone. A template is usable when its start date is on or
        // before that point and its end date on or after it.
        Date today = Date.from(LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant());
        BooleanBuilder where = new BooleanBuilder(Q_SET.id.in(masIds))
                .and(Q_SET.demandTemStatus.eq(STATUS_ENABLE))
                .and(Q_SET.startDate.loe(today))
                .and(Q_SET.endDate.goe(today));
        // A blank type or doc type adds no condition.
        if (StrUtil.isNotBlank(type)) {
            where.and(Q_SET.type.eq(type));
        }
        if (StrUtil.isNotBlank(docType)) {
            where.and(Q_SET.docType.eq(docType));
        }
        return jpaQueryFactory.selectFrom(Q_SET).where(where).orderBy(Q_SET.createTime.desc()).fetch();
    }

    private List<ScpTemplateOrderDO> findLines(Collection<Long> masIds) {
        // Returns every line of the given templates, item and location alike.
        return jpaQueryFactory.selectFrom(Q_LINE).where(Q_LINE.masId.in(masIds)).fetch();
    }

    private Map<Long, Long> countItems(List<Long> masIds) {
        if (masIds.isEmpty()) {
            return new LinkedHashMap<>();
        }
        // Counts distinct item codes per template: codes A, A and B under template 5 give a count
        // of 2. Templates without item lines are absent from the map.
        return findLines(masIds).stream().filter(l -> StrUtil.isNotBlank(l.getItemCode()))
                .collect(Collectors.groupingBy(ScpTemplateOrderDO::getMasId, Collectors.mapping(ScpTemplateOrderDO::getItemCode,
                        Collectors.collectingAndThen(Collectors.toSet(), s -> (long) s.size()))));
    }

    private PagingVO<DemandOrderPageRespVO> toPage(List<ScpTemplateSetDO> sets, int pageNumber, int pageSize) {
        Map<Long, Long> itemCount = countItems(sets.stream().map(ScpTemplateSetDO::getId).collect(Collectors.toList()));
        // pageNumber is zero-based here: page 2 of size 10 skips 20 headers and takes the next 10.
        // Item counts are computed for all headers, not just the page.
        List<DemandOrderPageRespVO> records = sets.stream().skip((long) pageNumber * pageSize).limit(pageSize).map(s -> {
            DemandOrderPageRespVO vo = BeanUtil.copyProperties(s, DemandOrderPageRespVO.class);
            vo.setTypeNumber(BigDecimal.valueOf(itemCount.getOrDefault(s.getId(), 0L)));
            return vo;
        }).filter(Objects::nonNull).collect(Collectors.toList());
        // Total is the size of the full list, so even a page past the end still reports all
        // matching headers.
        return new PagingVO<>(sets.size(), records);
    }
}
