/*
 * Returns a page of one store's stock for the mobile app. It checks that the store code is present
 * and exists in store master data. It then passes the filter and paging fields as they are to the
 * inventory service. Each returned record is copied into the app response type by matching
 * property names.
 */
package com.dortera.scp.application.service.app;

import cn.hutool.core.bean.BeanUtil;

import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiCode;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.inv.dto.invstk.InvStkMpQueryRpcParam;
import com.dortera.inv.dto.invstk.InvStkStoreMpRpcDTO;
import com.dortera.scp.application.facade.vo.param.app.AppItemPageParamVO;
import com.dortera.scp.application.facade.vo.resp.app.AppInvStkRespVO;
import com.dortera.scp.rmi.RmiInvStkRpcService;
import com.dortera.scp.rmi.RmiOrgStoreRpcService;
import com.dortera.support.provider.org.dto.OrgStoreBaseRpcDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 移动端-库存查询 Service 实现：查询库存域的门店小程序库存
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class AppInvStkServiceImpl implements AppInvStkService {

    private final RmiInvStkRpcService rmiInvStkRpcService;
    private final RmiOrgStoreRpcService rmiOrgStoreRpcService;

    @Override
    public PagingVO<AppInvStkRespVO> page(AppItemPageParamVO paramVO) {
        // Checked before any remote call, so a missing store code does no lookups.
        if (StringUtils.isBlank(paramVO.getStoreCode())) {
            throw new BusinessException(ApiCode.FAIL, "门店编码不能为空");
        }
        // The existence check only validates the code. The store object is not used after this.
        OrgStoreBaseRpcDTO store = rmiOrgStoreRpcService.getOrgStoreBase(paramVO.getStoreCode());
        if (store == null) {
            throw new BusinessException(ApiCode.FAIL, "门店不存在：" + paramVO.getStoreCode());
        }
        // The item filters, keyword and paging fields are copied unchanged. Empty or null filters
        // are left for the inventory service to interpret.
        InvStkMpQueryRpcParam rpcParam = new InvStkMpQueryRpcParam();
        rpcParam.setStoreCode(paramVO.getStoreCode());
        rpcParam.setItemCode(paramVO.getItemCode());
        rpcParam.setItemName(paramVO.getItemName());
        rpcParam.setItemCodes(paramVO.getItemCodes());
        rpcParam.setItemIds(paramVO.getItemIds());
        rpcParam.setKeyword(paramVO.getKeyword());
        rpcParam.setCurrent(paramVO.getCurrent());
        rpcParam.setSize(paramVO.getSize());
        // Calls the inventory service's store stock query with the store code and paging.
        PagingVO<InvStkStoreMpRpcDTO> stkPage = rmiInvStkRpcService.queryStoreMpInvStkMap(rpcParam);
        // A null page or null record list becomes an empty page with a total of 0 instead of an
        // error.
        if (stkPage == null || stkPage.getRecords() == null) {
            return new PagingVO<>(0, new ArrayList<>());
        }
        // BeanUtil copies same-named properties, so a field in AppInvStkRespVO with no matching
        // name on the DTO stays unset.
        List<AppInvStkRespVO> records = stkPage.getRecords().stream()
                .map(dto -> BeanUtil.copyProperties(dto, AppInvStkRespVO.class))
                .collect(Collectors.toList());
        // The total comes from the inventory page, so paging stays consistent with the remote
        // query, not with the size of this page.
        return new PagingVO<>(stkPage.getTotal(), records);
    }
}
