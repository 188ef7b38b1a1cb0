/*
 * Domain service for demand order headers. Header and line paging first passes through
 * fillAuthIds, which resolves the warehouse or store permission ids for a user and writes them
 * onto the page parameter; a user with none gets an empty page. Allocation, push and payment
 * status are rolled up from the order's detail lines (ScpDemandOrderDDO) and written back to the
 * header through ScpDemandOrderRepoProc. Demand-level methods loop over every order that belongs
 * to a demand id and apply the per-order rollup to each one. Lookups return DTOs converted by
 * ScpDemandOrderConvert. Every write runs in a transaction that rolls back on any Exception.
 */
package com.dortera.scp.domain.service.order;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.elitescloud.boot.auth.util.SecurityContextUtil;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.order.ScpComputeDemandOrderPageParamVO;
import com.dortera.scp.application.facade.vo.param.order.ScpDemandOrderPageParamVO;
import com.dortera.scp.application.facade.vo.param.order.ScpDemandOrderParamVO;
import com.dortera.scp.application.facade.vo.resp.app.AppPayOrderRespVO;
import com.dortera.scp.application.facade.vo.resp.order.AppDemandOrderCountRespVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpDemandOrderComputeVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpDemandOrderPageRespVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpDemandOrderTitlePageRespVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpPayOrderPageRespVO;
import com.dortera.scp.application.facade.vo.save.order.ScpDemandOrderSaveVO;
import com.dortera.scp.domain.convert.order.ScpDemandOrderConvert;
import com.dortera.scp.domain.entity.order.QScpDemandOrderDO;
import com.dortera.scp.domain.entity.order.ScpDemandOrderDDO;
import com.dortera.scp.domain.entity.order.ScpDemandOrderDO;
import com.dortera.scp.enums.ScpUdcEnum;
import com.dortera.scp.infr.dto.order.ScpDemandOrderDTO;
import com.dortera.scp.infr.repo.order.ScpDemandOrderDRepo;
import com.dortera.scp.infr.repo.order.ScpDemandOrderRepo;
import com.dortera.scp.infr.repo.order.ScpDemandOrderRepoProc;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 订货订单领域服务实现
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class ScpDemandOrderDomainServiceImpl implements ScpDemandOrderDomainService {

    /**
     * Querydsl path root used to build the demandId IN predicate in findDemandOrderByDemandIds.
     */
    private static final QScpDemandOrderDO Q_ORDER = QScpDemandOrderDO.scpDemandOrderDO;

    /**
     * Header repository, which also accepts Querydsl predicates through findAll.
     */
    private final ScpDemandOrderRepo scpDemandOrderRepo;
    /**
     * Detail-line repository; every status rollup reads the lines by master id through it.
     */
    private final ScpDemandOrderDRepo scpDemandOrderDRepo;
    /**
     * Query component for counts, pages and targeted status updates.
     */
    private final ScpDemandOrderRepoProc scpDemandOrderRepoProc;

    /**
     * 订单头分页(每单一行), 只含有仓库/门店权限的订单
     */
    @Override
    public PagingVO<ScpDemandOrderTitlePageRespVO> page(ScpDemandOrderPageParamVO pageParam) {
        // fillAuthIds may write authIds onto pageParam; no permissions means an empty page and no
        // count query.
        if (!fillAuthIds(pageParam)) {
            return PagingVO.empty();
        }
        // The flag is set on the caller's parameter object and stays set after the call.
        pageParam.setIsHeader(Boolean.TRUE);
        // The count runs first, and a zero total skips the page query.
        long total = scpDemandOrderRepoProc.countDemandOrderPage(pageParam);
        if (total == 0) {
            return PagingVO.empty();
        }
        return new PagingVO<>(total, scpDemandOrderRepoProc.queryDemandOrderPage(pageParam));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long saveDemandOrder(ScpDemandOrderSaveVO demandOrderSaveVO) {
        // A null id means a new order: the VO is converted and inserted, and the generated id is
        // returned.
        if (demandOrderSaveVO.getId() == null) {
            return scpDemandOrderRepo.save(ScpDemandOrderConvert.INSTANCE.saveVoToDO(demandOrderSaveVO)).getId();
        }
        // An update needs an existing order; a missing id throws BusinessException with that id in
        // the message.
        ScpDemandOrderDO orderDO = scpDemandOrderRepo.findById(demandOrderSaveVO.getId())
                .orElseThrow(() -> new BusinessException("订货订单ID：" + demandOrderSaveVO.getId() + "不存在"));
        // Copies the save VO onto the loaded entity, which is then saved.
        ScpDemandOrderConvert.INSTANCE.copySaveParamToDo(demandOrderSaveVO, orderDO);
        return scpDemandOrderRepo.save(orderDO).getId();
    }

    /**
     * 订单明细分页(每个明细一行), 只含有仓库/门店权限的订单
     */
    @Override
    public PagingVO<ScpDemandOrderPageRespVO> queryDemandOrderList(ScpDemandOrderPageParamVO pageParam) {
        // Same permission gate as page; an empty result means no permission or no matching lines.
        if (!fillAuthIds(pageParam)) {
            return PagingVO.empty();
        }
        long total = scpDemandOrderRepoProc.countDemandOrder(pageParam);
        if (total == 0) {
            return PagingVO.empty();
        }
        return new PagingVO<>(total, scpDemandOrderRepoProc.queryDemandOrder(pageParam));
    }

    @Override
    public PagingVO<ScpDemandOrderPageRespVO> queryDemandOrderHeader(ScpDemandOrderPageParamVO pageParam) {
        // fillAuthIds is not called here, so this header query gets no permission lookup of its
        // own.
        long total = scpDemandOrderRepoProc.countDemandOrderHeader(pageParam);
        if (total == 0) {
            return PagingVO.empty();
        }
        return new PagingVO<>(total, scpDemandOrderRepoProc.queryDemandOrderHeader(pageParam));
    }

    @Override
    public List<ScpDemandOrderDTO> findDemandOrderByIds(List<Long> ids) {
        // Returns a new empty list for null or empty ids without querying.
        if (CollUtil.isEmpty(ids)) {
            return new ArrayList<>();
        }
        return scpDemandOrderRepo.findAllById(ids).stream().map(ScpDemandOrderConvert.INSTANCE::doToDto).collect(Collectors.toList());
    }

    @Override
    public Optional<ScpDemandOrderDTO> findDemandOrderById(Long id) {
        // A null id gives an empty Optional rather than reaching findById.
        return id == null ? Optional.empty() : scpDemandOrderRepo.findById(id).map(ScpDemandOrderConvert.INSTANCE::doToDto);
    }

    @Override
    public List<ScpDemandOrderComputeVO> getItemAndWarehouseByIds(List<Long> ids) {
        // The ids go to the query component without an empty check.
        return scpDemandOrderRepoProc.getItemAndWarehouseByIds(ids);
    }

    @Override
    public List<ScpDemandOrderDTO> findDemandOrderByDemandIds(List<Long> demandIds) {
        if (CollUtil.isEmpty(demandIds)) {
            return new ArrayList<>();
        }
        // The predicate findAll returns an Iterable, which is streamed sequentially before each
        // entity is converted.
        return StreamSupport.stream(scpDemandOrderRepo.findAll(Q_ORDER.demandId.in(demandIds)).spliterator(), false)
                .map(ScpDemandOrderConvert.INSTANCE::doToDto).collect(Collectors.toList());
    }

    @Override
    public List<ScpDemandOrderDTO> findDemandOrderByParam(ScpDemandOrderParamVO paramVO) {
        return scpDemandOrderRepoProc.findDemandOrderByParam(paramVO);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateAllocStatusByDemandId(Long demandId) {
        // Recomputes allocation and pay status for each order of the demand; a null demandId makes
        // List.of throw NullPointerException.
        findDemandOrderByDemandIds(List.of(demandId)).forEach(order -> updateAllocStatusAndPayStatusById(order.getId()));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updatePushStatusByDemandId(Long demandId) {
        // Recomputes push status for each order of the demand, one order at a time.
        findDemandOrderByDemandIds(List.of(demandId)).forEach(order -> updatePushStatusById(order.getId()));
    }

    @Override
    public List<AppDemandOrderCountRespVO> countStatus(ScpDemandOrderPageParamVO pageParam) {
        return scpDemandOrderRepoProc.countAppDemandOrder(pageParam);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteByIds(List<Long> ids) {
        // Null or empty ids return without loading or deleting anything.
        if (CollUtil.isEmpty(ids)) {
            return;
        }
        // Entities are loaded first and deleted through deleteAll; ids that are not found are
        // skipped by findAllById.
        scpDemandOrderRepo.deleteAll(scpDemandOrderRepo.findAllById(ids));
    }

    @Override
    public Long countUnPushedOrderByDemandId(Long demandId) {
        return scpDemandOrderRepoProc.countUnPushedItemByDemandId(demandId);
    }

    /**
     * 按明细计算订单的分配状态(全部已计算-全部分配, 部分-部分分配, 无-未分配)和付款状态
     * (有待支付明细-待支付, 否则无需支付)
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateAllocStatusAndPayStatusById(Long id) {
        // Loads all detail lines of the order; the status is derived only from the count of lines
        // marked calculated.
        List<ScpDemandOrderDDO> lines = scpDemandOrderDRepo.findByMasId(id);
        long calculated = lines.stream().filter(d -> Boolean.TRUE.equals(d.getIsCalculated())).count();
        // Example: 3 lines with 2 calculated gives DOING, 3 of 3 gives DONE, and 0 calculated
        // gives WT. An order with no lines also gives WT, because the first test wins.
        String status = calculated == 0 ? ScpUdcEnum.DEO_STATUS_WT.getValueCode()
                : calculated == lines.size() ? ScpUdcEnum.DEO_STATUS_DONE.getValueCode() : ScpUdcEnum.DEO_STATUS_DOING.getValueCode();
        // A single line in wait-pay status is enough to set the header to wait-pay.
        boolean waitPay = lines.stream().anyMatch(d -> ScpUdcEnum.PAY_STATUS_WAIT_PAY.getValueCode().equals(d.getPayStatus()));
        String payStatus = waitPay ? ScpUdcEnum.PAY_STATUS_WAIT_PAY.getValueCode() : ScpUdcEnum.PAY_STATUS_NO_PAY.getValueCode();
        // Both statuses are written together in a single update.
        scpDemandOrderRepoProc.updateOrderStatusAndPayStatusById(id, status, payStatus);
    }

    @Override
    public Long countDemandOrderByDemandIds(List<Long> demandIds) {
        return scpDemandOrderRepoProc.countDemandOrderByDemandIds(demandIds);
    }

    @Override
    public List<ScpDemandOrderComputeVO> findComputeDemandOrderD(List<Long> demandOrderIds) {
        return scpDemandOrderRepoProc.findComputeDemandOrderDByParam(demandOrderIds);
    }

    @Override
    public List<Long> pageDemandOrderIds(ScpComputeDemandOrderPageParamVO pageParam) {
        return scpDemandOrderRepoProc.pageDemandOrderIds(pageParam);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateDocStatusById(Long orderId, String docStatus) {
        // Passes null as the third argument; updatePushStatusById passes TRUE there only when
        // every line is pushed.
        scpDemandOrderRepoProc.updateOrderStatusById(orderId, docStatus, null);
    }

    /**
     * 全部明细已推送-全部推送, 部分已推送-部分推送, 无已推送明细时不变
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updatePushStatusById(Long id) {
        // Reads the lines fresh on each call, so this must run after the line push flags are
        // saved.
        List<ScpDemandOrderDDO> lines = scpDemandOrderDRepo.findByMasId(id);
        long pushed = lines.stream().filter(d -> Boolean.TRUE.equals(d.getIsPushed())).count();
        // With no pushed lines, and also with no lines at all, the header is left unchanged.
        if (pushed == 0) {
            return;
        }
        // Example: 4 lines with 4 pushed gives PUSHED and TRUE; 4 lines with 1 pushed gives
        // PUSHING and null.
        if (pushed == lines.size()) {
            scpDemandOrderRepoProc.updateOrderStatusById(id, ScpUdcEnum.DEO_STATUS_PUSHED.getValueCode(), Boolean.TRUE);
        } else {
            scpDemandOrderRepoProc.updateOrderStatusById(id, ScpUdcEnum.DEO_STATUS_PUSHING.getValueCode(), null);
        }
    }

    /**
     * 按需付款的明细汇总订单付款状态: 全部已付-已付款, 部分已付-部分支付, 否则待支付; 没有需付款的明细时无需支付
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updatePayStatusById(Long id) {
        // Lines with a null or no-pay status are dropped, so only lines that need payment are
        // counted.
        List<String> payStatuses = scpDemandOrderDRepo.findByMasId(id).stream().map(ScpDemandOrderDDO::getPayStatus)
                .filter(s -> s != null && !ScpUdcEnum.PAY_STATUS_NO_PAY.getValueCode().equals(s)).collect(Collectors.toList());
        String payed = ScpUdcEnum.PAY_STATUS_PAYED.getValueCode();
        long payedCount = payStatuses.stream().filter(payed::equals).count();
        // Example: statuses [PAYED, WAIT_PAY, NO_PAY, null] leave [PAYED, WAIT_PAY], where 1 of 2
        // is paid, giving PART_PAY. An empty filtered list gives NO_PAY.
        String status = payStatuses.isEmpty() ? ScpUdcEnum.PAY_STATUS_NO_PAY.getValueCode()
                : payedCount == payStatuses.size() ? payed
                : payedCount > 0 ? ScpUdcEnum.PAY_STATUS_PART_PAY.getValueCode() : ScpUdcEnum.PAY_STATUS_WAIT_PAY.getValueCode();
        scpDemandOrderRepoProc.updatePayStatusById(id, status);
    }

    @Override
    public PagingVO<ScpPayOrderPageRespVO> payPage(ScpDemandOrderPageParamVO pageParam) {
        // Uses the same count query as countAppPayOrderByParam; a zero total returns an empty page
        // without querying records.
        long total = scpDemandOrderRepoProc.countAppPayPage(pageParam);
        if (total == 0) {
            return PagingVO.empty();
        }
        return new PagingVO<>(total, scpDemandOrderRepoProc.payPage(pageParam));
    }

    @Override
    public AppPayOrderRespVO payOrderById(Long id) {
        return scpDemandOrderRepoProc.findPayOrderById(id);
    }

    @Override
    public Long countAppOrderByParam(ScpDemandOrderPageParamVO pageParam) {
        return scpDemandOrderRepoProc.countAppOrderByParam(pageParam);
    }

    @Override
    public Long countAppPayOrderByParam(ScpDemandOrderPageParamVO pageParam) {
        return scpDemandOrderRepoProc.countAppPayPage(pageParam);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateReplyFlagById(Long id) {
        ScpDemandOrderDO orderDO = scpDemandOrderRepo.findById(id)
                .orElseThrow(() -> new BusinessException("订货订单ID：" + id + "不存在"));
        // Loads the order, throwing BusinessException when it is missing, then sets the flag and
        // saves the whole entity.
        orderDO.setReplyFlag(Boolean.TRUE);
        scpDemandOrderRepo.save(orderDO);
    }

    /**
     * 关闭销售订单对应的订货订单
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void closeDemandOrder(Long saleOrderId) {
        // Finds lines whose source document is the sale order and closes each distinct parent
        // once. Example: three lines under two orders give two updates; lines with a null masId
        // are ignored.
        scpDemandOrderDRepo.findBySrcDocId(saleOrderId).stream().map(ScpDemandOrderDDO::getMasId)
                .filter(Objects::nonNull).distinct()
                .forEach(masId -> scpDemandOrderRepoProc.updateOrderStatusById(masId, ScpUdcEnum.DEO_STATUS_CLOSE.getValueCode(), null));
    }

    /**
     * 未给出权限ID时, 按用户名(未给出时取当前用户)查询其启用的权限
     *
     * @return 是否有权限
     */
    private boolean fillAuthIds(ScpDemandOrderPageParamVO pageParam) {
        // Permission ids already set by the caller are used as given, with no lookup.
        if (CollUtil.isNotEmpty(pageParam.getAuthIds())) {
            return true;
        }
        // A username on the parameter takes priority over the current security-context user.
        String username = StrUtil.isNotBlank(pageParam.getUsername()) ? pageParam.getUsername() : SecurityContextUtil.currentUserName();
        // Without a username there is no permission lookup, and callers return an empty page.
        if (StrUtil.isBlank(username)) {
            return false;
        }
        // The resolved ids are stored on the parameter for the count and page queries to use; an
        // empty result means no permission.
        pageParam.setAuthIds(scpDemandOrderRepoProc.queryIdsByAccount(username));
        return CollUtil.isNotEmpty(pageParam.getAuthIds());
    }
}
