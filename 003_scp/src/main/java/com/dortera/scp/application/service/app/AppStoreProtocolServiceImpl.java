/*
 * Serves the mini-program login page: from an employee number or phone number it finds the
 * ordering staff record and builds a response with employee, store, protocol-agreement, survey and
 * logistics-service confirmation data; it also records a store's protocol agreement and returns
 * protocol article text. queryStoreProtocolByAccount, setProtocolAgreeStatus and
 * serchStoreProtocol set the tenant named by app.protocol.tenantCode into TenantContextHolder and
 * clear it in a finally block. The account query runs getProtocolRespVO, getSalesmanInfoRespVOS
 * and processSalesmanInfo, then either the store RPC lookup or processStoreInfo, then the survey
 * lookup and the confirmation lookup. Exceptions inside the tenant-scoped sections are rethrown as
 * BusinessException with ApiCode.FAIL.
 */
package com.dortera.scp.application.service.app;

import com.alibaba.fastjson.JSON;
import com.elitescloud.boot.context.TenantContextHolder;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.boot.provider.TenantClientProvider;
import com.elitescloud.boot.provider.TenantDataIsolateProvider;
import com.elitescloud.boot.tenant.client.common.TenantClient;
import com.elitescloud.cloudt.common.base.ApiCode;
import com.elitescloud.cloudt.system.dto.SysEmployeeDetailDTO;
import com.elitescloud.cloudt.system.dto.SysTenantDTO;
import com.elitescloud.cloudt.system.provider.org.EmployeeRpcService;
import com.dortera.scp.application.facade.vo.param.app.AppLoginAccountStoreProtocolRespVO;
import com.dortera.scp.application.facade.vo.param.app.AppStoreProtocolAgreeParamVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanInfoRespVO;
import com.dortera.scp.application.service.authority.ScpsmanAuthorityManager;
import com.dortera.scp.application.service.scpsman.ScpsmanInfoService;
import com.dortera.scp.application.web.app.enums.LoginAccountType;
import com.dortera.scp.application.web.app.util.AccountIdentifierUtil;
import com.dortera.scp.domain.entity.scpsman.ScpsmanInfoDO;
import com.dortera.scp.domain.service.article.ArticleManageService;
import com.dortera.scp.domain.service.authority.ScpDemandAuthorityService;
import com.dortera.scp.domain.service.survey.SurveyService;
import com.dortera.scp.domain.vo.survey.SurveyCheckRespVO;
import com.dortera.scp.enums.UdcEnum;
import com.dortera.scp.infr.repo.scpsman.ScpsmanInfoRepo;
import com.dortera.support.provider.org.dto.OrgStoreBaseRpcDTO;
import com.dortera.support.provider.org.param.OrgStoreProtocolSaveRpcParam;
import com.dortera.support.provider.org.service.OrgStoreRpcService;
import com.dortera.support.provider.storeConfirmation.dto.StoreConfirmationRpcVO;
import com.dortera.support.provider.storeConfirmation.service.StoreConfirmationRpcService;

import feign.RequestTemplate;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 门店协议相关服务实现类
 * 支持员工工号和手机号两种登录方式的识别和查询
 */
@Service
public class AppStoreProtocolServiceImpl implements AppStoreProtocolService {

    private static final Logger log = LoggerFactory.getLogger(AppStoreProtocolServiceImpl.class);

    // 依赖注入
    private final ScpsmanInfoService scpsmanInfoService;
    private final ScpDemandAuthorityService scpDemandAuthorityService;
    /**
     * Store RPC client used both to read a store's base data and agreement flag by code and to
     * write the agreement status.
     */
    private final OrgStoreRpcService rmiOrgStoreRpcService;
    private final EmployeeRpcService employeeRpcService;
    /**
     * Raw RedisTemplate; results are stored as fastjson strings and read back by casting the value
     * to String.
     */
    private final RedisTemplate redisClient;
    private final ArticleManageService articleManageService;
    private final TenantDataIsolateProvider tenantDataIsolateProvider;
    private final TenantClientProvider tenantClientProvider;
    /**
     * Returns the stores a staff record may see; used only when the store RPC finds no store for
     * the account.
     */
    private final ScpsmanAuthorityManager scpsmanAuthorityManager;
    private final ScpsmanInfoRepo scpsmanInfoRepo;
    private final SurveyService surveyService;
    private final StoreConfirmationRpcService storeConfirmationRpcService;

    /**
     * Tenant that the protocol queries and the agreement write run under;
     * queryStoreProtocolByAccount only logs the session tenant.
     */
    @Value("${app.protocol.tenantCode:}")
    private String tenantCode;

    // 常量定义
    private static final List<String> SCPSMAN_TYPE_CHECK_LIST = List.of(UdcEnum.SALE_SCPSMAN_TYPE_SHOPOWNER.getValueCode(),
            UdcEnum.SALE_SCPSMAN_TYPE_SHOPASSISTANT.getValueCode(), UdcEnum.SALE_SCPSMAN_TYPE_CONTRACTOR.getValueCode());
    /**
     * Article category name passed to the article service to load the login-page protocol text.
     */
    private static final String ARTICLE_CODE_APP_STORE_PROTOCOL = "小程序登录页协议";

    /**
     * 根据账号查询门店协议信息
     *
     * @param account 员工工号或手机号
     * @return 门店协议响应VO
     */
    @Override
    public AppLoginAccountStoreProtocolRespVO queryStoreProtocolByAccount(String account) {
        // Steps: build a default failed response, resolve staff by account type, fill employee
        // data, fill store data from the store RPC or from the staff's visible stores, attach the
        // first survey, then, after the tenant is cleared, attach logistics-service confirmations.
        log.info("开始根据账号查询门店协议，账号: {}", account);

        // 1. 初始化响应对象
        AppLoginAccountStoreProtocolRespVO protocolRespVO = getProtocolRespVO(account);

        // 2. 获取租户信息

        SysTenantDTO sysTenantDTO = TenantClient.getTenant(tenantCode);
        SysTenantDTO sessionTenant = tenantClientProvider.getSessionTenant();
        log.info("当前用户租户信息：{},{}", sessionTenant, sysTenantDTO);

        // 3. 设置租户上下文并处理逻辑
        TenantContextHolder.setCurrentTenant(sysTenantDTO);
        // Declared outside the try so the list is still readable after the finally block, where
        // its first element decides whether confirmations need signing.
        List<SalesmanInfoRespVO> salesmanInfoRespVOS;
        try {
            // 4. 校验账号格式
            String cleanAccount = account.trim();
            // Only a blank account stops here; the response keeps success false and
            // protocolAgreeStatus false from getProtocolRespVO.
            if (StringUtils.isEmpty(cleanAccount)) {
                log.warn("账号为空或无效: {}", account);
                protocolRespVO.setMsg("账号为空或无效");
                return protocolRespVO;
            }

            // 5. 根据账号类型查询业务员信息
            salesmanInfoRespVOS = getSalesmanInfoRespVOS(cleanAccount, protocolRespVO);
            // Returning early on an empty list guarantees that every later get(0) on this list has
            // an element.
            if (CollectionUtils.isEmpty(salesmanInfoRespVOS)) {
                log.warn("未查询到对应的门店协议信息，账号: {}", cleanAccount);
                protocolRespVO.setMsg("未查询到账号信息");
                return protocolRespVO;
            }

            log.info("查询到门店协议订货员信息：{}", salesmanInfoRespVOS);

            // 6. 处理员工信息
            processSalesmanInfo(salesmanInfoRespVOS, protocolRespVO);

            // 7. 查询门店基础信息（优先从RPC查询）
            List<OrgStoreBaseRpcDTO> storeBaseRpcDTOS = rmiOrgStoreRpcService.findSimpleByCodes(List.of(account)).computeData();
            // The original account string is looked up as a store code, and only the first result
            // is used; for example, account S001 matching store S001 fills in that store's code,
            // id, agreement flag and legal contact.
            if (CollectionUtils.isNotEmpty(storeBaseRpcDTOS)) {
                OrgStoreBaseRpcDTO orgStoreBaseRpcDTO = storeBaseRpcDTOS.get(0);
                if (orgStoreBaseRpcDTO != null) {
                    protocolRespVO.setStoreCode(orgStoreBaseRpcDTO.getStoreCode());
                    protocolRespVO.setStoreId(orgStoreBaseRpcDTO.getId());
                    protocolRespVO.setProtocolAgreeStatus(orgStoreBaseRpcDTO.getProtocolAgreeStatus());
                    // The store's legal name and phone are reported as the agreeing user.
                    protocolRespVO.setProtocolAgreeUserName(orgStoreBaseRpcDTO.getLegalName());
                    protocolRespVO.setProtocolAgreeUserPhone(orgStoreBaseRpcDTO.getLegalPhone());
                    protocolRespVO.setSuccess(true);
                } else {
                    // 门店 Rpc不存在则查询门店信息
                    processStoreInfo(salesmanInfoRespVOS, protocolRespVO);
                }
            } else {
                // 门店信息不存在则查询门店信息
                processStoreInfo(salesmanInfoRespVOS, protocolRespVO);
            }

            log.info("成功查询到{}条门店协议信息", salesmanInfoRespVOS.size());

            // 查询问卷
            List<SurveyCheckRespVO> surveyList = surveyService.findSurvey(account, Collections.singletonList(protocolRespVO.getStoreCode()));
            // Only the first survey is exposed; the survey lookup uses the account and the store
            // code, which stays null if neither store path found a store.
            protocolRespVO.setSurvey(CollectionUtils.isEmpty(surveyList) ? null : surveyList.get(0));
            log.info("查询问卷信息：{}", JSON.toJSONString(surveyList));
        } catch (Exception e) {
            // Failures from the staff, employee, store or survey lookups all surface with one
            // generic message; the cause is only logged.
            log.error("查询门店协议信息异常，账号: {}", account, e);
            throw new BusinessException(ApiCode.FAIL, "查询门店协议信息异常");
        } finally {
            // Because this runs in finally, the blank-account and no-staff early returns also
            // clear the tenant.
            TenantContextHolder.clearCurrentTenant();
        }
        // Reached only when the try finished without returning, so the list holds at least one
        // element.
        SalesmanInfoRespVO salesmanInfoRespVO = salesmanInfoRespVOS.get(0);

        String protocolTypeLogisticsService = "LOGISTICS_SERVICE";
        // Without a resolved store there is nothing to confirm, so the response is returned
        // without confirmation data.
        if (protocolRespVO.getStoreCode() == null) {
            return protocolRespVO;
        }

        // Logistics-service confirmations are fetched after the tenant context above has been
        // cleared.
        List<StoreConfirmationRpcVO> storeConfirmation = storeConfirmationRpcService
                .getStoreConfirmation(List.of(protocolRespVO.getStoreCode()), protocolTypeLogisticsService).computeData();

        // Only shop owners and shop assistants may need to sign; for any other staff type,
        // contractors included, each confirmation's needSign is forced to false.
        if (!checkSaleManType(salesmanInfoRespVO)) {
            storeConfirmation.forEach(t -> t.setNeedSign(false));
        }
        protocolRespVO.setStoreConfirmation(storeConfirmation);
        return protocolRespVO;
    }

    /**
     * True only for the shop owner or shop assistant type, a narrower set than
     * SCPSMAN_TYPE_CHECK_LIST, which also holds contractor; a null record gives false.
     */
    private Boolean checkSaleManType(SalesmanInfoRespVO salesmanInfoRespVO) {
        if (salesmanInfoRespVO != null) {
            return salesmanInfoRespVO.getScpsmanType().equals(UdcEnum.SALE_SCPSMAN_TYPE_SHOPOWNER.getValueCode())
                    || salesmanInfoRespVO.getScpsmanType().equals(UdcEnum.SALE_SCPSMAN_TYPE_SHOPASSISTANT.getValueCode());
        }
        return false;
    }

    /**
     * 设置门店协议同意状态
     *
     * @param param 协议同意参数
     * @return 门店编码
     */
    @Override
    @Transactional
    public String setProtocolAgreeStatus(AppStoreProtocolAgreeParamVO param) {
        // Writes at most once per store: an already agreed store returns its code with no write;
        // otherwise agreement is saved with the current time and the submitted user name and
        // phone.
        log.info("开始设置门店协议同意状态，参数: {}", param);

        try {
            SysTenantDTO sysTenantDTO = TenantClient.getTenant(tenantCode);
            log.info("当前用户租户信息：{}", sysTenantDTO);
            TenantContextHolder.setCurrentTenant(sysTenantDTO);

            //查看门店是否存在
            List<OrgStoreBaseRpcDTO> storeBaseRpcDTOS = rmiOrgStoreRpcService.findSimpleByCodes(List.of(param.getStoreCode())).computeData();
            // An unknown store code aborts; the catch below rethrows it with ApiCode.FAIL and the
            // same message.
            if (CollectionUtils.isEmpty(storeBaseRpcDTOS)) {
                log.warn("门店不存在，门店编码: {}", param.getStoreCode());
                throw new BusinessException("门店不存在");
            }
            Boolean protocolAgreeStatus = storeBaseRpcDTOS.get(0).getProtocolAgreeStatus();
            if (Boolean.TRUE.equals(protocolAgreeStatus)) {
                return param.getStoreCode();
            }

            //设置同意状态
            OrgStoreProtocolSaveRpcParam saveRpcParam = new OrgStoreProtocolSaveRpcParam();
            saveRpcParam.setStoreCode(param.getStoreCode());
            saveRpcParam.setProtocolAgreeStatus(Boolean.TRUE);
            // Agreement time comes from this server's clock at save time, not from the request.
            saveRpcParam.setProtocolAgreeTime(LocalDateTime.now());
            saveRpcParam.setProtocolAgreeUserName(param.getProtocolAgreeUserName());
            saveRpcParam.setProtocolAgreeUserPhone(param.getProtocolAgreeUserPhone());
            saveProtocol(saveRpcParam);
        } catch (Exception e) {
            // Unlike the query path, the original exception message is passed on to the caller.
            throw new BusinessException(ApiCode.FAIL, e.getMessage());
        } finally {
            TenantContextHolder.clearCurrentTenant();
        }
        return param.getStoreCode();
    }

    /**
     * Single place for the agreement write RPC; the full parameter is logged as JSON before
     * sending.
     */
    private void saveProtocol(OrgStoreProtocolSaveRpcParam saveRpcParam) {
        log.info("开始设置门店协议同意状态：{}", JSON.toJSONString(saveRpcParam));
        rmiOrgStoreRpcService.saveStoreProtocolStatus((saveRpcParam));
    }

    /**
     * 查询门店协议信息
     *
     * @return 门店协议内容
     */
    @Override
    public String serchStoreProtocol() {
        try {
            SysTenantDTO sysTenantDTO = TenantClient.getTenant(tenantCode);
            log.info("当前用户租户信息：{}", sysTenantDTO);
            TenantContextHolder.setCurrentTenant(sysTenantDTO);
            // Always loads the fixed login-page protocol category under the configured tenant.
            return articleManageService.queryAppStoreProtocolArticle(ARTICLE_CODE_APP_STORE_PROTOCOL);
        } catch (Exception e) {
            log.error(e.getMessage());
            throw new BusinessException(ApiCode.FAIL, "查询门店协议信息异常");
        } finally {
            TenantContextHolder.clearCurrentTenant();
        }
    }

    @Override
    public String serchStoreProtocolByName(String categoryName) {
        try {
            // The category comes from the caller, and no tenant context is set here, so the lookup
            // runs under whatever tenant is already current.
            return articleManageService.queryAppStoreProtocolArticle(categoryName);
        } catch (Exception e) {
            log.error(e.getMessage());
            throw new BusinessException(ApiCode.FAIL, "查询门店协议信息异常");
        }
    }

    // ==================== 私有辅助方法 ====================

    /**
     * 处理门店信息
     */
    private void processStoreInfo(List<SalesmanInfoRespVO> salesmanInfoRespVOS,
                                  AppLoginAccountStoreProtocolRespVO protocolRespVO) {
        // Fallback when the store RPC returns nothing for the account: reloads the first staff
        // record by id and takes the first store it may see.
        SalesmanInfoRespVO salesmanInfoRespVO = salesmanInfoRespVOS.get(0);
        Optional<ScpsmanInfoDO> infoDO = scpsmanInfoRepo.findById(salesmanInfoRespVO.getId());
        if (infoDO.isEmpty()) {
            protocolRespVO.setSuccess(false);
            protocolRespVO.setMsg("未查询到账号");
            return;
        }

        // 查询订货员可见的门店
        Map<String, OrgStoreBaseRpcDTO> storeMap = scpsmanAuthorityManager.queryStoreList(null, infoDO.get(), 1);

        log.info("协议门店信息：{}", JSON.toJSONString(storeMap));

        // Each failure path sets success false with a message and leaves storeCode null, which
        // makes the caller skip the confirmation lookup.
        if (storeMap.isEmpty()) {
            protocolRespVO.setSuccess(false);
            protocolRespVO.setMsg("未查询到门店");
            return;
        }

        // Which store counts as first depends on the iteration order of the map returned by
        // queryStoreList; get() cannot fail because the map is non-empty here.
        Optional<Map.Entry<String, OrgStoreBaseRpcDTO>> firstEntry = storeMap.entrySet().stream().findFirst();
        OrgStoreBaseRpcDTO orgStoreBaseRpcDTO = firstEntry.get().getValue();
        if (orgStoreBaseRpcDTO == null) {
            protocolRespVO.setSuccess(false);
            protocolRespVO.setMsg("未查询到门店");
            return;
        }
        protocolRespVO.setStoreCode(orgStoreBaseRpcDTO.getStoreCode());
        protocolRespVO.setStoreId(orgStoreBaseRpcDTO.getId());
        protocolRespVO.setProtocolAgreeStatus(orgStoreBaseRpcDTO.getProtocolAgreeStatus());
        protocolRespVO.setProtocolAgreeUserName(orgStoreBaseRpcDTO.getLegalName());
        protocolRespVO.setProtocolAgreeUserPhone(orgStoreBaseRpcDTO.getLegalPhone());
        protocolRespVO.setSuccess(true);
    }

    /**
     * 处理订货员信息
     */
    private void processSalesmanInfo(List<SalesmanInfoRespVO> salesmanInfoRespVOS,
                                     AppLoginAccountStoreProtocolRespVO protocolRespVO) {
        // 检查订货员类型是否需要特殊处理
        if (SCPSMAN_TYPE_CHECK_LIST.contains(salesmanInfoRespVOS.get(0).getScpsmanType())) {
            // forceCheck is true for shop owner, shop assistant and contractor types, and false
            // for any other type.
            protocolRespVO.setForceCheck(Boolean.TRUE);
        } else {
            protocolRespVO.setForceCheck(Boolean.FALSE);
        }

        // 设置员工相关信息
        SysEmployeeDetailDTO employeeDetailDTO = employeeRpcService.getDetailByCode(salesmanInfoRespVOS.get(0).getScpsmanNo()).computeData();
        // The name and phone come from the employee detail found by the staff number, not from the
        // staff record itself.
        protocolRespVO.setLoginName(employeeDetailDTO.getFullName());
        protocolRespVO.setMobile(employeeDetailDTO.getPhone());
        protocolRespVO.setScpmanNo(salesmanInfoRespVOS.get(0).getScpsmanNo());
    }

    /**
     * 缓存查询结果
     */
    private void cacheResult(String account, AppLoginAccountStoreProtocolRespVO result) {
        // Only successful results are cached, under APP_LOGIN_PROTOCOL: plus the account, with no
        // expiry set; a Redis failure is logged and ignored.
        if (result.getSuccess()) {
            String key = getKey(account);
            try {
                redisClient.opsForValue().set(key, JSON.toJSONString(result));
                log.debug("门店协议信息缓存成功，账号: {}", account);
            } catch (Exception e) {
                log.warn("缓存门店协议信息异常，账号: {}，错误: {}", account, e.getMessage());
            }
        }
    }

    /**
     * 生成缓存key
     */
    @NotNull
    private String getKey(String account) {
        // Shared by cacheResult and getFromCache, so both use the same key for an account.
        String key = "APP_LOGIN_PROTOCOL:" + account;
        return key;
    }

    /**
     * Besides returning the staff list, this records the detected account type on the response;
     * for unrecognised formats the type is set only if one of the two lookups finds a record.
     */
    private List<SalesmanInfoRespVO> getSalesmanInfoRespVOS(String cleanAccount, AppLoginAccountStoreProtocolRespVO protocolRespVO) {
        // 使用工具类识别账号类型
        LoginAccountType loginAccountType = AccountIdentifierUtil.identifyAccountType(cleanAccount);

        // 根据账号类型调用相应的查询方法
        List<SalesmanInfoRespVO> salesmanInfoRespVOS = new ArrayList<>();
        switch (loginAccountType) {
            case PHONE_NUMBER:
                log.info("识别为手机号登录，手机号: {}", cleanAccount);
                salesmanInfoRespVOS = scpsmanInfoService.queryByMobile(cleanAccount);
                protocolRespVO.setAccountType(LoginAccountType.PHONE_NUMBER.name());
                break;
            case EMPLOYEE_ID:
                log.info("识别为员工账号登录，员工号: {}", cleanAccount);
                salesmanInfoRespVOS = scpsmanInfoService.queryByLoginAccount(cleanAccount);
                protocolRespVO.setAccountType(LoginAccountType.EMPLOYEE_ID.name());
                break;
            default:
                // 未知类型，尝试两种查询方式
                log.warn("无法识别的账号格式: {}", cleanAccount);
                salesmanInfoRespVOS = tryBothQueryMethods(cleanAccount, protocolRespVO);
                break;
        }
        return salesmanInfoRespVOS;
    }

    @NotNull
    private AppLoginAccountStoreProtocolRespVO getProtocolRespVO(String account) {
        // These defaults mark the response as failed and not agreed, so any return reports failure
        // unless a later step sets success true.
        AppLoginAccountStoreProtocolRespVO protocolRespVO = new AppLoginAccountStoreProtocolRespVO();
        protocolRespVO.setLoginAccount(account);
        protocolRespVO.setProtocolAgreeStatus(false);
        protocolRespVO.setSuccess(false);
        return protocolRespVO;
    }

    /**
     * 从缓存中获取门店协议信息
     *
     * @param account 员工工号或手机号
     * @return 门店协议信息
     */
    private AppLoginAccountStoreProtocolRespVO getFromCache(String account) {
        // Returns null both on a cache miss and on any Redis or parse error, so callers cannot
        // tell the two apart.
        String key = getKey(account);
        try {
            log.debug("尝试从Redis中获取门店协议信息key，账号: {}", key);
            String cachedJson = (String) redisClient.opsForValue().get(key);
            if (cachedJson == null) {
                return null;
            }
            log.info("从Redis中获取门店协议信息成功，账号: {}", account);
            return JSON.parseObject(cachedJson, AppLoginAccountStoreProtocolRespVO.class);
        } catch (Exception e) {
            // 缓存异常不影响主流程，记录日志即可
            log.warn("从Redis获取数据异常，账号: {}，错误: {}", account, e.getMessage());
            return null;
        }
    }

    /**
     * 尝试两种查询方式
     */
    private List<SalesmanInfoRespVO> tryBothQueryMethods(String account,
                                                         AppLoginAccountStoreProtocolRespVO protocolRespVO) {
        // The employee-number lookup wins: an account that matches both a login account and a
        // mobile number is treated as EMPLOYEE_ID.
        List<SalesmanInfoRespVO> result = new ArrayList<>();

        // 首先尝试作为员工号查询
        result = scpsmanInfoService.queryByLoginAccount(account);
        if (CollectionUtils.isNotEmpty(result)) {
            log.debug("通过员工号查询成功: {}", account);
            protocolRespVO.setAccountType(LoginAccountType.EMPLOYEE_ID.name());
            return result;
        }

        // 如果员工号查询失败，尝试作为手机号查询
        result = scpsmanInfoService.queryByMobile(account);
        if (CollectionUtils.isNotEmpty(result)) {
            log.debug("通过手机号查询成功: {}", account);
            protocolRespVO.setAccountType(LoginAccountType.PHONE_NUMBER.name());
            return result;
        }

        // When both lookups find nothing, the mobile lookup's result is returned and accountType
        // stays unset.
        return result;
    }

    /**
     * Sets X-Tenant-Id on an outgoing Feign request to the session tenant's id; the header is
     * removed when tenancy is disabled or there is no session tenant.
     */
    public void apply(RequestTemplate template) {
        if (!tenantClientProvider.enabledTenant()) {
            template.removeHeader("X-Tenant-Id");
            return;
        }
        SysTenantDTO tenant = tenantClientProvider.getSessionTenant();
        if (tenant == null) {
            template.removeHeader("X-Tenant-Id");
            return;
        }
        template.header("X-Tenant-Id", tenant.getId().toString());
    }

    /**
     * 构造函数注入依赖
     */
    public AppStoreProtocolServiceImpl(
            ScpsmanInfoService scpsmanInfoService,
            ScpDemandAuthorityService scpDemandAuthorityService,
            OrgStoreRpcService rmiOrgStoreRpcService,
            EmployeeRpcService employeeRpcService,
            RedisTemplate redisClient,
            ArticleManageService articleManageService,
            TenantDataIsolateProvider tenantDataIsolateProvider,
            TenantClientProvider tenantClientProvider,
            ScpsmanAuthorityManager scpsmanAuthorityManager,
            ScpsmanInfoRepo scpsmanInfoRepo, SurveyService surveyService,
            StoreConfirmationRpcService storeConfirmationRpcService) {
        this.scpsmanInfoService = scpsmanInfoService;
        this.scpDemandAuthorityService = scpDemandAuthorityService;
        this.rmiOrgStoreRpcService = rmiOrgStoreRpcService;
        this.employeeRpcService = employeeRpcService;
        this.redisClient = redisClient;
        this.articleManageService = articleManageService;
        this.tenantDataIsolateProvider = tenantDataIsolateProvider;
        this.tenantClientProvider = tenantClientProvider;
        this.scpsmanAuthorityManager = scpsmanAuthorityManager;
        this.scpsmanInfoRepo = scpsmanInfoRepo;
        this.surveyService = surveyService;
        this.storeConfirmationRpcService = storeConfirmationRpcService;
    }
}
