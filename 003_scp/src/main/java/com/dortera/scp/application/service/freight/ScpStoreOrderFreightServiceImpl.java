/*
 * Manages store-order freight rules: saving them with validation, deleting, paging and listing,
 * importing spreadsheet rows, exporting, and working out the freight for order lines. Every save
 * goes through validate, which normalizes the parameter and, for an enabled rule without an id,
 * deletes the rows that findByParam2 returns for it, so the new rule replaces them. Import first
 * checks the whole batch, then converts each row with validateAndToSaveVO, fills in names from the
 * warehouse, store and item services, collects one message per row, and saves the accepted rows
 * together. Freight lookup starts with the most specific rule and falls back to wildcard rows
 * stored with store code "all" and item code "".
 */
package com.dortera.scp.application.service.freight;

import cn.hutool.core.collection.CollUtil;

import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.inv.dto.invwh.InvWhRpcSimpleDTO;
import com.dortera.inv.provider.InvWhProvider;
import com.dortera.scp.application.facade.vo.freight.ScpStoreOrderFreightExportRespVO;
import com.dortera.scp.application.facade.vo.freight.ScpStoreOrderFreightImportVO;
import com.dortera.scp.application.facade.vo.freight.ScpStoreOrderFreightPageParamVO;
import com.dortera.scp.application.facade.vo.freight.ScpStoreOrderFreightQuaryParamVO;
import com.dortera.scp.application.facade.vo.freight.ScpStoreOrderFreightQuaryRespVO;
import com.dortera.scp.application.facade.vo.freight.ScpStoreOrderFreightRespVO;
import com.dortera.scp.application.facade.vo.freight.ScpStoreOrderFreightSaveParamVO;
import com.dortera.scp.application.facade.vo.resp.freight.ScpStoreOrderFreightPageRespVO;
import com.dortera.scp.domain.entity.freight.ScpStoreOrderFreightDO;
import com.dortera.scp.enums.ScpUdcEnum;
import com.dortera.scp.infr.repo.freight.ScpStoreOrderFreightRepo;
import com.dortera.scp.infr.repo.freight.ScpStoreOrderFreightRepoProc;
import com.dortera.scp.rmi.RmiItemService;
import com.dortera.scp.rmi.RmiOrgStoreRpcService;
import com.dortera.scp.utils.BeanUtils;
import com.dortera.support.provider.item.dto.ItmItemBaseRpcDTO;
import com.dortera.support.provider.item.param.ItmItemBaseRpcParam;
import com.dortera.support.provider.org.dto.OrgStoreDetailRpcDTO;
import com.dortera.support.provider.org.service.OrgStoreRpcService;

import java.math.BigDecimal;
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

import javax.transaction.Transactional;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * 服务实现
 * 门店订货运费 - 业务层实现
 */
@Service
@AllArgsConstructor
@Slf4j
public class ScpStoreOrderFreightServiceImpl implements ScpStoreOrderFreightService {
    /**
     * 持久化接口
     */
    private final ScpStoreOrderFreightRepo scpStoreOrderFreightRepo;

    /**
     * 持久化接口
     */
    private final ScpStoreOrderFreightRepoProc scpStoreOrderFreightRepoProc;

    /**
     * 仓库服务
     */
    private final InvWhProvider invWhProvider;


    /**
     * 组织服务（用下游的）
     */
    private final OrgStoreRpcService orgStoreRpcService;


    /**
     * 商品服务
     */
    private final RmiItemService rmiItemService;

    /**
     * 组织服务
     */
    private final RmiOrgStoreRpcService rmiOrgStoreRpcService;


    /**
     * 校验
     *
     * @param param 参数
     */
    private void validate(ScpStoreOrderFreightSaveParamVO param) {
        // id 为 0 的情况，置空
        if (param.getId() != null && param.getId() == 0L) {
            // An id of 0 is treated as no id. The row then counts as new: it takes the
            // delete-matches branch at the end of this method, and the save creates a row instead
            // of updating one.
            param.setId(null);
        }

        // Both codes must be present before the branches below call equals on them.
        if (param.getOrderType() == null || param.getFreightMethod() == null) {
            throw new BusinessException("\u8ba2\u8d27\u7c7b\u578b\u548c\u8fd0\u8d39\u6536\u53d6\u65b9\u5f0f\u5747\u4e0d\u80fd\u4e3a\u7a7a");
        }

        // 订货类型校验
        if (param.getOrderType().equals(ScpUdcEnum.STORE_ORDER_TYPE_WD.getValueCode())) {
            // 仓配订货 校验字段
            if (param.getWhCode() == null) {
                // Warehouse-delivery orders (WD) need a supplying warehouse code. Only null is
                // rejected here; an empty string passes.
                throw new BusinessException("\u76f4\u9001\u8ba2\u8d27\u7c7b\u578b\uff0c\u4f9b\u8d27\u4ed3\u5e93\u4e0d\u80fd\u4e3a\u7a7a");
            }
        } else {
            if (param.getOrderType().equals(ScpUdcEnum.STORE_ORDER_TYPE_DD.getValueCode())) {
                // 直送订货
                // 仓配订货的字段对于直送订货来说，应该为空
                param.setWhCode(null);
                // Direct-delivery rules (DD) carry no warehouse, so whatever whCode and whName the
                // caller sent are cleared. The DD lookup in freightBatchQuery never uses a
                // warehouse.
                param.setWhName(null);
            } else {
                // Only the WD and DD order type codes are accepted; any other value throws.
                throw new BusinessException("\u8ba2\u8d27\u7c7b\u578b\u4e0d\u5408\u6cd5");
            }
        }

        // 运费收取方式校验
        if (param.getFreightMethod().equals(ScpUdcEnum.STORE_ORDER_FREIGHT_PR.getValueCode())) {
            // 按比例收取运费的校验字段
            // 运费收取比例
            if (param.getFreightRate() == null) {
                // A PR rule needs freightRate, which freightBatchQuery applies as a percentage of
                // the demand quantity.
                throw new BusinessException("PRPR\u8fd0\u8d39\u6536\u53d6\u65b9\u5f0f\uff0c\u8fd0\u8d39\u6536\u53d6\u6bd4\u4f8b\u4e0d\u80fd\u4e3a\u7a7a");
            }
        } else if (param.getFreightMethod().equals(ScpUdcEnum.STORE_ORDER_FREIGHT_QU.getValueCode())) {
            // 按数量收取运费的校验字段
            // 每件运费收取金额
            if (param.getAmountPerQuantity() == null) {
                // A QU rule needs amountPerQuantity, which freightBatchQuery multiplies by the
                // planned amount.
                throw new BusinessException("QU\u8fd0\u8d39\u6536\u53d6\u65b9\u5f0f\uff0c\u6bcf\u4ef6\u8fd0\u8d39\u6536\u53d6\u91d1\u989d\u4e0d\u80fd\u4e3a\u7a7a");
            }
        } else {
            // Only PR and QU pass, so every rule saved through this method has one of those two
            // freight methods.
            throw new BusinessException("\u8fd0\u8d39\u6536\u53d6\u65b9\u5f0f\u4e0d\u5408\u6cd5");
        }

        // Status is required and may only be 0 (off) or 1 (on).
        if (param.getStatus() == null) {
            throw new BusinessException("\u72b6\u6001\u4e0d\u80fd\u4e3a\u7a7a");
        }
        if (param.getStatus() != 0 && param.getStatus() != 1) {
            throw new BusinessException("\u72b6\u6001\u4e0d\u5408\u6cd5");
        }
        // 如果关闭就直接返回
        if (param.getStatus() == 0) {
            // A disabled rule skips the duplicate lookup, so saving it never deletes other rows.
            // validateAndToSaveVO relies on this to validate without side effects.
            return;
        }
        // 同一订货类型、仓库、商品编码、门店编码不允许重复
        // 判断数据库是否存在记录,如果存在记录,更新删除操作
        List<ScpStoreOrderFreightDO> byParam2 = scpStoreOrderFreightRepoProc.findByParam2(param);

        // ID为空并且有记录,就删除原有记录
        if (Objects.isNull(param.getId())) {
            // Only a new rule (null id) replaces the matches; an update with an id leaves them in
            // place. The deletes run inside the caller's transaction, so if the later save fails
            // in saveStoreOrderFreight they are rolled back.
            if (!byParam2.isEmpty()) {
                for (ScpStoreOrderFreightDO scpStoreOrderFreightDO : byParam2) {
                    // 删除
                    this.deleteStoreOrderFreight(scpStoreOrderFreightDO.getId());
                }
            }
        }
    }


    /**
     * 校验并转换importVO为saveVO（用于导入），并设置相关名字字段值
     *
     * @param param 参数
     * @return 保存对象
     */
    public ScpStoreOrderFreightSaveParamVO validateAndToSaveVO(ScpStoreOrderFreightImportVO param) {
        // Copies the same-named properties from the import row. The code fields below are then set
        // from the display names in the row.
        ScpStoreOrderFreightSaveParamVO scpStoreOrderFreightSaveParamVO = BeanUtils.copyProperties(param, ScpStoreOrderFreightSaveParamVO.class);
        // 组装收取方式
        if (param.getOrderTypeName() == null || param.getFreightMethodName() == null) {
            // Both names are required because the codes are derived from them.
            throw new BusinessException("\u8ba2\u8d27\u7c7b\u578b\u548c\u8fd0\u8d39\u6536\u53d6\u65b9\u5f0f\u5747\u4e0d\u80fd\u4e3a\u7a7a");
        }

        // The freight method code is found by matching the row's display name to each enum entry's
        // name. A name that matches neither leaves freightMethod as it was copied, and validate
        // below then rejects any value that is not PR or QU.
        if (param.getFreightMethodName().equals(ScpUdcEnum.STORE_ORDER_FREIGHT_PR.getValueCodeName())) {
            scpStoreOrderFreightSaveParamVO.setFreightMethod(ScpUdcEnum.STORE_ORDER_FREIGHT_PR.getValueCode());
        }
        if (param.getFreightMethodName().equals(ScpUdcEnum.STORE_ORDER_FREIGHT_QU.getValueCodeName())) {
            scpStoreOrderFreightSaveParamVO.setFreightMethod(ScpUdcEnum.STORE_ORDER_FREIGHT_QU.getValueCode());
        }
        // 组装订货类型
        if (param.getOrderTypeName().equals(ScpUdcEnum.STORE_ORDER_TYPE_WD.getValueCodeName())) {
            // The order type is resolved the same way: from the display name to the WD or DD code.
            scpStoreOrderFreightSaveParamVO.setOrderType(ScpUdcEnum.STORE_ORDER_TYPE_WD.getValueCode());
        }
        if (param.getOrderTypeName().equals(ScpUdcEnum.STORE_ORDER_TYPE_DD.getValueCodeName())) {
            scpStoreOrderFreightSaveParamVO.setOrderType(ScpUdcEnum.STORE_ORDER_TYPE_DD.getValueCode());
        }

        // 设置默认值：状态，启用
        scpStoreOrderFreightSaveParamVO.setStatus(1);

        // 设置供货仓库编码
        if (param.getSupplyWhCode() != null) {
            // The supply warehouse column becomes whCode. For DD rows validate clears it again.
            scpStoreOrderFreightSaveParamVO.setWhCode(param.getSupplyWhCode());
        }

        // 设置门店编码
        if (param.getDemandWhStCode() != null) {
            // 如果是全部
            if ("ALL".equals(param.getDemandWhStCode())) {
                // The spreadsheet marker "ALL" (uppercase, exact) is stored as the lowercase
                // wildcard "all", which is the value freightBatchQuery falls back to. Any other
                // store code is kept as given.
                scpStoreOrderFreightSaveParamVO.setStoreCode("all");
            } else {
                scpStoreOrderFreightSaveParamVO.setStoreCode(param.getDemandWhStCode());
            }
        }

        // 设置商品编码
        if (scpStoreOrderFreightSaveParamVO.getItemCode() == null) {
            // A missing item code becomes "", the wildcard item value that freightBatchQuery falls
            // back to.
            scpStoreOrderFreightSaveParamVO.setItemCode("");
        }

        // 设置需求当类型
        scpStoreOrderFreightSaveParamVO.setDemandType("\u95e8\u5e97");

        // 校验（以关闭状态校验，不删除已有记录；删除在保存时进行）
        scpStoreOrderFreightSaveParamVO.setStatus(0);
        // Validates with status 0 so that all checks and normalization run without deleting
        // anything. Status is then set back to 1, so the later validate in
        // saveAllStoreOrderFreight performs the replacement.
        this.validate(scpStoreOrderFreightSaveParamVO);
        scpStoreOrderFreightSaveParamVO.setStatus(1);

        // The returned object has not been persisted; executeImport fills in names and saves it
        // later.
        return scpStoreOrderFreightSaveParamVO;
    }

    /**
     * 保存门店订货运费
     *
     * @param param 参数
     * @return 保存对象
     */
    @Override
    @Transactional
    public ScpStoreOrderFreightDO saveStoreOrderFreight(ScpStoreOrderFreightSaveParamVO param) {
        // 校验
        this.validate(param);

        // 保存
        ScpStoreOrderFreightDO scpStoreOrderFreightDO = BeanUtils.copyProperties(param, ScpStoreOrderFreightDO.class);

        // Saves a copy of the validated parameter, in the same transaction as any deletes made by
        // validate.
        return scpStoreOrderFreightRepo.save(scpStoreOrderFreightDO);
    }


    /**
     * 保存门店订货运费
     *
     * @param param 参数
     * @return 保存对象
     */
    @Override
    @Transactional
    public List<ScpStoreOrderFreightDO> saveAllStoreOrderFreight(List<ScpStoreOrderFreightSaveParamVO> param) {
        // 保存
        List<ScpStoreOrderFreightDO> scpStoreOrderFreightDOS = new ArrayList<>();

        // 检查是否重复
        Set<String> orderCodeAndStoreTyprAndWhCodeAndItemCode = new HashSet<>();
        // Each item is validated, which may delete existing matching rows, before anything is
        // saved. The repeat check below only compares items within this list.
        for (ScpStoreOrderFreightSaveParamVO paramVO : param) {
            // 校验
            this.validate(paramVO);

            ScpStoreOrderFreightDO scpStoreOrderFreightDO = BeanUtils.copyProperties(paramVO, ScpStoreOrderFreightDO.class);
            // 检查是否重复
            String orderCodeAndStoreTyprAndWhCodeAndItemCodeStr = scpStoreOrderFreightDO.getOrderType() + "-" + scpStoreOrderFreightDO.getWhCode() + "-" + scpStoreOrderFreightDO.getStoreCode() + "-" + scpStoreOrderFreightDO.getItemCode();
            // The key joins order type, warehouse, store and item after validation. For example, a
            // DD rule for store S1 and item I1 has no warehouse, so its key is "<DD
            // code>-null-S1-I1".
            if (orderCodeAndStoreTyprAndWhCodeAndItemCode.contains(orderCodeAndStoreTyprAndWhCodeAndItemCodeStr)) {
                // A repeated key fails the whole batch. The method is transactional, so deletes
                // already made by earlier validate calls are rolled back.
                throw new BusinessException("\u4fdd\u5b58/\u5bfc\u5165\u5931\u8d25\uff1a\u91cd\u590d\u7684\u6761\u76ee");
            } else {
                orderCodeAndStoreTyprAndWhCodeAndItemCode.add(orderCodeAndStoreTyprAndWhCodeAndItemCodeStr);
            }
            // 保存
            scpStoreOrderFreightDOS.add(scpStoreOrderFreightDO);
        }

        // Everything is saved in one call, only after every item has passed.
        return scpStoreOrderFreightRepo.saveAll(scpStoreOrderFreightDOS);
    }

    /**
     * 删除门店订货运费
     *
     * @param id 主键
     */
    @Override
    public void deleteStoreOrderFreight(Long id) {
        // Deletes by primary key; no existence check is made here.
        scpStoreOrderFreightRepo.deleteById(id);
    }

    /**
     * 分页查询
     *
     * @param param 参数
     * @return 分页结果
     */
    @Override
    public PagingVO<ScpStoreOrderFreightPageRespVO> pageStoreOrderFreight(ScpStoreOrderFreightPageParamVO param) {
        // The repository builds the page. Each record's update() is then called to fill the values
        // shown on the front end.
        PagingVO<ScpStoreOrderFreightPageRespVO> scpStoreOrderFreightRespVOPagingVO = scpStoreOrderFreightRepoProc.findByParam(param);

        log.info("\u5206\u9875\u67e5\u8be2\u7ed3\u679c\uff1a{}", scpStoreOrderFreightRespVOPagingVO);

        // 更新关联数据到前端
        if (scpStoreOrderFreightRespVOPagingVO == null || scpStoreOrderFreightRespVOPagingVO.isEmpty()) {
            // A null or empty page is returned as it is, without calling update().
            return scpStoreOrderFreightRespVOPagingVO;
        }
        for (ScpStoreOrderFreightPageRespVO scpStoreOrderFreightRespVO : scpStoreOrderFreightRespVOPagingVO.getRecords()) {
            // 更新关联数据
            scpStoreOrderFreightRespVO.update();
        }
        // 返回分页结果
        return scpStoreOrderFreightRespVOPagingVO;
    }

    /**
     * 查询
     *
     * @param param 参数
     * @return 结果
     */
    @Override
    public List<ScpStoreOrderFreightPageRespVO> listStoreOrderFreight(ScpStoreOrderFreightPageParamVO param) {
        // Same flow as the paged query, but without paging.
        List<ScpStoreOrderFreightPageRespVO> scpStoreOrderFreightRespVOList = scpStoreOrderFreightRepoProc.listByParam(param);

        if (scpStoreOrderFreightRespVOList == null || scpStoreOrderFreightRespVOList.isEmpty()) {
            return scpStoreOrderFreightRespVOList;
        }

        // 更新关联数据到前端
        for (ScpStoreOrderFreightPageRespVO scpStoreOrderFreightRespVO : scpStoreOrderFreightRespVOList) {
            // 更新关联数据
            scpStoreOrderFreightRespVO.update();
        }

        // 返回查询结果
        return scpStoreOrderFreightRespVOList;
    }

    /**
     * 批量查询到货运费
     *
     * @param param 参数
     * @return 保存对象
     */
    @Override
    @Transactional(rollbackOn = BusinessException.class)
    public ScpStoreOrderFreightQuaryRespVO freightBatchQuery(ScpStoreOrderFreightQuaryParamVO param) {

        // The response starts as a copy of the request with freightAmt set to 0. It is returned
        // unchanged when no rule matches.
        ScpStoreOrderFreightQuaryRespVO scpStoreOrderFreightQuaryRespVO = new ScpStoreOrderFreightQuaryRespVO();
        BeanUtils.copyProperties(param, scpStoreOrderFreightQuaryRespVO);
        scpStoreOrderFreightQuaryRespVO.setFreightAmt(new BigDecimal(0));

        // 校验门店和商品编码
        if (param.getStoreCode() == null) {
            // Store code and item code are required. An empty item code is rejected, because ""
            // would otherwise hit the wildcard rule directly.
            throw new BusinessException("\u95e8\u5e97\u4e0d\u80fd\u4e3a\u7a7a");
        }
        if (param.getItemCode() == null || param.getItemCode().isEmpty()) {
            throw new BusinessException("\u5546\u54c1\u4e0d\u80fd\u4e3a\u7a7a");
        }

        // 查找顺序：指定门店和指定商品 > 所有门店和指定商品 > 指定门店和所有商品 > 所有门店和所有商品
        ScpStoreOrderFreightDO scpStoreOrderFreightDO = null;

        // The DD lookup ignores the warehouse and tries four keys, taking the first row found. For
        // store S1 and item I1 it tries (S1, I1), then ("all", I1), then (S1, ""), then ("all",
        // "").
        if (param.getOrderType().equals(ScpUdcEnum.STORE_ORDER_TYPE_DD.getValueCode())) {
            // 指定门店和指定商品
            scpStoreOrderFreightDO = scpStoreOrderFreightRepo.findByStoreCodeAndItemCode(param.getStoreCode(), param.getItemCode());

            if (scpStoreOrderFreightDO == null) {
                // 所有门店和指定商品
                scpStoreOrderFreightDO = scpStoreOrderFreightRepo.findByStoreCodeAndItemCode("all", param.getItemCode());
            }

            if (scpStoreOrderFreightDO == null) {
                // 指定门店和所有商品
                scpStoreOrderFreightDO = scpStoreOrderFreightRepo.findByStoreCodeAndItemCode(param.getStoreCode(), "");
            }

            if (scpStoreOrderFreightDO == null) {
                // 所有门店和所有商品
                scpStoreOrderFreightDO = scpStoreOrderFreightRepo.findByStoreCodeAndItemCode("all", "");
            }
        } else if (param.getOrderType().equals(ScpUdcEnum.STORE_ORDER_TYPE_WD.getValueCode())) {
            // The WD lookup needs a warehouse and runs the same four fallbacks, all within that
            // warehouse; it never falls back to another warehouse.
            if (param.getWhCode() == null || param.getWhCode().isEmpty()) {
                throw new BusinessException("\u8ba2\u8d27\u7c7b\u578b\u662f\u4ed3\u914d\uff0c\u4ed3\u5e93\u4e0d\u80fd\u4e3a\u7a7a");
            }

            // 指定仓库下：指定门店和指定商品
            scpStoreOrderFreightDO = scpStoreOrderFreightRepo.findByStoreCodeAndWhCodeAndItemCode(param.getStoreCode(), param.getWhCode(), param.getItemCode());


            if (scpStoreOrderFreightDO == null) {
                // 所有门店和指定商品
                scpStoreOrderFreightDO = scpStoreOrderFreightRepo.findByStoreCodeAndWhCodeAndItemCode("all", param.getWhCode(), param.getItemCode());
            }

            if (scpStoreOrderFreightDO == null) {
                // 指定门店和所有商品
                scpStoreOrderFreightDO = scpStoreOrderFreightRepo.findByStoreCodeAndWhCodeAndItemCode(param.getStoreCode(), param.getWhCode(), "");
            }
            if (scpStoreOrderFreightDO == null) {
                // 所有门店和所有商品
                scpStoreOrderFreightDO = scpStoreOrderFreightRepo.findByStoreCodeAndWhCodeAndItemCode("all", param.getWhCode(), "");
            }
        }


        // 找不到就直接返回
        if (scpStoreOrderFreightDO == null) {
            // This is also the path for an order type other than DD or WD, since no lookup runs;
            // the response keeps freightAmt 0.
            return scpStoreOrderFreightQuaryRespVO;
        }

        // 运费收取方式分情况讨论
        if (scpStoreOrderFreightDO.getFreightMethod().equals(ScpUdcEnum.STORE_ORDER_FREIGHT_PR.getValueCode())) {
            // 需求数量 * （运费比例 * 1%）
            scpStoreOrderFreightQuaryRespVO.setFreightAmt(param.getDemandQuantity().multiply(scpStoreOrderFreightDO.getFreightRate().multiply(BigDecimal.valueOf(0.01))));
        } else if (scpStoreOrderFreightDO.getFreightMethod().equals(ScpUdcEnum.STORE_ORDER_FREIGHT_QU.getValueCode())) {
            // 按件运费收取
            // 备货数量 * 每件运费收取金额
            scpStoreOrderFreightQuaryRespVO.setFreightAmt(param.getPlanAmt().multiply(scpStoreOrderFreightDO.getAmountPerQuantity()));
        } else {
            // PR charges demandQuantity × freightRate × 0.01, so 200 × 5 × 0.01 = 10.00. QU
            // charges planAmt × amountPerQuantity, so 30 × 2 = 60. Any other stored method throws.
            throw new BusinessException("\u6570\u636e\u9519\u8bef\uff1a\u8fd0\u8d39\u6536\u53d6\u65b9\u5f0f\u672a\u77e5");
        }

        // 返回查询结果
        return scpStoreOrderFreightQuaryRespVO;
    }

    /**
     * 批量查询到货运费
     *
     * @param param 参数
     * @return 保存对象
     */
    @Override
    @Transactional(rollbackOn = BusinessException.class)
    public List<ScpStoreOrderFreightQuaryRespVO> freightBatchQueryAll(List<ScpStoreOrderFreightQuaryParamVO> param) {

        // One result per input, in input order, with freightBatchQuery called for each. The first
        // exception aborts the whole call.
        List<ScpStoreOrderFreightQuaryRespVO> scpStoreOrderFreightQuaryRespVOList = new ArrayList<>();

        for (ScpStoreOrderFreightQuaryParamVO paramVO : param) {
            scpStoreOrderFreightQuaryRespVOList.add(this.freightBatchQuery(paramVO));
        }

        return scpStoreOrderFreightQuaryRespVOList;
    }

    /**
     * 查看详情
     *
     * @param id 主键
     * @return 详情
     */
    @Override
    public ScpStoreOrderFreightRespVO getStoreOrderFreightDetail(Long id) {
        // An unknown id passes null to ScpStoreOrderFreightRespVO.from.
        ScpStoreOrderFreightDO s = scpStoreOrderFreightRepo.findById(id).orElse(null);
        return ScpStoreOrderFreightRespVO.from(s);
    }

    /**
     * 执行导入
     *
     * @param scpStoreOrderFreightImportVOList 导入数据
     * @return 导入结果
     */
    @Override
    @org.springframework.transaction.annotation.Transactional(rollbackFor = Exception.class)
    public List<String> executeImport(List<ScpStoreOrderFreightImportVO> scpStoreOrderFreightImportVOList, int startRowIndex) {
        // 检查导入的数据
        checkImportData(scpStoreOrderFreightImportVOList, startRowIndex);

        // 如果导入row列表为空，则返回空结果
        if (CollUtil.isEmpty(scpStoreOrderFreightImportVOList)) {
            // checkImportData runs first and throws on the first bad row. One such row fails the
            // whole import, and no per-row message list is returned.
            return Collections.emptyList();
        }

        log.info("\u5f00\u59cb\u5bfc\u5165\u95e8\u5e97\u8fd0\u8d39\u6570\u636e,{}", scpStoreOrderFreightImportVOList);

        List<ScpStoreOrderFreightSaveParamVO> scpStoreOrderFreightSaveParamVOList = new ArrayList<>();
        // 验证数据（拿错误信息）
        List<String> errorList = new ArrayList<>();

        // 仓库名和门店名
        Map<String, String> successMapForWh = new HashMap<>();
        // These caches hold the names already found and the codes that already failed. With them,
        // each distinct warehouse or store code costs at most one remote call per import, and a
        // known-bad code fails at once.
        Map<String, String> successMapForStore = new HashMap<>();
        Set<String> errorSetForWh = new HashSet<>();
        Set<String> errorSetForStore = new HashSet<>();
        // Keys of the rows accepted so far, used to reject a row that repeats an earlier one in
        // the same file.
        Set<String> orderCodeAndStoreTyprAndWhCodeAndItemCode = new HashSet<>();

        // 商品编码
        List<String> itemCodes = scpStoreOrderFreightImportVOList.stream().map(ScpStoreOrderFreightImportVO::getItemCode).distinct().collect(Collectors.toList());
        List<ItmItemBaseRpcDTO> itemBaseRpcDtoByParam = new ArrayList<>();
        if (CollUtil.isNotEmpty(itemCodes)) {
            // One batched lookup for all distinct item codes; the rows read their item names from
            // this result.
            itemBaseRpcDtoByParam = rmiItemService.findItemBaseRpcDtoByParam(ItmItemBaseRpcParam.builder().itemCodes(itemCodes).build());
        }

        for (ScpStoreOrderFreightImportVO scpStoreOrderFreightImportVO : scpStoreOrderFreightImportVOList) {
            try {

                // Each row is handled inside this try. Any exception becomes that row's error
                // message and the row is left out, while the remaining rows continue.
                ScpStoreOrderFreightSaveParamVO scpStoreOrderFreightSaveParamVO = this.validateAndToSaveVO(scpStoreOrderFreightImportVO);
                // 查询仓库编码是否存在
                if (scpStoreOrderFreightSaveParamVO.getWhCode() == null) {
                    // 直送订货无供货仓库
                    scpStoreOrderFreightSaveParamVO.setWhName(null);
                } else if (successMapForWh.containsKey(scpStoreOrderFreightSaveParamVO.getWhCode())) {
                    // Reuses the name from an earlier row with the same warehouse code.
                    scpStoreOrderFreightSaveParamVO.setWhName(successMapForWh.get(scpStoreOrderFreightSaveParamVO.getWhCode()));
                } else {
                    // 未知仓库，且以前出错过
                    if (errorSetForWh.contains(scpStoreOrderFreightSaveParamVO.getWhCode())) {
                        throw new BusinessException("\u4ed3\u5e93\u7f16\u7801\u4e0d\u5b58\u5728");
                    } else {
                        try {
                            // Looks up a single code. The empty-data throw just below lands in the
                            // surrounding catch, so both "not found" and service errors mark the
                            // code as bad.
                            ApiResult<List<InvWhRpcSimpleDTO>> i = invWhProvider.findSimpleWhByWhCodes(List.of(scpStoreOrderFreightSaveParamVO.getWhCode()));
                            if (i.getData() == null || i.getData().isEmpty()) {
                                throw new BusinessException("\u4ed3\u5e93\u7f16\u7801\u4e0d\u5b58\u5728");
                            } else {
                                successMapForWh.put(scpStoreOrderFreightSaveParamVO.getWhCode(), i.getData().get(0).getWhName());
                                scpStoreOrderFreightSaveParamVO.setWhName(i.getData().get(0).getWhName());
                            }
                        } catch (Exception e) {
                            // Records the code so that later rows with it fail without another
                            // call.
                            errorSetForWh.add(scpStoreOrderFreightSaveParamVO.getWhCode());
                            throw new BusinessException("\u4ed3\u5e93\u7f16\u7801\u4e0d\u5b58\u5728");
                        }
                    }
                }

                // 如果是全部
                if (scpStoreOrderFreightSaveParamVO.getStoreCode().equals("all")) {
                    // 对所有门店生效
                    scpStoreOrderFreightSaveParamVO.setStoreName("\u5168\u90e8");
                } else if (successMapForStore.containsKey(scpStoreOrderFreightSaveParamVO.getStoreCode())) {
                    // 已查询过的门店
                    scpStoreOrderFreightSaveParamVO.setStoreName(successMapForStore.get(scpStoreOrderFreightSaveParamVO.getStoreCode()));
                } else {
                    // 未知门店，且以前出错过
                    if (errorSetForStore.contains(scpStoreOrderFreightSaveParamVO.getStoreCode())) {
                        throw new BusinessException("\u95e8\u5e97\u7f16\u7801\u4e0d\u5b58\u5728");
                    } else {
                        try {
                            // A service error, or a null result (o.getStoreName() would then throw
                            // NullPointerException), is caught below and marks the store code as
                            // bad.
                            OrgStoreDetailRpcDTO o = orgStoreRpcService.getByCode(scpStoreOrderFreightSaveParamVO.getStoreCode());
                            successMapForStore.put(scpStoreOrderFreightSaveParamVO.getStoreCode(), o.getStoreName());
                            scpStoreOrderFreightSaveParamVO.setStoreName(o.getStoreName());
                        } catch (Exception e) {
                            errorSetForStore.add(scpStoreOrderFreightSaveParamVO.getStoreCode());
                            throw new BusinessException("\u95e8\u5e97\u7f16\u7801\u4e0d\u5b58\u5728");
                        }
                    }
                }

                // 设置商品名
                if (CollUtil.isNotEmpty(itemBaseRpcDtoByParam) && scpStoreOrderFreightSaveParamVO.getItemCode() != null && !scpStoreOrderFreightSaveParamVO.getItemCode().isEmpty()) {
                    // The item name comes from the batched result. If that result is empty, or the
                    // item code is null or "", no name is set and the row is not rejected here.
                    Optional<ItmItemBaseRpcDTO> first = itemBaseRpcDtoByParam.stream().filter(i -> i.getItemCode().equals(scpStoreOrderFreightSaveParamVO.getItemCode())).findFirst();
                    if (first.isEmpty()) {
                        throw new BusinessException("\u5546\u54c1\u7f16\u7801\u4e0d\u5b58\u5728");
                    } else {
                        scpStoreOrderFreightSaveParamVO.setItemName(first.get().getItemName());
                    }
                }

                // 检查是否重复
                if (orderCodeAndStoreTyprAndWhCodeAndItemCode.contains(scpStoreOrderFreightSaveParamVO.getOrderType() + "-" + scpStoreOrderFreightSaveParamVO.getStoreCode() + "-" + scpStoreOrderFreightSaveParamVO.getWhCode() + "-" + scpStoreOrderFreightSaveParamVO.getItemCode())) {
                    // The key is order type, store, warehouse and item. For example, a WD row for
                    // warehouse W1, store S1 and item I1 gives "<WD code>-S1-W1-I1"; a second such
                    // row in the file is rejected.
                    throw new BusinessException("\u91cd\u590d\u5bfc\u5165");
                } else {
                    orderCodeAndStoreTyprAndWhCodeAndItemCode.add(scpStoreOrderFreightSaveParamVO.getOrderType() + "-" + scpStoreOrderFreightSaveParamVO.getStoreCode() + "-" + scpStoreOrderFreightSaveParamVO.getWhCode() + "-" + scpStoreOrderFreightSaveParamVO.getItemCode());
                }

                scpStoreOrderFreightSaveParamVOList.add(scpStoreOrderFreightSaveParamVO);
                // An empty string marks success, so errorList has exactly one entry per input row,
                // in row order.
                errorList.add("");
            } catch (Exception e) {
                // The row number is startRowIndex plus the row's position in the list. With
                // startRowIndex 3, the third row (index 2) is reported as row 5.
                errorList.add("\u7b2c" + (startRowIndex + scpStoreOrderFreightImportVOList.indexOf(scpStoreOrderFreightImportVO)) + "\u884c\u5bfc\u5165\u5931\u8d25\uff1a" + e.getMessage());
            }
        }

        // Only the accepted rows are saved. saveAllStoreOrderFreight validates them again with
        // status 1, which deletes the existing matching rows. Any exception there rolls back the
        // whole import, because rollbackFor covers Exception.
        log.info("\u5f00\u59cb\u4fdd\u5b58\u95e8\u5e97\u8fd0\u8d39\u6570\u636e,{}", scpStoreOrderFreightSaveParamVOList);
        // 有通过校验的数据才保存
        if (CollUtil.isNotEmpty(scpStoreOrderFreightSaveParamVOList)) {
            // 保存数据
            this.saveAllStoreOrderFreight(scpStoreOrderFreightSaveParamVOList);
        }
        log.info("\u4fdd\u5b58\u95e8\u5e97\u8fd0\u8d39\u6570\u636e\u5b8c\u6210,{}", errorList);

        // Rows that failed are simply missing from the save; the caller tells them apart by their
        // non-empty entries.
        return errorList;
    }

    /**
     * 检查导入数据是否符合要求（导入前对整个数据做检查）
     *
     * @param scpStoreOrderFreightImportVOList 导入数据
     */
    private void checkImportData(List<ScpStoreOrderFreightImportVO> scpStoreOrderFreightImportVOList, int startRowIndex) {

        // 从 scpStoreOrderFreightImportVOList 中取出 supplyWhCode 列的所有值
        List<String> supplyWhCodeList = scpStoreOrderFreightImportVOList.stream()
                .map(ScpStoreOrderFreightImportVO::getSupplyWhCode)
                .collect(Collectors.toList());

        // The lists keep one entry per row, including nulls and the "ALL" marker, and are passed
        // to the services as they are.
        List<String> demandWhStCodeList = scpStoreOrderFreightImportVOList.stream()
                .map(ScpStoreOrderFreightImportVO::getDemandWhStCode)
                .collect(Collectors.toList());

        List<String> itemCodeList = scpStoreOrderFreightImportVOList.stream()
                .map(ScpStoreOrderFreightImportVO::getItemCode)
                .collect(Collectors.toList());

        // 根据 supplyWhCodeList 查询仓库列表
        ApiResult<List<InvWhRpcSimpleDTO>> orgWhDTOSResult = invWhProvider.findSimpleWhByWhCodes(supplyWhCodeList);
        // Null or empty data leaves an empty list, so every non-null warehouse code then fails the
        // existence check below.
        List<InvWhRpcSimpleDTO> orgWhDTOS = new ArrayList<>();
        if (orgWhDTOSResult.getData() != null && !orgWhDTOSResult.getData().isEmpty()) {
            orgWhDTOS = orgWhDTOSResult.getData();
        }

        // 根据 demandWhStCodeList 查询 OrgStoreDTO 列表
        List<OrgStoreDetailRpcDTO> orgStoreDTOS = rmiOrgStoreRpcService.queryByStoreCodes(demandWhStCodeList);

        // 根据 itemCodeList 查询 itmItemBaseDTOS 列表
        List<ItmItemBaseRpcDTO> itmItemBaseDTOS = rmiItemService.findItemBaseRpcDtoByParam(ItmItemBaseRpcParam.builder().itemCodes(itemCodeList).build());

        // 创建 Map 实现代替数据库查询
        Map<String, String> whMap = orgWhDTOS.stream()
                .collect(Collectors.toMap(InvWhRpcSimpleDTO::getWhCode, InvWhRpcSimpleDTO::getWhName));
        // These code-to-name maps let every row be checked without further remote calls.
        Map<String, String> storeMap = orgStoreDTOS.stream()
                .collect(Collectors.toMap(OrgStoreDetailRpcDTO::getStoreCode, OrgStoreDetailRpcDTO::getStoreName));
        Map<String, String> itemMap = itmItemBaseDTOS.stream()
                .collect(Collectors.toMap(ItmItemBaseRpcDTO::getItemCode, ItmItemBaseRpcDTO::getItemName));

        // 遍历 scpStoreOrderFreightImportVOList 对象判断是否符合要求
        for (int i = 0; i < scpStoreOrderFreightImportVOList.size(); i++) {
            ScpStoreOrderFreightImportVO vo = scpStoreOrderFreightImportVOList.get(i);
            // Uses the same row numbering as executeImport's messages.
            int rowNum = startRowIndex + i;

            // 判断 vo::supplyWhCode 和 vo::supplyWhName 是否匹配
            if (vo.getSupplyWhCode() != null) {
                // A row with a warehouse code also needs a warehouse name, and the name must equal
                // the service's name exactly. A row without a warehouse code skips these checks.
                if (vo.getSupplyWhName() == null) {
                    throw new BusinessException("\u7b2c " + rowNum + " \u884c\uff1a\u4ed3\u5e93\u7f16\u7801 " + vo.getSupplyWhCode() + " \u5bf9\u5e94\u4ed3\u5e93\u540d\u79f0\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
                }
                if (!whMap.containsKey(vo.getSupplyWhCode())) {
                    throw new BusinessException("\u7b2c " + rowNum + " \u884c\uff1a\u4ed3\u5e93\u7f16\u7801 " + vo.getSupplyWhCode() + " \u4e0d\u5b58\u5728\uff0c\u8bf7\u68c0\u67e5\uff01");
                }
                if (!whMap.get(vo.getSupplyWhCode()).equals(vo.getSupplyWhName())) {
                    throw new BusinessException("\u7b2c " + rowNum + " \u884c\uff1a\u4ed3\u5e93\u7f16\u7801 " + vo.getSupplyWhCode() + " \u4e0e\u4ed3\u5e93\u540d\u79f0 " + vo.getSupplyWhName() + "\u4e0d\u5339\u914d\uff0c\u8bf7\u68c0\u67e5\uff01");
                }
            }

            // 判断 vo::demandWhStCode 和 vo::demandWhStName 是否匹配
            if (vo.getDemandWhStCode() == null) {
                // Unlike warehouse and item, a store code is mandatory on every row and, unless it
                // is ALL, must exist in the store service's result.
                throw new BusinessException("\u7b2c " + rowNum + " \u884c\uff1a\u95e8\u5e97\u7f16\u7801 " + vo.getDemandWhStCode() + " \u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
            }
            // A store name is required even for the "ALL" marker.
            if (vo.getDemandWhStName() == null) {
                throw new BusinessException("\u7b2c " + rowNum + " \u884c\uff1a\u95e8\u5e97\u7f16\u7801 " + vo.getDemandWhStCode() + " \u5bf9\u5e94\u95e8\u5e97\u540d\u79f0\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
            }
            // Only the exact "ALL" bypasses the existence and name checks. A lowercase "all" is
            // looked up as a real store code.
            if (!"ALL".equals(vo.getDemandWhStCode()) && !storeMap.containsKey(vo.getDemandWhStCode())) {
                throw new BusinessException("\u7b2c " + rowNum + " \u884c\uff1a\u95e8\u5e97\u7f16\u7801 " + vo.getDemandWhStCode() + " \u4e0d\u5b58\u5728\uff0c\u8bf7\u68c0\u67e5\uff01");
            }
            if (!"ALL".equals(vo.getDemandWhStCode()) && !storeMap.get(vo.getDemandWhStCode()).equals(vo.getDemandWhStName())) {
                throw new BusinessException("\u7b2c " + rowNum + " \u884c\uff1a\u95e8\u5e97\u7f16\u7801 " + vo.getDemandWhStCode() + " \u4e0e\u95e8\u5e97\u540d\u79f0 " + vo.getDemandWhStName() + " \u4e0d\u5339\u914d\uff0c\u8bf7\u68c0\u67e5\uff01");
            }

            // 判断 vo::itemCode 和 vo::itemName 是否匹配
            if (vo.getItemCode() != null) {
                // Item checks mirror the warehouse checks: they run only when an item code is
                // given, and then need a name that equals the service's name.
                if (vo.getItemName() == null) {
                    throw new BusinessException("\u7b2c " + rowNum + " \u884c\uff1a\u5546\u54c1\u7f16\u7801 " + vo.getItemCode() + " \u5bf9\u5e94\u5546\u54c1\u540d\u79f0\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
                }
                if (!itemMap.containsKey(vo.getItemCode())) {
                    throw new BusinessException("\u7b2c " + rowNum + " \u884c\uff1a\u5546\u54c1\u7f16\u7801 " + vo.getItemCode() + " \u4e0d\u5b58\u5728\uff0c\u8bf7\u68c0\u67e5\uff01");
                }
                if (!itemMap.get(vo.getItemCode()).equals(vo.getItemName())) {
                    throw new BusinessException("\u7b2c " + rowNum + " \u884c\uff1a\u5546\u54c1\u7f16\u7801 " + vo.getItemCode() + " \u4e0e\u5546\u54c1\u540d\u79f0 " + vo.getItemName() + " \u4e0d\u5339\u914d\uff0c\u8bf7\u68c0\u67e5\uff01");
                }
            }
        }
    }


    /**
     * 查询
     *
     * @param queryParam 参数
     * @return 结果
     */
    @Override
    public PagingVO<ScpStoreOrderFreightExportRespVO> exportSearch(ScpStoreOrderFreightPageParamVO queryParam) {
        // Each record's update() is called before it is copied into the export shape, so the
        // export shows the same derived values as the paged query.
        PagingVO<ScpStoreOrderFreightPageRespVO> res = scpStoreOrderFreightRepoProc.findAll(queryParam);
        List<ScpStoreOrderFreightExportRespVO> list = new ArrayList<>();
        res.getRecords().forEach(e -> {
            e.update();
            list.add(BeanUtils.copyProperties(e, ScpStoreOrderFreightExportRespVO.class));
        });
        // A new page carries over the source page's total and aggregated data with the converted
        // records.
        PagingVO<ScpStoreOrderFreightExportRespVO> pagingVO = new PagingVO<>();
        pagingVO.setRecords(list);
        pagingVO.setTotal(res.getTotal());
        pagingVO.setAggregatedData(res.getAggregatedData());
        return pagingVO;
    }

}
