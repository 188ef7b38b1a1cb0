/*
 * Provides the application-level operations for project service configurations. It pages, shows,
 * exports, creates, modifies, deletes and bulk-imports configuration rows, and resolves the
 * configuration that applies to a store. Reads go through the domain service and the repo-proc,
 * writes go through the JPA-style repo, and UDC dictionaries translate between codes and display
 * names in both directions. Each write path calls checkEqual before saving so that one fee type,
 * config type and region or store cannot hold the same store level twice. The store lookup prefers
 * store-level rows and fills any uncovered fee types from region-level rows.
 */
package com.dortera.scp.application.service.serviceconfig;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.elitescloud.boot.core.base.UdcProvider;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.annotation.SysCodeProc;
import com.elitescloud.cloudt.common.base.ApiCode;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.serviceconfig.ScpServiceConfigExportRespVO;
import com.dortera.scp.application.facade.vo.serviceconfig.ScpServiceConfigImportVO;
import com.dortera.scp.application.facade.vo.serviceconfig.ScpServiceConfigPageParamVO;
import com.dortera.scp.application.facade.vo.serviceconfig.ScpServiceConfigPageVO;
import com.dortera.scp.application.facade.vo.serviceconfig.ScpServiceConfigRespVO;
import com.dortera.scp.application.facade.vo.serviceconfig.ScpServiceConfigSaveVO;
import com.dortera.scp.domain.convert.serviceconifg.ScpServiceConfigConvert;
import com.dortera.scp.domain.entity.serviceconfig.ScpServiceConfigDO;
import com.dortera.scp.domain.service.serviceconfig.ScpServiceConfigDomainService;
import com.dortera.scp.enums.ScpUdcEnum;
import com.dortera.scp.infr.repo.serviceconfig.ScpServiceConfigRepo;
import com.dortera.scp.infr.repo.serviceconfig.ScpServiceConfigRepoProc;
import com.dortera.scp.rmi.RmiOrgOuService;
import com.dortera.scp.rmi.RmiOrgRegionRpcService;
import com.dortera.scp.rmi.RmiOrgStoreRpcService;
import com.dortera.support.provider.org.dto.OrgOuRpcSimpleDTO;
import com.dortera.support.provider.org.dto.OrgRegionDTO;
import com.dortera.support.provider.org.dto.OrgStoreBaseRpcDTO;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@Service
@RequiredArgsConstructor
public class ScpServiceConfigServiceImpl implements ScpServiceConfigService {

    /**
     * Handles paging, lookup by id, lookup by business key, export search and batch delete. The
     * repo below handles saving.
     */
    private final ScpServiceConfigDomainService scpServiceConfigDomainService;

    private final UdcProvider udcProvider;
    /**
     * These three RPC clients are used only by executeImport, to resolve imported store, company
     * and region codes into ids and names.
     */
    private final RmiOrgStoreRpcService rmiOrgStoreRpcService;
    private final RmiOrgOuService rmiOrgOuService;
    private final RmiOrgRegionRpcService rmiOrgRegionRpcService;
    private final ScpServiceConfigRepo scpServiceConfigRepo;
    /**
     * Read-side queries used by the store-resolution methods: by store code, and by region code
     * plus store level.
     */
    private final ScpServiceConfigRepoProc scpServiceConfigRepoProc;

    /**
     * MessageFormat pattern with {0} as the row number, {1} as the column label and {2} as the
     * message; row 3 with an empty type gives "第 3 行: 类型 解析异常: 类型不能为空; ". A row index of 1000 or
     * more is printed with locale grouping, such as 1,000.
     */
    private static final String ERROR_TEMPLATE = "第 {0} 行: {1} 解析异常: {2}; ";

    @Override
    @SysCodeProc
    public PagingVO<ScpServiceConfigPageVO> page(ScpServiceConfigPageParamVO queryParam) {
        // The STORE_LEVEL dictionary is fetched only when the page has records, which saves a UDC
        // call for empty pages.
        PagingVO<ScpServiceConfigPageVO> pagingVO = this.scpServiceConfigDomainService.page(queryParam);
        if (pagingVO.isNotEmpty()) {
            Map<String, String> storeLevelMap = this.udcProvider.getValueMapByUdcCode("yst-supp", "STORE_LEVEL");
            pagingVO.getRecords().forEach(scpServiceConfig -> {
                if (StringUtils.isNotEmpty(scpServiceConfig.getStoreLevel())) {
                    // storeLevel holds comma-separated codes; each code is mapped to its
                    // dictionary name and the names are rejoined with commas, so "A,B" becomes
                    // "nameA,nameB" in the same order.
                    String storeLevelName = Stream.of(scpServiceConfig.getStoreLevel().split(",")).map(storeLevelMap::get).collect(Collectors.joining(","));
                    scpServiceConfig.setStoreLevelName(storeLevelName);
                }
            });
        }
        return pagingVO;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void createServiceConfig(List<ScpServiceConfigSaveVO> createParams) {

        // An empty or null list is rejected before any conversion, so saveAll never runs with
        // nothing to save.
        if (CollectionUtils.isEmpty(createParams)) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "数据不能为空");
        }

        List<ScpServiceConfigDO> createList = ScpServiceConfigConvert.INSTANCE.saveVoDO(createParams);

        // 生成业务key
        List<String> businessKeys = createList.stream().map(c -> {
            c.setBusinessKey(c.getFeeType() + "_" + c.getType() + "_" + c.getRegionStoreCode());
            return c.getBusinessKey();
        }).distinct().collect(Collectors.toList());

        List<ScpServiceConfigDO> existList = scpServiceConfigDomainService.findByBusinessKey(businessKeys);

        // Stored rows and new rows are checked together, so a level clash is caught both among the
        // new rows and against rows already saved. Adding to existList does not change createList,
        // so only the new rows are saved.
        if (CollectionUtils.isNotEmpty(existList)) {

            existList.addAll(createList);
            checkEqual(existList);
        } else {
            checkEqual(createList);
        }

        scpServiceConfigRepo.saveAll(createList);
    }

    /**
     * Groups entities by feeType_type_regionStoreId and throws on the first group where any store
     * level appears more than once across its members. For example, an existing row with levels
     * [A,B] and a new row with [B,C] under the same key give B a count of 2, so the call fails.
     * The message uses the first member's fee type and region or store code. The method returns
     * normally when there is no clash, and it saves nothing itself.
     */
    public void checkEqual(List<ScpServiceConfigDO> existList) {

        Map<String, List<ScpServiceConfigDO>> configMap = existList.stream().collect(Collectors.groupingBy(c -> c.getFeeType() + "_" + c.getType() + "_" + c.getRegionStoreId()));


        configMap.forEach((businessKey, list) -> {

            List<String> storeLevelList = new ArrayList<>();
            list.forEach(d -> {
                storeLevelList.addAll(d.getStoreLevels());
            });

            // Counts occurrences of each level code and keeps only the codes whose count is above
            // 1.
            List<String> repeatStoreLevels = storeLevelList.stream().collect(Collectors.groupingBy(s -> s, Collectors.counting())).entrySet().stream().filter(e -> e.getValue() > 1).map(Map.Entry::getKey).collect(Collectors.toList());

            if (CollectionUtils.isNotEmpty(repeatStoreLevels)) {

                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, String.format("数据重复，费用归属类型-区域编码/门店编码【%s-%s】配置重复或已存在，请修改", list.get(0).getFeeType(), list.get(0).getRegionStoreCode()));
            }
        });

    }

    @Override
    @Transactional
    public void modifyServiceConfig(ScpServiceConfigSaveVO createParam) {

        // The id is required because save on an entity without an id would insert a new row
        // instead of updating.
        if (createParam.getId() == null) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "项目服务配置id不能为空");
        }


        ScpServiceConfigDO scpServiceConfigDO = ScpServiceConfigConvert.INSTANCE.saveVoDO(createParam);

        // Recomputes the business key from the converted fields in the same format that
        // createServiceConfig uses, so the saved row keeps a consistent key.
        scpServiceConfigDO.setBusinessKey(scpServiceConfigDO.getFeeType() + "_" + scpServiceConfigDO.getType() + "_" + scpServiceConfigDO.getRegionStoreCode());

        // Loads other rows that share the parameter's business key, excluding the row being
        // edited, so that a record is not counted against itself in checkEqual.
        List<ScpServiceConfigDO> existList = scpServiceConfigRepo.findByBusinessKeyAndIdNot(createParam.getBusinessKey(), createParam.getId());

        // When no other row shares the key there is nothing to clash with, and the entity is saved
        // directly.
        if (CollUtil.isNotEmpty(existList)) {

            existList.add(scpServiceConfigDO);
            checkEqual(existList);
        }

        this.scpServiceConfigRepo.save(scpServiceConfigDO);
    }

    @Override
    @SysCodeProc
    public ScpServiceConfigRespVO findDetailById(Long id) {
        // A null id and an id with no matching record both end in a BusinessException rather than
        // a null result.
        if (id == null) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "id不能为空");
        }
        ScpServiceConfigRespVO serviceConfigRespVO = this.scpServiceConfigDomainService.findById(id);
        if (serviceConfigRespVO == null) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "项目服务配置不存在");
        }

        // The dictionary is loaded even when storeLevel is empty; the name is filled only when
        // there are codes to translate.
        Map<String, String> storeLevelMap = this.udcProvider.getValueMapByUdcCode("yst-supp", "STORE_LEVEL");

        if (StringUtils.isNotEmpty(serviceConfigRespVO.getStoreLevel())) {
            String storeLevelName = Stream.of(serviceConfigRespVO.getStoreLevel().split(",")).map(storeLevelMap::get).collect(Collectors.joining(","));
            serviceConfigRespVO.setStoreLevelName(storeLevelName);
        }

        return serviceConfigRespVO;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteServiceConfig(List<Long> ids) {
        // Batch delete requires at least one id; the actual removal is delegated to the domain
        // service.
        if (CollectionUtils.isEmpty(ids)) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "ids不能为空");
        }
        this.scpServiceConfigDomainService.deleteBatch(ids);
    }

    @Override
    public PagingVO<ScpServiceConfigExportRespVO> exportSearch(ScpServiceConfigPageParamVO queryParam) {
        // A null result is tolerated here, unlike in page. Dictionaries are loaded once per export
        // rather than once per row.
        PagingVO<ScpServiceConfigExportRespVO> exportResult = this.scpServiceConfigDomainService.exportSearch(queryParam);
        if (exportResult != null && exportResult.isNotEmpty()) {
            Map<String, String> storeLevelMap = this.udcProvider.getValueMapByUdcCode("yst-supp", "STORE_LEVEL");
            Map<String, String> feeTypeMap = this.udcProvider.getValueMapByUdcCode("yst-suplan", "SC_FEE_TYPE");
            Map<String, String> configTypeMap = this.udcProvider.getValueMapByUdcCode("yst-suplan", "SERVICE_CONFIG_TYPE");
            exportResult.getRecords().forEach(sc -> {
                // feeType is overwritten with its display name, so exported records carry the name
                // in that field, not the code.
                sc.setFeeType(feeTypeMap.get(sc.getFeeType()));
                sc.setTypeName(configTypeMap.get(sc.getType()));
                // The stored percentage is printed without trailing zeros and with a percent sign,
                // so 5.00 becomes "5%" and 12.50 becomes "12.5%".
                sc.setFeePercentageStr(sc.getFeePercentage().stripTrailingZeros().toPlainString() + "%");
                if (StringUtils.isNotEmpty(sc.getStoreLevel())) {
                    String storeLevelName = Stream.of(sc.getStoreLevel().split(",")).map(storeLevelMap::get).collect(Collectors.joining(","));
                    sc.setStoreLevelName(storeLevelName);
                }
            });
        }
        return exportResult;
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public List<String> executeImport(List<ScpServiceConfigImportVO> dataList, int rowIdx) {

        if (CollUtil.isEmpty(dataList)) {
            return Collections.emptyList();
        }
        List<String> errorResult = new ArrayList<>();
        boolean errorFlag = false;
        // UDC maps are inverted to name→code, because import files carry display names.
        // Collectors.toMap throws IllegalStateException if two codes share the same name.
        Map<String, String> feeTypeMap = this.udcProvider.getValueMapByUdcCode("yst-suplan", "SC_FEE_TYPE").entrySet().stream().collect(Collectors.toMap(Map.Entry::getValue, Map.Entry::getKey));
        Map<String, String> configTypeMap = this.udcProvider.getValueMapByUdcCode("yst-suplan", "SERVICE_CONFIG_TYPE").entrySet().stream().collect(Collectors.toMap(Map.Entry::getValue, Map.Entry::getKey));
        Map<String, String> storeLevelMap = this.udcProvider.getValueMapByUdcCode("yst-supp", "STORE_LEVEL").entrySet().stream().collect(Collectors.toMap(Map.Entry::getValue, Map.Entry::getKey));
        List<String> ouCodes = dataList.stream().map(ScpServiceConfigImportVO::getOuCode).filter(StringUtils::isNotBlank).distinct().collect(Collectors.toList());
        // Store and region codes are split by the raw type name so that each RPC gets only its own
        // codes. The three RPC calls run once for the batch instead of once per row.
        List<String> storeCodes = dataList.stream().filter(sc -> ScpUdcEnum.SERVICE_CONFIG_TYPE_STORE.getValueCodeName().equals(sc.getTypeName()) && StringUtils.isNotBlank(sc.getRegionStoreCode())).map(ScpServiceConfigImportVO::getRegionStoreCode).distinct().collect(Collectors.toList());
        List<String> regionCodes = dataList.stream().filter(sc -> ScpUdcEnum.SERVICE_CONFIG_TYPE_REGION.getValueCodeName().equals(sc.getTypeName()) && StringUtils.isNotBlank(sc.getRegionStoreCode())).map(ScpServiceConfigImportVO::getRegionStoreCode).distinct().collect(Collectors.toList());
        Map<String, OrgStoreBaseRpcDTO> storeMap = this.rmiOrgStoreRpcService.getOrgStoreBaseMap(storeCodes);
        Map<String, OrgOuRpcSimpleDTO> ouMap = this.rmiOrgOuService.findOuDtoMapByOuCodes(ouCodes);
        Map<String, OrgRegionDTO> regionMap = this.rmiOrgRegionRpcService.findRegionMapByCodes(regionCodes);
        for (ScpServiceConfigImportVO sc : dataList) {
            List<String> errorList = new ArrayList<>();
            // Each field check appends to the row's own error list and goes on, so one row can
            // report several problems at once.
            if (StringUtils.isBlank(sc.getFeeTypeName())) {
                errorList.add(MessageFormat.format(ERROR_TEMPLATE, rowIdx, "费用归属类型", "费用归属类型不能为空"));
            } else if (!feeTypeMap.containsKey(sc.getFeeTypeName())) {
                errorList.add(MessageFormat.format(ERROR_TEMPLATE, rowIdx, "费用归属类型", "费用归属类型不存在"));
            } else {
                sc.setFeeType(feeTypeMap.get(sc.getFeeTypeName()));
            }
            if (StringUtils.isBlank(sc.getOuCode())) {
                errorList.add(MessageFormat.format(ERROR_TEMPLATE, rowIdx, "费用归属公司编码", "费用归属公司编码不能为空"));
            } else if (!ouMap.containsKey(sc.getOuCode())) {
                errorList.add(MessageFormat.format(ERROR_TEMPLATE, rowIdx, "费用归属公司编码", "费用归属公司编码不存在"));
            } else {
                OrgOuRpcSimpleDTO ouDTO = ouMap.get(sc.getOuCode());
                sc.setOuId(ouDTO.getId());
                sc.setOuName(ouDTO.getOuName());
            }
            if (StringUtils.isBlank(sc.getTypeName())) {
                errorList.add(MessageFormat.format(ERROR_TEMPLATE, rowIdx, "类型", "类型不能为空"));
            } else if (!configTypeMap.containsKey(sc.getTypeName())) {
                errorList.add(MessageFormat.format(ERROR_TEMPLATE, rowIdx, "类型", "类型不存在"));
            } else {
                sc.setType(configTypeMap.get(sc.getTypeName()));
                // Store rows take their store level from the store master data. Region rows must
                // supply the level names themselves.
                if (ScpUdcEnum.SERVICE_CONFIG_TYPE_STORE.getValueCode().equals(sc.getType())) {
                    if (StringUtils.isBlank(sc.getRegionStoreCode())) {
                        errorList.add(MessageFormat.format(ERROR_TEMPLATE, rowIdx, "门店编码", "门店编码不能为空"));
                    } else if (!storeMap.containsKey(sc.getRegionStoreCode())) {
                        errorList.add(MessageFormat.format(ERROR_TEMPLATE, rowIdx, "门店编码", "门店编码不存在"));
                    } else {
                        OrgStoreBaseRpcDTO storeDTO = storeMap.get(sc.getRegionStoreCode());
                        sc.setRegionStoreId(storeDTO.getId());
                        sc.setRegionStoreName(storeDTO.getStoreName());
                        sc.setStoreLevel(storeDTO.getStoreLevel());
                    }
                } else {
                    if (StringUtils.isBlank(sc.getRegionStoreCode())) {
                        errorList.add(MessageFormat.format(ERROR_TEMPLATE, rowIdx, "区域编码", "区域编码不能为空"));
                    } else if (!regionMap.containsKey(sc.getRegionStoreCode())) {
                        errorList.add(MessageFormat.format(ERROR_TEMPLATE, rowIdx, "区域编码", "区域编码不存在"));
                    } else {
                        OrgRegionDTO regionDTO = regionMap.get(sc.getRegionStoreCode());
                        sc.setRegionStoreId(regionDTO.getId());
                        sc.setRegionStoreName(regionDTO.getRegionName());
                        if (StringUtils.isBlank(sc.getStoreLevelName())) {
                            errorList.add(MessageFormat.format(ERROR_TEMPLATE, rowIdx, "适用门店等级", "类型为区域适用门店等级不能为空"));
                        } else if (Stream.of(sc.getStoreLevelName().split(",")).anyMatch(n -> !storeLevelMap.containsKey(n))) {
                            errorList.add(MessageFormat.format(ERROR_TEMPLATE, rowIdx, "适用门店等级", "适用门店等级不存在"));
                        } else {
                            sc.setStoreLevel(Stream.of(sc.getStoreLevelName().split(",")).map(storeLevelMap::get).collect(Collectors.joining(",")));
                        }
                    }
                }
            }
            // The imported percentage is a fraction that must be present and strictly positive; 0
            // and negative values are rejected.
            if (sc.getFeePercentageStr() == null || sc.getFeePercentageStr().compareTo(BigDecimal.ZERO) <= 0) {
                errorList.add(MessageFormat.format(ERROR_TEMPLATE, rowIdx, "费用比例", "费用比例不能为空且需要大于0"));
            }
            if (CollectionUtil.isNotEmpty(errorList)) {
                errorFlag = true;
                errorResult.add(StringUtils.join(errorList, "\n"));
            } else {
                // The key is built only for valid rows, because the type and fee type codes are
                // set only once validation succeeds.
                sc.setBusinessKey(sc.getFeeType() + "_" + sc.getType() + "_" + sc.getRegionStoreCode());
                errorResult.add(null);
            }
            // The counter advances for valid and invalid rows alike, so each message points to its
            // own spreadsheet row.
            rowIdx++;
        }
        // A single invalid row blocks the whole batch. Nothing is saved, and the caller gets the
        // per-row messages.
        if (!errorFlag) {
            List<ScpServiceConfigDO> serviceConfigDOList = dataList.stream().map(entry -> {
                ScpServiceConfigDO scpServiceConfigDO = ScpServiceConfigConvert.INSTANCE.importToDO(entry);
                if (entry.getFeePercentageStr() != null) {
                    // The fraction is scaled to a percentage for storage, so 0.05 is stored as
                    // 5.00 and is later exported as "5%".
                    scpServiceConfigDO.setFeePercentage(entry.getFeePercentageStr().multiply(BigDecimal.valueOf(100)));
                }
                return scpServiceConfigDO;
            }).collect(Collectors.toList());

            // Only rows within the import batch are checked against each other; rows already
            // stored are not loaded here.
            checkEqual(serviceConfigDOList);
            scpServiceConfigRepo.saveAll(serviceConfigDOList);
        }
        return CollectionUtils.isEmpty(errorResult) ? null : errorResult;
    }

    @Override
    public Map<String, ScpServiceConfigRespVO> findServiceConfigGroupByStore(String storeCode, String regionCode, String level) {

        // Every fee type code in the dictionary is one a store may need; the key set drives the
        // fallback to region rows.
        Map<String, String> feeTypeMap = this.udcProvider.getValueMapByUdcCode("yst-suplan", "SC_FEE_TYPE");

        Set<String> freeTypes = feeTypeMap.keySet();

        log.info("门店编码【{}】区域编码【{}】适用门店等级【{}】费用类型 【{}】", storeCode, regionCode, level, JSON.toJSONString(freeTypes));
        // 门店配置优先于区域配置：先找门店配置，门店配置中未覆盖的费用归属类型从区域配置中找
        List<ScpServiceConfigRespVO> byStoreCode = scpServiceConfigRepoProc.findByStoreCode(storeCode);
        // When the store has no rows at all, region rows for the given level are used. A null
        // result, not an empty map, means neither exists.
        if (CollectionUtils.isEmpty(byStoreCode)) {
            // 找区域配置
            List<ScpServiceConfigRespVO> byRegionCode = this.scpServiceConfigRepoProc.findByRegionCode(regionCode, level);
            if (CollectionUtils.isEmpty(byRegionCode)) {
                return null;
            }
            // The map is keyed by fee type, and the first row wins when several share a fee type.
            return byRegionCode.stream().collect(Collectors.toMap(ScpServiceConfigRespVO::getFeeType, v -> v, (t1, t2) -> t1));
        }

        // 门店已配置的费用归属类型
        List<String> existfeeTypes = byStoreCode.stream().map(ScpServiceConfigRespVO::getFeeType).filter(Objects::nonNull).distinct().toList();

        // 门店未配置的费用归属类型
        List<String> nonFeeTyoes = freeTypes.stream().filter(d -> !existfeeTypes.contains(d)).collect(Collectors.toList());

        log.info("门店编码【{}】存在非免费类型【{}】，请检查", storeCode, nonFeeTyoes);
        // When store rows cover every fee type, region rows are never queried.
        if (CollectionUtils.isEmpty(nonFeeTyoes)) {
            return byStoreCode.stream().collect(Collectors.toMap(ScpServiceConfigRespVO::getFeeType, t -> t, (t1, t2) -> t1));
        }

        log.info("门店编码【{}】存在非免费类型【{}】，请检查", storeCode, nonFeeTyoes);
        // Only the uncovered fee types are requested from the region, for the given store level.
        List<ScpServiceConfigRespVO> byRegionCode = scpServiceConfigRepoProc.findByRegionCode2(regionCode, level, nonFeeTyoes);
        if (CollectionUtils.isNotEmpty(byRegionCode)) {
            byStoreCode.addAll(byRegionCode);
            // Store rows come before region rows in the merged list, so the first-wins merge keeps
            // the store row for any fee type that both provide.
            return byStoreCode.stream().collect(Collectors.toMap(ScpServiceConfigRespVO::getFeeType, v -> v, (t1, t2) -> t1));
        }
        return byStoreCode.stream().collect(Collectors.toMap(ScpServiceConfigRespVO::getFeeType, t -> t, (t1, t2) -> t1));
    }

    /**
     * Wraps findServiceConfigGroupByStore and turns a null or empty result into a
     * BusinessException, so callers always get a non-empty map keyed by fee type.
     */
    @Override
    public Map<String, ScpServiceConfigRespVO> checkServiceConfig(String storeCode, String regionCode, String level) {

        Map<String, ScpServiceConfigRespVO> configRespVOMap = this.findServiceConfigGroupByStore(storeCode, regionCode, level);

        log.info("configRespVOMap:{}", JSONUtil.toJsonStr(configRespVOMap));

        if (CollUtil.isEmpty(configRespVOMap)) {

            log.error("门店信息未完善,未找到门店对应的项目服务配置");
            throw new BusinessException(ApiCode.FAIL, "门店信息未完善");
        }

        return configRespVOMap;
    }
}
