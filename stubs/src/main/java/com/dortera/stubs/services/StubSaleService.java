// Stand-in for the 2B sales service's RPCs (com.dortera.sale.service: CrmCustRpcService, SalesmanRpcService,
// AllowShipRpcService, MktDiscountGiftRpcService): customers with the OUs they belong to and salesmen from
// stub-seed.json. Allow-ship rules, customer groups and gift campaigns are not held, so those look-ups find nothing.
package com.dortera.stubs.services;

import com.dortera.sale.api.vo.param.crm.AllowShipCustGroupDParam;
import com.dortera.sale.api.vo.param.crm.AllowShipCustGroupParam;
import com.dortera.sale.api.vo.param.salesman.SalesmanInfoSimpleQueryVO;
import com.dortera.sale.api.vo.resp.crm.AllowShipCustGroupDVO;
import com.dortera.sale.api.vo.resp.crm.AllowShipCustGroupRespVO;
import com.dortera.sale.api.vo.resp.crm.AllowShipRuleCustItemVO;
import com.dortera.sale.api.vo.resp.crm.CustBaseDTO;
import com.dortera.sale.api.vo.resp.crm.CustBelongOuDTO;
import com.dortera.sale.api.vo.resp.crm.LmSaveCustRespVO;
import com.dortera.sale.api.vo.resp.crm.MktDiscountGiftRpcDTO;
import com.dortera.sale.api.vo.resp.crm.MktDiscountGiftRpcParam;
import com.dortera.sale.api.vo.resp.crm.MktGiftUpdateNumRpcParam;
import com.dortera.sale.api.vo.resp.salesman.SalesmanInfoBaseRespVO;
import com.dortera.sale.dto.CrmCustDTO;
import com.dortera.sale.dto.CrmCustRespDTO;
import com.dortera.sale.dto.SalesmanInfoDTO;
import com.dortera.sale.dto.param.AllowShipRpcParam;
import com.dortera.sale.dto.param.CrmCustRpcDtoParam;
import com.dortera.sale.dto.param.CustBaseRpcParam;
import com.dortera.sale.dto.query.SalesmanQueryDTO;
import com.dortera.sale.service.AllowShipRpcService;
import com.dortera.sale.service.CrmCustRpcService;
import com.dortera.sale.service.MktDiscountGiftRpcService;
import com.dortera.sale.service.SalesmanRpcService;
import com.elitescloud.cloudt.common.base.ApiResult;
import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

@Service
@RequiredArgsConstructor
public class StubSaleService implements CrmCustRpcService, SalesmanRpcService, AllowShipRpcService, MktDiscountGiftRpcService {

    private final MasterData data;

    // ---------------------------------------------------------------- customers

    private Stream<Seeds.Customer> customers(List<String> codes, List<Long> ids) {
        boolean noCodes = codes == null || codes.isEmpty();
        boolean noIds = ids == null || ids.isEmpty();
        if (noCodes && noIds) {
            return Stream.empty();
        }
        return data.getCustomers().stream().filter(c -> (noCodes || codes.contains(c.getCustCode())) && (noIds || ids.contains(c.getId())));
    }

    @Override
    public ApiResult<List<CustBaseDTO>> findBaseByParam(CustBaseRpcParam param) {
        return ApiResult.ok(customers(param == null ? null : param.getCustCodeList(), param == null ? null : param.getCustIdList()).map(c -> {
            CustBaseDTO dto = new CustBaseDTO();
            dto.setId(c.getId());
            dto.setCustCode(c.getCustCode());
            dto.setInOutCust(c.getInOutCust());
            return dto;
        }).collect(Collectors.toList()));
    }

    @Override
    public ApiResult<List<CustBelongOuDTO>> findBelongOuByCustCodes(List<String> custCodes) {
        return ApiResult.ok(customers(custCodes, null).flatMap(c -> c.getBelongOus().stream().map(b -> {
            CustBelongOuDTO dto = new CustBelongOuDTO();
            dto.setCustCode(c.getCustCode());
            dto.setOuCode(b.getOuCode());
            dto.setIsFranchisee(b.getIsFranchisee());
            dto.setStatus(b.getStatus());
            return dto;
        })).collect(Collectors.toList()));
    }

    /** LmSaveCustRespVO carries no field this project reads: one empty row per customer found. */
    @Override
    public ApiResult<List<LmSaveCustRespVO>> findInvCust(List<String> custCodes) {
        return ApiResult.ok(customers(custCodes, null).map(c -> new LmSaveCustRespVO()).collect(Collectors.toList()));
    }

    /** Matches customers by code or name; CrmCustRespDTO carries no field this project reads. */
    @Override
    public ApiResult<List<CrmCustRespDTO>> getCustByParam(CrmCustRpcDtoParam param) {
        List<String> wanted = param == null || param.getCust() == null ? List.of() : param.getCust();
        return ApiResult.ok(data.getCustomers().stream()
                .filter(c -> wanted.contains(c.getCustCode()) || wanted.contains(c.getCustName()))
                .map(c -> new CrmCustRespDTO()).collect(Collectors.toList()));
    }

    /** null for an unknown code; CrmCustDTO carries no field this project reads. */
    @Override
    public ApiResult<CrmCustDTO> getCustInfo(String custCode) {
        return ApiResult.ok(custCode != null && data.getCustomerByCode().containsKey(custCode) ? new CrmCustDTO() : null);
    }

    @Override
    public ApiResult<String> getCustName(Long custId) {
        return ApiResult.ok(data.getCustomers().stream().filter(c -> Objects.equals(c.getId(), custId))
                .map(Seeds.Customer::getCustName).findFirst().orElse(null));
    }

    @Override
    public ApiResult<List<CrmCustDTO>> listCustById(List<Long> custIds) {
        return ApiResult.ok(customers(null, custIds).map(c -> new CrmCustDTO()).collect(Collectors.toList()));
    }

    // ---------------------------------------------------------------- salesmen

    private SalesmanInfoDTO toInfo(Seeds.Salesman s) {
        SalesmanInfoDTO dto = new SalesmanInfoDTO();
        dto.setId(s.getId());
        dto.setSalesmanNo(s.getSalesmanNo());
        dto.setFullName(s.getFullName());
        return dto;
    }

    @Override
    public ApiResult<List<SalesmanInfoBaseRespVO>> findBaseByParam(SalesmanInfoSimpleQueryVO param) {
        List<Long> ids = param == null || param.getIds() == null ? List.of() : param.getIds();
        return ApiResult.ok(data.getSalesmen().stream().filter(s -> ids.contains(s.getId())).map(s -> {
            SalesmanInfoBaseRespVO vo = new SalesmanInfoBaseRespVO();
            vo.setId(s.getId());
            return vo;
        }).collect(Collectors.toList()));
    }

    @Override
    public ApiResult<List<SalesmanInfoDTO>> querySalesmanInfoByIds(SalesmanQueryDTO param) {
        List<Long> ids = param == null || param.getSalesmanIdList() == null ? List.of() : param.getSalesmanIdList();
        return ApiResult.ok(data.getSalesmen().stream().filter(s -> ids.contains(s.getId())).map(this::toInfo).collect(Collectors.toList()));
    }

    /** By salesman codes, and/or by codes-or-names (salemans). */
    @Override
    public ApiResult<List<SalesmanInfoDTO>> querySalesmanInfoList(SalesmanQueryDTO param) {
        if (param == null) {
            return ApiResult.ok(new ArrayList<>());
        }
        List<String> codes = param.getSalesmanCodeList();
        List<String> codesOrNames = param.getSalemans();
        List<Long> ids = param.getSalesmanIdList();
        if ((codes == null || codes.isEmpty()) && (codesOrNames == null || codesOrNames.isEmpty()) && (ids == null || ids.isEmpty())) {
            return ApiResult.ok(new ArrayList<>());
        }
        return ApiResult.ok(data.getSalesmen().stream()
                .filter(s -> MasterData.in(codes, s.getSalesmanNo()) && MasterData.in(ids, s.getId())
                        && (codesOrNames == null || codesOrNames.isEmpty() || codesOrNames.contains(s.getSalesmanNo()) || codesOrNames.contains(s.getFullName())))
                .map(this::toInfo).collect(Collectors.toList()));
    }

    // ---------------------------------------------------------------- allow-ship rules and gifts (not held)

    @Override
    public List<AllowShipRuleCustItemVO> getAllowShipSale(List<AllowShipRpcParam> params) {
        return new ArrayList<>();
    }

    @Override
    public List<AllowShipCustGroupRespVO> getCustGroup(AllowShipCustGroupParam param) {
        return new ArrayList<>();
    }

    @Override
    public List<AllowShipCustGroupDVO> getCustGroupInfo(AllowShipCustGroupDParam param) {
        return new ArrayList<>();
    }

    @Override
    public ApiResult<MktDiscountGiftRpcDTO> getGiftByParam(MktDiscountGiftRpcParam param) {
        return ApiResult.ok(null);
    }

    @Override
    public ApiResult<List<MktDiscountGiftRpcDTO>> getGiftListByParam(MktDiscountGiftRpcParam param) {
        return ApiResult.ok(new ArrayList<>());
    }

    /** No gift campaign is held, so there is no gift quantity to lock or release. */
    @Override
    public ApiResult<Object> updateGiftLocknum(MktGiftUpdateNumRpcParam param) {
        return ApiResult.fail("赠品活动不存在");
    }
}
