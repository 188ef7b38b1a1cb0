/*
 * Keeps a purchase cart for each user, scoped by a demand warehouse/store code, with the user id
 * always taken from UserService.currentUserId() rather than from the request. Reads load rows
 * through scpCartRepoProc; detail and dataSummary group them by SPU code, while count sums
 * quantity over every row. Single-field changes such as quantity, selection status and soft delete
 * go row by row through repo-proc update methods. Adding items merges by item code with rows
 * already in the cart, inserting new rows through the EntityManager and updating existing ones in
 * one JDBC batch. Quantities, prices and amounts pass through the SysUtils scale helpers before
 * they are stored or returned.
 */
package com.dortera.scp.domain.service.cart;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.dtp.common.ApplicationContextHolder;
import com.elitescloud.boot.exception.BusinessException;
import com.dortera.scp.application.facade.vo.cart.CartAddItemParamVO;
import com.dortera.scp.application.facade.vo.cart.CartChangeSelectedStatusAllParamVO;
import com.dortera.scp.application.facade.vo.cart.CartChangeSelectedStatusParamVO;
import com.dortera.scp.application.facade.vo.cart.CartCountParamVO;
import com.dortera.scp.application.facade.vo.cart.CartDataSummaryParamVO;
import com.dortera.scp.application.facade.vo.cart.CartDataSummaryRespVO;
import com.dortera.scp.application.facade.vo.cart.CartDeleteItemParamVO;
import com.dortera.scp.application.facade.vo.cart.CartDetailParamVO;
import com.dortera.scp.application.facade.vo.cart.CartDetailRespVO;
import com.dortera.scp.application.facade.vo.cart.PrepareDataBeforeSubmitParamVO;
import com.dortera.scp.application.facade.vo.cart.PrepareDataBeforeSubmitRespVO;
import com.dortera.scp.application.service.UserService;
import com.dortera.scp.domain.entity.cart.ScpCartDO;
import com.dortera.scp.infr.repo.cart.ScpCartRepo;
import com.dortera.scp.infr.repo.cart.ScpCartRepoProc;
import com.dortera.scp.utils.SysUtils;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.sql.DataSource;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@RequiredArgsConstructor
@Slf4j
public class ScpCartDomainServiceImpl implements ScpCartDomainService {

    /**
     * scpCartRepo is used here only by clearCartChecked; every other query and update goes through
     * scpCartRepoProc.
     */
    private final ScpCartRepo scpCartRepo;
    private final ScpCartRepoProc scpCartRepoProc;

    /**
     * Used by batchInsert and the instance batchUpdate, which persist or merge rows and flush and
     * clear every 500 entities.
     */
    @Autowired
    private EntityManager entityManager;
    /**
     * Used by updateDatabase to run the quantity update of addItem as one JDBC batch.
     */
    @Autowired
    JdbcTemplate jdbcTemplate;
    @Autowired
    private DataSource dataSource;

    @Override
    public List<CartDetailRespVO> detail(CartDetailParamVO cartDetailParamVO) {
        String demandWhStCode = cartDetailParamVO.getDemandWhStCode();
        Long currentUserId = UserService.currentUserId();
        List<ScpCartDO> scpCartDOS = scpCartRepoProc.findCartListByCode(demandWhStCode, currentUserId);
        log.info("采购车查询结果:{}",JSONUtil.toJsonStr(scpCartDOS));
        if (CollUtil.isEmpty(scpCartDOS)){
            return new ArrayList<>();
        }
        final Map<String, List<ScpCartDO>> groupBySpuCodeData =
                scpCartDOS.stream().collect(Collectors.groupingBy(ScpCartDO::getSpuCode));
        log.info("采购车查询字典:{}",JSONUtil.toJsonStr(groupBySpuCodeData));
        List<CartDetailRespVO> resultList = new ArrayList<>();
        // 按SPU去重,保持查询结果中的先后顺序
        final Set<String> usedSpuCodes = new HashSet<>();
        for (ScpCartDO cartDO : scpCartDOS){
            final String spuCode = cartDO.getSpuCode();
            if(usedSpuCodes.contains(spuCode)){
                continue;
            }
            final List<ScpCartDO> scpCartDOList = groupBySpuCodeData.get(spuCode);
            final CartDetailRespVO vo = new CartDetailRespVO();
            // SPU-level name, spec and url come from the first row of the group, so if rows of one
            // SPU differ in these fields, only the first row's values are shown.
            final ScpCartDO first = scpCartDOList.get(0);
            vo.setSpuCode(first.getSpuCode());
            vo.setSpuName(first.getSpuName());
            vo.setSpec(first.getSpec());
            vo.setUrl(first.getUrl());
            final List<CartDetailRespVO.ItemSpecObjectVO> itemSpecObjectVOS = new ArrayList<>();
            for (ScpCartDO scpCartDO : scpCartDOList){
                CartDetailRespVO.ItemSpecObjectVO detailVo = new CartDetailRespVO.ItemSpecObjectVO();
                detailVo.setUom(scpCartDO.getUom());
                detailVo.setUomName(scpCartDO.getUomName());
                detailVo.setItemCode(scpCartDO.getItemCode());
                detailVo.setItemName(scpCartDO.getItemName());
                // Price and quantity are rescaled for the response only; the stored entity values
                // are not changed here.
                detailVo.setItemPrice(SysUtils.processPriceScale(scpCartDO.getItemPrice()));
                detailVo.setQty(SysUtils.processQtyScale(scpCartDO.getQty()));
                detailVo.setStatus(scpCartDO.getSelectedStatus());
                itemSpecObjectVOS.add(detailVo);
            }
            vo.setItemSpecObjectVOS(itemSpecObjectVOS);
            // 处理当前实现层的统一的选中状态
            vo.setStatus(processCommonStatus(itemSpecObjectVOS));
            usedSpuCodes.add(spuCode);
            resultList.add(vo);
        }
        return resultList;
    }

    @Override
    public BigDecimal count(String demandWhStCode) {
        log.info("采购车数量接口查询参数:{}",demandWhStCode);
        Long currentUserId = UserService.currentUserId();
        final List<ScpCartDO> scpCartDOS = scpCartRepoProc.findCartListByCode(demandWhStCode, currentUserId);
        log.info("采购车数量接口查询结果:{}",JSONUtil.toJsonStr(scpCartDOS));
        final BigDecimal count = scpCartDOS.stream().filter(e->e.getQty()!=null).map(ScpCartDO::getQty).reduce(BigDecimal.ZERO, BigDecimal::add);
        return SysUtils.processQtyScale(count);
    }

    /**
     * Returns 1 only when every item's status equals 1; a null status counts as unselected.
     * Example: [1, 0] gives 0. An empty list gives 1, because allMatch on an empty stream is true.
     */
    public static Integer processCommonStatus(List<CartDetailRespVO.ItemSpecObjectVO> itemSpecObjectVOS) {
        boolean allSelected = itemSpecObjectVOS.stream().allMatch(item -> item.getStatus() != null && item.getStatus().equals(1));
        return allSelected ? 1 : 0;
    }

    @Override
    @Transactional
    public String updateCount(CartCountParamVO cartCountParamVO) {
        log.info("更新采购车商品数量入参:{}",JSONUtil.toJsonStr(cartCountParamVO));
        Long currentUserId = UserService.currentUserId();
        String demandWhStCode = cartCountParamVO.getDemandWhStCode();
        for (CartCountParamVO.ItemSpecObjectVO vo : cartCountParamVO.getItemSpecObjectVOS()){
            String spuCode = vo.getSpuCode();
            for (CartCountParamVO.InnerItemSpecObjectVO itemSpecObjectVO : vo.getInnerItemSpecObjectVOS()){
                String itemCode = itemSpecObjectVO.getItemCode();
                // 如果数量为0, 软删除采购车数据
                if (itemSpecObjectVO.getQty().compareTo(BigDecimal.ZERO) == 0) {
                    scpCartRepoProc.updateDeleteFlag(demandWhStCode, currentUserId, spuCode, itemCode);
                    continue;
                }
                final BigDecimal qty = SysUtils.processQtyScale(itemSpecObjectVO.getQty());
                scpCartRepoProc.updateCount(demandWhStCode, currentUserId, spuCode, itemCode, qty);
            }
        }
        return "OK";
    }

    /**
     * Set.add returns false on the second occurrence of a code, so the scan stops at the first
     * duplicate. Two null item codes also count as a duplicate.
     */
    public boolean hasDuplicateItemCode(List<CartAddItemParamVO.ItemSpecObjectVO> itemSpecObjectVOS) {
        Set<String> itemCodes = new HashSet<>();
        for (CartAddItemParamVO.ItemSpecObjectVO item : itemSpecObjectVOS) {
            if (!itemCodes.add(item.getItemCode())) {
                return true;
            }
        }
        return false;
    }

    @Override
    @Transactional
    public String addItem(CartAddItemParamVO cartAddItemParamVO) {
        if (hasDuplicateItemCode(cartAddItemParamVO.getItemSpecObjectVOS())){
            throw new BusinessException("采购车添加商品参数存在itemCode重复,请检查");
        }
        log.info("采购车添加商品入参:{}",JSONUtil.toJsonStr(cartAddItemParamVO));
        Long currentUserId = UserService.currentUserId();
        String demandWhStCode = cartAddItemParamVO.getDemandWhStCode();
        List<ScpCartDO> toCreateList = new ArrayList<>();
        List<ScpCartDO> toUpdateList = new ArrayList<>();
        Map<String, ScpCartDO> existedCartMap = getExistedCart(currentUserId, demandWhStCode);
        // Although selected_status is a parameter here, updateDatabase always binds it to 1.
        String sql = "update scp_cart set qty= ? ,selected_status =? where id = ?";
        for (CartAddItemParamVO.ItemSpecObjectVO vo : cartAddItemParamVO.getItemSpecObjectVOS()){
            final String itemCode = vo.getItemCode();
            final Long itemId = vo.getItemId();
            final String itemName = vo.getItemName();
            final String uom = vo.getUom();
            final String uomName = vo.getUomName();
            final BigDecimal itemPrice = vo.getItemPrice();
            final BigDecimal qty = vo.getQty();
            // spu编码
            final String spuCode = vo.getSpuCode();
            if (StrUtil.isBlank(spuCode)){
                throw new BusinessException(String.format("商品名称为%s,编码为%s的商品传入的SPU编码为空",itemName,itemCode));
            }
            final String spuName = vo.getSpuName();
            final String url = vo.getUrl();
            final String spec = vo.getSpec();
            final String itemCateCode = vo.getItemCateCode();
            final String itemCateName = vo.getItemCateName();
            // Both values are needed below: qty for accumulation or insert, and itemPrice for the
            // new row.
            if (qty == null || itemPrice == null){
                throw new BusinessException("参数qty或itemPrice为空");
            }
            // 存在后进行数量的累加,
            if (existedCartMap.containsKey(itemCode)){
                ScpCartDO scpCartDO = existedCartMap.get(itemCode);
                BigDecimal primitiveQty = scpCartDO.getQty();
                scpCartDO.setQty(SysUtils.processQtyScale(primitiveQty.add(qty)));
                // 重新勾选商品
                scpCartDO.setSelectedStatus(1);
                log.info("商品已存在，对数量进行累加,商品编码:{}，原始数量:{},提交数量:{},累加后数量:{}",itemCode,primitiveQty,qty,scpCartDO.getQty() );
                toUpdateList.add(scpCartDO);
            }else {
                // A new row is built from the request, with qty and price scaled and the row
                // marked selected.
                final ScpCartDO scpCartDO = new ScpCartDO();
                scpCartDO.setUserId(currentUserId);
                scpCartDO.setDemandWhStCode(demandWhStCode);
                scpCartDO.setItemCode(itemCode);
                scpCartDO.setItemId(itemId);
                scpCartDO.setItemName(itemName);
                scpCartDO.setUom(uom);
                scpCartDO.setUomName(uomName);
                scpCartDO.setQty(SysUtils.processQtyScale(qty));
                scpCartDO.setItemPrice(SysUtils.processPriceScale(itemPrice));
                scpCartDO.setSpuCode(spuCode);
                scpCartDO.setSpuName(spuName);
                scpCartDO.setSpec(spec);
                scpCartDO.setUrl(url);
                scpCartDO.setItemCateCode(itemCateCode);
                scpCartDO.setItemCateName(itemCateName);
                scpCartDO.setSelectedStatus(1);
                // 放入列表,准备一次性批量插入
                toCreateList.add(scpCartDO);
            }
        }
        log.info("采购车添加商品,新建列表:{},更新列表:{}",JSONUtil.toJsonStr(toCreateList), JSONUtil.toJsonStr(toUpdateList));
        // 开始批量插入数据
        batchInsert(toCreateList);
        log.info("数据完成insert");
        updateDatabase(toUpdateList, sql);
        log.info("数据完成入库");
        return "OK";
    }

    /**
     * Sends one update per entity as a single JDBC batch, binding qty, the constant 1 and the id.
     * getId() is unboxed by setLong, so every entity must carry a non-null id; here they all come
     * from the repo query. A null or empty list writes nothing. Both branches return "OK", and a
     * DataAccessException is rethrown as BusinessException.
     */
    public String updateDatabase(List<ScpCartDO> toUpdateList, String sql) {
        if (toUpdateList != null && !toUpdateList.isEmpty()){
            try {
                jdbcTemplate.batchUpdate(sql, new BatchPreparedStatementSetter() {
                    @Override
                    public void setValues(PreparedStatement ps, int i) throws SQLException {
                        final ScpCartDO entity = toUpdateList.get(i);
                        ps.setBigDecimal(1,entity.getQty());
                        ps.setInt(2, 1);
                        ps.setLong(3, entity.getId());
                    }
                    @Override
                    public int getBatchSize() {
                        return toUpdateList.size();
                    }
                });
            }catch (DataAccessException e){
                throw new BusinessException("操作数据库失败", e);
            }
            log.info("数据完成update");
            return "OK";
        }else {
            log.info("没有需要更新的数据");
            return "OK";
        }
    }


    /**
     * Persists each entity, flushing and clearing the persistence context every 500 entities to
     * keep it bounded; entities become detached after a clear. The final flush writes the
     * remainder. Example: 1200 rows flush at 500 and 1000, then the last 200 at the end. With
     * batchSize fixed at 500, the batchSize > 1 guard is always true.
     */
    public void batchInsert(List<ScpCartDO> dataList) {
        int index = 0;
        int batchSize = 500;
        for (ScpCartDO data : dataList) {
            entityManager.persist(data);
            if (batchSize > 1) {
                if (++index % batchSize == 0) {
                    entityManager.flush();
                    entityManager.clear();
                }
            }
        }
        // 处理最后不足500条记录做刷新入表中
        if (!dataList.isEmpty()){
            entityManager.flush();
        }

    }
    /**
     * Same chunking as batchInsert, but with merge. merge returns a managed copy, so the objects
     * passed in stay unmanaged, and later changes to them are not tracked.
     */
    public void batchUpdate(List<ScpCartDO> dataList) {
        int index = 0;
        int batchSize = 500; // 设置批量大小
        for (ScpCartDO data : dataList) {
            entityManager.merge(data);
            if (batchSize > 1) {
                if (++index % batchSize == 0) {
                    entityManager.flush();
                    entityManager.clear();
                }
            }
        }
        if (!dataList.isEmpty()){
            entityManager.flush();
        }
    }

    /**
     * Returns 0 for a null or empty collection without touching the database. A null jdbcTemplate
     * is looked up from the Spring context. The entities are copied and split into chunks of 1000,
     * each sent as one JDBC batch. The per-statement counts are summed. Example: 2500 entities run
     * as batches of 1000, 1000 and 500.
     */
    public static   <T> int batchUpdate(Collection<T> entities, String sql, BiFunction<PreparedStatement, T, Void> function, JdbcTemplate jdbcTemplate) {
        if (CollUtil.isEmpty(entities)) {
            return 0;
        }
        if (jdbcTemplate == null) {
            jdbcTemplate = ApplicationContextHolder.getBean(JdbcTemplate.class);
        }
        List<? extends List<T>> entityList = ListUtil.split(new ArrayList<>(entities), 1000);
        int result = 0;
        for (List<T> list : entityList) {
            int[] rows = executeBatch(list, sql, function, jdbcTemplate);
            result += Arrays.stream(rows).sum();
        }
        return result;
    }

    /**
     * Runs one chunk as a single batch; the caller's function binds the PreparedStatement
     * parameters for element i, and its Void return is ignored.
     */
    private  static <T> int[] executeBatch(List<T> entities, String sql, BiFunction<PreparedStatement, T, Void> function, JdbcTemplate jdbcTemplate) {
        return jdbcTemplate.batchUpdate(sql, new BatchPreparedStatementSetter() {
            @Override
            public void setValues(PreparedStatement ps, int i)
                    throws SQLException {
                function.apply(ps, entities.get(i));
            }

            @Override
            public int getBatchSize() {
                return entities.size();
            }
        });
    }



    /**
     * Indexes the user's stored rows by item code, skipping blank codes. If two rows share a code,
     * the first one wins. An empty result is replaced by a new HashMap, so addItem always gets a
     * map it can query.
     */
    private Map<String, ScpCartDO> getExistedCart(Long currentUserId, String demandWhStCode) {
        final List<ScpCartDO> existingCartList = scpCartRepoProc.findCartListByCode(demandWhStCode, currentUserId);
        // 从已经保存的采购车数据里面根据itemCode进行索引
        final Map<String, ScpCartDO> itemCodeMap = existingCartList.stream()
            .filter(e -> StrUtil.isNotBlank(e.getItemCode()))
            .collect(Collectors.toMap(e -> e.getItemCode(), Function.identity(), (e1, e2) -> e1));
        log.info("该用户已存在的购物车信息{}",JSONUtil.toJsonStr(itemCodeMap));
        if(MapUtil.isEmpty(itemCodeMap)){
            return new HashMap<>();
        }
        return itemCodeMap;
    }

    @Override
    @Transactional
    public String deleteItem(CartDeleteItemParamVO cartDeleteItemParamVO) {
        log.info("采购车删除商品入参:{}",JSONUtil.toJsonStr(cartDeleteItemParamVO));
        Long currentUserId = UserService.currentUserId();
        String demandWhStCode = cartDeleteItemParamVO.getDemandWhStCode();
        for (CartDeleteItemParamVO.ItemSpecObjectVO vo : cartDeleteItemParamVO.getItemSpecObjectVOS()){
            final String spuCode = vo.getSpuCode();
            for (String itemCode : vo.getItemCodes()){
                scpCartRepoProc.updateDeleteFlag(demandWhStCode, currentUserId, spuCode, itemCode);
            }
        }
        return "OK";
    }

    @Override
    public CartDataSummaryRespVO dataSummary(CartDataSummaryParamVO cartDataSummaryParamVO) {
        log.info("采购车汇总入参:{}",JSONUtil.toJsonStr(cartDataSummaryParamVO));
        Long currentUserId = UserService.currentUserId();
        String demandWhStCode = cartDataSummaryParamVO.getDemandWhStCode();
        // 只查询已勾选的数据
        final List<ScpCartDO> scpCartDOS = scpCartRepoProc.findSelectedCartListByCode(demandWhStCode, currentUserId);
        log.info("采购车汇总查询结果:{}",JSONUtil.toJsonStr(scpCartDOS));
        if(CollUtil.isEmpty(scpCartDOS)){
            return buildDefaultSummary();
        }
        final Map<String, List<ScpCartDO>> groupBySpuCodeData =
            scpCartDOS.stream().collect(Collectors.groupingBy(ScpCartDO::getSpuCode));
        log.info("采购车汇总查询字典:{}",JSONUtil.toJsonStr(groupBySpuCodeData));
        final CartDataSummaryRespVO resultVo = new CartDataSummaryRespVO();
        // 商品种类,根据spu进行分组
        resultVo.setItemTypeNum(groupBySpuCodeData.size());
        resultVo.setQtyTotal(SysUtils.processQtyScale(sumQty(scpCartDOS)));
        resultVo.setAmtTotal(SysUtils.processAmtScale(sumAmt(scpCartDOS)));
        return resultVo;
    }

    /**
     * Null quantities are skipped; an empty list gives zero. The result is unscaled, and the
     * caller applies processQtyScale.
     */
    public static BigDecimal sumQty(List<ScpCartDO> scpCartDOS) {
        return scpCartDOS.stream()
            .map(ScpCartDO::getQty)
            .filter(Objects::nonNull)
            .reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /**
     * Adds the unrounded price × qty of every row that has both values; rows missing either are
     * skipped. Rounding happens once, on the total, in the caller, so per-line rounding
     * differences do not build up.
     */
    public static  BigDecimal sumAmt(List<ScpCartDO> scpCartDOS) {
        BigDecimal totalAmt = BigDecimal.ZERO;
        for (ScpCartDO item : scpCartDOS) {
            BigDecimal itemPrice = item.getItemPrice();
            BigDecimal qty = item.getQty();

            if (itemPrice != null && qty != null) {
                BigDecimal itemTotal = itemPrice.multiply(qty);
                totalAmt = totalAmt.add(itemTotal);
            }
        }
        return totalAmt;
    }

    /**
     * The zeros pass through the same scale helpers as real totals, so an empty cart returns
     * values with the same scale.
     */
    public CartDataSummaryRespVO buildDefaultSummary(){
        final CartDataSummaryRespVO vo = new CartDataSummaryRespVO();
        vo.setItemTypeNum(0);
        vo.setQtyTotal(SysUtils.processQtyScale(BigDecimal.ZERO));
        vo.setAmtTotal(SysUtils.processAmtScale(BigDecimal.ZERO));
        return vo;
    }


    @Override
    @Transactional
    public String changeSelectedStatus(CartChangeSelectedStatusParamVO cartChangeSelectedStatusParamVO) {
        log.info("采购车修改商品选择状态入参:{}",JSONUtil.toJsonStr(cartChangeSelectedStatusParamVO));
        Long currentUserId = UserService.currentUserId();
        String demandWhStCode = cartChangeSelectedStatusParamVO.getDemandWhStCode();
        for (CartChangeSelectedStatusParamVO.ItemSpecObjectVO vo : cartChangeSelectedStatusParamVO.getItemSpecObjectVOS()){
            String spuCode = vo.getSpuCode();
            for (CartChangeSelectedStatusParamVO.InnerItemSpecObjectVO itemSpecObjectVO : vo.getInnerItemSpecObjectVOS()){
                String itemCode = itemSpecObjectVO.getItemCode();
                scpCartRepoProc.updateSelectedStatus(demandWhStCode, currentUserId, spuCode, itemCode, itemSpecObjectVO.getStatus());
            }
        }
        return "OK";
    }

    @Override
    @Transactional
    public String changeSelectedStatus(String demandWhStCode, String spuCode, String itemCode, Integer selectedStatus) {
        Long currentUserId = UserService.currentUserId();
        scpCartRepoProc.updateSelectedStatus(demandWhStCode, currentUserId, spuCode, itemCode, selectedStatus);
        return "OK";
    }

    @Override
    @Transactional
    public String changeSelectedStatusAll(CartChangeSelectedStatusAllParamVO cartChangeSelectedStatusAllParamVO) {
        log.info("采购车全选/取消全选入参:{}",JSONUtil.toJsonStr(cartChangeSelectedStatusAllParamVO));
        Long currentUserId = UserService.currentUserId();
        String demandWhStCode = cartChangeSelectedStatusAllParamVO.getDemandWhStCode();
        final Integer status = cartChangeSelectedStatusAllParamVO.getStatus();
        // 将当前用户在该需求仓下的数据统一更新为传入的选中状态
        scpCartRepoProc.updateSelectedStatusByCode(demandWhStCode,currentUserId,status);
        return "OK";
    }

    @Override
    public List<PrepareDataBeforeSubmitRespVO> prepareDataBeforeSubmit(PrepareDataBeforeSubmitParamVO demandSetDetailParamVO) {
        return null;
    }

    @Override
    public void clearCartChecked(String demandWhStCode) {
        scpCartRepo.deleteChecked(demandWhStCode, UserService.currentUserId());
    }
}
