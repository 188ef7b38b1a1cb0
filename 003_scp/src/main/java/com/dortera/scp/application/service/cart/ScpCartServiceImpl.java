/*
 * Turns the current user's selected cart lines for one store into an order check result, and
 * otherwise hands cart operations to the cart domain service. The order path looks up the store,
 * reloads live sale prices for franchise stores, then sends each priced item to warehouse network
 * rows first and to supplier allocation rows second. An item's quantity is split across the
 * matched sources by percentage. Items are grouped by SPU in the success list, and items with no
 * price or no source go to the fail list. Totals are then computed only over the successful items.
 */
package com.dortera.scp.application.service.cart;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.inv.dto.invwh.InvWhRpcDTO;
import com.dortera.inv.dto.invwh.InvWhRpcDtoParam;
import com.dortera.sale.api.vo.resp.crm.CustBelongOuDTO;
import com.dortera.scp.application.facade.vo.cart.CartAddItemParamVO;
import com.dortera.scp.application.facade.vo.cart.CartChangeSelectedStatusAllParamVO;
import com.dortera.scp.application.facade.vo.cart.CartChangeSelectedStatusParamVO;
import com.dortera.scp.application.facade.vo.cart.CartCountParamVO;
import com.dortera.scp.application.facade.vo.cart.CartDataSummaryParamVO;
import com.dortera.scp.application.facade.vo.cart.CartDataSummaryRespVO;
import com.dortera.scp.application.facade.vo.cart.CartDeleteItemParamVO;
import com.dortera.scp.application.facade.vo.cart.CartDetailParamVO;
import com.dortera.scp.application.facade.vo.cart.CartDetailRespVO;
import com.dortera.scp.application.facade.vo.cart.CartToOrderFailRespVO;
import com.dortera.scp.application.facade.vo.cart.CartToOrderSuccessRespVO;
import com.dortera.scp.application.facade.vo.cart.CartToOrderSuccessRespVO.ItemSpecObjectVO;
import com.dortera.scp.application.facade.vo.cart.CartToOrderSuccessRespVO.WhAllocObject;
import com.dortera.scp.application.facade.vo.cart.OrderCheckParamVO;
import com.dortera.scp.application.facade.vo.cart.OrderCheckRespVO;
import com.dortera.scp.application.facade.vo.cart.PrepareDataBeforeSubmitParamVO;
import com.dortera.scp.application.facade.vo.cart.PrepareDataBeforeSubmitRespVO;
import com.dortera.scp.application.facade.vo.param.app.AppItemActivityItemPriceParamVO;
import com.dortera.scp.application.service.UserService;
import com.dortera.scp.application.service.order.ScpDemandOrderService;
import com.dortera.scp.application.service.supalloc.ScpSupplyAllocationService;
import com.dortera.scp.application.service.whnet.ScpWhNetRelationService;
import com.dortera.scp.domain.entity.cart.ScpCartDO;
import com.dortera.scp.domain.service.cart.ScpCartDomainService;
import com.dortera.scp.dto.supalloc.ScpSupplyAllocationRpcDTO;
import com.dortera.scp.dto.supalloc.ScpSupplyAllocationRpcDtoParam;
import com.dortera.scp.dto.whnet.ScpWhNetRelationRpcDTO;
import com.dortera.scp.enums.ScpUdcEnum;
import com.dortera.scp.infr.repo.cart.ScpCartRepoProc;
import com.dortera.scp.param.ScpWhNetRelationRpcDtoParam;
import com.dortera.scp.rmi.RmiInvStkRpcService;
import com.dortera.scp.rmi.RmiOrgStoreRpcService;
import com.dortera.scp.rmi.RmiPriceRpcService;
import com.dortera.scp.rmi.RmiSalRpcService;
import com.dortera.scp.utils.SysUtils;
import com.dortera.support.provider.org.dto.OrgStoreBaseRpcDTO;
import com.dortera.support.provider.pri.service.dto.PriPriceRpcDTO;
import com.dortera.support.provider.pri.service.param.ItmPriPriceRpcDtoParam;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@Service
@RequiredArgsConstructor
public class ScpCartServiceImpl implements ScpCartService {

  /**
   * Sales service client, used only to map a store's customer code to the customer's belonging
   * companies before the price lookup.
   */
  private final RmiSalRpcService rmiSalRpcService;
  private final RmiPriceRpcService rmiPriceRpcService;
  private final ScpCartDomainService scpCartDomainService;
  private final ScpSupplyAllocationService scpSupplyAllocationService;
  private final ScpWhNetRelationService scpWhNetRelationService;
  private final ScpDemandOrderService scpDemandOrderService;
  private final ScpCartRepoProc scpCartRepoProc;
  private final RmiOrgStoreRpcService rmiOrgStoreRpcService;
  /**
   * Inventory client, queried by getWhPurOuInfo to read a warehouse's company fields.
   */
  private final RmiInvStkRpcService rmiInvStkService;

  /**
   * 购物车详细信息
   */
  @Override
  public List<CartDetailRespVO> detail(CartDetailParamVO cartDetailParamVO) {
    return scpCartDomainService.detail(cartDetailParamVO);
  }

  /**
   * 购物车商品种类数
   */
  @Override
  public BigDecimal count(CartDetailParamVO cartDetailParamVO) {
    // Only the store or warehouse code from the parameter reaches the domain count; other fields
    // of the VO are not passed on.
    return scpCartDomainService.count(cartDetailParamVO.getDemandWhStCode());
  }

  /**
   * 修改购物车商品数量
   */
  @Override
  public String updateCount(CartCountParamVO cartCountParamVO) {
    // The fixed "ok" is returned once the domain call finishes; failures surface only as
    // exceptions thrown by the domain service.
    scpCartDomainService.updateCount(cartCountParamVO);
    return "ok";
  }

  /**
   * 添加购物车
   */
  @Override
  public String addItem(CartAddItemParamVO cartAddItemParamVO) {
    scpCartDomainService.addItem(cartAddItemParamVO);
    return "ok";
  }

  /**
   * 删除购物车商品
   */
  @Override
  public String deleteItem(CartDeleteItemParamVO cartDeleteItemParamVO) {
    scpCartDomainService.deleteItem(cartDeleteItemParamVO);
    return "ok";
  }

  /**
   * 购物车选中商品种数、总数量、合计金额
   */
  @Override
  public CartDataSummaryRespVO dataSummary(CartDataSummaryParamVO cartDataSummaryParamVO) {
    return scpCartDomainService.dataSummary(cartDataSummaryParamVO);
  }

  /**
   * 改变商品选中状态
   */
  @Override
  public String changeSelectedStatus(
      CartChangeSelectedStatusParamVO cartChangeSelectedStatusParamVO) {
    scpCartDomainService.changeSelectedStatus(cartChangeSelectedStatusParamVO);
    return "ok";
  }

  /**
   * 全部选中或全部取消
   */
  @Override
  public String changeSelectedStatusAll(
      CartChangeSelectedStatusAllParamVO cartChangeSelectedStatusAllParamVO) {
    scpCartDomainService.changeSelectedStatusAll(cartChangeSelectedStatusAllParamVO);
    return "ok";
  }

  /**
   * 提交订单前获取选中商品数据
   */
  @Override
  public List<PrepareDataBeforeSubmitRespVO> prepareDataBeforeSubmit(
      PrepareDataBeforeSubmitParamVO demandSetDetailParamVO) {
    return scpCartDomainService.prepareDataBeforeSubmit(demandSetDetailParamVO);
  }

  /**
   * Each selected cart row ends up in exactly one place: an item spec inside its SPU's success
   * entry, or a fail entry whose message says why.
   */
  @Override
  public OrderCheckRespVO order(OrderCheckParamVO orderCheckParamVO) {
    OrderCheckRespVO resultVO = new OrderCheckRespVO();
    List<CartToOrderSuccessRespVO> successList = new ArrayList<>();
    List<CartToOrderFailRespVO> failList = new ArrayList<>();

    //判断门店是否为直营店
    String demandWhStCode = orderCheckParamVO.getDemandWhStCode();
    OrgStoreBaseRpcDTO orgStoreBase = rmiOrgStoreRpcService.getOrgStoreBase(demandWhStCode);
    // Direct-sale stores bypass the price check below, so their items go through with a null price
    // instead of failing.
    boolean isDirection =
        ScpUdcEnum.STORE_TYPE2_DIRECTSALE.getValueCode().equals(orgStoreBase.getStoreType2());
    log.info("门店{},isDirection={}", demandWhStCode, isDirection);

    // The store's own company (ouId, ouCode, ouName) is stamped only on supplier allocations,
    // never on warehouse allocations.
    Map<String, Object> storePurOuInfo = getStorePurOuInfo(orgStoreBase);

    //查询购物车已选中数据
    Long currentUserId = UserService.currentUserId();
    // Only rows the user has marked selected for this store are read, so an empty selection gives
    // empty lists, allFailed true and zero totals.
    List<ScpCartDO> dataList =
        scpCartRepoProc.findSelectedCartListByCode(demandWhStCode, currentUserId);

    // Grouping by SPU makes one success entry per SPU; its display fields come from the group's
    // first row, so rows of one SPU are expected to share them.
    Map<String, List<ScpCartDO>> spuCodeMap =
        dataList.stream().collect(Collectors.groupingBy(ScpCartDO::getSpuCode));

    // 获取商品的价格
    Map<String, PriPriceRpcDTO> priceMap = getPriceMap(dataList, orgStoreBase);
    // 门店分配的仓库
    List<ScpWhNetRelationRpcDTO> whNetRelationRpcDtoByParam =
        getScpWhNetRelationRpcDTOS(demandWhStCode);
    // 门店绑定的采购中心
    List<ScpSupplyAllocationRpcDTO> supplyAllocationRpcByParam =
        getScpSupplyAllocationRpcDTOS(demandWhStCode);
    // Both source lists are loaded once for the store and filtered per item inside the loop, so
    // there is no remote call per item.
    for (Entry<String, List<ScpCartDO>> entry : spuCodeMap.entrySet()) {
      ScpCartDO first = entry.getValue().get(0);
      CartToOrderSuccessRespVO successVO = new CartToOrderSuccessRespVO();
      successVO.setSpuCode(first.getSpuCode());
      successVO.setSpuName(first.getSpuName());
      successVO.setSpec(first.getSpec());
      successVO.setUrl(first.getUrl());
      List<ItemSpecObjectVO> itemSpecObjectVOS = new ArrayList<>();
      for (ScpCartDO scpCartDO : entry.getValue()) {
        String itemCode = scpCartDO.getItemCode();
        String itemCateCode = scpCartDO.getItemCateCode();
        BigDecimal qty = scpCartDO.getQty();
        // Must match the key format built in getPriceDetails, or every price lookup misses.
        String key = itemCode + "-" + scpCartDO.getUom();
        // 校验价格的准确性
        if (!priceMap.containsKey(key) || priceMap.get(key) == null
            || priceMap.get(key).getPrice() == null
            || priceMap.get(key).getPrice().compareTo(BigDecimal.ZERO) <= 0) {
          // 直营店不校验价格
          if (!isDirection) {
            log.info("该商品无价格, 编码:{},名称:{}", itemCode, scpCartDO.getItemName());
            CartToOrderFailRespVO failVO = new CartToOrderFailRespVO();
            failVO.setItemCode(scpCartDO.getItemCode());
            failVO.setItemName(scpCartDO.getItemName());
            failVO.setMsg("该商品无价格");
            failList.add(failVO);
            continue;
          }
          // For direct stores the cart's stored price is cleared rather than kept, so the item
          // carries no price and adds zero to the amount total.
          scpCartDO.setItemPrice(null);
          log.info("该门店{}为直营店不校验价格", demandWhStCode);
        } else {
          // 刷新购物车商品的最新价格
          BigDecimal oldPrice = scpCartDO.getItemPrice();
          BigDecimal newPrice = priceMap.get(key).getPrice();
          // The latest looked-up price overwrites the price saved on the cart row, and the item VO
          // built below copies it from that row.
          scpCartDO.setItemPrice(newPrice);
          log.info("改写了商品的价格,商品编码:{},商品名称:{},原价格{},刷新后价格{}:",
              itemCode, scpCartDO.getItemName(), oldPrice, newPrice);
        }

        ItemSpecObjectVO itemSpecObjectVO = new ItemSpecObjectVO();
        itemSpecObjectVO.setItemId(scpCartDO.getItemId());
        itemSpecObjectVO.setItemCode(scpCartDO.getItemCode());
        itemSpecObjectVO.setItemName(scpCartDO.getItemName());
        itemSpecObjectVO.setItemPrice(scpCartDO.getItemPrice());
        itemSpecObjectVO.setDemandQuantity(scpCartDO.getQty());
        itemSpecObjectVO.setUom(scpCartDO.getUom());
        itemSpecObjectVO.setUomName(scpCartDO.getUomName());
        //过滤仓
        List<ScpWhNetRelationRpcDTO> relationRpcDTOS =
            filterByItemCodeOrItemCateWhNetRelation(
                whNetRelationRpcDtoByParam, itemCode, itemCateCode);
        // A non-empty match list takes priority: once any warehouse rule matches, supplier
        // allocation is never consulted for this item.
        int size = relationRpcDTOS.size();
        if (CollUtil.isNotEmpty(relationRpcDTOS)) {
          processAlloc(qty, itemSpecObjectVO, relationRpcDTOS, size, storePurOuInfo);
          itemSpecObjectVOS.add(itemSpecObjectVO);
          continue;
        }
        //过滤供应商
        List<ScpSupplyAllocationRpcDTO> supplyAllocationRpcDTOS =
            filterByItemCodeOrItemCateSupplyAlloc(
                supplyAllocationRpcByParam, itemCode, itemCateCode);
        int sizeSupply = supplyAllocationRpcDTOS.size();
        if (CollUtil.isNotEmpty(supplyAllocationRpcDTOS)) {
          processSupplyAlloc(qty, itemSpecObjectVO, supplyAllocationRpcDTOS, sizeSupply,
              storePurOuInfo);
          itemSpecObjectVOS.add(itemSpecObjectVO);
          continue;
        }
        // Reached only when neither a warehouse rule nor a supplier rule covers the item's code or
        // category.
        CartToOrderFailRespVO failVO = new CartToOrderFailRespVO();
        failVO.setItemCode(scpCartDO.getItemCode());
        failVO.setItemName(scpCartDO.getItemName());
        failVO.setMsg("匹配不到仓或供应商");
        failList.add(failVO);
      }
      successVO.setItemSpecObjectVOS(itemSpecObjectVOS);
      // An SPU whose items all failed is left out of the success list, so no empty group is
      // returned.
      if (successVO.getItemSpecObjectVOS().size() > 0) {
        successList.add(successVO);
      }
    }

    resultVO.setSuccess(successList);
    resultVO.setFail(failList);
    // Set true both when nothing was selected and when every selected item failed.
    resultVO.setAllFailed(successList.size() == 0);
    //统计商品种数、总数量 ，总金额
    Integer itemTypeNum = 0;
    BigDecimal qtyTotal = BigDecimal.ZERO;
    BigDecimal amtTotal = BigDecimal.ZERO;
    for (CartToOrderSuccessRespVO order : successList) {
      for (CartToOrderSuccessRespVO.ItemSpecObjectVO item : order.getItemSpecObjectVOS()) {
        // Counts successful item rows, not SPUs: one SPU with two units counted gives 2.
        itemTypeNum = itemTypeNum + 1;
        qtyTotal =
            qtyTotal.add(item.getDemandQuantity());
        BigDecimal amt = BigDecimal.ZERO;
        // A null price (direct store) adds zero, e.g. price 2.50 × qty 4 adds 10.00 and the next
        // null-priced item adds nothing.
        if (item.getItemPrice() != null && item.getDemandQuantity() != null) {
          amt = SysUtils.processAmtScale(
              item.getItemPrice().multiply(item.getDemandQuantity()));
        }
        // The running total is rescaled after each addition, so the final amount keeps the scale
        // SysUtils uses for amounts.
        amtTotal = SysUtils.processAmtScale(amtTotal.add(amt));
      }
    }

    resultVO.setItemTypeNum(itemTypeNum);
    resultVO.setAmtTotal(SysUtils.processAmtScale(amtTotal));
    resultVO.setQtyTotal(qtyTotal);

    return resultVO;
  }

  /**
   * 准备数据到价格
   */
  List<AppItemActivityItemPriceParamVO> prepareDataToPrice(
      List<CartToOrderSuccessRespVO> success, String storeCode) {
    List<AppItemActivityItemPriceParamVO> paramVOList = new ArrayList<>();
    for (CartToOrderSuccessRespVO respVO : success) {
      for (ItemSpecObjectVO itemSpecObjectVO : respVO.getItemSpecObjectVOS()) {
        AppItemActivityItemPriceParamVO appItemActivityItemPriceParamVO = new
            AppItemActivityItemPriceParamVO();
        appItemActivityItemPriceParamVO.setItemCode(itemSpecObjectVO.getItemCode());
        appItemActivityItemPriceParamVO.setItemId(itemSpecObjectVO.getItemId());
        appItemActivityItemPriceParamVO.setUom(itemSpecObjectVO.getUom());
        appItemActivityItemPriceParamVO.setType("");
        appItemActivityItemPriceParamVO.setStoreCode(storeCode);
        paramVOList.add(appItemActivityItemPriceParamVO);
      }
    }
    return paramVOList;
  }

  /**
   * Returns whatever getPriceDetails returns, keyed by item code and unit; it is empty when the
   * store is not a franchise store.
   */
  public Map<String, PriPriceRpcDTO> getPriceMap(List<ScpCartDO> dataList,
                                                 OrgStoreBaseRpcDTO orgStoreBase) {
    List<AppItemActivityItemPriceParamVO> priceParamVOS =
        prepareDataToPriceBeforeOrder(dataList, orgStoreBase.getStoreCode());
    log.info("价格查询参数:{}", JSONUtil.toJsonStr(priceParamVOS));
    Map<String, PriPriceRpcDTO> priceDetailMap = getPriceDetails(priceParamVOS, orgStoreBase);
    log.info("价格查询结果:{}", JSONUtil.toJsonStr(priceDetailMap));
    return priceDetailMap;
  }

  /**
   * 准备数据到价格
   */
  List<AppItemActivityItemPriceParamVO> prepareDataToPriceBeforeOrder(
      List<ScpCartDO> dataList, String storeCode) {
    List<AppItemActivityItemPriceParamVO> paramVOList = new ArrayList<>();
    for (ScpCartDO scpCartDO : dataList) {

      AppItemActivityItemPriceParamVO appItemActivityItemPriceParamVO = new
          AppItemActivityItemPriceParamVO();
      appItemActivityItemPriceParamVO.setItemCode(scpCartDO.getItemCode());
      appItemActivityItemPriceParamVO.setItemId(scpCartDO.getItemId());
      appItemActivityItemPriceParamVO.setUom(scpCartDO.getUom());
      appItemActivityItemPriceParamVO.setType("");
      appItemActivityItemPriceParamVO.setStoreCode(storeCode);
      paramVOList.add(appItemActivityItemPriceParamVO);
    }

    return paramVOList;
  }

  /**
   * 查询加盟店商品的销售价格，按 商品编码-单位 汇总
   *
   * @param paramVOList  价格查询参数
   * @param orgStoreBase 门店信息
   */
  private Map<String, PriPriceRpcDTO> getPriceDetails(
      List<AppItemActivityItemPriceParamVO> paramVOList, OrgStoreBaseRpcDTO orgStoreBase) {
    // Wraps the single store in a list so the per-store grouping and customer lookup below can be
    // written for many stores.
    List<OrgStoreBaseRpcDTO> orgStoreDetailRpcDTOS = List.of(orgStoreBase);
    if (CollectionUtil.isEmpty(orgStoreDetailRpcDTOS)) {
      return null;
    }

    // All parameters carry the same store code, so this map normally has one key matching the
    // store passed in.
    Map<String, List<AppItemActivityItemPriceParamVO>> paramsMapByStoreCode =
        paramVOList.stream()
            .collect(Collectors.groupingBy(AppItemActivityItemPriceParamVO::getStoreCode));
    List<String> custCodeList = orgStoreDetailRpcDTOS.stream()
        .filter(t -> Objects.nonNull(t.getCustCode())).map(
            OrgStoreBaseRpcDTO::getCustCode).collect(Collectors.toList());
    // Maps each customer code to the customer's belonging companies; the franchisee row chosen
    // below supplies the customer and company used for pricing.
    Map<String, List<CustBelongOuDTO>> preCustBelongOuMap = rmiSalRpcService
        .findPreCustBaseAndBelongOuMap(custCodeList);
    List<ItmPriPriceRpcDtoParam> itmPriPriceRpcDtoParams = new ArrayList<>();
    orgStoreDetailRpcDTOS.stream().forEach(t -> {
      // Only franchise stores build price queries; any other store type adds nothing, so the
      // method returns an empty map.
      if (ScpUdcEnum.STORE_TYPE2_JOIN.getValueCode().equals(t.getStoreType2())) {
        // A franchise store without a customer code aborts the whole order check with a business
        // error instead of failing item by item.
        if (StrUtil.isBlank(t.getCustCode())) {
          throw new BusinessException("门店:" + t.getStoreCode() + "未配置客户信息");
        }
        List<CustBelongOuDTO> custBelongOuDTOS = preCustBelongOuMap.get(t.getCustCode());
        if (CollUtil.isEmpty(custBelongOuDTOS)) {
          throw new BusinessException(
              "客户编码：" + t.getCustCode() + "对应主客户未配置归属公司信息");
        }
        // The first belonging row marked as franchisee with status "0" is used; when several
        // qualify, list order decides.
        Optional<CustBelongOuDTO> first = custBelongOuDTOS.stream()
            .filter(row -> Boolean.TRUE.equals(row.getIsFranchisee()) &&
                "0".equals(row.getStatus()))
            .findFirst();
        if (first.isEmpty()) {
          throw new BusinessException(
              "客户编码：" + t.getCustCode() + "对应主客户未配置加盟商归属公司信息");
        } else {
          CustBelongOuDTO custBelongOuDTO = first.get();
          List<AppItemActivityItemPriceParamVO> priceParamVOS = paramsMapByStoreCode.getOrDefault(
              t.getStoreCode(), new ArrayList<>());
          // Every parameter shares the same customer and company codes and asks for the sale price
          // class in CNY.
          for (AppItemActivityItemPriceParamVO paramVO : priceParamVOS) {
            ItmPriPriceRpcDtoParam priceParam = new ItmPriPriceRpcDtoParam();
            /**
             * 价格套类型
             */
            priceParam.setPriceCls("SALE_PRICE");
            priceParam.setItemId(paramVO.getItemId());
            priceParam.setCustCode(custBelongOuDTO.getCustCode());
            priceParam.setItemCode(paramVO.getItemCode());
            priceParam.setUom(paramVO.getUom());
            priceParam.setCurrCode("CNY");
            priceParam.setOuCode(custBelongOuDTO.getOuCode());
            itmPriPriceRpcDtoParams.add(priceParam);
          }
        }
      }
    });

    if (CollectionUtil.isNotEmpty(itmPriPriceRpcDtoParams)) {
      log.info("查询商品价格入参:" + JSON.toJSONString(itmPriPriceRpcDtoParams));
      List<PriPriceRpcDTO> priceByParam = rmiPriceRpcService.findPriceByParam(
          itmPriPriceRpcDtoParams);
      log.info("查询商品价格结果:" + JSON.toJSONString(priceByParam));
      // Results are keyed "itemCode-uom"; when the price service returns two rows for one key, the
      // first is kept, e.g. two A100-BOX prices keep the earlier one.
      return priceByParam.stream().collect(
          Collectors.toMap(e -> e.getItemCode() + "-" + e.getUom(), Function.identity(),
              (oldValue, newValue) -> oldValue));
    }
    // An empty map rather than null is returned when nothing was queried, so callers can look up
    // keys directly.
    return new HashMap<>();
  }

  /**
   * 处理仓库分配
   */
  private void processAlloc(
      BigDecimal qty,
      CartToOrderSuccessRespVO.ItemSpecObjectVO itemSpecObjectVO,
      List<ScpWhNetRelationRpcDTO> relationRpcDTOS,
      int size, Map<String, Object> storePurOuInfo) {
    BigDecimal allocQty = BigDecimal.ZERO;
    List<WhAllocObject> whAllocObjects = new ArrayList<>();
    for (int i = 0; i < relationRpcDTOS.size(); i++) {
      WhAllocObject whAllocObject = new WhAllocObject();
      ScpWhNetRelationRpcDTO dto = relationRpcDTOS.get(i);
      whAllocObject.setSupplyWhId(dto.getSupplyWhId());
      whAllocObject.setSupplyWhCode(dto.getSupplyWhCode());
      whAllocObject.setSupplyWhName(dto.getSupplyWhName());
      whAllocObject.setSupplyType("WH");
      whAllocObject.setRatio(dto.getSupplyPercentage());
      // 比例
      BigDecimal percent = dto.getSupplyPercentage().divide(new BigDecimal("100"));
      // 获取配送的数量  如果是最后一个就把（需求数-已分配数）全部分到这个仓库
      if (i == size - 1) {
        whAllocObject.setQty(SysUtils.processQtyScale(qty.subtract(allocQty)));
      } else {
        BigDecimal allocedQty = SysUtils.processQtyScale(qty.multiply(percent));
        whAllocObject.setQty(allocedQty);
        // Only the scaled amounts are summed, so the remainder reflects exactly what earlier rows
        // received.
        allocQty = allocQty.add(allocedQty);
      }
      whAllocObjects.add(whAllocObject);
    }
    itemSpecObjectVO.setWhAllocObjects(whAllocObjects);
  }

  /**
   * 处理采购中心
   */
  private void processSupplyAlloc(
      BigDecimal qty,
      CartToOrderSuccessRespVO.ItemSpecObjectVO itemSpecObjectVO,
      List<ScpSupplyAllocationRpcDTO> supplyAllocRpcDTOS,
      int size, Map<String, Object> storePurOuInfo) {
    BigDecimal allocQty = BigDecimal.ZERO;
    List<WhAllocObject> whAllocObjects = new ArrayList<>();
    for (int i = 0; i < supplyAllocRpcDTOS.size(); i++) {
      WhAllocObject whAllocObject = new WhAllocObject();
      ScpSupplyAllocationRpcDTO dto = supplyAllocRpcDTOS.get(i);
      whAllocObject.setSupplyWhId(dto.getSuppId());
      whAllocObject.setSupplyWhCode(dto.getSuppCode());
      whAllocObject.setSupplyWhName(dto.getSuppName());
      whAllocObject.setSupplyType("SUPP");
      whAllocObject.setRatio(dto.getAllocation());
      // 写入采购销售主体
      if (MapUtil.isNotEmpty(storePurOuInfo)) {
        if (storePurOuInfo.get("ouId") != null) {
          // The ouId is read back through its string form, so a non-numeric value would throw
          // NumberFormatException here.
          whAllocObject.setOuId(Long.parseLong(String.valueOf(storePurOuInfo.get("ouId"))));
        }
        if (storePurOuInfo.get("ouCode") != null) {
          whAllocObject.setOuCode(String.valueOf(storePurOuInfo.get("ouCode")));
        }
        if (storePurOuInfo.get("ouName") != null) {
          whAllocObject.setOuName(String.valueOf(storePurOuInfo.get("ouName")));
        }
      }
      // 比例
      BigDecimal percent = dto.getAllocation().divide(new BigDecimal("100"));
      // 获取配送的数量  如果是最后一个就把（需求数-已分配数）全部分到这个供应商
      if (i == size - 1) {
        whAllocObject.setQty(SysUtils.processQtyScale(qty.subtract(allocQty)));
      } else {
        BigDecimal allocedQty = SysUtils.processQtyScale(qty.multiply(percent));
        whAllocObject.setQty(allocedQty);
        allocQty = allocQty.add(allocedQty);
      }
      whAllocObjects.add(whAllocObject);
    }
    itemSpecObjectVO.setWhAllocObjects(whAllocObjects);
  }

  /**
   * 获取仓网关系
   */
  private List<ScpWhNetRelationRpcDTO> getScpWhNetRelationRpcDTOS(String demandWhStCode) {
    ScpWhNetRelationRpcDtoParam param = new ScpWhNetRelationRpcDtoParam();
    param.setDemandWhStCode(demandWhStCode);
    // Restricts rows to the demand set type DEMAND_SET_TYPE_0 for this store or warehouse code.
    param.setType(ScpUdcEnum.DEMAND_SET_TYPE_0.getValueCode());
    return scpWhNetRelationService.findWhNetRelationRpcDtoByParam(param);
  }

  /**
   * 获取供应商分配
   */
  private List<ScpSupplyAllocationRpcDTO> getScpSupplyAllocationRpcDTOS(String demandWhStCode) {
    ScpSupplyAllocationRpcDtoParam supplyAllocationRpcDtoParam = new ScpSupplyAllocationRpcDtoParam();
    supplyAllocationRpcDtoParam.setStoreWhCode(demandWhStCode);
    // Uses the same demand set type as the warehouse lookup, so both source lists describe the
    // same kind of demand.
    supplyAllocationRpcDtoParam.setType(ScpUdcEnum.DEMAND_SET_TYPE_0.getValueCode());
    return scpSupplyAllocationService.findSupplyAllocationRpcByParam(supplyAllocationRpcDtoParam);
  }

  /**
   * 过滤仓网关系的数据
   */
  private List<ScpWhNetRelationRpcDTO> filterByItemCodeOrItemCateWhNetRelation(
      List<ScpWhNetRelationRpcDTO> data, String itemCode, String itemCateCode) {
    List<ScpWhNetRelationRpcDTO> result = new ArrayList<>();
    for (ScpWhNetRelationRpcDTO dto : data) {
      String itemCode1 = dto.getItemCode();
      String itemCateCode1 = dto.getItemCateCode();
      if (StrUtil.isBlank(itemCode1) && StrUtil.isBlank(itemCateCode1)) {
        result.add(dto);
      } else if (StrUtil.isNotBlank(itemCode1)) {
        if (itemCode1.equals(itemCode)) {
          result.add(dto);
        }
      } else if (StrUtil.isNotBlank(itemCateCode1)) {
        if (itemCateCode1.equals(itemCateCode)) {
          result.add(dto);
        }
      }
    }
    return result;
  }

  /**
   * 过滤供应商分配的数据
   */
  private List<ScpSupplyAllocationRpcDTO> filterByItemCodeOrItemCateSupplyAlloc(
      List<ScpSupplyAllocationRpcDTO> data, String itemCode, String itemCateCode) {
    List<ScpSupplyAllocationRpcDTO> result = new ArrayList<>();
    for (ScpSupplyAllocationRpcDTO dto : data) {
      String itemCode1 = dto.getItemCode();
      String itemCateCode1 = dto.getItemCateCode();
      if (StrUtil.isBlank(itemCode1) && StrUtil.isBlank(itemCateCode1)) {
        result.add(dto);
      } else if (StrUtil.isNotBlank(itemCode1)) {
        if (itemCode1.equals(itemCode)) {
          result.add(dto);
        }
      } else if (StrUtil.isNotBlank(itemCateCode1)) {
        if (itemCateCode1.equals(itemCateCode)) {
          result.add(dto);
        }
      }
    }
    return result;
  }

  /**
   * 获取门店公司信息
   */
  private Map<String, Object> getStorePurOuInfo(OrgStoreBaseRpcDTO orgStore) {
    // The map always holds the three keys when the store is present, although the values may be
    // null; a null store yields an empty map.
    Map<String, Object> result = new HashMap<>();
    log.info("查询门店公司信息:{}", JSONUtil.toJsonStr(orgStore));
    if (orgStore != null) {
      result.put("ouId", orgStore.getOuId());
      result.put("ouCode", orgStore.getOuCode());
      result.put("ouName", orgStore.getOuName());
    }
    return result;
  }

  /**
   * 获取仓公司信息
   */
  private Map<String, Object> getWhPurOuInfo(String demandWhStCode) {
    // Queries warehouses by code and reads company fields from the first result only, so the data
    // list must be non-empty.
    Map<String, Object> result = new HashMap<>();
    InvWhRpcDtoParam invWhRpcDtoParam = new InvWhRpcDtoParam();
    invWhRpcDtoParam.setWhCode(demandWhStCode);
    ApiResult<List<InvWhRpcDTO>> whDto = rmiInvStkService.findWhDTOByParam(invWhRpcDtoParam);
    InvWhRpcDTO invWhRpcDTO = whDto.getData().get(0);
    result.put("ouId", invWhRpcDTO.getOuId());
    result.put("ouCode", invWhRpcDTO.getOuCode());
    result.put("ouName", invWhRpcDTO.getOuName());
    return result;
  }
}
