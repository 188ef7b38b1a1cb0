/*
 * Checks the import templates for demand templates, service configs and warehouse-network
 * relations, and the RPC queries that read them back, plus the order setting and supply allocation
 * query RPCs. importXlsx writes a header and rows with EasyExcel, uploads them as multipart to
 * /import/ followed by the template code, and returns the reply map. Each import test pairs a
 * valid file, which must succeed and be queryable, with one that uses the unknown store S999 and
 * must fail with a message in data. Order settings and supply allocations are saved through their
 * services directly and then queried over RPC.
 */
package com.dortera.scp.config;

import com.alibaba.excel.EasyExcel;
import com.dortera.scp.ScpTestBase;
import com.dortera.scp.application.facade.vo.save.setting.ScpOrderSettingSaveVO;
import com.dortera.scp.application.facade.vo.supalloc.ScpSupplyAllocatioSaveVO;
import com.dortera.scp.application.service.setting.ScpOrderSettingService;
import com.dortera.scp.application.service.supalloc.ScpSupplyAllocationService;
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
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * 订货模板、项目服务配置、仓网关系的导入与查询 RPC; 单据设置、货源配置的查询 RPC
 */
@SuppressWarnings({"unchecked", "rawtypes"})
class ConfigImportRpcTest extends ScpTestBase {

    @Autowired
    TestRestTemplate rest;
    @Autowired
    ScpOrderSettingService orderSettingService;
    @Autowired
    ScpSupplyAllocationService supplyAllocationService;

    // Lower-case base-36 time tag. It makes names unique, and "S" + tag gives store codes used by
    // no other test.
    private final String tag = Long.toString(System.nanoTime(), 36);

    // Varargs rows are written under single-cell heads; the getFilename override lets multipart
    // send the bytes as a named file.
    private Map importXlsx(String tmplCode, List<String> head, List<Object>... rows) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        EasyExcel.write(out).head(head.stream().map(List::of).collect(Collectors.toList())).sheet("Sheet1").doWrite(Arrays.asList(rows));
        LinkedMultiValueMap<String, Object> body = new LinkedMultiValueMap<>();
        body.add("file", new ByteArrayResource(out.toByteArray()) {
            @Override
            public String getFilename() {
                return "data.xlsx";
            }
        });
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        return rest.postForObject("/import/" + tmplCode, new HttpEntity<>(body, headers), Map.class);
    }

    @Test
    void demandTemplateImportListDetail() {
        // These heads are field names, and the import is expected to map the columns by them.
        List<String> head = List.of("seqNo", "demandTemName", "docTypeName", "demandTypeName", "startDate", "endDate",
                "detailedTime", "demandTemStatusName", "typeName", "whStZoCode", "itemCode", "demandQuantity");
        String name = "模板" + tag;
        // Both rows share seqNo 1 and the name, so they form one template: the first row sets the
        // S001 store scope, the second adds item I001 with quantity 3.
        Map ok = importXlsx("yst_scp_demand_template_import", head,
                List.of("1", name, "门店订货", "门店", "2020-01-01", "2099-12-31", "周一", "启用", "门店", "S001", "", ""),
                List.of("1", name, "门店订货", "门店", "2020-01-01", "2099-12-31", "周一", "启用", "", "", "I001", "3"));
        assertThat(ok.get("success")).isEqualTo(true);

        // type "0" is used with a store code, and demandTemName filters by the tag, so only this
        // run's template matches.
        Map list = rest.postForObject("/rpc/scp/template/demand/list", Map.of("demandWhStCode", "S001", "type", "0", "demandTemName", tag), Map.class);
        List<Map> templates = (List<Map>) list.get("data");
        assertThat(templates).hasSize(1);
        assertThat(templates.get(0).get("demandTemName")).isEqualTo(name);
        assertThat(((Number) templates.get(0).get("typeNumber")).intValue()).isEqualTo(1);

        Map detail = rest.postForObject("/rpc/scp/template/demand/detail", Map.of("id", templates.get(0).get("id")), Map.class);
        List<Map> items = (List<Map>) ((Map) detail.get("data")).get("itemObjects");
        assertThat(items).extracting(i -> i.get("itemCode")).containsExactly("I001");
        assertThat(new BigDecimal(items.get(0).get("demandQuantity").toString())).isEqualByComparingTo("3");

        // 其他门店看不到该模板; 未知门店编码的模板不保存
        Map other = rest.postForObject("/rpc/scp/template/demand/list", Map.of("demandWhStCode", "S002", "type", "0", "demandTemName", tag), Map.class);
        assertThat((List) other.get("data")).isEmpty();
        Map bad = importXlsx("yst_scp_demand_template_import", head,
                List.of("1", "坏" + name, "门店订货", "门店", "2020-01-01", "2099-12-31", "周一", "启用", "门店", "S999", "", ""));
        assertThat(bad.get("success")).isEqualTo(false);
        // The rejection text in data reports that the store was not found.
        assertThat(bad.get("data").toString()).contains("找不到门店信息");
        // 起始日期晚于截止日期：保存失败，逐行报错
        Map reversed = importXlsx("yst_scp_demand_template_import", head,
                List.of("1", "倒" + name, "门店订货", "门店", "2099-12-31", "2020-01-01", "周一", "启用", "门店", "S001", "", ""));
        assertThat(reversed.get("success")).isEqualTo(false);
        assertThat(reversed.get("data").toString()).contains("起始日期不能晚于截止日期");
    }

    @Test
    void serviceConfigImportAndGroupByStore() {
        List<String> head = List.of("feeTypeName", "ouCode", "typeName", "regionStoreCode", "feePercentageStr");
        // feePercentageStr 0.125 is read back below as feePercentage 12.5, so the stored value is
        // 100 times the cell value.
        Map ok = importXlsx("scp_service_config_import", head, List.of("门店", "OU01", "门店", "S002", "0.125"));
        assertThat(ok.get("success")).isEqualTo(true);

        // The reply is a map keyed by fee type, and the 门店 fee type name becomes the STORE key.
        Map<String, Map> byFeeType = rest.postForObject("/rpc/scp/scpServiceConfig/findServiceConfigGroupByStore",
                Map.of("storeCode", "S002", "regionCode", "R01", "level", "1"), Map.class);
        assertThat(byFeeType.get("STORE").get("regionStoreCode")).isEqualTo("S002");
        assertThat(new BigDecimal(byFeeType.get("STORE").get("feePercentage").toString())).isEqualByComparingTo("12.5");

        Map bad = importXlsx("scp_service_config_import", head, List.of("门店", "OU01", "门店", "S999", "0.1"));
        assertThat(bad.get("success")).isEqualTo(false);
        assertThat(bad.get("data").toString()).contains("门店编码不存在");
    }

    @Test
    void whNetImportQueryAndBatchSave() {
        List<String> head = List.of("supplyWhCode", "typeName", "demandWhStCode", "itemCode", "supplyPercentage", "remark");
        // Picks one of I001 to I006 from the tag's hash. floorMod stays non-negative even for a
        // negative hash: a hash of -1 gives 5, which makes I006.
        String item = "I00" + (1 + Math.floorMod(tag.hashCode(), 6));
        Map ok = importXlsx("scp_wh_net_relation_import", head, List.of("W001", "门店", "S003", item, "100", tag));
        assertThat(ok.get("success")).isEqualTo(true);

        List<Map> found = rest.postForObject("/rpc/scp/whnet/findWhNetRelationRpcDtoByParam",
                Map.of("demandWhStCode", "S003", "type", "0", "itemCode", item), List.class);
        // anySatisfy is used because other relations for S003 and the same item may already exist.
        assertThat(found).anySatisfy(r -> {
            assertThat(r.get("supplyWhCode")).isEqualTo("W001");
            assertThat(r.get("itemCode")).isEqualTo(item);
            // OU01 is not in the imported row, so the query fills it in from the related data.
            assertThat(r.get("ouCode")).isEqualTo("OU01");
        });

        Map saved = rest.postForObject("/rpc/scp/whnet/batchSave",
                List.of(Map.of("supplyWhCode", "W002", "type", "0", "demandWhStCode", "S" + tag, "itemCode", "I002")), Map.class);
        assertThat(saved.get("success")).isEqualTo(true);
        List<Map> out = rest.postForObject("/rpc/scp/whnet/outFindWhNetRelationRpcDtoByParam", Map.of("storeCodeList", List.of("S" + tag)), List.class);
        assertThat(out).extracting(r -> r.get("supplyWhCode")).containsExactly("W002");

        Map bad = importXlsx("scp_wh_net_relation_import", head, List.of("W001", "门店", "S999", "I001", "100", tag));
        assertThat(bad.get("success")).isEqualTo(false);
        assertThat(bad.get("data").toString()).contains("需求门店编码不存在");
    }

    @Test
    void orderSettingAndSupplyAllocationRpc() {
        // Saved through the service rather than over HTTP; the doc type includes the tag, so the
        // query returns only this setting.
        ScpOrderSettingSaveVO setting = new ScpOrderSettingSaveVO();
        setting.setDocType("D" + tag);
        setting.setItemCates(List.of("C1", "C2"));
        setting.setStatus(true);
        orderSettingService.saveOrderSetting(setting);
        List<Map> settings = rest.postForObject("/rpc/scp/orderSetting/queryOrderSettingList", Map.of("docType", "D" + tag), List.class);
        assertThat(settings).hasSize(1);
        // The item category list comes back joined into one comma-separated string.
        assertThat(settings.get(0).get("itemCate")).isEqualTo("C1,C2");

        ScpSupplyAllocatioSaveVO.ScpSupplyAllocatio row = new ScpSupplyAllocatioSaveVO.ScpSupplyAllocatio();
        row.setSuppCode("SUP1");
        row.setStoreWhCode("S" + tag);
        row.setItemCode("I003");
        row.setType("0");
        ScpSupplyAllocatioSaveVO save = new ScpSupplyAllocatioSaveVO();
        save.setScpSupplyAllocatios(List.of(row));
        supplyAllocationService.saveSupplyAllocation(save);
        // The unique store code means I003 must be the only allocation returned.
        List<Map> allocs = rest.postForObject("/rpc/scp/supplyAlloc/findSupplyAllocationRpcByParam", Map.of("storeWhCode", "S" + tag), List.class);
        assertThat(allocs).extracting(a -> a.get("itemCode")).containsExactly("I003");
    }
}
