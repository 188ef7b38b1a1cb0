/*
 * Serves store ordering-authority data over HTTP under /rpc/scp/authority, as the server side of
 * StoreAuthorityRpcService. Both read endpoints first confirm through the organisation service
 * that the store exists. They then read the ordering catalogue through saleableItems and
 * listCateItems, and enrich the items from the item master in one batch call through itemMap. The
 * paged endpoint loads every matching catalogue row and pages in memory. saveAuthority copies the
 * RPC payload into the internal save objects and passes them to ScpAuthorityService.
 */
package com.dortera.scp.application.service.authority;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.save.authority.ScpManAuthorityDSaveVO;
import com.dortera.scp.application.facade.vo.save.authority.ScpManAuthoritySaveVO;
import com.dortera.scp.domain.entity.item.QScpCateItemDO;
import com.dortera.scp.domain.entity.item.ScpCateItemDO;
import com.dortera.scp.dto.authority.ItemObject;
import com.dortera.scp.dto.authority.ScpManAuthorityRpcSaveVO;
import com.dortera.scp.dto.authority.StoreAuthorityRespDTO;
import com.dortera.scp.dto.authority.StoreAuthorityRpcDTO;
import com.dortera.scp.dto.authority.StoreAuthorityRpcPageDTO;
import com.dortera.scp.infr.repo.item.ScpCateItemRepo;
import com.dortera.scp.service.authority.StoreAuthorityRpcService;
import com.dortera.support.provider.item.dto.ItmItemRpcDTO;
import com.dortera.support.provider.item.param.ItmItemRpcDtoParam;
import com.dortera.support.provider.item.service.ItmItemRpcService;
import com.dortera.support.provider.org.dto.OrgStoreBaseRpcDTO;
import com.dortera.support.provider.org.service.OrgStoreRpcService;
import com.querydsl.core.BooleanBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Sort;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 门店要货权限数据服务（StoreAuthorityRpcService 服务端）
 * <p>
 * 门店可要货的商品为订货商品目录(scp_cate_item)中可售的商品，商品主数据补全单位、规格、品牌与参考单价。
 */
@Slf4j
@RestController
@RequestMapping("/rpc/scp/authority")
@RequiredArgsConstructor
public class StoreAuthorityRpcServiceImpl implements StoreAuthorityRpcService {

    private static final QScpCateItemDO Q_CATE_ITEM = QScpCateItemDO.scpCateItemDO;

    private final OrgStoreRpcService orgStoreRpcService;
    private final ItmItemRpcService itmItemRpcService;
    private final ScpCateItemRepo scpCateItemRepo;
    private final ScpAuthorityService scpAuthorityService;

    /**
     * 获取门店要货权限数据：门店信息及其可要货的商品
     */
    @Override
    public ApiResult<StoreAuthorityRespDTO> getStoreAuthorityData(@RequestBody @Validated StoreAuthorityRpcDTO param) {
        // Input problems come back as failed ApiResults with a message instead of as exceptions.
        if (StrUtil.isBlank(param.getStoreCode())) {
            return ApiResult.fail("门店编码为空");
        }
        OrgStoreBaseRpcDTO store = findStore(param.getStoreCode());
        if (store == null) {
            return ApiResult.fail("门店不存在:" + param.getStoreCode());
        }
        StoreAuthorityRespDTO resp = new StoreAuthorityRespDTO();
        // Spring BeanUtils copies each readable store property onto a writable response property
        // with the same name and a compatible type.
        BeanUtils.copyProperties(store, resp);
        // Only saleable catalogue rows are read, with no code or category filter; the catalogue
        // query carries no store condition.
        List<ScpCateItemDO> cateItems = listCateItems(saleableItems(null, null, Boolean.TRUE));
        Map<String, ItmItemRpcDTO> itemMap = itemMap(cateItems);
        resp.setItemInfos(cateItems.stream().map(c -> {
            StoreAuthorityRespDTO.ItemInfo info = new StoreAuthorityRespDTO.ItemInfo();
            info.setItemId(c.getItemId());
            info.setItemCode(c.getItemCode());
            info.setItemName(c.getItemName());
            info.setStoreCode(store.getStoreCode());
            // An item missing from the item master keeps unit and prices null; the master's single
            // price fills both price and salePrice.
            ItmItemRpcDTO item = itemMap.get(c.getItemCode());
            if (item != null) {
                info.setUom(item.getUom());
                info.setUomName(item.getUomName());
                info.setPrice(item.getPrice());
                info.setSalePrice(item.getPrice());
            }
            return info;
        }).collect(Collectors.toList()));
        return ApiResult.ok(resp);
    }

    /**
     * 获取门店要货权限数据-分页：按商品编码/名称、商品分类、可售状态筛选
     */
    @Override
    public ApiResult<PagingVO<ItemObject>> getStoreAuthorityDataPage(@RequestBody @Validated StoreAuthorityRpcPageDTO param) {
        if (StrUtil.isBlank(param.getStoreCode())) {
            return ApiResult.fail("门店编码为空");
        }
        if (findStore(param.getStoreCode()) == null) {
            return ApiResult.fail("门店不存在:" + param.getStoreCode());
        }
        // Enable sets the sale-status filter: true means saleable, false means not saleable or
        // unset, and null means no sale-status filter.
        List<ScpCateItemDO> all = listCateItems(saleableItems(param.getItemCodeName(), param.getItemType2s(), param.getEnable()));
        // A missing or non-positive size or page falls back to page 1 of 10 rows.
        int size = param.getSize() == null || param.getSize() < 1 ? 10 : param.getSize();
        int current = param.getCurrent() == null || param.getCurrent() < 1 ? 1 : param.getCurrent();
        // Example: page 3 with size 10 skips 20 rows and takes rows 21–30. A page past the end is
        // empty, while the total still reports all matching rows.
        List<ScpCateItemDO> page = all.stream().skip((long) (current - 1) * size).limit(size).collect(Collectors.toList());
        // The item master is asked only about the rows on this page.
        Map<String, ItmItemRpcDTO> itemMap = itemMap(page);
        List<ItemObject> records = page.stream().map(c -> {
            ItemObject obj = new ItemObject();
            ItmItemRpcDTO item = itemMap.get(c.getItemCode());
            if (item != null) {
                // Item master fields are copied first, so the catalogue's id, code, name, type and
                // SPU fields set below take precedence.
                BeanUtils.copyProperties(item, obj);
                // The category full name is split on '/', so "A/B/C" becomes ["A","B","C"]; a
                // blank name gives null.
                obj.setItemCatePathName(StrUtil.isBlank(item.getItemCateFullName()) ? null
                        : StrUtil.split(item.getItemCateFullName(), '/'));
            }
            obj.setItemId(c.getItemId());
            obj.setItemCode(c.getItemCode());
            obj.setItemName(c.getItemName());
            obj.setItemType(c.getItemType2());
            obj.setSpuId(c.getSpuId());
            obj.setSpuCode(c.getSpuCode());
            obj.setSpuName(c.getSpuName());
            return obj;
        }).collect(Collectors.toList());
        return ApiResult.ok(PagingVO.<ItemObject>builder().total(all.size()).records(records).build());
    }

    /**
     * 保存计划员权限（主表+明细），返回主表ID
     */
    @Override
    public ApiResult<Long> saveAuthority(@RequestBody @Validated ScpManAuthorityRpcSaveVO param) {
        ScpManAuthoritySaveVO saveVO = new ScpManAuthoritySaveVO();
        // The detail list is left out of the bean copy and rebuilt element by element so the save
        // object holds ScpManAuthorityDSaveVO instances; with no details in the payload the list
        // is not set.
        BeanUtils.copyProperties(param, saveVO, "scpManAuthorityDSaveVOS");
        if (param.getScpManAuthorityDSaveVOS() != null) {
            saveVO.setScpManAuthorityDSaveVOS(param.getScpManAuthorityDSaveVOS().stream().map(d -> {
                ScpManAuthorityDSaveVO detail = new ScpManAuthorityDSaveVO();
                BeanUtils.copyProperties(d, detail);
                return detail;
            }).collect(Collectors.toList()));
        }
        return ApiResult.ok(scpAuthorityService.saveScpAuthority(saveVO));
    }

    private OrgStoreBaseRpcDTO findStore(String storeCode) {
        ApiResult<List<OrgStoreBaseRpcDTO>> result = orgStoreRpcService.findSimpleByCodes(List.of(storeCode));
        // A null result or empty data means the store was not found; when several records come
        // back only the first is used.
        return result == null || CollUtil.isEmpty(result.getData()) ? null : result.getData().get(0);
    }

    /**
     * Builds the catalogue filter. Each null or blank argument adds no condition, so passing all
     * nulls matches every row.
     */
    private BooleanBuilder saleableItems(String itemCodeName, List<String> itemType2s, Boolean saleStatus) {
        BooleanBuilder where = new BooleanBuilder();
        if (saleStatus != null) {
            where.and(saleStatus ? Q_CATE_ITEM.saleStatus.isTrue() : Q_CATE_ITEM.saleStatus.isNull().or(Q_CATE_ITEM.saleStatus.isFalse()));
        }
        if (StrUtil.isNotBlank(itemCodeName)) {
            where.and(Q_CATE_ITEM.itemCode.contains(itemCodeName).or(Q_CATE_ITEM.itemName.contains(itemCodeName)));
        }
        if (CollUtil.isNotEmpty(itemType2s)) {
            where.and(Q_CATE_ITEM.itemType2.in(itemType2s));
        }
        return where;
    }

    /**
     * 同一商品可挂在多个分类下，按商品编码去重，保持编码顺序
     */
    private List<ScpCateItemDO> listCateItems(BooleanBuilder where) {
        // Sorting by item code and then id makes the first row per code the one with the smallest
        // id, and putIfAbsent keeps that row.
        Map<String, ScpCateItemDO> byCode = new LinkedHashMap<>();
        scpCateItemRepo.findAll(where, Sort.by("itemCode", "id"))
                .forEach(c -> byCode.putIfAbsent(c.getItemCode(), c));
        return new ArrayList<>(byCode.values());
    }

    private Map<String, ItmItemRpcDTO> itemMap(List<ScpCateItemDO> cateItems) {
        // An empty list skips the remote call.
        if (cateItems.isEmpty()) {
            return Collections.emptyMap();
        }
        ItmItemRpcDtoParam itemParam = new ItmItemRpcDtoParam();
        itemParam.setItemCodes(cateItems.stream().map(ScpCateItemDO::getItemCode).collect(Collectors.toList()));
        // If the item master returns the same code twice, the first record is kept.
        return itmItemRpcService.findItemRpcDtoByParam(itemParam).stream()
                .collect(Collectors.toMap(ItmItemRpcDTO::getItemCode, Function.identity(), (a, b) -> a));
    }
}
