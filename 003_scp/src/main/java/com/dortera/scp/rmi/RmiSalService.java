/*
 * Wraps remote calls to the customer, salesman, allow-ship, discount-gift and employee services in
 * one Spring component. Each method builds a request object from plain ids, codes or names, then
 * unwraps the ApiResult reply. The injected RPC clients are the only state, shared by every
 * method, and no method needs another to be called first. Failure handling differs per method:
 * some rethrow any exception as BusinessException, some check isSuccess and throw with the remote
 * message, some return an empty collection or null, and some hand the raw ApiResult back for the
 * caller to inspect.
 */
package com.dortera.scp.rmi;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.system.dto.SysEmployeeBasicDTO;
import com.elitescloud.cloudt.system.dto.req.EmployeeQueryDTO;
import com.elitescloud.cloudt.system.provider.org.EmployeeRpcService;
import com.dortera.sale.api.vo.param.crm.AllowShipCustGroupDParam;
import com.dortera.sale.api.vo.param.crm.AllowShipCustGroupParam;
import com.dortera.sale.api.vo.param.salesman.SalesmanInfoSimpleQueryVO;
import com.dortera.sale.api.vo.resp.crm.AllowShipCustGroupDVO;
import com.dortera.sale.api.vo.resp.crm.AllowShipCustGroupRespVO;
import com.dortera.sale.api.vo.resp.crm.AllowShipRuleCustItemVO;
import com.dortera.sale.api.vo.resp.crm.CustBaseDTO;
import com.dortera.sale.api.vo.resp.crm.LmSaveCustRespVO;
import com.dortera.sale.api.vo.resp.crm.MktDiscountGiftRpcDTO;
import com.dortera.sale.api.vo.resp.crm.MktDiscountGiftRpcParam;
import com.dortera.sale.api.vo.resp.crm.MktGiftUpdateNumRpcParam;
import com.dortera.sale.api.vo.resp.salesman.SalesmanInfoBaseRespVO;
import com.dortera.sale.constant.AllowShipStatus;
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

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.jetbrains.annotations.Nullable;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Registered as a Spring singleton, so the injected clients are shared by all concurrent callers,
 * and the class keeps no per-call fields.
 */
@Component
@Slf4j
public class RmiSalService {

    /**
     * Customer client behind getCustInfo, findInvCust, getCustName, listCustById, getCustByParam,
     * getCustByCodeOrNames, findCustBaseMap and findCustBaseByCustCode.
     */
    @Autowired
    private CrmCustRpcService crmCustRpcService;
    /**
     * Salesman client, queried by id list, by code list or by a mixed code/name list, depending on
     * the method.
     */
    @Autowired
    private SalesmanRpcService salesmanRpcService;
    /**
     * Client for allow-ship period and customer group queries; its methods return lists directly
     * rather than ApiResult.
     */
    @Autowired
    private AllowShipRpcService allowShipRpcService;

    @Autowired
    private MktDiscountGiftRpcService mktDiscountGiftRpcService;

    /**
     * Employee client, read only by the private getSalesmanInfoDTOS mapper.
     */
    @Autowired
    private EmployeeRpcService employeeRpcService;

    //RPC - 查询客户信息
    public ApiResult<CrmCustDTO> getCustInfo(String custCode) {
        log.info("查询客户信息入参：" + custCode);
        // Any exception from the call is turned into BusinessException with the exception text
        // appended. The ApiResult itself is passed through unchecked, so a reply with isSuccess
        // false still reaches the caller.
        try {
            return crmCustRpcService.getCustInfo(custCode);
        } catch (Exception e) {
            log.error("调用销售支持中心，查询客户信息异常", e);
            throw new BusinessException("调用销售支持中心，查询客户信息异常" + e);
        }
    }

    public List<LmSaveCustRespVO> findInvCust(List<String> custCodeList) {
        ApiResult<List<LmSaveCustRespVO>> apiResult = crmCustRpcService.findInvCust(custCodeList);
        // Hutool Assert throws IllegalArgumentException with {} filled by custCodeList. A null
        // reply fails this check and an unsuccessful one fails the next, so only a successful
        // reply's data is returned.
        Assert.notNull(apiResult, "调用2B销售域查询主客户信息为空,客户编码{}", custCodeList);
        Assert.isTrue(apiResult.isSuccess(), "调用2B销售域查询主客户信息失败，客户编码{}", custCodeList);
        return apiResult.getData();
    }

    //RPC - 客户名称查询
    public ApiResult<String> getCustName(@NonNull Long custId) {

        // Lombok's @NonNull makes a null custId throw NullPointerException before the remote call.
        // Exceptions from the client are logged by message only and rethrown as BusinessException
        // with the cause kept.
        ApiResult<String> result;
        try {
            log.info("查询客户名称{}", custId);
            result = crmCustRpcService.getCustName(custId);
        } catch (Exception e) {
            log.error("客户名称查询异常:{}", e.getMessage());
            throw new BusinessException("客户名称查询接口异常", e);
        }
        return result;
    }

    //RPC - 查询客户数据信息
    public ApiResult<List<CrmCustDTO>> listCustById(@NonNull List<Long> custIds) {
        ApiResult<List<CrmCustDTO>> result;
        try {
            // Same wrapping as getCustName: client exceptions become BusinessException, while an
            // unsuccessful reply is returned as is.
            result = crmCustRpcService.listCustById(custIds);
        } catch (Exception e) {
            log.error("查询客户数据信息异常:{}", e);
            throw new BusinessException("查询客户数据信息接口异常", e);
        }
        return result;
    }

    public ApiResult<List<CrmCustRespDTO>> getCustByParam(@NonNull CrmCustRpcDtoParam crmCustRpcDtoParam) {
        ApiResult<List<CrmCustRespDTO>> listApiResult;
        // No try/catch here, so client exceptions propagate unchanged; both the request and the
        // reply are logged as JSON.
        log.info("查询客户信息数据入参{}", JSON.toJSONString(crmCustRpcDtoParam));
        listApiResult = crmCustRpcService.getCustByParam(crmCustRpcDtoParam);
        log.info("查询客户信息数据返回结果{}", JSON.toJSONString(listApiResult));
        return listApiResult;
    }

    public ApiResult<List<CrmCustRespDTO>> getCustByCodeOrNames(List<String> custs) {
        CrmCustRpcDtoParam crmCustRpcDtoParam = new CrmCustRpcDtoParam();
        // The entries go into the single cust field of the query. Unlike getCustByParam, an
        // unsuccessful reply is turned into BusinessException carrying the remote error message.
        crmCustRpcDtoParam.setCust(custs);
        log.info("混合查询客户信息数据入参{}", JSON.toJSONString(crmCustRpcDtoParam));
        ApiResult<List<CrmCustRespDTO>> listApiResult = crmCustRpcService.getCustByParam(crmCustRpcDtoParam);
        log.info("混合查询客户信息数据返回结果{}", JSON.toJSONString(listApiResult));
        if (!listApiResult.isSuccess()){
            throw new BusinessException(listApiResult.getErrorMsg());
        }
        return listApiResult;
    }

    // No-op: always returns null
    public ApiResult<Object> updateOrderIsSend(@NonNull List<String> orderCodes) {
        return null;
    }

    // No-op: always returns null
    public ApiResult<Object> shipMentMessagePush(@NonNull List<String> bipShipMentOrderCodes) {
        return null;
    }

    //销售域查询业务员信息接口
    public  List<SalesmanInfoDTO> querySalesmanInfoList(List<Long> salesmanIds) {
        log.info("调用销售域-根据多个业务员id 或者 多个业务员编码查询业务员信息,时间：{}，入参：{}",LocalDateTime.now(),salesmanIds);
        // A null or empty id list returns a new empty list without any remote call.
        if (CollUtil.isEmpty(salesmanIds)){
            return new ArrayList<>();
        }
        List<SalesmanInfoDTO> salesmanInfoDTOList = null;
        ApiResult<List<SalesmanInfoDTO>> sysUser = null;
        try {
            SalesmanQueryDTO param = new SalesmanQueryDTO();
            param.setSalesmanIdList(salesmanIds);
            sysUser = salesmanRpcService.querySalesmanInfoByIds(param);
            // A null or unsuccessful reply returns null rather than an empty list. An exception is
            // logged and swallowed, leaving salesmanInfoDTOList null, so callers must handle null
            // as well as empty.
            if (sysUser == null || !sysUser.isSuccess()) {
                return null;
            }
            salesmanInfoDTOList = sysUser.getData();

        } catch (Exception e) {
            log.error("查询业务员信息错误:", e);
        }
        return salesmanInfoDTOList;
    }

    public  Map<Long,SalesmanInfoDTO> querySalesmanInfoMap(List<Long> salesmanIds) {
        log.info("调用销售域-根据多个业务员id 或者 多个业务员编码查询业务员信息,时间：{}，入参：{}",LocalDateTime.now(),salesmanIds);
        if (CollUtil.isEmpty(salesmanIds)){
            return new HashMap<>();
        }
        SalesmanQueryDTO param = new SalesmanQueryDTO();
        param.setSalesmanIdList(salesmanIds);
        ApiResult<List<SalesmanInfoDTO>> salesmanInfo = salesmanRpcService.querySalesmanInfoByIds(param);
        if (salesmanInfo!=null && salesmanInfo.isSuccess()){
            // Keyed by salesman id; for example, ids [5, 7] answered with two DTOs give {5→dto5,
            // 7→dto7}. Collectors.toMap throws IllegalStateException if two entries share an id.
            return salesmanInfo.getData().stream().collect(Collectors.toMap(SalesmanInfoDTO::getId, Function.identity()));
        }
        // A null or unsuccessful reply yields an empty map here, not null. Exceptions from the
        // client are not caught.
        return new HashMap<>();
    }

    //销售域查询业务员信息接口
    public  List<SalesmanInfoDTO> querySalesmanInfoListByCodes(List<String> salesmanCodes) {
        log.info("调用销售域-根据多个业务员编码 或者 多个业务员编码查询业务员信息,时间：{}，入参：{}",LocalDateTime.now(),salesmanCodes);

        List<SalesmanInfoDTO> salesmanInfoDTOList = null;
        if (CollUtil.isEmpty(salesmanCodes)) {
            return new ArrayList<>();
        }
        SalesmanQueryDTO param = new SalesmanQueryDTO();
        // Codes go into salesmanCodeList and are sent through querySalesmanInfoList, not the
        // querySalesmanInfoByIds call used for ids.
        param.setSalesmanCodeList(salesmanCodes);
        ApiResult<List<SalesmanInfoDTO>> sysUser = salesmanRpcService.querySalesmanInfoList(param);
        // A successful reply with null data also throws, so the caller gets either a non-null list
        // or BusinessException with the remote msg.
        if (sysUser.isSuccess() && null!= sysUser.getData()) {
            salesmanInfoDTOList=sysUser.getData();
            return salesmanInfoDTOList;
        } else {
            throw new BusinessException("销售域服务异常:"+sysUser.getMsg());
        }
    }

    /**
     * Adapts employee records to SalesmanInfoDTO. The id is copied, the employee code becomes
     * salesmanNo and fullName is copied, while every other field stays unset. An unsuccessful
     * reply or empty data gives an empty list.
     */
    @Nullable
    private List<SalesmanInfoDTO> getSalesmanInfoDTOS(EmployeeQueryDTO param) {
        ApiResult<List<SysEmployeeBasicDTO>> listApiResult = employeeRpcService.queryList(param);
        log.info("调用销售域-根据多个员工编码 或者 多个员工编码查询员工信息,时间：{}，入参：{}，返回结果：{}",LocalDateTime.now(),param, JSON.toJSONString(listApiResult));
        if (listApiResult.isSuccess() && CollUtil.isNotEmpty(listApiResult.getData())) {
            List<SysEmployeeBasicDTO> data = listApiResult.getData();
            return data.stream().map(row -> {
                SalesmanInfoDTO result = new SalesmanInfoDTO();
                result.setId(row.getId());
                result.setSalesmanNo(row.getCode());
                result.setFullName(row.getFullName());
                return result;
            }).collect(Collectors.toList());
        }
        return new ArrayList<>();
    }

    public  List<SalesmanInfoDTO> querySalesmanInfoListByCodeOrNames(List<String> salemans) {
        log.info("调用销售域-根据多个业务员编码 或者 多个业务员姓名查询业务员信息,时间：{}，入参：{}",LocalDateTime.now(),salemans);

        List<SalesmanInfoDTO> salesmanInfoDTOList = null;
        if (CollUtil.isEmpty(salemans)) {
            return new ArrayList<>();
        }
        SalesmanQueryDTO param = new SalesmanQueryDTO();
        // The mixed list goes into the salemans field. An unsuccessful reply throws
        // BusinessException with getErrorMsg before any data is read.
        param.setSalemans(salemans);
        ApiResult<List<SalesmanInfoDTO>> sysUser = salesmanRpcService.querySalesmanInfoList(param);
        if (!sysUser.isSuccess()) {
            throw new BusinessException(sysUser.getErrorMsg());
        }
        if (sysUser != null && sysUser.isSuccess()) {
            salesmanInfoDTOList = sysUser.getData();
            log.info("业务员查询结果:{}", JSONUtil.toJsonStr(salesmanInfoDTOList));
            return salesmanInfoDTOList;
        } else {
            return new ArrayList<>();
        }
    }

    //获取客户允发期信息
    public  List<AllowShipRuleCustItemVO> getAllowShipSale(String custCode, List<String> itemCodes) {
        log.info("调用销售域-获取客户允发期信息,时间：{}，入参：{}",LocalDateTime.now(),custCode,itemCodes);
        List<AllowShipRuleCustItemVO> allowShipRuleCustItemVOList = null;
        // A null or empty item list throws before any call. custCode is not checked and is copied
        // into every param as given.
        if (CollUtil.isEmpty(itemCodes)) {
            throw new BusinessException("调用销售域-获取客户允发期信息，商品编码为空");
        }
        try{
            // Builds one AllowShipRpcParam per item code, each paired with the same customer. For
            // example, customer C1 and items [A, B] give (C1, A) and (C1, B), sent together in a
            // single call.
            List<AllowShipRpcParam>  paramList  = itemCodes.stream().map(row->{
                AllowShipRpcParam allowShipRpcParam = new AllowShipRpcParam();
                allowShipRpcParam.setCustCode(custCode);
                allowShipRpcParam.setItemCode(row);
                return allowShipRpcParam;
            }).collect(Collectors.toList());

            // The service returns the list itself, so there is no success flag to check. Any
            // exception is logged and rethrown as BusinessException with the cause.
            allowShipRuleCustItemVOList = allowShipRpcService.getAllowShipSale(paramList);
            return allowShipRuleCustItemVOList;
        }catch (Exception e){
            log.error("获取客户允发期信息:",e);
            throw new BusinessException("销售域服务异常",e);
        }
    }


    //获取客户组信息
    public  List<AllowShipCustGroupRespVO> getCustGroup(List<String> groupCodes) {
        log.info("调用销售域-获取客户组信息,时间：{}，入参：{}",LocalDateTime.now(),groupCodes);
        List<AllowShipCustGroupRespVO> allowShipCustGroupRespVOList = null;
        // A null or empty group code list throws before the remote call.
        if (CollUtil.isEmpty(groupCodes)) {
            throw new BusinessException("调用销售域-获取客户组信息，客户编码为空");
        }
        try{
            AllowShipCustGroupParam param = new AllowShipCustGroupParam();
            param.setCodes(groupCodes);
            // Exceptions are logged and wrapped the same way as in getAllowShipSale; the returned
            // list is passed through unchanged.
            allowShipCustGroupRespVOList = allowShipRpcService.getCustGroup(param);
            return allowShipCustGroupRespVOList;
        }catch (Exception e){
            log.error("获取客户组信息:",e);
            throw new BusinessException("销售域服务异常",e);
        }
    }
    //获取客户组信息
    public  List<AllowShipCustGroupDVO> getCustGroupInfo(List<String> custCodes,String type) {
        log.info("调用销售域-获取客户组信息,时间：{}，入参：{}",LocalDateTime.now(),custCodes);
        List<AllowShipCustGroupDVO> allowShipCustGroupRespVOList = null;
        // A null or empty customer code list throws before the remote call.
        if (CollUtil.isEmpty(custCodes)) {
            throw new BusinessException("调用销售域-获取客户组信息，客户编码为空");
        }
        try{
            AllowShipCustGroupDParam param = new AllowShipCustGroupDParam();
            param.setCustCodes(custCodes);
            param.setType(type);
            // Status is always set to AllowShipStatus.ACTIVE's type, so the caller cannot ask for
            // other statuses. type is passed through as given and may be null.
            param.setStatus(AllowShipStatus.ACTIVE.getType());
            allowShipCustGroupRespVOList = allowShipRpcService.getCustGroupInfo(param);
            return allowShipCustGroupRespVOList;
        }catch (Exception e){
            log.error("获取客户组信息:",e);
            throw new BusinessException("销售域服务异常",e);
        }
    }


    //获取满赠信息
    public  MktDiscountGiftRpcDTO findDiscountGift(MktDiscountGiftRpcParam giftRpcParam) {
        log.info("调用销售域-获取满赠信息,时间：{}，入参：{}",LocalDateTime.now(), giftRpcParam);
        // Only getData is returned: isSuccess is not consulted and client exceptions propagate.
        ApiResult<MktDiscountGiftRpcDTO> giftResult = mktDiscountGiftRpcService.getGiftByParam(giftRpcParam);
        return giftResult.getData();
    }
      //获取满赠信息
    public  List<MktDiscountGiftRpcDTO> findDiscountGiftList(MktDiscountGiftRpcParam giftRpcParam) {
        log.info("调用销售域-获取满赠信息,时间：{}，入参：{}",LocalDateTime.now(), giftRpcParam);
        // List variant of findDiscountGift that calls getGiftListByParam and handles the reply the
        // same way.
        ApiResult<List<MktDiscountGiftRpcDTO>> giftResult = mktDiscountGiftRpcService.getGiftListByParam(giftRpcParam);
        return giftResult.getData();
    }


    public  void updateGiftLockNum(MktGiftUpdateNumRpcParam giftRpcParam){
        log.info("调用销售域-锁定或者释放赠品数量,时间：{}，入参：{}",LocalDateTime.now(), giftRpcParam);
        // Locking and releasing both go through this one call. An unsuccessful reply throws
        // BusinessException with the remote msg; success returns nothing.
        ApiResult<Object> result = mktDiscountGiftRpcService.updateGiftLocknum(giftRpcParam);
        if (!result.isSuccess()){
            throw new BusinessException("锁定或者释放赠品数量失败："+result.getMsg());
        }
    }


    //销售域查询业务员信息接口
    public  Map<Long, SalesmanInfoBaseRespVO> findBaseMapByIds(List<Long> salesmanIds) {
        log.info("调用销售域-根据多个业务员id 或者 多个业务员编码查询业务员信息,时间：{}，入参：{}",LocalDateTime.now(),salesmanIds);
        if (CollUtil.isEmpty(salesmanIds)){
            return new HashMap<>();
        }

        SalesmanInfoSimpleQueryVO param = new SalesmanInfoSimpleQueryVO();
        param.setIds(salesmanIds);
        // Uses findBaseByParam with an id list, so it returns base records
        // (SalesmanInfoBaseRespVO) rather than full SalesmanInfoDTO.
        ApiResult<List<SalesmanInfoBaseRespVO>> salesmanInfo = salesmanRpcService.findBaseByParam(param);

        if (!salesmanInfo.isSuccess()) {
            // Unlike querySalesmanInfoMap, an unsuccessful reply throws here instead of returning
            // an empty map.
            throw new BusinessException("销售域服务异常:"+salesmanInfo.getMsg());
        }
        // Keyed by id through Collectors.toMap, so duplicate ids in the reply throw
        // IllegalStateException.
        return salesmanInfo.getData().stream().collect(Collectors.toMap(SalesmanInfoBaseRespVO::getId, Function.identity()));
    }

    public  SalesmanInfoBaseRespVO findBaseMapById(Long salesmanId) {
        log.info("调用销售域-根据多个业务员id 或者 多个业务员编码查询业务员信息,时间：{}，入参：{}",LocalDateTime.now(),salesmanId);
        // A null id returns a fresh empty SalesmanInfoBaseRespVO rather than null, and no remote
        // call is made.
        if (salesmanId==null){
            return new SalesmanInfoBaseRespVO();
        }

        SalesmanInfoSimpleQueryVO param = new SalesmanInfoSimpleQueryVO();
        // List.of wraps the single id so the same findBaseByParam query as findBaseMapByIds can be
        // reused.
        param.setIds(List.of(salesmanId));

        ApiResult<List<SalesmanInfoBaseRespVO>> salesmanInfo = salesmanRpcService.findBaseByParam(param);

        if (!salesmanInfo.isSuccess()) {
            throw new BusinessException("销售域服务异常:"+salesmanInfo.getMsg());
        }
        // Only the first element of the reply is returned; the method expects at least one match
        // for the id.
        return salesmanInfo.getData().get(0);
    }

    public Map<Long, CustBaseDTO> findCustBaseMap(List<Long> custIds) {
        log.info("查询客户信息入参:{}", JSONUtil.toJsonStr(custIds));
        // A null or empty id list returns an empty map without a remote call.
        if (CollUtil.isEmpty(custIds)) {
            return new HashMap<>();
        }

        CustBaseRpcParam custBaseRpcParam = new CustBaseRpcParam();
        custBaseRpcParam.setCustIdList(custIds);
        ApiResult<List<CustBaseDTO>> custInfo = crmCustRpcService.findBaseByParam(custBaseRpcParam);

        // An unsuccessful reply throws a fixed message; the remote error text is not included.
        if (!custInfo.isSuccess()) {
            throw new BusinessException("查询客户数据信息接口异常");
        }
        log.info("查询客户信息结果:{}", JSONUtil.toJsonStr(custInfo.getData()));
        // Keyed by customer id; Collectors.toMap throws IllegalStateException on duplicate ids.
        return custInfo.getData().stream().collect(Collectors.toMap(CustBaseDTO::getId, Function.identity()));
    }

    public CustBaseDTO findCustBaseByCustCode(String custCode) {
        log.info("查询客户信息入参:{}", JSONUtil.toJsonStr(custCode));
        CustBaseRpcParam custBaseRpcParam = new CustBaseRpcParam();
        // List.of rejects null elements, so a null custCode throws NullPointerException here,
        // before any remote call.
        custBaseRpcParam.setCustCodeList(List.of(custCode));
        ApiResult<List<CustBaseDTO>> custInfo = crmCustRpcService.findBaseByParam(custBaseRpcParam);

        if (!custInfo.isSuccess()) {
            throw new BusinessException("查询客户数据信息接口异常");
        }
        log.info("查询客户信息结果:{}", JSONUtil.toJsonStr(custInfo.getData()));
        // Returns the first customer in the reply, relying on the code matching at least one
        // record.
        return custInfo.getData().get(0);
    }
}
