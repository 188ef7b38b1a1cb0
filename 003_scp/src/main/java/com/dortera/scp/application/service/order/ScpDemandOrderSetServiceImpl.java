/*
 * Application service for demand sets: queries and status changes go to the demand set domain
 * service, while saves and deletes check names, order references, enabled state and the per-date
 * set count first. Compute and push both reject disabled sets, write a progress message on the
 * selected sets inside the caller's transaction, and hand transactionCommitHandler a task that
 * runs the per-set work with CompletableFuture on taskExecutor. Pushing takes a Redis key per set
 * so that two runs do not push the same set at once. It then reads unpushed demand orders in pages
 * of 500, builds transfer, purchase and sale payloads for each order and publishes each non-empty
 * payload to the message queue.
 */
package com.dortera.scp.application.service.order;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.TimeInterval;
import cn.hutool.core.util.PageUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.boot.mq.MessageQueueTemplate;
import com.elitescloud.cloudt.common.annotation.SysCodeProc;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.elitescloud.cloudt.common.base.param.OrderItem;
import com.dortera.inv.dto.invTrn.StoreOrderTrnRpcDTO;
import com.dortera.inv.dto.invwh.InvWhRpcSimpleDTO;
import com.dortera.order.param.SalSoSaveDTO;
import com.dortera.pur.dto.po.PurPoSaveDTO;
import com.dortera.scp.application.facade.vo.param.order.ScpComputeDemandOrderPageParamVO;
import com.dortera.scp.application.facade.vo.param.order.ScpDemandSetPageParamVO;
import com.dortera.scp.application.facade.vo.param.order.ScpDemandSetParamVO;
import com.dortera.scp.application.facade.vo.param.order.ScpDemandSetStatusParamVO;
import com.dortera.scp.application.facade.vo.param.order.ScpPoOrderCreateMqParam;
import com.dortera.scp.application.facade.vo.param.order.ScpSaleOrderCreateMqParam;
import com.dortera.scp.application.facade.vo.param.order.ScpTrnOrderCreateMqParam;
import com.dortera.scp.application.facade.vo.resp.order.ScpDemandOrderRespVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpDemandSetPageRespVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpDemandSetRespVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpDemandSetSelectRespVO;
import com.dortera.scp.application.facade.vo.resp.setting.ScpOrderSettingRespVO;
import com.dortera.scp.application.facade.vo.save.order.ScpDemandSetSaveVO;
import com.dortera.scp.application.service.UserService;
import com.dortera.scp.common.CurrentUserDTO;
import com.dortera.scp.domain.convert.order.ScpDemandSetConvert;
import com.dortera.scp.domain.service.order.ScpDemandOrderDDomainService;
import com.dortera.scp.domain.service.order.ScpDemandOrderDomainService;
import com.dortera.scp.domain.service.order.ScpDemandSetDomainService;
import com.dortera.scp.domain.service.setting.ScpOrderSettingDomainService;
import com.dortera.scp.enums.ScpUdcEnum;
import com.dortera.scp.infr.dto.order.ScpDemandOrderDDTO;
import com.dortera.scp.infr.dto.order.ScpDemandOrderDTO;
import com.dortera.scp.infr.dto.order.ScpDemandSetDTO;
import com.dortera.scp.rmi.RmiSysUserRpcService;
import com.dortera.scp.utils.TransactionCommitHandler;
import com.dortera.support.provider.org.dto.OrgStoreWhDTO;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.task.TaskExecutor;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;

/**
 * 订货集-基础表(ScpDemandSet)应用服务实现
 *
 */
@Service
@Slf4j
@RequiredArgsConstructor(onConstructor= @__(@Autowired))
public class ScpDemandOrderSetServiceImpl implements ScpDemandOrderSetService {

    /**
     * Used only in pushToOtherDomain, as a per-set lock key with a 300 second expiry.
     */
    private final RedisTemplate redisTemplate;

    private final RmiSysUserRpcService rmiSysUserRpcService;

    /**
     * compute and push pass it a task that starts the asynchronous work, so their own transaction
     * only writes the progress message.
     */
    private final TransactionCommitHandler transactionCommitHandler;

    /**
     * Used to find orders that reference a set, to compute one set, and to build the push payloads
     * and the store and warehouse lookup maps.
     */
    private final ScpDemandOrderService scpDemandOrderService;

    private final MessageQueueTemplate messageQueueTemplate;

    private final ScpOrderSettingDomainService scpOrderSettingDomainService;

    private final ScpDemandSetDomainService scpDemandSetDomainService;

    private final ScpDemandOrderDomainService scpDemandOrderDomainService;

    private final ScpDemandOrderDDomainService scpDemandOrderDDomainService;

    /**
     * Both async jobs run on this executor, so a failure there never reaches the HTTP caller.
     */
    private final TaskExecutor taskExecutor;

    /**
     * 分页查询数据
     *
     * @param paramVO 查询条件
     * @return PagingVO<ScpDemandSetPageRespVO>
     */
    @Override
    public PagingVO<ScpDemandSetPageRespVO> queryDemandSetList(ScpDemandSetPageParamVO paramVO) {
        return scpDemandSetDomainService.queryDemandSetList(paramVO);
    }

    /**
     * 根据ID查询数据
     *
     * @param id id
     * @return ScpDemandSetRespVO
     */
    @Override
    public Optional<ScpDemandSetRespVO> findDemandSetById(Long id) {
        // An empty Optional passes through unchanged. Only the time of day of expireTime is copied
        // into expireTimeStr, so an expiry at 18:30 on any date gives "18:30:00".
        return scpDemandSetDomainService.findDemandSetById(id).map(row->{
            ScpDemandSetRespVO scpDemandSetRespVO = ScpDemandSetConvert.INSTANCE.dtoToRespVO(row);
            if (row.getExpireTime() !=null ){
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm:ss");
                String expireTimeStr = row.getExpireTime().toLocalTime().format(formatter);
                scpDemandSetRespVO.setExpireTimeStr(expireTimeStr);
            }
            return scpDemandSetRespVO;
        });
    }

    /**
     * 保存数据
     *
     * @param saveVO 待保存的数据
     * @return 订货集ID
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long saveDemandSet(ScpDemandSetSaveVO saveVO) {
        // 校验同名
        checkDemandSetParam(saveVO);
        // 集编号生成
        if (saveVO.getId() == null) {
            // A code is generated only for new sets (null id), so an edit keeps its existing code.
            saveVO.setDemandCode(orderSetNo(saveVO.getType()));
        }
        // A blank expireTimeStr leaves expireTime as the caller sent it. Otherwise the time is
        // joined to the date of demandDate, which must then be non-null: "18:30:00" with a demand
        // date of day D gives D at 18:30:00.
        if (StrUtil.isNotBlank(saveVO.getExpireTimeStr())) {
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm:ss");
            LocalDateTime expireTime = LocalDateTime.of(saveVO.getDemandDate().toLocalDate(),LocalTime.parse(saveVO.getExpireTimeStr(), formatter));
            saveVO.setExpireTime(expireTime);
        }
        // 保存
        return scpDemandSetDomainService.saveDemandSet(saveVO);
    }

    /**
     * 启用/禁用订货集
     *
     * @param paramVO 订货集ID及状态
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void changeDemandSetStatus( ScpDemandSetStatusParamVO paramVO) {
        // Checked before any update, so a null or empty id list changes nothing.
        if (CollUtil.isEmpty(paramVO.getIds())) {
            throw new BusinessException("订货集id不能为空");
        }
        scpDemandSetDomainService.enableDemandSet(paramVO.getIds(), paramVO.getStatus());
    }

    /**
     * 删除订货集
     *
     * @param ids 订货集ID
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteByIds(List<Long> ids) {
        // Only fails when none of the ids are found. Ids that are not found are skipped by every
        // check below.
        List<ScpDemandSetDTO> demandSetDTOList = scpDemandSetDomainService.findDemandSetByIds(ids);
        if (CollUtil.isEmpty(demandSetDTOList)) {
            throw new BusinessException("订货集不存在");
        }
        // Grouping by demand date lets the check below count, for each date, how many sets would
        // be left.
        Map<LocalDateTime, List<ScpDemandSetDTO>> demandDateMap = demandSetDTOList.stream().collect(Collectors.groupingBy(ScpDemandSetDTO::getDemandDate));
        for ( Map.Entry<LocalDateTime, List<ScpDemandSetDTO>> entry: demandDateMap.entrySet()) {
            // 查询对应需求日期数据
            ScpDemandSetParamVO paramVO = ScpDemandSetParamVO.builder().demandDate(entry.getKey()).build();
            // Loads every set on that date. If the total is not larger than the number being
            // deleted, nothing would remain. With 2 sets on a date, deleting both gives 2 <= 2 and
            // is rejected, while deleting one gives 2 > 1 and passes.
            List<ScpDemandSetDTO> scpDemandSetDTOList = scpDemandSetDomainService.findDemandSetByParam(paramVO);
            if (scpDemandSetDTOList.size() <= entry.getValue().size()) {
                throw new BusinessException("需求日期" + entry.getKey() + "必须有一个订货集，不能删除");
            }
        }
        //查询订货集是否被订货订单引用
        List<ScpDemandOrderRespVO> demandOrderRespVOS = scpDemandOrderService.findDemandOrderByDemandIds(ids);
        // Any reference blocks the whole delete. The message names only the first referencing
        // order's set.
        if (CollUtil.isNotEmpty(demandOrderRespVOS)) {
            throw new BusinessException("订货集:"+ demandOrderRespVOS.get(0).getDemandName() + "已被订货订单引用，不能删除");
        }
        demandSetDTOList.forEach(demandSetDTO -> {
            // A true status means enabled. The first enabled set aborts the delete, and since the
            // delete runs last, nothing has been removed yet.
            if (demandSetDTO.getStatus()) {
                throw  new BusinessException("订货集"+ demandSetDTO.getDemandCode() + "已启用，不能删除");
            }
        });
        // 删除
        scpDemandSetDomainService.deleteByIds(ids);
    }

    /**
     * 订货集计算
     *
     * @param ids ids
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void compute(List<Long> ids) {
        List<ScpDemandSetDTO> demandSetDTOS = scpDemandSetDomainService.findDemandSetByIds(ids);
        // Throwing inside forEach stops at the first disabled set and aborts before the status
        // update, so either all found sets are marked or none are.
        demandSetDTOS.stream().filter(row-> !row.getStatus()).forEach(row-> {throw new BusinessException("订货集" + row.getDemandCode() + "未启用");});
        //   更新订货集状态
        scpDemandSetDomainService.updateDemandSetMsgByIds(ids, "计算中");
        // 计算动作放在事务提交后执行
        transactionCommitHandler.handle(
            () ->
                CompletableFuture.supplyAsync(
                    () -> {
                        // This runs on taskExecutor after the caller has returned. An exception
                        // from one set is logged, the ids after it still run, and it never
                        // reaches the caller.
                        ids.forEach(row -> {
                            try {
                                // Sets are computed one at a time in the order of the given ids.
                                scpDemandOrderService.compute(row);
                            } catch (Exception e) {
                                log.error("【订货集计算】订货集ID：{},计算失败", row, e);
                            }
                        });
                        return 1;
                    },
                    taskExecutor));
    }

    /**
     * 查询未过期的订货集下拉列表
     *
     * @param paramVO 查询条件
     * @return List<ScpDemandSetSelectRespVO>
     */
    @Override
    public List<ScpDemandSetSelectRespVO> demandSetSelectList(ScpDemandSetParamVO paramVO) {
        // Any expireTime sent by the caller is replaced with the current moment before the query
        // runs, so the result is always filtered against now.
        paramVO.setExpireTime(LocalDateTime.now());
        return scpDemandSetDomainService.findDemandSetByParam(paramVO).stream().map(ScpDemandSetConvert.INSTANCE::dtoToSelectRespVO).collect(Collectors.toList());
    }

    @Override
    @SysCodeProc
    public PagingVO<ScpDemandSetPageRespVO> commonPage(ScpDemandSetPageParamVO paramVO) {
        return scpDemandSetDomainService.commonPage(paramVO);
    }

    /**
     * 订货集推送其他业务域
     *
     * @param ids 订货集ID
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void push(List<Long> ids) {
        List<ScpDemandSetDTO> demandSetDTOS = scpDemandSetDomainService.findDemandSetByIds(ids);
        // Same guard as compute: one disabled set rejects the whole call before the push message
        // is written.
        demandSetDTOS.stream().filter(row-> !row.getStatus()).forEach(row-> {throw new BusinessException("订货集" + row.getDemandCode() + "未启用");});

        // 更新状态中
        scpDemandSetDomainService.updateDemandSetPushMsgById(ids, "推送中");
        // 放入事务提交后执行
        transactionCommitHandler.handle(
            () ->
                CompletableFuture.supplyAsync(
                    () -> {
                        // Sets are pushed one after another on the executor thread. A failure in
                        // one set is logged and the sets after it still run.
                        ids.forEach(row -> {
                            try {
                                // A failure here, including the RuntimeException wrapping thrown
                                // by pushToOtherDomain, is only logged.
                                pushToOtherDomain(row);
                            } catch (Exception e) {
                                log.error("【订货集推送其他业务域】订货集ID：{},推送失败", row, e);
                            }
                        });
                        return 1;
                    },
                    taskExecutor));
    }

    /**
     * Pushes every unpushed demand order of one set and marks the set as pushed, holding a Redis
     * key for the whole run.
     */
    private void pushToOtherDomain(Long demandSetId) {
        TimeInterval timer = new TimeInterval();

        log.info("【订货集推送其他业务域】订货集ID：{},开始推送", demandSetId);

        String redisKey = "PUSH_TO_OTHER@".concat(demandSetId.toString());
        // setIfAbsent with a 300 second expiry acts as a lock. If the key already exists, or the
        // call returns null, the set is skipped, not queued. The expiry frees the key even if the
        // finally block never runs.
        Boolean locked = redisTemplate.opsForValue().setIfAbsent(redisKey, "PUSH_TO_OTHER", 300, TimeUnit.SECONDS);
        if (!Boolean.TRUE.equals(locked)) {
            log.info("【pushToOtherDomain】订货集ID:{},正在推送中...", demandSetId);
            return;
        }

        try {
            // 查询待更新的订货单
            Long count = scpDemandOrderDomainService.countUnPushedOrderByDemandId(demandSetId);
            // With nothing to push, the method returns without calling completePushById. The
            // finally block still removes the key.
            if (count <= 0) {
                log.info("【订货集推送其他业务域】订货集ID：{}，无需推送", demandSetId);
                return;
            }

            // 获取当前登录用户
            CurrentUserDTO currentUserDTO = UserService.currentUser();
            log.info("当前登录用户信息:{}", JSONUtil.toJsonStr(currentUserDTO));
            // A missing user, or a user with no detail, aborts the push. The employee id from the
            // detail goes into the transfer and purchase payloads.
            if (ObjectUtils.isEmpty(currentUserDTO) || currentUserDTO.getDetail() == null) {
                throw new BusinessException("查询当前登录用户失败");
            }

            // 设置每页数量
            int pageSize = 500;
            // Rounds up: 1201 unpushed orders with a page size of 500 give 3 pages.
            Integer totalPage = PageUtil.totalPage(count, pageSize);

            // Pages are numbered from 1 to match the current field of the paging parameter.
            for (int i = 1; i <= totalPage; i++) {
                ScpComputeDemandOrderPageParamVO pageParamVO = new ScpComputeDemandOrderPageParamVO();
                pageParamVO.setDemandId(demandSetId);
                pageParamVO.setSize(pageSize);
                pageParamVO.setCurrent(i);
                List<OrderItem> orders = new ArrayList<>();
                OrderItem orderItem = new OrderItem();
                orderItem.setAsc(false);
                // Each page is ordered by storeLevel descending, so orders of higher-level stores
                // are fetched and published first.
                orderItem.setColumn("storeLevel");
                orders.add(orderItem);
                pageParamVO.setOrders(orders);
                List<Long> ids = scpDemandOrderDomainService.pageDemandOrderIds(pageParamVO);

                // 获取id集合对应的订货订单信息
                List<ScpDemandOrderDTO> demandOrderDTOS =
                    scpDemandOrderDomainService.findDemandOrderByIds(ids);
                // id和订货订单集合的map集合
                Map<Long, ScpDemandOrderDTO> orderMap =
                    demandOrderDTOS.stream()
                        .collect(Collectors.toMap(BaseViewModel::getId, Function.identity()));

                // 查询对应id的订货订单明细
                List<ScpDemandOrderDDTO> demandOrderDList =
                    scpDemandOrderDDomainService.findDemandOrderDByMasIds(ids);

                // 订货订单与订货订单明细的map集合
                Map<Long, List<ScpDemandOrderDDTO>> orderDMap =
                    demandOrderDList.stream()
                        .collect(Collectors.groupingBy(ScpDemandOrderDDTO::getMasId));

                // 查询相关仓库主体
                Map<String, List<OrgStoreWhDTO>> orgStoreMap =
                    scpDemandOrderService.getOrgStoreMap(demandOrderDTOS);

                // 查询相关仓库
                Map<Long, InvWhRpcSimpleDTO> whMap = scpDemandOrderService.getWhMap(demandOrderDTOS);

                for (Long id : ids) {
                    // 调拨单
                    // 采购订单
                    // 销售订货订单
                    ScpDemandOrderDTO scpDemandOrderDTO = orderMap.get(id);

                    // The setting is looked up by the order's docType and type, and it drives how
                    // the transfer and purchase payloads are built.
                    ScpOrderSettingRespVO setting =
                        scpOrderSettingDomainService.findCacheByDocType(scpDemandOrderDTO.getDocType(), scpDemandOrderDTO.getType());

                    // All three payloads are built from the same order. Any of them may come back
                    // empty, and an empty payload sends no message.
                    List<StoreOrderTrnRpcDTO> storeOrderTrnRpcDTOS =
                        scpDemandOrderService.prepareDataTrnPush(
                            scpDemandOrderDTO,
                            orgStoreMap,
                            whMap,
                            currentUserDTO.getDetail().getEmployeeId(),
                            orderDMap.get(id), setting);

                    List<PurPoSaveDTO> purPoSaveDTOS =
                        scpDemandOrderService.prepareDataPoPush(
                            scpDemandOrderDTO,
                            orgStoreMap,
                            currentUserDTO.getDetail().getEmployeeId(),
                            orderDMap.get(id), setting);

                    List<SalSoSaveDTO> salSoSaveDTOS =
                        scpDemandOrderService.prepareDataSoPush(
                            scpDemandOrderDTO, orgStoreMap, orderDMap.get(id));

                    // 消息体
                    if (CollUtil.isNotEmpty(storeOrderTrnRpcDTOS)) {
                        ScpTrnOrderCreateMqParam orderCreateMqParam =
                            new ScpTrnOrderCreateMqParam();
                        orderCreateMqParam.setTrnList(storeOrderTrnRpcDTOS);
                        orderCreateMqParam.setBusinessKey("scp_trn_order_create");
                        // Messages are sent per order, not per page. If a later order fails,
                        // messages already published stay sent and completePushById is not
                        // reached.
                        messageQueueTemplate.publishMessage("yst-suplan", "scp_trn_order_create", orderCreateMqParam);

                        log.info("【订货集推送其他业务域】订货单ID：{},调拨单推送成功", id);
                    }

                    if (CollUtil.isNotEmpty(purPoSaveDTOS)) {
                        ScpPoOrderCreateMqParam poCreateMqParam = new ScpPoOrderCreateMqParam();
                        poCreateMqParam.setPoList(purPoSaveDTOS);
                        poCreateMqParam.setBusinessKey("scp_po_order_create");
                        messageQueueTemplate.publishMessage(
                            "yst-suplan", "scp_po_order_create", poCreateMqParam);

                        log.info("【订货集推送其他业务域】订货单ID：{},采购订单推送成功", id);
                    }

                    if (CollUtil.isNotEmpty(salSoSaveDTOS)) {
                        ScpSaleOrderCreateMqParam saleCreateMqParam = new ScpSaleOrderCreateMqParam();
                        saleCreateMqParam.setSaleList(salSoSaveDTOS);
                        saleCreateMqParam.setBusinessKey("scp_po_order_create");
                        // Published under its own topic name. The business key set just above
                        // reuses the purchase order value.
                        messageQueueTemplate.publishMessage(
                            "yst-suplan", "scp_sale_order_create", saleCreateMqParam);

                        log.info("【订货集推送其他业务域】订货单ID：{},销售订单推送成功", id);
                    }
                }
            }

            // 更新订货集推送状态
            scpDemandSetDomainService.completePushById(demandSetId);
        } catch (Throwable throwable) {
            // Every failure, including a BusinessException, leaves as a RuntimeException, which
            // push's loop catches and logs.
            throw new RuntimeException(throwable);
        } finally {
            // Runs on every path after the lock is taken, including the early return for an empty
            // set, so the next push is not blocked for the full expiry.
            redisTemplate.delete(redisKey);
        }
        // Logged only after a normal finish. The skipped-lock and nothing-to-push returns, and any
        // thrown failure, never reach it.
        log.info("【订货集推送其他业务域】订货集ID：{},耗时：{}", demandSetId, timer.intervalMs());
    }

    private void checkDemandSetParam(ScpDemandSetSaveVO saveVO) {
        // The lookup filters on the name only, so any set with that name counts as a match.
        ScpDemandSetParamVO paramVO = ScpDemandSetParamVO.builder().demandName(saveVO.getDemandName()).build();

        boolean exist =
            scpDemandSetDomainService
                .findDemandSetByParam(paramVO)
                .stream()
                .anyMatch(demandSetDTO -> !demandSetDTO.getId().equals(saveVO.getId()));

        if (exist) {
            throw new BusinessException("订货集名称已存在");
        }

        // New sets cannot be referenced yet, so the order lookup is needed only for edits.
        if (saveVO.getId() == null) {
            return;
        }

        // 关联订货订单
        List<ScpDemandOrderRespVO> demandOrderRespVO =
            scpDemandOrderService.findDemandOrderByDemandIds(List.of(saveVO.getId()));

        // 订货集id是否被订货订单引用true-被引用
        if (CollUtil.isNotEmpty(demandOrderRespVO)) {
            // An edit is refused once any demand order references the set, even when the name is
            // unchanged.
            throw new BusinessException("订货集:" + saveVO.getDemandName() + "已被订货订单引用，不能编辑");
        }
    }

    /**
     * 生成订货集编号
     * @return 订货集编号
     */
    private String orderSetNo(String type) {
        // Only the DEMAND_SET_TYPE_0 value uses rule "BKST". Every other type, including null,
        // falls through to "BKWH".
        if (ScpUdcEnum.DEMAND_SET_TYPE_0.getValueCode().equals(type)) {
            return rmiSysUserRpcService.sysNumberRuleGenerateCode("BKST",new ArrayList<>());
        }
        return rmiSysUserRpcService.sysNumberRuleGenerateCode("BKWH",new ArrayList<>());
    }
}
