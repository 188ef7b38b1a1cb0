/*
 * Maintains warehouse-network relations: each one ties a supply warehouse and its company to a
 * demand store or warehouse, for one item or one item category, with a lead time, a supply share
 * and a validity window. Paging, export and relation queries go straight to
 * ScpWhNetRelationRepoProc. Saving, importing and deleting run in transactions that roll back on
 * any exception. findOuInfo and executeImport resolve codes through remote inventory, store and
 * item services. They first collect the codes into code-keyed maps through findWhMap and
 * findItemMap, then read those maps row by row.
 */
package com.dortera.scp.application.service.whnet;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.bean.copier.CopyOptions;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.elitescloud.boot.core.base.UdcProvider;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.inv.dto.invwh.InvWhRpcDTO;
import com.dortera.inv.dto.invwh.InvWhRpcDtoParam;
import com.dortera.inv.dto.invwh.InvWhRpcSimpleDTO;
import com.dortera.scp.application.facade.vo.whnet.OuInfo;
import com.dortera.scp.application.facade.vo.whnet.OuInfoQueryParamVO;
import com.dortera.scp.application.facade.vo.whnet.ScpWhNetRelationBaseParamVO;
import com.dortera.scp.application.facade.vo.whnet.ScpWhNetRelationExportRespVO;
import com.dortera.scp.application.facade.vo.whnet.ScpWhNetRelationImportVO;
import com.dortera.scp.application.facade.vo.whnet.ScpWhNetRelationPageParamVO;
import com.dortera.scp.application.facade.vo.whnet.ScpWhNetRelationPageVO;
import com.dortera.scp.application.facade.vo.whnet.ScpWhNetRelationRespVO;
import com.dortera.scp.application.facade.vo.whnet.ScpWhNetRelationSaveVO;
import com.dortera.scp.domain.entity.cart.ScpStoreCartDO;
import com.dortera.scp.domain.entity.whnet.QScpWhNetRelationDO;
import com.dortera.scp.domain.entity.whnet.ScpWhNetRelationDO;
import com.dortera.scp.dto.whnet.ScpWhNetRelationRpcDTO;
import com.dortera.scp.enums.ScpUdcEnum;
import com.dortera.scp.infr.repo.whnet.ScpWhNetRelationRepoProc;
import com.dortera.scp.param.ScpWhNetRelationRpcDtoParam;
import com.dortera.scp.rmi.RmiInvStkRpcService;
import com.dortera.scp.rmi.RmiItemService;
import com.dortera.scp.rmi.RmiOrgStoreRpcService;
import com.dortera.support.provider.item.dto.ItmItemRpcDTO;
import com.dortera.support.provider.item.param.ItmItemRpcDtoParam;
import com.dortera.support.provider.org.dto.OrgStoreBaseRpcDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 虚拟网与虚拟仓关系(仓网关系) Service 实现
 * 需求方类型按 DEMAND_SET_TYPE: 0 门店, 1 仓库; 供应仓库的公司即关系的公司
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class ScpWhNetRelationServiceImpl implements ScpWhNetRelationService {

    /**
     * Querydsl path root; batchDelete passes its id path so deleteByValue knows which column to
     * match.
     */
    private static final QScpWhNetRelationDO Q_WH_NET = QScpWhNetRelationDO.scpWhNetRelationDO;

    private final ScpWhNetRelationRepoProc scpWhNetRelationRepoProc;
    /**
     * Inventory remote service, used once for full warehouse records by code (through findWhMap)
     * and once for the code-to-id map during import.
     */
    private final RmiInvStkRpcService rmiInvStkRpcService;
    private final RmiOrgStoreRpcService rmiOrgStoreRpcService;
    private final RmiItemService rmiItemService;
    /**
     * Supplies the DEMAND_SET_TYPE code-to-name map, which executeImport inverts to turn
     * spreadsheet type names into codes.
     */
    private final UdcProvider udcProvider;

    @Override
    public PagingVO<ScpWhNetRelationPageVO> page(ScpWhNetRelationPageParamVO paramVO) {
        // Delegates as is; scpmanAuthorityPage calls the same repository method with the same
        // parameter, so both return the same page.
        return scpWhNetRelationRepoProc.page(paramVO);
    }

    /**
     * 供应仓库所属公司
     */
    @Override
    public OuInfo findOuInfo(OuInfoQueryParamVO param) {
        // A blank code is rejected here with its own message; otherwise findWhMap would drop it
        // and the caller would see 供应仓库不存在 instead.
        if (StrUtil.isBlank(param.getSupplyWhCode())) {
            throw new BusinessException("供应仓库编码不能为空");
        }
        // findWhMap keys its results by warehouse code, so the single requested code is also the
        // lookup key.
        InvWhRpcDTO wh = findWhMap(List.of(param.getSupplyWhCode())).get(param.getSupplyWhCode());
        if (wh == null) {
            throw new BusinessException("供应仓库不存在");
        }
        // Only the company id, code and name of the warehouse are returned.
        OuInfo ouInfo = new OuInfo();
        ouInfo.setOuId(wh.getOuId());
        ouInfo.setOuCode(wh.getOuCode());
        ouInfo.setOuName(wh.getOuName());
        return ouInfo;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult saveWhNetRelation(ScpWhNetRelationSaveVO whNetRelationSaveVO) {
        // A null request or an empty row list yields a failed ApiResult instead of an exception,
        // and nothing is written.
        if (whNetRelationSaveVO == null || CollUtil.isEmpty(whNetRelationSaveVO.getScpWhNetRelations())) {
            return ApiResult.fail("仓网关系不能为空");
        }
        List<ScpWhNetRelationDO> dos = whNetRelationSaveVO.getScpWhNetRelations().stream().map(row -> {
            // Rows without an id become new entities, and rows with an id load the stored one. An
            // unknown id throws before save is reached, so no row of the batch is written.
            ScpWhNetRelationDO target = row.getId() == null ? new ScpWhNetRelationDO() : scpWhNetRelationRepoProc.get(row.getId());
            if (target == null) {
                throw new BusinessException("仓网关系不存在: " + row.getId());
            }
            // Partial update: null fields in the row leave the target's values alone, and id and
            // the creation audit fields are never taken from the row. Example: row {id 5, status
            // false, supplyPercentage null} sets status to false and keeps the stored percentage.
            BeanUtil.copyProperties(row, target, CopyOptions.create().setIgnoreNullValue(true)
                    .setIgnoreProperties("id", "createTime", "createUserId", "creator"));
            // Status defaults to enabled only when neither the row nor the stored entity has one.
            if (target.getStatus() == null) {
                target.setStatus(Boolean.TRUE);
            }
            return target;
        }).collect(Collectors.toList());
        scpWhNetRelationRepoProc.save(dos);
        // Answers with the entity ids in the order of the input rows.
        return ApiResult.ok(dos.stream().map(ScpWhNetRelationDO::getId).collect(Collectors.toList()));
    }

    @Override
    public List<ScpWhNetRelationRespVO> findWhNetList(ScpWhNetRelationBaseParamVO whNetRelationParamVO) {
        // Only the demand code, item category code and item code reach the repository filter;
        // repository DTOs are copied to response VOs by matching property names.
        ScpWhNetRelationRpcDtoParam param = new ScpWhNetRelationRpcDtoParam();
        param.setDemandWhStCode(whNetRelationParamVO.getDemandWhStCode());
        param.setItemCateCode(whNetRelationParamVO.getItemCateCode());
        param.setItemCode(whNetRelationParamVO.getItemCode());
        return BeanUtil.copyToList(scpWhNetRelationRepoProc.findWhNetRelationRpcDtoByParam(param), ScpWhNetRelationRespVO.class);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteWhNetRelation(List<Long> ids) {
        // Calling batchDelete on this instance does not go through the Spring proxy, so it runs in
        // this method's transaction; its empty-ids check still applies.
        batchDelete(ids);
    }

    @Override
    public List<ScpWhNetRelationRpcDTO> findWhNetRelationRpcDtoByParam(ScpWhNetRelationRpcDtoParam param) {
        return scpWhNetRelationRepoProc.findWhNetRelationRpcDtoByParam(param);
    }

    @Override
    public PagingVO<ScpWhNetRelationExportRespVO> exportSearch(ScpWhNetRelationPageParamVO param) {
        return scpWhNetRelationRepoProc.exportSearch(param);
    }

    /**
     * 导入: 每行一条结果(null 为通过); 有错误的行时整批不保存。
     * 供应仓库、需求门店/仓库、商品按编码查出 id 和名称; 类型按名称(门店/仓库)转成编码
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<String> executeImport(List<ScpWhNetRelationImportVO> dataList, int headRow) {
        // Empty or null input returns an empty list without any remote call.
        if (CollUtil.isEmpty(dataList)) {
            return Collections.emptyList();
        }
        // The UDC map runs from code to name and is inverted to name to code, because rows carry
        // the type name. Example: entry A→N becomes N→A. If two codes share one name, the first
        // one met wins.
        Map<String, String> typeMap = udcProvider.getValueMapByUdcCode(ScpUdcEnum.DEMAND_SET_TYPE_0.getModel(), ScpUdcEnum.DEMAND_SET_TYPE_0.getCode())
                .entrySet().stream().collect(Collectors.toMap(Map.Entry::getValue, Map.Entry::getKey, (a, b) -> a));
        // Collects every supply code. It also collects the demand code of every row whose type
        // name is not the store name, so one warehouse call serves both roles. Rows with an
        // unknown type name also have their demand code looked up as a warehouse.
        List<String> whCodes = new ArrayList<>();
        dataList.forEach(d -> {
            whCodes.add(d.getSupplyWhCode());
            if (!ScpUdcEnum.DEMAND_SET_TYPE_0.getValueCodeName().equals(d.getTypeName())) {
                whCodes.add(d.getDemandWhStCode());
            }
        });
        Map<String, InvWhRpcDTO> whMap = findWhMap(whCodes);
        // The second inventory call fetches warehouse ids, only for codes the first call found.
        Map<String, InvWhRpcSimpleDTO> whIdMap = rmiInvStkRpcService.findInvWhBaseMapByCode(new ArrayList<>(whMap.keySet()));
        // Takes the demand codes of store-type rows, non-blank and distinct; when there are none,
        // the store service is not called.
        List<String> storeCodes = dataList.stream().filter(d -> ScpUdcEnum.DEMAND_SET_TYPE_0.getValueCodeName().equals(d.getTypeName()))
                .map(ScpWhNetRelationImportVO::getDemandWhStCode).filter(StrUtil::isNotBlank).distinct().collect(Collectors.toList());
        Map<String, OrgStoreBaseRpcDTO> storeMap = storeCodes.isEmpty() ? new HashMap<>() : rmiOrgStoreRpcService.getOrgStoreBaseMap(storeCodes);
        // Item codes are deduplicated and blanks dropped; findItemMap skips the remote call on an
        // empty list.
        Map<String, ItmItemRpcDTO> itemMap = findItemMap(dataList.stream().map(ScpWhNetRelationImportVO::getItemCode)
                .filter(StrUtil::isNotBlank).distinct().collect(Collectors.toList()));

        List<String> errors = new ArrayList<>();
        List<ScpWhNetRelationDO> dos = new ArrayList<>();
        // Reported row numbers start at headRow and grow by one per data row: with headRow 2, the
        // third data row is reported as 第4行.
        int rowNo = headRow;
        for (ScpWhNetRelationImportVO row : dataList) {
            List<String> rowErrors = new ArrayList<>();
            ScpWhNetRelationDO relation = new ScpWhNetRelationDO();
            // A blank supply code is reported the same way as an unknown one.
            InvWhRpcDTO supplyWh = StrUtil.isBlank(row.getSupplyWhCode()) ? null : whMap.get(row.getSupplyWhCode());
            if (supplyWh == null) {
                rowErrors.add("供应仓库编码不存在");
            } else {
                // The id comes from the second map; a warehouse missing there gets a null id but
                // no row error.
                InvWhRpcSimpleDTO simple = whIdMap.get(supplyWh.getWhCode());
                relation.setSupplyWhId(simple == null ? null : simple.getWhId());
                relation.setSupplyWhCode(supplyWh.getWhCode());
                relation.setSupplyWhName(supplyWh.getWhName());
                relation.setOuCode(supplyWh.getOuCode());
                relation.setOuName(supplyWh.getOuName());
            }
            // Converts the type name to its code; an unknown name records one error and leaves the
            // demand side unresolved.
            String type = typeMap.get(row.getTypeName());
            if (type == null) {
                rowErrors.add("类型不存在");
            } else if (ScpUdcEnum.DEMAND_SET_TYPE_0.getValueCode().equals(type)) {
                OrgStoreBaseRpcDTO store = StrUtil.isBlank(row.getDemandWhStCode()) ? null : storeMap.get(row.getDemandWhStCode());
                if (store == null) {
                    rowErrors.add("需求门店编码不存在");
                } else {
                    relation.setDemandWhStId(store.getId());
                    relation.setDemandWhStCode(store.getStoreCode());
                    relation.setDemandWhStName(store.getStoreName());
                }
            } else {
                InvWhRpcDTO demandWh = StrUtil.isBlank(row.getDemandWhStCode()) ? null : whMap.get(row.getDemandWhStCode());
                if (demandWh == null) {
                    rowErrors.add("需求仓库编码不存在");
                } else {
                    InvWhRpcSimpleDTO simple = whIdMap.get(demandWh.getWhCode());
                    relation.setDemandWhStId(simple == null ? null : simple.getWhId());
                    relation.setDemandWhStCode(demandWh.getWhCode());
                    relation.setDemandWhStName(demandWh.getWhName());
                }
            }
            // Type is set even when null; rows with errors are never saved in any case.
            relation.setType(type);
            // An item code ties the relation to that item and takes the category from the item
            // master, overriding the row's category. Without one, the row's category code and name
            // are stored as given, unchecked.
            if (StrUtil.isNotBlank(row.getItemCode())) {
                ItmItemRpcDTO item = itemMap.get(row.getItemCode());
                if (item == null) {
                    rowErrors.add("商品编码不存在");
                } else {
                    relation.setItemId(item.getId());
                    relation.setItemCode(item.getItemCode());
                    relation.setItemName(item.getItemName());
                    relation.setItemCateCode(item.getItemCateCode());
                    relation.setItemCateName(item.getItemCateFullName());
                }
            } else {
                relation.setItemCateCode(row.getItemCateCode());
                relation.setItemCateName(row.getItemCateName());
            }
            // Checked only when both times are present; equal times pass.
            if (row.getStartTime() != null && row.getEndTime() != null && row.getStartTime().isAfter(row.getEndTime())) {
                rowErrors.add("开始时间不能晚于结束时间");
            }
            relation.setTransferLeadTime(row.getTransferLeadTime());
            relation.setSupplyPercentage(row.getSupplyPercentage());
            relation.setSupplyPercentageSum(row.getSupplyPercentageSum());
            relation.setStartTime(row.getStartTime());
            relation.setEndTime(row.getEndTime());
            relation.setLineNo(rowNo);
            relation.setStatus(row.getStatus() == null ? Boolean.TRUE : row.getStatus());
            // Several errors in one row are joined with ';', e.g. 第5行: 供应仓库编码不存在;类型不存在.
            errors.add(rowErrors.isEmpty() ? null : "第" + rowNo + "行: " + String.join(";", rowErrors));
            dos.add(relation);
            rowNo++;
        }
        // All or nothing: a single error row prevents saving any row, while the returned list
        // still reports on each row.
        if (errors.stream().allMatch(e -> e == null)) {
            scpWhNetRelationRepoProc.save(dos);
        }
        return errors;
    }

    @Override
    public PagingVO<ScpWhNetRelationPageVO> scpmanAuthorityPage(ScpWhNetRelationPageParamVO paramVO) {
        return scpWhNetRelationRepoProc.page(paramVO);
    }

    /**
     * 需求方(客户/门店)编码下, 逗号分隔的商品编码(及购物车中的商品)的有效仓网关系, 按商品编码分组
     */
    @Override
    public Map<String, List<ScpWhNetRelationRpcDTO>> findWhNetByParam(String itemCodes, String customerCodes, List<ScpStoreCartDO> list) {
        List<String> codes = new ArrayList<>();
        // Item codes from the comma-separated string and from the cart lines are merged; cart
        // lines with blank codes are skipped.
        if (StrUtil.isNotBlank(itemCodes)) {
            codes.addAll(Arrays.asList(itemCodes.split(",")));
        }
        if (CollUtil.isNotEmpty(list)) {
            list.stream().map(ScpStoreCartDO::getItemCode).filter(StrUtil::isNotBlank).forEach(codes::add);
        }
        ScpWhNetRelationRpcDtoParam param = new ScpWhNetRelationRpcDtoParam();
        // customerCodes is passed to the repository unchanged, as one demand code string.
        param.setDemandWhStCode(customerCodes);
        // Codes present in both the string and the cart are kept once.
        param.setItemCodes(codes.stream().distinct().collect(Collectors.toList()));
        // Relations without an item code are dropped before grouping, since Collectors.groupingBy
        // throws on a null key. Example: relations for items A, A and B give {A: two entries, B:
        // one entry}.
        return scpWhNetRelationRepoProc.findWhNetRelationRpcDtoByParam(param).stream()
                .filter(d -> d.getItemCode() != null)
                .collect(Collectors.groupingBy(ScpWhNetRelationRpcDTO::getItemCode));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchDelete(List<Long> ids) {
        // Null or empty ids raise a BusinessException, which rolls back the surrounding
        // transaction.
        if (CollUtil.isEmpty(ids)) {
            throw new BusinessException("ids不能为空");
        }
        scpWhNetRelationRepoProc.deleteByValue(Q_WH_NET.id, ids);
    }

    private Map<String, InvWhRpcDTO> findWhMap(List<String> whCodes) {
        // Blanks and duplicates are removed first; if nothing is left, no remote call is made and
        // an empty mutable map is returned.
        List<String> codes = whCodes.stream().filter(StrUtil::isNotBlank).distinct().collect(Collectors.toList());
        if (codes.isEmpty()) {
            return new HashMap<>();
        }
        InvWhRpcDtoParam param = new InvWhRpcDtoParam();
        param.setWhCodes(codes);
        // getData() unwraps the ApiResult; a null or empty list gives an empty map.
        List<InvWhRpcDTO> whs = rmiInvStkRpcService.findWhDTOByParam(param).getData();
        // When two warehouses share a code, the first one is kept.
        return CollUtil.isEmpty(whs) ? new HashMap<>() : whs.stream().collect(Collectors.toMap(InvWhRpcDTO::getWhCode, Function.identity(), (a, b) -> a));
    }

    private Map<String, ItmItemRpcDTO> findItemMap(List<String> itemCodes) {
        // Callers pass an already filtered, distinct list; an empty one skips the remote call.
        if (itemCodes.isEmpty()) {
            return new HashMap<>();
        }
        ItmItemRpcDtoParam param = new ItmItemRpcDtoParam();
        param.setItemCodes(itemCodes);
        // Keyed by item code; a duplicate code keeps the first item.
        return rmiItemService.findItemRpcDtoByParam(param).stream()
                .collect(Collectors.toMap(ItmItemRpcDTO::getItemCode, Function.identity(), (a, b) -> a));
    }
}
