// Stand-in for the inventory service's stock RPCs (com.dortera.inv.provider: InvStkProvider, InvStkCommonProvider,
// InvIoProvider): stock per warehouse, item and batch from stub-seed.json; locks sent by the service are kept in
// memory and lower the available quantity until released; stock movements (invIo) answer the MRP and forecast sums.
package com.dortera.stubs.services;

import com.dortera.inv.dto.invIo.InvIoCalcParamRpcDTO;
import com.dortera.inv.dto.invIo.InvIoCalcRpcDTO;
import com.dortera.inv.dto.invIo.InvIoDateRangeParamRpcDTO;
import com.dortera.inv.dto.invIo.InvIoRpcDTO;
import com.dortera.inv.dto.invstk.InvStkAllRpcDtoParam;
import com.dortera.inv.dto.invstk.InvStkItemUomRpcDtoParam;
import com.dortera.inv.dto.invstk.InvStkMpQueryRpcParam;
import com.dortera.inv.dto.invstk.InvStkQueryRpcParam;
import com.dortera.inv.dto.invstk.InvStkQueryRpcResult;
import com.dortera.inv.dto.invstk.InvStkRpcDTO;
import com.dortera.inv.dto.invstk.InvStkStoreMpRpcDTO;
import com.dortera.inv.dto.invstk.InvWhItemTotalStkRpcDTO;
import com.dortera.inv.dto.invstk.InvWhItemTotalStkRpcParam;
import com.dortera.inv.dto.invstk.param.InvStkCommonOperateRpcParam;
import com.dortera.inv.provider.InvIoProvider;
import com.dortera.inv.provider.InvStkCommonProvider;
import com.dortera.inv.provider.InvStkProvider;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import lombok.Data;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import static com.dortera.stubs.services.MasterData.in;

@Slf4j
@Service
@RequiredArgsConstructor
public class StubInvStockService implements InvStkProvider, InvStkCommonProvider, InvIoProvider {

    private final MasterData data;
    private final StubItemService items;

    /** Locks taken by the service, still holding a quantity. */
    private final List<Lock> locks = new ArrayList<>();

    @Data
    private static class Lock {
        private String docNo;
        private Long srcDocId;
        private Long srcDocDid;
        private Long whId;
        private Long itemId;
        private String lotNo;
        private String deter2;
        private String limit1;
        /** In the batch's unit. */
        private BigDecimal qty;
    }

    /** One batch of stock with its warehouse and item resolved. */
    @Data
    private static class Batch {
        private Seeds.Stock row;
        private Seeds.Warehouse wh;
        private Seeds.Item item;
    }

    private List<Batch> batches() {
        List<Batch> result = new ArrayList<>();
        for (Seeds.Stock s : data.getStock()) {
            Seeds.Warehouse wh = data.getWhByCode().get(s.getWhCode());
            Seeds.Item item = data.getItemByCode().get(s.getItemCode());
            if (wh != null && item != null) {
                Batch b = new Batch();
                b.setRow(s);
                b.setWh(wh);
                b.setItem(item);
                result.add(b);
            }
        }
        return result;
    }

    private synchronized BigDecimal locked(Batch b) {
        return locks.stream().filter(l -> Objects.equals(l.getWhId(), b.getWh().getId()) && Objects.equals(l.getItemId(), b.getItem().getId())
                        && Objects.equals(l.getLotNo(), b.getRow().getLotNo())
                        && (l.getDeter2() == null || l.getDeter2().equals(b.getRow().getDeter2()))
                        && (l.getLimit1() == null || l.getLimit1().equals(b.getRow().getLimit1())))
                .map(Lock::getQty).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /** On hand less locked, in the batch's unit. */
    private BigDecimal available(Batch b) {
        return b.getRow().getQty().subtract(locked(b));
    }

    private static LocalDate manuDate(Seeds.Stock s) {
        return s.getManuDateDaysAgo() == null ? null : LocalDate.now().minusDays(s.getManuDateDaysAgo());
    }

    // ---------------------------------------------------------------- stock queries

    @Override
    public List<InvStkQueryRpcResult> queryInvStk(InvStkQueryRpcParam param) {
        return querySimpleInvStk(param);
    }

    /**
     * Available stock per batch of the requested warehouses and items, in the unit each item is asked in
     * (batches whose unit cannot be converted are left out). With isSumFlag, batches that differ only in place
     * are summed (the seed holds one row per batch).
     */
    @Override
    public List<InvStkQueryRpcResult> querySimpleInvStk(InvStkQueryRpcParam param) {
        List<InvStkQueryRpcResult> result = new ArrayList<>();
        if (param == null || param.getInvStkItemUomParams() == null || param.getInvStkItemUomParams().isEmpty()) {
            return result;
        }
        Map<String, InvStkQueryRpcResult> summed = new LinkedHashMap<>();
        for (Batch b : batches()) {
            if (!in(param.getWhIds(), b.getWh().getId()) || !in(param.getLimit1s(), b.getRow().getLimit1())
                    || !MasterData.eq(param.getDeter2Type(), b.getRow().getDeter2())) {
                continue;
            }
            for (InvStkItemUomRpcDtoParam wanted : param.getInvStkItemUomParams()) {
                if (!Objects.equals(wanted.getItemId(), b.getItem().getId())) {
                    continue;
                }
                String toUom = wanted.getToUom() == null ? b.getRow().getUom() : wanted.getToUom();
                Optional<BigDecimal> converted = items.convert(b.getItem().getItemCode(), available(b), b.getRow().getUom(), toUom);
                if (converted.isEmpty()) {
                    continue;
                }
                BigDecimal aval = converted.get();
                if (Boolean.TRUE.equals(param.getFilterAvalZero()) && aval.signum() <= 0) {
                    continue;
                }
                String key = b.getWh().getId() + "|" + b.getItem().getId() + "|" + toUom + "|" + b.getRow().getLotNo()
                        + "|" + b.getRow().getDeter2() + "|" + b.getRow().getLimit1()
                        + (Boolean.TRUE.equals(param.getIsSumFlag()) ? "" : "|" + result.size());
                InvStkQueryRpcResult row = summed.get(key);
                if (row != null) {
                    row.setAvalQty(row.getAvalQty().add(aval));
                    continue;
                }
                row = new InvStkQueryRpcResult();
                row.setWhId(b.getWh().getId());
                row.setWhCode(b.getWh().getWhCode());
                row.setWhName(b.getWh().getWhName());
                row.setItemId(b.getItem().getId());
                row.setItemCode(b.getItem().getItemCode());
                row.setItemName(b.getItem().getItemName());
                row.setLotNo(b.getRow().getLotNo());
                row.setManuDate(manuDate(b.getRow()));
                row.setExpireDate(manuDate(b.getRow()) == null || b.getRow().getShelfDays() == null ? null
                        : manuDate(b.getRow()).plusDays(b.getRow().getShelfDays()));
                row.setDeter2(b.getRow().getDeter2());
                row.setLimit1(b.getRow().getLimit1());
                row.setSuppCode(b.getRow().getSuppCode());
                Seeds.Supplier supp = b.getRow().getSuppCode() == null ? null : data.getSupplierByCode().get(b.getRow().getSuppCode());
                row.setSuppName(supp == null ? null : supp.getSuppName());
                row.setUom(toUom);
                row.setAvalQty(aval);
                summed.put(key, row);
                result.add(row);
            }
        }
        return result;
    }

    /** Available stock per warehouse and item in the item's base unit, with its aux unit (uom2) ratio. */
    @Override
    public List<InvWhItemTotalStkRpcDTO> queryInvWhItemTotalStk(InvWhItemTotalStkRpcParam param) {
        Map<String, InvWhItemTotalStkRpcDTO> totals = new LinkedHashMap<>();
        if (param == null) {
            return new ArrayList<>();
        }
        for (Batch b : batches()) {
            if (!in(param.getWhIds(), b.getWh().getId()) || !in(param.getItemIds(), b.getItem().getId())
                    || (param.getExcludeDeter2Types() != null && param.getExcludeDeter2Types().contains(b.getRow().getDeter2()))) {
                continue;
            }
            Optional<BigDecimal> inBase = items.convert(b.getItem().getItemCode(), available(b), b.getRow().getUom(), b.getItem().getUom());
            if (inBase.isEmpty()) {
                continue;
            }
            InvWhItemTotalStkRpcDTO dto = totals.computeIfAbsent(b.getWh().getId() + "@" + b.getItem().getId(), k -> {
                InvWhItemTotalStkRpcDTO t = new InvWhItemTotalStkRpcDTO();
                t.setWhId(b.getWh().getId());
                t.setItemId(b.getItem().getId());
                t.setAvalQty(BigDecimal.ZERO);
                t.setUomRatio(b.getItem().getUomRatio2());
                return t;
            });
            dto.setAvalQty(dto.getAvalQty().add(inBase.get()));
        }
        totals.values().forEach(t -> t.setAvalQty2(t.getUomRatio() == null || t.getUomRatio().signum() == 0 ? null
                : t.getAvalQty().divide(t.getUomRatio(), 2, RoundingMode.HALF_UP)));
        return new ArrayList<>(totals.values());
    }

    /** InvStkRpcDTO carries no fields this project reads, and the parameter no filter: nothing to answer. */
    @Override
    public ApiResult<List<InvStkRpcDTO>> findInvStkRpcDtoByParam(InvStkAllRpcDtoParam param) {
        return ApiResult.ok(new ArrayList<>());
    }

    /**
     * Store mini-program stock: the stock of the store's own warehouses (its whCodes that are store warehouses),
     * one row per warehouse and item in the item's base unit (on hand, and on hand less locks), filtered by the
     * item code/name/keyword (contains), code and id lists, ordered by item code and paged (current from 1).
     * An unknown store has no stock.
     */
    @Override
    public PagingVO<InvStkStoreMpRpcDTO> queryStoreMpInvStk(InvStkMpQueryRpcParam param) {
        Seeds.Store store = param == null || param.getStoreCode() == null ? null : data.getStoreByCode().get(param.getStoreCode());
        if (store == null) {
            return PagingVO.empty();
        }
        Map<String, InvStkStoreMpRpcDTO> rows = new LinkedHashMap<>();
        for (Batch b : batches()) {
            Seeds.Item item = b.getItem();
            if (!store.getWhCodes().contains(b.getWh().getWhCode()) || !Boolean.TRUE.equals(b.getWh().getStoreWh())
                    || !in(param.getItemCodes(), item.getItemCode()) || !in(param.getItemIds(), item.getId())
                    || !contains(param.getItemCode(), item.getItemCode()) || !contains(param.getItemName(), item.getItemName())
                    || !(contains(param.getKeyword(), item.getItemCode()) || contains(param.getKeyword(), item.getItemName()))) {
                continue;
            }
            Optional<BigDecimal> onHand = items.convert(item.getItemCode(), b.getRow().getQty(), b.getRow().getUom(), item.getUom());
            Optional<BigDecimal> aval = items.convert(item.getItemCode(), available(b), b.getRow().getUom(), item.getUom());
            if (onHand.isEmpty() || aval.isEmpty()) {
                continue;
            }
            InvStkStoreMpRpcDTO row = rows.computeIfAbsent(b.getWh().getId() + "@" + item.getId(), k -> {
                InvStkStoreMpRpcDTO dto = new InvStkStoreMpRpcDTO();
                dto.setWhId(b.getWh().getId());
                dto.setWhCode(b.getWh().getWhCode());
                dto.setItemId(item.getId());
                dto.setItemCode(item.getItemCode());
                dto.setItemName(item.getItemName());
                dto.setItemAttr2(item.getItemAttr2());
                dto.setItemAttrName(item.getItemAttrName());
                dto.setAnotherName(item.getAnotherName());
                dto.setSpuId(item.getSpuId());
                dto.setSpuCode(item.getSpuCode());
                dto.setSpuName(item.getSpuName());
                dto.setImgUrl(item.getAttachments().stream().sorted((x, y) -> Boolean.compare(Boolean.TRUE.equals(y.getMajor()), Boolean.TRUE.equals(x.getMajor())))
                        .map(Seeds.Attachment::getUrl).filter(Objects::nonNull).findFirst().orElse(null));
                dto.setUom(item.getUom());
                dto.setUomName(item.getUomName());
                dto.setReceiveUom(item.getUom2());
                dto.setReceiveUomName(item.getUom2Name());
                dto.setOhQty(BigDecimal.ZERO);
                dto.setRemQty(BigDecimal.ZERO);
                return dto;
            });
            row.setOhQty(row.getOhQty().add(onHand.get()));
            row.setRemQty(row.getRemQty().add(aval.get()));
        }
        List<InvStkStoreMpRpcDTO> all = rows.values().stream()
                .sorted(java.util.Comparator.comparing(InvStkStoreMpRpcDTO::getItemCode).thenComparing(InvStkStoreMpRpcDTO::getWhId))
                .collect(Collectors.toList());
        int size = param.getSize() == null || param.getSize() < 1 ? 10 : param.getSize();
        int current = param.getCurrent() == null || param.getCurrent() < 1 ? 1 : param.getCurrent();
        int from = Math.min((current - 1) * size, all.size());
        return new PagingVO<>(all.size(), new ArrayList<>(all.subList(from, Math.min(from + size, all.size()))));
    }

    private static boolean contains(String filter, String value) {
        return filter == null || filter.isBlank() || (value != null && value.contains(filter));
    }

    // ---------------------------------------------------------------- lock / release

    @Override
    public synchronized ApiResult<Object> invStkCommonOperate(InvStkCommonOperateRpcParam param) {
        if (param == null || param.getSceneCode() == null || param.getSourceBodyList() == null || param.getSourceBodyList().isEmpty()) {
            return ApiResult.fail("库存操作参数不完整");
        }
        String scene = param.getSceneCode();
        if (scene.endsWith("_LOCK")) {
            return lock(param.getSourceBodyList());
        }
        if (scene.endsWith("_RELEASE")) {
            return release(param.getSourceBodyList());
        }
        return ApiResult.fail("不支持的库存场景:" + scene);
    }

    private Optional<Batch> batchOf(InvStkCommonOperateRpcParam.Body body) {
        return batches().stream().filter(b -> Objects.equals(b.getWh().getId(), body.getWhId())
                        && Objects.equals(b.getItem().getId(), body.getItemId())
                        && Objects.equals(b.getRow().getLotNo(), body.getLotNo())
                        && (body.getDeter2() == null || body.getDeter2().equals(b.getRow().getDeter2()))
                        && (body.getLimit1() == null || body.getLimit1().equals(b.getRow().getLimit1())))
                .findFirst();
    }

    private Optional<BigDecimal> inBatchUom(Batch b, InvStkCommonOperateRpcParam.Body body) {
        String uom = body.getUom() == null ? b.getRow().getUom() : body.getUom();
        return items.convert(b.getItem().getItemCode(), body.getQty(), uom, b.getRow().getUom());
    }

    private ApiResult<Object> lock(List<InvStkCommonOperateRpcParam.Body> bodies) {
        List<Lock> taken = new ArrayList<>();
        for (InvStkCommonOperateRpcParam.Body body : bodies) {
            Optional<Batch> batch = batchOf(body);
            if (batch.isEmpty() || body.getQty() == null) {
                return ApiResult.fail("库存不存在: 仓库" + body.getWhId() + " 商品" + body.getItemId() + " 批次" + body.getLotNo());
            }
            Optional<BigDecimal> qty = inBatchUom(batch.get(), body);
            if (qty.isEmpty()) {
                return ApiResult.fail("商品" + body.getItemId() + "单位" + body.getUom() + "无法换算");
            }
            BigDecimal alreadyTaken = taken.stream().filter(t -> t.getWhId().equals(body.getWhId()) && t.getItemId().equals(body.getItemId())
                    && Objects.equals(t.getLotNo(), body.getLotNo())).map(Lock::getQty).reduce(BigDecimal.ZERO, BigDecimal::add);
            if (available(batch.get()).subtract(alreadyTaken).compareTo(qty.get()) < 0) {
                return ApiResult.fail("库存不足: 仓库" + batch.get().getWh().getWhCode() + " 商品" + batch.get().getItem().getItemCode()
                        + " 批次" + body.getLotNo() + " 可用" + available(batch.get()).subtract(alreadyTaken) + " 需锁定" + qty.get());
            }
            Lock lock = new Lock();
            lock.setDocNo(body.getDocNo());
            lock.setSrcDocId(body.getSrcDocId());
            lock.setSrcDocDid(body.getSrcDocDid());
            lock.setWhId(body.getWhId());
            lock.setItemId(body.getItemId());
            lock.setLotNo(body.getLotNo());
            lock.setDeter2(batch.get().getRow().getDeter2());
            lock.setLimit1(batch.get().getRow().getLimit1());
            lock.setQty(qty.get());
            taken.add(lock);
        }
        locks.addAll(taken);
        log.info("stand-in inventory: locked {} batch(es)", taken.size());
        return ApiResult.ok();
    }

    private ApiResult<Object> release(List<InvStkCommonOperateRpcParam.Body> bodies) {
        for (InvStkCommonOperateRpcParam.Body body : bodies) {
            Optional<Batch> batch = batchOf(body);
            BigDecimal toRelease = batch.flatMap(b -> inBatchUom(b, body)).orElse(body.getQty());
            if (toRelease == null) {
                continue;
            }
            for (Lock lock : locks) {
                if (toRelease.signum() <= 0) {
                    break;
                }
                if (Objects.equals(lock.getSrcDocId(), body.getSrcDocId()) && Objects.equals(lock.getSrcDocDid(), body.getSrcDocDid())
                        && Objects.equals(lock.getWhId(), body.getWhId()) && Objects.equals(lock.getItemId(), body.getItemId())
                        && Objects.equals(lock.getLotNo(), body.getLotNo())) {
                    BigDecimal part = lock.getQty().min(toRelease);
                    lock.setQty(lock.getQty().subtract(part));
                    toRelease = toRelease.subtract(part);
                }
            }
        }
        locks.removeIf(l -> l.getQty().signum() <= 0);
        return ApiResult.ok();
    }

    // ---------------------------------------------------------------- stock movements

    private static LocalDateTime ioDate(Seeds.InvIo io) {
        return LocalDate.now().minusDays(io.getDaysAgo() == null ? 0 : io.getDaysAgo()).atTime(12, 0);
    }

    private static boolean within(LocalDateTime t, LocalDateTime from, LocalDateTime to) {
        return (from == null || !t.isBefore(from)) && (to == null || !t.isAfter(to));
    }

    /** Outbound quantity (as a positive number) of the matching movements, in the item's base unit. */
    private BigDecimal outbound(Long whId, Long itemId, LocalDateTime from, LocalDateTime to, List<String> scenes, List<String> docClasses) {
        return data.getInvIo().stream().filter(io -> {
                    Seeds.Warehouse wh = data.getWhByCode().get(io.getWhCode());
                    Seeds.Item item = data.getItemByCode().get(io.getItemCode());
                    return wh != null && item != null && wh.getId().equals(whId) && item.getId().equals(itemId)
                            && in(scenes, io.getSceneCode()) && in(docClasses, io.getSrcDocCls())
                            && within(ioDate(io), from, to) && io.getQty().signum() < 0;
                })
                .map(io -> io.getQty().negate()).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    @Override
    public ApiResult<List<InvIoRpcDTO>> findInvIoByDateRange(InvIoDateRangeParamRpcDTO param) {
        List<InvIoRpcDTO> result = new ArrayList<>();
        if (param == null) {
            return ApiResult.ok(result);
        }
        for (Seeds.Warehouse wh : data.getWarehouses()) {
            if (!in(param.getWhIds(), wh.getId()) || !MasterData.eq(param.getOuId(), wh.getOuId())) {
                continue;
            }
            for (Seeds.Item item : data.getItems()) {
                if (!in(param.getItemIds(), item.getId())) {
                    continue;
                }
                BigDecimal out = outbound(wh.getId(), item.getId(), param.getIoDateFrom(), param.getIoDateTo(), param.getSceneCodes(), param.getSrcDocClsList());
                if (out.signum() > 0) {
                    InvIoRpcDTO dto = new InvIoRpcDTO();
                    dto.setWhId(wh.getId());
                    dto.setItemId(item.getId());
                    dto.setSumQty(out);
                    result.add(dto);
                }
            }
        }
        return ApiResult.ok(result);
    }

    /**
     * Per requested row: stock on hand (base unit) and turnover days = on hand / average daily outbound over
     * the date range (0 when nothing went out). Rows of an unknown warehouse or item are left out.
     */
    @Override
    public ApiResult<List<InvIoCalcRpcDTO>> calcByMrp(List<InvIoCalcParamRpcDTO> params) {
        List<InvIoCalcRpcDTO> result = new ArrayList<>();
        if (params == null) {
            return ApiResult.ok(result);
        }
        List<Batch> all = batches();
        for (InvIoCalcParamRpcDTO p : params) {
            Seeds.Warehouse wh = p.getWhId() == null ? null : data.getWhById().get(p.getWhId());
            Seeds.Item item = p.getItemId() == null ? null : data.getItemById().get(p.getItemId());
            if (wh == null || item == null || (p.getOuId() != null && !p.getOuId().equals(wh.getOuId()))) {
                continue;
            }
            BigDecimal onHand = all.stream().filter(b -> b.getWh() == wh && b.getItem() == item)
                    .map(b -> items.convert(item.getItemCode(), b.getRow().getQty(), b.getRow().getUom(), item.getUom()).orElse(BigDecimal.ZERO))
                    .reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal out = outbound(wh.getId(), item.getId(), p.getDateFrom(), p.getDateTo(), p.getSceneCodes(), null);
            long days = p.getDateFrom() == null || p.getDateTo() == null ? 30 : Math.max(1, ChronoUnit.DAYS.between(p.getDateFrom(), p.getDateTo()));
            BigDecimal daily = out.divide(BigDecimal.valueOf(days), 6, RoundingMode.HALF_UP);
            InvIoCalcRpcDTO dto = new InvIoCalcRpcDTO();
            dto.setId(p.getId());
            dto.setInvQty(onHand);
            dto.setInvTurnover(daily.signum() == 0 ? BigDecimal.ZERO : onHand.divide(daily, 2, RoundingMode.HALF_UP));
            result.add(dto);
        }
        return ApiResult.ok(result);
    }
}
