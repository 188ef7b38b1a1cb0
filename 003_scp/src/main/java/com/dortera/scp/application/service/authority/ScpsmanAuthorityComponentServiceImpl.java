/*
 * Turns planner-authority query rows into component view objects, either as a page for a lookup
 * picker or as a single row for mini-program login. Both entry points query through
 * ScpDemandAuthorityService.queryAuthorit and hand the rows to toComponentVos. toComponentVos
 * fetches the stores of all store-type rows in one batch call and copies store attributes onto the
 * matching view objects.
 */
package com.dortera.scp.application.service.authority;

import cn.hutool.core.collection.CollUtil;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.enums.ScpUdcEnum;
import com.dortera.scp.application.facade.vo.param.authority.ScpManAuthorityParam;
import com.dortera.scp.application.facade.vo.resp.authority.ScpManAuthorityPageRespVO;
import com.dortera.scp.application.facade.vo.resp.authority.ScpsmanAuthorityComponentVO;
import com.dortera.scp.domain.convert.authority.ScpDemandAuthorityConvert;
import com.dortera.scp.domain.service.authority.ScpDemandAuthorityService;
import com.dortera.support.provider.org.dto.OrgStoreBaseRpcDTO;
import com.dortera.support.provider.org.service.OrgStoreRpcService;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * 计划员权限公共组件服务实现
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class ScpsmanAuthorityComponentServiceImpl implements ScpsmanAuthorityComponentService {

    /**
     * Numeric form of the store authority type code, parsed once when the class loads; rows are
     * compared against it with ==.
     */
    private static final int TYPE_STORE = Integer.parseInt(ScpUdcEnum.SCPSMAN_AUTHORITY_TYPE_0.getValueCode());

    private final ScpDemandAuthorityService scpDemandAuthorityService;
    private final OrgStoreRpcService orgStoreRpcService;

    @Override
    public PagingVO<ScpsmanAuthorityComponentVO> salemansAuthorityComponentPage(ScpManAuthorityParam param) {
        // The total comes straight from the authority query; only the records on the returned page
        // are converted.
        PagingVO<ScpManAuthorityPageRespVO> page = scpDemandAuthorityService.queryAuthorit(param);
        List<ScpsmanAuthorityComponentVO> records = toComponentVos(page.getRecords());
        return PagingVO.<ScpsmanAuthorityComponentVO>builder().total(page.getTotal()).records(records).build();
    }

    @Override
    public ScpsmanAuthorityComponentVO appQuery(ScpManAuthorityParam param) {
        // 小程序登录只看已启用的门店权限
        param.setEnableStatus(Boolean.TRUE);
        // These settings are written into the caller's param object, so the caller sees enabled,
        // store type, page 1 and size 1 after the call.
        param.setType((long) TYPE_STORE);
        param.setCurrent(1);
        param.setSize(1);
        // With a page size of 1 at most one row comes back, so the result is the first match in
        // the query's own order, or null when nothing matches.
        PagingVO<ScpManAuthorityPageRespVO> page = scpDemandAuthorityService.queryAuthorit(param);
        List<ScpsmanAuthorityComponentVO> records = toComponentVos(page.getRecords());
        return records.isEmpty() ? null : records.get(0);
    }

    /**
     * 门店类型的权限补全门店的经营性质、客户、品牌与公司
     */
    private List<ScpsmanAuthorityComponentVO> toComponentVos(List<ScpManAuthorityPageRespVO> rows) {
        // Null or empty input returns an immutable empty list with no remote call.
        if (CollUtil.isEmpty(rows)) {
            return Collections.emptyList();
        }
        // Only store-type rows with a code are looked up, and each code only once, so ten rows for
        // the same store add one entry to the lookup.
        List<String> storeCodes = rows.stream().filter(r -> r.getType() == TYPE_STORE && r.getStWhCode() != null)
                .map(ScpManAuthorityPageRespVO::getStWhCode).distinct().collect(Collectors.toList());
        Map<String, OrgStoreBaseRpcDTO> stores = Collections.emptyMap();
        if (!storeCodes.isEmpty()) {
            ApiResult<List<OrgStoreBaseRpcDTO>> result = orgStoreRpcService.findSimpleByCodes(storeCodes);
            // A null result or null data leaves the map empty; the rows are still converted, just
            // without store attributes.
            if (result != null && result.getData() != null) {
                stores = result.getData().stream()
                        .collect(Collectors.toMap(OrgStoreBaseRpcDTO::getStoreCode, Function.identity(), (a, b) -> a));
            }
        }
        // stores is reassigned above, so the lambda needs this effectively final copy.
        Map<String, OrgStoreBaseRpcDTO> storeMap = stores;
        return rows.stream().map(row -> {
            ScpsmanAuthorityComponentVO vo = ScpDemandAuthorityConvert.INSTANCE.pageVoToComponentVo(row);
            // A non-null enable flag becomes the yes/no label; null stays null.
            vo.setEnableStatusName(vo.getEnableStatus() == null ? null : (vo.getEnableStatus() ? "是" : "否"));
            // Non-store rows, and store rows whose store was not returned, keep only the fields
            // set by the converter.
            OrgStoreBaseRpcDTO store = row.getType() == TYPE_STORE ? storeMap.get(row.getStWhCode()) : null;
            if (store != null) {
                vo.setStoreType2(store.getStoreType2());
                vo.setStCustCode(store.getCustCode());
                vo.setStCustName(store.getCustName());
                vo.setBrandCode(store.getBrandCode());
                vo.setStoreOuCode(store.getOuCode());
            }
            return vo;
        }).collect(Collectors.toList());
    }
}
