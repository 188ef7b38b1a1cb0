/*
 * Tests store-item logic. An SPU update message must copy its fields onto every item of that SPU
 * and leave other items alone. The rule refresh job must turn active SELL and HIDE store rules
 * into per-store rows and clear the sell source of rows that no rule covers any more. The Excel
 * export and the paged query are checked on those rows, and so is the batch sale-status update.
 * The items are created directly through the repositories, and the uppercase tag keeps item codes
 * unique per test instance.
 */
package com.dortera.scp.item;

import com.alibaba.excel.EasyExcel;
import com.dortera.scp.ScpTestBase;
import com.dortera.scp.application.facade.vo.param.item.ScpStoreItemPageParam;
import com.dortera.scp.application.facade.vo.resp.item.ScpStoreItemPageVO;
import com.dortera.scp.application.service.item.ScpCateItemService;
import com.dortera.scp.domain.entity.item.ScpCateItemDO;
import com.dortera.scp.domain.entity.item.ScpCateItemRangeRuleDO;
import com.dortera.scp.domain.entity.item.ScpCateItemSaleScopeStoreDO;
import com.dortera.scp.infr.repo.item.ScpCateItemRangeRuleRepo;
import com.dortera.scp.infr.repo.item.ScpCateItemRepo;
import com.dortera.scp.infr.repo.item.ScpCateItemSaleScopeStoreRepo;
import com.dortera.support.provider.out.ItmItemSpuUpdateMqParam;
import com.elitescloud.boot.mq.MessageQueueTemplate;
import com.xxl.job.core.executor.XxlJobExecutor;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;

import java.io.ByteArrayInputStream;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * 店品: SPU变更同步、按规则刷新、导出与可售状态批量设置
 */
class ScpCateItemJobTest extends ScpTestBase {

    @Autowired
    TestRestTemplate rest;
    @Autowired
    MessageQueueTemplate messageQueueTemplate;
    @Autowired
    ScpCateItemService scpCateItemService;
    @Autowired
    ScpCateItemRepo itemRepo;
    @Autowired
    ScpCateItemRangeRuleRepo ruleRepo;
    @Autowired
    ScpCateItemSaleScopeStoreRepo scopeStoreRepo;

    private final String tag = Long.toString(System.nanoTime(), 36).toUpperCase();

    private ScpCateItemDO item(String code, Long spuId) {
        // itemType2 starts as "OLD", so a change to "NEW" shows that the message was applied.
        return itemRepo.save(new ScpCateItemDO().setItemCode(code).setItemName("品" + code).setSpuId(spuId).setItemType2("OLD"));
    }

    private void rule(Long masId, String ruleType, String storeCode) {
        // Store-level rules, enabled and valid from yesterday until 30 days ahead, so they count
        // as current whenever the job runs.
        ruleRepo.save(new ScpCateItemRangeRuleDO().setMasId(masId).setRuleType(ruleType).setDimension("STORE")
                .setTargetCode(storeCode).setStatus(true)
                .setValidFrom(LocalDateTime.now().minusDays(1)).setValidTo(LocalDateTime.now().plusDays(30)));
    }

    private Map<String, ScpCateItemSaleScopeStoreDO> rows(Long masId) {
        // Keyed by store code; toMap throws on duplicates, so two rows for one store fail the
        // test.
        return scopeStoreRepo.findAllByMasIdIn(List.of(masId)).stream()
                .collect(Collectors.toMap(ScpCateItemSaleScopeStoreDO::getStoreCode, r -> r));
    }

    @Test
    void spuUpdateMessageCopiesNamesOntoItemsOfThatSpu() throws Exception {
        long spuId = System.nanoTime();
        ScpCateItemDO a = item("A" + tag, spuId);
        ScpCateItemDO b = item("B" + tag, spuId);
        // Belongs to the next SPU id and must keep "OLD".
        ScpCateItemDO other = item("C" + tag, spuId + 1);
        ItmItemSpuUpdateMqParam unknown = new ItmItemSpuUpdateMqParam();
        // This SPU id has no items; its message goes first and must not change anything.
        unknown.setSpuId(spuId + 2);
        unknown.setItemType2("X");
        messageQueueTemplate.publishMessage("yst-supp", "itm_item_spu_update", unknown);
        ItmItemSpuUpdateMqParam msg = new ItmItemSpuUpdateMqParam();
        msg.setSpuId(spuId);
        msg.setItemType2("NEW");
        msg.setAnotherName("别名" + tag);
        messageQueueTemplate.publishMessage("yst-supp", "itm_item_spu_update", msg);

        // Waits up to about 10 seconds until b shows "NEW", then checks a and b together.
        for (int i = 0; i < 50 && !"NEW".equals(itemRepo.findById(b.getId()).orElseThrow().getItemType2()); i++) {
            Thread.sleep(200);
        }
        assertThat(itemRepo.findAllById(List.of(a.getId(), b.getId())))
                .allSatisfy(i -> assertThat(i.getItemType2() + i.getAnotherName()).isEqualTo("NEW别名" + tag));
        assertThat(itemRepo.findById(other.getId()).orElseThrow().getItemType2()).isEqualTo("OLD");
    }

    @Test
    void ruleRefreshJobBuildsStoreItemsAndExportListsThem() throws Exception {
        ScpCateItemDO a = item("A" + tag, null);
        ScpCateItemDO b = item("B" + tag, null);
        rule(a.getId(), "SELL", "S001");
        rule(a.getId(), "SELL", "S002");
        // S002 gets both SELL and HIDE, so its row should be sellable and hidden at once.
        rule(a.getId(), "HIDE", "S002");
        rule(b.getId(), "SELL", "S003");
        // 规则已不覆盖的旧店品关系: 刷新后清除其可售来源
        scopeStoreRepo.save(new ScpCateItemSaleScopeStoreDO().setMasId(b.getId()).setStoreCode("S004").setSellStoreSrc("S004"));

        // Runs the job handler directly by its registered name on the test thread, so its effects
        // are in place when execute() returns.
        XxlJobExecutor.loadJobHandler("scpCateItemRuleRefresh").execute();

        Map<String, ScpCateItemSaleScopeStoreDO> rowsA = rows(a.getId());
        assertThat(rowsA.keySet()).containsExactlyInAnyOrder("S001", "S002");
        assertThat(rowsA.get("S001").getSellStoreSrc()).isEqualTo("S001");
        assertThat(rowsA.get("S001").getHideStoreSrc()).isNull();
        assertThat(rowsA.get("S002").getHideStoreSrc()).isEqualTo("S002");
        // A hidden row is expected to have an end date for its visibility.
        assertThat(rowsA.get("S002").getVisibleDateEnd()).isNotNull();
        Map<String, ScpCateItemSaleScopeStoreDO> rowsB = rows(b.getId());
        assertThat(rowsB.get("S003").getSellStoreSrc()).isEqualTo("S003");
        // The stale S004 row remains, but with its sell source cleared.
        assertThat(rowsB.get("S004").getSellStoreSrc()).isNull();
        ScpCateItemDO refreshedA = itemRepo.findById(a.getId()).orElseThrow();
        assertThat(refreshedA.getSaleStatus()).isTrue();
        assertThat(refreshedA.getVisibleStatus()).isTrue();

        ResponseEntity<byte[]> response = rest.postForEntity("/export/scp_store_item_export", Map.of("itemCode", "A" + tag), byte[].class);
        // Read without a model class, each row is a map from column index to text; EasyExcel
        // treats the first row as header by default, so only data rows are returned.
        List<Map<Integer, String>> sheet = EasyExcel.read(new ByteArrayInputStream(response.getBody())).sheet().doReadSync();
        assertThat(sheet).extracting(r -> r.get(1)).containsExactly("S001", "S002");
        assertThat(sheet.get(0).get(0)).isEqualTo("STORE");
        assertThat(sheet.get(0).get(6)).isEqualTo("上海市辖区");
        // Column 9 holds visibility text: S001 visible, S002 hidden by its HIDE rule.
        assertThat(sheet).extracting(r -> r.get(9)).containsExactly("可见", "不可见");
    }

    @Test
    void pageFiltersAndBatchSaleStatus() {
        ScpCateItemDO a = item("A" + tag, null);
        for (String store : List.of("S001", "S002", "S003")) {
            // Only S003 gets a city hide source.
            scopeStoreRepo.save(new ScpCateItemSaleScopeStoreDO().setMasId(a.getId()).setStoreCode(store).setSellStoreSrc(store)
                    .setHideCitySrc("S003".equals(store) ? "440100" : null));
        }
        ScpStoreItemPageParam param = new ScpStoreItemPageParam();
        param.setItemCode("A" + tag);
        // The hidden filter should return only S003, the one row with a hide source.
        param.setHiddenStatus(true);
        List<ScpStoreItemPageVO> hidden = scpCateItemService.pageStoreItem(param).getRecords();
        assertThat(hidden).extracting(ScpStoreItemPageVO::getStoreCode).containsExactly("S003");
        // The hide source is shown as text naming the city rather than as the stored code.
        assertThat(hidden.get(0).getHideSource()).isEqualTo("城市:广州市");
        assertThat(hidden.get(0).getStoreName()).isNotBlank();

        // 指定门店下架, 其余门店不变; 门店为空时作用于全部门店
        scpCateItemService.batchUpdateSaleStatus(List.of("S001"), List.of("A" + tag), false);
        // The hidden filter is cleared so that only the sale-status filter applies.
        param.setHiddenStatus(null);
        param.setSaleStatus(false);
        assertThat(scpCateItemService.pageStoreItem(param).getRecords()).extracting(ScpStoreItemPageVO::getStoreCode).containsExactly("S001");
        // Taking one store off sale leaves the item-level sale status unchanged.
        assertThat(itemRepo.findById(a.getId()).orElseThrow().getSaleStatus()).isTrue();
        // An empty store list applies to all three rows, and this time the item-level status also
        // becomes false.
        scpCateItemService.batchUpdateSaleStatus(List.of(), List.of("A" + tag), false);
        assertThat(scpCateItemService.pageStoreItem(param).getTotal()).isEqualTo(3);
        assertThat(itemRepo.findById(a.getId()).orElseThrow().getSaleStatus()).isFalse();
        // S004 had no row before, and an item code that does not exist is passed along with a real
        // one; afterwards S004 alone is on sale, since S001–S003 are still off sale.
        scpCateItemService.batchUpdateSaleStatus(List.of("S004"), List.of("A" + tag, "NONE" + tag), true);
        param.setSaleStatus(true);
        assertThat(scpCateItemService.pageStoreItem(param).getRecords()).extracting(ScpStoreItemPageVO::getStoreCode).containsExactly("S004");
    }
}
