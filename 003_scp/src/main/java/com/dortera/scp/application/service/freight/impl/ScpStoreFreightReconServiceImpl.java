/*
 * Serves store freight and handling-fee reconciliation records: paged lists, a subsidy page,
 * export rows, a single detail and creation from a store demand order. Each query first rewrites
 * the same parameter object in place. Region codes become store codes, the area filter narrows or
 * intersects that store list, and ship-warehouse codes become demand-order doc codes. Any step
 * that leaves nothing to match returns an empty page before the repository runs. After the query,
 * fill helpers batch-load store details, region and area names, delivery-method names and shipping
 * warehouses, and build rule texts from the scaled BigDecimal helpers. Creation copies pricing
 * fields from a demand order into a new record whose code comes from a per-day Redis counter.
 */
package com.dortera.scp.application.service.freight.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.elitescloud.cloudt.system.dto.req.SysAreaQueryDTO;
import com.elitescloud.cloudt.system.dto.resp.SysAreaRespDTO;
import com.elitescloud.cloudt.system.provider.extend.SysAreaRpcService;
import com.dortera.scp.application.facade.vo.freight.ScpStoreFreightReconExportRespVO;
import com.dortera.scp.application.facade.vo.param.freight.ScpStoreFreightReconPageParamVO;
import com.dortera.scp.application.facade.vo.resp.freight.ScpStoreFreightReconPageRespVO;
import com.dortera.scp.application.facade.vo.resp.freight.ScpStoreFreightReconRespVO;
import com.dortera.scp.application.service.freight.PricingTypeEnum;
import com.dortera.scp.application.service.freight.ScpStoreFreightReconService;
import com.dortera.scp.boh.ScpStoreFreightReconGenerateParamVO;
import com.dortera.scp.domain.convert.ScpStoreFreightReconConvert;
import com.dortera.scp.domain.entity.freight.ScpStoreFreightReconDO;
import com.dortera.scp.domain.entity.order.ScpDemandOrderDDO;
import com.dortera.scp.domain.entity.order.ScpDemandOrderDO;
import com.dortera.scp.infr.repo.freight.ScpStoreFreightReconRepo;
import com.dortera.scp.infr.repo.freight.ScpStoreFreightReconRepoProc;
import com.dortera.scp.infr.repo.order.ScpDemandOrderDRepo;
import com.dortera.scp.infr.repo.order.ScpDemandOrderDRepoProc;
import com.dortera.scp.infr.repo.order.ScpDemandOrderRepo;
import com.dortera.scp.rmi.RmiSysUDCService;
import com.dortera.support.provider.org.dto.OrgContactRpcDTO;
import com.dortera.support.provider.org.dto.OrgStoreBaseRpcDTO;
import com.dortera.support.provider.org.dto.OrgStoreContactStoreSimpleRpcDTO;
import com.dortera.support.provider.org.dto.OrgStoreDetailRpcDTO;
import com.dortera.support.provider.org.param.OrgStoreBaseRpcParam;
import com.dortera.support.provider.org.param.OrgStoreBusinessContactRegionRpcParam;
import com.dortera.support.provider.org.service.OrgRegionRpcService;
import com.dortera.support.provider.org.service.OrgStoreRpcService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 门店运费/搬运费 对账单 ServiceImp
 *
 */

@Service
@RequiredArgsConstructor
public class ScpStoreFreightReconServiceImpl implements ScpStoreFreightReconService {

    private static final Logger log = LoggerFactory.getLogger(ScpStoreFreightReconServiceImpl.class);

    /**
     * Repository for single records: the duplicate check and save in generateReconByBohDoc, and
     * the id lookup in findById.
     */
    private final ScpStoreFreightReconRepo scpStoreFreightReconRepo;
    /**
     * Runs the page, subsidy-page and export queries against the filters the apply methods leave
     * on the parameter object.
     */
    private final ScpStoreFreightReconRepoProc scpStoreFreightReconRepoProc;
    /**
     * Turns area codes (country, province, city, district) into area names in one batched query
     * per call.
     */
    private final SysAreaRpcService sysAreaRpcService;
    /**
     * Source of the code-to-name maps for delivery method and pricing type, read on each call
     * without caching here.
     */
    private final RmiSysUDCService rmiSysUDCService;
    /**
     * Holds the per-day sequence counter that generateReconCode increments.
     */
    private final StringRedisTemplate stringRedisTemplate;
    /**
     * Loads demand-order headers by doc code, for creation and for the shipping-warehouse joins.
     */
    private final ScpDemandOrderRepo scpDemandOrderRepo;
    /**
     * Loads demand-order detail lines by header id (masId) for the shipping-warehouse strings.
     */
    private final ScpDemandOrderDRepo scpDemandOrderDRepo;
    /**
     * Used for three lookups: stores by region list, stores by business-contact area, and store
     * details with contacts.
     */
    private final OrgStoreRpcService orgStoreRpcService;
    /**
     * Resolves ship-warehouse codes to demand-order doc codes inside a pay-time window.
     */
    private final ScpDemandOrderDRepoProc scpDemandOrderDRepoProc;

    /**
     * Injected by field rather than through the Lombok constructor; it maps store region codes to
     * region names.
     */
    @Autowired
    private OrgRegionRpcService orgRegionRpcService;


    /**
     * The filter order matters: regionCodes sets storeCodeList first, and applyRegionFilter then
     * intersects that list with the area's stores. The || stops early, so the ship-warehouse
     * lookup is skipped when the area filter already matches nothing.
     */
    @Override
    public PagingVO<ScpStoreFreightReconPageRespVO> page(ScpStoreFreightReconPageParamVO paramVO) {
        // The store list built here replaces any storeCodeList the caller sent. For example, a
        // caller list [S9] with regions resolving to [S1, S2] becomes [S1, S2].
        if (CollectionUtils.isNotEmpty(paramVO.getRegionCodes())) {
            OrgStoreBaseRpcParam baseRpcParam = new OrgStoreBaseRpcParam();
            baseRpcParam.setRegionList(new ArrayList<>(paramVO.getRegionCodes()));
            // The same store can appear under several regions, so distinct() below keeps each code
            // once.
            List<OrgStoreBaseRpcDTO> storeBaseRpcDTOS=orgStoreRpcService.findSimpleStoreByParam(baseRpcParam).computeData();
            if(CollectionUtils.isEmpty(storeBaseRpcDTOS)){
                return PagingVO.empty();
            }
            paramVO.setStoreCodeList(storeBaseRpcDTOS.stream().map(OrgStoreBaseRpcDTO::getStoreCode).distinct().collect(Collectors.toList()));
        }

        if (!applyRegionFilter(paramVO) || !applyShipWhFilter(paramVO)) {
            return PagingVO.empty();
        }

        // Enrichment runs after paging, so each helper issues at most a few batched remote calls
        // per page rather than per row.
        PagingVO<ScpStoreFreightReconPageRespVO> page = scpStoreFreightReconRepoProc.page(paramVO);
        fillAreaNames(page.getRecords());
        fillDeliveryMethodNames(page.getRecords());
        fillShipWhInfo(page.getRecords());
        // Runs last, so for qty-tiered rows its rule texts replace whatever the query returned.
        fillQtyTieredRuleTextForPage(page.getRecords());
        return page;
    }
    /**
     * Same filter pipeline and enrichment as page; only the repository query differs.
     */
    @Override
    public PagingVO<ScpStoreFreightReconPageRespVO> subsidyPage(ScpStoreFreightReconPageParamVO paramVO) {
        if (CollectionUtils.isNotEmpty(paramVO.getRegionCodes())) {
            OrgStoreBaseRpcParam baseRpcParam = new OrgStoreBaseRpcParam();
            baseRpcParam.setRegionList(new ArrayList<>(paramVO.getRegionCodes()));
            List<OrgStoreBaseRpcDTO> storeBaseRpcDTOS=orgStoreRpcService.findSimpleStoreByParam(baseRpcParam).computeData();
            if(CollectionUtils.isEmpty(storeBaseRpcDTOS)){
                return PagingVO.empty();
            }
            paramVO.setStoreCodeList(storeBaseRpcDTOS.stream().map(OrgStoreBaseRpcDTO::getStoreCode).distinct().collect(Collectors.toList()));
        }
        if (!applyRegionFilter(paramVO) || !applyShipWhFilter(paramVO)) {
            return PagingVO.empty();
        }
        PagingVO<ScpStoreFreightReconPageRespVO> page = scpStoreFreightReconRepoProc.subsidyPage(paramVO);
        fillAreaNames(page.getRecords());
        fillDeliveryMethodNames(page.getRecords());
        fillShipWhInfo(page.getRecords());
        fillQtyTieredRuleTextForPage(page.getRecords());
        return page;
    }

    /**
     * Export uses its own fill helpers. fillAreaNamesForExport also sets store and region names,
     * the handling flag, return type, shipping warehouses and the freight and handling rule texts.
     */
    @Override
    public PagingVO<ScpStoreFreightReconExportRespVO> exportSearch(ScpStoreFreightReconPageParamVO paramVO) {
        if (CollectionUtils.isNotEmpty(paramVO.getRegionCodes())) {
            OrgStoreBaseRpcParam baseRpcParam = new OrgStoreBaseRpcParam();
            baseRpcParam.setRegionList(new ArrayList<>(paramVO.getRegionCodes()));
            List<OrgStoreBaseRpcDTO> storeBaseRpcDTOS=orgStoreRpcService.findSimpleStoreByParam(baseRpcParam).computeData();
            if(CollectionUtils.isEmpty(storeBaseRpcDTOS)){
                return PagingVO.empty();
            }
            paramVO.setStoreCodeList(storeBaseRpcDTOS.stream().map(OrgStoreBaseRpcDTO::getStoreCode).distinct().collect(Collectors.toList()));
        }
        if (!applyRegionFilter(paramVO) || !applyShipWhFilter(paramVO)) {
            return PagingVO.empty();
        }
        PagingVO<ScpStoreFreightReconExportRespVO> page = scpStoreFreightReconRepoProc.exportSearch(paramVO);
        fillAreaNamesForExport(page.getRecords());
        fillDeliveryMethodNamesForExport(page.getRecords());
        // Must follow fillAreaNamesForExport: for qty-tiered rows it overwrites the freight and
        // handling texts that method set.
        fillQtyTieredRuleTextForExport(page.getRecords());
        return page;
    }
    /**
     * Turns a province, city or district filter into an explicit store-code list. It returns false
     * when no store can match, and callers then return an empty page without querying. A store
     * list set earlier from regionCodes is intersected with the area's stores.
     */
    private boolean applyRegionFilter(ScpStoreFreightReconPageParamVO paramVO) {
        // With no parameter object there is nothing to narrow, so the query proceeds unfiltered.
        if (paramVO == null) {
            return true;
        }
        // When all three area codes are blank no area filter applies, and any store list from
        // regionCodes is left as is.
        if (StrUtil.isBlank(paramVO.getProvinceCode())
                && StrUtil.isBlank(paramVO.getCityCode())
                && StrUtil.isBlank(paramVO.getDistrictCode())) {
            return true;
        }
        OrgStoreBusinessContactRegionRpcParam regionParam = new OrgStoreBusinessContactRegionRpcParam();
        regionParam.setProvinceCode(paramVO.getProvinceCode());
        regionParam.setCityCode(paramVO.getCityCode());
        regionParam.setCountyCode(paramVO.getDistrictCode());
        // Matches stores through their business-contact address; the district code is sent as the
        // county code.
        List<OrgStoreContactStoreSimpleRpcDTO> storeList = orgStoreRpcService.findStoreByBusinessContactRegion(regionParam).getData();
        if (CollUtil.isEmpty(storeList)) {
            return false;
        }
        // Blank codes are dropped so they cannot match, and duplicates from several contacts
        // collapse to one.
        List<String> storeCodes = storeList.stream()
                .map(OrgStoreContactStoreSimpleRpcDTO::getStoreCode)
                .filter(CharSequenceUtil::isNotBlank)
                .distinct()
                .toList();
        // A single requested store must lie inside the area, otherwise nothing can match. For area
        // stores [S1, S2], storeCode S3 gives false and storeCode S2 narrows the list to [S2].
        if (StrUtil.isNotBlank(paramVO.getStoreCode())) {
            if (!storeCodes.contains(paramVO.getStoreCode())) {
                return false;
            }
            storeCodes = Collections.singletonList(paramVO.getStoreCode());
        }
        // Example: area stores [S1, S2, S3] with storeCodeList [S2, S4] leave [S2].
        if (CollUtil.isNotEmpty(paramVO.getStoreCodeList())) {
            storeCodes = storeCodes.stream().filter(paramVO.getStoreCodeList()::contains).toList();
        }
        if (CollUtil.isEmpty(storeCodes)) {
            return false;
        }
        // Clearing the area codes, country included, leaves the store list as the only location
        // filter on the query.
        paramVO.setStoreCodeList(storeCodes);
        paramVO.setProvinceCode(null);
        paramVO.setCityCode(null);
        paramVO.setCountryCode(null);
        paramVO.setDistrictCode(null);
        return true;
    }

    /**
     * Maps ship-warehouse codes to demand-order doc codes within the pay-time window and returns
     * false when none exist. An empty or null code list leaves the query unfiltered.
     */
    private boolean applyShipWhFilter(ScpStoreFreightReconPageParamVO paramVO) {
        if (paramVO == null || CollectionUtils.isEmpty(paramVO.getShipWhCodes())) {
            return true;
        }
        List<String> docCodes = scpDemandOrderDRepoProc.findAllBySuppWhCodes(paramVO.getShipWhCodes(),paramVO.getPayTimeStart(),paramVO.getPayTimeEnd());
        if (CollUtil.isEmpty(docCodes)) {
            return false;
        }
        // A requested doc code outside the warehouse's docs cannot match. Inside them, it becomes
        // the only doc code.
        if (StrUtil.isNotEmpty(paramVO.getBohDocCode())) {
            if (!docCodes.contains(paramVO.getBohDocCode())) {
                return false;
            }
            docCodes = Collections.singletonList(paramVO.getBohDocCode());
        }
        // The result replaces bohDocCodeList and reaches the repository query through the
        // parameter object.
        paramVO.setBohDocCodeList(docCodes);
        return true;
    }

    /**
     * Only rows whose pricingType is the qty-tiered code are touched. Both the freight and the
     * handling texts are keyed on pricingType alone; other rows keep their texts.
     */
    private void fillQtyTieredRuleTextForExport(List<ScpStoreFreightReconExportRespVO> records) {
        if (CollectionUtils.isEmpty(records)) {
            return;
        }
        for (ScpStoreFreightReconExportRespVO record : records) {
            if (record == null) {
                continue;
            }
            if (!PricingTypeEnum.QTY_TIERED_AMOUNT.getCode().equals(record.getPricingType())) {
                continue;
            }
            // Uses the freight range qtyFrom/qtyTo with freightFee, and for handling the separate
            // handling range with handlingFee.
            record.setFreightRuleText(buildTieredRuleText("运费:按件阶梯", record.getQtyFrom(), record.getQtyTo(), record.getFreightFee()));
            record.setHandlingRuleText(buildTieredRuleText("搬运费：按件阶梯", record.getHandlingQtyFrom(), record.getHandlingQtyTo(), record.getHandlingFee()));
        }
    }

    /**
     * Page-row twin of the export method, with the same pricing-type test and text layout.
     */
    private void fillQtyTieredRuleTextForPage(List<ScpStoreFreightReconPageRespVO> records) {
        if (CollectionUtils.isEmpty(records)) {
            return;
        }
        for (ScpStoreFreightReconPageRespVO record : records) {
            if (record == null) {
                continue;
            }
            if (!PricingTypeEnum.QTY_TIERED_AMOUNT.getCode().equals(record.getPricingType())) {
                continue;
            }
            record.setFreightRuleText(buildTieredRuleText("运费:按件阶梯", record.getQtyFrom(), record.getQtyTo(), record.getFreightFee()));
            record.setHandlingRuleText(buildTieredRuleText("搬运费：按件阶梯", record.getHandlingQtyFrom(), record.getHandlingQtyTo(), record.getHandlingFee()));
        }
    }

    /**
     * Layout is prefix + from + "-" + to + fixed price + amount. For example, qtyFrom 1.00, qtyTo
     * 10 and amount 25.50 give "…1-10，固定价25.5元".
     */
    private String buildTieredRuleText(String prefix, BigDecimal qtyFrom, BigDecimal qtyTo, BigDecimal amount) {
        String fromStr = formatAmount(qtyFrom);
        String toStr = formatAmount(qtyTo);
        String amountStr = formatAmount(amount);
        return prefix + fromStr + "-" + toStr + "，固定价" + amountStr + "元";
    }

    /**
     * Null prints as "0". stripTrailingZeros can produce an exponent form, such as 100.00 becoming
     * 1E+2, and toPlainString turns that back into "100".
     */
    private String formatAmount(BigDecimal value) {
        if (value == null) {
            return "0";
        }
        return value.stripTrailingZeros().toPlainString();
    }

    /**
     * Loads by id or throws a BusinessException, maps to the response object, then enriches it. It
     * adds the region name, fills blank area codes from the store's business contact, then area
     * names, delivery-method and pricing-type names, rule texts and pay status.
     */
    @Override
    public ScpStoreFreightReconRespVO findById(Long id) {
        ScpStoreFreightReconDO scpStoreFreightReconDO = scpStoreFreightReconRepo.findById(id).orElseThrow(() -> new BusinessException("数据不存在"));
        ScpStoreFreightReconRespVO scpStoreFreightReconRespVO = ScpStoreFreightReconConvert.INSTANCE.doToRespVo(scpStoreFreightReconDO);
        // The mapper result is checked for null before any enrichment.
        if(scpStoreFreightReconRespVO == null) {
            return null;
        }

        if (StrUtil.isNotBlank(scpStoreFreightReconRespVO.getStoreCode())) {
            List<OrgStoreDetailRpcDTO> storeDetails = (List<OrgStoreDetailRpcDTO>)orgStoreRpcService.querydetailByStoreCodes(Collections.singletonList(scpStoreFreightReconRespVO.getStoreCode())).getData();
            if (CollUtil.isNotEmpty(storeDetails)) {
                Set<String> regionCodes = storeDetails.stream().map(OrgStoreDetailRpcDTO::getRegion).filter(Objects::nonNull).collect(Collectors.toSet());
                Map<String, String> regionMap = orgRegionRpcService.getNameByCode(regionCodes).computeData();
                // The region name always comes from the first store detail returned, and stays
                // null when the region has no name in the map.
                scpStoreFreightReconRespVO.setRegionName(regionMap.get(storeDetails.get(0).getRegion()));
                Map<String, OrgStoreDetailRpcDTO> storeMap = storeDetails.stream()
                        .filter(v -> StringUtils.isNotBlank(v.getStoreCode()))
                        .collect(Collectors.toMap(OrgStoreDetailRpcDTO::getStoreCode, v -> v, (a, b) -> a));
                OrgStoreDetailRpcDTO orgStoreDetailRpcDTO = storeMap.get(scpStoreFreightReconRespVO.getStoreCode());
                // Only the first BUSINESS-type contact is used. It fills only area codes that are
                // blank on the record and never overwrites stored ones.
                if (orgStoreDetailRpcDTO != null && CollectionUtils.isNotEmpty(orgStoreDetailRpcDTO.getOrgContactRpcDTOS())) {
                    orgStoreDetailRpcDTO.getOrgContactRpcDTOS().stream()
                            .filter(contact -> "BUSINESS".equals(contact.getType()))
                            .findFirst()
                            .ifPresent(contact -> fillStoreScopeContact(scpStoreFreightReconRespVO, contact));
                }
            }
        }

        // Runs after the contact backfill so that codes taken from the contact also get names.
        Set<String> areaCodes = new HashSet<>();
        if (StrUtil.isNotBlank(scpStoreFreightReconRespVO.getCountryCode())) {
            areaCodes.add(scpStoreFreightReconRespVO.getCountryCode());
        }
        if (StrUtil.isNotBlank(scpStoreFreightReconRespVO.getProvinceCode())) {
            areaCodes.add(scpStoreFreightReconRespVO.getProvinceCode());
        }
        if (StrUtil.isNotBlank(scpStoreFreightReconRespVO.getCityCode())) {
            areaCodes.add(scpStoreFreightReconRespVO.getCityCode());
        }
        if (StrUtil.isNotBlank(scpStoreFreightReconRespVO.getDistrictCode())) {
            areaCodes.add(scpStoreFreightReconRespVO.getDistrictCode());
        }
        if (!areaCodes.isEmpty()) {
            SysAreaQueryDTO param = new SysAreaQueryDTO();
            param.setCodeOrNames(areaCodes);
            List<SysAreaRespDTO> data = sysAreaRpcService.queryList(param).getData();
            if (CollectionUtils.isNotEmpty(data)) {
                Map<String, String> areaMap = data.stream()
                        .filter(area -> StrUtil.isNotBlank(area.getAreaCode()))
                        .collect(Collectors.toMap(SysAreaRespDTO::getAreaCode, SysAreaRespDTO::getAreaName, (a, b) -> a));
                scpStoreFreightReconRespVO.setCountryName(areaMap.get(scpStoreFreightReconRespVO.getCountryCode()));
                scpStoreFreightReconRespVO.setProvinceName(areaMap.get(scpStoreFreightReconRespVO.getProvinceCode()));
                scpStoreFreightReconRespVO.setCityName(areaMap.get(scpStoreFreightReconRespVO.getCityCode()));
                scpStoreFreightReconRespVO.setDistrictName(areaMap.get(scpStoreFreightReconRespVO.getDistrictCode()));
            }
        }

        // A missing or empty code map leaves the name unset. An unknown code sets it to null.
        Map<String, String> deliveryWay = rmiSysUDCService.getCodeMap("yst-inv", "DELIVERY_WAY");
        if (deliveryWay != null
                && !deliveryWay.isEmpty()
                && StrUtil.isNotBlank(scpStoreFreightReconRespVO.getDeliveryMethod())) {
            scpStoreFreightReconRespVO.setDeliveryMethodName(deliveryWay.get(scpStoreFreightReconRespVO.getDeliveryMethod()));
        }

        Map<String, String> pricingTypeMap = rmiSysUDCService.getCodeMap("yst-inv", "INV_FREGHIT_PRICE_TYPE");
        if (pricingTypeMap != null
                && !pricingTypeMap.isEmpty()
                && StrUtil.isNotBlank(scpStoreFreightReconRespVO.getPricingType())) {
            scpStoreFreightReconRespVO.setPricingTypeName(pricingTypeMap.get(scpStoreFreightReconRespVO.getPricingType()));
        }
        // Rule texts read the stored entity, not the response. A pricing type outside the three
        // handled here leaves the mapped freight text as is. Prices show four decimals and
        // quantities whole numbers, so unit price 12.5 and quantity 3.6 print as "12.5000" and
        // "4".
        if("FIXED_AMOUNT".equals(scpStoreFreightReconDO.getPricingType())){
            scpStoreFreightReconRespVO.setFreightRuleText("固定金额:"+unifyPrice(scpStoreFreightReconDO.getFreightFee()));
        }else if("UNIT_PRICE".equals(scpStoreFreightReconDO.getPricingType())){
            scpStoreFreightReconRespVO.setFreightRuleText("固定单价:"+unifyPrice(scpStoreFreightReconDO.getFreightUnitPrice())+"运费计算数量:"+unifyQty(scpStoreFreightReconDO.getFreightQty()));
        }else if("MIN_QTY_TIERED".equals(scpStoreFreightReconDO.getPricingType())){
            scpStoreFreightReconRespVO.setFreightRuleText("运费计算单价:"+unifyPrice(scpStoreFreightReconDO.getFreightUnitPrice())+"运费计算数量:"+unifyQty(scpStoreFreightReconDO.getFreightQty())+"最小起订量:"+unifyQty(scpStoreFreightReconDO.getFreightMinQty()));
        }
        // The handling text is built only when the fee, scaled to four places, is above zero. Null
        // counts as zero, and 0.00004 rounds to 0.0000 and also skips it.
        if(unifyPrice(scpStoreFreightReconDO.getHandlingFee()).compareTo(BigDecimal.ZERO)>0){
            if("FIXED_AMOUNT".equals(scpStoreFreightReconDO.getPricingHandleType())){
                scpStoreFreightReconRespVO.setHandlingRuleText("固定金额:"+unifyPrice(scpStoreFreightReconDO.getHandlingFee()));
            }else if("UNIT_PRICE".equals(scpStoreFreightReconDO.getPricingHandleType())){
                scpStoreFreightReconRespVO.setHandlingRuleText("固定单价:"+unifyPrice(scpStoreFreightReconDO.getHandlingUnitPrice())+"搬运费计算数量:"+unifyQty(scpStoreFreightReconDO.getHandlingQty()));
            }else if("MIN_QTY_TIERED".equals(scpStoreFreightReconDO.getPricingHandleType())){
                scpStoreFreightReconRespVO.setHandlingRuleText("搬运费计算单价:"+unifyPrice(scpStoreFreightReconDO.getHandlingUnitPrice())+"搬运费计算数量:"+unifyQty(scpStoreFreightReconDO.getHandlingQty())+"搬运费最小起订量:"+unifyQty(scpStoreFreightReconDO.getHandlingMinQty()));
            }
        }
        // Every record read here is labelled with the same fixed paid status; no payment field is
        // checked.
        scpStoreFreightReconRespVO.setPayStatusName("已支付");
        return scpStoreFreightReconRespVO;
    }

    /**
     * At most one record exists per doc code and rtnType: a repeat call logs and returns without
     * error. Any exception rolls back the database write.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void generateReconByBohDoc(ScpStoreFreightReconGenerateParamVO paramVO) {
        log.info("门店报货对账生成开始参数:{}", JSON.toJSONString(paramVO));
        // Only a blank doc code throws; the later not-found and no-fee cases just log and return.
        if(paramVO==null|| StrUtil.isBlank(paramVO.getBohDocCode())){
            throw new BusinessException("报货单号不能为空");
        }

        // 1. 检查是否已经存在对账单
        Optional<ScpStoreFreightReconDO> existingRecon = scpStoreFreightReconRepo
                .findByBohDocCodeAndRtnType(paramVO.getBohDocCode(),paramVO.getRtnType());
        if (existingRecon.isPresent()) {
            log.warn("报货单{}和rtnType:{}已存在对账单，对账单编码:{}",paramVO.getBohDocCode(),paramVO.getRtnType(), existingRecon.get().getReconCode());
            return;
        }

        ScpDemandOrderDO scpDemandOrderDO = scpDemandOrderRepo.findByDocCode(paramVO.getBohDocCode()).orElse(null);
        // 如果普通查询找不到，使用忽略租户的原生SQL查询
        if (scpDemandOrderDO == null) {
            log.warn("报货单{}使用普通查询未找到，尝试使用原生SQL查询", paramVO.getBohDocCode());
            scpDemandOrderDO = scpDemandOrderRepo.findByDocCodeIgnoreTenant(paramVO.getBohDocCode()).orElse(null);
        }
        // A doc missing under both lookups ends quietly, so callers cannot tell it apart from
        // success.
        if(scpDemandOrderDO == null){
            log.error("报货单{}不存在", paramVO.getBohDocCode());
            return;
        }
        // A record is made only when at least one of the two flags is TRUE; null counts as false.
        if(!Boolean.TRUE.equals(scpDemandOrderDO.getCalcHandlingFee())&&!Boolean.TRUE.equals(scpDemandOrderDO.getFreightCalcFlag())){
            log.info("报货单{}不需要生成对账单，calcHandlingFee:{}, freightCalcFlag:{}", paramVO.getBohDocCode(), scpDemandOrderDO.getCalcHandlingFee(), scpDemandOrderDO.getFreightCalcFlag());
            return;
        }
        ScpStoreFreightReconDO scpStoreFreightReconDO = new ScpStoreFreightReconDO();
        // The Redis increment is outside the database transaction, so a later rollback does not
        // return the number and the day's sequence skips it.
        String reconCode = generateReconCode();
        // The store comes from the demand order's demand warehouse/store fields, not from the
        // parameter object.
        scpStoreFreightReconDO.setStoreCode(scpDemandOrderDO.getDemandWhStCode());
        scpStoreFreightReconDO.setStoreName(scpDemandOrderDO.getDemandWhStName());
        scpStoreFreightReconDO.setStoreId(scpDemandOrderDO.getDemandWhStId());
        scpStoreFreightReconDO.setDeliveryMethod(scpDemandOrderDO.getDeliveryMethod());
        scpStoreFreightReconDO.setSplitQty(scpDemandOrderDO.getSplitQty());
        scpStoreFreightReconDO.setPricingType(scpDemandOrderDO.getPricingType());
        scpStoreFreightReconDO.setPricingHandleType(scpDemandOrderDO.getPricingHandleType());
        scpStoreFreightReconDO.setFreightMinQty(scpDemandOrderDO.getFreightMinQty());
        scpStoreFreightReconDO.setHandlingMinQty(scpDemandOrderDO.getHandlingMinQty());
        scpStoreFreightReconDO.setFreightUnitPrice(scpDemandOrderDO.getFreightUnitPrice());
        scpStoreFreightReconDO.setHandlingUnitPrice(scpDemandOrderDO.getHandlingUnitPrice());
        scpStoreFreightReconDO.setFreightSplitQty(scpDemandOrderDO.getFreightSplitQty());
        scpStoreFreightReconDO.setHandlingSplitQty(scpDemandOrderDO.getHandlingSplitQty());
        scpStoreFreightReconDO.setOrderDate(scpDemandOrderDO.getDemandDate());
        scpStoreFreightReconDO.setReconCode(reconCode);
        // Pay time and return type come from the caller; everything else is copied from the demand
        // order.
        scpStoreFreightReconDO.setPayTime(paramVO.getPayTime());
        scpStoreFreightReconDO.setBohDocCode(paramVO.getBohDocCode());
        scpStoreFreightReconDO.setRtnType(paramVO.getRtnType());
        scpStoreFreightReconDO.setDeliveryMethod(scpDemandOrderDO.getDeliveryMethod());
        scpStoreFreightReconDO.setHandlingFee(scpDemandOrderDO.getHandlingFee());
        scpStoreFreightReconDO.setFreightFee(scpDemandOrderDO.getFreightFee());
        scpStoreFreightReconDO.setRebateFeeAmt(scpDemandOrderDO.getRebateFeeAmt());
        scpStoreFreightReconDO.setPricingType(scpDemandOrderDO.getPricingType());
        scpStoreFreightReconDO.setFreightQty(scpDemandOrderDO.getFreightQty());
        scpStoreFreightReconDO.setHandlingQty(scpDemandOrderDO.getHandlingQty());
        // The creation time is given the payment time, so listings ordered or filtered by it
        // follow payment.
        scpStoreFreightReconDO.setCreateTime(paramVO.getPayTime());
        scpStoreFreightReconDO.setHandlingQtyFrom(scpDemandOrderDO.getHandlingQtyFrom());
        scpStoreFreightReconDO.setHandlingQtyTo(scpDemandOrderDO.getHandlingQtyTo());
        scpStoreFreightReconDO.setQtyFrom(scpDemandOrderDO.getQtyFrom());
        scpStoreFreightReconDO.setQtyTo(scpDemandOrderDO.getQtyTo());
        scpStoreFreightReconRepo.save(scpStoreFreightReconDO);
        log.info("报货单{}对账单生成成功，对账单编码:{}", paramVO.getBohDocCode(), reconCode);
    }

    private ScpStoreFreightReconRespVO toRespVO(ScpStoreFreightReconDO entity) {
        ScpStoreFreightReconRespVO respVO = new ScpStoreFreightReconRespVO();
        respVO.setId(entity.getId());
        respVO.setReconCode(entity.getReconCode());
        respVO.setStoreId(entity.getStoreId());
        respVO.setStoreCode(entity.getStoreCode());
        respVO.setStoreName(entity.getStoreName());
        respVO.setCountryCode(entity.getCountryCode());
        respVO.setProvinceCode(entity.getProvinceCode());
        respVO.setCityCode(entity.getCityCode());
        respVO.setDistrictCode(entity.getDistrictCode());
        respVO.setBohDocCode(entity.getBohDocCode());
        respVO.setRtnType(entity.getRtnType());
        respVO.setDeliveryMethod(entity.getDeliveryMethod());
        respVO.setOrderDate(entity.getOrderDate());
        respVO.setPayTime(entity.getPayTime());
        respVO.setFreightFee(entity.getFreightFee());
        respVO.setHandlingFee(entity.getHandlingFee());
        respVO.setRebateFeeAmt(entity.getRebateFeeAmt());
        respVO.setHandlingQty(entity.getHandlingQty());
        respVO.setFreightQty(entity.getFreightQty());
        respVO.setSplitQty(entity.getSplitQty());
        respVO.setPricingType(entity.getPricingType());
        respVO.setFreightRuleText(entity.getFreightRuleText());
        respVO.setHandlingRuleText(entity.getHandlingRuleText());
        respVO.setFreightSubsidyRuleText(entity.getFreightSubsidyRuleText());
        respVO.setHandlingSubsidyRuleText(entity.getHandlingSubsidyRuleText());
        respVO.setRemark(entity.getRemark());
        respVO.setCreator(entity.getCreator());
        respVO.setCreateTime(entity.getCreateTime());
        respVO.setUpdater(entity.getUpdater());
        respVO.setModifyTime(entity.getModifyTime());
        return respVO;
    }

    /**
     * Enriches page rows in one pass over batched lookups. Store details give the region name and
     * backfill blank area codes from the BUSINESS contact; one area query then names all collected
     * codes.
     */
    private void fillAreaNames(List<ScpStoreFreightReconPageRespVO> records) {
        if (CollectionUtils.isEmpty(records)) {
            return;
        }

        // Blank store codes are left out of the detail request, and rows with them simply get no
        // store data.
        List<String> storeCodes=records.stream().map(ScpStoreFreightReconPageRespVO::getStoreCode).filter(CharSequenceUtil::isNotBlank).toList();
        List<OrgStoreDetailRpcDTO> storeDetails=orgStoreRpcService.querydetailByStoreCodes(storeCodes).getData();
        Map<String,OrgStoreDetailRpcDTO> storeMap=new HashMap<>();
        Map<String,String> regionMap=new HashMap<>();
        // With no store details both maps stay empty, so no region name is set and no codes are
        // backfilled, but area names still resolve.
        if(CollectionUtils.isNotEmpty(storeDetails)){
            storeMap=storeDetails.stream().filter(v->StringUtils.isNotBlank(v.getStoreCode()))
                    .collect(Collectors.toMap(OrgStoreDetailRpcDTO::getStoreCode,v->v,(a,b)->a));

            Set<String> regionCodes = storeDetails.stream().map(OrgStoreDetailRpcDTO::getRegion).filter(Objects::nonNull).collect(Collectors.toSet());
            regionMap = orgRegionRpcService.getNameByCode(regionCodes).computeData();
        }
        Set<String> areaCodes = new HashSet<>();
        // The backfill must happen before the codes are collected; otherwise contact-derived codes
        // would get no names.
        for (ScpStoreFreightReconPageRespVO target : records) {
            OrgStoreDetailRpcDTO orgStoreDetailRpcDTO = storeMap.get(target.getStoreCode());
            if(orgStoreDetailRpcDTO != null) {
                target.setRegionName(regionMap.get(orgStoreDetailRpcDTO.getRegion()));
                if (CollectionUtils.isNotEmpty(orgStoreDetailRpcDTO.getOrgContactRpcDTOS())) {
                    orgStoreDetailRpcDTO.getOrgContactRpcDTOS().stream()
                            .filter(contact -> "BUSINESS".equals(contact.getType()))
                            .findFirst()
                            .ifPresent(contact -> fillStoreScopeContact(target, contact));
                }
            }

            if (StrUtil.isNotBlank(target.getCountryCode())) {
                areaCodes.add(target.getCountryCode());
            }
            if (StrUtil.isNotBlank(target.getProvinceCode())) {
                areaCodes.add(target.getProvinceCode());
            }
            if (StrUtil.isNotBlank(target.getCityCode())) {
                areaCodes.add(target.getCityCode());
            }
            if (StrUtil.isNotBlank(target.getDistrictCode())) {
                areaCodes.add(target.getDistrictCode());
            }
        }

        // No codes on any row means no area call, and all area names stay unset.
        if (areaCodes.isEmpty()) {
            return;
        }

        SysAreaQueryDTO param = new SysAreaQueryDTO();
        param.setCodeOrNames(areaCodes);
        List<SysAreaRespDTO> data = sysAreaRpcService.queryList(param).getData();
        if (CollectionUtils.isEmpty(data)) {
            return;
        }

        // If an area code appears twice in the result, the first name wins rather than the
        // collector throwing.
        Map<String, String> areaMap = data.stream()
                .filter(area -> StrUtil.isNotBlank(area.getAreaCode()))
                .collect(Collectors.toMap(SysAreaRespDTO::getAreaCode, SysAreaRespDTO::getAreaName, (a, b) -> a));

        // Rows with a null or unknown code get a null name for that level.
        for (ScpStoreFreightReconPageRespVO target : records) {
            target.setCountryName(areaMap.get(target.getCountryCode()));
            target.setProvinceName(areaMap.get(target.getProvinceCode()));
            target.setCityName(areaMap.get(target.getCityCode()));
            target.setDistrictName(areaMap.get(target.getDistrictCode()));
        }
    }

    /**
     * Joins each row to its demand order by doc code, then to that order's detail lines by masId.
     * It lists the distinct supplying warehouses of lines that have a sale OU but no OU.
     */
    private void fillShipWhInfo(List<ScpStoreFreightReconPageRespVO> records) {
        if (CollectionUtils.isEmpty(records)) {
            return;
        }
        // Blank doc codes cannot match an order, and duplicates would only repeat the lookup, so
        // both are dropped.
        List<String> bohDocCodes = records.stream().map(ScpStoreFreightReconPageRespVO::getBohDocCode).filter(CharSequenceUtil::isNotBlank).distinct().collect(Collectors.toList());
        if (CollectionUtils.isEmpty(bohDocCodes)) {
            return;
        }
        List<ScpDemandOrderDO> scpDemandOrderDOS = scpDemandOrderRepo.findAllByDocCodeIn(bohDocCodes);
        if(CollectionUtils.isEmpty(scpDemandOrderDOS)){
            return;
        }
        List<Long> demandOrderIds = scpDemandOrderDOS.stream().map(BaseModel::getId).collect(Collectors.toList());
        if(CollectionUtils.isEmpty(demandOrderIds)){
            return;
        }
        List<ScpDemandOrderDDO> orderDDOList= scpDemandOrderDRepo.findByMasIdIn(demandOrderIds);
        // Lines are grouped by header id so that each row reads only its own order's lines.
        Map<Long,List<ScpDemandOrderDDO>>demandDMap=CollectionUtils.isEmpty(orderDDOList)?Collections.emptyMap():orderDDOList.stream().collect(Collectors.groupingBy(ScpDemandOrderDDO::getMasId));
        // If two headers share a doc code, the first one wins.
        Map<String,ScpDemandOrderDO> demandMap=scpDemandOrderDOS.stream().collect(Collectors.toMap(ScpDemandOrderDO::getDocCode,v->v,(a,b)->a));
        for (ScpStoreFreightReconPageRespVO target : records) {
            ScpDemandOrderDO scpDemandOrderDO=demandMap.get(target.getBohDocCode());
            if(scpDemandOrderDO==null){
                continue;
            }
            List<ScpDemandOrderDDO> scpDemandOrderDDOS=demandDMap.get (scpDemandOrderDO.getId());
            if(CollectionUtils.isEmpty(scpDemandOrderDDOS)){
                continue;
            }
            // Example: lines (W1, sale OU set, OU empty), (W1, same), (W2, OU set) give names "W1"
            // and codes for W1 only. Rows whose order or lines are missing keep their previous
            // values.
            target.setShipWhNameStr(String.join(",",scpDemandOrderDDOS.stream().filter(d->StringUtils.isNotEmpty(d.getSaleOuCode())&&StringUtils.isEmpty(d.getOuCode())).map(ScpDemandOrderDDO::getSuppWhName).distinct().toList()));
            target.setShipWhCodeStr(String.join(",",scpDemandOrderDDOS.stream().filter(d->StringUtils.isNotEmpty(d.getSaleOuCode())&&StringUtils.isEmpty(d.getOuCode())).map(ScpDemandOrderDDO::getSuppWhCode).distinct().toList()));
        }
    }

    /**
     * Copies province, city and county from a contact into only the blank province, city and
     * district codes of a page row, so stored codes always take priority.
     */
    private void fillStoreScopeContact(ScpStoreFreightReconPageRespVO target, OrgContactRpcDTO contact) {
        if (target == null || contact == null) {
            return;
        }
        if (StrUtil.isBlank(target.getProvinceCode()) && StrUtil.isNotBlank(contact.getProvince())) {
            target.setProvinceCode(contact.getProvince());
        }
        if (StrUtil.isBlank(target.getCityCode()) && StrUtil.isNotBlank(contact.getCity())) {
            target.setCityCode(contact.getCity());
        }
        if (StrUtil.isBlank(target.getDistrictCode()) && StrUtil.isNotBlank(contact.getCounty())) {
            target.setDistrictCode(contact.getCounty());
        }
    }

    /**
     * Same backfill for the detail response used by findById.
     */
    private void fillStoreScopeContact(ScpStoreFreightReconRespVO target, OrgContactRpcDTO contact) {
        if (target == null || contact == null) {
            return;
        }
        if (StrUtil.isBlank(target.getProvinceCode()) && StrUtil.isNotBlank(contact.getProvince())) {
            target.setProvinceCode(contact.getProvince());
        }
        if (StrUtil.isBlank(target.getCityCode()) && StrUtil.isNotBlank(contact.getCity())) {
            target.setCityCode(contact.getCity());
        }
        if (StrUtil.isBlank(target.getDistrictCode()) && StrUtil.isNotBlank(contact.getCounty())) {
            target.setDistrictCode(contact.getCounty());
        }
    }

    /**
     * Same backfill for export rows.
     */
    private void fillExportStoreScopeContact(ScpStoreFreightReconExportRespVO target, OrgContactRpcDTO contact) {
        if (target == null || contact == null) {
            return;
        }
        if (StrUtil.isBlank(target.getProvinceCode()) && StrUtil.isNotBlank(contact.getProvince())) {
            target.setProvinceCode(contact.getProvince());
        }
        if (StrUtil.isBlank(target.getCityCode()) && StrUtil.isNotBlank(contact.getCity())) {
            target.setCityCode(contact.getCity());
        }
        if (StrUtil.isBlank(target.getDistrictCode()) && StrUtil.isNotBlank(contact.getCounty())) {
            target.setDistrictCode(contact.getCounty());
        }
    }

    /**
     * Does far more than names for export rows. It sets store and region names from store details,
     * area names, the handling flag and texts, the fixed pay status, the return-type label,
     * shipping warehouses and the freight rule text.
     */
    private void fillAreaNamesForExport(List<ScpStoreFreightReconExportRespVO> records) {
        if (CollectionUtils.isEmpty(records)) {
            return;
        }

        // Store codes are de-duplicated but blank ones are still sent in the detail request.
        List<String> storeCodes= records.stream().map(ScpStoreFreightReconExportRespVO::getStoreCode).distinct().toList();
        List<OrgStoreDetailRpcDTO> storeDetails=orgStoreRpcService.querydetailByStoreCodes(storeCodes).getData();
        Map<String,OrgStoreDetailRpcDTO> storeMap=new HashMap<>();
        Map<String,String> regionMap=new HashMap<>();
        if(CollUtil.isNotEmpty(storeDetails)){
            storeMap=storeDetails.stream().filter(v->StringUtils.isNotBlank(v.getStoreCode()))
                    .collect(Collectors.toMap(OrgStoreDetailRpcDTO::getStoreCode,v->v,(a,b)->a));

            Set<String> regionCodes = storeDetails.stream().map(OrgStoreDetailRpcDTO::getRegion).filter(Objects::nonNull).collect(Collectors.toSet());
            regionMap = orgRegionRpcService.getNameByCode(regionCodes).computeData();
        }
        Set<String> areaCodes = new HashSet<>();
        for (ScpStoreFreightReconExportRespVO target : records) {
            OrgStoreDetailRpcDTO orgStoreDetailRpcDTO = storeMap.get(target.getStoreCode());
            // The BUSINESS contact backfill runs before the codes are collected, as in
            // fillAreaNames.
            if(orgStoreDetailRpcDTO!=null&&CollectionUtils.isNotEmpty(orgStoreDetailRpcDTO.getOrgContactRpcDTOS())){
                orgStoreDetailRpcDTO.getOrgContactRpcDTOS().stream().filter(contact -> "BUSINESS".equals(contact.getType())).findFirst().ifPresent(contact-> fillExportStoreScopeContact(target, contact));
            }
            if (StrUtil.isNotBlank(target.getCountryCode())) {
                areaCodes.add(target.getCountryCode());
            }
            if (StrUtil.isNotBlank(target.getProvinceCode())) {
                areaCodes.add(target.getProvinceCode());
            }
            if (StrUtil.isNotBlank(target.getCityCode())) {
                areaCodes.add(target.getCityCode());
            }
            if (StrUtil.isNotBlank(target.getDistrictCode())) {
                areaCodes.add(target.getDistrictCode());
            }
        }

        // Starting from an empty list lets areaMap fall back to an empty map, so names become null
        // instead of the method returning early.
        List<SysAreaRespDTO> data = Collections.emptyList();
        if (!areaCodes.isEmpty()) {
            SysAreaQueryDTO param = new SysAreaQueryDTO();
            param.setCodeOrNames(areaCodes);
            data = sysAreaRpcService.queryList(param).getData();
        }

        Map<String, String> areaMap = CollectionUtils.isEmpty(data) ? new HashMap<>() : data.stream()
                .filter(area -> StrUtil.isNotBlank(area.getAreaCode()))
                .collect(Collectors.toMap(SysAreaRespDTO::getAreaCode, SysAreaRespDTO::getAreaName, (a, b) -> a));
        // Export rows are joined to demand orders and their detail lines in one batch each.
        List<String> bohDocCodes = records.stream()
                .map(ScpStoreFreightReconExportRespVO::getBohDocCode)
                .distinct()
                .collect(Collectors.toList());
        List<ScpDemandOrderDO> scpDemandOrderDOS = scpDemandOrderRepo.findAllByDocCodeIn(bohDocCodes);
        List<Long> demandOrderIds = scpDemandOrderDOS.stream().map(BaseModel::getId).collect(Collectors.toList());

        List<ScpDemandOrderDDO> orderDDOList = scpDemandOrderDRepo.findByMasIdIn(demandOrderIds);
        Map<Long, List<ScpDemandOrderDDO>> demandDMap = orderDDOList.stream()
                .collect(Collectors.groupingBy(ScpDemandOrderDDO::getMasId));
        // This map has no merge function, so two demand orders with the same doc code would make
        // toMap throw IllegalStateException; doc codes must be unique here.
        Map<String, ScpDemandOrderDO> demandMap = scpDemandOrderDOS.stream()
                .collect(Collectors.toMap(ScpDemandOrderDO::getDocCode, v -> v));
        for (ScpStoreFreightReconExportRespVO target : records) {
            // The store name from store details overwrites the one stored on the record.
            if (storeMap.get(target.getStoreCode()) != null) {
                target.setRegionName(regionMap.get(storeMap.get(target.getStoreCode()).getRegion()));
                target.setStoreName(storeMap.get(target.getStoreCode()).getStoreName());
            }
            // The handling flag and text follow the fee after four-place scaling. A null or zero
            // fee gives the "no" label and leaves the text untouched.
            if(unifyPrice(target.getHandlingFee()).compareTo(BigDecimal.ZERO)>0){
                target.setCalcHandlingFeeStr("是");
                if("FIXED_AMOUNT".equals(target.getPricingHandleType())){
                    target.setHandlingRuleText("固定金额:"+unifyPrice(target.getHandlingFee()));
                }else if("UNIT_PRICE".equals(target.getPricingHandleType())){
                    target.setHandlingRuleText("固定单价:"+unifyPrice(target.getHandlingUnitPrice())+"搬运费计算数量:"+unifyQty(target.getHandlingQty()));
                }else if("MIN_QTY_TIERED".equals(target.getPricingHandleType())){
                    target.setHandlingRuleText("搬运费计算单价:"+unifyPrice(target.getHandlingUnitPrice())+"搬运费计算数量:"+unifyQty(target.getHandlingQty())+"搬运费最小起订量:"+unifyQty(target.getHandlingMinQty()));
                }

            }else{
                target.setCalcHandlingFeeStr("否");
            }
            target.setPayStatusName("已支付");
            target.setCountryName(areaMap.get(target.getCountryCode()));
            target.setProvinceName(areaMap.get(target.getProvinceCode()));
            target.setCityName(areaMap.get(target.getCityCode()));
            target.setDistrictName(areaMap.get(target.getDistrictCode()));
            // Only "F" gets the receipt label; any other value, null included, gets the return
            // label.
            target.setRtnTypeStr("F".equals(target.getRtnType())?"收货":"退货");
            ScpDemandOrderDO scpDemandOrderDO = demandMap.get(target.getBohDocCode());

            if(scpDemandOrderDO!=null){
                // When an order has no detail lines, both warehouse strings become empty strings.
                // Rows whose order is missing keep their previous values.
                List<ScpDemandOrderDDO> scpDemandOrderDDOS=demandDMap.getOrDefault(scpDemandOrderDO.getId(), Collections.emptyList());
                target.setShipWhNameStr(String.join(",",scpDemandOrderDDOS.stream().filter(d->StringUtils.isEmpty(d.getOuCode()) && StringUtils.isNotEmpty(d.getSaleOuCode()) ).map(ScpDemandOrderDDO::getSuppWhName).distinct().toList()));
                target.setShipWhCodeStr(String.join(",",scpDemandOrderDDOS.stream().filter(d->StringUtils.isEmpty(d.getOuCode()) && StringUtils.isNotEmpty(d.getSaleOuCode()) ).map(ScpDemandOrderDDO::getSuppWhCode).distinct().toList()));
            }

            // The freight text is set from pricingType. Qty-tiered rows are rewritten later by
            // fillQtyTieredRuleTextForExport.
            if("FIXED_AMOUNT".equals( target.getPricingType())){
                target.setFreightRuleText("固定金额:"+unifyPrice(target.getFreightFee()));
            }else if("UNIT_PRICE".equals( target.getPricingType())){
                target.setFreightRuleText("固定单价:"+unifyPrice(target.getFreightUnitPrice())+"运费计算数量:"+unifyQty(target.getFreightQty()));
            }else if("MIN_QTY_TIERED".equals( target.getPricingType())){
                target.setFreightRuleText("运费计算单价:"+unifyPrice(target.getFreightUnitPrice())+"运费计算数量:"+unifyQty(target.getFreightQty())+"最小起订量:"+unifyQty(target.getFreightMinQty()));
            }
        }
    }
    /**
     * Rounds to a whole number, half up. For example, 2.5 becomes 3, 2.4 becomes 2, and null
     * becomes 0.
     */
    private BigDecimal unifyQty(BigDecimal qty) {
        if (qty == null) {
            return BigDecimal.ZERO;
        }
        return qty.setScale(0, RoundingMode.HALF_UP);
    }

    /**
     * Scales to four places, half up, both for display and for the above-zero tests. For example,
     * 1.23456 becomes 1.2346 and null becomes 0.0000.
     */
    private BigDecimal unifyPrice(BigDecimal price) {
        if (price == null) {
            return BigDecimal.ZERO.setScale(4, RoundingMode.HALF_UP);
        }
        return price.setScale(4, RoundingMode.HALF_UP);
    }
    /**
     * One code-map fetch serves the whole page. A missing map leaves all names unset, and a code
     * absent from the map sets the name to null.
     */
    private void fillDeliveryMethodNames(List<ScpStoreFreightReconPageRespVO> records) {
        if (CollectionUtils.isEmpty(records)) {
            return;
        }

        Map<String, String> deliveryWay = rmiSysUDCService.getCodeMap("yst-inv", "DELIVERY_WAY");
        if (deliveryWay == null || deliveryWay.isEmpty()) {
            return;
        }

        for (ScpStoreFreightReconPageRespVO target : records) {
            if (StrUtil.isBlank(target.getDeliveryMethod())) {
                continue;
            }
            target.setDeliveryMethodName(deliveryWay.get(target.getDeliveryMethod()));
        }
    }

    /**
     * Export twin of fillDeliveryMethodNames, with the same fetch-once and null-name rules.
     */
    private void fillDeliveryMethodNamesForExport(List<ScpStoreFreightReconExportRespVO> records) {
        if (CollectionUtils.isEmpty(records)) {
            return;
        }

        Map<String, String> deliveryWay = rmiSysUDCService.getCodeMap("yst-inv", "DELIVERY_WAY");
        if (deliveryWay == null || deliveryWay.isEmpty()) {
            return;
        }

        for (ScpStoreFreightReconExportRespVO target : records) {
            if (StrUtil.isBlank(target.getDeliveryMethod())) {
                continue;
            }
            target.setDeliveryMethodName(deliveryWay.get(target.getDeliveryMethod()));
        }
    }

    /**
     * Builds the code as today's yyyyMMdd date plus the day's Redis counter padded to four digits.
     * The seventh record of a day ends in "0007", and counts past 9999 give five digits. The date
     * uses the server's default time zone.
     */
    private String generateReconCode() {
        String datePart = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
        String redisKey = "scp:store_freight_recon:seq:" + datePart;
        // INCR is atomic, so concurrent calls on any instance sharing this Redis get distinct
        // numbers; the first call of a day creates the key at 1.
        Long seq = stringRedisTemplate.opsForValue().increment(redisKey);
        // A null result, as inside a Redis pipeline or transaction, fails creation instead of
        // producing a code.
        if (seq == null) {
            throw new BusinessException("生成对账单编码失败");
        }
        // The expiry is set only once, on the day's first increment, so the key lives two days
        // from then and old counters are cleaned up.
        if (seq == 1L) {
            stringRedisTemplate.expire(redisKey, Duration.ofDays(2));
        }
        return datePart + String.format("%04d", seq);
    }

}
