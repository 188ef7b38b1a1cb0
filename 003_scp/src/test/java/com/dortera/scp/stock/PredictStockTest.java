/*
 * Integration tests for predicted safety and target stock, covering three paths: calculation
 * driven by a message, a publishing service that creates one batch header per company, and an
 * Excel import that fills in predicted quantities. Calculation runs asynchronously, so the message
 * tests read the batch header's status through status and poll it with await until it reads DONE.
 * The import test builds workbooks in memory and posts them as multipart uploads, then reads the
 * stored rows back through the repository. Lot numbers and batch ids are derived from
 * System.nanoTime so each run works on its own rows.
 */
package com.dortera.scp.stock;

import com.alibaba.excel.EasyExcel;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortera.scp.ScpTestBase;
import com.dortera.scp.application.facade.vo.stock.ScpPredictStStockCalcParamVO;
import com.dortera.scp.application.facade.vo.stock.ScpPredictStStockImportVO;
import com.dortera.scp.application.facade.vo.stock.ScpStStockSyncParamVO;
import com.dortera.scp.application.facade.vo.stock.mq.ScpPredictStStockCalcSendParam;
import com.dortera.scp.application.service.stock.ScpPredictStStockCalcService;
import com.dortera.scp.domain.entity.stock.ScpPredictStStockCalcDO;
import com.dortera.scp.domain.entity.stock.ScpPredictStStockDO;
import com.dortera.scp.domain.entity.stock.ScpSafetyTargetStockDO;
import com.dortera.scp.infr.repo.stock.ScpPredictStStockCalcRepo;
import com.dortera.scp.infr.repo.stock.ScpPredictStStockRepo;
import com.dortera.scp.infr.repo.stock.ScpSafetyTargetStockRepo;
import com.elitescloud.boot.mq.MessageQueueTemplate;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.util.LinkedMultiValueMap;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;
import java.util.function.Supplier;

import static org.junit.jupiter.api.Assertions.*;

/**
 * 预测安全库存&目标库存：计算消息与导入
 */
class PredictStockTest extends ScpTestBase {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private MessageQueueTemplate messageQueueTemplate;
    @Autowired
    private ScpPredictStStockCalcService calcService;
    @Autowired
    private ScpPredictStStockCalcRepo calcRepo;
    @Autowired
    private ScpPredictStStockRepo stockRepo;
    @Autowired
    private ScpSafetyTargetStockRepo safetyRepo;

    /**
     * Checks the condition before each sleep, so a condition that already holds returns at once.
     * Otherwise it polls up to 100 times at 100 ms, about 10 seconds. The final assertTrue turns a
     * timeout into a test failure instead of a silent return.
     */
    private static void await(Supplier<Boolean> done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.get(); i++) {
            Thread.sleep(100);
        }
        assertTrue(done.get());
    }

    /**
     * Yields null when the header is missing, so a comparison like "DONE".equals(status(id)) stays
     * false instead of throwing.
     */
    private String status(Long stId) {
        return calcRepo.findById(stId).map(ScpPredictStStockCalcDO::getCalcuStatus).orElse(null);
    }

    @Test
    void calculateOnMessage() throws InterruptedException {
        // OU01(101) 仓库 W001(201) 商品 I001(1001) 的安全/目标库存设置
        safetyRepo.deleteAll(safetyRepo.findAllByBusinessIdIn(List.of("1012011001")));
        ScpSafetyTargetStockDO setting = new ScpSafetyTargetStockDO();
        setting.setOuId(101L);
        setting.setWhId(201L);
        setting.setItemId(1001L);
        setting.setSafetyQty(BigDecimal.valueOf(7));
        setting.setTargetQty(BigDecimal.valueOf(9));
        setting.setBusinessId("1012011001");
        safetyRepo.save(setting);
        ScpPredictStStockCalcDO header = new ScpPredictStStockCalcDO();
        header.setOuId(101L);
        header.setOuCode("OU01");
        // A nanoTime suffix gives each run its own lot number.
        header.setPredLotNo("PT" + System.nanoTime());
        // The header starts in CALCUING, and the test then waits for the consumer to move it to
        // DONE.
        header.setCalcuStatus("CALCUING");
        Long stId = calcRepo.save(header).getId();

        ScpStStockSyncParamVO sync = new ScpStStockSyncParamVO();
        sync.setOuId(101L);
        sync.setStId(stId);
        sync.setDateTime(LocalDateTime.now());
        // The message carries stId, which ties the calculated rows to this header, so
        // findAllByStIdIn below sees only this run's output.
        messageQueueTemplate.publishMessage("yst-suplan", "PREDICT_STOCK_CHANNEL", ScpPredictStStockCalcSendParam.build(List.of(sync)));
        await(() -> "DONE".equals(status(stId)));

        List<ScpPredictStStockDO> rows = stockRepo.findAllByStIdIn(List.of(stId));
        // orElseThrow fails the test if the calculation produced no W001/I001 row.
        ScpPredictStStockDO i001 = rows.stream().filter(r -> "W001".equals(r.getWhCode()) && "I001".equals(r.getItemCode())).findFirst().orElseThrow();
        // compareTo is used rather than equals because BigDecimal.equals also compares scale, so 7
        // and 7.00 would not be equal.
        assertEquals(0, i001.getSafetyQty().compareTo(BigDecimal.valueOf(7)));
        assertEquals(0, i001.getTargetQty().compareTo(BigDecimal.valueOf(9)));
        assertNotNull(i001.getPredSafetyQty());
        assertTrue(rows.stream().noneMatch(r -> "WS001".equals(r.getWhCode())), "门店仓不参与计算");
    }

    @Test
    void publishAfterCommit() throws InterruptedException {
        // 发布方：每个公司一条批次头，未知公司直接失败，其余提交后经消息计算完成
        ScpPredictStStockCalcParamVO param = new ScpPredictStStockCalcParamVO();
        // 424242 has no matching company and should fail on its own, while 101 goes on normally.
        param.setOuIds(List.of(101L, 424242L));
        // Both headers share the returned lot number, which the supplier below uses to find them.
        String lotNo = calcService.calcPredictStStock(param);
        // The supplier queries again on every call, so await sees fresh statuses rather than a
        // snapshot.
        Supplier<List<ScpPredictStStockCalcDO>> headers = () -> calcRepo.findAll().stream().filter(h -> lotNo.equals(h.getPredLotNo())).toList();
        // The unknown company's header is already FAIL when the call returns, with no waiting
        // needed.
        assertEquals("FAIL", headers.get().stream().filter(h -> h.getOuId() == 424242L).findFirst().orElseThrow().getCalcuStatus());
        // The known company reaches DONE only through the asynchronous message, hence the polling.
        await(() -> headers.get().stream().anyMatch(h -> h.getOuId() == 101L && "DONE".equals(h.getCalcuStatus())));

        ScpPredictStStockCalcParamVO none = new ScpPredictStStockCalcParamVO();
        // A parameter with no OU ids is refused with an exception.
        assertThrows(RuntimeException.class, () -> calcService.calcPredictStStock(none));
    }

    @Test
    void importPredictedQuantities() {
        // Adds nanoTime modulo 100,000,000 to 900,000,000 to choose a batch id that other runs are
        // unlikely to use.
        long stId = 900_000_000L + System.nanoTime() % 100_000_000L;
        // Both rows start with safety 5, target 8 and no predicted quantities, and I999 stands for
        // an item the item service does not know.
        ScpPredictStStockDO known = stock(stId, "I001", 1001L), unknown = stock(stId, "I999", 9999L);
        stockRepo.saveAll(List.of(known, unknown));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Each sheet line predicts safety 11 and target 22, so any row the import accepts should
        // end up with those values.
        EasyExcel.write(out, ScpPredictStStockImportVO.class).sheet().doWrite(List.of(line(stId, "I001"), line(stId, "I999")));
        LinkedMultiValueMap<String, Object> body = new LinkedMultiValueMap<>();
        // ByteArrayResource reports no filename by default, and Spring's form converter would then
        // send the part as a plain field instead of a file, so getFilename is overridden.
        body.add("file", new ByteArrayResource(out.toByteArray()) {
            @Override
            public String getFilename() {
                return "predict.xlsx";
            }
        });
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        JSONObject reply = JSON.parseObject(rest.postForObject("/import/predict_st_stock_import", new HttpEntity<>(body, headers), String.class));

        // 商品服务中不存在的商品整行拒绝，其余行更新预测数量
        assertFalse(reply.getBooleanValue("success"));
        // The reply holds one message per rejected row, so exactly one entry means only I999 was
        // refused.
        assertEquals(1, reply.getJSONArray("data").size(), reply.toJSONString());
        assertTrue(reply.getJSONArray("data").getString(0).contains("列[商品编码]不存在"), reply.toJSONString());
        // The accepted row is updated even though the reply as a whole reports failure.
        assertEquals(0, stockRepo.findById(known.getId()).orElseThrow().getPredSafetyQty().compareTo(BigDecimal.valueOf(11)));
        // The rejected row keeps its null predicted quantity.
        assertNull(stockRepo.findById(unknown.getId()).orElseThrow().getPredSafetyQty());

        // 预测目标库存留空：整表拒绝，已存的预测数量不变
        ScpPredictStStockImportVO blank = line(stId, "I001");
        blank.setPredTargetQty(null);
        // Resetting the buffer drops the first workbook's bytes before the second is written.
        out.reset();
        EasyExcel.write(out, ScpPredictStStockImportVO.class).sheet().doWrite(List.of(blank));
        // set replaces the earlier file part, whereas add would send two files.
        body.set("file", new ByteArrayResource(out.toByteArray()) {
            @Override
            public String getFilename() {
                return "predict.xlsx";
            }
        });
        reply = JSON.parseObject(rest.postForObject("/import/predict_st_stock_import", new HttpEntity<>(body, headers), String.class));
        assertTrue(reply.toJSONString().contains("列[预测目标库存]不能为空"), reply.toJSONString());
        // The value 22 is still the one from the first import, which shows the sheet with the
        // blank cell changed nothing.
        assertEquals(0, stockRepo.findById(known.getId()).orElseThrow().getPredTargetQty().compareTo(BigDecimal.valueOf(22)));
    }

    /**
     * Safety 5, target 8, warehouse W001 and UOM BOX match the values written by line, so only the
     * predicted columns differ on import.
     */
    private static ScpPredictStStockDO stock(long stId, String itemCode, Long itemId) {
        ScpPredictStStockDO d = new ScpPredictStStockDO();
        d.setStId(stId);
        d.setOuId(101L);
        d.setOuCode("OU01");
        d.setWhId(201L);
        d.setWhCode("W001");
        d.setItemId(itemId);
        d.setItemCode(itemCode);
        d.setSafetyQty(BigDecimal.valueOf(5));
        d.setTargetQty(BigDecimal.valueOf(8));
        d.setPlanUom("BOX");
        d.setBusinessId("101201" + itemId);
        return d;
    }

    private static ScpPredictStStockImportVO line(long stId, String itemCode) {
        ScpPredictStStockImportVO v = new ScpPredictStStockImportVO();
        // The import sheet carries the batch id as text, and this is how a sheet line is matched
        // to stored rows.
        v.setStIdStr(String.valueOf(stId));
        v.setOuCode("OU01");
        v.setWhCode("W001");
        v.setItemCode(itemCode);
        v.setSafetyQty(BigDecimal.valueOf(5));
        v.setTargetQty(BigDecimal.valueOf(8));
        v.setPredSafetyQty(BigDecimal.valueOf(11));
        v.setPredTargetQty(BigDecimal.valueOf(22));
        v.setPlanUom("BOX");
        return v;
    }
}
