/*
 * Calls a remote payment gateway to create a pay order, query its result, and read an account
 * balance and account details. Each public operation builds a business parameter map, serialises
 * it to JSON and hands it to send together with a method path from LakalaProperties. send sets
 * headers with a fresh traceID and builds a sorted query string of system parameters, which getSig
 * signs with HMAC-SHA256. sendRequest then posts the JSON body, and send checks three levels of
 * status in the reply before returning the inner data object. pay also stores a LakalaPayRecordDO
 * holding the reply.
 */
package com.dortera.scp.lakalapay.utils;

import com.alibaba.fastjson.JSONObject;
import com.elitescloud.boot.exception.BusinessException;
import com.dortera.scp.domain.entity.lakalapay.LakalaPayRecordDO;
import com.dortera.scp.infr.repo.lakalapay.LakalaPayRecordRepo;
import com.dortera.scp.lakalapay.config.LakalaProperties;
import com.dortera.scp.lakalapay.vo.BalanceResponseVO;
import com.dortera.scp.lakalapay.vo.OnlineLklPayOrderParamVO;
import com.dortera.scp.lakalapay.vo.OnlineLklPayOrderResponseVO;
import com.dortera.scp.lakalapay.vo.OnlineLklPayOrderResultResponseVO;
import com.dortera.scp.lakalapay.vo.QueryAccountDtlParamVO;
import com.dortera.scp.lakalapay.vo.QueryBalanceParamVO;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * The type Tcsl pay.
 */
@Component
public class TcslPay {

    private static final Logger log = LoggerFactory.getLogger(TcslPay.class);

    /**
     * Source of group ID, app key, app secret, host and the method path used by each operation.
     */
    private final LakalaProperties lakalaProperties;

    /**
     * Used only by pay, to store one record per created order.
     */
    private final LakalaPayRecordRepo lakalaPayRecordRepo;


    /**
     * The document number goes out both as outTradeNo and outBussNo; the payee info is sent as-is
     * in the map and stored as a JSON string in the record.
     */
    public OnlineLklPayOrderResponseVO pay(OnlineLklPayOrderParamVO payOrderParamVO) {

        Map<String, Object> paramsMap = new HashMap<>();

        paramsMap.put("channelCode", "LklSmb");
        paramsMap.put("outTradeNo", payOrderParamVO.getDocNo());
        paramsMap.put("outTradeTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        paramsMap.put("payerAccountNo", payOrderParamVO.getPayerNo());
        paramsMap.put("payerName", payOrderParamVO.getPayerName());
        paramsMap.put("remark", payOrderParamVO.getRemark());
        paramsMap.put("dcCode", "store_order");
        paramsMap.put("payerArchivesId", payOrderParamVO.getStoreCode());
        paramsMap.put("payerArchivesName", payOrderParamVO.getStoreName());
        paramsMap.put("outBussNo", payOrderParamVO.getDocNo());
        paramsMap.put("payeeList", payOrderParamVO.getPayeeInfo());

        LakalaPayRecordDO lakalaPayRecordDO = new LakalaPayRecordDO();
        lakalaPayRecordDO.setOutTradeNo(payOrderParamVO.getDocNo());
        lakalaPayRecordDO.setOutTradeTime(LocalDateTime.now());
        lakalaPayRecordDO.setChannelCode("LklSmb");
        // The record starts out unpaid; this method never changes that flag.
        lakalaPayRecordDO.setPayResult(false);
        lakalaPayRecordDO.setPayerAccountNo(payOrderParamVO.getPayerNo());
        lakalaPayRecordDO.setPayerName(payOrderParamVO.getPayerName());
        lakalaPayRecordDO.setRemark(payOrderParamVO.getRemark());
        lakalaPayRecordDO.setPayeeList(JSONObject.toJSONString(payOrderParamVO.getPayeeInfo()));

        // 创建支付订单
        JSONObject send = this.send(JSONObject.toJSONString(paramsMap), lakalaProperties.getPay());
        // This traceID is the one send generated for the request header and copied into its
        // result, so the stored record can be matched with the logged request.
        lakalaPayRecordDO.setTraceId(send.getString("traceID"));
        lakalaPayRecordDO.setResponseParam(JSONObject.toJSONString(send));
        // Saved only after send returns, so a failed call leaves no record.
        lakalaPayRecordRepo.save(lakalaPayRecordDO);

        // 格式化数据返回
        return JSONObject.parseObject(send.toJSONString(), OnlineLklPayOrderResponseVO.class);
    }

    /**
     * Returns data.data of the reply with traceID added. It throws BusinessException when the
     * outer code is not "0", when data lacks returnCode or errorCode, or when they are not 1 and
     * "200".
     */
    public JSONObject send(String params, String methodName) {
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("groupID", lakalaProperties.getGroupID());
        // A new random UUID for each call; it is sent as a header and later put into the returned
        // object.
        headerMap.put("traceID", UUID.randomUUID().toString());
        headerMap.put("Proxy-Client-IP", "192.168.28.30");

        // Only these four entries end up in the signed query string.
        Map<String, String> systemParamsMap = new HashMap<>();
        systemParamsMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        systemParamsMap.put("appKey", lakalaProperties.getAppKey());
        systemParamsMap.put("version", "1");
        systemParamsMap.put("charset", "UTF-8");

        Map<String, String> bizParamsMap = new HashMap<>();
        // The JSON payload is stored under biz, so genUrlForGenSig receives it, but
        // getSortedParamStr drops that key; the payload travels only as the request body and is
        // not part of the signed string.
        bizParamsMap.put("biz", params);


        try {
            String urlForGenSig = genUrlForGenSig(lakalaProperties.getHost(), methodName,
                    systemParamsMap, bizParamsMap);
            log.info("完整url路径: " + urlForGenSig);

            //生成sig签名
            String sig = getSig(lakalaProperties.getAppSecret(), urlForGenSig);

            log.info("Request Body : " + JSONObject.toJSONString(params));

            // The signature is appended as sig after the URL it was computed over, so it is never
            // part of its own input.
            String response = sendRequest(urlForGenSig, sig, headerMap, bizParamsMap);
            log.info("Response Body : " + response);

            JSONObject jsonObject = JSONObject.parseObject(response);
            String code = jsonObject.getString("code");
            // A reply that is not JSON makes parseObject fail or return null, and that failure
            // ends up in the catch below.
            if (null == code || !code.equals("0")) {
                throw new BusinessException("获取支付链接失败！" + response);
            }
            JSONObject data = jsonObject.getJSONObject("data");
            Integer returnCode = data.getInteger("returnCode");
            String errorCode = data.getString("errorCode");

            // These null checks come before the comparisons so that unboxing returnCode and
            // calling equals on errorCode cannot throw.
            if (null == returnCode || null == errorCode) {
                throw new BusinessException("获取支付链接失败！" + response);
            }

            if (returnCode != 1 || !errorCode.equals("200")) {
                // For this failure the message is the errMsg field of the outer object, not the
                // whole reply.
                throw new BusinessException("获取支付链接失败！" + jsonObject.getString("errMsg"));
            }

            JSONObject data1 = data.getJSONObject("data");
            // Copies the request's traceID into the returned data so callers such as pay can read
            // it.
            data1.put("traceID", headerMap.get("traceID"));
            return data1;
        } catch (Exception e) {
            // Every exception from the block, including the BusinessExceptions thrown above, is
            // rethrown as a new BusinessException that keeps only the original message.
            throw new BusinessException(e.getMessage());
        }
    }

    public OnlineLklPayOrderResultResponseVO queryResult(String docNo) {

        Map<String, Object> paramsMap = new HashMap<>();
        // Uses the document number that pay sent as outTradeNo to find the same order.
        paramsMap.put("outTradeNo", docNo);

        // 查询支付结果
        JSONObject send = this.send(JSONObject.toJSONString(paramsMap), lakalaProperties.getQueryResult());

        // 格式化数据返回
        return JSONObject.parseObject(send.toJSONString(), OnlineLklPayOrderResultResponseVO.class);
    }

    public BalanceResponseVO queryBalance(QueryBalanceParamVO param) {

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("brandId", param.getBrandId());
        paramsMap.put("accountNo", param.getAccountNo());

        // 查询账户余额
        JSONObject send = this.send(JSONObject.toJSONString(paramsMap), lakalaProperties.getQueryBalance());

        // 格式化数据返回
        return JSONObject.parseObject(send.toJSONString(), BalanceResponseVO.class);
    }

    /**
     * Sends the caller's current and size as pageNo and pageSize, and returns the raw inner data
     * object instead of mapping it to a VO.
     */
    public JSONObject queryAccountDtl(QueryAccountDtlParamVO param) {

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("brandId", param.getBrandId());
        paramsMap.put("accountNo", param.getAccountNo());
        paramsMap.put("startTime", param.getStartTime());
        paramsMap.put("endTime", param.getEndTime());
        paramsMap.put("pageNo", param.getCurrent());
        paramsMap.put("pageSize", param.getSize());

        // 查询账户明细
        JSONObject send = this.send(JSONObject.toJSONString(paramsMap), lakalaProperties.getQueryAccountDtl());

        return send;
    }

    /**
     * Send request string.
     *
     * @param url                 URL
     * @param sig                 签名
     * @param headersMap          请求头
     * @param applicationParamMap 参数
     * @return the string
     * @throws RuntimeException 异常
     */
    private String sendRequest(String url, String sig,
                               Map<String, String> headersMap, Map<String, String> applicationParamMap)
            throws RuntimeException {

        // The URL already carries the signed parameters, so sig is added after them with an
        // ampersand.
        String requestUrl = url + "&sig=" + sig;
        HttpPost httpPost = new HttpPost(requestUrl);
        CloseableHttpResponse response = null;
        CloseableHttpClient httpClient = null;

        try {
            headersMap.forEach((k, v) -> {
                httpPost.addHeader(k, v);
            });

            // A new default client is created for each request and closed in finally.
            httpClient = HttpClients.createDefault();

            httpPost.setHeader("Content-Type", "application/json");
            httpPost.setHeader("Accept", "application/json");
            // Only the biz entry becomes the body; any other map entries are ignored.
            String requestBody = applicationParamMap.get("biz");

            httpPost.setEntity(new StringEntity(requestBody, StandardCharsets.UTF_8));

            response = httpClient.execute(httpPost);
            HttpEntity entity = response.getEntity();
            return EntityUtils.toString(entity, "UTF-8");
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        } finally {
            // Releases the connection, then closes response and client. Under Java rules, an
            // IOException thrown from this finally replaces any earlier exception or return value.
            httpPost.releaseConnection();

            try {
                if (response != null) {
                    response.close();
                }
                if (httpClient != null) {
                    httpClient.close();
                }
            } catch (IOException e) {
                throw new RuntimeException(e.getMessage());
            }
        }
    }


    /**
     * Gets sig.
     *
     * @param appSecret the app secret
     * @param baseUrl   the base url
     * @return the sig
     */
    public String getSig(String appSecret, String baseUrl) {
        try {
            // Same computation as SignUtil.signHS256: HMAC-SHA256 keyed by the UTF-8 app secret
            // over the UTF-8 URL, hex-encoded by toHex.
            Mac hs256 = Mac.getInstance("HmacSHA256");
            SecretKeySpec secretKey = new SecretKeySpec(appSecret.getBytes("UTF-8"), "HmacSHA256");
            hs256.init(secretKey);
            byte[] bytes = hs256.doFinal(baseUrl.getBytes("UTF-8"));
            return toHex(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("不支持HmacSHA256算法", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("不支持utf8编码", e);
        } catch (Exception e) {
            throw new RuntimeException("hs256签名失败", e);
        }
    }


    /**
     * To hex string.
     *
     * @param bytes the bytes
     * @return the string
     */
    public String toHex(byte[] bytes) {
        StringBuffer hexstr = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            // The 0xFF mask keeps negative bytes from sign-extending, and single digits are
            // padded, so byte 10 gives 0a.
            String b = (Integer.toHexString(bytes[i] & 0XFF));
            if (b.length() < 2)
                hexstr.append(0);
            hexstr.append(b);
        }
        return hexstr.toString();
    }


    /**
     * Gen url for gen sig string.
     *
     * @param host                  the host
     * @param methodName            the method name
     * @param systemParamsMap       the system params map
     * @param applicationParamsMap  the application params map
     * @return string string
     */
    public String genUrlForGenSig(String host, String methodName,
                                  Map<String, String> systemParamsMap, Map<String, String> applicationParamsMap)
            throws UnsupportedEncodingException {

        // Application entries overwrite system entries that share a key; a null
        // applicationParamsMap is accepted.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.putAll(systemParamsMap);
        if (null != applicationParamsMap) {
            paramMap.putAll(applicationParamsMap);
        }

        // Example: appKey=k, charset=UTF-8, timestamp=t, version=1 gives host + method +
        // "?appKey=k&charset=UTF-8&timestamp=t&version=1".
        return host + methodName + "?" + getSortedParamStr(paramMap);
    }


    /**
     * Gets sorted param str.
     *
     * @param params the params
     * @return the sorted param str
     */
    public String getSortedParamStr(Map<String, String> params) throws UnsupportedEncodingException {
        // Same sort-filter-encode scheme as SignUtil.getSortedParamStr, but it skips sig and biz
        // instead of sign. In send the four system parameters are always present, so the result
        // there is not empty.
        Set<String> sortedParams = new TreeSet<>(params.keySet());
        StringBuilder sortedParamStr = new StringBuilder();
        for (String key : sortedParams) {
            String value = params.get(key);
            if (null != value && !"".equals(value) && !"sig".equalsIgnoreCase(key)
                    && !"biz".equalsIgnoreCase(key)) {
                sortedParamStr.append(key + "=" + URLEncoder.encode(value, "UTF-8") + "&");
            }
        }
        // Removes the ampersand that the loop leaves after the last pair.
        return sortedParamStr.substring(0, sortedParamStr.length() - 1);
    }


    /**
     * Convert to entity list.
     *
     * @param applicationParamsMap the application params map
     * @return the list
     * @throws RuntimeException the runtime exception
     */
    public List<BasicNameValuePair> convertToEntity( Map<String, String> applicationParamsMap)
            throws RuntimeException {

        // Each map entry becomes one form pair in map iteration order; a null map gives an empty
        // list.
        List<BasicNameValuePair> formParam = new ArrayList<>();
        try {
            if (null != applicationParamsMap) {
                for (Map.Entry<String, String> entry : applicationParamsMap.entrySet()) {
                    BasicNameValuePair nameValuePair = new BasicNameValuePair(entry.getKey(), entry.getValue());
                    formParam.add(nameValuePair);
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("1");
        }
        return formParam;
    }

    /**
     * Both dependencies come in through the constructor and are used by pay and send.
     */
    public TcslPay(LakalaProperties lakalaProperties, LakalaPayRecordRepo lakalaPayRecordRepo) {
        this.lakalaProperties = lakalaProperties;
        this.lakalaPayRecordRepo = lakalaPayRecordRepo;
    }
}
