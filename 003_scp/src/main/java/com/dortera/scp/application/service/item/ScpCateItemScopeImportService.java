/*
 * Reads an Excel sheet of target codes and turns it into one scope rule for a single item, for
 * either sale scope or visible scope. Both import methods take the same path. buildImportContext
 * validates the input and removes duplicate codes. buildImportRuleResult then checks the codes
 * against the warehouse, area or store service chosen by the dimension. Codes that are found
 * become RuleParams and the rest become error codes. When at least one code is found, an operation
 * param is built and passed to the caller's consumer, and the method returns a success result
 * whose error message lists any unknown codes. The only state is the injected services.
 */
package com.dortera.scp.application.service.item;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.excel.EasyExcel;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiCode;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.system.dto.req.SysAreaQueryDTO;
import com.elitescloud.cloudt.system.dto.resp.SysAreaRespDTO;
import com.elitescloud.cloudt.system.provider.extend.SysAreaRpcService;
import com.dortera.inv.dto.invwh.InvWhRpcSimpleDTO;
import com.dortera.scp.application.enums.RangeDimensionEnum;
import com.dortera.scp.application.facade.vo.param.item.ScpCateItemOperationParam;
import com.dortera.scp.application.facade.vo.param.item.ScpItemSaleScopeImportParam;
import com.dortera.scp.application.facade.vo.param.item.ScpItemSaleScopeStoreImportVO;
import com.dortera.scp.application.facade.vo.param.item.ScpItemVisibleScopeImportParam;
import com.dortera.scp.application.service.item.dimension.RangeDimensionStrategyFactory;
import com.dortera.scp.rmi.RmiInvStkRpcService;
import com.dortera.scp.utils.excel.ExcelEntityDataListener;
import com.dortera.support.provider.org.dto.OrgStoreBaseRpcDTO;
import com.dortera.support.provider.org.param.OrgStoreBaseRpcParam;
import com.dortera.support.provider.org.service.OrgStoreRpcService;

import java.time.LocalDateTime;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * 商品销售范围/可见范围Excel导入辅助服务。
 */
@Service
public class ScpCateItemScopeImportService {

    /**
     * These codes are matched against the caller's dimension string in buildImportRuleResult to
     * pick which lookup service runs.
     */
    private static final String DIMENSION_WAREHOUSE = RangeDimensionEnum.WAREHOUSE.getCode();
    private static final String DIMENSION_CITY = RangeDimensionEnum.CITY.getCode();
    private static final String DIMENSION_STORE = RangeDimensionEnum.STORE.getCode();

    /**
     * Used for the STORE dimension, sysAreaRpcService for CITY and rmiInvStkRpcService for
     * WAREHOUSE; dimensionStrategyFactory is only used to check that a dimension is supported.
     */
    private final OrgStoreRpcService orgStoreRpcService;

    private final RangeDimensionStrategyFactory dimensionStrategyFactory;

    private final SysAreaRpcService sysAreaRpcService;

    private final RmiInvStkRpcService rmiInvStkRpcService;

    /**
     * 读取范围导入文件。
     *
     * @param file 导入文件
     * @return 导入数据列表
     */
    public List<ScpItemSaleScopeStoreImportVO> readImportList(MultipartFile file) {
        // 构建监听器
        ExcelEntityDataListener<ScpItemSaleScopeStoreImportVO> dataListener = new ExcelEntityDataListener<>();
        // Any failure while opening the stream or parsing is rethrown as a BusinessException with
        // code FAIL and the original message; doReadAll reads every sheet in the workbook.
        try {
            // 解析文件
            EasyExcel.read(file.getInputStream(), ScpItemSaleScopeStoreImportVO.class, dataListener).doReadAll();
        } catch (Exception e) {
            // 解析异常
            throw new BusinessException(ApiCode.FAIL, e.getMessage());
        }
        // The rows are returned without checks; blank and duplicate target codes are dropped
        // later, in buildImportContext.
        return dataListener.getDatas();
    }

    /**
     * 导入销售范围。
     *
     * @param list 导入数据
     * @param param 导入参数
     * @param saleScopeConsumer 销售范围写入回调
     * @return 导入结果
     */
    public ApiResult<Object> importSaleScope(List<ScpItemSaleScopeStoreImportVO> list,
                                             ScpItemSaleScopeImportParam param,
                                             Consumer<ScpCateItemOperationParam> saleScopeConsumer) {
        // Throws for an empty list, no usable codes, a null item id, a blank or unsupported
        // dimension, or a start time after the end time, so the consumer never sees input that
        // fails these checks.
        ImportContext context = buildImportContext(
                list,
                param.getId(),
                param.getDimension(),
                param.getDateStart(),
                param.getDateEnd()
        );
        ImportRuleResult ruleResult = buildImportRuleResult(context.getDimension(), context.getTargetCodes());
        // When every code is unknown, nothing is handed to the consumer, but the method still
        // returns success with an error message naming the codes.
        if (CollUtil.isNotEmpty(ruleResult.getRuleParams())) {
            ScpCateItemOperationParam itemOperationParam = buildOperationParam(context, ruleResult);
            saleScopeConsumer.accept(itemOperationParam);
        }
        return buildImportResult(context.getDimension(), ruleResult);
    }

    /**
     * 导入可见范围。
     *
     * @param list 导入数据
     * @param param 导入参数
     * @param visibleScopeConsumer 可见范围写入回调
     * @return 导入结果
     */
    public ApiResult<Object> importVisibleScope(List<ScpItemSaleScopeStoreImportVO> list,
                                                ScpItemVisibleScopeImportParam param,
                                                Consumer<ScpCateItemOperationParam> visibleScopeConsumer) {
        // Same steps as importSaleScope; only the parameter type and the consumer that receives
        // the rule differ.
        ImportContext context = buildImportContext(
                list,
                param.getId(),
                param.getDimension(),
                param.getDateStart(),
                param.getDateEnd()
        );
        ImportRuleResult ruleResult = buildImportRuleResult(context.getDimension(), context.getTargetCodes());
        if (CollUtil.isNotEmpty(ruleResult.getRuleParams())) {
            ScpCateItemOperationParam itemOperationParam = buildOperationParam(context, ruleResult);
            visibleScopeConsumer.accept(itemOperationParam);
        }
        return buildImportResult(context.getDimension(), ruleResult);
    }

    /**
     * Collects the distinct non-blank target codes in first-seen order, e.g. rows with codes A,
     * blank, A, B give [A, B], and then validates the rest of the input.
     */
    private ImportContext buildImportContext(List<ScpItemSaleScopeStoreImportVO> list,
                                             Long itemId,
                                             String dimension,
                                             LocalDateTime validFrom,
                                             LocalDateTime validTo) {
        if (CollUtil.isEmpty(list)) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "导入的数据不能为空");
        }
        List<String> targetCodes = list.stream().map(ScpItemSaleScopeStoreImportVO::getTargetCode)
                .filter(StringUtils::isNotBlank)
                .distinct()
                .toList();
        // A file whose rows all have blank codes is rejected with the same message as an empty
        // file.
        if (CollUtil.isEmpty(targetCodes)) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "导入的数据不能为空");
        }

        if (itemId == null) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "报货商品id不能为空");
        }
        if (StringUtils.isBlank(dimension)) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "维度不能为空");
        }
        // Requires the dimension to be known both to RangeDimensionEnum and to the strategy
        // factory; either date may be null and is then not compared.
        validateRangeRuleParamBase(dimension, targetCodes, validFrom, validTo);
        return new ImportContext(itemId, dimension, validFrom, validTo, targetCodes);
    }

    private ScpCateItemOperationParam buildOperationParam(ImportContext context, ImportRuleResult ruleResult) {
        ScpCateItemOperationParam itemOperationParam = new ScpCateItemOperationParam();
        // The operation always targets exactly one item, and the rule map has a single entry keyed
        // by the dimension that holds only the codes that were found.
        itemOperationParam.setIdList(List.of(context.getItemId()));
        itemOperationParam.setValidFrom(context.getValidFrom());
        itemOperationParam.setValidTo(context.getValidTo());
        // Map.of rejects null keys and values, which the earlier blank check on dimension and the
        // non-empty ruleParams guard rule out here.
        itemOperationParam.setRuleMap(Map.of(context.getDimension(), ruleResult.getRuleParams()));
        return itemOperationParam;
    }

    private ApiResult<Object> buildImportResult(String dimension, ImportRuleResult ruleResult) {
        ApiResult<Object> result = ApiResult.ok();
        // Unknown codes do not fail the result; they are reported only through the error message.
        if (CollUtil.isNotEmpty(ruleResult.getErrorCodes())) {
            result.setErrorMsg(buildImportErrorMsg(dimension, ruleResult.getErrorCodes()));
        }
        return result;
    }

    /**
     * Each branch yields an ImportRuleResult in which every target code sits either in the rule
     * list or in the error list.
     */
    private ImportRuleResult buildImportRuleResult(String dimension, List<String> targetCodes) {
        if (DIMENSION_WAREHOUSE.equals(dimension)) {
            return buildWarehouseImportRuleResult(targetCodes);
        }
        if (DIMENSION_CITY.equals(dimension)) {
            return buildCityImportRuleResult(targetCodes);
        }
        if (DIMENSION_STORE.equals(dimension)) {
            return buildStoreImportRuleResult(targetCodes);
        }
        throw new BusinessException("维度类型非法");
    }

    /**
     * Warehouses are looked up in one batch call; an empty map means no code was found.
     */
    private ImportRuleResult buildWarehouseImportRuleResult(List<String> targetCodes) {
        Map<String, InvWhRpcSimpleDTO> whMap = rmiInvStkRpcService.findInvWhBaseMapByCode(targetCodes);
        if (MapUtils.isEmpty(whMap)) {
            return new ImportRuleResult(List.of(), targetCodes);
        }
        // Names are keyed by the whCode inside each DTO rather than by the map key, null DTOs are
        // skipped, and the first entry wins when a code repeats.
        Map<String, String> nameMap = whMap.values().stream()
                .filter(Objects::nonNull)
                .collect(Collectors.toMap(InvWhRpcSimpleDTO::getWhCode, InvWhRpcSimpleDTO::getWhName, (a, b) -> a));
        return buildImportRuleResult(targetCodes, nameMap);
    }

    /**
     * A null or failed area response is treated as "none found", so every code becomes an error
     * instead of the import aborting.
     */
    private ImportRuleResult buildCityImportRuleResult(List<String> targetCodes) {
        SysAreaQueryDTO queryDTO = new SysAreaQueryDTO();
        queryDTO.setAreaCodes(new HashSet<>(targetCodes));
        ApiResult<List<SysAreaRespDTO>> result = sysAreaRpcService.queryList(queryDTO);
        if (result == null || !result.isSuccess()) {
            return new ImportRuleResult(List.of(), targetCodes);
        }
        List<SysAreaRespDTO> areaList = result.getData();
        if (CollUtil.isEmpty(areaList)) {
            return new ImportRuleResult(List.of(), targetCodes);
        }
        Map<String, String> nameMap = areaList.stream()
                .filter(Objects::nonNull)
                .collect(Collectors.toMap(SysAreaRespDTO::getAreaCode, SysAreaRespDTO::getAreaName, (a, b) -> a));
        return buildImportRuleResult(targetCodes, nameMap);
    }

    /**
     * A failed call or an empty store list marks all codes as unknown, as in the other two
     * lookups.
     */
    private ImportRuleResult buildStoreImportRuleResult(List<String> targetCodes) {
        OrgStoreBaseRpcParam orgStoreBaseRpcParam = new OrgStoreBaseRpcParam();
        orgStoreBaseRpcParam.setStoreCodeList(targetCodes);
        ApiResult<List<OrgStoreBaseRpcDTO>> apiResult = orgStoreRpcService.findSimpleStoreByParam(orgStoreBaseRpcParam);
        if (apiResult.isFailed() || CollectionUtils.isEmpty(apiResult.getData())) {
            return new ImportRuleResult(List.of(), targetCodes);
        }
        Map<String, String> nameMap = apiResult.getData().stream()
                .filter(Objects::nonNull)
                .collect(Collectors.toMap(OrgStoreBaseRpcDTO::getStoreCode, OrgStoreBaseRpcDTO::getStoreName, (a, b) -> a));
        return buildImportRuleResult(targetCodes, nameMap);
    }

    /**
     * Splits the codes by whether nameMap has them while keeping input order, e.g. codes [A, B, C]
     * with names for A and C give rules A and C with their names and errors [B].
     */
    private ImportRuleResult buildImportRuleResult(List<String> targetCodes, Map<String, String> nameMap) {
        if (MapUtils.isEmpty(nameMap)) {
            return new ImportRuleResult(List.of(), targetCodes);
        }
        List<String> existCodes = targetCodes.stream().filter(nameMap::containsKey).toList();
        // No match at all returns no rules, which keeps the caller from invoking the consumer.
        if (CollUtil.isEmpty(existCodes)) {
            return new ImportRuleResult(List.of(), targetCodes);
        }
        List<String> errorCodes = targetCodes.stream().filter(code -> !nameMap.containsKey(code)).toList();
        List<ScpCateItemOperationParam.RuleParam> ruleParams = existCodes.stream().map(code -> {
            ScpCateItemOperationParam.RuleParam ruleParam = new ScpCateItemOperationParam.RuleParam();
            ruleParam.setTargetCode(code);
            ruleParam.setTargetName(nameMap.get(code));
            return ruleParam;
        }).toList();
        return new ImportRuleResult(ruleParams, errorCodes);
    }

    /**
     * Uses the enum description when the code maps to one, else the raw dimension, e.g. errors [B,
     * D] give the description + "编码不存在：B,D".
     */
    private String buildImportErrorMsg(String dimension, List<String> errorCodes) {
        RangeDimensionEnum dimensionEnum = RangeDimensionEnum.fromCode(dimension);
        String dimensionDesc = dimensionEnum == null ? dimension : dimensionEnum.getDesc();
        return dimensionDesc + "编码不存在：" + String.join(",", errorCodes);
    }

    /**
     * The empty-codes check here keeps the method self-contained even though buildImportContext
     * checks the same condition first.
     */
    private void validateRangeRuleParamBase(String dimension, List<String> targetCodes,
                                            LocalDateTime validFrom, LocalDateTime validTo) {
        if (RangeDimensionEnum.fromCode(dimension) == null || !dimensionStrategyFactory.exists(dimension)) {
            throw new BusinessException("维度类型非法");
        }
        if (CollUtil.isEmpty(targetCodes)) {
            throw new BusinessException("目标编码不能为空");
        }
        // Equal start and end times pass, because isAfter is false for equal values.
        if (validFrom != null && validTo != null && validFrom.isAfter(validTo)) {
            throw new BusinessException("生效时间不能大于失效时间");
        }
    }

    /**
     * All dependencies are supplied through the constructor and kept in final fields.
     */
    public ScpCateItemScopeImportService(final OrgStoreRpcService orgStoreRpcService, final RangeDimensionStrategyFactory dimensionStrategyFactory, final SysAreaRpcService sysAreaRpcService, final RmiInvStkRpcService rmiInvStkRpcService) {
        this.orgStoreRpcService = orgStoreRpcService;
        this.dimensionStrategyFactory = dimensionStrategyFactory;
        this.sysAreaRpcService = sysAreaRpcService;
        this.rmiInvStkRpcService = rmiInvStkRpcService;
    }

    /**
     * Pairs the found codes, as RuleParams carrying the looked-up name, with the unknown codes;
     * together the two lists hold every distinct target code exactly once.
     */
    private static class ImportRuleResult {

        private final List<ScpCateItemOperationParam.RuleParam> ruleParams;
        private final List<String> errorCodes;

        private ImportRuleResult(List<ScpCateItemOperationParam.RuleParam> ruleParams, List<String> errorCodes) {
            this.ruleParams = ruleParams;
            this.errorCodes = errorCodes;
        }

        private List<ScpCateItemOperationParam.RuleParam> getRuleParams() {
            return ruleParams;
        }

        private List<String> getErrorCodes() {
            return errorCodes;
        }
    }

    /**
     * Immutable holder for checked import input; targetCodes is already distinct and non-blank,
     * and itemId and dimension are non-null.
     */
    private static class ImportContext {

        private final Long itemId;
        private final String dimension;
        private final LocalDateTime validFrom;
        private final LocalDateTime validTo;
        private final List<String> targetCodes;

        private ImportContext(Long itemId, String dimension, LocalDateTime validFrom,
                                LocalDateTime validTo, List<String> targetCodes) {
            this.itemId = itemId;
            this.dimension = dimension;
            this.validFrom = validFrom;
            this.validTo = validTo;
            this.targetCodes = targetCodes;
        }

        private Long getItemId() {
            return itemId;
        }

        private String getDimension() {
            return dimension;
        }

        private LocalDateTime getValidFrom() {
            return validFrom;
        }

        private LocalDateTime getValidTo() {
            return validTo;
        }

        private List<String> getTargetCodes() {
            return targetCodes;
        }
    }
}
