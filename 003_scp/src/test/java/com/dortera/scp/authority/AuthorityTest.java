/*
 * Tests planners and their store or warehouse authorities through the admin, component and RPC
 * endpoints, then checks results via JSON replies parsed with fastjson, Excel exports read back
 * with EasyExcel, and the item repository and detail service. The planner helper saves a planner
 * over RPC and then an authority header whose details bind a store or warehouse; the subordinate,
 * region and app-query checks depend on those bindings. Planner numbers come from uid, so each run
 * creates new planners and filters by them. The import test writes ScpManAuthorityImportVO rows to
 * an in-memory workbook and uploads it the same way the export is read back.
 */
package com.dortera.scp.authority;

import com.alibaba.excel.EasyExcel;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortera.scp.ScpTestBase;
import com.dortera.scp.application.facade.vo.resp.authority.ScpsmanAuthorityDRespVO;
import com.dortera.scp.application.facade.vo.save.authority.ScpManAuthorityImportVO;
import com.dortera.scp.domain.entity.item.ScpCateItemDO;
import com.dortera.scp.domain.service.authority.ScpDemandAuthorityDService;
import com.dortera.scp.infr.repo.item.ScpCateItemRepo;
import com.xxl.job.core.executor.XxlJobExecutor;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.util.LinkedMultiValueMap;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

/**
 * 计划员与要货权限
 */
class AuthorityTest extends ScpTestBase {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private ScpCateItemRepo cateItemRepo;
    @Autowired
    private ScpDemandAuthorityDService authorityDService;

    private JSONObject post(String url, Object body) {
        return JSON.parseObject(rest.postForObject(url, body, String.class));
    }

    private JSONObject get(String url) {
        return JSON.parseObject(rest.getForObject(url, String.class));
    }

    /**
     * The prefix followed by the base-36 nanoTime in upper case, so numbers differ between calls
     * and runs.
     */
    private static String uid(String prefix) {
        return prefix + Long.toString(System.nanoTime(), 36).toUpperCase();
    }

    /** 通过RPC保存计划员（绑定第一条权限的门店），再保存一条门店或仓库权限 */
    private long planner(String no, String type, int authType, String stWhCode) {
        // A single detail. These tests use type 0 with a store code and type 1 with a warehouse
        // code.
        List<Map<String, Object>> details = List.of(Map.of("type", authType, "stWhCode", stWhCode));
        // The RPC returns the new planner id as the bare data value; the second call passes it as
        // scpsmanId to link the authority.
        JSONObject r = post("/rpc/scp/scpsman/saveAndAuthority", Map.of("scpsmanNo", no, "name", "计划员" + no,
                "scpsmanType", type, "ouCode", "OU01", "buId", 111, "phone", "13800000002", "scpManAuthorityDSaveVOS", details));
        assertTrue(r.getBooleanValue("success"), r.toJSONString());
        JSONObject auth = post("/rpc/scp/authority/saveAuthority", Map.of("scpsmanId", r.getLongValue("data"),
                "scpsmanNo", no, "enableStatus", true, "scpManAuthorityDSaveVOS", details));
        assertTrue(auth.getBooleanValue("success"), auth.toJSONString());
        return r.getLongValue("data");
    }

    @Test
    void plannersAndRpc() {
        String a = uid("PA"), b = uid("PB"), sup = uid("SV");
        long idA = planner(a, "SHOPOWNER", 0, "S001");
        planner(b, "SHOPOWNER", 1, "W001");
        // Saves the supervisor through the admin endpoint with a lower-case login account;
        // isSupervisor later looks the supervisor up by that login.
        JSONObject saved = post("/scpsmanInfo/save", Map.of("scpsmanNo", sup, "name", "督导", "scpsmanType", "SUPERVISOR",
                "loginAccount", sup.toLowerCase(), "ouCode", "OU01", "ouName", "华东供应链有限公司", "ouId", "101"));
        assertTrue(saved.getBooleanValue("success"), saved.toJSONString());
        // This endpoint returns an object whose id field holds the new id, while the RPC save
        // returns the id itself.
        long supId = saved.getJSONObject("data").getLongValue("id");
        // 同编号再新增被拒绝
        assertFalse(post("/scpsmanInfo/save", Map.of("scpsmanNo", sup, "name", "x")).getBooleanValue("success"));

        // 督导管辖 S001、S002，A 绑定 S001，所以 A 是督导的下级
        assertTrue(post("/rpc/scp/scpsman/syncBoundStore", Map.of("scpsmanId", supId,
                "stores", List.of(Map.of("storeCode", "S001"), Map.of("storeCode", "S002")))).getBooleanValue("data"));
        JSONObject sub = post("/scpsmanInfo/querySubordinate", Map.of("scpsmanNo", sup, "current", 1, "size", 50));
        List<String> subNos = sub.getJSONObject("data").getJSONArray("records").toJavaList(JSONObject.class)
                .stream().map(o -> o.getString("scpsmanNo")).toList();
        // A holds store S001 inside the supervisor's stores. B holds only warehouse W001. The
        // supervisor is not listed as its own subordinate.
        assertTrue(subNos.contains(a) && !subNos.contains(b) && !subNos.contains(sup), subNos.toString());

        JSONObject granted = get("/rpc/scp/scpsman/getGrantedRegion?scpsmanNo=" + sup).getJSONObject("data");
        // Sorted before comparing, so the order the endpoint returns does not matter.
        assertEquals(List.of("S001", "S002"), granted.getJSONArray("storeCodes").toJavaList(String.class).stream().sorted().toList());
        assertTrue(post("/rpc/scp/scpsman/removeRegion", Map.of("scpsmanId", supId, "regionType", "store",
                "regionCodes", List.of("S002"))).getBooleanValue("data"));
        assertEquals(List.of("S001"), get("/rpc/scp/scpsman/getGrantedRegion?scpsmanNo=" + sup)
                .getJSONObject("data").getJSONArray("storeCodes").toJavaList(String.class));
        // An unknown planner number gives null data rather than an empty region.
        assertNull(get("/rpc/scp/scpsman/getGrantedRegion?scpsmanNo=NOPE").get("data"));

        assertTrue(get("/rpc/scp/scpsman/isSupervisor?loginAccount=" + sup.toLowerCase()).getBooleanValue("data"));
        JSONObject sups = post("/rpc/scp/scpsman/pageSupervisor", Map.of("scpsmanNo", sup)).getJSONObject("data");
        assertEquals(1, sups.getIntValue("total"));

        // 状态变更、查询、详情
        assertTrue(post("/scpsmanInfo/changeStatus", Map.of("id", idA, "enableStatus", 0)).getBooleanValue("success"));
        // Status 0 is accepted and 5 is refused, so only a fixed set of status values passes.
        assertFalse(post("/scpsmanInfo/changeStatus", Map.of("id", idA, "enableStatus", 5)).getBooleanValue("success"));
        JSONObject q = post("/scpsmanInfo/query", Map.of("scpsman", a)).getJSONObject("data");
        assertEquals(0, q.getJSONArray("records").getJSONObject(0).getIntValue("enableStatus"));
        JSONObject detail = get("/scpsmanInfo/queryDetail/" + idA).getJSONObject("data");
        // The planner detail lists the bound store S001 as its jurisdiction.
        assertEquals("S001", detail.getJSONArray("jurisdiction").getJSONObject(0).getString("regionCode"));

        // 员工放大镜、计划员权限放大镜、小程序登录查询
        assertEquals(1, post("/scp/component/scpsman/paging", Map.of("empCodeName", b)).getJSONObject("data").getIntValue("total"));
        JSONObject comp = post("/scp/authority/component/authority/paging", Map.of("scpsmanNo", a)).getJSONObject("data");
        JSONObject row = comp.getJSONArray("records").getJSONObject(0);
        assertEquals("S001", row.getString("stWhCode"));
        // storeType2 comes from the S001 store data, not from the authority save.
        assertEquals("DIRECTSALE", row.getString("storeType2"));
        assertEquals("S001", post("/scp/authority/component/authority/appQuery", Map.of("scpsmanNo", a))
                .getJSONObject("data").getString("stWhCode"));
        // B holds only a warehouse authority, so the app query finds no store and returns null
        // data.
        assertNull(post("/scp/authority/component/authority/appQuery", Map.of("scpsmanNo", b)).get("data"));

        // 计划员导出
        byte[] xlsx = rest.postForObject("/export/yst_scp_scpsman_export", Map.of("codes", List.of(a, b)), byte[].class);
        // doReadSync treats the first row as the header by default, so a size of 2 means one data
        // row for each of the two planners.
        assertEquals(2, EasyExcel.read(new java.io.ByteArrayInputStream(xlsx)).sheet().doReadSync().size());
    }

    @Test
    void authorityImportExport() {
        String no = uid("IM");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Both rows belong to the same planner number, one for a store and one for a warehouse, so
        // the import creates one planner with two details.
        ScpManAuthorityImportVO store = row(no, "门店", "S002"), wh = row(no, "仓库", "W002");
        // 启用状态按导出的名称填写
        store.setEnableStatusName("是");
        wh.setEnableStatusName("是");
        EasyExcel.write(out, ScpManAuthorityImportVO.class).sheet().doWrite(List.of(store, wh));
        JSONObject ok = upload(out.toByteArray());
        assertTrue(ok.getBooleanValue("success"), ok.toJSONString());

        byte[] xlsx = rest.postForObject("/export/scpsman_authority_Export", Map.of("scpsmanNo", no), byte[].class);
        assertEquals(2, EasyExcel.read(new java.io.ByteArrayInputStream(xlsx)).sheet().doReadSync().size());
        JSONObject page = post("/scp/authority/component/authority/paging", Map.of("scpsmanNo", no)).getJSONObject("data");
        assertEquals(2, page.getIntValue("total"));
        // The "是" status names from the import are read back as enableStatus true on every row.
        assertTrue(page.getJSONArray("records").stream().allMatch(r -> ((JSONObject) r).getBooleanValue("enableStatus")), page.toJSONString());

        // 未知门店编码：整批拒绝，不落库
        String bad = uid("IB");
        out = new ByteArrayOutputStream();
        EasyExcel.write(out, ScpManAuthorityImportVO.class).sheet().doWrite(List.of(row(bad, "门店", "S999")));
        JSONObject refused = upload(out.toByteArray());
        assertFalse(refused.getBooleanValue("success"));
        // The error text names the offending store code.
        assertTrue(refused.toJSONString().contains("S999"), refused.toJSONString());
        assertEquals(0, post("/scp/authority/component/authority/paging", Map.of("scpsmanNo", bad))
                .getJSONObject("data").getIntValue("total"));
    }

    /**
     * Sets enableStatusName to the string "true" by default; the successful import overrides it
     * with "是".
     */
    private static ScpManAuthorityImportVO row(String no, String type, String code) {
        ScpManAuthorityImportVO vo = new ScpManAuthorityImportVO();
        vo.setScpsmanNo(no);
        vo.setScpsman("导入" + no);
        vo.setOuName("华东供应链有限公司");
        vo.setTypeName(type);
        vo.setStWhCode(code);
        vo.setStWhName(code);
        vo.setEnableStatusName("true");
        return vo;
    }

    /**
     * The filename override is needed because a ByteArrayResource has no filename, and without one
     * it is not sent as a file part. The reply is parsed as JSON.
     */
    private JSONObject upload(byte[] bytes) {
        LinkedMultiValueMap<String, Object> body = new LinkedMultiValueMap<>();
        body.add("file", new ByteArrayResource(bytes) {
            @Override
            public String getFilename() {
                return "authority.xlsx";
            }
        });
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        return JSON.parseObject(rest.postForObject("/import/yst_scpsman_authority_import", new HttpEntity<>(body, headers), String.class));
    }

    @Test
    void storeAuthorityData() {
        String item = uid("I");
        // Saves a NORMAL item with saleStatus true directly through the repository, then expects
        // the store's item list to include it.
        cateItemRepo.save(new ScpCateItemDO().setItemCode(item).setItemName("测试商品" + item).setItemType2("NORMAL").setSaleStatus(true));
        JSONObject data = post("/authority/getStoreAuthorityData", Map.of("storeCode", "S001"));
        assertEquals("上海徐汇店", data.getJSONObject("data").getString("storeName"));
        assertTrue(data.getJSONObject("data").getJSONArray("itemInfos").stream()
                .anyMatch(i -> item.equals(((JSONObject) i).getString("itemCode"))));
        assertFalse(post("/authority/getStoreAuthorityData", Map.of("storeCode", "S999")).getBooleanValue("success"));
        // The unique item code in itemCodeName narrows the page to this one item.
        JSONObject page = post("/authority/getStoreAuthorityDataPage", Map.of("storeCode", "S001", "itemCodeName", item)).getJSONObject("data");
        assertEquals(1, page.getIntValue("total"));
        // RPC 保存权限
        String no = uid("RA");
        // No scpsmanId is given, so only the authority header and its warehouse detail are saved;
        // data holds the new header id.
        JSONObject saved = post("/rpc/scp/authority/saveAuthority", Map.of("scpsmanNo", no, "enableStatus", true,
                "scpManAuthorityDSaveVOS", List.of(Map.of("type", 1, "stWhCode", "W001"))));
        assertTrue(saved.getLongValue("data") > 0, saved.toJSONString());
        // 再次保存同一权限: 明细替换旧的
        post("/rpc/scp/authority/saveAuthority", Map.of("id", saved.getLongValue("data"), "scpsmanNo", no, "enableStatus", true,
                "scpManAuthorityDSaveVOS", List.of(Map.of("type", 1, "stWhCode", "W002"))));
        // Reads the details back through the domain service by header id.
        assertEquals(List.of("W002"), authorityDService.findbyMasId(saved.getLongValue("data")).stream()
                .map(ScpsmanAuthorityDRespVO::getStWhCode).toList());
    }

    @Test
    void manInfoJob() throws Exception {
        XxlJobExecutor.loadJobHandler("scpManInfoCreateHandler").execute();
        // The codes filter keeps the count to these three numbers, so planners created by other
        // tests do not affect it.
        JSONObject q = post("/scpsmanInfo/query", Map.of("codes", List.of("E001", "E002", "E003"))).getJSONObject("data");
        // E003 员工未启用，不建计划员
        assertEquals(List.of("E001", "E002"), q.getJSONArray("records").toJavaList(JSONObject.class).stream()
                .map(o -> o.getString("scpsmanNo")).sorted().toList());
    }
}
